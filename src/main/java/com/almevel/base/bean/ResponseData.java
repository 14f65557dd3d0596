/*
 * There are no setters, so code and result are filled by deserialization and are read-only after
 * that.
 */
package com.almevel.base.bean;

/**
 * Reply of the class server's IP poll: code "2000" means success, and result then holds the
 * comma-separated PC addresses of the class.
 */
public class ResponseData {
    private String code;
    private String result;

    public String getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
