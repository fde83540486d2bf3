/*
 * Lets the user create a storage-box location under a parent location, with a photo, a name and a
 * description, and saves it to the local database. The photo comes either from a built-in image
 * picked in SelectPhotoDialog, or from a gallery or camera image that is uploaded, after which the
 * server's returned path is kept. On commit the fields are checked, and a worker thread reads the
 * current ledger and the parent location. A new entity is then built on the UI thread, and a
 * second worker inserts it, copies its row id into its location id, writes a "location" log entry,
 * updates the row and closes the screen. The path field is the shared state that both photo routes
 * write and that the commit step requires.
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
import com.bumptech.glide.RequestBuilder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityAddSubAddressBinding;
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

/**
 * Serves as both the photo dialog's listener and the upload response callback, so every photo
 * route ends in this class setting path.
 */
public class AddSubAddressActivity extends BaseActivity implements SelectPhotoDialog.ItemClickCallBackSelectPhoto,ResponseCallBack {

    /**
     * Request codes that onActivityResult uses to tell gallery results from camera results; a
     * camera result is read from cameraFile rather than from the returned Intent.
     */
    private static final int REQUEST_IMAGE = 3;
    private static final int REQUEST_CAMERA = 100;
    private ActivityAddSubAddressBinding binding;
    /**
     * Both come from Intent extras and default to 0; parentId names the location the new box goes
     * under, and listCount becomes the new record's sort value.
     */
    private int parentId, listCount;
    private SelectPhotoDialog selectPhotoDialog;
    /**
     * Holds either a built-in image name or the server-returned upload path; while it is empty,
     * commit is refused.
     */
    private String path;
    private ArrayList<String> resultList = new ArrayList<>();
    private LedgerWithPermission jiwuLedgerEntity;
    private JiwuLocationEntity jiwuLocation;
    /**
     * Set by the dialog callback for any choice other than a built-in image, and uploaded when the
     * camera result arrives.
     */
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddSubAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        listCount = getIntent().getIntExtra("listCount",0);

        parentId = getIntent().getIntExtra("parentId",0);

        SVGColorHelper.loadSvgImage(this, R.raw.icon_add_photo_logo,binding.ivAddPhoto);

        onClick();
        editTextSize();

