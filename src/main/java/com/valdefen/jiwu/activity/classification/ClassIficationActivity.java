/*
 * Shows the categories of the current ledger in two tabs, one for enabled and one for disabled
 * categories, with asset totals for each category and counts for the whole ledger. From this
 * screen the user can also edit, toggle, delete or add a category. getClassList queries the
 * database on an IO thread and stores the user record, the statistics and the category count in
 * fields. On the main thread it then fills the list and calls initSelectLedger, which reads the
 * user's rights to decide the VIP badge. The add button checks the same rights and either opens
 * the add screen or shows a VIP dialog, and the popup menu registered in onCreate handles edit,
 * toggle and delete by category id.
 */
package com.valdefen.jiwu.activity.classification;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerStatistics;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityClassIficationBinding;
import com.valdefen.jiwu.dialog.DelAddressDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.pop.ClassPopWindowUtils;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.CategoryAssetSummary;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.GlobalColorManager;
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
 * The delete confirmation dialog calls back into itemClickCallBack with the id of the category to
 * remove.
 */
public class ClassIficationActivity extends BaseActivity implements DelAddressDialog.ItemClickCallBack {
    public static final String TAG = "ClassIficationActivity";
    private ActivityClassIficationBinding binding;
    /**
     * Read both by the queries, as a status filter, and by the toggle action, which writes the
     * opposite value. For example, on tab 1 toggling sets status 0.
     */
    private int selectType = 1;  // 1 为可用，0 为禁用
    private DelAddressDialog delAddressDialog;
    private Adapter adapter;

    /**
     * Backs the adapter and the listCount extra, and is cleared and refilled in place on each
     * applied load.
     */
    private List<CategoryAssetSummary> categoryAssetSummaries = new ArrayList<>();
    private UserInfoEntity userInfoEntity; // 用户信息
    private LedgerStatistics ledgerStatistics;
    private PlayVipDialog playVipDialog;

    /**
     * Parsed from the user record's rights string in initSelectLedger and read again by the add
     * button.
     */
    List<RightsBean> rightsBeans = new ArrayList<>();
    /**
     * Holds the last right found with keyword custom_category. While it is null, the badge is
     * shown and pressing add shows the VIP dialog.
     */
    private RightsBean rightsBean;
    /**
     * Number of categories in the ledger. Its query takes no status argument, so the value does
     * not change between tabs and is compared against the rights rule.
     */
    private int classCount = 0;
    /**
     * Incremented by every getClassList call. Only the result whose captured number still matches
     * is applied, so a slower earlier query, for example after a quick tab switch, cannot
     * overwrite newer data.
     */
    private int loadGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassIficationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        //初始化popwindow
        ClassPopWindowUtils.getDialogUtils().initStatusPopWindow(this, new ClassPopWindowUtils.onClickListener() {
            @Override
            public void onClick(int id, int type, Object t) {
                if (1 == type) { //编辑
                    // The lookup runs on a worker thread and only the screen start is posted to
                    // the UI thread. If the lookup throws, nothing opens and no message is shown.
                    ThreadPoolManager.execute(() -> {
                        try {
                            JiwuCategoryEntity jiwuCategoryById = AppDatabase.getInstance(ClassIficationActivity.this).jiwuCategoryDao().getJiwuCategoryById(id);
                            runOnUiThread(() -> startActivity(new Intent(ClassIficationActivity.this, UpdateClassActivity.class).putExtra("JiwuCategory", jiwuCategoryById)));
                        } catch (Exception e) {
                        }
                    });
                } else if (2 == type) { //启用禁用
                    ThreadPoolManager.execute(() -> {
                        try {
                            JiwuCategoryEntity jiwuCategoryEntity = AppDatabase.getInstance(ClassIficationActivity.this).jiwuCategoryDao().getJiwuCategoryById(id);
                            // Sets the opposite of the current tab's status, which moves the
                            // category to the other tab.
                            jiwuCategoryEntity.setStatus(selectType == 1 ? 0 : 1);
                            // Stored as whole seconds since the epoch, cast to int.
                            jiwuCategoryEntity.setUpdateTime((int) (System.currentTimeMillis() / 1000));
                            AppDatabase.getInstance(ClassIficationActivity.this).jiwuCategoryDao().updateJiwuCategory(jiwuCategoryEntity);
                            // Records a change entry for the category table and this id after the
                            // update succeeds.
                            AppDatabase.insertOrUpdateDbLog(ClassIficationActivity.this, "category", jiwuCategoryEntity.getId());
                            runOnUiThread(() -> {
                                ToastUtils.showToast(ClassIficationActivity.this, "修改成功");
                                // Reloads so the toggled category leaves the current tab.
                                getClassList();
                            });
                        } catch (Exception e) {
                            runOnUiThread(() -> ToastUtils.showToast(ClassIficationActivity.this, "修改失败"));
                        }
                    });
                } else if (3 == type) {  //删除
                    // The dialog keeps the id and hands it back to itemClickCallBack when the user
                    // confirms.
                    delAddressDialog = new DelAddressDialog(ClassIficationActivity.this, "删除操作不可逆，该分类下记录的所有数据，将会一并删除，一旦删除数据无法找回，是否确认删除吗？", id);
                    delAddressDialog.setItemClickCallBack(ClassIficationActivity.this);
                    delAddressDialog.show();
                }
            }
        });
        binding.rvClass.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter();
        binding.rvClass.setAdapter(adapter);
        Onclick();

