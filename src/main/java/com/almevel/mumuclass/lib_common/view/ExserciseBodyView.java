/*
 * Renders one exercise: a header with the number, type and score, the question body in a WebView,
 * audio attachments, choice options, the correct answer, and buttons for the wrong-student count
 * and the analysis. The constructors only store the context. init must then be called with the
 * question bean; it inflates the layout, caches the child views in fields and runs bindValues to
 * fill them. The bean's filter type code picks how the answer is shown, and some codes pass to
 * addBlankRightAnswer, which shows either an image or a list of numbered blank answers.
 */
package com.almevel.mumuclass.lib_common.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.base.bean.ChoiceListBean;
import com.almevel.base.bean.ResQuestionListBean;
import com.almevel.mumuclass.lib_common.utils.ImageLoader;
import com.almevel.mumuclass.lib_common.utils.StringUtils;

import java.util.List;

/**
 * 习题主体
 */

public class ExserciseBodyView extends FrameLayout implements View.OnClickListener {
    public TextView exerciseTypeTv;
    private ResQuestionListBean bean;
    public WebView exerciseContentWebview;
    public LinearLayout selectLayout;
    public RelativeLayout exerciseAnswerLayout;
    public HtmlTextView exerciseAnswerTv;
    public TextView exerciseAnalysisBtn;
    public TextView exerciseErrorCountBtn;
    public LinearLayout attachLayout;
    public LinearLayout rightAnswerLayout;
    /**
     * Made visible only for card-style answers that hold a non-empty answer; otherwise it keeps
     * the state the layout gives it.
     */
    public ImageView cardSubjectAnswerImg;
    private Context context;
    public ExserciseBodyView(Context context) {
        super(context);
        this.context=context;
    }

