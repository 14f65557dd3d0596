/*
 * Shows a school-year selector and a term selector with a hint line naming the stored current year
 * and term, and reports changes to an OnChangeListener. The term list is fixed at two entries with
 * codes "001" and "002", and the stored term code picks the starting one. The year list comes from
 * the server through initListData or initStuData; each loader replaces mData, picks the current
 * year and then calls onSuccess. Taps open a SemesterDialog or XueqiDialog whose getPosition hook
 * writes back position or position_xueqi and calls onChange. getChooseType, getStudyPeriod and
 * getIsCurrent read those same indexes.
 */
package com.almevel.mumuclass.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.mumuclass.lib_common.entity.SchoolYearBean;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.JsonUtils;
import com.almevel.mumuclass.lib_common.utils.MapUtils;
import com.almevel.mumuclass.lib_common.utils.SaveDate;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;
import com.almevel.base.view.Loading;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SemesterTypeView extends FrameLayout implements View.OnClickListener {

    private Context context;
    private TextView textView;
    private TextView xueqiTv;
    private TextView nowYearTv;
    /**
     * Year list from the server. position indexes into it and is meaningful only while the list is
     * non-empty.
     */
    private List<SchoolYearBean> mData = new ArrayList<>();
    private List<SchoolYearBean> mDataXueqi = new ArrayList<>();
    /**
     * position indexes mData, and position_xueqi indexes mDataXueqi, so it is 0 or 1.
     */
    private int position = 0;
    private int position_xueqi = 0;
    /**
     * Top padding in pixels, passed to each dialog when it is created.
     */
    private int magin = 0;
    private OnChangeListener mListener;

    /**
     * Only TYPE_BEFORE, TYPE_CREATE_TASK, TYPE_ERROR_ANALY and TYPE_BK make initListData load
     * data. Any other value, the remaining constants included, hides the whole view.
     */
    public static int TYPE_BEFORE = 1;
    public static int TYPE_NOW = 2;
    public static int TYPE_GONE = 3;
    public static int TYPE_CREATE_TASK = 4;
    public static int TYPE_ERROR_ANALY = 5;
    public static int TYPE_BK = 6;
    public static int TYPE_DIR = 7;
    public static int TYPE_POINT = 8;
    public static int TYPE_TASK = 9;


    public SemesterTypeView(Context context) {
        super(context, null);
    }

    public SemesterTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Context is stored before init, which needs it for SaveDate and for inflation.
        this.context = context;
        init();
    }

    private void init() {
        SchoolYearBean bean1 = new SchoolYearBean();
        bean1.setStudyPeriod("上学期");
        bean1.setStudyPeriodCode("001");

        SchoolYearBean bean2 = new SchoolYearBean();
        bean2.setStudyPeriod("下学期");
        bean2.setStudyPeriodCode("002");

        mDataXueqi.add(bean1);
        mDataXueqi.add(bean2);

        // A stored term code of "001" selects index 0; any other value, null included, selects
        // index 1.
        if ("001".equals(SaveDate.getInstence(context).getStudyPeriod())) {
            position_xueqi = 0;
        } else {
            position_xueqi = 1;
        }

        View view = View.inflate(context, R.layout.layout_semester_view, null);
        textView = (TextView) view.findViewById(R.id.semester_select_tv);
        xueqiTv = (TextView) view.findViewById(R.id.xueqi_select_tv);
        xueqiTv.setText(SaveDate.getInstence(context).getStudyPeriod().equals("001") ? "上学期" : "下学期");
        nowYearTv = (TextView) view.findViewById(R.id.now_school_year_tv);
        textView.setOnClickListener(this);
        xueqiTv.setOnClickListener(this);

        // The hint uses the stored year and term, not the selected ones, so it does not change
        // when the user picks another entry.
        nowYearTv.setText(String.format("提示:当前为%s学年%s", SaveDate.getInstence(context).getStudyYear(), SaveDate.getInstence(context).getStudyPeriod().equals("001") ? "上学期" : "下学期"));
        addView(view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.semester_select_tv) {

            // With zero or one year there is nothing to switch to, so the tap is ignored.
            if (mData == null || mData.size() <= 1) {
                return;
            }

            // A new dialog is built on each tap from the current position and magin, so a later
            // setMagin call applies from the next tap. Its getPosition hook runs before the dialog
            // updates its own highlight.
            SemesterDialog mDialog = new SemesterDialog(context, position, magin, mData) {
                @Override
                public void getPosition(int position) {
                    // Only a real change updates the label and notifies. onChange receives the
                    // year description and the code of the currently chosen term.
                    if (SemesterTypeView.this.position != position) {
                        SemesterTypeView.this.position = position;
                        textView.setText(mData.get(position).getStudyYearDesc());
                        if (mListener != null) {
                            mListener.onChange(mData.get(position).getStudyYearDesc(), mDataXueqi.get(position_xueqi).getStudyPeriodCode());
                        }
                    }
                }
            };
            mDialog.showDiyDialog(this);
        } else if (v.getId() == R.id.xueqi_select_tv) {

            // Same pattern for the term list. This hook also receives the tapped bean, and its
            // label and code are used directly.
            XueqiDialog mDialog = new XueqiDialog(context, position_xueqi, magin, mDataXueqi) {

                @Override
                public void getPosition(int position, SchoolYearBean bean) {
                    if (position_xueqi != position) {
                        position_xueqi = position;
                        xueqiTv.setText(bean.getStudyPeriod());
                        if (mListener != null) {
                            // While mData is empty, the year description passed is "".
                            mListener.onChange(mData.size() <= 0 ? "" : mData.get(SemesterTypeView.this.position).getStudyYearDesc(), bean.getStudyPeriodCode());
                        }
                    }
                }
            };
            mDialog.showDiyDialog(this);
        }
    }


    public void initListData(int type) {
        if (type == TYPE_BEFORE) {//老师接口
            initBeforeData();
        } else if (type == TYPE_CREATE_TASK) {//添加新任务
            initHomeWorkData();
        } else if (type == TYPE_ERROR_ANALY || type == TYPE_BK) {//错题和集备
            initErrorAndAnalyAndBkData();
        } else {
            setVisibility(GONE);
        }
    }


    public void initStuData() {
        initStudentData();
    }


    //学生
    private void initStudentData() {
        // The user id is sent both as uid and as studentId, together with a fixed identity value.
        String id = GlobalVariable.getInstance().getUser().getUid();

        Map<String, String> map = new HashMap<>();
        map.put("uid", id);
        map.put("studentId", id);//学生id
        map.put("identity", "102");//身份
        PostListenner listener = new PostListenner(context, Loading.show(null, context, "正在加载中...")) {
            @Override
            protected void code2000(ResponseResult r) {
                super.code2000(r);
                // mData is cleared before the result is checked. A null or empty list therefore
                // leaves no years and hides the selector, and getChooseType and getIsCurrent then
                // return "".
                mData.clear();
                List<SchoolYearBean> list = JsonUtils.listFromJson(r.getResult(), SchoolYearBean.class);

                if (list != null && list.size() > 0) {
                    textView.setVisibility(View.VISIBLE);
                    mData.addAll(list);
                    // getPresentSchoolYearData needs a non-empty list, which the size check above
                    // ensures.
                    getPresentSchoolYearData(mData);
                    mListener.onSuccess();
                } else {

                    textView.setVisibility(View.GONE);
                }
            }
        };
        HttpClient.getStudentStudyYear(context, MapUtils.getMap(map), listener);
    }

    //老师
    private void initBeforeData() {
        // Same flow as the student loader but sends only the teacher id. The three teacher loaders
        // differ only in which HttpClient call they make.
        Map<String, String> map = new HashMap<>();
        map.put("teacherId", GlobalVariable.getInstance().getUser().getUid());
        PostListenner listener = new PostListenner(context, Loading.show(null, context, "正在加载中...")) {
            @Override
            protected void code2000(ResponseResult r) {
                super.code2000(r);
                mData.clear();
                List<SchoolYearBean> postData = JsonUtils.listFromJson(r.getResult(), SchoolYearBean.class);

                if (postData != null && postData.size() > 0) {
                    textView.setVisibility(View.VISIBLE);
                    mData.addAll(postData);
                    getPresentSchoolYearData(mData);
                    mListener.onSuccess();
                } else {

                    textView.setVisibility(View.GONE);
                }
            }
        };
        HttpClient.getTeachStudyYear(context, MapUtils.getMap(map), listener);
    }


    //老师--添加新任务
    private void initHomeWorkData() {
        Map<String, String> map = new HashMap<>();
        map.put("teacherId", GlobalVariable.getInstance().getUser().getUid());
        PostListenner listener = new PostListenner(context, Loading.show(null, context, "正在加载中...")) {
            @Override
            protected void code2000(ResponseResult r) {
                super.code2000(r);
                mData.clear();
                List<SchoolYearBean> postData = JsonUtils.listFromJson(r.getResult(), SchoolYearBean.class);

                if (postData != null && postData.size() > 0) {
                    textView.setVisibility(View.VISIBLE);
                    mData.addAll(postData);
                    getPresentSchoolYearData(mData);
                    mListener.onSuccess();
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        };
        HttpClient.getTeachStudyYearByClass(context, MapUtils.getMap(map), listener);
    }

    //老师--错题管理和集备
    private void initErrorAndAnalyAndBkData() {
        Map<String, String> map = new HashMap<>();
        map.put("teacherId", GlobalVariable.getInstance().getUser().getUid());
        PostListenner listener = new PostListenner(context, Loading.show(null, context, "正在加载中...")) {
            @Override
            protected void code2000(ResponseResult r) {
                super.code2000(r);
                mData.clear();
                List<SchoolYearBean> postData = JsonUtils.listFromJson(r.getResult(), SchoolYearBean.class);

                if (postData != null && postData.size() > 0) {
                    textView.setVisibility(View.VISIBLE);
                    mData.addAll(postData);
                    getPresentSchoolYearData(mData);
                    mListener.onSuccess();
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        };
        HttpClient.getTeachStudyYearBySubject(context, MapUtils.getMap(map), listener);
    }

    /**
     * Picks the first entry whose isCurrent is "1", else the last entry. Example: for three years
     * flagged "0", "1", "1", position becomes 1; with none flagged it becomes 2. The fallback
     * reads index size - 1, so callers pass only non-empty lists.
     */
    private void getPresentSchoolYearData(List<SchoolYearBean> beans) {
        boolean isCurrent = false;
        for (int i = 0; i < beans.size(); i++) {
            SchoolYearBean bean = beans.get(i);
            if ("1".equals(bean.getIsCurrent())) {
                textView.setText(bean.getStudyYearDesc());
                position = i;
                isCurrent = true;
                break;
            }
        }

        if (!isCurrent) {
            textView.setText(beans.get(beans.size() - 1).getStudyYearDesc());
            position = beans.size() - 1;
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mListener = listener;
    }

    public interface OnChangeListener {
        void onChange(String text, String code);

        void onSuccess();
    }

    public String getChooseType() {
        // Returns the selected entry's studyYear value, not the description shown on the label, or
        // "" before any year has loaded.
        return mData.size() <= 0 ? "" : mData.get(position).getStudyYear();
    }

    public String getStudyPeriod() {
        // Once init has run the term list holds two entries, so this then returns "001" or "002".
        return mDataXueqi.size() <= 0 ? "" : mDataXueqi.get(position_xueqi).getStudyPeriodCode();
    }

    public String getIsCurrent() {
        // Same guard as getChooseType; returns the selected entry's isCurrent flag.
        return mData.size() <= 0 ? "" : mData.get(position).getIsCurrent();
    }

    /**
     * Read only when a dialog is created, so it must be set before the user taps a selector.
     */
    public void setMagin(int magin) {
        this.magin = magin;
    }
}
