/*
 * Shows the active items stored at one location in a two-column grid, filtered live by a search
 * box. onCreate reads the location id and name from the intent, builds the grid and adapter, and
 * calls getData once with an empty search and again after every text change. getData queries the
 * database on a worker pool for the current ledger of the member saved in preferences. It then
 * swaps the results into the shared list on the UI thread, dropping any response whose search text
 * is no longer the latest. Each grid cell fetches its status label in the background and opens the
 * item's detail screen when tapped.
 */
package com.valdefen.jiwu.activity.address;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.item.ItemDetailsActivity;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivitySubAddressDetailsBinding;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SubAddressDetailsActivity extends BaseActivity {

    private ActivitySubAddressDetailsBinding binding;

    private Adapter adapter;

    /**
     * Defaults to 0 when the intent has no "locationId" extra, and is passed as the last argument
     * of the item query.
     */
    private int locationId = 0;
    private String locationName;

    /**
     * Shared by getData and the adapter. It is only cleared and refilled inside runOnUiThread.
     */
    List<JiwuItemEntity> list = new ArrayList<>();

    /**
     * Latest text of the search box; getData compares each finished query against it to discard
     * stale results.
     */
    private String search = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubAddressDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        locationId = getIntent().getIntExtra("locationId", 0);
        locationName = getIntent().getStringExtra("locationName");

        binding.tvBarTitle.setText(locationName);

        binding.rvItem.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new Adapter();
        binding.rvItem.setAdapter(adapter);

        binding.rlClose.setOnClickListener(v -> {
            finish();
        });

        // The first load uses the empty search, so every active item at this location is listed.
        getData(search);

        binding.editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The field is updated before getData runs, so the check in its UI callback
                // compares against the newest text.
                search = s.toString();

                // The clear icon and its parent container are both hidden while the box is empty
                // and shown otherwise.
                if (s.toString().equals("")) {
                    binding.ivClose.setVisibility(View.GONE);
                    ((View) binding.ivClose.getParent()).setVisibility(View.GONE);
                } else {
                    binding.ivClose.setVisibility(View.VISIBLE);
                    ((View) binding.ivClose.getParent()).setVisibility(View.VISIBLE);
                }

                getData(search);

            }
        });

        binding.ivClose.setOnClickListener(v -> {
            // Clearing the text fires afterTextChanged, which hides the clear icon and reloads
            // with an empty search.
            binding.editSearch.setText("");
        });

        registerBackgroundColorViewBg(binding.rlAll, 0);
    }

    private void getData(String search) {
        // The list is cleared and refilled only on the UI thread, once the background query
        // returns.
        ThreadPoolManager.execute(() -> {
            // The ledger comes from the "member_id" preference, with 0 used when it is unset.
            LedgerWithPermission currentLedgerWithPermission = AppDatabase.getInstance(SubAddressDetailsActivity.this).jiwuLedgerDao().getCurrentLedgerWithPermission(
                    PreferenceUtils.getPrefInt(SubAddressDetailsActivity.this, "member_id", 0));
            List<JiwuItemEntity> allActiveItemsOrderByName = AppDatabase.getInstance(SubAddressDetailsActivity.this).jiwuItemDao().getAllActiveItemsOrderByName(currentLedgerWithPermission.getLedger().getLedgerId(), search, 0, locationId);

            runOnUiThread(() -> {
                // Example: typing "a" then "ab" quickly starts two queries; if the "a" query
                // finishes last, its search no longer equals the field and its result is dropped.
                if (!search.equals(SubAddressDetailsActivity.this.search)) {
                    return;
                }
                list.clear();
                list.addAll(allActiveItemsOrderByName);

                if (list.size() > 0) {
                    binding.rvItem.setVisibility(View.VISIBLE);
                    binding.llNull.llNull.setVisibility(View.GONE);
                    adapter.setNewData(list);
                } else {
                    binding.rvItem.setVisibility(View.GONE);
                    binding.llNull.llNull.setVisibility(View.VISIBLE);
                }

            });

        });
    }

    /**
     * Binds each JiwuItemEntity to the two-column item_home_double layout.
     */
    private class Adapter extends BaseQuickAdapter<JiwuItemEntity, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_home_double);
        }

        @Override
        protected void convert(BaseViewHolder helper, JiwuItemEntity item) {

            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_label = helper.getView(R.id.tv_label);

            TextSizeUtils.TitleTextSizeSP(mContext, tv_name);
            TextSizeUtils.ContentTextSizeSP(mContext, tv_label);

            //设置标签
            tv_label.setTag(R.id.tv_label, item);
            // The item is stored as a tag on tv_label before the lookup starts. A recycled view
            // gets a new tag, so the check below drops a status that belongs to an item this view
            // no longer shows.
            ThreadPoolManager.execute(() -> {
                JiwuStatusEntity jiwuStatusByfuwuId = AppDatabase.getInstance(SubAddressDetailsActivity.this).jiwuStatusDao().getJiwuStatusByfuwuId(item.getStatusId());
                runOnUiThread(() -> {
                    if (tv_label.getTag(R.id.tv_label) != item) {
                        return;
                    }
                    tv_label.setText(jiwuStatusByfuwuId.getStatusName());
                    // RoundRectShape takes x/y radius pairs for top-left, top-right, bottom-right
                    // and bottom-left. Here only the top-right and bottom-left corners get a 14dp
                    // radius.
                    float[] outerR = new float[] {0, 0, Utils.dpToPx(mContext, 14f), Utils.dpToPx(mContext, 14f), 0, 0, Utils.dpToPx(mContext, 14f), Utils.dpToPx(mContext, 14f),};
                    ShapeDrawable bacDrawable = new ShapeDrawable(new RoundRectShape(outerR, null, null));
                    // Color.parseColor expects a string such as "#RRGGBB" and throws on text it
                    // cannot parse.
                    bacDrawable.getPaint().setColor(Color.parseColor(jiwuStatusByfuwuId.getStatusColor()));
                    tv_label.setBackground(bacDrawable);

                });

            });

            ImageView iv_logo = helper.getView(R.id.iv_logo);

            // An icon containing "." is treated as a server path appended to the image base URL.
            // Otherwise it is a mipmap name looked up by resource name. An empty icon loads
            // nothing.
            if (!TextUtils.isEmpty(item.getItemIcon())) {
                if (item.getItemIcon().contains(".")) {
                    Glide.with(SubAddressDetailsActivity.this).load(Config.getOpenNewImgApi() + item.getItemIcon()).error(R.mipmap.icon_space_logo).into(iv_logo);
                } else {
                    int imageInt = getResources().getIdentifier(item.getItemIcon(), "mipmap", getPackageName());
                    Glide.with(SubAddressDetailsActivity.this).load(imageInt).error(R.mipmap.icon_space_logo).into(iv_logo);
                }
            }

            tv_name.setText(item.getItemName());
            TextView tv_content = helper.getView(R.id.tv_content);
            TextView tv_value = helper.getView(R.id.tv_value);
            tv_value.setText("￥" + Utils.bigDecimalToChinese(new BigDecimal(item.getDailyPrice())));
            tv_content.setText("￥" + item.getItemTotalJPrice() + " | 已使用" + item.getWarrantyDays() + "天");

            helper.itemView.setOnClickListener(v -> {
                // The detail screen receives the item's id under the "itemId" extra.
                startActivity(new Intent(SubAddressDetailsActivity.this, ItemDetailsActivity.class).putExtra("itemId", item.getId()));
            });
        }
    }

}
