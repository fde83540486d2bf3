/*
 * Loads the category from the intent, shows its icon and text, and lets the user change name,
 * description and icon before saving or soft-deleting it. The field path carries the chosen icon
 * from the pickers to the commit. A built-in name from the photo dialog, or the server path
 * returned by an upload, replaces it, and only the commit handler copies it into the entity.
 * Commit and delete both go through saveAndFinish, which writes the entity and a "category" sync
 * log row on a pool thread, then toasts and finishes on the UI thread. Upload replies come back
 * through this activity's ResponseCallBack methods.
 */
package com.valdefen.jiwu.activity.classification;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityUpdateClassBinding;
import com.valdefen.jiwu.dialog.DelAddressDialog;
import com.valdefen.jiwu.dialog.SelectPhotoDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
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

/**
 * Edits or deletes the category passed in as "JiwuCategory": name, description and icon (a
 * built-in one or an uploaded image). Changes are written locally and logged for sync.
 */
public class UpdateClassActivity extends BaseActivity implements DelAddressDialog.ItemClickCallBack, SelectPhotoDialog.ItemClickCallBackSelectPhoto, ResponseCallBack {
    /**
     * Request code whose result carries paths under "select_result", the key
     * MultiImageSelectorActivity returns. Each path is turned upright, compressed and uploaded.
     */
    private static final int REQUEST_IMAGE = 3;
    /**
     * Request code for a camera capture. The picture is the file that ItemClickCallBackSelectPhoto
     * stored earlier, so that callback has to run before this result arrives.
     */
    private static final int REQUEST_CAMERA = 100;

    private ActivityUpdateClassBinding binding;
    private JiwuCategoryEntity jiwuCategoryEntity;
    private SelectPhotoDialog selectPhotoDialog;
    /**
     * Set by the photo dialog callback and read only when a REQUEST_CAMERA result comes back.
     */
    private File cameraFile;
    /**
     * The icon saved with the category; starts as the current one.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Precondition: the starter must put a JiwuCategoryEntity under "JiwuCategory". The next
        // line dereferences it, and this object is edited in place and saved.
        jiwuCategoryEntity = (JiwuCategoryEntity) getIntent().getSerializableExtra("JiwuCategory");
        // Because path starts at the stored icon, a commit that never touches the icon writes the
        // same icon back.
        path = jiwuCategoryEntity.getCategoryIcon();
        showIcon(path);
        binding.editName.setText(jiwuCategoryEntity.getCategoryName());
        binding.editContent.setText(jiwuCategoryEntity.getCategoryDesc());
        // Needed here because the text watcher is only attached later in onClick(), so the setText
        // calls above do not update the counter.
        updateCharacterCount(binding.editContent.getText().toString());

        onClick();
        editTextSize();
        registerBackgroundColorViewButton(binding.tvCommit, 50);
        registerBackgroundColorViewBg(binding.rlAll, 0);
    }

    /**
     * An icon with a dot is an uploaded file under the image server; one without is the name of a
     * built-in mipmap.
     */
    private void showIcon(String icon) {
        // A value with a dot is appended to Config.getOpenNewImgApi(), so "x.png" loads from the
        // image server. A dotless name such as "icon_select_logo_1_2" is looked up as a mipmap
        // instead.
        if (TextUtils.isEmpty(icon) || icon.contains(".")) {
            Glide.with(this).load(Config.getOpenNewImgApi() + icon).error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
        } else {
            // getIdentifier returns 0 when no mipmap has that name. The error() drawable then
            // stands in whenever the load fails.
            int imageInt = getResources().getIdentifier(icon, "mipmap", getPackageName());
            Glide.with(this).load(imageInt).error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
        }
    }

