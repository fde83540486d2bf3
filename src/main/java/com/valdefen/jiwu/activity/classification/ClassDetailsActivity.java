/*
 * Shows the active items of one category in the current ledger as a two-column grid, filtered by a
 * search box. onCreate reads the category id and name from the launching intent, builds the grid
 * and loads once with an empty search. After that, each text change stores the text in the search
 * field and queries again. The adapter binds each row, fetches its status label in a separate
 * background lookup, and opens the item details screen on tap.
 */
package com.valdefen.jiwu.activity.classification;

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
import com.valdefen.jiwu.databinding.ActivityClassDetailsBinding;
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

public class ClassDetailsActivity extends BaseActivity {


    /**
     * Defaults to 0 when the intent has no "categoryId" extra, and is passed unchanged to every
     * item query.
     */
    private int categoryId = 0;
    /**
     * Shared by getData's UI callback and the adapter, and cleared and refilled only on the UI
     * thread.
     */
    List<JiwuItemEntity> list = new ArrayList<>();
    private Adapter adapter;
    private ActivityClassDetailsBinding binding;
    /**
     * Holds the latest search text, which getData compares against the text a query was started
     * with.
     */
    private String search = "";
    private String categoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        categoryId = getIntent().getIntExtra("categoryId", 0);
        categoryName = getIntent().getStringExtra("categoryName");
        binding.tvBarTitle.setText(categoryName);

        binding.rvItem.setLayoutManager(new GridLayoutManager(ClassDetailsActivity.this, 2));
        adapter = new Adapter();
        binding.rvItem.setAdapter(adapter);
        binding.rlClose.setOnClickListener(view -> finish());
        // The first load uses an empty search and runs before the watcher is attached, so the grid
        // fills when the screen opens.
        getData(search);
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                search = editable.toString();
                // The clear icon and its parent container are hidden together while the box is
                // empty and shown together otherwise.
                if (editable.toString().equals("")) {
                    binding.ivClose.setVisibility(View.GONE);
                    ((View) binding.ivClose.getParent()).setVisibility(View.GONE);
                } else {
                    binding.ivClose.setVisibility(View.VISIBLE);
                    ((View) binding.ivClose.getParent()).setVisibility(View.VISIBLE);
                }
                getData(search);
            }
        });
        // Setting empty text fires afterTextChanged, which hides the icon and reloads the
        // unfiltered list.
        binding.ivClose.setOnClickListener(view -> binding.editSearch.setText(""));
        registerBackgroundColorViewBg(binding.rlAll,0);
    }

    /**
     * Runs both queries on a worker thread and swaps the list on the UI thread. Each keystroke
     * starts its own query, and a result is applied only if its search text is still current.
     */
    private void getData(String search) {
        ThreadPoolManager.execute(() -> {
            // The current ledger for the stored "member_id" preference (default 0) is looked up on
            // every call, and its ledger id scopes the item query.
            LedgerWithPermission defaultLedgerWithPermission = AppDatabase.getInstance(ClassDetailsActivity.this)
                    .jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(ClassDetailsActivity.this, "member_id", 0));
            List<JiwuItemEntity> jiwuItemEntities = AppDatabase.getInstance(ClassDetailsActivity.this).jiwuItemDao()
                    .getAllActiveItemsOrderByName(defaultLedgerWithPermission.getLedger().getLedgerId(), search, categoryId, 0);
            runOnUiThread(() -> {
                // Example: typing "ab" quickly starts queries for "a" and "ab". If the "a" query
                // finishes last, the field holds "ab", so that callback returns and the grid keeps
                // the "ab" result.
                if (!search.equals(ClassDetailsActivity.this.search)) {
                    return;
                }
                list.clear();
                list.addAll(jiwuItemEntities);
                // On an empty result only the visibility changes: the empty-state view is shown
                // and the adapter receives no new data.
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

    private class Adapter extends BaseQuickAdapter<JiwuItemEntity, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_home_double);
        }

        @Override
        protected void convert(final BaseViewHolder helper, JiwuItemEntity item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_label = helper.getView(R.id.tv_label);
            TextSizeUtils.TitleTextSizeSP(mContext, tv_name);
            TextSizeUtils.ContentTextSizeSP(mContext, tv_label);
            // The status lookup is asynchronous while rows are recycled, so a late result is
            // applied only if the row is still bound to the same item.
            tv_label.setTag(R.id.tv_label, item);
            ThreadPoolManager.execute(() -> {
                JiwuStatusEntity jiwuStatusEntity = AppDatabase.getInstance(ClassDetailsActivity.this)
                        .jiwuStatusDao().getJiwuStatusByfuwuId(item.getStatusId());
                runOnUiThread(() -> {
                    if (tv_label.getTag(R.id.tv_label) != item) {
                        return;
                    }
                    tv_label.setText(jiwuStatusEntity.getStatusName());
                    // The radii come in x/y pairs for the top-left, top-right, bottom-right and
                    // bottom-left corners, so only the top-right and bottom-left corners are
                    // rounded by 14dp.
                    float[] outerRadii = new float[]{0, 0, Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14), 0, 0, Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14)};
                    ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));
                    // The stored status colour must be in a format Color.parseColor accepts, such
                    // as "#RRGGBB".
                    shapeDrawable.getPaint().setColor(Color.parseColor(jiwuStatusEntity.getStatusColor()));
                    tv_label.setBackground(shapeDrawable);
                });
            });

            ImageView imageView = helper.getView(R.id.iv_logo);
            // When the icon is empty, no image load is issued and the view is cleared.
            if (!TextUtils.isEmpty(item.getItemIcon())) {
                // An icon name containing a dot is loaded from the URL built by
                // Config.getOpenNewImgApi(). Any other name is treated as a mipmap resource name,
                // and both paths show icon_space_logo on error.
                if (item.getItemIcon().contains(".")) {
                    Glide.with(ClassDetailsActivity.this).load(Config.getOpenNewImgApi() + item.getItemIcon()).error(R.mipmap.icon_space_logo).into(imageView);
                } else {
                    // getIdentifier returns 0 when no mipmap of this package has that name.
                    int resourceId = getResources().getIdentifier(item.getItemIcon(), "mipmap", getPackageName());
                    Glide.with(ClassDetailsActivity.this).load(resourceId).error(R.mipmap.icon_space_logo).into(imageView);
                }
            } else {
                Glide.with(ClassDetailsActivity.this).clear(imageView);
            }
            tv_name.setText(item.getItemName());
            TextView content = helper.getView(R.id.tv_content);
            TextView value = helper.getView(R.id.tv_value);
            // The daily price is parsed into a BigDecimal and formatted by
            // Utils.bigDecimalToChinese behind a yuan sign.
            value.setText("￥" + Utils.bigDecimalToChinese(new BigDecimal(item.getDailyPrice())));
            // The second line joins the total price and the warranty day count into one string.
            content.setText("￥" + item.getItemTotalJPrice() + " | 已使用" + item.getWarrantyDays() + "天");
            // A tap opens ItemDetailsActivity with the item's id under the "itemId" extra.
            helper.itemView.setOnClickListener(view -> {
                startActivity(new Intent(ClassDetailsActivity.this, ItemDetailsActivity.class).putExtra("itemId", item.getId()));
            });
        }
    }
}
