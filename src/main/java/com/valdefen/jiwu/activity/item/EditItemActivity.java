/*
 * Edits one stored item: the JiwuItemEntity passed in the launching Intent under "itemBean" fills
 * the form, and the save button writes that same object back to the local database, then closes
 * the screen. Each onResume reloads the current ledger's categories, statuses, first-level
 * locations and tags on a background thread and, on the first load only, matches the item's saved
 * ids against them. Picker dialogs report choices through the callback interfaces this class
 * implements, and those callbacks overwrite the selection fields that pushData checks and saves.
 * Chosen images are compressed and uploaded with OkHttp, and onSucceed uses photoType to decide
 * whether the returned server path becomes the item icon or a new entry in the photo grid. The
 * grid's list, listphoto, is shared with AdapterPhoto and keeps at most one trailing "add" tile.
 */
package com.valdefen.jiwu.activity.item;

import android.content.Intent;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caverock.androidsvg.SVG;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.ItemMethodBean;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.PhotoBean;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityEditItemBinding;
import com.valdefen.jiwu.dialog.ItemAddressDialog;
import com.valdefen.jiwu.dialog.ItemClassDialog;
import com.valdefen.jiwu.dialog.ItemLabelDialog;
import com.valdefen.jiwu.dialog.ItemPurchaseMethodDialog;
import com.valdefen.jiwu.dialog.ItemStatusDialog;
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
import com.valdefen.jiwu.utils.ClickHelper;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PhotoBitmapUtils;
import com.valdefen.jiwu.utils.PhotoItemDecoration;
import com.valdefen.jiwu.utils.PreferenceUtils;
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
import java.util.Arrays;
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
 * The activity registers itself as the callback for every picker dialog it opens and for the image
 * upload request, so each of those results arrives in one of the override methods below.
 */
public class EditItemActivity extends BaseActivity implements ItemPurchaseMethodDialog.ItemClickCallBackSoft, ItemAddressDialog.ItemClickCallBackAddress, ItemLabelDialog.ItemClickCallBackLabel, ItemClassDialog.ItemClickCallBackClass, ItemStatusDialog.ItemClickCallBackStatus, SelectPhotoDialog.ItemClickCallBackSelectPhoto, ResponseCallBack {

    private ActivityEditItemBinding binding;
    /**
     * 0 shows the count row, treats the price field as a unit price and saves price times count as
     * the total. 1 hides the count row and saves the price field as the total. initView sets it
     * from the item, and the two price tabs change it.
     */
    private int priceType = 1;//1单价 0 总价
    /**
     * Flipped by the settings arrow; while it is true the settings panel is hidden.
     */
    private boolean isSettingshow = false;//是否显示物品设置
    /**
     * Drives the "count as asset" switch. It holds the inverse of the item's isCountAsset value: 0
     * there means true here.
     */
    private boolean isbjrzc = false;//是否加入资产
    /**
     * Not read from the item, so the auto-record switch always opens in the off state.
     */
    private boolean iszdjsesj = false;//是否自动记录购买记录
    private boolean isMesageTime = false;//设置到期时间提醒
    private boolean isBxrq = false;//设置保修期
    private CustomDatePicker customDatePicker, customDatePickerTwo;//普通选择时间
    private CustomDateAllPicker customDateAllPicker;//提醒时间选择
    private String now;
    /**
     * Tells onSucceed where the next upload result goes: 0 replaces the item icon (set by the icon
     * click) and 1 appends to the photo grid (set by the grid's add tile). It is read when the
     * response arrives, not when the upload starts.
     */
    private int photoType = 0;//添加图片类型 0 个人  1 多选
    private ItemAddressDialog itemAddressDialog;
    private ItemLabelDialog itemLabelDialog;
    private ItemClassDialog itemClassDialog;
    private ItemStatusDialog itemStatusDialog;
    private SelectPhotoDialog selectPhotoDialog;
    /**
     * Backing list of the photo grid, shared with AdapterPhoto. It holds TYPE_IMAGE entries with
     * server paths, followed by at most one TYPE_ADD tile at the end. Every path that adds the
     * tile appends it last, so an image's adapter position equals its index among images.
     */
    List<PhotoBean> listphoto = new ArrayList<>();
    private AdapterPhoto adapterPhoto;
    /**
     * Re-entry guard for the count watcher. Without it, its own setText would call
     * afterTextChanged again on the same stack, with no end.
     */
    private boolean isUpdatingText = false;
    /**
     * Camera output file recorded by the photo dialog callback. It is uploaded when a
     * REQUEST_CAMERA result comes back.
     */
    private File cameraFile;
    /**
     * Icon value that is saved as itemIcon. It is either a server path (it contains a dot) or the
     * name of a built-in mipmap resource.
     */
    private String path;
    private int type = 0;
    /**
     * The item being edited. It comes from the Intent in onCreate, initView reads it into the
     * form, and pushData overwrites its fields in place before the database update. It must be
     * non-null before initView runs.
     */
    private JiwuItemEntity itemBean;//物品实体
    /**
     * Stays null until the first selectCount result reaches the UI thread. selectCount uses that
     * null to detect the first load, and pushData takes the ledger id from it.
     */
    private LedgerWithPermission jiwuLedgerEntity;//当前账本信息
    /**
     * The four option lists are refilled by selectCount and handed to the picker dialogs. The
     * category, status and tag lists end with one extra entity of item type 2; the location list
     * holds first-level locations only.
     */
    List<JiwuCategoryEntity> jiwuCategoryEntityList = new ArrayList<>();//所有分类
    List<JiwuStatusEntity> jiwuStatusEntityList = new ArrayList<>();//所有状态
    List<JiwuLocationEntity> jiwuLocationEntityList = new ArrayList<>();//所有位置
    List<JiwuTagEntity> jiwuTagEntityList = new ArrayList<>();//所有标签
    /**
     * The four current picks are saved by pushData, which refuses to save while any of them is
     * null. On the first load they are matched from the item's saved ids, and after that they are
     * set by the dialog callbacks.
     */
    private JiwuCategoryEntity jiwuCategoryEntity;//当前物品所选择分类 分类
    private JiwuStatusEntity jiwuStatusEntity;//当前物品所选择分类 状态
    private JiwuLocationEntity jiwuLocationEntity;//当前物品所选择分类 位置
    private JiwuTagEntity jiwuTagEntity;//当前物品所选择分类 标签
    /**
     * Set in initView only for purchase types 1 to 3, or by the method dialog. Any other stored
     * value leaves it null, and pushData then rejects the save.
     */
    private ItemMethodBean itemMethodBean;

