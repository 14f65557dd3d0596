/*
 * Shows a version-download prompt with a message and two text buttons, and sizes its width to the
 * screen each time it is shown. The views are looked up in onCreate, so the text setters and the
 * public button fields work only after the dialog has been created. The class sets no click
 * listeners itself.
 */
package com.almevel.base.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.almevel.base.R;

import com.almevel.mumuclass.lib_common.utils.DisplayUtil;

public class DownLoadVersionDialog extends Dialog {
    public TextView left_btn, right_btn, message;
    /**
     * Cast to Activity for every screen measurement, so it must be an Activity.
     */
    private Context context;

    public DownLoadVersionDialog(Context context) {
        super(context, R.style.MyDialogStyleTop);
        this.context = context;
    }


    private void findView() {
        message = (TextView) findViewById(R.id.version_message_tv);
        left_btn = (TextView) findViewById(R.id.left_btn);
        right_btn = (TextView) findViewById(R.id.right_btn);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_down_load_version_view);
        findView();
    }

    /**
     * Writes to the view bound in onCreate; calling it earlier dereferences a null field.
     */
    public void setLeft_btn(String left_btn) {
        this.left_btn.setText(left_btn);
    }

    public void setMessage(String message) {
        this.message.setText(message);
    }

    public void setRight_btn(String right_btn) {
        this.right_btn.setText(right_btn);
    }

    @Override
    public void show() {
        super.show();
        // In portrait the width is 5/7 of the screen width, e.g. 720 gives 514. In landscape it is
        // half, e.g. 1280 gives 640.
        if (DisplayUtil.getScreenWidth((Activity) context) < DisplayUtil.getScreenHeigth((Activity) context)) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = (int) (DisplayUtil.getScreenWidth((Activity) context) * 5f / 7f); // 设置宽度
            getWindow().setAttributes(lp);
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = (int) (DisplayUtil.getScreenWidth((Activity) context) * 1f / 2f); // 设置宽度
            getWindow().setAttributes(lp);
        }

    }
}
