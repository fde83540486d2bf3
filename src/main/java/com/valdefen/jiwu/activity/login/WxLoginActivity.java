/*
 * Login screen that starts the OneKeySDK wxLogin flow, but only once the agreement checkbox is
 * ticked; otherwise it opens LoginAgreementDialog, and that dialog's callback starts the same
 * flow. On success the returned JSON becomes a LoginBean. The token, member id and site id go to
 * preferences, two network requests fire (getAppConfig and getServerData), and a pool thread
 * inserts or updates the local user row. Only getServerData leaves the screen: each of its
 * outcomes opens MainActivity, finishes this activity and dismisses the loading dialog shown at
 * click time. The back key must be pressed twice within two seconds to leave the app.
 */
package com.valdefen.jiwu.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valdefen.jiwu.MainActivity;
import com.valdefen.jiwu.activity.WebViewActivity;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.base.BaseApplication;
import com.valdefen.jiwu.bean.LoginBean;
import com.valdefen.jiwu.databinding.ActivityWxLoginBinding;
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
import com.valdefen.jiwu.utils.OneKeySDK;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;

import java.util.List;

public class WxLoginActivity extends BaseActivity implements LoginAgreementDialog.ItemClickCallBack1 {
    private ActivityWxLoginBinding binding;
    /**
     * Toggled by tvOtherWays and mirrored onto llAllLogin's visibility; it starts false, so the
     * first tap shows the panel.
     */
    private boolean isShowAllLogin = false;
    /**
     * Only the ivAgreement checkbox changes this flag, and llLogin checks it before signing in.
     * Starting the sign-in from the dialog callback leaves it unchanged.
     */
    private boolean isAgreement = false;
    /**
     * A new dialog is built on each llLogin tap made without agreement.
     */
    private LoginAgreementDialog loginAgreementDialog;
    /**
     * Created once in onCreate and shown before each wxLogin call. It is dismissed by a wxLogin
     * error callback or by every branch of getServerData.
     */
    private CustomloadingDialog customloadingDialog;
    OneKeySDK oneKeySDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWxLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //设置顶部背景渐变
        int hexColor = GlobalColorManager.getSelectedColor(this);
        // The selected colour appears twice and is followed by a transparent colour (alpha 00).
        // With three stops the middle one sits at the gradient centre, so the top half is solid
        // and the bottom half fades out.
        int[] colors = {hexColor, hexColor, Color.parseColor("#00F6F6F6")};
        GradientDrawable gradient = createLinearGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
        binding.tvTopBg.setBackground(gradient);

        customloadingDialog = new CustomloadingDialog(this);

        oneKeySDK = OneKeySDK.getInstance();

        // The tap either starts the sign-in directly or, when the agreement is not ticked, asks
        // for consent first.
        binding.llLogin.setOnClickListener(view -> {
            if (isAgreement) {
                customloadingDialog.show();
                oneKeySDK.wxLogin(this, new OneKeySDK.OneKeyCallBack() {
                    @Override
                    protected void onSucceed(String object) {
                        Log.d("WxLoginActivity", "onSucceed");
                        // The token and ids must be stored before the two requests below, since
                        // those requests are sent right after and may depend on the stored
                        // session.
                        LoginBean lBean = JSON.parseObject(object, LoginBean.class);
                        PreferenceUtils.setPrefString(WxLoginActivity.this, "token", lBean.getToken());
                        UserInfoEntity bean = lBean.getUserinfo();

                        PreferenceUtils.setPrefInt(WxLoginActivity.this, "member_id", bean.getMemberId());

                        PreferenceUtils.setPrefInt(WxLoginActivity.this, "site_id", bean.getSiteId());
                        // Both requests are asynchronous and their replies can arrive in either
                        // order. Only getServerData navigates away and ends the loading dialog.
                        getAppConfig();
                        getServerData();
                        // The database read and write run on a pool thread rather than on the
                        // callback's thread.
                        ThreadPoolManager.execute(() -> {
                            UserInfoEntity savedUser = AppDatabase.getInstance(WxLoginActivity.this)
                                    .userDao().getUserById(bean.getMemberId());

                            // Upsert keyed by member id: copying the existing row's id into the
                            // bean makes the update hit that row instead of adding a second row
                            // for the same member.
                            if (savedUser != null) {
                                bean.setId(savedUser.getId());
                                AppDatabase.getInstance(WxLoginActivity.this).userDao().updateUserInfo(bean);
                            } else {
                                AppDatabase.getInstance(WxLoginActivity.this).userDao().insertUserInfo(bean);
                            }

                        });
                    }

                    @Override
                    protected void onError(int msgId, String msg) {
                        customloadingDialog.dismiss();
                        ToastUtils.showToast(WxLoginActivity.this, msg);
                        Log.d("WxLoginActivity", "onError: " + msg);
                    }
                });
            } else {
                // This activity is registered as the dialog's callback, so the user's choice
                // arrives in itemClickCallBack1.
                loginAgreementDialog = new LoginAgreementDialog(WxLoginActivity.this);
                loginAgreementDialog.setItemClickCallBack(this);
                loginAgreementDialog.show();
            }

        });

