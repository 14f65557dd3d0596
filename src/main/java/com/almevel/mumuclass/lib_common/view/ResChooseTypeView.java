/*
 * Shows the chosen resource type as a text label. When tapped, it opens a ResTypePopupWindow
 * preset with the current position, the hidden position and the left margin. The popup's showToast
 * callback stores the chosen code and position, updates the label and notifies the listener.
 * getChooseType returns the stored code, which is empty until a choice is made, or when the first
 * entry is chosen.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;

/**
 * 资源类型选择控件
 */
public class ResChooseTypeView extends FrameLayout implements View.OnClickListener {

    String code = "";
    OnChangeListener listener;
    Context context;
    /**
     * Parallel arrays indexed by position: cs[i] is the code reported for csName[i]. Position 0
     * gives an empty code and the first label.
     */
    public static String[] cs = {"", "C002", "C003", "C009", "C006", "C004", "C001", "C008"};
    public static String[] csName = {"全部类型", "教案", "课件", "学案", "试卷", "素材", "微课", "其他"};
    TextView textView;
    int position = 0;
    /**
     * Stays -1 until setHidden is called, and is passed to the popup unchanged.
     */
    int hiddenPosition = -1;
    int magin;

    public ResChooseTypeView(Context context) {
        this(context, null);
    }

    public ResChooseTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    public void init() {
        View v = View.inflate(context, R.layout.layout_res_choosetype, null);
        textView = (TextView) v;
        textView.setText(csName[0]);
        textView.setOnClickListener(this);
        addView(v);
    }


    @Override
    public void onClick(View view) {
        ResTypePopupWindow addPopWindow = new ResTypePopupWindow((Activity) context, position,hiddenPosition,magin) {
            @Override
            public void showToast(int position, String code, String msg) {
                super.showToast(position, code, msg);
                ResChooseTypeView.this.code = code;
                ResChooseTypeView.this.position = position;
                textView.setText(msg);
                if (listener != null) {
                    listener.onChange(code);
                }
            }
        };
        addPopWindow.showPopupWindow(this);
    }


    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    public String getChooseType() {
        return code;
    }

    public void setType(int i) {
        // Only position and label change. The code keeps its earlier value until a popup choice is
        // made, and i must be from 0 to 7.
        this.position = i;
        textView.setText(csName[i]);
    }


    /**
     * 设置隐藏类别
     * @param position
     */
    public void setHidden(int position){
        this.hiddenPosition = position;
    }

    /**
     * 设置marginleft
     * @param position
     */
    public void setMagin(int position){
        this.magin = position;
    }

    public interface OnChangeListener {
        void onChange(String code);
    }

}
