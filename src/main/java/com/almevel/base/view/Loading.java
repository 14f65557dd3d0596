/*
 * Shows a centered modal loading dialog, built from a style and layout resource, through static
 * show overloads. Each overload either reuses the instance it is given or creates one, sets the
 * message, and prints and ignores any exception from show(). The spinner image's AnimationDrawable
 * background starts when the window focus changes. The msg field keeps the last message, even if
 * the layout has no text view for it.
 */
package com.almevel.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.almevel.base.R;

public class Loading extends Dialog {
    private Loading(Context context){
        super(context);
    }

    private Loading(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Only this factory builds instances, since both constructors are private. The content view is
     * set here, before any setMessage call, so that the text view lookup can find its target.
     */
    private static Loading createDialog(Context context){
        Loading customProgressDialog = new Loading(context,R.style.dialogActivity);
        customProgressDialog.setContentView(R.layout.dialog_loading);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        return customProgressDialog;
    }

    /**
     * Callers keep the returned instance and pass it back later to reuse it, so null creates a new
     * dialog. This overload always shows the fixed loading text and leaves the cancel settings as
     * they are.
     */
    public static Loading show(Loading dialog,Context context ) {
        if(dialog==null){
            dialog = createDialog(context);
        }
        dialog.setMessage("加载中...");
        // A failing show() is printed, and the dialog is still returned to the caller.
        try{
        	 dialog.show();	
        }catch(Exception e){
       	 e.printStackTrace();
        }
        return dialog;
    }
    /**
     * Always creates a new dialog and leaves the default cancel settings.
     */
    public static Loading show(Context context, String msg) {
        Loading dialog = createDialog(context);
        dialog.setMessage(msg);
        try{
        	  dialog.show();	
        }catch(Exception e){
        	 e.printStackTrace();
        }
      
        return dialog;
    }
    public static Loading show(Loading dialog,Context context,String msg ) {
        return show(dialog,context,msg,true);
    }

    /**
     * canCancel controls cancelling with the back key, while outside touches never cancel. The
     * three-argument overload passes true.
     */
    public static Loading show(Loading dialog,Context context, String msg, boolean canCancel) {
        if(dialog==null){
            dialog = createDialog(context);
        }
        dialog.setMessage(msg);
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(false);// 不可以点击屏幕外取消进度条
        try{
        	 dialog.show();	
        }catch(Exception e){
       	 e.printStackTrace();
        }
       
        return dialog;
    }

    private String msg = "";

    public String getMsg() {
        return msg;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on both gaining and losing focus and calls start() each time. The layout must hold
        // this ImageView with an AnimationDrawable background, or the cast or the call fails.
        ImageView loadingImageView = (ImageView) findViewById(R.id.loadingImageView);
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImageView.getBackground();
        animationDrawable.start();
    }

    /**
     * Returns this so calls can be chained.
     */
    public Loading setMessage(String strMessage) {
        TextView tvMsg = (TextView) this.findViewById(R.id.id_tv_loadingmsg);
        msg = strMessage;
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }
        return this;
    }


}
