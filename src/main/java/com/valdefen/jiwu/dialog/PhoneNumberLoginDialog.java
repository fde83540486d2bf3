/*
 * Shows a bottom-anchored dialog for logging in with a phone number and an SMS code. Tapping the
 * code text with an 11-character number calls getCode, which posts the number, stores the returned
 * key in mobeileKey and starts a 60-second resend countdown. Two text watchers keep isLogin true
 * only while both fields are non-empty. A login tap also needs isAgreement; otherwise a
 * LoginAgreementDialog opens, and its callback (id 1) reaches setLogin here. setLogin posts phone,
 * key and code, saves the token, notifies ItemClickCallBackPhone with 1 and dismisses.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.bean.LoginBean;
import com.valdefen.jiwu.databinding.DialogPhoneNumberLoginBinding;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.ToastUtils;

import okhttp3.FormBody;

public class PhoneNumberLoginDialog extends Dialog implements LoginAgreementDialog.ItemClickCallBack1 {
    private Context mContext;
    private CountDownTimer countDownTimer;
    /**
     * TOTAL_TIME and INTERVAL give a 60000 ms countdown in 1000 ms steps, which is about 60 ticks
     * of the resend label.
     */
    private static final long TOTAL_TIME = 60000L; // 60 seconds in milliseconds
    private static final long INTERVAL = 1000L; // 1 second in milliseconds
    private DialogPhoneNumberLoginBinding binding;
    private WxLoginDialog wxLoginDialog;
    /**
     * Both text watchers write this flag. The login button does nothing while it is false.
     */
    private boolean isLogin = false;
    /**
     * The agreement icon toggles this flag. Only the login button reads it.
     */
    private boolean isAgreement = false;
    private LoginAgreementDialog loginAgreementDialog;
    /**
     * This stays null until getCode succeeds. setLogin refuses to send while it is null.
     */
    private String mobeileKey;

    public ItemClickCallBackPhone getItemClickCallBack() {
        return itemClickCallBack;
    }

    public PhoneNumberLoginDialog(Context context) {
        super(context, R.style.myDialog);
        this.mContext = context;
    }

    public void setItemClickCallBack(ItemClickCallBackPhone itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    private ItemClickCallBackPhone itemClickCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_phone_number_login, null);
        setContentView(view);
        binding = DialogPhoneNumberLoginBinding.bind(view);
        //获取对话框所在的窗体
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获取屏幕宽、高用
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        //宽度设置为全屏
        p.width = (int) (d.getWidth() * 1.0);
        //设置生效
        dialogWindow.setAttributes(p);
        // The back key cannot close this dialog. It closes only through the close icon, the WeChat
        // icon or a successful login.
        setCancelable(false);
        initView();
        // The timer is built after the binding exists, because onTick and onFinish write to
        // binding.tvCode. getCode calls countDownTimer.start(), so it depends on onCreate having
        // run.
        setupCountDownTimer();
    }


    private void setupCountDownTimer() {
        countDownTimer = new CountDownTimer(TOTAL_TIME, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Update TextView every second
                long seconds = millisUntilFinished / 1000;
                binding.tvCode.setText(seconds + "秒后重发");
            }
            @Override
            public void onFinish() {
                // Reset TextView text to "获取验证码"
                binding.tvCode.setText("获取验证码");
                // This re-enables the code text that getCode disabled, so the user can request a
                // new code after 60 seconds.
                binding.tvCode.setEnabled(true);
            }
        };
    }


    private void initView() {
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
        binding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The border colour of the phone field shows only whether it is empty.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.llPhone.setBackgroundResource(R.drawable.bg_ffffff_e2e2e2_8);
                } else {
                    binding.llPhone.setBackgroundResource(R.drawable.bg_ffffff_fe8d22_8);
                }
                // Each watcher also checks the other field. Login styling and isLogin then need
                // both fields non-empty, whichever field is typed in last.
                if (!TextUtils.isEmpty(binding.editYzm.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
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
                // This mirrors the phone watcher, so clearing either field turns login off again.
                if (!TextUtils.isEmpty(binding.editPhone.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
                    isLogin = true;
                    binding.llLogin.setBackgroundResource(R.drawable.bg_fe8d22_ff924f_ff7048_14dp);
                } else {
                    isLogin = false;
                    binding.llLogin.setBackgroundResource(R.drawable.bg_999999_14);
                }
            }
        });
        binding.tvYhxy.setOnClickListener(view -> {
            ToastUtils.showToast(mContext, "用户协议");

        });
        binding.tvYszc.setOnClickListener(view -> {
            ToastUtils.showToast(mContext, "隐私政策");

        });
        // A login tap passes three gates in turn: both fields are filled, the agreement is toggled
        // on, and the trimmed code has exactly 4 characters. Without the agreement, this dialog
        // registers as the agreement dialog's callback.
        binding.llLogin.setOnClickListener(view -> {
            if (isLogin) {
                if (isAgreement) {
                    if (binding.editYzm.getText().toString().trim().length()==4) {
                        // The untrimmed phone and code texts are sent, although the length check
                        // used the trimmed code.
                        setLogin(binding.editPhone.getText().toString(), binding.editYzm.getText().toString(), mobeileKey);
                    }
                } else {
                    loginAgreementDialog = new LoginAgreementDialog(mContext);
                    loginAgreementDialog.setItemClickCallBack(PhoneNumberLoginDialog.this);
                    loginAgreementDialog.show();
                }
            }

        });
        // The WeChat dialog is shown before this one is dismissed, so one of the two dialogs stays
        // on screen.
        binding.ivWxLogin.setOnClickListener(view -> {
            wxLoginDialog = new WxLoginDialog(mContext);
            wxLoginDialog.show();
            dismiss();
        });
        binding.ivAgreement.setOnClickListener(view -> {
            isAgreement = !isAgreement;
            binding.ivAgreement.setSelected(isAgreement);
        });
        binding.tvCode.setOnClickListener(view -> {
            // Only the length of the trimmed text is checked, so any 11 characters pass, for
            // example "13800138000".
            if (!TextUtils.isEmpty(binding.editPhone.getText().toString().trim()) && binding.editPhone.getText().toString().trim().length() == 11) {
                getCode();

            } else {
                ToastUtils.showToast(mContext, "手机号错误");
            }
        });

    }

    private void getCode() {
        FormBody.Builder requestBody = new FormBody.Builder();
        requestBody.add("mobile", binding.editPhone.getText().toString().trim());
        FormBody body = requestBody.build();
        OkHttpManager.getInstance().doPost(HttpApi.GET_VERIFICATION_CODE, HttpApi.GET_VERIFICATION_CODE_ID, body, mContext, new ResponseCallBack() {
            @Override
            public void onSucceed(String strJson, int codeId) {
                // The response is parsed as a JSON object, and the code key is read from its "key"
                // field.
                JSONObject object= JSON.parseObject(strJson);
                mobeileKey=object.getString("key");
                // The countdown starts and the code text is disabled only on success. The error
                // and failure callbacks are empty, so after a failed request the text stays
                // enabled for another try.
                countDownTimer.start();
                binding.tvCode.setEnabled(false);
            }

            @Override
            public void onError(int codeId, String strMsg) {

            }

            @Override
            public void onFail(int codeId, String strFailMsg) {

            }
        });

    }

    private void setLogin(String phone, String code, String key) {
        // Without a key from getCode, the server request cannot be built, so the user is told to
        // fetch a code first.
        if (key == null) {
            ToastUtils.showToast(mContext, "请先获取验证码");
            return;
        }
        FormBody.Builder requestBody = new FormBody.Builder();
        requestBody.add("mobile",  phone);
        requestBody.add("mobile_key",key);
        requestBody.add("mobile_code",code);
        FormBody body = requestBody.build();
        OkHttpManager.getInstance().doPost(HttpApi.VERIFICATION_CODE_LOGIN, HttpApi.VERIFICATION_CODE_LOGIN_ID, body, mContext, new ResponseCallBack() {
            @Override
            public void onSucceed(String strJson, int codeId) {
                LoginBean model = JSON.parseObject(strJson, LoginBean.class);
                // The token is stored under the preference name "token" before listeners are told
                // that login succeeded.
                PreferenceUtils.setPrefString(mContext, "token", model.getToken());
                if (PhoneNumberLoginDialog.this.itemClickCallBack != null) {
                    // The listener is optional. When it is set, it receives id 1 on every
                    // successful login.
                    PhoneNumberLoginDialog.this.itemClickCallBack.ItemClickCallBackPhone(1);
                }
                dismiss();
                Log.d("PhoneNumberLoginDialog", "onSucceed");

            }

            @Override
            public void onError(int codeId, String strMsg) {

            }

            @Override
            public void onFail(int codeId, String strFailMsg) {

            }
        });
    }

    @Override
    public void itemClickCallBack1(int id) {
        // Only id 1 from the agreement dialog starts a login. This path does not check the code
        // length and does not set isAgreement, so the next tap on the login button opens the
        // agreement dialog again unless the icon was toggled.
        if (id == 1) {
                setLogin(binding.editPhone.getText().toString(), binding.editYzm.getText().toString(), mobeileKey);
        }
    }

    public interface ItemClickCallBackPhone {
        void ItemClickCallBackPhone(int id);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling the timer when the dialog stops prevents further ticks from writing to its
        // views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
