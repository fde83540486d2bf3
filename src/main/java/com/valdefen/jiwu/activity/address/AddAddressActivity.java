/*
 * Creates a new storage location from an icon, a name and a description, and saves it to the local
 * database under the user's current ledger. The icon comes from SelectPhotoDialog, either as a
 * bundled mipmap name (type 1) or through a camera or gallery image. Images are uploaded with
 * OkHttpManager, and the server path replaces path in onSucceed. On commit, the ledger is queried
 * on a worker thread and the entity is built on the UI thread. It is then inserted, updated with
 * its generated id and logged on another worker thread before the screen closes.
 */
package com.valdefen.jiwu.activity.address;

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
import com.valdefen.jiwu.databinding.ActivityAddAddressBinding;
import com.valdefen.jiwu.dialog.SelectPhotoDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.utils.PhotoBitmapUtils;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.SVGColorHelper;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class AddAddressActivity extends BaseActivity implements SelectPhotoDialog.ItemClickCallBackSelectPhoto, ResponseCallBack {
    private ActivityAddAddressBinding binding;
    private SelectPhotoDialog selectPhotoDialog;
    private static final int REQUEST_IMAGE = 3;
    private static final int REQUEST_CAMERA = 100;
    private File cameraFile;
    /**
     * Icon reference saved with the location. It holds either a mipmap name chosen in the dialog
     * or the relative path returned by the upload. Commit requires it to be non-empty.
     */
    private String path;
    /**
     * Number of existing locations passed by the caller; used as the sort value, so the new
     * location is placed after them.
     */
    private int listCount = 0;
    /**
     * Written from worker threads, both by the prefetch in onClick and by each commit.
     */
    private LedgerWithPermission jiwuLedgerEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        listCount = getIntent().getIntExtra("listCount",0);
        binding.rlClose.setOnClickListener(view -> finish());
        SVGColorHelper.loadSvgImage(this, R.raw.icon_add_photo_logo, binding.ivAddPhoto);
        editTextSize();
        onClick();
        // Applies the themed button background to the commit button and the page background to the
        // root layout.
        registerBackgroundColorViewButton(binding.tvCommit, 50);
        registerBackgroundColorViewBg(binding.rlAll, 0);
    }
    
    private void onClick() {
        binding.editContent.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Shows the current description length over 20; empty or null text shows "0/20".
                binding.tvCount.setText(""+(TextUtils.isEmpty(str) ? 0 : str.length())+"/20");
            }
        });
        
        binding.tvCommit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showToast(this,"位置图片不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.editName.getText().toString())) {
                ToastUtils.showToast(this,"位置名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.editContent.getText().toString())) {
                ToastUtils.showToast(this,"位置描述不能为空");
                return;
            }
            // Site and member ids are read on the UI thread before the background work starts.
            // They default to 0 when unset.
            int siteId = PreferenceUtils.getPrefInt(this, "site_id", 0);
            int memberId = PreferenceUtils.getPrefInt(this, "member_id", 0);
            ThreadPoolManager.execute(() -> {
                jiwuLedgerEntity = AppDatabase.getInstance(this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id",0));
                ThreadPoolManager.runOnUiThread(()->{
                    // If there is no current ledger, the query result is null and nothing is
                    // saved.
                    if (jiwuLedgerEntity == null) {
                        return;
                    }
                    JiwuLocationEntity locationEntity = new JiwuLocationEntity();
                    locationEntity.setLedgerId(jiwuLedgerEntity.getLedger().getLedgerId());
                    // A placeholder value; the real location id is known only after the insert and
                    // is set at step 404.
                    locationEntity.setLocationId(0);
                    locationEntity.setParentId(0);
                    locationEntity.setSiteId(siteId);
                    locationEntity.setMemberId(memberId);
                    locationEntity.setLocationName(binding.editName.getText().toString());
                    locationEntity.setLocationDesc(binding.editContent.getText().toString());
                    locationEntity.setIsDefault(0);
                    locationEntity.setLocationIcon(path);
                    locationEntity.setStatus(1);
                    locationEntity.setSort(listCount);
                    // Creation time in whole seconds since the epoch, stored as int.
                    locationEntity.setCreateTime((int) (System.currentTimeMillis() / 1000));
                    locationEntity.setUpdateTime(0);
                    ThreadPoolManager.execute(()->{
                        long insertId = AppDatabase.getInstance(this).jiwuLocationDao().insertJiwuLocation(locationEntity);
                        // The generated row id becomes both the primary id and the location id, so
                        // the row is updated immediately to store the id it was just given.
                        locationEntity.setId((int) insertId);
                        locationEntity.setLocationId((int) insertId);
                        AppDatabase.getInstance(this).jiwuLocationDao().updateJiwuLocation(locationEntity);
                        // Records that the "location" row with this id changed.
                        AppDatabase.insertOrUpdateDbLog(this,"location",(int)insertId);
                        ThreadPoolManager.runOnUiThread(()->{
                            ToastUtils.showToast(this,"位置添加成功");
                            finish();
                        });
                    });
                });
            });
        });
        
        // Fetches the current ledger once when the screen opens; commit queries it again
        // regardless.
        ThreadPoolManager.execute(()->{
            jiwuLedgerEntity = AppDatabase.getInstance(this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id",0));
        });
        binding.rlAddPhoto.setOnClickListener(view -> {
            selectPhotoDialog = new SelectPhotoDialog(this, 0);
            selectPhotoDialog.setItemClickCallBack(this);
            selectPhotoDialog.show();
            
        });
    }
    
    private void editTextSize(){
        TextSizeUtils.TitleBarTextSizeSP(this,binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this,binding.tvCommit);
        TextSizeUtils.TitleTextSizeSP(this,binding.tvNameLogo);
        TextSizeUtils.TitleTextSizeSP(this,binding.tvContentLogo);
        TextSizeUtils.ContentTextSizeSP(this,binding.tvCount);
    }
    
    
    @Override
    public void ItemClickCallBackSelectPhoto(int type,String path) {
        if (type == 1) {
            this.path = path;
            // Type 1 passes a mipmap resource name. getIdentifier resolves it to a resource id, or
            // 0 when no mipmap has that name.
            int drawableId = getResources().getIdentifier(path, "mipmap", getPackageName());
            binding.llAddPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(drawableId)
                    .placeholder(R.mipmap.icon_address_list_logo)
                    .error(R.mipmap.icon_address_list_logo)
                    .into(binding.ivPhoto);
        } else {
            // For other types the path names the file the camera will write; it is uploaded once
            // onActivityResult receives REQUEST_CAMERA.
            this.cameraFile = new File(path);
        }
    }
    
    @Override
    public void onSucceed(String strMsg, int codeId) {
        if (codeId == HttpApi.UPLOAD_IMAGE_ID) {
            // The response is expected to carry a "path" key. That relative path is stored, and
            // the image is displayed by prefixing Config.getOpenNewImgApi().
            JSONObject jsonObject = JSON.parseObject(strMsg);
            Timber.d("11111111111upload:" + strMsg);
            // The dialog may still be open after an upload, so it is dismissed here if it exists.
            if (selectPhotoDialog != null){
                selectPhotoDialog.dismiss();
            }
            path = jsonObject.getString("path");
            binding.llAddPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(Config.getOpenNewImgApi()+jsonObject.getString("path"))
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
    public void onError(int codeId, String strMsg) {
        Timber.d("11111111111upload:" + strMsg);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results arrive with data, and each picked image is rotated, compressed and
        // uploaded separately. The camera result uses cameraFile, whether or not data is null.
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode != REQUEST_CAMERA) {
                Bundle bundle = data.getExtras();
                switch (requestCode) {
                    case REQUEST_IMAGE:
                        // Several images can be picked. Each one starts its own upload, and every
                        // success overwrites path, so the last response to arrive sets the icon.
                        resultList = bundle.getStringArrayList("select_result");
                        for (String imagePath : resultList) {
                            if (imagePath == null){continue;}
                            // The photo's rotation is corrected before compression, and the
                            // compressed file is what gets uploaded.
                            File file = new File(PhotoBitmapUtils.amendRotatePhoto(imagePath));
                            uploadImage(PhotoBitmapUtils.compressImage(this, file));
                        }
                        break;
                }
            } else {
                if (requestCode == REQUEST_CAMERA) {
                    uploadImage(this.cameraFile);
                }
            }
        }
    }
    /**
     * Image paths from the most recent gallery result.
     */
    private ArrayList<String> resultList = new ArrayList<>();
    private void uploadImage(File file) {
        // The text after the last dot becomes the media subtype. For example, "IMG_01.jpg" gives
        // index 6 and type "jpg", so the part is sent as image/jpg. A name with no dot gives index
        // -1, so the whole name is used.
        int index = file.getName().lastIndexOf(".");
        String fileType = file.getName().substring(index + 1);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/" + fileType), file))
                .build();
        // The activity is passed as the response callback, and the result is handled by onSucceed,
        // onFail or onError keyed on UPLOAD_IMAGE_ID.
        OkHttpManager.getInstance().doPost(HttpApi.UPLOAD_IMAGE, HttpApi.UPLOAD_IMAGE_ID, requestBody, this, this);
    }
}
