/*
 * Screen for adding a cost record or editing one, with a cover image, name, price, time, remark, a
 * two-way type tab, a count switch and a grid of up to 10 uploaded photos, saved to the local
 * AppDatabase. The intent extra "type" picks the mode: 2 edits the serialized "jiwuCostLog", and
 * any other value builds a new entity for "itemId". Cover and grid images are both uploaded
 * through uploadImage, and onSucceed uses photoType to route each returned path to the cover
 * (path) or to listphoto. listphoto holds uploaded photos as type 1 items and usually ends with
 * one type 2 add tile; getPhotoString and stringToList turn it into and out of the stored
 * comma-separated string. The user's "item_image" right, parsed from the stored user rights JSON,
 * decides whether the add tile opens the picker or the membership dialog.
 */
package com.valdefen.jiwu.activity.item;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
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
import com.caverock.androidsvg.SVG;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.PhotoBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityAddExpenseRecordBinding;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.dialog.SelectPhotoDialog;
import com.valdefen.jiwu.dialog.SwipeDialogImageDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuCostLogEntity;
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
import com.valdefen.jiwu.utils.phone.MultiImageSelectorActivity;
import com.valdefen.jiwu.view.CustomDatePicker;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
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
 * Receives two kinds of callback: cover choices from SelectPhotoDialog, and the results of the
 * uploads it starts itself through ResponseCallBack.
 */
public class AddExpenseRecordActivity extends BaseActivity implements SelectPhotoDialog.ItemClickCallBackSelectPhoto, ResponseCallBack {

