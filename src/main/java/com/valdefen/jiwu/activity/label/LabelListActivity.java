/*
 * Shows the current ledger's tags for one status (enabled or disabled), filtered by the search
 * box, and lets the user add, edit, toggle, soft-delete and reorder them. getStatusList reads the
 * tags, the user record and a tag count on an IO thread, then initSelectLedger rebuilds the
 * adapter, the drag helper and the VIP badge on the main thread. Tapping an item opens a popup,
 * and the chosen action comes back through the listener set in onCreate. Deletes go through a
 * confirm dialog to itemClickCallBack. Status changes, deletes, a refreshed user record and
 * onResume all end by calling getStatusList, and both the add button and the badge check the
 * user's "custom_tag" right against labelCount.
 */
package com.valdefen.jiwu.activity.label;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.adapter.LabelAdapter;
import com.valdefen.jiwu.adapter.SimpleItemTouchHelperCallback;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.databinding.ActivityLabelListBinding;
import com.valdefen.jiwu.dialog.DelAddressDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.pop.PopWindowUtils;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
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

public class LabelListActivity extends BaseActivity implements DelAddressDialog.ItemClickCallBack {

    public static final String TAG = "LabelListActivity";
    private ActivityLabelListBinding binding;
    //当前显示的标签状态（1 启用，0 停用）
    private int selectType = 1;
    /**
     * True while drag-to-reorder is on. Turning it off is what writes the new order to the
     * database.
     */
    private boolean isSort = false;
    private LabelAdapter adapter;
    /**
     * The callback and helper are rebuilt on every non-empty reload, so they drive the adapter
     * that is currently shown.
     */
    private ItemTouchHelper.Callback callback;
    private ItemTouchHelper touchHelper;
    /**
     * Holds the tags of the current tab. Each new LabelAdapter is given this list, and the sort
     * save reads a copy of it.
     */
    private List<JiwuTagEntity> jiwuTagEntityList = new ArrayList<>();
    private DelAddressDialog delAddressDialog;
    private int postion;
    /**
     * Filled by getStatusList and getUserInfo. initSelectLedger parses its rights JSON.
     */
    private UserInfoEntity userInfoEntity;

    List<RightsBean> rightsBeans = new ArrayList<>();
    /**
     * The tag count for the current ledger, set on each reload. It is compared with the numeric
     * rule of the "custom_tag" right.
     */
    private int labelCount = 0;
    private PlayVipDialog playVipDialog;
    /**
     * The last "custom_tag" right found in the user's rights. While it is null, the add button
     * opens the VIP dialog and the badge stays visible.
     */
    private RightsBean rightsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLabelListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The popup reports the chosen action as type together with the tag id it was shown for: 1
        // edits, 2 flips the status, 3 asks before deleting.
        PopWindowUtils.getDialogUtils().initStatusPopWindow(this, new PopWindowUtils.onClickListener() {
            @Override
            public void onClick(int id, int type, Object object) {
                if (1 == type) {
                    // The tag is read on a pool thread, and the edit screen is started back on the
                    // UI thread with the entity and type 2.
                    ThreadPoolManager.execute(() -> {
                        try {
                            JiwuTagEntity jiwuTag = AppDatabase.getInstance(LabelListActivity.this).jiwuTagDao().getJiwuTagById(id);
                            runOnUiThread(() -> {
                                startActivity(new Intent(LabelListActivity.this, AddOrUpdateLabelActivity.class).putExtra("jiwuTag", jiwuTag).
                                        putExtra("type", 2));
                            });
                        } catch (Exception ex) {

                        }
                    });
                } else if (2 == type) {
                    ThreadPoolManager.execute(() -> {
                        try {
                            JiwuTagEntity jiwuTag = AppDatabase.getInstance(LabelListActivity.this).jiwuTagDao().getJiwuTagById(id);
                            // The new status is the opposite of the current tab. On the enabled
                            // tab (selectType 1) the tag becomes 0, and on the disabled tab it
                            // becomes 1, so it leaves the list after the reload.
                            jiwuTag.setStatus(selectType == 1 ? 0 : 1);
                            jiwuTag.setUpdateTime((int) (System.currentTimeMillis() / 1000));
                            AppDatabase.getInstance(LabelListActivity.this).jiwuTagDao().updateJiwuTag(jiwuTag);
                            // Records the changed tag id under "tag" through insertOrUpdateDbLog
                            // after each write. The delete path does the same.
                            AppDatabase.insertOrUpdateDbLog(LabelListActivity.this, "tag", jiwuTag.getId());
                            runOnUiThread(() -> {
                                ToastUtils.showToast(LabelListActivity.this, "修改成功");
                                getStatusList();
                            });
                        } catch (Exception ex) {
                            runOnUiThread(() -> {
                                ToastUtils.showToast(LabelListActivity.this, "修改失败");
                            });
                        }
                    });
                } else if (3 == type) {
                    // The dialog carries the tag id and returns it through itemClickCallBack when
                    // the user confirms.
                    delAddressDialog = new DelAddressDialog(LabelListActivity.this, "删除操作不可逆，该标签下记录的所有数据，将会一并删除，一旦删除数据无法找回，是否确认删除吗？", id);
                    delAddressDialog.setItemClickCallBack(LabelListActivity.this);
                    delAddressDialog.show();
                }
            }
        });
        binding.rvLabel.setLayoutManager(new LinearLayoutManager(this));
        // adapter is still null at this point. initSelectLedger replaces the callback and helper
        // with ones built on the loaded adapter.
        callback = new SimpleItemTouchHelperCallback(adapter);
        touchHelper = new ItemTouchHelper(callback);

