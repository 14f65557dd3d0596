/*
 * Holds an account's binding state: whether a mobile number and a security question are bound,
 * along with the password, mobile, display mobile, user number and question as strings. It
 * implements Serializable so it can travel whole in a Bundle or Intent. Each field is a String or
 * a boolean, and these serialize without extra work.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class CheckBind implements Serializable{

    /**
     * pwd :
     * hasBandQuestion : true
     * hasBandMobile : true
     */

    private String pwd;
    private String showMobile;
    private String mobile;
    /**
     * Both boolean flags default to false, so an unset value reads as not bound.
     */
    private boolean hasBandQuestion;
    private String userNo;
    private boolean hasBandMobile;
    private String question;

    public String getMobile() {
        return mobile;
    }

    public String getPwd() {
        return pwd;
    }

    public String getQuestion() {
        return question;
    }

    public String getShowMobile() {
        return showMobile;
    }

    public String getUserNo() {
        return userNo;
    }

    public boolean isHasBandMobile() {
        return hasBandMobile;
    }

    public boolean isHasBandQuestion() {
        return hasBandQuestion;
    }

    public void setHasBandMobile(boolean hasBandMobile) {
        this.hasBandMobile = hasBandMobile;
    }

    public void setHasBandQuestion(boolean hasBandQuestion) {
        this.hasBandQuestion = hasBandQuestion;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setShowMobile(String showMobile) {
        this.showMobile = showMobile;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
