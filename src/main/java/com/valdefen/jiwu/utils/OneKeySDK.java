/*
 * Wraps two login paths behind one shared object: carrier phone-number authorization through
 * PhoneNumberAuthHelper, and WeChat authorization through UMShareAPI followed by a form POST to
 * the app's server. setOneKeyLogin must run first. It creates the helper and installs the token
 * listener that checkEnvAvailable, getLoginToken, accelerateLoginPage and closeOneKeyLogin then
 * drive, and that listener reports back through the caller's OneKeyCallBack. wxLogin and wxBinding
 * each drop the stored WeChat authorization, request the user's profile, post openid, name,
 * unionid, icon URL and gender to a login or bind endpoint, and pass the server's answer on.
 * tokenRet, isOneKeyLogin and errorMsg carry state between calls, and onDestroy resets them along
 * with the singleton.
 */
package com.valdefen.jiwu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.valdefen.jiwu.base.BaseApplication;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.FormBody;

import timber.log.Timber;

/**
 * 一键登录SDK工具类
 */
public class OneKeySDK {
    public static final String TAG = "OneKeySDK";
    /**
     * Handed to setAuthSDKInfo on every setOneKeyLogin call, after the helper is obtained and
     * before the UI is configured.
     */
    private final String secretInfo="YOUR_AUTH_SDK_SECRET_INFO";
    /**
     * Created in setOneKeyLogin. Every public method except accelerateLoginPage null-checks it, so
     * accelerateLoginPage needs setOneKeyLogin to have run first.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private static OneKeySDK instance;
    /**
     * Rebuilt on each setOneKeyLogin call and bound to that call's callback, so later token
     * results go to the most recent caller.
     */
    TokenResultListener pCheckListener;
    /**
     * Holds the last token result parsed by either listener branch; once set, getErrorMsg prefers
     * its message over errorMsg.
     */
    private TokenRet tokenRet;
    /**
     * Set true by any of the three recognised token codes, and false on a failed token or a parse
     * error.
     */
    private boolean isOneKeyLogin = false;
    /**
     * Default failure text. onTokenFailed overwrites it with the SDK's message, and onDestroy
     * restores it.
     */
    private String errorMsg = "一键登录失败";
    private boolean isChecked = false;
    /**
     * Application context captured when the singleton is built. It is passed to OkHttpManager for
     * both WeChat posts and is set to null by onDestroy.
     */
    private Context mContext = BaseApplication.getContext();
    /**
     * Records the last login path: "one_key_phone_login" from oneKeyLogin, and "wx_login" from
     * both WeChat form posts.
     */
    private String registerType;

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    private OneKeySDK() {

    }

    public boolean isOneKeyLogin() {
        return isOneKeyLogin;
    }

    /**
     * The null check is repeated inside the class lock, so two threads racing on the first call
     * still create a single instance. After onDestroy sets instance to null, the next call builds
     * a fresh object with default state.
     */
    public static OneKeySDK getInstance() {
        if (instance == null) {
            synchronized (OneKeySDK.class) {
                if (instance == null) {
                    instance = new OneKeySDK();
                }
            }
        }
        return instance;
    }

    /**
     * Callers must implement onError and onSucceed; onStart, onResult and toLogin default to doing
     * nothing. onResult carries isOneKeyLogin for the non-token success codes, and onSucceed
     * carries the raw server response of the WeChat paths.
     */
    public abstract static class OneKeyCallBack {
        protected void onStart() {}
        protected void onResult(boolean result) {}
        protected abstract void onError(int codeId, String strMsg);
        protected abstract void onSucceed(String result);

        protected void toLogin() {}
    }