    /**
     * Order matters. itemBean must be read before initView, initView must set the flags before
     * onClick draws the switches and price tab, and the text watcher is added only after initView
     * has filled the remark.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView dereferences this value straight away, so the launching Intent has to carry a
        // serializable item under this key.
        itemBean = (JiwuItemEntity) getIntent().getSerializableExtra("itemBean");
        initView();
        // onClick reads priceType and the switch flags to pick the first tab highlight and the
        // switch icons, so it has to run after initView has set them from the item.
        onClick();
        registerBackgroundColorViewButton(binding.tvCommit, 50);
        ///照片添加
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        // The decoration is kept in a local variable so that the layout listener below can reset
        // it.
        PhotoItemDecoration itemDecoration = new PhotoItemDecoration(this);
        binding.rvPhoto.addItemDecoration(itemDecoration);
        adapterPhoto = new AdapterPhoto(listphoto);
        binding.rvPhoto.setAdapter(adapterPhoto);


        // Runs once, after the first layout pass gives the grid its size. It removes itself first,
        // so later layouts do not trigger it, then resets the decoration and rebinds every cell.
        ViewTreeObserver observer = binding.rvPhoto.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.rvPhoto.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                itemDecoration.reset();
                adapterPhoto.notifyDataSetChanged();
            }
        };
        observer.addOnGlobalLayoutListener(onGlobalLayoutListener);
        // Keeps the remark counter in step with typing. The counter only displays the length;
        // nothing here stops input beyond 20 characters.
        binding.editContent.addTextChangedListener(new TextWatcher() { //显示字数统计
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 在文本改变之前执行
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在文本改变时执行
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 在文本改变之后执行
                updateCharacterCount(s.toString());
            }
        });
        //背景颜色
        registerBackgroundColorViewBg(binding.rlAll, 0);
    }

    /**
     * 更新字数统计
     *
     * @param text 当前输入框中的文本
     */
    private void updateCharacterCount(String text) {
        // Shows the current length over 20; for example, "abc" shows "3/20". An empty remark shows
        // "0/20".
        if (!TextUtils.isEmpty(text)) {
            binding.tvCount.setText(text.length() + "/20");
        } else {
            binding.tvCount.setText("0/20");
        }
    }

