/*
 * Lists the signed-in member's ledgers ("spaces") from the local database in two tabs: active
 * ledgers (selectType 1) and the recycle bin (0). getLedgerList is the one refresh path, run on
 * resume, on tab switches and after every change. It reads the member's rights and ledger count to
 * decide whether the VIP badge shows, and separately queries the ledgers for the current tab,
 * dropping results from outdated queries. Each row's menu can edit a ledger, move it to or from
 * the recycle bin, or delete it after a confirmation dialog. The add button compares the
 * "account_limit" right with the ledger count and either opens AddSpaceActivity or fetches
 * member-center data to show the VIP dialog; a successful purchase reloads user info and then the
 * list.
 */
package com.valdefen.jiwu.activity.space;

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
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivitySpaceListBinding;
import com.valdefen.jiwu.dialog.DelAddressDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.pop.ClassPopWindowUtils;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuLedgerEntity;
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
 * 我的空间
 */
public class SpaceListActivity extends BaseActivity implements DelAddressDialog.ItemClickCallBack {

    // 日志标签
    private static final String TAG = "SpaceListActivity";

    // 数据绑定对象
    private ActivitySpaceListBinding binding;
    // 删除确认弹窗
    private DelAddressDialog delAddressDialog;

    /**
     * 当前选中类型
     * 1 未删除列表
     * 0 回收站列表
     */
    private int selectType = 1;

    /**
     * 账本列表数据源
     */
    List<LedgerWithPermission> jiwuLedgerList = new ArrayList<>();

    private Adapter adapter;

    /**
     * 用户相关信息实体类
     */
    private UserInfoEntity userInfoEntity;

    /**
     * 开通会员弹窗
     */
    private PlayVipDialog playVipDialog;

    /**
     * 已创建账本个数
     */
    private int ledgerCount = 0;

    /**
     * The "account_limit" entry found by the last rights parse in getLedgerList; getLedgerList
     * assigns it but never resets it. While it is null, the VIP badge is shown and tapping add
     * opens the VIP offer.
     */
    private RightsBean rightsBean;
    /**
     * Replaced by a newly parsed list on each refresh, then read by the add button's click
     * handler.
     */
    List<RightsBean> rightsBeans = new ArrayList<>();

    /**
     * 最近一次账本列表查询的序号
     */
    private int ledgerRequestId = 0;


    @Override
    // 活动第一次被创建时调用的方法
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpaceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化账本设置弹窗
        ClassPopWindowUtils.getDialogUtils().initStatusPopWindow(this, new ClassPopWindowUtils.onClickListener() {
            @Override
            public void onClick(int id, int viewId, Object view) {
                // Menu actions arrive as viewId 1 (edit), 2 (move between active and recycle bin)
                // and 3 (delete), with id as the ledger id from showPopupWindow in the adapter.
                // Database reads run on the thread pool, and UI work goes back through
                // runOnUiThread.
                if (1 == viewId) {
                    ThreadPoolManager.execute(() -> {
                        try {
                            JiwuLedgerEntity jiwuLedgerById = AppDatabase.getInstance(SpaceListActivity.this).jiwuLedgerDao().getJiwuLedgerById(id);
                            runOnUiThread(() -> {
                                // Passing the entity with putExtra requires JiwuLedgerEntity to be
                                // Serializable or Parcelable.
                                startActivity(new Intent(SpaceListActivity.this, UpdateSpaceActivity.class)
                                        .putExtra("JiwuLedger", jiwuLedgerById));
                            });
                        } catch (Exception e) {

                        }
                    });

                } else if (2 == viewId) {
                    ThreadPoolManager.execute(() -> {
                        try {
                            JiwuLedgerEntity jiwuLedgerById = AppDatabase.getInstance(SpaceListActivity.this).jiwuLedgerDao().getJiwuLedgerById(id);
                            // Status flips opposite to the current tab. From the active tab (1) it
                            // becomes 0 and goes to the recycle bin; from the recycle bin (0) it
                            // becomes 1 and is restored. The tab query filters on selectType, so
                            // the row leaves the current list after the refresh.
                            jiwuLedgerById.setStatus(selectType == 1 ? 0 : 1);
                            // Stored as whole seconds since the epoch, cast to int.
                            jiwuLedgerById.setUpdateTime((int) (System.currentTimeMillis() / 1000L));
                            AppDatabase.getInstance(SpaceListActivity.this).jiwuLedgerDao().updateJiwuLedger(jiwuLedgerById);
                            // Records in the database log that this ledger row changed, under the
                            // "ledger" table name.
                            AppDatabase.insertOrUpdateDbLog(SpaceListActivity.this, "ledger", jiwuLedgerById.getId());
                            runOnUiThread(() -> {
                                ToastUtils.showToast(SpaceListActivity.this, "修改成功");
                                // The refresh must run on the UI thread because getLedgerList
                                // clears the list and notifies the adapter right away.
                                getLedgerList();
                            });
                        } catch (Exception e) {
                            runOnUiThread(() -> ToastUtils.showToast(SpaceListActivity.this, "修改失败"));
                        }

                    });
                } else if (3 == viewId) {

                    // The dialog keeps the ledger id and hands it back to itemClickCallBack on
                    // confirmation, because this activity is registered as its callback.
                    delAddressDialog = new DelAddressDialog(SpaceListActivity.this, "删除操作不可逆，该账本下记录的所有数据，将会一并删除，一旦删除数据无法找回，是否确认删除吗？", id);
                    delAddressDialog.setItemClickCallBack(SpaceListActivity.this);
                    delAddressDialog.show();


                }
            }
        });
        // 配置RecyclerView
        binding.rvSpace.setLayoutManager(new LinearLayoutManager(this));
        // 初始化适配器
        adapter = new Adapter();
        binding.rvSpace.setAdapter(adapter);

