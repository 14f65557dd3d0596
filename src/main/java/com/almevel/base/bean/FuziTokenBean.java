/*
 * Holds a gateway URL and a token as two strings, with plain getters and setters and no checks.
 */
package com.almevel.base.bean;

public class FuziTokenBean {
    private String fuziGateWayUrl;
    private String token;

    public String getFuziGateWayUrl() {
        return fuziGateWayUrl;
    }

    public String getToken() {
        return token;
    }

    public void setFuziGateWayUrl(String fuziGateWayUrl) {
        this.fuziGateWayUrl = fuziGateWayUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
