/*
 * Shows a bottom-sheet dialog listing categories in a three-column grid; tapping a category closes
 * the dialog and reports it through ItemClickCallBackClass. onCreate first reads the current
 * ledger, the user row and the ledger's category count on a worker thread, and only then builds
 * the grid on the UI thread, so adapter and userInfoEntity exist only after that load. Entries of
 * the add type are drawn as an add-category cell. That cell's VIP badge and click action depend on
 * the user's custom_category right compared with classCount. When the limit applies, showVip
 * fetches member-center data and shows a PlayVipDialog, and a type-1 result from it reloads user
 * info, saves it and rebuilds the grid.
 */
package com.valdefen.jiwu.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.valdefen.jiwu.activity.classification.AddClassActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.databinding.DialogItemClassBinding;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemClassDialog extends Dialog {

    private List<JiwuCategoryEntity> list;
    private Context mContext;
    private int pos;
    private Adapter adapter;

    private ItemClickCallBackClass itemClickCallBack;
    /**
     * Rights parsed from the user's rights JSON. They are replaced on each bind of the add cell
     * and read again by its click handler.
     */
    List<RightsBean> rightsBeans = new ArrayList<>();
    private UserInfoEntity userInfoEntity;
    private PlayVipDialog playVipDialog;
    private static final String TAG = "ItemClassDialog";
    /**
     * Number of categories in the current ledger, loaded once in onCreate and compared with the
     * rule of the custom_category right.
     */
    private int classCount = 0;
    /**
     * Set when a custom_category right is found and never cleared, so it stays set across later
     * binds. While it is null, the badge shows and clicks go to showVip.
     */
    private RightsBean rightsBeanwai;

    public ItemClickCallBackClass getItemClickCallBack() {
        return itemClickCallBack;
    }

    /**
     * The list becomes the adapter's data, and each cell's layout is chosen from the entry's item
     * type.
     */
    public ItemClassDialog(Context context, List<JiwuCategoryEntity> list, int postiaon) {
        super(context, R.style.myDialog);
        mContext = context;
        this.list=list;
        this.pos=postiaon;
    }

    public void setItemClickCallBack(ItemClickCallBackClass itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    private DialogItemClassBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_item_class,null);
        setContentView(view);
        binding = DialogItemClassBinding.bind(view);
        Window window = getWindow();
        // 设置过度
        window.setWindowAnimations(R.style.DialogFadeAnimation);
        window.setGravity(Gravity.BOTTOM);
        // 获取当前选择屏幕高宽
        WindowManager m = window.getWindowManager();
        Display display = m.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int)(display.getWidth()*1);
        window.setAttributes(params);
        //点击外围是否消失
        setCancelable(false);
        // Database reads run off the main thread. The UI step casts mContext to Activity, so the
        // dialog must be built with an Activity context. A null ledger throws on the worker
        // thread, and initView then never runs.
        new Thread(() -> {
            LedgerWithPermission currentLedgerWithPermission =AppDatabase.getInstance(mContext).jiwuLedgerDao()
                    .getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(mContext, "member_id",0));
            userInfoEntity = AppDatabase.getInstance(mContext).userDao().getUserById(PreferenceUtils.getPrefInt(mContext, "member_id",0));
            classCount= AppDatabase.getInstance(mContext).jiwuCategoryDao().getJiwuCategoryCountByLedgerId(currentLedgerWithPermission.getLedger().getLedgerId());
            ((Activity)mContext).runOnUiThread(() -> {
                initView();
            });
        }).start();
    }

    /**
     * Each call installs a new Adapter over list, which lets getUserInfo call it again to rebind
     * cells with refreshed rights.
     */
    private void initView() {
        binding.tvClose.setOnClickListener(v->dismiss());
        binding.rvClass.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.rvClass.setAdapter(adapter=new Adapter(list));
    }

    public List<JiwuCategoryEntity> getList() {
        return list;
    }

    /**
     * Needs initView to have run; until the background load finishes, adapter is still null.
     */
    public void setList(List<JiwuCategoryEntity> list) {
        this.list = list;
        adapter.setNewData(list);
    }

    private class Adapter extends BaseMultiItemQuickAdapter<JiwuCategoryEntity, BaseViewHolder> {

        public static final int TYPE_IMAGE = 1;
        public static final int TYPE_ADD = 2;

        public Adapter(List<JiwuCategoryEntity> photoBeans) {
            super(photoBeans);
            addItemType(TYPE_IMAGE, R.layout.item_item_class);
            addItemType(TYPE_ADD, R.layout.layout_add_dialog);
        }

        @Override
        protected void convert(final BaseViewHolder helper, JiwuCategoryEntity item) {
            switch (helper.getItemViewType()) {
                case TYPE_IMAGE:
                    TextView title = helper.getView(R.id.tv_title);
                    title.setText(item.getCategoryName());
                    // The dialog is dismissed before the callback runs; with no callback set, taps
                    // do nothing.
                    helper.itemView.setOnClickListener(v->{
                        if (itemClickCallBack!=null){
                            dismiss();
                            itemClickCallBack.ItemClickCallBackClass(item);
                        }
                    });
                    break;
                case TYPE_ADD:
                    RelativeLayout rlBg = helper.getView(R.id.rl_bg);
                    LinearLayout llVip = helper.getView(R.id.ll_vip);
                    TextView title1 = helper.getView(R.id.tv_content);
                    title1.setText("添加分类");
                    rightsBeans.clear();
                    rightsBeans= JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
                    // Badge rule for custom_category: type 1 with rule "0" hides it. Any other
                    // type-1 rule shows it once classCount reaches the rule, so rule "5" shows it
                    // with 5 categories and hides it with 3. Any other type hides it. The rule
                    // goes through Integer.parseInt, so a non-numeric rule throws.
                    if (rightsBeans.size()>0){
                        rightsBeans.stream().forEach(rightsBean -> {
                            if (rightsBean.getKeywords().equals("custom_category")){
                                rightsBeanwai=rightsBean;
                                if (rightsBean.getType()==1){
                                    if (Integer.parseInt(rightsBean.getRule())==0){
                                        llVip.setVisibility(View.GONE);
                                    }else {
                                        if (Integer.parseInt(rightsBean.getRule())<=classCount){
                                            llVip.setVisibility(View.VISIBLE);
                                        }else {
                                            llVip.setVisibility(View.GONE);
                                        }
                                    }
                                }else {
                                    llVip.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                    if (rightsBeanwai==null){
                        llVip.setVisibility(View.VISIBLE);
                    }
                    // The click follows the same branches as the badge. The cases that hide the
                    // badge open AddClassActivity with listCount set to list size minus one, and
                    // the limit-reached case calls showVip.
                    rlBg.setOnClickListener(v->{
                        if (rightsBeans.size()>0){
                            rightsBeans.stream().forEach(rightsBean -> {
                                if (rightsBean.getKeywords().equals("custom_category")){
                                    if (rightsBean.getType()==1){
                                        if (Integer.parseInt(rightsBean.getRule())==0){
                                            mContext.startActivity(new Intent(mContext, AddClassActivity.class).putExtra("listCount",list.size()-1));
                                        }else {
                                            if (Integer.parseInt(rightsBean.getRule())<=classCount){
                                                showVip();
                                            }else {
                                                mContext.startActivity(new Intent(mContext, AddClassActivity.class).putExtra("listCount",list.size()-1));
                                            }
                                        }
                                    }else {
                                        mContext.startActivity(new Intent(mContext, AddClassActivity.class).putExtra("listCount",list.size()-1));
                                    }
                                }
                            });
                        }
                        // Because rightsBeanwai is never reset, this only fires if no
                        // custom_category right has been seen on this or any earlier bind.
                        if (rightsBeanwai==null){
                            showVip();
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    private void showVip() {
        // Sends platform_code=Android. On success, the response is parsed as MemberCenterBean and
        // a PlayVipDialog opens for the custom_category right; failure and error are only logged.
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", mContext, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                MemberCenterBean memberCenterBean= JSON.parseObject(object,MemberCenterBean.class);
                playVipDialog=new PlayVipDialog(mContext,memberCenterBean,"custom_category");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int type) {
                        // Only result type 1 triggers a user reload; other results leave state
                        // unchanged.
                        if (type==1){
                            getUserInfo();
                        }
                    }
                });
                playVipDialog.show();
            }

            @Override
            public void onFail(int codeId, String message) {
                Log.d(TAG, "onFail: "+message);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                Log.d(TAG, "onError: "+strMsg);
            }
        });
    }

    private void getUserInfo() {
        // Fetches user info and stores its member id in preferences. Then, on a worker thread, it
        // updates the existing row or inserts a new one; failure and error are ignored.
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", mContext, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                UserInfoEntity userInfo= JSON.parseObject(object,UserInfoEntity.class);
                PreferenceUtils.setPrefInt(mContext, "member_id",userInfo.getMemberId());
                new Thread(() -> {
                    UserInfoEntity userInfoEntit= AppDatabase.getInstance(mContext).userDao().getUserById(userInfo.getMemberId());
                    if (userInfoEntit!=null){
                        // Copying the stored row's id makes updateUserInfo target that existing
                        // row.
                        userInfo.setId(userInfoEntit.getId());
                        AppDatabase.getInstance(mContext).userDao().updateUserInfo(userInfo);
                    }else {
                        long index= AppDatabase.getInstance(mContext).userDao().insertUserInfo(userInfo);
                        Log.d("MainActivity: ","插入"+index);
                    }
                    // Only the rights change here; classCount keeps the value loaded in onCreate.
                    // initView then rebuilds the adapter, so the add cell rebinds with the new
                    // rights.
                    userInfoEntity=userInfo;

                    ((Activity)mContext).runOnUiThread(() -> {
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

    /**
     * Receives the tapped category after the dialog has been dismissed.
     */
    public interface ItemClickCallBackClass {
        void ItemClickCallBackClass(JiwuCategoryEntity jiwuCategoryEntity);
    }
}
