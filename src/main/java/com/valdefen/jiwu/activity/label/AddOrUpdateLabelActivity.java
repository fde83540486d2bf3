/*
 * Creates, renames, recolors or soft-deletes a tag in the local database. The "type" extra picks
 * the mode; in edit mode the passed entity both fills the form and is the object written back. The
 * color comes from a swatch grid whose index is pos. commit validates name and color, writes on a
 * worker thread and finishes on the UI thread, while deletion goes through DelAddressDialog, which
 * calls itemClickCallBack.
 */
package com.valdefen.jiwu.activity.label;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.databinding.ActivityAddOrUpdateLabelBinding;
import com.valdefen.jiwu.dialog.DelAddressDialog;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;
import com.valdefen.jiwu.utils.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * Adds a tag (type 1, with "listCount" as its sort value) or edits or deletes one passed in as
 * "jiwuTag" (type 2). Every change is written to the local database and logged for sync.
 */
public class AddOrUpdateLabelActivity extends BaseActivity implements DelAddressDialog.ItemClickCallBack {
    private ActivityAddOrUpdateLabelBinding binding;
    /**
     * type 2 means edit; any other value, including the default 0, adds a tag. listCount is used
     * only as the new tag's sort value.
     */
    private int type, listCount = 0;
    private List<String> colorList;
    private Adapter adapter;
    /**
     * Index into colorList shared with the adapter; -1 blocks commit until a swatch is tapped.
     */
    private int pos = -1;
    /**
     * The edited tag from the intent, or in add mode the tag built inside commit.
     */
    private JiwuTagEntity jiwuTagEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddOrUpdateLabelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        type = getIntent().getIntExtra("type", 0);
        // Tags use the same swatches as statuses; pos -1 means no color chosen yet.
        colorList = Arrays.asList(getResources().getStringArray(R.array.add_status_color));

        if (type == 2) {
            jiwuTagEntity = (JiwuTagEntity) getIntent().getSerializableExtra("jiwuTag");
            binding.tvBarTitle.setText("编辑标签");
            binding.tvDel.setVisibility(View.VISIBLE);
            // A stored color missing from the swatch list gives -1, so no swatch is marked and
            // commit asks for a color again.
            pos = colorList.indexOf(jiwuTagEntity.getTagColor());
            binding.editName.setText(jiwuTagEntity.getTagName());
        } else {
            binding.tvBarTitle.setText("新增标签");
            listCount = getIntent().getIntExtra("listCount", 0);
            binding.tvDel.setVisibility(View.GONE);
        }

        binding.rlClose.setOnClickListener(view -> finish());
        // Nine swatches per row.
        binding.rvColor.setLayoutManager(new GridLayoutManager(this, 9));
        binding.rvColor.setAdapter(adapter = new Adapter());
        adapter.setNewData(colorList);

        binding.tvDel.setOnClickListener(view -> {
            // The dialog returns through itemClickCallBack, which ignores its arguments and
            // deletes jiwuTagEntity.
            DelAddressDialog delAddressDialog = new DelAddressDialog(this, "删除操作不可逆，该标签下记录的所有数据，将会一并删除，一旦删除数据无法找回，是否确认删除吗？", jiwuTagEntity.getId());
            delAddressDialog.setItemClickCallBack(this);
            delAddressDialog.show();
        });
        binding.tvCommit.setOnClickListener(view -> commit());

