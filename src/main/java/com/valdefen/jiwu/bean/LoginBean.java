package com.valdefen.jiwu.bean;

import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;

/**
 * Login answer from the server: the session token and the logged-in user's profile.
 */
public class LoginBean {
    /**
     * Both fields stay null until they are set, so an answer missing either key leaves that field
     * null.
     */
    private String token;
    private UserInfoEntity userinfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoEntity getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoEntity userinfo) {
        this.userinfo = userinfo;
    }
}