    //绑定页面数据
    private void initView() {
        //初始化软件时间选择
        DatePicker();
        // The stored icon value decides the loading branch below: a server path, a resource name,
        // or nothing.
        path = itemBean.getItemIcon();
        if (!TextUtils.isEmpty(path)) {  //包含"."为在线图片路径，否则为资源名
            // A value containing a dot, such as a file name with an extension, is loaded from the
            // image server base address returned by Config.getOpenNewImgApi().
            if (path.contains(".")) {
                Glide.with(this)
                        .load(Config.getOpenNewImgApi() + path)
                        .error(R.mipmap.icon_address_list_logo)
                        .into(binding.ivPhoto);
            } else {//资源id
                // getIdentifier looks up a mipmap by name in this package and returns 0 when no
                // resource has that name.
                int drawableResourceId = getResources().getIdentifier(path, "mipmap", getPackageName());
                Glide.with(this)
                        .load(drawableResourceId)
                        .error(R.mipmap.icon_address_list_logo)
                        .into(binding.ivPhoto);
            }
        } else {//path 为空时显示默认图
            // An empty model cannot load, so the error drawable, the default logo, is what
            // appears.
            Glide.with(this)
                    .load("")
                    .error(R.mipmap.icon_address_list_logo)
                    .into(binding.ivPhoto);
        }
        binding.editItemName.setText(itemBean.getItemName());  //物品名称
        //根据价格类型判断是单价还是总价
        if (itemBean.getPriceType() == 0) { //总价
            // In mode 0 the price field gets the stored unit price and the count field gets the
            // stored quantity. pushData recomputes the total from the two.
            priceType = 0;
            registerBackgroundColorViewButton(binding.tvTotalPrice, 8);
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));
            binding.tvUnitPrice.setBackground(getResources().getDrawable(R.drawable.bg_fafafa_8));
            binding.tvUnitPrice.setTextColor(getResources().getColor(R.color.color_9e9e9e));
            binding.llItemCountBg.setVisibility(View.VISIBLE);
            binding.editPrice.setText(itemBean.getItemPrice() + "");  //单价
            binding.editCount.setText(itemBean.getItemNum() + "");  //数量
        } else {//单价
            registerBackgroundColorViewButton(binding.tvUnitPrice, 8);
            binding.tvUnitPrice.setTextColor(getResources().getColor(R.color.white));
            binding.tvTotalPrice.setBackground(getResources().getDrawable(R.drawable.bg_fafafa_8));
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.color_9e9e9e));
            binding.llItemCountBg.setVisibility(View.GONE);
            // In mode 1 the price field shows the stored total directly, and the count row stays
            // hidden.
            binding.editPrice.setText(itemBean.getItemTotalJPrice() + ""); //总价
        }
        binding.tvPurchasingDate.setText(TimeUtils.timestampToDatethree(itemBean.getPurchaseDate())); //购买日期
        // Maps the stored purchase type to the same id and label pairs that the method dialog
        // offers. Any other value leaves the label empty and itemMethodBean null.
        if (1 == itemBean.getPurchaseType()) {
            binding.tvMethod.setText("全款");//获得方式
            itemMethodBean = new ItemMethodBean();
            itemMethodBean.setId(1);
            itemMethodBean.setName("全款");
        } else if (2 == itemBean.getPurchaseType()) {
            binding.tvMethod.setText("分期");//获得方式
            itemMethodBean = new ItemMethodBean();
            itemMethodBean.setId(2);
            itemMethodBean.setName("分期");
        } else if (3 == itemBean.getPurchaseType()) {
            binding.tvMethod.setText("赠送");//获得方式
            itemMethodBean = new ItemMethodBean();
            itemMethodBean.setId(3);
            itemMethodBean.setName("赠送");
        }

        // 将mainImageString分割为列表
        List<String> mainImageList = new ArrayList<>();
        // mainImage is a comma-separated list of server paths. For example, "a.jpg,b.jpg" becomes
        // two TYPE_IMAGE entries.
        mainImageList.addAll(stringToList(itemBean.getMainImage())); // 使用现有的stringToList方法

        mainImageList.stream().forEach(x -> {
            PhotoBean photoBean = new PhotoBean();
            photoBean.setItemType(AdapterPhoto.TYPE_IMAGE);
            photoBean.setPhoto(x);
            listphoto.add(photoBean);
        });

        // The add tile appears only when 9 or fewer images were loaded. Nine images give 10
        // entries, while 10 or more images show no tile.
        if (listphoto.size() <= 9) { //设置末尾添加按键
            PhotoBean photoBean = new PhotoBean();
            photoBean.setItemType(AdapterPhoto.TYPE_ADD);
            photoBean.setPhoto("");
            listphoto.add(photoBean);
        }
        binding.editContent.setText(itemBean.getRemark()); //物品备注
        // Called by hand because the remark watcher is only added later in onCreate, so setting
        // the text here does not update the counter.
        updateCharacterCount(binding.editContent.getText().toString()); //字数

        //是否属于备忘资产
        if (itemBean.getIsCountAsset() == 0) {
            // The stored flag is inverted here: isCountAsset 0 turns the switch on. pushData
            // writes it back as isbjrzc ? 0 : 1.
            isbjrzc = true;
        } else {
            isbjrzc = false;
        }

        //设置保修期
        if (itemBean.getWarrantyStatus() == 0) {
            // When the warranty is off, the date row is hidden and the date text is left empty.
            isBxrq = false;
            binding.llBxrqShow.setVisibility(View.GONE);
        } else {
            isBxrq = true;
            binding.llBxrqShow.setVisibility(View.VISIBLE);
            binding.tvEndTime.setText(TimeUtils.timestampToDatethree(itemBean.getWarrantyDate())); //保修期
        }

        //到期提醒
        if (itemBean.getRemindStatus() == 0) {
            isMesageTime = false;
            binding.llSzdqtxShow.setVisibility(View.GONE);
        } else {
            isMesageTime = true;
            binding.llSzdqtxShow.setVisibility(View.VISIBLE);
            binding.tvMessageTime.setText(TimeUtils.timestampToDatethree(itemBean.getRemindTime())); //提醒时间
        }
        // Only sets the selected state of the asset switch. Its image is chosen later in onClick.
        binding.ivBjrzc.setSelected(isbjrzc);
    }

    /**
     * Reloads the lists each time the screen becomes visible, so options added on another screen
     * appear on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        selectCount();
    }

    //查询页面数量信息
    private void selectCount() {
        // The lists are emptied on the UI thread before the query starts, and they stay empty
        // until the background results are posted back.
        jiwuCategoryEntityList.clear();
        jiwuStatusEntityList.clear();
        jiwuLocationEntityList.clear();
        jiwuTagEntityList.clear();
        // All database reads run off the main thread. The current ledger is looked up by the
        // "member_id" preference, with 0 when it is absent, and every list query uses that
        // ledger's id.
        ThreadPoolManager.execute(() -> {
            //查询分类
            LedgerWithPermission ledgerWithPermission = AppDatabase.getInstance(this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
            List<JiwuCategoryEntity> jiwuCategoryEntities = AppDatabase.getInstance(this).jiwuCategoryDao().getJiwuCategory(ledgerWithPermission.getLedger().getLedgerId(), 1);
            //查询状态
            List<JiwuStatusEntity> jiwuStatusEntities = AppDatabase.getInstance(this).jiwuStatusDao().getJiwuStatus(ledgerWithPermission.getLedger().getLedgerId(), 1, "");
            //查询第一级位置
            List<JiwuLocationEntity> jiwuLocationOneEntities = AppDatabase.getInstance(this).jiwuLocationDao().getJiwuOneLocation(ledgerWithPermission.getLedger().getLedgerId(), 1);
            //查询标签
            List<JiwuTagEntity> jiwuTagEntities = AppDatabase.getInstance(this).jiwuTagDao().getJiwuTag(ledgerWithPermission.getLedger().getLedgerId(), 1, "");
            //查询当前物品的位置信息
            JiwuLocationEntity locationWithParentName = AppDatabase.getInstance(this).jiwuLocationDao().getLocationWithParentName(itemBean.getLocationId());
            // Lists, dialogs and labels are changed only on the UI thread, after every query above
            // has finished.
            runOnUiThread(() -> {
                // jiwuLedgerEntity is still null only on the first result, so this is the one pass
                // that restores the item's saved choices.
                boolean firstLoad = jiwuLedgerEntity == null;
                jiwuLedgerEntity = ledgerWithPermission;
                //分类
                JiwuCategoryEntity JiwuCategoryAdd = new JiwuCategoryEntity();
                // The extra entity of item type 2 is appended to the category, status and tag
                // lists, but not to the location list.
                JiwuCategoryAdd.setItemType(2);
                jiwuCategoryEntities.add(JiwuCategoryAdd);
                jiwuCategoryEntityList.addAll(jiwuCategoryEntities);
                // A dialog that is already open gets the freshly queried list, so its options stay
                // in step with the activity's lists.
                if (itemClassDialog != null) {
                    itemClassDialog.setList(jiwuCategoryEntities);
                }
                //状态
                JiwuStatusEntity JiwuStatusAdd = new JiwuStatusEntity();
                JiwuStatusAdd.setItemType(2);
                jiwuStatusEntities.add(JiwuStatusAdd);
                jiwuStatusEntityList.addAll(jiwuStatusEntities);
                if (itemStatusDialog != null) {
                    itemStatusDialog.setList(jiwuStatusEntities);
                }
                //位置
                jiwuLocationEntityList.addAll(jiwuLocationOneEntities);
                if (itemAddressDialog != null) {
                    itemAddressDialog.setList(jiwuLocationOneEntities);
                }
                //标签
                JiwuTagEntity JiwuTagAdd = new JiwuTagEntity();
                JiwuTagAdd.setItemType(2);
                jiwuTagEntities.add(JiwuTagAdd);
                jiwuTagEntityList.addAll(jiwuTagEntities);
                if (itemLabelDialog != null) {
                    itemLabelDialog.setList(jiwuTagEntities);
                }
                // The item's saved category, status, location and tag are shown on the first load
                // only; later reloads (back from another screen) keep the user's unsaved picks.
                if (!firstLoad) {
                    return;
                }
                //设置当前物品的分类、状态、位置、标签
                jiwuCategoryEntityList.stream().forEach(x -> {
                    // Matches by id. If no entry matches, the selection stays null and the label
                    // stays blank, and pushData will ask the user to pick one.
                    if (x.getCategoryId() == itemBean.getCategoryId()) {
                        jiwuCategoryEntity = x;
                        binding.tvClass.setText(x.getCategoryName()); //类型
                    }
                });
                jiwuStatusEntityList.stream().forEach(x -> {
                    if (x.getStatusId() == itemBean.getStatusId()) {
                        jiwuStatusEntity = x;
                        binding.tvStatus.setText(x.getStatusName()); //状态
                    }
                });
                // A parent id of 0 means the item sits at the first level, so it is matched
                // directly in the loaded first-level list.
                if (locationWithParentName.getParentId() == 0) { //属于一级位置
                    jiwuLocationEntityList.stream().forEach(x -> {
                        if (x.getLocationId() == itemBean.getLocationId()) {
                            jiwuLocationEntity = x;
                            binding.tvAddress.setText(x.getLocationName()); //位置
                        }
                    });
                } else {
                    jiwuLocationEntityList.stream().forEach(x -> {
                        // A child location is accepted only when its parent is among the loaded
                        // first-level locations. Its name comes as "parent/child", as the dialog
                        // callback shows it.
                        if (locationWithParentName.getLocationId() == itemBean.getLocationId() && x.getLocationId() == locationWithParentName.getParentId()) {
                            jiwuLocationEntity = locationWithParentName;
                            binding.tvAddress.setText("" + locationWithParentName.getLocationName()); //位置
                        }
                    });
                }
                // Tags follow the same id match; without a match the tag stays unset.
                jiwuTagEntityList.stream().forEach(x -> {
                    if (x.getTagId() == itemBean.getTagId()) {
                        jiwuTagEntity = x;
                        binding.tvLabel.setText(x.getTagName()); //标签
                    }
                });
            });
        });
    }


    /**
     * Wires every control on the form. It runs once, after initView, and reads the flags initView
     * set.
     */
    private void onClick() {
        // Closes the screen without saving; none of the edits have touched the database yet.
        binding.rlClose.setOnClickListener(v -> {
            finish();
        });

        ///点击单价
        if (priceType == 1) { // 总价的物品已在initView中标出总价
            // Highlights the unit tab for items in mode 1. Mode 0 items were already styled in
            // initView.
            registerBackgroundColorViewButton(binding.tvUnitPrice, 8);
        }
        // Switches to mode 1: the count row is hidden, and the price field is saved as the total.
        binding.tvUnitPrice.setOnClickListener(v -> {
            hideKeyboard();
            priceType = 1;
            registerBackgroundColorViewButton(binding.tvUnitPrice, 8);
            binding.tvUnitPrice.setTextColor(getResources().getColor(R.color.white));
            binding.tvTotalPrice.setBackground(getResources().getDrawable(R.drawable.bg_fafafa_8));
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.color_9e9e9e));
            binding.llItemCountBg.setVisibility(View.GONE);
        });

        //单价总价切换
        binding.tvTotalPrice.setOnClickListener(v -> {
            // Switches to mode 0: the count row is shown, and pushData will multiply price by
            // count.
            hideKeyboard();
            priceType = 0;
            registerBackgroundColorViewButton(binding.tvTotalPrice, 8);
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));
            binding.tvUnitPrice.setBackground(getResources().getDrawable(R.drawable.bg_fafafa_8));
            binding.tvUnitPrice.setTextColor(getResources().getColor(R.color.color_9e9e9e));
            binding.llItemCountBg.setVisibility(View.VISIBLE);
        });

        //数量加减
        binding.editCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field writes "0", which runs this watcher again. "0" is not above
                // zero, so that second pass changes nothing more.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.editCount.setText("0");
                    binding.ivJian.setImageResource(R.mipmap.icon_additem_jian_not);
                    binding.ivJian.setSelected(false);
                } else {
                    // A positive count enables the minus button and then rewrites the text to
                    // strip leading zeros. A count of zero leaves the minus button as it was.
                    if (Integer.parseInt(editable.toString()) > 0) {
                        binding.ivJian.setImageResource(R.mipmap.icon_additem_jian);
                        binding.ivJian.setSelected(true);
                        // Rewrites the value through parseInt, so "007" becomes "7". The setText
                        // inside runs this watcher again at once, and the guard makes that inner
                        // pass skip the rewrite.
                        if (!isUpdatingText) { //去除前置0
                            isUpdatingText = true;
                            try {
                                binding.editCount.setText(Integer.parseInt(editable.toString()) + "");
                            } finally {
                                isUpdatingText = false;
                            }
                        }
                    }
                }
            }
        });

        // Minus never goes below zero. Reaching zero, for example going from 1 to 0, switches the
        // minus button to its disabled image.
        binding.ivJian.setOnClickListener(v -> {
            hideKeyboard();
            if (TextUtils.isEmpty(binding.editCount.getText().toString())) {
                binding.editCount.setText("0");
            } else {
                int count = Integer.parseInt(binding.editCount.getText().toString());
                if (count > 0) {
                    binding.editCount.setText((count - 1) + "");
                    if (count - 1 == 0) {
                        binding.ivJian.setImageResource(R.mipmap.icon_additem_jian_not);
                        binding.ivJian.setSelected(false);
                    }
                }
            }
        });
        // On an empty field the first tap only writes "0"; counting up starts from the next tap.
        binding.ivJia.setOnClickListener(v -> {
            hideKeyboard();
            if (TextUtils.isEmpty(binding.editCount.getText().toString())) {
                binding.editCount.setText("0");
            } else {
                binding.ivJian.setImageResource(R.mipmap.icon_additem_jian);
                binding.ivJian.setSelected(true);
                int count = Integer.parseInt(binding.editCount.getText().toString());
                binding.editCount.setText((count + 1) + "");
            }
        });

        //购买日期
        binding.rlPurchasingDate.setOnClickListener(v -> {
            hideKeyboard();
            // Ignores a second tap in quick succession so the picker is not opened twice.
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            // The picker opens at the shown purchase date or, when that is empty, at the current
            // time.
            if (TextUtils.isEmpty(binding.tvPurchasingDate.getText().toString().trim()))
                customDatePicker.show(now);
            else
                customDatePicker.show(binding.tvPurchasingDate.getText().toString());
        });

        //获得方式
        binding.rlMethod.setOnClickListener(v -> {
            hideKeyboard();
            // The fixed ids 1 to 3 match the purchase types that initView maps from the item.
            List<ItemMethodBean> list = new ArrayList<>();
            list.add(new ItemMethodBean(1, "全款"));
            list.add(new ItemMethodBean(2, "分期"));
            list.add(new ItemMethodBean(3, "赠送"));
            //下方弹窗显示选择获得方式
            ItemPurchaseMethodDialog itemPurchaseMethodDialog = new ItemPurchaseMethodDialog(this, list, 0);
            itemPurchaseMethodDialog.setItemClickCallBack(this);
            itemPurchaseMethodDialog.show();
        });

        //位置
        binding.rlAddress.setOnClickListener(v -> {
            // Each tap builds a fresh dialog on the current list and keeps it in a field, so
            // selectCount can push refreshed lists into it.
            hideKeyboard();
            //下方弹窗显示选择位置
            itemAddressDialog = new ItemAddressDialog(this, jiwuLocationEntityList, 0);
            itemAddressDialog.setItemClickCallBack(this);
            itemAddressDialog.show();
        });

        //标签
        binding.rlLabel.setOnClickListener(v -> {
            hideKeyboard();
            //下方弹窗显示选择标签
            itemLabelDialog = new ItemLabelDialog(this, jiwuTagEntityList, 0);
            itemLabelDialog.setItemClickCallBack(this);
            itemLabelDialog.show();
        });

        //分类
        binding.rlClass.setOnClickListener(v -> {
            hideKeyboard();
            //下方弹窗显示选择分类
            itemClassDialog = new ItemClassDialog(this, jiwuCategoryEntityList, 0);
            itemClassDialog.setItemClickCallBack(this);
            itemClassDialog.show();
        });

        //状态
        binding.rlStatus.setOnClickListener(v -> {
            hideKeyboard();
            //下方弹窗显示选择状态
            itemStatusDialog = new ItemStatusDialog(this, jiwuStatusEntityList, 0);
            itemStatusDialog.setItemClickCallBack(this);
            itemStatusDialog.show();
        });

        //物品设置
        binding.ivSettingShow.setOnClickListener(v -> {
            // A selected arrow hides the settings panel: the first tap sets the flag to true and
            // collapses the panel.
            hideKeyboard();
            isSettingshow = !isSettingshow;
            binding.ivSettingShow.setSelected(isSettingshow);
            // The panel is shown when the flag is false and hidden when it is true.
            binding.llSettingShow.setVisibility(isSettingshow ? View.GONE : View.VISIBLE);
        });

        // Draws each switch from its flag. An on switch gets the SVG tinted with the app color,
        // and an off switch gets the plain close icon.
        if (isbjrzc) {//是否加入资产
            setImagview(0);
        } else {
            binding.ivBjrzc.setImageResource(R.mipmap.icon_switch_close);
        }
        if (iszdjsesj) {//自动记录购买记录
            setImagview(1);
        } else {
            binding.ivJsesj.setImageResource(R.mipmap.icon_switch_close);
        }
        if (isBxrq) { //保修期
            setImagview(3);
        } else {
            binding.ivBxrq.setImageResource(R.mipmap.icon_switch_close);
        }
        if (isMesageTime) { //设置到期提醒
            setImagview(2);
        } else {
            binding.ivSzdqtx.setImageResource(R.mipmap.icon_switch_close);
        }
        //是否加入备忘资产
        binding.ivBjrzc.setOnClickListener(v -> {
            // Each switch flips its flag and redraws only its own icon.
            hideKeyboard();
            isbjrzc = !isbjrzc;
            if (isbjrzc) {
                setImagview(0);
            } else {
                binding.ivBjrzc.setImageResource(R.mipmap.icon_switch_close);
            }
        });

        //记录自动更新
        binding.ivJsesj.setOnClickListener(v -> {
            hideKeyboard();
            iszdjsesj = !iszdjsesj;
            if (iszdjsesj) {
                setImagview(1);
            } else {
                binding.ivJsesj.setImageResource(R.mipmap.icon_switch_close);
            }
        });

        //保修期
        binding.ivBxrq.setOnClickListener(v -> {
            hideKeyboard();
            // Turning the warranty off hides the date row but keeps its text; pushData writes the
            // date only while the switch is on.
            isBxrq = !isBxrq;
            if (isBxrq) {
                setImagview(3);
                binding.llBxrqShow.setVisibility(View.VISIBLE);
            } else {
                binding.ivBxrq.setImageResource(R.mipmap.icon_switch_close);
                binding.llBxrqShow.setVisibility(View.GONE);
            }
        });
        //设置时间提醒
        binding.ivSzdqtx.setOnClickListener(v -> {
            hideKeyboard();
            isMesageTime = !isMesageTime;
            if (isMesageTime) {
                setImagview(2);
                binding.llSzdqtxShow.setVisibility(View.VISIBLE);
            } else {
                binding.ivSzdqtx.setImageResource(R.mipmap.icon_switch_close);
                binding.llSzdqtxShow.setVisibility(View.GONE);
            }
        });

        // Opens the photo dialog for the item icon. photoType 0 makes onSucceed treat the next
        // upload as the icon.
        binding.ivPhoto.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            hideKeyboard();
            photoType = 0;//图片设置为个人头像类
            selectPhotoDialog = new SelectPhotoDialog(this, 0);
            selectPhotoDialog.setItemClickCallBack(this);
            selectPhotoDialog.show();
        });

        // Saving is guarded against double taps, so pushData is not run twice for one click.
        binding.tvCommit.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            pushData();
        });

        //保修期时间
        binding.llEndTime.setOnClickListener(v -> {
            hideKeyboard();
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            // The warranty picker opens at the shown date or, when that is empty, at the current
            // time.
            if (TextUtils.isEmpty(binding.tvEndTime.getText().toString().trim()))
                customDatePickerTwo.show(now);
            else
                customDatePickerTwo.show(binding.tvEndTime.getText().toString());
        });

        //设置到期提醒时间
        binding.llMessageTime.setOnClickListener(v -> {
            hideKeyboard();
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            // Appends " 00:00" to the shown date so the picker gets a value with the time part its
            // yyyy-MM-dd HH:mm format expects.
            if (TextUtils.isEmpty(binding.tvMessageTime.getText().toString().trim()))
                customDateAllPicker.show(now);
            else
                customDateAllPicker.show(binding.tvMessageTime.getText().toString() + " 00:00");
        });

    }

    /**
     * Builds the purchase and warranty pickers, then the reminder picker. now is formatted in
     * GMT+8 as yyyy-MM-dd HH:mm and also serves as the default start date of the click handlers.
     */
    private void DatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // The purchase picker's range ends at now, so a future purchase date cannot be chosen.
        now = sdf.format(new Date());
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                binding.tvPurchasingDate.setText(time);
                binding.tvPurchasingDate.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }, "1990-01-01 00:00", now); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动


        // Assigned here, then assigned again in DateAllPicker just below.
        nowTwo = sdf.format(new Date());
        // The warranty date may range from 1990 up to 2050, including dates in the future.
        customDatePickerTwo = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                binding.tvEndTime.setText(time);
                binding.tvEndTime.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }, "1990-01-01 00:00", "2050-01-01 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePickerTwo.showSpecificTime(false); // 不显示时和分
        customDatePickerTwo.setIsLoop(false); // 不允许循环滚动
        //提醒时间选择器
        DateAllPicker();
    }

    private String nowTwo;

    /**
     * The reminder picker's range starts at the current time, so a reminder cannot be set in the
     * past.
     */
    private void DateAllPicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        nowTwo = sdf.format(new Date());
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

    //上传物品信息
    private void pushData() {
        // Each check below shows a toast and stops at the first failure, so nothing is written to
        // the item until every field has passed.
        if (TextUtils.isEmpty(binding.editItemName.getText().toString())) { //物品名称
            ToastUtils.showToast(this, "物品名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.editPrice.getText().toString())) { //物品价格
            ToastUtils.showToast(this, "物品价格不能为空");
            return;
        }
        // The count is checked only in mode 0. Empty or non-numeric text fails to parse, and 0 or
        // less is refused.
        if (priceType == 0) {
            try {
                int count = Integer.parseInt(binding.editCount.getText().toString());
                if (count <= 0) {
                    ToastUtils.showToast(this, "数量必须大于0");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtils.showToast(this, "请输入有效的数量");
                return;
            }
        }
        if (TextUtils.isEmpty(binding.tvPurchasingDate.getText().toString())) { //购买日期
            ToastUtils.showToast(this, "物品购买日期不能为空");
            return;
        }
        if (itemMethodBean == null) { //获得方式
            ToastUtils.showToast(this, "物品获得方式不能为空");
            return;
        }
        if (jiwuCategoryEntity == null) { //分类
            ToastUtils.showToast(this, "物品分类不能为空");
            return;
        }
        if (jiwuStatusEntity == null) { //状态
            ToastUtils.showToast(this, "物品状态不能为空");
            return;
        }
        if (jiwuLocationEntity == null) { //位置
            ToastUtils.showToast(this, "物品位置不能为空");
            return;
        }
        if (jiwuTagEntity == null) { //标签
            ToastUtils.showToast(this, "物品标签不能为空");
            return;
        }
        if (isBxrq && TextUtils.isEmpty(binding.tvEndTime.getText().toString())) {//保修期
            ToastUtils.showToast(this, "物品保修期不能为空");
            return;
        }
        if (isMesageTime && TextUtils.isEmpty(binding.tvMessageTime.getText().toString())) { //提醒时间
            ToastUtils.showToast(this, "物品提醒时间不能为空");
            return;
        }
        // The ledger id comes from the last selectCount result.
        itemBean.setLedgerId(jiwuLedgerEntity.getLedger().getLedgerId());
        itemBean.setItemName(binding.editItemName.getText().toString());
        itemBean.setPriceType(priceType);

        // 设置单价和总价
        if (priceType == 0) { //总价 = 单价 * 数量
            // The total is price times count in BigDecimal. For example, "12.50" and "3" give
            // 37.50, keeping two decimal places with no rounding error.
            BigDecimal price = new BigDecimal(binding.editPrice.getText().toString());
            BigDecimal quantity = new BigDecimal(binding.editCount.getText().toString());
            BigDecimal totalPrice = price.multiply(quantity);
            itemBean.setItemTotalJPrice(String.valueOf(totalPrice));
            itemBean.setItemPrice(String.valueOf(new BigDecimal(binding.editPrice.getText().toString())));
            itemBean.setItemNum(Integer.parseInt(binding.editCount.getText().toString()));
        } else {
            // In mode 1 only the total is written, and the item's earlier unit price and count are
            // left as they were.
            itemBean.setItemTotalJPrice(String.valueOf(new BigDecimal(binding.editPrice.getText().toString())));
        }
        // The shown date string is converted by TimeUtils and narrowed to int to match the
        // entity's date fields.
        itemBean.setPurchaseDate((int) TimeUtils.dateStringToTimestamp(binding.tvPurchasingDate.getText().toString()));
        itemBean.setPurchaseType(itemMethodBean.getId());
        itemBean.setItemIcon(path);
        // Only image entries are joined into the comma list; the add tile is skipped.
        itemBean.setMainImage(getPhotoString(listphoto));
        itemBean.setCategoryId(jiwuCategoryEntity.getCategoryId());
        itemBean.setStatusId(jiwuStatusEntity.getStatusId());
        itemBean.setLocationId(jiwuLocationEntity.getLocationId());
        itemBean.setTagId(jiwuTagEntity.getTagId());
        itemBean.setRemark(binding.editContent.getText().toString());
        // Inverse of the mapping in initView: a switch that is on stores 0.
        itemBean.setIsCountAsset(isbjrzc ? 0 : 1);
        // The update time is stored as whole seconds since the epoch, narrowed to int.
        itemBean.setUpdateTime((int) (System.currentTimeMillis() / 1000));
        itemBean.setWarrantyStatus(isBxrq ? 1 : 0);
        itemBean.setRemindStatus(isMesageTime ? 1 : 0);

        // 设置保修期和提醒时间
        if (isBxrq) {
            // The dates are written only while their switches are on. With a switch off, the
            // status becomes 0 and the earlier date stays on the item.
            itemBean.setWarrantyDate((int) TimeUtils.dateStringToTimestamp(binding.tvEndTime.getText().toString()));
        }
        if (isMesageTime) {
            itemBean.setRemindTime((int) TimeUtils.dateStringToTimestamp(binding.tvMessageTime.getText().toString()));
        }
        //更新物品
        ThreadPoolManager.execute(() -> {
            // The update and its log entry run on a worker thread, and the toast and finish wait
            // until both have returned.
            AppDatabase.getInstance(this).jiwuItemDao().updateJiwuItem(itemBean);
            // Records the change under the "item" table name and this item's id.
            AppDatabase.insertOrUpdateDbLog(this, "item", itemBean.getId());
            //关闭当前页面
            runOnUiThread(() -> {
                ToastUtils.showToast(this, "物品编辑成功");
                finish();
            });
        });


    }

    //选择获得方式回调回来的数据
    @Override
    public void ItemClickCallBackSoft(ItemMethodBean itemMethodBean) {
        // Keeps the chosen method so pushData can save its id as the purchase type.
        this.itemMethodBean = itemMethodBean;
        binding.tvMethod.setText(itemMethodBean.getName());
    }

    //选择地址回调回来的数据
    @Override
    public void ItemClickCallBackAddress(JiwuLocationEntity one, JiwuLocationEntity two) {
        // A second-level pick stores the child and shows "parent/child"; a first-level pick stores
        // and shows only the parent.
        if (two != null) {
            jiwuLocationEntity = two;
            binding.tvAddress.setText(one.getLocationName() + "/" + two.getLocationName());
        } else {
            jiwuLocationEntity = one;
            binding.tvAddress.setText(one.getLocationName());
        }
    }

    //选择分类回调数据
    @Override
    public void ItemClickCallBackClass(JiwuCategoryEntity itemClassBean) {
        jiwuCategoryEntity = itemClassBean;
        binding.tvClass.setText(itemClassBean.getCategoryName());
    }

    //选择状态回调数据
    @Override
    public void ItemClickCallBackStatus(JiwuStatusEntity itemStatusBean) {
        jiwuStatusEntity = itemStatusBean;
        binding.tvStatus.setText(itemStatusBean.getStatusName());
    }

    //选择标签回调数据
    @Override
    public void ItemClickCallBackLabel(JiwuTagEntity itemlabelBean) {
        jiwuTagEntity = itemlabelBean;
        binding.tvLabel.setText(itemlabelBean.getTagName());
    }

    //选择图片回调数据
    @Override
    public void ItemClickCallBackSelectPhoto(int type, String path) {
        // Type 1 is a built-in icon picked by resource name. It is stored as path right away, with
        // no upload.
        if (type == 1) {
            this.path = path;
            int drawableResourceId = getResources().getIdentifier(path, "mipmap", getPackageName());
            binding.llAddPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(drawableResourceId)
                    .placeholder(R.mipmap.icon_address_list_logo)
                    .error(R.mipmap.icon_address_list_logo)
                    .into(binding.ivPhoto);
        } else {
            // Any other type only records the camera output file; the upload starts when the
            // REQUEST_CAMERA result arrives.
            cameraFile = new File(path);
        }
    }


    private ArrayList<String> resultList = new ArrayList<>();//已选的图片集合
    private ArrayList<String> resultListBottom = new ArrayList<>();//已选的图片集合 最下方的添加
    /**
     * REQUEST_IMAGE_TWO is the code startImageSelector launches the multi-select screen with;
     * onActivityResult also handles REQUEST_IMAGE and REQUEST_CAMERA.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_IMAGE = 3;
    private static final int REQUEST_IMAGE_TWO = 4;

    //从相机和相册得到的内容
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip the whole block below, so nothing is uploaded for them.
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results, with or without a data Intent, use the file recorded in
        // ItemClickCallBackSelectPhoto. Gallery results carry the "select_result" list.
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode != REQUEST_CAMERA) {
                Bundle bundle = data.getExtras();
                if (requestCode == REQUEST_IMAGE) { //相册选择图像
                    // Each selected file is uploaded on its own request, so a selection of three
                    // paths leads to three onSucceed calls, each adding one photo.
                    resultList = bundle.getStringArrayList("select_result");
                    for (String data1 : resultList) {
                        if (data1 == null) continue;
                        // Each image first has its rotation corrected, then it is compressed to a
                        // new file, and that file is uploaded.
                        File compressedFile = PhotoBitmapUtils.compressImage(this, PhotoBitmapUtils.amendRotatePhoto(data1));//按比例压缩
                        uploadImage(compressedFile);
                    }
                } else if (requestCode == REQUEST_IMAGE_TWO) {//相册选择图像
                    resultListBottom = bundle.getStringArrayList("select_result");
                    Log.d("onActivityResult: ", resultListBottom.size() + "");
                    for (String data2 : resultListBottom) {
                        if (data2 == null) continue;
                        File compressedFile = PhotoBitmapUtils.compressImage(this, PhotoBitmapUtils.amendRotatePhoto(data2));//按比例压缩
                        uploadImage(compressedFile);
                    }
                }
            } else if (requestCode == REQUEST_CAMERA) { //拍摄照片
                // Uploads the file recorded by the photo dialog callback; the data Intent is not
                // read in this case.
                uploadImage(cameraFile);
            }
        }
    }

    //上传图片
    private void uploadImage(File file) { // 创建一个MultipartBody的Builder
        // The media type comes from the file extension, so "img.jpg" is sent as "image/jpg". A
        // name without a dot gives lastIndex -1, and then the whole name is used.
        int lastIndex = file.getName().lastIndexOf(".");
        String typeTwo = file.getName().substring(lastIndex + 1);
        // Sends the file as the multipart form field "file". The response comes back to onSucceed,
        // onFail or onError with UPLOAD_IMAGE_ID.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/" + typeTwo), file))
                .build();
        //开始网络请求
        OkHttpManager.getInstance().doPost(HttpApi.UPLOAD_IMAGE, HttpApi.UPLOAD_IMAGE_ID, multipartBody, this, this);
    }

    //设置imageview SVG样式自定义加载
    private void setImagview(int type) {
        // Tints the switch SVG with the user's chosen color so that on switches match the app
        // color.
        int color = GlobalColorManager.getSelectedColor(this);
        try {
            // Reads the raw SVG resource into one buffer, sized by available(), and decodes it as
            // UTF-8 text.
            InputStream inputStream = getResources().openRawResource(R.raw.icon_switch_logo);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String svgString = new String(buffer, "UTF-8");
            // The mask keeps only the RGB bits, so a color such as 0xFF3366CC becomes "#3366CC".
            // The !important flag makes this fill win over the fills declared in the file.
            String style = "<style>path { fill: " + String.format("#%06X", (0xFFFFFF & color)) + " !important; }</style>";

            // 使用正则表达式将样式插入到<svg>标签内
            String modifiedSvgString = svgString.replaceFirst("(<svg[^>]*>)", "$1" + style);

            // 创建SVG对象
            SVG svg = SVG.getFromInputStream(new ByteArrayInputStream(modifiedSvgString.getBytes("UTF-8")));
            // Setting 100% width and height makes the picture scale to the ImageView instead of
            // keeping the SVG's own size.
            svg.setDocumentWidth("100%");  // 这是覆盖设置
            svg.setDocumentHeight("100%"); // 这是覆盖设置

            // 将SVG渲染为图片
            Picture picture = svg.renderToPicture();
            PictureDrawable drawable = new PictureDrawable(picture);
            // Index 0 is the asset switch, 1 auto-record, 2 reminder and 3 warranty; any other
            // value changes nothing.
            switch (type) {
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
            // If reading or parsing fails, the error is printed and the view keeps the drawable it
            // had before.
            e.printStackTrace();
        }
    }

    //网络请求成功
    @Override
    public void onSucceed(String result, int id) {
        // Only image uploads are handled here. The server's JSON reply carries the stored file
        // under "path".
        if (id == HttpApi.UPLOAD_IMAGE_ID) { //图片上传
            JSONObject jsonObject = JSON.parseObject(result);
            // Icon mode closes the photo dialog, stores the server path as the icon and shows it.
            if (photoType == 0) {   //如果是设置头像
                if (selectPhotoDialog != null) {
                    selectPhotoDialog.dismiss();
                }
                path = jsonObject.getString("path");
                binding.llAddPhoto.setVisibility(View.GONE);
                binding.ivPhoto.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(Config.getOpenNewImgApi() + jsonObject.getString("path"))
                        .placeholder(R.mipmap.icon_address_list_logo)
                        .error(R.mipmap.icon_address_list_logo)
                        .into(binding.ivPhoto);
            } else {
                // 创建PhotoBean对象并设置图片路径
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPhoto(jsonObject.getString("path"));
                photoBean.setItemType(AdapterPhoto.TYPE_IMAGE);
                // The trailing add tile is removed first so the new image lands before it.
                if (!listphoto.isEmpty() && listphoto.get(listphoto.size() - 1).getItemType() == AdapterPhoto.TYPE_ADD) {
                    listphoto.remove(listphoto.size() - 1);
                }
                listphoto.add(photoBean);
                // The tile comes back only below 10 entries. With 8 images and the tile, the list
                // goes to 8, then 9, then 10 with the tile; with 9 images it goes to 10 and no
                // tile returns.
                if (listphoto.size() < 10) {
                    PhotoBean photoBean2 = new PhotoBean();
                    photoBean2.setItemType(AdapterPhoto.TYPE_ADD);
                    // The tile's photo text is never read, because getPhotoString and the preview
                    // both filter by item type.
                    photoBean2.setPhoto("111");
                    listphoto.add(photoBean2);
                }
                adapterPhoto.notifyDataSetChanged(); // 通知适配器数据已改变
            }
            Timber.d("11111111111upload:" + result);
        }
    }

    //网络请求失败
    @Override
    public void onFail(int id, String result) {
        // Failures are only logged; the user sees no message, and the grid and icon stay
        // unchanged.
        Timber.d("11111111111upload:" + result);
    }

    //服务器异常...
    @Override
    public void onError(int id, String error) {
        Timber.d("11111111111upload:" + error);
    }

    //隐藏软键盘
    private void hideKeyboard() {
        // Hides the keyboard only when some view has focus, then clears that focus so the cursor
        // leaves the field.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (imm != null && currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            currentFocus.clearFocus(); // 清除当前焦点
        }
    }

    /**
     * Opens the multi-image selector for the grid; its result arrives in onActivityResult as
     * REQUEST_IMAGE_TWO.
     */
    private void startImageSelector() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        // 修改max_select_count的值以考虑最后一个TYPE_ADD项
        int maxSelectableImages = 10 - (listphoto.size() - 1); // 允许的最大选择数量
        // Counts the trailing tile as one entry, so 3 images plus the tile (size 4) allow 10 − 3 =
        // 7 more, for up to 10 images in total.
        intent.putExtra("max_select_count", maxSelectableImages);
        intent.putStringArrayListExtra("default_list", new ArrayList<>());
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, REQUEST_IMAGE_TWO); // Start activity for result with request code
    }


    ////photo
    private class AdapterPhoto extends BaseMultiItemQuickAdapter<PhotoBean, BaseViewHolder> {

        /**
         * The value 1 is the same literal that getPhotoString filters on, so it must stay 1.
         */
        public static final int TYPE_IMAGE = 1;
        public static final int TYPE_ADD = 2;
        private int itemWidth = 0;

        /**
         * Wraps listphoto directly, so changes to that list show after the matching notify call.
         */
        public AdapterPhoto(List<PhotoBean> data) {
            super(data);
            addItemType(TYPE_IMAGE, R.layout.item_feedback_photo);
            addItemType(TYPE_ADD, R.layout.item_feedback_add_photo);

        }

        @Override
        protected void convert(final BaseViewHolder helper, PhotoBean item) {
            switch (helper.getItemViewType()) {
                case TYPE_ADD:

                    // Tapping the tile sets grid mode, so uploads from the selector are appended
                    // as photos.
                    helper.itemView.setOnClickListener(v -> {
                        photoType = 1;
                        startImageSelector();
                    });
                    break;
                case TYPE_IMAGE:
                    ImageView imageView = helper.getView(R.id.iv_photo);
                    ImageView btnDelete = helper.getView(R.id.btn_delete);
                    btnDelete.setVisibility(View.VISIBLE);
                    ((View) btnDelete.getParent()).setVisibility(View.VISIBLE);
                    // Every image path is relative and is loaded from the image server base
                    // address.
                    Glide.with(EditItemActivity.this)
                            .load(Config.getOpenNewImgApi() + item.getPhoto())
                            .placeholder(R.mipmap.icon_address_list_logo)
                            .error(R.mipmap.icon_address_list_logo)
                            .into(imageView);
                    // Deletes by the cell's current adapter position, which matches the list index
                    // because the list is the adapter's data.
                    btnDelete.setOnClickListener(v -> {
                        // 获取图片项的位置
                        int position = helper.getAdapterPosition();
                        // NO_POSITION means the cell is being removed or rebound, so the tap is
                        // ignored.
                        if (position != RecyclerView.NO_POSITION) {
                            // 从数据源中删除该项
                            listphoto.remove(position);
                            boolean addTileAppended = false;

                            // 检查是否需要添加TYPE_ADD项回到列表末尾
                            // 只有在当前剩余图片项少于10个且最后一项不是TYPE_ADD时才添加
                            if (listphoto.size() < 10 && (listphoto.isEmpty() || listphoto.get(listphoto.size() - 1).getItemType() != AdapterPhoto.TYPE_ADD)) {
                                // Example: 10 images with no tile, delete one, leaves 9 images;
                                // the tile is appended and announced as inserted at index 9.
                                PhotoBean photoBean2 = new PhotoBean();
                                photoBean2.setItemType(AdapterPhoto.TYPE_ADD);
                                photoBean2.setPhoto("111");  // 表示添加操作
                                listphoto.add(photoBean2);
                                addTileAppended = true;
                            }

                            // 通知适配器数据已改变，追加的TYPE_ADD项按插入通知
                            notifyItemRemoved(position);
                            // The removal and the append are reported separately so each cell
                            // animates on its own.
                            if (addTileAppended) {
                                notifyItemInserted(listphoto.size() - 1);
                            } else if (!listphoto.isEmpty() && listphoto.get(listphoto.size() - 1).getItemType() == AdapterPhoto.TYPE_ADD) {
                                // When the tile was already there, it is only rebound.
                                notifyItemChanged(listphoto.size() - 1);
                            }
                        }
                    });

                    // Opens a swipe preview of all images, starting at the tapped one; the adapter
                    // position works as that index because the tile is always last.
                    helper.itemView.setOnClickListener(v -> {
                        // 过滤出所有类型为TYPE_IMAGE的PhotoBean
                        List<String> imageUrls = listphoto.stream()
                                .filter(photo -> photo.getItemType() == TYPE_IMAGE)
                                .map(PhotoBean::getPhoto)
                                .collect(Collectors.toList());
                        // 使用这个新的列表来初始化SwipeDialogImageDialog
                        SwipeDialogImageDialog swipeDialogImageDialog = new SwipeDialogImageDialog(EditItemActivity.this, imageUrls, helper.getAdapterPosition());
                        swipeDialogImageDialog.show();
                    });
                    break;
            }
        }
    }

    /**
     * 将List<PhotoBean>转换为逗号分隔的字符串，但只包括那些itemType为1的项。
     *
     * @param photoList 包含PhotoBean的列表。
     * @return 逗号分隔的字符串表示。
     */
    public String getPhotoString(List<PhotoBean> photoList) {
        // A null or empty list gives an empty string; so does a list that holds only the tile.
        if (photoList == null || photoList.isEmpty()) {
            return "";
        }
        // Example: images "a.jpg" and "b.jpg" plus the tile give "a.jpg,b.jpg".
        return photoList.stream()
                .filter(photo -> photo.getItemType() == 1) // 过滤出itemType为1的项
                .map(PhotoBean::getPhoto) // 获取照片的路径
                .collect(Collectors.joining(","));
    }

    /**
     * 所有物品的mainImage属性都是一个逗号分隔的字符串，表示与该物品关联的一组图像路径或标识符。
     */
    public List<String> stringToList(String str) {
        // Null, empty or blank input gives an empty list, so initView then shows only the add
        // tile.
        if (str == null || str.trim().isEmpty()) {
            return new ArrayList<>();  // 如果输入字符串为空或仅包含空格，则返回空的列表
        }
        // Each part is trimmed, and empty parts are dropped, so " a.jpg, ,b.jpg " gives ["a.jpg",
        // "b.jpg"].
        String[] parts = str.split(",");  // 使用逗号分隔字符串
        return Arrays.stream(parts)
                .map(String::trim)  // 去除每个部分的前后空格
                .filter(part -> !part.isEmpty())  // 过滤掉空字符串
                .collect(Collectors.toList());
    }

}