        editTextSize();
        registerBackgroundColorViewButton(binding.llAdd, 50);
        registerBackgroundColorViewBg(binding.rlAll, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in the edit or add screens appear on return.
        getClassList();
    }

    /**
     * 获取分类 列表
     */
    private void getClassList() {
        final int generation = ++loadGeneration;
        Observable.fromCallable(() -> {
                    // Uses the member_id preference, or 0 when it is unset, to find the current
                    // ledger. All later queries use this ledger's id.
                    LedgerWithPermission currentLedgerWithPermission = AppDatabase.getInstance(this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
                    // Category rows with their asset summaries, filtered by ledger id and the
                    // selected tab's status.
                    List<CategoryAssetSummary> categoryAssetTotalValue = AppDatabase.getInstance(this).jiwuCategoryDao().getCategoryAssetSummaries(currentLedgerWithPermission.getLedger().getLedgerId(),selectType);
                    // 其他查询
                    userInfoEntity = AppDatabase.getInstance(this).userDao().getUserById(PreferenceUtils.getPrefInt(this, "member_id", 0));
                    // The header statistics are filtered by the same status, so the counts follow
                    // the selected tab.
                    ledgerStatistics = AppDatabase.getInstance(this).jiwuCategoryDao().getStatisticsByLedgerIdAndCategoryStatus(currentLedgerWithPermission.getLedger().getLedgerId(), selectType);
                    classCount = AppDatabase.getInstance(this).jiwuCategoryDao().getJiwuCategoryCountByLedgerId(currentLedgerWithPermission.getLedger().getLedgerId());
                    return categoryAssetTotalValue;
                }).subscribeOn(Schedulers.io()) // 数据库操作在 IO 线程中执行
                .observeOn(AndroidSchedulers.mainThread()) // 更新 UI 在主线程中执行
                .subscribe((list) -> {
                    // A result from an older call is dropped here without touching the list or the
                    // counts.
                    if (generation != loadGeneration) {
                        return;
                    }
                    // The shared list is emptied when the latest result arrives. Otherwise results
                    // from the previously selected tab would stay mixed in.
                    categoryAssetSummaries.clear();
                    // 数据库查询成功
                    Log.e("WelcomeActivity", "Database " + JSON.toJSON(list).toString());
                    // Copies into the shared list rather than replacing it, since the adapter and
                    // the add button both read this field.
                    categoryAssetSummaries.addAll(list);
                    // The three header figures are item count, category count and total asset
                    // value, converted to text by concatenation.
                    binding.tvCount1.setText(ledgerStatistics.getItemCount() + "");
                    binding.tvCount2.setText(ledgerStatistics.getCategoryCount() + "");
                    binding.tvCount3.setText(ledgerStatistics.getTotalAssetValue() + "");
                    initSelectLedger();
                }, throwable -> Log.e("WelcomeActivity", "Database error", throwable));
    }

    /**
     * 刷新分类列表，并根据自定义分类权益显示 VIP 标识
     */
    private void initSelectLedger() {

        // With no rows, the list is hidden and the empty view is shown instead of giving the
        // adapter new data.
        if (categoryAssetSummaries.size() > 0) {
            adapter.setNewData(categoryAssetSummaries);
            binding.rvClass.setVisibility(View.VISIBLE);
            binding.llNull.llNull.setVisibility(View.GONE);
        } else {
            binding.rvClass.setVisibility(View.GONE);
            binding.llNull.llNull.setVisibility(View.VISIBLE);
        }

        rightsBeans.clear();
        // Replaces the list with one parsed from the user's rights JSON string, so the earlier
        // clear only affects the old list.
        rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
        if (rightsBeans.size() > 0) {
            rightsBeans.stream().forEach(rightsBean -> {
                // A custom_category right of type 1 limits categories by its numeric rule. Rule 0
                // hides the badge. A rule of 10 with classCount 10 shows it, and with classCount 9
                // hides it. Any type other than 1 hides it.
                if (rightsBean.getKeywords().equals("custom_category")) {
                    this.rightsBean = rightsBean;
                    if (rightsBean.getType() == 1) {
                        if (Integer.parseInt(rightsBean.getRule()) == 0) {
                            binding.ivVipLogo.setVisibility(View.GONE);
                        } else if (Integer.parseInt(rightsBean.getRule()) <= classCount) {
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
        // The field is not reset before the loop, so once a matching right has been found it stays
        // set on later reloads.
        if (rightsBean == null) {
            binding.ivVipLogo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Applies the title-bar, title and content size helpers to the header labels, tabs and count
     * figures.
     */
    private void editTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvTab1);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvTab2);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvLabel); // 总数
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvCount1);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvCount2);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvCount3);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvAdd);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvLabelContent); // 总数
        TextSizeUtils.ContentTextSizeSP(this, binding.tvCount1Content);
        TextSizeUtils.ContentTextSizeSP(this, binding.tvCount2Content);
        TextSizeUtils.ContentTextSizeSP(this, binding.tvCount3Content);
    }

