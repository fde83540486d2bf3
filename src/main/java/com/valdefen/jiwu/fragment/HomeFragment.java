/*
 * Runs the home screen, which lists a member's items for the current ledger. It first looks up the
 * current ledger in the local database. If one exists, it downloads that ledger from the server
 * and saves it, then reads ledgers, categories, statuses, tags, locations and items back from the
 * database and binds them to several RecyclerView adapters. Database reads run on
 * ThreadPoolManager or RxJava io threads, and view updates are posted back to the main thread. The
 * filter state (labelPos, stutusPos, tagId, locationId, sortPos) lives in fields that the chip
 * adapters, the filter and sort dialogs and getItemList all share, and each item query is built
 * from it. Rights parsed from the stored user record decide whether a layout-mode switch or an
 * added item goes ahead, or whether the membership dialog opens instead.
 */
package com.valdefen.jiwu.fragment;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.SearchActivity;
import com.valdefen.jiwu.activity.item.AddItemActivity;
import com.valdefen.jiwu.activity.item.ItemDetailsActivity;
import com.valdefen.jiwu.activity.message.MessageActivity;
import com.valdefen.jiwu.base.LazyLoadBaseFragment;
import com.valdefen.jiwu.bean.EventBean;
import com.valdefen.jiwu.bean.HomeSourceListBean;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.MessageListBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.bean.StatusItemCount;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.FragmentHomeBinding;
import com.valdefen.jiwu.dialog.HomeFilterDialog;
import com.valdefen.jiwu.dialog.HomeSortDialog;
import com.valdefen.jiwu.dialog.HomeSpaceDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.pop.HomePopWindowUtils;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.ServerDataSaver;
import com.valdefen.jiwu.sqlite.entity.HuJiwuAppConfig;
import com.valdefen.jiwu.sqlite.entity.HuJiwuLedgerMemberEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuCostLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLedgerEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuWishEntity;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.ClickHelper;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PasswordToggleHelper;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.StatusBarUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.TimeUtils;
import com.valdefen.jiwu.utils.ToastUtils;
import com.valdefen.jiwu.utils.Utils;
import com.valdefen.jiwu.view.CenterLayoutManager;
import com.valdefen.jiwu.view.CircleProgressView;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 首页
public class HomeFragment extends LazyLoadBaseFragment implements HomeSortDialog.ItemClickCallBackSoft, HomeSpaceDialog.setItemClickSpace, HomeFilterDialog.ItemClickCallBack1, HomePopWindowUtils.onClickListener {

    private LinearLayout titleBar;
    List<String> list = new ArrayList<>();
    /**
     * Index of the chosen entry among the ten sort labels built in initView. It is passed
     * unchanged as the last argument of the item query and starts at 0, the first label.
     */
    private int sortPos = 0;
    FragmentHomeBinding binding;
    List<HomeSourceListBean> data = new ArrayList<>();
    private HomeSourceAdapter adapter;
    /**
     * Current layout mode, from 1 to 5. switchLayoutMode writes it, and the view-mode popup
     * receives it in showPopupWindow.
     */
    private int selectLayout = 1;
    /**
     * Number of items in the current ledger for this member. getItemList writes it on a worker
     * thread, and it is shown as the second number of the "shown/total" counter.
     */
    private int itemCount = 0;
    /**
     * Ledgers available to the member. loadDataWithRetry clears it, loadLocalData appends to it,
     * loadCategoryAndStatusData replaces its contents, and the space button assigns a fresh query
     * result to it.
     */
    List<LedgerWithPermission> jiwuLedgerList = new ArrayList<>();
    /**
     * Rows behind the top status strip, replaced in a single UI-thread step each time
     * loadCategoryAndStatusData runs.
     */
    private List<StatusItemCount> statusItemCountList = new ArrayList<>();
    /**
     * Category chips, with a synthetic entry named 全部 and id 0 at index 0. labelPos indexes this
     * list.
     */
    private List<JiwuCategoryEntity> jiwuCategoryEntityList = new ArrayList<>();
    /**
     * Status chips, also headed by a 全部 entry with id 0. stutusPos indexes this list.
     */
    private List<JiwuStatusEntity> jiwuStatusEntityList = new ArrayList<>();
    /**
     * Tags offered in the filter dialog, headed by a 全部 entry with id 0. The selection is kept as
     * the id tagId, not as an index.
     */
    private List<JiwuTagEntity> jiwuTagEntityList = new ArrayList<>();
    /**
     * Items currently shown. HomeSourceAdapter is built over this same list object, so
     * getItemList's clear and addAll change the adapter's data directly.
     */
    private List<JiwuItemEntity> jiwuItemEntityList = new ArrayList<>();
    /**
     * Locations offered in the filter dialog, headed by a 全部 entry with id 0. The selection is
     * kept as locationId.
     */
    List<JiwuLocationEntity> jiwuLocationEntityList = new ArrayList<>();
    private HomeSortDialog homeSortDialog;
    private HomeSpaceDialog homeSpaceDialog;
    private int sortBy = 1;
    private PlayVipDialog playVipDialog;
    /**
     * Ledger whose items are shown. It is set on worker threads by loadCategoryAndStatusData and
     * loadDataAndHandleAddItem, and read by getItemList, pull-to-refresh and the add-item check.
     */
    LedgerWithPermission jiwuLedger;
    /**
     * Hide/show helpers for the total-value and daily-cost counters. They stay null until the
     * first item load finishes, and the eye button does nothing until then.
     */
    private PasswordToggleHelper toggleHelper;
    private float fromValue = 0.0f;
    private PasswordToggleHelper toggleHelper1;
    private LabelAdapter labelAdapter;
    /**
     * True while the app bar is fully collapsed. LabelAdapter then draws unselected category chips
     * in white instead of grey.
     */
    private boolean isTextColor = false;
    /**
     * Index into jiwuCategoryEntityList of the selected category chip; 0 selects the 全部 entry.
     */
    private int labelPos = 0;
    /**
     * Tag id chosen in the filter dialog and passed straight to the item query; 0 is the 全部
     * entry's id.
     */
    private int tagId = 0;
    private int locationId = 0;
    private StatusTopAdapter statusTopAdapter;
    private StatusAdapter statusAdapter;
    private int stutusTopPos = 0;
    /**
     * Index into jiwuStatusEntityList of the selected status chip. StatusAdapter compares each row
     * position with it to decide which chip to highlight.
     */
    private int stutusPos = 0;
    private HomeFilterDialog filterDialog;
    /**
     * The member's "view" config row. Its string value is parsed as an integer layout mode every
     * time items are bound.
     */
    private HuJiwuAppConfig viewConfig;
    /**
     * Local user record whose rights JSON drives the view-mode and item-limit checks. Several
     * worker threads reassign it.
     */
    private UserInfoEntity userInfoEntity;
    private List<RightsBean> rightsBeanList = new ArrayList<>();
    /**
     * Last view_mode right found by onClick(int, int, Object).
     */
    private RightsBean rightsBean;
    /**
     * showScreenLockPwd dereferences this, so it must be assigned before that method runs.
     */
    KeyguardManager keyguardManager = null;
    private static final int REQUEST_CODE_CONFIRM_DEVICE_CREDENTIAL = 1111;
    /**
     * Scroll managers for the category row (linearLayoutManager2) and the status row
     * (linearLayoutManager1). They are used to smooth-scroll the selected chip into place.
     */
    private CenterLayoutManager linearLayoutManager2;
    private CenterLayoutManager linearLayoutManager1;
    private int statusHeight;

