/*
 * Presents a form for recording a new item in the current ledger, optionally prefilled from a wish
 * passed in the launching Intent, and saves the item to the local database. onResume reloads the
 * ledger, its categories, statuses, locations and tags, and the user's rights on a worker thread,
 * then hands them to the selection dialogs and the VIP badge on the UI thread. Dialog choices come
 * back through the callback interfaces the class implements and fill the selection fields that
 * pushData validates. Photos are picked or shot and uploaded with OkHttp, and photoType, set
 * before each upload starts, decides whether the returned server path becomes the main image or
 * joins the detail grid. pushData resolves each selection to its stored row, builds the item on
 * the UI thread and inserts it on a worker thread, and for a wish it also marks that wish
 * achieved.
 */
package com.valdefen.jiwu.activity.item;

import android.content.Context;
import android.content.Intent;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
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
import com.valdefen.jiwu.bean.ItemMethodBean;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.PhotoBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityAddItemBinding;
import com.valdefen.jiwu.dialog.ItemAddressDialog;
import com.valdefen.jiwu.dialog.ItemClassDialog;
import com.valdefen.jiwu.dialog.ItemLabelDialog;
import com.valdefen.jiwu.dialog.ItemPurchaseMethodDialog;
import com.valdefen.jiwu.dialog.ItemStatusDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.dialog.SelectPhotoDialog;
import com.valdefen.jiwu.dialog.SwipeDialogImageDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuWishEntity;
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
import com.valdefen.jiwu.view.CustomDateAllPicker;
import com.valdefen.jiwu.view.CustomDatePicker;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Implements one callback per selection dialog plus ResponseCallBack, so every dialog choice and
 * every upload result lands back in this instance's fields; the fields below are therefore the
 * form's state shared between click handlers, worker threads and callbacks.
 */
public class AddItemActivity extends BaseActivity implements ItemPurchaseMethodDialog.ItemClickCallBackSoft, ItemAddressDialog.ItemClickCallBackAddress, ItemLabelDialog.ItemClickCallBackLabel, ItemClassDialog.ItemClickCallBackClass, ItemStatusDialog.ItemClickCallBackStatus, SelectPhotoDialog.ItemClickCallBackSelectPhoto, ResponseCallBack {

    /**
     * Log tag used by the VIP request callbacks.
     */
    public static final String TAG = "AddItemActivity";
    private ActivityAddItemBinding binding;

    /**
     * 1 while the unit-price tab is active and 0 for the total-price tab; pushData multiplies
     * price by count only when it is 0.
     */
    private int priceType = 1;
    /**
     * Current ledger with its permissions, set by selectCount and read again by pushData, whose
     * ledger id goes on the new item.
     */
    private LedgerWithPermission jiwuLedgerEntity;
    /**
     * Toggle state of the settings panel; the panel is hidden while this is true.
     */
    private boolean isSettingshow = false;
    /**
     * When true the item is saved with isCountAsset 0, otherwise 1.
     */
    private boolean isbjrzc = false;
    /**
     * Flipped by the ivJsesj switch and drives only that switch's icon; pushData does not read it.
     */
    private boolean iszdjsesj = false;
    /**
     * When true, pushData requires tvMessageTime and stores it as remindTime, with remindStatus 1.
     */
    private boolean isMesageTime = false;
    /**
     * When true, pushData requires tvEndTime and stores it as warrantyDate, with warrantyStatus 1.
     */
    private boolean isBxrq = false;

    /**
     * Current minute as yyyy-MM-dd HH:mm in GMT+8, taken once in DatePicker; it caps the purchase
     * picker and is the initial selection of all three pickers when their field is empty.
     */
    private String now;
    /**
     * Also a formatted timestamp; DateAllPicker overwrites it and uses it as the lower bound of
     * the reminder picker.
     */
    private String nowTwo;

    /**
     * Purchase-date picker, limited to 1990-01-01 through the current minute.
     */
    private CustomDatePicker customDatePicker;
    /**
     * Warranty end-date picker, limited to 1990 through 2050.
     */
    private CustomDatePicker customDatePickerTwo;

    /**
     * Reminder picker, limited to the minute it was built through 2050.
     */
    private CustomDateAllPicker customDateAllPicker;
    /**
     * Backing list of the detail-photo grid, shared with AdapterPhoto by reference: image entries
     * first, then one add tile (itemType 2) at the end while the list holds fewer than 10 entries.
     */
    List<PhotoBean> listphoto = new ArrayList<>();
    /**
     * Re-entry guard for the count watcher, which rewrites its own text.
     */
    private boolean isUpdatingText = false;

    /**
     * Grid adapter over listphoto; every change to listphoto must be followed by a notify call on
     * it.
     */
    private AdapterPhoto adapterPhoto;

    private PlayVipDialog playVipDialog;

    /**
     * Selectable rows for the four dialogs; selectCount clears and refills these lists in place,
     * so dialogs holding them see the new rows.
     */
    List<JiwuCategoryEntity> jiwuCategoryEntityList = new ArrayList<>();
    List<JiwuStatusEntity> jiwuStatusEntityList = new ArrayList<>();
    List<JiwuLocationEntity> jiwuLocationEntityList = new ArrayList<>();
    List<JiwuTagEntity> jiwuTagEntityList = new ArrayList<>();
    /**
     * Wish passed in under type 2; pushData marks it achieved after inserting the item.
     */
    private JiwuWishEntity wishBean;
    /**
     * Launch mode from the "type" extra; 2 prefills the form from wishBean and completes the wish
     * on save.
     */
    private int type;

    /**
     * Kept after being shown so selectCount can push freshly loaded lists into an open dialog;
     * each stays null until its row is first tapped.
     */
    private ItemAddressDialog itemAddressDialog;
    private ItemLabelDialog itemLabelDialog;
    private ItemClassDialog itemClassDialog;
    private ItemStatusDialog itemStatusDialog;
    /**
     * Acquisition method chosen in ItemPurchaseMethodDialog; its id (1, 2 or 3) becomes
     * purchaseType.
     */
    private ItemMethodBean itemMethodBean;

    /**
     * Current selections from the four dialogs; pushData requires all of them and replaces each
     * with the row it re-reads from the database before building the item.
     */
    private JiwuCategoryEntity jiwuCategoryEntity;
    private JiwuStatusEntity jiwuStatusEntity;
    private JiwuLocationEntity jiwuLocationEntity;
    private JiwuTagEntity jiwuTagEntity;
    /**
     * Main item image: either an uploaded server path, which contains a dot and loads from the
     * image base URL, or a mipmap resource name of a sample image; pushData refuses an empty
     * value.
     */
    private String path;


