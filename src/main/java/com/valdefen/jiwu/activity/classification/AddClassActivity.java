/*
 * Creates a new category in the member's current ledger from a chosen image, a name and a
 * description. The image is either a preset mipmap name from the photo dialog or a server path
 * returned by an upload that follows a gallery or camera result, and it is kept in the path field.
 * On commit the inputs are checked, the current ledger is looked up on a background thread, and a
 * category entity is built, inserted, logged and updated so its categoryId equals its row id. The
 * sort position comes from the "listCount" intent extra.
 */
package com.valdefen.jiwu.activity.classification;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityAddClassBinding;
import com.valdefen.jiwu.dialog.SelectPhotoDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
import com.valdefen.jiwu.utils.ClickHelper;
import com.valdefen.jiwu.utils.PhotoBitmapUtils;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.SVGColorHelper;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class AddClassActivity extends BaseActivity implements SelectPhotoDialog.ItemClickCallBackSelectPhoto, ResponseCallBack {
    private static final int REQUEST_IMAGE = 3;
    private static final int REQUEST_CAMERA = 100;
    private ActivityAddClassBinding binding;
    private SelectPhotoDialog selectPhotoDialog;
    private LedgerWithPermission jiwuLedgerEntity;
    private File cameraFile;
    /**
     * Count passed in by the caller, defaulting to 0; used as the new category's sort value so it
     * follows the existing ones.
     */
    private int listCount = 0;
    private ArrayList<String> resultList = new ArrayList<>();
    /**
     * Must be non-empty before commit; holds a mipmap name or an uploaded image path.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        listCount = getIntent().getIntExtra("listCount", 0);
        binding.rlClose.setOnClickListener(view -> finish());
        SVGColorHelper.loadSvgImage(this, R.raw.icon_add_photo_logo, binding.ivAddPhoto);
        editTextSize();
        onClick();
        registerBackgroundColorViewButton(binding.tvCommit, 50f);
        registerBackgroundColorViewBg(binding.rlAll, 0f);
    }

    private void onClick() {
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the text length against 20, e.g. "hello" gives "5/20"; empty text gives
            // "0/20".
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvCount.setText(s.length() + "/20");
                } else {
                    binding.tvCount.setText("0/20");
                }
            }
        });
        binding.tvCommit.setOnClickListener(view -> {
            // Repeated taps within the helper's interval are ignored, so one tap cannot insert two
            // categories.
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }

            // Checks run in order image, name, description, stopping at the first missing one.
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showToast(this, "分类图片不能为空");
                return;
            }

            if (TextUtils.isEmpty(binding.editName.getText().toString())) {
                ToastUtils.showToast(this, "分类名称不能为空");
                return;
            }

            if (TextUtils.isEmpty(binding.editContent.getText().toString())) {
                ToastUtils.showToast(this, "分类描述不能为空");
                return;
            }

            // One colour from the add_status_color array is picked at random per category, e.g. a
            // three-entry array gives indexes 0 to 2.
            List<String> colors = Arrays.asList(getResources().getStringArray(R.array.add_status_color));
            Random random = new Random();
            // Site and member ids default to 0 when not stored in preferences.
            int site_id = PreferenceUtils.getPrefInt(this, "site_id", 0);
            int member_id = PreferenceUtils.getPrefInt(this, "member_id", 0);
            ThreadPoolManager.execute(() -> {
                // The current ledger of the stored member decides which ledger the category
                // belongs to.
                jiwuLedgerEntity = AppDatabase.getInstance(this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
                JiwuCategoryEntity entity = new JiwuCategoryEntity();
                entity.setLedgerId(jiwuLedgerEntity.getLedger().getLedgerId());
                // 0 is only a placeholder; the real value is set after insert.
                entity.setCategoryId(0);
                entity.setSiteId(site_id);
                entity.setMemberId(member_id);
                entity.setCategoryName(binding.editName.getText().toString());
                entity.setCategoryDesc(binding.editContent.getText().toString());
                entity.setIsDefault(0);
                entity.setStatus(1);
                entity.setCategoryColor(colors.get(random.nextInt(colors.size())));
                entity.setCategoryIcon(path);
                entity.setSort(listCount);
                entity.setCreateTime((int) (System.currentTimeMillis() / 1000));
                // 0 here means not yet updated, whereas createTime holds seconds since the epoch.
                entity.setUpdateTime(0);
                ThreadPoolManager.execute(() -> {
                    // The insert returns the new row id as a long, cast to int; e.g. row 12 gives
                    // id 12 and categoryId 12, and the second update stores that categoryId.
                    int id = (int) AppDatabase.getInstance(this).jiwuCategoryDao().insertJiwuCategory(entity);
                    entity.setId(id);
                    entity.setCategoryId(id);
                    AppDatabase.insertOrUpdateDbLog(this, "category", id);
                    AppDatabase.getInstance(this).jiwuCategoryDao().updateJiwuCategory(entity);
                    // Toast and finish must run on the UI thread because this block runs in the
                    // pool.
                    runOnUiThread(() -> {
                        ToastUtils.showToast(this, "分类添加成功");
                        finish();
                    });
                });
            });
        });
        new Thread(() -> jiwuLedgerEntity = AppDatabase.getInstance(this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0)));

        binding.rlAddPhoto.setOnClickListener(v -> {
            selectPhotoDialog = new SelectPhotoDialog(this, 0);
            selectPhotoDialog.setItemClickCallBack(this);
            selectPhotoDialog.show();
        });
    }

    private void editTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvCommit);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvNameLogo);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvContentLogo);

        TextSizeUtils.ContentTextSizeSP(this, binding.tvCount);
    }

    @Override
    public void ItemClickCallBackSelectPhoto(int type, String object) {
        // Type 1 is a preset mipmap name, shown right away by swapping the add-photo placeholder
        // for the image view; other types give the camera file path used when the camera result
        // arrives.
        if (type == 1) {
            path = object;
            int location = getResources().getIdentifier(object, "mipmap", getPackageName());
            binding.llAddPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(this).load(location).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(binding.ivPhoto);
        } else {
            cameraFile = new File(object);
        }
    }

    @Override
    public void onSucceed(String result, int codeId) {
        // Only the upload reply is handled: its "path" is kept for commit and shown through the
        // server base URL, and the photo dialog is closed.
        if (codeId == HttpApi.UPLOAD_IMAGE_ID) {
            JSONObject jsonObject = JSON.parseObject(result);
            Timber.d("11111111111upload:" + result);
            if (selectPhotoDialog != null) {
                selectPhotoDialog.dismiss();
            }
            path = jsonObject.getString("path");
            binding.llAddPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(this).load(Config.getOpenNewImgApi() + jsonObject.getString("path")).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(binding.ivPhoto);
        }
    }

    @Override
    public void onFail(int codeId, String strMsg) {
        // Failures are only logged, so path keeps any earlier value and commit still requires one.
        Timber.d("11111111111upload:" + strMsg);
    }

    @Override
    public void onError(int codeId, String strMsg) {
        Timber.d("11111111111upload:" + strMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery result carries data with "select_result". The camera result, with or without
        // data, relies on cameraFile from the dialog callback.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE && data != null) {
                Bundle bundle = data.getExtras();
                if (requestCode == REQUEST_IMAGE) {
                    resultList = bundle.getStringArrayList("select_result");
                    // Each picked image is rotation-corrected, compressed and uploaded on its own;
                    // the last successful reply sets path.
                    for (String path : resultList) {
                        if (path == null) continue;
                        File file = new File(PhotoBitmapUtils.amendRotatePhoto(path));
                        //压缩图片
                        File smallFile = PhotoBitmapUtils.compressImage(AddClassActivity.this, file);
                        uploadImage(smallFile);
                    }
                }
            } else {
                // The camera branch runs with or without data and uploads the file recorded in
                // cameraFile.
                if (requestCode == REQUEST_CAMERA) {
                    uploadImage(cameraFile);
                }
            }
        }
    }
    private void uploadImage(File file) {
        // The extension after the last dot sets the media type, e.g. "p.png" gives "image/png"; a
        // name without a dot yields the whole name.
        int first = file.getName().lastIndexOf(".");
        String gif = file.getName().substring(first + 1);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + gif), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), requestFile);
        MultipartBody body = builder.build();
        // The reply comes back to this activity's ResponseCallBack methods tagged with
        // UPLOAD_IMAGE_ID.
        OkHttpManager.getInstance().doPost(HttpApi.UPLOAD_IMAGE, HttpApi.UPLOAD_IMAGE_ID, body, this, this);

    }
}