    private ActivityAddExpenseRecordBinding binding;
    private static final String TAG = "AddExpenseRecordActivity";
    private SelectPhotoDialog selectPhotoDialog;
    /**
     * Set by ItemClickCallBackSelectPhoto when the dialog reports a camera file, then uploaded
     * once onActivityResult sees REQUEST_CAMERA.
     */
    private File cameraFile;
    private static final int REQUEST_CAMERA = 100;
    /**
     * Cover image value, which is either a mipmap resource name with no dot or a server path from
     * an upload; insertData refuses to save while it is empty.
     */
    private String path;
    private UserInfoEntity userInfoEntity;
    private AdapterPhoto adapterPhoto;
    private PlayVipDialog playVipDialog;
    private LedgerWithPermission jiwuLedgerEntity;
    /**
     * Backing list of AdapterPhoto, shared by the adapter, the upload callback and the save step.
     */
    List<PhotoBean> listphoto = new ArrayList<>();
    /**
     * Toggled by ivSwich and saved as isCountPrice 1 or 0.
     */
    private boolean isSwich = false;
    /**
     * 1 selects tab 1 and 0 selects tab 2; the value is saved as costType.
     */
    private int logType = 1;
    /**
     * In edit mode this comes from the intent and keeps its ids; in add mode insertData replaces
     * it with a new entity.
     */
    private JiwuCostLogEntity jiwuCostLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddExpenseRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvCommit.setBackground(GlobalColorManager.getSelectedColorToDrawable(this, 30));
        // Extra "type" defaults to 0, so a missing extra means add mode.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            binding.tvBarTitle.setText("编辑费用记录");
            jiwuCostLog = (JiwuCostLogEntity) getIntent().getSerializableExtra("jiwuCostLog");
            // Runs before the adapter is built further down, so listphoto already holds the saved
            // photos when the grid first binds.
            updateData();
        } else {
            binding.tvBarTitle.setText("新增费用记录");
            // Add mode starts with only the add tile. getPhotoString keeps only type 1 items, so
            // this tile's photo text is never saved.
            PhotoBean photoBean = new PhotoBean();
            photoBean.setItemType(2);
            photoBean.setPhoto("111");
            listphoto.add(photoBean);
            // itemId is read only in add mode; in edit mode the entity keeps its own item id.
            itemId = getIntent().getIntExtra("itemId", 0);

        }

        SVGColorHelper.loadSvgImage(this, R.raw.icon_add_photo_logo, binding.ivAddPhoto);

        binding.rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // In edit mode updateData has already set logType from the entity, so this call re-applies
        // that saved tab.
        selectTab(logType);
        binding.llTab1.setOnClickListener(view -> {
            logType = 1;
            selectTab(logType);
        });
        binding.llTab2.setOnClickListener(view -> {
            logType = 0;
            selectTab(logType);
        });

        binding.ivSwich.setSelected(isSwich);
        // Turning the switch on tints the switch SVG with the global color through setImagview;
        // turning it off shows the closed mipmap.
        binding.ivSwich.setOnClickListener(view -> {
            isSwich = !isSwich;
            if (isSwich) {
                setImagview();
            } else {
                binding.ivSwich.setImageResource(R.mipmap.icon_switch_close);

            }
        });
        PhotoItemDecoration photoItemDecoration = new PhotoItemDecoration(this);
        binding.rvPhoto.addItemDecoration(photoItemDecoration);
        // Five columns, so 10 photos fill two rows.
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        adapterPhoto = new AdapterPhoto(listphoto);
        binding.rvPhoto.setAdapter(adapterPhoto);

        // Fires once after the first layout, when the grid has its size: the listener removes
        // itself first, then resets the decoration and rebinds every item.
        binding.rvPhoto.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.rvPhoto.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                photoItemDecoration.reset();
                adapterPhoto.notifyDataSetChanged();
            }
        });

        binding.rlAddPhoto.setOnClickListener(view -> {
            // photoType 0 makes the upload response set the cover image rather than add a grid
            // photo.
            photoType = 0;
            selectPhotoDialog = new SelectPhotoDialog(AddExpenseRecordActivity.this, 0);
            selectPhotoDialog.setItemClickCallBack(AddExpenseRecordActivity.this);
            selectPhotoDialog.show();
        });

        binding.rlTime.setOnClickListener(view -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            } else {
                if (TextUtils.isEmpty(binding.tvTime.getText().toString().trim())) {
                    // Opens on the current time when no time is chosen yet, otherwise on the shown
                    // time. customDatePicker and now are set by DatePicker() at the end of
                    // onCreate, before any click can arrive.
                    customDatePicker.show(now);
                } else {
                    customDatePicker.show(binding.tvTime.getText().toString());
                }
            }
        });

        ThreadPoolManager.execute(() -> {
            // The ledger and user are both looked up by the "member_id" preference on a pool
            // thread, then handed to the UI thread.
            LedgerWithPermission jiwuLedgerEntity = AppDatabase.getInstance(this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
            userInfoEntity = AppDatabase.getInstance(this).userDao().getUserById(PreferenceUtils.getPrefInt(this, "member_id", 0));
            ThreadPoolManager.runOnUiThread(() -> {
                this.jiwuLedgerEntity = jiwuLedgerEntity;
                // clear() only empties the old list, because the next line replaces the reference
                // with a freshly parsed list.
                rightsBeans.clear();
                rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
                if (rightsBeans.size() > 0) {
                    rightsBeans.stream().forEach(rightsBean -> {
                        // ivPhotoVip shows only for an "item_image" right of type 1 whose rule
                        // parses to a non-zero number; rule "0" or any other type hides it.
                        if (rightsBean.getKeywords().equals("item_image")) {
                            rightsBeanwai = rightsBean;
                            if (rightsBean.getType() == 1) {
                                if (Integer.parseInt(rightsBean.getRule()) == 0) {
                                    binding.ivPhotoVip.setVisibility(View.GONE);
                                } else {
                                    binding.ivPhotoVip.setVisibility(View.VISIBLE);

                                }
                            } else {
                                binding.ivPhotoVip.setVisibility(View.GONE);

                            }
                        }
                    });

                }

                //没有找到权益表示没有权益都以会员展示
                if (rightsBeanwai == null) {
                    // rightsBeanwai stays null only when no "item_image" right was found, and then
                    // the badge shows.
                    binding.ivPhotoVip.setVisibility(View.VISIBLE);
                }
            });
        });

        binding.tvCommit.setOnClickListener(view -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            } else {
                // Fast repeated taps are dropped by ClickHelper, so a double tap does not start
                // two saves.
                insertData();
            }
        });

        //时间选择器
        DatePicker();
        registerBackgroundColorViewBg(binding.rlAll, 0);
    }

    /**
     * Current time text in "yyyy-MM-dd HH:mm"; it is the picker's upper bound and its default
     * opening value.
     */
    private String now;
    private CustomDatePicker customDatePicker;
    /**
     * Last "item_image" right seen; once set it stays set for the life of the screen.
     */
    private RightsBean rightsBeanwai;
    List<RightsBean> rightsBeans = new ArrayList<>();
    /**
     * Item the new record belongs to, taken from the intent in add mode.
     */
    private int itemId;

    private void DatePicker() {
        // For example, a clock at 14:05 gives "… 14:05", so nothing later than the moment the
        // screen opened can be picked.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // A chosen time is written into tvTime in the darker text color; insertData later
                // parses that same text back into a timestamp.
                binding.tvTime.setText(time);
                binding.tvTime.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }, "1990-01-01 00:00", now);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }

    private void updateData() {
        // Copying the icon into path lets an unchanged cover pass the empty check in insertData.
        path = jiwuCostLog.getIcon();
        if (!TextUtils.isEmpty(jiwuCostLog.getIcon())) {
            // An icon with no dot is read as a mipmap resource name and looked up with
            // getIdentifier; an icon with a dot is treated as a server path after
            // Config.getOpenNewImgApi().
            if (!jiwuCostLog.getIcon().contains(".")) {
                int logId = getResources().getIdentifier(jiwuCostLog.getIcon(), "mipmap", getPackageName());
                Glide.with(this).load(logId).error(R.mipmap.icon_space_logo).into(binding.ivPhoto);
            } else {
                Glide.with(this).load(Config.getOpenNewImgApi() + jiwuCostLog.getIcon()).error(R.mipmap.icon_space_logo).into(binding.ivPhoto);
            }
        } else {
            Glide.with(this).load("").error(R.mipmap.icon_space_logo).into(binding.ivPhoto);
        }
        binding.llAddPhoto.setVisibility(View.GONE);
        binding.ivPhoto.setVisibility(View.VISIBLE);
        binding.editName.setText(jiwuCostLog.getName());
        binding.editPrice.setText(jiwuCostLog.getPrice().toString());
        binding.editContent.setText(jiwuCostLog.getRemark());
        // The stored priceTime is shown as text so that the picker and insertData can read it
        // back.
        binding.tvTime.setText(TimeUtils.timestampToDatethree(jiwuCostLog.getPriceTime()));
        logType = jiwuCostLog.getCostType();
        selectTab(logType);
        List listabc = new ArrayList();
        // stringToList drops blank entries, so an empty image field adds no photos.
        listabc.addAll(stringToList(jiwuCostLog.getImage()));
        listabc.stream().forEach(s -> {
            PhotoBean photoBean = new PhotoBean();
            photoBean.setItemType(1);
            photoBean.setPhoto((String) s);
            listphoto.add(photoBean);
        });

        // Adds the add tile unless 10 photos are already loaded: 9 saved photos give a size of 9,
        // which passes the check, so the grid shows 9 photos plus the tile.
        if (listphoto.size() <= 9) {
            PhotoBean photoBean = new PhotoBean();
            photoBean.setItemType(2);
            photoBean.setPhoto("");
            listphoto.add(photoBean);
        }

    }

    private void insertData() {
        // The checks run in this order and the first one that fails shows its message and stops
        // the save. All five fields are required.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(this, "费用图片不能为空");
            return;
        }

        if (TextUtils.isEmpty(binding.editName.getText().toString())) {
            ToastUtils.showToast(this, "请输入费用名称");
            return;
        }
        if (TextUtils.isEmpty(binding.editPrice.getText().toString())) {
            ToastUtils.showToast(this, "请输入费用金额");
            return;
        }

        if (TextUtils.isEmpty(binding.tvTime.getText().toString())) {
            ToastUtils.showToast(this, "请选择费用时间");
            return;
        }
        if (TextUtils.isEmpty(binding.editContent.getText().toString())) {
            ToastUtils.showToast(this, "请输入费用备注");
            return;
        }
        int site_id = PreferenceUtils.getPrefInt(this, "site_id", 0);
        int member_id = PreferenceUtils.getPrefInt(this, "member_id", 0);

        ThreadPoolManager.execute(() -> {
            // The ledger is reloaded on a pool thread; in add mode its ledger id is stamped on the
            // new entity.
            jiwuLedgerEntity = AppDatabase.getInstance(this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));

            ThreadPoolManager.runOnUiThread(() -> {
                // Any type but 2 builds a new entity with site, member, item and ledger ids and
                // its creation time. In edit mode the entity from the intent keeps its own ids and
                // creation time.
                if (getIntent().getIntExtra("type", 0) != 2) {
                    jiwuCostLog = new JiwuCostLogEntity();
                    jiwuCostLog.setSiteId(site_id);
                    jiwuCostLog.setMemberId(member_id);
                    jiwuCostLog.setItemId(itemId);
                    jiwuCostLog.setLedgerId(jiwuLedgerEntity.getLedger().getLedgerId());
                    // Times are stored as seconds in an int: 1,234,567,890,123 ms / 1000 gives
                    // 1,234,567,890.
                    jiwuCostLog.setCreateTime((int) (System.currentTimeMillis() / 1000));
                }
                jiwuCostLog.setIcon(path);
                jiwuCostLog.setName(binding.editName.getText().toString());
                jiwuCostLog.setPrice(new BigDecimal(binding.editPrice.getText().toString()));
                // Only type 1 items are joined, so the add tile never reaches the stored string.
                jiwuCostLog.setImage(getPhotoString(listphoto));
                jiwuCostLog.setCostType(logType);
                jiwuCostLog.setPriceTime((int) TimeUtils.dateStringToTimestamp(binding.tvTime.getText().toString()));
                jiwuCostLog.setIsCountPrice(isSwich ? 1 : 0);
                jiwuCostLog.setRemark(binding.editContent.getText().toString());
                // New records keep updateTime 0; the edit branch below overwrites it with the
                // current seconds before the update.
                jiwuCostLog.setUpdateTime(0);
                if (getIntent().getIntExtra("type", 0) == 2) {
                    ThreadPoolManager.execute(() -> {
                        jiwuCostLog.setUpdateTime((int) (System.currentTimeMillis() / 1000));
                        AppDatabase.getInstance(this).jiwuCostLogDao().updatejiwuCostLog(jiwuCostLog);
                        // After each write a db log entry is recorded under "cost_log" with the
                        // record id.
                        AppDatabase.insertOrUpdateDbLog(this, "cost_log", jiwuCostLog.getId());
                        ThreadPoolManager.runOnUiThread(() -> {
                            ToastUtils.showToast(this, "费用记录修改成功");
                            finish();
                        });
                    });
                } else {
                    ThreadPoolManager.execute(() -> {
                        // The generated row id becomes both id and costLogId, and the row is
                        // updated a second time so that the stored costLogId matches its own id.
                        int insertId = (int) AppDatabase.getInstance(this).jiwuCostLogDao().insertjiwuCostLog(jiwuCostLog);
                        jiwuCostLog.setId(insertId);
                        jiwuCostLog.setCostLogId(insertId);
                        AppDatabase.getInstance(this).jiwuCostLogDao().updatejiwuCostLog(jiwuCostLog);
                        AppDatabase.insertOrUpdateDbLog(this, "cost_log", insertId);
                        ThreadPoolManager.runOnUiThread(() -> {
                            ToastUtils.showToast(this, "费用记录添加成功");
                            finish();
                        });
                    });
                }
            });
        });

    }


    /**
     * Keeps the two tabs mutually exclusive by setting the selected state on each tab's container,
     * icon and text; any value other than 0 or 1 leaves the views as they are.
     */
    private void selectTab(int type) {
        switch (type) {
            case 1:
                binding.llTab1.setSelected(true);
                binding.ivTab1.setSelected(true);
                binding.tvTab1.setSelected(true);
                binding.llTab2.setSelected(false);
                binding.ivTab2.setSelected(false);
                binding.tvTab2.setSelected(false);
                break;
            case 0:
                binding.llTab1.setSelected(false);
                binding.ivTab1.setSelected(false);
                binding.tvTab1.setSelected(false);
                binding.llTab2.setSelected(true);
                binding.ivTab2.setSelected(true);
                binding.tvTab2.setSelected(true);
                break;
        }
    }

    /**
     * 修改开关颜色
     */
    private void setImagview() {
        // 获取当前全局选中颜色（ARGB）
        int selectedColor = GlobalColorManager.getSelectedColor(this);

        // The raw switch SVG is read as UTF-8 text, has a style block injected right after its
        // opening svg tag, and is parsed again with AndroidSVG. On any exception the stack trace
        // is printed and the switch image stays as it was.
        try {
            // 读取开关 SVG 资源内容
            InputStream inputStream = getResources().openRawResource(R.raw.icon_switch_logo);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String svgContent = new String(buffer, StandardCharsets.UTF_8);

            // 构造一段内联 CSS，将所有 <path> 的 fill 属性设置为 selectedColor
            // 注意：这里假设 SVG 里只用了 <path>。如果用到其它标签(如 <rect>, <circle>...), 需要同理加上对应选择器。
            String hexColor = String.format("#%06X", (0xFFFFFF & selectedColor));
            // The alpha byte is masked away: a color of 0x803A7BD5 gives "#3A7BD5", so the fill is
            // always opaque.
            String cssStyle =
                    "<style>" +
                            "path { fill: " + hexColor + " !important; }" +
                            "</style>";

            // 将 <style> 元素插入到 <svg ...> 标签后面
            svgContent = svgContent.replaceFirst("(<svg[^>]*>)", "$1" + cssStyle);

            // 再交给 SVG.getFromInputStream
            InputStream svgInputStream = new ByteArrayInputStream(svgContent.getBytes(StandardCharsets.UTF_8));
            SVG svg = SVG.getFromInputStream(svgInputStream);

            // Setting width and height to 100% lets the rendered picture scale to the ImageView.
            svg.setDocumentWidth("100%");
            svg.setDocumentHeight("100%");

            // 渲染为 Picture，并创建 PictureDrawable
            Picture picture = svg.renderToPicture();
            PictureDrawable pictureDrawable = new PictureDrawable(picture);

            // 设置到 ImageView，并强制刷新
            binding.ivSwich.setImageDrawable(pictureDrawable);
            binding.ivSwich.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showVip() {
        // Fetches member center data and shows PlayVipDialog for the "item_image" right. A dialog
        // callback with type 1 refreshes the user via getUserInfo; network errors are only logged.
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String responseStr, int codeId) {
                MemberCenterBean memberCenterBean = JSON.parseObject(responseStr, MemberCenterBean.class);
                playVipDialog = new PlayVipDialog(AddExpenseRecordActivity.this, memberCenterBean, "item_image");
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
            public void onError(int codeId, String strMsg) {
                Log.d(TAG, "onError: " + strMsg);

            }

            @Override
            public void onFail(int codeId, String errorMessage) {
                Log.d(TAG, "onFail: " + errorMessage);

            }
        });
    }

    private void getUserInfo() {
        // Saves the returned member id to preferences, then on a pool thread updates the local
        // user, keeping its local row id, or inserts it when none exists.
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String responseStr, int codeId) {
                UserInfoEntity userInfoEntity = JSON.parseObject(responseStr, UserInfoEntity.class);
                PreferenceUtils.setPrefInt(AddExpenseRecordActivity.this, "member_id", userInfoEntity.getMemberId());
                ThreadPoolManager.execute(() -> {
                    UserInfoEntity info = AppDatabase.getInstance(AddExpenseRecordActivity.this).userDao().getUserById(userInfoEntity.getMemberId());
                    if (info != null) {
                        userInfoEntity.setId(info.getId());
                        AppDatabase.getInstance(AddExpenseRecordActivity.this).userDao().updateUserInfo(userInfoEntity);
                    } else {
                        long abc = AppDatabase.getInstance(AddExpenseRecordActivity.this).userDao().insertUserInfo(userInfoEntity);
                        Log.d("MainActivity: ", "插入" + abc);
                    }
                    // Replacing the field means the next add tile click parses the refreshed
                    // rights.
                    AddExpenseRecordActivity.this.userInfoEntity = userInfoEntity;
                });
            }

            @Override
            public void onError(int codeId, String strMsg) {

            }

            @Override
            public void onFail(int codeId, String errorMessage) {

            }
        });
    }

    @Override
    public void ItemClickCallBackSelectPhoto(int type, String path) {
        // Type 1 is a built-in icon chosen by resource name: it becomes the cover at once with no
        // upload. Any other type hands over a camera file path, which is uploaded when the capture
        // result returns.
        if (type == 1) {
            this.path = path;

            int logId = getResources().getIdentifier(path, "mipmap", getPackageName());
            binding.llAddPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);

            Glide.with(AddExpenseRecordActivity.this).load(logId).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(binding.ivPhoto);
        } else {
            cameraFile = new File(path);
        }
    }

    @Override
    public void onSucceed(String responseStr, int codeId) {
        // Only upload responses are handled here. photoType is read when the response arrives, so
        // it reflects the most recent cover or grid action.
        if (codeId == HttpApi.UPLOAD_IMAGE_ID) {
            JSONObject jsonObject = JSON.parseObject(responseStr);
            if (photoType == 0) {
                if (selectPhotoDialog != null) {
                    selectPhotoDialog.dismiss();
                }
                this.path = jsonObject.getString("path");
                binding.llAddPhoto.setVisibility(View.GONE);
                binding.ivPhoto.setVisibility(View.VISIBLE);

                Glide.with(AddExpenseRecordActivity.this).load(Config.getOpenNewImgApi() + jsonObject.getString("path")).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(binding.ivPhoto);
            } else {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPhoto(jsonObject.getString("path"));
                photoBean.setItemType(1);
                // The trailing add tile is removed, the photo is appended and the tile is re-added
                // while fewer than 10 items exist. With 8 photos plus the tile, the result is 9
                // photos plus the tile; with 9 photos plus the tile, the result is 10 photos and
                // no tile.
                if (!listphoto.isEmpty() && listphoto.get(listphoto.size() - 1).getItemType() == 2) {
                    listphoto.remove(listphoto.size() - 1);
                }
                listphoto.add(photoBean);
                if (listphoto.size() < 10) {
                    PhotoBean photoBean1 = new PhotoBean();
                    photoBean1.setItemType(2);
                    photoBean1.setPhoto("111");
                    listphoto.add(photoBean1);
                }
                adapterPhoto.notifyDataSetChanged();
            }
            Timber.d("11111111111upload:" + responseStr);
        }

    }

    @Override
    public void onFail(int codeId, String errorMessage) {
        // Failed uploads are only logged, so the grid and the cover stay unchanged.
        Timber.d("11111111111upload:" + errorMessage);
    }

    @Override
    public void onError(int codeId, String strMsg) {
        // Server-side errors are only logged, the same as failures.
        Timber.d("11111111111upload:" + strMsg);

    }

    private static final int REQUEST_IMAGE_TWO = 4;
    /**
     * Request code 3 matches the literal checked in onActivityResult; startImageSelector uses
     * REQUEST_IMAGE_TWO.
     */
    private static final int REQUEST_IMAGE = 3;
    private ArrayList<String> resultList = new ArrayList<>();
    private ArrayList<String> resultListBottom = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. For the gallery codes each non-null path is
        // rotation-corrected, compressed and uploaded as a separate request, so each photo arrives
        // in onSucceed on its own.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && requestCode != REQUEST_CAMERA) {
                Bundle bundle = data.getExtras();

                if (requestCode == 3) {
                    resultList = bundle.getStringArrayList("select_result");

                    for (String url : resultList) {
                        if (url == null) continue;
                        String rotatedUrl = PhotoBitmapUtils.amendRotatePhoto(url);
                        File compressedFile = PhotoBitmapUtils.compressImage(this, rotatedUrl);
                        uploadImage(compressedFile);
                    }
                } else if (requestCode == REQUEST_IMAGE_TWO) {
                    resultListBottom = bundle.getStringArrayList("select_result");
                    Log.d("onActivityResult: ", resultListBottom.size() + "");
                    for (String url : resultListBottom) {
                        if (url == null) continue;
                        String rotatedUrl = PhotoBitmapUtils.amendRotatePhoto(url);
                        File compressedFile = PhotoBitmapUtils.compressImage(this, rotatedUrl);
                        uploadImage(compressedFile);
                    }
                }
            } else {
                // A camera capture, with or without data, uploads the file path saved from the
                // select dialog.
                if (requestCode == REQUEST_CAMERA) {
                    // The camera branch uploads the path saved by the select dialog and does not
                    // read any returned data.
                    uploadImage(cameraFile);
                }
            }
        }
    }

    /**
     * 上传图片到服务器
     */
    private void uploadImage(File file) {

        // The MIME subtype is the text after the last dot: "a.jpg" gives "image/jpg", and a name
        // with no dot gives -1 + 1 = 0, so the whole name is used.
        int suffixPosition = file.getName().lastIndexOf(".");
        String suffix = file.getName().substring(suffixPosition + 1);
        MultipartBody mbody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/" + suffix), file)).build();

        // This activity is the callback, so the result is handled in its own onSucceed, onFail or
        // onError under UPLOAD_IMAGE_ID.
        OkHttpManager.getInstance().doPost(HttpApi.UPLOAD_IMAGE, HttpApi.UPLOAD_IMAGE_ID, mbody, this, this);

    }

    private void startImageSelector() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", true);
        // listphoto.size() counts the add tile, so 3 photos plus the tile give 10 - (4 - 1) = 7
        // more selectable photos.
        intent.putExtra("max_select_count", 10 - (listphoto.size() - 1));
        intent.putStringArrayListExtra("default_list", new ArrayList<String>());
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, REQUEST_IMAGE_TWO);
    }

    /**
     * 0 routes the next upload result to the cover and 1 routes it to the grid; it is set before
     * the cover dialog or the picker opens.
     */
    private int photoType = 0;

    /**
     * Binds listphoto as photo tiles (type 1) and one add tile (type 2), each with its own layout.
     * It changes listphoto directly, so the activity and the adapter always see the same list.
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
            // Only TYPE_IMAGE and TYPE_ADD have bindings; any other item type is left unbound.
            switch (helper.getItemViewType()) {
                case TYPE_IMAGE: {

                    ImageView ivImage = helper.getView(R.id.iv_photo);
                    ImageView ivDelete = helper.getView(R.id.btn_delete);
                    ivDelete.setVisibility(View.VISIBLE);
                    ((View) ivDelete.getParent()).setVisibility(View.VISIBLE);

                    // Photo items hold server paths, which are shown after
                    // Config.getOpenNewImgApi().
                    Glide.with(AddExpenseRecordActivity.this).load(Config.getOpenNewImgApi() + item.getPhoto()).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(ivImage);


                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 获取当前点击的position
                            int position = helper.getAdapterPosition();
                            // The adapter position is read at click time, because the bound
                            // position shifts after earlier removals.
                            if (position == RecyclerView.NO_POSITION) return; // 防止无效position

                            // 从数据源移除当前项
                            listphoto.remove(position);
                            // After the removal, an add tile is appended whenever fewer than 10
                            // items remain and the last one is not already a tile. For example,
                            // deleting one of 10 photos leaves 9 photos, so a tile is appended at
                            // index 9.
                            boolean addTileAppended = false;

                            // 删除后总数不足10且末尾没有ADD项时，在末尾追加ADD项
                            if (listphoto.size() < 10 &&
                                    (listphoto.isEmpty() ||
                                            listphoto.get(listphoto.size() - 1).getItemType() != TYPE_ADD)) {

                                PhotoBean addItem = new PhotoBean();
                                addItem.setItemType(TYPE_ADD);
                                addItem.setPhoto("111");
                                listphoto.add(addItem);
                                addTileAppended = true;
                            }

                            notifyItemRemoved(position);

                            // 追加的ADD项按插入通知，已有的ADD项刷新它
                            if (addTileAppended) {
                                // A new tile is announced as inserted; an existing tile is only
                                // refreshed.
                                notifyItemInserted(listphoto.size() - 1);
                            } else if (!listphoto.isEmpty() &&
                                    listphoto.get(listphoto.size() - 1).getItemType() == TYPE_ADD) {

                                notifyItemChanged(listphoto.size() - 1);
                            }
                        }
                    });

                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The add tile is always last, so the adapter position also indexes
                            // this photo-only list.
                            List list = listphoto.stream().filter(photoBean -> photoBean.getItemType() == 1).map(PhotoBean::getPhoto).collect(Collectors.toList());
                            new SwipeDialogImageDialog(AddExpenseRecordActivity.this, list, helper.getAdapterPosition()).show();
                        }
                    });
                    break;
                }
                case TYPE_ADD: {
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Rights are parsed again on each click. An "item_image" right of type
                            // 1 with rule 0, or of any other type, opens the picker; type 1 with a
                            // non-zero rule shows the membership dialog.
                            rightsBeans.clear();
                            rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
                            if (rightsBeans.size() > 0) {
                                rightsBeans.stream().forEach(rightsBean -> {
                                    if (rightsBean.getKeywords().equals("item_image")) {
                                        rightsBeanwai = rightsBean;
                                        if (rightsBean.getType() == 1) {
                                            if (Integer.parseInt(rightsBean.getRule()) == 0) {
                                                photoType = 1;
                                                startImageSelector();
                                            } else {
                                                showVip();
                                            }
                                        } else {
                                            photoType = 1;
                                            startImageSelector();

                                        }
                                    }
                                });

                            }

                            //没有找到权益表示没有权益都以会员展示
                            if (rightsBeanwai == null) {
                                // rightsBeanwai persists from earlier lookups, so this fallback
                                // fires only if no "item_image" right has ever been found on this
                                // screen.
                                showVip();
                            }
                        }
                    });
                    break;
                }
                default:
            }
        }

    }

    public String getPhotoString(List<PhotoBean> photoList) {
        // A null or empty list gives "". For example, photo "a.jpg", photo "b.jpg" and then the
        // add tile give "a.jpg,b.jpg".
        if (photoList == null || photoList.isEmpty()) {
            return "";
        }

        return photoList.stream()
                .filter(bean -> bean.getItemType() == 1)
                .map(PhotoBean::getPhoto)
                .collect(Collectors.joining(","));
    }

    /**
     * 将逗号分隔的字符串转为 List<String>
     *
     * @param commaSeparatedString 逗号分隔的字符串
     * @return 转换后的 List
     */
    public List<String> stringToList(String commaSeparatedString) {
        // A null or blank input gives an empty list. For example, " a.jpg, ,b.jpg" splits into
        // three parts and keeps ["a.jpg", "b.jpg"].
        if (commaSeparatedString == null || commaSeparatedString.trim().isEmpty()) {
            return new ArrayList<>();
        }

        return Arrays.stream(commaSeparatedString.split(","))
                .map(String::trim) // 去除每个元素前后的空格
                .filter(s -> !s.isEmpty()) // 过滤掉空字符串
                .collect(Collectors.toList());
    }

}