    /**
     * callback.onStart fires synchronously before any SDK work. The listener is then built, the
     * helper is fetched with the application context, the secret is applied, and the activity goes
     * to setAuthUIConfig.
     */
    public  void setOneKeyLogin(Activity act, OneKeyCallBack callback) {
        WeakReference<Activity> activity = new WeakReference<>(act);
        callback.onStart();
        pCheckListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Timber.d("onTokenSuccess："+s);
                // Hides the loading view before parsing, so it is dismissed even if
                // TokenRet.fromJson throws.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    tokenRet = TokenRet.fromJson(s);
                    // Only three codes are handled. Any other code passes through every branch,
                    // invokes no callback and leaves isOneKeyLogin as it was.
                    if ("600000".equals(tokenRet.getCode())) {
                        isOneKeyLogin = true;
                        String token = tokenRet.getToken();
                        oneKeyLogin(token, callback);

                    } else if ("600001".equals(tokenRet.getCode())) {
                        isOneKeyLogin = true;
                        callback.onResult(isOneKeyLogin);
                    } else if ("600024".equals(tokenRet.getCode())) {
                        // For this code, a 2000 ms pre-fetch is started before the result is
                        // reported, and the pre-fetch's outcome is only logged.
                        accelerateLoginPage(2000);
                        isOneKeyLogin = true;
                        callback.onResult(isOneKeyLogin);
                    }
                } catch (Exception e) {
                    Timber.e(e,"onTokenSuccess："+s);
                    isOneKeyLogin = false;
                    callback.onError(0,getErrorMsg());
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Timber.d("onTokenFailed："+s);
                isOneKeyLogin = false;
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    tokenRet = TokenRet.fromJson(s);
                    errorMsg = tokenRet.getMsg();
                    // Only the SDK's exact request-timeout text is swapped for a mobile-network
                    // failure message; every other message is passed on unchanged.
                    if ("请求超时".equals(errorMsg)) {
                        errorMsg = "移动网络连接失败";
                    }
                    callback.onError(0,errorMsg);
                } catch (Exception e) {
                    Timber.e(e,"onTokenFailed："+s);
                    // The exception message can be null, so callers should not assume strMsg is
                    // non-empty.
                    callback.onError(0,e.getMessage());

                }
            }
        };

        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(BaseApplication.getContext(), pCheckListener);

        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);

        setAuthUIConfig(activity.get(), mPhoneNumberAuthHelper,callback);

    }

    private void setAuthUIConfig(Activity activity, PhoneNumberAuthHelper mPhoneNumberAuthHelper, OneKeyCallBack callback) {

    }

    /**
     * Does nothing until setOneKeyLogin has created the helper. The outcome arrives asynchronously
     * at pCheckListener, not as a return value.
     */
    public void checkEnvAvailable() {
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.checkEnvAvailable(2);
        }
    }

    public void accelerateLoginPage(int timeOut) {
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Timber.d("onTokenSuccess 预取号成功：" + s);
            }

            @Override
            public void onTokenFailed(String s, String s1) {
                Timber.d("onTokenFailed 预取号失败：" + s);
            }
        });
    }



    /**
     * Once any token response has been parsed, this returns that response's message and ignores
     * errorMsg, including the timeout replacement made in onTokenFailed.
     */
    public String getErrorMsg() {
        return tokenRet != null ? tokenRet.getMsg() : errorMsg;
    }

    /**
     * The 1000 ms timeout bounds the token request. Its result is delivered to pCheckListener,
     * where a handled success code leads to oneKeyLogin.
     */
    public void getLoginToken() {
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.getLoginToken(BaseApplication.getContext(), 1000);
        }
    }

    public void closeOneKeyLogin() {
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.quitLoginPage();
        }
    }



    /**
     * Deletes the stored WeChat authorization first, then sets isNeedAuthOnGetUserInfo(true) on
     * the share config, so getPlatformInfo runs through authorization again instead of reusing an
     * earlier grant.
     */
    public void wxLogin(Activity act, OneKeyCallBack wxLoginCallBack){
        WeakReference<Activity> activity = new WeakReference<>(act);

        UMShareAPI.get(act).deleteOauth(act, SHARE_MEDIA.WEIXIN, null);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(act).setShareConfig(config);
        UMShareAPI.get(act).getPlatformInfo(act, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if (wxLoginCallBack != null){
                    wxLoginCallBack.onStart();
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                Timber.d("授权成功的回调");
                // A null or empty profile map is reported as an authorization failure with code 0,
                // and no request is sent.
                if (data != null && !data.isEmpty()) {
                    Timber.d("授权成功，data = " + JSON.toJSON(data));

                    String openid = data.get("openid");
                    String name = data.get("name");
                    String unionid = data.get("unionid");
                    String iconurl = data.get("iconurl");
                    String sex = data.get("gender");

                    // The server's response body is passed to onSucceed unchanged. Both onFail and
                    // onError are forwarded to the caller's onError with the server's code.
                    wxLogine(openid, name, unionid, iconurl, sex, new ResponseCallBack() {
                        @Override
                        public void onSucceed(String response, int id) {
                            wxLoginCallBack.onSucceed(response);
                        }

                        @Override
                        public void onFail(int retCode, String strTip) {
                          wxLoginCallBack.onError(retCode, strTip);
                        }

                        @Override
                        public void onError(int retCode, String strMsg) {
                            wxLoginCallBack.onError(retCode, strMsg);
                        }
                    });
                } else {
                    wxLoginCallBack.onError(0,"微信授权失败");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Timber.e("授权失败的回调");
                if (wxLoginCallBack != null){
                    // throwable.getMessage() may be null, so onError can receive a null message
                    // here.
                    String message = throwable.getMessage();
                    wxLoginCallBack.onError(0, message);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Timber.e("授权取消的回调");
                if (wxLoginCallBack != null){
                    // Cancellation reaches the caller as onError with code 0, the same code as an
                    // authorization failure, so only the message tells the two apart.
                    wxLoginCallBack.onError(0,"微信授权取消");
                }
            }
        });
    }

    /**
     * Runs the same authorization sequence as wxLogin, but posts to the bind endpoint and keeps a
     * JSON copy of the WeChat fields for the -101 case.
     */
    public void wxBinding(Activity act, OneKeyCallBack wxLoginCallBack1){
        WeakReference<Activity> activity = new WeakReference<>(act);
        UMShareAPI.get(activity.get()).deleteOauth(activity.get(), SHARE_MEDIA.WEIXIN, null);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity.get()).setShareConfig(config);
        UMShareAPI.get(activity.get()).getPlatformInfo(activity.get(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if (wxLoginCallBack1 != null){
                    wxLoginCallBack1.onStart();
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                Timber.d("授权成功的回调");
                if (data != null && !data.isEmpty()) {
                    Timber.d("授权成功，data = " + JSON.toJSON(data));

                    String openid = data.get("openid");
                    String name = data.get("name");
                    String unionid = data.get("unionid");
                    String iconurl = data.get("iconurl");
                    String sex = data.get("gender");

                    // Uses the same fields as the posted form, with gender stored under "sex". The
                    // caller receives it only through the -101 branch below.
                    JSONObject jsonObject =new JSONObject();
                    jsonObject.put("type","wechat");
                    jsonObject.put("openid",openid);
                    jsonObject.put("name",name);
                    jsonObject.put("unionid",unionid);
                    jsonObject.put("iconurl",iconurl);
                    jsonObject.put("sex",sex);

                    wxBinding(openid, name, unionid, iconurl, sex, new ResponseCallBack() {
                        @Override
                        public void onSucceed(String response, int id) {
                            wxLoginCallBack1.onSucceed(response);

                        }

                        @Override
                        public void onFail(int retCode, String strTip) {
                            wxLoginCallBack1.onError(retCode, strTip);
                        }

                        @Override
                        public void onError(int retCode, String strMsg) {
                            // -101: the WeChat account is not bound yet, pass the auth data back to the caller
                            if (retCode == -101) {
                                wxLoginCallBack1.onError(retCode,jsonObject.toString());
                            } else {
                                wxLoginCallBack1.onError(retCode, strMsg);
                            }
                        }
                    });
                } else {
                    wxLoginCallBack1.onError(0,"微信授权失败");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Timber.e("授权失败的回调");
                if (wxLoginCallBack1 != null){
                    String message = throwable.getMessage();
                    wxLoginCallBack1.onError(0, message);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Timber.e("授权取消的回调");
                if (wxLoginCallBack1 != null){
                    wxLoginCallBack1.onError(0,"微信授权取消");
                }
            }
        });
    }

    /**
     * Removes three WeChat keys from the "umeng_socialize" preferences with apply, which writes
     * asynchronously. It then clears the WeChat SDK cache through reflection. Any reflection
     * failure, such as the class or method being absent, is caught and printed, and the preference
     * removals still stand.
     */
    private static void clearLocalAuthCache(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.remove("wx_access_token");
        editor.remove("wx_openid");
        editor.remove("wx_expires_in");

        editor.apply();

        try {
            Class<?> wxapi = Class.forName("com.tencent.mm.opensdk.openapi.WXAPIFactory");
            Object iapi = wxapi.getMethod("createWXAPI", Context.class, String.class).invoke(null, context, "你的微信APPID");
            iapi.getClass().getMethod("removeCache").invoke(iapi);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void refreshData(OneKeyCallBack callback){
    }

    private void oneKeyLogin(String token ,OneKeyCallBack callback){
        this.registerType = "one_key_phone_login";
    }

    /**
     * FormBody.Builder.add does not accept null, so unionid and sex are replaced with empty
     * strings. openid, name and iconurl are added as received and are expected to be present.
     */
    private void wxLogine(String openid,String name,String unionid , String iconurl, String sex, ResponseCallBack responseCallBack){
        this.registerType = "wx_login";
        FormBody body = new FormBody.Builder().add("type","wechat")
                .add("openid",openid)
                .add("name",name)
                .add("unionid",unionid == null ? "" : unionid)
                .add("iconurl",iconurl)
                .add("sex",sex == null ? "" : sex).build();
        // The response goes straight to the ResponseCallBack built in wxLogin, which maps it onto
        // OneKeyCallBack.
        OkHttpManager.getInstance().doPost(HttpApi.WECHAT_LOGIN, HttpApi.WECHAT_LOGIN_ID, body, mContext, responseCallBack);
    }

    /**
     * Sends the same form as wxLogine, but to the bind endpoint, and also sets registerType to
     * "wx_login".
     */
    private void wxBinding(String openid,String name,String unionid , String iconurl, String sex, ResponseCallBack responseCallBack){
        this.registerType = "wx_login";
        FormBody body = new FormBody.Builder().add("type","wechat")
                .add("openid",openid)
                .add("name",name)
                .add("unionid",unionid == null ? "" : unionid)
                .add("iconurl",iconurl)
                .add("sex",sex == null ? "" : sex).build();
        OkHttpManager.getInstance().doPost(HttpApi.BIND_WECHAT, HttpApi.BIND_WECHAT_ID, body, mContext, responseCallBack);
    }

    /**
     * Parses the response and requires a non-empty "sign". When it is present, the authorization
     * page is closed before refreshData runs; when it is missing, callback.onError is called with
     * code 0.
     */
    private void handleLoginResult(String response, int responseDelayed, OneKeyCallBack callback) {
        JSONObject jsonObject = JSON.parseObject(response);
        String sign = jsonObject.getString("sign");
        if (!TextUtils.isEmpty(sign) && sign != null) {

            if (mPhoneNumberAuthHelper != null) {
                mPhoneNumberAuthHelper.quitLoginPage();
            }
            refreshData(callback);
        } else {
            callback.onError(0,"sign为空");
        }
    }

    /**
     * Quits the login and privacy pages, removes the XML config and detaches the listener, so the
     * helper no longer holds pCheckListener or the callback it captured. It then clears the
     * singleton and resets the state fields, so the next getInstance starts from defaults and must
     * call setOneKeyLogin again.
     */
    public void onDestroy() {
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.quitLoginPage();
            mPhoneNumberAuthHelper.quitPrivacyPage();
            mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
            mPhoneNumberAuthHelper.setAuthListener(null);
            mPhoneNumberAuthHelper =null;
        }
        if (pCheckListener != null) {
            pCheckListener = null;
        }
        mContext = null;
        instance = null;
        isOneKeyLogin = false;
        tokenRet = null;
        errorMsg = "一键登录失败";
        isChecked = false;

    }


}