        binding.tvYhxy.setOnClickListener(view -> {
            Intent intent = new Intent(WxLoginActivity.this, WebViewActivity.class);
            // Both document links open WebViewActivity and differ only in the extras: type 1 with
            // this title here, type 2 with the privacy title below.
            intent.putExtra("type", 1);
            intent.putExtra("title", "用户协议");
            startActivity(intent);
        });

        binding.tvYszc.setOnClickListener(view -> {
            Intent intent = new Intent(WxLoginActivity.this, WebViewActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("title", "隐私政策");
            startActivity(intent);
        });

        binding.tvOtherWays.setOnClickListener(view -> {
            isShowAllLogin = !isShowAllLogin;

            if (isShowAllLogin){
                binding.llAllLogin.setVisibility(View.VISIBLE);
            }else {
                binding.llAllLogin.setVisibility(View.GONE);
            }

        });

        binding.ivPhoneLogin.setOnClickListener(view -> {

        });

        // The call to finish removes this screen, so pressing back from the phone login does not
        // return here.
        binding.ivPhoneYzmLogin.setOnClickListener(view -> {
            Intent intent = new Intent(WxLoginActivity.this, PhoneNumberLoginActivity.class);
            startActivity(intent);
            finish();
        });

        // The selected state of the image shows the current value of isAgreement.
        binding.ivAgreement.setOnClickListener(view -> {
            isAgreement = !isAgreement;
            binding.ivAgreement.setSelected(isAgreement);
        });

        // initUM is called on every onCreate of this screen.
        BaseApplication.getInstance().initUM();
    }

    @Override
    public void itemClickCallBack1(int type) {
        // Only type 1 acts; any other value does nothing. Success follows the same path as the
        // llLogin handler, while an error here only logs and dismisses the loading dialog, without
        // a toast.
        if (1 == type) {
            //微信登录
            customloadingDialog.show();
            oneKeySDK.wxLogin(this, new OneKeySDK.OneKeyCallBack() {
                @Override
                protected void onSucceed(String object) {
                    Log.d("WxLoginActivity", "onSucceed");
                    LoginBean lBean = JSON.parseObject(object, LoginBean.class);
                    PreferenceUtils.setPrefString(WxLoginActivity.this, "token", lBean.getToken());
                    UserInfoEntity bean = lBean.getUserinfo();
                    PreferenceUtils.setPrefInt(WxLoginActivity.this, "member_id", bean.getMemberId());
                    PreferenceUtils.setPrefInt(WxLoginActivity.this, "site_id", bean.getSiteId());
                    getAppConfig();
                    getServerData();
                    ThreadPoolManager.execute(() -> {
                        UserInfoEntity savedUser = AppDatabase.getInstance(WxLoginActivity.this)
                                .userDao().getUserById(bean.getMemberId());

                        if (savedUser != null) {
                            bean.setId(savedUser.getId());
                            AppDatabase.getInstance(WxLoginActivity.this).userDao().updateUserInfo(bean);
                        } else {
                            AppDatabase.getInstance(WxLoginActivity.this).userDao().insertUserInfo(bean);
                        }

                    });
                }

                @Override
                protected void onError(int msgId, String msg) {
                    Log.d("WxLoginActivity", "onError: " + msg);
                    customloadingDialog.dismiss();
                }
            });
        }
    }

    /**
     * 记录首页返回键点击时间
     */
    private long exitTime = 0;

