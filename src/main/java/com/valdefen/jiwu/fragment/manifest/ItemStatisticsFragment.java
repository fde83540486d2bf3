package com.valdefen.jiwu.fragment.manifest;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.LazyLoadBaseFragment;
import com.valdefen.jiwu.bean.CategoryStatistics;
import com.valdefen.jiwu.bean.EventBean;
import com.valdefen.jiwu.bean.ItemStatistics;
import com.valdefen.jiwu.bean.ItemTrendData;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.bean.Statistics5ListBean;
import com.valdefen.jiwu.bean.StatusStatistics;
import com.valdefen.jiwu.bean.WishStatistics;
import com.valdefen.jiwu.databinding.FragmentItemStatisticsBinding;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.pop.Statistics10WindowUtils;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.BlurUtils;
import com.valdefen.jiwu.utils.ClickHelper;
import com.valdefen.jiwu.utils.DateUtils;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PieChartUtils;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.RoundedBorderDrawable;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The rootView field and the helpers registerProgressBarView, registerBackgroundColorView,
 * registerBackgroundColorViewButton and delBackgroundColorView used below are inherited from
 * LazyLoadBaseFragment.
 */
public class ItemStatisticsFragment extends LazyLoadBaseFragment {

    /**
     * Replaced by a new dialog on each successful member-center response in showVip, so it always
     * refers to the most recently shown dialog.
     */
    private PlayVipDialog playVipDialog;
    private FragmentItemStatisticsBinding binding;
    /**
     * initView appends three beans with empty text and type 1 on every call, so the list grows by
     * three each time the view is recreated while the fragment instance lives.
     */
    List<Statistics5ListBean> list2 = new ArrayList<>();

    // 滚动控制回调接口
    public interface ScrollControlCallback {
        /**
         * Receives true right after disableScroll locks the scroll view and false at the end of
         * enableScroll; nothing is sent when the callback is set, so a host learns the state only
         * on the next lock or unlock.
         */
        void onScrollControlChanged(boolean disabled);
    }

    /**
     * Null until a host sets it; both scroll methods check for null before notifying.
     */
    private ScrollControlCallback scrollControlCallback;

    public void setScrollControlCallback(ScrollControlCallback callback) {
        this.scrollControlCallback = callback;
    }

    private Adapter adapter;
    /**
     * Starts with an empty list so that switchLayoutMode can call setNewData before any data is
     * loaded; getDataSource later replaces this adapter with one wrapping the loaded category
     * list.
     */
    private Adapter5 adapter5 = new Adapter5(new ArrayList<>());
    private Adapter8 adapter8 = new Adapter8(new ArrayList<>());
    private Adapter9 adapter9;
    /**
     * Written on a pool thread in getDataSource and null until the first load finds a current
     * ledger; getItemTrendData returns early while it is null, so chart tab or range changes made
     * before that do not query.
     */
    private LedgerWithPermission jiwuLedgerEntity;
    /**
     * Read on the UI thread both for the summary texts and by Linechart for the chart's total
     * price text.
     */
    private ItemStatistics itemStatistics;