    public ExserciseBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }
    /**
     * Call only once per view, because a second call adds another inflated layout beside the
     * first.
     */
    public void init(ResQuestionListBean bean){
        this.bean=bean;
        View view=View.inflate(context,R.layout.layout_exercise_body_layout,null);
        exerciseTypeTv= (TextView)view.findViewById(R.id.exercise_type_tv);
        exerciseContentWebview= (WebView)view.findViewById(R.id.exercise_content_webview);
        selectLayout=(LinearLayout) view.findViewById(R.id.select_layout);
        exerciseAnswerLayout=(RelativeLayout)view.findViewById(R.id.exercise_answer_layout);
        exerciseAnalysisBtn=(TextView)view.findViewById(R.id.exercise_analysis_btn);
        exerciseAnswerTv= (HtmlTextView) view.findViewById(R.id.exercise_answer_tv);
        exerciseErrorCountBtn=(TextView)view.findViewById(R.id.exercise_error_count_btn);
        attachLayout=(LinearLayout)view.findViewById(R.id.attach_layout);
        rightAnswerLayout=(LinearLayout)view.findViewById(R.id.rightAnswerLayout);
        cardSubjectAnswerImg = (ImageView) view.findViewById(R.id.answer_img);
        exerciseErrorCountBtn.setOnClickListener(this);
        exerciseAnalysisBtn.setOnClickListener(this);
        addView(view);
        bindValues();
    }

    private void bindValues() {
        // Example: number 3, type name X and score string 5 give the header "3、X （本题5分）".
        exerciseTypeTv.setText(String.format("%s、%s （本题%s分）",bean.getQuestionNum(), bean.getFilterTypeName(),bean.getScoreTotalStr()));
        String s = "<p style=\"word-break:break-all;color:#333333\">" + bean.getContent() + "</p>";
        // Adds height:auto to images that carry exactly this single-quoted max-width style, so
        // they scale with the width. Other spellings of the style are left unchanged.
        s = s.replaceAll("style='max-width:100%'", "style='max-width:100%;height:auto;'");
        // With a null base URL the HTML is loaded as given, decoded as UTF-8.
        exerciseContentWebview.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
        WebSettings settings = exerciseContentWebview.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Returning true consumes long presses, so the WebView's default long-press handling does
        // not run.
        exerciseContentWebview.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        setRightAnswer(exerciseAnswerTv, bean);
        addAttachs(attachLayout, bean.getAttachments());
        addChoose();
        exerciseErrorCountBtn.setText("错误人数"+ StringUtils.getListSize(bean.getWrongStudents()));
        // A non-zero wrong-student count keeps the listener that init set; a count of zero removes
        // it.
        if (StringUtils.getListSize(bean.getWrongStudents())!=0){
            exerciseErrorCountBtn.setOnClickListener(this);
        } else {
            exerciseErrorCountBtn.setOnClickListener(null);
        }
    }


    private void addAttachs(LinearLayout attachLayout, List<ResQuestionListBean.Attach> list) {
        if (attachLayout != null) {
            // The layout is hidden for an empty list, but this code does not make it visible again
            // for a non-empty list.
            if (StringUtils.isEmpty(list)) {
                attachLayout.setVisibility(GONE);
            }
            for (int i = 0; i < StringUtils.getListSize(list); i++) {
                // Adds one player per attachment URL, with its delete control hidden.
                Mp3Player view=new Mp3Player(context,1);
                view.init(list.get(i).getUrl());
                view.deleteAnswer.setVisibility(View.GONE);
                attachLayout.addView(view);
            }
        }
    }
    private void addChoose() {
        List<ChoiceListBean> mData = bean.getChoiceList();
        // With no choices the options container is hidden and no rows are built.
        if (StringUtils.isEmpty(mData)) {
            selectLayout.setVisibility(GONE);
            return;
        } else {
            selectLayout.setVisibility(VISIBLE);
        }
        for (int i = 0; i < StringUtils.getListSize(mData); i++) {
            View exercisesView = View.inflate(context, R.layout.item_exercises_choose_view,null);
            AppCompatCheckBox checkBox = (AppCompatCheckBox) exercisesView.findViewById(R.id.select_checkbox);
            HtmlTextView htmlTextView = (HtmlTextView) exercisesView.findViewById(R.id.answer_content);
            ChoiceListBean ChoiceListBean1 = mData.get(i);
            htmlTextView.setHtmlFromString(ChoiceListBean1.getValue(), false);
            // The label is the option followed by a colon, for example option A gives "A:".
            checkBox.setText(String.format("%s:", ChoiceListBean1.getOption()));
            checkBox.setChecked(ChoiceListBean1.getIsChecked());
            // A row is also checked when its index equals the bean's position, so position 1
            // checks the second row even if that row's own flag is false.
            if(bean.getPosition()==i){
                checkBox.setChecked(true);
            }
            selectLayout.addView(exercisesView);//将视图添加到容器中
        }
    }

    /**
     * 显示正确答案
     *
     * @param tv
     * @param bean
     */
    public void setRightAnswer(HtmlTextView tv, ResQuestionListBean bean) {
        // Image clicks are enabled before any branch, so they also apply to HTML set below.
        tv.setImageClick();
        switch (bean.getFilterType()) {
            case "QT001":
            case "QT002":
                tv.setHtmlFromString(bean.getAnswer(), false);
                break;
            case "QT005":
            case "QT006":
                // A card answer is treated as an image URL. A non-empty one replaces the text with
                // the image and a tap opens the photo viewer at index 0; an empty one shows "暂无".
                if (bean.isCard()) {
                    if (!TextUtils.isEmpty(bean.getAnswer())){
                        tv.setVisibility(View.GONE);
                        cardSubjectAnswerImg.setVisibility(View.VISIBLE);
                        ImageLoader.load(context, cardSubjectAnswerImg, bean.getAnswer());
                        cardSubjectAnswerImg.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new PhotosDialog(context, bean.getAnswer()).showPhotos(0);
                            }
                        });
                    } else{
                        tv.setVisibility(View.VISIBLE);
                        tv.setText("暂无");
                    }
                } else {
                    tv.setHtmlFromString(bean.getAnswer(), false);
                }
                break;
            case "QT004":
                // Only the exact string "0" shows "错误"; anything else, including null, shows "正确".
                tv.setText("0".equals(bean.getAnswer()) ? "错误" : "正确");
                break;
            case "QT003":
                addBlankRightAnswer(tv);
                break;
            case "QT007":
                addBlankRightAnswer(tv);
                break;
            // Any other code leaves the answer view as it was inflated.
            default:
                break;
        }
    }

    private void addBlankRightAnswer(HtmlTextView tv) {
        // Only QT007 card answers take the image path. QT003, and QT007 without a card, build
        // blank-answer rows.
        if (bean.isCard() && "QT007".equals(bean.getFilterType())) {
            if (!TextUtils.isEmpty(bean.getAnswer())){
                tv.setVisibility(View.GONE);
                cardSubjectAnswerImg.setVisibility(View.VISIBLE);
                ImageLoader.load(context, cardSubjectAnswerImg, bean.getAnswer());
                cardSubjectAnswerImg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new PhotosDialog(context, bean.getAnswer()).showPhotos(0);
                    }
                });
            } else{
                tv.setVisibility(View.VISIBLE);
                tv.setText("暂无");
            }
        } else {
            // Hides the exerciseAnswerTv field rather than the tv parameter; when called from
            // bindValues both are the same view.
            exerciseAnswerTv.setVisibility(View.GONE);
            List<String> rightAnswers = bean.getAnswerList();
            for (int i = 0; i < StringUtils.getListSize(rightAnswers); i++) {
                View view = View.inflate(context, R.layout.layout_blank_answer, null);
                HtmlTextView ht = (HtmlTextView) view.findViewById(R.id.answer_my);
                ImageView iv = (ImageView) view.findViewById(R.id.answer_YesOrNo);
                TextView number = (TextView) view.findViewById(R.id.number);

                number.setText("" + (i + 1));
                // Numbers show only when there are two or more answers: three answers give rows 1,
                // 2 and 3, and a single answer shows no number.
                if (rightAnswers.size() <= 1) {
                    number.setVisibility(GONE);
                }

                // INVISIBLE hides the right-or-wrong mark but keeps its space in the row.
                iv.setVisibility(INVISIBLE);
                ht.setHtmlFromString(rightAnswers.get(i), false);
                rightAnswerLayout.addView(view);
            }
        }
    }
    @Override
    public void onClick(View v) {
        // The error-count button opens a list of the wrong students titled with their count. The
        // analysis button opens ExerciseAnisysDialog for the same bean.
        if(v.getId()==R.id.exercise_error_count_btn){//错误人数
            PublicStudentDialog dialog=new PublicStudentDialog(context,bean.getWrongStudents(),"错误人数 "+StringUtils.getListSize(bean.getWrongStudents()));
            dialog.show();
        } else if(v.getId()==R.id.exercise_analysis_btn){//解析按钮
            new ExerciseAnisysDialog(context,bean).show();
        }
    }
}
