/*
 * Groups a login result into two parts, token data in TokenInfoBean and profile data in
 * UserInfoBean, each a static nested bean reached through getTokenInfo and getUserInfo. Both parts
 * are plain mutable holders whose setters keep the passed reference. A caller that edits a nested
 * bean through one reference therefore changes what every holder of that WyUser sees. Both nested
 * types implement Serializable, but WyUser itself does not, so Java serialization works on each
 * part alone and not on the whole object.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class WyUser {
    /**
     * Null until setTokenInfo runs; callers reading tokens through it must check for that.
     */
    private TokenInfoBean tokenInfo;
    private UserInfoBean userInfo;

    public TokenInfoBean getTokenInfo() {
        return tokenInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setTokenInfo(TokenInfoBean tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static, so it can be built and deserialized without a WyUser; the token strings stay null
     * until set.
     */
    public static class TokenInfoBean implements Serializable {
        private String accessToken;
        /**
         * A primitive int, so an expiry that was never set reads as 0; this class does not fix its
         * unit.
         */
        private int expireIn;
        private String openId;
        private String refreshToken;
        private String state;

        public String getAccessToken() {
            return accessToken;
        }

        public int getExpireIn() {
            return expireIn;
        }

        public String getOpenId() {
            return openId;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public String getState() {
            return state;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setExpireIn(int expireIn) {
            this.expireIn = expireIn;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    /**
     * Keeps user profile fields; the flag-like fields emailIsbind, mobileIsbind, isControl and
     * state are strings, so callers test them by text comparison rather than as booleans.
     */
    public static class UserInfoBean implements Serializable {
        /**
         * appWelcome, appWelcomeLink, email, mobile, orgLogo and orgName are typed Object, so each
         * getter returns whatever instance was set, and callers must check or cast its type before
         * use.
         */
        private Object appWelcome;
        private Object appWelcomeLink;
        private Object email;
        private String emailIsbind;//邮箱验证
        private String identity;
        private String isControl;
        private Object mobile;
        private String mobileIsbind;//手机验证
        private String orgId;
        private Object orgLogo;
        private Object orgName;
        /**
         * personName and pinyName are stored independently; nothing here derives one from the
         * other.
         */
        private String personName;
        private String pinyName;
        private String state;
        private String userHead;//用户头像
        /**
         * userId, userName and userNo are three separate strings, and no link between them is
         * enforced here.
         */
        private String userId;
        private String userName;
        private String userNo;

        public Object getAppWelcome() {
            return appWelcome;
        }

        public Object getAppWelcomeLink() {
            return appWelcomeLink;
        }

        public Object getEmail() {
            return email;
        }

        public String getEmailIsbind() {
            return emailIsbind;
        }

        public String getIdentity() {
            return identity;
        }

        public String getIsControl() {
            return isControl;
        }

        /**
         * Like email, this returns Object; a caller expecting a String must check the runtime type
         * first or risk a ClassCastException.
         */
        public Object getMobile() {
            return mobile;
        }

        public String getMobileIsbind() {
            return mobileIsbind;
        }

        public String getOrgId() {
            return orgId;
        }

        public Object getOrgLogo() {
            return orgLogo;
        }

        public Object getOrgName() {
            return orgName;
        }

        public String getPersonName() {
            return personName;
        }

        public String getPinyName() {
            return pinyName;
        }

        public String getState() {
            return state;
        }

        public String getUserHead() {
            return userHead;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setAppWelcome(Object appWelcome) {
            this.appWelcome = appWelcome;
        }

        public void setAppWelcomeLink(Object appWelcomeLink) {
            this.appWelcomeLink = appWelcomeLink;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setEmailIsbind(String emailIsbind) {
            this.emailIsbind = emailIsbind;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public void setIsControl(String isControl) {
            this.isControl = isControl;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public void setMobileIsbind(String mobileIsbind) {
            this.mobileIsbind = mobileIsbind;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgLogo(Object orgLogo) {
            this.orgLogo = orgLogo;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setPinyName(String pinyName) {
            this.pinyName = pinyName;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }
    }
}
