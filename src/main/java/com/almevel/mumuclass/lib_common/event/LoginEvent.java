/*
 * Carries the User parsed from a login response; LoginLogic posts it through EventBus after a
 * successful login.
 */
package com.almevel.mumuclass.lib_common.event;

import com.almevel.base.bean.User;

/**
 * 登陆成功事件
 *
 */
public class LoginEvent
{
    public User user;

    public LoginEvent(User user)
    {
        this.user = user;
    }
}
