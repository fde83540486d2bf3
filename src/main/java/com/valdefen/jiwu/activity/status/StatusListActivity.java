/*
 * Shows the current ledger's statuses in two tabs and lets the user search, add, edit, toggle,
 * delete and drag-sort them. getStatusList reads the ledger, user and statuses from Room on a
 * background thread, then initSelectLedger rebuilds the adapter and the VIP badge from the user's
 * rights JSON. Each popup action, delete confirmation or sort save writes through
 * ThreadPoolManager and then reloads the list. The loader fills jiwuStatusEntityList, statusCount
 * and rightsBeans, and the click handlers read them, so the add gate only works after the first
 * load. Adding beyond the custom_status limit opens a VIP dialog, and a purchase there refetches
 * the user and reloads.
 */
package com.valdefen.jiwu.activity.status;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.adapter.DraggableAdapter;
import com.valdefen.jiwu.adapter.SimpleItemTouchHelperCallback;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.databinding.ActivityStatusListBinding;
import com.valdefen.jiwu.dialog.DelAddressDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.pop.PopWindowUtils;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.ClickHelper;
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
 * 状态类别
 */
public class StatusListActivity extends BaseActivity implements DelAddressDialog.ItemClickCallBack {
    private static final String TAG = "StatusListActivity";

    private ActivityStatusListBinding binding;
    List<String> list = new ArrayList<>();
    private PopupWindow popupWindow;
    private View popupView;
    private ImageView ivShowOrHide;
    private TextView tvShowOrHide;
    private DelAddressDialog delAddressDialog;
    /**
     * Current tab and the status value passed to the query: 1 for the first tab, 0 for the second.
     * It also decides which value the toggle action writes.
     */
    private int selectType = 1;
    /**
     * True while drag sorting is on. Each tap on ivSort flips it, and switching it off saves the
     * order.
     */
    private boolean isSort = false;
    private ItemTouchHelper.Callback callback;
    private ItemTouchHelper touchHelper;
    private int postion;
    private DraggableAdapter adapter;
    private LedgerWithPermission jiwuLedgerEntity;
    private UserInfoEntity userInfoEntity;
    private RightsBean rightsBean;
    /**
     * Rows currently shown. The same list object is handed to each new DraggableAdapter, and item
     * clicks, the add screen's listCount and the sort save all read it.
     */
    private List<JiwuStatusEntity> jiwuStatusEntityList = new ArrayList<>();
    private PlayVipDialog playVipDialog;
    /**
     * Rights parsed from the stored user's rights JSON in initSelectLedger. The add button only
     * reads them, so this stays empty until a load has finished.
     */
    List<RightsBean> rightsBeans = new ArrayList<>();
    /**
     * Number of statuses matched by ledger id alone, not limited by tab or search text. It is
     * compared against the custom_status rule as a cap.
     */
    private int statusCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStatusListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rvStatus.setLayoutManager(new LinearLayoutManager(this));


