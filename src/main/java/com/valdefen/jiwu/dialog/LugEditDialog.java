/*
 * Bottom-anchored, full-width, non-cancelable editor that shows a name and lets the user switch
 * between permission values 1 and 2 using two tabs drawn in the app's selected color. The
 * permission field starts as the constructor value, and each tab tap overwrites it. Delete reports
 * type 2 and commit reports type 1, each with the current permission, and then the dialog
 * dismisses.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.databinding.DialogLugEditBinding;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.RoundedBorderDrawable;
import com.valdefen.jiwu.utils.Utils;

public class LugEditDialog extends Dialog {
    private DialogLugEditBinding binding;
    private String name;
    /**
     * Current choice: 1 highlights tv2 and 2 highlights tv1. Any other initial value leaves both
     * tabs in their layout styling until one is tapped.
     */
    private int permission;
    private Context mContext;

    private ItemClickCallBackSoft itemClickCallBack;

    public ItemClickCallBackSoft getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBackSoft itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public LugEditDialog(Context context, String name, int permission) {
        super(context, R.style.myDialog);
        mContext = context;
        this.name = name;
        this.permission = permission;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_lug_edit, null);
        setContentView(inflate);
        binding = DialogLugEditBinding.bind(inflate);
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1);    //宽度设置为屏幕宽度
        win.setAttributes(p);
        this.setCancelable(false);
        initView();
    }

    private void initView() {
        // Draws the outlined container behind the two tabs before the tabs themselves are styled.
        initTabBg();
        // Read once and reused by both tab listeners, so a theme change while the dialog is open
        // does not affect them.
        int selectedColor = GlobalColorManager.getSelectedColorButton(mContext);
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvLugName.setText(name);
        // Initial highlight from the constructor value; the selected tab gets a filled
        // 30dp-rounded background with white text, and the other tab gets the white background
        // with dark text.
        if (permission == 1) {
            updateViewBackgroundColor(binding.tv2, selectedColor, 30);
            binding.tv2.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tv1.setBackground(mContext.getDrawable(R.drawable.bg_white_34));
            binding.tv1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else if (permission == 2) {
            updateViewBackgroundColor(binding.tv1, selectedColor, 30);
            binding.tv1.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tv2.setBackground(mContext.getDrawable(R.drawable.bg_white_34));
            binding.tv2.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        // tv1 stands for permission 2, so tapping it sets 2 and swaps the highlight onto tv1.
        binding.tv1.setOnClickListener(v -> {
            permission = 2;
            updateViewBackgroundColor(binding.tv1, selectedColor, 30);
            binding.tv1.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tv2.setBackground(mContext.getDrawable(R.drawable.bg_white_34));
            binding.tv2.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        });
        // tv2 stands for permission 1.
        binding.tv2.setOnClickListener(v -> {
            permission = 1;
            updateViewBackgroundColor(binding.tv2, selectedColor, 30);
            binding.tv2.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tv1.setBackground(mContext.getDrawable(R.drawable.bg_white_34));
            binding.tv1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        });
        binding.tvDel.setOnClickListener(v -> {
            if (itemClickCallBack != null) {
                // Type 2 marks delete; the permission still reflects any tab change made before
                // the tap.
                itemClickCallBack.ItemClickCallBackSoft(2, permission);
            }
            dismiss();
        });
        binding.tvCommit.setOnClickListener(v -> {
            if (itemClickCallBack != null) {
                itemClickCallBack.ItemClickCallBackSoft(1, permission);
            }
            dismiss();
        });
        binding.tvCommit.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext, 30));

    }

    public interface ItemClickCallBackSoft {
        void ItemClickCallBackSoft(int type, int permission);
    }

    /**
     * Recolors a view's background. An existing GradientDrawable keeps its own shape and radius
     * and only changes color. Any other background is replaced by a rectangle with rModify dp
     * corners, e.g. 30 gives fully rounded tab ends.
     */
    private void updateViewBackgroundColor(View view, int newColor, float rModify) {
        Drawable originalDrawable = view.getBackground();

        if (originalDrawable instanceof GradientDrawable) {
            // mutate gives this view its own drawable state, so the color change does not spread
            // to other views built from the same drawable resource.
            GradientDrawable modifiableDrawable = (GradientDrawable) originalDrawable.mutate();
            modifiableDrawable.setColor(newColor);
        } else {
            GradientDrawable normal = new GradientDrawable();
            normal.setShape(GradientDrawable.RECTANGLE);
            normal.setCornerRadius(Utils.dpToPx(mContext, rModify));
            normal.setColor(newColor);
            view.setBackground(normal);
        }
    }

    /**
     * Container outline: white fill, a 1dp border in the selected color and 30dp corners, matching
     * the radius used for the tabs.
     */
    private void initTabBg() {
        int selectedColor = GlobalColorManager.getSelectedColorButton(mContext);
        String bgColor = "#FFFFFF";
        int borderColor = selectedColor;
        int borderWidth = (int) Utils.dpToPx(mContext, 1);
        float cornerRadius = Utils.dpToPx(mContext, 30);
        GradientDrawable backgroundDrawable = RoundedBorderDrawable.createRoundedBorderBackground(Color.parseColor(bgColor), borderColor, borderWidth, cornerRadius);
        binding.llTopBg.setBackground(backgroundDrawable);
    }
}