    /**
     * Only the first down event of the back key is handled. Returning true consumes it, so the
     * default back handling never finishes this screen. Key repeats, up events and other keys go
     * to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            exitApp();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 双击退出app
     */
    private void exitApp() {
        try {
            // Worked example: with exitTime 0, a press at 10000 ms gives a gap above 2000, so the
            // time is recorded and the toast is shown. A press at 11500 ms (gap 1500) exits. A
            // press at 12500 ms instead (gap 2500) would just re-arm the timer.
            if ((System.currentTimeMillis() - exitTime) > 2000) {  //大于2秒
                exitTime = System.currentTimeMillis();
                ToastUtils.showToast(this, "再按一次退出程序");
            } else {
                // The home intent is started before the process kills itself, so the launcher
                // comes to the front rather than leaving an empty screen.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Process.killProcess(Process.myPid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a linear gradient along the given orientation. With a centre of 0.5, a three-colour
     * array places its middle colour halfway along.
     */
    public static GradientDrawable createLinearGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradient = new GradientDrawable();
        gradient.setOrientation(orientation);
        gradient.setColors(colors);
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradient.setGradientCenter(0.5f, 0.5f);
        return gradient;
    }

    private void getUserInfo() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int codeId) {
            }

            @Override
            public void onError(int codeId, String strMsg) {

            }

            @Override
            public void onFail(int codeId, String message) {

            }
        });
    }

    /**
     * Downloads the user's stored data with platform_code=Android. The reply is a JSON object with
     * one array per table (ledger, ledger_member, category, status, wish, item, cost_log,
     * location, tag, item_log). These arrays are parsed into entity lists and handed to
     * ServerDataSaver in a single call.
     */
    private void getServerData() {
        OkHttpManager.getInstance().doGet(HttpApi.SERVER_DOWNLOAD, HttpApi.SERVER_DOWNLOAD_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int codeId) {
                Log.d("databaseSource", "onSucceed: " + object);
                // An empty body or the literal "[]" means the server holds no data for this
                // account, so the local database is seeded through initializeAfterLogin instead.
                if (!TextUtils.isEmpty(object) && !object.equals("[]")) {
                    try {
                        // Any exception raised while parsing or saving falls to the catch block,
                        // which still opens the main screen, so a bad payload never leaves the
                        // user stuck on the loading dialog.
                        JSONObject resultObj = JSON.parseObject(object);

                        // 解析各个数据类型
                        List<JiwuLedgerEntity> ledgers = JSON.parseArray(
                                resultObj.getString("ledger"),
                                JiwuLedgerEntity.class);

                        List<HuJiwuLedgerMemberEntity> ledgerMembers = JSON.parseArray(
                                resultObj.getString("ledger_member"),
                                HuJiwuLedgerMemberEntity.class);

                        List<JiwuCategoryEntity> categories = JSON.parseArray(
                                resultObj.getString("category"),
                                JiwuCategoryEntity.class);

                        List<JiwuStatusEntity> statusList = JSON.parseArray(
                                resultObj.getString("status"),
                                JiwuStatusEntity.class);

                        List<JiwuWishEntity> wishList = JSON.parseArray(
                                resultObj.getString("wish"),
                                JiwuWishEntity.class);

                        List<JiwuItemEntity> itemList = JSON.parseArray(
                                resultObj.getString("item"),
                                JiwuItemEntity.class);

                        List<JiwuCostLogEntity> costLogs = JSON.parseArray(
                                resultObj.getString("cost_log"),
                                JiwuCostLogEntity.class);

                        List<JiwuLocationEntity> locationList = JSON.parseArray(
                                resultObj.getString("location"),
                                JiwuLocationEntity.class);

                        List<JiwuTagEntity> tagList = JSON.parseArray(
                                resultObj.getString("tag"),
                                JiwuTagEntity.class);

                        List<JiwuItemLogEntity> logList = JSON.parseArray(
                                resultObj.getString("item_log"),
                                JiwuItemLogEntity.class);

                        // 保存所有服务器数据到本地数据库
                        ServerDataSaver serverDataSaver = new ServerDataSaver(WxLoginActivity.this);
                        serverDataSaver.saveAllServerData(
                                ledgers, ledgerMembers, categories, statusList,
                                wishList, itemList, costLogs, locationList,
                                tagList, logList, null);

                        // The main screen is opened only after saveAllServerData returns, so the
                        // downloaded rows are written before navigation.
                        startActivity(new Intent(WxLoginActivity.this, MainActivity.class));
                        finish();
                        customloadingDialog.dismiss();

                    } catch (Exception e) {
                        Log.e("ServerDataSaver", "解析服务器数据失败", e);
                        startActivity(new Intent(WxLoginActivity.this, MainActivity.class));
                        finish();
                        customloadingDialog.dismiss();
                    }
                } else{
                            // Seeds the freshly opened database for a new account before the main
                            // screen starts.
                            AppDatabase.initializeAfterLogin(WxLoginActivity.this, AppDatabase.getInstance(WxLoginActivity.this));
                            startActivity(new Intent(WxLoginActivity.this, MainActivity.class));
                            finish();
                            customloadingDialog.dismiss();
                        }
            }


            // Network failure still enters the main screen with whatever is already stored
            // locally.
            @Override
            public void onFail(int codeId, String message) {
                Log.d("ServerDataSaver", "onFail: " + message);
                startActivity(new Intent(WxLoginActivity.this, MainActivity.class));
                finish();
                customloadingDialog.dismiss();
            }

            // A server-reported error is handled like a failure: log, open the main screen, finish
            // and dismiss.
            @Override
            public void onError(int codeId, String strMsg) {
                Log.d("ServerDataSaver", "onError: " + strMsg);
                startActivity(new Intent(WxLoginActivity.this, MainActivity.class));
                finish();
                customloadingDialog.dismiss();
            }
        });
    }

    /**
     * Fetches app configuration rows as a JSON array. A non-empty list is saved through the
     * single-list saveAllServerData overload. An empty list makes insertColorAndTextSize write the
     * local colour and text-size values instead.
     */
    private void getAppConfig() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_APP_CONFIG, HttpApi.GET_APP_CONFIG_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int codeId) {
                List<HuJiwuAppConfig> conifgList = JSON.parseArray(object, HuJiwuAppConfig.class);
                if (conifgList.size() > 0) {
                    ServerDataSaver serverDataSaver = new ServerDataSaver(WxLoginActivity.this);
                    serverDataSaver.saveAllServerData(conifgList);
                } else {
                    AppDatabase.insertColorAndTextSize(WxLoginActivity.this);
                }

            }

            // On error or failure nothing is stored and no navigation happens; getServerData alone
            // decides when to leave this screen.
            @Override
            public void onError(int codeId, String strMsg) {

            }

            @Override
            public void onFail(int codeId, String message) {

            }
        });
    }

}
