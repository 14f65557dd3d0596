/*
 * Event wrapping a User in a public field set by the constructor.
 */
package com.almevel.base.event;

import com.almevel.base.bean.User;

/**
 * Description: 登录成功事件
 */

public class LoginEvent {
    public User user;
    public LoginEvent(User user){
        this.user=user;
    }
}