    /**
     * The view is inflated and bound only while rootView is null, so initView runs once for each
     * inflated view and a kept rootView is returned as it is. EventBus registration happens on
     * every call, and onDestroyView undoes it, which keeps registration tied to the view's
     * lifetime.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutResId = getLayoutRes();
        if (layoutResId > 0 && rootView == null) {
            rootView = inflater.inflate(layoutResId, container, false);
            binding = FragmentHomeBinding.bind(rootView);
            // The top padding equals the status bar height, so the content starts below the status
            // bar.
            statusHeight = StatusBarUtils.getStatusBarHeight(getActivity());
            binding.clAll.setPadding(0,statusHeight,0,0);
            initView();
        }
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重新从数据库加载用户信息，确保权限数据是最新的
        refreshUserPermissions();

        // 每次onResume都重新加载数据，而不是只在第一次加载
        // 这样可以确保从其他页面返回时数据是最新的
        loadDataWithRetry();
    }
    /**
     * Asks the server for the first page of type-0 expiry notices for the given ledger, only to
     * read the unread count. The message dot is shown when unread_count is above zero and hidden
     * otherwise. Errors and failures are only logged and leave the dot as it was.
     */
    private void getClock(int id) {
        // For ledger id 7 the query string is ledger_id=7&page=1&type=0.
        String params = "ledger_id=" + id + "&page=1&type=0";
        OkHttpManager.getInstance().doGet(HttpApi.GET_EXPIRE_NOTICE_LIST, HttpApi.GET_EXPIRE_NOTICE_LIST_ID, params,
                getActivity(), new ResponseCallBack() {
                    @Override
                    public void onSucceed(String object, int id) {
                        Log.d("BaseLifeCircleFragment", "onSucceed: " + object);
                        MessageListBean bean = JSON.parseObject(object, MessageListBean.class);
                        if (bean.getUnread_count() <= 0) {
                            binding.tvMessageRead.setVisibility(View.GONE);
                        } else {
                            binding.tvMessageRead.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(int codeId, String strMsg) {
                        Log.d("BaseLifeCircleFragment", "onError: " + strMsg);
                    }

                    @Override
                    public void onFail(int codeId, String message) {
                        Log.d("BaseLifeCircleFragment", "onFail: " + message);
                    }
                });
    }
    /**
     * 刷新用户权限信息
     * 从本地数据库重新加载当前用户的信息，包括最新的权限数据
     */
    private void refreshUserPermissions() {
        // 安全检查：确保Fragment已经附加到Activity
        Activity activity = getActivity();
        if (activity == null) {
            Log.w("HomeFragment", "Activity为null，跳过权限刷新");
            return;
        }

        // 使用线程池管理器异步操作数据库，确保在后台线程执行
        ThreadPoolManager.execute(() -> {
            try {
                int memberId = PreferenceUtils.getPrefInt(activity, "member_id", 0);
                // member_id falls back to 0 when no member is stored. In that case nothing is
                // queried and the current userInfoEntity stays.
                if (memberId != 0) {
                    UserInfoEntity refreshedUserInfo = AppDatabase.getInstance(activity).userDao().getUserById(memberId);
                    // Only a row that is found replaces the field. A missing row keeps the
                    // previous user and rights in place.
                    if (refreshedUserInfo != null) {
                        userInfoEntity = refreshedUserInfo;
                        Log.d("HomeFragment", "用户信息已刷新，权限状态同步完成");
                    }
                }
            } catch (Exception e) {
                Log.e("HomeFragment", "刷新用户权限失败", e);
            }
        });
    }

    /**
     * 当Fragment被显示/隐藏时调用
     * 当从其他页面返回到首页时会触发此方法
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Fragment重新显示时，刷新用户权限
            refreshUserPermissions();
        }
    }

    /**
     * 当Fragment变为可见时调用
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Fragment变为可见时，刷新用户权限
            refreshUserPermissions();
        }
    }

    /**
     * 监听用户权限更新通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPermissionUpdated(EventBean eventBean) {
        if ("USER_PERMISSION_UPDATED".equals(eventBean.getEvent())) {
            // 收到权限更新通知，刷新本地用户信息
            Log.d("HomeFragment", "收到用户权限更新通知，刷新本地权限状态");
            refreshUserPermissions();
        }
    }

    /**
     * Fragment销毁时取消EventBus注册，避免内存泄漏
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Loads in two stages. The current ledger is looked up locally, and if one exists it is synced
     * from the server so the local read that follows sees the downloaded rows. Every branch ends
     * in loadLocalData. The ledger list is cleared first because loadLocalData appends to it
     * rather than replacing it.
     */
    private void loadDataWithRetry() {
        // 清空当前数据，准备重新加载
        jiwuLedgerList.clear();

        // 首先尝试查询本地数据库的生效账本
        loadCurrentLocalLedger(new LocalLedgerCallback() {
            @Override
            public void onLedgerFound(LedgerWithPermission currentLedger) {
                // 本地有生效账本，先从服务器更新数据
                getServerDataByLedger(currentLedger, new DataLoadCallback() {
                    @Override
                    public void onSuccess() {
                        // After the server data has been handed to ServerDataSaver, the local read
                        // is posted 100 ms later instead of running at once.
                        new Handler().postDelayed(() -> loadLocalData(), 100);
                    }

                    @Override
                    public void onFailure() {
                        // 服务器失败时也尝试从本地加载
                        loadLocalData();
                    }
                });
            }

            @Override
            public void onLedgerNotFound() {
                // 本地没有生效账本，直接加载本地数据
                loadLocalData();
            }
        });
    }

    /**
     * 从本地数据库查询当前生效的账本
     */
    private void loadCurrentLocalLedger(LocalLedgerCallback callback) {
        // 安全检查：确保Fragment已经附加到Activity
        Activity activity = getActivity();
        // With no activity, neither callback fires, so the whole load chain started by
        // loadDataWithRetry stops here.
        if (activity == null) {
            Log.w("HomeFragment", "Activity为null，跳过账本查询");
            return;
        }

        ThreadPoolManager.execute(() -> {
            try {
                LedgerWithPermission currentLedger = AppDatabase.getInstance(activity)
                        .jiwuLedgerDao().getCurrentLedgerWithPermission(
                                PreferenceUtils.getPrefInt(activity, "member_id", 0));

                // Both outcomes are posted to the UI thread. A query exception is reported as "not
                // found", so loadDataWithRetry falls back to a local-only load instead of waiting
                // for a callback that never arrives.
                if (currentLedger != null) {
                    ThreadPoolManager.runOnUiThread(() -> {
                        if (callback != null) {
                            callback.onLedgerFound(currentLedger);
                        }
                    });
                } else {
                    ThreadPoolManager.runOnUiThread(() -> {
                        if (callback != null) {
                            callback.onLedgerNotFound();
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("HomeFragment", "查询本地生效账本失败", e);
                ThreadPoolManager.runOnUiThread(() -> {
                    if (callback != null) {
                        callback.onLedgerNotFound();
                    }
                });
            }
        });
    }

    /**
     * 加载本地数据
     */
    private void loadLocalData() {
        // 安全检查：确保Fragment已经附加到Activity
        Activity activity = getActivity();
        if (activity == null) {
            Log.w("HomeFragment", "Activity为null，跳过本地数据加载");
            return;
        }

        // Reads the member's ledgers on an io thread and delivers them on the main thread. The
        // first argument is the same 1 used for every ledger query in this class.
        Observable.fromCallable(() -> AppDatabase.getInstance(activity).jiwuLedgerDao()
                        .getJiwuLedgers(1, PreferenceUtils.getPrefInt(activity, "member_id", 0)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> {
                            Log.e("WelcomeActivity", "Database " + JSON.toJSON(list).toString());
                            // Appends to the list that loadDataWithRetry has just cleared.
                            // loadCategoryAndStatusData later replaces it with its own query
                            // result.
                            jiwuLedgerList.addAll(list);
                            // An empty result and a database error both go to retryLoadData. That
                            // method still runs loadCategoryAndStatusData, which uses the first
                            // ledger when none is marked current and updates nothing when the
                            // member has no ledgers.
                            if (jiwuLedgerList.isEmpty()) {
                                // 数据为空，稍后重试
                                retryLoadData();
                            } else {
                                loadCategoryAndStatusData();
                            }
                        },
                        throwable -> {
                            Log.e("WelcomeActivity", "Database error", throwable);
                            // 加载失败，稍后重试
                            retryLoadData();
                        }
                );
    }

    /**
     * 本地账本查询回调接口
     */
    interface LocalLedgerCallback {
        /**
         * loadCurrentLocalLedger delivers both methods on the UI thread, one per query, unless the
         * fragment has no activity, in which case neither is called.
         */
        void onLedgerFound(LedgerWithPermission currentLedger);
        void onLedgerNotFound();
    }

    /**
     * 数据加载回调接口
     */
    public interface DataLoadCallback {
        /**
         * getServerDataByLedger calls onSuccess only after the response has been parsed and passed
         * to ServerDataSaver. An empty body, "[]", a parse exception, onError and onFail all lead
         * to onFailure.
         */
        void onSuccess();
        void onFailure();
    }

    /**
     * Applies the choice made in HomeFilterDialog. Category and status arrive as ids and are
     * turned back into list indexes by a linear search; an id that is not found leaves the
     * previous index. Tag and location ids are stored as given. Both chip rows are then scrolled
     * and redrawn, and the items are queried again. Example: with categories [全部(0), A(5), B(9)]
     * and one = 9, labelPos becomes 2.
     */
    @Override
    public void itemClickCallBack1(int one, int two, int three, int four) {
        for (int i = 0; i < jiwuCategoryEntityList.size(); i++) {
            if (jiwuCategoryEntityList.get(i).getCategoryId() == one) {
                labelPos = i;
            }
        }
        for (int i = 0; i < jiwuStatusEntityList.size(); i++) {
            if (jiwuStatusEntityList.get(i).getStatusId() == two) {
                stutusPos = i;
            }
        }
        tagId = three;
        locationId = four;
        linearLayoutManager2.smoothScrollToPosition(binding.rvLabel, null, labelPos);
        labelAdapter.notifyDataSetChanged();
        linearLayoutManager1.smoothScrollToPosition(binding.rvStatus, null, stutusPos);
        statusAdapter.notifyDataSetChanged();
        getItemList();
    }

    /**
     * Handles a layout mode picked in the view-mode popup. The user's rights JSON is parsed and
     * its view_mode entry decides the outcome. A type other than 1, a rule of "0", or a rule at
     * least as large as the requested mode switches the layout through showView; a smaller rule
     * opens the membership dialog. Example: rule "3" allows modes 1 to 3 and sends modes 4 and 5
     * to showVip.
     */
    @Override
    public void onClick(int id, int type, Object data) {
        rightsBeanList.clear();
        rightsBeanList = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
        if (rightsBeanList.size() > 0) {
            rightsBeanList.stream().forEach(rightsBean -> {
                if (rightsBean.getKeywords().equals("view_mode")) {
                    HomeFragment.this.rightsBean = rightsBean;
                    if (rightsBean.getType() == 1) {
                        if (Integer.parseInt(rightsBean.getRule()) == 0) {
                            // 规则为0表示不限制
                            showView(type);
                        } else if (Integer.parseInt(rightsBean.getRule()) >= type) {
                            showView(type);
                        } else {
                            showVip();
                        }
                    } else {
                        showView(type);
                    }

                }
            });
        }
        if (rightsBean == null) {
            showVip();
        }
    }

    /**
     * Posts loadCategoryAndStatusData, not loadLocalData, after 100 ms. A retry therefore runs
     * once and does not go back through the ledger query that produced the empty list.
     */
    private void retryLoadData() {
        new Handler().postDelayed(this::loadCategoryAndStatusData, 100);
    }

    /**
     * 加载分类、状态、标签、位置等信息
     */
    private void loadCategoryAndStatusData() {
        // 安全检查：确保Fragment已经附加到Activity
        Activity activity = getActivity();
        if (activity == null) {
            Log.w("HomeFragment", "Activity为null，跳过分类和状态数据加载");
            return;
        }

        // All database reads happen on this one worker thread. Every list is then applied inside
        // one UI-thread runnable, so the chip rows, status strip and item reload change in the
        // same step.
        ThreadPoolManager.execute(() -> {
            // 读取当前生效的账本&读取当前账本分类
            LedgerWithPermission currentLedger = AppDatabase.getInstance(activity)
                    .jiwuLedgerDao().getCurrentLedgerWithPermission(
                            PreferenceUtils.getPrefInt(activity, "member_id", 0));
            // Reloads the user record here as well, so later rights checks have current data even
            // if refreshUserPermissions has not finished.
            userInfoEntity = AppDatabase.getInstance(activity).userDao().getUserById(PreferenceUtils.getPrefInt(activity, "member_id", 0));
            List<LedgerWithPermission> list = AppDatabase.getInstance(activity)
                    .jiwuLedgerDao().getJiwuLedgers(1, PreferenceUtils.getPrefInt(activity, "member_id", 0));
            // When no ledger is marked current, the first of the member's ledgers is used. When
            // the member has none, nothing below runs and the screen keeps its previous contents.
            if (currentLedger == null) {
                List<LedgerWithPermission> jiwuLedgers1 = AppDatabase.getInstance(activity)
                        .jiwuLedgerDao().getJiwuLedgers(1, PreferenceUtils.getPrefInt(activity, "member_id", 0));
                if (!jiwuLedgers1.isEmpty()) {
                    currentLedger = jiwuLedgers1.get(0);
                }
            }
            List<JiwuCategoryEntity> ledgerCategories;
            if (currentLedger != null) {
                ledgerCategories = AppDatabase.getInstance(activity).jiwuCategoryDao().getJiwuCategory(currentLedger.getLedger().getLedgerId(), 1);
                // 读取当前账本状态
                List<JiwuStatusEntity> ledgerStatuses = AppDatabase.getInstance(activity).jiwuStatusDao().getJiwuStatus(currentLedger.getLedger().getLedgerId(), 1, "");
                // jiwuLedger is set before the UI runnable is posted, because getClock and
                // getItemList read it when that runnable runs.
                jiwuLedger = currentLedger;
                // Called from this worker thread; initSelectLedger posts the name change to the UI
                // thread itself.
                initSelectLedger();
                List<StatusItemCount> statusItemCounts = AppDatabase.getInstance(activity).jiwuStatusDao().getStatusWithItemCountAndProgress(currentLedger.getLedger().getLedgerId());
                List<JiwuTagEntity> ledgerTags = AppDatabase.getInstance(activity).jiwuTagDao().getJiwuTag(currentLedger.getLedger().getLedgerId(), 1, "");
                List<JiwuLocationEntity> ledgerLocations = AppDatabase.getInstance(activity).jiwuLocationDao().getJiwuOneLocation(currentLedger.getLedger().getLedgerId(), 1);
                viewConfig = AppDatabase.getInstance(activity).appConfigDao().getconfigById(PreferenceUtils.getPrefInt(activity, "member_id", 0), "view");
                // 回到主线程更新UI
                ThreadPoolManager.runOnUiThread(() -> {
                    // 更新状态展示
                    statusItemCountList.clear();
                    statusItemCountList.addAll(statusItemCounts);
                    statusTopAdapter.setNewData(statusItemCountList);
                    getClock(jiwuLedger.getLedger().getLedgerId());
                    // 更新标签
                    jiwuTagEntityList.clear();
                    // Each filter list gets a synthetic 全部 entry with id 0 inserted at index 0.
                    // Selection index 0 picks that entry, and its id 0 is what the item query then
                    // receives.
                    JiwuTagEntity allTags = new JiwuTagEntity();
                    allTags.setId(0);
                    allTags.setTagName("全部");
                    ledgerTags.add(0, allTags);
                    jiwuTagEntityList.addAll(ledgerTags);
                    // 更新位置筛选
                    jiwuLocationEntityList.clear();
                    JiwuLocationEntity allLocations = new JiwuLocationEntity();
                    allLocations.setId(0);
                    allLocations.setLocationName("全部");
                    ledgerLocations.add(0, allLocations);
                    jiwuLocationEntityList.addAll(ledgerLocations);

                    // The ledger list is replaced with this pass's query result, so earlier
                    // appends from loadLocalData are not duplicated.
                    jiwuLedgerList.clear();
                    jiwuLedgerList.addAll(list);

                    // 更新分类
                    jiwuCategoryEntityList.clear();
                    JiwuCategoryEntity allCategories = new JiwuCategoryEntity();
                    allCategories.setId(0);
                    allCategories.setCategoryName("全部");
                    ledgerCategories.add(0, allCategories);
                    jiwuCategoryEntityList.addAll(ledgerCategories);
                    // 更新状态标签
                    jiwuStatusEntityList.clear();
                    JiwuStatusEntity allStatuses = new JiwuStatusEntity();
                    allStatuses.setId(0);
                    allStatuses.setStatusName("全部");
                    ledgerStatuses.add(0, allStatuses);
                    jiwuStatusEntityList.addAll(ledgerStatuses);
                    // The adapters are given the field lists themselves, so a later clear and
                    // addAll on those fields changes what the chips show.
                    labelAdapter.setNewData(jiwuCategoryEntityList);
                    statusAdapter.setNewData(jiwuStatusEntityList);
                    // 加载数据
                    getItemList();
                });
            }
        });
    }

    /**
     * 获取物品列表
     */
    private void getItemList() {
        // The list is cleared on the UI thread just before it is refilled. The adapter shares this
        // list, so it keeps its contents while the query runs.

        // 安全检查：确保Fragment已经附加到Activity
        Activity activity = getActivity();
        if (activity == null) {
            Log.w("HomeFragment", "Activity为null，跳过数据加载");
            return;
        }

        // The filters are read at the moment the query runs: the category id at labelPos, the
        // status id at stutusPos, tagId, locationId and sortPos. With labelPos 0 the query
        // receives the 全部 entry's id 0.
        ThreadPoolManager.execute(() -> {
            List<JiwuItemEntity> listData = AppDatabase.getInstance(activity).jiwuItemDao().getJiwuItemsWithDailyPriceAndTotalValue(jiwuLedger.getLedger().getLedgerId(),
                    jiwuCategoryEntityList.get(labelPos).getCategoryId(),
                    jiwuStatusEntityList.get(stutusPos).getStatusId(), tagId, locationId, sortPos);
            // The total counts every item in the ledger for this member and takes none of the
            // filters, so the counter reads "matched/total", for example 3/12.
            itemCount = AppDatabase.getInstance(activity).jiwuItemDao().getItemCountByLedgerIdAndMemberId(jiwuLedger.getLedger().getLedgerId(), PreferenceUtils.getPrefInt(activity, "member_id", 0));
            // 回到主线程更新UI
            ThreadPoolManager.runOnUiThread(() -> {
                jiwuItemEntityList.clear();
                jiwuItemEntityList.addAll(listData);
                for (int i = 0; i < jiwuItemEntityList.size(); i++) {
                    // Each item's type is set to the stored layout mode before binding, so the
                    // multi-type adapter chooses the row layout that matches the span count set by
                    // switchLayoutMode.
                    jiwuItemEntityList.get(i).setItemType(Integer.parseInt(viewConfig.getValue()));
                }
                switchLayoutMode(Integer.parseInt(viewConfig.getValue()));
                Log.e("WelcomeActivity", "Database " + JSON.toJSON(jiwuItemEntityList).toString());
                if (jiwuItemEntityList.size() > 0) {
                    // The total value shown is the first row's formatted total. The daily figure
                    // is instead summed over all matched rows by calculateTotalDailyPrice.
                    binding.tvAllMoney.setText("" + jiwuItemEntityList.get(0).getFormattedTotalValue(), true);
                    String totalDailyPrice = calculateTotalDailyPrice(jiwuItemEntityList);
                    binding.tvAllDayMoney.setText(totalDailyPrice, true);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.llNull.setVisibility(View.GONE);
                    adapter.setNewData(jiwuItemEntityList);
                    // With 3 matched items out of 12 in the ledger, the counter reads 3/12.
                    binding.tvZcCount.setText(listData.size() + "/" + itemCount);
                } else {
                    binding.tvAllMoney.setText("0.00", true);
                    binding.tvAllDayMoney.setText("0.00", true);
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.llNull.setVisibility(View.VISIBLE);
                    // With no matches, both amounts show 0.00 and the empty-state view replaces
                    // the list, while the ledger total is still shown, for example 0/12.
                    binding.tvZcCount.setText("0" + "/" + itemCount);
                }
                // The helpers are rebuilt around the freshly set amount views after every load.
                // This is why the eye button's null check only passes once the first load has
                // finished.
                toggleHelper = new PasswordToggleHelper(binding.tvAllMoney);
                toggleHelper1 = new PasswordToggleHelper(binding.tvAllDayMoney);
            });
        });
    }

    /**
     * 使用BigDecimal累加计算所有物品的日均总金额
     * @param items 物品列表
     * @return 格式化后的总金额字符串（保留两位小数）
     */
    private String calculateTotalDailyPrice(List<JiwuItemEntity> items) {
        // An empty or null list returns "0.00" directly, the same text the empty branch of
        // getItemList sets.
        if (items == null || items.isEmpty()) {
            return "0.00";
        }

        BigDecimal totalDailyPrice = BigDecimal.ZERO;

        for (JiwuItemEntity item : items) {
            // Items with a null daily price are skipped, and unparsable ones are logged and
            // skipped, so the total covers only values BigDecimal can read.
            if (item != null && item.getDailyPrice() != null) {
                try {
                    // 将dailyPrice转换为BigDecimal并累加
                    BigDecimal dailyPrice = new BigDecimal(item.getDailyPrice());
                    totalDailyPrice = totalDailyPrice.add(dailyPrice);
                } catch (NumberFormatException e) {
                    // 如果dailyPrice格式不正确，记录日志并继续处理其他物品
                    Log.w("HomeFragment", "Invalid daily price for item: " + item.getItemId(), e);
                }
            }
        }

        // 确保结果有两位小数，使用四舍五入
        totalDailyPrice = totalDailyPrice.setScale(2, RoundingMode.HALF_UP);
        // For daily prices 0.333, 1.2 and 0.01 the sum is 1.543, which setScale(2, HALF_UP) rounds
        // to 1.54 and toString returns as "1.54".
        return totalDailyPrice.toString();
    }

    /**
     * Wires the views once per inflation: the rolling amount counters, the app-bar collapse
     * listener, the item list over jiwuItemEntityList, the category and status chip rows, the sort
     * and filter dialogs, the empty-state add button and pull-to-refresh. No data is loaded here;
     * onResume starts the loading.
     */
    private void initView() {
        // Both amount views roll their digits upward over 800 ms with an ease-in-out curve.
        // addCharOrder gives the rolling view the characters 0 to 9 to animate through.
        binding.tvAllMoney.setCharStrategy(Strategy.SameDirectionAnimation(Direction.SCROLL_UP));// 重用动画
        binding.tvAllMoney.setAnimationDuration(800L);// 动画时长
        binding.tvAllMoney.addCharOrder("0123456789");//设置规则（显示数字0-9）
        // 定义速度变化曲线
        binding.tvAllMoney.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
        binding.tvAllMoney.addCharOrder("0123456789");//设置规则（显示数字0-9）
        binding.tvAllDayMoney.setCharStrategy(Strategy.SameDirectionAnimation(Direction.SCROLL_UP));// 重用动画
        binding.tvAllDayMoney.setAnimationDuration(800L);// 动画时长
        binding.tvAllDayMoney.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
        binding.tvAllDayMoney.addCharOrder("0123456789");//设置规则（显示数字0-9）
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The bar counts as fully collapsed once the offset's magnitude reaches the total
                // scroll range. The label row is redrawn only when that state flips, because
                // LabelAdapter's unselected text colour depends on isTextColor. Both branches keep
                // the app bar transparent.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //当前为折叠状态
                    appBarLayout.setBackgroundColor(Color.TRANSPARENT);
                    if (!isTextColor) {
                        isTextColor = true;
                        labelAdapter.notifyDataSetChanged();
                    }
                } else {
                    appBarLayout.setBackgroundColor(Color.TRANSPARENT);
                    if (isTextColor) {
                        isTextColor = false;
                        labelAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // The eye icon starts selected. After each toggle, the eye handler sets it to whether
        // toggleHelper is showing stars.
        binding.ivEye.setSelected(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built over jiwuItemEntityList itself, which is the list switchLayoutMode
        // walks through adapter.getData().
        adapter = new HomeSourceAdapter(getActivity(), jiwuItemEntityList);
        binding.recyclerView.setAdapter(adapter);
        // 使用自定义的LayoutManager
        linearLayoutManager2 = new CenterLayoutManager(mContext);
        binding.rvLabel.setLayoutManager(linearLayoutManager2);
        labelAdapter = new LabelAdapter();
        binding.rvLabel.setAdapter(labelAdapter);
        onClick();
        // HomeSortDialog shows these ten labels, and the chosen position comes back through
        // ItemClickCallBackSoft as sortPos. Their order must therefore match the order the item
        // query expects for each index.
        List<String> list = new ArrayList<>();
        list.add("创建时间:新—旧");
        list.add("创建时间:旧—新");
        list.add("购买时间:新—旧");
        list.add("购买时间:旧—新");
        list.add("使用时常:长—短");
        list.add("使用时常:短—长");
        list.add("物品价值:高—低");
        list.add("物品价值:低—高");
        list.add("日均成本:高—低");
        list.add("日均成本:低—高");
        binding.ivSort.setOnClickListener(v -> {
            // A new dialog is built on every tap, opened at the current sortPos.
            homeSortDialog = new HomeSortDialog(getActivity(), list, sortPos);
            homeSortDialog.setItemClickCallBack(this::ItemClickCallBackSoft);
            homeSortDialog.show();
        });
        binding.ivFilter.setOnClickListener(v -> {
            // The filter dialog needs the 全部 entries, which exist only after
            // loadCategoryAndStatusData has run, so taps before that do nothing.
            if (jiwuCategoryEntityList.isEmpty() || jiwuStatusEntityList.isEmpty()) {
                return;
            }
            filterDialog = new HomeFilterDialog(getActivity(), jiwuCategoryEntityList, jiwuStatusEntityList, jiwuTagEntityList, jiwuLocationEntityList, jiwuCategoryEntityList.get(labelPos).getCategoryId(),
                    jiwuStatusEntityList.get(stutusPos).getStatusId(), tagId, locationId);
            filterDialog.setItemClickCallBack(this);
            filterDialog.show();
        });
        binding.rvTopStatus.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        statusTopAdapter = new StatusTopAdapter();
        binding.rvTopStatus.setAdapter(statusTopAdapter);

        linearLayoutManager1 = new CenterLayoutManager(mContext);
        binding.rvStatus.setLayoutManager(linearLayoutManager1);
        statusAdapter = new StatusAdapter();
        binding.rvStatus.setAdapter(statusAdapter);
        // 只需要一个SnapHelper即可，避免重复添加
        LinearSnapHelper snapHelper1 = new LinearSnapHelper();
        // The snap helper stops a fling of the status row with a chip centred.
        snapHelper1.attachToRecyclerView(binding.rvStatus);
        editTextSize();
        // 设置点击监听器
        binding.llNull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("HomeFragment", "llNull clicked");
            }
        });
        // Add button in the empty state. Taps that come within 300 ms of each other are dropped.
        // The limit check then uses the cached user and ledger when both are loaded, or reloads
        // them on a worker thread first.
        binding.llNullBtn.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick(300)) {
                return; // 防止重复点击
            }

            // 如果数据已缓存，直接检查权限
            if (userInfoEntity != null && jiwuLedger != null) {
                // 数据已加载，直接检查权限
                handleAddItemWithCachedData();
            } else {
                // 数据未缓存，异步加载数据后处理
                loadDataAndHandleAddItem();
            }
        });
        registerBackgroundColorViewButton(binding.llNullBtn, 12);
        setSimpleGradientBackground();
        // Pull-to-refresh syncs jiwuLedger from the server, ends the spinner whatever the outcome,
        // then reloads local data, 500 ms later after a success. getServerDataByLedger reads the
        // ledger id at once, so jiwuLedger must already be set.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 1. 先从服务器拉取最新数据
                getServerDataByLedger(jiwuLedger, new DataLoadCallback() {
                    @Override
                    public void onSuccess() {
                        // 2. 服务器数据获取成功后，结束刷新动画
                        refreshLayout.finishRefresh();
                        // 3. 稍微延迟一下再加载本地，确保数据完全保存
                        new Handler().postDelayed(() -> loadLocalData(), 500);
                    }

                    @Override
                    public void onFailure() {
                        // 4. 服务器获取失败，同样结束刷新
                        refreshLayout.finishRefresh();
                        // 5. 即使服务器失败，也加载本地数据
                        loadLocalData();
                    }
                });
            }
        });
    }

