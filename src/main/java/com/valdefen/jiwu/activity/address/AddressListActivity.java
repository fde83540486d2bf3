/*
 * Shows the current ledger's top-level locations from the local database in two tabs, chosen by
 * selectType 1 or 0, which is the status value passed to the query. Each row's popup can edit the
 * location, flip its status into the other tab, or soft-delete it, and the first tab can be
 * reordered by drag. onResume, tab clicks and every write call getLocationList, which reads on an
 * IO thread and then calls initSelectLedger on the main thread to rebuild the adapter and set the
 * VIP badge. The add button and the badge both read the "custom_location" rights entry and
 * locationCount from the last load. A VIP purchase dialog can lead to getUserInfo, which refreshes
 * the stored user and reloads.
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
import com.valdefen.jiwu.adapter.AddressListAdapter;
import com.valdefen.jiwu.adapter.SimpleItemTouchHelperCallback;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.databinding.ActivityAddressListBinding;
import com.valdefen.jiwu.dialog.DelAddressDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.pop.PopWindowUtils;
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

public class AddressListActivity extends BaseActivity implements DelAddressDialog.ItemClickCallBack {

    public static final String TAG = "AddressListActivity";
    private ActivityAddressListBinding binding;
    /**
     * Tab selector and query filter: 1 for the first tab, 0 for the second. It also picks the
     * target of a status flip, so a row on tab 1 gets status 0 and a row on tab 2 gets status 1.
     */
    private int selectType = 1;
    /**
     * True while drag reordering is on; the sort icon flips it and setupItemTouchHelper acts on
     * it.
     */
    private boolean isSort = false;
    /**
     * Rows for the current tab. Each new adapter is given this same list, and each load clears it
     * and fills it again.
     */
    private List<LocationAssetSummary> locationAssetSummaries = new ArrayList<>();

    private AddressListAdapter adapter;

    private ItemTouchHelper.Callback callback;

    private ItemTouchHelper touchHelper;
    private int postion;

    private DelAddressDialog delAddressDialog;
    /**
     * The last "custom_location" rights entry found by initSelectLedger. While it is null, the VIP
     * badge shows and the add button opens the VIP dialog.
     */
    private RightsBean rightsBean;
    private PlayVipDialog playVipDialog;
    /**
     * Parsed from the user's rights JSON on each load and read again by the add button's click
     * handler.
     */
    List<RightsBean> rightsBeans = new ArrayList<>();

    /**
     * Location count for the whole ledger from getJiwuLocationCountByLedgerId, compared with the
     * rights rule to decide the limit.
     */
    private int locationCount = 0;
    /**
     * User row read during getLocationList; initSelectLedger parses its rights string.
     */
    private UserInfoEntity userInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The popup passes the entity id and an action type: 1 edits, 2 flips status, 3 asks to
        // delete. Actions 1 and 2 run their database work on the thread pool and hop back to the
        // UI thread for screen changes.
        PopWindowUtils.getDialogUtils().initStatusPopWindow(this, new PopWindowUtils.onClickListener() {
            @Override
            public void onClick(int id, int type, Object obj) {
                    if (1 == type) {
                        ThreadPoolManager.execute(() -> {
                            try {
                                // The entity is read off the main thread and passed whole to
                                // UpdateAddressActivity as an extra.
                                JiwuLocationEntity jiwuLocationById = AppDatabase.getInstance(AddressListActivity.this)
                                        .jiwuLocationDao().getJiwuLocationById(id);
                                runOnUiThread(() -> {
                                    startActivity(new Intent(AddressListActivity.this, UpdateAddressActivity.class)
                                            .putExtra("jiwuLocationEntity",jiwuLocationById));
                                });
                            }catch (Exception e){

                            }
                        });
                    } else if (2 == type) {
                        ThreadPoolManager.execute(() -> {
                            try {
                                JiwuLocationEntity jiwuLocationById = AppDatabase.getInstance(AddressListActivity.this)
                                        .jiwuLocationDao().getJiwuLocationById(id);
                                // Example: on tab 1 (selectType 1) the status becomes 0, so after
                                // the reload the row shows only on tab 2.
                                jiwuLocationById.setStatus(selectType == 1 ? 0 : 1);
                                // Update time is stored in epoch seconds, cast to int.
                                jiwuLocationById.setUpdateTime((int) (System.currentTimeMillis() / 1000));
                                AppDatabase.getInstance(AddressListActivity.this).jiwuLocationDao().updateJiwuLocation(jiwuLocationById);
                                // Each change is also recorded in the db log under table
                                // "location" with the entity id.
                                AppDatabase.insertOrUpdateDbLog(AddressListActivity.this, "location", jiwuLocationById.getId());
                                runOnUiThread(() -> {
                                    ToastUtils.showToast(AddressListActivity.this,"修改成功");
                                    // Reloads so the row that changed status leaves the current
                                    // tab.
                                    getLocationList();
                                });
                            }catch (Exception e){
                                runOnUiThread(() -> {
                                    ToastUtils.showToast(AddressListActivity.this,"修改失败");
                                });
                            }

                        });
                    } else if (3 == type) {
                        // The dialog holds the id and hands it to itemClickCallBack when the user
                        // confirms.
                        delAddressDialog = new DelAddressDialog(AddressListActivity.this, "删除操作不可逆，该位置下记录的所有数据，将会一并删除，一旦删除数据无法找回，是否确认删除吗？",id);
                        delAddressDialog.setItemClickCallBack(AddressListActivity.this);
                        delAddressDialog.show();
                    }
            }
        });

        List<String> dataSource = new ArrayList<>();
        dataSource.add("");
        dataSource.add("");
        dataSource.add("");
        dataSource.add("");
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(this));

        // While sorting, the second tab is disabled, so the list that gets written back on
        // toggle-off is still the tab-1 list. The sort icon is visible only on tab 1.
        binding.ivSort.setOnClickListener(v -> {
            isSort = !isSort;
            setupItemTouchHelper(isSort);
            if (isSort) {
                binding.llTab2.setEnabled(false);
            } else {
                binding.llTab2.setEnabled(true);
            }
        });
        Onclick();
        //设置字体
        editTextSize();
        registerBackgroundColorViewButton(binding.llAdd, 24.f);
        registerBackgroundColorViewBg(binding.rlAll, 0.f);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so edits made in the add, update or sub-location screens show
        // up on return.
        getLocationList();
    }

    /**
     * Clears the list, then on an IO thread reads the current ledger for the stored member_id, the
     * top-level summaries for that ledger and selectType, the user row and the ledger's location
     * count. The result comes back on the main thread. userInfoEntity and locationCount are set
     * from the IO thread before that delivery.
     */
    private void getLocationList() {
        locationAssetSummaries.clear();
        Observable.fromCallable(() -> {
                    // An exception anywhere in this callable, such as a missing current ledger,
                    // goes to the throwable handler below. There it is only logged, and the screen
                    // is not refreshed.
                    LedgerWithPermission currentLedgerWithPermission = AppDatabase.getInstance(this)
                            .jiwuLedgerDao()
                            .getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(AddressListActivity.this, "member_id", 0));
                    List<LocationAssetSummary> topLevelLocationAssetSummaries = AppDatabase.getInstance(this)
                            .jiwuLocationDao()
                            .getTopLevelLocationAssetSummaries(
                                    currentLedgerWithPermission.getLedger().getLedgerId(),
                                    selectType
                            );
                    userInfoEntity = AppDatabase.getInstance(AddressListActivity.this).userDao().getUserById(PreferenceUtils.getPrefInt(AddressListActivity.this, "member_id", 0));
                    //查询当前账本位置总数量
                    locationCount = AppDatabase.getInstance(AddressListActivity.this).jiwuLocationDao().getJiwuLocationCountByLedgerId(currentLedgerWithPermission.getLedger().getLedgerId());
                    return topLevelLocationAssetSummaries;
                })
                .subscribeOn(Schedulers.io())  // 在IO线程执行操作
                .observeOn(AndroidSchedulers.mainThread())  // 在主线程接收结果
                .subscribe(
                        list -> {
                            Log.e("WelcomeActivity", "Database " + JSON.toJSON(list).toString());
                            // Cleared again so the delivered rows replace the list instead of
                            // being added after rows from an overlapping load.
                            locationAssetSummaries.clear();
                            locationAssetSummaries.addAll(list);
                            initSelectLedger();
                        },
                        throwable -> Log.e("WelcomeActivity", "Database error", throwable)
                );
    }

    /**
     * Runs after each load. It builds a new adapter, a new touch callback and a new helper, and
     * then sets badge visibility from the user's rights.
     */
    private void initSelectLedger() {
        if (locationAssetSummaries.size() > 0) {
            adapter = new AddressListAdapter(this, locationAssetSummaries);
            binding.rvAddress.setAdapter(adapter);
            callback = new SimpleItemTouchHelperCallback(adapter);
            touchHelper = new ItemTouchHelper(callback);
            // Click types: 2 opens the action popup for the row's entity id; 3 opens the
            // sub-location list with the row's locationId as parentId; 4 opens the details screen
            // with the locationId and name.
            adapter.setItemClick(new AddressListAdapter.ItemClick() {
                @Override
                public void itemClick(View view, int type, int position) {
                    if (type == 2) {
                        postion = position;
                        PopWindowUtils.getDialogUtils().showPopupWindow(binding.rvAddress, view, selectType, locationAssetSummaries.get(position).getLocation().getId());
                    } else if (type == 3) {
                            startActivity(new Intent(AddressListActivity.this, SubAddressActivity.class)
                                    .putExtra("parentId", locationAssetSummaries.get(position).getLocation().getLocationId()));

                    } else if (type == 4) {
                        startActivity(new Intent(AddressListActivity.this, SubAddressDetailsActivity.class).putExtra("locationId", locationAssetSummaries.get(position).getLocation().getLocationId())
                                .putExtra("locationName", locationAssetSummaries.get(position).getLocation().getLocationName())
                        );
                    }
                }
            });

            binding.rvAddress.setVisibility(View.VISIBLE);
            binding.llNull.llNull.setVisibility(View.GONE);
        } else {
            // An empty result hides the list and shows the empty placeholder. No adapter or touch
            // helper is built in that case.
            binding.rvAddress.setVisibility(View.GONE);
            binding.llNull.llNull.setVisibility(View.VISIBLE);
        }
        rightsBeans.clear();
        // rightsBeans is replaced here, so the clear above only empties the old list.
        rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
        // For a "custom_location" entry of type 1, rule 0 hides the badge. Otherwise the badge
        // shows once rule <= locationCount. Example: rule 5 with 5 locations shows it, and rule 5
        // with 4 locations hides it. Any other type hides it. A non-numeric rule makes parseInt
        // throw.
        if (rightsBeans.size() > 0) {
            rightsBeans.stream().forEach(e -> {
                if (e.getKeywords().equals("custom_location")) {
                    rightsBean = e;
                    if (e.getType() == 1) {
                        if (Integer.parseInt(e.getRule()) == 0) {
                            binding.ivVipLogo.setVisibility(View.GONE);
                        } else if (Integer.parseInt(e.getRule()) <= locationCount) {
                            binding.ivVipLogo.setVisibility(View.VISIBLE);
                        } else if (Integer.parseInt(e.getRule()) > locationCount) {
                            binding.ivVipLogo.setVisibility(View.GONE);
                        }
                    } else {
                        binding.ivVipLogo.setVisibility(View.GONE);
                    }
                }
            });
        }
        // With no custom_location entry seen, the badge is always shown.
        if (rightsBean == null) {
            binding.ivVipLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the title-bar text size to the title, both tab labels and the add label.
     */
    private void editTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvTab1);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvTab2);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvAdd);
    }

    /**
     * Wires up the close button, the two tabs and the add button. Each tab restyles both labels
     * and underline markers, sets selectType and reloads.
     */
    private void Onclick() {
        binding.rlClose.setOnClickListener(v -> {
            finish();
        });
        registerBackgroundColorViewButton(binding.tvTabLogo1, 2.f);
        registerBackgroundColorViewButton(binding.tvTabLogo2, 2.f);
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
            getLocationList();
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
            getLocationList();
        });
        // Uses the same rule check as the badge. A type-1 rule of 0, a rule above locationCount,
        // or any other type opens AddAddressActivity. A rule at or below locationCount opens the
        // VIP dialog instead. Example: rule 3 with 3 locations shows the dialog, and rule 3 with 2
        // locations opens the add screen. listCount is the number of top-level rows on the current
        // tab.
        binding.llAdd.setOnClickListener(v -> {
            if (rightsBeans.size() > 0) {
                rightsBeans.stream().forEach(e -> {
                    if (e.getKeywords().equals("custom_location")) {
                        if (e.getType() == 1) {
                            if (Integer.parseInt(e.getRule()) == 0) {
                                startActivity(new Intent(AddressListActivity.this, AddAddressActivity.class)
                                        .putExtra("listCount", locationAssetSummaries.size()));
                            } else if (Integer.parseInt(e.getRule()) <= locationCount) {
                                //无剩余次数 展示弹窗
                                showVip();
                            } else if (Integer.parseInt(e.getRule()) > locationCount) {
                                startActivity(new Intent(AddressListActivity.this, AddAddressActivity.class)
                                        .putExtra("listCount", locationAssetSummaries.size()));
                            }
                        } else {
                            startActivity(new Intent(AddressListActivity.this, AddAddressActivity.class)
                                    .putExtra("listCount", locationAssetSummaries.size()));
                        }
                    }
                });
            }
            // Users without a custom_location entry always get the VIP dialog.
            if (rightsBean == null) {
                showVip();
            }
        });

    }

    /**
     * Sorting is only possible after a non-empty list has loaded, because touchHelper is built in
     * initSelectLedger. On an empty list it stays null and toggling sort attaches nothing. Turning sort off
     * writes the on-screen order back as each location's sort value: index 0 gets sort 0, index 1
     * gets sort 1, and so on.
     */
    private void setupItemTouchHelper(boolean isSort) {
        if (isSort) {
            binding.tvSort.setVisibility(View.VISIBLE);
            if (touchHelper != null) {
                // Attaching the helper enables drag moves through SimpleItemTouchHelperCallback on
                // the current adapter.
                touchHelper.attachToRecyclerView(binding.rvAddress);
            }
        } else {
            binding.tvSort.setVisibility(View.GONE);
            if (touchHelper != null) {
                // Detaching the helper turns dragging off before the new order is saved.
                touchHelper.attachToRecyclerView(null);
            }
            // The save runs on a plain thread and reads a copy of the list taken here, so a
            // getLocationList clearing the shared list meanwhile does not change what gets
            // written. Any failure stops the loop partway, so rows before the failing index keep
            // their new sort and later rows keep the old one.
            List<LocationAssetSummary> sortedList = new ArrayList<>(locationAssetSummaries);
            new Thread(() -> {
                try {
                    for (int i = 0; i < sortedList.size(); i++) {
                        sortedList.get(i).getLocation().setSort(i);
                        sortedList.get(i).getLocation().setUpdateTime((int) (System.currentTimeMillis() / 1000));
                        // Each row is saved with its own update call. Unlike the status and delete
                        // paths, this path writes no db log entry.
                        AppDatabase.getInstance(AddressListActivity.this).jiwuLocationDao().updateJiwuLocation(sortedList.get(i).getLocation());
                    }
                    // The success toast also appears when the list was empty and nothing was
                    // written.
                    runOnUiThread(() -> {
                        ToastUtils.showToast(AddressListActivity.this,"修改成功");
                    });
                }catch (Exception e){
                    runOnUiThread(() -> {
                        ToastUtils.showToast(AddressListActivity.this,"修改失败");
                    });
                }

            }).start();
        }
    }

    /**
     * Called by DelAddressDialog on confirmation; only id is used. The row is kept and marked with
     * a delete time, logged to the db log, and then the list reloads. If the lookup gives no
     * entity, the setter throws and the failure toast shows.
     */
    @Override
    public void itemClickCallBack(int type, int id) {
        new Thread(() -> {
            try {
                JiwuLocationEntity jiwuLocationById = AppDatabase.getInstance(AddressListActivity.this).jiwuLocationDao().getJiwuLocationById(id);
                jiwuLocationById.setDeleteTime((int) (System.currentTimeMillis() / 1000));
                AppDatabase.getInstance(AddressListActivity.this).jiwuLocationDao().updateJiwuLocation(jiwuLocationById);
                AppDatabase.insertOrUpdateDbLog(AddressListActivity.this, "location", jiwuLocationById.getId());

                runOnUiThread(() -> {
                    ToastUtils.showToast(AddressListActivity.this,"删除成功");
                    getLocationList();
                });
            }catch (Exception e){
                runOnUiThread(() -> {
                    ToastUtils.showToast(AddressListActivity.this,"删除失败");
                });
            }

        }).start();
    }

    /**
     * 获取vip价格
     */
    private void showVip() {
        // Requests member-center data with platform_code=Android. The VIP dialog appears only
        // after a successful response, and failures are only logged.
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String data, int flag) {
                MemberCenterBean memberCenterBean = JSON.parseObject(data, MemberCenterBean.class);
                playVipDialog = new PlayVipDialog(AddressListActivity.this, memberCenterBean, "custom_location");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int state) {
                        // State 1 from the dialog triggers a user-info refresh, so updated rights
                        // can change the badge and the add check.
                        if (state == 1) {
                            getUserInfo();
                        }
                    }
                });
                playVipDialog.show();
            }

            @Override
            public void onFail(int flag, String message) {
                Log.d(TAG, "onFail: " + message);
            }

            @Override
            public void onError(int flag, String strMsg) {
                Log.d(TAG, "onError: " + strMsg);
            }
        });
    }

    /**
     * Fetches the user from the server, stores its member id in preferences, and updates or
     * inserts the local user row on a plain thread. It then reloads the list on the UI thread,
     * which reads the user and rights again. Errors and failures are ignored.
     */
    private void getUserInfo() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android",
                this, new ResponseCallBack() {
                    @Override
                    public void onSucceed(String data, int flag) {
                        UserInfoEntity userInfoEntity = JSON.parseObject(data, UserInfoEntity.class);
                        PreferenceUtils.setPrefInt(AddressListActivity.this, "member_id", userInfoEntity.getMemberId());
                        new Thread(() -> {
                            UserInfoEntity userById = AppDatabase.getInstance(AddressListActivity.this).userDao().getUserById(userInfoEntity.getMemberId());
                            if (userById != null) {
                                // Gives the fetched object the stored row's id before updating, so
                                // the existing record is written instead of a new one.
                                userInfoEntity.setId(userById.getId());
                                AppDatabase.getInstance(AddressListActivity.this).userDao().updateUserInfo(userInfoEntity);
                            } else {
                                long i = AppDatabase.getInstance(AddressListActivity.this).userDao().insertUserInfo(userInfoEntity);
                                Log.d("MainActivity: ", "插入" + i);
                            }
                            // getLocationList reads the user row again from the database and
                            // replaces this value.
                            AddressListActivity.this.userInfoEntity = userInfoEntity;
                            runOnUiThread(() -> {
                                getLocationList();
                            });
                        }).start();
                    }

                    @Override
                    public void onError(int flag, String strMsg) {

                    }

                    @Override
                    public void onFail(int flag, String message) {
                    }
                });
    }
}
