/*
 * Shows a bottom-anchored, full-width, non-cancelable picker of status entries in a three-column
 * grid, and reports the tapped entry through ItemClickCallBackStatus before dismissing. onCreate
 * first reads the current user and the status count of the current ledger on a background thread.
 * Only after that does it build the grid on the UI thread, so the adapter reads userInfoEntity and
 * statusCount once they are set. The add item parses the user's rights list to decide whether its
 * VIP badge shows and whether a tap opens AddOrUpdateStatusActivity or the membership dialog.
 * After a purchase in that dialog, getUserInfo stores the refreshed user and rebuilds the grid so
 * the new rights apply.
 */
package com.valdefen.jiwu.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.status.AddOrUpdateStatusActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.databinding.DialogItemStatusBinding;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ItemStatusDialog extends Dialog {
    /**
     * Entries shown in the grid; the multi-type adapter picks each row's layout, status or add,
     * from the entity's item type.
     */
    private List<JiwuStatusEntity> list;
    private DialogItemStatusBinding binding;
    private Context mContext;

    private ItemClickCallBackStatus itemClickCallBack;

    public ItemClickCallBackStatus getItemClickCallBack() {
        return itemClickCallBack;
    }

    private int pos;
    private Adapter adapter;
    private static final String TAG = "ItemStatusDialog";
    private UserInfoEntity userInfoEntity;
    /**
     * Last rights entry with keyword custom_status seen while binding the add item. If none is
     * found it stays null, which both shows the VIP badge and sends taps to the membership dialog.
     * It keeps its value across later binds and rebuilds.
     */
    private RightsBean rightsBeanwai;
    /**
     * Number of statuses in the current ledger, set in onCreate and compared against the numeric
     * rule of the custom_status right.
     */
    private int statusCount = 0;

    public interface ItemClickCallBackStatus {
        void ItemClickCallBackStatus(JiwuStatusEntity item);
    }

    /**
     * Membership purchase dialog; a new one is created on each successful member-center fetch.
     */
    private PlayVipDialog playVipDialog;

    /**
     * postion is kept in pos; the grid contents come only from list.
     */
    public ItemStatusDialog(Context context, List<JiwuStatusEntity> list, int postion) {
        super(context, R.style.myDialog);
        mContext = context;
        this.list = list;
        this.pos = postion;
    }

    public void setItemClickCallBack(ItemClickCallBackStatus itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then bound, so the binding wraps the same view the dialog
        // shows.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_item_status, null);
        setContentView(inflate);
        binding = DialogItemStatusBinding.bind(inflate);
        Window win = getWindow();
        win.setWindowAnimations(R.style.DialogFadeAnimation);
        win.setGravity(Gravity.BOTTOM);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Multiplying by 1 keeps the full screen width, so the bottom sheet spans edge to edge.
        p.width = (int) (d.getWidth() * 1);    //宽度设置为屏幕宽度
        win.setAttributes(p);
        // Back and outside taps do nothing; only the close button or picking an entry dismisses.
        this.setCancelable(false);

        // The database reads run off the main thread, and initView is posted back only after all
        // three have finished.
        new Thread(() -> {
            AppDatabase appDatabase1 = AppDatabase.getInstance(mContext);
            // The current member id comes from preferences, with 0 when none is stored; the same
            // id selects both the ledger and the user row.
            LedgerWithPermission currentLedgerWithPermission = appDatabase1.jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(mContext, "member_id", 0));
            userInfoEntity = AppDatabase.getInstance(mContext).userDao().getUserById(PreferenceUtils.getPrefInt(mContext, "member_id", 0));
            statusCount = AppDatabase.getInstance(mContext).jiwuStatusDao().getJiwuStatusCountByLedgerId(currentLedgerWithPermission.getLedger().getLedgerId());
            ((Activity) mContext).runOnUiThread(() -> {
                initView();
            });
        }).start();
    }

    /**
     * Runs once after the initial load and again after a user refresh; each run creates a new
     * Adapter, so the add item re-reads the current rights.
     */
    private void initView() {
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.rvClass.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvClass.setAdapter(adapter = new Adapter(list));

    }

    public List<JiwuStatusEntity> getList() {
        return list;
    }

    /**
     * Needs initView to have run first, because adapter is created there.
     */
    public void setList(List<JiwuStatusEntity> list) {
        this.list = list;
        adapter.setNewData(list);
    }

    private class Adapter extends BaseMultiItemQuickAdapter<JiwuStatusEntity, BaseViewHolder> {
        public static final int TYPE_IMAGE = 1;
        public static final int TYPE_ADD = 2;

        public Adapter(List<JiwuStatusEntity> photoBeans) {
            super(photoBeans);
            addItemType(TYPE_IMAGE, R.layout.item_item_status);
            addItemType(TYPE_ADD, R.layout.layout_add_dialog);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final JiwuStatusEntity item) {
            LinearLayout llVip;
            RelativeLayout rlBg;
            switch (helper.getItemViewType()) {
                case TYPE_IMAGE:
                    TextView tvName = helper.getView(R.id.tv_title);
                    // Eight radii, an x and y pair for each of the four corners, all 8dp, give the
                    // label evenly rounded corners.
                    ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8)}, null, null));
                    // statusColor must be a string Color.parseColor accepts, such as #RRGGBB, or
                    // binding this cell throws.
                    shapeDrawable.getPaint().setColor(Color.parseColor(item.getStatusColor()));
                    tvName.setBackground(shapeDrawable);
                    tvName.setText(item.getStatusName());
                    // With no callback set, tapping a status does nothing and the dialog stays
                    // open.
                    helper.itemView.setOnClickListener(v -> {
                        if (itemClickCallBack != null) {
                            itemClickCallBack.ItemClickCallBackStatus(item);
                            dismiss();
                        }
                    });

                    break;
                case TYPE_ADD:
                    rlBg = helper.getView(R.id.rl_bg);
                    llVip = helper.getView(R.id.ll_vip);
                    TextView tvAdd = helper.getView(R.id.tv_content);
                    tvAdd.setText("添加状态");
                    // The rights list is parsed again from the stored user's JSON on every bind of
                    // the add cell.
                    rightsBeans.clear();
                    rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
                    // Badge rule for custom_status with type 1: a rule of 0 hides the badge, and
                    // otherwise the badge shows once statusCount reaches the rule. For example,
                    // rule "5" with 5 statuses shows it and with 3 hides it. Any other type hides
                    // it.
                    if (rightsBeans.size() > 0) {
                        rightsBeans.stream().forEach(bean -> {
                            if (bean.getKeywords().equals("custom_status")) {
                                rightsBeanwai = bean;
                                if (bean.getType() == 1) {
                                    // The rule must be a decimal integer string, or parseInt
                                    // throws NumberFormatException.
                                    if (Integer.parseInt(bean.getRule()) == 0) {
                                        llVip.setVisibility(View.GONE);
                                    } else if (Integer.parseInt(bean.getRule()) <= statusCount) {
                                        llVip.setVisibility(View.VISIBLE);
                                    } else {
                                        llVip.setVisibility(View.GONE);
                                    }
                                } else {
                                    llVip.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                    if (rightsBeanwai == null) {
                        llVip.setVisibility(View.VISIBLE);
                    }
                    // Repeats the badge decision on tap: where the badge would be hidden it opens
                    // the add screen, and where the limit is reached it opens the membership
                    // dialog. listCount is the list size minus one, e.g. 5 for a six-entry list.
                    rlBg.setOnClickListener(v -> {
                        if (rightsBeans.size() > 0) {
                            rightsBeans.stream().forEach(bean -> {
                                if (bean.getKeywords().equals("custom_status")) {
                                    if (bean.getType() == 1) {
                                        if (Integer.parseInt(bean.getRule()) == 0) {
                                            mContext.startActivity(new Intent(mContext, AddOrUpdateStatusActivity.class).putExtra("type", 1).putExtra("listCount", list.size() - 1));
                                        } else if (Integer.parseInt(bean.getRule()) <= statusCount) {
                                            showVip();
                                        } else {
                                            mContext.startActivity(new Intent(mContext, AddOrUpdateStatusActivity.class).putExtra("type", 1).putExtra("listCount", list.size() - 1));
                                        }
                                    } else {
                                        mContext.startActivity(new Intent(mContext, AddOrUpdateStatusActivity.class).putExtra("type", 1).putExtra("listCount", list.size() - 1));
                                    }
                                }
                            });
                        }
                        // No custom_status right was found, so a tap goes straight to the
                        // membership dialog.
                        if (rightsBeanwai == null) {
                            showVip();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Rights parsed from the current user; shared between the add cell's binding and its click
     * handler.
     */
    List<RightsBean> rightsBeans = new ArrayList<>();

    /**
     * Fetches member-center data and opens PlayVipDialog for the custom_status right. Errors and
     * failures are only logged, so the user sees nothing when the fetch fails.
     */
    private void showVip() {
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", mContext, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int count) {
                MemberCenterBean memberCenterBean = JSON.parseObject(object, MemberCenterBean.class);
                playVipDialog = new PlayVipDialog(mContext, memberCenterBean, "custom_status");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int type) {
                        // Type 1 from the membership dialog triggers a user refresh, so the
                        // updated rights can take effect in this dialog.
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
     * Fetches the user, saves the member id, then updates or inserts the local user row on a
     * background thread and rebuilds the grid with it.
     */
    private void getUserInfo() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", mContext, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int count) {
                UserInfoEntity userInfoBean = JSON.parseObject(object, UserInfoEntity.class);
                PreferenceUtils.setPrefInt(mContext, "member_id", userInfoBean.getMemberId());
                new Thread(() -> {
                    //先查询用户是否已经存在，存在就更新，不存在就插入
                    UserInfoEntity storedUser = AppDatabase.getInstance(mContext).userDao().getUserById(userInfoBean.getMemberId());
                    if (storedUser != null) {
                        //存在，更新操作
                        userInfoBean.setId(storedUser.getId());
                        AppDatabase.getInstance(mContext).userDao().updateUserInfo(userInfoBean);
                    } else {
                        //不存在，插入操作
                        long insertUser = AppDatabase.getInstance(mContext).userDao().insertUserInfo(userInfoBean);
                        Log.d("MainActivity: ", "插入" + insertUser);
                    }
                    // Replaced before the rebuild so the add cell reads the refreshed rights.
                    userInfoEntity = userInfoBean;
                    ((Activity) mContext).runOnUiThread(() -> {
                        initView();
                    });
                }).start();

            }

            // Errors and failures are ignored, so the grid keeps the rights it had before the
            // refresh.
            @Override
            public void onError(int codeId, String strMsg) {

            }

            @Override
            public void onFail(int codeId, String message) {

            }
        });
    }
}
