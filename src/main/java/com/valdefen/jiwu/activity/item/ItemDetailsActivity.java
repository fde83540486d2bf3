/*
 * Shows one stored item's details. It reads the item id from the launching intent, reloads that
 * item from the local database on each resume, and fills in its name, prices, icon, category, tag,
 * status, dates, location, purchase method, remark and a photo grid. Two child pages, expense
 * records and the item log, sit in a ViewPager that is rebuilt on each resume; tab clicks and page
 * callbacks keep the tab highlight in sync. Database work runs on ThreadPoolManager workers and
 * posts results back with runOnUiThread. Confirming the delete dialog stamps the item with a
 * deletion time and closes the screen.
 */
package com.valdefen.jiwu.activity.item;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityItemDetailsBinding;
import com.valdefen.jiwu.dialog.DelAddressDialog;
import com.valdefen.jiwu.dialog.SwipeDialogImageDialog;
import com.valdefen.jiwu.fragment.item.ExpenseRecordFragment;
import com.valdefen.jiwu.fragment.item.ItemLogFragment;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.utils.PhotoItemDecoration;
import com.valdefen.jiwu.utils.PieChartUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.TimeUtils;
import com.valdefen.jiwu.utils.ToastUtils;
import com.valdefen.jiwu.utils.Utils;
import com.valdefen.jiwu.view.WrapContentViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Implements the dialog callback so the delete confirmation dialog opened from ivDel can report
 * back into itemClickCallBack.
 */
public class ItemDetailsActivity extends BaseActivity implements DelAddressDialog.ItemClickCallBack{
    /**
     * Inflated in onCreate before any other method touches views; every later method dereferences
     * it.
     */
    private ActivityItemDetailsBinding binding;
    /**
     * Holds the pager's pages. The adapter set in initViewFragment reads this list directly, so
     * clearing or refilling it changes what getCount and getItem return.
     */
    List<Fragment> fragments = new ArrayList<>();
    private AdapterPhoto adapterPhoto;
    private DelAddressDialog delAddressDialog;
    /**
     * Photo file names parsed from the item's main image string. The same list instance goes to
     * the grid adapter and to the full-screen swipe dialog, so adapter positions index into it.
     */
    List<String>photoList=new ArrayList<>();
    /**
     * Stays null until the first onResume load posts its result; initData and initViewFragment
     * return early while it is null.
     */
    private JiwuItemEntity jiwuItem;
    /**
     * Falls back to 0 when the launching intent carries no "itemId" extra.
     */
    private int itemId;
    private LineDataSet dataSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityItemDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 获取传递的ID
        itemId = getIntent().getIntExtra("itemId", 0);

