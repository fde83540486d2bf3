/*
 * Edits one ledger passed in as the serialized "JiwuLedger" extra: it shows the ledger's icon,
 * name and description, then saves the edits or marks the ledger deleted. The field path holds the
 * chosen icon. It starts as the ledger's own icon, is replaced by a mipmap name picked in the
 * photo dialog or by the server path returned from an upload, and is copied into the ledger on
 * commit. An upload runs from onActivityResult to uploadImage to OkHttpManager.doPost, whose reply
 * comes back to onSucceed, onFail or onError. Database writes run on ThreadPoolManager's worker,
 * each followed by a "ledger" change-log entry, and the toast and finish run back on the UI
 * thread.
 */
package com.valdefen.jiwu.activity.space;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityUpdateSpaceBinding;
import com.valdefen.jiwu.dialog.DelAddressDialog;
import com.valdefen.jiwu.dialog.SelectPhotoDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuLedgerEntity;
import com.valdefen.jiwu.utils.PhotoBitmapUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class UpdateSpaceActivity extends BaseActivity implements DelAddressDialog.ItemClickCallBack, SelectPhotoDialog.ItemClickCallBackSelectPhoto, ResponseCallBack {
	private ActivityUpdateSpaceBinding binding;
	private JiwuLedgerEntity jiwuLedger;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityUpdateSpaceBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		jiwuLedger = (JiwuLedgerEntity) getIntent().getSerializableExtra("JiwuLedger");
		binding.rlClose.setOnClickListener(view -> finish());
		// Seeding path with the current icon lets a commit with no new picture keep the old icon
		// and pass the empty-icon check.
		path = jiwuLedger.getLedgerIcon();

		// An icon with no dot is read as a mipmap resource name, resolved by getIdentifier. Any
		// other value is read as a server path appended to the image base URL, e.g. "a/b.png"
		// loads Config.getOpenNewImgApi() + "a/b.png". The error drawable covers a failed load
		// either way.
		if (!TextUtils.isEmpty(jiwuLedger.getLedgerIcon()) && !jiwuLedger.getLedgerIcon().contains(".")) {
			int reId = getResources().getIdentifier(jiwuLedger.getLedgerIcon(), "mipmap", getPackageName());
			Glide.with(this).load(reId).error(R.mipmap.icon_space_logo).into(binding.ivLogo);
		} else {
			Glide.with(this).load(Config.getOpenNewImgApi() + jiwuLedger.getLedgerIcon()).error(R.mipmap.icon_space_logo).into(binding.ivLogo);
		}

		binding.editName.setText(jiwuLedger.getLedgerName());
		binding.editContent.setText(jiwuLedger.getLedgerDesc());
		// setText runs before the watcher is added in Onclick, so the counter for the pre-filled
		// description must be set here by hand.
		updateCharacterCount(binding.editContent.getText().toString());
		editTextSize();
		Onclick();
		registerBackgroundColorViewButton(binding.tvCommit, 50);
		registerBackgroundColorViewBg(binding.rlAll, 0);
	}

	private void Onclick() {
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

		binding.tvCommit.setOnClickListener(view -> {
			// The checks run in order (icon, name, description), and the first empty one shows a
			// toast and stops the save.
			if (TextUtils.isEmpty(path)) {
				ToastUtils.showToast(UpdateSpaceActivity.this, "账本图片不能为空");
				return;
			}
			if (TextUtils.isEmpty(binding.editName.getText().toString())) {
				ToastUtils.showToast(UpdateSpaceActivity.this, "账本名称不能为空");
				return;
			}
			if (TextUtils.isEmpty(binding.editContent.getText().toString())) {
				ToastUtils.showToast(UpdateSpaceActivity.this, "账本描述不能为空");
				return;
			}

			// The entity is changed on the UI thread before it is handed to the worker, so the
			// worker writes these values.
			jiwuLedger.setLedgerName(binding.editName.getText().toString());
			jiwuLedger.setLedgerDesc(binding.editContent.getText().toString());
			jiwuLedger.setLedgerIcon(path);
			// Update time is stored as whole seconds since the epoch, narrowed to int.
			jiwuLedger.setUpdateTime((int) (System.currentTimeMillis() / 1000));
			ThreadPoolManager.execute(() -> {
				try {
					AppDatabase.getInstance(UpdateSpaceActivity.this).jiwuLedgerDao().insertJiwuLedger(jiwuLedger);

					// The change-log entry is written only after the save call returns, so a save
					// that throws leaves no log entry.
					AppDatabase.insertOrUpdateDbLog(UpdateSpaceActivity.this, "ledger",jiwuLedger.getId());

					// Toast and finish must run on the UI thread. If either database call throws,
					// the catch shows the failure toast and the screen stays open.
					runOnUiThread(() -> {
						ToastUtils.showToast(UpdateSpaceActivity.this, "账本修改成功");
						finish();
					});

				} catch (Exception e) {
					runOnUiThread(() -> ToastUtils.showToast(UpdateSpaceActivity.this, "账本修改失败"));
				}
			});

		});

		// Confirming in this dialog calls back itemClickCallBack below, which performs the delete.
		binding.tvDel.setOnClickListener(view -> {
			delAddressDialog = new DelAddressDialog(this, "删除操作不可逆，该账本下记录的所有数据，将会一并删除，一旦删除数据无法找回，是否确认删除吗？", jiwuLedger.getId());
			delAddressDialog.setItemClickCallBack(this);
			delAddressDialog.show();
		});
		// The dialog reports its choice through ItemClickCallBackSelectPhoto. Gallery and camera
		// results arrive later in onActivityResult.
		binding.rlAddPhoto.setOnClickListener(view -> {
			selectPhotoDialog = new SelectPhotoDialog(this, 0);
			selectPhotoDialog.setItemClickCallBack(this);
			selectPhotoDialog.show();
		});
	}

	/**
	 * Shows the description length against 20, e.g. "hello" gives "5/20". The limit is only
	 * displayed here and is not enforced.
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
		TextSizeUtils.TitleBarTextSizeSP(this, binding.tvCommit);
		TextSizeUtils.TitleBarTextSizeSP(this, binding.tvDel);
		TextSizeUtils.TitleTextSizeSP(this, binding.tvSpaceNameLogo);
		TextSizeUtils.TitleTextSizeSP(this, binding.tvSpaceContentLogo);
		TextSizeUtils.ContentTextSizeSP(this, binding.tvCount);
	}


	private DelAddressDialog delAddressDialog;

	/**
	 * Soft delete: the held jiwuLedger gets a delete time and is updated in place rather than
	 * removed. The callback's type and id are not read.
	 */
	@Override
	public void itemClickCallBack(int type, int id) {
		ThreadPoolManager.execute(() -> {
			try {
				jiwuLedger.setDeleteTime((int) (System.currentTimeMillis() / 1000));
				AppDatabase.getInstance(UpdateSpaceActivity.this).jiwuLedgerDao().updateJiwuLedger(jiwuLedger);

				AppDatabase.insertOrUpdateDbLog(UpdateSpaceActivity.this, "ledger",jiwuLedger.getId());

				ThreadPoolManager.runOnUiThread(() -> {
					ToastUtils.showToast(UpdateSpaceActivity.this, "删除成功");
					finish();
				});

			} catch (Exception e) {
				ThreadPoolManager.runOnUiThread(() -> ToastUtils.showToast(UpdateSpaceActivity.this, "删除失败"));
			}
		});
	}

	private String path;

	@Override
	public void ItemClickCallBackSelectPhoto(int type, String path) {
		if (type == 1) {
			this.path = path;
			int reId = getResources().getIdentifier(path, "mipmap", getPackageName());
			Glide.with(UpdateSpaceActivity.this).load(reId).placeholder(R.mipmap.icon_space_logo).error(R.mipmap.icon_space_logo).into(binding.ivLogo);
		} else {
			cameraFile = new File(path);
		}
	}

	@Override
	public void onSucceed(String result, int id) {
		// Only the upload reply is handled. Its "path" field becomes the new icon and is previewed
		// through the image base URL, and the photo dialog is closed.
		if (id == HttpApi.UPLOAD_IMAGE_ID) {
			JSONObject jsonObject = JSON.parseObject(result);
			Timber.d("11111111111upload:" + result);
			if (selectPhotoDialog != null) {
				selectPhotoDialog.dismiss();
			}
			path = jsonObject.getString("path");
			Glide.with(UpdateSpaceActivity.this).load(Config.getOpenNewImgApi() + jsonObject.getString("path")).placeholder(R.mipmap.icon_space_logo).error(R.mipmap.icon_space_logo).into(binding.ivLogo);
		}
	}

	@Override
	public void onFail(int id, String result) {
		// A failed upload is only logged, so path keeps its previous icon.
		Timber.d("11111111111upload:" + result);
	}

	@Override
	public void onError(int id, String result) {
		Timber.d("11111111111upload:" + result);
	}

	/*选择图片*/
	private SelectPhotoDialog selectPhotoDialog;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A gallery result carries data; a camera result, with or without data, uses cameraFile
		// set earlier by the photo dialog. Every non-null picked path is rotated, compressed and
		// uploaded on its own, so each later reply replaces path.
		if (resultCode == RESULT_OK) {
			if (data != null && requestCode != REQUEST_CAMERA) {
				Bundle bundle = data.getExtras();
				if (requestCode == REQUEST_IMAGE) {
					resultList = bundle.getStringArrayList("select_result");
					for (String imgPath : resultList) {
						if (imgPath == null) {
							continue;
						}
						uploadImage(PhotoBitmapUtils.compressImage(this, PhotoBitmapUtils.amendRotatePhoto(imgPath)));
					}

				}
			} else {
				if (requestCode == REQUEST_CAMERA) {
					uploadImage(cameraFile);
				}
			}
		}
	}



	/**
	 * The MIME subtype is the text after the last dot, e.g. "photo.jpg" gives "image/jpg". A name
	 * with no dot gives lastIndexOf -1, so substring(0) uses the whole name as the subtype.
	 */
	private void uploadImage(File file) {
		int sp = file.getName().lastIndexOf(".");
		String suff = file.getName().substring(sp + 1);
		MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
				.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/" + suff), file)).build();
		// Passing this as the callback sends the reply, tagged with UPLOAD_IMAGE_ID, to onSucceed,
		// onFail or onError.
		OkHttpManager.getInstance().doPost(HttpApi.UPLOAD_IMAGE, HttpApi.UPLOAD_IMAGE_ID, body, this, this);
	}

	/**
	 * These are the request codes that onActivityResult branches on: gallery picks use
	 * REQUEST_IMAGE and the camera uses REQUEST_CAMERA.
	 */
	private static final int REQUEST_IMAGE = 3;
	private static final int REQUEST_CAMERA = 100;
	private ArrayList<String> resultList = new ArrayList<>();
	private File cameraFile;


}
