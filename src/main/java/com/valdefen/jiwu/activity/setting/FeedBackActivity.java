/*
 * Collects a feedback submission: a chosen type label, free-text content, a phone or other
 * contact, and up to ten uploaded images. It posts them and then opens the scoring screen with the
 * id the server returns. On create it requests the type list and a notice text, which fill the
 * label grid and the header. Picked images are rotated, compressed and uploaded one request each,
 * and each upload reply appends the returned path to listphoto, which the photo grid shows.
 * listphoto keeps a trailing add cell (type 2) while it holds fewer than ten images, and
 * submission sends only the type-1 paths, comma-joined.
 */
package com.valdefen.jiwu.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.CustomerServiceCenterActivity;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.FeedBackConfigBean;
import com.valdefen.jiwu.bean.PhotoBean;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityFeedBackBinding;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PhotoBitmapUtils;
import com.valdefen.jiwu.utils.PhotoItemDecoration;
import com.valdefen.jiwu.utils.RoundedBorderDrawable;
import com.valdefen.jiwu.utils.StatusBarUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ToastUtils;
import com.valdefen.jiwu.utils.Utils;
import com.valdefen.jiwu.utils.phone.MultiImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Serves as its own ResponseCallBack only for image uploads. The config and submit requests use
 * anonymous callbacks, so onSucceed here handles UPLOAD_IMAGE_ID replies.
 */
public class FeedBackActivity extends BaseActivity implements ResponseCallBack {

    private ActivityFeedBackBinding binding;
    private int statusHeight;
    private Adapter adapter;
    private AdapterPhoto adapterPhoto;
    /**
     * Backs the photo grid: uploaded images (item type 1) in the order their replies arrive, then
     * one add cell (type 2) whose photo text is a placeholder that is never sent.
     */
    List<PhotoBean> listphoto = new ArrayList<>();
    /**
     * Request code for the image selector, matched in onActivityResult.
     */
    private static final int REQUEST_IMAGE_TWO = 4;
    private ArrayList<String> resultListBottom = new ArrayList<>();
    /**
     * Type labels from the config reply; pos indexes into this list.
     */
    List<String> list = new ArrayList<>();
    /**
     * Index of the highlighted type label. It starts at 0, so the first type is selected by
     * default, and it is sent only if it lies within list.
     */
    private int pos = 0 ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusHeight = StatusBarUtils.getStatusBarHeight(this);
        binding.rlBar.setPadding(0, statusHeight, 0, 0);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.rvLabel.setLayoutManager(layoutManager);

        adapter = new Adapter();
        binding.rvLabel.setAdapter(adapter);
        binding.ivClose.setOnClickListener(view -> {
            finish();
        });