    private void onClick() {
        binding.rlClose.setOnClickListener(view -> finish());
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCharacterCount(editable.toString());
            }
        });
        // Both fields are validated before the entity is touched, so a rejected commit leaves it
        // exactly as loaded.
        binding.tvCommit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.editName.getText().toString())) {
                ToastUtils.showToast(this, "分类名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.editContent.getText().toString())) {
                ToastUtils.showToast(this, "分类描述不能为空");
                return;
            }
            jiwuCategoryEntity.setCategoryName(binding.editName.getText().toString());
            jiwuCategoryEntity.setCategoryDesc(binding.editContent.getText().toString());
            jiwuCategoryEntity.setCategoryIcon(path);
            // Update time is stored in whole seconds cast to int. For example, 1700000000123 ms
            // becomes 1700000000.
            jiwuCategoryEntity.setUpdateTime((int) (System.currentTimeMillis() / 1000));
            saveAndFinish("修改成功");
        });
        // The dialog gets the category id and reports back through itemClickCallBack, which does
        // the soft delete.
        binding.tvDel.setOnClickListener(view -> {
            DelAddressDialog delAddressDialog = new DelAddressDialog(this, "删除操作不可逆，该分类下记录的所有数据，将会一并删除，一旦删除数据无法找回，是否确认删除吗？", jiwuCategoryEntity.getId());
            delAddressDialog.setItemClickCallBack(this);
            delAddressDialog.show();
        });
        binding.rlAddPhoto.setOnClickListener(view -> {
            // A new dialog is built on every tap. The field keeps the latest one so that a
            // finished upload can dismiss it.
            selectPhotoDialog = new SelectPhotoDialog(this, 0);
            selectPhotoDialog.setItemClickCallBack(this);
            selectPhotoDialog.show();
        });
    }

    /**
     * Shared by edit and delete, which differ only in the fields set before the call. The toast
     * and finish are posted only after both the row update and the log write have returned on the
     * pool thread.
     */
    private void saveAndFinish(String message) {
        ThreadPoolManager.execute(() -> {
            AppDatabase.getInstance(this).jiwuCategoryDao().updateJiwuCategory(jiwuCategoryEntity);
            AppDatabase.insertOrUpdateDbLog(this, "category", jiwuCategoryEntity.getId());
            runOnUiThread(() -> {
                ToastUtils.showToast(this, message);
                finish();
            });
        });
    }

    private void updateCharacterCount(String content) {
        // Empty text shows "0/20"; otherwise the length is shown, so "abc" gives "3/20".
        binding.tvCount.setText((TextUtils.isEmpty(content) ? 0 : content.length()) + "/20");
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
     * Confirmed delete: the category gets a delete time and stays as a row, so sync passes the
     * deletion on.
     */
    @Override
    public void itemClickCallBack(int type, int id) {
        jiwuCategoryEntity.setDeleteTime((int) (System.currentTimeMillis() / 1000));
        // The name and description fields are not copied here, so a delete saves the entity as
        // loaded plus the delete time.
        saveAndFinish("删除成功");
    }

    @Override
    public void ItemClickCallBackSelectPhoto(int type, String content) {
        // Type 1 is a built-in icon name; otherwise content is the camera file, uploaded when the
        // camera returns.
        if (type == 1) {
            path = content;
            showIcon(content);
        } else {
            cameraFile = new File(content);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and path keeps its current icon.
        if (resultCode != RESULT_OK) {
            return;
        }
        // data is checked only for the picker result. The camera result needs no data because its
        // picture is already in cameraFile.
        if (data != null && requestCode == REQUEST_IMAGE) {
            ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
            // Every path is uploaded on its own, and each success overwrites path. With several
            // picks, the upload that answers last decides the icon.
            for (String imgPath : resultList) {
                if (imgPath == null) continue;
                // Rotation runs first so that compressImage decodes pixels that are already
                // upright. The result is a JPEG whose longer side is at most 1280 px.
                uploadImage(PhotoBitmapUtils.compressImage(this, PhotoBitmapUtils.amendRotatePhoto(imgPath)));
            }
        } else if (requestCode == REQUEST_CAMERA) {
            uploadImage(cameraFile);
        }
    }

    private void uploadImage(File file) {
        // The subtype is the text after the last dot, so "compress_1_2.jpg" is sent as image/jpg.
        String mediaTypeName = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/" + mediaTypeName), file);
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), requestBody).build();
        // The reply arrives in onSucceed, onFail or onError, tagged with UPLOAD_IMAGE_ID as the
        // request code.
        OkHttpManager.getInstance().doPost(HttpApi.UPLOAD_IMAGE, HttpApi.UPLOAD_IMAGE_ID, body, this, this);
    }

    @Override
    public void onSucceed(String response, int request) {
        // Replies for other request ids are ignored, since uploads are the only requests sent from
        // here.
        if (request == HttpApi.UPLOAD_IMAGE_ID) {
            // The field stays null if the add-photo button was never tapped, so the dismiss is
            // guarded.
            if (selectPhotoDialog != null) {
                selectPhotoDialog.dismiss();
            }
            // The uploaded path replaces the icon; it is saved when the user commits.
            path = JSON.parseObject(response).getString("path");
            showIcon(path);
        }
    }

    @Override
    public void onFail(int request, String msg) {
        // Failures are only logged. path keeps its previous icon and the photo dialog stays open.
        Timber.d("upload: " + msg);
    }

    @Override
    public void onError(int request, String msg) {
        Timber.d("upload: " + msg);
    }
}
