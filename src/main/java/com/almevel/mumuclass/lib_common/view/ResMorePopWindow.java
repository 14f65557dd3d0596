/*
 * A dialog of actions for one previewed resource: collect or uncollect it, like or unlike it, open
 * its comment list, write a comment, and download or open its file. The constructor inflates the
 * layout and hides rows based on intentType, on whether the current user created the resource, and
 * on the file type. It also finds or builds a FileInfo whose finished code picks the download
 * row's label and icon, and it reflects the favorite, like and comment state held in mData. A tap
 * on any row dismisses the dialog and then dispatches on the view id. Favorites and likes go to
 * HttpClient with a PostListenner whose code2000 writes the new state back into the same mData
 * object. Comments open through ARouter. Download taps go through initDownLoadData, which maps the
 * finished code to starting or stopping the download, or opening the finished file.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.base.BaseViewActivity;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.mumuclass.lib_common.downfile.DownLoadService;
import com.almevel.mumuclass.lib_common.downfile.DownLoadUtil;
import com.almevel.base.bean.DataBean;
import com.almevel.mumuclass.lib_common.entity.FileInfo;
import com.almevel.mumuclass.lib_common.entity.ResPreviewBean;
import com.almevel.mumuclass.lib_common.entity.ResourceId;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.FileUtil;
import com.almevel.mumuclass.lib_common.utils.JsonUtils;
import com.almevel.mumuclass.lib_common.utils.MapUtils;
import com.almevel.mumuclass.lib_common.utils.WifiUtil;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;
import com.almevel.base.view.Loading;

import java.util.HashMap;
import java.util.Map;

/**
 * 资源预览更多操作选项
 *
 */

public class ResMorePopWindow extends Dialog implements View.OnClickListener {
    /**
     * Used for resources, toasts and loading dialogs. It is also cast to Activity in openFile and
     * to BaseViewActivity when opening the comment screen, so it must be an activity of that type.
     */
    Context context;
    private DataBean bean;
    /**
     * Per-user state for the resource: favorites "1" means collected, likeTime 1 means liked, faId
     * is needed to delete the favorite, and myComment is the user's existing comment. The success
     * callbacks modify this same object, so the caller's reference sees the change.
     */
    private ResPreviewBean mData;
    /**
     * Stays null when the file type is T010. Otherwise it comes from the local download record, or
     * is built fresh when there is no record.
     */
    private FileInfo downLoadInfo;

    /***
     * 资源预览页面可以操作收藏、点赞、评论以及下载
     *
     * @param context
     * @param mData
     */
    public ResMorePopWindow(Context context, ResPreviewBean mData, DataBean bean, int intentType) {
        super(context, R.style.Transparent2);
        this.context = context;
        this.mData = mData;
        this.bean = bean;
        View contentView = View.inflate(context, R.layout.layout_respreview_pop, null);
        View content = contentView
                .findViewById(R.id.res_content_ll);
        View downloadView = contentView
                .findViewById(R.id.lin5);
        // intentType 32 hides the whole res_content_ll block, and leaves the download row to the
        // checks below.
        if (intentType == 32) {
            content.setVisibility(View.GONE);

        } else {
            content.setVisibility(View.VISIBLE);
        }

        // The creator of the resource does not see row lin1, the collect row.
        if (bean != null && GlobalVariable.getInstance().getUser().getUid().equals(bean.getCreator())) {
            LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.lin1);
            ll.setVisibility(View.GONE);
        }
        // Type T010 gets no download row and no FileInfo. Every other type gets the row, and
        // downLoadInfo ends up non-null.
        if (!bean.getFileType().equals("T010")) {
            downloadView.setVisibility(View.VISIBLE);
            //判断当前资源是否在下载 被缓存
            downLoadInfo = DownLoadUtil.findSQLFileInfo(bean.getUid());
            // With no saved record, a new FileInfo is built from the bean plus the subject name
            // and content of the global ResourceId, or from empty strings when there is none.
            if (downLoadInfo == null) {//说明当前资源没有被下载和缓存
                String subjectName = "";
                String cont = "";
                ResourceId resourceId = GlobalVariable.getInstance().getResourceId();
                if (resourceId != null) {
                    subjectName = resourceId.getSubjectName();
                    cont = resourceId.getContent();
                }
                downLoadInfo = DownLoadUtil.setNewFileInfo(context, bean, subjectName, cont);
            }

        } else {
            downloadView.setVisibility(View.GONE);
        }

