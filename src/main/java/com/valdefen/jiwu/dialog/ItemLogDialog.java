/*
 * Shows a single item log entry in a cancelable bottom sheet: its icon, name, formatted time, an
 * optional remark and a five-column grid of photos parsed from a comma-separated image string. The
 * icon value chooses the source: text containing a dot loads from the image base URL, other text
 * is looked up as a mipmap resource name, and empty text falls back to the default logo. The edit
 * button closes the sheet and reports type 1 to the callback, and two fold buttons show or hide
 * their sections.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.DialogItemLogDetailsBinding;
import com.valdefen.jiwu.sqlite.entity.JiwuItemLogEntity;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PhotoItemDecoration;
import com.valdefen.jiwu.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ItemLogDialog extends Dialog {
    private Context mContext;
    private DialogItemLogDetailsBinding binding;
    private AdapterPhoto adapterPhoto;
    private ItemClickCallBackLog itemClickCallBack;
    private JiwuItemLogEntity jiwuItemLog;

    public ItemClickCallBackLog getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBackLog itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    /**
     * The entity must be non-null, because initView reads it without checks.
     */
    public ItemLogDialog(Context context, JiwuItemLogEntity jiwuItemLog) {
        super(context, R.style.myDialog);
        mContext = context;
        this.jiwuItemLog = jiwuItemLog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_item_log_details, null);
        setContentView(view);
        binding = DialogItemLogDetailsBinding.bind(view);
        Window window = getWindow();
        window.setWindowAnimations(R.style.DialogFadeAnimation);
        window.setGravity(Gravity.BOTTOM);
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕显示
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取窗口属性
        p.width = (int) (d.getWidth() * 1); // 宽度为屏幕宽度
        window.setAttributes(p);
        // Back and outside touches dismiss this sheet.
        setCancelable(true);
        initView();
    }

    private void initView() {
        if (!TextUtils.isEmpty(jiwuItemLog.getIcon())) {
            // A dot marks a file path, as in "a.png", which is appended to the image base URL;
            // text without one, as in "icon_box", is treated as a mipmap name in this package.
            if (jiwuItemLog.getIcon().contains(".")) {
                Glide.with(mContext).load(Config.getOpenNewImgApi() + jiwuItemLog.getIcon())
                        .error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
            } else {
                // getIdentifier returns 0 when no mipmap has that name.
                int imageResId = mContext.getResources().getIdentifier(jiwuItemLog.getIcon(), "mipmap", mContext.getPackageName());
                Glide.with(mContext).load(imageResId).error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
            }
        } else {
            // Loads an empty model, so the error drawable, the default logo, is what shows.
            Glide.with(mContext).load("").error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
        }
        binding.tvName.setText(jiwuItemLog.getName());
        binding.tvTime.setText(TimeUtils.timestampToDateTwo(jiwuItemLog.getLogTime()));
        // A null or empty remark hides its whole section rather than showing a blank one.
        if (TextUtils.isEmpty(jiwuItemLog.getRemark())) {
            binding.llContent.setVisibility(View.GONE);
        } else {
            binding.llContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(jiwuItemLog.getRemark());
        }
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
        });
        // The callback is called without a null check, so it must be set before the edit button
        // can be tapped.
        binding.ivEdit.setOnClickListener(v -> {
            dismiss();
            itemClickCallBack.ItemClickCallBackLog(1);
        });

        binding.tvName.setTextColor(GlobalColorManager.getSelectedColor(mContext));
        binding.tvTime.setTextColor(GlobalColorManager.getSelectedColor(mContext));
        // 设置圆角
        binding.tvCommit.setBackground(GlobalColorManager.getSelectedColorToDrawable(mContext, 30));

        // The selected state is the inverse of visibility: selected while collapsed and unselected
        // while expanded, which the icon's state drawable can use.
        binding.ivFold3.setOnClickListener(v -> {
            if (binding.llFold3.getVisibility() == View.GONE) {
                binding.llFold3.setVisibility(View.VISIBLE);
                binding.ivFold3.setSelected(false);
            } else {
                binding.llFold3.setVisibility(View.GONE);
                binding.ivFold3.setSelected(true);
            }
        });
        binding.ivFold4.setOnClickListener(v -> {
            if (binding.llFold4.getVisibility() == View.GONE) {
                binding.llFold4.setVisibility(View.VISIBLE);
                binding.ivFold4.setSelected(false);
            } else {
                binding.llFold4.setVisibility(View.GONE);
                binding.ivFold4.setSelected(true);
            }
        });

        binding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 5));
        PhotoItemDecoration itemDecoration=new PhotoItemDecoration(mContext);
        binding.rvPhoto.addItemDecoration(itemDecoration);
        binding.rvPhoto.setAdapter(adapterPhoto = new AdapterPhoto());
        List<String> listPhoto = new ArrayList<>();
        // stringToList always returns a list, possibly empty, which hides the photo section below.
        listPhoto.addAll(stringToList(jiwuItemLog.getImage()));
        if (listPhoto.size() > 0) {
            binding.llPhoto.setVisibility(View.VISIBLE);
            adapterPhoto.setNewData(listPhoto);
        } else {
            binding.llPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Splits on commas, trims each part and drops blank ones, so " a.jpg, ,b.jpg" gives ["a.jpg",
     * "b.jpg"], and null or blank input gives an empty list.
     */
    public List<String> stringToList(String commaSeparatedString) {
        // 检查字符串是否为空或null
        if (commaSeparatedString == null || commaSeparatedString.trim().isEmpty()) {
            return new ArrayList<>();
        }
        // 使用逗号分割字符串
        String[] parts = commaSeparatedString.split(",");
        // 转换成List，移除可能的空格
        return Arrays.stream(parts)
                .map(String::trim)
                .filter(s -> !s.isEmpty())
                .collect(Collectors.toList());
    }
    private class AdapterPhoto extends BaseQuickAdapter<String, BaseViewHolder> {
        private int itemWidth = 0;

        public AdapterPhoto() {
            super(R.layout.item_feedback_photo);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView ivPhoto = helper.getView(R.id.iv_photo);
            // Each photo path is appended to the image base URL, with the default logo shown both
            // while loading and on failure.
            Glide.with(mContext).load(Config.getOpenNewImgApi()+item).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(ivPhoto);
        }
    }
    public interface ItemClickCallBackLog {
        void ItemClickCallBackLog(int type);
    }

}
