/*
 * Shows a bottom sheet dialog that lists a book's chapter tree in a DirAndPointView and reports
 * the node the user picks. The constructor inflates the layout, sizes the window and then calls
 * initUnitdata. initUnitdata either shows the list passed in or, when that list is empty, fetches
 * the tree by bookId from the server. Picking a node builds a ResourceId from the dialog's subject
 * and book fields plus that node, hands it to the overridable onSelected hook and dismisses the
 * dialog.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.dirandpointview.DirAndPointView;
import com.almevel.base.bean.DirOrPointBean;
import com.almevel.mumuclass.lib_common.entity.ResourceId;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.DisplayUtil;
import com.almevel.mumuclass.lib_common.utils.JsonUtils;
import com.almevel.mumuclass.lib_common.utils.MapUtils;
import com.almevel.mumuclass.lib_common.utils.SortTreeMap;
import com.almevel.mumuclass.lib_common.utils.StringUtils;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class DialogSelectDir extends Dialog {
    private Context context;
    private String bookId;
    private String bookName;

    private String subjectId;
    private String subjectName;
    private LinearLayout contentView;

    DirAndPointView dirView;

    /**
     * Backing list handed to dirView. It is filled from the constructor argument or from the
     * server response, not both, because the request runs only when this list is empty.
     */
    private List<DirOrPointBean> currentDirList = new ArrayList<>();

    /**
     * Read inside the server callback. The seven-argument constructor sets it only after this(...)
     * has returned, so it takes effect only when that callback runs after construction. It has no
     * effect when dirsData was non-empty.
     */
    private boolean showAllItem;

    public DialogSelectDir(Context context, List<DirOrPointBean> dirsData, String bookId, String bookName, String subjectId, String subjectName) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.bookId = bookId;
        this.bookName = bookName;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        contentView = (LinearLayout) View.inflate(context, R.layout.dialog_select_dir_layout, null);
        dirView = (DirAndPointView) contentView.findViewById(R.id.dir_view);
        if (!StringUtils.isEmpty(dirsData)) {
            currentDirList.clear();
            currentDirList.addAll(dirsData);
        }
        setContentView(contentView);
        setCanceledOnTouchOutside(true);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度
        // The cast requires context to be an Activity. The height is two thirds of the screen
        // height, for example 2400 px gives 1600 px.
        lp.height = DisplayUtil.getScreenHeigth((Activity) context) * 2 / 3;

        lp.alpha = 9f;  // 透明度
        dialogWindow.setAttributes(lp);
        // Runs last so that dirView is already found and currentDirList already holds any data
        // passed in.
        initUnitdata(this.bookId, this.bookName);
    }
    public DialogSelectDir(Context context, List<DirOrPointBean> dirsData, String bookId, String bookName, String subjectId, String subjectName,boolean showAllItem) {
       this(context, dirsData,  bookId,  bookName,  subjectId,  subjectName);
       setShowAllItem(showAllItem);
    }
    @Override
    public void show() {
        super.show();
        // After super.show() the window width is reset to the full default display width,
        // replacing the width the window had when shown.
        WindowManager manager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        Display d = manager.getDefaultDisplay(); //为获取屏幕宽、高
        int width = d.getWidth();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (width * 1);    //宽度设置为屏幕宽度
        this.getWindow().setAttributes(p);     //设置生效
    }

    public void setShowAllItem(boolean showAllItem) {
        this.showAllItem = showAllItem;
    }

    /**
     * 先获取章节信息
     *
     * @param bookId
     */
    private void initUnitdata(final String bookId, final String bookName) {
        if (currentDirList.isEmpty()) {
            TreeMap<String, String> map = new SortTreeMap();
            map.put("bookId", bookId);
            // code2000 handles a success response. The list is cleared first so a repeated
            // response does not stack items, and a null or empty parse result leaves the view
            // without data.
            PostListenner listenner = new PostListenner(context) {
                @Override
                protected void code2000(ResponseResult r) {
                    super.code2000(r);
                    currentDirList.clear();
                    List<DirOrPointBean> beans = JsonUtils.listFromJson(r.getResult(), DirOrPointBean.class);
                    if (beans != null && beans.size() > 0)
                        if (showAllItem) {
                                addAllItem(beans);
                        } else {
                            setData(beans);
                        }


                }
            };

            HttpClient.chapterTree(context, MapUtils.getMap(map), listenner);
        } else {
            dirView.setData(currentDirList);
            dirView.setTitle(bookName);
        }
        // The selection listener is attached on both paths, including before any server data has
        // arrived.
        dirView.setOnChangListener(new DirAndPointView.OnChangedListener() {
            @Override
            public void onChang(DirOrPointBean bean) {
                saveCacheWithDir(bean);
                dismiss();
            }

            @Override
            public void onBackClick() {

            }
        });
    }

    /**
     * The entry labelled 全部 has an empty node id and parent "0" and is appended at the end. The
     * loop then renumbers every sort from 1, so its sort 0 is replaced: three fetched nodes plus
     * this entry end with sorts 1 to 4, and the entry holds 4.
     */
    private void addAllItem(List<DirOrPointBean> beans) {
        DirOrPointBean bean = new DirOrPointBean();
        bean.setNodeName("全部");
        bean.setLevel(1);
        bean.setNodeId("");
        bean.setPid("0");
        bean.setSort(0);
        beans.add(bean);
        for(int i=0;i<beans.size();i++){
            DirOrPointBean temp=beans.get(i);
            temp.setSort(i+1);
        }
        setData(beans);
    }

    /**
     * Appends rather than replaces, so the caller must clear currentDirList first, as code2000
     * does.
     */
    private void setData(List<DirOrPointBean> beans) {
        currentDirList.addAll(beans);
        dirView.setData(currentDirList);
        dirView.setTitle(bookName);
    }

    /**
     * The study phase fields are set to empty strings; only the subject, the book and the chosen
     * node's name and id carry data.
     */
    private void saveCacheWithDir(DirOrPointBean bean) {
        ResourceId temp = new ResourceId();
        temp.setSubjectName(this.subjectName);
        temp.setSubjectId(this.subjectId);
        temp.setBookId(this.bookId);
        temp.setBookName(this.bookName);

        temp.setContent(bean.getNodeName());
        temp.setDirId(bean.getNodeId());
        temp.setStudyPhase("");
        temp.setStudyPhaseName("");

        onSelected(temp);
    }

    /**
     * Empty hook that callers override to receive the selection. It runs just before the dialog
     * dismisses itself.
     */
    public void onSelected(ResourceId resourceId ) {

    }
}
