/*
 * Shows the selected textbook as clickable text and keeps the app-wide subject and book ids in
 * BaseApplication matching it. On start-up the host calls getStuYear, which loads a stored
 * ResourceId and reports it through onSuccess. If none is stored, it shows a prompt and opens the
 * "/lib/ChoiceBook" route after 200 ms. A click opens the same route. The host must forward
 * results with request code 435 to onActivityResult, which rebuilds a ResourceId from the intent
 * extras, reports it through chooseResult and saves it. A listener must be set with
 * setOnChooseListener before getStuYear or setStuYear run, since both call it directly.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.almevel.mumuclass.lib_common.base.BaseApplication;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.mumuclass.lib_common.entity.ResourceId;
import com.almevel.base.bean.User;

/**
 * 切换当前资源的View
 */
public class ChooseBookTextView extends androidx.appcompat.widget.AppCompatTextView implements View.OnClickListener {
    Context context;
    private User user;
    /**
     * Passed to the book chooser route as the "yearType" extra; replaced by each
     * setOnChooseListener call.
     */
    private int yearType = SemesterTypeView.TYPE_BEFORE;
    /**
     * Request code the host must match when forwarding results to onActivityResult.
     */
    public static final int request_code = 435;

    private ChooseListener listener;

    public ChooseBookTextView(Context c) {
        this(c, null);
    }

    public ChooseBookTextView(Context c, AttributeSet attrs) {
        super(c, attrs);
        context = c;
        // The user is read once at construction, so later changes to the global user are not seen
        // here.
        user = GlobalVariable.getInstance().getUser();
        setOnClickListener(this);
    }

    public void getStuYear() {
        resourceId = ResourceId.findByBookId("");
        if (resourceId != null) {
            setText(resourceId.getBookName());
            // These static fields in BaseApplication are shared, so this overwrites the current
            // subject and book for every reader.
            BaseApplication.subjectId = resourceId.getSubjectId();
            BaseApplication.bookId = resourceId.getBookId();
            listener.onSuccess(resourceId);
        }

        // With no stored resource the listener still gets onSuccess(null), so the host learns that
        // initialisation ended without a book.
        if (resourceId == null) {
            Toast.makeText(context, "请选择课本", Toast.LENGTH_SHORT).show();
            listener.onSuccess(null);
            // new Handler() binds to the calling thread's Looper, so getStuYear must run on a
            // thread that has one, normally the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startResChoiceBookActivity();
                }
            }, 200);
        }
    }

    private ResourceId resourceId;

    /**
     * Has the same effect as a successful lookup in getStuYear but uses the caller's resource. It
     * is not persisted with ResourceId.saveResourceId.
     */
    public void setStuYear(ResourceId resourceId) {
        this.resourceId = resourceId;
        setText(resourceId.getBookName());
        BaseApplication.subjectId = resourceId.getSubjectId();
        BaseApplication.bookId = resourceId.getBookId();
        listener.onSuccess(resourceId);
    }

    public void setOnChooseListener(ChooseListener li, int yearType) {
        this.yearType = yearType;
        this.listener = li;
        setVisibility(View.VISIBLE);
    }

    /**
     * type 1 hides the view but still stores the listener and yearType; any other value shows it.
     */
    public void setOnChooseListener(ChooseListener li, int yearType, int type) {
        this.yearType = yearType;
        this.listener = li;
        if (type == 1) {
            setVisibility(GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        startResChoiceBookActivity();
    }

    private void startResChoiceBookActivity() {
        // The route gets the yearType stored by setOnChooseListener and a fixed startType of 2.
        ARouter.getInstance().build("/lib/ChoiceBook").withInt("yearType",yearType).withInt("startType",2).navigation();
    }

    public interface ChooseListener {
        /**
         * @param resourceId 选中的资源包
         */
        void chooseResult(ResourceId resourceId);

        /**
         * 初始化结果
         *
         * @param resourceId 默认选中的资源包（手动切换课本时不会执行此方法）
         */
        void onSuccess(ResourceId resourceId);
    }

    /**
     * Does nothing without a listener, for other request codes, or for results other than
     * RESULT_OK. Extras missing from the intent come back null and are stored as null.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (listener != null) {

            switch (requestCode) {
                case request_code:
                    if (resultCode == Activity.RESULT_OK) {
                        String subjectId = data.getStringExtra("subjectId");
                        final String bookId = data.getStringExtra("bookId");
                        String subjectName = data.getStringExtra("subjectName");
                        String bookName = data.getStringExtra("bookName");
                        String isWholeBook = data.getStringExtra("isWholeBook");
                        String studyYear = data.getStringExtra("studyYear");
                        String studyPeriod = data.getStringExtra("studyPeriod");
                        String studyPhase = data.getStringExtra("studyPhase");
                        String studyPhaseName = data.getStringExtra("studyPhaseName");

                        final ResourceId id = new ResourceId();
                        id.setSubjectId(subjectId);
                        id.setSubjectName(subjectName);
                        id.setBookId(bookId);
                        id.setBookName(bookName);
                        id.setStudyPhase(studyPhase);
                        id.setStudyPhaseName(studyPhaseName);
                        // Order matters: the globals are updated, then the listener is notified,
                        // the text changed, and only then is the choice saved. chooseResult
                        // therefore runs before persistence.
                        BaseApplication.subjectId = subjectId;
                        BaseApplication.bookId = bookId;
                        listener.chooseResult(id);
                        setText(bookName);
                        ResourceId.saveResourceId(id);

                    }
            }
        }
    }
}
