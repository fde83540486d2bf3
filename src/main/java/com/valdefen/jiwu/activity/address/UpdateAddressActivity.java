/*
 * Edits an existing location received as a serialized JiwuLocationEntity extra: its name,
 * description and icon, or marks it deleted. The icon value in path starts from the entity. It is
 * replaced either by a built-in mipmap name picked in SelectPhotoDialog or by the server path
 * returned after uploading a gallery or camera image. Commit validates both text fields, copies
 * them and path onto the entity, stamps updateTime, saves it on a worker pool and writes a db log
 * entry. Deletion through the DelAddressDialog callback sets deleteTime and saves the same way
 * instead of removing the row.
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
import com.valdefen.jiwu.databinding.ActivityUpdateAddressBinding;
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

public class UpdateAddressActivity extends BaseActivity implements DelAddressDialog.ItemClickCallBack, SelectPhotoDialog.ItemClickCallBackSelectPhoto, ResponseCallBack {

    private ActivityUpdateAddressBinding binding;

    private JiwuLocationEntity jiwuLocationEntity;
    private DelAddressDialog delAddressDialog;
    private SelectPhotoDialog selectPhotoDialog;

    /**
     * Icon value written on commit: either a mipmap name or a server-relative image path.
     */
    private String path;

    /**
     * Request codes compared against the requestCode handed to onActivityResult.
     */
    private static final int REQUEST_IMAGE = 0x0003;

    private static final int REQUEST_CAMERA = 100;

    /**
     * Set by the photo dialog callback for non-built-in choices, and uploaded when a
     * REQUEST_CAMERA result returns OK.
     */
    private File cameraFile;

    /**
     * Replaced wholesale by the gallery selection list in onActivityResult.
     */
    private ArrayList<String> resultList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        jiwuLocationEntity = (JiwuLocationEntity) getIntent().getSerializableExtra("jiwuLocationEntity");
        // Seeding path from the entity keeps the old icon on commit if the user picks nothing new.
        path = jiwuLocationEntity.getLocationIcon();

        // An empty icon also takes the URL branch, so only the base URL is requested and the error
        // drawable appears if that load fails.
        if (TextUtils.isEmpty(jiwuLocationEntity.getLocationIcon()) || jiwuLocationEntity.getLocationIcon().contains(".")) {
            Glide.with(this).load(Config.getOpenNewImgApi() + jiwuLocationEntity.getLocationIcon()).error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
        } else {
            // A value without "." is a mipmap name; getIdentifier returns 0 when no resource has
            // that name.
            int imageInt = getResources().getIdentifier(jiwuLocationEntity.getLocationIcon(), "mipmap", getPackageName());
            Glide.with(this).load(imageInt).error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
        }

        binding.editName.setText(jiwuLocationEntity.getLocationName());
        binding.editContent.setText(jiwuLocationEntity.getLocationDesc());

        // The counter must be set here because setText above runs before Onclick adds the
        // TextWatcher, so the watcher never sees the initial text.
        updateCharacterCount(binding.editContent.getText().toString());

        Onclick();

        editTextSize();

        registerBackgroundColorViewButton(binding.tvCommit, 50);

        registerBackgroundColorViewBg(binding.rlAll, 0);
    }


    private void Onclick() {
        binding.rlClose.setOnClickListener(view -> {
            finish();
        });

        //监听文字输入
        binding.editContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the counter in step with every edit, including deletions.
                updateCharacterCount(editable.toString());
            }

        });
        binding.tvCommit.setOnClickListener(v -> {
            // Both fields are required; an empty one shows a toast and returns before the entity
            // is touched.
            if (TextUtils.isEmpty(binding.editName.getText().toString())) {
                ToastUtils.showToast(UpdateAddressActivity.this, "请输入分类名称");
                return;
            }
            if (TextUtils.isEmpty(binding.editContent.getText().toString())) {
                ToastUtils.showToast(UpdateAddressActivity.this, "请输入分类描述");
                return;
            }

            // The entity is changed on the UI thread before saving, so if the update fails these
            // new values remain in memory.
            jiwuLocationEntity.setLocationName(binding.editName.getText().toString());
            jiwuLocationEntity.setLocationDesc(binding.editContent.getText().toString());
            jiwuLocationEntity.setLocationIcon(path);
            // Seconds since the epoch, truncated to int.
            jiwuLocationEntity.setUpdateTime((int) (System.currentTimeMillis() / 1000));

            ThreadPoolManager.execute(() -> {
                try {
                    AppDatabase.getInstance(UpdateAddressActivity.this).jiwuLocationDao().updateJiwuLocation(
                            jiwuLocationEntity);
                    // The log entry is written only after the update succeeds, keyed by table name
                    // "location" and the entity id.
                    AppDatabase.insertOrUpdateDbLog(UpdateAddressActivity.this, "location", jiwuLocationEntity.getId());
                    runOnUiThread(() -> {
                        ToastUtils.showToast(UpdateAddressActivity.this, "修改成功");
                        // The screen closes only on success; on an exception it stays open with a
                        // failure toast.
                        finish();
                    });
                } catch (Exception e) {
                    runOnUiThread(() -> ToastUtils.showToast(UpdateAddressActivity.this, "修改失败"));
                }
            });


        });

        binding.tvDel.setOnClickListener(view -> {
            // The dialog receives the location id, and its confirmation comes back through
            // itemClickCallBack.
            delAddressDialog = new DelAddressDialog(this, "删除操作不可逆，该位置下记录的所有数据，将会一并删除，一旦删除数据无法找回，是否确认删除吗？", jiwuLocationEntity.getId());
            delAddressDialog.setItemClickCallBack(this);
            delAddressDialog.show();
        });
        binding.rlAddPhoto.setOnClickListener(view -> {
            selectPhotoDialog = new SelectPhotoDialog(this, 0);
            selectPhotoDialog.setItemClickCallBack(this);
            selectPhotoDialog.show();
        });


    }

    /**
     * 设置数字
     */
    private void updateCharacterCount(String editable) {
        if (!TextUtils.isEmpty(editable)) {
            binding.tvCount.setText(editable.length() + "/20");
        } else {
            binding.tvCount.setText("0/20");
        }
    }

    /**
     * 设置字体大小
     */
    private void editTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvCommit);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvDel);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvNameLogo);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvContentLogo);
        TextSizeUtils.ContentTextSizeSP(this, binding.tvCount);

    }

    @Override
    public void itemClickCallBack(int type, int id) {
        // Soft delete: the row is updated with a deleteTime in seconds rather than removed, then
        // logged like an edit. This runs on a new plain Thread, not the pool.
        new Thread(() -> {
            try {
                jiwuLocationEntity.setDeleteTime((int) (System.currentTimeMillis() / 1000));
                AppDatabase.getInstance(UpdateAddressActivity.this).jiwuLocationDao().updateJiwuLocation(
                        jiwuLocationEntity);
                AppDatabase.insertOrUpdateDbLog(UpdateAddressActivity.this, "location", jiwuLocationEntity.getId());
                runOnUiThread(() -> {
                    ToastUtils.showToast(UpdateAddressActivity.this, "删除成功");
                    finish();
                });
            } catch (Exception e) {
                runOnUiThread(() -> ToastUtils.showToast(UpdateAddressActivity.this, "删除失败"));
            }
        }).start();

    }

    @Override
    public void ItemClickCallBackSelectPhoto(int type, String content) {
        // Type 1 carries a mipmap name, stored in path and shown at once. Any other type carries a
        // file path kept in cameraFile for upload after the camera returns.
        if (type == 1) {
            path = content;
            int imageInt = getResources().getIdentifier(content, "mipmap", getPackageName());
            Glide.with(UpdateAddressActivity.this).load(imageInt).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
        } else {
            cameraFile = new File(content);

        }
    }

    @Override
    public void onSucceed(String response, int request) {

        // Only upload responses are handled. The JSON "path" field becomes the new icon path and
        // is shown through the image base URL. The photo dialog is dismissed if one was opened.
        if (request == HttpApi.UPLOAD_IMAGE_ID) {
            JSONObject obj = JSON.parseObject(response);
            Timber.d("11111111111upload:" + response);
            if (null != selectPhotoDialog) {
                selectPhotoDialog.dismiss();
            }
            path = obj.getString("path");
            Glide.with(UpdateAddressActivity.this).load(Config.getOpenNewImgApi() + obj.getString("path")).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);

        }

    }

    @Override
    public void onFail(int request, String msg) {
        // Failures are only logged, and path keeps its previous value.
        Timber.d("11111111111upload:" + msg);
    }

    @Override
    public void onError(int request, String msg) {
        Timber.d("11111111111upload:" + msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results carry the selection in extras, while camera results use the file stored
        // earlier whether or not data comes back.
        if (resultCode == RESULT_OK) {
            // Each non-null selected image is rotation-corrected, compressed and uploaded in turn.
            // Each successful response overwrites path, so the last response to arrive wins.
            if (data != null && requestCode == REQUEST_IMAGE) {
                Bundle bundle = data.getExtras();
                if (requestCode == REQUEST_IMAGE) {
                    resultList = bundle.getStringArrayList("select_result");
                    for (String imgPath : resultList) {
                        if (imgPath == null) {
                            continue;
                        }
                        String path = PhotoBitmapUtils.amendRotatePhoto(imgPath);
                        File file = PhotoBitmapUtils.compressImage(UpdateAddressActivity.this, path);
                        uploadImage(file);
                    }
                }

            } else {
                // A null data intent or another request code lands here, and only REQUEST_CAMERA
                // starts an upload.
                if (requestCode == REQUEST_CAMERA) {
                    uploadImage(cameraFile);
                }
            }

        }
    }

    private void uploadImage(File file) {
        // The media subtype comes from the file extension: "photo.jpg" gives i = 5, subtype "jpg"
        // and type "image/jpg". A name without "." gives i = -1, so the whole name becomes the
        // subtype.
        int i = file.getName().lastIndexOf(".");
        String mediaTypeName = file.getName().substring(i + 1);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/" + mediaTypeName), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        MultipartBody build = builder.build();

        // The activity is passed twice, and as the ResponseCallBack it receives the result in
        // onSucceed, onFail or onError tagged with UPLOAD_IMAGE_ID.
        OkHttpManager.getInstance().doPost(HttpApi.UPLOAD_IMAGE, HttpApi.UPLOAD_IMAGE_ID, build, this, this);

    }
}