        // 初始化
        Onclick();
        // 设置字体大小
        editTextSize();
        registerBackgroundColorViewButton(binding.llAdd, 50);
        registerBackgroundColorViewBg(binding.rlAll, 0);
    }


    @Override
    // 活动重新可见时调用的方法
    protected void onResume() {
        super.onResume();

        // 重新获取账本列表
        getLedgerList();

    }

    /**
     * 查询账本列表数据库
     */
    private void getLedgerList() {
        // The list is cleared and the adapter notified first, so the previous tab's rows vanish at
        // once. After initSelectLedger the adapter holds this same list object, so the notify is
        // needed to keep the two in step.
        jiwuLedgerList.clear();
        adapter.notifyDataSetChanged();
        // Each call takes a new sequence number. If tab 1 issues request 5 and tab 0 then issues
        // request 6, a late result for 5 fails the check against 6 and is discarded.
        final int requestId = ++ledgerRequestId;

        //在后台线程中查询用户信息及已创建账本个数
        ThreadPoolManager.execute(() -> {
            // Both lookups use the member_id preference, with 0 as the default when none is
            // stored. The rights part of this path and the ledger query below run independently,
            // and neither waits for the other.
            userInfoEntity = AppDatabase.getInstance(SpaceListActivity.this).userDao().getUserById(PreferenceUtils.getPrefInt(SpaceListActivity.this, "member_id", 0));
            ledgerCount = AppDatabase.getInstance(SpaceListActivity.this).jiwuLedgerDao().getJiwuLedgerCountByCreatorId(PreferenceUtils.getPrefInt(SpaceListActivity.this, "member_id", 0));
            // 在UI线程中更新UI
            ThreadPoolManager.runOnUiThread(() -> {

                rightsBeans.clear();
                //判断用户是会员还是普通用户，设置不同的权限
                if ((rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class)).size() > 0) {
                    rightsBeans.stream().forEach(rightsBean -> {
                        if (rightsBean.getKeywords().equals("account_limit")) {
                            this.rightsBean = rightsBean;
                            if (rightsBean.getType() == 1) {
                                if (Integer.parseInt(rightsBean.getRule()) == 0) {
                                    binding.ivVipLogo.setVisibility(View.GONE);
                                } else if (Integer.parseInt(rightsBean.getRule()) <= ledgerCount) {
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

                // If no "account_limit" entry has been seen, the badge is shown, which matches the
                // add button sending such users to the VIP offer.
                if (rightsBean == null) {
                    binding.ivVipLogo.setVisibility(View.VISIBLE);
                }

            });
        });

        //查询账本列表并处理结果
        Observable.fromCallable(() -> AppDatabase.getInstance(SpaceListActivity.this).jiwuLedgerDao()
                        .getJiwuLedgers(selectType, PreferenceUtils.getPrefInt(SpaceListActivity.this, "member_id", 0)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jiwuLedgerEntityList -> {
                            // Ignores results from queries that a newer getLedgerList call has
                            // replaced.
                            if (requestId != ledgerRequestId) {
                                return;
                            }
                            Log.e("WelcomeActivity", "Database " + JSON.toJSON(jiwuLedgerEntityList).toString());
                            // Fills the list emptied at the start of this refresh, and
                            // initSelectLedger then decides between the list and the empty view.
                            jiwuLedgerList.addAll(jiwuLedgerEntityList);
                            initSelectLedger();
                        },
                        throwable -> {
                            Log.e("WelcomeActivity", "Database error", throwable);
                        });

    }


    /**
     * 处理列表 当前RecyclerView是否显示
     */
    private void initSelectLedger() {
        if (jiwuLedgerList.size() > 0) {
            // Gives the adapter the activity's own list object rather than a copy. When the query
            // returns nothing, setNewData is skipped and only the empty view is shown.
            adapter.setNewData(jiwuLedgerList);
            binding.rvSpace.setVisibility(View.VISIBLE);
            binding.llNull.setVisibility(View.GONE);
        } else {
            binding.rvSpace.setVisibility(View.GONE);
            binding.llNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 字体相关自适应
     */
    private void editTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvTab1);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvTab2);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvAdd);

    }

    /**
     * 点击事件
     */
    private void Onclick() {
        //关闭按钮
        binding.rlClose.setOnClickListener(view -> finish());
        //设置“正在使用”图标背景
        registerBackgroundColorViewButton(binding.tvTabLogo1, 2);
        //设置“回收站”图标背景
        registerBackgroundColorViewButton(binding.tvTabLogo2, 2);
        //点击“正在使用”切换用户账本类型
        binding.llTab1.setOnClickListener(view -> {
            // selectType has to be set before getLedgerList, because the query and the menu's
            // status flip both read it.
            selectType = 1;
            binding.tvTab1.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvTab1.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvTabLogo1.setVisibility(View.VISIBLE);

            binding.tvTab2.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvTab2.setTypeface(Typeface.DEFAULT);
            binding.tvTabLogo2.setVisibility(View.GONE);
            getLedgerList();
        });
        //点击“回收站”切换用户账本类型
        binding.llTab2.setOnClickListener(view -> {
            // Switches to the recycle bin; from here the menu's status action restores ledgers
            // instead of removing them.
            selectType = 0;

            binding.tvTab2.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvTab2.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvTabLogo2.setVisibility(View.VISIBLE);

            binding.tvTab1.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvTab1.setTypeface(Typeface.DEFAULT);
            binding.tvTabLogo1.setVisibility(View.GONE);
            getLedgerList();
        });
        //点击“创建新的空间”添加账本
        binding.llAdd.setOnClickListener(view -> {

            //跳转AddSpaceActivity
            if (rightsBeans.size() > 0) {
                // Only "account_limit" entries are acted on. For type 1 with rule "5", a
                // ledgerCount of 5 shows the VIP offer and a count of 4 opens AddSpaceActivity.
                // Rule "0" and other types always open it. An empty rights list does nothing here
                // and falls through to the null check below.
                rightsBeans.stream().forEach(bean -> {
                    if (bean.getKeywords().equals("account_limit")) {
                        if (bean.getType() == 1) {
                            if (Integer.parseInt(bean.getRule()) == 0) {
                                startActivity(new Intent(SpaceListActivity.this, AddSpaceActivity.class));
                            } else if (Integer.parseInt(bean.getRule()) <= ledgerCount) {
                                showVip();
                            } else {
                                startActivity(new Intent(SpaceListActivity.this, AddSpaceActivity.class));
                            }
                        } else {
                            startActivity(new Intent(SpaceListActivity.this, AddSpaceActivity.class));
                        }
                    }
                });
            }
            // This only applies when no "account_limit" right has been loaded, so the user gets
            // the VIP offer instead of the add screen.
            if (rightsBean == null) {
                showVip();
            }

        });


    }

    /**
     * 列表适配器
     */
    private class Adapter extends BaseQuickAdapter<LedgerWithPermission, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_space_list);
        }

        @Override
        protected void convert(final BaseViewHolder helper, LedgerWithPermission item) {

            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvContent = helper.getView(R.id.tv_content);
            TextView tvPrompt = helper.getView(R.id.tv_prompt);
            ImageView ivLogo = helper.getView(R.id.iv_logo);
            int identifier;
            // An icon value with no dot is treated as a mipmap resource name and looked up with
            // getIdentifier. Any other value, including an empty one, is appended to the image API
            // base as a URL. In both cases Glide falls back to icon_space_logo if the load fails.
            if (!TextUtils.isEmpty(item.getLedger().getLedgerIcon()) && !item.getLedger().getLedgerIcon().contains(".")) {
                identifier = getResources().getIdentifier(item.getLedger().getLedgerIcon(), "mipmap", getPackageName());
                Glide.with(SpaceListActivity.this).load(identifier).error(R.mipmap.icon_space_logo).into(ivLogo);
            } else {
                Glide.with(SpaceListActivity.this).load(Config.getOpenNewImgApi() + item.getLedger().getLedgerIcon()).error(R.mipmap.icon_space_logo).into(ivLogo);
            }
            TextSizeUtils.TitleTextSizeSP(SpaceListActivity.this, tvName);
            TextSizeUtils.ContentTextSizeSP(SpaceListActivity.this, tvContent);
            TextSizeUtils.ContentTextSizeSP(SpaceListActivity.this, tvPrompt);

            tvName.setText(item.getLedger().getLedgerName());
            tvContent.setText(item.getLedger().getLedgerDesc());
            ImageView ivMore = helper.getView(R.id.iv_more);
            // Opens the shared popup with the current tab type and this ledger's id. Its choice
            // comes back to the listener registered in onCreate.
            ivMore.setOnClickListener(v -> {
                ClassPopWindowUtils.getDialogUtils().showPopupWindow(binding.rvSpace, ivMore, selectType, item.getLedger().getLedgerId());
            });
            // The default ledger (isDefault 1) hides the more button and its container and shows
            // the prompt instead, so it cannot be edited, moved or deleted here. Both branches set
            // visibility because row views are reused.
            if (item.getLedger().getIsDefault() == 1) {
                ivMore.setVisibility(View.GONE);
                ((View) ivMore.getParent()).setVisibility(View.GONE);
                tvPrompt.setVisibility(View.VISIBLE);
            } else {
                ivMore.setVisibility(View.VISIBLE);
                ((View) ivMore.getParent()).setVisibility(View.VISIBLE);
                tvPrompt.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Runs after the user confirms in DelAddressDialog, with the ledger id captured when the
     * dialog was built; viewId is ignored. The delete stamps deleteTime in seconds and updates the
     * row rather than removing it, logs the change, then refreshes. Any exception, including a
     * missing ledger, shows the failure toast.
     */
    @Override
    // 删除操作的回调
    public void itemClickCallBack(int viewId, int id) {
        //删除操作，执行逻辑删除
        ThreadPoolManager.execute(() -> {
            try {
                JiwuLedgerEntity jiwuLedgerById = AppDatabase.getInstance(SpaceListActivity.this).jiwuLedgerDao().getJiwuLedgerById(id);
                jiwuLedgerById.setDeleteTime((int) (System.currentTimeMillis() / 1000L));
                AppDatabase.getInstance(SpaceListActivity.this).jiwuLedgerDao().updateJiwuLedger(jiwuLedgerById);
                AppDatabase.insertOrUpdateDbLog(SpaceListActivity.this, "ledger", jiwuLedgerById.getId());
                ThreadPoolManager.runOnUiThread(() -> {
                    ToastUtils.showToast(SpaceListActivity.this, "删除成功");
                    getLedgerList();
                });
            } catch (Exception e) {
                ThreadPoolManager.runOnUiThread(() -> ToastUtils.showToast(SpaceListActivity.this, "删除失败"));
            }

        });


    }

    /**
     * 当不能再添加更多账本时，显示会员充值页面
     */
    private void showVip() {
        // Fetches member-center data for platform_code=Android and shows it in PlayVipDialog under
        // the "account_limit" key. Error and failure responses are only logged, so no dialog
        // appears.
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", this, new ResponseCallBack() {


            @Override
            public void onSucceed(String object, int id) {
                MemberCenterBean bean = JSON.parseObject(object, MemberCenterBean.class);
                playVipDialog = new PlayVipDialog(SpaceListActivity.this, bean, "account_limit");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int status) {
                        // Status 1 from the dialog triggers a reload of user info, so new rights
                        // change the badge and the add limit.
                        if (status == 1) {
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
     * 更新用户数据
     */
    private void getUserInfo() {
        // Fetches the current user, saves their member_id preference and upserts them into the
        // local user table before refreshing the list. Error and failure responses are ignored.
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", SpaceListActivity.this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                UserInfoEntity userInfoBean = JSON.parseObject(object, UserInfoEntity.class);
                PreferenceUtils.setPrefInt(SpaceListActivity.this, "member_id", userInfoBean.getMemberId());
                //将对象存入数据库
                ThreadPoolManager.execute(() -> {
                    UserInfoEntity userInfoEntityList = AppDatabase.getInstance(SpaceListActivity.this).userDao().getUserById(userInfoBean.getMemberId());
                    if (userInfoEntityList != null) {
                        // Copies the existing row's local primary key onto the fetched object, so
                        // updateUserInfo overwrites that row instead of creating a new one.
                        userInfoBean.setId(userInfoEntityList.getId());
                        AppDatabase.getInstance(SpaceListActivity.this).userDao().updateUserInfo(userInfoBean);
                    } else {
                        Log.d("MainActivity: ", "插入" + AppDatabase.getInstance(SpaceListActivity.this).userDao().insertUserInfo(userInfoBean));
                    }
                    userInfoEntity = userInfoBean;
                    runOnUiThread(() -> {
                        // Refreshing reloads userInfoEntity and the rights from the database, so
                        // the badge and add checks use the updated rights.
                        getLedgerList();
                    });
                });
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
