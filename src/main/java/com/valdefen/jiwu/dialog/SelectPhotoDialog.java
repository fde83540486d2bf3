/*
 * Shows a bottom sheet for choosing an image: a bundled icon from one of eighteen categories, or a
 * photo from the gallery or the camera. The choice is reported through
 * ItemClickCallBackSelectPhoto. onCreate sizes the window, initView builds a category column
 * (rvLeft) and a four-column icon grid (rvRight) from paired string arrays, and getdata loads the
 * stored user's rights in the background to set the VIP badges. Taps on the gallery and camera
 * tiles look for the "image_upload" right; without one they open the member-center dialog, and a
 * purchase there refetches the user and reruns initView. Gallery and camera results go to the host
 * Activity's onActivityResult, not to this dialog.
 */
package com.valdefen.jiwu.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.bean.SelectPhotoBean;
import com.valdefen.jiwu.databinding.DialogSelectPhotoBinding;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.Utils;
import com.valdefen.jiwu.utils.phone.FileUtil;
import com.valdefen.jiwu.utils.phone.MultiImageSelectorActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The category lists, pos, rightsBeans and rightsBean are shared by the click handlers and both
 * adapters. They are read and written only on the UI thread. userInfoEntity is the one field
 * assigned from worker threads.
 */
public class SelectPhotoDialog extends Dialog {
    private final static String TAG = "SelectPhotoDialog";
    /**
     * Index of the highlighted row in the left column, from 0 for "全部" to 18. The constructor's
     * value only sets the first highlight, because initView always starts the grid on listall.
     */
    private int pos;
    private Activity mContext;
    private DialogSelectPhotoBinding binding;
    private Adapter adapter;
    private AdapterRight adapterRight;
    /**
     * May be null. In that case icon taps neither report anything nor dismiss the dialog, and the
     * camera path is not reported.
     */
    private ItemClickCallBackSelectPhoto itemClickCallBack;

    /**
     * Concatenation of lis1 through lis18 in category order. It is refilled on each initView run
     * and shown for the "all" row.
     */
    private List<SelectPhotoBean> listall = new ArrayList<>();

    /**
     * lisN holds the icons of left-column row N. It is built from the resource arrays
     * select_logo_N_logo and select_logo_N_name, paired by index.
     */
    private List<SelectPhotoBean> lis1 = new ArrayList<>();
    private List<SelectPhotoBean> lis2 = new ArrayList<>();
    private List<SelectPhotoBean> lis3 = new ArrayList<>();
    private List<SelectPhotoBean> lis4 = new ArrayList<>();
    private List<SelectPhotoBean> lis5 = new ArrayList<>();
    private List<SelectPhotoBean> lis6 = new ArrayList<>();
    private List<SelectPhotoBean> lis7 = new ArrayList<>();
    private List<SelectPhotoBean> lis8 = new ArrayList<>();
    private List<SelectPhotoBean> lis9 = new ArrayList<>();
    private List<SelectPhotoBean> lis10 = new ArrayList<>();
    private List<SelectPhotoBean> lis11 = new ArrayList<>();
    private List<SelectPhotoBean> lis12 = new ArrayList<>();
    private List<SelectPhotoBean> lis13 = new ArrayList<>();
    private List<SelectPhotoBean> lis14 = new ArrayList<>();
    private List<SelectPhotoBean> lis15 = new ArrayList<>();
    private List<SelectPhotoBean> lis16 = new ArrayList<>();
    private List<SelectPhotoBean>
            lis17 = new ArrayList<>();
    private List<SelectPhotoBean> lis18 = new ArrayList<>();
    /**
     * Both launches use mContext.startActivityForResult, so these codes reach the host Activity:
     * 100 marks a camera capture and 3 marks a gallery pick.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_IMAGE = 3;
    /**
     * Empty until getdata's UI-thread step replaces it with the parsed rights. A tile tap before
     * then finds no entry and goes to showVip.
     */
    List<RightsBean> rightsBeans = new ArrayList<>();

