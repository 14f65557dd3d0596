/*
 * Maps server error codes to user feedback. Codes 1000 to 1008 show fixed messages or end the
 * session, 2000 shows nothing, and any other code shows the server message. missToken always shows
 * a toast, but it clears the stored user and posts ClassCancelLoginEvent only when a user is set.
 */
package com.almevel.base.http;

import android.text.TextUtils;

import com.almevel.base.base.GlobalVariable;
import com.almevel.base.event.ClassCancelLoginEvent;

import org.greenrobot.eventbus.EventBus;
import com.almevel.base.util.ToastUtils;

public class ErrorCodeUtil {
    public static void toastError(int errorCode, String message) {

        boolean showMessage = true;
        switch (errorCode) {
            case 2000://成功
                showMessage = false;
                break;
            case 1000://请求过期
            case 1001://请求过期
            case 1002://请求过期
                showMessage = false;
                ToastUtils.show("请求过期，请确认您的手机时间和北京时间一致");
                break;
            case 1003://非法请求
            case 1004:
            case 1005:
            case 1006:
                showMessage = false;
                ToastUtils.show("非法请求");
                break;
            case 1007://登录失效
            case 1008:
                showMessage = false;
                missToken();
                break;

        }

        // An empty message is replaced by a default text. A message containing the 未达到通关条件 phrase
        // shows no toast at all.
        if (showMessage) {
            if (TextUtils.isEmpty(message)) {
                message = "暂无数据";
            } else if (message.contains("未达到通关条件")) {
                return;
            }

            ToastUtils.show(message);
        }
    }

    public static void missToken() {
        ToastUtils.show("登录失效，请重新登录");
        // Because the user is cleared first, repeated token failures show the toast again but post
        // the logout event only once.
        if (GlobalVariable.getInstance().getUser() != null) {
            GlobalVariable.getInstance().setUser(null);
            EventBus.getDefault().post(new ClassCancelLoginEvent());
        }
    }
}
