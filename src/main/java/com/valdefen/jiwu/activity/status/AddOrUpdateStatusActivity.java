/*
 * Builds or edits a status with a name, a description and a colour chosen from a fixed palette.
 * The palette comes from the add_status_color string array and is shown in a 9-column grid. The
 * shared field pos marks the selected colour, is set by the grid's click handler, and is read both
 * when cells are drawn and on commit. On commit, after validation, a worker task loads the current
 * ledger for the stored member id, then either inserts a new status into it or updates the passed
 * one. Each write is followed by a "status" change-log entry.
 */
package com.valdefen.jiwu.activity.status;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.databinding.ActivityAddOrUpdateStatusBinding;
import com.valdefen.jiwu.dialog.DelAddressDialog;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;
import com.valdefen.jiwu.utils.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * Adds a status (type 1) or edits or deletes one passed in as "jiwuStatus" (type 2). Each change is
 * written to the local database and logged for sync.
 */
public class AddOrUpdateStatusActivity extends BaseActivity implements DelAddressDialog.ItemClickCallBack {
	private ActivityAddOrUpdateStatusBinding binding;
	/**
	 * For new statuses, listCount (the "listCount" extra) becomes the sort value, so a ledger
	 * holding 3 statuses places the new one at sort 3.
	 */
	private int type, listCount = 0;
	List<String> colorList;
	private Adapter adapter;
	/**
	 * A pos of -1 means no colour is chosen, and commit refuses to save until one is picked.
	 */
	private int pos = -1;
	private String color;

	private JiwuStatusEntity jiwuStatusEntity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityAddOrUpdateStatusBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		type = getIntent().getIntExtra("type", 0);
		// Every entry is passed to Color.parseColor when drawn, so each must be a colour string it
		// accepts, or it throws IllegalArgumentException.
		colorList = Arrays.asList(getResources().getStringArray(R.array.add_status_color));

		if (type == 1) {
			binding.tvBarTitle.setText("新增状态");
			listCount = getIntent().getIntExtra("listCount", 0);
			Float radius = Utils.dpToPx(this, 8);
			ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
			shapeDrawable.getPaint().setColor(Color.parseColor("#000000"));
			// A new status has nothing to delete, so the delete button is hidden.
			binding.tvDel.setVisibility(View.GONE);

		} else if (type == 2) {
			jiwuStatusEntity = (JiwuStatusEntity) getIntent().getSerializableExtra("jiwuStatus");
			color = jiwuStatusEntity.getStatusColor();
			binding.tvBarTitle.setText("编辑状态");

			binding.tvDel.setVisibility(View.VISIBLE);
			binding.tvDel.setOnClickListener(view -> {
				DelAddressDialog delAddressDialog = new DelAddressDialog(this, "删除操作不可逆，该状态下记录的所有数据，将会一并删除，一旦删除数据无法找回，是否确认删除吗？", jiwuStatusEntity.getId());
				delAddressDialog.setItemClickCallBack(this);
				delAddressDialog.show();
			});

			// Finds the stored colour's index in the palette. If there is no match, pos stays -1
			// and the user must pick again. If a colour appears more than once, the last match
			// wins.
			for (int i = 0; i < colorList.size(); i++) {
				if (colorList.get(i).equals(color)) {
					pos = i;
				}
			}

			binding.editName.setText(jiwuStatusEntity.getStatusName());
			binding.editContent.setText(jiwuStatusEntity.getStatusDesc());
			// Set by hand because the watcher is added only later in onCreate.
			updateCharacterCount(binding.editContent.getText().toString());

			registerBackgroundColorViewBg(binding.rlAll, 0);

		}

		binding.rlClose.setOnClickListener(view -> finish());

		// Nine colour cells per row.
		binding.rvColor.setLayoutManager(new GridLayoutManager(this, 9));
		binding.rvColor.setAdapter(adapter = new Adapter());
		adapter.setNewData(colorList);