        binding.rlClose.setOnClickListener(v -> finish());
        binding.llAdd.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }

            // Only entries with keywords custom_status count. A type other than 1, or a rule of 0,
            // opens the add screen with type 1 and the current list size. Otherwise the rule is a
            // cap: rule 5 with statusCount 5 shows the VIP dialog, while statusCount 4 opens the
            // add screen.
            if (rightsBeans.size()>0) {
                rightsBeans.stream().forEach(item -> {
                    if (item.getKeywords().equals("custom_status")) {
                        if (item.getType() == 1) {
                            if (Integer.parseInt(item.getRule()) == 0) {
                                startActivity(new Intent(StatusListActivity.this, AddOrUpdateStatusActivity.class).putExtra("type", 1).putExtra("listCount", jiwuStatusEntityList.size()));
                            } else if (Integer.parseInt(item.getRule()) <= statusCount) {
                                showVip();
                            } else {
                                startActivity(new Intent(StatusListActivity.this, AddOrUpdateStatusActivity.class).putExtra("type", 1).putExtra("listCount", jiwuStatusEntityList.size()));
                            }
                        } else {
                            startActivity(new Intent(StatusListActivity.this, AddOrUpdateStatusActivity.class).putExtra("type", 1).putExtra("listCount", jiwuStatusEntityList.size()));
                        }
                    }
                });
            }


            // Shows the VIP dialog when no load so far has found a custom_status right.
            if (rightsBean == null) {
                showVip();
            }
        });

        // Popup actions arrive as type 1 edit, 2 toggle or 3 delete, with keyCode carrying the
        // status id that was passed to showPopupWindow.
        PopWindowUtils.getDialogUtils().initStatusPopWindow(this, new PopWindowUtils.onClickListener() {
            @Override
            public void onClick(int keyCode, int type, Object data) {

                if (1 == type) {
                    // Reads the entity off the main thread, then opens the edit screen with it and
                    // type 2. If the read fails, nothing opens and nothing is shown.
                    ThreadPoolManager.execute(() -> {
                        try {
                            JiwuStatusEntity jiwuStatusById = AppDatabase.getInstance(StatusListActivity.this).jiwuStatusDao().getJiwuStatusById(keyCode);
                            runOnUiThread(() -> {
                                startActivity(new Intent(StatusListActivity.this, AddOrUpdateStatusActivity.class).putExtra("jiwuStatus", jiwuStatusById).putExtra("type", 2));
                            });

                        } catch (Exception e) {
                        }
                    });
                } else if (2 == type) {
                    ThreadPoolManager.execute(() -> {
                        try {
                            JiwuStatusEntity jiwuStatusById = AppDatabase.getInstance(StatusListActivity.this).jiwuStatusDao().getJiwuStatusById(keyCode);
                            // Writes the other tab's status value: on tab 1 (selectType 1) it
                            // stores 0. It also stamps updateTime in epoch seconds. The change-log
                            // entry follows the update, then the list reloads so the row leaves
                            // this tab.
                            jiwuStatusById.setStatus(selectType == 1 ? 0 : 1);
                            jiwuStatusById.setUpdateTime((int) (System.currentTimeMillis() / 1000));
                            AppDatabase.getInstance(StatusListActivity.this).jiwuStatusDao().updateJiwuStatus(jiwuStatusById);
                            AppDatabase.insertOrUpdateDbLog(StatusListActivity.this, "status", jiwuStatusById.getId());
                            runOnUiThread(() -> {
                                ToastUtils.showToast(StatusListActivity.this, "修改成功");
                                getStatusList();
                            });

                        } catch (Exception e) {
                            runOnUiThread(() -> {
                                ToastUtils.showToast(StatusListActivity.this, "修改失败");
                            });
                        }
                    });
                } else if (3 == type) {
                    // Deletion waits for confirmation. The dialog carries the status id and
                    // reports back through itemClickCallBack.
                    delAddressDialog = new DelAddressDialog(StatusListActivity.this, "删除操作不可逆，该状态下记录的所有数据，将会一并删除，一旦删除数据无法找回，是否确认删除吗？", keyCode);
                    delAddressDialog.setItemClickCallBack(StatusListActivity.this);
                    delAddressDialog.show();
                }
            }
        });
        onClick();


        editTextSize();

        // Entering sort mode attaches drag support and disables the second tab. Leaving it saves
        // the order.
        binding.ivSort.setOnClickListener(v -> {
            isSort = !isSort;
            setupItemTouchHelper(isSort);
            if (isSort) {
                binding.llTab2.setEnabled(false);
            } else {
                binding.llTab2.setEnabled(true);
            }
        });
        registerBackgroundColorViewButton(binding.llAdd, 50);

        // Every change to the search text reloads the list, because the query uses that text as a
        // filter.
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getStatusList();
            }
        });
        registerBackgroundColorViewBg(binding.rlAll, 0);
    }

    private void editTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvTab1);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvTab2);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvAdd);
    }

    private void onClick() {
        registerBackgroundColorViewButton(binding.tvTabLogo1, 2);
        registerBackgroundColorViewButton(binding.tvTabLogo2, 2);
        // Tab 1 sets selectType 1 and shows the sort button and its parent. Tab 2 sets 0 and hides
        // them, so sort mode can only be started from tab 1.
        binding.llTab1.setOnClickListener(v -> {
            selectType = 1;
            binding.ivSort.setVisibility(View.VISIBLE);
            ((View) binding.ivSort.getParent()).setVisibility(View.VISIBLE);
            binding.tvTab1.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvTab1.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvTabLogo1.setVisibility(View.VISIBLE);
            binding.tvTab2.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvTab2.setTypeface(Typeface.DEFAULT);
            binding.tvTabLogo2.setVisibility(View.GONE);
            getStatusList();
        });
        binding.llTab2.setOnClickListener(v -> {
            selectType = 0;
            binding.ivSort.setVisibility(View.GONE);
            ((View) binding.ivSort.getParent()).setVisibility(View.GONE);
            binding.tvTab2.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvTab2.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvTabLogo2.setVisibility(View.VISIBLE);
            binding.tvTab1.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvTab1.setTypeface(Typeface.DEFAULT);
            binding.tvTabLogo1.setVisibility(View.GONE);
            getStatusList();
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns, so changes saved in the add or edit screen appear.
        getStatusList();
    }

    private void getStatusList() {
        // Empties the list at once. It is refilled only in the success callback, so after a
        // database error it stays empty and only a log line is written.
        jiwuStatusEntityList.clear();
        Observable.fromCallable(() -> {
                    // Runs on the io scheduler. The current ledger and user come from the
                    // member_id preference. Next come that ledger's statuses for the current tab
                    // and search text, then the ledger-wide count that gates adding.
                    jiwuLedgerEntity = AppDatabase.getInstance(StatusListActivity.this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
                    userInfoEntity = AppDatabase.getInstance(StatusListActivity.this).userDao().getUserById(PreferenceUtils.getPrefInt(this, "member_id", 0));
                    List<JiwuStatusEntity> jiwuStatus = AppDatabase.getInstance(StatusListActivity.this).jiwuStatusDao().getJiwuStatus(jiwuLedgerEntity.getLedger().getLedgerId(), selectType, binding.editSearch.getText().toString());
                        statusCount = AppDatabase.getInstance(StatusListActivity.this).jiwuStatusDao().getJiwuStatusCountByLedgerId(jiwuLedgerEntity.getLedger().getLedgerId());
                    return jiwuStatus;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jiwuStatusEntities -> {
                    Log.e("WelcomeActivity", "Database " + JSON.toJSON(jiwuStatusEntities).toString());
                    // Clears again before adding, so the list holds exactly this result.
                    jiwuStatusEntityList.clear();
                    jiwuStatusEntityList.addAll(jiwuStatusEntities);
                    initSelectLedger();
                }, throwable -> {
                    Log.e("WelcomeActivity", "Database error", throwable);
                });
    }

    private void initSelectLedger() {
        // Each load builds a new adapter and touch helper over the shared list. The helper is only
        // attached once sort mode is switched on. An empty result hides the list and shows the
        // empty view instead.
        if (jiwuStatusEntityList.size() > 0) {
            adapter = new DraggableAdapter(this, jiwuStatusEntityList);
            binding.rvStatus.setAdapter(adapter);
            callback = new SimpleItemTouchHelperCallback(adapter);
            touchHelper = new ItemTouchHelper(callback);
            adapter.setItemClick(new DraggableAdapter.ItemClick() {
                @Override
                public void itemClick(View v, int position) {
                    // The popup receives the tab and the clicked row's status id. That id comes
                    // back as keyCode to the popup listener set in onCreate.
                    postion = position;
                    PopWindowUtils.getDialogUtils().showPopupWindow(binding.rvStatus, v, selectType, jiwuStatusEntityList.get(position).getId());
                }
            });
            binding.rvStatus.setVisibility(View.VISIBLE);
            binding.llNull.llNull.setVisibility(View.GONE);
        } else {
            binding.rvStatus.setVisibility(View.GONE);
            binding.llNull.llNull.setVisibility(View.VISIBLE);
        }

        rightsBeans.clear();
        // Re-reads rights from the stored user on every load, so a user refreshed after a VIP
        // purchase changes both the badge and the add gate.
        rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
        if (rightsBeans.size()>0) {
            // Uses the same gate as the add button. The badge shows only when a type 1
            // custom_status rule is non-zero and statusCount has reached it, for example rule 3
            // with 3 statuses. Other custom_status entries hide it.
            rightsBeans.stream().forEach(item -> {
                if (item.getKeywords().equals("custom_status")) {
                    rightsBean = item;
                    if (item.getType() == 1) {
                        if (Integer.parseInt(item.getRule()) == 0) {
                            binding.ivVipLogo.setVisibility(View.GONE);
                        } else if (Integer.parseInt(item.getRule()) <= statusCount) {
                            binding.ivVipLogo.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivVipLogo.setVisibility(View.GONE);
                        }
                    } else {
                        binding.ivVipLogo.setVisibility(View.GONE);
                    }
                }
            });
        }
        // The badge also shows when no custom_status right has been found by any load.
        if (rightsBean == null) {
            binding.ivVipLogo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Turning sorting on shows the sort hint and lets rows be dragged. Turning it off detaches
     * dragging and persists the order that jiwuStatusEntityList has at that moment.
     */
    private void setupItemTouchHelper(boolean isSort) {
        if (isSort) {
            binding.tvSort.setVisibility(View.VISIBLE);
            // the helper only exists once a non-empty list has been shown
            if (touchHelper != null) {
                touchHelper.attachToRecyclerView(binding.rvStatus);
            }
        } else {

            binding.tvSort.setVisibility(View.GONE);
            if (touchHelper != null) {
                touchHelper.attachToRecyclerView(null);
            }
            // Each row's sort field becomes its index in the displayed order, so the third row
            // gets 2. Rows are written one update at a time, with updateTime in epoch seconds. A
            // failure stops the loop and shows the failure toast, leaving the rows before it
            // already written.
            List<JiwuStatusEntity> sortedList = new ArrayList<>(jiwuStatusEntityList);
            ThreadPoolManager.execute(() -> {
                try {
                    // Iterates a copy taken on the main thread, so a reload at the same time may
                    // clear the shared list.
                    for (int i = 0; i < sortedList.size(); i++) {
                        sortedList.get(i).setSort(i);
                        sortedList.get(i).setUpdateTime((int) (System.currentTimeMillis() / 1000));
                        AppDatabase.getInstance(StatusListActivity.this).jiwuStatusDao().updateJiwuStatus(sortedList.get(i));
                    }
                    ThreadPoolManager.runOnUiThread(() -> ToastUtils.showToast(StatusListActivity.this, "修改成功"));
                } catch (Exception e) {
                    ThreadPoolManager.runOnUiThread(() -> ToastUtils.showToast(StatusListActivity.this, "修改失败"));
                }
            });
        }
    }


    @Override
    public void itemClickCallBack(int viewId, int statusId) {
        ThreadPoolManager.execute(() -> {
            try {
                JiwuStatusEntity statusEntity = AppDatabase.getInstance(StatusListActivity.this).jiwuStatusDao().getJiwuStatusById(statusId);
                statusEntity.setDeleteTime((int) (System.currentTimeMillis() / 1000));
                AppDatabase.getInstance(StatusListActivity.this).jiwuStatusDao().updateJiwuStatus(statusEntity);
                AppDatabase.insertOrUpdateDbLog(StatusListActivity.this, "status", statusEntity.getId());
                ThreadPoolManager.runOnUiThread(() -> {
                    ToastUtils.showToast(StatusListActivity.this, "删除成功");
                    getStatusList();
                });

            } catch (Exception e) {
                ThreadPoolManager.runOnUiThread(() -> {
                    ToastUtils.showToast(StatusListActivity.this, "删除失败");
                });
            }
        });
    }

    private void showVip() {
        // Fetches member-center data for the Android platform and shows the purchase dialog for
        // the custom_status right. Errors and failures are only logged, and no dialog appears.
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int keyCode) {

                MemberCenterBean memberCenterBean = JSON.parseObject(object, MemberCenterBean.class);
                playVipDialog = new PlayVipDialog(StatusListActivity.this, memberCenterBean, "custom_status");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int viewId) {
                        // viewId 1 from the dialog triggers a fresh user fetch, so newly bought
                        // rights take effect.
                        if (viewId == 1) {
                            getUserInfo();
                        }
                    }
                });
                playVipDialog.show();
            }

            @Override
            public void onError(int keyCode, String strMsg) {
                Log.d(TAG, "onError: " + strMsg);
            }

            @Override
            public void onFail(int keyCode, String message) {
                Log.d(TAG, "onFail: " + message);
            }
        });
    }

    private void getUserInfo() {
        // Fetches the user and stores its member id in preferences. On a worker thread it then
        // updates the local row with the same member id, keeping that row's primary key, or
        // inserts a new row. Finally it reloads on the main thread, which re-reads rights from the
        // database.
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int keyCode) {
                UserInfoEntity userInfoEntity = JSON.parseObject(object, UserInfoEntity.class);
                PreferenceUtils.setPrefInt(StatusListActivity.this, "member_id", userInfoEntity.getMemberId());
                ThreadPoolManager.execute(() -> {
                    UserInfoEntity queryUserInfoEntity = AppDatabase.getInstance(StatusListActivity.this).userDao().getUserById(userInfoEntity.getMemberId());
                    if (queryUserInfoEntity != null) {
                        userInfoEntity.setId(queryUserInfoEntity.getId());
                        AppDatabase.getInstance(StatusListActivity.this).userDao().updateUserInfo(userInfoEntity);
                    } else {
                        long queryID = AppDatabase.getInstance(StatusListActivity.this).userDao().insertUserInfo(userInfoEntity);
                        Log.d("MainActivity: ", "插入" + queryID);
                    }
                    StatusListActivity.this.userInfoEntity = userInfoEntity;
                    ThreadPoolManager.runOnUiThread(() -> {
                        getStatusList();
                    });
                });
            }

            @Override
            public void onError(int keyCode, String strMsg) {

            }

            @Override
            public void onFail(int keyCode, String message) {

            }
        });
    }

}