        // Only wires listeners, the photo grid and the chart here; item data is loaded later in
        // onResume.
        initView();
        registerBackgroundColorViewBg(binding.rlAll, 0);
        Log.d("ItemDetailsActivity", "onCreate called");
    }

    /*
     * 当Fragment中的内容更新后，请求ViewPager重新布局
     */
    public void requestViewPagerRelayout() {
        // forceRemeasure exists only on WrapContentViewPager, so the pager is cast when the layout
        // uses that subclass and otherwise just asked to lay out again.
        if (binding != null && binding.viewPager != null) {
            // 使用强制重新测量，确保高度变化能立即生效
            if (binding.viewPager instanceof WrapContentViewPager) {
                ((WrapContentViewPager) binding.viewPager).forceRemeasure();
            } else {
                // 如果不是WrapContentViewPager，使用常规方式
                binding.viewPager.requestLayout();
            }
            Log.d("ItemDetailsActivity", "收到Fragment请求，ViewPager重新测量高度");
        }
    }

    /*
     * 刷新所有Fragment的数据
     */
    private void refreshFragmentsData() {
        // A failure in any fragment's refresh is logged here instead of propagating out of the
        // onResume UI callback.
        try {
            // 刷新各Fragment
            for (Fragment fragment : fragments) {
                // Only the two known page types expose refreshData; any other fragment in the list
                // is skipped.
                if (fragment instanceof ExpenseRecordFragment) {
                    ((ExpenseRecordFragment) fragment).refreshData();
                } else if (fragment instanceof ItemLogFragment) {
                    ((ItemLogFragment) fragment).refreshData();
                }
            }

            // 通知ViewPager重新计算高度
            binding.viewPager.postDelayed(() -> {
                // Checked again because this runs 300 ms later, after the view state may have
                // changed.
                if (binding.viewPager != null) {
                    binding.viewPager.requestLayout();
                    Log.d("ItemDetailsActivity", "强制ViewPager重新布局以适应内容高度变化");
                }
            }, 300); // 延迟300ms执行，确保Fragment数据已更新
        } catch (Exception e) {
            Log.e("ItemDetailsActivity", "刷新Fragment数据失败", e);
        }
    }

    /*
     * 确保ViewPager默认显示第0页
     */
    private void ensureViewPagerDefaultPage() {
        if (binding != null && binding.viewPager != null) {
            // Passing false jumps straight to page 0 without the scroll animation.
            binding.viewPager.setCurrentItem(0, false);

            // 延迟执行高度调整，确保第0页的内容完全加载后再进行
            binding.viewPager.post(() -> {
                if (binding.viewPager != null) {
                    // 使用强制重新测量，确保高度正确
                    if (binding.viewPager instanceof WrapContentViewPager) {
                        ((WrapContentViewPager) binding.viewPager).forceRemeasure();
                    } else {
                        binding.viewPager.requestLayout();
                    }
                    Log.d("ItemDetailsActivity", "确保ViewPager显示第0页并重新测量高度");
                }
            });
        }
    }

    @Override
    protected void onResume() {
        // Because the load sits in onResume rather than onCreate, changes saved elsewhere, such as
        // in EditItemActivity started from ivEdit, show up when this screen comes back to the
        // front.
        super.onResume();
        // 在子线程中执行数据库操作
        ThreadPoolManager.execute(() -> {
            // 从数据库获取最新的item数据
            JiwuItemEntity latestItem = AppDatabase.getInstance(ItemDetailsActivity.this)
                    .jiwuItemDao().getItemDetailWithCalculatedFields(itemId);

            // 在主线程中更新UI
            runOnUiThread(() -> {
                // 更新jiwuItem对象
                jiwuItem = latestItem;
                // 重新初始化Fragment
                initViewFragment();
                // Order matters: jiwuItem is assigned first because initViewFragment and initData
                // both return early on null. The pages are rebuilt before they are refreshed, and
                // the page reset comes last so it remeasures the pager after the new adapter is
                // set.
                initData();
                // 刷新Fragment数据
                refreshFragmentsData();
                // 确保ViewPager默认显示第0页并重新布局
                ensureViewPagerDefaultPage();
            });
        });
        Log.d("ItemDetailsActivity", "onResume called");
    }

    private void initData() {
        // Nothing is shown if the database lookup produced no item.
        if(jiwuItem == null) {
            return;
        }

        binding.tvItemName.setText(jiwuItem.getItemName());
        // Prices are shown by concatenating the getter result after a yuan sign, with no number
        // formatting applied here.
        binding.tvOrderPrice.setText("￥"+jiwuItem.getItemTotalJPrice());
        // A price type of 0 shows the unit-price and count row. Any other value hides that row and
        // leaves only the total.
        if(jiwuItem.getPriceType() == 0){ //单价模式
            binding.llOne.setVisibility(View.VISIBLE);
            binding.tvOneOrderPrice.setText("￥"+jiwuItem.getItemPrice());
            binding.tvCount.setText(""+jiwuItem.getItemNum());
        }else {
            binding.llOne.setVisibility(View.GONE);
        }

        // An icon name containing a dot, such as "phone.png", is treated as a file and loaded from
        // the image base URL. A name without one, such as "icon_phone", is looked up as a mipmap
        // resource.
        if (!TextUtils.isEmpty(jiwuItem.getItemIcon())) {
            if (jiwuItem.getItemIcon().contains(".")) {
                Glide.with(ItemDetailsActivity.this).load(Config.getOpenNewImgApi()+jiwuItem.getItemIcon()).error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
            } else {
                // getIdentifier returns 0 when no mipmap has that name; the error drawable set
                // below is the fallback image.
                int id = getResources().getIdentifier(jiwuItem.getItemIcon(), "mipmap", getPackageName());
                Glide
                        .with(ItemDetailsActivity.this)
                        .load(id)
                        .error(R.mipmap.icon_address_list_logo)
                        .into(binding.ivLogo);
            }
        } else {
            // With no icon, an empty model is loaded so the request takes the error branch and
            // shows the default logo.
            Glide
                    .with(ItemDetailsActivity.this)
                    .load("")
                    .error(R.mipmap.icon_address_list_logo)
                    .into(binding.ivLogo);
        }

        binding.tvDayPrice.setText("￥"+jiwuItem.getDailyPrice());

        // The four lookups by category, tag, status and location id run off the main thread. The
        // photo code after this block runs right away on the main thread, so the photo grid is
        // filled before these labels are.
        ThreadPoolManager.execute(() -> {
            JiwuCategoryEntity jiwuCategory = AppDatabase.getInstance(this).jiwuCategoryDao().getJiwuCategoryByfuwuId(jiwuItem.getCategoryId());
            JiwuTagEntity jiwuTag = AppDatabase.getInstance(this).jiwuTagDao().getJiwuTagByfuwuId(jiwuItem.getTagId());
            JiwuStatusEntity jiwuStatus = AppDatabase.getInstance(this).jiwuStatusDao().getJiwuStatusByfuwuId(jiwuItem.getStatusId());
            JiwuLocationEntity location = AppDatabase.getInstance(this).jiwuLocationDao().getLocationWithParentName(jiwuItem.getLocationId());
            runOnUiThread(() -> {
                binding.tvClassName.setText(jiwuCategory.getCategoryName());
                // The tag and status pills below use RoundRectShape, which takes eight radii as an
                // x/y pair per corner; 30dp for all of them gives fully rounded ends.
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse.
                binding.tvLabelName.setText(jiwuTag.getTagName());
                // 创建一个Shape
                ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[] {
                        Utils.dpToPx(ItemDetailsActivity.this, 30),
                        Utils.dpToPx(ItemDetailsActivity.this, 30),
                        Utils.dpToPx(ItemDetailsActivity.this, 30),
                        Utils.dpToPx(ItemDetailsActivity.this, 30),
                        Utils.dpToPx(ItemDetailsActivity.this, 30),
                        Utils.dpToPx(ItemDetailsActivity.this, 30),
                        Utils.dpToPx(ItemDetailsActivity.this, 30),
                        Utils.dpToPx(ItemDetailsActivity.this, 30)
                }, null, null));
                // 设置背景颜色
                shapeDrawable.getPaint().setColor(Color.parseColor(jiwuTag.getTagColor()));
                // 设置背景
                binding.tvLabelName.setBackground(shapeDrawable);
                // 创建一个Shape
                ShapeDrawable shapeDrawable1 = new ShapeDrawable(new RoundRectShape(new float[] {
                        Utils.dpToPx(ItemDetailsActivity.this, 30),
                        Utils.dpToPx(ItemDetailsActivity.this, 30),
                        Utils.dpToPx(ItemDetailsActivity.this, 30),
                        Utils.dpToPx(ItemDetailsActivity.this, 30),
                        Utils.dpToPx(ItemDetailsActivity.this, 30),
                        Utils.dpToPx(ItemDetailsActivity.this, 30),
                        Utils.dpToPx(ItemDetailsActivity.this, 30),
                        Utils.dpToPx(ItemDetailsActivity.this, 30)
                }, null, null));
                // 设置背景颜色
                shapeDrawable1.getPaint().setColor(Color.parseColor(jiwuStatus.getStatusColor()));
                // 设置背景
                binding.tvStatusName.setText(jiwuStatus.getStatusName());
                // The status label gets the same pill shape, filled with the status's own color.
                binding.tvStatusName.setBackground(shapeDrawable1);
                binding.tvPurchaseDate.setText(TimeUtils.timestampToDateTwo(jiwuItem.getPurchaseDate()));

                // The warranty date row is shown only when warrantyStatus is 1; any other value
                // hides it.
                if(jiwuItem.getWarrantyStatus() == 1){
                    binding.llDefectsDate.setVisibility(View.VISIBLE);
                    binding.tvDefectsDate.setText(TimeUtils.timestampToDateTwo(jiwuItem.getWarrantyDate()));
                }else{
                    binding.llDefectsDate.setVisibility(View.GONE);
                }

                // The reminder row follows the same rule: it is visible only for remindStatus 1.
                if(jiwuItem.getRemindStatus() == 1){
                    binding.llmessaggeDate.setVisibility(View.VISIBLE);
                    binding.tvMessageDate.setText(TimeUtils.timestampToDateTwo(jiwuItem.getRemindTime()));
                }else{
                    binding.llmessaggeDate.setVisibility(View.GONE);
                }

                // Remaining warranty days are shown with the day unit appended.
                binding.tvRemainingDays.setText(jiwuItem.getWarrantyDays()+"天");
                binding.tvAddressName.setText(location.getLocationName());

                // Purchase type 1 is full payment, 2 is installments and 3 is a gift. Any other
                // value leaves the text view as it was.
                if(1 == jiwuItem.getPurchaseType()){
                    binding.tvAcquisitionMethod.setText("全款");
                }else if(2 == jiwuItem.getPurchaseType()){
                    binding.tvAcquisitionMethod.setText("分期");
                }else if(3 == jiwuItem.getPurchaseType()){
                    binding.tvAcquisitionMethod.setText("赠送");
                }

                // The remark section is hidden for a null or empty remark.
                if(TextUtils.isEmpty(jiwuItem.getRemark())){
                    binding.llContent.setVisibility(View.GONE);
                }else{
                    binding.llContent.setVisibility(View.VISIBLE);
                    binding.tvContent.setText(jiwuItem.getRemark());
                }

            });

        });

        // Cleared first because initData runs on every resume; without this, each return to the
        // screen would append the photos again.
        photoList.clear();
        if(!TextUtils.isEmpty(jiwuItem.getMainImage())){
            photoList.addAll(stringToList(jiwuItem.getMainImage()));
        }

        // With no photos the whole section is hidden, and setNewData is not called.
        if(photoList.size() > 0){
            binding.llPhoto.setVisibility(View.VISIBLE);
            adapterPhoto.setNewData(photoList);
        }else{
            binding.llPhoto.setVisibility(View.GONE);
        }

    }

    /**
     * Splits on commas, trims each piece and drops blanks. For example, "a.jpg, ,b.jpg," yields
     * [a.jpg, b.jpg]: split drops the trailing empty piece and the filter removes the blank middle
     * one. Null or all-whitespace input gives a new empty list.
     */
    public List<String> stringToList(String commaSeparatedString) {
        if (commaSeparatedString == null || commaSeparatedString.trim().isEmpty()) {
            return new ArrayList<>();
        }

        return Arrays.stream(commaSeparatedString.split(","))
                .map(String::trim) // 去除每个字符串前后的空白符
                .filter(str -> !str.isEmpty()) // 过滤掉空字符串
                .collect(Collectors.toList());
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("ItemDetailsActivity", "onStop called");
    }
    private void initView() {
        // The photo grid uses five columns.
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        final PhotoItemDecoration itemDecoration = new PhotoItemDecoration(this);
        binding.rvPhoto.addItemDecoration(itemDecoration);
        binding.rvPhoto.setAdapter(adapterPhoto = new AdapterPhoto());

        binding.rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The two tab labels switch to pages 0 and 1. The page-change listener added in
        // initViewFragment then updates the highlight through setTable.
        binding.tvExpense.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(0);
        });

        binding.tvItemlog.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(1);
        });

        binding.ivFold1.setOnClickListener(v -> {
            // Each fold toggle flips its section between GONE and VISIBLE. The arrow view is
            // marked selected when the section is collapsed and unselected when it is expanded.
            if(binding.llFold1.getVisibility() == View.GONE){
                binding.llFold1.setVisibility(View.VISIBLE);
                binding.ivFold1.setSelected(false);
            }else{
                binding.llFold1.setVisibility(View.GONE);
                binding.ivFold1.setSelected(true);
            }
        });

        binding.ivFold2.setOnClickListener(v -> {
            if(binding.llFold2.getVisibility() == View.GONE){
                binding.llFold2.setVisibility(View.VISIBLE);
                binding.ivFold2.setSelected(false);
            }else{
                binding.llFold2.setVisibility(View.GONE);
                binding.ivFold2.setSelected(true);
            }
        });

        binding.ivFold3.setOnClickListener(v -> {
            if(binding.llFold3.getVisibility() == View.GONE){
                binding.llFold3.setVisibility(View.VISIBLE);
                binding.ivFold3.setSelected(false);
            }else{
                binding.llFold3.setVisibility(View.GONE);
                binding.ivFold3.setSelected(true);
            }
        });

        binding.ivFold4.setOnClickListener(v -> {
            if(binding.llFold4.getVisibility() == View.GONE){
                binding.llFold4.setVisibility(View.VISIBLE);
                binding.ivFold4.setSelected(false);
            }else{
                binding.llFold4.setVisibility(View.GONE);
                binding.ivFold4.setSelected(true);
            }
        });

        // Exactly one of the three chart buttons has the white background at a time: each click
        // gives it to itself and resets the other two.
        binding.tvChat1.setOnClickListener(v -> {
            binding.tvChat1.setBackgroundResource(R.drawable.bg_white_8);
            binding.tvChat2.setBackgroundResource(R.drawable.bg_f7f7f7_8);
            binding.tvChat3.setBackgroundResource(R.drawable.bg_f7f7f7_8);
        });

        binding.tvChat2.setOnClickListener(v -> {
            binding.tvChat1.setBackgroundResource(R.drawable.bg_f7f7f7_8);
            binding.tvChat2.setBackgroundResource(R.drawable.bg_white_8);
            binding.tvChat3.setBackgroundResource(R.drawable.bg_f7f7f7_8);
        });

        binding.tvChat3.setOnClickListener(v -> {
            binding.tvChat1.setBackgroundResource(R.drawable.bg_f7f7f7_8);
            binding.tvChat2.setBackgroundResource(R.drawable.bg_f7f7f7_8);
            binding.tvChat3.setBackgroundResource(R.drawable.bg_white_8);
        });

        registerTextColorView(binding.tvOrderPrice);
        registerTextColorView(binding.tvOneOrderPrice);
        registerTextColorView(binding.tvCount);
        registerTextColorView(binding.tvDayPrice);
        registerTextColorView(binding.tvPurchaseDate);
        registerTextColorView(binding.tvDefectsDate);
        registerTextColorView(binding.tvMessageDate);
        registerTextColorView(binding.tvRemainingDays);
        registerTextColorView(binding.tvAddressName);
        registerTextColorView(binding.tvAcquisitionMethod);
        registerBackgroundColorViewButton(binding.tvClassName, 30);

        // The chart is configured once here, independent of the loaded item.
        Linechart();

        // This listener removes itself on its first callback, so it runs once after the first
        // layout pass; the decoration is reset and all cells rebound once the grid has its size.
        binding.rvPhoto.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 确保只运行一次
                binding.rvPhoto.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                itemDecoration.reset();
                adapterPhoto.notifyDataSetChanged();
            }

        });

        binding.ivEdit.setOnClickListener(v -> {
            // The whole loaded entity is passed to the edit screen under the "itemBean" key.
            startActivity(new Intent(ItemDetailsActivity.this, EditItemActivity.class).putExtra("itemBean", jiwuItem));
        });

        binding.ivDel.setOnClickListener(v -> {
            // The dialog gets the item's id. Confirmation comes back through itemClickCallBack
            // because this activity is registered as the callback on the next line.
            delAddressDialog = new DelAddressDialog(ItemDetailsActivity.this, "删除操作不可逆，该物品及物品下记录的所有数据，将会一并删除，一旦删除数据无法找回，是否确认删除吗？", jiwuItem.getId());
            delAddressDialog.setItemClickCallBack(ItemDetailsActivity.this);
            delAddressDialog.show();
        });
    }

    /**
     * Runs on every resume, so each time it creates new page instances, sets a fresh adapter and
     * resets the tab highlight to the first page.
     */
    private void initViewFragment() {
        if(jiwuItem == null) {
            return;
        }
        fragments.clear();
        fragments.add(ExpenseRecordFragment.getInstance(jiwuItem.getItemId()));
        fragments.add(ItemLogFragment.getInstance(jiwuItem.getItemId()));
        // With only two pages, a limit of 2 keeps both pages alive instead of destroying the one
        // that is not shown.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        });


        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab highlight in step with swipes as well as with tab clicks.
                setTable(i, 0);
            }
        });

        // Called directly because setting page 0 when it is already current does not fire
        // onPageSelected.
        setTable(0, 0);
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("ItemDetailsActivity", "onPause called");
    }

    /**
     * Reapplies the layout-fullscreen and light status bar flags on each call. Tab 0 highlights
     * the expense tab and tab 1 the log tab. In each case the other tab's registered background is
     * removed and replaced with the plain white drawable; any other position only sets the flags.
     */
    private void setTable(int tabPos, int childPos) {

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        switch (tabPos) {
            case 0: {
                registerBackgroundColorViewButton(binding.tvExpense, 30);
                binding.tvExpense.setSelected(true);
                binding.tvItemlog.setSelected(false);
                delBackgroundColorView(binding.tvItemlog);
                binding.tvItemlog.setBackground(getResources().getDrawable(R.drawable.bg_white_34));
                break;
            }
            case 1: {
                registerBackgroundColorViewButton(binding.tvItemlog, 30);
                binding.tvExpense.setSelected(false);
                binding.tvItemlog.setSelected(true);
                delBackgroundColorView(binding.tvExpense);
                binding.tvExpense.setBackground(getResources().getDrawable(R.drawable.bg_white_34));
                break;
            }
        }

    }

    /**
     * Sets up the line chart: the right axis is hidden, and the left axis keeps neither grid lines
     * nor labels.
     */
    private void Linechart() {
        // 隐藏右侧坐标轴
        binding.chart10.getAxisRight().setEnabled(false);

        // 配置左侧坐标轴
        YAxis leftAxis = binding.chart10.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);

        // 配置X轴
        XAxis xAxis = binding.chart10.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.enableGridDashedLine(10f, 5f, 0f); // 设置虚线网格

        // 设置X轴标签样式
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(getResources().getColor(R.color.color_9e9e9e));

        // 设置X轴标签
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The x value is truncated to an index into this seven-label array. For example,
                // 3.0 gives "10.20", and anything below 0 or above 6 gives an empty label.
                String[] labels = {"10.17", "10.18", "10.19", "10.20", "10.21", "10.22", "10.23"};
                int index = (int) value;
                if (index >= 0 && index < labels.length) {
                    return labels[index];
                }
                return "";
            }
        });

        // 创建数据点
        List<Entry> entries = new ArrayList<>();
        // Seven points at x = 0 through 6, matching the seven axis labels one to one.
        entries.add(new Entry(0, 10f));  // 10.17
        entries.add(new Entry(1, 20f));  // 10.18
        entries.add(new Entry(2, 15f));  // 10.19
        entries.add(new Entry(3, 25f));  // 10.20
        entries.add(new Entry(4, 30f));  // 10.21
        entries.add(new Entry(5, 40f));  // 10.22
        entries.add(new Entry(6, 35f));  // 10.23

        // 创建数据集
        dataSet = new LineDataSet(entries, "数据系列");

        // Line styling and attaching the data set to the chart are left to
        // PieChartUtils.initLineChart.
        PieChartUtils.initLineChart(this ,dataSet, binding.chart10);
    }

    /**
     * The type and id arguments are not read. The item row is kept and marked deleted by setting
     * deleteTime to the current Unix time in seconds, cast to int, and then saved with
     * updateJiwuItem.
     */
    @Override
    public void itemClickCallBack(int type, int id) {
        // 在子线程中删除物品和相关数据
        ThreadPoolManager.execute(() -> {
            // 标记物品为已删除
            jiwuItem.setDeleteTime((int) (System.currentTimeMillis() / 1000));
            AppDatabase.getInstance(ItemDetailsActivity.this).jiwuItemDao().updateJiwuItem(jiwuItem);

            // 在UI线程中更新UI和显示Toast
            runOnUiThread(() -> {
                // 记录日志
                AppDatabase.insertOrUpdateDbLog(ItemDetailsActivity.this, "item", jiwuItem.getId());

                ToastUtils.showToast(ItemDetailsActivity.this, "物品删除成功");
                ItemDetailsActivity.this.finish();
            });
        });
    }

    /**
     * Binds each photo file name to a grid cell; a tap on a cell opens the full-screen viewer at
     * that cell's position.
     */
    private class AdapterPhoto extends BaseQuickAdapter<String, BaseViewHolder> {
        private int itemWidth = 0;

        public AdapterPhoto() {
            super(R.layout.item_feedback_photo);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            ImageView ivPhoto = helper.getView(R.id.iv_photo);

            // Each name is appended to the same image base URL used for file icons. The default
            // logo shows while loading and on failure.
            Glide.with(ItemDetailsActivity.this).load(Config.getOpenNewImgApi()+item).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(ivPhoto);

            helper.itemView.setOnClickListener(v -> {
                // getAdapterPosition is read at click time, not at bind time, so the viewer opens
                // on the cell's current position in photoList.
                new SwipeDialogImageDialog(ItemDetailsActivity.this, photoList, helper.getAdapterPosition()).show();
            });
        }
    }
}
