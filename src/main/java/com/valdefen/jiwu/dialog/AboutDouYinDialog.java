/*
 * Shows a centered dialog from dialog_about_douyin that spans the display width and cannot be
 * cancelled by back press or outside touch, so only the close icon dismisses it. onCreate inflates
 * and binds the layout, sizes the window, wires the close icon, then sets the commit button's
 * background.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.databinding.DialogAboutDouyinBinding;
import com.valdefen.jiwu.utils.GlobalColorManager;

public class AboutDouYinDialog extends Dialog {
    private Context mContext;
    private DialogAboutDouyinBinding binding;
    private ItemClickCallBack itemClickCallBack;

    public interface ItemClickCallBack {
        void itemClickCallBack(int num);
    }

    public ItemClickCallBack getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public AboutDouYinDialog(Context mContext) {
        super(mContext, R.style.myDialog);
        this.mContext = mContext;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the window size set below decides the width rather than
        // the layout's root params.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_about_douyin, null);
        setContentView(inflate);
        binding = DialogAboutDouyinBinding.bind(inflate);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Window winDow = getWindow();
        Display display = winDow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = winDow.getAttributes();
        // Multiplying by 1 keeps the full display width, e.g. a 1080-pixel display gives a
        // 1080-pixel dialog.
        lp.width = (int) (display.getWidth() * 1);
        window.setAttributes(lp);
        setCancelable(false);
        initView();
        // Needs binding assigned above; the background drawable is built from GlobalColorManager's
        // selected color with 30 as its float argument.
        binding.tvCommit.setBackground(GlobalColorManager.getSelectedColorToDrawable(mContext,(float)30));
    }


    private void initView() {
        binding.ivClose.setOnClickListener(v -> dismiss()
        );
    }
}