    /**
     * 所有点击事件处理
     */
    private void Onclick() {
        binding.rlClose.setOnClickListener(view -> {
            ClassIficationActivity.this.finish();
        });
        registerBackgroundColorViewButton(binding.tvTabLogo1, 2);
        registerBackgroundColorViewButton(binding.tvTabLogo2, 2);
        // Tab 1 sets status 1, bolds its own label, shows its indicator, greys out tab 2, then
        // reloads. Tab 2 below mirrors this with status 0.
        binding.llTab1.setOnClickListener(view -> {
            selectType = 1;
            binding.tvTab1.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvTab1.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvTabLogo1.setVisibility(View.VISIBLE);
            binding.tvTab2.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvTab2.setTypeface(Typeface.DEFAULT);
            binding.tvTabLogo2.setVisibility(View.GONE);
            getClassList();
        });
        binding.llTab2.setOnClickListener(view -> {
            selectType = 0;
            binding.tvTab2.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvTab2.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvTabLogo2.setVisibility(View.VISIBLE);
            binding.tvTab1.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvTab1.setTypeface(Typeface.DEFAULT);
            binding.tvTabLogo1.setVisibility(View.GONE);
            getClassList();
        });
        // 增加 打开 新增页面
        binding.llAdd.setOnClickListener(view -> {
            // Uses the same rule as the badge. Rule 0, a rule above classCount, or a type other
            // than 1 opens the add screen with the current tab's list size. A rule of 5 with
            // classCount 5 shows the VIP dialog instead.
            if (rightsBeans.size() > 0) {
                rightsBeans.stream().forEach(rightsBean -> {
                    if (rightsBean.getKeywords().equals("custom_category")) {
                        if (rightsBean.getType() == 1) {
                            if (Integer.parseInt(rightsBean.getRule()) == 0) {
                                startActivity(new Intent(this, AddClassActivity.class).putExtra("listCount", categoryAssetSummaries.size()));
                            } else if (Integer.parseInt(rightsBean.getRule()) <= classCount) {
                                showVip();
                            } else {
                                startActivity(new Intent(this, AddClassActivity.class).putExtra("listCount", categoryAssetSummaries.size()));
                            }
                        } else {
                            startActivity(new Intent(this, AddClassActivity.class).putExtra("listCount", categoryAssetSummaries.size()));
                        }
                    }
                });
            }
            // Without any custom_category right, adding always goes through the VIP dialog.
            if (rightsBean == null) {
                showVip();
            }

        });
        // Tints the card's shadow with the globally selected button color.
        binding.cardView.setOutlineSpotShadowColor(GlobalColorManager.getSelectedColorButton(this));
    }