        // Each tap toggles sort mode. Leaving sort mode saves the order.
        binding.ivSort.setOnClickListener(view -> {
            isSort = !isSort;
            setupItemTouchHelper(isSort);
            if (isSort) {
                // The disabled tab can't be selected while sorting, so the tab switch can't reload
                // the list before the new order is saved.
                binding.llTab2.setEnabled(false);
            } else {
                binding.llTab2.setEnabled(true);
            }
        });

        Onclick();
        editTextSize();
        registerBackgroundColorViewButton(binding.llAdd, 24f);
        registerBackgroundColorViewBg(binding.rlAll, 0f);
    }

    private void editTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvTab1);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvTab2);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvAdd);
    }

    private void Onclick() {
        binding.rlClose.setOnClickListener(view -> {
            finish();
        });
        // Selecting the enabled tab shows the sort icon and its container, because only enabled
        // tags can be reordered.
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
            getStatusList();
        });
        // Selecting the disabled tab hides the sort controls and reloads with status 0.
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
            getStatusList();
        });

        // When the right's type is 1, a rule of 0 means no limit. Otherwise the rule is a cap:
        // with rule "5", a labelCount of 5 opens the VIP dialog and a labelCount of 4 opens the
        // add screen. Any other type always opens the add screen.
        binding.llAdd.setOnClickListener(view -> {

            if (rightsBeans.size() > 0) {
                rightsBeans.stream().forEach(bean -> {
                    if (bean.getKeywords().equals("custom_tag")) {
                        if (bean.getType() == 1) {
                            if (Integer.parseInt(bean.getRule()) == 0) {
                                // Type 1 opens the add mode of the editor, and listCount passes
                                // the size of the current tab's list.
                                startActivity(new Intent(LabelListActivity.this, AddOrUpdateLabelActivity.class).
                                        putExtra("type", 1).putExtra("listCount",jiwuTagEntityList.size()));
                            } else if (Integer.parseInt(bean.getRule()) <= labelCount) {
                                showVip();
                            } else {
                                startActivity(new Intent(LabelListActivity.this, AddOrUpdateLabelActivity.class).
                                        putExtra("type", 1).putExtra("listCount",jiwuTagEntityList.size()));
                            }
                        } else {
                            startActivity(new Intent(LabelListActivity.this, AddOrUpdateLabelActivity.class).
                                    putExtra("type", 1).putExtra("listCount",jiwuTagEntityList.size()));
                        }
                    }
                });
            }

            // If the rights held no "custom_tag" entry, adding is offered only through the VIP
            // dialog.
            if (rightsBean == null) {
                showVip();
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit to the search text starts a new query with the full current text.
                getStatusList();
            }
        });
    }

    //设置排序
    private void setupItemTouchHelper(boolean isSort) {
        if (isSort) {
            binding.tvSort.setVisibility(View.VISIBLE);
            // Attaching the helper turns on dragging. Attaching null takes it off the list again.
            touchHelper.attachToRecyclerView(binding.rvLabel);
        } else {
            binding.tvSort.setVisibility(View.GONE);
            touchHelper.attachToRecyclerView(null);

            // When sorting ends, each tag's sort value becomes its list position, e.g. 0, 1, 2
            // from top to bottom. This runs off the UI thread and reads a copy of
            // jiwuTagEntityList, so a reload may clear and refill the shared list meanwhile.
            List<JiwuTagEntity> sortedList = new ArrayList<>(jiwuTagEntityList);
            ThreadPoolManager.execute(() -> {
                try {
                    for (int i = 0; i < sortedList.size(); i++) {
                        // Writes each tag's index as its sort value and stamps updateTime in
                        // seconds.
                        sortedList.get(i).setSort(i);
                        sortedList.get(i).setUpdateTime((int) (System.currentTimeMillis() / 1000));
                        AppDatabase.getInstance(LabelListActivity.this).jiwuTagDao().updateJiwuTag(sortedList.get(i));
                    }
                    // Only a toast follows the save. The list is not reloaded, so it keeps the
                    // order the user dragged.
                    ThreadPoolManager.runOnUiThread(() -> {
                        ToastUtils.showToast(LabelListActivity.this, "修改成功");
                    });
                } catch (Exception ex) {
                    ThreadPoolManager.runOnUiThread(() -> {
                        ToastUtils.showToast(LabelListActivity.this, "修改失败");
                    });
                }
            });

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        getStatusList();
    }

    private void getStatusList() {
        // Clears the list at once, before the background query, and clears it again before the
        // results are added, so rows from two reloads are never mixed.
        jiwuTagEntityList.clear();
        Observable.fromCallable(() -> {
                    // The current ledger is looked up for the member_id stored in preferences,
                    // with 0 when none is stored.
                    LedgerWithPermission ledgerWithPermission = AppDatabase.getInstance(this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
                    // Tags are filtered by ledger, by the tab status in selectType and by the
                    // search text.
                    List<JiwuTagEntity> getJiwuTagEntity = AppDatabase.getInstance(this).jiwuTagDao().getJiwuTag(ledgerWithPermission.getLedger().getLedgerId(), selectType, binding.editSearch.getText().toString());
                    userInfoEntity = AppDatabase.getInstance(this).userDao().getUserById(PreferenceUtils.getPrefInt(this, "member_id", 0));
                    // labelCount and userInfoEntity are set here as side effects, so
                    // initSelectLedger can read them when the results arrive.
                    labelCount = AppDatabase.getInstance(this).jiwuTagDao().getJiwuTagCountByLedgerId(ledgerWithPermission.getLedger().getLedgerId());
                    return getJiwuTagEntity;

                })
                .subscribeOn(Schedulers.io()) // 在IO线程查询数据库
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> {
                            Log.e("WelcomeActivity", "Database " + JSON.toJSON(list).toString());
                            jiwuTagEntityList.clear();
                            jiwuTagEntityList.addAll(list);
                            initSelectLedger();
                        },
                        throwable -> {
                            Log.e("WelcomeActivity", "Database error", throwable);
                        }
                );

    }

    private void initSelectLedger() {
        if (jiwuTagEntityList.size() > 0) {
            // A new adapter, callback and helper are made each time, so a drag always acts on the
            // list now shown.
            adapter = new LabelAdapter(this, jiwuTagEntityList);
            binding.rvLabel.setAdapter(adapter);
            callback = new SimpleItemTouchHelperCallback(adapter);
            touchHelper = new ItemTouchHelper(callback);
            adapter.setItemClick(new LabelAdapter.ItemClick() {
                @Override
                public void itemClick(View v, int position) {
                    // The tag id comes from the clicked row, and the popup is anchored to that row
                    // view. The popup's choice returns to the listener in onCreate.
                    postion = position;
                    PopWindowUtils.getDialogUtils().showPopupWindow(binding.rvLabel, v, selectType, jiwuTagEntityList.get(position).getId());
                }
            });
            binding.rvLabel.setVisibility(View.VISIBLE);
            binding.llNull.llNull.setVisibility(View.GONE);
        } else {
            // An empty result shows the empty-state view instead of the list.
            binding.rvLabel.setVisibility(View.GONE);
            binding.llNull.llNull.setVisibility(View.VISIBLE);
        }

        rightsBeans.clear();
        // The rights JSON is parsed again on every reload. This lets a membership refreshed by
        // getUserInfo change the badge.
        rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
        if (rightsBeans.size() > 0) {
            rightsBeans.stream().forEach(bean -> {
                // Uses the same rule as the add button, so the badge is visible exactly when
                // adding would open the VIP dialog.
                if (bean.getKeywords().equals("custom_tag")) {
                    this.rightsBean = bean;
                    if (bean.getType() == 1) {
                        if (Integer.parseInt(bean.getRule()) == 0) {
                            binding.ivVipLogo.setVisibility(View.GONE);
                        } else if (Integer.parseInt(bean.getRule()) <= labelCount) {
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
        // The badge is also shown when no "custom_tag" right has been found.
        if (rightsBean == null) {
            binding.ivVipLogo.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void itemClickCallBack(int type, int id) {
        ThreadPoolManager.execute(() -> {
            try {
                JiwuTagEntity jiwuTag = AppDatabase.getInstance(LabelListActivity.this).jiwuTagDao().getJiwuTagById(id);
                jiwuTag.setDeleteTime((int) (System.currentTimeMillis() / 1000));
                AppDatabase.getInstance(LabelListActivity.this).jiwuTagDao().updateJiwuTag(jiwuTag);
                AppDatabase.insertOrUpdateDbLog(LabelListActivity.this, "tag", jiwuTag.getId());
                ThreadPoolManager.runOnUiThread(() -> {
                    ToastUtils.showToast(LabelListActivity.this, "删除成功");
                    // Reloading makes the deleted tag disappear from the list.
                    getStatusList();
                });
            } catch (Exception ex) {
                ThreadPoolManager.runOnUiThread(() -> {
                    ToastUtils.showToast(LabelListActivity.this, "删除失败");
                });
            }
        });
    }

    private void showVip() {
        // Fetches the member center data for Android and shows the VIP purchase dialog for the
        // "custom_tag" right. Failures are only logged, so nothing is shown.
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER,
                10022,
                "platform_code=Android",
                this, new ResponseCallBack() {
                    @Override
                    public void onSucceed(String object, int id) {
                        MemberCenterBean bean = JSON.parseObject(object, MemberCenterBean.class);
                        playVipDialog = new PlayVipDialog(LabelListActivity.this, bean, "custom_tag");
                        playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                            @Override
                            public void ItemClickCallBackVip(int type) {
                                // Type 1 from the dialog triggers a user-info refresh, so the new
                                // rights can take effect.
                                if (type == 1) {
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
        // Fetches the user profile and stores its member id in preferences, then writes the user
        // to the database on a pool thread.
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO,
                10004,
                "platform_code=Android",
                this, new ResponseCallBack() {
                    @Override
                    public void onSucceed(String object, int id) {
                        UserInfoEntity userInfoEntity = JSON.parseObject(object, UserInfoEntity.class);
                        PreferenceUtils.setPrefInt(LabelListActivity.this, "member_id", userInfoEntity.getMemberId());
                        ThreadPoolManager.execute(() -> {
                            UserInfoEntity userInfo = AppDatabase.getInstance(LabelListActivity.this).userDao().getUserById(userInfoEntity.getMemberId());
                            if (userInfo != null) {
                                // Copying the local row id makes the update target the existing
                                // row instead of adding a second one.
                                userInfoEntity.setId(userInfo.getId());
                                AppDatabase.getInstance(LabelListActivity.this).userDao().updateUserInfo(userInfoEntity);
                            } else {
                                Log.d("MainActivity: ", "插入" + AppDatabase.getInstance(LabelListActivity.this).userDao().insertUserInfo(userInfoEntity));
                            }
                            LabelListActivity.this.userInfoEntity = userInfoEntity;

                            ThreadPoolManager.runOnUiThread(() -> {
                                // Reloading on the UI thread runs initSelectLedger again with the
                                // new rights, which updates the badge and the add-button gate.
                                getStatusList();
                            });
                        });
                    }

                    @Override
                    public void onFail(int codeId, String message) {

                    }

                    @Override
                    public void onError(int codeId, String strMsg) {

                    }
                });
    }

}