    /**
     * Replaced wholesale by the DAO result on each load; switchLayoutMode then changes the item
     * type of these same objects in place.
     */
    private List<CategoryStatistics> categoryStatisticsList = new ArrayList<>();
    private List<StatusStatistics> statusStatisticsList = new ArrayList<>();
    /**
     * Unix times in seconds cast to int, read by the trend query when its pool task runs. For the
     * default six-day window, endTime 1,000,000 gives startTime 1,000,000 - 518,400 = 481,600.
     */
    private int endTime, startTime;
    /**
     * The x-axis formatter and the entry loop in Linechart both index this same list, so the label
     * at x = i is the date of the row whose value is plotted at x = i.
     */
    private List<ItemTrendData> itemTrendDataList = new ArrayList<>();
    // 全局变量（类成员变量）
    private LineDataSet dataSet;
    /**
     * Selects the plotted series and the highlighted tab: 1 item count, 2 total value, 3 sold item
     * count. It survives view recreation because it is a field.
     */
    private int sourceType = 1;
    private WishStatistics wishStatistics;
    /**
     * Set from several pool tasks (getDataSource, refreshUserPermissions, getUserInfo); whichever
     * task finishes last leaves its entity here.
     */
    private UserInfoEntity userInfoEntity;
    /**
     * The data_statistics right found by the previous checkAndApplyBlurEffect call; non-null means
     * that call saw membership, which lets a later non-forced call skip the unlock work.
     */
    private RightsBean rightsBean;
    /**
     * Found in initView; while it is null the scroll methods only log and skip the scroll-view
     * part.
     */
    private NestedScrollView nestedScrollView; // 存储NestedScrollView引用
    List<RightsBean> rightsBeans = new ArrayList<>();
    // 模糊处理状态跟踪
    private volatile boolean isApplyingBlur = false;
    /**
     * Pattern yields year, month and day with Chinese unit characters; used only by Linechart on
     * the UI thread for the chart header.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

    @Override
    protected int getLayoutRes() {
        // Returns a positive id, so onCreateView always takes its inflate path.
        return R.layout.fragment_item_statistics;
    }

    /**
     * Inflates only when rootView is still null, so a recreated view reuses the first inflated
     * hierarchy and binding, and then registers this fragment with EventBus.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutRes();
        if (layoutId > 0) {
            // rootView survives onDestroyView here, so listeners and adapters set earlier stay
            // attached to the reused views.
            if (rootView == null) {
                rootView = inflater.inflate(layoutId, container, false);
                binding = FragmentItemStatisticsBinding.bind(rootView);
            }
        }
        // Pairs with the guarded unregister in onDestroyView, so each create/destroy cycle
        // registers once.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView relies on getView(), which is non-null from this point.
        initView();
    }

    @Override
    protected void refreshAllViewsColor() {
        // Only the inherited color refresh runs; this class adds nothing to it.
        super.refreshAllViewsColor();

    }

    @Override
    public void onResume() {
        // Each resume re-checks membership twice through pool tasks, reapplies theme colors and
        // reloads every section. Each task posts its own UI update, so the lock state shown is the
        // one from the last update to arrive.
        super.onResume();

        // 恢复时重新加载用户信息，获取最新权限状态
        refreshUserPermissions();

        // 立即刷新高斯模糊效果
        refreshBlurEffectSync();

        // Rebuilt on every resume so the tab borders follow the currently selected theme color.
        initTabBg();

        // Registers the views again on each resume so they take the theme color; the registration
        // itself lives in the base class.
        registerProgressBarView(binding.include1.proBar1);
        registerBackgroundColorViewButton(binding.tvVip, 30);

        // Read from GlobalColorManager each time, so a theme change made elsewhere shows on
        // return.
        binding.include10.tvStatistics10Totalprice.setTextColor(GlobalColorManager.getSelectedColor(getActivity()));
        // Runs last so the freshly loaded numbers replace anything the permission tasks may have
        // triggered.
        getDataSource();
    }

    /**
     * 刷新高斯模糊效果（同步版本，减少闪屏）
     */
    private void refreshBlurEffectSync() {
        // Reads the stored user for member_id (0 when absent) on a pool thread and, if a row
        // exists, reapplies the lock on the UI thread with forceRefresh true, so unlocking or
        // locking runs even when membership did not change. With no row nothing is changed; errors
        // are only logged.
        ThreadPoolManager.execute(() -> {
            try {
                UserInfoEntity latestUserInfo = AppDatabase.getInstance(getActivity()).userDao().getUserById(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));
                if (latestUserInfo != null) {
                    ThreadPoolManager.runOnUiThread(() -> {
                        // 立即在UI线程中应用模糊效果
                        checkAndApplyBlurEffect(latestUserInfo, true);
                    });
                }
            } catch (Exception e) {
                Log.e("ItemStatisticsFragment", "同步刷新高斯模糊效果失败", e);
            }
        });
    }

    /**
     * 刷新用户权限信息
     */
    private void refreshUserPermissions() {
        // Skips the query when no member_id is stored (0). On success it updates the
        // userInfoEntity field from the pool thread and queues one more refreshBlurEffectSync,
        // which performs its own database read.
        ThreadPoolManager.execute(() -> {
            try {
                // 从本地数据库重新加载最新的用户信息
                int memberId = PreferenceUtils.getPrefInt(getActivity(), "member_id", 0);
                // 0 is the default from getPrefInt, so it stands for no logged-in member.
                if (memberId != 0) {
                    UserInfoEntity latestUserInfo = AppDatabase.getInstance(getActivity()).userDao().getUserById(memberId);
                    if (latestUserInfo != null) {
                        userInfoEntity = latestUserInfo;
                        // 重新检查高斯模糊效果
                        refreshBlurEffectSync();
                        Log.d("BaseLifeCircleFragment", "用户信息已刷新，权限状态同步完成");
                    }
                }
            } catch (Exception e) {
                Log.e("BaseLifeCircleFragment", "刷新用户权限失败", e);
            }
        });
    }

    /**
     * Loads everything on a pool thread: the current ledger and user for member_id, then item,
     * category, status and wish statistics keyed by the ledger id. One UI post then starts the
     * trend query, fills all sections, resets both lists to compact mode, wires the VIP button and
     * ends with a non-forced lock check for the loaded user.
     */
    private void getDataSource() {
        ThreadPoolManager.execute(() -> {
            // Ledger and user are read before the null check, so the user field is updated even
            // when no ledger exists.
            jiwuLedgerEntity = AppDatabase.getInstance(getActivity()).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));
            userInfoEntity = AppDatabase.getInstance(getActivity()).userDao().getUserById(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));
            // With no current ledger nothing below runs: the screen keeps earlier values and this
            // path does not re-check the lock.
            if (jiwuLedgerEntity == null) {
                return;
            }
            // All four queries use the same ledger id, so every section describes one ledger.
            itemStatistics = AppDatabase.getInstance(getActivity()).jiwuItemDao().getStatisticsByLedgerId(
                    jiwuLedgerEntity.getLedger().getLedgerId()
            );
            categoryStatisticsList = AppDatabase.getInstance(getActivity()).jiwuCategoryDao().getCategoryStatisticsByLedgerId(
                    jiwuLedgerEntity.getLedger().getLedgerId()
            );
            statusStatisticsList = AppDatabase.getInstance(getActivity()).jiwuStatusDao().getStatusStatisticsByLedgerId(
                    jiwuLedgerEntity.getLedger().getLedgerId()
            );
            wishStatistics = AppDatabase.getInstance(getActivity()).jiwuWishDao().getWishStatisticsByLedgerId(
                    jiwuLedgerEntity.getLedger().getLedgerId()
            );
            // Every view change happens inside this post, because the data was gathered on a pool
            // thread.
            ThreadPoolManager.runOnUiThread(() -> {
                // 第10步：图表显示
                getItemTrendData(jiwuLedgerEntity, sourceType);

                // Logs the status rows as JSON; the screen does not depend on it.
                Log.d("BaseLifeCircleFragment", "getDataSource: " + JSON.toJSON(statusStatisticsList));
                // 2. 填充总资产（大额数字）
                binding.include1.tvStatistics1.setText("￥" + itemStatistics.getTotalValue());
                // 3. 填充日均亏损（次级数字）
                binding.include1.tvStatistics2.setText("￥" + itemStatistics.getTotalDailyLoss());
                // 4. 填充在用物品数（今日新增/总数）
                binding.include1.tvStatistics3.setText(itemStatistics.getTodayNewCount() + "/" + itemStatistics.getTotalItemCount());

                // 5. 填充进度条
                binding.include1.proBar1.setProgress((int) itemStatistics.getTotalValuePercentage());

                // 6. 填充进度条左右文字
                binding.include1.tvStatistics1Left.setText("总资产" + itemStatistics.getTotalValuePercentage() + "%");
                // Percentages are concatenated as they are returned, so their decimal places
                // follow the ItemStatistics getter types; the progress bar above gets the total
                // value percentage cast to int, which truncates, e.g. 37.9 becomes 37.
                binding.include1.tvStatistics1Right.setText("日均成本" + itemStatistics.getTotalDailyLossPercentage() + "%");

                // Counts are the number of rows returned, including rows with 0 percent that the
                // pie charts leave out.
                binding.include5.tvStatistics5CategoryCount.setText("" + categoryStatisticsList.size());
                binding.include8.tvStatistics8StatusCount.setText("" + statusStatisticsList.size());

                // The pie is drawn from the full list while the adapter below wraps the same list
                // object; switchLayoutMode(5, 1) then gives the adapter a copy of at most five
                // rows.
                initPiechart5(categoryStatisticsList);
                adapter5 = new Adapter5(categoryStatisticsList);
                binding.include5.rv5.setAdapter(adapter5);

                initPiechart8(statusStatisticsList);
                adapter8 = new Adapter8(statusStatisticsList);
                binding.include8.rv8.setAdapter(adapter8);

                // Both sections return to compact mode on each load, which also makes the selected
                // icons match the list shown.
                switchLayoutMode(5, 1);
                switchLayoutMode(8, 1);

                // Percentages go to the bars cast to int (truncated) and to the texts unrounded,
                // so a bar and its label can differ, e.g. 33.3 shows as bar 33 and text 33.3%.
                binding.include11.tv1.setText(wishStatistics.getTotalCount() + "个");
                binding.include11.tv2.setText("￥" + wishStatistics.getAchievedTotalValue());
                binding.include11.tv3.setText("￥" + wishStatistics.getTotalValue());
                binding.include11.pb111.setProgress((int) wishStatistics.getPurpose1Percentage());
                binding.include11.pb112.setProgress((int) wishStatistics.getPurpose2Percentage());
                binding.include11.pb113.setProgress((int) wishStatistics.getPurpose3Percentage());
                binding.include11.tvPb1111.setText("" + wishStatistics.getPurpose1Count());
                binding.include11.tvPb1121.setText("" + wishStatistics.getPurpose2Count());
                binding.include11.tvPb1131.setText("" + wishStatistics.getPurpose3Count());
                binding.include11.tvPb1112.setText(wishStatistics.getPurpose1Percentage() + "%");
                binding.include11.tvPb1122.setText(wishStatistics.getPurpose2Percentage() + "%");
                binding.include11.tvPb1132.setText(wishStatistics.getPurpose3Percentage() + "%");

                // Setting the listener again on each load replaces the previous one;
                // ClickHelper.isFastDoubleClick drops a tap that follows the previous one too
                // quickly.
                binding.tvVip.setOnClickListener(v -> {
                    if (ClickHelper.isFastDoubleClick()) {
                        return;
                    }
                    showVip();
                });

                // 应用模糊效果（非强制刷新）
                checkAndApplyBlurEffect(userInfoEntity, false);

            });
        });
    }

    /**
     * The parameter shadows the field, but the pool task reads startTime and endTime from the
     * fields when it runs, so a range change made just before is used. The result replaces
     * itemTrendDataList and the UI post redraws with the sourceType captured at call time.
     */
    private void getItemTrendData(LedgerWithPermission jiwuLedgerEntity, final int sourceType) {
        // 账本尚未加载或不存在时不查询
        if (jiwuLedgerEntity == null) {
            return;
        }
        ThreadPoolManager.execute(() -> {
            itemTrendDataList = AppDatabase.getInstance(getActivity()).jiwuItemDao().getItemTrendDataFlexible(
                    jiwuLedgerEntity.getLedger().getLedgerId(),
                    startTime,
                    endTime
            );
            ThreadPoolManager.runOnUiThread(() -> {
                Log.d("BaseLifeCircleFragment", "getItemTrendData: " + JSON.toJSON(itemTrendDataList));
                Linechart(sourceType);
            });
        });
    }

    /**
     * Sets the header date to now and the total value, hides the right axis and the left labels
     * and grid, formats the x-axis from the trend rows, builds one entry per row for the selected
     * series and passes the new data set to PieChartUtils.initLineChart.
     */
    private void Linechart(final int sourceType) {

        // The header shows today's date, not the end of the queried window; both are the current
        // time when the window was set from the popup.
        binding.include10.tvStatistics10Time.setText(sdf.format(new Date()));
        binding.include10.tvStatistics10Totalprice.setText("￥" + itemStatistics.getTotalValue());

        // Only the left axis stays enabled, with labels and grid off, so the chart shows no y-axis
        // scale.
        YAxis rightYAxis = binding.include10.chart10.getAxisRight();
        rightYAxis.setEnabled(false);

        YAxis leftYAxis = binding.include10.chart10.getAxisLeft();
        leftYAxis.setDrawGridLines(false);
        leftYAxis.setDrawLabels(false);

        // The x-axis is drawn at the bottom with its line but without vertical grid lines.
        XAxis xAxis = binding.include10.chart10.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);       // 显示X轴线

        xAxis.setDrawGridLines(false);       // 不显示垂直网格线
        xAxis.enableGridDashedLine(10f, 5f, 0f);  // 设置为虚线：线段长,间隔,相位
        // Granularity 1 keeps labels on whole x values, which match the integer entry indices used
        // below.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(getResources().getColor(R.color.color_9e9e9e));
        // 根据条件显示标签
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Labels are rebuilt from itemTrendDataList on each call, converting yyyy-MM-dd to
                // MM.dd, so they always follow the rows of the latest query.
                List<String> labels = new ArrayList<>();
                for (int i = 0; i < itemTrendDataList.size(); i++) {
                    labels.add(DateUtils.convertDateFormat(itemTrendDataList.get(i).getDate(), "yyyy-MM-dd", "MM.dd"));
                }
                // The cast truncates toward zero, e.g. 1.7 gives index 1; negative values and
                // values at or beyond the row count give an empty label.
                int index = (int) value;
                // 只有当索引在有效范围内时才显示标签
                if (index >= 0 && index < labels.size()) {
                    return labels.get(index);
                } else {
                    return ""; // 索引不在有效范围内时返回空字符串
                }
            }
        });

        //给折线填充数据
        List<Entry> entries = new ArrayList<>();

        // Entry x is the row position, so rows are evenly spaced whatever gap lies between their
        // dates; a sourceType other than 1 to 3 leaves entries empty.
        if (sourceType == 1) {
            for (int i = 0; i < itemTrendDataList.size(); i++) {
                entries.add(new Entry(i, (float) itemTrendDataList.get(i).getItemCount()));
            }
        } else if (sourceType == 2) {
            for (int i = 0; i < itemTrendDataList.size(); i++) {
                entries.add(new Entry(i, (float) itemTrendDataList.get(i).getTotalValue()));
            }
        } else if (sourceType == 3) {
            for (int i = 0; i < itemTrendDataList.size(); i++) {
                entries.add(new Entry(i, (float) itemTrendDataList.get(i).getSoldItemCount()));
            }
        }

        // The legend label is a fixed string; the chart's look is set in
        // PieChartUtils.initLineChart.
        dataSet = new LineDataSet(entries, "数据系列"); // 赋值给全局变量
        PieChartUtils.initLineChart(getActivity(), dataSet, binding.include10.chart10);

    }

    /**
     * Highlights one of the three series tabs: the chosen container is registered for the theme
     * color and the other two are unregistered and given the neutral background; text and icon
     * selected flags follow the same choice. Only case 1 first sets the gradient resource; other
     * index values change nothing.
     */
    private void statisticas10Switch(int index) {

        switch (index) {
            case 1:
                binding.include10.llStatistics101.setBackgroundResource(R.drawable.bg_fe8d22_ff924f_ff7048_40dp);
                registerBackgroundColorView(binding.include10.llStatistics101, 30);
                delBackgroundColorView(binding.include10.llStatistics102);
                delBackgroundColorView(binding.include10.llStatistics103);
                binding.include10.llStatistics102.setBackground(getResources().getDrawable(R.drawable.bg_f1f1f1_20));
                binding.include10.llStatistics103.setBackground(getResources().getDrawable(R.drawable.bg_f1f1f1_20));
                binding.include10.tvStatistics101.setSelected(true);
                binding.include10.tvStatistics102.setSelected(false);
                binding.include10.tvStatistics103.setSelected(false);
                binding.include10.ivStatistics101.setSelected(true);
                binding.include10.ivStatistics102.setSelected(false);
                binding.include10.ivStatistics103.setSelected(false);
                break;
            case 2:
                registerBackgroundColorView(binding.include10.llStatistics102, 30);
                delBackgroundColorView(binding.include10.llStatistics101);
                delBackgroundColorView(binding.include10.llStatistics103);
                binding.include10.llStatistics101.setBackground(getResources().getDrawable(R.drawable.bg_f1f1f1_20));
                binding.include10.llStatistics103.setBackground(getResources().getDrawable(R.drawable.bg_f1f1f1_20));
                binding.include10.tvStatistics101.setSelected(false);
                binding.include10.tvStatistics102.setSelected(true);
                binding.include10.tvStatistics103.setSelected(false);
                binding.include10.ivStatistics101.setSelected(false);
                binding.include10.ivStatistics102.setSelected(true);
                binding.include10.ivStatistics103.setSelected(false);
                break;
            case 3:
                registerBackgroundColorView(binding.include10.llStatistics103, 30);
                delBackgroundColorView(binding.include10.llStatistics101);
                delBackgroundColorView(binding.include10.llStatistics102);
                binding.include10.llStatistics101.setBackground(getResources().getDrawable(R.drawable.bg_f1f1f1_20));
                binding.include10.llStatistics102.setBackground(getResources().getDrawable(R.drawable.bg_f1f1f1_20));
                binding.include10.tvStatistics101.setSelected(false);
                binding.include10.tvStatistics102.setSelected(false);
                binding.include10.tvStatistics103.setSelected(true);
                binding.include10.ivStatistics101.setSelected(false);
                binding.include10.ivStatistics102.setSelected(false);
                binding.include10.ivStatistics103.setSelected(true);
                break;
        }
    }


    /**
     * Builds pie slices only for categories with a positive percentage; an empty or all-zero list
     * gives an empty data set. Color.parseColor throws IllegalArgumentException for a color string
     * it cannot parse.
     */
    private void initPiechart5(List<CategoryStatistics> categoryStatisticsList) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // 只添加占比大于0的分类
        categoryStatisticsList.stream().forEach(categoryStatistics -> {
            // Entries and colors grow together under the same test, so color i always belongs to
            // slice i.
            if (categoryStatistics.getPercentage() > 0) {
                entries.add(new PieEntry((float) categoryStatistics.getPercentage(), categoryStatistics.getCategoryName()));
                colors.add(Color.parseColor(categoryStatistics.getCategoryColor()));
            }
        });

        PieDataSet dataSet = new PieDataSet(entries, "环形图示例");
        dataSet.setColors(colors);
        PieChartUtils.initPiechart(dataSet, binding.include5.pieChart5);
    }

    /**
     * Same as initPiechart5, for statuses: zero-percent statuses are left out and colors stay
     * aligned with slices.
     */
    private void initPiechart8(List<StatusStatistics> statusStatisticsL) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // 只添加占比大于0的状态
        statusStatisticsL.stream().forEach(statusStatistics -> {
            // Skipping zero percentages keeps empty slices and their colors out of the ring.
            if (statusStatistics.getPercentage() > 0) {
                entries.add(new PieEntry((float) statusStatistics.getPercentage(), statusStatistics.getStatusName()));
                colors.add(Color.parseColor(statusStatistics.getStatusColor()));
            }
        });

        PieDataSet dataSet = new PieDataSet(entries, "环形图示例");
        dataSet.setColors(colors);
        PieChartUtils.initPiechart(dataSet, binding.include8.pieChart8);

    }

    /**
     * Builds one drawable with a white fill, a 1dp border in the theme button color and 30dp
     * corners, and sets the same instance on both tab containers.
     */
    private void initTabBg() {
        int colorButton = GlobalColorManager.getSelectedColorButton(getActivity());
        GradientDrawable gradientDrawable = RoundedBorderDrawable.createRoundedBorderBackground(Color.parseColor("#FFFFFF"), colorButton, (int) Utils.dpToPx(getActivity(), 1), Utils.dpToPx(getActivity(), 30));
        binding.include5.llStatistics5TabBg.setBackground(gradientDrawable);
        binding.include8.llStatistics8TabBg.setBackground(gradientDrawable);
    }

    /**
     * Returns early without a view. Otherwise it sets the six-day window and wires the icons for
     * both list sections, the three series tabs and the range popup; the queries themselves start
     * from getDataSource in onResume.
     */
    private void initView() {
        if (getView() == null) {
            return;
        }
        nestedScrollView = getView().findViewById(R.id.scroll_view);

        // Logs whether the scroll view was found; the scroll methods rely on this reference.
        Log.d("BaseLifeCircleFragment", "初始化nestedScrollView: " + (nestedScrollView != null ? "成功" : "失败"));

        //时间戳 6天前
        endTime = (int) (System.currentTimeMillis() / 1000);
        // 86400 seconds per day times 6 gives 518,400, a window reaching back six days from now.
        startTime = endTime - 86400 * 6;

        list2.add(new Statistics5ListBean("", 1));
        list2.add(new Statistics5ListBean("", 1));
        list2.add(new Statistics5ListBean("", 1));
        //第5步
        binding.include5.ivStatistics51.setSelected(true);
        // The compact icon starts selected; the matching list mode is applied once data loads.
        binding.include5.ivStatistics51.setOnClickListener(v -> {
            switchLayoutMode(5, 1);
        });
        binding.include5.ivStatistics52.setOnClickListener(v -> {
            switchLayoutMode(5, 2);
        });
        binding.include5.rv5.setLayoutManager(new LinearLayoutManager(getActivity()));

        //第8步
        binding.include8.rv8.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Same starting selection for the status section as for categories.
        binding.include8.ivStatistics81.setSelected(true);

        binding.include8.ivStatistics81.setOnClickListener(v -> {
            switchLayoutMode(8, 1);
        });
        binding.include8.ivStatistics82.setOnClickListener(v -> {
            switchLayoutMode(8, 2);
        });

        //第10步

        statisticas10Switch(sourceType);
        // The current sourceType is highlighted first, so after view recreation the last chosen
        // tab stays selected. Each tab stores sourceType before querying so the redraw uses the
        // new series; before the first load the query is skipped.
        binding.include10.llStatistics101.setOnClickListener(v -> {
            sourceType = 1;
            statisticas10Switch(1);
            getItemTrendData(jiwuLedgerEntity, sourceType);
        });
        binding.include10.llStatistics102.setOnClickListener(v -> {
            sourceType = 2;
            statisticas10Switch(2);
            getItemTrendData(jiwuLedgerEntity, sourceType);
        });
        binding.include10.llStatistics103.setOnClickListener(v -> {
            sourceType = 3;
            statisticas10Switch(3);
            getItemTrendData(jiwuLedgerEntity, sourceType);
        });

        // The popup starts with an empty list. In the callback, type 0 gives 6 days, type 1 gives
        // 180 days and any other type 365 days back from now; for type 1, startTime = endTime -
        // 15,552,000. The chart then reloads with the current series.
        Statistics10WindowUtils.getDialogUtils()
                .initStatusPopWindow(getActivity(), new ArrayList<>(),
                        new Statistics10WindowUtils.onClickListener() {
                            @Override
                            public void onClick(int id, int type, Object data) {
                                binding.include10.tvStatistics10Select.setText(data.toString());
                                if (type == 0) {
                                    endTime = (int) (System.currentTimeMillis() / 1000);
                                    startTime = endTime - 86400 * 6;
                                } else if (type == 1) {
                                    endTime = (int) (System.currentTimeMillis() / 1000);
                                    startTime = endTime - 86400 * 180;
                                } else {
                                    endTime = (int) (System.currentTimeMillis() / 1000);
                                    startTime = endTime - 86400 * 365;
                                }
                                getItemTrendData(jiwuLedgerEntity, sourceType);
                            }
                        });

        // Opens the range popup anchored to the selector view.
        binding.include10.llStatistics10Select.setOnClickListener(v -> {
            Statistics10WindowUtils.getDialogUtils().showPopupWindow(binding.include10.llStatistics10Select);
        });

    }

    //高斯模糊
    private void applyBlurEffect(View blurLayer) {
        // Blurs only a visible layer. It returns while a blur is pending (isApplyingBlur) or while
        // the overlay already shows a drawable, so repeated lock calls do not blur again. The
        // posted runnable renders the blur into the overlay only if the fragment still has an
        // activity and is attached.
        if (blurLayer != null && blurLayer.getVisibility() == View.VISIBLE) {
            // 防止重复模糊同一个View
            if (isApplyingBlur) {
                return;
            }

            // 防止重复设置相同的模糊效果
            ImageView blurOverlay = getView().findViewById(R.id.blur_overlay);
            // This check passes again after an unlock, because the member branch of
            // checkAndApplyBlurEffect hides the overlay and clears its bitmap.
            if (blurOverlay != null && blurOverlay.getVisibility() == View.VISIBLE && blurOverlay.getDrawable() != null) {
                // 如果已经有模糊效果，不重复设置
                return;
            }

            // The flag is set before posting so a second call made before the runnable runs
            // returns early.
            isApplyingBlur = true;

            // 使用主线程直接执行，减少线程切换
            blurLayer.post(() -> {
                // The finally block clears the flag even if blurring throws, so later lock calls
                // can blur again.
                try {
                    Bitmap bitmap = BlurUtils.blurView(getActivity(), blurLayer, 80f);
                    if (bitmap != null && getActivity() != null && !isDetached()) {
                        ImageView blurOverlayView = getView().findViewById(R.id.blur_overlay);
                        if (blurOverlayView != null) {
                            blurOverlayView.setImageBitmap(bitmap);
                            blurOverlayView.setVisibility(View.VISIBLE);
                        }
                    }
                } finally {
                    isApplyingBlur = false;
                }
            });
        }
    }

    /**
     * value 1 shows the compact list of at most five rows with layout type 1 and the chart area
     * visible; value 2 shows every row with layout type 2 and hides the chart area. type 5 is the
     * category section and any other type is treated as status in the switch. With 8 categories,
     * mode 1 lists 5 rows and mode 2 lists 8.
     */
    private void switchLayoutMode(int type, int value) {
        switch (value) {
            case 1:
                if (type == 5) {
                    binding.include5.ivStatistics51.setSelected(true);
                    binding.include5.ivStatistics52.setSelected(false);
                    registerBackgroundColorView(binding.include5.ivStatistics51, 30);
                    delBackgroundColorView(binding.include5.ivStatistics52);
                    binding.include5.ivStatistics52.setBackground(getResources().getDrawable(R.drawable.bg_white_34));
                    binding.include5.rlStatistics5Bg.setVisibility(View.VISIBLE);
                    // A new layout manager is attached on each switch.
                    binding.include5.rv5.setLayoutManager(new LinearLayoutManager(getActivity()));
                    List<CategoryStatistics> list = new ArrayList<>();
                    // Item types are set on the shared objects, so the full list sees type 1 on
                    // the first five until mode 2 sets all of them to 2.
                    for (int i = 0; i < Math.min(categoryStatisticsList.size(), 5); i++) {
                        CategoryStatistics categoryStatistics = categoryStatisticsList.get(i);
                        categoryStatistics.setItemType(1);
                        list.add(categoryStatistics);
                    }
                    // The adapter now holds this copy, not categoryStatisticsList.
                    adapter5.setNewData(list);
                } else {
                    binding.include8.rv8.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.include8.ivStatistics81.setSelected(true);
                    binding.include8.ivStatistics82.setSelected(false);
                    registerBackgroundColorView(binding.include8.ivStatistics81, 30);
                    delBackgroundColorView(binding.include8.ivStatistics82);
                    binding.include8.ivStatistics82.setBackground(getResources().getDrawable(R.drawable.bg_white_34));
                    binding.include8.rlStatistics8Bg.setVisibility(View.VISIBLE);
                    List<StatusStatistics> list = new ArrayList<>();
                    for (int i = 0; i < Math.min(statusStatisticsList.size(), 5); i++) {
                        StatusStatistics statusStatistics = statusStatisticsList.get(i);
                        statusStatistics.setItemType(1);
                        list.add(statusStatistics);
                    }
                    adapter8.setNewData(list);
                }

                break;
            case 2:
                if (type == 5) {
                    binding.include5.ivStatistics51.setSelected(false);
                    binding.include5.ivStatistics52.setSelected(true);
                    registerBackgroundColorView(binding.include5.ivStatistics52, 30);
                    delBackgroundColorView(binding.include5.ivStatistics51);
                    binding.include5.ivStatistics51.setBackground(getResources().getDrawable(R.drawable.bg_white_34));
                    binding.include5.rlStatistics5Bg.setVisibility(View.GONE);
                    // Full mode hands the field list itself to the adapter.
                    binding.include5.rv5.setLayoutManager(new LinearLayoutManager(getActivity()));
                    for (CategoryStatistics categoryStatistics : categoryStatisticsList) {
                        categoryStatistics.setItemType(2);
                    }
                    adapter5.setNewData(categoryStatisticsList);

                } else {
                    binding.include8.ivStatistics81.setSelected(false);
                    binding.include8.ivStatistics82.setSelected(true);
                    registerBackgroundColorView(binding.include8.ivStatistics82, 30);
                    delBackgroundColorView(binding.include8.ivStatistics81);
                    binding.include8.ivStatistics81.setBackground(getResources().getDrawable(R.drawable.bg_white_34));
                    binding.include8.rlStatistics8Bg.setVisibility(View.GONE);
                    binding.include8.rv8.setLayoutManager(new LinearLayoutManager(getActivity()));
                    for (StatusStatistics statusStatistics : statusStatisticsList) {
                        statusStatistics.setItemType(2);
                    }
                    adapter8.setNewData(statusStatisticsList);
                }

                break;
        }

        // Only type 5 or 8 triggers a refresh; any other type still changes the status views above
        // but is not notified here.
        if (type == 5) {
            adapter5.notifyDataSetChanged();
        } else if (type == 8) {
            adapter8.notifyDataSetChanged();
        }

    }


    /**
     * Bound to item_statistics_4; convert sets nothing, so each row shows the layout unchanged.
     */
    private class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_statistics_4);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {

        }
    }

    /**
     * Chooses the row layout from each item's type: 1 maps to item_statistics_5 and 2 to
     * item_statistics_5_two. Both layouts must contain tv_name, tv_count and tv_color, and layout
     * 2 also tv_progress and progressBar.
     */
    private class Adapter5 extends BaseMultiItemQuickAdapter<CategoryStatistics, BaseViewHolder> {

        public Adapter5(List<CategoryStatistics> data) {
            super(data);
            addItemType(1, R.layout.item_statistics_5);
            addItemType(2, R.layout.item_statistics_5_two);
        }

        @Override
        protected void convert(final BaseViewHolder helper, CategoryStatistics item) {
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvCount = helper.getView(R.id.tv_count);
            TextView tvColor = helper.getView(R.id.tv_color);

            switch (helper.getItemViewType()) {
                case 1:
                    // Eight radii are x and y pairs for the four corners, all 14dp; null inset and
                    // inner radii give a filled rounded swatch.
                    ShapeDrawable drawable = new ShapeDrawable(
                            new RoundRectShape(
                                    new float[]{
                                            Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14), // 左上角
                                            Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14), // 右上角
                                            Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14), // 右下角
                                            Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14)  // 左下角
                                    },
                                    null, null
                            ));
                    // The swatch is filled with the category color; an unparsable color string
                    // throws here as well.
                    drawable.getPaint().setColor(Color.parseColor(item.getCategoryColor())); // 设置背景色
                    tvColor.setBackground(drawable);
                    break;
                case 2:
                    TextView tvProgress = helper.getView(R.id.tv_progress);
                    ProgressBar progressBar = helper.getView(R.id.progressBar);
                    tvProgress.setText(item.getPercentage() + "%");
                    // The bar gets the percentage truncated to int while the text shows it
                    // unrounded; updateProgressBarColor is inherited.
                    progressBar.setProgress((int) item.getPercentage());
                    updateProgressBarColor(progressBar, Color.parseColor(item.getCategoryColor()));
                    tvColor.setBackgroundColor(Color.parseColor(item.getCategoryColor()));
                    break;
            }
            tvName.setText(item.getCategoryName());
            tvCount.setText("" + item.getItemCount());

        }
    }

    /**
     * Status version of Adapter5: type 1 uses item_statistics_8 and type 2 item_statistics_8_two,
     * with the same view ids.
     */
    private class Adapter8 extends BaseMultiItemQuickAdapter<StatusStatistics, BaseViewHolder> {

        public Adapter8(List<StatusStatistics> data) {
            super(data);
            addItemType(1, R.layout.item_statistics_8);
            addItemType(2, R.layout.item_statistics_8_two);
        }

        @Override
        protected void convert(final BaseViewHolder helper, StatusStatistics item) {
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvCount = helper.getView(R.id.tv_count);
            TextView tvColor = helper.getView(R.id.tv_color);

            switch (helper.getItemViewType()) {
                case 1:
                    ShapeDrawable drawable = new ShapeDrawable(
                            new RoundRectShape(
                                    new float[]{
                                            Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14), // 左上角
                                            Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14), // 右上角
                                            Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14), // 右下角
                                            Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14)  // 左下角
                                    },
                                    null, null
                            ));
                    // Same 14dp rounded swatch as Adapter5, filled with the status color.
                    drawable.getPaint().setColor(Color.parseColor(item.getStatusColor())); // 设置背景色
                    tvColor.setBackground(drawable);


                    // The count is set inside each case, so an item type other than 1 or 2 leaves
                    // the count unset but still sets the name.
                    tvCount.setText("" + item.getItemCount());
                    break;
                case 2:
                    TextView tvProgress = helper.getView(R.id.tv_progress);
                    ProgressBar progressBar = helper.getView(R.id.progressBar);
                    tvProgress.setText(item.getPercentage() + "%");
                    // As in Adapter5, the bar truncates the percentage while the text shows it
                    // unrounded.
                    progressBar.setProgress((int) item.getPercentage());
                    updateProgressBarColor(progressBar, Color.parseColor(item.getStatusColor()));
                    tvColor.setBackgroundColor(Color.parseColor(item.getStatusColor()));
                    tvCount.setText("" + item.getItemCount());
                    break;
            }
            tvName.setText(item.getStatusName());
        }
    }

    /**
     * Bound to item_statistics_9; convert sets nothing, so rows show the layout unchanged.
     */
    private class Adapter9 extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter9() {
            super(R.layout.item_statistics_9);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {

        }
    }

    /**
     * Requests member-center data with platform_code=Android. On success it builds a new
     * PlayVipDialog with the "data_statistics" key and shows it; position 1 in its callback
     * fetches fresh user info. Failures and errors are only logged and no dialog appears.
     */
    private void showVip() {
        // 使用OkHttpManager执行GET请求，获取会员中心数据
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", getActivity(), new ResponseCallBack() {
            @Override
            public void onSucceed(final String object, final int id) {
                // 解析响应数据为MemberCenterBean对象
                MemberCenterBean memberCenterBean = JSON.parseObject(object, MemberCenterBean.class);

                // 创建PlayVipDialog对话框
                // 传入上下文、会员中心数据和类型参数
                playVipDialog = new PlayVipDialog(getActivity(), memberCenterBean, "data_statistics");

                // 设置对话框的点击回调接口
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int position) {
                        // 处理用户点击事件
                        if (position == 1) {
                            // Only position 1 leads to a refresh of membership; other positions do
                            // nothing here.
                            getUserInfo();
                        }

                    }
                });
                // 显示对话框
                playVipDialog.show();
            }

            @Override
            public void onFail(final int id, final String message) {
                // 处理请求失败的情况
                Log.d("BaseLifeCircleFragment", "onFail: " + message); // 记录失败信息
            }

            @Override
            public void onError(final int statusCode, final String message) {
                // 处理请求错误的情况
                Log.d("BaseLifeCircleFragment", "onError: " + message); // 记录错误信息
            }
        });
    }


    /**
     * Fetches the user from the server and stores member_id. A pool task updates the matching
     * local row or inserts a new one and sets the field. Separately, a UI post applies the lock
     * with the parsed entity, forced, and reloads all data.
     */
    private void getUserInfo() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", getActivity(), new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                //第一步：解析
                UserInfoEntity userInfoEntity = JSON.parseObject(object, UserInfoEntity.class);
                // member_id is saved before the database write, so later reads look up this
                // member.
                PreferenceUtils.setPrefInt(getActivity(), "member_id", userInfoEntity.getMemberId());

                //插入到数据库中
                ThreadPoolManager.execute(() -> {

                    // Looks up the row by member id to decide between update and insert.
                    UserInfoEntity userInfoEntity1 = AppDatabase.getInstance(getActivity()).userDao().getUserById(userInfoEntity.getMemberId());

                    if (userInfoEntity1 != null) {
                        // Copying the stored row's local id onto the parsed entity makes the
                        // update match that row instead of a new one.
                        userInfoEntity.setId(userInfoEntity1.getId());
                        AppDatabase.getInstance(getActivity()).userDao().updateUserInfo(userInfoEntity);
                    } else {
                        Log.d("MainActivity: ", "插入" + AppDatabase.getInstance(getActivity()).userDao().insertUserInfo(userInfoEntity));
                    }


                    ItemStatisticsFragment.this.userInfoEntity = userInfoEntity;

                });

                // This post does not wait for the pool task above, so the forced check uses the
                // server's rights directly, while getDataSource reads whatever row is stored when
                // its own task runs.
                ThreadPoolManager.runOnUiThread(() -> {
                    // 立即切换，无过渡效果
                    checkAndApplyBlurEffect(userInfoEntity, true);
                    // Reloading also reruns the non-forced check; by then rightsBean already
                    // reflects the forced check.
                    getDataSource();
                });

            }

            // Errors leave the current lock state unchanged.
            @Override
            public void onError(int statusCode, String message) {

            }

            // Failures likewise leave the current lock state unchanged.
            @Override
            public void onFail(int id, String message) {

            }
        });
    }

    /**
     * 启用滚动功能
     * 当用户拥有"data_statistics"权限时，完全启用NestedScrollView的所有交互功能
     */
    private void enableScroll() {
        // 1. 恢复NestedScrollView的所有交互功能
        if (nestedScrollView != null) {
            // 核心滚动控制
            nestedScrollView.setNestedScrollingEnabled(true);
            // enableScroll reverses disableScroll step by step: scroll view flags and touch
            // listener, inner lists, root touch listener and pointer splitting, and finally the
            // callback with false.
            nestedScrollView.setVerticalScrollBarEnabled(true);
            nestedScrollView.setHorizontalScrollBarEnabled(true);
            nestedScrollView.setScrollbarFadingEnabled(true);

            // 清除自定义触摸拦截
            nestedScrollView.setOnTouchListener(null);

            // 恢复基本交互功能
            nestedScrollView.setFocusable(true);
            // Focus and click flags go back to true, matching the values disableScroll set to
            // false.
            nestedScrollView.setFocusableInTouchMode(true);
            nestedScrollView.setClickable(true);
            nestedScrollView.setLongClickable(true);

            // 恢复视觉效果
            nestedScrollView.setVerticalFadingEdgeEnabled(true);
            nestedScrollView.setHorizontalFadingEdgeEnabled(true);
            // Overscroll returns to OVER_SCROLL_IF_CONTENT_SCROLLS rather than the mode the view
            // had before it was locked.
            nestedScrollView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
            nestedScrollView.setSmoothScrollingEnabled(true);
            Log.d("BaseLifeCircleFragment", "完全启用NestedScrollView的所有滚动和交互功能");

        } else {
            Log.w("BaseLifeCircleFragment", "nestedScrollView is null, cannot enable scroll");
        }

        // 2. 启用内部RecyclerView的滚动
        enableInternalRecyclerViews();

        // 3. 恢复根View的触摸事件
        View rootView = getView();
        // Clears the root listener that consumed every touch while locked.
        if (rootView != null) {
            rootView.setOnTouchListener(null);

            // 恢复事件分发
            if (rootView instanceof ViewGroup) {
                ((ViewGroup) rootView).setMotionEventSplittingEnabled(true);
            }
            // setMotionEventSplittingEnabled(true) lets extra pointers go to other child views
            // again.
            Log.d("BaseLifeCircleFragment", "已完全恢复根View的触摸事件和事件分发");

        }

        // 4. 触发回调
        if (scrollControlCallback != null) {
            // Sent after every unlock step, so a host sees the final unlocked state.
            scrollControlCallback.onScrollControlChanged(false); // false表示启用滚动
        }
    }


    /**
     * 禁用滚动功能
     */
    private void disableScroll() {
        // disableScroll turns off nested scrolling, consumes every touch on the scroll view, both
        // lists and the root view, clears focus, click, fading edges, overscroll and smooth
        // scrolling, and notifies the callback with true.
        Log.d("BaseLifeCircleFragment", "开始执行disableScroll方法");

        // 1. 完全禁用NestedScrollView的所有交互功能
        if (nestedScrollView != null) {
            // The scroll-view part runs only when initView found the scroll view.
            Log.d("BaseLifeCircleFragment", "nestedScrollView不为空，开始禁用滚动功能");

            // 核心滚动控制
            nestedScrollView.setNestedScrollingEnabled(false);
            Log.d("BaseLifeCircleFragment", "已设置setNestedScrollingEnabled(false)");

            // 添加触摸事件监听器，阻止所有触摸事件传递
            nestedScrollView.setOnTouchListener((v, event) -> {
                // Returning true means the view's own touch handling never runs, so dragging
                // cannot scroll it; the listener also asks the parent not to intercept the rest of
                // the gesture.
                Log.d("BaseLifeCircleFragment", "NestedScrollView触摸事件被触发，消费事件阻止滚动");

                // 返回true表示消费了这个事件，不会继续传递
                // 这样可以阻止NestedScrollView的滚动行为
                v.getParent().requestDisallowInterceptTouchEvent(true);

                return true; // 消费事件，阻止滚动
            });
            Log.d("BaseLifeCircleFragment", "已设置OnTouchListener消费触摸事件");

            // 禁用基本交互
            nestedScrollView.setFocusable(false);
            // Locked views can neither take focus nor respond to clicks or long clicks.
            nestedScrollView.setFocusableInTouchMode(false);
            nestedScrollView.setClickable(false);
            nestedScrollView.setLongClickable(false);

            // 禁用视觉效果
            nestedScrollView.setVerticalFadingEdgeEnabled(false);
            nestedScrollView.setHorizontalFadingEdgeEnabled(false);
            // OVER_SCROLL_NEVER removes the overscroll glow while locked.
            nestedScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            nestedScrollView.setSmoothScrollingEnabled(false);
            Log.d("BaseLifeCircleFragment", "完全禁用NestedScrollView的所有滚动和交互功能");

            // 3. 禁用内部RecyclerView的滚动
            disableInternalRecyclerViews();

        } else {
            // Without a scroll view the lists and root are still locked below.
            Log.w("BaseLifeCircleFragment", "nestedScrollView is null, cannot disable scroll");
        }
        // 4. 禁用滚动后触发回调
        if (scrollControlCallback != null) {
            // The callback fires before the root view is locked, so the host is notified while the
            // last steps are still pending.
            scrollControlCallback.onScrollControlChanged(true); // true表示禁用滚动
        }

        // 3. 禁用内部RecyclerView的滚动
        disableInternalRecyclerViews();

        // 4. 拦截当前Fragment的根View触摸事件，确保没有任何触摸被传递
        View rootView = getView();
        // A root listener returning true consumes any touch event that reaches it.
        if (rootView != null) {
            rootView.setOnTouchListener((v, event) -> {
                Log.d("BaseLifeCircleFragment", "根View拦截所有触摸事件，防止任何滚动");

                // 消费掉所有触摸事件，不向下传递
                return true;
            });

            // 禁用事件分发
            if (rootView instanceof ViewGroup) {
                ((ViewGroup) rootView).setMotionEventSplittingEnabled(false);
            }
            // setMotionEventSplittingEnabled(false) on the root stops it from sending extra
            // pointers to other child views.
            Log.d("BaseLifeCircleFragment", "已完全禁用根View的所有触摸和滚动事件");

        }
    }


    /**
     * 在Fragment的生命周期中清理资源
     */
    @Override
    public void onDestroyView() {
        // Clearing the flag keeps a blur that was posted but never ran from blocking the next
        // view's blur.
        super.onDestroyView();

        // 重置模糊效果状态
        isApplyingBlur = false;

        // 取消EventBus注册
        if (EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check avoids unregistering when this fragment was never registered.
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Showing the fragment again re-checks membership; section data is not reloaded here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshUserPermissions();
            refreshBlurEffectSync();
        }
    }

    /**
     * 禁用内部RecyclerView的滚动功能
     */
    private void disableInternalRecyclerViews() {
        // The lists are found by id and the touch listeners set on them consume every event, so
        // rows cannot be scrolled while locked; any exception is logged and the remaining steps
        // are skipped.
        if (getView() == null) return;

        try {
            // 禁用第5步的RecyclerView
            RecyclerView rv5 = getView().findViewById(R.id.rv_5);
            if (rv5 != null) {
                rv5.setNestedScrollingEnabled(false);
                rv5.setOnTouchListener((v, event) -> {
                    Log.d("BaseLifeCircleFragment", "RecyclerView rv_5触摸事件被拦截");
                    return true; // 完全消费触摸事件
                });
                Log.d("BaseLifeCircleFragment", "已禁用rv_5的滚动功能");
            }


            // 禁用第8步的RecyclerView
            RecyclerView rv8 = getView().findViewById(R.id.rv_8);
            if (rv8 != null) {
                rv8.setNestedScrollingEnabled(false);
                rv8.setOnTouchListener((v, event) -> {
                    Log.d("BaseLifeCircleFragment", "RecyclerView rv_8触摸事件被拦截");
                    return true; // 完全消费触摸事件
                });
                Log.d("BaseLifeCircleFragment", "已禁用rv_8的滚动功能");
            }

            Log.d("BaseLifeCircleFragment", "完成内部RecyclerView滚动禁用");

        } catch (Exception e) {
            Log.e("BaseLifeCircleFragment", "禁用内部RecyclerView时出错", e);
        }
    }

    /**
     * 启用内部RecyclerView的滚动功能（对应disableInternalRecyclerViews方法）
     */
    private void enableInternalRecyclerViews() {
        // Counterpart of disableInternalRecyclerViews: restores nested scrolling and removes the
        // consuming touch listeners; exceptions are logged.
        if (getView() == null) return;

        try {
            // 启用第5步的RecyclerView
            RecyclerView rv5 = getView().findViewById(R.id.rv_5);
            if (rv5 != null) {
                rv5.setNestedScrollingEnabled(true);
                rv5.setOnTouchListener(null); // 清除自定义触摸拦截
                Log.d("BaseLifeCircleFragment", "已启用rv_5的滚动功能");
            }

            // 启用第8步的RecyclerView
            RecyclerView rv8 = getView().findViewById(R.id.rv_8);
            if (rv8 != null) {
                rv8.setNestedScrollingEnabled(true);
                rv8.setOnTouchListener(null); // 清除自定义触摸拦截
                Log.d("BaseLifeCircleFragment", "已启用rv_8的滚动功能");
            }

            Log.d("BaseLifeCircleFragment", "完成内部RecyclerView滚动启用");

        } catch (Exception e) {
            Log.e("BaseLifeCircleFragment", "启用内部RecyclerView时出错", e);
        }
    }

    /**
     * 检查并应用高斯模糊效果（不强制刷新）
     */
    private void checkAndApplyBlurEffect(UserInfoEntity userInfoEntity) {
        // Overload for callers that do not force a refresh.
        checkAndApplyBlurEffect(userInfoEntity, false);
    }

    /**
     * 检查并应用高斯模糊效果
     * @param userInfoEntity 用户信息
     * @param forceRefresh 是否强制刷新（用于开通会员后立即切换）
     */
    private void checkAndApplyBlurEffect(UserInfoEntity userInfoEntity, boolean forceRefresh) {
        // Uses the first right whose keywords equal "data_statistics". A null result or an empty
        // array leaves currentRight null, which counts as non-member.
        List<RightsBean> rightsBeanList = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
        RightsBean currentRight = null;
        if (rightsBeanList != null && rightsBeanList.size() > 0) {
            for (RightsBean rightsBean : rightsBeanList) {
                if ("data_statistics".equals(rightsBean.getKeywords())) {
                    currentRight = rightsBean;
                    break;
                }
            }
        }

        // A non-null field means the previous check found the right.
        boolean lastRightsState = (rightsBean != null);
        boolean currentRightsState = (currentRight != null);

        // 如果不是强制刷新且之前和现在都有权限，则不重复处理
        if (!forceRefresh && lastRightsState && currentRightsState) {
            // Only the case "not forced, had the right, still has it" skips the work. On the first
            // load rightsBean is null, so the unlock runs once; a later non-forced call then
            // returns here.
            this.rightsBean = currentRight;
            return;
        }

        this.rightsBean = currentRight;

        // Non-member: show the VIP bar, lock scrolling and blur the background layer.
        if (currentRight == null) {
            Log.d("BaseLifeCircleFragment", "非会员状态：显示VIP提示，禁用滚动");
            binding.llVip.setVisibility(View.VISIBLE);
            disableScroll();
            applyBlurEffect(binding.llBg);
        } else {
            Log.d("BaseLifeCircleFragment", "会员状态：隐藏VIP提示，启用滚动");
            // Member: hide the overlay and clear its bitmap so that a later lock passes
            // applyBlurEffect's existing-overlay check and blurs again.
            binding.blurOverlay.setVisibility(View.GONE);
            binding.llVip.setVisibility(View.GONE);
            ImageView blurOverlay = getView().findViewById(R.id.blur_overlay);
            if (blurOverlay != null) {
                blurOverlay.setImageBitmap(null);
            }
            enableScroll();
        }
    }

    /**
     * Pager-style visibility hook: becoming visible re-reads the stored user and reapplies the
     * lock, as onHiddenChanged does.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshUserPermissions();
            refreshBlurEffectSync();
        }
    }

    /**
     * EventBus订阅：用户权限更新后刷新权限状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPermissionUpdated(EventBean eventBean) {
        // Delivered on the main thread. Only the USER_PERMISSION_UPDATED event triggers a
        // membership refresh, a forced lock check and a full data reload; other events are
        // ignored.
        if ("USER_PERMISSION_UPDATED".equals(eventBean.getEvent())) {
            Log.d("BaseLifeCircleFragment", "收到用户权限更新通知，刷新本地权限状态和界面");
            refreshUserPermissions();
            refreshBlurEffectSync();

            // 强制刷新页面数据
            getDataSource();
        }
    }
}
