/*
 * Edits one stored storage-box location record: it shows the record's icon, name and description,
 * lets the user change them, and either saves the changes or marks the record deleted. The record
 * arrives as a serializable intent extra and is written back through the Room DAO on a background
 * thread, with results posted to the UI thread. The path field is the icon value shared by the
 * icon choosers: a preset mipmap pick or a finished image upload replaces it, and the save button
 * copies it back into the record. A camera pick depends on the dialog callback storing cameraFile
 * before onActivityResult uploads that file.
 */
package com.valdefen.jiwu.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityUpdateSubAddressBinding;
import com.valdefen.jiwu.dialog.DelAddressDialog;
import com.valdefen.jiwu.dialog.SelectPhotoDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.utils.PhotoBitmapUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class UpdateSubAddressActivity extends BaseActivity implements DelAddressDialog.ItemClickCallBack, SelectPhotoDialog.ItemClickCallBackSelectPhoto, ResponseCallBack {
    private ActivityUpdateSubAddressBinding binding;
    /**
     * Request codes compared in onActivityResult; they must equal the codes the gallery and camera
     * are started with, or results are ignored.
     */
    private static final int REQUEST_IMAGE = 3;
    private static final int REQUEST_CAMERA = 100;
    private DelAddressDialog delAddressDialog;
    private JiwuLocationEntity jiwuLocationEntity;
    private File cameraFile;
    private SelectPhotoDialog selectPhotoDialog;
    /**
     * Replaced by the "select_result" list from the gallery result; each entry is compressed and
     * uploaded.
     */
    private ArrayList<String> resultList = new ArrayList<>();
    /**
     * Either a mipmap resource name (no dot) or a server-relative image path; copied into the
     * entity only when the user commits.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateSubAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The caller must supply this extra; every later step reads or writes this one entity
        // instance.
        jiwuLocationEntity = (JiwuLocationEntity) getIntent().getSerializableExtra("jiwuLocationEntity");
        path = jiwuLocationEntity.getLocationIcon();
        // A non-empty value without a dot is treated as a mipmap name, e.g. a preset name resolves
        // through getIdentifier, which returns 0 if no such mipmap exists; anything else,
        // including an empty value, is appended to the image server base URL.
        if (!TextUtils.isEmpty(jiwuLocationEntity.getLocationIcon()) && !jiwuLocationEntity.getLocationIcon().contains(".")) {
            int location = getResources().getIdentifier(jiwuLocationEntity.getLocationIcon(), "mipmap", getPackageName());
            Glide.with(this).load(location).error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
        } else {
            Glide.with(this).load(Config.getOpenNewImgApi() + jiwuLocationEntity.getLocationIcon()).error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
        }
        binding.editName.setText(jiwuLocationEntity.getLocationName());
        binding.editContent.setText(jiwuLocationEntity.getLocationDesc());
        // The text watcher is attached later in Onclick, so setText above does not trigger it and
        // the counter must be filled here once.
        updateCharacterCount(binding.editContent.getText().toString()); // 初始化字符计数
        Onclick();
        editTextSize();
        registerBackgroundColorViewButton(binding.tvCommit, 50f);
        registerBackgroundColorViewBg(binding.rlAll, 0f);
    }

    private void Onclick() {
        binding.rlClose.setOnClickListener(v -> {
            finish();
        });
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 在文本变化之前调用
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在文本变化时调用
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 在文本变化之后调用
                updateCharacterCount(s.toString());
            }
        });

        binding.tvCommit.setOnClickListener(v -> {
            // Name is checked before description, so only the first missing field is reported and
            // nothing is saved.
            if (TextUtils.isEmpty(binding.editName.getText().toString())) {
                ToastUtils.showToast(this, "请输入储物盒名称");
            } else if (TextUtils.isEmpty(binding.editContent.getText().toString())) {
                ToastUtils.showToast(this, "请输入储物盒描述");
            } else {
                jiwuLocationEntity.setLocationIcon(path);
                jiwuLocationEntity.setLocationName(binding.editName.getText().toString());
                jiwuLocationEntity.setLocationDesc(binding.editContent.getText().toString());
                // Stored as whole seconds since the epoch, truncated to int.
                jiwuLocationEntity.setUpdateTime((int) (System.currentTimeMillis() / 1000));
                // The DAO call runs off the UI thread; toast and finish must go back through
                // runOnUiThread.
                ThreadPoolManager.execute(() -> {
                    try {
                        AppDatabase.getInstance(UpdateSubAddressActivity.this).jiwuLocationDao().updateJiwuLocation(jiwuLocationEntity);
                        // Records that the "location" row with this id changed, after the update
                        // itself succeeds.
                        AppDatabase.insertOrUpdateDbLog(this, "location", jiwuLocationEntity.getId());
                        runOnUiThread(() -> {
                            ToastUtils.showToast(this, "修改成功");
                            finish();
                        });
                    } catch (Exception e) {
                        // On any exception the activity stays open with the user's edits intact.
                        runOnUiThread(() -> {
                            ToastUtils.showToast(this, "修改失败");
                        });
                    }
                });
            }
        });
        binding.tvDel.setOnClickListener(v -> {
            // The dialog is given the record id; confirming it calls itemClickCallBack below.
            delAddressDialog = new DelAddressDialog(this, "删除操作不可逆，该储物盒下记录的所有数据，将会一并删除，一旦删除数据无法找回，是否确认删除吗？", jiwuLocationEntity.getId());
            delAddressDialog.setItemClickCallBack(this);
            delAddressDialog.show();
        });
        binding.rlAddPhoto.setOnClickListener(v -> {
            selectPhotoDialog = new SelectPhotoDialog(this, 0);
            selectPhotoDialog.setItemClickCallBack(this);
            selectPhotoDialog.show();
        });
    }

    /**
     * Shows the current length against 20, e.g. "abc" gives "3/20"; empty or null text gives
     * "0/20".
     */
    private void updateCharacterCount(String text) {
        if (!TextUtils.isEmpty(text)) {
            binding.tvCount.setText(text.length() + "/20");
        } else {
            binding.tvCount.setText("0/20");
        }
    }

    private void editTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvCommit);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvDel);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvNameLogo);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvContentLogo);
        TextSizeUtils.ContentTextSizeSP(this, binding.tvCount);
    }

    /**
     * The type and id arguments are not read; the entity loaded in onCreate is the one affected.
     */
    @Override
    public void itemClickCallBack(int type, int id) {
        new Thread(() -> {
            try {
                // Deletion sets deleteTime and updates the row instead of removing it, then logs
                // the change like a normal edit.
                jiwuLocationEntity.setDeleteTime((int) (System.currentTimeMillis() / 1000));
                AppDatabase.getInstance(this).jiwuLocationDao().updateJiwuLocation(jiwuLocationEntity);
                AppDatabase.insertOrUpdateDbLog(this, "location", jiwuLocationEntity.getId());
                runOnUiThread(() -> {
                    ToastUtils.showToast(this, "删除成功");
                    finish();
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    ToastUtils.showToast(this, "删除失败");
                });
            }
        }).start();
    }

    @Override
    public void ItemClickCallBackSelectPhoto(int type, String object) {
        // Type 1 is a preset icon given as a mipmap name, shown at once and kept in path; any
        // other type gives a file path for the upcoming camera result.
        if (type == 1) {
            path = object;
            int location = getResources().getIdentifier(object, "mipmap", getPackageName());
            Glide.with(this).load(location).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
        } else {
            cameraFile = new File(object);
        }
    }

    @Override
    public void onSucceed(String result, int codeId) {
        // Only the image upload request is handled; the JSON "path" becomes the new icon value and
        // is shown via the server base URL.
        if (codeId == HttpApi.UPLOAD_IMAGE_ID) {
            JSONObject jsonObject = JSON.parseObject(result);
            Timber.d("11111111111upload:" + result);
            if (selectPhotoDialog != null) {
                selectPhotoDialog.dismiss();
            }
            path = jsonObject.getString("path");
            Glide.with(this).load(Config.getOpenNewImgApi() + jsonObject.getString("path")).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
        }


    }

    @Override
    public void onFail(int codeId, String strMsg) {
        // Upload failures are only logged; path keeps its previous value.
        Timber.d("11111111111upload:" + strMsg);
    }

    @Override
    public void onError(int codeId, String strMsg) {
        Timber.d("11111111111upload:" + strMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery result arrives with data. The camera result may arrive with or without data
        // and uses cameraFile, which was set earlier by the dialog callback.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE && data != null) {
                Bundle bundle = data.getExtras();
                if (requestCode == REQUEST_IMAGE) {
                    resultList = bundle.getStringArrayList("select_result");
                    // Each selected image is rotation-corrected, compressed and uploaded
                    // separately; every successful response overwrites path, so the last response
                    // to arrive decides the icon.
                    for (String path : resultList) {
                        if (path == null) continue;
                        File file = new File(PhotoBitmapUtils.amendRotatePhoto(path));
                        //压缩图片
                        File smallFile = PhotoBitmapUtils.compressImage(UpdateSubAddressActivity.this, file);
                        uploadImage(smallFile);
                    }
                }
            } else {
                // Reached for the camera whether or not data came back, using the file stored by
                // the dialog callback.
                if (requestCode == REQUEST_CAMERA) {
                    uploadImage(cameraFile);
                }
            }
        }
    }

    private void uploadImage(File file) {
        // The text after the last dot becomes the media subtype, e.g. "a.jpg" gives "image/jpg";
        // with no dot, lastIndexOf gives -1 and the whole name is used.
        int first = file.getName().lastIndexOf(".");
        String gif = file.getName().substring(first + 1);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + gif), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), requestFile);
        MultipartBody body = builder.build();
        // This activity is passed as the response callback, so the reply arrives in onSucceed,
        // onFail or onError with UPLOAD_IMAGE_ID.
        OkHttpManager.getInstance().doPost(HttpApi.UPLOAD_IMAGE, HttpApi.UPLOAD_IMAGE_ID, body, this, this);
    }

}