    /**
     * Request code onActivityResult handles by uploading every returned selection.
     */
    private static final int REQUEST_IMAGE = 3;
    /**
     * Request code used by startImageSelector for detail photos.
     */
    private static final int REQUEST_IMAGE_TWO = 4;
    /**
     * Paths last returned for each gallery request code; each entry is processed and uploaded on
     * its own.
     */
    private ArrayList<String> resultList = new ArrayList<>();
    private ArrayList<String> resultListBottom = new ArrayList<>();

    /**
     * Camera request code; its result uploads cameraFile instead of reading the Intent.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 110;

    /**
     * Kept so that a successful main-image upload can dismiss it.
     */
    private SelectPhotoDialog selectPhotoDialog;
    /**
     * Target file of a camera shot, recorded by ItemClickCallBackSelectPhoto before the camera
     * result arrives.
     */
    private File cameraFile;
    /**
     * 1 routes the next upload results into the detail grid; it is set just before a picker opens
     * because onSucceed reads it only when the response arrives.
     */
    private int photoType = 0;//0单张上传

    /**
     * Logged-in user row loaded in selectCount or refreshed by getUserInfo; its rights JSON gates
     * adding detail photos.
     */
    private UserInfoEntity userInfoEntity;
    /**
     * Parsed rights list, replaced by every parse.
     */
    List<RightsBean> rightsBeans = new ArrayList<>();
    /**
     * Holds the item_image right once any parse finds it; nothing here resets it, so the VIP
     * fallbacks for a missing right apply only until such a right has been seen.
     */
    private RightsBean rightsBeanwai;//照片vip


