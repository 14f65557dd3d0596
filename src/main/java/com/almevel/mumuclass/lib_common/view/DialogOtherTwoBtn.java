/*
 * Shows a message with a left and a right text button, stretched to the full screen width each
 * time it is shown. The views are looked up in onCreate, which runs on the first show or create.
 * The setters therefore only work after that, or they act on null views.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;

/**
 * message、两个可以显示文本的按钮的dialog
 */
public class DialogOtherTwoBtn extends Dialog {
    public DialogOtherTwoBtn(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public DialogOtherTwoBtn(Context context) {
        super(context);
        this.context = context;
    }

    public TextView message;
    private TextView leftBtn, rightBtn;
    private Context context;
    public View.OnClickListener right_Ocl, left_Ocl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_other_twobtn_view);
        message = (TextView) findViewById(R.id.message);
        leftBtn = (TextView) findViewById(R.id.left_btn);
        rightBtn = (TextView) findViewById(R.id.right_btn);
    }

    /**
     * The listener is attached to the button view directly; the public right_Ocl and left_Ocl
     * fields are not involved.
     */
    public void setLeft_Ocl(View.OnClickListener left_Ocl) {
        leftBtn.setOnClickListener(left_Ocl);
    }


    public void setLeft_btn(String left_btn) {
        leftBtn.setText(left_btn);
    }

    public void setMessage(String message) {
        this.message.setText(message);
    }

    public void setRight_Ocl(View.OnClickListener right_Ocl) {
        rightBtn.setOnClickListener(right_Ocl);
    }


    public void setRight_btn(String right_btn) {
        rightBtn.setText(right_btn);
    }

    @Override
    public void show() {
        // super.show runs first, which triggers onCreate on the first call, before the window
        // width is changed.
        super.show();
        //设置窗口宽度为屏幕宽度
        Display d = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The full display width in pixels becomes the window width; the height is left to the
        // layout.
        int width = d.getWidth();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = width;
        getWindow().setAttributes(p);
    }
}
