/*
 * Logs a user in by sending the user key and the MD5Util digest of the password, then reacts to
 * the response through a PostListenner subclass. A 2000 response parses the result into a User,
 * stores it in GlobalVariable, saves the session in the background, updates the local login
 * history, posts a LoginEvent and calls succ. Any other code or a request error calls fialed.
 */
package com.almevel.mumuclass.lib_common.logic;

import android.content.Context;
import androidx.annotation.NonNull;

import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.mumuclass.lib_common.entity.LoginHistory;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.event.LoginEvent;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.JsonUtils;
import com.almevel.mumuclass.lib_common.utils.MD5Util;
import com.almevel.mumuclass.lib_common.utils.MapUtils;
import com.almevel.mumuclass.lib_common.utils.SaveDate;
import com.almevel.mumuclass.lib_common.utils.StringUtils;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;
import com.almevel.base.view.Loading;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * 登录相关逻辑
 */
public class LoginLogic {


    public void login(@NonNull Context context, @NonNull LoginListener loginListener) {
        // Delegates to the full overload with fixed credential strings.
        login("YOUR_USER_KEY", "YOUR_PASSWORD", context, loginListener);
    }

    public void login(final String loginPhone, final String password, @NonNull final Context context, @NonNull final LoginListener loginListener) {

        Map<String, String> map = new HashMap<>();
        map.put("userKey", loginPhone);
        map.put("userPassword", MD5Util.getMD5(password));

        // The loading indicator is shown here, before the request is sent.
        PostListenner listenner = new PostListenner(context, Loading.show(null, context, "正在登录")) {
            @Override
            protected void code2000(ResponseResult r) {
                super.code2000(r);
                User user;
               
                    // The result string is parsed once; the same raw string is later written to
                    // SaveDate.
                    user = JsonUtils.objectFromJson(r.getResult(), User.class);
                    // The global user is set before the event is posted, so subscribers that read
                    // GlobalVariable see the new user.
                    GlobalVariable.getInstance().setUser(user);
                    saveData(r.getResult(), context, loginPhone, password);
                    setCache(loginPhone, user);
                    EventBus.getDefault().post(new LoginEvent(user));
                    loginListener.succ(user);
                
            }

            @Override
            protected void codeOther(ResponseResult r) {
                super.codeOther(r);
                loginListener.fialed();
            }

            @Override
            protected void error() {
                super.error();
                loginListener.fialed();
            }
        };

        HttpClient.login(context, MapUtils.getMap(map), listenner);

    }

    private void saveData(final String result, @NonNull final Context context, final String loginPhone, final String password) {
        // Writes run on a new thread, so succ may fire before they finish, and SaveDate read
        // straight after login can still hold the previous values.
        new Thread() {
            @Override
            public void run() {
                super.run();
                SaveDate.getInstence(context).setLastUrl(HttpClient.url);
                SaveDate.getInstence(context).setLastUrlExersice(HttpClient.resUrl);
                SaveDate.getInstence(context).setUser(result);
                SaveDate.getInstence(context).setPhone(loginPhone);
                SaveDate.getInstence(context).setPWD(password);
            }
        }.start();
    }


    private void setCache(String userString, User user) {
        // Looks up history by the login string so a repeat login reuses the first matching row
        // instead of adding another one.
        List<LoginHistory> temp = DataSupport.where("userString=?", userString).find(LoginHistory.class);
        LoginHistory lh;
        if (!StringUtils.isEmpty(temp)) {
            lh = temp.get(0);
        } else {
            lh = new LoginHistory();
        }
        lh.setHeadUrl(user.getHead());
        // Milliseconds since the epoch, refreshed on every successful login.
        lh.setUpdataTime(System.currentTimeMillis());
        lh.setUserName(user.getRealName());
        lh.setUserString(userString);
        lh.save();
    }

    /**
     * Each finished response or request error ends in exactly one of these callbacks.
     */
    public interface LoginListener {
        void succ(User user);

        void fialed();
    }
}