    /**
     * 处理添加物品操作（数据已缓存）
     */
    private void handleAddItemWithCachedData() {
        // Runs the item count and rights parsing on the calling thread. Any exception there
        // switches to loadDataAndHandleAddItem, which repeats the same steps with the database
        // work on a worker thread.
        try {
            // 获取物品数量
            int itemCount = AppDatabase.getInstance(getActivity()).jiwuItemDao()
                    .getJiwuItemCountByLedgerId(jiwuLedger.getLedger().getLedgerId());

            // 检查权限
            List<RightsBean> rightsBeanList = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
            boolean hasPermission = checkAddItemPermission(rightsBeanList, itemCount);

            if (hasPermission) {
                startActivity(new Intent(getActivity(), AddItemActivity.class));
                // The add screen opens with the dialog_enter animation and no exit animation.
                getActivity().overridePendingTransition(R.anim.dialog_enter, 0);
            } else {
                showVip();
            }
        } catch (Exception e) {
            Log.e("BaseLifeCircleFragment", "处理添加物品权限检查失败", e);
            // 发生异常时使用异步加载
            loadDataAndHandleAddItem();
        }
    }

    /**
     * 异步加载数据并处理添加物品
     */
    private void loadDataAndHandleAddItem() {
        // Reloads the current ledger and the user into the shared fields on a worker thread and
        // counts the ledger's items there. The same limit check then runs on the UI thread. If
        // either record is missing, the failure is only logged and the tap has no visible effect.
        ThreadPoolManager.execute(() -> {
            try {
                // 获取当前生效的账本
                jiwuLedger = AppDatabase.getInstance(getActivity()).jiwuLedgerDao()
                        .getCurrentLedgerWithPermission(
                                PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));

                // 获取用户信息
                userInfoEntity = AppDatabase.getInstance(getActivity()).userDao()
                        .getUserById(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));

                if (jiwuLedger == null || userInfoEntity == null) {
                    Log.w("BaseLifeCircleFragment", "无法获取账本或用户信息");
                    return;
                }

                // 获取物品数量
                int itemCount = AppDatabase.getInstance(getActivity()).jiwuItemDao()
                        .getJiwuItemCountByLedgerId(jiwuLedger.getLedger().getLedgerId());

                // 切换到主线程处理UI操作
                ThreadPoolManager.runOnUiThread(() -> {
                    // 检查权限
                    List<RightsBean> rightsBeanList = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
                    boolean hasPermission = checkAddItemPermission(rightsBeanList, itemCount);

                    if (hasPermission) {
                        startActivity(new Intent(getActivity(), AddItemActivity.class));
                        getActivity().overridePendingTransition(R.anim.dialog_enter, 0);
                    } else {
                        showVip();
                    }
                });
            } catch (Exception e) {
                Log.e("BaseLifeCircleFragment", "异步加载数据失败", e);
                ThreadPoolManager.runOnUiThread(() -> {
                    ToastUtils.showToast(getActivity(), "操作失败，请重试");
                });
            }
        });
    }

    /**
     * 检查添加物品权限
     */
    private boolean checkAddItemPermission(List<RightsBean> rightsBeanList, int itemCount) {
        if (rightsBeanList == null || rightsBeanList.isEmpty()) {
            // 没有权限列表，默认无限制
            return true;
        }

        for (RightsBean rightsBean1 : rightsBeanList) {
            if ("item_limit".equals(rightsBean1.getKeywords())) {
                if (rightsBean1.getType() == 1) {
                    String rule = rightsBean1.getRule();
                    if ("0".equals(rule)) {
                        // 无限制
                        return true;
                    } else {
                        // 检查是否超过限制
                        try {
                            int limit = Integer.parseInt(rule);
                            return itemCount < limit;
                        } catch (NumberFormatException e) {
                            Log.e("BaseLifeCircleFragment", "权限规则解析失败: " + rule, e);
                            return true; // 默认允许
                        }
                    }
                }
                return true;
            }
        }

        // 没有找到相关权限配置，默认允许
        return true;
    }

    /**
     * Fetches membership-centre data for Android and shows PlayVipDialog with the key "view_mode".
     * Both the view-mode path and the add-item path use this. A callback value of 1 calls
     * getUserInfo to reload the user record. Network errors are only logged, so no dialog appears.
     */
    private void showVip() {
        // 请求会员中心信息
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android",
                getActivity(), new ResponseCallBack() {
                    @Override
                    public void onSucceed(String object, int id) {
                        MemberCenterBean bean = JSON.parseObject(object, MemberCenterBean.class);
                        playVipDialog = new PlayVipDialog(getActivity(), bean, "view_mode");
                        playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                            @Override
                            public void ItemClickCallBackVip(int isPlay) {
                                if (isPlay == 1) {
                                    // 查询并更新userInfo信息
                                    getUserInfo();
                                }
                            }
                        });
                        playVipDialog.show();

                    }

                    @Override
                    public void onError(int codeId, String strMsg) {
                        Log.d("BaseLifeCircleFragment", "onError: " + strMsg);
                    }

                    @Override
                    public void onFail(int codeId, String message) {
                        Log.d("BaseLifeCircleFragment", "onFail: " + message);
                    }
                });
    }

    // 查询并更新userInfo信息
    private void getUserInfo() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android",
                getActivity(), new ResponseCallBack() {
                    @Override
                    public void onSucceed(String object, int id) {
                        UserInfoEntity userInfoEntity = JSON.parseObject(object, UserInfoEntity.class);

                        // 安全检查：确保Fragment已经附加到Activity
                        Activity activity = getActivity();
                        if (activity == null) {
                            Log.w("HomeFragment", "Activity为null，跳过用户信息更新");
                            return;
                        }

                        // 存储会员ID到SharedPreferences
                        PreferenceUtils.setPrefInt(activity, "member_id", userInfoEntity.getMemberId());

                        // 检查并更新数据库中的用户信息
                        ThreadPoolManager.execute(() -> {
                            UserInfoEntity userInfoEntity2 = AppDatabase.getInstance(activity).userDao().getUserById(userInfoEntity.getMemberId());
                            if (userInfoEntity2 != null) {
                                // 如果本地存在数据，则更新
                                userInfoEntity.setId(userInfoEntity2.getId());
                                AppDatabase.getInstance(activity).userDao().updateUserInfo(userInfoEntity);
                            } else {
                                // 插入新数据
                                Log.d("MainActivity: ", "插入" + AppDatabase.getInstance(activity).userDao().insertUserInfo(userInfoEntity));
                            }

                            // 更新当前用户信息引用
                            HomeFragment.this.userInfoEntity = userInfoEntity;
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


    /**
     * Saves the chosen layout mode in the member's "view" config row, together with an update time
     * in seconds. It then marks the row for upload with insertOrUpdateDbLog and switches the
     * layout on the UI thread. The method relies on a "view" row already existing for this member.
     */
    private void showView(int type) {
        // 安全检查：确保Fragment已经附加到Activity
        Activity activity = getActivity();
        if (activity == null) {
            Log.w("HomeFragment", "Activity为null，跳过视图配置更新");
            return;
        }

        ThreadPoolManager.execute(() -> {
            HuJiwuAppConfig storedViewConfig = AppDatabase.getInstance(activity).appConfigDao().getconfigById(PreferenceUtils.getPrefInt(activity, "member_id", 0), "view");
            storedViewConfig.setValue(String.valueOf(type));
            // Milliseconds divided by 1000 give whole seconds, which fit in an int; for example,
            // 1,700,000,000,000 ms becomes 1,700,000,000.
            storedViewConfig.setUpdateTime((int) (System.currentTimeMillis() / 1000L));
            AppDatabase.getInstance(activity).appConfigDao().updateconfig(storedViewConfig);
            viewConfig = storedViewConfig;
            // 更新同步日志为未上传状态
            AppDatabase.insertOrUpdateDbLog(activity, "app_config", storedViewConfig.getId());
            // 回到主线程更新UI
            ThreadPoolManager.runOnUiThread(() -> {
                switchLayoutMode(type);
            });
        });
    }

    /**
     * Posts to the UI thread because loadCategoryAndStatusData calls this from a worker thread. An
     * empty name is shown when no ledger is set.
     */
    private void initSelectLedger() {
        // 回到主线程更新UI
        ThreadPoolManager.runOnUiThread(() -> {
            if (jiwuLedger != null) {
                binding.tvLedger.setText(jiwuLedger.getLedger().getLedgerName());
            } else {
                binding.tvLedger.setText("");
            }
        });
    }


    /**
     * 设置字体大小
     */
    private void editTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(getActivity(), binding.tvWdzzc);
        TextSizeUtils.ContentTextSizeSP(getActivity(), binding.tvZcCount);
        TextSizeUtils.ContentTextSizeSP(getActivity(), binding.tvAllMoneyLogo);
        TextSizeUtils.ContentTextSizeSP(getActivity(), binding.tvDayMoneyLogo);
    }

    /**
     * Wires the top-bar buttons. Each handler ignores taps that ClickHelper reports as a fast
     * double click.
     */
    private void onClick() {
        binding.ivMessage.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return; // 防止重复点击
            }
            startActivity(new Intent(getActivity(), MessageActivity.class));
        });
        binding.llEye.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return; // 防止重复点击
            }
            // The helpers are created by the first completed item load, so taps before that are
            // ignored.
            if (toggleHelper == null || toggleHelper1 == null) {
                return;
            }
            // 切换显示状态
            toggleHelper.toggleDisplay();
            toggleHelper1.toggleDisplay();
            // 更新按钮状态
            if (toggleHelper.isShowingStars()) {
                // 当前显示星号
                binding.ivEye.setSelected(true);
            } else {
                // 当前显示真实值
                binding.ivEye.setSelected(false);
            }
        });
        binding.llSpace.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return; // 防止重复点击
            }

            // The ledger list is queried again on a worker thread each time before the dialog
            // opens. The dialog gets this fragment for ledger choices and a reload hook that
            // refreshes its data in place, but only while it is still showing.
            ThreadPoolManager.execute(() -> {
                jiwuLedgerList = AppDatabase.getInstance(getActivity()).jiwuLedgerDao().getJiwuLedgers(1, PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));
                // 在主线程初始化Dialog
                ThreadPoolManager.runOnUiThread(() -> {
                    homeSpaceDialog = new HomeSpaceDialog(getActivity(), jiwuLedgerList);
                    homeSpaceDialog.setItemClickSpace(this);

                    // 设置数据重新加载回调
                    homeSpaceDialog.setDataReloadCallback(() -> {
                        Log.d("BaseLifeCircleFragment", "Dialog请求重新加载账本数据");
                        // 重新查询数据，不需要关闭和重新打开Dialog
                        ThreadPoolManager.execute(() -> {
                            List<LedgerWithPermission> updatedList = AppDatabase.getInstance(getActivity()).jiwuLedgerDao().getJiwuLedgers(1, PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));
                            Log.d("BaseLifeCircleFragment", "重新加载的账本数据大小: " + (updatedList != null ? updatedList.size() : "null"));
                            // 在主线程更新Dialog数据
                            ThreadPoolManager.runOnUiThread(() -> {
                                if (homeSpaceDialog != null && homeSpaceDialog.isShowing()) {
                                    homeSpaceDialog.updateLedgerData(updatedList);
                                    Log.d("BaseLifeCircleFragment", "Dialog数据已更新");
                                }
                            });
                        });
                    });

                    homeSpaceDialog.show();
                });
            });

        });
        binding.ivView.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return; // 防止重复点击
            }
            // The popup gets this::onClick, which sends the chosen mode to onClick(int, int,
            // Object) for the rights check, and selectLayout to mark the current mode.
            HomePopWindowUtils.getDialogUtils().initStatusPopWindow(getActivity(), this::onClick, userInfoEntity);
            HomePopWindowUtils.getDialogUtils().showPopupWindow(binding.ivView, selectLayout);
        });
        binding.ivSearch.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return; // 防止重复点击
            }
            startActivity(new Intent(getActivity(), SearchActivity.class));
        });
    }

    @Override
    public void ItemClickCallBackSoft(int type) {
        sortPos = type;
        getItemList();
    }

    /**
     * 切换布局模式
     *
     * @param layoutMode 布局模式：1-单列列表，2、3、5-双列网格，4-三列网格
     */
    private void switchLayoutMode(int layoutMode) {
        // Item types are rewritten on adapter.getData(), which is jiwuItemEntityList, so each
        // row's layout matches the new span count. A value outside 1 to 5 changes neither the
        // manager nor the item types, and the adapter is still notified.
        selectLayout = layoutMode;
        switch (layoutMode) {
            case 1: // 单列列表
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                for (JiwuItemEntity jiwuItemEntity : adapter.getData()) {
                    jiwuItemEntity.setItemType(1);
                }
                break;

            case 2: // 双列网格
                binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                for (JiwuItemEntity jiwuItemEntity : adapter.getData()) {
                    jiwuItemEntity.setItemType(2);
                }
                break;

            case 3: // 双列网格
                binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                for (JiwuItemEntity jiwuItemEntity : adapter.getData()) {
                    jiwuItemEntity.setItemType(3);
                }
                break;

            case 4: // 三列网格
                binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                for (JiwuItemEntity jiwuItemEntity : adapter.getData()) {
                    jiwuItemEntity.setItemType(4);
                }
                break;

            case 5: // 双列网格（环形进度）
                binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                for (JiwuItemEntity jiwuItemEntity : adapter.getData()) {
                    jiwuItemEntity.setItemType(5);
                }
                break;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home;
    }

    /**
     * Opens the system confirm-credential screen with request code 1111. When the device has no
     * secure lock set up, the keyguard returns a null intent and a toast is shown instead.
     * onActivityResult only forwards to super.
     */
    public void showScreenLockPwd() {

        final Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(null,
                null);
        if (intent != null) {
            startActivityForResult(intent, REQUEST_CODE_CONFIRM_DEVICE_CREDENTIAL);
        } else {
            Toast.makeText(getActivity(), "设备未设置锁屏密码", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Type 1 means a ledger was picked. On a worker thread every membership row of the member is
     * set to not current and logged for upload. Then the picked row, looked up by ledger-member
     * id, is set current and logged, AppDatabase.AddAll runs, and the screen reloads on the UI
     * thread. Other types are ignored.
     */
    @Override
    public void setItemClickSpace(int type, int id) {
        if (1 == type) {
            // 安全检查：确保Fragment已经附加到Activity
            Activity activity = getActivity();
            if (activity == null) {
                Log.w("HomeFragment", "Activity为null，跳过账本成员操作");
                return;
            }

            ThreadPoolManager.execute(() -> {
                HuJiwuLedgerMemberEntity ledgerMember = AppDatabase.getInstance(activity).huJiwuLegerMemberDao().gethuJiwuLedgerMemberByledgerMemberId(id);
                List<HuJiwuLedgerMemberEntity> ledgerList = AppDatabase.getInstance(activity).huJiwuLegerMemberDao().getJiwuLedgers(1, PreferenceUtils.getPrefInt(activity, "member_id", 0));
                for (int i = 0; i < ledgerList.size(); i++) {
                    ledgerList.get(i).setIsCurrent(0);
                    AppDatabase.getInstance(activity).huJiwuLegerMemberDao().updatehuJiwuLedgerMember(ledgerList.get(i));
                    Log.d("ledgerMember=0", "markDataAsSyncedAndWait444: " + JSON.toJSON(ledgerList.get(i)));
                    AppDatabase.insertOrUpdateDbLog(activity, "ledger_member", ledgerList.get(i).getId());
                }
                // The picked row is updated after the loop, so its write comes last and it ends up
                // the only current membership even though the loop cleared it too.
                ledgerMember.setIsCurrent(1);
                Log.d("ledgerMember=0", "markDataAsSyncedAndWait555: " + JSON.toJSON(ledgerMember));
                AppDatabase.getInstance(activity).huJiwuLegerMemberDao().updatehuJiwuLedgerMember(ledgerMember);
                // 更新同步日志为未上传状态
                AppDatabase.insertOrUpdateDbLog(activity, "ledger_member", ledgerMember.getId());
                AppDatabase.AddAll(getActivity());
                // 回到主线程更新UI
                ThreadPoolManager.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 重新加载数据以更新UI
                        labelPos = 0;
                        stutusPos = 0;
                        tagId = 0;
                        locationId = 0;
                        loadDataWithRetry();
                    }
                });
            });
        }
    }

    @Override
    protected void refreshAllViewsColor() {
        super.refreshAllViewsColor();
        // 刷新适配器中的颜色
        if (statusTopAdapter != null) {
            statusTopAdapter.notifyDataSetChanged();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // 刷新状态适配器
        if (statusAdapter != null) {
            statusAdapter.notifyDataSetChanged();
        }

        // 刷新标签适配器
        if (labelAdapter != null) {
            labelAdapter.notifyDataSetChanged();
        }

        registerBackgroundColorViewButton(binding.llNullBtn, 12);
        setSimpleGradientBackground();
    }

    // 设置顶部渐变背景
    private void setSimpleGradientBackground() {
        if (getActivity() != null) {
            Activity activity = getActivity();
            int startColor = GlobalColorManager.getSelectedColor(activity);
            int endColor = GlobalColorManager.getSelectedColorBg(activity);

            // 创建渐变Drawable
            GradientDrawable gradientDrawable = new GradientDrawable();
            // The header fades from top to bottom, from the selected colour to its background
            // variant. The content area below is filled with that same end colour.
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            gradientDrawable.setColors(new int[]{startColor, endColor});
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            // 应用到view
            binding.tvTopBg.setBackground(gradientDrawable);
            binding.rlAll.setBackgroundColor(endColor);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 根据账本信息从服务器获取数据
     */
    private void getServerDataByLedger(LedgerWithPermission currentLedger, DataLoadCallback callback) {
        // For ledger 7 at version 3 the query string is
        // platform_code=Android&ledger_id=7&version=3.
        String params = "platform_code=Android" +
                "&ledger_id=" + currentLedger.getLedger().getLedgerId() +
                "&version=" + currentLedger.getLedger().getVersion();

        OkHttpManager.getInstance().doGet(HttpApi.SERVER_DOWNLOAD, HttpApi.SERVER_DOWNLOAD_ID, params,
                getActivity(), new ResponseCallBack() {
                    @Override
                    public void onSucceed(String object, int id) {
                        Log.d("databaseSource", "onSucceed: " + object);

                        // An empty body or "[]" counts as a failure, so callers fall back to the
                        // local data they already have.
                        if (TextUtils.isEmpty(object) || object.equals("[]")) {
                            // 数据为空
                            if (callback != null) {
                                callback.onFailure();
                            }
                            return;
                        }

                        try {
                            JSONObject resultsObject = JSON.parseObject(object);

                            // 解析所有数据
                            List<JiwuLedgerEntity> ledgerEntities = JSON.parseArray(resultsObject.getString("ledger"), JiwuLedgerEntity.class);
                            List<HuJiwuLedgerMemberEntity> ledgerMemberEntities = JSON.parseArray(resultsObject.getString("ledger_member"), HuJiwuLedgerMemberEntity.class);
                            List<JiwuCategoryEntity> categoryEntities = JSON.parseArray(resultsObject.getString("category"), JiwuCategoryEntity.class);
                            List<JiwuStatusEntity> statusEntities = JSON.parseArray(resultsObject.getString("status"), JiwuStatusEntity.class);
                            List<JiwuWishEntity> wishEntities = JSON.parseArray(resultsObject.getString("wish"), JiwuWishEntity.class);
                            List<JiwuItemEntity> itemEntities = JSON.parseArray(resultsObject.getString("item"), JiwuItemEntity.class);
                            List<JiwuCostLogEntity> costLogEntities = JSON.parseArray(resultsObject.getString("cost_log"), JiwuCostLogEntity.class);
                            List<JiwuLocationEntity> locationEntities = JSON.parseArray(resultsObject.getString("location"), JiwuLocationEntity.class);
                            List<JiwuTagEntity> tagEntities = JSON.parseArray(resultsObject.getString("tag"), JiwuTagEntity.class);
                            List<JiwuItemLogEntity> itemLogEntities = JSON.parseArray(resultsObject.getString("item_log"), JiwuItemLogEntity.class);

                            // 使用ServerDataSaver保存数据
                            ServerDataSaver serverDataSaver = new ServerDataSaver(HomeFragment.this.getActivity());
                            // ServerDataSaver receives the entity lists in the order they were
                            // parsed above, and callers pick the matching callback.
                            serverDataSaver.saveAllServerData(ledgerEntities, ledgerMemberEntities, categoryEntities,
                                    statusEntities, wishEntities, itemEntities, costLogEntities,
                                    locationEntities, tagEntities, itemLogEntities, currentLedger.getLedger().getLedgerId());

                            if (callback != null) {
                                callback.onSuccess();
                            }

                        } catch (Exception e) {
                            Log.e("ServerDataSaver", "解析服务器数据失败", e);
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    }

                    @Override
                    public void onError(int codeId, String strMsg) {
                        Log.d("ServerDataSaver", "onError: " + strMsg);
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onFail(int codeId, String message) {
                        Log.d("ServerDataSaver", "onFail: " + message);
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
    }

    // 权限更新时重新加载数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(EventBean eventBean) {
        if ("USER_PERMISSION_UPDATED".equals(eventBean.getEvent())) {
            // 当权限更新时重新加载数据
            Log.d("BaseLifeCircleFragment", "收到用户权限更新通知，刷新数据");
            loadDataWithRetry();
        }
    }

    private int dpToPx(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 2.75, 5 dp is
        // 13.75 and becomes 14, and 12 dp is 33.0 and becomes 33.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Top strip with one card per status, showing its name, item count and a progress bar. The bar
     * uses the integer part of getProgressPercent, so 66.7 shows as 66.
     */
    private class StatusTopAdapter extends BaseQuickAdapter<StatusItemCount, BaseViewHolder> {

        public StatusTopAdapter() {
            super(R.layout.item_home_top_status);
        }

        @Override
        protected void convert(final BaseViewHolder helper, StatusItemCount item) {
            TextView tvPrompt = helper.getView(R.id.tv_prompt);
            ProgressBar progressBar1 = helper.getView(R.id.pro_bar_1);
            TextView tvCount = helper.getView(R.id.tv_count);
            tvPrompt.setText(item.getStatusName());
            progressBar1.setProgress((int) item.getProgressPercent());
            tvCount.setText(item.getItemCount() + "");
            TextSizeUtils.ContentTextSizeSP(getActivity(), tvPrompt);
            TextSizeUtils.TitleBarTextSizeSP(getActivity(), tvCount);
            registerProgressBarView(progressBar1);
        }
    }

    /**
     * Status chips with the one at stutusPos highlighted. Tapping a chip stores its position,
     * scrolls it to the centre, redraws all chips and queries the items again.
     */
    private class StatusAdapter extends BaseQuickAdapter<JiwuStatusEntity, BaseViewHolder> {

        public StatusAdapter() {
            super(R.layout.item_home_bottom_status);
        }

        @Override
        protected void convert(final BaseViewHolder helper, JiwuStatusEntity item) {
            // 计算卡片宽度
            int screenWidth = helper.itemView.getContext().getResources().getDisplayMetrics().widthPixels;
            // The width fits five chips after subtracting 60 px, so on a 1080 px wide screen each
            // chip is (1080 − 60) / 5 = 204 px.
            int cardWidth = (screenWidth - 60) / 5;
            // Set item width dynamically
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            layoutParams.width = cardWidth;
            helper.itemView.setLayoutParams(layoutParams);
            // 设置字体大小
            TextView textView = helper.getView(R.id.tv_title);
            TextSizeUtils.TitleTextSizeSP(getActivity(), textView);
            // The selected chip gets white text on a rounded background that follows the theme
            // colour. The others get grey text on a white background.
            if (stutusPos == helper.getAdapterPosition()) {
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.bg_black_40);
                registerBackgroundColorViewButton(textView, 40);

            } else {
                textView.setTextColor(getResources().getColor(R.color.color_999999));
                textView.setBackground(getResources().getDrawable(R.drawable.bg_white_34));
            }
            textView.setText(item.getStatusName());
            helper.itemView.setOnClickListener(v -> {
                stutusPos = helper.getAdapterPosition();
                linearLayoutManager1.smoothScrollToPosition(binding.rvStatus, null, helper.getAdapterPosition());
                notifyDataSetChanged();
                getItemList();
            });
        }
    }

    /**
     * Category chips. The one at labelPos is bold and dark with the tv_logo marker shown.
     * Unselected chips are white while the app bar is collapsed and grey otherwise. Tapping a chip
     * selects it, centres it and queries the items again.
     */
    private class LabelAdapter extends BaseQuickAdapter<JiwuCategoryEntity, BaseViewHolder> {

        public LabelAdapter() {
            super(R.layout.item_home_label);
        }

        @Override
        protected void convert(final BaseViewHolder helper, JiwuCategoryEntity item) {
            TextView textView = helper.getView(R.id.tv_title);
            TextView tvLogo = helper.getView(R.id.tv_logo);

            // 设置字体大小
            TextSizeUtils.TitleTextSizeSP(getActivity(), textView);
            if (labelPos == helper.getAdapterPosition()) {
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                tvLogo.setVisibility(View.VISIBLE);
            } else {
                if (isTextColor) {
                    textView.setTextColor(getResources().getColor(R.color.white));
                    textView.setTypeface(Typeface.DEFAULT);
                    tvLogo.setVisibility(View.GONE);
                } else {
                    textView.setTextColor(getResources().getColor(R.color.color_999999));
                    textView.setTypeface(Typeface.DEFAULT);
                    tvLogo.setVisibility(View.GONE);
                }
            }
            registerBackgroundColorViewButton(tvLogo, 12);
            textView.setText(item.getCategoryName());
            helper.itemView.setOnClickListener(v -> {
                labelPos = helper.getAdapterPosition();
                linearLayoutManager2.smoothScrollToPosition(binding.rvLabel, null, helper.getAdapterPosition());
                notifyDataSetChanged();
                getItemList();
            });
        }
    }

    /**
     * 首页资产适配器
     */
    public class HomeSourceAdapter extends BaseMultiItemQuickAdapter<JiwuItemEntity, BaseViewHolder> {

        /**
         * The type constants match the layout modes used by switchLayoutMode and the value read
         * from viewConfig in getItemList. The constructor maps each one to its own row layout.
         */
        public static final int TYPE_SINGLE = 1;  // 单列列表
        public static final int TYPE_DOUBLE = 2;  // 双列网格
        public static final int TYPE_THREE = 3;   // 双列网格（日均价格突出）
        public static final int TYPE_FOUR = 4;    // 三列网格
        public static final int TYPE_FIVE = 5;    // 双列网格（环形进度）
        private Context mContext;

        public HomeSourceAdapter(Context context, List<JiwuItemEntity> data) {
            super(data);
            this.mContext = context;
            addItemType(TYPE_SINGLE, R.layout.item_home_one);
            addItemType(TYPE_DOUBLE, R.layout.item_home_double);
            addItemType(TYPE_THREE, R.layout.item_home_three);
            addItemType(TYPE_FOUR, R.layout.item_home_four);
            addItemType(TYPE_FIVE, R.layout.item_home_five);
        }

        /**
         * Binds the name, icon and status label shared by every layout, then the fields of the
         * row's view type. A tap opens ItemDetailsActivity with the item's local id under the key
         * itemId.
         */
        @Override
        protected void convert(BaseViewHolder helper, JiwuItemEntity item) {
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvLabel = helper.getView(R.id.tv_label);

            // 设置字体大小
            TextSizeUtils.TitleTextSizeSP(mContext, tvName);
            TextSizeUtils.ContentTextSizeSP(mContext, tvLabel);
            // 查询状态信息
            tvLabel.setTag(R.id.tv_label, item);
            ThreadPoolManager.execute(() -> {
                JiwuStatusEntity jiwuStatusEntity = AppDatabase.getInstance(getActivity()).jiwuStatusDao().getJiwuStatusByfuwuId(item.getStatusId());
                // 回到主线程更新UI
                ThreadPoolManager.runOnUiThread(() -> {
                    if (tvLabel.getTag(R.id.tv_label) != item) {
                        return;
                    }
                    // A status that is not found clears both the text and the background, so a
                    // recycled view does not keep the previous item's label.
                    if (jiwuStatusEntity == null) {
                        tvLabel.setText("");
                        tvLabel.setBackground(null);
                        return;
                    }
                    tvLabel.setText(jiwuStatusEntity.getStatusName());
                    // 圆角处理（右上、左下圆角，其他方向无圆角）
                    float[] radii = new float[]{
                            0, 0,  // 左上
                            Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8),  // 右上
                            0, 0,  // 右下
                            Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8)   // 左下
                    };
                    ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
                    // Color.parseColor throws IllegalArgumentException for an unrecognised colour
                    // string. The RuntimeException catch turns that into a label with no
                    // background.
                    try {
                        shapeDrawable.getPaint().setColor(Color.parseColor(jiwuStatusEntity.getStatusColor()));
                        tvLabel.setBackground(shapeDrawable);
                    } catch (RuntimeException e) {
                        Log.w("HomeFragment", "Invalid status color: " + jiwuStatusEntity.getStatusColor(), e);
                        tvLabel.setBackground(null);
                    }
                });
            });
            ImageView ivLogo = helper.getView(R.id.iv_logo);
            // An icon name containing a dot is treated as a file path and appended to
            // Config.getOpenNewImgApi(). One without a dot is looked up as a mipmap resource by
            // name, and getIdentifier returns 0 when no resource has that name. An empty icon goes
            // through the URL path as well, and the error image covers a failed load.
            if (!TextUtils.isEmpty(item.getItemIcon())) {
                if (item.getItemIcon().contains(".")) {
                    // 是网络图片（或本地图片文件，通过Glide加载）
                    Glide.with(HomeFragment.this.getActivity())
                            .load(Config.getOpenNewImgApi() + item.getItemIcon())
                            .error(R.mipmap.icon_address_list_logo) // 加载失败时的占位图
                            .into(ivLogo);
                } else {
                    int resId = HomeFragment.this.getResources().getIdentifier(
                            item.getItemIcon(), "mipmap",HomeFragment.this.getActivity().getPackageName());
                    Glide.with(HomeFragment.this.getActivity())
                            .load(resId)
                            .error(R.mipmap.icon_address_list_logo) // 加载失败时的占位图
                            .into(ivLogo);
                }
            } else {
                Glide.with(HomeFragment.this.getActivity())
                        .load(Config.getOpenNewImgApi() + item.getItemIcon())
                        .error(R.mipmap.icon_address_list_logo) // 加载失败时的占位图
                        .into(ivLogo);
            }
            tvName.setText(item.getItemName());
            // Each case looks up only views that exist in the layout for that type, so a view type
            // and its layout must stay paired as set in the constructor.
            switch (helper.getItemViewType()) {
                case 1: // 单列列表
                    ProgressBar progressBar1 = helper.getView(R.id.pro_bar_1);
                    TextView tvContent1 = helper.getView(R.id.tv_content);
                    TextView tvPriceDay1 = helper.getView(R.id.tv_price_day1);
                    TextView tvValue = helper.getView(R.id.tv_value);
                    // The progress value is cut to an int, so 42.9 shows as 42.
                    progressBar1.setProgress((int) item.getProgress());
                    tvContent1.setText("￥" + item.getItemTotalJPrice() + " | " + "已使用" + item.getWarrantyDays() + "天");
                    tvValue.setText("购：" + TimeUtils.timestampToDate(item.getPurchaseDate()));
                    // An empty formatted daily price is treated as 0 before bigDecimalToChinese
                    // formats it. Cases 2 to 5 handle it the same way.
                    tvPriceDay1.setText("￥" + Utils.bigDecimalToChinese(TextUtils.isEmpty(item.getFormattedDailyPrice()) ? new BigDecimal(0) : new BigDecimal(item.getFormattedDailyPrice())));
                    registerProgressBarView(progressBar1);
                    break;
                case 2: // 双列网格
                    TextView tvContent2 = helper.getView(R.id.tv_content);
                    TextView tv_value = helper.getView(R.id.tv_value);
                    tv_value.setText("￥" + Utils.bigDecimalToChinese(TextUtils.isEmpty(item.getFormattedDailyPrice()) ? new BigDecimal(0) : new BigDecimal(item.getFormattedDailyPrice())));
                    tvContent2.setText("￥" + item.getItemTotalJPrice() + " | " + "已使用" + item.getWarrantyDays() + "天");
                    break;
                case 3: // 双列网格（日均价格突出）
                    TextView tvPriceDay = helper.getView(R.id.tv_price_day);
                    TextView tvDayLogo = helper.getView(R.id.tv_day_logo);
                    tvPriceDay.setText("￥" + Utils.bigDecimalToChinese(TextUtils.isEmpty(item.getFormattedDailyPrice()) ? new BigDecimal(0) : new BigDecimal(item.getFormattedDailyPrice())));
                    // In this layout the daily price and its label follow the theme colour through
                    // registerTextColorView.
                    registerTextColorView(tvPriceDay);
                    registerTextColorView(tvDayLogo);
                    break;
                case 4: // 三列网格
                    TextView tvValue1 = helper.getView(R.id.tv_value);
                    TextView tvContent3 = helper.getView(R.id.tv_content);
                    // The three-column card puts the daily price first with "/天" and moves the
                    // total price after the days used.
                    tvValue1.setText("￥" + Utils.bigDecimalToChinese(TextUtils.isEmpty(item.getFormattedDailyPrice()) ? new BigDecimal(0) : new BigDecimal(item.getFormattedDailyPrice())) + "/天");
                    tvContent3.setText(item.getWarrantyDays() + "天" + " | ￥" + item.getItemTotalJPrice());
                    break;
                case 5: // 双列网格（环形进度）
                    CircleProgressView progressCircular = helper.getView(R.id.progress_circular);
                    TextView tvProgress = helper.getView(R.id.tv_progress);
                    TextView tvContent4 = helper.getView(R.id.tv_content);
                    // All three ring colours are set to the same selected button colour, so the
                    // ring is drawn in one colour.
                    progressCircular.setStartColor(GlobalColorManager.getSelectedColorButton(getActivity()));
                    progressCircular.setCenterColor(GlobalColorManager.getSelectedColorButton(getActivity()));
                    progressCircular.setEndColor(GlobalColorManager.getSelectedColorButton(getActivity()));
                    registerTextColorView(tvProgress);

                    ProgressBar progressBar = helper.getView(R.id.pro_bar_2);
                    registerProgressBarView(progressBar);

                    TextView tvDayMoney = helper.getView(R.id.tv_price_day);
                    TextView tvDayLogo1 = helper.getView(R.id.tv_day_logo);
                    registerTextColorView(tvDayMoney);
                    registerTextColorView(tvDayLogo1);

                    progressCircular.setProgress((int) item.getProgress());
                    // The percentage text is cut to an int the same way as the ring, so 42.9 shows
                    // as 42%.
                    tvProgress.setText((int) item.getProgress() + "%");
                    tvContent4.setText(item.getWarrantyDays() + "天");
                    tvDayMoney.setText("￥" + Utils.bigDecimalToChinese(
                            TextUtils.isEmpty(item.getFormattedDailyPrice())
                                    ? new BigDecimal(0)
                                    : new BigDecimal(item.getFormattedDailyPrice())));
                    break;
            }
            helper.itemView.setOnClickListener(v -> startActivity(
                    new Intent(getActivity(), ItemDetailsActivity.class).putExtra("itemId", item.getId())));
        }
    }
}
