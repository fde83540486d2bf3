/*
 * Binds a phone number to the account through a code-request step followed by a bind step. The
 * code button checks for an 11-character number and posts it. A successful reply stores the
 * returned key, starts a 60-second countdown and disables the button. Two text watchers keep
 * isLogin and the field and button backgrounds in step with whether both fields have text. The
 * bind button posts number, key and code, then on success writes the number into the stored user
 * row off the main thread and closes the screen.
 */
package com.valdefen.jiwu.activity.setting;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.databinding.ActivityBindingPhoneBinding;
import com.valdefen.jiwu.dialog.CustomloadingDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;

import okhttp3.FormBody;

///绑定手机号界面
public class BindingPhoneActivity extends BaseActivity {
    private ActivityBindingPhoneBinding binding;

    private static final long TOTAL_TIME = 60000; // 60秒
    private static final long INTERVAL = 1000;   // 每1000毫秒减少一次计时
    /**
     * Filled from the "key" field of the code-request reply and sent back as mobile_key; it stays
     * null until a code request succeeds, and each later success overwrites it.
     */
    private String mobeileKey;
    private CustomloadingDialog customloadingDialog;

    /**
     * True only while both the phone and code fields are non-empty; either text watcher can set
     * it.
     */
    private boolean isLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindingPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        customloadingDialog = new CustomloadingDialog(this);
        binding.rlClose.setOnClickListener(v -> finish());
        editTextSize();
        // 设置倒计时
        setupCountDownTimer();
        binding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.llPhone.setBackgroundResource(R.drawable.bg_ffffff_e2e2e2_8);
                } else {
                    binding.llPhone.setBackgroundResource(R.drawable.bg_ffffff_fe8d22_8);
                }
                // Checks the other field too, so the bind button's state is correct whichever
                // field was edited last.
                if (TextUtils.isEmpty(binding.editYzm.getText().toString()) || TextUtils.isEmpty(s.toString())) {
                    binding.llLogin.setBackgroundResource(R.drawable.bg_999999_14);
                    isLogin = false;
                } else {
                    binding.llLogin.setBackgroundResource(R.drawable.bg_fe8d22_ff924f_ff7048_14dp);
                    isLogin = true;
                }
            }
        });
        binding.editYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.rlYzm.setBackgroundResource(R.drawable.bg_ffffff_e2e2e2_8);
                } else {
                    binding.rlYzm.setBackgroundResource(R.drawable.bg_ffffff_fe8d22_8);
                }
                if (TextUtils.isEmpty(binding.editPhone.getText().toString()) || TextUtils.isEmpty(s.toString())) {
                    isLogin = false;
                    binding.llLogin.setBackgroundResource(R.drawable.bg_999999_14);
                } else {
                    isLogin = true;
                    binding.llLogin.setBackgroundResource(R.drawable.bg_fe8d22_ff924f_ff7048_14dp);
                }
            }
        });
        binding.llLogin.setOnClickListener(v -> {
            // The trimmed code must also be exactly 4 characters; with "123" the tap does nothing
            // and shows no message.
            if (isLogin && binding.editYzm.getText().toString().trim().length() == 4) {
                customloadingDialog.show();
                setLogin(binding.editPhone.getText().toString(), binding.editYzm.getText().toString(), mobeileKey);
            }
        });
        binding.tvCode.setOnClickListener(v -> {
            // The trimmed number must be exactly 11 characters; a 10-character entry shows the
            // error toast and sends no request.
            if (TextUtils.isEmpty(binding.editPhone.getText().toString().trim()) || binding.editPhone.getText().toString().trim().length() != 11) {
                ToastUtils.showToast(this, "手机号错误");
                return;
            }
            getCode();
        });
        registerBackgroundColorViewBg(binding.rlAll,0);
    }

    // 初始化倒计时
    private void setupCountDownTimer() {
        // Ticks once per INTERVAL until TOTAL_TIME runs out, then onFinish fires.
        countDownTimer = new CountDownTimer(TOTAL_TIME, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59999 ms left shows as 59 seconds.
                long secondsRemaining = millisUntilFinished / 1000;
                binding.tvCode.setText(secondsRemaining + "秒后重发");
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables the button that getCode disabled, allowing a
                // new request.
                binding.tvCode.setText("获取验证码");
                binding.tvCode.setEnabled(true);
            }
        };
    }

    private CountDownTimer countDownTimer;

    //设置字体大小
    private void editTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvCommit);

        TextSizeUtils.TitleTextSizeSP(this, binding.tvPhonePropmt);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvYzmPropmt);
    }

    private void getCode() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("mobile", binding.editPhone.getText().toString().trim());
        FormBody body = builder.build();
        // Only onSucceed does anything; on error or failure the button stays enabled, no countdown
        // starts and mobeileKey keeps its previous value.
        OkHttpManager.getInstance().doPost(HttpApi.GET_BIND_PHONE_CODE, HttpApi.GET_BIND_PHONE_CODE_ID, body, this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                JSONObject jsonObject = JSON.parseObject(object);
                mobeileKey = jsonObject.getString("key");
                countDownTimer.start();
                // Stays disabled until the countdown's onFinish, which blocks repeat requests for
                // 60 seconds.
                binding.tvCode.setEnabled(false);
            }

            @Override
            public void onError(int codeId, String strMsg) {

            }

            @Override
            public void onFail(int codeId, String message) {

            }
        });
    }

    private void setLogin(String phone, String code, String key) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("mobile", phone);
        // String concatenation turns a null key into the text "null".
        builder.add("mobile_key", key + "");
        builder.add("mobile_code", code);
        FormBody body = builder.build();
        OkHttpManager.getInstance().doPost(HttpApi.BIND_PHONE, HttpApi.BIND_PHONE_ID, body, this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                // The loading dialog shown by the bind click is dismissed in every callback path.
                customloadingDialog.dismiss();
                // The database work runs on the pool thread. It loads the user whose id is stored
                // under "member_id", or id 0 if none is stored. If no row matches, nothing is
                // written.
                ThreadPoolManager.execute(() -> {
                    UserInfoEntity user = AppDatabase.getInstance(BindingPhoneActivity.this).userDao().getUserById(PreferenceUtils.getPrefInt(BindingPhoneActivity.this, "member_id", 0));
                    if (user != null) {
                        user.setMobile(phone);
                        AppDatabase.getInstance(BindingPhoneActivity.this).userDao().updateUserInfo(user);
                    }
                });
                // The screen closes at once without waiting for the pool task to finish the
                // database update.
                BindingPhoneActivity.this.finish();
                Log.d("PhoneNumberLoginDialog", "onSucceed: " + object);
            }

            @Override
            public void onFail(int codeId, String message) {
                // On failure the message is shown and the screen stays open, so the user can fix
                // the input and tap again.
                ToastUtils.showToast(BindingPhoneActivity.this, message);
                customloadingDialog.dismiss();
            }

            @Override
            public void onError(int codeId, String strMsg) {
                ToastUtils.showToast(BindingPhoneActivity.this, strMsg);
                customloadingDialog.dismiss();
            }
        });
    }
}