        // Seeds the grid with the add cell alone, so an empty form shows just the add button.
        PhotoBean photoBean3 = new PhotoBean();
        photoBean3.setItemType(2);
        photoBean3.setPhoto("111");
        listphoto.add(photoBean3);
        PhotoItemDecoration photoItemDecoration = new PhotoItemDecoration(this);
        binding.rvPhoto.addItemDecoration(photoItemDecoration);
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        adapterPhoto = new AdapterPhoto(listphoto);
        binding.rvPhoto.setAdapter(adapterPhoto);
        // After the first layout pass of the photo grid, the decoration is reset and every cell is
        // rebound once.
        binding.rvPhoto.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器，避免重复调用
                binding.rvPhoto.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                photoItemDecoration.reset();
                adapterPhoto.notifyDataSetChanged();
            }
        });
        editTextSize();
        onClick();
        // Top background fades from the theme's selected color to a fully transparent grey.
        int[] colors = {
                GlobalColorManager.getSelectedColor(this),
                Color.parseColor("#00F6F6F6")
        };
        binding.tvTopBg.setBackground(createLinearGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM));
        registerBackgroundColorViewButton(binding.tvCommit, 30);
        // The label grid stays empty until this reply arrives.
        getFeedBack();
        binding.tvCommit.setOnClickListener(view -> {
            // Content must be non-empty, and at least one of phone or other contact must be
            // filled. Either failure shows a toast and sends nothing.
            if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                ToastUtils.showToast(this, "请输入反馈内容");
                return;
            }
            if (TextUtils.isEmpty(binding.editPhone.getText().toString())&&TextUtils.isEmpty(binding.editQt.getText().toString())) {
                ToastUtils.showToast(this, "请输入联系方式或其他联系方式");
                return;
            }
            postFeedBack();

        });
        registerBackgroundColorViewBg(binding.rlAll,0);
        registerBackgroundColorViewButton(binding.rlKf,30);

        binding.rlKf.setOnClickListener(view -> {
            startActivity(new Intent(this, CustomerServiceCenterActivity.class));
        });
    }

    /**
     * Posts the form fields. type is list.get(pos); if the config request failed or returned no
     * types, the feedback goes without a type.
     */
    private void postFeedBack() {
        FormBody.Builder params = new FormBody.Builder();
        params.add("type", pos < list.size() ? list.get(pos) : "");
        params.add("image", getPhotoString(listphoto));
        params.add("content", binding.etContent.getText().toString());
        params.add("mobile", binding.editPhone.getText().toString());
        params.add("other", binding.editQt.getText().toString());
        FormBody formBody = params.build();
        OkHttpManager.getInstance().doPost(HttpApi.FEED_BACK, HttpApi.FEED_BACK_ID, formBody, FeedBackActivity.this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int resultId) {
                // The reply must be a JSON object with an id. That id and the header notice text
                // go to the scoring screen, which posts the score against that id, and this screen
                // closes.
                JSONObject jsonObject = JSON.parseObject(object);
                ToastUtils.showToast(FeedBackActivity.this, "提交成功");
                startActivity(new Intent(FeedBackActivity.this, FeedBackScoringActivity.class)
                        .putExtra("content", binding.tvTopcontent.getText().toString())
                        .putExtra("id", jsonObject.getString("id"))
                );
                finish();
            }

            @Override
            public void onFail(int codeId, String strMsg) {
                Log.d("onSucceed: ", strMsg);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.d("onSucceed: ", errorMsg);
            }
        });
    }

    private void getFeedBack() {
        OkHttpManager.getInstance().doGet(HttpApi.FEED_BACK_CONFIG, HttpApi.FEED_BACK_CONFIG_ID, "platform_code=Android", FeedBackActivity.this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int resultId) {
                // Replaces the label list with the server's types and the header text with its
                // mark. Failures leave the list empty, so postFeedBack then sends an empty type.
                FeedBackConfigBean feedBackConfigBean = JSON.parseObject(object, FeedBackConfigBean.class);
                list.clear();
                list.addAll(feedBackConfigBean.getType());
                adapter.setNewData(list);
                binding.tvTopcontent.setText(feedBackConfigBean.getMark());
            }

            @Override
            public void onFail(int codeId, String strMsg) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    private void onClick() {

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 200, e.g. 35 characters gives
                // "35/200", and clearing the field gives "0/200".
                if (!TextUtils.isEmpty(s.toString()))
                    binding.tvCount.setText(s.length() + "/200");
                else
                    binding.tvCount.setText("0/200");
            }
        });
    }

    private void editTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvTyxdy);
        TextSizeUtils.ContentTextSizeSP(this, binding.tvTopcontent);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvWtmsLogo);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvPhoneLogo);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvUploadPhotoLogo);
        TextSizeUtils.ContentTextSizeSP(this, binding.tvPhotoContent);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvPhoneLogo);
        TextSizeUtils.TitleTextSizeSP(this, binding.tvQtlogo);

    }

    @Override
    public void onSucceed(String object, int resultId) {
        // Only upload replies change the grid: the path in the reply becomes a new image cell.
        if (resultId == HttpApi.UPLOAD_IMAGE_ID) {
            JSONObject jsonObject = JSON.parseObject(object);
            PhotoBean photoBean = new PhotoBean();
            photoBean.setPhoto(jsonObject.getString("path"));
            photoBean.setItemType(1);
            // Drops the trailing add cell before appending so the image lands after existing
            // images, then re-adds the add cell while the list has under ten entries. Trace: nine
            // images plus the add cell is ten entries; the next upload removes the add cell
            // (nine), appends the image (ten) and adds no add cell, so the grid holds exactly ten
            // images.
            if (!listphoto.isEmpty()) {
                if (listphoto.get(listphoto.size() - 1).getItemType() == 2) {
                    listphoto.remove(listphoto.size() - 1);
                }
            }
            listphoto.add(photoBean);
            if (listphoto.size()<10){
                PhotoBean photoBean3 = new PhotoBean();
                photoBean3.setItemType(2);
                photoBean3.setPhoto("111");
                listphoto.add(photoBean3);
            }
            adapterPhoto.notifyDataSetChanged();
        }
        Timber.d("11111111111upload:" + object);
    }

    @Override
    public void onFail(int codeId, String strMsg) {
        Timber.d("11111111111upload:" + strMsg);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Timber.d("11111111111upload:" + errorMsg);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (requestCode == REQUEST_IMAGE_TWO) {
                resultListBottom = bundle.getStringArrayList("select_result");
                Log.d("onActivityResult: ", resultListBottom.size() + "");
                // Each non-null path is rotated upright, compressed and uploaded in its own
                // request. Each reply appends one cell, so the grid order follows the order in
                // which replies arrive.
                for (String path : resultListBottom) {
                    if (path == null) {
                        continue;
                    }
                    File file = new File(PhotoBitmapUtils.amendRotatePhoto(path));
                    file = PhotoBitmapUtils.compressImage(this, file);
                    uploadImage(file);
                }
            }
        }
    }
    //上传图片
    private void uploadImage(File file) {
        // The MIME subtype is the text after the last dot, e.g. "a.jpg" gives image/jpg. A name
        // with no dot gives lastIndexOf -1, so the whole name becomes the subtype.
        int position = file.getName().lastIndexOf(".");
        String extension = file.getName().substring(position + 1);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + extension), file);

        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), requestFile)
                .build();
        // Passes this activity as the callback, so the reply reaches onSucceed above with
        // UPLOAD_IMAGE_ID.
        OkHttpManager.getInstance().doPost(HttpApi.UPLOAD_IMAGE, HttpApi.UPLOAD_IMAGE_ID, body, this, this);
    }
    private void startImageSelector() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        // The limit is ten minus the images already held, taking the last entry as the add cell.
        // For example, three images plus the add cell is size 4, so up to 7 may be picked.
        intent.putExtra("max_select_count", (10 - (listphoto.size()-1)));
        intent.putStringArrayListExtra("default_list", new ArrayList<String>());
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, REQUEST_IMAGE_TWO);
    }

    // 使用 Stream API 提取字符串
    public String getPhotoString(List<PhotoBean> list) {
        if(list == null||list.isEmpty()){
            return "";
        }
        return list.stream()
                .filter(photoBean -> photoBean.getItemType() == 1)
                .map(PhotoBean::getPhoto)  // 提取 photoBean 中的 photoString
                .collect(Collectors.joining(","));  // 使用逗号连接
    }
    /**
     * Type label grid: the cell at pos gets a bordered background in the theme color, and all
     * others get a fixed drawable.
     */
    private class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_feed_label);
        }
        @Override
        protected void convert(BaseViewHolder helper, String s) {
            TextView name = helper.getView(R.id.tv_name);
            name.setText(s);
            if (pos == helper.getAdapterPosition()) {
                int color = GlobalColorManager.getSelectedColor(FeedBackActivity.this);
                name.setBackground(RoundedBorderDrawable.createRoundedBorderBackground(Color.parseColor("#FFFFFF"), color, (int) Utils.dpToPx(FeedBackActivity.this, 1), Utils.dpToPx(FeedBackActivity.this, 8)));
            } else {
                name.setBackground(getResources().getDrawable(R.drawable.bg_ffffff_eaeaea_8));
            }
            // Tapping a label moves pos there and rebinds the whole list so the old highlight is
            // cleared.
            helper.itemView.setOnClickListener(view -> {
                pos = helper.getAdapterPosition();
                adapter.notifyDataSetChanged();
            });
        }
    }
    /**
     * Photo grid with two cell layouts, chosen by each PhotoBean's item type: 1 for an uploaded
     * image, 2 for the add button.
     */
    private class AdapterPhoto extends BaseMultiItemQuickAdapter<PhotoBean, BaseViewHolder> {
        public static final int TYPE_IMAGE = 1;
        public static final int TYPE_ADD = 2;

        public AdapterPhoto(List<PhotoBean> datas) {
            super(datas);
            addItemType(TYPE_IMAGE, R.layout.item_feedback_photo);
            addItemType(TYPE_ADD, R.layout.item_feedback_add_photo);
        }

        @Override
        protected void convert(BaseViewHolder helper, PhotoBean item) {
            switch (helper.getItemViewType()) {
                case TYPE_IMAGE:
                    ImageView imageView = helper.getView(R.id.iv_photo);
                    ImageView delete = helper.getView(R.id.btn_delete);
                    delete.setVisibility(View.VISIBLE);
                    ((View) delete.getParent()).setVisibility(View.VISIBLE);
                    // The image URL is the configured image base followed by the stored server
                    // path.
                    Glide.with(FeedBackActivity.this).load(Config.getOpenNewImgApi() + item.getPhoto()).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(imageView);
                    delete.setOnClickListener(v -> {
                        int adapterPosition = helper.getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            // After the removal, an add cell is appended if there are under ten
                            // entries and none is last. For example, deleting one of ten images
                            // leaves nine, so an add cell returns and the grid is back to ten
                            // entries.
                            listphoto.remove(adapterPosition);
                            boolean addCellAppended = false;
                            if (listphoto.size() < 10&& (listphoto.isEmpty() || listphoto.get(listphoto.size() - 1).getItemType() != TYPE_ADD)) {
                                PhotoBean photoBean = new PhotoBean();
                                photoBean.setItemType(TYPE_ADD);
                                photoBean.setPhoto("111");
                                listphoto.add(photoBean);
                                addCellAppended = true;
                            }
                             // The removal is notified, and an add cell appended above as an
                             // insert; an existing add cell is rebound.
                             notifyItemRemoved(adapterPosition);
                            if (addCellAppended) {
                                notifyItemInserted(listphoto.size() - 1);
                            } else if (!listphoto.isEmpty() && listphoto.get(listphoto.size() - 1).getItemType() == TYPE_ADD) {
                                notifyItemChanged(listphoto.size() - 1);
                            }
                        }
                    });
                    break;
                case TYPE_ADD:
                    // Only the add cell opens the image selector.
                    helper.itemView.setOnClickListener(v -> {
                        startImageSelector();
                    });
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Colors run along the orientation in array order, so with TOP_BOTTOM the first color is at
     * the top.
     */
    public static GradientDrawable createLinearGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation); // 设置渐变的方向
        gradientDrawable.setColors(colors); // 设置渐变的颜色数组
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT); // 设置为线性渐变
        return gradientDrawable;
    }
}
