/*
 * Lists the child locations under one parent location in two tabs, in use and recycle bin, and
 * lets the user open, edit, move to or from the bin, delete, reorder or add them. Each load runs
 * getLocationList on an IO thread, which reads the current ledger, the child summaries for
 * selectType and parentId, the user row and a location count. initSelectLedger then rebuilds the
 * adapter and drag helper and sets the VIP badge from the user's custom_location right. Menu and
 * dialog actions write the database off the main thread and reload the list afterwards. Adding
 * applies the same right, so it either opens the add screen or fetches the member center to offer
 * VIP, and a purchase refreshes the user from the server before reloading.
 */
package com.valdefen.jiwu.activity.address;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.adapter.SimpleItemTouchHelperCallback;
import com.valdefen.jiwu.adapter.SubAddressListAdapter;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.databinding.ActivitySubAddressBinding;
import com.valdefen.jiwu.dialog.DelAddressDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.pop.PopSubAddressWindowUtils;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.sqlite.entity.LocationAssetSummary;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：子空间列表
 */
public class SubAddressActivity extends BaseActivity implements DelAddressDialog.ItemClickCallBack {
    private static final String TAG = "SubAddressActivity";
    private ActivitySubAddressBinding binding;
    /**
     * Toggled by the sort icon; when it goes back to false, the current row order is written to
     * the database in setupItemTouchHelper.
     */
    private boolean isSort = false;//是否开启排序

    /**
     * Replaced with the touch helper on every non-empty load and null until the first one; only
     * attached to the list while sort mode is on.
     */
    ItemTouchHelper.Callback callback;

    ItemTouchHelper touchHelper;

    private SubAddressListAdapter adapter;//子空间列表适配器

    /**
     * Passed to the summaries query, and also picks the status the move action writes: from the
     * in-use tab (1) a row gets status 0, from the bin (0) it gets status 1.
     */
    private int selectType = 1;//当前选中的类型 0回收站 1使用中

    /**
     * Comes from the "parentId" intent extra, 0 when absent; it filters the query and is forwarded
     * to the add screen.
     */
    private int parentId;

    /**
     * Cleared and refilled in place by each load rather than replaced, so the same list object is
     * handed to every new adapter.
     */
    private List<LocationAssetSummary> locationAssetSummaries = new ArrayList<>();//子空间列表

    /**
     * Written on worker threads by getLocationList and getUserInfo; initSelectLedger reads its
     * rights JSON.
     */
    private UserInfoEntity userInfoEntity;

    private int postion;//选中的position

    private DelAddressDialog delAddressDialog;

    /**
     * Replaced by each load's parse of the user's rights; the add button reads whatever the last
     * load produced, so it is empty before the first load finishes.
     */
    List<RightsBean> rightsBeans = new ArrayList<>();

    /**
     * The custom_location right found by a load; while it is null, the badge shows and the add
     * button goes straight to the VIP offer.
     */
    private RightsBean rightsBean;

    /**
     * Counted by ledger id alone, so it covers every location in the current ledger, not just the
     * children of parentId; it is compared with the right's rule.
     */
    private int locationCount = 0;//子空间数量

