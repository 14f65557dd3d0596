/*
 * Builds and shows the app's modal dialogs: stock AlertDialogs with one or two buttons,
 * custom-layout dialogs inflated into a themed Dialog, an admin-password check, an image-source
 * picker and two countdown dialogs that close themselves. Every method shows its dialog before
 * returning, and the AlertDialog variants then narrow the window to six sevenths of the screen
 * width in portrait. The small dismiss and click helpers are method-reference targets whose
 * signatures match the listener interfaces used here. CancelDialogListener is the callback the
 * password and countdown dialogs fire when they are cancelled or dismissed.
 */
package com.almevel.base.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.almevel.android.samsung.mdm.DeviceManagerPolicy;
import com.almevel.android.samsung.setting.KnoxActivity;
import com.almevel.base.R;
import com.almevel.mumuclass.lib_common.utils.DisplayUtil;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;


/**
 * Static helpers only; the class has no fields, so the only state lives in what each dialog, its
 * listeners and its timer capture.
 */
public class DialogUtil {
    // define the hint dialog
    // display the default style
    public static AlertDialog show(String title, String msg, String buttonName, Activity context) {
        // Non-cancelable alert whose only button just dismisses through dismissOnClick; the back
        // key and outside taps do nothing.
        AlertDialog alertDialog = new AlertDialog.Builder(context).setTitle(title)
                .setPositiveButton(buttonName, DialogUtil::dismissOnClick).setMessage(msg).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        // Width is changed only after show(), on the live window attributes, and written back with
        // setAttributes. Example: a 1080x2340 portrait screen gives 1080 * 6 / 7 = 925.7,
        // truncated to 925 px; in landscape (x >= y) the theme's width is kept.
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        Point size = DisplayUtil.getScreenMetrics(context);
        if (size.x < size.y) {
            lp.width = (int) (size.x * 6.0f / 7.0f);
        }
        alertDialog.getWindow().setAttributes(lp);
        return alertDialog;
    }

    public static AlertDialog show(String title, String msg, String buttonName, Activity context, final DialogInterface.OnClickListener listener) {
        // Same dialog as the six-argument overload with cancelling turned off; the caller's
        // listener replaces the plain dismiss, and AlertDialog buttons still close the dialog
        // after the listener runs.
        return show(title, msg, buttonName, context, false, listener);

    }

