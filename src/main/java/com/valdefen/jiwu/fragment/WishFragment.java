/*
 * Shows the current ledger's wishes in a list with two tabs: type 0 for wishes not yet achieved,
 * and type 1 for wishes obtained or given up, with totals above the list. Tab clicks and onResume
 * call getCount. It reads the ledger, count, stats and list on a background thread, then on the UI
 * thread refills wishList, hands it to the adapter and switches between the list and the empty
 * view. The delete, give-up and purchase actions on each row change the wish entity off the main
 * thread, log the change, and reload through getCount using the shared type field. Adding or
 * editing a wish first loads the member's "WishSetting" config row and opens the add screen only
 * if that row exists.
 */
package com.valdefen.jiwu.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.item.AddItemActivity;
import com.valdefen.jiwu.activity.wish.AddWishActivity;
import com.valdefen.jiwu.activity.wish.WishSettingActivity;
import com.valdefen.jiwu.base.LazyLoadBaseFragment;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.WishStats;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.FragmentWishBinding;
import com.valdefen.jiwu.dialog.DelAddressDialog;
import com.valdefen.jiwu.dialog.WishLongClickDialog;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.HuJiwuAppConfig;
import com.valdefen.jiwu.sqlite.entity.JiwuWishEntity;
import com.valdefen.jiwu.utils.ClickHelper;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.StatusBarUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WishFragment extends LazyLoadBaseFragment {

    /**
     * Wish count for the current ledger from getjiwuWishCount, written on the worker thread and
     * shown after the slash in tvTopCount; it is set to 0 when there is no current ledger.
     */
    private int count = 0;
    FragmentWishBinding binding;
    /**
     * Backing list for the adapter; getCount clears and refills it only inside the UI-thread post.
     */
    List<JiwuWishEntity> wishList = new ArrayList<>();
    private Adapter adapter;
    /**
     * Stats for the selected tab only; each getCount call replaces them with either the unachieved
     * or the achieved query result.
     */
    private WishStats wishStats;
    /**
     * The member's "WishSetting" row, loaded on a worker thread right before initSetting or the
     * edit screen reads it; null means the user has not saved any wish settings yet.
     */
    private HuJiwuAppConfig config;

    /**
     * Selected tab. It is passed as the status argument of the list query, and convert and the
     * click handlers read it when they run, so rows bound after a tab switch take the new layout.
     */
    private int type = 0;
    private int statusHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutRes = getLayoutRes();
        // The view is inflated only once; when the fragment is recreated over the same rootView,
        // initView is not run again, so the listeners are not registered twice.
        if (layoutRes > 0 && rootView == null) {
            rootView = inflater.inflate(layoutRes, container, false);
            binding = FragmentWishBinding.bind(rootView);
            statusHeight = StatusBarUtils.getStatusBarHeight(getActivity());
            // Pushes all content below the status bar by exactly its height.
            binding.llAll.setPadding(0, statusHeight, 0, 0);
            initView();
        }
        return binding.getRoot();
    }

    private void initView() {

        // Registers the empty-state button with the base class using 12; refreshAllViewsColor
        // repeats the same call after the colors change.
        registerBackgroundColorViewButton(binding.llNull.llNullBtn, 12);

        binding.rvWish.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvWish.setAdapter(adapter = new Adapter());
        // Draws the tab that type currently holds (0 on first creation) and starts the first data
        // load.
        tabClick(type);
        binding.tvTab1.setOnClickListener(v -> {
            // type is set before tabClick so that getCount, the adapter's convert and later
            // reloads all see the new tab.
            type = 0;
            tabClick(0);
        });
        binding.tvTab2.setOnClickListener(v -> {
            type = 1;
            tabClick(1);
        });

        binding.tvWishSetting.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            startActivity(new Intent(getActivity(), WishSettingActivity.class));

        });

        // The empty-state button and the add icon behave the same way: they load config on a
        // worker thread and then call initSetting on the UI thread, so config is always fresh when
        // initSetting reads it.
        binding.llNull.llNullBtn.setOnClickListener(view1 -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            ThreadPoolManager.execute(() -> {
                config = AppDatabase.getInstance(getActivity()).appConfigDao().getconfigById(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0), "WishSetting");
                // 切换回主线程
                ThreadPoolManager.runOnUiThread(() -> {
                    initSetting();
                });
            });
        });

        // Same flow as the empty-state button; the fast-double-click guard stops two loads and two
        // screen launches from one double tap.
        binding.ivAdd.setOnClickListener(view12 -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }

            ThreadPoolManager.execute(() -> {
                config = AppDatabase.getInstance(getActivity()).appConfigDao().getconfigById(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0), "WishSetting");
                // 切换回主线程
                ThreadPoolManager.runOnUiThread(() -> {
                    initSetting();
                });
            });
        });

        updateTextSize();
    }

    private void updateTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(getActivity(), binding.tvTopTxt);
        TextSizeUtils.ContentTextSizeSP(getActivity(), binding.tvTopCount);
        TextSizeUtils.ContentTextSizeSP(getActivity(), binding.tvTotalPriceTxt);
        TextSizeUtils.ContentTextSizeSP(getActivity(), binding.tvTotalCountTxt);
        TextSizeUtils.TitleTextSizeSP(getActivity(), binding.tvTab1);
        TextSizeUtils.TitleTextSizeSP(getActivity(), binding.tvTab2);
    }

    /**
     * Paints tvTopBg with a top-to-bottom gradient from the selected color to its background
     * variant, and fills rlAll with that same background color so the gradient ends flush with the
     * page. Nothing happens when the fragment is not attached to an activity.
     */
    private void setSimpleGradientBackground() {
        if (getActivity() != null) {
            int selectedColor = GlobalColorManager.getSelectedColor(getActivity());
            // 创建两个色值
            int startColor = selectedColor; // 开始颜色
            int centerColor = GlobalColorManager.getSelectedColorBg(getActivity());; // 结束颜色
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM); // 垂直渐变
            gradientDrawable.setColors(new int[]{startColor, centerColor});
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT); // 线性渐变
            binding.tvTopBg.setBackground(gradientDrawable);
            binding.rlAll.setBackgroundColor(centerColor);
        }
    }

    /**
     * Reload pipeline for one tab: it runs all database reads on a plain background thread, then
     * posts every view update to the UI thread. The type argument is captured here, so a load
     * started for one tab keeps that tab's status even if the field changes during the load.
     */
    private void getCount(int type) {

        new Thread(() -> {
            LedgerWithPermission currentLedgerWithPermission = AppDatabase.getInstance(getActivity()).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));
            if (currentLedgerWithPermission != null) {

                int ledgerId = currentLedgerWithPermission.getLedger().getLedgerId();
                count = AppDatabase.getInstance(getActivity()).jiwuWishDao().getjiwuWishCount(ledgerId);
                if (type == 0) {
                    wishStats = AppDatabase.getInstance(getActivity()).jiwuWishDao().getUnachievedWishStatsObject(currentLedgerWithPermission.getLedger().getLedgerId());
                } else {
                    wishStats = AppDatabase.getInstance(getActivity()).jiwuWishDao().getAchievedWishStatsObject(currentLedgerWithPermission.getLedger().getLedgerId());
                }
                // type goes in directly as the status filter, so 0 returns open wishes and 1
                // returns the history list.
                List<JiwuWishEntity> jiwuWishListByLedgerIdAndStatus = AppDatabase.getInstance(getActivity()).jiwuWishDao().getJiwuWishListByLedgerIdAndStatus(currentLedgerWithPermission.getLedger().getLedgerId(), type);
                ThreadPoolManager.runOnUiThread(() -> {
                    wishList.clear();
                    wishList.addAll(jiwuWishListByLedgerIdAndStatus);
                    // An empty result hides the list and shows the empty block with its add
                    // button; a non-empty result does the opposite.
                    if (wishList.size() > 0) {
                        adapter.setNewData(wishList);
                        binding.rvWish.setVisibility(View.VISIBLE);
                        binding.llNull.llNull.setVisibility(View.GONE);
                        binding.llNull.llNullBtn.setVisibility(View.GONE);
                    } else {
                        binding.rvWish.setVisibility(View.GONE);
                        binding.llNull.llNull.setVisibility(View.VISIBLE);
                        binding.llNull.llNullBtn.setVisibility(View.VISIBLE);
                    }
                    // For example, 3 wishes in this tab out of a ledger count of 10 shows "3/10";
                    // the price sum is shown with a yuan sign in front.
                    binding.tvTopCount.setText(wishStats.getTotalCount() + "/" + count);
                    binding.tvTotalPrice.setText("￥" + wishStats.getTotalPriceSum());
                    binding.tvCount.setText(wishStats.getTotalCount() + "");
                });
            } else {
                // 处理 LedgerWithPermission 为 null 的情况
                count = 0; // 或其他默认值
                // No UI post happens in this branch, so whatever list and totals were shown before
                // stay on screen.
                Log.w("WishFragment", "JiwuLedgerEntity is null, using default count value");
            }

        }).start();
    }


    /**
     * Binds one wish row, including its swipe menu buttons. Each listener captures the row's
     * entity, so changes are written to that same object before it is saved.
     */
    private class Adapter extends BaseQuickAdapter<JiwuWishEntity, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_wish_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, JiwuWishEntity item) {

            ImageView ivLogo = helper.getView(R.id.iv_logo);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvPrice = helper.getView(R.id.tv_price);
            TextView tvDay = helper.getView(R.id.tv_day);
            LinearLayout ll_right = helper.getView(R.id.ll_right);
            ImageView ivRightLogo = helper.getView(R.id.iv_right_logo);
            TextView tvRightName = helper.getView(R.id.tv_right_name);

            LinearLayout llLogo = helper.getView(R.id.ll_logo);
            LinearLayout llDel = helper.getView(R.id.ll_del);
            LinearLayout llGiveup = helper.getView(R.id.ll_giveup);
            LinearLayout llPurchase = helper.getView(R.id.ll_purchase);

            tvName.setText(item.getWishName());
            tvPrice.setText("￥" + item.getExpectedPrice());

            TextSizeUtils.TitleTextSizeSP(getActivity(), tvName);
            TextSizeUtils.TitleTextSizeSP(getActivity(), tvPrice);
            TextSizeUtils.ContentTextSizeSP(getActivity(), tvDay);
            TextSizeUtils.ContentTextSizeSP(getActivity(), tvRightName);

            // On the open-wishes tab, the swipe menu is three 48dp buttons wide (144dp, which is
            // 288px at density 2.0) and shows give-up, purchase and delete. On the history tab it
            // is one 48dp button, delete only.
            if (type == 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_right.getLayoutParams();
                layoutParams.width = (int) (3 * 48 * getResources().getDisplayMetrics().density); // Convert dp to px
                ll_right.setLayoutParams(layoutParams);

                llGiveup.setVisibility(View.VISIBLE);
                llPurchase.setVisibility(View.VISIBLE);
                llDel.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.VISIBLE);

                // Remaining cooling days are getDay minus getTimeDiff. For example, day 7 and
                // timeDiff 3 gives 4 days left; 0 or below shows that the cooling period has
                // passed.
                if (item.getDay() - item.getTimeDiff() > 0) {
                    tvDay.setText("还需冷静" + (item.getDay() - item.getTimeDiff()) + "天");
                } else {
                    tvDay.setText("冷静期已过");
                }

            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_right.getLayoutParams();
                layoutParams.width = (int) (48 * getResources().getDisplayMetrics().density); // Convert dp to px
                ll_right.setLayoutParams(layoutParams);
                llGiveup.setVisibility(View.GONE);
                llPurchase.setVisibility(View.GONE);
                llDel.setVisibility(View.VISIBLE);
                // isAchieved 1 is shown as obtained and any other value as given up; the give-up
                // action below stores 2.
                if (item.getIsAchieved() == 1) {
                    tvDay.setText("已获得");
                } else {
                    tvDay.setText("已放弃");

                }
            }


            // Purchase purpose 1 and 2 each have their own color, icon and label; every other
            // value, including 0, falls through to the third style.
            if (item.getPurchasePurpose() == 1) {
                llLogo.setBackgroundResource(R.drawable.bg_fe8d22_4);
                ivRightLogo.setImageResource(R.mipmap.icon_addwish_tab_1);
                tvRightName.setText("刚性需求");

            } else if (item.getPurchasePurpose() == 2) {
                llLogo.setBackgroundResource(R.drawable.bg_2289ff_4);
                ivRightLogo.setImageResource(R.mipmap.icon_addwish_tab_2);
                tvRightName.setText("体验优化");
            } else {
                llLogo.setBackgroundResource(R.drawable.bg_00b578_4);
                ivRightLogo.setImageResource(R.mipmap.icon_addwish_tab_3);
                tvRightName.setText("认可欲求");
            }

            // An image value containing a dot is treated as a server file path and appended to
            // Config.getOpenNewImgApi(). Without a dot it is looked up as a mipmap resource name
            // in this package.
            if (!TextUtils.isEmpty(item.getWishImage())) {


                if (item.getWishImage().contains(".")) {
                    Glide.with(getActivity()).load(Config.getOpenNewImgApi() + item.getWishImage()).error(R.mipmap.icon_space_logo).into(ivLogo);

                } else {

                    int resId = getResources().getIdentifier(item.getWishImage(), "mipmap", getActivity().getPackageName());
                    Glide.with(getActivity()).load(resId).error(R.mipmap.icon_space_logo).into(ivLogo);

                }

            } else {

                // Loading an empty string makes Glide fall back to the error drawable, so rows
                // without an image show the default logo.
                Glide.with(getActivity()).load("").error(R.mipmap.icon_space_logo).into(ivLogo);


            }

            // Delete is a soft delete: the dialog's confirm callback stamps deleteTime and saves
            // the row instead of removing it, then writes a db log entry for "wish" and reloads
            // the current tab.
            llDel.setOnClickListener(view -> {

                DelAddressDialog delAddressDialog = new DelAddressDialog(getActivity(),
                        "确定要删除该心愿吗？",item.getId());
                delAddressDialog.setItemClickCallBack(new DelAddressDialog.ItemClickCallBack() {

                    @Override
                    public void itemClickCallBack(int index, int account_book_group) {

                        ThreadPoolManager.execute(() -> {

                            // Epoch seconds, cast to int to match the entity's field type.
                            item.setDeleteTime((int) (System.currentTimeMillis() / 1000));
                            AppDatabase.getInstance(getActivity()).jiwuWishDao().updatejiwuWish(item);
                            AppDatabase.insertOrUpdateDbLog(getActivity(), "wish", item.getId());
                            // 切换回主线程
                            ThreadPoolManager.runOnUiThread(() -> {
                                ToastUtils.showToast(getActivity(), "删除成功");
                                getCount(type);
                            });
                        });

                    }
                });
                delAddressDialog.show();

            });

            // Give-up needs no confirmation. It sets isAchieved to 2 and updateTime, saves and
            // logs the row, then reloads and closes the open swipe menu.
            llGiveup.setOnClickListener(view -> {

                ThreadPoolManager.execute(()->{

                    item.setIsAchieved(2);
                    item.setUpdateTime((int) (System.currentTimeMillis() / 1000));
                    AppDatabase.getInstance(getActivity()).jiwuWishDao().updatejiwuWish(item);
                    AppDatabase.insertOrUpdateDbLog(getActivity(), "wish", item.getId());
                    // 切换回主线程
                    ThreadPoolManager.runOnUiThread(() -> {

                        ToastUtils.showToast(getActivity(), "放弃成功");
                        getCount(type);
                        binding.rvWish.closeMenu();
                    });

                });


            });

            llPurchase.setOnClickListener(view -> {

                // While the cooling period is still running, a dialog shows progress as
                // "timeDiff/day" (for example "3/7"), and only its callback opens AddItemActivity.
                // After the period it opens directly; both paths pass type 2 and the wish.
                if (item.getDay() - item.getTimeDiff() > 0) {

                    WishLongClickDialog wishLongClickDialog = new WishLongClickDialog(getActivity(), item.getTimeDiff() + "/" + item.getDay());

                    wishLongClickDialog.setItemClickCallBack(new WishLongClickDialog.ItemClickCallBack() {
                        @Override
                        public void itemClickCallBack(int index) {

                            startActivity(new Intent(getActivity(), AddItemActivity.class).putExtra("type", 2).putExtra("wishBean", item));

                        }
                    });
                    wishLongClickDialog.show();

                } else {

                    startActivity(new Intent(getActivity(), AddItemActivity.class).putExtra("type", 2).putExtra("wishBean", item));

                }


            });
            // Tapping a row only edits on the open-wishes tab. The config is read again on each
            // tap, so settings saved in the meantime are picked up; the edit screen gets type 1,
            // the wish and the setting value.
            helper.itemView.setOnClickListener(view -> {
                if (type == 0) {
                    ThreadPoolManager.execute(()->{
                        config = AppDatabase.getInstance(getActivity()).appConfigDao().getconfigById(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0), "WishSetting");
                        // 切换回主线程
                        ThreadPoolManager.runOnUiThread(() -> {
                            // The edit screen opens only when a WishSetting row exists for the
                            // member; otherwise the user is asked to set it first.
                            if (config != null) {
                                startActivity(new Intent(getActivity(), AddWishActivity.class).putExtra("type", 1).putExtra("wishBean", item).putExtra("WishSetting", config.getValue()));
                            } else {
                                ToastUtils.showToast(getActivity(), "请先点击左上角的“设置”文字设置心愿相关设置！");
                            }
                        });
                    });

                }



            });


        }
    }


    /**
     * Must run on the UI thread after config has been loaded. Without a settings row it shows a
     * toast pointing to the settings text instead of opening the add screen.
     */
    private void initSetting() {

        if (config != null) {
            startActivity(new Intent(getActivity(), AddWishActivity.class).putExtra("WishSetting", config.getValue()));
        } else {
            ToastUtils.showToast(getActivity(), "请先点击左上角的“设置”文字设置心愿相关设置！");
        }

    }

    /**
     * Makes the chosen tab bold and selected, swaps the two tab backgrounds, reloads that tab's
     * data and closes any open swipe menu. Values other than 0 and 1 change nothing.
     */
    private void tabClick(int type1) {

        switch (type1) {
            case 0:
                binding.tvTab1.setSelected(true);
                binding.tvTab1.setTypeface(Typeface.DEFAULT_BOLD);
                binding.tvTab2.setSelected(false);
                binding.tvTab2.setTypeface(Typeface.DEFAULT);
                binding.tvTab1.setBackgroundResource(R.drawable.bg_f7f7f7_8);
                binding.tvTab2.setBackgroundResource(R.drawable.bg_white_8);
                getCount(type1);
                binding.rvWish.closeMenu();
                break;
            case 1:
                binding.tvTab1.setSelected(false);
                binding.tvTab1.setTypeface(Typeface.DEFAULT);
                binding.tvTab2.setSelected(true);
                binding.tvTab2.setTypeface(Typeface.DEFAULT_BOLD);
                binding.tvTab1.setBackgroundResource(R.drawable.bg_white_8);
                binding.tvTab2.setBackgroundResource(R.drawable.bg_f7f7f7_8);
                getCount(type1);
                binding.rvWish.closeMenu();
                break;
        }


    }


    /**
     * After a theme color change, it rebinds the visible rows, repaints the header gradient and
     * registers the empty-state button again.
     */
    @Override
    protected void refreshAllViewsColor() {
        // Call the parent method to ensure subviews are updated
        super.refreshAllViewsColor();

        // If adapter is already initialized, refresh it
        if (adapter != null) {
            adapter.notifyDataSetChanged(); // This will trigger the adapter to redraw all visible views
        }

        // Specific updates for WishFragment
        int newColor = GlobalColorManager.getSelectedColor(getActivity());
        int newColor2 = Color.parseColor("#00F6F6F6");
        setSimpleGradientBackground();
        registerBackgroundColorViewButton(binding.llNull.llNullBtn, 12);


    }

    /**
     * Reapplies the gradient and reloads the current tab each time the fragment resumes, so
     * changes made in the add, edit or item screens show when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Refresh the adapter to update all visible views
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Call the super's onResume again
        super.onResume();

        int newColor = GlobalColorManager.getSelectedColor(getActivity());
        int newColor2 = Color.parseColor("#00F6F6F6");
        setSimpleGradientBackground();
        getCount(type);
    }



    /**
     * Static helper that builds a linear gradient drawable from any color array and direction,
     * with its center set to the middle of the view.
     */
    public static GradientDrawable createLinearGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();

        // Set gradient orientation
        drawable.setOrientation(orientation);

        // Set gradient colors
        drawable.setColors(colors);

        // Set gradient type (LINEAR_GRADIENT or RADIAL_GRADIENT)
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // Set the center of the gradient (relative to the view)
        drawable.setGradientCenter(0.5f, 0.5f); // Assuming the center for a linear gradient

        return drawable;
    }
    /**
     * When the fragment becomes visible, it checks on a worker thread whether the member has a
     * "WishSetting" row.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {

            // 在子线程中执行数据库操作

            ThreadPoolManager.execute(()->{
                HuJiwuAppConfig huJiwuAppConfig = AppDatabase.getInstance(getActivity()).appConfigDao().getconfigById(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0), "WishSetting");

                // 切换回主线程
                ThreadPoolManager.runOnUiThread(() -> {

                    // With no settings row, the settings screen opens automatically, but only
                    // while the "is_one_show" preference is true (its default).
                    if (huJiwuAppConfig == null) {
                        if (PreferenceUtils.getPrefBoolean(getActivity(), "is_one_show", true)) {


                            startActivity(new Intent(getActivity(), WishSettingActivity.class));
                            // The flag is cleared after the first automatic launch, so later
                            // visits without settings only see the toast prompts.
                            PreferenceUtils.setPrefBoolean(getActivity(), "is_one_show", false);

                        }

                    }


                });


            });

        }
    }



    /**
     * Layout that onCreateView inflates once and binds to FragmentWishBinding.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_wish;
    }
}