        editTextSize();
        registerBackgroundColorViewButton(binding.tvCommit, 50);
        registerBackgroundColorViewBg(binding.rlAll, 0);
    }

    private void commit() {
        String name = binding.editName.getText().toString().trim();
        // The name is trimmed first, so whitespace alone counts as empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, "请输入标签名称");
            return;
        }
        if (pos == -1) {
            ToastUtils.showToast(this, "请选择标签颜色");
            return;
        }
        ThreadPoolManager.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(this);
            // Times are stored as whole seconds in an int.
            int now = (int) (System.currentTimeMillis() / 1000);
            if (type == 2) {
                jiwuTagEntity.setTagName(name);
                jiwuTagEntity.setTagColor(colorList.get(pos));
                jiwuTagEntity.setUpdateTime(now);
                db.jiwuTagDao().updateJiwuTag(jiwuTagEntity);
                // Each write is logged under "tag" with the local id so sync picks the change up.
                AppDatabase.insertOrUpdateDbLog(this, "tag", jiwuTagEntity.getId());
                ThreadPoolManager.runOnUiThread(() -> {
                    ToastUtils.showToast(this, "标签修改成功");
                    finish();
                });
                return;
            }
            // A new tag belongs to the stored member's current ledger, looked up on this worker
            // thread.
            LedgerWithPermission ledger = db.jiwuLedgerDao()
                    .getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
            jiwuTagEntity = new JiwuTagEntity();
            jiwuTagEntity.setLedgerId(ledger.getLedger().getLedgerId());
            // tagId stays 0 only until the insert returns a row id.
            jiwuTagEntity.setTagId(0);
            jiwuTagEntity.setSiteId(PreferenceUtils.getPrefInt(this, "site_id", 0));
            jiwuTagEntity.setMemberId(PreferenceUtils.getPrefInt(this, "member_id", 0));
            jiwuTagEntity.setTagName(name);
            jiwuTagEntity.setTagColor(colorList.get(pos));
            jiwuTagEntity.setIsDefault(0);
            jiwuTagEntity.setStatus(1);
            // With listCount 3, for example, the new tag gets sort 3.
            jiwuTagEntity.setSort(listCount);
            jiwuTagEntity.setCreateTime(now);
            // A fresh tag has update time 0; only edits set it.
            jiwuTagEntity.setUpdateTime(0);
            // The new row id also becomes the tag id, written back with a second update as the
            // status and category screens do.
            int id = (int) db.jiwuTagDao().insertJiwuTag(jiwuTagEntity);
            jiwuTagEntity.setId(id);
            jiwuTagEntity.setTagId(id);
            db.jiwuTagDao().updateJiwuTag(jiwuTagEntity);
            AppDatabase.insertOrUpdateDbLog(this, "tag", id);
            ThreadPoolManager.runOnUiThread(() -> {
                ToastUtils.showToast(this, "标签添加成功");
                finish();
            });
        });
    }

    /**
     * Confirmed delete: the tag gets a delete time instead of being removed, so sync can pass the
     * deletion on.
     */
    @Override
    public void itemClickCallBack(int type, int id) {
        ThreadPoolManager.execute(() -> {
            // The row keeps existing with a delete time in seconds; only the time changes.
            jiwuTagEntity.setDeleteTime((int) (System.currentTimeMillis() / 1000));
            AppDatabase.getInstance(this).jiwuTagDao().updateJiwuTag(jiwuTagEntity);
            AppDatabase.insertOrUpdateDbLog(this, "tag", jiwuTagEntity.getId());
            ThreadPoolManager.runOnUiThread(() -> {
                ToastUtils.showToast(this, "删除成功");
                finish();
            });
        });
    }

    private void editTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvDel);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvCommit);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvNamePrompt);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvColorPrompt);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvColorPromptTop);
    }

    /**
     * Grid of color swatches; the check mark shows on the one at pos.
     */
    private class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_status_color);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            TextView tvColor = helper.getView(R.id.tv_color);
            ImageView ivSelect = helper.getView(R.id.iv_select);
            // The check mark follows pos, so tapping a swatch redraws the grid to move it.
            ivSelect.setVisibility(pos == helper.getAdapterPosition() ? View.VISIBLE : View.GONE);

            // A 22dp radius on all eight values (x and y for each corner) rounds every corner of
            // the swatch.
            float radius = Utils.dpToPx(mContext, 22);
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
            // Each swatch string from the color array is parsed with Color.parseColor.
            shapeDrawable.getPaint().setColor(Color.parseColor(item));
            tvColor.setBackground(shapeDrawable);
            tvColor.setOnClickListener(view -> {
                // The position is read at click time, then the whole grid redraws so the old mark
                // clears.
                pos = helper.getAdapterPosition();
                notifyDataSetChanged();
            });
        }
    }
}
