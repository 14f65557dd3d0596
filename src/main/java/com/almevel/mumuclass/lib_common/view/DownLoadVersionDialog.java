/*
 * Shows a version download prompt with a message and two text buttons, sized to the screen when
 * shown. The three TextViews are looked up in onCreate, which Dialog runs on the first show or
 * create. Until then the public fields are null and the setters fail.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.DisplayUtil;

public class DownLoadVersionDialog extends Dialog {
	private Context context;

    public TextView left_btn;

    public TextView message;

    public TextView right_btn;

    public DownLoadVersionDialog(Context context) {
        super(context, R.style.MyDialogStyleTop);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_down_load_version_view);
        findView();
    }

    private void findView() {
        this.message = ((TextView) findViewById(R.id.version_message_tv));
        this.left_btn = ((TextView) findViewById(R.id.left_btn));
        this.right_btn = ((TextView) findViewById(R.id.right_btn));
    }

    public void setLeft_btn(String paramString) {
        this.left_btn.setText(paramString);
    }

    public void setMessage(String paramString) {
        this.message.setText(paramString);
    }

    public void setRight_btn(String paramString) {
        this.right_btn.setText(paramString);
    }

    @Override
    public void show() {
        super.show();
        // Portrait, where width is below height, gets five sevenths of the width, for example 1080
        // px gives 771 px. Otherwise the dialog gets half the width, for example 1920 px gives 960
        // px. The casts require an Activity context.
        if (DisplayUtil.getScreenWidth((Activity) this.context) < DisplayUtil
                .getScreenHeigth((Activity) this.context)) {
            WindowManager.LayoutParams localLayoutParams = getWindow()
                    .getAttributes();
            localLayoutParams.width = ((int) (5.0F
                    * DisplayUtil
                    .getScreenWidth((Activity) this.context) / 7.0F));
            getWindow().setAttributes(localLayoutParams);
            return;
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (DisplayUtil.getScreenWidth((Activity) context) * 1.0F / 2.0F);
        getWindow().setAttributes(params);
    }
}