    /**
     * Colour of the selected row's label and its side marker. It is read only in Adapter.convert.
     */
    int currentColor;
    private PlayVipDialog playVipDialog;

    /**
     * Camera output file from the latest successful FileUtil.createTmpFile. Nothing here resets
     * it, so it keeps its value across calls to showCameraAction.
     */
    private File mTmpFile;
    /**
     * Code for the runtime permission request in showCameraAction. The answer goes to the host
     * Activity's onRequestPermissionsResult.
     */
    private static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 110;
    /**
     * Assigned by getdata's worker thread and again by getUserInfo after a refresh.
     */
    private UserInfoEntity userInfoEntity;
    /**
     * Last "image_upload" entry seen by getdata or by a tile tap. Nothing here sets it back to
     * null, so once it is found the tiles no longer fall through to showVip.
     */
    private RightsBean rightsBean;

    public ItemClickCallBackSelectPhoto getItemClickCallBack() {
        return itemClickCallBack;
    }

    /**
     * postion becomes the initially highlighted category row. The host must be an Activity because
     * results and permission requests are routed through it.
     */
    public SelectPhotoDialog(Activity context, int postion) {
        super(context, R.style.myDialog);
        mContext = context;
        pos = postion;
    }

    public void setItemClickCallBack(ItemClickCallBackSelectPhoto itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the binding must exist before initView wires listeners, and getdata's
        // UI step touches binding views.
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_photo, null);
        setContentView(view);
        binding = DialogSelectPhotoBinding.bind(view);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogFadeAnimation); //设置窗口弹出动画
        // Pinned to the bottom and stretched to the full display width, so the dialog behaves as a
        // bottom sheet.
        dialogWindow.setGravity(Gravity.BOTTOM);
        Window window = this.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (display.getWidth());
        dialogWindow.setAttributes(lp);
        // The back key and outside taps do not close the dialog. Only tvClose, or an icon pick
        // with a callback set, dismisses it.
        setCancelable(false);
        initView();
        // Adapter.convert reads this value to tint the selected row. It is set here, before the
        // dialog's first layout pass binds rows.
        currentColor = GlobalColorManager.getSelectedColorButton(mContext);
        getdata();
    }

    private void getdata() {
        new Thread(() -> {
            // The database read runs on a worker thread. member_id falls back to 0 when no id has
            // been stored.
            userInfoEntity = AppDatabase.getInstance(mContext).userDao().getUserById(PreferenceUtils.getPrefInt(mContext, "member_id", 0));
            // Views may only be touched on the UI thread, so the parsed rights and badge changes
            // are applied there.
            mContext.runOnUiThread(() -> {
                rightsBeans.clear();
                // The stored rights JSON replaces the whole list, so the click listeners see this
                // new list from now on.
                rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
                if (rightsBeans.size() > 0) {
                    rightsBeans.stream().forEach(bean -> {
                        // Whatever type and rule the "image_upload" entry carries, both VIP badges
                        // end up hidden.
                        if (bean.getKeywords().equals("image_upload")) {
                            rightsBean = bean;
                            if (bean.getType() == 1) {

                                // rule must be a decimal integer string, or Integer.parseInt
                                // throws NumberFormatException out of the forEach.
                                if (Integer.parseInt(bean.getRule()) == 0) {
                                    binding.ivTkVipLogo.setVisibility(View.GONE);
                                    binding.ivPhotoVipLogo.setVisibility(View.GONE);
                                } else {
                                    binding.ivTkVipLogo.setVisibility(View.GONE);
                                    binding.ivPhotoVipLogo.setVisibility(View.GONE);

                                }

                            } else {

                                binding.ivTkVipLogo.setVisibility(View.GONE);
                                binding.ivPhotoVipLogo.setVisibility(View.GONE);

                            }

                        }
                    });
                    // The badges appear only when rights were parsed but none has the keyword
                    // "image_upload". With an empty list, the badges keep their layout default.
                    if (rightsBean == null) {
                        binding.ivTkVipLogo.setVisibility(View.VISIBLE);
                        binding.ivPhotoVipLogo.setVisibility(View.VISIBLE);
                    }
                }
            });
        }).start();
    }

    /**
     * Builds both lists and wires the tile listeners. It runs again after a VIP purchase refreshes
     * the user. Each run clears lis1..lis18 and listall before refilling them, so a second run
     * does not duplicate any category.
     */
    private void initView() {
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
        });

        // A new left adapter is created on every run. pos survives, so a rerun keeps the
        // highlighted row.
        binding.rvLeft.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvLeft.setAdapter(adapter = new Adapter());
        // Row index i selects lisi in Adapter's click handler, and index 0 selects listall. So the
        // order of these 19 labels must match the numbering of the lists.
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("虚拟");
        list.add("数码");
        list.add("电器");
        list.add("运动");
        list.add("洗护");
        list.add("母婴");
        list.add("饰品");
        list.add("衣服");
        list.add("鞋靴");
        list.add("内衣");
        list.add("调味");
        list.add("百货");
        list.add("箱包");
        list.add("美妆");
        list.add("家装");
        list.add("医药");
        list.add("保健品");
        list.add("车");
        adapter.setNewData(list);

        // Clearing first lets the refill below start from empty on each run.
        listall.clear();
        lis1.clear(); lis2.clear(); lis3.clear(); lis4.clear(); lis5.clear(); lis6.clear();
        lis7.clear(); lis8.clear(); lis9.clear(); lis10.clear(); lis11.clear(); lis12.clear();
        lis13.clear(); lis14.clear(); lis15.clear(); lis16.clear(); lis17.clear(); lis18.clear();
        // Each logo entry is a mipmap resource name and is paired with the name at the same index.
        // The loops are bounded by the logo array, so a shorter name array throws
        // IndexOutOfBoundsException and extra names are ignored.
        List<String> select_logo_1_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_1_logo));
        List<String> select_logo_1_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_1_name));
        for (int i = 0; i < select_logo_1_logo.size(); i++) {
            lis1.add(new SelectPhotoBean(select_logo_1_logo.get(i), select_logo_1_name.get(i)));
        }
        List<String> select_logo_2_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_2_logo));
        List<String> select_logo_2_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_2_name));
        for (int i = 0; i < select_logo_2_logo.size(); i++) {
            lis2.add(new SelectPhotoBean(select_logo_2_logo.get(i), select_logo_2_name.get(i)));
        }
        List<String> select_logo_3_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_3_logo));
        List<String> select_logo_3_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_3_name));
        for (int i = 0; i < select_logo_3_logo.size(); i++) {
            lis3.add(new SelectPhotoBean(select_logo_3_logo.get(i), select_logo_3_name.get(i)));
        }
        List<String> select_logo_4_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_4_logo));
        List<String> select_logo_4_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_4_name));
        for (int i = 0; i < select_logo_4_logo.size(); i++) {
            lis4.add(new SelectPhotoBean(select_logo_4_logo.get(i), select_logo_4_name.get(i)));
        }
        List<String> select_logo_5_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_5_logo));
        List<String> select_logo_5_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_5_name));
        for (int i = 0; i < select_logo_5_logo.size(); i++) {
            lis5.add(new SelectPhotoBean(select_logo_5_logo.get(i), select_logo_5_name.get(i)));
        }
        List<String> select_logo_6_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_6_logo));
        List<String> select_logo_6_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_6_name));
        for (int i = 0; i < select_logo_6_logo.size(); i++) {
            lis6.add(new SelectPhotoBean(select_logo_6_logo.get(i), select_logo_6_name.get(i)));
        }
        List<String> select_logo_7_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_7_logo));
        List<String> select_logo_7_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_7_name));
        for (int i = 0; i < select_logo_7_logo.size(); i++) {
            lis7.add(new SelectPhotoBean(select_logo_7_logo.get(i), select_logo_7_name.get(i)));
        }
        List<String> select_logo_8_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_8_logo));
        List<String> select_logo_8_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_8_name));
        for (int i = 0; i < select_logo_8_logo.size(); i++) {
            lis8.add(new SelectPhotoBean(select_logo_8_logo.get(i), select_logo_8_name.get(i)));
        }
        List<String> select_logo_9_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_9_logo));
        List<String> select_logo_9_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_9_name));
        for (int i = 0; i < select_logo_9_logo.size(); i++) {
            lis9.add(new SelectPhotoBean(select_logo_9_logo.get(i), select_logo_9_name.get(i)));
        }
        List<String> select_logo_10_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_10_logo));
        List<String> select_logo_10_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_10_name));
        for (int i = 0; i < select_logo_10_logo.size(); i++) {
            lis10.add(new SelectPhotoBean(select_logo_10_logo.get(i), select_logo_10_name.get(i)));
        }
        List<String> select_logo_11_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_11_logo));
        List<String> select_logo_11_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_11_name));
        for (int i = 0; i < select_logo_11_logo.size(); i++) {
            lis11.add(new SelectPhotoBean(select_logo_11_logo.get(i), select_logo_11_name.get(i)));
        }
        List<String> select_logo_12_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_12_logo));
        List<String> select_logo_12_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_12_name));
        for (int i = 0; i < select_logo_12_logo.size(); i++) {
            lis12.add(new SelectPhotoBean(select_logo_12_logo.get(i), select_logo_12_name.get(i)));
        }
        List<String> select_logo_13_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_13_logo));
        List<String> select_logo_13_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_13_name));
        for (int i = 0; i < select_logo_13_logo.size(); i++) {
            lis13.add(new SelectPhotoBean(select_logo_13_logo.get(i), select_logo_13_name.get(i)));
        }
        List<String> select_logo_14_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_14_logo));
        List<String> select_logo_14_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_14_name));
        for (int i = 0; i < select_logo_14_logo.size(); i++) {
            lis14.add(new SelectPhotoBean(select_logo_14_logo.get(i), select_logo_14_name.get(i)));
        }
        List<String> select_logo_15_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_15_logo));
        List<String> select_logo_15_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_15_name));
        for (int i = 0; i < select_logo_15_logo.size(); i++) {
            lis15.add(new SelectPhotoBean(select_logo_15_logo.get(i), select_logo_15_name.get(i)));
        }
        List<String> select_logo_16_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_16_logo));
        List<String> select_logo_16_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_16_name));
        for (int i = 0; i < select_logo_16_logo.size(); i++) {
            lis16.add(new SelectPhotoBean(select_logo_16_logo.get(i), select_logo_16_name.get(i)));
        }
        List<String> select_logo_17_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_17_logo));
        List<String> select_logo_17_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_17_name));
        for (int i = 0; i < select_logo_17_logo.size(); i++) {
            lis17.add(new SelectPhotoBean(select_logo_17_logo.get(i), select_logo_17_name.get(i)));
        }
        List<String> select_logo_18_logo = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_18_logo));
        List<String> select_logo_18_name = Arrays.asList(mContext.getResources().getStringArray(R.array.select_logo_18_name));
        for (int i = 0; i < select_logo_18_logo.size(); i++) {
            lis18.add(new SelectPhotoBean(select_logo_18_logo.get(i), select_logo_18_name.get(i)));
        }

        // Four icons per row. The grid always opens on listall, whatever pos is.
        binding.rvRight.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvRight.setAdapter(adapterRight = new AdapterRight());
        listall.addAll(lis1);
        listall.addAll(lis2);
        listall.addAll(lis3);
        listall.addAll(lis4);
        listall.addAll(lis5);
        listall.addAll(lis6);
        listall.addAll(lis7);
        listall.addAll(lis8);
        listall.addAll(lis9);
        listall.addAll(lis10);
        listall.addAll(lis11);
        listall.addAll(lis12);
        listall.addAll(lis13);
        listall.addAll(lis14);
        listall.addAll(lis15);
        listall.addAll(lis16);
        listall.addAll(lis17);
        listall.addAll(lis18);

        // The adapter is given the listall field itself. Clearing and refilling it on a later run
        // changes the data this adapter holds.
        adapterRight.setNewData(listall);

        // Walks every right. Each "image_upload" entry starts its own permission request, and the
        // loop leaves rightsBean pointing at the last such entry.
        binding.rlTuku.setOnClickListener(v -> {
            if (rightsBeans.size() > 0) {
                rightsBeans.stream().forEach(bean -> {
                    if (bean.getKeywords().equals("image_upload")) {
                        rightsBean = bean;
                        if (bean.getType() == 1) {
                            if (Integer.parseInt(bean.getRule()) == 0) {
                                RxPermissions rxPermissions = new RxPermissions(mContext); // where this is an Activity instance
                                // RxPermissions emits true only when all three permissions are
                                // granted. Both outcomes here open the selector anyway.
                                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                        .subscribe(granted -> {
                                            if (granted) {
                                                startImageSelector();
                                            } else {
                                                startImageSelector();
                                            }
                                        });
                            } else {
                                RxPermissions rxPermissions = new RxPermissions(mContext); // where this is an Activity instance
                                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                        .subscribe(granted -> {
                                            if (granted) {
                                                startImageSelector();
                                            } else {
                                                startImageSelector();
                                            }
                                        });
                            }
                        } else {
                            RxPermissions rxPermissions = new RxPermissions(mContext); // where this is an Activity instance
                            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            startImageSelector();
                                        } else {
                                            startImageSelector();
                                        }
                                    });
                        }
                    }
                });
            }

            // Reached when no tap so far, and no getdata run, has found an "image_upload" right.
            // This includes taps made before the rights finished loading.
            if (rightsBean == null) {
                showVip();
            }

        });
        // Follows the same right lookup as the gallery tile. Every matching entry leads to
        // showCameraAction, and without one it falls through to showVip.
        binding.rlCamera.setOnClickListener(v -> {
            if (rightsBeans.size() > 0) {
                rightsBeans.stream().forEach(bean -> {
                    if (bean.getKeywords().equals("image_upload")) {
                        rightsBean = bean;
                        if (bean.getType() == 1) {
                            if (Integer.parseInt(bean.getRule()) == 0) {
                                showCameraAction();
                            } else {
                                showCameraAction();
                            }
                        } else {
                            showCameraAction();
                        }
                    }
                });
            }
            if (rightsBean == null) {
                showVip();
            }
        });
    }

    /**
     * Opens the app's image picker for one image with no camera cell and nothing preselected. The
     * result reaches the host Activity under REQUEST_IMAGE, and the dialog stays open.
     */
    private void startImageSelector() {
        Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);


        intent.putExtra("show_camera", false);

        intent.putExtra("max_select_count", 1);

        intent.putStringArrayListExtra("default_list", new ArrayList<>());

        intent.putExtra("select_count_mode", 1);

        mContext.startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Checks all three permissions in a single condition. If any is missing, it only asks for
     * them, and the user must tap the tile again to start the camera.
     */
    private void showCameraAction() {
        // camera and storage permission check
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE, and
            // the user gets the "no camera" toast instead.
            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                try {
                    // On IOException, mTmpFile keeps its earlier value (null on a first call), so
                    // the exists check below decides what happens.
                    mTmpFile = FileUtil.createTmpFile(mContext);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (mTmpFile != null && mTmpFile.exists()) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // The authority string must match the FileProvider declared for this app.
                    // getUriForFile throws IllegalArgumentException for a file outside that
                    // provider's configured paths.
                    Uri uri = FileProvider.getUriForFile(mContext, "com.valdefen.jiwu.fileprovider", mTmpFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // The camera writes into mTmpFile. The result reaches the host Activity under
                    // REQUEST_CAMERA.
                    mContext.startActivityForResult(intent, REQUEST_CAMERA);
                } else {
                    Toast.makeText(mContext, R.string.error_image_not_exist, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
            }
        } else {
            // The answer arrives in the host Activity under code 110. Nothing in this class
            // retries the capture afterwards.
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_STORAGE_WRITE_ACCESS_PERMISSION);
        }

        // Runs after either branch, as soon as the capture is launched and before the camera
        // returns. It reports whatever path mTmpFile holds at that moment, with type 2.
        if (itemClickCallBack != null && mTmpFile != null) {
            itemClickCallBack.ItemClickCallBackSelectPhoto(2, mTmpFile.getPath());
        }
    }

    /**
     * Grid of icons for the current category. Its data is swapped by Adapter's click handler and
     * by initView.
     */
    private class AdapterRight extends BaseQuickAdapter<SelectPhotoBean, BaseViewHolder> {
        public AdapterRight() {
            super(R.layout.item_select_photo_right);
        }

        @Override
        protected void convert(final BaseViewHolder helper, SelectPhotoBean item) {
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            TextView tv_name = helper.getView(R.id.tv_name);
            //第三个参数表示资源文件夹类型，例如drawable，layout，string。这里传mipmap
            int id = mContext.getResources().getIdentifier(item.getPhoto(), "mipmap", mContext.getPackageName());
            tv_name.setText(item.getName());
            iv_icon.setImageResource(id);

            // The resource name, not the resource id, is what gets passed on as type 1, and the
            // dialog closes only when a callback is present.
            helper.itemView.setOnClickListener(v -> {
                if (itemClickCallBack != null) {
                    itemClickCallBack.ItemClickCallBackSelectPhoto(1, item.getPhoto());
                    dismiss();
                }
            });
        }
    }

    /**
     * type 1 means str is a mipmap resource name from the icon grid. type 2 means str is the
     * camera output file path.
     */
    public interface ItemClickCallBackSelectPhoto {
        void ItemClickCallBackSelectPhoto(int type, String str);
    }

    /**
     * Left category column. The selected row gets a white background, a coloured label and a
     * visible tv_logo marker; other rows are grey.
     */
    private class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_select_photo_left);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_logo = helper.getView(R.id.tv_logo);  //设置背景
            // radii holds x/y pairs for the top-left, top-right, bottom-right and bottom-left
            // corners. The values 0,0,4,4,4,4,0,0 dp give a marker with square left corners and
            // 4dp rounded right corners.
            ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(new float[]{Utils.dpToPx(mContext, 0.0F), Utils.dpToPx(mContext, 0.0F), Utils.dpToPx(mContext, 4.0F),
                    Utils.dpToPx(mContext, 4.0F), Utils.dpToPx(mContext, 4.0F), Utils.dpToPx(mContext, 4.0F), Utils.dpToPx(mContext, 0.0F), Utils.dpToPx(mContext, 0.0F),}, null, null));//创建一个drawable，第一个参数为radii，第二个参数为内边距，第三个参数为内部矩形
            drawable.getPaint().setColor(currentColor);//设置drawable的颜色
            tv_logo.setBackground(drawable);
            RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
            tv_name.setText(item);
            // Comparing pos with this holder's position decides the highlight. Every row must be
            // rebound for the highlight to move, which the click handler triggers.
            if (pos == helper.getAdapterPosition()) {
                rl_bg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                tv_logo.setVisibility(View.VISIBLE);
                tv_name.setTextColor(currentColor);
            } else {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                tv_logo.setVisibility(View.GONE);
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                rl_bg.setBackgroundColor(mContext.getResources().getColor(R.color.color_f6f6f6));
            }

            helper.itemView.setOnClickListener(v -> {
                // getAdapterPosition is read at click time rather than captured at bind time, so
                // it stays correct for recycled holders.
                pos = helper.getAdapterPosition();
                // Row 0 shows listall, and row N from 1 to 18 shows lisN. For example, tapping
                // "数码" at index 2 fills the grid with lis2.
                if (pos == 0) {
                    adapterRight.setNewData(listall);
                } else if (pos == 1) {
                    adapterRight.setNewData(lis1);
                } else if (pos == 2) {
                    adapterRight.setNewData(lis2);
                } else if (pos == 3) {
                    adapterRight.setNewData(lis3);
                } else if (pos == 4) {
                    adapterRight.setNewData(lis4);
                } else if (pos == 5) {
                    adapterRight.setNewData(lis5);
                } else if (pos == 6) {
                    adapterRight.setNewData(lis6);
                } else if (pos == 7) {
                    adapterRight.setNewData(lis7);
                } else if (pos == 8) {
                    adapterRight.setNewData(lis8);
                } else if (pos == 9) {
                    adapterRight.setNewData(lis9);
                } else if (pos == 10) {
                    adapterRight.setNewData(lis10);
                } else if (pos == 11) {
                    adapterRight.setNewData(lis11);
                } else if (pos == 12) {
                    adapterRight.setNewData(lis12);
                } else if (pos == 13) {
                    adapterRight.setNewData(lis13);
                } else if (pos == 14) {
                    adapterRight.setNewData(lis14);
                } else if (pos == 15) {
                    adapterRight.setNewData(lis15);
                } else if (pos == 16) {
                    adapterRight.setNewData(lis16);
                } else if (pos == 17) {
                    adapterRight.setNewData(lis17);
                } else if (pos == 18) {
                    adapterRight.setNewData(lis18);
                }
                // Rebinds every left row so the old highlight clears and the new one is drawn with
                // the updated pos.
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Fetches the member-center data and opens PlayVipDialog for the "image_upload" right.
     * Failures are only logged, so the tap then has no visible effect.
     */
    private void showVip() {
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", mContext, new ResponseCallBack() {
            @Override
            public void onSucceed(String response, int id) {
                MemberCenterBean memberCenterBean = JSON.parseObject(response, MemberCenterBean.class);
                playVipDialog = new PlayVipDialog(mContext, memberCenterBean, "image_upload");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int type) {
                        // type 1 from PlayVipDialog triggers a user refresh; other types are
                        // ignored here.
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
            public void onFail(int codeId, String message) {
                Log.d(TAG, "onFail: " + message);
            }
        });
    }

    /**
     * Refetches the user and upserts it into the local database by member id, then reruns initView
     * on the UI thread. rightsBeans is not re-parsed here, so the tiles keep using the list
     * getdata produced.
     */
    private void getUserInfo() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", mContext, new ResponseCallBack() {
            @Override
            public void onSucceed(String response, int id) {
                UserInfoEntity userInfoEntity = JSON.parseObject(response, UserInfoEntity.class);
                // Stores the fetched member id, so later reads such as getdata's look up this
                // user.
                PreferenceUtils.setPrefInt(mContext, "member_id", userInfoEntity.getMemberId());
                new Thread(() -> {
                    UserInfoEntity userById = AppDatabase.getInstance(mContext).userDao().getUserById(userInfoEntity.getMemberId());
                    if (userById != null) {
                        // Copying the stored row's id makes the update overwrite that row instead
                        // of adding a second one for the same member.
                        userInfoEntity.setId(userById.getId());
                        AppDatabase.getInstance(mContext).userDao().updateUserInfo(userInfoEntity);
                    } else {
                        // Inserts a new row when none exists for this member and logs the returned
                        // row id.
                        long aLong = AppDatabase.getInstance(mContext).userDao().insertUserInfo(userInfoEntity);
                        Log.d("MainActivity: ", "插入" + aLong);
                    }
                    SelectPhotoDialog.this.userInfoEntity = userInfoEntity;
                    mContext.runOnUiThread(() -> {
                        // initView touches views, so it is posted back to the UI thread after the
                        // database write has finished.
                        initView();
                    });
                }).start();
            }

            @Override
            public void onError(int codeId, String strMsg) {

            }

            @Override
            public void onFail(int codeId, String message) {

            }
        });
    }
}
