/*
 * Runs a phone-number login screen where the user enters a number, requests a code, ticks an
 * agreement and submits. getCode posts the number and keeps the returned "key" in mobeileKey,
 * which setLogin later sends along with the typed code; a 60-second CountDownTimer built in
 * onCreate keeps tvCode disabled between requests. When login succeeds, the token and the member
 * and site ids go into preferences, the user row is inserted or updated on a pool thread, and
 * getAppConfig and getServerData fetch the account's config and data. getServerData is what opens
 * MainActivity and finishes this screen, on each of its outcomes. Back must be pressed twice
 * within two seconds to leave the app.
 */
package com.valdefen.jiwu.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valdefen.jiwu.MainActivity;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.WebViewActivity;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LoginBean;
import com.valdefen.jiwu.databinding.ActivityPhoneNumberLoginBinding;
import com.valdefen.jiwu.dialog.CustomloadingDialog;
import com.valdefen.jiwu.dialog.LoginAgreementDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.ServerDataSaver;
import com.valdefen.jiwu.sqlite.entity.HuJiwuAppConfig;
import com.valdefen.jiwu.sqlite.entity.HuJiwuLedgerMemberEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuCostLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLedgerEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuWishEntity;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;

import java.util.List;

import okhttp3.FormBody;

public class PhoneNumberLoginActivity extends BaseActivity implements LoginAgreementDialog.ItemClickCallBack1 {

    /**
     * View binding inflated in onCreate; every listener and callback reads the inputs and updates
     * the views through it.
     */
    private ActivityPhoneNumberLoginBinding binding;

    /**
     * True only while both the phone field and editYzm are non-empty, as recomputed by the two
     * TextWatchers; while false, taps on llLogin do nothing.
     */
    private boolean isLogin = false; //登录按钮是否可用
    /**
     * Flipped by each tap on ivAgreement; while false, a login tap opens LoginAgreementDialog
     * instead of sending the request.
     */
    private boolean isAgreement = false;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always count as a first press.
     */
    private long exitTime = 0; //退出按钮计时

    private LoginAgreementDialog loginAgreementDialog;


    /**
     * Shown just before setLogin is called; the login error and fail callbacks and getServerData's
     * outcomes dismiss it.
     */
    private CustomloadingDialog customloadingDialog;

    /**
     * Built once by setupCountDownTimer and started by each successful getCode, which also
     * disables tvCode.
     */
    private CountDownTimer countDownTimer;


    /**
     * Set from the "key" field of the code response and sent back as mobile_key by setLogin, so a
     * code request must come before a login for the server to receive it.
     */
    private String mobeileKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneNumberLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The loading dialog is created before initView so the login listeners always find it set.
        customloadingDialog = new CustomloadingDialog(PhoneNumberLoginActivity.this);
        // 定义线性渐变的颜色数组
        int color = GlobalColorManager.getSelectedColor(this);
        // The gradient has three colours spread evenly from top to bottom, so the upper half is
        // the solid theme colour and the lower half fades to a colour whose alpha byte is 00,
        // which is fully transparent.
        int[] colors = {color, color, Color.parseColor("#00F6F6F6")};

