/*
 * Wraps a RecordControlView in a dialog that slides in from the bottom at full screen width and
 * closes on a CloseCardEvent posted to the default EventBus. The dialog registers with the bus in
 * the constructor and unregisters on dismiss. A tap on the root view closes the dialog only when
 * no recording is running. Any dismissal stops a running recording without converting it. The
 * context must be an Activity for show.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.event.CloseCardEvent;
import com.almevel.mumuclass.lib_common.utils.DisplayUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordDialog extends Dialog {


    Context context;
    public RecordControlView recordLayout;

    public RecordDialog(Context context) {
        this(context, R.style.Transparent2);
        this.context = context;
    }

    public RecordDialog(Context context, int style) {
        super(context, style);
        this.context = context;
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        View v = View.inflate(context, R.layout.layout_record_pop, null);


        // The check reads recordLayout at tap time, after it has been assigned below.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recordLayout.util != null && recordLayout.util.isRecording()) {
                    return;
                }
                dismiss();
            }
        });

        recordLayout = (RecordControlView) v.findViewById(R.id.record_layout);

        setContentView(v);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // stopRecordNoUse skips the file conversion that the panel's own stop button
                // performs.
                if (recordLayout.util != null && recordLayout.util.isRecording()) {
                    recordLayout.stopRecordNoUse();
                }
                //注销事件接收
                EventBus.getDefault().unregister(RecordDialog.this);
            }
        });
    }

    public void setOnUseListener(RecordControlView.OnUseListener listener) {
        recordLayout.setOnUseListener(listener);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is set to the full screen width once the window is shown. The panel then plays the
        // push_bottom_in animation.
        params.width = DisplayUtil.getScreenWidth((Activity) context);

        getWindow().setAttributes(params);
        Animation ani=AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
        recordLayout.startAnimation(ani);
    }

    /**
     * 监听关闭事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeEvent(CloseCardEvent cpe) {
        // Delivered on the main thread. Events that arrive while the dialog is hidden are ignored.
        if(isShowing()) {
            this.dismiss();
        }
    }

}
