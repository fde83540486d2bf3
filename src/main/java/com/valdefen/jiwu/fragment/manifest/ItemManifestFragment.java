/*
 * Hosts a two-page pager with a list page and a calendar page, two tab buttons that switch between
 * them, and a filter button that opens a dialog. On each resume it loads the current ledger's
 * categories, statuses, tags and locations on a worker thread, then rebuilds the four lists on the
 * UI thread with an id-0 entry placed first. The filter dialog receives those lists together with
 * the four selected ids. Its callback stores the new ids and passes them to both child pages. The
 * adapter's instantiateItem keeps the two page fields pointing at the fragments the pager actually
 * shows, so that callback reaches live pages.
 */
package com.valdefen.jiwu.fragment.manifest;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.LazyLoadBaseFragment;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.databinding.FragmentItemManifestBinding;
import com.valdefen.jiwu.dialog.HomeFilterDialog;
import com.valdefen.jiwu.fragment.manifest.view.CalendarViewFragment;
import com.valdefen.jiwu.fragment.manifest.view.ListViewFragment;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.RoundedBorderDrawable;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ItemManifestFragment extends LazyLoadBaseFragment implements HomeFilterDialog.ItemClickCallBack1 {

    /**
     * Bound only when rootView is first inflated and reused for every later view creation of this
     * instance.
     */
    private FragmentItemManifestBinding binding;
    /**
     * Order defines pager positions: index 0 is the list page and index 1 the calendar page. Tab
     * clicks and setTable rely on this mapping.
     */
    List<Fragment> fragments = new ArrayList<>();

    private ListViewFragment listViewFragment;
    private CalendarViewFragment calendarViewFragment;
    private HomeFilterDialog filterDialog;
    /**
     * Filled only on the UI thread by loadCategoryAndStatusData and handed to each new filter
     * dialog.
     */
    private List<JiwuCategoryEntity> jiwuCategoryEntityList = new ArrayList<>();
    private List<JiwuStatusEntity> jiwuStatusEntityList = new ArrayList<>();
    private List<JiwuTagEntity> jiwuTagEntityList = new ArrayList<>();
    List<JiwuLocationEntity> jiwuLocationEntityList = new ArrayList<>();
    /**
     * Current filter selections. They start at 0, the same id as the entry placed first in each
     * list, and are passed to the dialog so it opens on the current choice.
     */
    private int categoryId = 0;
    private int statusId = 0;
    private int tagId = 0;
    private int locationId = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutRes = getLayoutRes();
        // The inflated root is cached, so initView and onClick run once per instance. On later
        // calls the cached root is detached from its old parent so the new container can attach it
        // again. If there is no layout and no cached root, this returns null.
        if (layoutRes > 0 && rootView == null) {
            rootView = inflater.inflate(layoutRes, container, false);
            binding = FragmentItemManifestBinding.bind(rootView);
            initView();
            onClick();
        } else if (rootView != null) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        }
        return rootView;
    }

    private void onClick() {
        // Clicks only move the pager; tab highlighting follows from onPageSelected.
        binding.tvList.setOnClickListener(v -> {
            binding.svPagerNei.setCurrentItem(0);
        });
        binding.tvCalendar.setOnClickListener(v -> {
            binding.svPagerNei.setCurrentItem(1);
        });

    }

    /**
     * Reads the member id from preferences and resolves that member's current ledger, then queries
     * the four option lists for that ledger on a worker thread. If no ledger is found, the
     * existing lists are left unchanged.
     */
    private void loadCategoryAndStatusData() {
        ThreadPoolManager.execute(() -> {
            int memberId = PreferenceUtils.getPrefInt(getActivity(), "member_id", 0);
            LedgerWithPermission ledgerWithPermission = AppDatabase.getInstance(getActivity()).jiwuLedgerDao().getCurrentLedgerWithPermission(memberId);
            if (ledgerWithPermission != null) {
                List<JiwuCategoryEntity> jiwuCategoryEntities = AppDatabase.getInstance(getActivity()).jiwuCategoryDao().getJiwuCategory(ledgerWithPermission.getLedger().getLedgerId(), 1);
                List<JiwuStatusEntity> jiwuStatusEntities = AppDatabase.getInstance(getActivity()).jiwuStatusDao().getJiwuStatus(ledgerWithPermission.getLedger().getLedgerId(), 1, "");
                List<JiwuTagEntity> jiwuTagEntities = AppDatabase.getInstance(getActivity()).jiwuTagDao().getJiwuTag(ledgerWithPermission.getLedger().getLedgerId(), 1, "");
                List<JiwuLocationEntity> jiwuLocationEntities = AppDatabase.getInstance(getActivity()).jiwuLocationDao().getJiwuOneLocation(ledgerWithPermission.getLedger().getLedgerId(), 1);
                // The lists are mutated on the UI thread because the filter button's click handler
                // reads them there.
                ThreadPoolManager.runOnUiThread(() -> {
                    // Each list is cleared before it is refilled, so repeated resumes do not pile
                    // up entries. The id-0 entry is inserted at index 0 of the fetched list before
                    // copying.
                    jiwuTagEntityList.clear();
                    JiwuTagEntity tagEntity = new JiwuTagEntity();
                    tagEntity.setId(0);
                    tagEntity.setTagName("全部");
                    jiwuTagEntities.add(0, tagEntity);
                    jiwuTagEntityList.addAll(jiwuTagEntities);

                    jiwuLocationEntityList.clear();
                    JiwuLocationEntity locationEntity = new JiwuLocationEntity();
                    locationEntity.setId(0);
                    locationEntity.setLocationName("全部");
                    jiwuLocationEntities.add(0, locationEntity);
                    jiwuLocationEntityList.addAll(jiwuLocationEntities);

                    jiwuCategoryEntityList.clear();
                    JiwuCategoryEntity jiwuCategoryEntity = new JiwuCategoryEntity();
                    jiwuCategoryEntity.setId(0);
                    jiwuCategoryEntity.setCategoryName("全部");
                    jiwuCategoryEntities.add(0, jiwuCategoryEntity);
                    jiwuCategoryEntityList.addAll(jiwuCategoryEntities);

                    jiwuStatusEntityList.clear();
                    JiwuStatusEntity jiwuStatusEntity = new JiwuStatusEntity();
                    jiwuStatusEntity.setId(0);
                    jiwuStatusEntity.setStatusName("全部");
                    jiwuStatusEntities.add(0, jiwuStatusEntity);
                    jiwuStatusEntityList.addAll(jiwuStatusEntities);
                });


            }
        });
    }

    private void initView() {

        fragments.add(listViewFragment = new ListViewFragment());
        fragments.add(calendarViewFragment = new CalendarViewFragment());
        // With only two pages, a limit of 2 keeps both child fragments created whichever page is
        // current.
        binding.svPagerNei.setOffscreenPageLimit(2);
        binding.svPagerNei.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
                // Pages have no titles; the custom tvList and tvCalendar views act as tabs.
                return "";
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // After a restore the pager reuses the child fragments it saved, so the fields
                // must point at the instances it actually shows.
                if (fragment instanceof ListViewFragment) {
                    listViewFragment = (ListViewFragment) fragment;
                } else if (fragment instanceof CalendarViewFragment) {
                    calendarViewFragment = (CalendarViewFragment) fragment;
                }
                return fragment;
            }
        });
        binding.svPagerNei.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with swipes as well as with tab clicks.
                setTable(position, 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Applied directly because the listener is not called for the initial page.
        setTable(0, 0);
        binding.svPagerNei.setCurrentItem(0);

        // Draws the rounded border behind the tab pair; onResume redraws it so that a changed
        // selected color appears.
        initTabBg();

        binding.llFilter.setOnClickListener(v -> {
            // A new dialog is built on every click from whatever the lists hold at that moment. If
            // the background load has not finished yet, the lists may still be empty.
            filterDialog = new HomeFilterDialog(getActivity(),
                    jiwuCategoryEntityList, jiwuStatusEntityList, jiwuTagEntityList, jiwuLocationEntityList,
                    categoryId, statusId, tagId, locationId);
            filterDialog.setItemClickCallBack(this);
            filterDialog.show();
        });
    }


    /**
     * Stores the chosen ids so the next dialog opens with them, then forwards them to both pages.
     * Each page reloads with the new filters.
     */
    @Override
    public void itemClickCallBack1(int one, int two, int three, int four) {
        categoryId = one;
        statusId = two;
        tagId = three;
        locationId = four;
        listViewFragment.onDataUpdated(one, two, three, four);
        calendarViewFragment.onDataUpdated(categoryId, statusId, tagId, locationId);
    }

    /**
     * Position 0 highlights the list tab and 1 highlights the calendar tab; any other position
     * only resets the status-bar flags. The selected tab is registered for a colored background
     * with radius 14, while the other is unregistered and set to a plain white drawable.
     */
    private void setTable(int position, int t) {
        // Reapplied on every switch to keep a layout-fullscreen window with dark status-bar icons.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        switch (position) {
            case 0:
                registerBackgroundColorViewButton(binding.tvList, 14);
                binding.tvList.setSelected(true);
                binding.tvCalendar.setSelected(false);
                delBackgroundColorView(binding.tvCalendar);
                binding.tvCalendar.setBackground(getResources().getDrawable(R.drawable.bg_white_14));
                break;
            case 1:
                registerBackgroundColorViewButton(binding.tvCalendar, 14);
                binding.tvList.setSelected(false);
                binding.tvCalendar.setSelected(true);
                delBackgroundColorView(binding.tvList);
                binding.tvList.setBackground(getResources().getDrawable(R.drawable.bg_white_14));
                break;
        }
    }

    @Override
    protected void refreshAllViewsColor() {
        super.refreshAllViewsColor();
    }

    @Override
    public void onResume() {
        super.onResume();
        initTabBg();
        // Reloads the filter options on every resume, so edits made elsewhere show up the next
        // time the dialog opens.
        loadCategoryAndStatusData();
    }


    /**
     * 设置tab背景
     */
    private void initTabBg() {
        // The background is built from white, the selected theme color, a width of 1dp and a
        // radius of 30dp, converted with Utils.dpToPx.
        int selectedColor = GlobalColorManager.getSelectedColor(getActivity());
        GradientDrawable border = RoundedBorderDrawable.createRoundedBorderBackground(Color.parseColor("#FFFFFF"), selectedColor, (int) Utils.dpToPx(getActivity(), 1), Utils.dpToPx(getActivity(), 30));
        binding.llTabBg.setBackground(border);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_item_manifest;
    }
}
