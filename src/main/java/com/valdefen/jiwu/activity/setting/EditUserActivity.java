/*
 * Lets a signed-in user view and edit their profile (avatar, nickname, sex, birthday), bind a
 * WeChat account, log out or delete the account. On creation the cached user row is loaded from
 * the local database on a pool thread, keyed by the "member_id" preference, and drawn by showData
 * on the UI thread. Each edit is posted through editUser, whose server response replaces
 * userInfoEntity, overwrites the cached row and redraws the screen. Dialog callbacks come back
 * through the implemented interfaces. Log-out and deletion clear the token and return to the login
 * screen.
 */
package com.valdefen.jiwu.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.login.WxLoginActivity;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.databinding.ActivityEditUserBinding;
import com.valdefen.jiwu.dialog.AddTextDialog;
import com.valdefen.jiwu.dialog.BindingWxDialog;
import com.valdefen.jiwu.dialog.CancelAccountCommitDialog;
import com.valdefen.jiwu.dialog.CancelAccountDialog;
import com.valdefen.jiwu.dialog.CustomloadingDialog;
import com.valdefen.jiwu.dialog.EditWxBingdingAddressDialog;
import com.valdefen.jiwu.dialog.LoginOutDialog;
import com.valdefen.jiwu.dialog.UpdateSexDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.ClickHelper;
import com.valdefen.jiwu.utils.OneKeySDK;
import com.valdefen.jiwu.utils.PhotoBitmapUtils;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.TimeUtils;
import com.valdefen.jiwu.utils.ToastUtils;
import com.valdefen.jiwu.utils.phone.MultiImageSelectorActivity;
import com.valdefen.jiwu.view.CustomDatePicker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the callback target for five dialog types, so each dialog is built in a click handler
 * and handed this activity before show(). The callbacks that use userInfoEntity assume the
 * database read has already filled it.
 */
public class EditUserActivity extends BaseActivity implements CancelAccountDialog.ItemClickCallBack, CancelAccountCommitDialog.ItemClickCallBackCommit, AddTextDialog.ItemClickCallBackAdd, UpdateSexDialog.ItemClickCallBackSoft, BindingWxDialog.ItemClickCallBackWx {

    /**
     * View binding inflated in onCreate; every view lookup below goes through it.
     */
    private ActivityEditUserBinding binding;
    private CancelAccountDialog cancelAccountDialog;
    private CancelAccountCommitDialog cancelAccountCommitDialog;
    private BindingWxDialog bindingWxDialog;
    /**
     * Created once in onCreate and reused: shown before a WeChat binding request and dismissed in
     * both its success and error paths.
     */
    private CustomloadingDialog customloadingDialog;

    /**
     * Request code for the image picker; onActivityResult handles only results that carry this
     * code.
     */
    private static final int REQUEST_IMAGE_TWO = 0x04;
    /**
     * Replaced wholesale by the picker's "select_result" list in onActivityResult, so the initial
     * empty list is only a default.
     */
    private ArrayList<String> resultListBottom = new ArrayList<String>();

    private static final String TAG = "EditUserActivity";

    /**
     * Null until the background database read (or a later server response) sets it. showData and
     * the edit callbacks read it, which is why the nickname and sex rows return early while it is
     * null.
     */
    private UserInfoEntity userInfoEntity;

    private CustomDatePicker customDatePicker;

    /**
     * Current time as "yyyy-MM-dd HH:mm" in GMT+8, set by DatePicker(). It is both the picker's
     * upper bound and its start position when no birthday is shown.
     */
    private String now;
    private UpdateSexDialog updateSexDialog;

    OneKeySDK oneKeySDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditUserBinding.inflate(getLayoutInflater());
        oneKeySDK = OneKeySDK.getInstance();
        setContentView(binding.getRoot());

        customloadingDialog = new CustomloadingDialog(this);

        onClick();

        editTextSize();

        registerBackgroundColorViewButton(binding.llWxBinding, 8);
        registerBackgroundColorViewButton(binding.llPhoneBinding, 8);
        registerBackgroundColorViewButton(binding.tvLoginOut, 8);