    private PlayVipDialog playVipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubAddressBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        parentId = getIntent().getIntExtra("parentId", 0);
        // Registers one listener with the shared pop-up utility. Here the parentId parameter hides
        // the field and holds the tapped row's id, which initSelectLedger passes to
        // showPopupWindow.
        PopSubAddressWindowUtils.getDialogUtils().initStatusPopWindow(this, new PopSubAddressWindowUtils.onClickListener() {
            @Override
            public void onClick(int parentId, int type, Object json) {
                if (type == 1) {//修改子地点
                    // The lookup runs off the main thread because it is a database read; the edit
                    // screen is opened back on the UI thread with the loaded entity.
                    ThreadPoolManager.execute(() -> {
                        try {
                            JiwuLocationEntity updateLocationEntity = AppDatabase.getInstance(SubAddressActivity.this).jiwuLocationDao().getJiwuLocationById(parentId);
                            runOnUiThread(() -> {
                                startActivity(new Intent(SubAddressActivity.this, UpdateSubAddressActivity.class).putExtra("jiwuLocationEntity", updateLocationEntity));
                            });
                        } catch (Exception e) {

                        }

                    });
                } else if (type == 2) {//移入/移出回收站
                    // Moves a row between tabs, for example from the in-use tab selectType is 1 so
                    // status 0 is written, then stamps the update time, logs the change and
                    // reloads.
                    ThreadPoolManager.execute(() -> {
                        try {
                            // 1. 查询该地点
                            JiwuLocationEntity updateLocationEntity = AppDatabase.getInstance(SubAddressActivity.this).jiwuLocationDao().getJiwuLocationById(parentId);
                            // 2. 更新地点状态
                            updateLocationEntity.setStatus(selectType == 1 ? 0 : 1);
                            // Seconds since the epoch, cast to int to fit the entity's time
                            // fields.
                            updateLocationEntity.setUpdateTime((int) (System.currentTimeMillis() / 1000));
                            AppDatabase.getInstance(SubAddressActivity.this).jiwuLocationDao().updateJiwuLocation(updateLocationEntity);
                            // Adds a change-log entry keyed by table name "location" and the row
                            // id.
                            AppDatabase.insertOrUpdateDbLog(SubAddressActivity.this, "location", updateLocationEntity.getId());
                            runOnUiThread(() -> {
                                ToastUtils.showToast(SubAddressActivity.this, "修改成功");
                                getLocationList(); // 刷新列表
                            });
                        } catch (Exception e) {
                            runOnUiThread(() -> {
                                ToastUtils.showToast(SubAddressActivity.this, "修改失败");
                            });
                        }
                    });
                } else if (type == 3) {//删除
                    // Asks for confirmation; if the user confirms, the dialog calls
                    // itemClickCallBack with this id.
                    delAddressDialog = new DelAddressDialog(SubAddressActivity.this, "删除操作不可逆，该储物盒下记录的所有数据，将会一并删除，一旦删除数据无法找回，是否确认删除吗？", parentId);
                    delAddressDialog.setItemClickCallBack(SubAddressActivity.this);
                    delAddressDialog.show();
                }
            }
        });
        ArrayList<String> data = new ArrayList<>();
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(this));
        // While sorting, the recycle-bin tab is disabled so the list cannot switch tabs in the
        // middle of a reorder.
        binding.ivSort.setOnClickListener(view2 -> {
            isSort = !isSort;
            setupItemTouchHelper(isSort);
            if (isSort) {
                binding.llTab2.setEnabled(false);
            } else {
                binding.llTab2.setEnabled(true);
            }
        });
        Onclick();
        editTextSize();
        registerBackgroundColorViewButton(binding.llAdd, 50f);
        registerBackgroundColorViewBg(binding.rlAll, 0f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns, so rows changed on the add, edit or details
        // screens show up.
        getLocationList();
    }

    private void getLocationList() {
        // Empties the list at once; the result handler clears it again before filling, so rows are
        // not doubled.
        locationAssetSummaries.clear();
        // The callable runs on an IO scheduler and the result is delivered on the main thread,
        // where views may be touched.
        Observable.fromCallable(() -> {
                    // 获取当前账本及权限信息
                    LedgerWithPermission ledgerWithPermission = AppDatabase.getInstance(this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
                    // 查询二级位置汇总列表
                    List<LocationAssetSummary> list = AppDatabase.getInstance(this).jiwuLocationDao().getSecondLevelLocationAssetSummaries(
                            ledgerWithPermission.getLedger().getLedgerId(),selectType,parentId);
                    // 获取用户信息
                    userInfoEntity = AppDatabase.getInstance(this).userDao().getUserById(PreferenceUtils.getPrefInt(this, "member_id", 0));
                    locationCount = AppDatabase.getInstance(this).jiwuLocationDao().getJiwuLocationCountByLedgerId(ledgerWithPermission.getLedger().getLedgerId()); // 统计储物盒数量
                    return list;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Logs the loaded rows as JSON.
                    Log.e("WelcomeActivity", "Database " + JSON.toJSON(list).toString());
                    locationAssetSummaries.clear();
                    locationAssetSummaries.addAll(list);
                    initSelectLedger();
                }, throwable -> {
                    Log.e("WelcomeActivity", "Database error", throwable);
                });
    }

    private void initSelectLedger() {
        // A non-empty result gets a fresh adapter and touch helper; the helper is not attached
        // until sort mode is turned on.
        if (locationAssetSummaries.size() > 0) {
            adapter = new SubAddressListAdapter(this, locationAssetSummaries);
            binding.rvAddress.setAdapter(adapter);
            // A new touch helper is made each time data loads. Sort mode uses whichever helper
            // exists when the sort icon is tapped.
            callback = new SimpleItemTouchHelperCallback(adapter);
            touchHelper = new ItemTouchHelper(callback);
            adapter.setItemClick(new SubAddressListAdapter.ItemClick() {
                @Override
                public void itemClick(View view, int type, int pos) {
                    // Type 2 opens the action menu anchored to the tapped view, passing the tab
                    // type and the row's id; type 1 opens details with the separate locationId and
                    // the name.
                    if (type == 2) {
                        postion = pos;
                        // 显示操作菜单
                        PopSubAddressWindowUtils.getDialogUtils().showPopupWindow(binding.rvAddress, view, selectType, locationAssetSummaries.get(pos).getLocation().getId());
                    } else if (type == 1) {
                        startActivity(new Intent(SubAddressActivity.this,SubAddressDetailsActivity.class)
                                .putExtra("locationId",locationAssetSummaries.get(pos).getLocation().getLocationId())
                                .putExtra("locationName",locationAssetSummaries.get(pos).getLocation().getLocationName()));
                    }
                }
            });
            binding.rvAddress.setVisibility(View.VISIBLE);
            binding.llNull.llNull.setVisibility(View.GONE);
        } else {
            binding.rvAddress.setVisibility(View.GONE);
            binding.llNull.llNull.setVisibility(View.VISIBLE);
        }

        rightsBeans.clear();
        // Replaces the list with the rights parsed from the user's stored JSON.
        rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
        if (rightsBeans.size() > 0) {
            rightsBeans.stream().forEach(rightsBean -> {
                // Badge rule for custom_location: type 1 with rule 0 hides the badge; a rule above
                // 0 shows it once the count reaches it, e.g. rule 5 with 5 locations shows it and
                // with 4 hides it; any other type hides it.
                if (rightsBean.getKeywords().equals("custom_location")){
                    this.rightsBean = rightsBean;
                    if (rightsBean.getType() == 1){
                        if (Integer.parseInt(rightsBean.getRule()) == 0){
                            binding.ivVipLogo.setVisibility(View.GONE);
                        }else {
                            if (Integer.parseInt(rightsBean.getRule()) <= locationCount){
                                binding.ivVipLogo.setVisibility(View.VISIBLE);
                            }else {
                                binding.ivVipLogo.setVisibility(View.GONE);
                            }
                        }
                    }else {
                        binding.ivVipLogo.setVisibility(View.GONE);
                    }
                }
            });
        }
        // No custom_location right has been found, so the badge is shown.
        if (rightsBean == null){
            binding.ivVipLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @ content：设置文字大小
     */
    private void editTextSize() {
        // Applies the title-bar text size helper to the title, both tab labels and the add label.
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvTab1);

        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvTab2);

        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvAdd);
    }


    private void Onclick() {
        // 关闭按钮点击事件
        binding.rlClose.setOnClickListener(view1 -> finish());
        // The two tab underline views get the background-colour treatment from BaseActivity.
        registerBackgroundColorViewButton(binding.tvTabLogo1, 2f);
        registerBackgroundColorViewButton(binding.tvTabLogo2, 2f);

        // 使用中按钮点击事件
        binding.llTab1.setOnClickListener(view -> {
            selectType = 1;
            binding.ivSort.setVisibility(View.VISIBLE);
            ((View) binding.ivSort.getParent()).setVisibility(View.VISIBLE);
            binding.tvTab1.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvTab1.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvTabLogo1.setVisibility(View.VISIBLE);
            binding.tvTab2.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvTab2.setTypeface(Typeface.DEFAULT);
            binding.tvTabLogo2.setVisibility(View.GONE);
            getLocationList(); // 刷新列表
        });

        // 回收站按钮点击事件
        binding.llTab2.setOnClickListener(view -> {
            selectType = 0;
            binding.ivSort.setVisibility(View.GONE);
            ((View) binding.ivSort.getParent()).setVisibility(View.GONE);
            binding.tvTab2.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvTab2.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvTabLogo2.setVisibility(View.VISIBLE);
            binding.tvTab1.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvTab1.setTypeface(Typeface.DEFAULT);
            binding.tvTabLogo1.setVisibility(View.GONE);
            getLocationList(); // 刷新列表
        });

        //添加
        binding.llAdd.setOnClickListener(view -> {
            // Applies the same rules as the badge: rule 0 or a non-1 type opens the add screen; a
            // rule at or below locationCount shows the VIP offer, e.g. rule 5 with 3 locations
            // opens the add screen. The add screen receives the current row count and parentId.
            if(rightsBeans.size()>0){
                rightsBeans.stream().forEach(bean->{
                    if (bean.getKeywords().equals("custom_location")){
                        if (bean.getType() == 1){
                            if (Integer.parseInt(bean.getRule()) == 0){
                                // 跳转到添加储物盒页面
                                startActivity(new Intent(this, AddSubAddressActivity.class)
                                        .putExtra("listCount", locationAssetSummaries.size())
                                        .putExtra("parentId", parentId));
                            }else {
                                if (Integer.parseInt(bean.getRule()) <= locationCount){
                                    showVip();
                                }else {
                                    startActivity(new Intent(this, AddSubAddressActivity.class)
                                            .putExtra("listCount", locationAssetSummaries.size())
                                            .putExtra("parentId", parentId));
                                }
                            }
                        }else {
                            startActivity(new Intent(this, AddSubAddressActivity.class)
                                    .putExtra("listCount", locationAssetSummaries.size())
                                    .putExtra("parentId", parentId));
                        }
                    }
                });
            }
            // With no custom_location right, adding always goes to the VIP offer.
            if (rightsBean == null){
                showVip();
            }
        });
    }

    private void setupItemTouchHelper(boolean enable) {
        if (enable) {
            // Shows the sort hint and attaches the helper so rows can be dragged; without a
            // helper, sort mode only shows the hint.
            binding.tvSort.setVisibility(View.VISIBLE);
            // the helper only exists once a non-empty list has been shown
            if (touchHelper != null) {
                touchHelper.attachToRecyclerView(binding.rvAddress);
            }
        } else {
            binding.tvSort.setVisibility(View.GONE);
            if (touchHelper != null) {
                // Detaching with null turns dragging off before the new order is saved.
                touchHelper.attachToRecyclerView(null);
            }
            // This runs on a plain thread that reads a copy of the list taken here, so
            // getLocationList may clear or refill the shared list meanwhile.
            List<LocationAssetSummary> sortedList = new ArrayList<>(locationAssetSummaries);
            new Thread(() -> {
                try {
                    // Each row's sort value becomes its current index, e.g. rows A, B, C after a
                    // drag get 0, 1, 2, and each is written with its own update.
                    for (int i = 0; i < sortedList.size(); i++) {
                        sortedList.get(i).getLocation().setSort(i);
                        sortedList.get(i).getLocation().setUpdateTime((int) (System.currentTimeMillis() / 1000));
                        AppDatabase.getInstance(this).jiwuLocationDao().updateJiwuLocation(sortedList.get(i).getLocation());
                    }
                    // The toast is posted to the UI thread because this code runs on a plain
                    // thread.
                    runOnUiThread(() -> {
                        ToastUtils.showToast(this, "修改成功");
                    });
                } catch (Exception e) {
                    runOnUiThread(() -> {
                        ToastUtils.showToast(this, "修改失败");
                    });
                }
            }).start();


        }
    }

    @Override
    public void itemClickCallBack(int type, int id) {
        // Called by the delete dialog on confirmation. The row is marked with a delete time rather
        // than removed, then logged and the list reloaded; the type argument is not read.
        new Thread(() -> {
            try {
                JiwuLocationEntity updateLocationEntity = AppDatabase.getInstance(SubAddressActivity.this).jiwuLocationDao().getJiwuLocationById(id);
                updateLocationEntity.setDeleteTime((int) (System.currentTimeMillis() / 1000));
                AppDatabase.getInstance(SubAddressActivity.this).jiwuLocationDao().updateJiwuLocation(updateLocationEntity);
                AppDatabase.insertOrUpdateDbLog(SubAddressActivity.this, "location", updateLocationEntity.getId());
                runOnUiThread(() -> {
                    ToastUtils.showToast(SubAddressActivity.this, "删除成功");
                    getLocationList(); // 刷新列表
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    ToastUtils.showToast(SubAddressActivity.this, "删除失败");
                });
            }
        }).start();
    }

    private void showVip() {
        // Fetches the member center for the Android platform and shows the purchase dialog tied to
        // custom_location; a callback of type 1 then refreshes the user.
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                MemberCenterBean responseBean = com.alibaba.fastjson.JSON.parseObject(object, MemberCenterBean.class);
                playVipDialog = new PlayVipDialog(SubAddressActivity.this, responseBean, "custom_location");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int type) {
                        if (type==1){
                            getUserInfo();
                        }
                    }
                });
                playVipDialog.show();
            }

            @Override
            public void onFail(int codeId, String message) {
                // Failures are only logged, so no dialog appears.
                Log.d(TAG, "onFail: " + message);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                Log.d(TAG, "onError: " + strMsg);
            }
        });
    }

    private void  getUserInfo() {
        // Fetches the current user from the server and saves its member id to preferences, which
        // the next load reads.
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                UserInfoEntity responseBean = com.alibaba.fastjson.JSON.parseObject(object, UserInfoEntity.class);
                PreferenceUtils.setPrefInt(SubAddressActivity.this, "member_id", responseBean.getMemberId());
                // Upserts by member id: an existing row's local id is copied onto the response so
                // the update hits that row, otherwise a new row is inserted.
                new Thread(() -> {
                    UserInfoEntity userInfoEntity = AppDatabase.getInstance(SubAddressActivity.this).userDao().getUserById(responseBean.getMemberId());
                    if (userInfoEntity != null) {
                        responseBean.setId(userInfoEntity.getId());
                        AppDatabase.getInstance(SubAddressActivity.this).userDao().updateUserInfo(responseBean);
                    } else {
                        long insertResult = AppDatabase.getInstance(SubAddressActivity.this).userDao().insertUserInfo(responseBean);
                        Log.d("MainActivity: ", "插入" + insertResult);
                    }
                    // The field is set here as well, but the reload that follows reads the user
                    // again from the database, so the badge and add rules use the new rights.
                    SubAddressActivity.this.userInfoEntity = responseBean;
                    runOnUiThread(()->{
                        getLocationList();
                    });
                }).start();
            }

            // Both failure callbacks do nothing, so the list is not reloaded.
            @Override
            public void onFail(int codeId, String message) {

            }

            @Override
            public void onError(int codeId, String strMsg) {

            }
        });
    }

}