    public static AlertDialog show(String title, String msg, String buttonName, Activity context, boolean isCancel, final DialogInterface.OnClickListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).setTitle(title)
                .setPositiveButton(buttonName, listener).setMessage(msg).create();
        // isCancel decides whether the back key can cancel the dialog; with false, only the button
        // closes it.
        alertDialog.setCancelable(isCancel);
        alertDialog.show();
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        Point size = DisplayUtil.getScreenMetrics(context);
        if (size.x < size.y) {
            lp.width = (int) (size.x * 6.0f / 7.0f);
        }
        alertDialog.getWindow().setAttributes(lp);
        return alertDialog;
    }

    /**
     * Two-button variant; either listener may be null, in which case that button only closes the
     * dialog, since AlertDialog buttons dismiss on click.
     */
    public static AlertDialog show(String title, String msg, String okButtonText, String cancelButtonText, Activity context, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).setTitle(title)
                .setPositiveButton(okButtonText, okListener)
                .setNegativeButton(cancelButtonText, cancelListener).setMessage(msg).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        Point size = DisplayUtil.getScreenMetrics(context);
        if (size.x < size.y) {
            lp.width = (int) (size.x * 6.0f / 7.0f);
        }
        alertDialog.getWindow().setAttributes(lp);
        return alertDialog;
    }


    /**
     * Identical dismiss helpers shaped like DialogInterface.OnClickListener, with which ignored;
     * show, forceUpload and showOver use one each as method references.
     */
    public static void dismissOnClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    public static void dismissOnCancel(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    public static void dismissOnNeutral(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    public static Dialog showCheckPermissionDialog(Activity context, String title,
                                                   String msg,
                                                   String okButtonText,
                                                   View.OnClickListener okListener) {

        // The cancel button gets a fixed default label and no listener, so it only closes the
        // dialog.
        return showCheckPermissionDialog(context, title, msg,
                okButtonText, "取消",
                okListener, null);
    }

    /**
     * Same, with a caller-chosen cancel label and still no cancel listener.
     */
    public static Dialog showCheckPermissionDialog(Activity context, String title, String msg, String okButtonText, String cancelButtonText, View.OnClickListener okListener) {
        return showCheckPermissionDialog(context, title, msg,
                okButtonText, cancelButtonText,
                okListener, null);
    }

    public static Dialog showCheckPermissionDialog(Activity context, String title,
                                                   String msg,
                                                   String okButtonText, String cancelButtonText,
                                                   View.OnClickListener okListener,
                                                   View.OnClickListener cancelListener) {
        // A null or finishing activity yields null with nothing shown, so callers must handle a
        // null result; this avoids attaching a window to an activity that is going away.
        if (context != null && !context.isFinishing()) {
            final Dialog dialog = new Dialog(context, R.style.dialog);
            View contentView = View.inflate(context, R.layout.dialog_layout_permission, null);
            TextView msgTextView = (TextView) contentView.findViewById(R.id.msg_content);
            TextView titleTextView = (TextView) contentView.findViewById(R.id.title_tv);
            // TextUtils.isEmpty is true for null as well as "", so either hides the title view and
            // the message sits at the top.
            if (TextUtils.isEmpty(title)) {
                titleTextView.setVisibility(View.GONE);
            } else {
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(title);
            }

            msgTextView.setText(msg);
            Button okButton = (Button) contentView.findViewById(R.id.btn_1);
            Button cancelButton = (Button) contentView.findViewById(R.id.btn_2);
            okButton.setText(okButtonText);
            cancelButton.setText(cancelButtonText);

            // The dialog is dismissed first, then the optional listener gets the clicked view; a
            // null listener makes the button a plain close.
            okButton.setOnClickListener(v -> {
                dialog.dismiss();
                if (okListener != null) {
                    okListener.onClick(v);
                }
            });
            cancelButton.setOnClickListener(v -> {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            });
            dialog.setContentView(contentView);
            dialog.show();
            return dialog;
        }
        return null;
    }

    /**
     * View-click counterparts of the dismiss helpers; the view argument is ignored.
     */
    public static void dismissOnViewClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void dismissOnTap(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Runs the listener first and only then dismisses, so the listener must be non-null or the
     * click throws before the dialog closes; clickThenDismiss below behaves the same.
     */
    public static void clickAndDismiss(View.OnClickListener listener, Dialog dialog, View v) {
        listener.onClick(v);
        dialog.dismiss();
    }

    public static void clickThenDismiss(View.OnClickListener listener, Dialog dialog, View v) {
        listener.onClick(v);
        dialog.dismiss();
    }

    public static void dismissOnCloseClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void dismissOnCancelClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Password gate: the OK button runs okListener only after a match or when the device admin is
     * active; otherwise the click does nothing and the dialog stays open.
     */
    public static void showVerificationDialog(Activity context, String title, final View.OnClickListener okListener, CancelDialogListener cancelDialogListener) {
        final Dialog pwdDialog = new Dialog(context, R.style.alertDialogTheme);
        // Outside taps are ignored, but the dialog stays cancelable by the back key, which reaches
        // the cancel listener registered at the end.
        pwdDialog.setCanceledOnTouchOutside(false);

        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_layout_admin_pwd, null);
        pwdDialog.setContentView(view);

        TextView titleTextView = view.findViewById(R.id.title_tv);
        // An empty title keeps whatever text the layout gives the title view.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        }
        Button btn_ok = (Button) view.findViewById(R.id.login_ok);//确定按钮
        Button btn_cancel = (Button) view.findViewById(R.id.login_cancel);//取消按钮
        EditText pwdEditText = (EditText) view.findViewById(R.id.login_pwd_et);
        pwdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns: input longer than 6 characters still goes into the field, and the
                // toast repeats on every further change while the length stays above 6.
                if (s.length() > 6) {
                    Toast.makeText(context, "密码为6位的字符", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btn_ok.setOnClickListener(v -> {
            // Accepts when the trimmed text equals the fixed literal, or regardless of input when
            // DeviceManagerPolicy.isAdminActive reports true; okListener runs before dismiss and
            // must be non-null.
            if ("<admin-password>".equals(pwdEditText.getText().toString().trim()) || DeviceManagerPolicy.isAdminActive(context)) {
                okListener.onClick(v);
                pwdDialog.dismiss();
            }
        });

        // dismiss() does not trigger the OnCancelListener, so this button closes the dialog
        // without calling cancelDialogListener; only a back-key cancel does.
        btn_cancel.setOnClickListener(v -> pwdDialog.dismiss());
        try {
            // Errors from showing or resizing are printed and swallowed, which can leave the
            // dialog shown at its default width.
            if (!pwdDialog.isShowing()) {
                pwdDialog.show();
                WindowManager.LayoutParams attr = pwdDialog.getWindow().getAttributes();
                if (attr != null) {
                    // Screen size comes from the activity's default display here rather than
                    // DisplayUtil, but the portrait 6/7 rule matches show().
                    Display display = context.getWindowManager().getDefaultDisplay();
                    Point outSize = new Point();
                    display.getSize(outSize);
                    int screenWidth = outSize.x;
                    int screenHeight = outSize.y;
                    if (screenWidth < screenHeight) {
                        attr.width = (int) (screenWidth * 6.0f / 7.0f);
                    }
                    pwdDialog.getWindow().setAttributes(attr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered after show(); a cancel can only come from a later user action, so none is
        // missed.
        pwdDialog.setOnCancelListener(dialog -> invokeCancelListener(cancelDialogListener, dialog));
    }

    /**
     * Adapts a DialogInterface cancel to CancelDialogListener; the dialog argument is unused and a
     * null listener makes this a no-op.
     */
    public static void invokeCancelListener(DialogUtil.CancelDialogListener cancelDialogListener, DialogInterface dialogInterface) {
        if (cancelDialogListener != null) {
            cancelDialogListener.cancel();
        }
    }

    /**
     * Parameterless callback fired by the verification dialog on cancel and by both countdown
     * dialogs whenever they are dismissed.
     */
    public interface CancelDialogListener {
        void cancel();
    }

    public static Dialog showPublicDialog(Activity context, @DrawableRes int img, String title, String msg, String okButtonText, String cancelButtonText, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        // Same null/finishing guard and button wiring as showCheckPermissionDialog, plus a close
        // icon that dismisses without calling either listener.
        if (context != null && !context.isFinishing()) {
            final Dialog dialog = new Dialog(context, R.style.dialog);
            View contentView = View.inflate(context, R.layout.dialog_public_dialogutil, null);
            contentView.findViewById(R.id.close_img).setOnClickListener(v -> dismissOnCloseClick(dialog, v));
            TextView msgTextView = (TextView) contentView.findViewById(R.id.msg_content);
            TextView titleTextView = (TextView) contentView.findViewById(R.id.title_tv);
            if (TextUtils.isEmpty(title)) {
                titleTextView.setVisibility(View.GONE);
            } else {
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(title);
            }

            msgTextView.setText(msg);
            ImageView topImg = (ImageView) contentView.findViewById(R.id.top_img);
            // 0 is never a valid resource ID, so it stands for "no image" and selects the
            // placeholder drawable.
            if (img == 0) {
                topImg.setImageResource(R.drawable.icon_placeholder);
            } else {
                topImg.setImageResource(img);
            }
            Button okButton = (Button) contentView.findViewById(R.id.btn_1);
            Button cancelButton = (Button) contentView.findViewById(R.id.btn_2);
            okButton.setText(okButtonText);
            cancelButton.setText(cancelButtonText);

            okButton.setOnClickListener(v -> {
                dialog.dismiss();
                if (okListener != null) {
                    okListener.onClick(v);
                }
            });
            cancelButton.setOnClickListener(v -> {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            });
            dialog.setContentView(contentView);
            dialog.show();
            return dialog;
        }
        return null;
    }


    /**
     * Unlike showPublicDialog there is no null or finishing check here, so the caller must pass a
     * live activity.
     */
    public static Dialog showServiceUpdataDialog(Activity context, @DrawableRes int img, String title, String msg, String okButtonText, String cancelButtonText, View.OnClickListener okListener) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        View contentView = View.inflate(context, R.layout.dialog_public_dialogutil, null);
        contentView.findViewById(R.id.close_img).setOnClickListener(v -> dismissOnCancelClick(dialog, v));
        TextView msgTextView = (TextView) contentView.findViewById(R.id.msg_content);
        TextView titleTextView = (TextView) contentView.findViewById(R.id.title_tv);
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }
        // msg is inserted into the HTML unescaped and rendered by Html.fromHtml, so it appears in
        // the fixed colour and any markup it contains is interpreted.
        String msgBuf = "预计在<font color='#5bc9c1'>" + msg + "</font>后恢复服务,请在恢复服务后尝试访问";
        msgTextView.setText(Html.fromHtml(msgBuf));
        ImageView topImg = (ImageView) contentView.findViewById(R.id.top_img);
        if (img == 0) {
            topImg.setImageResource(R.drawable.icon_placeholder);
        } else {
            topImg.setImageResource(img);
        }
        Button okButton = (Button) contentView.findViewById(R.id.btn_1);
        Button cancelButton = (Button) contentView.findViewById(R.id.btn_2);
        okButton.setText(okButtonText);
        cancelButton.setText(cancelButtonText);
        // Only one button is shown; cancelButtonText is set but never visible, and the close icon
        // is the other way out.
        cancelButton.setVisibility(View.GONE);
        okButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (okListener != null) {
                okListener.onClick(v);
            }
        });
        dialog.setContentView(contentView);
        dialog.show();
        return dialog;
    }

    /**
     * Accepts any Context, unlike the Activity-based methods.
     */
    public static Dialog showSelectedImgDialog(Context context, View.OnClickListener cameraListener, View.OnClickListener selectPicListener) {
        final Dialog dialog = new Dialog(context, R.style.Transparent2);
        dialog.setCanceledOnTouchOutside(true);// 点外面可以移除dialog
        View contentView = View.inflate(context, R.layout.layout_selectheader, null);

        // A tap on the content root outside the two option views also dismisses the dialog.
        contentView.setOnClickListener(v -> dismissOnViewClick(dialog, v));
        View camera = contentView.findViewById(R.id.camare);
        // Each option runs its listener, then closes the dialog; both listeners must be non-null.
        camera.setOnClickListener(v -> clickAndDismiss(cameraListener, dialog, v));
        View select = contentView.findViewById(R.id.select);
        select.setOnClickListener(v -> clickThenDismiss(selectPicListener, dialog, v));
        dialog.setContentView(contentView);
        dialog.show();
        return dialog;
    }

    /**
     * Shows a non-cancelable countdown from sec and closes it when the count reaches zero; the OK
     * button closes it early. Either way the dismiss listener stops the timer and calls
     * cancelDialogListener. Must be called on a thread with a Looper, normally the main thread,
     * because the Handler below binds to the calling thread.
     */
    @SuppressLint("HandlerLeak")
    public static void forceUpload(Activity activity, CancelDialogListener cancelDialogListener, int sec) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TextView tv = new TextView(activity);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(activity.getResources().getColor(R.color.statusBarColor));
        // Initial text shows the full sec; the first tick one second later shows sec - 1.
        tv.setText(String.format(Locale.getDefault(), "\n本次任务答题时间已到 ，任务%d秒后将被强制提交", sec));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(30, 0, 30, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(30, 0, 30, 0);
        tv.setLayoutParams(params);
        // Daemon timer, so its thread never keeps the process alive; it is cancelled in the
        // dismiss listener.
        Timer timer = new Timer(true);
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.alertDialogTheme)
                .setTitle("提示").setCancelable(false)
                .setView(tv)
                .setPositiveButton("确定", DialogUtil::dismissOnCancel)
                .setOnDismissListener(dialog -> {
                    timer.cancel();
                    if (cancelDialogListener != null) {
                        cancelDialogListener.cancel();
                    }
                })
                .create();

        alertDialog.show();
        // The no-argument Handler binds to the calling thread's Looper, so timer ticks are handled
        // there, where the TextView may be updated; msg.what carries the remaining seconds.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Any count of 0 or less closes the dialog.
                if (msg.what > 0) {
                    tv.setText(String.format(Locale.getDefault(), "\n本次任务答题时间已到 ，任务%d秒后将被强制提交", msg.what));
                } else {
                    alertDialog.dismiss();
                }
            }
        };
        TimerTask task = new TimerTask() {
            // Trace with sec = 3: ticks at 1 s, 2 s and 3 s send 2, 1 and 0, so the dialog closes
            // 3 s after showing. With sec 0 or negative nothing counts down and the first tick
            // after 1 s closes it.
            int countTime = sec;

            @Override
            public void run() {
                // The guard keeps the count from going below zero; ticks that run before cancel()
                // takes effect keep sending 0.
                if (countTime > 0) {
                    countTime--;
                }
                Message message = new Message();
                message.what = countTime;
                handler.sendMessage(message);
            }
        };
        //每隔1000ms执行一次task
        timer.schedule(task, 1000, 1000);
    }

    @SuppressLint("HandlerLeak")
    public static AlertDialog showOver(Activity activity, CancelDialogListener cancelDialogListener) {
        // Fixed 3-second version of forceUpload that also returns the dialog, or null when the
        // activity is null or finishing.
        AlertDialog alertDialog = null;
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        TextView tv = new TextView(activity);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(activity.getResources().getColor(R.color.statusBarColor));
        tv.setText("\n  老师结束了本次任务，任务 " + 3 + " 秒后将被强制提交  ");
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(30, 0, 30, 0);
        Timer timer = new Timer(true);
        // 调用AlertDialog.Builder()的setView()方法，参数就是你要添加的布局
        alertDialog = new AlertDialog.Builder(activity, R.style.alertDialogTheme)
                .setTitle("提示").setCancelable(false)
                .setView(tv)
                .setPositiveButton("确定", DialogUtil::dismissOnNeutral)
                .setOnDismissListener(dialog -> {
                    timer.cancel();
                    if (cancelDialogListener != null) {
                        cancelDialogListener.cancel();
                    }
                })
                .create();

        // alertDialog is assigned twice, so it is not effectively final; this final copy is what
        // the anonymous Handler is allowed to capture.
        AlertDialog finalAlertDialog = alertDialog;
        alertDialog.show();
        Handler handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what > 0) {
                    tv.setText(String.format(Locale.getDefault(), "\n  老师结束了本次任务，任务 %d 秒后将被强制提交  ", msg.what));
                } else {
                    finalAlertDialog.dismiss();
                }
            }
        };
        TimerTask task = new TimerTask() {
            // Must match the 3 in the initial text, since the first tick shows 2.
            int time = 3;

            @Override
            public void run() {
                if (time > 0) {
                    time--;
                }
                Message message = new Message();
                message.what = time;
                handler.sendMessage(message);
            }
        };
        //每隔1000ms执行一次task
        timer.schedule(task, 1000, 1000);
        // Returned while the countdown is still running; dismissing it early goes through the same
        // listener that cancels the timer.
        return alertDialog;
    }

    public static void showKnoxDialog(Activity activity , CancelDialogListener cancelDialogListener){
        // An empty title keeps the layout's default title; after a passed check KnoxActivity is
        // started, and a back-key cancel is reported to cancelDialogListener.
        showVerificationDialog(activity, "", view -> {
            Intent intent = new Intent(activity, KnoxActivity.class);
            activity.startActivity(intent);
        },cancelDialogListener);
    }
}
