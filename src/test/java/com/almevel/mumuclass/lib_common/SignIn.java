package com.almevel.mumuclass.lib_common;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.logic.LoginLogic;
import com.almevel.yuejuan.host.Host;

/** Signs a user in as the app does, through LoginLogic against the platform stand-in. */
final class SignIn {
    private SignIn() {
    }

    static User as(Activity activity, String name, String password) {
        User[] user = new User[1];
        new LoginLogic().login(name, password, activity, new LoginLogic.LoginListener() {
            @Override
            public void succ(User u) {
                user[0] = u;
            }

            @Override
            public void fialed() {
            }
        });
        assertTrue("login " + name, Host.await(() -> user[0] != null, 10000));
        return user[0];
    }
}