        setContentView(contentView);// 设置View

        LinearLayout lin = (LinearLayout) contentView.findViewById(R.id.lin_content);
        TextView collection = (TextView) contentView.findViewById(R.id.res_preview_collection_tv);
        TextView like = (TextView) contentView.findViewById(R.id.res_preview_like_tv);
        TextView evaluate = (TextView) contentView.findViewById(R.id.res_preview_evaluate_tv);
        TextView downLoadTv = (TextView) contentView.findViewById(R.id.res_down_load_tv);
        Resources res = context.getResources();
        //根据下载的状态来显示不同的内容
        if (downLoadInfo != null) {
            downLoadTv.setVisibility(View.VISIBLE);
            // Code 1 shows the pause label and icon, and code 2 the resume label with the local
            // icon. Code 3 shows one of two labels, depending on whether the file still exists at
            // DOWNLOAD_URL plus its real name. Codes 4 and 5 reuse the label that code 3 shows for
            // a missing file. Any other code keeps the layout's default text.
            switch (downLoadInfo.getFinishedCode()) {
                case 1://下载中
                    downLoadTv.setText("\u6682\u505c\u4e0b\u8f7d");
                    Drawable left_icon = res.getDrawable(R.drawable.down_load_pause);
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // bounds are set to the drawable's minimum size first.
                    left_icon.setBounds(0, 0, left_icon.getMinimumWidth(), left_icon.getMinimumHeight());
                    downLoadTv.setCompoundDrawables(left_icon, null, null, null);
                    break;
                case 2://已暂停下载
                    downLoadTv.setText("\u7ee7\u7eed\u4e0b\u8f7d");
                    Drawable left_icon2 = res.getDrawable(R.drawable.down_load_local);
                    left_icon2.setBounds(0, 0, left_icon2.getMinimumWidth(), left_icon2.getMinimumHeight());
                    downLoadTv.setCompoundDrawables(left_icon2, null, null, null);
                    break;
                case 3://下载完成
                    if (FileUtil.isFileExists(DownLoadService.DOWNLOAD_URL + downLoadInfo.getRealName()))
                        downLoadTv.setText("\u67e5\u770b\u539f\u6587\u4ef6");
                    else
                        downLoadTv.setText("\u4e0b\u8f7d\u6e90\u6587\u4ef6");
                    break;
                case 4:
                    downLoadTv.setText("\u4e0b\u8f7d\u6e90\u6587\u4ef6");
                    break;
                case 5:
                    downLoadTv.setText("\u4e0b\u8f7d\u6e90\u6587\u4ef6");
                    break;

            }
        } else downLoadTv.setVisibility(View.GONE);

        // With mData null the collect, like and comment rows keep the layout's default texts.
        if (mData != null) {
            String favorites = mData.getFavorites();
            // Only the exact string "1" counts as collected. A null value or any other value
            // leaves the default state.
            if ("1".equals(favorites)) {
                setTextViewDrawable(collection);
            }

            int likeTime = mData.getLikeTime();
            if (likeTime == 1) {
                setTextViewDrawable(like);
            }

            if (mData.getMyComment() != null) {
                evaluate.setText("\u4fee\u6539\u8bc4\u4ef7");
            }
        }

        Animation ani = AnimationUtils.loadAnimation(context, R.anim.fade_scale);
        ani.setInterpolator(new DecelerateInterpolator());
        // A tap on the root that no row consumes, meaning outside the content, dismisses the
        // dialog.
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        lin.startAnimation(ani);
        // All five rows share the dispatch in onClick.
        contentView.findViewById(R.id.lin1).setOnClickListener(this);
        contentView.findViewById(R.id.lin2).setOnClickListener(this);
        contentView.findViewById(R.id.lin3).setOnClickListener(this);
        contentView.findViewById(R.id.lin4).setOnClickListener(this);
        contentView.findViewById(R.id.lin5).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Every row tap closes the dialog before its action starts. The later callbacks and toasts
        // use the stored context and fields, not the dialog's views.
        dismiss();

