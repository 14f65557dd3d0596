/*
 * Holds a server reply: code and msg have getters only, and result is written through setResult.
 * code is a String, so compare it with equals rather than as a number.
 */
package com.almevel.mumuclass.lib_common.entity;

/**
 * The server's reply {code, msg, data}; the listener puts data, as text, into result.
 */
public class ResponseResult {
    private String code;
    private String msg;
    private String result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
