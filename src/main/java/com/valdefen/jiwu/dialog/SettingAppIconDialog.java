/*
 * Lets the user pick one of six launcher-icon entries shown in a four-column grid, and marks the
 * entries that the stored membership rights do not unlock. The selected index starts from the
 * "app_icon_type" preference and moves when an unlocked cell is tapped. It is handed to
 * ItemClickCallBack when the bottom bar is tapped. initView reads the local user row on a
 * background thread and recomputes the locks on the UI thread. Tapping a locked cell fetches
 * member-center data and opens PlayVipDialog; a result of 1 refetches user info, stores it and
 * reruns initView so the locks are recomputed.
 */
package com.valdefen.jiwu.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.bean.AppIconBean;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.databinding.DialogSettingAppiconBinding;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingAppIconDialog extends Dialog {
    public static final String TAG = "SettingAppIconDialog";
    private Context mContext;
    private ItemClickCallBack itemClickCallBack;

    private DialogSettingAppiconBinding binding;
    private Adapter adapter;

    private UserInfoEntity userInfoEntity;
    private PlayVipDialog playVipDialog;
    private RightsBean rightsBean;
    /**
     * Parsed rights of the current user. Each parse replaces this list outright rather than adding
     * to it.
     */
    List<RightsBean> rightsBeans = new ArrayList<>();

    /**
     * The six icon entries in grid order. Index 0 is the default icon and is the only one created
     * unlocked.
     */
    List<AppIconBean> list = new ArrayList<>();
    /**
     * Index of the highlighted cell. It is read from preferences in onCreate, changed by taps on
     * unlocked cells and passed as-is to the callback.
     */
    private int posStatus = 0;
    public ItemClickCallBack getItemClickCallBack() {
        return itemClickCallBack;
    }

    public SettingAppIconDialog(Context context){
        super(context, R.style.myDialog);
        mContext = context;
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_setting_appicon, null);
        setContentView(view);
        binding = DialogSettingAppiconBinding.bind(view);
        Window dialogWindow = null;
        dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogFadeAnimation);
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
       // Defaults to 0, so the first icon is highlighted when nothing has been saved.
       posStatus = PreferenceUtils.getPrefInt(mContext,"app_icon_type",0);

        p.width = (int) (d.getWidth() * 1.0);
        dialogWindow.setAttributes(p);
        // Unlike the consent dialog, this one closes on a back press or outside tap, and then no
        // callback is made.
        setCancelable(true);
        initView();
    }

    private void initView() {
        binding.tvClose.setOnClickListener(view -> dismiss());
        binding.rvSpace.setLayoutManager(new GridLayoutManager(mContext,4));
        // The adapter is assigned before the background load starts, so the UI-thread block can
        // call setNewData on it.
        binding.rvSpace.setAdapter(adapter = new Adapter());
        // Clearing first stops a rerun of initView, after a purchase, from duplicating the
        // entries.
        list.clear();
        list.add(new AppIconBean("icon_app_lancher",false ));
        list.add(new AppIconBean("icon_app_lancher_1",true ));
        list.add(new AppIconBean("icon_app_lancher_2",true ));
        list.add(new AppIconBean("icon_app_lancher_3",true ));
        list.add(new AppIconBean("icon_app_lancher_4",true ));
        list.add(new AppIconBean("icon_app_lancher_5",true ));
        // The database lookup runs off the main thread, and its result is applied through
        // runOnUiThread. That cast requires mContext to be an Activity, or a ClassCastException
        // follows.
        new Thread(() -> {
        userInfoEntity  = AppDatabase.getInstance(mContext).userDao().getUserById(PreferenceUtils.getPrefInt(mContext,"member_id",0));
        ((Activity)mContext).runOnUiThread(() -> {

            rightsBeans.clear();
                // The rights are stored on the user row as a JSON array string and parsed here
                // into RightsBean objects.
                rightsBeans = JSON.parseArray( userInfoEntity.getRights(), RightsBean.class);

                if (rightsBeans.size()>0){
                    rightsBeans.stream().forEach(data -> {
                        // Only the custom_icon right affects the icons. If several entries match,
                        // the last one becomes rightsBean.
                        if (data.getKeywords().equals("custom_icon")){
                            rightsBean = data;
                            // For type 1 the rule is a number: 0 unlocks every icon, and otherwise
                            // indices 0 through the rule are unlocked. For example, rule 2 unlocks
                            // indices 0, 1 and 2 and leaves 3 to 5 locked. Any other type unlocks
                            // every icon.
                            if (data.getType()==1){
                                if (Integer.parseInt(data.getRule())==0){
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setVip(false);
                                    }
                                }else {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (i<=Integer.parseInt(data.getRule())){
                                            list.get(i).setVip(false);
                                        }
                                    }
                                }
                            }else {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setVip(false);
                                }
                            }
                        }
                    });
                }
                // With no custom_icon right, indices 1 to 5 are locked and index 0 keeps its
                // current flag.
                if (rightsBean==null){
                    for (int i = 0; i < list.size(); i++) {
                        if (i>0){
                            list.get(i).setVip(true);
                        }

                    }
                }

                // The adapter gets data only after the locks are settled, so the grid stays empty
                // until then.
                adapter.setNewData(list);


        });

        }).start();

        // Reports and dismisses only when a callback is set. Without one, tapping the bottom bar
        // does nothing.
        binding.llBottom.setOnClickListener(view -> {
            if (itemClickCallBack != null){
                itemClickCallBack.itemClickCallBack(posStatus);
                dismiss();
            }


        });

    }

    /**
     * Builds PlayVipDialog for the custom_icon right once member-center data arrives. Failures and
     * errors are only logged, so tapping a locked cell then has no visible effect.
     */
    private void showVip() {
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", mContext, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {

                MemberCenterBean memberCenterBean = JSON.parseObject(object, MemberCenterBean.class);
                playVipDialog = new PlayVipDialog(mContext,memberCenterBean,"custom_icon");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int type) {
                        // A result of 1 from PlayVipDialog triggers a refresh of the user's
                        // rights.
                        if (type==1){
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
    private void getUserInfo() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", mContext, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                UserInfoEntity info = JSON.parseObject(object,UserInfoEntity.class);
                // Saves the member id so that later lookups by "member_id" find this user.
                PreferenceUtils.setPrefInt(mContext, "member_id",info.getMemberId());
                new Thread(() -> {
                    UserInfoEntity localUserInfo = AppDatabase.getInstance(mContext).userDao().getUserById(info.getMemberId());
                    if (localUserInfo != null) {
                        // Copying the local primary key onto the fetched object makes the update
                        // target the existing row. When no row exists, a new one is inserted
                        // instead.
                        info.setId(localUserInfo.getId());
                        AppDatabase.getInstance(mContext).userDao().updateUserInfo(info);
                    }else{
                        long rowId = AppDatabase.getInstance(mContext).userDao().insertUserInfo(info);
                        Log.d("MainActivity: ", "插入"+rowId);
                    }
                    // Caches the fetched entity before initView reruns, although initView reads
                    // the database again anyway.
                    userInfoEntity = info;
                    ((Activity)mContext).runOnUiThread(() -> initView());
                }).start();

            }
            // Errors and failures are ignored here, so the dialog keeps its current locks.
            @Override
            public void onError(int codeId, String strMsg) {

            }
            @Override
            public void onFail(int codeId, String message) {

            }
        });
    }


    /**
     * Binds each AppIconBean to a cell. It resolves the icon name to a mipmap resource, shows
     * rl_top only on the selected index and shows ll_vip only on locked entries.
     */
    private class Adapter extends BaseQuickAdapter<AppIconBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_appicon);
        }
        @Override
        protected void convert(final BaseViewHolder helper, AppIconBean item) {
            ImageView ivLogo = helper.getView(R.id.iv_logo);
            TextView tvXm = helper.getView(R.id.tv_xm);
            LinearLayout llVip = helper.getView(R.id.ll_vip);
            RelativeLayout rlTop = helper.getView(R.id.rl_top);
            // getIdentifier returns 0 when no mipmap with that name exists in the package.
            int resId = mContext.getResources().getIdentifier(item.getIcon(), "mipmap", mContext.getPackageName());
            // rl_top marks the selected cell, found by comparing the holder's adapter position
            // with posStatus.
            if (posStatus==helper.getAdapterPosition()){
                rlTop.setVisibility(View.VISIBLE);
            }else {
                rlTop.setVisibility(View.GONE);
            }
            ivLogo.setImageResource(resId);

            if (item.isVip()){
                // tv_xm stays hidden in both branches; only ll_vip depends on the lock flag.
                tvXm.setVisibility(View.GONE);
                llVip.setVisibility(View.VISIBLE);
            }else{
                tvXm.setVisibility(View.GONE);
                llVip.setVisibility(View.GONE);
            }
            helper.itemView.setOnClickListener(view -> {
                // A locked cell starts the purchase path. An unlocked cell becomes the selection,
                // and every cell is redrawn so the previous highlight clears.
                if (item.isVip()){
                    showVip();
                }else {
                    posStatus = helper.getAdapterPosition();
                    notifyDataSetChanged();
                }

            });
        }
    }
    /**
     * Receives the selected icon index, from 0 to 5.
     */
    public interface ItemClickCallBack {
        void itemClickCallBack(int type);
    }
}
