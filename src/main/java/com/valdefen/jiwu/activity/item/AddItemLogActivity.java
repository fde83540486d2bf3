/*
 * Adds a new log for an item, or edits one passed in, and saves it to the local AppDatabase.
 * onCreate reads the intent's type extra: 2 means edit the JiwuItemLogEntity passed in, and
 * anything else starts a new log for itemId. A background load of the current ledger and user
 * record decides whether the VIP badge shows on the photo area. The cover picture is either a
 * bundled mipmap name chosen in SelectPhotoDialog or an uploaded file whose server path comes back
 * in onSucceed, and photoType routes each upload to the cover or to the photo grid. insertData
 * validates the form, fills the entity and updates or inserts it on the thread pool before
 * finishing.
 */
package com.valdefen.jiwu.activity.item;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.PhotoBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityAddItemLogBinding;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.dialog.SelectPhotoDialog;
import com.valdefen.jiwu.dialog.SwipeDialogImageDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuItemLogEntity;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.ClickHelper;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PhotoBitmapUtils;
import com.valdefen.jiwu.utils.PhotoItemDecoration;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.SVGColorHelper;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.TimeUtils;
import com.valdefen.jiwu.utils.ToastUtils;
import com.valdefen.jiwu.view.CustomDatePicker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Registers itself as the SelectPhotoDialog callback and as the ResponseCallBack for image
 * uploads, so upload results arrive in this class's onSucceed.
 */
public class AddItemLogActivity extends BaseActivity implements SelectPhotoDialog.ItemClickCallBackSelectPhoto, ResponseCallBack {

    private final static String TAG = "AddItemLogActivity";
    private ActivityAddItemLogBinding binding;

    /**
     * Only read for a new log; it defaults to 0 when the intent has no itemId extra.
     */
    private int itemId;
    /**
     * In edit mode this is the deserialized intent entity, changed in place; for a new log,
     * insertData creates it.
     */
    private JiwuItemLogEntity jiwuItemLog;
    /**
     * Loaded in onCreate and reloaded in insertData; a new log takes its ledger id from
     * getLedger().
     */
    private LedgerWithPermission jiwuLedgerEntity;

    private PlayVipDialog playVipDialog;

    private CustomDatePicker customDatePicker;
    /**
     * The current time as "yyyy-MM-dd HH:mm", set by DatePicker(); it is the picker's range end
     * and its default position.
     */
    private String now;
    private UserInfoEntity userInfoEntity;

    /**
     * Holds the last "item_image" right found by a scan; no code here sets it back to null.
     */
    private RightsBean rightsBeanwai;

    /**
     * Replaced by a fresh parse of userInfoEntity's rights JSON each time the rights are checked.
     */
    List<RightsBean> rightsBeans = new ArrayList<>();

    private SelectPhotoDialog selectPhotoDialog;
    /**
     * Set when the photo dialog reports a type other than 1; uploaded when a REQUEST_CAMERA result
     * arrives.
     */
    private File cameraFile;
    private static final int REQUEST_CAMERA = 100;
    /**
     * The cover picture: either a mipmap resource name with no dot or a server path from an
     * upload. insertData refuses to save while it is empty.
     */
    private String path;

    private static final int REQUEST_IMAGE = 3;
    /**
     * startImageSelector starts with this code; onActivityResult treats REQUEST_IMAGE results the
     * same way.
     */
    private static final int REQUEST_IMAGE_TWO = 4;

    /**
     * Grid tiles: image tiles (item type 1) first, then at most one trailing add tile (item type
     * 2), for 10 tiles in total at most.
     */
    List<PhotoBean> listphoto = new ArrayList<>();
    private AdapterPhoto adapterPhoto;

    private ArrayList<String> resultList = new ArrayList<>();
    private ArrayList<String> resultListBottom = new ArrayList<String>();

