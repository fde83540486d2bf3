/*
 * Lets the user create a new wish or edit an existing one, chosen by the "type" extra (1 edits the
 * serialized "wishBean" extra, anything else creates). The "WishSetting" extra is parsed into
 * settings whose calm days and price threshold drive the days field. The image reference in path
 * comes either from a built-in mipmap name picked in SelectPhotoDialog or from a server upload
 * (camera or gallery result, then uploadImage, then onSucceed). On commit, insertData validates
 * the form on the UI thread, then fills the entity on a worker thread, inserts or updates it
 * through the wish DAO, logs the change and finishes on the UI thread.
 */
package com.valdefen.jiwu.activity.wish;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.WeshSettingBean;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityAddWishBinding;
import com.valdefen.jiwu.dialog.SelectPhotoDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuWishEntity;
import com.valdefen.jiwu.utils.ClickHelper;
import com.valdefen.jiwu.utils.PhotoBitmapUtils;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.SVGColorHelper;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class AddWishActivity extends BaseActivity implements SelectPhotoDialog.ItemClickCallBackSelectPhoto, ResponseCallBack {
    /**
     * Request codes compared against results in onActivityResult: REQUEST_IMAGE carries a
     * "select_result" list of gallery paths, REQUEST_CAMERA means the file in cameraFile is ready.
     */
    private static final int REQUEST_IMAGE = 3;
    private static final int REQUEST_CAMERA = 100;
    /**
     * Purchase purpose 1, 2 or 3, set by the three tabs and saved as the wish's purchase purpose.
     */
    private int type = 1;
    private ArrayList<String> resultList = new ArrayList<>();
    /**
     * Image reference saved with the wish: a server path containing a dot, shown by prefixing
     * Config.getOpenNewImgApi(), or a mipmap resource name without one.
     */
    private String path;
    private SelectPhotoDialog selectPhotoDialog;
    private ActivityAddWishBinding binding;
    /**
     * Camera output location handed over by the dialog callback and uploaded once the camera
     * result arrives.
     */
    private File cameraFile;
    /**
     * 1 means edit mode with wishBean taken from the intent; 0 means a new entity is built on
     * commit.
     */
    private int activityType = 0;
    private JiwuWishEntity wishBean;
    private WeshSettingBean weshSettingBean;
    private LedgerWithPermission jiwuLedgerEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddWishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String setting = getIntent().getStringExtra("WishSetting");
        weshSettingBean = JSON.parseObject(setting, WeshSettingBean.class);
        activityType = getIntent().getIntExtra("type", 0);
        if (activityType == 1) {
            binding.tvBarTitle.setText("编辑心愿");
            wishBean = (JiwuWishEntity) getIntent().getSerializableExtra("wishBean");
            path = wishBean.getWishImage();
            if (!TextUtils.isEmpty(path)) {
                binding.llAddPhoto.setVisibility(View.GONE);
                binding.ivPhoto.setVisibility(View.VISIBLE);
                // A dot marks an uploaded file, e.g. "a/b.jpg" loads from the image base URL;
                // otherwise the name is looked up as a mipmap, and getIdentifier returns 0 when no
                // such resource exists.
                if (path.contains(".")) {
                    Glide.with(this).load(Config.getOpenNewImgApi() + path).error(R.mipmap.icon_space_logo).into(binding.ivPhoto);
                } else {
                    int mipmapId = getResources().getIdentifier(path, "mipmap", getPackageName());
                    Glide.with(this).load(mipmapId).error(R.mipmap.icon_space_logo).into(binding.ivPhoto);
                }
            } else {
                Glide.with(this).load("").error(R.mipmap.icon_space_logo).into(binding.ivPhoto);
            }
            binding.editName.setText(wishBean.getWishName());
            // The price watcher is attached later in onClick, so filling the price here keeps the
            // stored days instead of recomputing them.
            binding.editPrice.setText(wishBean.getExpectedPrice() + "");
            binding.editDays.setText(wishBean.getDay() + "");
            binding.editContent.setText(wishBean.getHeartreason());
            // Purposes 1 and 2 map to their tabs; any other stored value, including 0, selects tab
            // 3.
            if (wishBean.getPurchasePurpose() == 1) {
                type = 1;
                binding.llTab1.setBackgroundResource(R.drawable.bg_ffd0c3_fe8d22_8);
                binding.llTab2.setBackgroundResource(R.drawable.bg_f8f8f8_8);
                binding.llTab3.setBackgroundResource(R.drawable.bg_f8f8f8_8);
            } else if (wishBean.getPurchasePurpose() == 2) {
                type = 2;
                binding.llTab1.setBackgroundResource(R.drawable.bg_f8f8f8_8);
                binding.llTab2.setBackgroundResource(R.drawable.bg_ffd0c3_fe8d22_8);
                binding.llTab3.setBackgroundResource(R.drawable.bg_f8f8f8_8);
            } else {
                type = 3;
                binding.llTab1.setBackgroundResource(R.drawable.bg_f8f8f8_8);
                binding.llTab2.setBackgroundResource(R.drawable.bg_f8f8f8_8);
                binding.llTab3.setBackgroundResource(R.drawable.bg_ffd0c3_fe8d22_8);
            }
        } else {
            binding.tvBarTitle.setText("新增心愿");
            // A new wish starts with the configured calm days; editing the price recomputes them.
            binding.editDays.setText(weshSettingBean.getWishCalmDays() + "");
        }
        SVGColorHelper.loadSvgImage(this, R.raw.icon_add_photo_logo, binding.ivAddPhoto);
        onClick();
        registerBackgroundColorViewButton(binding.tvCommit, 50);

        //读取当前账本
        ThreadPoolManager.execute(() -> {
            // Only fills the field in the background; insertData reads the ledger again on its own
            // worker thread before using it.
            jiwuLedgerEntity = AppDatabase.getInstance(this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
        });
        updateTextSize();
        registerBackgroundColorViewBg(binding.rlAll, 0);

    }

    private void updateTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvAddPhoto);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvItemNameLogo);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvPriceTopLogo);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvDayLogo);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvDayDw);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvGmmdLogo);
        TextSizeUtils.ContentTextSizeSP(this, binding.tvTab1Text1);
        TextSizeUtils.ContentTextSizeSP(this, binding.tvTab2Text1);
        TextSizeUtils.ContentTextSizeSP(this, binding.tvTab3Text1);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvXdlyLogo);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvCommit);
    }

    private void onClick() {
        binding.rlClose.setOnClickListener(v -> finish());
        // Each tab sets type and highlights itself while resetting the other two, matching the
        // highlighting onCreate applies in edit mode.
        binding.llTab1.setOnClickListener(v -> {
            type = 1;
            binding.llTab1.setBackgroundResource(R.drawable.bg_ffd0c3_fe8d22_8);
            binding.llTab2.setBackgroundResource(R.drawable.bg_f8f8f8_8);
            binding.llTab3.setBackgroundResource(R.drawable.bg_f8f8f8_8);
        });
        binding.llTab2.setOnClickListener(v -> {
            type = 2;
            binding.llTab1.setBackgroundResource(R.drawable.bg_f8f8f8_8);
            binding.llTab2.setBackgroundResource(R.drawable.bg_ffd0c3_fe8d22_8);
            binding.llTab3.setBackgroundResource(R.drawable.bg_f8f8f8_8);
        });
        binding.llTab3.setOnClickListener(v -> {
            type = 3;
            binding.llTab1.setBackgroundResource(R.drawable.bg_f8f8f8_8);
            binding.llTab2.setBackgroundResource(R.drawable.bg_f8f8f8_8);
            binding.llTab3.setBackgroundResource(R.drawable.bg_ffd0c3_fe8d22_8);
        });

        binding.editPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        BigDecimal dividend = new BigDecimal(s.toString());
                        BigDecimal divisor = new BigDecimal(weshSettingBean.getWishSensitiveThreshold());
                        BigDecimal quotient = dividend.divideToIntegralValue(divisor);
                        int integerQuotient = quotient.intValue();
                        if (integerQuotient > 0) {
                            int amount = integerQuotient * weshSettingBean.getWishCalmDays();
                            binding.editDays.setText(String.valueOf(amount));
                        } else {
                            binding.editDays.setText(weshSettingBean.getWishCalmDays() + "");
                        }
                    } catch (NumberFormatException e) {
                        binding.editDays.setText(weshSettingBean.getWishCalmDays() + "");
                    } catch (Exception e) {
                        binding.editDays.setText(weshSettingBean.getWishCalmDays() + "");
                    }
                } else {
                    binding.editDays.setText(weshSettingBean.getWishCalmDays() + "");
                }
            }
        });

        binding.rlAddPhoto.setOnClickListener(v -> {
            // A fresh dialog is built for every tap and kept so onSucceed can dismiss it after an
            // upload.
            selectPhotoDialog = new SelectPhotoDialog(this, 0);
            selectPhotoDialog.setItemClickCallBack(this);
            selectPhotoDialog.show();
        });

        binding.tvCommit.setOnClickListener(v -> {
            // Repeated commit taps return early, so a single tap produces at most one insert or
            // update task.
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            insertData();
        });
    }

    /**
     * Checks run in order and the first failure shows its toast and stops. The parse checks ensure
     * the later BigDecimal and Integer.parseInt calls on the worker thread get valid text.
     */
    private void insertData() {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(this, "心愿图片不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.editName.getText().toString())) {
            ToastUtils.showToast(this, "请输入心愿名称");
            return;
        }
        if (TextUtils.isEmpty(binding.editPrice.getText().toString())) {
            ToastUtils.showToast(this, "请输入心愿金额");
            return;
        }
        if (TextUtils.isEmpty(binding.editDays.getText().toString())) {
            ToastUtils.showToast(this, "请输入心愿天数");
            return;
        }
        if (TextUtils.isEmpty(binding.editContent.getText().toString())) {
            ToastUtils.showToast(this, "请输入心愿内容");
            return;
        }
        try {
            new BigDecimal(binding.editPrice.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showToast(this, "请输入心愿金额");
            return;
        }
        try {
            Integer.parseInt(binding.editDays.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showToast(this, "请输入心愿天数");
            return;
        }
        ThreadPoolManager.execute(() -> {
            // Re-read here because the read started in onCreate may not have finished; a new wish
            // takes its ledger id from this result.
            jiwuLedgerEntity = AppDatabase.getInstance(this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
            if (activityType == 0) {
                wishBean = new JiwuWishEntity();
                wishBean.setSiteId(PreferenceUtils.getPrefInt(this, "site_id", 0));
                wishBean.setMemberId(PreferenceUtils.getPrefInt(this, "member_id", 0));
                wishBean.setLedgerId(jiwuLedgerEntity.getLedger().getLedgerId());
                wishBean.setWishName(binding.editName.getText().toString());
                wishBean.setWishImage(path);
                // The price and days text were checked on the UI thread before this task ran.
                wishBean.setExpectedPrice(new BigDecimal(binding.editPrice.getText().toString()));
                wishBean.setPurchasePurpose(type);
                wishBean.setDay(Integer.parseInt(binding.editDays.getText().toString()));
                wishBean.setHeartreason(binding.editContent.getText().toString());
                wishBean.setIsAchieved(0);
                // Creation time is stored as whole seconds since the epoch cast to int.
                wishBean.setCreateTime((int) (System.currentTimeMillis() / 1000));
                // The insert returns the row id, which is copied into both id and wishId and
                // written back with an update so the stored row carries that wishId as well.
                ThreadPoolManager.execute(() -> {
                    long id = AppDatabase.getInstance(this).jiwuWishDao().insertjiwuWish(wishBean);
                    wishBean.setId((int) id);
                    wishBean.setWishId((int) id);
                    AppDatabase.getInstance(this).jiwuWishDao().updatejiwuWish(wishBean);
                    //记录有改动的数据
                    AppDatabase.insertOrUpdateDbLog(this, "wish", wishBean.getId());
                    // The toast and finish touch the activity, so they are posted back to the UI
                    // thread.
                    ThreadPoolManager.runOnUiThread(() -> {
                        ToastUtils.showToast(AddWishActivity.this, "添加成功");
                        finish();
                    });
                });
            } else {
                // Edit mode changes only the form fields on the entity from the intent, so its id,
                // ledger, creation time and achieved flag stay as loaded.
                wishBean.setWishImage(path);
                wishBean.setWishName(binding.editName.getText().toString());
                wishBean.setExpectedPrice(new BigDecimal(binding.editPrice.getText().toString()));
                wishBean.setPurchasePurpose(type);
                wishBean.setDay(Integer.parseInt(binding.editDays.getText().toString()));
                wishBean.setHeartreason(binding.editContent.getText().toString());
                ThreadPoolManager.execute(() -> {
                    AppDatabase.getInstance(this).jiwuWishDao().updatejiwuWish(wishBean);
                    AppDatabase.insertOrUpdateDbLog(this, "wish", wishBean.getId());
                    ThreadPoolManager.runOnUiThread(() -> {
                        ToastUtils.showToast(AddWishActivity.this, "修改成功");
                        finish();
                    });
                });
            }
        });
    }

    @Override
    public void ItemClickCallBackSelectPhoto(int index, String path) {
        if (index == 1) {
            this.path = path;
            int mipmapId = getResources().getIdentifier(path, "mipmap", getPackageName());
            binding.llAddPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(mipmapId)
                    .placeholder(R.mipmap.icon_address_list_logo)
                    .error(R.mipmap.icon_address_list_logo)
                    .into(binding.ivPhoto);
        } else {
            cameraFile = new File(path);
        }
    }

    @Override
    public void onSucceed(String response, int codeId) {
        if (codeId == HttpApi.UPLOAD_IMAGE_ID) {
            JSONObject data = JSON.parseObject(response);
            Timber.d("11111111111upload:" + response);
            if (selectPhotoDialog != null) {
                selectPhotoDialog.dismiss();
            }
            this.path = data.getString("path");
            binding.llAddPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(Config.getOpenNewImgApi() + data.getString("path"))
                    .placeholder(R.mipmap.icon_address_list_logo)
                    .error(R.mipmap.icon_address_list_logo)
                    .into(binding.ivPhoto);
        }
    }

    @Override
    public void onFail(int codeId, String strMsg) {
        Timber.d("11111111111upload:" + strMsg);
    }

    @Override
    public void onError(int codeId, String errorMsg) {
        Timber.d("11111111111upload:" + errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null || requestCode == REQUEST_CAMERA) {
                // A camera result, with or without a data Intent, uploads the file remembered from
                // the dialog callback.
                if (requestCode == REQUEST_CAMERA) {
                    uploadImage(cameraFile);
                }
            } else {
                Bundle bundle = data.getExtras();
                if (requestCode == REQUEST_IMAGE) {
                    resultList = bundle.getStringArrayList("select_result");
                    for (String path : resultList) {
                        if (path == null) {
                            continue;
                        }
                        File file = PhotoBitmapUtils.compressImage(this, PhotoBitmapUtils.amendRotatePhoto(path));
                        uploadImage(file);
                    }
                }
            }
        }
    }

    /**
     * The MIME type comes from the text after the last dot: "photo.jpg" sends "image/jpg", and a
     * name without a dot gives index -1 so the whole name is used. The form field is named "file",
     * and the response reaches onSucceed with UPLOAD_IMAGE_ID.
     */
    private void uploadImage(File file) {
        int sufIndex = file.getName().lastIndexOf(".");//后缀名称
        String suffix = file.getName().substring(sufIndex + 1);//后缀
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/" + suffix), file))
                .build();
        OkHttpManager.getInstance().doPost(HttpApi.UPLOAD_IMAGE, HttpApi.UPLOAD_IMAGE_ID,
                multipartBody, this, this);
    }
}