        // The Room query runs off the main thread. Only the assignment and redraw are posted back
        // to the UI thread, so views are touched on the thread that owns them. If no row matches
        // the stored member id, the screen keeps its layout defaults.
        ThreadPoolManager.execute(() -> {
            UserInfoEntity storedUser = AppDatabase.getInstance(EditUserActivity.this).userDao().getUserById(PreferenceUtils.getPrefInt(EditUserActivity.this
                    , "member_id", 0));
            if (storedUser != null) {
                runOnUiThread(() -> {

                    userInfoEntity = storedUser;

                    showData();

                });

            }
        });

        // Builds the date picker and sets now synchronously in onCreate, so both exist before any
        // tap on the birthday row can be handled.
        DatePicker();

        registerBackgroundColorViewBg(binding.rlAll, 0);

    }

    /**
     * Redraws every profile field from userInfoEntity. It is called after the initial load and
     * after each successful server update, so values typed into the views beforehand are replaced
     * by what the entity holds.
     */
    private void showData() {
        Glide.with(this).load(userInfoEntity.getHeadimg()).error(R.mipmap.icon_person_defult).into(binding.ivPersonImg);

        binding.tvNikeName.setText(userInfoEntity.getNickname());
        binding.tvUid.setText(userInfoEntity.getMemberId() + "");
        // Sex code 1 selects the first label; every other value, 0 included, shows the second.
        binding.tvSex.setText(userInfoEntity.getSex() == 1 ? "男" : "女");
        // createTime is stored as a string and parsed to an int timestamp before formatting, so a
        // non-numeric value would throw here.
        binding.tvTime.setText(TimeUtils.timestampToDatethree(Integer.parseInt(userInfoEntity.getCreateTime())));
        // A birthday of 0 means none is set: a prompt is shown instead of a date, and the birthday
        // click handler later recognizes that state.
        binding.tvBirthday.setText(userInfoEntity.getBirthday() == 0 ? "请选择" : TimeUtils.timestampToDatethree(userInfoEntity.getBirthday()));

        // A non-empty unionid switches from the "bind" prompt row to the bound row showing the
        // WeChat nickname. Exactly one of the two rows is visible.
        if (!TextUtils.isEmpty(userInfoEntity.getWxUnionid())) {
            binding.llWxBinding.setVisibility(View.GONE);
            binding.llWx.setVisibility(View.VISIBLE);

            binding.tvWx.setText(userInfoEntity.getWxNickname());
        } else {
            binding.llWxBinding.setVisibility(View.VISIBLE);
            binding.llWx.setVisibility(View.GONE);
        }

        // Same two-row swap for the phone number: the bound row appears only when mobile is
        // non-empty.
        if (!TextUtils.isEmpty(userInfoEntity.getMobile())) {
            binding.llPhoneBinding.setVisibility(View.GONE);
            binding.llPhone.setVisibility(View.VISIBLE);

            binding.tvPhone.setText(userInfoEntity.getMobile());
        } else {
            binding.llPhoneBinding.setVisibility(View.VISIBLE);
            binding.llPhone.setVisibility(View.GONE);
        }

    }

    /**
     * Applies the shared title-bar and body text sizes to every label and value view, keeping the
     * screen consistent with the app's text-size setting.
     */
    private void editTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvLoginOut);

        TextSizeUtils.TitleTextSizeSP(this, binding.tvLabel1);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvNikeName);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvLabel2);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvUid);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvLabel3);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvSex);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvLabel4);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvTime);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvLabel5);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvBirthday);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvLabel6);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvWx);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvWxNotBinding);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvLabel7);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvPhone);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvPhoneNotBinding);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvCancelAccount);
    }

    private void onClick() {

        binding.rlClose.setOnClickListener(v -> finish());

        // First of two confirmation steps for account deletion. Confirming this dialog opens
        // CancelAccountCommitDialog through itemClickCallBack.
        binding.tvCancelAccount.setOnClickListener(v -> {
            cancelAccountDialog = new CancelAccountDialog(EditUserActivity.this);
            cancelAccountDialog.setItemClickCallBack(EditUserActivity.this);
            cancelAccountDialog.show();
        });

        // Phone binding is handled by a separate screen. This screen does not reload the user on
        // return, so a newly bound number shows only after the row is re-read.
        binding.rlPhone.setOnClickListener(v -> {
            startActivity(new Intent(EditUserActivity.this, BindingPhoneActivity.class));
        });

        binding.llWxBinding.setOnClickListener(v -> {
            bindingWxDialog = new BindingWxDialog(EditUserActivity.this);
            bindingWxDialog.setItemClickCallBack(EditUserActivity.this);
            bindingWxDialog.show();
        });

        binding.rlTime.setOnClickListener(v -> {
            // Ignores a rapid second tap so two pickers are not opened.
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }

            String trim = binding.tvBirthday.getText().toString().trim();
            String hint = binding.tvBirthday.getHint().toString();
            // When the birthday view is empty or still shows its hint text, the picker starts at
            // now; otherwise it starts at the displayed date string, which must match the picker's
            // format.
            if (trim.isEmpty() || trim.equals(hint)) {
                customDatePicker.show(now);
            } else {
                customDatePicker.show(trim);
            }
        });

        binding.llNikeName.setOnClickListener(v -> {
            // userInfoEntity is still null until the database read finishes, so a tap here (or on
            // the sex row) before the user loads does nothing.
            if (userInfoEntity == null) {
                return;
            }
            AddTextDialog addTextDialog = new AddTextDialog(EditUserActivity.this, "修改昵称", userInfoEntity.getNickname(), 2);
            addTextDialog.setItemClickCallBack(EditUserActivity.this);
            addTextDialog.show();
        });

        // Opens the single-image picker; the chosen file comes back through onActivityResult and
        // is uploaded there.
        binding.rlUpdateImg.setOnClickListener(v -> startImageSelector());

        binding.llSex.setOnClickListener(v -> {
            if (userInfoEntity == null) {
                return;
            }
            // The dialog is seeded with the current sex code, and ItemClickCallBackSoft receives
            // the chosen one.
            updateSexDialog = new UpdateSexDialog(EditUserActivity.this, userInfoEntity.getSex());
            updateSexDialog.setItemClickCallBack(EditUserActivity.this);
            updateSexDialog.show();
        });

        binding.tvLoginOut.setOnClickListener(v -> {
            // Only a callback type of 1 (confirm) triggers the log-out request; any other type
            // just lets the dialog close.
            LoginOutDialog loginOutDialog = new LoginOutDialog(EditUserActivity.this, "确定要退出登录吗？", 1);
            loginOutDialog.setItemClickCallBack(new LoginOutDialog.ItemClickCallBack() {
                @Override
                public void itemClickCallBack(int type, int id) {
                    if (type == 1) {
                        loginOut();
                    }
                }
            });
            loginOutDialog.show();
        });

    }

    private void DatePicker() {
        // Locale.CHINA with an explicit GMT+8 zone makes now independent of the device's locale
        // and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        //设置时区
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        now = simpleDateFormat.format(new Date());

        // The handler sets the birthday text and its color immediately, then posts the chosen date
        // converted to a timestamp as edit type 4. If the post succeeds, showData redraws the
        // field from the server's value.
        customDatePicker = new CustomDatePicker(EditUserActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                binding.tvBirthday.setText(time);
                binding.tvBirthday.setTextColor(getResources().getColor(R.color.color_333333));
                editUser(4, String.valueOf(TimeUtils.dateStringToTimestamp(time)));
            }
        }, "1990-01-01 00:00", now);

        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }

    /**
     * Result of the first deletion dialog. Type 1 opens the second confirmation, whose result
     * arrives in itemClickCallBackCommit.
     */
    @Override
    public void itemClickCallBack(int type) {
        if (type == 1) {
            cancelAccountCommitDialog = new CancelAccountCommitDialog(EditUserActivity.this);
            cancelAccountCommitDialog.setItemClickCallBack(EditUserActivity.this);
            cancelAccountCommitDialog.show();
        }
    }

    /**
     * Result of the WeChat binding prompt. Type 1 starts the SDK binding flow with the loading
     * dialog shown until a success or error callback dismisses it.
     */
    @Override
    public void ItemClickCallBackWx(int type) {
        if (type == 1) {
            customloadingDialog.show();
            oneKeySDK.wxBinding(EditUserActivity.this, new OneKeySDK.OneKeyCallBack() {
                @Override
                protected void onSucceed(String object) {
                    Log.d("WxLoginActivity", "onSucceed: " + object);
                    UserInfoEntity userInfoEntity = JSON.parseObject(object, UserInfoEntity.class);

                    // The server's member and site ids overwrite the stored preferences, so later
                    // launches load this user's row.
                    PreferenceUtils.setPrefInt(EditUserActivity.this, "member_id", userInfoEntity.getMemberId());
                    PreferenceUtils.setPrefInt(EditUserActivity.this, "site_id", userInfoEntity.getSiteId());

                    ThreadPoolManager.execute(() -> {
                        // Upsert by member id: when a cached row exists its local primary key is
                        // copied onto the new entity so updateUserInfo overwrites that row instead
                        // of adding a second one.
                        UserInfoEntity infoEntity = AppDatabase.getInstance(EditUserActivity.this).userDao().getUserById(userInfoEntity.getMemberId());
                        if (infoEntity != null) {
                            userInfoEntity.setId(infoEntity.getId());
                            AppDatabase.getInstance(EditUserActivity.this).userDao().updateUserInfo(userInfoEntity);
                        } else {
                            AppDatabase.getInstance(EditUserActivity.this).userDao().insertUserInfo(userInfoEntity);
                        }

                        runOnUiThread(() -> {
                            customloadingDialog.dismiss();

                            EditUserActivity.this.userInfoEntity = userInfoEntity;

                            showData();
                        });
                    });
                }

                @Override
                protected void onError(int code, String msg) {
                    Log.d("WxLoginActivity", "onError: " + msg);
                    customloadingDialog.dismiss();

                    // Code -101 means the WeChat account is already bound elsewhere. The error
                    // message is then parsed as JSON carrying that account's profile fields, and
                    // the user is asked whether to move the binding here. Other error codes only
                    // dismiss the loading dialog.
                    if (code == -101) {
                        JSONObject jsonObject = JSONObject.parseObject(msg);
                        EditWxBingdingAddressDialog wxLoginDialog = new EditWxBingdingAddressDialog(EditUserActivity.this, "此微信已被其他账号绑定,是否绑定到当前账号账号？", 0);
                        wxLoginDialog.setItemClickCallBack(new EditWxBingdingAddressDialog.ItemClickCallBack() {
                            @Override
                            public void itemClickCallBack(int type, int id) {

                                // Answering the dialog re-sends the binding with is_force_bind
                                // "1", using the openid, name, unionid, iconurl and sex carried in
                                // the -101 error message.
                                wxBinding(jsonObject.getString("openid")
                                        , jsonObject.getString("name")
                                        , jsonObject.getString("unionid")
                                        , jsonObject.getString("iconurl")
                                        , jsonObject.getString("sex")
                                        , "1");
                            }
                        });
                        wxLoginDialog.show();
                    }
                }
            });
        }
    }

    /**
     * Posts a WeChat binding as a form. isForceBind is the string sent as is_force_bind; the only
     * caller here passes "1" after the user accepts moving an existing binding. No loading dialog
     * is shown for this request.
     */
    private void wxBinding(String openid, String name, String unionid, String iconurl, String gender, String isForceBind) {

        FormBody build = new FormBody.Builder()
                .add("type", "wechat")
                .add("openid", openid)
                .add("name", name)
                .add("unionid", unionid)
                .add("iconurl", iconurl)
                .add("sex", gender)
                .add("is_force_bind", isForceBind)
                .build();
        OkHttpManager.getInstance().doPost(HttpApi.BIND_WECHAT, HttpApi.BIND_WECHAT_ID, build, this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {

                ToastUtils.showToast(EditUserActivity.this, "绑定成功");

                // The response body is read as a full user record and handled like the SDK success
                // path: preferences updated, cached row upserted by member id, then the screen
                // redrawn.
                UserInfoEntity userInfoEntity = JSON.parseObject(object, UserInfoEntity.class);

                PreferenceUtils.setPrefInt(EditUserActivity.this, "member_id", userInfoEntity.getMemberId());
                PreferenceUtils.setPrefInt(EditUserActivity.this, "site_id", userInfoEntity.getSiteId());

                ThreadPoolManager.execute(() -> {
                    UserInfoEntity infoEntity = AppDatabase.getInstance(EditUserActivity.this).userDao().getUserById(userInfoEntity.getMemberId());
                    if (infoEntity != null) {
                        userInfoEntity.setId(infoEntity.getId());
                        AppDatabase.getInstance(EditUserActivity.this).userDao().updateUserInfo(userInfoEntity);
                    } else {
                        AppDatabase.getInstance(EditUserActivity.this).userDao().insertUserInfo(userInfoEntity);
                    }

                    runOnUiThread(() -> {
                        EditUserActivity.this.userInfoEntity = userInfoEntity;

                        showData();
                    });
                });
            }

            @Override
            public void onFail(int codeId, String message) {
                ToastUtils.showToast(EditUserActivity.this, message);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                ToastUtils.showToast(EditUserActivity.this, strMsg);
            }
        });
    }

    /**
     * Second deletion confirmation. Only type 1 sends the deletion request.
     */
    @Override
    public void itemClickCallBackCommit(int type) {
        if (type == 1) {
            withdraw();
        }
    }

    @Override
    public void ItemClickCallBackAdd(String content) {

        // The nickname view is updated in both branches, but a request is sent only when the text
        // differs from the stored nickname, so saving an unchanged name costs no network call.
        if (content.equals(userInfoEntity.getNickname())) {
            binding.tvNikeName.setText(content);
        } else {
            binding.tvNikeName.setText(content);
            editUser(2, content);
        }


    }

    /**
     * Sends one profile field per request, chosen by type: 1 avatar URL, 2 nickname, 3 sex code, 4
     * birthday timestamp. Any other type posts an empty form.
     */
    private void editUser(int type, String content) {
        FormBody.Builder builder = new FormBody.Builder();
        if (type == 1) {
            builder.add("headimg", content);
        } else if (type == 2) {
            builder.add("nickname", content);
        } else if (type == 3) {
            builder.add("sex", content);
        } else if (type == 4) {
            builder.add("birthday", content);
        }

        FormBody build = builder.build();

        OkHttpManager.getInstance().doPost(HttpApi.UPDATE_USER_INFO, HttpApi.UPDATE_USER_INFO_ID, build, this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                Log.d("onSucceed: ", object);
                UserInfoEntity userInfoEntityFor = JSON.parseObject(object, UserInfoEntity.class);
                // The response has no local primary key, so the current row's id is copied on;
                // otherwise updateUserInfo would not match the cached row. This relies on
                // userInfoEntity being loaded.
                userInfoEntityFor.setId(userInfoEntity.getId());
                // The database write runs on a pool thread while the in-memory entity and views
                // are updated at once, so the screen does not wait for the write.
                ThreadPoolManager.execute(() -> {
                    AppDatabase.getInstance(EditUserActivity.this).userDao().updateUserInfo(userInfoEntityFor);
                });
                ToastUtils.showToast(EditUserActivity.this, "修改成功");
                userInfoEntity = userInfoEntityFor;
                showData();
            }

            @Override
            public void onFail(int codeId, String message) {
                ToastUtils.showToast(EditUserActivity.this, message);
                Log.d("onSucceed: ", message);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                ToastUtils.showToast(EditUserActivity.this, strMsg);
                Log.d("onSucceed: ", strMsg);
            }
        });
    }

    private void loginOut() {
        // Logs out on the server first. The local token is cleared and the login screen opened
        // only when the request succeeds; a failure leaves the user signed in with a toast.
        OkHttpManager.getInstance().doGet(HttpApi.LOGOUT, HttpApi.LOGOUT_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                // Unbinds the push alias named after the stored member id so this device stops
                // receiving that user's pushes. Both callbacks are empty, so the outcome of the
                // unbinding is ignored.
                PushServiceFactory.getCloudPushService().removeAlias(PreferenceUtils.getPrefInt(EditUserActivity.this, "member_id", 0) + "", new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });

                ToastUtils.showToast(EditUserActivity.this, "退出成功");
                startActivity(new Intent(EditUserActivity.this, WxLoginActivity.class));
                // Clearing the token after startActivity still happens before finish(), and the
                // login screen does not need it.
                PreferenceUtils.setPrefString(EditUserActivity.this, "token", "");
                finish();
            }

            @Override
            public void onFail(int codeId, String message) {
                Log.d("onSucceed: ", message);
                ToastUtils.showToast(EditUserActivity.this, message);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                Log.d("onSucceed: ", strMsg);
                ToastUtils.showToast(EditUserActivity.this, strMsg);
            }
        });
    }

    /**
     * Account deletion, reached only after both confirmation dialogs. It follows the same success
     * path as loginOut (alias removal, token cleared, login screen) but calls a different
     * endpoint.
     */
    private void withdraw() {
        OkHttpManager.getInstance().doGet(HttpApi.LOGOUT_URL, HttpApi.LOGOUT_URL_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                PushServiceFactory.getCloudPushService().removeAlias(PreferenceUtils.getPrefInt(EditUserActivity.this, "member_id", 0) + "", new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });

                ToastUtils.showToast(EditUserActivity.this, "注销成功");
                startActivity(new Intent(EditUserActivity.this, WxLoginActivity.class));
                PreferenceUtils.setPrefString(EditUserActivity.this, "token", "");
                finish();
            }

            @Override
            public void onFail(int codeId, String message) {
                Log.d("onSucceed: ", message);
                ToastUtils.showToast(EditUserActivity.this, message);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                Log.d("onSucceed: ", strMsg);
                ToastUtils.showToast(EditUserActivity.this, strMsg);
            }
        });
    }

    /**
     * Configures the picker for at most one image with the camera option and no preselection.
     * REQUEST_IMAGE_TWO routes the result back to onActivityResult.
     */
    private void startImageSelector() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", true);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", 1);
        // 选择模式
        intent.putExtra("select_count_mode", 1);
        // 默认选择
        intent.putStringArrayListExtra("default_list", new ArrayList<>());
        startActivityForResult(intent, REQUEST_IMAGE_TWO);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one with no data returns early, leaving the avatar unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        Bundle bundle = data.getExtras();
        if (requestCode == REQUEST_IMAGE_TWO) {
            resultListBottom = bundle.getStringArrayList("select_result");
            Log.d("onActivityResult: ", resultListBottom.size() + "");
            // Each non-null path is rotated upright from its photo metadata, compressed to a new
            // file and uploaded. With the single-image limit this is normally one upload.
            for (String path : resultListBottom) {
                if (path == null) {
                    continue;
                }
                String realPath = PhotoBitmapUtils.amendRotatePhoto(path);
                File compressImage = PhotoBitmapUtils.compressImage(this, realPath);

                uploadImage(compressImage);
            }
        }

    }

    private void uploadImage(File compressImage) {
        // The MIME type comes from the text after the last dot, e.g. "a.jpg" gives index 1 and
        // "image/jpg". With no dot the index is -1 and the whole name is used.
        int index = compressImage.getName().lastIndexOf(".");
        String substring = compressImage.getName().substring(index + 1);

        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", compressImage.getName(), RequestBody.create(MediaType.parse("image/" + substring), compressImage))
                .build();

        OkHttpManager.getInstance().doPost(HttpApi.UPLOAD_IMAGE, HttpApi.UPLOAD_IMAGE_ID, requestBody, this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                // The upload response's "url" is sent as profile edit type 1 and also loaded into
                // the avatar view straight away, so the new image appears before the profile
                // update returns.
                JSONObject jsonObject = JSON.parseObject(object);

                editUser(1, jsonObject.getString("url"));
                Glide.with(EditUserActivity.this).load(jsonObject.getString("url")).placeholder(R.mipmap.icon_person_defult).error(R.mipmap.icon_person_defult).into(binding.ivPersonImg);

            }

            @Override
            public void onFail(int codeId, String message) {
                // Upload failures are only logged; the user gets no toast and the avatar stays as
                // it was.
                Log.d(TAG, "onFail: ");
            }

            @Override
            public void onError(int codeId, String strMsg) {
                Log.d(TAG, "onError: ");
            }
        });
    }

    @Override
    public void ItemClickCallBackSoft(int sex) {
        if (sex != userInfoEntity.getSex()) {
            editUser(3, sex + "");
        }
    }
}
