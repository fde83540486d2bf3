/*
 * Hosts two pages, a manifest list and a statistics view, in a NoScrollViewPager with two custom
 * tab headers. Views, pages and listeners are built only on the first onCreateView, and later
 * calls return the existing root. The header gradient runs from the selected theme colour to the
 * background colour and is reapplied on resume and whenever the base class refreshes colours. The
 * statistics page can switch off pager swiping while it scrolls internally. The search entry opens
 * SearchActivity, and repeated fast taps are ignored.
 */
package com.valdefen.jiwu.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.SearchActivity;
import com.valdefen.jiwu.base.LazyLoadBaseFragment;
import com.valdefen.jiwu.databinding.FragmentManifestBinding;
import com.valdefen.jiwu.fragment.manifest.ItemManifestFragment;
import com.valdefen.jiwu.fragment.manifest.ItemStatisticsFragment;
import com.valdefen.jiwu.utils.ClickHelper;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.StatusBarUtils;
import com.valdefen.jiwu.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ManifestFragment extends LazyLoadBaseFragment {

    private FragmentManifestBinding binding;

    /**
     * List order is page order: index 0 is the manifest page and index 1 is statistics, matching
     * llTab1/llTab2 and the cases in setTable.
     */
    List<Fragment> fragments = new ArrayList<>();

    private int statusHeight;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_manifest;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        int layoutResId = getLayoutRes();
        // When rootView already exists, the inflate and initView steps are skipped, so fragments
        // are not added to the list a second time.
        if (layoutResId > 0 && rootView == null) {
            rootView = inflater.inflate(layoutResId, container, false);
            binding = FragmentManifestBinding.bind(rootView);
            statusHeight = StatusBarUtils.getStatusBarHeight(getActivity());
            // Top padding equal to the status bar height keeps the bar content below the status
            // bar, which the fullscreen layout flag in setTable lets content draw behind.
            binding.rlBar.setPadding(0,statusHeight,0, 0);
            initView();
            onClick();
        }
        return binding.getRoot();
    }


    @Override
    protected void refreshAllViewsColor() {
        super.refreshAllViewsColor();
        GlobalColorManager.getSelectedColor(getActivity());
        Color.parseColor("#00F6F6F6");

        // 重新设置渐变背景
        setSimpleGradientBackground();
    }
    @Override
    public void onResume() {
        super.onResume();
        GlobalColorManager.getSelectedColor(getActivity());
        Color.parseColor("#00F6F6F6");

        // 设置渐变背景
        setSimpleGradientBackground();

    }
    private void setSimpleGradientBackground() {
        // When the fragment is detached, getActivity() is null and the background is left
        // unchanged.
        if(getActivity()!=null){
        int gradientStartColor = GlobalColorManager.getSelectedColor(getActivity());
        int endColor = GlobalColorManager.getSelectedColorBg(getActivity());

        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // Top to bottom from the selected colour to the background colour; rlAll is filled with
        // the same end colour so the area below the gradient continues it without a seam.
        drawable.setColors(new int[]{gradientStartColor, endColor});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        binding.rlTopBg.setBackground(drawable);
        binding.rlAll.setBackgroundColor(endColor);}
    }

    private void onClick() {
        // Tab clicks only move the pager, and the tab highlight follows through onPageSelected.
        binding.llTab1.setOnClickListener(v->binding.svPager.setCurrentItem(0));
        binding.llTab2.setOnClickListener(v->binding.svPager.setCurrentItem(1));
        binding.llSearch.setOnClickListener(v->{
            // A tap that ClickHelper reports as a fast double click is dropped, so SearchActivity
            // is not launched twice.
            if(ClickHelper.isFastDoubleClick()){
                return;
            }

            Intent intent = new Intent(getActivity(), SearchActivity.class);

            startActivity(intent);
        });
    }

    private void initView() {

        // 创建Fragment并设置滑动控制回调
        fragments.add(new ItemManifestFragment());

        ItemStatisticsFragment statisticsFragment = new ItemStatisticsFragment();
        statisticsFragment.setScrollControlCallback(disableScroll -> {
            // 当Fragment内部滑动时，禁用ViewPager的外部滑动
            if (binding.svPager instanceof NoScrollViewPager) {
                // True while the statistics page is scrolling its own content, so horizontal drags
                // are not taken by the pager; false gives swiping back.
                binding.svPager.setNoScroll(disableScroll);
                Log.d("ManifestFragment", "ViewPager滑动控制: " + (disableScroll ? "禁用" : "启用"));
            }
        });
        fragments.add(statisticsFragment);

        // 设置ViewPager适配器
        binding.svPager.setOffscreenPageLimit(0);
        // The adapter hands out the instances already in the list instead of creating pages, so
        // getCount is 2.
        binding.svPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
            @Override
            public int getCount() {
                return fragments.size();
            }
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles stay empty because the tabs are separate views, not pager titles.
                return "";
            }
        });
        
        // 添加页面切换监听器
        binding.svPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 页面选中时更新分栏状态
                setTable(position, 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        
        // 设置初始状态
        setTable(0,0);
        // 设置ViewPager默认位置
        binding.svPager.setCurrentItem(0);
    }




    private void setTable(int i, int position) {
        // The layout-fullscreen and light-status-bar flags are reapplied on every tab change, and
        // an index other than 0 or 1 leaves the tab views unchanged.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        switch (i){
            case 0:
                binding.tvTab1.setSelected(true);
                binding.tvTab1Logo.setVisibility(View.VISIBLE);
                binding.tvTab2.setSelected(false);
                binding.tvTab2Logo.setVisibility(View.GONE);
                break;
            case 1:
                binding.tvTab1.setSelected(false);
                binding.tvTab1Logo.setVisibility(View.GONE);
                binding.tvTab2.setSelected(true);
                binding.tvTab2Logo.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * 创建线性渐变背景
     * @param colors 渐变色数组
     * @param orientation 渐变方向
     * @return GradientDrawable 渐变背景
     */
    public static GradientDrawable createLinearGradient(int[] colors, GradientDrawable.Orientation orientation) {
        // Returns a new drawable on every call, so callers can change it without affecting other
        // views.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setGradientCenter(0.5f, 0.5f);
        return gradientDrawable;
    }
}
