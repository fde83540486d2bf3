/*
 * Hosts the app's four bottom-tab pages in a pager and drives the startup background work.
 * onCreate builds the tabs, then on a worker thread fetches the user profile, calls initUM,
 * schedules a periodic network-monitor job and checks the server config for a newer version, while
 * registering for push and binding the stored member_id as the device alias. The center button
 * opens AddItemActivity only if an "item_limit" right in the cached user's rights JSON allows one
 * more item in the current ledger; otherwise it fetches member-center data and shows the VIP
 * dialog. The cached user and ledger fields are written from worker threads by
 * preloadPermissionData, getUserInfo and loadDataAndHandleAddItem, and cleared when an EventBus
 * USER_PERMISSION_UPDATED event arrives between onCreate and onDestroy.
 */
package com.valdefen.jiwu;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.caverock.androidsvg.SVG;
import com.valdefen.jiwu.activity.item.AddItemActivity;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.base.BaseApplication;
import com.valdefen.jiwu.bean.AppModel;
import com.valdefen.jiwu.bean.EventBean;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.databinding.ActivityMainBinding;
import com.valdefen.jiwu.dialog.HomeAddDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.dialog.WxLoginDialog;
import com.valdefen.jiwu.fragment.HomeFragment;
import com.valdefen.jiwu.fragment.ManifestFragment;
import com.valdefen.jiwu.fragment.MineFragment;
import com.valdefen.jiwu.fragment.WishFragment;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.service.NetworkMonitorJobService;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.ClickHelper;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.SystemTools;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;
import com.valdefen.jiwu.utils.UpdateVersionUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements WxLoginDialog.ItemClickCallBackSoft {

    public static final String TAG = "MainActivity";
    /**
     * Compared against requestCode in onActivityResult so the config and update check runs again
     * after the install-permission screen returns.
     */
    private static final int REQUEST_CODE_INSTALL_PERMISSION = 1001;
    /**
     * One fixed id is used by the pending-job lookup, both schedule calls and the cancel, so
     * scheduling with it replaces any job already held under the same id.
     */
    private static final int NETWORK_MONITOR_JOB_ID = 1001;


    private ActivityMainBinding binding;
    /**
     * List order is the tab order: index 0 to 3 match llTableA to llTableD and ivTableA to
     * ivTableD.
     */
    List<Fragment> fragments = new ArrayList<>();
    private HomeAddDialog homeAddDialog;
    private WxLoginDialog wxLoginDialog;
    /**
     * Time of the back press that last showed the exit hint; starting at 0 makes the first press
     * always more than 2000 ms later.
     */
    private long exitTime = 0;
    private boolean jobScheduled = false;


    /**
     * Filled by preloadPermissionData and reset by refreshPermissionData; both add-item checks
     * query their own fresh count instead of reading this field.
     */
    private int itemCount = 0;
    List<RightsBean> rightsBeans = new ArrayList<RightsBean>();
private PlayVipDialog playVipDialog;
    /**
     * Together with jiwuLedgerEntity, non-null values select the fast path in the center-button
     * handler; both are assigned on worker threads and read on the main thread.
     */
    private UserInfoEntity userInfoEntity;
    private LedgerWithPermission jiwuLedgerEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
// Registered before any other setup so onUserPermissionUpdated can receive events; the matching
// unregister is in onDestroy.
EventBus.getDefault().register(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //初始化底部导航栏文字大小
        editTextSize();

        // Builds the pages and selects tab 0 before the click listeners exist; the tab listeners
        // only change the pager page, and the page listener does the restyling.
        initview();
        onclick();


        // 使用线程池执行数据加载任务
        ThreadPoolManager.execute(() -> {
            // 获取用户信息
            getUserInfo();

            // 初始化友盟
            BaseApplication.getInstance().initUM();
            
            // 设置网络监测Job
            scheduleNetworkMonitorJobIfNeeded();
            
            // 检查更新
            getAppConfig();
        });

        // Runs on the main thread while the queued startup task runs separately, so push setup
        // does not wait for the profile request.
        BaseApplication.getInstance().initPush();

        // 注册阿里云推送
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // The result arrives asynchronously; on success the device gets an alias equal to the
        // stored member_id as text, so member 42 gives alias "42" and a member_id not yet stored
        // gives "0".
        pushService.register(getApplicationContext(), new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.d(TAG, "onSuccessalinyun: "+s+pushService.getDeviceId());

                // The alias is read from preferences at callback time, so it reflects whatever
                // member_id getUserInfo has saved by then.
                PushServiceFactory.getCloudPushService().addAlias(PreferenceUtils.getPrefInt(MainActivity.this, "member_id", 0)+"", new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Log.d(TAG, "onSuccessalinyun: " + s);
                    }

                    @Override
                    public void onFailed(String s, String s1) {
                        Log.d(TAG, "onFailedalinyun2: " + s);
                    }
                });
            }

            @Override
            public void onFailed(String s, String s1) {
                Log.d(TAG, "onFailedalinyun1: " + s);

            }
        });
    }

    /**
     * 按需设置网络监测Job（检查是否已存在再决定是否需要创建）
     */
    private void scheduleNetworkMonitorJobIfNeeded() {
        // 使用线程池执行Job调度操作
        ThreadPoolManager.execute(() -> {
            // Everything, including the service lookup, is inside the try, so any failure only
            // logs and startup continues.
            try {
                JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (jobScheduler == null) {
                    Log.e(TAG, "JobScheduler service not available");
                    return;
                }
                
                // 检查是否已存在该Job
                JobInfo existingJob = jobScheduler.getPendingJob(NETWORK_MONITOR_JOB_ID);
                // getPendingJob returns a job only while one is registered under this id, for
                // example a persisted one from an earlier launch; scheduling is skipped so the
                // existing period is kept.
                if (existingJob != null) {
                    Log.d(TAG, "Network monitor job already exists, skipping schedule");
                    return;
                }

                // Job不存在，创建新的Job
                Log.d(TAG, "No pending job found, scheduling new one");
                // The job needs any network, is kept across reboots and repeats every 15 × 60 ×
                // 1000 = 900000 ms, which is the platform's minimum periodic interval.
                JobInfo jobInfo = new JobInfo.Builder(NETWORK_MONITOR_JOB_ID,
                        new ComponentName(MainActivity.this, NetworkMonitorJobService.class))
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setPersisted(true) // 重启后保持
                        .setPeriodic(15 * 60 * 1000) // 15分钟检测一次
                        .build();

                // schedule returns RESULT_SUCCESS or RESULT_FAILURE; a failure is only logged and
                // not retried.
                int result = jobScheduler.schedule(jobInfo);
                Log.d(TAG, "Network monitor job scheduled, result: " + result);

                if (result != JobScheduler.RESULT_SUCCESS) {
                    Log.e(TAG, "Failed to schedule network monitor job, result: " + result);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error scheduling network monitor job", e);
            }
        });
    }


    /**
     * 设置网络监测Job
     */
    private void scheduleNetworkMonitorJob() {
        // Builds a one-shot job with no period under the same id, so scheduling it replaces any
        // pending periodic job with that id.
        JobInfo jobInfo = new JobInfo.Builder(NETWORK_MONITOR_JOB_ID,
                new ComponentName(this, NetworkMonitorJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true) // 重启后保持
                .build();

        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(jobInfo);
    }
    
    /**
     * 取消网络监测Job
     */
    private void cancelNetworkMonitorJob() {
        // Cancels by id, which also removes the persisted periodic job because both builders share
        // NETWORK_MONITOR_JOB_ID.
        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(NETWORK_MONITOR_JOB_ID);
        Log.d(TAG, "Network monitor job cancelled");
    }

    private void onclick() {
        // smoothScroll false jumps straight to the page; onPageSelected then restyles the tabs,
        // but it does not fire when the page is already current.
        binding.llTableA.setOnClickListener( view -> binding.vpHome.setCurrentItem(0, false));
        binding.llTableB.setOnClickListener( view -> binding.vpHome.setCurrentItem(1, false));
        binding.llTableC.setOnClickListener( view -> binding.vpHome.setCurrentItem(2, false));
        binding.llTableD.setOnClickListener( view -> binding.vpHome.setCurrentItem(3, false));
        // The feedback animation always runs, then the cached path is taken only when both the
        // user and the ledger are loaded; otherwise the data is loaded from the database first.
        binding.ivTableMiddle.setOnClickListener( view -> {
                // 防快速点击
                if (ClickHelper.isFastDoubleClick(300)) {
                    // Drops the press when isFastDoubleClick(300) reports it as a repeat, so no
                    // animation or navigation happens.
                    return;
                }

                // 提供点击反馈
                provideClickFeedback();

                // 优先使用缓存数据，提升响应速度
                if (userInfoEntity != null && jiwuLedgerEntity != null) {
                    // 使用缓存数据直接处理，提升响应速度
                    handleAddItemWithCachedData();
                } else {
                    // 缓存数据不可用时，使用异步加载
                    loadDataAndHandleAddItem();
                }
        });
    }
    
    /**
     * 提供点击缩放反馈
     */
    private void provideClickFeedback() {
        // Shrinks to 90% over 100 ms, and the end action restores full size over another 100 ms,
        // about 200 ms in all.
        binding.ivTableMiddle.animate()
                .scaleX(0.9f)
                .scaleY(0.9f)
                .setDuration(100)
                .withEndAction(() -> {
                    binding.ivTableMiddle.animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .setDuration(100)
                            .start();
                })
                .start();
    }
    
    /**
     * 使用缓存数据处理添加物品操作，提升响应速度
     */
    private void handleAddItemWithCachedData() {
        // The item count query runs on the calling thread, which is the main thread when reached
        // from the click listener.
        try {
            // 获取物品数量
            int itemCount = AppDatabase.getInstance(this).jiwuItemDao()
                    .getJiwuItemCountByLedgerId(jiwuLedgerEntity.getLedger().getLedgerId());
            
            // 检查权限
            List<RightsBean> rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
            // For example, a count of 12 against an "item_limit" rule of "10" gives false, so the
            // VIP dialog is requested instead of opening the page.
            boolean hasPermission = checkAddItemPermission(rightsBeans, itemCount);
            
            if (hasPermission) {
                // 有权限，直接跳转
                startActivity(new Intent(MainActivity.this, AddItemActivity.class));
                overridePendingTransition(R.anim.dialog_enter, 0);
            } else {
                // 无权限，显示会员升级对话框
                showVip();
            }
            
        } catch (Exception e) {
            // Any exception, such as a null ledger inside the relation or rights text that
            // fastjson cannot parse, falls back to the database reload path.
            Log.e(TAG, "处理添加物品权限检查失败", e);
            // 权限检查失败时，回退到异步加载
            loadDataAndHandleAddItem();
        }
    }
    
    /**
     * 检查添加物品权限
     */
    private boolean checkAddItemPermission(List<RightsBean> rightsBeans, int itemCount) {
        // Null or empty rights allow the add, so a user with no rights list is never blocked.
        if (rightsBeans == null || rightsBeans.isEmpty()) {
            return true;
        }
        
        // Only the first entry with keywords "item_limit" is examined; the break after it means
        // later duplicates are ignored.
        for (RightsBean rightsBean : rightsBeans) {
            if ("item_limit".equals(rightsBean.getKeywords())) {
                // Only type 1 enforces a limit; any other type leaves the loop through the break
                // and the add is allowed.
                if (rightsBean.getType() == 1) {
                    String rule = rightsBean.getRule();
                    if ("0".equals(rule)) {
                        return true; // 不限制
                    } else {
                        try {
                            int maxCount = Integer.parseInt(rule);
                            // Allows while the count is below the rule, so rule "20" permits item
                            // 20 when 19 exist (19 < 20) and denies it when 20 exist.
                            return itemCount < maxCount;
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "权限规则解析失败: " + rule, e);
                            // A rule that is not an integer, such as "abc" or an empty string,
                            // allows the add.
                            return true; // 解析失败时默认允许
                        }
                    }
                }
                // Leaves the loop after the first "item_limit" entry whatever its type.
                break;
            }
        }
        return true; // 未找到权限限制，默认允许
    }
    
    /**
     * 异步加载数据并处理添加物品操作，优化响应时间
     */
    private void loadDataAndHandleAddItem() {
        // 使用线程池异步加载数据
        ThreadPoolManager.execute(() -> {
            // Both lookups use member_id from preferences, which is 0 when none is stored; the
            // results overwrite the shared cache, so later clicks can take the fast path.
            try {
                // 异步获取基础数据
                jiwuLedgerEntity = AppDatabase.getInstance(MainActivity.this).jiwuLedgerDao()
                        .getCurrentLedgerWithPermission(
                                PreferenceUtils.getPrefInt(MainActivity.this, "member_id", 0));
                // The user row may be null even when a ledger is found; the check below handles
                // both cases.
                userInfoEntity = AppDatabase.getInstance(MainActivity.this).userDao()
                        .getUserById(PreferenceUtils.getPrefInt(MainActivity.this, "member_id", 0));
                
                // 检查数据完整性
                if (jiwuLedgerEntity == null || userInfoEntity == null) {
                    // Returns with only a log entry, so the click has no visible result.
                    Log.w(TAG, "无法获取账本或用户信息");
                    return;
                }
                
                // 异步获取物品数量
                int itemCount = AppDatabase.getInstance(MainActivity.this).jiwuItemDao()
                        .getJiwuItemCountByLedgerId(jiwuLedgerEntity.getLedger().getLedgerId());
                
                // 在主线程中更新UI和处理权限
                ThreadPoolManager.runOnUiThread(() -> {
                    // 检查权限
                    List<RightsBean> rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
                    // The check runs in the posted main-thread runnable because both outcomes
                    // start an activity or show a dialog.
                    boolean hasPermission = checkAddItemPermission(rightsBeans, itemCount);
                    
                    if (hasPermission) {
                        // 有权限，直接跳转
                        startActivity(new Intent(MainActivity.this, AddItemActivity.class));
                        overridePendingTransition(R.anim.dialog_enter, 0);
                    } else {
                        // 无权限，显示会员升级对话框
                        showVip();
                    }
                });
                
            } catch (Exception e) {
                // Covers only the worker part; the posted main-thread runnable runs later, outside
                // this try.
                Log.e(TAG, "异步加载数据失败", e);
                // 在主线程显示错误信息
                ThreadPoolManager.runOnUiThread(() -> {
                    ToastUtils.showToast(MainActivity.this, "操作失败，请重试");
                });
            }
        });
    }

    /**
     * Applies TitleTextSizeSP to the four tab labels and the middle label.
     */
    private void editTextSize() {
        TextView[] tvs = {binding.tvTableA, binding.tvTableB, binding.tvTableC, binding.tvTableD, binding.tvTablemiddle};
        for( TextView tv : tvs ) {
            TextSizeUtils.TitleTextSizeSP(this, tv);
        }
    }

    private void initview() {

        fragments.add(new HomeFragment());
        fragments.add(new ManifestFragment());
        fragments.add(new WishFragment());
        fragments.add(new MineFragment());
        // A limit of 5 exceeds the 4 pages, so every page stays attached once created and
        // switching tabs never recreates a fragment.
        binding.vpHome.setOffscreenPageLimit(5);
        // setNoScroll(true) is called on the custom pager; page changes here come from the tab
        // click listeners.
        binding.vpHome.setNoScroll(true);
        // getItem returns the pre-built instances from fragments, so positions must stay within 0
        // to 3.
        binding.vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are empty because the pager has no title strip; the tab labels come from
                // the layout.
                return "";
            }
        });
        binding.vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for every page change, including those started by the tab clicks.
                setTable(position,0);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab 0 is styled directly because setCurrentItem(0) on a pager already at page 0 does not
        // call onPageSelected.
        setTable(0,0);
        binding.vpHome.setCurrentItem(0,false);
    }


    /**
     * Reapplies the fullscreen layout and light status bar flags on each tab change, then redraws
     * all tabs as unselected before marking one as selected.
     */
    private void setTable( int item, int type ) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR );
        // 先取消所有tab的选中状态
        resetAllTabs();

        // 设置当前选中的tab
        setTabSelected(item);
    }

    /**
     * 重置所有tab的选中状态
     */
    private void resetAllTabs() {
        // Each of the four tabs loses its selected flag, gets a gray icon from setImagview and
        // gets color_999999 text.
        ImageView[] imageViews = {binding.ivTableA, binding.ivTableB, binding.ivTableC, binding.ivTableD};
        TextView[] textViews = {binding.tvTableA, binding.tvTableB, binding.tvTableC, binding.tvTableD};

        // The fixed bound of 4 matches the four views in each array.
        for (int i = 0; i < 4; i++) {
            // 取消选中状态
            imageViews[i].setSelected(false);
            textViews[i].setSelected(false);
            // 设置未选中时的图片和颜色
            setImagview(i, false);
            textViews[i].setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * 设置指定tab为选中状态
     */
    private void setTabSelected(int position) {
        // position must be 0 to 3, otherwise the array index throws; only the icon is recolored,
        // and the text keeps the color set by resetAllTabs.
        ImageView[] imageViews = {binding.ivTableA, binding.ivTableB, binding.ivTableC, binding.ivTableD};
        TextView[] textViews = {binding.tvTableA, binding.tvTableB, binding.tvTableC, binding.tvTableD};

        // 设置选中状态
        imageViews[position].setSelected(true);
        textViews[position].setSelected(true);
        // 设置选中时的图片和颜色
        setImagview(position, true);
    }

    @Override
    protected void onResume() {
        // Redraws each icon from its ImageView's selected flag so the icons use the color
        // GlobalColorManager returns on each resume.
        super.onResume();

        // 同步所有tab的图片和颜色状态
        ImageView[] imageViews = {binding.ivTableA, binding.ivTableB, binding.ivTableC, binding.ivTableD};
        for (int i = 0; i < 4; i++) {
            setImagview(i, imageViews[i].isSelected());
        }

        registerBackgroundColorViewButton(binding.rlMiddleBg, 24f);
        
        // 预加载用户权限数据
        preloadPermissionData();
    }
    
    /**
     * 预加载用户权限数据，提升添加物品操作响应速度
     */
    private void preloadPermissionData() {
        // Work runs on a worker thread; any database failure is logged and the cache keeps its
        // earlier values.
        ThreadPoolManager.execute(() -> {
            try {
                // 检查用户是否已登录
                int memberId = PreferenceUtils.getPrefInt(MainActivity.this, "member_id", 0);
                // A member_id of 0 means none is stored yet; nothing is loaded and the existing
                // cache is left as it is.
                if (memberId != 0) {
                    // 异步获取当前账本和用户信息
                    jiwuLedgerEntity = AppDatabase.getInstance(MainActivity.this).jiwuLedgerDao()
                            .getCurrentLedgerWithPermission(memberId);
                    userInfoEntity = AppDatabase.getInstance(MainActivity.this).userDao()
                            .getUserById(memberId);
                    
                    // The item count is loaded only when a ledger exists; otherwise itemCount
                    // keeps its earlier value.
                    if (jiwuLedgerEntity != null) {
                        // 预加载物品数量
                        itemCount = AppDatabase.getInstance(MainActivity.this).jiwuItemDao()
                                .getJiwuItemCountByLedgerId(jiwuLedgerEntity.getLedger().getLedgerId());
                    }
                    
                    Log.d(TAG, "权限数据预加载完成");
                }
            } catch (Exception e) {
                Log.e(TAG, "预加载权限数据失败", e);
            }
        });
    }
    
    /**
     * 强制刷新权限数据，当用户信息发生变化时调用
     */
    private void refreshPermissionData() {
        // Clears the cache before reloading, so a click that comes before the reload finishes
        // takes the database path instead of using old rights.
        Log.d(TAG, "开始强制刷新权限数据");
        
        // 清空缓存的数据
        userInfoEntity = null;
        jiwuLedgerEntity = null;
        itemCount = 0;
        
        // 重新加载权限数据
        preloadPermissionData();
    }

    /**
     * Redraws one tab icon by injecting a fill style into its raw SVG resource; i outside 0 to 3
     * leaves iconResId at 0 and nothing is drawn.
     */
    private void setImagview(int i, boolean type) {
        // 获取颜色值
        int color;
        if (type) {
            // 选中状态使用主题色
            color = GlobalColorManager.getSelectedColorButton(this);
        } else {
            // 未选中状态使用默认灰色
            color = getResources().getColor(R.color.color_999999);
        }
        
        // 获取对应的SVG资源文件
        int iconResId = 0;
        switch (i) {
            case 0:
                iconResId = R.raw.icon_main_tab_1;
                break;
            case 1:
                iconResId = R.raw.icon_main_tab_2;
                break;
            case 2:
                iconResId = R.raw.icon_main_tab_3;
                break;
            case 3:
                iconResId = R.raw.icon_main_tab_4;
                break;
        }
        
        if (iconResId != 0) {
            try {
                // 读取SVG文件内容
                InputStream inputStream = getResources().openRawResource(iconResId);
                // The buffer is sized by available() and filled with one read before the bytes are
                // decoded as UTF-8.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                String svgString = new String(buffer, "UTF-8");
                
                // 在SVG中插入CSS样式来改变填充颜色
                String colorHex = String.format("#%06X", (0xFFFFFF & color));
                // Masking drops alpha, so 0xFF3366CC gives "#3366CC"; the selected state uses it,
                // while the unselected state always uses #B1B1B1 instead of the color_999999
                // passed in.
                String styleCss = "<style>path { fill: " + (type ? colorHex : "#B1B1B1") + " !important; }</style>";
                // $1 puts the matched opening svg tag back with the style right after it; if no
                // tag matches, the SVG keeps its own fills.
                String modifiedSvg = svgString.replaceFirst("(<svg[^>]*>)", "$1" + styleCss);
                
                // 使用AndroidSVG加载修改后的SVG
                SVG svg = SVG.getFromInputStream(
                    new ByteArrayInputStream(modifiedSvg.getBytes("UTF-8")));
                svg.setDocumentWidth("100%");
                svg.setDocumentHeight("100%");
                Picture picture = svg.renderToPicture();
                PictureDrawable drawable = new PictureDrawable(picture);

                // 设置到对应的ImageView
                switch (i) {
                    case 0:
                        binding.ivTableA.setImageDrawable(drawable);
                        break;
                    case 1:
                        binding.ivTableB.setImageDrawable(drawable);
                        break;
                    case 2:
                        binding.ivTableC.setImageDrawable(drawable);
                        break;
                    case 3:
                        binding.ivTableD.setImageDrawable(drawable);
                        break;
                }
                
                Log.d(TAG, "同步设置tab " + i + " 图片和颜色: " + (type ? "选中" : "未选中"));
            } catch (Exception e) {
                // Any read or parse failure leaves the ImageView's previous drawable in place.
                Log.e(TAG, "设置tab图片失败", e);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of back, without key repeats, is handled and consumed, so the
        // default back action never finishes this activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {

            exitApp();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 退出应用程序
     */
    private void exitApp() {
        try {
            // Two presses within 2000 ms exit: a press at 10000 ms shows the hint and one at 11500
            // ms exits, while one at 12500 ms shows the hint again and resets the timer.
            if (System.currentTimeMillis() - exitTime > 2000) {
                exitTime = System.currentTimeMillis();
                ToastUtils.showToast(this, "再按一次退出程序");
            } else {
                // Brings the home screen to the front, then killProcess ends the whole app
                // process.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void ItemClickCallBackSoft(int type) {
        // Type 1 from the login dialog reloads the profile from the server.
        if(type == 1){
            getUserInfo();
        }
    }

    private void showVip() {
        // Member-center data is fetched on every denied add; the dialog is built with the
        // "item_limit" key, and its type 1 callback reloads the profile.
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                MemberCenterBean memberCenterBean = JSON.parseObject(object,MemberCenterBean.class);
                playVipDialog = new PlayVipDialog(MainActivity.this,memberCenterBean,"item_limit");
                playVipDialog.setItemClickCallBack(type -> {
                    if(type == 1){
                        getUserInfo();

                    }
                });
                playVipDialog.show();
            }

            @Override
            public void onFail(int codeId, String strMsg) {
                // Failures only log, so a denied add with no network shows nothing to the user.
                handleNetworkError("onFail", strMsg);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                handleNetworkError("onError", strMsg);
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // On success member_id is saved first, then the row is inserted or updated on a worker
        // thread and the cached user is replaced; the cached ledger is not touched.
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                UserInfoEntity userInfoEntity = JSON.parseObject(object,UserInfoEntity.class);
                // 保存用户ID
                PreferenceUtils.setPrefInt(MainActivity.this, "member_id", userInfoEntity.getMemberId());
                
                // 写入本地数据库并更新缓存的用户信息
                ThreadPoolManager.execute(() -> {
                    UserInfoEntity mLocalUserInfoBean = AppDatabase.getInstance(MainActivity.this).userDao().getUserById(userInfoEntity.getMemberId());
                    // A local row for this member exists, so its id is copied onto the server copy
                    // and the update overwrites that row instead of adding a second one.
                    if(mLocalUserInfoBean != null){
                        // 保持ID一致
                        userInfoEntity.setId(mLocalUserInfoBean.getId());
                        AppDatabase.getInstance(MainActivity.this).userDao().updateUserInfo(userInfoEntity);
                    }else{
                        // The insert returns the new row id, which is only logged.
                        long aLong = AppDatabase.getInstance(MainActivity.this).userDao().insertUserInfo(userInfoEntity);
                        Log.d("MainActivity: ", "插入" + aLong);
                    }
                    // 更新缓存的用户信息
                    MainActivity.this.userInfoEntity = userInfoEntity;
                });
            }

            @Override
            public void onFail(int codeId, String strMsg) {
                handleNetworkError("onFail", strMsg);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                handleNetworkError("onError", strMsg);
            }
        });
    }


    /**
     * 获取app基本配置，有新版本时提示更新
     */
    private void getAppConfig() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_APP_BASE_CONFIG, HttpApi.GET_APP_BASE_CONFIG_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                Log.d(TAG, "onSucceed: " + object);
                // The parsed model is copied into the shared AppModel instance before the null
                // checks below.
                AppModel model = JSON.parseObject(object, AppModel.class);
                AppModel.getInstance().copyFrom(model);
                if (model == null || model.getVersion() == null) {
                    return;
                }
                // A result of -1 is treated as the installed version being lower than app_version,
                // which starts the update flow.
                int ig = SystemTools.compareVersion(SystemTools.getAppVersion(MainActivity.this),
                        model.getVersion().getApp_version());
                if (ig == -1) {
                    UpdateVersionUtils updateVersionUtils = new UpdateVersionUtils(MainActivity.this, model.getVersion());
                    // setInstallPermission is called on a new UpdateVersionUtils built from the
                    // version info.
                    updateVersionUtils.setInstallPermission();
                }
            }

            @Override
            public void onFail(int codeId, String strMsg) {
                handleNetworkError("onFail", strMsg);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                handleNetworkError("onError", strMsg);
            }
        });
    }
    
    /**
     * 处理网络错误，只记录日志
     */
    private void handleNetworkError(String errorType, String errorMsg) {
        // Every network failure in this activity ends here and is only logged at debug level.
        android.util.Log.d(TAG, errorType + ": " + errorMsg);
    }

    // 处理权限申请结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On Android O and later, a granted install permission re-runs getAppConfig and its
        // version check; otherwise a toast explains that the update cannot be installed, and older
        // versions do nothing.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_INSTALL_PERMISSION) {
            // 检查权限是否已授予
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    // 权限已授予，重新检查更新
                    getAppConfig();
                } else {
                    ToastUtils.showToast(this, "未授予安装权限，无法更新应用");
                }
            }
        }
    }

    /**
     * Delivered on the main thread; events other than USER_PERMISSION_UPDATED are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPermissionUpdated(EventBean eventBean) {
        if ("USER_PERMISSION_UPDATED".equals(eventBean.getEvent())) {
            Log.d(TAG, "收到用户权限更新通知，强制刷新权限数据");
            // 强制刷新权限数据
            refreshPermissionData();
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate; the job cancel that follows removes the persisted
        // periodic job, and the next onCreate schedules it again through the pending-job check.
        EventBus.getDefault().unregister(this);
        
        // 取消网络监测Job
        cancelNetworkMonitorJob();
    }
}
