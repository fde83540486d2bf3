/*
 * Searches the current ledger's active items in the local database as the user types and shows the
 * matches in a two-column grid. Each text change starts a background query. Its result is applied
 * on the UI thread only if its query still equals the latest text in search, so out-of-order
 * results never overwrite newer ones. Each card then loads its status label in a separate
 * background lookup, guarded by a view tag against recycled views. Item icons are either remote
 * image paths or the names of bundled mipmap resources.
 */
package com.valdefen.jiwu.activity;

import android.annotation.SuppressLint;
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
import com.valdefen.jiwu.databinding.ActivitySearchBinding;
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

public class SearchActivity extends BaseActivity {
    private Adapter adapter;
    private ActivitySearchBinding binding;
    List<JiwuItemEntity> list = new ArrayList<>();
    /**
     * Latest query text, written only on the UI thread and read there to drop stale results.
     */
    private String search = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter = new Adapter());
        binding.tvClose.setOnClickListener(v -> finish());
        // Runs a query once with the empty text before any typing.
        getData(search);

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing by the close icon, updates search before the new
                // query starts, so older queries become stale.
                search = editable.toString();
                binding.ivClose.setVisibility(search.isEmpty() ? View.GONE : View.VISIBLE);
                ((View) binding.ivClose.getParent()).setVisibility(search.isEmpty() ? View.GONE : View.VISIBLE);
                getData(search);
            }
        });

        binding.ivClose.setOnClickListener(v -> {
            // Clearing the text goes through afterTextChanged, which hides the icon and reruns the
            // query with empty text.
            binding.editSearch.setText("");
        });

        registerBackgroundColorViewBg(binding.rlAll, 0f);
    }

    /**
     * The list is replaced on the UI thread. Results of a search whose query is no longer the
     * current one are dropped.
     */
    private void getData(String search) {
        ThreadPoolManager.execute(() -> {
            // The ledger is found through the stored member_id, with 0 used when the preference is
            // missing.
            LedgerWithPermission ledger = AppDatabase.getInstance(this).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
            List<JiwuItemEntity> maps = AppDatabase.getInstance(this).jiwuItemDao().getAllActiveItemsOrderByName(ledger.getLedger().getLedgerId(), search, 0, 0);
            ThreadPoolManager.runOnUiThread(() -> {
                // Example: typing "a" then "ab" starts two queries. If the "a" query finishes
                // last, search already holds "ab", so its result is dropped.
                if (!search.equals(SearchActivity.this.search)) {
                    return;
                }
                // Copies the result into a new list, so the adapter never holds the list the DAO
                // returned.
                list = new ArrayList<>(maps);
                boolean isEmpty = list.isEmpty();
                binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                binding.llNull.llNull.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                // On an empty result the adapter keeps its old rows, but the grid is hidden.
                if (!isEmpty) {
                    adapter.setNewData(list);
                }
            });
        });
    }

    private class Adapter extends BaseQuickAdapter<JiwuItemEntity, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_home_double);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(final BaseViewHolder helper, JiwuItemEntity item) {
            TextView textView = helper.getView(R.id.tv_name);
            TextView tv_label = helper.getView(R.id.tv_label);
            //设置字体大小
            TextSizeUtils.TitleTextSizeSP(mContext, textView);
            TextSizeUtils.ContentTextSizeSP(mContext, tv_label);

            // The status label is looked up per bind on a pool thread. A late result is applied
            // only if the recycled view is still bound to the same item.
            tv_label.setTag(R.id.tv_label, item);
            ThreadPoolManager.execute(() -> {
                JiwuStatusEntity statusEntity = AppDatabase.getInstance(SearchActivity.this).jiwuStatusDao().getJiwuStatusByfuwuId(item.getStatusId());
                ThreadPoolManager.runOnUiThread(()->{
                    // Identity check: a recycled view that now shows another item ignores this
                    // result.
                    if (tv_label.getTag(R.id.tv_label) != item) {
                        return;
                    }
                    tv_label.setText(statusEntity.getStatusName());
                    //圆角
                    ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{0, 0, Utils.dpToPx(mContext,8),
                            Utils.dpToPx(mContext,8), 0, 0, Utils.dpToPx(mContext,8), Utils.dpToPx(mContext,8)}, null, null));
                    // Color.parseColor throws IllegalArgumentException for a status color string
                    // it cannot parse.
                    shapeDrawable.getPaint().setColor(Color.parseColor(statusEntity.getStatusColor()));
                    tv_label.setBackground(shapeDrawable);
                });
            });

            ImageView iv_logo = helper.getView(R.id.iv_logo);
            String itemIcon = item.getItemIcon();
            if (!TextUtils.isEmpty(itemIcon)){
                // An icon containing a dot is treated as a remote image path. Any other non-empty
                // value is looked up as a mipmap name, and getIdentifier returns 0 when no such
                // resource exists, which leaves the error image showing.
                if (itemIcon.contains(".")){
                    Glide.with(SearchActivity.this).load(Config.getOpenNewImgApi() + item.getItemIcon()).error(R.mipmap.icon_space_logo).into(iv_logo);
                }else {
                    int resourceId = getResources().getIdentifier(itemIcon, "mipmap", getPackageName());
                    Glide.with(SearchActivity.this).load(resourceId).error(R.mipmap.icon_space_logo).into(iv_logo);
                }
            }else {
                // With no icon, only the image base is loaded, and the person placeholder appears
                // if that fails.
                Glide.with(SearchActivity.this).load(Config.getOpenNewImgApi() + item.getItemIcon()).error(R.mipmap.icon_person_defult).into(iv_logo);
            }
            textView.setText(item.getItemName());

            TextView tv_content = helper.getView(R.id.tv_content);
            TextView tv_value = helper.getView(R.id.tv_value);
            // The daily price goes through BigDecimal and is written in Chinese with
            // Utils.bigDecimalToChinese.
            tv_value.setText("￥" + Utils.bigDecimalToChinese(new BigDecimal(item.getDailyPrice())));
            tv_content.setText("￥" + item.getItemTotalJPrice() + " | 已使用" + item.getWarrantyDays() + "天");
            helper.itemView.setOnClickListener(v -> {
                // Only the item id is passed; the details screen receives it under the "itemId"
                // extra.
                startActivity(new Intent(SearchActivity.this, ItemDetailsActivity.class).putExtra("itemId", item.getId()));
            });
        }
    }

}