    /**
     * 0 sends the next upload result to the cover and 1 appends it to the grid; it is set before
     * each picker opens.
     */
    private int photoType = 0;//通用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddItemLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Type 2 switches to edit mode; any other value, including a missing extra, adds a new
        // log.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            binding.tvBarTitle.setText("编辑日志");
            // updateData dereferences this entity right away, so edit mode needs the extra to be
            // present.
            jiwuItemLog = (JiwuItemLogEntity) getIntent().getSerializableExtra("itemLogEntity");
            updateData();
        } else {
            binding.tvBarTitle.setText("新增日志");
            itemId = getIntent().getIntExtra("itemId", 0);

            // A new log starts the grid with only the add tile, so the first tile opens the image
            // selector.
            PhotoBean add = new PhotoBean();
            add.setItemType(2);
            add.setPhoto("111");
            listphoto.add(add);
        }

        SVGColorHelper.loadSvgImage(this, R.raw.icon_add_photo_logo, binding.ivAddPhoto);

        binding.rlClose.setOnClickListener(v -> {
            AddItemLogActivity.this.finish();
        });

        binding.tvCommit.setBackground(GlobalColorManager.getSelectedColorToDrawable(this, 30));

        //日志详情图片
        PhotoItemDecoration photoItemDecoration = new PhotoItemDecoration(AddItemLogActivity.this);
        binding.rvPhoto.addItemDecoration(photoItemDecoration);
        // Five columns, so the grid's limit of 10 tiles fills two rows.
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        adapterPhoto = new AdapterPhoto(listphoto);
        binding.rvPhoto.setAdapter(adapterPhoto);
        // After the grid's first layout, this resets the decoration and rebinds every tile. The
        // listener removes itself first so later layout passes don't repeat the work.
        binding.rvPhoto.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                binding.rvPhoto.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                photoItemDecoration.reset();
                adapterPhoto.notifyDataSetChanged();
            }
        });


        binding.rlAddPhoto.setOnClickListener(v -> {
            // Photo type 0 makes the upload started from this dialog replace the cover rather than
            // add a grid tile.
            photoType = 0;
            selectPhotoDialog = new SelectPhotoDialog(AddItemLogActivity.this, 0);
            selectPhotoDialog.setItemClickCallBack(AddItemLogActivity.this);
            selectPhotoDialog.show();
        });

        binding.rlTime.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            // Opens the picker at the current time when no time has been chosen, otherwise at the
            // shown time. customDatePicker and now are both created by DatePicker() at the end of
            // onCreate.
            if (TextUtils.isEmpty(binding.tvTime.getText().toString().trim())) {
                customDatePicker.show(now);
            } else {
                customDatePicker.show(binding.tvTime.getText().toString());
            }
        });

        // Reads the ledger and user for the saved member_id off the UI thread, then applies the
        // results and the badge on the UI thread.
        ThreadPoolManager.execute(() -> {
            LedgerWithPermission jiwuLedgerEntity = AppDatabase.getInstance(this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
            userInfoEntity = AppDatabase.getInstance(this).userDao().getUserById(PreferenceUtils.getPrefInt(this, "member_id", 0));
            ThreadPoolManager.runOnUiThread(() -> {
                this.jiwuLedgerEntity = jiwuLedgerEntity;

                rightsBeans.clear();
                // The list is replaced by a new parse, so the earlier clear() only empties the old
                // list object.
                rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
                if (rightsBeans.size() > 0) {

                    // Badge rules for the "item_image" right. Type 1 with rule "0" hides it, type
                    // 1 with any other number shows it, and other types hide it. For example, type
                    // 1 with rule "3" shows the badge. A rule that is not a number makes parseInt
                    // throw.
                    rightsBeans.stream().forEach(n -> {
                        if (n.getKeywords().equals("item_image")) {
                            rightsBeanwai = n;
                            if (rightsBeanwai.getType() == 1) {
                                if (Integer.parseInt(n.getRule()) == 0) {
                                    binding.ivPhotoVip.setVisibility(View.GONE);//无权限可使用

                                } else {
                                    binding.ivPhotoVip.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.ivPhotoVip.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                // With no "item_image" right in the list, the badge is shown.
                if (rightsBeanwai == null) {
                    binding.ivPhotoVip.setVisibility(View.VISIBLE);
                }
            });
        });

        binding.tvCommit.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            insertData();
        });

        // Builds the picker and sets now; both must exist before the time row's click handler
        // runs.
        DatePicker();
        registerBackgroundColorViewBg(binding.rlAll, 0.0F);
    }

    /**
     * Creates the date-time picker for the range from "1990-01-01 00:00" to now. Its handler
     * writes the chosen text into tvTime and switches it to the normal text color.
     */
    private void DatePicker() {
        //获取当前系统时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());

        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                binding.tvTime.setText(time);
                binding.tvTime.setTextColor(AddItemLogActivity.this.getResources().getColor(R.color.color_333333));
            }
        }, "1990-01-01 00:00", now);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }

    /**
     * Fills the form from the log being edited. An icon containing a dot is loaded from the server
     * base URL from Config.getOpenNewImgApi(). One without a dot is looked up as a mipmap name,
     * and getIdentifier returns 0 when no such name exists, which shows the error image. For
     * example, "a.png" loads remotely while "icon_x" loads as a resource.
     */
    private void updateData() {

        // Keeping the stored icon in path lets an unchanged cover pass insertData's empty check.
        path = jiwuItemLog.getIcon();
        if (!TextUtils.isEmpty(jiwuItemLog.getIcon())) {
            if (jiwuItemLog.getIcon().contains(".")) {
                Glide.with(this)
                        .load(Config.getOpenNewImgApi() + jiwuItemLog.getIcon())
                        .error(R.mipmap.icon_space_logo)
                        .into(binding.ivPhoto);
            } else {
                //按图标名查找本地mipmap资源
                int iconResourceId = getResources().getIdentifier(jiwuItemLog.getIcon(), "mipmap", getPackageName());
                Glide.with(this)
                        .load(iconResourceId)
                        .error(R.mipmap.icon_space_logo)
                        .into(binding.ivPhoto);
            }
        } else {
            // With no icon, loading an empty string shows the error placeholder.
            Glide.with(this).load("").error(R.mipmap.icon_space_logo).into(binding.ivPhoto);
        }


        // Hides the add-cover prompt and shows the picture view in its place.
        binding.llAddPhoto.setVisibility(View.GONE);
        binding.ivPhoto.setVisibility(View.VISIBLE);

        binding.editName.setText(jiwuItemLog.getName());
        binding.editContent.setText(jiwuItemLog.getRemark());
        // logTime is stored as a timestamp and shown as text; insertData parses the text back.
        binding.tvTime.setText(TimeUtils.timestampToDatethree(jiwuItemLog.getLogTime()));

        List<String> listimage = new ArrayList<>();
        // The stored image field is a comma-separated list of server paths.
        listimage.addAll(stringToList(jiwuItemLog.getImage()));

        listimage.stream().forEach(s -> {
            PhotoBean image = new PhotoBean();
            image.setItemType(1);
            image.setPhoto(s);
            listphoto.add(image);
        });

        // The add tile is appended only while there is room: 9 images become 10 tiles, while 10
        // images get no add tile. Its photo text is ignored, because add tiles never read it.
        if (listphoto.size() <= 9) {
            PhotoBean add = new PhotoBean();
            add.setItemType(2);
            add.setPhoto("");
            listphoto.add(add);
        }
    }

    /**
     * Checks the cover, name, time and remark in that order; the first empty one shows a toast and
     * stops the save.
     */
    private void insertData() {

        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(this, "日志图片不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.editName.getText().toString())) {
            ToastUtils.showToast(this, "请输入日志名称");
            return;
        }

        if (TextUtils.isEmpty(binding.tvTime.getText().toString())) {
            ToastUtils.showToast(this, "请选择日志时间");
            return;
        }

        if (TextUtils.isEmpty(binding.editContent.getText().toString())) {
            ToastUtils.showToast(this, "请输入日志备注");
            return;
        }

        // Preferences are read on the UI thread and captured by the background lambdas below.
        int siteId = PreferenceUtils.getPrefInt(this, "site_id", 0);
        int memberId = PreferenceUtils.getPrefInt(this, "member_id", 0);

        ThreadPoolManager.execute(() -> {
            // Reloads the current ledger before saving, so a new log gets the ledger that is
            // current at save time.
            jiwuLedgerEntity = AppDatabase.getInstance(this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
            ThreadPoolManager.runOnUiThread(() -> {
                // Any type but 2 builds a new entity with the current site, member, item, ledger
                // and creation time; type 2 reuses the entity passed in the intent, so its id,
                // ownership fields and creation time are kept.
                if (getIntent().getIntExtra("type", 0) != 2) {

                    jiwuItemLog = new JiwuItemLogEntity();
                    jiwuItemLog.setSiteId(siteId);
                    jiwuItemLog.setMemberId(memberId);
                    jiwuItemLog.setItemId(itemId);
                    jiwuItemLog.setLedgerId(jiwuLedgerEntity.getLedger().getLedgerId());
                    // Seconds since the epoch, cast to int, which is the same unit as updateTime.
                    jiwuItemLog.setCreateTime((int) (System.currentTimeMillis() / 1000L));
                }

                jiwuItemLog.setIcon(path);
                jiwuItemLog.setName(binding.editName.getText().toString());
                // Only image tiles are joined, so the add tile never reaches the stored string.
                jiwuItemLog.setImage(getPhotoString(listphoto));
                jiwuItemLog.setLogTime((int) TimeUtils.dateStringToTimestamp(binding.tvTime.getText().toString()));
                jiwuItemLog.setRemark(binding.editContent.getText().toString());
                // Reset to 0 here; the edit branch stamps the current time on the worker thread
                // just before its update.
                jiwuItemLog.setUpdateTime(0);

                if (getIntent().getIntExtra("type", 0) == 2) {
                    ThreadPoolManager.execute(() -> {
                        jiwuItemLog.setUpdateTime((int) (System.currentTimeMillis() / 1000L));
                        AppDatabase.getInstance(this).jiwuItemLogDao().updatejiwuItemLog(jiwuItemLog);
                        // After the row is written, this passes the table name "item_log" and the
                        // row id to AppDatabase.insertOrUpdateDbLog.
                        AppDatabase.insertOrUpdateDbLog(this, "item_log", jiwuItemLog.getId());
                        ThreadPoolManager.runOnUiThread(() -> {
                            ToastUtils.showToast(this, "日志修改成功");
                            AddItemLogActivity.this.finish();
                        });
                    });

                } else {

                    ThreadPoolManager.execute(() -> {
                        // The generated row id is copied into both id and logId. The row is then
                        // updated so the stored logId matches it.
                        long id = AppDatabase.getInstance(this).jiwuItemLogDao().insertjiwuItemLog(jiwuItemLog);
                        jiwuItemLog.setId((int) id);
                        jiwuItemLog.setLogId((int) id);
                        AppDatabase.getInstance(this).jiwuItemLogDao().updatejiwuItemLog(jiwuItemLog);
                        AppDatabase.insertOrUpdateDbLog(this, "item_log", (int) id);
                        // The toast and finish() run on the UI thread only after the database work
                        // is done.
                        ThreadPoolManager.runOnUiThread(() -> {
                            ToastUtils.showToast(this, "日志添加成功");
                            AddItemLogActivity.this.finish();
                        });
                    });
                }
            });
        });
    }

    /**
     * Fetches the member-center data and opens PlayVipDialog for the "item_image" right. When the
     * dialog reports type 1, getUserInfo reloads the user so the new rights apply to the next
     * add-tile tap. Failures are only logged.
     */
    private void showVip() {
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                MemberCenterBean fromJson = JSON.parseObject(object, MemberCenterBean.class);
                playVipDialog = new PlayVipDialog(AddItemLogActivity.this, fromJson, "item_image");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int type) {
                        if (type == 1) {
                            getUserInfo();
                        }
                    }
                });
                playVipDialog.show();
            }

            @Override
            public void onFail(int codeId, String message) {
                Log.d(TAG, "onFail: " + message);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                Log.d(TAG, "onError: " + strMsg);
            }
        });
    }

    /**
     * Reloads the user from the server, saves the member_id preference and upserts the local
     * record by member id. Errors and failures are ignored.
     */
    private void getUserInfo() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onError(int codeId, String strMsg) {

            }

            @Override
            public void onFail(int codeId, String message) {

            }

            @Override
            public void onSucceed(String object, int id) {
                UserInfoEntity userInfoEntity = JSON.parseObject(object, UserInfoEntity.class);
                PreferenceUtils.setPrefInt(AddItemLogActivity.this, "member_id", userInfoEntity.getMemberId());
                ThreadPoolManager.execute(() -> {
                    //查询是否有此用户信息 如果有 更新 没有 插入
                    UserInfoEntity userInfoEntityLocal = AppDatabase.getInstance(AddItemLogActivity.this).userDao().getUserById(userInfoEntity.getMemberId());
                    if (userInfoEntityLocal != null) {
                        // Reusing the local primary key makes the update replace the existing row
                        // rather than insert a second copy.
                        userInfoEntity.setId(userInfoEntityLocal.getId());
                        AppDatabase.getInstance(AddItemLogActivity.this).userDao().updateUserInfo(userInfoEntity);
                    } else {
                        long id1 = AppDatabase.getInstance(AddItemLogActivity.this).userDao().insertUserInfo(userInfoEntity);
                        Log.d("MainActivity: ", "插入" + id1);
                    }
                    // Replaces the field read by the add-tile handler, so that handler parses the
                    // new rights.
                    AddItemLogActivity.this.userInfoEntity = userInfoEntity;
                });
            }
        });
    }

    /**
     * Type 1 means a bundled icon name was chosen: path becomes that name and the icon shows at
     * once. Any other type carries a camera file path, which is kept for upload when the camera
     * result arrives.
     */
    @Override
    public void ItemClickCallBackSelectPhoto(int type, String sPath) {
        if (type == 1) {
            path = sPath;
            int iconResourceId = getResources().getIdentifier(path, "mipmap", getPackageName());
            binding.llAddPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(iconResourceId)
                    .placeholder(R.mipmap.icon_address_list_logo)
                    .error(R.mipmap.icon_address_list_logo)
                    .into(binding.ivPhoto);
        } else {
            cameraFile = new File(sPath);
        }
    }

    /**
     * Handles only responses for UPLOAD_IMAGE_ID; each selected image calls this once with its own
     * response.
     */
    @Override
    public void onSucceed(String object, int id) {
        if (id == HttpApi.UPLOAD_IMAGE_ID) {
            JSONObject jsonObject = JSON.parseObject(object);
            if (photoType == 0) {//通用
                if (selectPhotoDialog != null) {
                    selectPhotoDialog.dismiss();
                }
                // The returned server path becomes the cover and is later saved as the log's icon.
                AddItemLogActivity.this.path = jsonObject.getString("path");

                binding.llAddPhoto.setVisibility(View.GONE);
                binding.ivPhoto.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(Config.getOpenNewImgApi() + jsonObject.getString("path"))
                        .placeholder(R.mipmap.icon_address_list_logo)
                        .error(R.mipmap.icon_address_list_logo)
                        .into(binding.ivPhoto);
            } else {
                PhotoBean addimage = new PhotoBean();
                addimage.setPhoto(jsonObject.getString("path"));
                addimage.setItemType(1);
                // Moves the add tile to the end. For example, [img, img, add] plus an upload
                // becomes [img, img, new, add]. With 9 images, the tenth upload leaves 10 image
                // tiles and no add tile.
                if (!listphoto.isEmpty() && listphoto.get(listphoto.size() - 1).getItemType() == 2) {
                    listphoto.remove(listphoto.size() - 1);
                }
                listphoto.add(addimage);
                if (listphoto.size() < 10) {
                    PhotoBean photokBean = new PhotoBean();
                    photokBean.setItemType(2);
                    photokBean.setPhoto("111");
                    listphoto.add(photokBean);
                }
                adapterPhoto.notifyDataSetChanged();
            }

            Timber.d("11111111111upload:" + object);
        }
    }

    @Override
    public void onFail(int codeId, String message) {
        Timber.d("11111111111upload:" + message);
    }

    @Override
    public void onError(int codeId, String strMsg) {
        Timber.d("11111111111upload:" + strMsg);
    }

    /**
     * Only RESULT_OK is handled. A camera result uploads cameraFile whatever data holds. A
     * selector result needs data, and each non-null path is rotation-corrected, compressed and
     * uploaded in turn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode != REQUEST_CAMERA) {
                Bundle bundle = data.getExtras();
                if (requestCode == REQUEST_IMAGE) {
                    resultList = bundle.getStringArrayList("select_result");
                    for (String path : resultList) {
                        if (path == null) {
                            continue;
                        }
                        uploadImage(PhotoBitmapUtils.compressImage(this, PhotoBitmapUtils.amendRotatePhoto(path)));
                    }
                } else if (requestCode == REQUEST_IMAGE_TWO) {
                    resultListBottom = bundle.getStringArrayList("select_result");
                    Log.d("onActivityResult: ", "" + resultListBottom.size());
                    for (String path : resultListBottom) {
                        if (path == null) {
                            continue;
                        }
                        uploadImage(PhotoBitmapUtils.compressImage(this, PhotoBitmapUtils.amendRotatePhoto(path)));
                    }
                }
            } else if (requestCode == REQUEST_CAMERA) {
                uploadImage(cameraFile);
            }
        }
    }

    /**
     * Posts the file as the multipart form field "file". Its MIME type is "image/" plus the text
     * after the last dot, so "a.jpg" gives "image/jpg". A name with no dot uses the whole name,
     * because lastIndexOf returns -1 and substring(0) keeps everything.
     */
    private void uploadImage(File file) {

        int index = file.getName().lastIndexOf(".");
        String fileType = file.getName().substring(index + 1);

        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/" + fileType), file))
                .build();

        OkHttpManager.getInstance().doPost(HttpApi.UPLOAD_IMAGE, HttpApi.UPLOAD_IMAGE_ID, requestBody, this, this);
    }

    /**
     * Opens the multi-image selector with camera shown, multi-select mode and an empty initial
     * selection. The result comes back under REQUEST_IMAGE_TWO.
     */
    private void startImageSelector() {
        Intent intent = new Intent(this, com.valdefen.jiwu.utils.phone.MultiImageSelectorActivity.class);
        // 是否显示拍摄图片，这里默认为true,
        intent.putExtra("show_camera", true);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", 10 - (listphoto.size() - 1));
        // 初始已选列表
        ArrayList<String> dataPosition = new ArrayList<>();
        intent.putStringArrayListExtra("default_list", dataPosition);
        // 选择模式：多选
        intent.putExtra("select_count_mode", 1);
        // 发起
        startActivityForResult(intent, REQUEST_IMAGE_TWO);
    }

    /**
     * Binds image tiles and the add tile to separate layouts, using each PhotoBean's item type.
     */
    private class AdapterPhoto extends BaseMultiItemQuickAdapter<PhotoBean, BaseViewHolder> {
        public static final int TYPE_IMAGE = 1;
        public static final int TYPE_ADD = 2;

        private int itemWidth = 0;

        public AdapterPhoto(List<PhotoBean> data) {
            super(data);

            addItemType(TYPE_IMAGE, R.layout.item_feedback_photo);
            addItemType(TYPE_ADD, R.layout.item_feedback_add_photo);
        }

        @Override
        protected void convert(final BaseViewHolder helper, PhotoBean item) {

            switch (helper.getItemViewType()) {
                case TYPE_IMAGE:
                    ImageView ivPhoto = (ImageView) helper.getView(R.id.iv_photo);
                    ImageView btnDelete = (ImageView) helper.getView(R.id.btn_delete);

                    btnDelete.setVisibility(View.VISIBLE);
                    ((View) btnDelete.getParent()).setVisibility(View.VISIBLE);

                    // Image tiles hold server paths, so each one is loaded from the server base
                    // URL with a placeholder.
                    Glide.with(AddItemLogActivity.this)
                            .load(Config.getOpenNewImgApi() + item.getPhoto())
                            .placeholder(R.mipmap.icon_address_list_logo)
                            .error(R.mipmap.icon_address_list_logo)
                            .into(ivPhoto);
                    // The position is read at click time, so it stays right after earlier
                    // removals. NO_POSITION means the view is no longer bound, and the click does
                    // nothing.
                    btnDelete.setOnClickListener(v -> {
                        int position = helper.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // 删除
                            listphoto.remove(position);
                            boolean addTileAppended = false;

                            // Adds an add tile back when there is room and the last tile isn't one
                            // already. For example, 10 images minus one leaves 9 images plus a new
                            // add tile.
                            if (listphoto.size() < 10 && (listphoto.isEmpty() || listphoto.get(listphoto.size() - 1).getItemType() != 2)) {
                                PhotoBean addP = new PhotoBean();
                                addP.setItemType(2);
                                addP.setPhoto("111");
                                listphoto.add(addP);
                                addTileAppended = true;
                            }
                            // 更新界面

                            notifyItemRemoved(position);
                            // An add tile that was just appended is announced as an insert, so the
                            // adapter's count matches the list; an existing one is refreshed.
                            if (addTileAppended) {
                                notifyItemInserted(listphoto.size() - 1);
                            } else if (!listphoto.isEmpty() && listphoto.get(listphoto.size() - 1).getItemType() == 2) {
                                // 最后一项需要更新
                                notifyItemChanged(listphoto.size() - 1);
                            }
                        }
                    });

                    helper.itemView.setOnClickListener(v -> {
                        // The preview gets the image paths only. Image tiles come before the add
                        // tile, so the adapter position is the right index into this list.
                        List<String> tempList = listphoto.stream().filter(i -> i.getItemType() == 1).map(PhotoBean::getPhoto).collect(Collectors.toList());

                        SwipeDialogImageDialog swipeDialog = new SwipeDialogImageDialog(AddItemLogActivity.this, tempList, helper.getAdapterPosition());
                        swipeDialog.show();
                    });

                    break;
                case TYPE_ADD:
                    helper.itemView.setOnClickListener(v -> {
                        // Rights are parsed again at tap time, so a refresh by getUserInfo takes
                        // effect. Type 1 with rule "0", or any other type, opens the selector;
                        // type 1 with another rule opens the VIP dialog.
                        rightsBeans.clear();
                        rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);

                        if (rightsBeans.size() > 0) {
                            rightsBeans.stream().forEach(n -> {
                                if (n.getKeywords().equals("item_image")) {
                                    rightsBeanwai = n;
                                    if (rightsBeanwai.getType() == 1) {
                                        if (Integer.parseInt(n.getRule()) == 0) {
                                            // Photo type 1 sends the upcoming uploads to the grid
                                            // rather than the cover.
                                            photoType = 1;
                                            startImageSelector();
                                        } else {
                                            AddItemLogActivity.this.showVip();
                                        }
                                    } else {
                                        photoType = 1;
                                        startImageSelector();
                                    }
                                }
                            });
                        }
                        // With no "item_image" right found by this scan or an earlier one, the VIP
                        // dialog opens.
                        if (rightsBeanwai == null) {
                            AddItemLogActivity.this.showVip();
                        }
                    });

                    break;
            }
        }
    }

    /**
     * Joins the image tiles' paths with commas, skipping add tiles. For example, [a.jpg, b.jpg,
     * add] gives "a.jpg,b.jpg". A null or empty list gives "".
     */
    public String getPhotoString(List<PhotoBean> listimage) {
        if (listimage == null || listimage.isEmpty()) {
            return "";
        }
        return listimage.stream()
                .filter(n -> n.getItemType() == 1)
                .map(PhotoBean::getPhoto)
                .collect(Collectors.joining(","));
    }

    /**
     * Reverses getPhotoString: it splits on commas, trims, and drops empty parts. For example, "
     * a.jpg, ,b.jpg" gives [a.jpg, b.jpg]. A null or blank input gives an empty list.
     */
    public List<String> stringToList(String input) {
        if (input == null || input.trim().isEmpty()) {
            return new ArrayList<>();
        }

        return Arrays.stream(input.split(","))
                .map(String::trim)
                .filter(s -> !s.isEmpty())
                .collect(Collectors.toList());
    }


}
