/*
 * Shows up to three text rows in an AlertDialog built from a custom layout. Tapping any row closes
 * the dialog and passes that row's zero-based index to textClick. textClick does nothing here, so
 * an override is where a caller reacts to the choice. show must be called to display the dialog,
 * and the context must be an Activity because show casts it.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.DisplayUtil;

/**
 * 对话框自定义布局
 */
public class PublicMenuDialog implements View.OnClickListener {

    private View view;

    private Context context;

    TextView text1;

    TextView text2;

    TextView text3;

    private AlertDialog dialog;

    public PublicMenuDialog(final Context context, String... items) {
        this.context = context;
        view = View.inflate(context, R.layout.dialog_res_item_menu, null);
        initView();

        // Items fill the rows in order, so at most three items fit. Each given item sets its row's
        // text and makes that row visible.
        TextView[] viewsss = new TextView[]{text1, text2, text3};
        dialog = new AlertDialog.Builder(context).setView(view).create();

        for (int i = 0; i < items.length; i++) {
            viewsss[i].setText(items[i]);
            viewsss[i].setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        text1 = (TextView) view.findViewById(R.id.text1);
        text2 = (TextView) view.findViewById(R.id.text2);
        text3 = (TextView) view.findViewById(R.id.text3);
        text1.setOnClickListener(this);
        text2.setOnClickListener(this);
        text3.setOnClickListener(this);

    }

    public void textClick(int count) {

    }


    @Override
    public void onClick(View view) {
        // The dialog is dismissed for every tapped view, before the index is dispatched.
        dialog.dismiss();
        int i = view.getId();
        if (i == R.id.text1) {
            textClick(0);

        } else if (i == R.id.text2) {
            textClick(1);


        } else if (i == R.id.text3) {
            textClick(2);


        }
    }

    public void show() {
        dialog.setCancelable(true);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width is six sevenths of the screen width, truncated to an int: a 1080-pixel screen
        // gives 925.
        int widthPixels = (int) (DisplayUtil.getScreenWidth((Activity) context) * 6f / 7);
        params.width = widthPixels;
        dialog.getWindow().setAttributes(params);
    }

}
