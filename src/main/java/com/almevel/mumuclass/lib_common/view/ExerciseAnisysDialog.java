/*
 * Shows a question's analysis as HTML with tappable images, its knowledge points, and a close
 * button that dismisses the dialog. Everything is bound once in the constructor from the given
 * bean, which must not be null.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.base.bean.ResQuestionListBean;

public class ExerciseAnisysDialog extends Dialog {
    private Context context;
    ResQuestionListBean bean;
    private HtmlTextView cotentHtml;
    private TextView pointTv;
    private ImageView closeBtn;

    public ExerciseAnisysDialog(Context context,ResQuestionListBean bean) {
        super(context,R.style.dialog);
        this.context=context;
        this.bean=bean;
        init();
    }

    private void init() {
        View view=View.inflate(context,R.layout.layout_exercise_anisys_dialog,null);
        cotentHtml=(HtmlTextView)view.findViewById(R.id.cotent_html);
        pointTv= (TextView)view.findViewById(R.id.point_tv);
        closeBtn=(ImageView) view.findViewById(R.id.close_btn);
        setContentView(view);
        // A null or empty analysis shows the fallback text "无解析" instead of blank HTML.
        cotentHtml.setHtmlFromString(TextUtils.isEmpty(bean.getAnalysis())?"无解析":bean.getAnalysis(),false);
        cotentHtml.setImageClick();
        pointTv.setText(bean.getPointString());
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
