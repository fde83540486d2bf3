/*
 * Shows one month of the current ledger as a seven-column grid of per-day item counts, with the
 * items of a chosen day listed below, and covers the content with a blurred overlay and a VIP
 * panel when the user lacks the "calendar_view" right. Data comes from the local database on
 * background threads and is posted back to the UI thread. getData loads the month's daily
 * statistics and passes them to initData, which builds the grid, while getItemData fills the list
 * for one day. The shared fields calendar, categoryId, statusId, tagId and locationId decide the
 * month and filters of every query. Permission state is kept in rightsBean and rechecked by
 * checkAndApplyBlurEffect from lifecycle hooks, events and the VIP dialog.
 */
package com.valdefen.jiwu.fragment.manifest.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.item.ItemDetailsActivity;
import com.valdefen.jiwu.adapter.CalendarDateAdapter;
import com.valdefen.jiwu.base.LazyLoadBaseFragment;
import com.valdefen.jiwu.bean.DailyItemStatistics;
import com.valdefen.jiwu.bean.DateDailyBean;
import com.valdefen.jiwu.bean.EventBean;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.FragmentCalendarViewBinding;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.interfaceclass.OnDataUpdateListener;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.BlurUtils;
import com.valdefen.jiwu.utils.ClickHelper;
import com.valdefen.jiwu.utils.DateUtils;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.TimeUtils;
import com.valdefen.jiwu.utils.ToastUtils;
import com.valdefen.jiwu.utils.Utils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalendarViewFragment extends LazyLoadBaseFragment implements OnDataUpdateListener {

    private FragmentCalendarViewBinding binding;
    private Adapter adapter;
    /**
     * Month being shown; the arrows shift it by whole months and every getData call receives it.
     * It keeps its day-of-month, so Calendar.add clamps it: day 31 moved back into a 30-day month
     * becomes day 30.
     */
    Calendar calendar;
    /**
     * Month title format; two dates formatted with it compare equal only when they fall in the
     * same year and month, which is how the arrows detect the current month.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");
    SimpleDateFormat sdf3 = new SimpleDateFormat("MM月");
    /**
     * Day key format, matched against DailyItemStatistics.getDateStr and passed as the date to the
     * item query.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日");
    private CalendarDateAdapter calendarDateAdapter;
    private PlayVipDialog playVipDialog;
    /**
     * Filter ids passed to both database queries; they stay 0 until onDataUpdated sets them.
     */
    private int categoryId = 0;
    private int statusId = 0;
    private int tagId = 0;
    private int locationId = 0;
    List<String> list = new ArrayList<>();
    /**
     * Replaced as a whole by the background thread in getData and read by initData on the UI
     * thread.
     */
    private List<DailyItemStatistics> dailyItemStatisticsList = new ArrayList<>();
    private List<JiwuItemEntity> jiwuItemEntityList = new ArrayList<>();
    /**
     * Today's day key, captured once in initView; getUserInfo reloads the list for this day.
     */
    String itemTime;
    List<RightsBean> rightsBeans = new ArrayList<>();

    private long time;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated, bound and initialised only while rootView is null; later calls
        // reuse it and skip initView, but still register with EventBus, which onDestroyView
        // balances.
        int layoutRes = getLayoutRes();
        if (layoutRes > 0 && rootView == null) {
            rootView = inflater.inflate(layoutRes, container, false);
            binding = FragmentCalendarViewBinding.bind(rootView);
            initView();
        }
        // 注册EventBus监听用户权限更新事件
        EventBus.getDefault().register(this);
        
        return binding.getRoot();
    }

    /**
     * Wires the item list, month title, arrows and VIP button, then loads today's items; the month
     * grid itself is filled later, when onResume calls getData.
     */
    private void initView() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvContent.setAdapter(adapter = new Adapter());
        calendar = Calendar.getInstance();
        binding.tvTime.setText(sdf2.format(new Date(calendar.getTimeInMillis())));
        binding.wgvCalendar.getSelectedItem();
        binding.wgvCalendar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
        time = calendar.getTimeInMillis();

        itemTime = sdf.format(new Date(calendar.getTimeInMillis()));
        Calendar.getInstance().setTime(new Date(time));
        binding.ivVip.setOnClickListener(v -> ClickHelper.isFastDoubleClick());

        // Steps back one month; the right arrow switches to the disabled icon only when the new
        // month equals the current one, then the grid is reloaded.
        binding.rlLeft.setOnClickListener(v -> {
            calendar.add(Calendar.MONTH, -1);
            binding.tvTime.setText(sdf2.format(new Date(calendar.getTimeInMillis())));
            time = calendar.getTimeInMillis();
            if (sdf2.format(new Date(Calendar.getInstance().getTimeInMillis())).equals(sdf2.format(calendar.getTimeInMillis()))) {
                binding.tvRight.setBackgroundResource(R.mipmap.icon_calendar_right_no);
            } else {
                binding.tvRight.setBackgroundResource(R.mipmap.icon_calendar_right_yes);
            }
            getData(calendar);
        });
        binding.rlRight.setOnClickListener(v -> {
            // Moving forward is refused while the shown month is already the current month, so the
            // grid never goes past the present month.
            if (sdf2.format(new Date(Calendar.getInstance().getTimeInMillis())).
                    equals(sdf2.format(calendar.getTimeInMillis()))) {
                ToastUtils.showToast(getActivity(), "只可查看当前月及之前月份的数据！");
                return;
            }
            calendar.add(Calendar.MONTH, 1);
            binding.tvTime.setText(sdf2.format(new Date(calendar.getTimeInMillis())));
            time = calendar.getTimeInMillis();
            if (sdf2.format(new Date(Calendar.getInstance().getTimeInMillis())).equals(sdf2.format(calendar.getTimeInMillis()))) {
                binding.tvRight.setBackgroundResource(R.mipmap.icon_calendar_right_no);
            } else {
                binding.tvRight.setBackgroundResource(R.mipmap.icon_calendar_right_yes);
            }
            getData(calendar);
        });

        getItemData(sdf.format(new Date(calendar.getTimeInMillis())));

        binding.tvVip.setOnClickListener(v -> {
            // Fast repeated taps are ignored, so one tap starts only one member-center request and
            // dialog.
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            showVip();
        });
        
        setSimpleGradientBackground();
    }

    /**
     * 同步刷新高斯模糊效果
     */
    private void refreshBlurEffectSync() {
        // Runs asynchronously despite its name: the user row is read on the thread pool and the
        // check runs on the UI thread with forceRefresh true, so the overlay state is reapplied
        // even when the right did not change. Nothing happens when no user row exists for the
        // stored member_id.
        ThreadPoolManager.execute(() -> {
            try {
                UserInfoEntity userInfoEntity = AppDatabase.getInstance(getActivity()).userDao()
                        .getUserById(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));
                if (userInfoEntity != null) {
                    // 切换到主线程执行UI更新
                    ThreadPoolManager.runOnUiThread(() -> {
                        checkAndApplyBlurEffect(userInfoEntity, true);
                    });
                }
            } catch (Exception e) {
                Log.e("CalendarViewFragment", "同步刷新高斯模糊效果失败", e);
            }
        });
    }

    /**
     * 重新检查并应用高斯模糊效果
     */
    private void refreshBlurEffect() {
        // Same as refreshBlurEffectSync but not forced, so a right that was granted and still is
        // leaves the view untouched.
        ThreadPoolManager.execute(() -> {
            try {
                UserInfoEntity userInfoEntity = AppDatabase.getInstance(getActivity()).userDao()
                        .getUserById(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));
                if (userInfoEntity != null) {
                    // 切换到主线程执行UI更新
                    ThreadPoolManager.runOnUiThread(() -> {
                        checkAndApplyBlurEffect(userInfoEntity);
                    });
                }
            } catch (Exception e) {
                Log.e("CalendarViewFragment", "刷新高斯模糊效果失败", e);
            }
        });
    }

    /**
     * 检查权限并应用高斯模糊效果，不强制重新应用
     */
    private void checkAndApplyBlurEffect(UserInfoEntity userInfoEntity) {
        // Non-forced variant, used after each list load.
        checkAndApplyBlurEffect(userInfoEntity, false);
    }
    
    /**
     * 检查权限并应用高斯模糊效果
     * @param userInfoEntity 用户信息实体
     * @param forceRefresh 是否强制重新应用（忽略当前状态）
     */
    private void checkAndApplyBlurEffect(UserInfoEntity userInfoEntity, boolean forceRefresh) {
        // 每次都重新解析用户的权限数据
        List<RightsBean> currentRightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
        
        // 查找当前权限
        RightsBean currentRightsBean = null;
        // A null or empty rights list, or one without an entry whose keywords are "calendar_view",
        // counts as no permission.
        if (currentRightsBeans != null && currentRightsBeans.size() > 0) {
            for (RightsBean rightsBean : currentRightsBeans) {
                if ("calendar_view".equals(rightsBean.getKeywords())) {
                    currentRightsBean = rightsBean;
                    break;
                }
            }
        }
        
        // 检查是否需要重新应用模糊效果
        final boolean hadPermission = rightsBean != null;
        // hadPermission reads the rightsBean field before it is overwritten below, so the
        // comparison is between the previous check and this one.
        final boolean hasPermission = currentRightsBean != null;
        
        // 更新权限状态
        this.rightsBean = currentRightsBean;
        
        // 原本已有权限且现在仍有权限，且不强制刷新，跳过后续处理
        if (!forceRefresh && hadPermission == hasPermission && currentRightsBean != null) {
            // Only the granted-and-still-granted case returns here; a user without the right
            // always falls through and the blur is requested again, with applyBlurEffect returning
            // early when an overlay bitmap is already showing.
            return;
        }
        
        // 根据权限状态调整UI显示
        if (currentRightsBean == null) {
            // 无权限，显示模糊效果
            binding.llVip.setVisibility(View.VISIBLE);
            // The blurred snapshot of rlBg appears on the overlay only after the delay inside
            // applyBlurEffect.
            applyBlurEffect(binding.rlBg);
        } else {
            // 有权限，清除模糊效果
            binding.blurOverlay.setVisibility(View.GONE);
            binding.llVip.setVisibility(View.GONE);
            // 清空模糊图片
            ImageView blurView = getView().findViewById(R.id.blur_overlay);
            // Releases the blurred bitmap held by the now hidden overlay.
            if (blurView != null) {
                blurView.setImageBitmap(null);
            }
        }
    }

    /**
     * Loads the items of one day, str in yyyy-MM-dd form, under the current filters. The date
     * header changes at once, but the list, the count and the empty view change only after the
     * background query; when the member has no current ledger the thread returns and none of them
     * change. The thread also caches the database user for the blur check that follows.
     */
    private void getItemData(String str) {
        binding.tvDateLeft.setText(DateUtils.convertDateFormat(str) + "  " + DateUtils.getDisplayText(str));
        jiwuItemEntityList.clear();
        new Thread(() -> {
            LedgerWithPermission currentLedgerWithPermission = AppDatabase.getInstance(getActivity()).jiwuLedgerDao()
                    .getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));
            userInfoEntity = AppDatabase.getInstance(getActivity()).userDao()
                    .getUserById(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));
            if (currentLedgerWithPermission == null) {
                return;
            }
            // 获取所有激活状态的物品，支持分类筛选
            jiwuItemEntityList = AppDatabase.getInstance(getActivity()).jiwuItemDao()
                    .getAllActiveItemsOrderByCreateTime(
                            currentLedgerWithPermission.getLedger().getLedgerId(),
                            str, categoryId, statusId, tagId, locationId);

            ThreadPoolManager.runOnUiThread(() -> {
                binding.tvCount.setText("记" + jiwuItemEntityList.size() + "笔");
                if (jiwuItemEntityList.size() > 0) {
                    binding.rvContent.setVisibility(View.VISIBLE);
                    binding.llNull.llNull.setVisibility(View.GONE);
                    // A copy goes to the adapter, so the clear() at the start of a later
                    // getItemData does not empty the rows already shown.
                    adapter.setNewData(new ArrayList<>(jiwuItemEntityList));
                } else {
                    binding.rvContent.setVisibility(View.GONE);
                    binding.llNull.llNull.setVisibility(View.VISIBLE);
                }
                // Runs after every load without forcing, so the overlay changes only when the
                // right is missing or changed since the last check.
                checkAndApplyBlurEffect(userInfoEntity);
            });
        }).start();
    }

    @Override
    public void onResume() {
        // Each resume reapplies the blur state and reloads the shown month.
        super.onResume();
        // onResume时同步刷新模糊效果
        refreshBlurEffectSync();
        // 注册背景色绘制视图按钮
        registerBackgroundColorViewButton(binding.tvVip, 30);
        // The pool task only posts back, so getData runs on the UI thread after onResume returns
        // and reads calendar there.
        ThreadPoolManager.execute(() -> {
            // 刷新日历数据
            ThreadPoolManager.runOnUiThread(() -> {
                getData(calendar);
            });
        });
    }

    /**
     * Reloads the daily statistics of the month containing calendar under the current filters; the
     * query gets calendar's time in whole seconds, milliseconds divided by 1000 and cast to int.
     * With no rows the grid keeps its previous contents; otherwise the first row's date is parsed
     * into a new Calendar that initData uses, leaving the field untouched.
     */
    private void getData(Calendar calendar) {
        dailyItemStatisticsList.clear();
        new Thread(() -> {
            LedgerWithPermission currentLedgerWithPermission = AppDatabase.getInstance(getActivity()).jiwuLedgerDao()
                    .getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));
            if (currentLedgerWithPermission == null) {
                return;
            }
            dailyItemStatisticsList = AppDatabase.getInstance(getActivity()).jiwuItemDao()
                    .getMonthlyItemStatisticsByDay(currentLedgerWithPermission.getLedger().getLedgerId(), (int) (calendar.getTimeInMillis() / 1000), categoryId, statusId, tagId, locationId);

            ThreadPoolManager.runOnUiThread(() -> {
                if (dailyItemStatisticsList.size() > 0) {
                    Date date = null;
                    try {
                        // A dateStr not in yyyy-MM-dd form is only printed, leaving date null for
                        // setTime below.
                        date = sdf.parse(dailyItemStatisticsList.get(0).getDateStr());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(date);
                    initData(instance);
                }
            });
        }).start();
    }

    /**
     * Builds the grid cells: one empty placeholder per weekday before the 1st, then one cell per
     * statistics row. The day number comes from the row's position, row i becoming day i+1, not
     * from its dateStr. getMonthOneDayWeek moves the passed calendar to the 1st, so
     * CalendarDateAdapter always receives the month's first day.
     */
    public void initData(Calendar calendar) {
        Random random = new Random();
        ArrayList<DateDailyBean> list = new ArrayList<>();
        //月视图第一天是周几
        for (int i = 0; i < getMonthOneDayWeek(calendar); i++) {
            // Blank cells are all-zero beans with empty strings; for a month whose 1st is a
            // Wednesday, DAY_OF_WEEK is 4 and three blanks are added, since Sunday maps to 0.
            list.add(new DateDailyBean(0, 0, 0, 0, 0, 0, "", ""));
        }
        //月视图总数据
        Calendar instance = Calendar.getInstance();
        java.util.Date date = new java.util.Date(Calendar.getInstance().getTimeInMillis());
        String time = sdf.format(date);
        for (int i = 0; i < dailyItemStatisticsList.size(); i++) {
            // The row dated today gets 1 in the fourth argument and also triggers getItemData for
            // today, so rebuilding the current month reselects today's list, while other months
            // leave the list as it was.
            if (time.equals(dailyItemStatisticsList.get(i).getDateStr())) {
                list.add(new DateDailyBean(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1, i + 1, 1, dailyItemStatisticsList.get(i).getItemCount(), 0, dailyItemStatisticsList.get(i).getDateStr(), null));
                getItemData(time);
            } else {
                if (dailyItemStatisticsList.get(i).getItemCount() > 0) {
                    // Days with items get a random value from 1 to 4 in the sixth argument, chosen
                    // afresh on every rebuild; days without items get 0.
                    int j = random.nextInt(4) + 1;
                    list.add(new DateDailyBean(calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1, i + 1, 0, dailyItemStatisticsList.get(i).getItemCount(), j, dailyItemStatisticsList.get(i).getDateStr(), null));
                } else {
                    list.add(new DateDailyBean(calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1, i + 1, 0, dailyItemStatisticsList.get(i).getItemCount(), 0, dailyItemStatisticsList.get(i).getDateStr(), null));
                }
            }
        }
        //监听
        calendarDateAdapter = new CalendarDateAdapter(getActivity(), list, sdf.format(new Date(calendar.getTimeInMillis())));
        // A new adapter replaces the previous one on every reload.
        binding.wgvCalendar.setAdapter(calendarDateAdapter);
        // A tapped day loads its items through getItemData with the bean's date string.
        calendarDateAdapter.setOnClickLitener(new CalendarDateAdapter.OnClickLitener() {
            @Override
            public void onItemClick(DateDailyBean mData) {
                getItemData(mData.getTime());
            }
        });
        // Sizes the grid to show all rows at once; 3 blanks plus 31 days give 34 cells, so 5 rows.
        setGridViewHeight(binding.wgvCalendar, list.size());
    }


    private int getMonthOneDayWeek(Calendar calendar) {
        // Moves calendar to the 1st of its month as a side effect and returns the weekday offset,
        // Sunday 0 through Saturday 6.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int getMonthMaxData(Calendar calendar) {
        // Number of days in calendar's month, for example 29 for a leap-year February.
        return calendar.getActualMaximum(Calendar.DATE);
    }

    /**
     * Binds one row of the day list from a JiwuItemEntity; tapping the row opens
     * ItemDetailsActivity for that item.
     */
    private class Adapter extends BaseQuickAdapter<JiwuItemEntity, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_home_one);
        }

        @Override
        protected void convert(BaseViewHolder helper, JiwuItemEntity item) {
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvLabel = helper.getView(R.id.tv_label);
            TextSizeUtils.TitleTextSizeSP(mContext, tvName);
            TextSizeUtils.ContentTextSizeSP(mContext, tvLabel);

            // The status label is loaded off the main thread for each bind. With recycled views, a
            // late result is applied only if the row still shows the same item.
            tvLabel.setTag(R.id.tv_label, item);
            ThreadPoolManager.execute(() -> {
                JiwuStatusEntity jiwuStatusEntity = AppDatabase.getInstance(getActivity()).jiwuStatusDao()
                        .getJiwuStatusByfuwuId(item.getStatusId());
                ThreadPoolManager.runOnUiThread(() -> {
                    // A null status, when no row matches item.getStatusId(), leaves whatever text
                    // and background the recycled label already had.
                    if (jiwuStatusEntity == null || tvLabel.getTag(R.id.tv_label) != item) {
                        return;
                    }
                    // Only the top-right and bottom-left corners are rounded, 8dp each, because
                    // RoundRectShape reads the radii as x,y pairs clockwise from top-left. The
                    // colour string must be one Color.parseColor accepts, such as #RRGGBB, or it
                    // throws.
                    tvLabel.setText(jiwuStatusEntity.getStatusName());

                    // 创建圆角形状背景
                    ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(
                            new float[]{0f, 0f, Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8),
                                    0f, 0f, Utils.dpToPx(mContext, 8),
                                    Utils.dpToPx(mContext, 8)}, // 四个角的圆角半径（左上、右上、右下、左下，各两个值）
                            null, // 无内嵌矩形
                            null // 无内圆角
                    ));

                    // 设置形状的颜色
                    shapeDrawable.getPaint().setColor(Color.parseColor(jiwuStatusEntity.getStatusColor()));

                    tvLabel.setBackground(shapeDrawable);
                });
            });

            ImageView ivLogo = helper.getView(R.id.iv_logo);
            // An icon containing a dot is treated as a file name under Config.getOpenNewImgApi();
            // any other non-empty icon is looked up as a bundled mipmap by name. Every branch
            // falls back to R.mipmap.icon_address_list_logo when the load fails.
            if (!TextUtils.isEmpty(item.getItemIcon())) {
                if (item.getItemIcon().contains(".")) {
                    Glide.with(getActivity()).load(Config.getOpenNewImgApi() + item.getItemIcon()).error(R.mipmap.icon_address_list_logo).into(ivLogo);
                } else {
                    int i = getResources().getIdentifier(item.getItemIcon(), "mipmap", getActivity().getPackageName());
                    Glide.with(getActivity()).load(i).error(R.mipmap.icon_address_list_logo).into(ivLogo);
                }
            } else {
                Glide.with(getActivity()).load(Config.getOpenNewImgApi() + item.getItemIcon()).error(R.mipmap.icon_address_list_logo).into(ivLogo);
            }

            tvName.setText(item.getItemName());
            ProgressBar proBar1 = helper.getView(R.id.pro_bar_1);
            TextView tvContent = helper.getView(R.id.tv_content);
            TextView tvPriceDay1 = helper.getView(R.id.tv_price_day1);
            TextView tvValue = helper.getView(R.id.tv_value);
            // 设置进度值
            proBar1.setProgress((int) item.getProgress());

            tvContent.setText("￥" + item.getItemTotalJPrice() + " | 已使用" + item.getWarrantyDays() + "天");
            tvValue.setText("购：" + TimeUtils.timestampToDate(item.getPurchaseDate()));

            // An empty daily price is shown as zero; a non-numeric string makes the BigDecimal
            // constructor throw NumberFormatException.
            tvPriceDay1.setText("￥" + Utils.bigDecimalToChinese(TextUtils.isEmpty(item.getDailyPrice()) ? BigDecimal.ZERO : new BigDecimal(item.getDailyPrice())));

            // 注册进度条视图
            registerProgressBarView(proBar1);
            // Each bind replaces the row's click listener, so it opens the item now bound, passing
            // its id as the "itemId" extra.
            helper.itemView.setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), ItemDetailsActivity.class)
                        .putExtra("itemId", item.getId()));
            });
        }
    }

    //动态设置gridview的高度
    public static void setGridViewHeight(GridView gridView, int itemSize) {
        // 获取GridView对应的适配器
        ListAdapter listAdapter = gridView.getAdapter();
        // Stretches a GridView to the full height of its rows so it does not scroll on its own;
        // without an adapter nothing changes.
        if (listAdapter == null) {
            return;
        }
        // Rows are itemSize divided by 7 rounded up, so 35 cells give 5 rows and 36 give 6. The
        // view at position 8, in the second row, is measured and taken as the height of every row.
        int totalHeight = 0;
        // 按每行7列计算行数
        int b = itemSize % 7 == 0 ? itemSize / 7 : (itemSize / 7) + 1;
        // 获取gridview的一个item
        View listItem = listAdapter.getView(8, null, gridView);
        // measure(0, 0) passes UNSPECIFIED for both axes, so the item reports its natural height.
        listItem.measure(0, 0);
        // 获取item的高度
        totalHeight += listItem.getMeasuredHeight();

        // 获取gridview的布局参数
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // No spacing is added between rows, so the height is exactly the row count times one
        // item's height.
        params.height = totalHeight * b;
        // 设置计算后的高度参数
        gridView.setLayoutParams(params);
    }

    @Override
    public void onDataUpdated(int oneId, int twoId, int tagId, int locationId) {
        // oneId becomes categoryId and twoId becomes statusId. Only the grid is reloaded here; the
        // day list follows through initData only when the shown month contains today.
        this.categoryId = oneId;
        this.statusId = twoId;
        this.tagId = tagId;
        this.locationId = locationId;
        // 数据更新时同步刷新权限状态和界面数据
        refreshBlurEffectSync();
        // 刷新界面数据
        getData(calendar);
    }

    /**
     * Last calendar_view right seen by checkAndApplyBlurEffect, null before the first check or
     * when the user lacked it; the next check compares against it.
     */
    private RightsBean rightsBean;
    /**
     * User row cached by getItemData's thread and replaced by getUserInfo; passed to the
     * non-forced check after each list load.
     */
    private UserInfoEntity userInfoEntity;
    /**
     * Raised from scheduling until the delayed blur task ends, so requests in between are dropped;
     * onDestroyView also clears it.
     */
    private volatile boolean isApplyingBlur = false;

    /**
     * 对指定视图应用高斯模糊效果
     */
    private void applyBlurEffect(View viewToBlur) {
        // 视图为空或不可见时不处理
        if (viewToBlur == null || viewToBlur.getVisibility() != View.VISIBLE) {
            // A null or invisible source is skipped, leaving the overlay as it was.
            return;
        }
        
        // 防止重复应用模糊效果
        if (isApplyingBlur) {
            return;
        }
        
        ImageView blurView = getView().findViewById(R.id.blur_overlay);
        // An overlay already showing a bitmap is kept rather than blurred again.
        if (blurView != null && blurView.getVisibility() == View.VISIBLE && blurView.getDrawable() != null) {
            return;
        }
        
        // Raised before scheduling, so calls during the wait return at the check above.
        isApplyingBlur = true;

        // 使用延迟机制等待布局稳定
        viewToBlur.post(() -> {
            // 再次延迟确保布局完全稳定
            new Handler().postDelayed(() -> {
                // The screenshot waits for the view's queued pass plus 400 ms; new Handler() binds
                // to the main looper because the outer post runs on the UI thread.
                try {
                    Bitmap originalBitmap = BlurUtils.takeScreenshot(viewToBlur);
                    if (originalBitmap != null) {
                        Bitmap blurredBitmap = BlurUtils.blurBitmap(getActivity(), originalBitmap, 80f); // 模糊半径80
                        // The result is applied only if the fragment is still attached and has a
                        // view, since the delay can outlast the view.
                        if (blurredBitmap != null && getActivity() != null && !isDetached() && getView() != null) {
                            ImageView overlayView = getView().findViewById(R.id.blur_overlay);
                            if (overlayView != null) {
                                overlayView.setImageBitmap(blurredBitmap);
                                overlayView.setVisibility(View.VISIBLE);
                            }
                        }
                        // 回收原始截图
                        originalBitmap.recycle();
                    }
                } finally {
                    // Cleared in finally so a failing screenshot or blur does not block later
                    // requests.
                    isApplyingBlur = false;
                }
            }, 400); // 延迟400ms确保UI完全稳定
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_calendar_view;
    }

    /**
     * 显示VIP弹窗
     */
    private void showVip() {
        // Requests member center data and shows a PlayVipDialog keyed to "calendar_view"; failures
        // are only logged and no dialog appears.
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", getActivity(), new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                MemberCenterBean memberCenterBean = JSON.parseObject(object, MemberCenterBean.class);
                playVipDialog = new PlayVipDialog(getActivity(), memberCenterBean, "calendar_view");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int type) {
                        // Type 1 from the dialog refetches the user so a newly granted right can
                        // lift the overlay.
                        if (type == 1) {
                            getUserInfo();
                        }
                    }
                });
                playVipDialog.show();
            }

            @Override
            public void onFail(int codeId, String message) {
                Log.d("BaseLifeCircleFragment", "onFail: " + message);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                Log.d("BaseLifeCircleFragment", "onError: " + strMsg);
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Fetches the user from the server, stores its member id in preferences, and upserts it by
        // member id: an existing row lends its local id so updateUserInfo overwrites it, otherwise
        // a new row is inserted.
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", getActivity(), new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                UserInfoEntity userInfoEntity = JSON.parseObject(object, UserInfoEntity.class);
                // 保存用户信息到SharedPreferences
                PreferenceUtils.setPrefInt(getActivity(), "member_id", userInfoEntity.getMemberId());
                // 保存用户信息到数据库
                ThreadPoolManager.execute(() -> {
                    UserInfoEntity user = AppDatabase.getInstance(getActivity()).userDao().getUserById(userInfoEntity.getMemberId());
                    if (user != null) {
                        userInfoEntity.setId(user.getId());
                        AppDatabase.getInstance(getActivity()).userDao().updateUserInfo(userInfoEntity);
                    } else {
                        Log.d("MainActivity: ", "插入" + AppDatabase.getInstance(getActivity()).userDao().insertUserInfo(userInfoEntity));
                    }
                    // Assigned on the pool thread after the database write.
                    CalendarViewFragment.this.userInfoEntity = userInfoEntity; // 保存用户信息
                });
                // 更新权限信息并重新应用模糊效果
                ThreadPoolManager.runOnUiThread(() -> {
                    // Forced check with the server copy; it is posted at once and does not wait
                    // for the database write above.
                    checkAndApplyBlurEffect(userInfoEntity, true); // 强制重新应用高斯模糊效果
                });
                // 更新数据
                getItemData(itemTime);
            }

            @Override
            public void onError(int codeId, String strMsg) {
            }

            @Override
            public void onFail(int codeId, String message) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clears the pending-blur flag so a recreated view can blur again, and unregisters from
        // EventBus to balance the register in onCreateView.
        super.onDestroyView();
        // 清理模糊应用状态
        isApplyingBlur = false;
        // 取消注册EventBus监听
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reapplies the overlay state, since the right may have changed
        // while hidden.
        if (!hidden) {
            // Fragment变为可见时同步刷新模糊效果
            refreshBlurEffectSync();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Fragment对用户可见时同步刷新模糊效果
            refreshBlurEffectSync();
            setSimpleGradientBackground();
        }
    }
    
    @Override
    protected void refreshAllViewsColor() {
        // 调用父类方法
        super.refreshAllViewsColor();
        setSimpleGradientBackground();
    }
    
    /**
     * 处理用户权限更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPermissionUpdated(EventBean eventBean) {
        // Only events named USER_PERMISSION_UPDATED act: the handler runs on the main thread,
        // forces a blur recheck and reloads the shown month.
        if ("USER_PERMISSION_UPDATED".equals(eventBean.getEvent())) {
            Log.d("CalendarViewFragment", "收到用户权限更新通知，刷新权限状态和界面数据");
            
            // 刷新高斯模糊效果，根据最新权限状态调整
            refreshBlurEffectSync();
            
            // 刷新日历数据
            Log.d("CalendarViewFragment", "开始刷新日历数据");
            getData(calendar);
        }
    }

    private void setSimpleGradientBackground() {
    }
}