        //按钮涟漪效果
        registerBackgroundColorViewButton(binding.tvCommit, 50);
        registerBackgroundColorViewBg(binding.rlAll,0);
    }

    private void onClick(){

        binding.rlClose.setOnClickListener(v -> finish());

        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against a limit of 20, so typing "abc" displays "3/20".
                if (!TextUtils.isEmpty(s.toString())){
                    binding.tvCount.setText(s.length()+"/20");
                }else {
                    binding.tvCount.setText("0/20");
                }

            }
        });

        //提交
        binding.tvCommit.setOnClickListener(v -> {

            // The checks run in the order image, name, description; the first empty one shows a
            // toast and returns before any database work starts.
            if (TextUtils.isEmpty(path)){
                ToastUtils.showToast(AddSubAddressActivity.this,"储物盒图片不能为空");
                return;
            }else if (TextUtils.isEmpty(binding.editName.getText().toString())) {
                ToastUtils.showToast(AddSubAddressActivity.this,"储物盒名称不能为空");
                return;
            }else if (TextUtils.isEmpty(binding.editContent.getText().toString())) {
                ToastUtils.showToast(AddSubAddressActivity.this,"储物盒描述不能为空");
                return;
            }

            // Read on the UI thread before the worker starts; missing preferences give 0.
            int siteId = PreferenceUtils.getPrefInt(this, "site_id", 0);
            int memberId = PreferenceUtils.getPrefInt(this, "member_id", 0);

            // Database reads are kept off the main thread; the ledger is read again here, even
            // though onClick preloads it, so commit uses the current value.
            ThreadPoolManager.execute(() -> {
                //查询当前账本
                jiwuLedgerEntity = AppDatabase.getInstance(AddSubAddressActivity.this)
                        .jiwuLedgerDao()
                        .getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));

                //查询父地址信息
                jiwuLocation = AppDatabase.getInstance(AddSubAddressActivity.this)
                        .jiwuLocationDao().getJiwuLocationByfuwuId(parentId);
                // The parent is looked up first through getJiwuLocationByfuwuId and, only if that
                // finds nothing, by local id.
                if (jiwuLocation == null){
                    jiwuLocation = AppDatabase.getInstance(AddSubAddressActivity.this)
                            .jiwuLocationDao().getJiwuLocationById(parentId);

                }
                // The new entity is built back on the UI thread because it reads the binding's
                // text fields.
                runOnUiThread(() -> {
                    // This local entity, not the jiwuLocation field that holds the parent, is the
                    // record that gets inserted.
                    JiwuLocationEntity jiwuLocation = new JiwuLocationEntity();
                    //账本id
                    jiwuLocation.setLedgerId(jiwuLedgerEntity.getLedger().getLedgerId());
                    //服务器id
                    jiwuLocation.setLocationId(0);
                    //父级id
                    jiwuLocation.setParentId(parentId);
                    //站点id
                    jiwuLocation.setSiteId(siteId);
                    //成员id
                    jiwuLocation.setMemberId(memberId);

                    // Name and description are stored exactly as typed; the checks above only
                    // reject empty text, so text made only of spaces passes.
                    jiwuLocation.setLocationName(binding.editName.getText().toString());
                    //储物盒描述
                    jiwuLocation.setLocationDesc(binding.editContent.getText().toString());
                    //是否已经设置默认地址
                    jiwuLocation.setIsDefault(0);
                    //状态 默认1
                    jiwuLocation.setStatus(1);
                    //位置图片
                    jiwuLocation.setLocationIcon(path);
                    //排序
                    jiwuLocation.setSort(listCount);
                    //创建时间
                    jiwuLocation.setCreateTime((int) (System.currentTimeMillis() / 1000));
                    //更新时间
                    jiwuLocation.setUpdateTime(0);

                    //用子线程运行 不阻塞主线程
                    ThreadPoolManager.execute(() -> {
                        //保存新填写的地址
                        long insetResult = AppDatabase.getInstance(AddSubAddressActivity.this).jiwuLocationDao().insertJiwuLocation(jiwuLocation);
                        //生成id
                        jiwuLocation.setId((int) insetResult);
                        //设置id
                        jiwuLocation.setLocationId((int) insetResult);

                        //同步到日志
                        AppDatabase.insertOrUpdateDbLog(this, "location", jiwuLocation.getLocationId());

                        //更新表
                        AppDatabase.getInstance(AddSubAddressActivity.this).jiwuLocationDao().updateJiwuLocation(jiwuLocation);

                        // By now the row inserted with locationId 0 has been rewritten so its
                        // locationId equals its row id, e.g. an insert returning 12 stores id 12
                        // and locationId 12, and the "location" log entry was written for 12; only
                        // then is the success toast shown and the activity finished.
                        ThreadPoolManager.runOnUiThread(() -> {
                            ToastUtils.showToast(AddSubAddressActivity.this,"储物盒添加成功");
                            //返回
                            finish();
                        });
                    });
                });
            });
        });

        // Preloads the current ledger when the screen is set up; commit reloads it before use.
        ThreadPoolManager.execute(() -> jiwuLedgerEntity = AppDatabase.getInstance(AddSubAddressActivity.this)
                .jiwuLedgerDao()
                .getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0)));

        //添加图片
        binding.rlAddPhoto.setOnClickListener(v -> {
            // The dialog is kept in a field so onSucceed can dismiss it once an upload completes.
            selectPhotoDialog = new SelectPhotoDialog(AddSubAddressActivity.this,0);
            selectPhotoDialog.setItemClickCallBack(this);
            selectPhotoDialog.show();
        });

    }

    private void editTextSize(){
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvCommit);

        TextSizeUtils.TitleTextSizeSP(this, binding.tvNameLogo);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvContentLogo);

        TextSizeUtils.ContentTextSizeSP(this, binding.tvCount);
    }

    /**
     * Position 1 means a built-in mipmap image, whose name becomes path directly with no upload;
     * any other position supplies a file path that is kept in cameraFile for the camera result.
     */
    @Override
    public void ItemClickCallBackSelectPhoto(int position, String shortPath) {
        //加载内置图片
        if (position == 1){
            path = shortPath;
            // Resolves the image name to a mipmap resource id; getIdentifier returns 0 when no
            // resource has that name.
            int imgResId = getResources().getIdentifier(shortPath, "mipmap", getPackageName());
            binding.llAddPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(imgResId)
                    .placeholder(R.mipmap.icon_address_list_logo)
                    .error(R.mipmap.icon_address_list_logo)
                    .into(binding.ivPhoto);

            return;
        }

        cameraFile = new File(shortPath);
    }

    @Override
    public void onSucceed(String result, int codeId) {
        //图片上传返回
        if (codeId == HttpApi.UPLOAD_IMAGE_ID){
            JSONObject obj = JSON.parseObject(result);
            Timber.d("11111111111upload:" + result);
            // The dialog is dismissed only on a successful upload response, so it stays open while
            // an upload fails.
            if (selectPhotoDialog != null){
                selectPhotoDialog.dismiss();
            }
            //图片上传成功保存图片地址
            path = obj.getString("path");
            binding.llAddPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);
            // The stored path is relative, so the image URL is built by prefixing
            // Config.getOpenNewImgApi().
            Glide.with(this).load(Config.getOpenNewImgApi() + obj.getString("path"))
                    .placeholder(R.mipmap.icon_address_list_logo)
                    .error(R.mipmap.icon_address_list_logo)
                    .into(binding.ivPhoto);
        }
    }

    @Override
    public void onFail(int codeId, String strMsg) {
        // Failures are only logged; path keeps its previous value, so commit still refuses if no
        // image was ever set.
        Timber.d("11111111111upload:" + strMsg);
    }

    @Override
    public void onError(int codeId, String strMsg) {
        Timber.d("11111111111upload:" + strMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Gallery results need the data extras; a camera result takes the else-if branch
            // whether or not data is present.
            if (data != null && requestCode != REQUEST_CAMERA) {
                Bundle bundle = data.getExtras();
                switch (requestCode) {
                    //相册
                    case REQUEST_IMAGE:
                        // Each selected image is rotation-corrected, compressed and uploaded,
                        // skipping null entries; with several selections each success overwrites
                        // path, so the last response to arrive wins.
                        resultList = bundle.getStringArrayList("select_result");
                        for (String s : resultList) {
                            if (s == null){
                                continue;
                            }
                            s = PhotoBitmapUtils.amendRotatePhoto(s);
                            File bitmapFile = PhotoBitmapUtils.compressImage(AddSubAddressActivity.this,s);
                            uploadImage(bitmapFile);
                        }
                        break;

                    default:
                        break;
                }
                //拍照
            }else if (requestCode == REQUEST_CAMERA){
                // A camera result may come back with or without a data Intent, so the file must come from
                // cameraFile, which the photo dialog set earlier through
                // ItemClickCallBackSelectPhoto.
                uploadImage(cameraFile);
            }
        }
    }

    /**
     * 上传图片
     * @param file
     */
    private void uploadImage(File file) {
        // The extension after the last dot gives the MIME subtype, e.g. "IMG_1.jpg" gives
        // "image/jpg"; a name with no dot gives lastIndexOf -1, so substring(0) uses the whole
        // name.
        int size = file.getName().lastIndexOf(".");
        String substring = file.getName().substring(size + 1);

        RequestBody photoFile = RequestBody.create(MediaType.parse("image/"+substring),
                file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), photoFile)
                .build();
        // Sent with request id 10003 and this activity as callback; onSucceed acts only when the
        // returned codeId equals HttpApi.UPLOAD_IMAGE_ID.
        OkHttpManager.getInstance().doPost(HttpApi.UPLOAD_IMAGE,
                10003,
                multipartBody,
                this,
                this);
    }
}