        int i = v.getId();
        if (i == R.id.lin1) {//收藏
            // With mData null this always posts a new favorite. deleteFavorites is only reached
            // when mData is non-null, which it needs for faId.
            if (mData != null && "1".equals(mData.getFavorites())) {//已经收藏
                deleteFavorites();
            } else {
                postFavorites();
            }

        } else if (i == R.id.lin2) {//点赞
            // Toggle: likeTime 1 sends "0" (unlike), and any other value sends "1". A null mData
            // does nothing.
            if (mData != null) {
                if (mData.getLikeTime() == 1) {
                    postPraise("0", false);//取消点赞
                } else {
                    postPraise("1", true);//点赞
                }
            }

        } else if (i == R.id.lin3) {//评论清单
            // The comment list screen gets the current user id, the shared id, the resource uid
            // and name, and the whole bean.
            ARouter.getInstance().build("/res/resCommentList")
                    .withString("userId", GlobalVariable.getInstance().getUser().getUid())
                    .withString("sharedId", bean.getSharedId())
                    .withString("resId", bean.getUid())
                    .withString("name", bean.getName())
                    .withSerializable("data", bean)
                    .navigation();

        } else if (i == R.id.lin4) {//评论
            // Opened for a result with request code 0 on the hosting BaseViewActivity. It passes
            // the user's existing comment, or null, so the screen can edit it.
            ARouter.getInstance().build("/res/resComment")
                    .withString("userId", GlobalVariable.getInstance().getUser().getUid())
                    .withString("sharedId", bean.getSharedId())
                    .withString("resId", bean.getUid())
                    .withString("resName", bean.getName())
                    .withSerializable("data", bean)
                    .withSerializable("bean", mData == null ? null : mData.getMyComment())
                    .navigation((BaseViewActivity) context, 0);

        } else if (i == R.id.lin5) {//下载
            initDownLoadData();

        }
    }

    private void initDownLoadData() {
        // Null happens only for T010 files, whose download row is hidden, so this path only closes
        // the dialog.
        if (downLoadInfo == null) {
            dismiss();
        } else {
            // Code 1 stops the download, codes 2, 4 and 5 start it, and code 3 opens the file if
            // it exists or starts the download again.
            switch (downLoadInfo.getFinishedCode()) {
                case 1:
                    startOrStopDownLoadService(downLoadInfo, "STOP_CODE", 1);
                    break;
                case 2:
                    startOrStopDownLoadService(downLoadInfo, "START_CODE", 2);
                    break;
                case 5:
                    startOrStopDownLoadService(downLoadInfo, "START_CODE", 5);
                    break;
                case 4:
                    startOrStopDownLoadService(downLoadInfo, "START_CODE", 4);
                    break;
                case 3:
                    if (FileUtil.isFileExists(DownLoadService.DOWNLOAD_URL + downLoadInfo.getRealName()))
                        openFile(downLoadInfo);
                    else
                        startOrStopDownLoadService(downLoadInfo, "START_CODE", 5);

                    break;
            }

        }
    }

    /**
     * Builds the same path as the existence checks, DOWNLOAD_URL followed by the file's real name.
     */
    public void openFile(FileInfo mFileInfo) {
        FileUtil.openFile((Activity) context, DownLoadService.DOWNLOAD_URL + mFileInfo.getRealName());
    }

    /**
     * Starting goes through a WifiUtil subclass: promptUser(true) starts the download through
     * DownLoadUtil, and false only dismisses the dialog. Any other action stops the download by
     * resource id with no prompt.
     */
    private void startOrStopDownLoadService(final FileInfo fileInfo, String action, final int fileCode) {

        if (action.equals("START_CODE")) {
            new WifiUtil(context, "\u4e0b\u8f7d") {
                @Override
                public void promptUser(boolean islook) {
                    if (islook) {
                        DownLoadUtil.startDown(ResMorePopWindow.this.context, fileInfo);
                    } else
                        ResMorePopWindow.this.dismiss();
                }
            };
        } else {
            DownLoadUtil.stopDown(context, fileInfo.getResId());
        }

    }

    //---------------------------事件接口---------------------------------------

    /***
     * 收藏
     */
    private void postFavorites() {
        // Both ids go through MapUtils.getMap before HttpClient sends them.
        Map<String, String> map = new HashMap<>();
        map.put("userId", GlobalVariable.getInstance().getUser().getUid());
        map.put("resourceId", bean.getUid());
        // The loading dialog is handed to the listener. On success, after the base handling, the
        // code shows a toast, marks mData as collected and stores the returned faId.
        PostListenner listener = new PostListenner(context, Loading.show(null, context, "\u6536\u85cf\u4e2d...")) {
            @Override
            protected void code2000(ResponseResult r) {
                super.code2000(r);

                Toast.makeText(ResMorePopWindow.this.context, "\u6536\u85cf\u6210\u529f", Toast.LENGTH_SHORT).show();
                if (mData != null) mData.setFavorites("1");
                // The server's JSON result must hold a string faId. deleteFavorites later sends
                // this value to remove the favorite.
                String faId = (String) JsonUtils.mapFromJson(r.getResult()).get("faId");//收藏删除参数
                if (mData != null) mData.setFaId(faId);
            }
        };
        HttpClient.addFavorites(context, MapUtils.getMap(map), listener);
    }

    /**
     * 删除收藏
     */
    private void deleteFavorites() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", GlobalVariable.getInstance().getUser().getUid());
        // Relies on faId set earlier, either on the incoming mData or by a previous postFavorites
        // success in this dialog.
        map.put("faId", mData.getFaId());
        PostListenner listener = new PostListenner(context, Loading.show(null, context, "\u53d6\u6d88\u6536\u85cf\u4e2d...")) {
            @Override
            protected void code2000(ResponseResult r) {
                super.code2000(r);
                Toast.makeText(ResMorePopWindow.this.context, "\u53d6\u6d88\u6536\u85cf\u6210\u529f", Toast.LENGTH_SHORT).show();
                // Resets the flag to "0", so the next dialog built from this mData offers to
                // collect again.
                mData.setFavorites("0");
            }
        };
        HttpClient.deleteFaveriteResource(context, MapUtils.getMap(map), listener);
    }

    /**
     * 点赞
     */
    private void postPraise(final String like, final boolean isLike) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", GlobalVariable.getInstance().getUser().getUid());
        map.put("sharedId", bean.getSharedId());
        map.put("resId", bean.getUid());
        // "1" likes and "0" unlikes. The same string is parsed back into likeTime on success.
        map.put("like", like);
        PostListenner listener = new PostListenner(context, Loading.show(null, context, isLike ? "\u70b9\u8d5e\u4e2d..." : "\u53d6\u6d88\u70b9\u8d5e\u4e2d...")) {
            @Override
            protected void code2000(ResponseResult r) {
                super.code2000(r);

                // mData is non-null here, because postPraise is only called inside the mData !=
                // null branch. For example, like "1" sets likeTime to 1, so the next tap sends
                // "0".
                mData.setLikeTime(Integer.valueOf(like));
                Toast.makeText(ResMorePopWindow.this.context, isLike ? "\u70b9\u8d5e\u6210\u529f" : "\u53d6\u6d88\u70b9\u8d5e\u6210\u529f", Toast.LENGTH_SHORT).show();
            }
        };
        HttpClient.praiseSharedFile(context, MapUtils.getMap(map), listener);
    }

    /**
     * @param textview 设置TextView图标
     */
    private void setTextViewDrawable(TextView textview) {
        // Only the collection and like TextViews are changed. Each gets its alternate label and
        // icon, with bounds set to the icon's minimum size. Any other view is left alone.
        Resources res = context.getResources();
        Drawable icon_res_qxsc;
        int id = textview.getId();
        if (id == R.id.res_preview_collection_tv) {
            textview.setText("\u53d6\u6d88\u6536\u85cf");
            icon_res_qxsc = res.getDrawable(R.drawable.icon_res_qxsc);
            icon_res_qxsc.setBounds(0, 0, icon_res_qxsc.getMinimumWidth(), icon_res_qxsc.getMinimumHeight());
            textview.setCompoundDrawables(icon_res_qxsc, null, null, null);
        } else if (id == R.id.res_preview_like_tv) {
            textview.setText("\u53d6\u6d88\u70b9\u8d5e");
            icon_res_qxsc = res.getDrawable(R.drawable.icon_res_qxdz);
            icon_res_qxsc.setBounds(0, 0, icon_res_qxsc.getMinimumWidth(), icon_res_qxsc.getMinimumHeight());
            textview.setCompoundDrawables(icon_res_qxsc, null, null, null);
        }
    }
}
