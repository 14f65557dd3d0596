/*
 * An API result whose message is kept in a public message field and which counts as OK only when
 * code equals 200.
 */
package com.zhouyou.http.model;

public class FuziApiResult<T> extends ApiResult<T> {

    public String message;

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public boolean isOk() {
        return code == 200;
    }

    @Override
    public void setMsg(String msg) {
        this.message = msg;
    }

}
