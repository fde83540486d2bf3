/*
 * Shows the current ledger's active items grouped by creation date, using two nested lists. The
 * outer Adapter makes one row per DateGroup, and each row holds an inner AdapterList of that day's
 * items. getData runs on every resume and whenever the parent passes new filter ids through
 * onDataUpdated. It queries on a new thread, groups the results with ItemDateGroupService, and
 * then, on the UI thread, either shows the list or shows the empty placeholder. Each item row
 * looks up its status label asynchronously and opens ItemDetailsActivity when tapped.
 */
package com.valdefen.jiwu.fragment.manifest.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.item.ItemDetailsActivity;
import com.valdefen.jiwu.base.LazyLoadBaseFragment;
import com.valdefen.jiwu.bean.DateGroup;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.FragmentListViewBinding;
import com.valdefen.jiwu.interfaceclass.OnDataUpdateListener;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.utils.ItemDateGroupService;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.TimeUtils;
import com.valdefen.jiwu.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ListViewFragment extends LazyLoadBaseFragment implements OnDataUpdateListener {

    private Adapter adapter;
    List<String> list = new ArrayList<>();
    private FragmentListViewBinding binding;
    /**
     * Reassigned each time an outer row is bound, so it holds the inner adapter of the most
     * recently bound date group. refreshAllViewsColor and onResume notify only that one.
     */
    private AdapterList adapterList;
    /**
     * Filter ids passed to the item query. They start at 0 and are replaced by onDataUpdated
     * before it reloads.
     */
    private int categoryId =0;
    private int statusId =0;
    private int tagId =0;
    private int locationId =0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        int layoutRes = getLayoutRes();
        // The binding is created on the first call only; later calls return the same root without
        // detaching it from any earlier parent.
        if (layoutRes > 0 && rootView == null) {
            rootView = inflater.inflate(layoutRes, container, false);
            binding = FragmentListViewBinding.bind(rootView);
            initView();

        }

        return binding.getRoot();
    }

    private void initView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvList.setAdapter(adapter = new Adapter());
    }

    @Override
    protected void refreshAllViewsColor() {
        super.refreshAllViewsColor();
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        if(adapterList!=null){
            adapterList.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the visible rows so per-bind styling such as text sizes and registered colors is
        // applied again, then reloads the data.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        if(adapterList!=null){
            adapterList.notifyDataSetChanged();
        }
        getData();
    }

    /**
     * Reads the four filter fields when the thread runs, so a call from onDataUpdated sees the ids
     * it has just stored.
     */
    private void getData() {
        new Thread(() -> {
            try {
                int memberId = PreferenceUtils.getPrefInt(getActivity(), "member_id", 0);
                LedgerWithPermission ledgerWithPermission = AppDatabase.getInstance(getActivity()).jiwuLedgerDao().getCurrentLedgerWithPermission(memberId);
                // Without a current ledger the views are not touched, and the previously shown
                // groups stay on screen.
                if (ledgerWithPermission == null) return;

                List<JiwuItemEntity> items = AppDatabase.getInstance(getActivity())
                        .jiwuItemDao().getAllActiveItemsOrderByCreateTime(ledgerWithPermission.getLedger().getLedgerId(),categoryId,statusId,tagId,locationId);
                List<DateGroup> groupByCreateDate = ItemDateGroupService.groupItemsByCreateDate(items);

                ThreadPoolManager.runOnUiThread(() -> {
                    // An empty grouping hides the recycler and shows the llNull placeholder;
                    // otherwise the reverse.
                    if(groupByCreateDate.size()>0){
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.llNull.llNull.setVisibility(View.GONE);
                    } else {
                        binding.rvList.setVisibility(View.GONE);
                        binding.llNull.llNull.setVisibility(View.VISIBLE);
                    }
                    adapter.setNewData(groupByCreateDate);
                });
            } catch (Exception e) {
                Log.e("ItemGrouping", "Error grouping items by date", e);
            }
        }).start();
    }

    /**
     * Binds one item row inside a date group's nested list.
     */
    private class AdapterList extends BaseQuickAdapter<JiwuItemEntity, BaseViewHolder>{

        public AdapterList() {
            super(R.layout.item_home_one);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, JiwuItemEntity item) {
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvLabel = helper.getView(R.id.tv_label);
            // Text sizes are applied on every bind, so a size setting changed elsewhere takes
            // effect when the rows are rebound.
            TextSizeUtils.TitleTextSizeSP(mContext, tvName);
            TextSizeUtils.ContentTextSizeSP(mContext, tvLabel);

            // The status is looked up asynchronously for each bind. A late result is applied only
            // if the view has not been recycled for another item meanwhile. If no status is found,
            // the label keeps whatever text and background it had.
            tvLabel.setTag(R.id.tv_label, item);
            ThreadPoolManager.execute(()->{
                JiwuStatusEntity jiwuStatus = AppDatabase.getInstance(getActivity()).jiwuStatusDao().getJiwuStatusByfuwuId(item.getStatusId());
                ThreadPoolManager.runOnUiThread(()->{
                    if (jiwuStatus != null && tvLabel.getTag(R.id.tv_label) == item) {
                        // In the RoundRectShape radii array, each pair is one corner in the order
                        // top-left, top-right, bottom-right, bottom-left. Only top-right and
                        // bottom-left get an 8dp radius, so the label has two rounded and two
                        // square corners.
                        tvLabel.setText(jiwuStatus.getStatusName());
                        // 创建圆角背景
                        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(
                                new float[]{
                                        0, 0,
                                        Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8),
                                        0, 0,
                                        Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8)
                                }, null, null));
                        // The status color string goes through Color.parseColor, which throws
                        // IllegalArgumentException if the format is not recognized.
                        shapeDrawable.getPaint().setColor(Color.parseColor(jiwuStatus.getStatusColor()));
                        tvLabel.setBackground(shapeDrawable);
                    }
                });
            });


            // An icon name containing a dot is treated as a remote path appended to
            // Config.getOpenNewImgApi(). Any other non-empty name is looked up as a mipmap
            // resource by name, and getIdentifier returns 0 if none exists. An empty name still
            // goes through the remote path, and every branch falls back to the address-list mipmap
            // on error.
            ImageView ivLogo = helper.getView(R.id.iv_logo);
            // 加载图标
            if (!TextUtils.isEmpty(item.getItemIcon())) {
                if (item.getItemIcon().contains(".")) {
                    Glide.with(getActivity())
                            .load(Config.getOpenNewImgApi() + item.getItemIcon())
                            .error(R.mipmap.icon_address_list_logo)
                            .into(ivLogo);
                } else {
                    // 否则将其视为资源文件名称并在本地资源中查找它
                    int resourceId = getResources().getIdentifier(item.getItemIcon(),
                            "mipmap", getActivity().getPackageName());
                    Glide.with(getActivity())
                            .load(resourceId)
                            .error(R.mipmap.icon_address_list_logo)
                            .into(ivLogo);
                }
            } else {
                // 如果 item.getItemIcon() 是 null，则加载默认图片或者占位图片
                Glide.with(getActivity())
                        .load(Config.getOpenNewImgApi() + item.getItemIcon())
                        .error(R.mipmap.icon_address_list_logo)
                        .into(ivLogo);
            }
            tvName.setText(item.getItemName());
            ProgressBar proBar = helper.getView(R.id.pro_bar_1);
            TextView tvContent = helper.getView(R.id.tv_content);
            TextView tvPriceDay = helper.getView(R.id.tv_price_day1);
            TextView tvValue = helper.getView(R.id.tv_value);
            // The cast drops the fraction, so a progress of 42.9 is shown as 42.
            proBar.setProgress((int) item.getProgress());
            tvContent.setText("￥" + item.getItemTotalJPrice() + " | 已使用" + item.getWarrantyDays() + "天");
            tvValue.setText("购：" + TimeUtils.timestampToDate(item.getPurchaseDate()));
            // An empty daily price is shown as zero. A non-numeric string makes the BigDecimal
            // constructor throw NumberFormatException.
            BigDecimal dailyPrice = BigDecimal.ZERO;
            if (!TextUtils.isEmpty(item.getDailyPrice())) {
                dailyPrice = new BigDecimal(item.getDailyPrice());
            }
            String priceDay = Utils.bigDecimalToChinese(dailyPrice); // 日均值
            tvPriceDay.setText("￥" + priceDay);
            registerProgressBarView(proBar);

            helper.itemView.setOnClickListener(v -> {
                // Passes only the item id as the "itemId" extra; the details screen works from
                // that id.
                startActivity(new Intent(getActivity(), ItemDetailsActivity.class).putExtra("itemId", item.getId()));
            });

        }
    }

    /**
     * Binds one date-group row. Its header shows the month and day, the group's display text and
     * the item count; for example, 3 items give "记3笔".
     */
    private class Adapter extends BaseQuickAdapter<DateGroup, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_list_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, DateGroup item) {
            TextView tvDate = helper.getView(R.id.tv_date);
            TextView tvCount = helper.getView(R.id.tv_count);
            tvDate.setText(item.getMonth() + "月" + item.getDay() + "日  " + item.getDisplayText());
            tvCount.setText("记" + item.getItems().size() + "笔");

            RecyclerView rvContent = helper.getView(R.id.rv_content);
            // Each bind creates a fresh layout manager and inner adapter for the nested list, then
            // fills it with this group's items.
            rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvContent.setAdapter(adapterList=new AdapterList());
            adapterList.setNewData(item.getItems());

        }
    }

    @Override
    public void onDataUpdated(int category, int status, int tag, int location) {
        categoryId=category;
        statusId=status;
        tagId=tag;
        locationId=location;
        getData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_list_view;
    }
}