        // 设置渐变背景
        binding.tvTopBg.setBackground(createLinearGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM));
        initView();
        setupCountDownTimer();
    }

    private void setupCountDownTimer() {
        countDownTimer = new CountDownTimer(TOTAL_TIME, INTERVAL) {

            // Integer division truncates, so a callback at 59430 ms remaining shows 59.
            public void onTick(long millisUntilFinished) {
                long secondsRemaining = millisUntilFinished / 1000;
                binding.tvCode.setText(secondsRemaining + "秒后重发");
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables tvCode, which getCode's success callback
                // disabled, so a new code can be requested.
                binding.tvCode.setText("获取验证码");
                binding.tvCode.setEnabled(true);
            }
        };
    }

    /**
     * 60000 ms in total, ticking every 1000 ms, gives about one label update per second.
     */
    private static final long TOTAL_TIME = 60000; // 总时间60秒
    private static final long INTERVAL = 1000;

    private void initView() {
        binding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The phone field's border switches between two drawables depending on whether it
                // is empty.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.llPhone.setBackgroundResource(R.drawable.bg_ffffff_e2e2e2_8);
                } else {
                    binding.llPhone.setBackgroundResource(R.drawable.bg_ffffff_fe8d22_8);
                }
                // Login availability needs both fields non-empty; the editYzm watcher mirrors this
                // check, so an edit in either field keeps isLogin and the button's look in step.
                if (!TextUtils.isEmpty(binding.editYzm.getText().toString()) && !TextUtils.isEmpty(editable.toString())) {
                    binding.llLogin.setBackgroundResource(R.drawable.bg_fe8d22_ff924f_ff7048_14dp);
                    isLogin = true;
                } else {
                    binding.llLogin.setBackgroundResource(R.drawable.bg_999999_14);
                    isLogin = false;
                }
            }
        });
        binding.editYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.rlYzm.setBackgroundResource(R.drawable.bg_ffffff_e2e2e2_8);
                } else {
                    binding.rlYzm.setBackgroundResource(R.drawable.bg_ffffff_fe8d22_8);
                }
                // Same rule as the phone watcher, evaluated from this side so clearing either
                // field disables login.
                if (!TextUtils.isEmpty(binding.editPhone.getText().toString()) && !TextUtils.isEmpty(editable.toString())) {
                    isLogin = true;
                    binding.llLogin.setBackgroundResource(R.drawable.bg_fe8d22_ff924f_ff7048_14dp);
                } else {
                    isLogin = false;
                    binding.llLogin.setBackgroundResource(R.drawable.bg_999999_14);
                }
            }
        });
        // Both links open WebViewActivity, told apart only by the "type" extra (1 here, 2 below)
        // and the title shown.
        binding.tvYhxy.setOnClickListener(v -> {
            Intent intent = new Intent(PhoneNumberLoginActivity.this, WebViewActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("title", "用户协议");
            startActivity(intent);
        });
        binding.tvYszc.setOnClickListener(v -> {
            Intent intent = new Intent(PhoneNumberLoginActivity.this, WebViewActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("title", "隐私政策");
            startActivity(intent);
        });
        // A tap goes through three gates: both fields filled, agreement ticked, and a trimmed code
        // of exactly 4 characters; a 3- or 5-character code is ignored without any message.
        binding.llLogin.setOnClickListener(v -> {
            if (isLogin) {
                if (isAgreement) {
                    if (binding.editYzm.getText().toString().trim().length() == 4) {
                        customloadingDialog.show();
                        // The phone and code are passed untrimmed here, whereas getCode trims the
                        // number before sending it.
                        setLogin(binding.editPhone.getText().toString(), binding.editYzm.getText().toString(), mobeileKey);
                    }
                } else {
                    // A new dialog is built on each such tap; its choice comes back through
                    // itemClickCallBack1.
                    loginAgreementDialog = new LoginAgreementDialog(PhoneNumberLoginActivity.this);
                    loginAgreementDialog.setItemClickCallBack(this);
                    loginAgreementDialog.show();
                }
            }
        });
        // Switches to WxLoginActivity and finishes this screen, so back from there does not return
        // here.
        binding.ivWxLogin.setOnClickListener(v -> {
            startActivity(new Intent(PhoneNumberLoginActivity.this, WxLoginActivity.class));
            finish();
        });
        // The icon's selected state mirrors isAgreement, so the tick shown and the flag checked at
        // login always agree.
        binding.ivAgreement.setOnClickListener(v -> {
            isAgreement = !isAgreement;
            binding.ivAgreement.setSelected(isAgreement);
        });
        binding.tvCode.setOnClickListener(v -> {
            // Only a trimmed number of exactly 11 characters requests a code; empty input and any
            // other length get the same toast, so "138 0000" (8 characters) is rejected.
            if (!TextUtils.isEmpty(binding.editPhone.getText().toString().trim())) {
                if (binding.editPhone.getText().toString().trim().length() == 11) {
                    getCode();
                } else {
                    ToastUtils.showToast(PhoneNumberLoginActivity.this, "手机号错误");
                }
            } else {
                ToastUtils.showToast(PhoneNumberLoginActivity.this, "手机号错误");
            }
        });
    }

    /**
     * Posts the trimmed number; only the success callback acts, so after an error or failure no
     * countdown runs and tvCode stays enabled for another try.
     */
    private void getCode() {
        //获取验证码

        FormBody.Builder params = new FormBody.Builder();
        params.add("mobile", binding.editPhone.getText().toString().trim());
        FormBody formBody = params.build();

        OkHttpManager.getInstance().doPost(HttpApi.GET_VERIFICATION_CODE, HttpApi.GET_VERIFICATION_CODE_ID, formBody, PhoneNumberLoginActivity.this, new ResponseCallBack() {
            @Override
            public void onSucceed(String msg, int msgType) {
                JSONObject jsonObject = JSON.parseObject(msg);
                mobeileKey = jsonObject.getString("key");
                // The countdown starts only after the server answered, and tvCode is disabled
                // until its onFinish re-enables it.
                countDownTimer.start();
                binding.tvCode.setEnabled(false);
            }

            @Override
            public void onError(int errCode, String strMsg) {

            }

            @Override
            public void onFail(int failCode, String strFail) {

            }
        });
    }

    /**
     * 登录
     */
    private void setLogin(String phone, String yzm, String key) {

        // The request carries the number, the key from the code request and the typed code as form
        // fields.
        FormBody.Builder params = new FormBody.Builder();
        params.add("mobile", phone);
        // Concatenating with an empty string turns a null key, when no code was requested, into
        // the text "null".
        params.add("mobile_key", "" + key);
        params.add("mobile_code", yzm);
        FormBody formBody = params.build();


        // On success the loading dialog stays up; getServerData closes it when it leaves for
        // MainActivity.
        OkHttpManager.getInstance().doPost(HttpApi.VERIFICATION_CODE_LOGIN, HttpApi.VERIFICATION_CODE_LOGIN_ID, formBody, PhoneNumberLoginActivity.this, new ResponseCallBack() {
            @Override
            public void onSucceed(String msg, int msgType) {
                Log.d("WxLoginActivity", "onSucceed: " + msg);
                LoginBean loginBean = JSON.parseObject(msg, LoginBean.class);
                // The token and the two ids go into preferences under "token", "member_id" and
                // "site_id" before the config and data requests are made.
                PreferenceUtils.setPrefString(PhoneNumberLoginActivity.this, "token", loginBean.getToken());
                UserInfoEntity info = loginBean.getUserinfo();
                PreferenceUtils.setPrefInt(PhoneNumberLoginActivity.this, "member_id", info.getMemberId());
                PreferenceUtils.setPrefInt(PhoneNumberLoginActivity.this, "site_id", info.getSiteId());
                // getAppConfig and getServerData are sent one after the other without waiting, so
                // their responses may arrive in either order.
                getAppConfig();
                getServerData();
                // Runs on a pool thread; if a row with this member id exists, its local id is
                // copied into info so the update replaces that row, otherwise the entity is
                // inserted.
                ThreadPoolManager.execute(() -> {
                    UserInfoEntity dbUserInfoEntity = AppDatabase.getInstance(PhoneNumberLoginActivity.this).userDao().getUserById(info.getMemberId());
                    if (dbUserInfoEntity != null) {
                        info.setId(dbUserInfoEntity.getId());
                        AppDatabase.getInstance(PhoneNumberLoginActivity.this).userDao().updateUserInfo(info);
                    } else {
                        AppDatabase.getInstance(PhoneNumberLoginActivity.this).userDao().insertUserInfo(info);
                    }
                });
                Log.d("PhoneNumberLoginDialog", "onSucceed: " + msg);
            }

            @Override
            public void onError(int errCode, String strMsg) {
                Log.d("ServerDataSaver", "解析服务器数据失败" + strMsg);
                customloadingDialog.dismiss();
                ToastUtils.showToast(PhoneNumberLoginActivity.this, strMsg);
            }

            @Override
            public void onFail(int failCode, String strFail) {
                customloadingDialog.dismiss();

                Log.d("ServerDataSaver", "解析服务器数据失败" + strFail);
                ToastUtils.showToast(PhoneNumberLoginActivity.this, strFail);

            }
        });
    }


    @Override
    public void itemClickCallBack1(int tag) {
        // Tag 1 continues the login that the agreement dialog interrupted, still requiring a
        // 4-character code; isAgreement is not changed, so a later tap shows the dialog again.
        if (1 == tag) {
            if (binding.editYzm.getText().toString().trim().length() == 4) {
                customloadingDialog.show();
                setLogin(binding.editPhone.getText().toString(), binding.editYzm.getText().toString(), mobeileKey);
            }
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of back is handled, so holding the key down does not trigger
        // repeated presses; returning true keeps the default back handling from running.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            exitApp();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void exitApp() {
        try {
            // Presses 2000 ms or more apart only reset the timer and toast; presses at 5000 and
            // 6500 ms (1500 ms apart) exit, while 5000 and 7500 ms (2500 apart) toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {

                exitTime = System.currentTimeMillis();
                ToastUtils.showToast(PhoneNumberLoginActivity.this, "再按一次退出程序");

            } else {

                Intent home = new Intent(Intent.ACTION_MAIN);

                // The home intent puts the launcher in front before the process is killed.
                home.addCategory(Intent.CATEGORY_HOME);

                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(home);

                // Killing this process ends every activity and thread of the app at once.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建一个线性渐变的 GradientDrawable
     *
     * @param colors 渐变色数组
     * @param or     渐变方向
     * @return GradientDrawable
     */
    public static GradientDrawable createLinearGradient(int[] colors, GradientDrawable.Orientation or) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(or);
        drawable.setColors(colors);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setGradientCenter(0.5f, 0.5f); // 中心点
        return drawable;
    }

    private void getUserInfo() {
        // Fetches the user profile with platform_code=Android and, on success, does the same
        // preference writes, follow-up requests and upsert as the login callback, but without
        // storing a token.
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", PhoneNumberLoginActivity.this, new ResponseCallBack() {
            @Override
            public void onSucceed(String msg, int msgType) {
                UserInfoEntity info = JSON.parseObject(msg, UserInfoEntity.class);
                PreferenceUtils.setPrefInt(PhoneNumberLoginActivity.this, "member_id", info.getMemberId());
                PreferenceUtils.setPrefInt(PhoneNumberLoginActivity.this, "site_id", info.getSiteId());
                getAppConfig();
                getServerData();
                ThreadPoolManager.execute(() -> {

                    UserInfoEntity dbUserInfoEntity = AppDatabase.getInstance(PhoneNumberLoginActivity.this).userDao().getUserById(info.getMemberId());
                    if (dbUserInfoEntity != null) {
                        info.setId(dbUserInfoEntity.getId());
                        AppDatabase.getInstance(PhoneNumberLoginActivity.this).userDao().updateUserInfo(info);
                    } else {
                        AppDatabase.getInstance(PhoneNumberLoginActivity.this).userDao().insertUserInfo(info);
                    }


                });


            }

            @Override
            public void onError(int errCode, String strMsg) {
                ToastUtils.showToast(PhoneNumberLoginActivity.this, strMsg);
            }

            @Override
            public void onFail(int failCode, String strFail) {
                ToastUtils.showToast(PhoneNumberLoginActivity.this, strFail);
            }
        });
    }

    private void getServerData() {
        OkHttpManager.getInstance().doGet(HttpApi.SERVER_DOWNLOAD, HttpApi.SERVER_DOWNLOAD_ID, "platform_code=Android", PhoneNumberLoginActivity.this, new ResponseCallBack() {
            @Override
            public void onSucceed(String msg, int msgType) {
                Log.d("databaseSource", "onSucceed: " + msg);

                // An empty body or the literal "[]" means there is no data for this account, so
                // the local database is initialised instead of filled.
                if (!TextUtils.isEmpty(msg) && !msg.equals("[]")) {
                    try {
                        JSONObject object = JSON.parseObject(msg);
                        // Each table arrives as a JSON array under its own key and is parsed into
                        // its entity type before the ten lists are handed to ServerDataSaver
                        // together.
                        List<JiwuLedgerEntity> ledgerList = JSON.parseArray(object.getString("ledger"), JiwuLedgerEntity.class);
                        List<HuJiwuLedgerMemberEntity> ledgerMemberList = JSON.parseArray(object.getString("ledger_member"), HuJiwuLedgerMemberEntity.class);
                        List<JiwuCategoryEntity> categoryList = JSON.parseArray(object.getString("category"), JiwuCategoryEntity.class);
                        List<JiwuStatusEntity> statusList = JSON.parseArray(object.getString("status"), JiwuStatusEntity.class);
                        List<JiwuWishEntity> wishList = JSON.parseArray(object.getString("wish"), JiwuWishEntity.class);
                        List<JiwuItemEntity> itemList = JSON.parseArray(object.getString("item"), JiwuItemEntity.class);
                        List<JiwuCostLogEntity> costLogList = JSON.parseArray(object.getString("cost_log"), JiwuCostLogEntity.class);
                        List<JiwuLocationEntity> locationList = JSON.parseArray(object.getString("location"), JiwuLocationEntity.class);
                        List<JiwuTagEntity> tagList = JSON.parseArray(object.getString("tag"), JiwuTagEntity.class);
                        List<JiwuItemLogEntity> itemLogList = JSON.parseArray(object.getString("item_log"), JiwuItemLogEntity.class);
                        ServerDataSaver serverDataSaver = new ServerDataSaver(PhoneNumberLoginActivity.this);
                        // The final argument is null, so no list is passed in that position.
                        serverDataSaver.saveAllServerData(ledgerList, ledgerMemberList, categoryList, statusList, wishList, itemList, costLogList, locationList, tagList, itemLogList, null);
                        // The pool thread waits one second before switching screens, giving the
                        // save that has just started time to run.
                        ThreadPoolManager.execute(() -> {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Starting the activity and closing the dialog must happen on the UI
                            // thread, so the pool thread posts them back.
                            PhoneNumberLoginActivity.this.runOnUiThread(() -> {
                                startActivity(new Intent(PhoneNumberLoginActivity.this, MainActivity.class));
                                finish();
                                customloadingDialog.dismiss();
                            });
                        });
                    } catch (Exception e) {
                        // If parsing or saving throws, the user is still taken to MainActivity
                        // with whatever data is stored locally.
                        Log.d("ServerDataSaver", "解析服务器数据失败", e);
                        PhoneNumberLoginActivity.this.startActivity(new Intent(PhoneNumberLoginActivity.this, MainActivity.class));
                        PhoneNumberLoginActivity.this.finish();
                        customloadingDialog.dismiss();
                    }

                } else {
                    // initializeAfterLogin receives both the context and the database instance
                    // before MainActivity opens.
                    AppDatabase.initializeAfterLogin(PhoneNumberLoginActivity.this, AppDatabase.getInstance(PhoneNumberLoginActivity.this));
                    PhoneNumberLoginActivity.this.startActivity(new Intent(PhoneNumberLoginActivity.this, MainActivity.class));
                    PhoneNumberLoginActivity.this.finish();
                }
            }

            @Override
            public void onError(int errCode, String strMsg) {
                Log.d("ServerDataSaver", "onError: " + strMsg);
                // A server error or a network failure still leads to MainActivity, so a successful
                // login is never stuck on this screen waiting for data.
                PhoneNumberLoginActivity.this.startActivity(new Intent(PhoneNumberLoginActivity.this, MainActivity.class));
                PhoneNumberLoginActivity.this.finish();
                customloadingDialog.dismiss();
            }

            @Override
            public void onFail(int failCode, String strFail) {
                Log.d("ServerDataSaver", "onFail: " + strFail);
                PhoneNumberLoginActivity.this.startActivity(new Intent(PhoneNumberLoginActivity.this, MainActivity.class));
                PhoneNumberLoginActivity.this.finish();
                customloadingDialog.dismiss();

            }
        });
    }

    private void getAppConfig() {
        // Requests the app config for Android; a non-empty list is saved through ServerDataSaver,
        // and an empty list makes AppDatabase insert colour and text-size defaults instead.
        OkHttpManager.getInstance().doGet(HttpApi.GET_APP_CONFIG, HttpApi.GET_APP_CONFIG_ID, "platform_code=Android", PhoneNumberLoginActivity.this, new ResponseCallBack() {
            @Override
            public void onSucceed(String msg, int msgType) {
                List<HuJiwuAppConfig> list = JSON.parseArray(msg, HuJiwuAppConfig.class);
                // The empty-list branch is what gives a new account default colour and text-size
                // settings.
                if (list.size() > 0) {
                    ServerDataSaver serverDataSaver = new ServerDataSaver(PhoneNumberLoginActivity.this);
                    serverDataSaver.saveAllServerData(list);
                } else {
                    AppDatabase.insertColorAndTextSize(PhoneNumberLoginActivity.this);
                }
            }

            @Override
            public void onError(int errCode, String strMsg) {

            }

            @Override
            public void onFail(int failCode, String strFail) {

            }
        });
    }
}
