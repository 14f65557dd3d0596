/*
 * A compound view that shows the chosen textbook as "subject>book" and the chosen directory.
 * Tapping either row opens ChangeBookAndDirActivity for a result with REQUESTCODE. The host
 * activity must forward that result to onActivityResult, which notifies the listener when the
 * directory changed and refreshes the text. The current selection starts from BaseApplication's
 * bookId or subjectId, or from setResourceId. Calling setResourceId before setListener makes the
 * listener receive that initial directory.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.base.BaseApplication;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.mumuclass.lib_common.entity.ResourceId;
import com.almevel.mumuclass.lib_common.seleceUnit.ChangeBookAndDirActivity;
import com.almevel.mumuclass.lib_common.utils.Utils;

/**
 * 选择课本和目录视图，自定义组合控件，普通作业布置和单独的资源选择
 *
 */
public class SelectBookAndDirView extends FrameLayout implements View.OnClickListener {

    Context context;
    LinearLayout select_book_layout;
    LinearLayout select_dir_layout;
    TextView select_book_tv;
    TextView select_dir_tv;
    /**
     * The request code the host must pass through unchanged to onActivityResult.
     */
    public static final int REQUESTCODE = 743;
    /**
     * The current selection. refrushUi replaces it with its argument, or with getDir() when the
     * argument is null. It can stay null when nothing matches.
     */
    private ResourceId resourceId;

    private OnChangeListener listener;

    public SelectBookAndDirView(Context context) {
        this(context, null);
    }

    public SelectBookAndDirView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void setResourceId(ResourceId resourceId) {
        this.resourceId = resourceId;
    }


    /**
     * 设置监听
     *
     * @param listener
     */
    public void setListener(OnChangeListener listener) {
        this.listener = listener;
        // Only a resource with a non-empty directory id is reported at once, and then the text is
        // refreshed to match.
        if (resourceId != null && !TextUtils.isEmpty(resourceId.getDirId())) {
            listener.onSelectDir(resourceId);
            refrushUi(resourceId);
        }
    }


    private void init() {
        View view = View.inflate(context,
                R.layout.layout_book_dir_select, this);
        if (!isInEditMode()) {

            select_book_layout = (LinearLayout) view
                    .findViewById(R.id.select_book_layout);
            select_dir_layout = (LinearLayout) view
                    .findViewById(R.id.select_dir_layout);
            select_dir_layout.setOnClickListener(this);
            select_book_layout.setOnClickListener(this);

            select_book_tv = (TextView) view.findViewById(R.id.selec_book_tv);
            select_dir_tv = (TextView) view.findViewById(R.id.select_dir_tv);
        }

        // At construction resourceId is still null, so this shows the getDir() fallback or the
        // placeholder texts.
        refrushUi(resourceId);
    }

    /**
     * 身份为2时不可点击
     */
    public void nonClickable() {
        // For identity 2 the right-hand arrow drawables are replaced with an empty ColorDrawable
        // and the row click listeners are removed.
        if (GlobalVariable.getInstance().getUser().getIdentity().getIdentity() == 2) {

            ColorDrawable rightDrawable=new ColorDrawable(0);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            select_dir_tv.setCompoundDrawables(null, null, rightDrawable, null);
            select_book_tv.setCompoundDrawables(null, null, rightDrawable, null);

            select_dir_layout.setOnClickListener(null);
            select_book_layout.setOnClickListener(null);
        }
    }

    /**
     * 根据当前课本或科目获取目录
     *
     * @return
     */
    public ResourceId getDir() {
        ResourceId resourceId = null;

        // A non-empty bookId wins. Only when it is empty is the lookup done by subjectId.
        if (!TextUtils.isEmpty(BaseApplication.bookId)) {
            resourceId = ResourceId
                    .findByBookId(BaseApplication.bookId);
        } else {
            resourceId = ResourceId.findBySubjectId(BaseApplication.subjectId);
        }
        return resourceId;
    }

    /**
     * 刷新界面UI
     */
    private void refrushUi(ResourceId res) {
        // If getDir() also finds nothing, both texts fall back to their placeholders.
        resourceId = res == null ? getDir() : res;
        if (resourceId != null) {
            // For example, subject "Math" and book "Book 3" display as "Math>Book 3".
            select_book_tv.setText(String.format("%s>%s", resourceId.getSubjectName(), resourceId.getBookName()));
            if (!TextUtils.isEmpty(resourceId.getContent())) {
                select_dir_tv.setText(resourceId.getContent());
            } else {
                select_dir_tv.setText("\u8bf7\u9009\u62e9\u7ae0\u8282");
            }
        } else {
            select_dir_tv.setText("\u8bf7\u9009\u62e9\u7ae0\u8282");
            select_book_tv.setText("\u8bf7\u9009\u62e9\u6559\u6750");
        }

    }

    /***
     * 布置作业(自定义作业)返回处理
     *
     * @param tx               目录
     * @param bk               课本
     * @param subjectName      科目名称
     */
    public void setText(String tx, String bk, String subjectName) {
        // Changes only the text and not resourceId, so a later refresh or row tap still uses the
        // previous selection.
        select_dir_tv.setText(tx);
        select_book_tv.setText(String.format("%s>%s", subjectName, bk));
    }

    @Override
    public void onClick(View v) {
        Activity activity = Utils.getActivity(this);
        Intent intent = new Intent(activity, ChangeBookAndDirActivity.class);
        // Sends the current selection so the picker can start from it. It may be null.
        intent.putExtra("resourceId", resourceId);
        activity.startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * 选择书籍和目录返回处理
     *
     * @param RequestCode
     * @param data
     */
    public void onActivityResult(int RequestCode, Intent data) {

        // Results with other request codes are ignored, so the host can forward every result here.
        if (RequestCode == REQUESTCODE) {
            ResourceId resource = null;
            if (data != null && data.getSerializableExtra("data") != null) {
                resource = (ResourceId) data.getSerializableExtra("data");
            }

            // The listener fires only when the returned resource has a directory id that differs
            // from the current one, or when there is no current one. The listener must already be
            // set by then.
            if (resource != null && !TextUtils.isEmpty(resource.getDirId())) {
                if (resourceId == null) {
                    listener.onSelectDir(resource);
                } else if (!resource.getDirId().equals(resourceId.getDirId())) {
                    listener.onSelectDir(resource);
                }
            }

            // With no result the current selection is kept, and the text is refreshed from it.
            if (resource == null) {
                resource = resourceId;
            }

            refrushUi(resource);
        }
    }

    /**
     * Passing true does nothing: once disabled, the rows are never enabled again by this method.
     */
    public void setCanChange(boolean b) {
        if (!b) {
            select_book_layout.setEnabled(false);
            select_dir_layout.setEnabled(false);
            select_book_tv.setCompoundDrawables(null, null, null, null);
            select_dir_tv.setCompoundDrawables(null, null, null, null);
        }

    }


    /**
     * 选择教材目录结果回调
     */
    public interface OnChangeListener {
        void onSelectDir(ResourceId resourceId);
    }
}
