/*
 * Shows a three-level nested list built from the same list of three empty strings, so the rows
 * carry no data. Each outer row gets its own inner RecyclerView with a new Adapter2. Each Adapter2
 * row does the same with a new Adapter3, which binds nothing. The result is 3 × 3 × 3 = 27
 * innermost rows, showing their layouts as inflated.
 */
package com.valdefen.jiwu.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.databinding.ActivityTimeLineBinding;

import java.util.ArrayList;
import java.util.List;

public class TimeLineActivity extends BaseActivity {
    private ActivityTimeLineBinding binding;
    /**
     * A single list used by all three levels; its entries only set the row counts.
     */
    List<String> list = new ArrayList<>();
    private Adapter adapter;
    private Adapter2 adapter2;
    private Adapter3 adapter3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityTimeLineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        onClick();
        registerBackgroundColorViewBg(binding.rlAll, 0f);
    }

    private void onClick() {
        binding.rlClose.setOnClickListener(v -> {
            finish();
        });

        // Three empty entries, giving three rows at each level.
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        binding.rvTimeLine.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTimeLine.setAdapter(adapter = new Adapter());
        adapter.setNewData(list);
    }

    private class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_time_line_1);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            RecyclerView rv_time_line_2 = helper.getView(R.id.rv_time_line_2);
            rv_time_line_2.setLayoutManager(new LinearLayoutManager(TimeLineActivity.this));
            // A new adapter is created on each bind, so the field holds only the most recently
            // created one.
            rv_time_line_2.setAdapter(adapter2 = new Adapter2());
            // The shared list gives every second-level list three rows.
            adapter2.setNewData(list);
        }
    }

    private class Adapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter2() {
            super(R.layout.item_time_line_2);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            RecyclerView rv_time_line_3 = helper.getView(R.id.rv_time_line_3);
            rv_time_line_3.setLayoutManager(new LinearLayoutManager(TimeLineActivity.this));
            // As at the level above, each bind replaces the field with a new Adapter3 over the
            // same three entries.
            rv_time_line_3.setAdapter(adapter3 = new Adapter3());
            adapter3.setNewData(list);
        }
    }

    private class Adapter3 extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter3() {
            super(R.layout.item_time_line_3);
        }

        /**
         * No data is bound, so innermost rows show only what item_time_line_3 contains.
         */
        @Override
        protected void convert(final BaseViewHolder helper, String item) {

        }
    }
}