    @Override
    public void itemClickCallBack(int type, int id) {
        // Deletes softly by setting deleteTime and updating the row, then logs the change and
        // reloads. The type argument is not used.
        new Thread(() -> {
            try {
                JiwuCategoryEntity jiwuCategoryEntity = AppDatabase.getInstance(this).jiwuCategoryDao().getJiwuCategoryById(id);
                jiwuCategoryEntity.setDeleteTime((int) (System.currentTimeMillis() / 1000));
                AppDatabase.getInstance(this).jiwuCategoryDao().updateJiwuCategory(jiwuCategoryEntity);
                AppDatabase.insertOrUpdateDbLog(this, "category", jiwuCategoryEntity.getId());
                runOnUiThread(() -> {
                    ToastUtils.showToast(this, "删除成功");
                    getClassList();
                });
            } catch (Exception e) {
                runOnUiThread(() -> ToastUtils.showToast(this, "删除失败"));
            }
        }).start();
    }

    /**
     * 弹出VIP弹窗
     */
    private void showVip() {
        // Fetches member-center data for platform Android. The dialog is built and shown only on
        // success; failure and error are just logged.
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String s, int resultId) {
                MemberCenterBean bean = JSON.parseObject(s, MemberCenterBean.class);
                playVipDialog = new PlayVipDialog(ClassIficationActivity.this, bean, "custom_category");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int type) {
                        // When the dialog reports type 1, the user record is refetched so new
                        // rights take effect.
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

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // On success, stores the returned member id in preferences and saves the user in the
        // database, then reloads the list.
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String s, int resultId) {
                UserInfoEntity entity = JSON.parseObject(s, UserInfoEntity.class);
                PreferenceUtils.setPrefInt(ClassIficationActivity.this, "member_id", entity.getMemberId());
                new Thread(() -> {
                    // Keyed by memberId. An existing row keeps its local id so the update targets
                    // that same row; otherwise a new row is inserted.
                    UserInfoEntity userEntity = AppDatabase.getInstance(ClassIficationActivity.this).userDao().getUserById(entity.getMemberId());
                    if (userEntity != null) {
                        entity.setId(userEntity.getId());
                        AppDatabase.getInstance(ClassIficationActivity.this).userDao().updateUserInfo(entity);
                    } else {
                        long id1 = AppDatabase.getInstance(ClassIficationActivity.this).userDao().insertUserInfo(entity);
                        Log.d("MainActivity: ", "插入" + id1);
                    }
                    userInfoEntity = entity;
                    // The reload rereads the user from the database, so the new rights drive the
                    // badge and the add check.
                    runOnUiThread(() -> getClassList());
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
     * Binds one category summary per row, using the item_class_list layout.
     */
    private class Adapter extends BaseQuickAdapter<CategoryAssetSummary, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_class_list);
        }

        @Override
        protected void convert(final BaseViewHolder helper, CategoryAssetSummary item) {
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvContent = helper.getView(R.id.tv_content);
            TextView tvPrompt = helper.getView(R.id.tv_prompt);
            TextView tv1 = helper.getView(R.id.tv_1);
            TextView tv1Content = helper.getView(R.id.tv_1_content);
            TextView tv2 = helper.getView(R.id.tv_2);
            TextView tv2Content = helper.getView(R.id.tv_2_content);
            TextView tv3 = helper.getView(R.id.tv_3);
            TextView tv3Content = helper.getView(R.id.tv_3_content);
            ImageView ivLogo = helper.getView(R.id.iv_logo);


            // Text sizes are applied on every bind because rows are recycled.
            TextSizeUtils.TitleTextSizeSP(ClassIficationActivity.this, tvName);
            TextSizeUtils.TitleBarTextSizeSP(ClassIficationActivity.this, tv1);
            TextSizeUtils.TitleBarTextSizeSP(ClassIficationActivity.this, tv2);
            TextSizeUtils.TitleBarTextSizeSP(ClassIficationActivity.this, tv3);

            TextSizeUtils.ContentTextSizeSP(ClassIficationActivity.this, tvPrompt);
            TextSizeUtils.ContentTextSizeSP(ClassIficationActivity.this, tvContent);
            TextSizeUtils.ContentTextSizeSP(ClassIficationActivity.this, tv1Content);
            TextSizeUtils.ContentTextSizeSP(ClassIficationActivity.this, tv2Content);
            TextSizeUtils.ContentTextSizeSP(ClassIficationActivity.this, tv3Content);

            tvName.setText(item.getCategory().getCategoryName());
            tvContent.setText(item.getCategory().getCategoryDesc());
            // Totals get a yuan sign prefix, while the item count is shown as a bare number.
            tv1.setText("￥" + item.getTotalAssetValue());
            tv2.setText("￥" + item.getTotalDailyPrice());
            tv3.setText(item.getItemCount() + "");
            ImageView ivMore = helper.getView(R.id.iv_more);

            ivMore.setOnClickListener((view) -> {
                // Passes the row's id field, which the popup actions look up with
                // getJiwuCategoryById. The current tab status goes with it.
                ClassPopWindowUtils.getDialogUtils().showPopupWindow(binding.rvClass, ivMore, selectType, item.getCategory().getId());
            });
            // 图标名不含扩展名时视为本地 mipmap 资源，否则按网络图片加载
            if (!TextUtils.isEmpty(item.getCategory().getCategoryIcon()) && !item.getCategory().getCategoryIcon().contains(".")) {
                // An icon name without a dot is looked up as a mipmap resource in this package. A
                // failed load shows the default address-list logo.
                int resourceId = mContext.getResources().getIdentifier(item.getCategory().getCategoryIcon(), "mipmap", mContext.getPackageName());
                Glide.with(mContext).load(resourceId).error(R.mipmap.icon_address_list_logo).into(ivLogo);
            } else {
                // Names containing a dot, and empty names, are loaded as URLs under the configured
                // image base.
                Glide.with(mContext).load(Config.getOpenNewImgApi() + item.getCategory().getCategoryIcon()).error(R.mipmap.icon_address_list_logo).into(ivLogo);
            }

            // Default categories hide the more button and its container and show the prompt text
            // instead. Both branches set all three views because recycled rows keep earlier
            // visibility.
            if (item.getCategory().getIsDefault() == 1) {
                ivMore.setVisibility(View.GONE);
                ((View) ivMore.getParent()).setVisibility(View.GONE);
                tvPrompt.setVisibility(View.VISIBLE);
            } else {
                ivMore.setVisibility(View.VISIBLE);
                ((View) ivMore.getParent()).setVisibility(View.VISIBLE);
                tvPrompt.setVisibility(View.GONE);
            }

            // 打开分类详情
            helper.itemView.setOnClickListener((view) -> {
                // The detail screen receives categoryId, a different field from the id used by the
                // popup, together with the name.
                startActivity(new Intent(ClassIficationActivity.this, ClassDetailsActivity.class).putExtra("categoryId", item.getCategory().getCategoryId()).putExtra("categoryName", item.getCategory().getCategoryName()));
            });
        }
    }

}
