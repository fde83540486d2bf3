package com.mobile.auth.gatewayauth.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the Aliyun phone-number auth SDK's TokenRet: a result code, its message and, on
 * success, the sign-in token, read from the JSON the listeners receive.
 */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public static TokenRet fromJson(String json) {
        JSONObject object = JSON.parseObject(json);
        TokenRet ret = new TokenRet();
        ret.code = object.getString("code");
        ret.msg = object.getString("msg");
        ret.token = object.getString("token");
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