		binding.editContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int after) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				updateCharacterCount(editable.toString());
			}
		});

		editTextSize();

		registerBackgroundColorViewButton(binding.tvCommit, 50);

		/**
		 * 点击提交，判断数据填充成功添加
		 */
		binding.tvCommit.setOnClickListener(view -> {
			// The checks run in order (description, name, colour), and the first one that fails
			// shows a toast and stops the save.
			if (TextUtils.isEmpty(binding.editContent.getText().toString())) {
				ToastUtils.showToast(AddOrUpdateStatusActivity.this, "请输入状态内容");
				return;
			}
			if (TextUtils.isEmpty(binding.editName.getText().toString())) {
				ToastUtils.showToast(AddOrUpdateStatusActivity.this, "请输入状态名称");
				return;
			}
			if (pos == -1) {
				ToastUtils.showToast(AddOrUpdateStatusActivity.this, "请选择状态颜色");
				return;
			}
			// The ledger lookup runs off the UI thread, and the actual write is queued as a second
			// worker task.
			ThreadPoolManager.execute(() -> {
				jiwuLedgerEntity = AppDatabase.getInstance(this).jiwuLedgerDao()
						.getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(AddOrUpdateStatusActivity.this, "member_id", 0));
				if (type == 1) {
					// Add status
					int site_id = PreferenceUtils.getPrefInt(AddOrUpdateStatusActivity.this, "site_id", 0);
					int member_id = PreferenceUtils.getPrefInt(AddOrUpdateStatusActivity.this, "member_id", 0);
					jiwuStatusEntity = new JiwuStatusEntity();
					// A new status is attached to the current ledger found for this member.
					jiwuStatusEntity.setLedgerId(jiwuLedgerEntity.getLedger().getLedgerId());
					// Zero is a placeholder that is replaced with the generated row id after the
					// insert.
					jiwuStatusEntity.setStatusId(0);
					jiwuStatusEntity.setSiteId(site_id);
					jiwuStatusEntity.setMemberId(member_id);
					jiwuStatusEntity.setStatusName(binding.editName.getText().toString());
					jiwuStatusEntity.setStatusDesc(binding.editContent.getText().toString());
					jiwuStatusEntity.setStatusColor(colorList.get(pos));
					jiwuStatusEntity.setIsDefault(0);
					jiwuStatusEntity.setStatus(1);
					jiwuStatusEntity.setSort(listCount);
					jiwuStatusEntity.setCreateTime((int) (System.currentTimeMillis() / 1000));
					jiwuStatusEntity.setUpdateTime(0);
					ThreadPoolManager.execute(() -> {
						// The insert's returned row id is narrowed to int and used as both id and
						// statusId. The follow-up update then stores that statusId in the row, and
						// the log entry is keyed by the same id.
						int i = (int) AppDatabase.getInstance(AddOrUpdateStatusActivity.this).jiwuStatusDao().insertJiwuStatus(jiwuStatusEntity);
						jiwuStatusEntity.setId(i);
						jiwuStatusEntity.setStatusId(i);

						AppDatabase.insertOrUpdateDbLog(AddOrUpdateStatusActivity.this, "status",jiwuStatusEntity.getId());

						AppDatabase.getInstance(AddOrUpdateStatusActivity.this).jiwuStatusDao().updateJiwuStatus(jiwuStatusEntity);
						ThreadPoolManager.runOnUiThread(() -> {
							ToastUtils.showToast(AddOrUpdateStatusActivity.this, "状态添加成功");
							finish();
						});
					});

				} else {
					// Editing changes the entity passed in through the intent, so its id, ledger
					// and sort stay as they were.
					jiwuStatusEntity.setStatusName(binding.editName.getText().toString());
					jiwuStatusEntity.setStatusDesc(binding.editContent.getText().toString());
					jiwuStatusEntity.setStatusColor(colorList.get(pos));
					jiwuStatusEntity.setUpdateTime((int) (System.currentTimeMillis() / 1000));

					ThreadPoolManager.execute(() -> {
						AppDatabase.getInstance(AddOrUpdateStatusActivity.this).jiwuStatusDao().updateJiwuStatus(jiwuStatusEntity);

						AppDatabase.insertOrUpdateDbLog(AddOrUpdateStatusActivity.this, "status",jiwuStatusEntity.getId());

						ThreadPoolManager.runOnUiThread(() -> {
							ToastUtils.showToast(AddOrUpdateStatusActivity.this, "状态修改成功");
							finish();
						});
					});
				}
			});

		});

	}

	/**
	 * Filled on the worker thread at commit and read only inside that same task.
	 */
	private LedgerWithPermission jiwuLedgerEntity;

	/**
	 * Shows the description length against 20, e.g. "hi" gives "2/20". It only displays the count.
	 */
	private void updateCharacterCount(String content) {
		if (!TextUtils.isEmpty(content)) {
			binding.tvCount.setText(content.length() + "/20");
		} else {
			binding.tvCount.setText("0/20");
		}
	}

	private void editTextSize() {
		TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
		TextSizeUtils.TitleBarTextSizeSP(this, binding.tvDel);
		TextSizeUtils.TitleBarTextSizeSP(this, binding.tvCommit);
		TextSizeUtils.TitleTextSizeSP(this, binding.tvNamePrompt);
		TextSizeUtils.TitleTextSizeSP(this, binding.tvContentPrompt);
		TextSizeUtils.TitleTextSizeSP(this, binding.tvColorPrompt);
		TextSizeUtils.TitleTextSizeSP(this, binding.tvColorPromptTop);
	}


	/**
	 * Draws each palette string as a rounded 22dp swatch and shows the tick only on the cell at
	 * index pos. A tap sets pos and redraws every cell, so only one tick is visible at a time.
	 */
	private class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
		public Adapter() {
			super(R.layout.item_status_color);
		}

		@Override
		protected void convert(final BaseViewHolder helper, String item) {
			TextView tvColor = helper.getView(R.id.tv_color);
			ImageView ivSelect = helper.getView(R.id.iv_select);
			if (pos == helper.getAdapterPosition()) {
				ivSelect.setVisibility(View.VISIBLE);
			} else {
				ivSelect.setVisibility(View.GONE);
			}

			Float radius = Utils.dpToPx(mContext, 22);
			ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
			shapeDrawable.getPaint().setColor(Color.parseColor(item));
			tvColor.setBackground(shapeDrawable);

			// The listener is attached on every bind and reads the holder's current adapter
			// position, so it stays right after the cells are redrawn.
			tvColor.setOnClickListener(view -> {
				pos = helper.getAdapterPosition();
				notifyDataSetChanged();
			});


		}

	}

	/**
	 * Confirmed delete: the status gets a delete time and stays as a row, so sync passes the
	 * deletion on.
	 */
	@Override
	public void itemClickCallBack(int type, int id) {
		// Only the edit path attaches the delete button, so jiwuStatusEntity here is always the
		// status passed in the intent.
		ThreadPoolManager.execute(() -> {
			jiwuStatusEntity.setDeleteTime((int) (System.currentTimeMillis() / 1000));
			AppDatabase.getInstance(this).jiwuStatusDao().updateJiwuStatus(jiwuStatusEntity);
			AppDatabase.insertOrUpdateDbLog(this, "status", jiwuStatusEntity.getId());
			ThreadPoolManager.runOnUiThread(() -> {
				ToastUtils.showToast(this, "删除成功");
				finish();
			});
		});
	}
}