    /**
     * Builds the screen in a fixed order: pickers and listeners first, then the optional wish
     * prefill, then the photo grid seeded with a single add tile; the lists and rights arrive
     * later from onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //使用SVGColorHelper加载SVG图片并改变颜色
        SVGColorHelper.loadSvgImage(this, R.raw.icon_add_photo_logo, binding.ivAddPhoto);
        DatePicker();
        onClick();
        type = getIntent().getIntExtra("type", 0); //0正常 2心愿单
        if (type == 2) {
            wishBean = (JiwuWishEntity) getIntent().getSerializableExtra("wishBean");
            //物品图片
            path = wishBean.getWishImage();
            // Keeping path set to the wish image lets pushData accept it as the main image without
            // a new upload.
            if (!TextUtils.isEmpty(path)) {
                binding.llAddPhoto.setVisibility(View.GONE);
                binding.ivPhoto.setVisibility(View.VISIBLE);
                // A path with a dot is a server path loaded from the image base URL; otherwise it
                // is looked up as a mipmap name with getIdentifier.
                if (path.contains(".")) {
                    Glide.with(this).load(Config.getOpenNewImgApi() + path).error(R.mipmap.icon_space_logo).into(binding.ivPhoto);
                } else {
                    int resId = getResources().getIdentifier(path, "mipmap", getPackageName());
                    Glide.with(this).load(resId).error(R.mipmap.icon_space_logo).into(binding.ivPhoto);
                }
            } else {
                Glide.with(this).load("").error(R.mipmap.icon_space_logo).into(binding.ivPhoto);
            }
            //心愿名称
            binding.editItemName.setText(wishBean.getWishName());
            //物品价格
            binding.editPrice.setText(wishBean.getExpectedPrice() + "");
        }

        //添加按钮
        registerBackgroundColorViewButton(binding.tvCommit, 50f);
        //空白部分
        registerBackgroundColorViewBg(binding.rlAll, 0f);

        // Five columns; the grid holds at most 10 images, plus the add tile while below that.
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        // The grid starts with only the add tile (itemType 2, TYPE_ADD); its photo text is never
        // loaded as an image and getPhotoString skips it.
        PhotoBean bean = new PhotoBean();
        bean.setItemType(2);
        bean.setPhoto("111");
        listphoto.add(bean);
        PhotoItemDecoration itemDecoration = new PhotoItemDecoration(this);
        binding.rvPhoto.addItemDecoration(itemDecoration);
        adapterPhoto = new AdapterPhoto(listphoto);
        binding.rvPhoto.setAdapter(adapterPhoto);

        // Runs once after the first layout, when the grid has a width, then resets the decoration
        // and redraws; the listener removes itself so later layouts do not trigger it.
        binding.rvPhoto.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.rvPhoto.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                itemDecoration.reset();
                adapterPhoto.notifyDataSetChanged();
            }
        });

        binding.editContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the description length against 100, e.g. 37 characters give 37/100.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvCount.setText(s.length() + "/100");
                } else {
                    binding.tvCount.setText("0/100");
                }
            }

        });

    }

    /**
     * 时间选择器
     */
    private void DatePicker() {
        // Times use the yyyy-MM-dd HH:mm pattern the pickers parse, in GMT+8; the same string is
        // the default selection for empty date fields.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        now = sdf.format(new Date());
        // Purchase dates cannot be later than the current minute.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                binding.tvPurchasingDate.setText(time);
                binding.tvPurchasingDate.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }, "1990-01-01 00:00", now); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行

        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动

        // nowTwo is overwritten by DateAllPicker just below.
        nowTwo = sdf.format(new Date());
        //时间选择器
        customDatePickerTwo = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                binding.tvEndTime.setText(time);
                binding.tvEndTime.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }, "1990-01-01 00:00", "2050-01-01 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行

        customDatePickerTwo.showSpecificTime(false); // 不显示时和分
        customDatePickerTwo.setIsLoop(false); // 不允许循环滚动


        // Built here so all three pickers exist before any click listener can show them.
        DateAllPicker();

    }

    /**
     * 时间选择器
     */
    private void DateAllPicker() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // The reminder picker's lower bound is the current minute, so a reminder can only be set
        // for now or later.
        nowTwo = sdf.format(new Date());
        //时间选择器
        customDateAllPicker = new CustomDateAllPicker(this, new CustomDateAllPicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                binding.tvMessageTime.setText(time);
                binding.tvMessageTime.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }, nowTwo, "2050-01-01 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行

        customDateAllPicker.showSpecificTime(false); // 不显示时和分
        customDateAllPicker.setIsLoop(false); // 不允许循环滚动
    }


    /**
     * Reloads lists and rights every time the screen returns, e.g. after the VIP dialog or another
     * screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        selectCount();
    }

    /**
     * Clears the four lists on the UI thread, reads the ledger data and the user into locals on a
     * worker thread, then fills fields and dialogs on the UI thread; only userInfoEntity is
     * assigned from the worker.
     */
    private void selectCount() {

        jiwuCategoryEntityList.clear();
        jiwuStatusEntityList.clear();
        jiwuLocationEntityList.clear();
        jiwuTagEntityList.clear();
        ThreadPoolManager.execute(() -> {
            // The ledger current for the stored member_id decides which categories, statuses,
            // locations and tags are loaded.
            LedgerWithPermission ledgerWithPermission = AppDatabase.getInstance(AddItemActivity.this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(AddItemActivity.this, "member_id", 0));
            //获取分类
            List<JiwuCategoryEntity> jiwuCategoryEntityList = AppDatabase.getInstance(AddItemActivity.this).jiwuCategoryDao().getJiwuCategory(ledgerWithPermission.getLedger().getLedgerId(), 1);
            //获取状态
            List<JiwuStatusEntity> jiwuStatusEntityList = AppDatabase.getInstance(AddItemActivity.this).jiwuStatusDao().getJiwuStatus(ledgerWithPermission.getLedger().getLedgerId(), 1, "");
            //获取位置
            List<JiwuLocationEntity> jiwuLocationEntityList = AppDatabase.getInstance(AddItemActivity.this).jiwuLocationDao().getJiwuOneLocation(ledgerWithPermission.getLedger().getLedgerId(), 1);
            //获取标签
            List<JiwuTagEntity> jiwuTagEntityList = AppDatabase.getInstance(AddItemActivity.this).jiwuTagDao().getJiwuTag(ledgerWithPermission.getLedger().getLedgerId(), 1, "");
            // Assigned off the UI thread; the UI block below reads it after this line has run.
            userInfoEntity = AppDatabase.getInstance(AddItemActivity.this).userDao().getUserById(PreferenceUtils.getPrefInt(this, "member_id", 0));
            ThreadPoolManager.runOnUiThread(() -> {
                this.jiwuLedgerEntity = ledgerWithPermission;
                //分类
                JiwuCategoryEntity bean0 = new JiwuCategoryEntity();
                // Category, status and tag lists get a trailing entry of itemType 2 after the
                // loaded rows; the location list gets none.
                bean0.setItemType(2);
                jiwuCategoryEntityList.add(bean0);
                // Copying into the field list serves dialogs built later; an open dialog gets the
                // local list, which holds the same entries.
                this.jiwuCategoryEntityList.addAll(jiwuCategoryEntityList);
                if (this.itemClassDialog != null) {
                    itemClassDialog.setList(jiwuCategoryEntityList);
                }
                //状态
                JiwuStatusEntity bean1 = new JiwuStatusEntity();
                bean1.setItemType(2);
                jiwuStatusEntityList.add(bean1);
                this.jiwuStatusEntityList.addAll(jiwuStatusEntityList);
                if (this.itemStatusDialog != null) {
                    itemStatusDialog.setList(jiwuStatusEntityList);
                }
                //位置
                this.jiwuLocationEntityList.addAll(jiwuLocationEntityList);
                if (this.itemAddressDialog != null) {
                    itemAddressDialog.setList(jiwuLocationEntityList);
                }
                //标签
                JiwuTagEntity bean2 = new JiwuTagEntity();
                bean2.setItemType(2);
                jiwuTagEntityList.add(bean2);
                this.jiwuTagEntityList.addAll(jiwuTagEntityList);
                if (this.itemLabelDialog != null) {
                    itemLabelDialog.setList(jiwuTagEntityList);
                }

                rightsBeans.clear();
                // Rights are stored as a JSON array on the user row; parseArray replaces the whole
                // list.
                rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
                if (rightsBeans.size() > 0) {
                    rightsBeans.stream().forEach(rightsBean -> {
                        // Only the item_image right affects the badge: type 1 with rule 0 hides
                        // it, type 1 with any other rule shows it, and any other type hides it;
                        // e.g. type 1 with rule "3" shows the badge.
                        if (rightsBean.getKeywords().equals("item_image")) {
                            rightsBeanwai = rightsBean;
                            if (rightsBean.getType() == 1) {
                                // The rule is read as an integer string.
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

                // Shows the badge while no item_image right has been found.
                if (rightsBeanwai == null) {
                    binding.ivPhotoVip.setVisibility(View.VISIBLE);
                }

            });
        });


    }

    /**
     * Wires every control once from onCreate; the listeners read the fields at click time, so they
     * see selections and lists loaded later.
     */
    private void onClick() {
        //取消按钮
        binding.rlClose.setOnClickListener(view -> {
            // Closing skips the enter animation and plays the exit one, as the other exits here
            // do.
            this.finish();
            this.overridePendingTransition(0, R.anim.dialog_exit); // 隐藏过渡动画

        });
        //单价
        registerBackgroundColorViewButton(binding.tvUnitPrice, 8f);
        // Unit-price mode hides the count row; the count stays in its field but pushData ignores
        // it.
        binding.tvUnitPrice.setOnClickListener(view -> {
            hideKeyboard();
            priceType = 1;
            registerBackgroundColorViewButton(binding.tvUnitPrice, 8f);
            binding.tvUnitPrice.setTextColor(getResources().getColor(R.color.white));
            binding.tvTotalPrice.setBackground(getResources().getDrawable(R.drawable.bg_fafafa_8));
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.color_9e9e9e));
            binding.llItemCountBg.setVisibility(View.GONE);
        });
        //总价
        binding.tvTotalPrice.setOnClickListener(view -> {
            hideKeyboard();
            // Total-price mode shows the count row, and pushData then requires a count above 0 and
            // stores price times count.
            priceType = 0;
            registerBackgroundColorViewButton(binding.tvTotalPrice, 8f);
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));
            binding.tvUnitPrice.setBackground(getResources().getDrawable(R.drawable.bg_fafafa_8));
            binding.tvUnitPrice.setTextColor(getResources().getColor(R.color.color_9e9e9e));
            binding.llItemCountBg.setVisibility(View.VISIBLE);
        });
        //添加物品数量
        binding.editCount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is replaced with "0", which fires this watcher again with 0 and
                // changes nothing further.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.editCount.setText("0");
                    binding.ivJian.setImageResource(R.mipmap.icon_additem_jian_not);
                    binding.ivJian.setSelected(false);
                } else {
                    int currentNumber = Integer.parseInt(s.toString());
                    // 检查输入的数量是否大于0
                    if (currentNumber > 0) {
                        binding.ivJian.setImageResource(R.mipmap.icon_additem_jian);
                        binding.ivJian.setSelected(true);
                        // 如果正在更新文本，直接返回
                        if (isUpdatingText) {
                            return;
                        }
                        // Rewriting the parsed value strips leading zeros, e.g. "007" becomes "7";
                        // the nested afterTextChanged call sees isUpdatingText and returns, so the
                        // rewrite runs once.
                        isUpdatingText = true;
                        try {
                            binding.editCount.setText((currentNumber) + "");
                        } finally {
                            isUpdatingText = false;
                        }
                    }
                }
            }
        });
        //数量减
        binding.ivJian.setOnClickListener(view -> {
            hideKeyboard();
            // Decrement stops at 0, and reaching 0 switches the minus button to its disabled
            // image.
            if (TextUtils.isEmpty(binding.editCount.getText().toString())) {
                binding.editCount.setText("0");
            } else {
                int currentNumber = Integer.parseInt(binding.editCount.getText().toString());
                if (currentNumber > 0) {
                    binding.editCount.setText((--currentNumber) + "");
                    if (currentNumber == 0) {
                        binding.ivJian.setImageResource(R.mipmap.icon_additem_jian_not);
                        binding.ivJian.setSelected(false);
                    }
                }
            }

        });
        //数量加
        binding.ivJia.setOnClickListener(view -> {
            hideKeyboard();
            // Incrementing an empty field only sets "0"; the next tap gives 1.
            if (TextUtils.isEmpty(binding.editCount.getText().toString())) {
                binding.editCount.setText("0");
            } else {
                binding.ivJian.setImageResource(R.mipmap.icon_additem_jian);
                binding.ivJian.setSelected(true);
                int currentNumber = Integer.parseInt(binding.editCount.getText().toString());
                binding.editCount.setText((++currentNumber) + "");
            }
        });

        //物品购买日期
        binding.rlPurchasingDate.setOnClickListener(view -> {
            hideKeyboard();
            // ClickHelper drops rapid repeat taps so the picker is not opened twice.
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            // An empty field opens the picker at the current minute, otherwise at the date already
            // chosen.
            if (TextUtils.isEmpty(binding.tvPurchasingDate.getText().toString().trim())) {
                customDatePicker.show(now);
            } else {
                customDatePicker.show(binding.tvPurchasingDate.getText().toString());
            }
        });

        //物品获得方式
        binding.rlMethod.setOnClickListener(view -> {
            hideKeyboard();
            // Rebuilt on every click; the chosen bean comes back through ItemClickCallBackSoft.
            List<ItemMethodBean> list = new ArrayList<>();

            list.add(new ItemMethodBean(1, "全款"));
            list.add(new ItemMethodBean(2, "分期"));
            list.add(new ItemMethodBean(3, "赠送"));


            // 创建一个对话框
            ItemPurchaseMethodDialog dialog = new ItemPurchaseMethodDialog(this, list, 0);
            dialog.setItemClickCallBack(this);
            dialog.show();
        });

        //物品位置
        binding.rlAddress.setOnClickListener(view -> {
            hideKeyboard();
            // A new dialog per click over the shared list; keeping it in the field lets
            // selectCount refresh it while open.
            itemAddressDialog = new ItemAddressDialog(AddItemActivity.this, jiwuLocationEntityList, 0);
            itemAddressDialog.setItemClickCallBack(AddItemActivity.this);
            itemAddressDialog.show();

        });
        //物品标签
        binding.rlLabel.setOnClickListener(view -> {
            hideKeyboard();
            itemLabelDialog = new ItemLabelDialog(AddItemActivity.this, jiwuTagEntityList, 0);
            itemLabelDialog.setItemClickCallBack(AddItemActivity.this);
            itemLabelDialog.show();
        });
        //物品分类
        binding.rlClass.setOnClickListener(view -> {
            hideKeyboard();
            itemClassDialog = new ItemClassDialog(AddItemActivity.this, jiwuCategoryEntityList, 0);
            itemClassDialog.setItemClickCallBack(AddItemActivity.this);
            itemClassDialog.show();
        });
        //物品状态
        binding.rlStatus.setOnClickListener(view -> {
            hideKeyboard();
            itemStatusDialog = new ItemStatusDialog(AddItemActivity.this, jiwuStatusEntityList, 0);
            itemStatusDialog.setItemClickCallBack(AddItemActivity.this);
            itemStatusDialog.show();

        });

        //展开设置
        binding.ivSettingShow.setOnClickListener(view -> {
            hideKeyboard();
            // The first tap sets the flag true and hides the panel; visibility follows the
            // inverted flag.
            isSettingshow = !isSettingshow;
            binding.ivSettingShow.setSelected(isSettingshow);
            binding.llSettingShow.setVisibility(isSettingshow ? View.GONE : View.VISIBLE);

        });
        //不计入资产
        binding.ivBjrzc.setSelected(isbjrzc);
        // All four switch images start unselected because their flags start false.
        binding.ivJsesj.setSelected(iszdjsesj);
        binding.ivSzdqtx.setSelected(isMesageTime);
        binding.ivBxrq.setSelected(isBxrq);
        binding.ivBjrzc.setOnClickListener(view -> {
            hideKeyboard();
            isbjrzc = !isbjrzc;
            // On renders the tinted switch icon through setImagview; off restores the plain off
            // icon.
            if (isbjrzc) {
                setImagview(0);
            } else {
                binding.ivBjrzc.setImageResource(R.mipmap.icon_switch_close);
            }
        });
        //按结算日自动结束
        binding.ivJsesj.setOnClickListener(view -> {
            hideKeyboard();
            iszdjsesj = !iszdjsesj;
            if (iszdjsesj) {
                setImagview(1);
            } else {
                binding.ivJsesj.setImageResource(R.mipmap.icon_switch_close);
            }
        });
        //设置到期提醒
        binding.ivSzdqtx.setOnClickListener(view -> {
            hideKeyboard();
            isMesageTime = !isMesageTime;
            // Turning the reminder on reveals its time row; pushData validates that time only
            // while the switch is on.
            if (isMesageTime) {
                setImagview(2);
                binding.llSzdqtxShow.setVisibility(View.VISIBLE);
            } else {
                binding.ivSzdqtx.setImageResource(R.mipmap.icon_switch_close);
                binding.llSzdqtxShow.setVisibility(View.GONE);

            }
        });
        //保修到期
        binding.ivBxrq.setOnClickListener(view -> {
            hideKeyboard();
            isBxrq = !isBxrq;
            if (isBxrq) {
                setImagview(3);
                binding.llBxrqShow.setVisibility(View.VISIBLE);
            } else {
                binding.ivBxrq.setImageResource(R.mipmap.icon_switch_close);
                binding.llBxrqShow.setVisibility(View.GONE);
            }
        });

        binding.llEndTime.setOnClickListener(view -> {
            hideKeyboard();
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(binding.tvEndTime.getText().toString().trim())) {
                // The warranty picker also opens at the current minute when its field is empty.
                customDatePickerTwo.show(now);
            } else {
                customDatePickerTwo.show(binding.tvEndTime.getText().toString());
            }
        });

        binding.llMessageTime.setOnClickListener(view -> {
            hideKeyboard();
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(binding.tvMessageTime.getText().toString().trim())) {
                // When empty, the picker opens at the current minute, which is also its lower
                // bound.
                customDateAllPicker.show(now);
            } else {
                customDateAllPicker.show(binding.tvMessageTime.getText().toString());
            }

        });

        //上传图片
        binding.rlAddPhoto.setOnClickListener(view -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            hideKeyboard();
            // photoType 0 makes the next upload result the main image.
            photoType = 0;
            selectPhotoDialog = new SelectPhotoDialog(this, 0);
            selectPhotoDialog.setItemClickCallBack(this);
            selectPhotoDialog.show();
        });

        //添加物品
        binding.tvCommit.setOnClickListener(view -> {
            // pushData validates and starts the save; it closes the activity itself on success.
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            pushData();
        });


    }

    /**
     * Checks fields in a fixed order and stops at the first gap with a toast, one message per tap:
     * image, name, price, count in total mode, purchase date, method, category, status, location,
     * tag, then the warranty and reminder dates when their switches are on.
     */
    private void pushData() {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(this, "物品图片不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.editItemName.getText().toString())) {
            ToastUtils.showToast(this, "物品名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.editPrice.getText().toString())) {
            ToastUtils.showToast(this, "物品价格不能为空");
            return;
        }

        //总价格有效性判断
        if (priceType == 0) {
            // Total mode needs a positive integer count; "0" and "abc" each stop here with their
            // own message.
            try {
                int itemNum = Integer.parseInt(binding.editCount.getText().toString());
                if (itemNum <= 0) {
                    ToastUtils.showToast(this, "数量必须大于0");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtils.showToast(this, "请输入有效的数量");
                return;
            }

        }
        if (TextUtils.isEmpty(binding.tvPurchasingDate.getText().toString())) {
            ToastUtils.showToast(this, "物品购买日期不能为空");
            return;
        }
        if (itemMethodBean == null) {
            ToastUtils.showToast(this, "物品获得方式不能为空");
            return;
        }
        if (jiwuCategoryEntity == null) {
            ToastUtils.showToast(this, "物品分类不能为空");
            return;
        }

        if (jiwuStatusEntity == null) {
            ToastUtils.showToast(this, "物品状态不能为空");
            return;
        }
        if (jiwuLocationEntity == null) {
            ToastUtils.showToast(this, "物品位置不能为空");
            return;
        }
        if (jiwuTagEntity == null) {
            ToastUtils.showToast(this, "物品标签不能为空");
            return;
        }

        if (isBxrq && TextUtils.isEmpty(binding.tvEndTime.getText().toString())) {
            ToastUtils.showToast(this, "物品保修期不能为空");
            return;
        }

        if (isMesageTime && TextUtils.isEmpty(binding.tvMessageTime.getText().toString())) {
            ToastUtils.showToast(this, "物品提醒时间不能为空");
            return;
        }


        //创建item
        JiwuItemEntity bean = new JiwuItemEntity();
        // The bean is created here and filled later inside the nested callbacks.
        ThreadPoolManager.execute(() -> {
            // The ledger is re-read so the item goes into the ledger current at save time.
            jiwuLedgerEntity = AppDatabase.getInstance(AddItemActivity.this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(AddItemActivity.this, "member_id", 0));
            //分类判断是否为服务端的，如果是先获取本地id
            JiwuCategoryEntity jiwuCategoryEntityTemp = AppDatabase.getInstance(this).jiwuCategoryDao().getJiwuCategoryByfuwuId(jiwuCategoryEntity.getCategoryId());
            // Each selection is first matched by its server-side id through the ByfuwuId query;
            // when nothing matches it is re-read by its local primary key, and the found row
            // replaces the selection.
            if (jiwuCategoryEntityTemp == null) {
                jiwuCategoryEntityTemp = AppDatabase.getInstance(this).jiwuCategoryDao().getJiwuCategoryById(jiwuCategoryEntity.getId());
            }

            //状态判断是否为服务端的，如果是先获取本地id
            JiwuStatusEntity jiwuStatusEntityTemp = AppDatabase.getInstance(this).jiwuStatusDao().getJiwuStatusByfuwuId(jiwuStatusEntity.getStatusId());
            if (jiwuStatusEntityTemp == null) {
                jiwuStatusEntityTemp = AppDatabase.getInstance(this).jiwuStatusDao().getJiwuStatusById(jiwuStatusEntity.getId());
            }

            //标签判断是否为服务端的，如果是先获取本地id
            JiwuTagEntity jiwuTagEntityTemp = AppDatabase.getInstance(this).jiwuTagDao().getJiwuTagByfuwuId(jiwuTagEntity.getTagId());
            if (jiwuTagEntityTemp == null) {
                jiwuTagEntityTemp = AppDatabase.getInstance(this).jiwuTagDao().getJiwuTagById(jiwuTagEntity.getId());
            }

            //位置判断是否为服务端的，如果是先获取本地id
            JiwuLocationEntity jiwuLocationEntityTemp = AppDatabase.getInstance(this).jiwuLocationDao().getJiwuLocationByfuwuId(jiwuLocationEntity.getLocationId());
            if (jiwuLocationEntityTemp == null) {
                jiwuLocationEntityTemp = AppDatabase.getInstance(this).jiwuLocationDao().getJiwuLocationById(jiwuLocationEntity.getId());
            }
            // Fields are replaced off the UI thread; the UI block below reads them after these
            // assignments.
            jiwuCategoryEntity = jiwuCategoryEntityTemp;
            jiwuLocationEntity = jiwuLocationEntityTemp;
            jiwuStatusEntity = jiwuStatusEntityTemp;
            jiwuTagEntity = jiwuTagEntityTemp;
            // The bean is filled on the UI thread because it reads the form's views.
            ThreadPoolManager.runOnUiThread(() -> {
                //账本id
                bean.setLedgerId(jiwuLedgerEntity.getLedger().getLedgerId());
                //物品名称
                bean.setItemName(binding.editItemName.getText().toString());
                //支出方式   0统计总价  1单价
                bean.setPriceType(priceType);
                //物品价格
                if (priceType == 0) {
                    //数量乘单价为总价
                    bean.setItemTotalJPrice(String.valueOf(new BigDecimal(binding.editPrice.getText().toString()).multiply(new BigDecimal(binding.editCount.getText().toString()))));
                    //单价
                    bean.setItemPrice(String.valueOf(new BigDecimal(binding.editPrice.getText().toString())));
                    //物品数量
                    bean.setItemNum(Integer.parseInt(binding.editCount.getText().toString()));
                } else {
                    // Unit-price mode stores the entered price as the total only, leaving
                    // itemPrice and itemNum unset; in total mode above, price 12.5 and count 3
                    // give itemTotalJPrice 37.5 through BigDecimal, itemPrice 12.5 and itemNum 3.
                    bean.setItemTotalJPrice(String.valueOf(new BigDecimal(binding.editPrice.getText().toString())));
                }
                //空间
                int siteId = PreferenceUtils.getPrefInt(AddItemActivity.this, "site_id", 0);
                // Site and member ids come from preferences and default to 0.
                int member_id = PreferenceUtils.getPrefInt(AddItemActivity.this, "member_id", 0);
                bean.setSiteId(siteId);
                bean.setMemberId(member_id);
                //物品购买日期
                bean.setPurchaseDate((int) TimeUtils.dateStringToTimestamp(binding.tvPurchasingDate.getText().toString()));
                //物品获得方式
                bean.setPurchaseType(itemMethodBean.getId());
                //物品图片
                bean.setItemIcon(path);
                //物品详细照片
                bean.setMainImage(getPhotoString(listphoto));

                //物品分类
                bean.setCategoryId(jiwuCategoryEntity.getCategoryId());
                //物品状态
                bean.setStatusId(jiwuStatusEntity.getStatusId());
                //物品位置
                bean.setLocationId(jiwuLocationEntity.getLocationId());
                //物品标签
                bean.setTagId(jiwuTagEntity.getTagId());
                //物品描述
                bean.setRemark(binding.editContent.getText().toString());
                //物品是否计入资产 0 否  1是
                bean.setIsCountAsset(isbjrzc ? 0 : 1);
                //创建时间
                bean.setCreateTime((int) (System.currentTimeMillis() / 1000L));
                //修改时间
                bean.setUpdateTime(0);
                //物品是否保修   0否    1是
                bean.setWarrantyStatus(isBxrq ? 1 : 0);
                //物品过期是否提醒  0否  1是
                bean.setRemindStatus(isMesageTime ? 1 : 0);

                //如果保修期开启
                if (isBxrq) {
                    //保修期结束时间
                    bean.setWarrantyDate((int) TimeUtils.dateStringToTimestamp(binding.tvEndTime.getText().toString()));
                }

                //如果到期提醒开启
                if (isMesageTime) {
                    //物品提醒时间
                    bean.setRemindTime((int) TimeUtils.dateStringToTimestamp(binding.tvMessageTime.getText().toString()));
                }


                // Insertion runs on a worker thread: the returned row id becomes both id and
                // itemId, insertOrUpdateDbLog records it, and the row is written again so the
                // stored item carries that itemId.
                ThreadPoolManager.execute(() -> {
                    //插入物品
                    int itemId = (int) AppDatabase.getInstance(this).jiwuItemDao().insertJiwuItem(bean);
                    bean.setId(itemId);
                    bean.setItemId(itemId);
                    AppDatabase.insertOrUpdateDbLog(this, "item", itemId);
                    AppDatabase.getInstance(AddItemActivity.this).jiwuItemDao().updateJiwuItem(bean);

                    //如果是心愿进入的添加物品，则。[1.把当前的心愿结束了][2.创建物品]
                    if (type == 2) {
                        //完成当前的心愿单
                        wishBean.setIsAchieved(1);//0不是  1 达成
                        // Update and achieve times use the same seconds clock as the item's
                        // createTime.
                        wishBean.setUpdateTime((int) (System.currentTimeMillis() / 1000L));
                        wishBean.setAchieveTime((int) (System.currentTimeMillis() / 1000L));
                        AppDatabase.getInstance(AddItemActivity.this).jiwuWishDao().updatejiwuWish(wishBean);

                        // The wish change is logged the same way as the item.
                        AppDatabase.insertOrUpdateDbLog(this, "wish", wishBean.getId());
                    }
                    // Back on the UI thread the toast shows and the activity closes with the exit
                    // animation.
                    ThreadPoolManager.runOnUiThread(() -> {
                        ToastUtils.showToast(AddItemActivity.this, "物品添加成功");
                        finish();
                        // 隐藏过渡动画
                        this.overridePendingTransition(0, R.anim.dialog_exit);
                    });

                });

            });

        });


    }


    /**
     * Stores the acquisition method and shows its name in the form.
     */
    @Override
    public void ItemClickCallBackSoft(ItemMethodBean purchaseMethodBean) {
        itemMethodBean = purchaseMethodBean;
        binding.tvMethod.setText(purchaseMethodBean.getName());
    }

    /**
     * With a second level chosen, the child location is stored and both names show as
     * parent/child, e.g. Bedroom/Wardrobe; otherwise the first level is stored and shown.
     */
    @Override
    public void ItemClickCallBackAddress(JiwuLocationEntity one, JiwuLocationEntity two) {
        if (two != null) {
            jiwuLocationEntity = two;
            binding.tvAddress.setText(one.getLocationName() + "/" + two.getLocationName());
        } else {
            jiwuLocationEntity = one;
            binding.tvAddress.setText(one.getLocationName());
        }
    }

    /**
     * Stores the chosen tag and shows its name.
     */
    @Override
    public void ItemClickCallBackLabel(JiwuTagEntity jiwuTagEntity) {
        this.jiwuTagEntity = jiwuTagEntity;
        binding.tvLabel.setText(jiwuTagEntity.getTagName());
    }

    /**
     * Stores the chosen category and shows its name.
     */
    @Override
    public void ItemClickCallBackClass(JiwuCategoryEntity jiwuCategoryEntity) {
        this.jiwuCategoryEntity = jiwuCategoryEntity;
        binding.tvClass.setText(jiwuCategoryEntity.getCategoryName());
    }

    /**
     * Stores the chosen status and shows its name.
     */
    @Override
    public void ItemClickCallBackStatus(JiwuStatusEntity jiwuStatusEntity) {
        this.jiwuStatusEntity = jiwuStatusEntity;
        binding.tvStatus.setText(jiwuStatusEntity.getStatusName());
    }

    /**
     * Type 1 is a built-in sample image whose name becomes path directly, with no upload; any
     * other type passes a camera file path, kept until onActivityResult uploads it.
     */
    @Override
    public void ItemClickCallBackSelectPhoto(int type, String sampleImage) {
        if (type == 1) {
            this.path = sampleImage;
            int resId = getResources().getIdentifier(sampleImage, "mipmap", getPackageName());
            binding.llAddPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(this).load(resId).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(binding.ivPhoto);
        } else {
            cameraFile = new File(sampleImage);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results carry an Intent with the selected paths; the camera result, with or
        // without data, uses cameraFile saved earlier by ItemClickCallBackSelectPhoto.
        if (resultCode == RESULT_OK) {

            if (data != null && requestCode != REQUEST_CAMERA) {
                Bundle bundle = data.getExtras();
                if (requestCode == REQUEST_IMAGE) {
                    // Each selected path goes through amendRotatePhoto and compressImage and is
                    // uploaded on its own; every response arrives separately in onSucceed.
                    resultList = bundle.getStringArrayList("select_result");
                    for (String str : resultList) {
                        if (str == null) {
                            continue;
                        }
                        File file = PhotoBitmapUtils.compressImage(this, PhotoBitmapUtils.amendRotatePhoto(str));
                        uploadImage(file);
                    }
                } else if (requestCode == REQUEST_IMAGE_TWO) {
                    resultListBottom = bundle.getStringArrayList("select_result");
                    Log.d("onActivityResult: ", resultListBottom.size() + "");
                    for (String str : resultListBottom) {
                        if (str == null) {
                            continue;
                        }
                        File file = PhotoBitmapUtils.compressImage(this, PhotoBitmapUtils.amendRotatePhoto(str));
                        uploadImage(file);
                    }
                }
            } else {
                // A camera result uploads the file recorded before the shot.
                if (requestCode == REQUEST_CAMERA) {
                    uploadImage(cameraFile);
                }
            }
        }
    }

    /**
     * 上传图片
     *
     * @param file
     */
    private void uploadImage(File file) {
        // The text after the last dot becomes the media subtype, e.g. photo.jpg is sent as
        // image/jpg; a name without a dot uses the whole name.
        int index = file.getName().lastIndexOf(".");
        // The multipart field is named file, and the response returns to this activity's callbacks
        // under UPLOAD_IMAGE_ID.
        String type = file.getName().substring(index + 1);
        // 构建上传的 MultipartBody
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/" + type), file))
                .build();
        // 异步请求
        OkHttpManager.getInstance().doPost(HttpApi.UPLOAD_IMAGE, HttpApi.UPLOAD_IMAGE_ID, body, this, this);
    }


    /**
     * Reads the raw switch SVG, forces every path fill to the user's selected color, renders it
     * and sets the result on one switch: tab 0 ivBjrzc, 1 ivJsesj, 2 ivSzdqtx, 3 ivBxrq; any other
     * value renders but sets nothing.
     */
    private void setImagview(int tab) {
        int selectedColor = GlobalColorManager.getSelectedColor(this);
        try {
            // 读取SVG文件内容
            InputStream inputStream = getResources().openRawResource(R.raw.icon_switch_logo);
            // available() gives the size of the raw resource so it is read into one array.
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            String svgString = new String(bytes, "UTF-8");

            // 插入CSS样式，把填充颜色替换为新颜色
            String colorStr = String.format("#%06X", (0xFFFFFF & selectedColor));
            // The color drops its alpha byte, e.g. 0xFF3366CC becomes #3366CC; !important makes it
            // win over fills already written in the file.
            String css = "<style>path { fill: " + colorStr + " !important; }</style>";
            // The style goes right after the first opening svg tag; replaceFirst leaves any later
            // svg tags alone.
            svgString = svgString.replaceFirst("(<svg[^>]*>)", "$1" + css);

            // 渲染到画布
            SVG svg = SVG.getFromInputStream(new ByteArrayInputStream(svgString.getBytes("UTF-8")));
            // A 100% size lets the drawing scale to the ImageView.
            svg.setDocumentWidth("100%");
            svg.setDocumentHeight("100%");
            Picture picture = svg.renderToPicture();

            // 创建PictureDrawable并设置到ImageView
            PictureDrawable drawable = new PictureDrawable(picture);

            switch (tab) {
                case 0:
                    binding.ivBjrzc.setImageDrawable(drawable);
                    binding.ivBjrzc.invalidate();
                    break;
                case 1:
                    binding.ivJsesj.setImageDrawable(drawable);
                    binding.ivJsesj.invalidate();
                    break;
                case 2:
                    binding.ivSzdqtx.setImageDrawable(drawable);
                    binding.ivSzdqtx.invalidate();
                    break;
                case 3:
                    binding.ivBxrq.setImageDrawable(drawable);
                    binding.ivBxrq.invalidate();
                    break;
            }
        } catch (Exception e) {
            // Any read or parse failure is only printed, and the switch keeps its previous image.
            e.printStackTrace();
        }
    }


    /**
     * Handles upload responses only; the path field of the server JSON is routed by photoType.
     */
    @Override
    public void onSucceed(String object, int id) {
        if (id == HttpApi.UPLOAD_IMAGE_ID) {
            JSONObject jsonObject = JSON.parseObject(object);
            if (photoType == 0) {
                if (selectPhotoDialog != null) {
                    selectPhotoDialog.dismiss();
                }
                // The main image becomes the server path, which pushData saves as itemIcon.
                path = jsonObject.getString("path");
                binding.llAddPhoto.setVisibility(View.GONE);
                binding.ivPhoto.setVisibility(View.VISIBLE);
                Glide.with(AddItemActivity.this).load(Config.getOpenNewImgApi() + jsonObject.getString("path")).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(binding.ivPhoto);
            } else {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPhoto(jsonObject.getString("path"));
                photoBean.setItemType(AdapterPhoto.TYPE_IMAGE);
                // The add tile comes off the end, the image is appended, and the tile goes back
                // while the list is under 10; e.g. 9 images plus the tile become 9, then 10 images
                // with no tile, so the grid stops at 10.
                if (!listphoto.isEmpty()) {
                    if (listphoto.get(listphoto.size() - 1).getItemType() == AdapterPhoto.TYPE_ADD) {
                        listphoto.remove(listphoto.size() - 1);
                    }
                }
                listphoto.add(photoBean);
                if (listphoto.size() < 10) {
                    PhotoBean photoBeanTwo = new PhotoBean();
                    photoBeanTwo.setItemType(AdapterPhoto.TYPE_ADD);
                    photoBeanTwo.setPhoto("111");
                    listphoto.add(photoBeanTwo);
                }
                // Full refresh, because one or two rows change.
                adapterPhoto.notifyDataSetChanged();
            }
            Timber.d("11111111111upload:" + object);

        }
    }

    /**
     * Upload failures and errors are only logged; the form keeps its current images.
     */
    @Override
    public void onFail(int codeId, String message) {
        Timber.d("11111111111upload:" + message);
    }

    @Override
    public void onError(int codeId, String strErr) {
        Timber.d("11111111111upload:" + strErr);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Hides the soft keyboard for the focused view and clears focus; nothing happens when no
        // view has focus.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            view.clearFocus();
        }
    }


    /**
     * Opens the multi-image picker with a camera option; the cap is 10 minus the images already
     * present, counting the add tile as the one non-image entry, e.g. 3 images plus the tile allow
     * 7 more.
     */
    private void startImageSelector() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // whether show camera
        intent.putExtra("show_camera", true);
        // max select image count
        intent.putExtra("max_select_count", 10 - (listphoto.size() - 1));
        // default select image paths
        intent.putStringArrayListExtra("default_list", new ArrayList<String>());
        // select mode
        intent.putExtra("select_count_mode", 1);
        // Results come back under REQUEST_IMAGE_TWO, so photoType must already be 1.
        startActivityForResult(intent, REQUEST_IMAGE_TWO);
    }


    /**
     * Joins the photo paths of image entries with commas in grid order, e.g. a.png,b.png; add
     * tiles are dropped, and a null or empty list gives an empty string.
     */
    public String getPhotoString(List<PhotoBean> listphoto) {
        if (listphoto == null || listphoto.isEmpty()) {
            return "";
        }

        return listphoto.stream()
                .filter(bean -> bean.getItemType() == AdapterPhoto.TYPE_IMAGE) // 过滤有效项
                .map(PhotoBean::getPhoto)                                   // 提取 photo 字段
                .collect(Collectors.joining(","));                          // 直接用逗号拼接
    }


    /**
     * Fetches the membership offer and shows the purchase dialog for the item_image right; a
     * callback value of 1 refreshes the user so new rights take effect, and request failures are
     * only logged.
     */
    private void showVip() {
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=" + "Android", AddItemActivity.this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                MemberCenterBean vipBean = JSON.parseObject(object, MemberCenterBean.class);
                playVipDialog = new PlayVipDialog(AddItemActivity.this, vipBean, "item_image");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int i) {
                        if (i == 1) {
                            getUserInfo();
                        }
                    }
                });
                playVipDialog.show();
            }

            @Override
            public void onError(int codeId, String strErr) {
                Log.d(TAG, "onError: " + strErr);
            }

            @Override
            public void onFail(int codeId, String message) {
                Log.d(TAG, "onFail: " + message);
            }
        });
    }


    /**
     * Downloads the user profile and stores its member id in preferences, then on a worker thread
     * updates the existing row or inserts a new one, and finally reruns selectCount on the UI
     * thread so the rights, badge and lists match.
     */
    private void getUserInfo() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=" + "Android", AddItemActivity.this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                UserInfoEntity userInfoEntity = JSON.parseObject(object, UserInfoEntity.class);
                PreferenceUtils.setPrefInt(AddItemActivity.this, "member_id", userInfoEntity.getMemberId());
                ThreadPoolManager.execute(() -> {
                    UserInfoEntity userInfoEntityroom = AppDatabase.getInstance(AddItemActivity.this).userDao().getUserById(userInfoEntity.getMemberId());
                    if (userInfoEntityroom != null) {//表示有
                        // Copying the local id makes the update target the existing row.
                        userInfoEntity.setId(userInfoEntityroom.getId());
                        AppDatabase.getInstance(AddItemActivity.this).userDao().updateUserInfo(userInfoEntity);
                    } else {//表示没有
                        long row = AppDatabase.getInstance(AddItemActivity.this).userDao().insertUserInfo(userInfoEntity);
                        Log.d("MainActivity: ", "插入" + row);
                    }
                    AddItemActivity.this.userInfoEntity = userInfoEntity;
                    ThreadPoolManager.runOnUiThread(() -> {
                        selectCount();
                    });

                });

            }

            // Failures leave the cached user and rights as they were.
            @Override
            public void onError(int codeId, String strErr) {

            }

            @Override
            public void onFail(int codeId, String message) {

            }
        });

    }

    /**
     * Back closes with the exit animation on the first down press only; returning true for every
     * back event, repeats included, keeps the default back handling from running too.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            AddItemActivity.this.finish();
            // 隐藏过渡动画
            this.overridePendingTransition(0, R.anim.dialog_exit);
        }
        return true;
    }




    /**
     * Renders listphoto with two layouts chosen by itemType: TYPE_IMAGE shows an uploaded photo
     * with a delete button, and TYPE_ADD is the tile that opens the picker. It edits the
     * activity's listphoto directly, so changes here and in onSucceed must keep the add tile last.
     */
    private class AdapterPhoto extends BaseMultiItemQuickAdapter<PhotoBean, BaseViewHolder> {

    private int itemWidth = 0;

    /**
     * These values must match the itemType stored in PhotoBean; onCreate seeds the add tile with
     * 2.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_ADD = 2;



    public AdapterPhoto(List<PhotoBean> data) {
        super(data);
        addItemType(TYPE_IMAGE, R.layout.item_feedback_photo);
        addItemType(TYPE_ADD, R.layout.item_feedback_add_photo);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhotoBean bean) {

        // The view type is the bean's itemType.
        switch (holder.getItemViewType()) {
            case TYPE_IMAGE:
                ImageView imageView = holder.getView(R.id.iv_photo);
                ImageView btnDelete = holder.getView(R.id.btn_delete);
                btnDelete.setVisibility(View.VISIBLE);
                ((View) btnDelete.getParent()).setVisibility(View.VISIBLE);
                // Photos are server paths, loaded from the image base URL.
                Glide.with(AddItemActivity.this).load(Config.getOpenNewImgApi() + bean.getPhoto()).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(imageView);
                btnDelete.setOnClickListener(view -> {
                    // The position is read at click time because earlier removals shift rows.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        listphoto.remove(index);
                        boolean addTileAppended = false;
                        // 列表发生变化，需要重新插入一个添加图标
                        if (listphoto.size() < 10) {
                            // After a removal an add tile is appended when the list is under 10
                            // and does not already end with one, e.g. deleting from 10 images
                            // leaves 9 and brings the tile back.
                            if (listphoto.isEmpty() || listphoto.get(listphoto.size() - 1).getItemType() != TYPE_ADD) {
                                PhotoBean photoBean = new PhotoBean();
                                photoBean.setItemType(TYPE_ADD);
                                photoBean.setPhoto("111");
                                listphoto.add(photoBean);
                                addTileAppended = true;
                            }
                        }
                        // The removal is announced, and an appended add tile as an insert, so the
                        // adapter's count matches the list.
                        notifyItemRemoved(index);
                        // When the tile was already there it is rebound with notifyItemChanged
                        // instead.
                        if (addTileAppended) {
                            notifyItemInserted(listphoto.size() - 1);
                        } else if (!listphoto.isEmpty() && listphoto.get(listphoto.size() - 1).getItemType() == TYPE_ADD) {
                            notifyItemChanged(listphoto.size() - 1);
                        }
                    }
                });
                // Opens a swipe viewer over all images; the adapter position also indexes that
                // image list because images always come before the add tile.
                holder.itemView.setOnClickListener(view -> {

                    // 创建一个新列表来存储所有照片 URL
                    List<String> imageList = listphoto.stream()
                            .filter(photo -> photo.getItemType() == TYPE_IMAGE) // 只过滤图片项
                            .map(PhotoBean::getPhoto) // 提取图片 URL
                            .collect(Collectors.toList()); // 收集为 List

                    // 创建并显示对话框
                    SwipeDialogImageDialog dialog = new SwipeDialogImageDialog(
                            AddItemActivity.this,
                            imageList, // 传递所有图片 URL 列表
                            holder.getAdapterPosition() // 传递当前点击的图片位置
                    );
                    dialog.show();
                });

                break;
            case TYPE_ADD:
                // Re-parses the rights on every tap: item_image of type 1 with rule 0, or of any
                // other type, opens the picker with photoType 1, while type 1 with another rule
                // shows the VIP offer; with no item_image right seen so far, the VIP offer shows.
                holder.itemView.setOnClickListener(view -> {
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


                    if (rightsBeanwai == null) {
                        showVip();
                    }

                });

                break;
        }

    }

}

}
