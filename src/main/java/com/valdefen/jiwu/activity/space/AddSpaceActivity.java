/*
 * Creates a new ledger (账本) from an icon, a name, a description and an optional template picked
 * from a three-row list. The icon is either a built-in mipmap resource name from SelectPhotoDialog
 * or a server path returned after a gallery or camera image is uploaded, and both land in the path
 * field. On commit, after checking that icon, name and description are filled, a worker thread
 * inserts the ledger and a ledger-member row for the current member. It rewrites each row so its
 * business id equals its generated row id, logs both to db_log, and seeds default data for the
 * chosen template before the screen finishes.
 */
package com.valdefen.jiwu.activity.space;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityAddSpaceBinding;
import com.valdefen.jiwu.dialog.SelectPhotoDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.HuJiwuLedgerMemberEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLedgerEntity;
import com.valdefen.jiwu.utils.PhotoBitmapUtils;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.SVGColorHelper;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class AddSpaceActivity extends BaseActivity implements
        SelectPhotoDialog.ItemClickCallBackSelectPhoto, ResponseCallBack {

    private ActivityAddSpaceBinding binding;

    private SelectPhotoDialog selectPhotoDialog;

    /**
     * onActivityResult treats results with code 3 as a gallery selection and code 100 as a camera
     * capture.
     */
    private static final int REQUEST_IMAGE = 3;
    private static final int REQUEST_CAMERA = 100;
    /**
     * Holds the select_result paths from the most recent gallery result.
     */
    private ArrayList<String> resultList = new ArrayList<>();

    /**
     * Icon for the new ledger, either a mipmap resource name or an uploaded server path. Commit is
     * refused while it is empty.
     */
    private String path;
    // 存储拍照后的照片文件
    private File cameraFile;
    private Adapter adapter;

    /**
     * Index of the selected template row, or -1 when none is selected. The adapter writes it and
     * the commit handler reads it.
     */
    private int pos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddSpaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SVGColorHelper.loadSvgImage(this, R.raw.icon_add_photo_logo, binding.ivAddPhoto);

        initView();
        editTextSize();

        registerBackgroundColorViewButton(
                binding.tvCommit,
                50.0F
        );
        registerBackgroundColorViewBg(binding.rlAll, 0.0F);


    }

    /**
     * Applies the text-size setting to this screen's fixed labels. Unlike the settings screen,
     * these SP variants take no explicit level argument.
     */
    private void editTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvCommit);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvSpaceNameLogo);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvSpaceContentLogo);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvSpaceSystemTypeLogo);
        TextSizeUtils.ContentTextSizeSP(this, binding.tvCount);
    }

    private void initView() {

        binding.rlClose.setOnClickListener(v -> finish());
        binding.rvSystemSpace.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSystemSpace.setAdapter(adapter = new Adapter());
        // A row's index in this list becomes the template index passed to AddDefaultAll, e.g. 我的学校
        // is index 1.
        List<String> list = new ArrayList<>();
        list.add("我的家");
        list.add("我的学校");
        list.add("我的公司");
        adapter.setNewData(list);


        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 20, e.g. "abc" gives 3/20. This
                // watcher only displays the count and does not limit input.
                if (!TextUtils.isEmpty(editable.toString())) {
                    binding.tvCount.setText(editable.length() + "/20");
                } else {
                    binding.tvCount.setText("0/20");
                }
            }
        });

        binding.tvCommit.setOnClickListener(v -> {
            // Checks run in the order icon, name, description, and only the first missing field is
            // reported.
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showToast(this, "账本图片不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.editName.getText().toString())) {
                ToastUtils.showToast(this, "账本名称不能为空");
                return;
            }

            if (TextUtils.isEmpty(binding.editContent.getText().toString())) {
                ToastUtils.showToast(this, "账本描述不能为空");
                return;
            }

            // 获取站点ID
            int siteId = PreferenceUtils.getPrefInt(AddSpaceActivity.this, "site_id", 0);
            //获取会员ID
            int memberId = PreferenceUtils.getPrefInt(AddSpaceActivity.this, "member_id", 0);

            //1.将新建的账本信息，记录到hu_jiwu_ledger中
            JiwuLedgerEntity jiwuLedgerEntity = new JiwuLedgerEntity();
            //hu_jiwu_ledger表的主键必须等于ledger_id
            jiwuLedgerEntity.setLedgerId(0);
            jiwuLedgerEntity.setSiteId(siteId);
            jiwuLedgerEntity.setMemberId(memberId);
            jiwuLedgerEntity.setLedgerIcon(path);
            jiwuLedgerEntity.setLedgerName(binding.editName.getText().toString());
            jiwuLedgerEntity.setLedgerDesc(binding.editContent.getText().toString());
            // A new ledger starts as non-default, with status 1 and sort 0.
            jiwuLedgerEntity.setIsDefault(0);
            jiwuLedgerEntity.setStatus(1);
            jiwuLedgerEntity.setSort(0);
            // Creation time is in Unix seconds, while update and delete times start at 0.
            jiwuLedgerEntity.setCreateTime((int) (System.currentTimeMillis() / 1000));
            jiwuLedgerEntity.setUpdateTime(0);
            jiwuLedgerEntity.setDeleteTime(0);
            // All database work runs off the UI thread, and any exception thrown in the sequence
            // is reported as 创建失败.
            ThreadPoolManager.execute(() -> {
                try {
                    // The insert returns the generated row id as a long, which is narrowed to int
                    // here.
                    int ledgerId = (int) AppDatabase.getInstance(AddSpaceActivity.this)
                            .jiwuLedgerDao()
                            .insertJiwuLedger(jiwuLedgerEntity);
                    // Copying the row id into both id and ledgerId lets the later update store a
                    // ledger_id equal to the primary key.
                    jiwuLedgerEntity.setId(ledgerId);
                    jiwuLedgerEntity.setLedgerId(ledgerId);


                    //2.将hu_jiwu_ledger表变更内容记录到db_log表中
                    AppDatabase.insertOrUpdateDbLog(this,
                            "ledger",
                            ledgerId);

                    //3.将变更记录到hu_jiwu_ledger表中
                    AppDatabase.getInstance(AddSpaceActivity.this)
                            .jiwuLedgerDao()
                            .updateJiwuLedger(jiwuLedgerEntity);

                    //4.创建账本成员记录
                    HuJiwuLedgerMemberEntity huJiwuLedgerMemberEntity = new HuJiwuLedgerMemberEntity();
                    //hu_jiwu_ledger_member表的主键必须等于ledger_member_id
                    huJiwuLedgerMemberEntity.setSiteId(PreferenceUtils.getPrefInt(AddSpaceActivity.this, "site_id", 0));
                    // Links the member row to the ledger just created, using the id set after
                    // insert.
                    huJiwuLedgerMemberEntity.setLedgerId(jiwuLedgerEntity.getLedgerId());
                    huJiwuLedgerMemberEntity.setMemberId(PreferenceUtils.getPrefInt(AddSpaceActivity.this, "member_id", 0));
                    // The creator is recorded as both member and inviter.
                    huJiwuLedgerMemberEntity.setInviterId(PreferenceUtils.getPrefInt(AddSpaceActivity.this, "member_id", 0));
                    // The creating member gets permission 2, status 1 and isCurrent 0.
                    huJiwuLedgerMemberEntity.setPermission(2);
                    huJiwuLedgerMemberEntity.setStatus(1);
                    huJiwuLedgerMemberEntity.setIsCurrent(0);
                    huJiwuLedgerMemberEntity.setCreateTime((int) (System.currentTimeMillis() / 1000));

                    // Follows the same insert-then-update pattern as the ledger: the generated id
                    // is copied into ledgerMemberId and saved back.
                    int ledgerMemberId = (int) AppDatabase.getInstance(AddSpaceActivity.this)
                            .huJiwuLegerMemberDao()
                            .inserthuJiwuLedgerMember(huJiwuLedgerMemberEntity);
                    huJiwuLedgerMemberEntity.setId(ledgerMemberId);
                    huJiwuLedgerMemberEntity.setLedgerMemberId(ledgerMemberId);
                    AppDatabase.getInstance(AddSpaceActivity.this)
                            .huJiwuLegerMemberDao()
                            .updatehuJiwuLedgerMember(huJiwuLedgerMemberEntity);

                    //5.将hu_jiwu_ledger_member表变更内容记录到db_log表中
                    AppDatabase.insertOrUpdateDbLog(this,
                            "ledger_member",
                            ledgerMemberId);

                    //6.按所选模板创建账本默认数据
                    if (pos == -1) {
                        // 未选择模板时按第一个模板创建
                        AppDatabase.AddDefaultAll(AddSpaceActivity.this,
                                jiwuLedgerEntity.getLedgerId(), 0);
                    } else {
                        // pos is the tapped template index, e.g. 2 for 我的公司.
                        AppDatabase.AddDefaultAll(AddSpaceActivity.this,
                                jiwuLedgerEntity.getLedgerId(), pos);
                    }
                    // 告诉 UI 线程操作结果
                    runOnUiThread(() -> {
                        // The screen finishes only after every step above has returned without an
                        // exception.
                        ToastUtils.showToast(AddSpaceActivity.this, "账本创建成功");
                        finish();
                    });

                } catch (Exception e) {
                    // On failure only a toast is shown and the activity is not finished, so the
                    // filled form stays on screen.
                    runOnUiThread(() -> ToastUtils.showToast(AddSpaceActivity.this, "创建失败"));

                }
            });


        });

        binding.rlAddPhoto.setOnClickListener(v -> {
            selectPhotoDialog = new SelectPhotoDialog(this, 0);
            selectPhotoDialog.setItemClickCallBack(this);
            selectPhotoDialog.show();
        });
    }

    @Override
    public void ItemClickCallBackSelectPhoto(int id, String data) {

        // id 1 means a built-in icon: data is a mipmap resource name, resolved to a drawable id at
        // runtime. Any other id carries the file path for a camera shot, which onActivityResult
        // uploads later.
        if (id == 1) {
            // The resource name, not the resolved id, is what gets stored as the ledger icon.
            this.path = data;
            int drawableId = getResources().getIdentifier(data, "mipmap", getPackageName());
            binding.llAddPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(drawableId)
                    .placeholder(R.mipmap.icon_space_logo)
                    .error(R.mipmap.icon_space_logo)
                    .into(binding.ivPhoto);
        } else {
            // Only the target file is remembered here; nothing is uploaded until the camera result
            // arrives.
            this.cameraFile = new File(data);
        }
    }

    @Override
    public void onSucceed(String result, int codeId) {
        // Only upload responses are handled. The response's path field replaces any built-in icon
        // name held in path.
        if (codeId == HttpApi.UPLOAD_IMAGE_ID) {
            JSONObject jsonObject = JSON.parseObject(result);
            Timber.d("11111111111upload:" + result);
            // Closes the picker dialog if one was opened.
            if (null != selectPhotoDialog) {
                selectPhotoDialog.dismiss();
            }
            this.path = jsonObject.getString("path");

            binding.llAddPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);

            // The image is shown from Config.getOpenNewImgApi() plus the returned path, while the
            // path field keeps only the returned value.
            Glide.with(this)
                    .load(Config.getOpenNewImgApi() + jsonObject.getString("path"))
                    .placeholder(R.mipmap.icon_space_logo)
                    .error(R.mipmap.icon_space_logo)
                    .into(binding.ivPhoto);
        }

    }

    @Override
    public void onFail(int codeId, String strMsg) {
        // Failed or errored uploads are only logged, leaving path and the preview unchanged.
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
            // Gallery results carry their paths in the intent extras. The camera result is handled
            // in the else branch from cameraFile, whether or not data is null, and a gallery
            // result with null data does nothing.
            if (null != data && requestCode != REQUEST_CAMERA) {
                Bundle bundle = data.getExtras();
                if (requestCode == REQUEST_IMAGE) {
                    resultList = bundle.getStringArrayList("select_result");
                    // Each selected image is rotation-corrected and compressed, then uploaded in
                    // its own request. With several selections, the last response to arrive sets
                    // path.
                    for (String imgPath : resultList) {
                        if (imgPath == null) {
                            continue;
                        }
                        // 需要对照片进行校正 照片有可能是颠倒的
                        String filePath =
                                PhotoBitmapUtils.amendRotatePhoto(imgPath);
                        uploadImage(PhotoBitmapUtils.compressImage(this, filePath));

                    }
                }
            } else {

                if (requestCode == REQUEST_CAMERA) {
                    uploadImage(cameraFile);
                }

            }
        }
    }

    private void uploadImage(File file) {
        // The suffix is the text after the last dot, e.g. IMG_01.jpg gives jpg and the content
        // type image/jpg. A name without a dot yields the whole name.
        int lastDofIndex = file.getName().lastIndexOf(".");
        String suffix = file.getName().substring(lastDofIndex + 1);

        // Sends the file as a single multipart form field named file.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                        "file",
                        file.getName(),
                        RequestBody.create(
                                MediaType.parse("image/" + suffix),
                                file
                        )
                ).build();
        // This activity serves as both the context and the ResponseCallBack that receives the
        // result under UPLOAD_IMAGE_ID.
        OkHttpManager.getInstance().doPost(HttpApi.UPLOAD_IMAGE, HttpApi.UPLOAD_IMAGE_ID, multipartBody, this, this);
    }


    /**
     * Binds template names to rows and marks the row at pos as selected, reading and writing the
     * activity's pos field directly.
     */
    private class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_system_space_list);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {

            TextView name = helper.getView(R.id.tv_name);
            TextView content = helper.getView(R.id.tv_content);
            ImageView img = helper.getView(R.id.iv_more);

            // Selection state is recomputed on every bind because rows are recycled.
            if (pos == helper.getAdapterPosition()) {
                img.setSelected(true);
            } else {
                img.setSelected(false);
            }


            name.setText(item);

            helper.itemView.setOnClickListener(v -> {
                // Tapping a different row selects it, and tapping the selected row clears pos to
                // -1. A full refresh then redraws every row so at most one stays selected, e.g.
                // tapping row 1 twice gives pos 1 and then -1.
                if (pos != helper.getAdapterPosition()) {
                    pos = helper.getAdapterPosition();
                    notifyDataSetChanged();
                } else {
                    pos = -1;
                    notifyDataSetChanged();
                }
            });

            // 编辑字体
            TextSizeUtils.TitleTextSizeSP(AddSpaceActivity.this, name);
            // Sizing is reapplied on each bind so recycled rows follow the text-size setting.
            TextSizeUtils.ContentTextSizeSP(AddSpaceActivity.this, content);

        }
    }
}
