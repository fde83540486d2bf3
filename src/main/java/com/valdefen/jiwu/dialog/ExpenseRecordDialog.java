/*
 * Presents one cost-log entry as a bottom sheet: icon, name, price, date, a type marker, the
 * remark and a grid of attached photos. onCreate sizes the window and calls initView. initView
 * fills every view once from the entity, wires the close, edit and two fold toggles, and splits
 * the comma-separated image field into paths for the inner photo adapter. The edit button hands
 * the same entity back through the callback, so the callback has to be set before the user can
 * press edit.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.DialogExpenseRecordDetailsBinding;
import com.valdefen.jiwu.sqlite.entity.JiwuCostLogEntity;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PhotoItemDecoration;
import com.valdefen.jiwu.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ExpenseRecordDialog extends Dialog {
    private Context mContext;
    private DialogExpenseRecordDetailsBinding binding;
    private AdapterPhoto adapterPhoto;
    private ItemClickCallBackExpense itemClickCallBack;
    /**
     * Supplied at construction and read only in initView, so later changes to the entity are not
     * reflected in an already created dialog.
     */
    private JiwuCostLogEntity jiwuCostLog;

    public ItemClickCallBackExpense getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBackExpense itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public interface ItemClickCallBackExpense {
        void ItemClickCallBackExpense(int pos, JiwuCostLogEntity jiwuCostLog);//点击事件 position 1编辑
    }

    public ExpenseRecordDialog(@NonNull Context context, JiwuCostLogEntity jiwuCostLog) {
        super(context, R.style.myDialog);
        this.mContext = context;
        this.jiwuCostLog = jiwuCostLog;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_expense_record_details, null);
        setContentView(layout);
        binding = DialogExpenseRecordDetailsBinding.bind(layout);

        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogFadeAnimation);
        dialogWindow.setGravity(Gravity.BOTTOM);// 显示在底部
        WindowManager m = this.getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();// 获取屏幕宽、高用
        WindowManager.LayoutParams p = this.getWindow().getAttributes();// 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1);// 宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
        // Unlike the other dialogs here, back presses and outside taps dismiss this one.
        this.setCancelable(true);

        initView();
    }

    private void initView() {
        // The icon field is routed three ways. An empty value shows the default logo. A value
        // containing a dot, such as "a.png", is treated as a file name and appended to the remote
        // image base. Any other value is looked up as a mipmap resource name.
        if (!TextUtils.isEmpty(jiwuCostLog.getIcon())) {
            if (jiwuCostLog.getIcon().contains(".")) {
                Glide.with(mContext).load(Config.getOpenNewImgApi() + jiwuCostLog.getIcon()).error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
            } else {
                // getIdentifier returns 0 when no mipmap has that name.
                int resIds = mContext.getResources().getIdentifier(jiwuCostLog.getIcon(), "mipmap", mContext.getPackageName());
                Glide.with(mContext).load(resIds).error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
            }
        } else {
            // An empty model makes the load fail, so error() supplies the default logo.
            Glide.with(mContext).load("").error(R.mipmap.icon_address_list_logo).into(binding.ivLogo);
        }
        binding.tvName.setText(jiwuCostLog.getName());
        binding.tvPrice.setText(jiwuCostLog.getPrice().toString());
        binding.tvTime.setText("" + TimeUtils.timestampToDateTwo(jiwuCostLog.getPriceTime()));
        // Type 0 shows the down marker and type 1 the up marker; any other value leaves ivType as
        // the layout defines it.
        if (jiwuCostLog.getCostType() == 0) {
            binding.ivType.setImageResource(R.mipmap.icon_add_expense_record_down_logo);
        } else if (jiwuCostLog.getCostType() == 1) {
            binding.ivType.setImageResource(R.mipmap.icon_add_expense_record_up_logo);
        }
        // The remark row is hidden entirely when the remark is null or empty, instead of showing a
        // blank line.
        if (TextUtils.isEmpty(jiwuCostLog.getRemark())) {
            binding.llContent.setVisibility(View.GONE);
        } else {
            binding.llContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(jiwuCostLog.getRemark());
        }
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
        });
        // Dismisses first, then passes the unchanged entity with pos 1 to the callback.
        binding.ivEdit.setOnClickListener(v -> {
            dismiss();
            itemClickCallBack.ItemClickCallBackExpense(1, jiwuCostLog);
        });
        // Stays empty unless the image field has text, and drives whether the photo section is
        // shown.
        List<String> listImg = new ArrayList<>();
        binding.tvPrice.setTextColor(GlobalColorManager.getSelectedColor(mContext));
        binding.tvTime.setTextColor(GlobalColorManager.getSelectedColor(mContext));
        binding.tvCommit.setBackground(GlobalColorManager.getSelectedColorToDrawable(mContext, 30));
        // Clicking the icon toggles the section between GONE and VISIBLE. The icon is marked
        // selected while the section is collapsed, so its drawable can reflect the folded state.
        binding.ivFold3.setOnClickListener(v -> {
            if (binding.llFold3.getVisibility() == View.GONE) {
                binding.llFold3.setVisibility(View.VISIBLE);
                binding.ivFold3.setSelected(false);
            } else {
                binding.llFold3.setVisibility(View.GONE);
                binding.ivFold3.setSelected(true);
            }
        });
        // Same toggle as the third section, applied to the fourth.
        binding.ivFold4.setOnClickListener(v -> {
            if (binding.llFold4.getVisibility() == View.GONE) {
                binding.llFold4.setVisibility(View.VISIBLE);
                binding.ivFold4.setSelected(false);
            } else {
                binding.llFold4.setVisibility(View.GONE);
                binding.ivFold4.setSelected(true);
            }
        });
        if (!TextUtils.isEmpty(jiwuCostLog.getImage())) {
            listImg.clear();
            listImg.addAll(stringToList(jiwuCostLog.getImage()));
        }
        // Five thumbnails per row.
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 5));
        PhotoItemDecoration photoItemDecoration = new PhotoItemDecoration(mContext);
        binding.rvPhoto.addItemDecoration(photoItemDecoration);
        binding.rvPhoto.setAdapter(adapterPhoto = new AdapterPhoto());
        // The field can be non-empty yet yield no paths, for example " , ", so the visibility
        // check uses the parsed list rather than the raw field.
        if (listImg.size() > 0) {
            binding.llPhoto.setVisibility(View.VISIBLE);
            adapterPhoto.setNewData(listImg);
        } else {
            binding.llPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Splits on commas, trims each part and drops empty ones, so "a.jpg, ,b.jpg" becomes ["a.jpg",
     * "b.jpg"]. Null or blank input returns a new empty ArrayList.
     */
    public List<String> stringToList(String str) {
        if (str == null || str.trim().isEmpty()) {
            return new ArrayList<>();
        }
        return Arrays.stream(str.split(","))
                .map(String::trim)
                .filter(s -> !s.isEmpty())
                .collect(Collectors.toList());
    }


    /**
     * Binds each image path to the iv_photo view of a grid cell.
     */
    private class AdapterPhoto extends BaseQuickAdapter<String, BaseViewHolder> {
        private int itemWidth = 0;

        public AdapterPhoto() {
            super(R.layout.item_feedback_photo);

        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.iv_photo);
            // The same logo serves as placeholder while loading and as fallback when the remote
            // load fails; each path is prefixed with the remote image base.
            Glide.with(mContext).load(Config.getOpenNewImgApi() + item).placeholder(R.mipmap.icon_address_list_logo).error(R.mipmap.icon_address_list_logo).into(imageView);
        }
    }

}
