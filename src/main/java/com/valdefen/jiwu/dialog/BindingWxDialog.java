/*
 * Bottom-anchored, full-width, non-cancelable dialog for the dialog_binding_wx layout: close only
 * dismisses, and commit calls ItemClickCallBackWx with type 1 and then dismisses. Everything is
 * set up in onCreate, so the binding exists only after the first show. Commit uses the callback
 * without a null check, so setItemClickCallBack must be called before the dialog is shown.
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
import com.valdefen.jiwu.databinding.DialogBindingWxBinding;

public class BindingWxDialog extends Dialog {

    private Context mContext;
    private DialogBindingWxBinding binding;
    private ItemClickCallBackWx itemClickCallBack;

    public ItemClickCallBackWx getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBackWx itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }


    public BindingWxDialog(Context context) {
        super(context, R.style.myDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_binding_wx, null);
        setContentView(view);
        binding = DialogBindingWxBinding.bind(view);

        Window window = this.getWindow();
        // The fade style covers the window's enter and exit transitions.
        window.setWindowAnimations(R.style.DialogFadeAnimation);
        window.setGravity(Gravity.BOTTOM);

        Window dialogWindow = this.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog spans the full display width, e.g. 1080 pixels on a 1080-pixel-wide display.
        lp.width = (int) (d.getWidth() * 1); // 宽度为屏幕宽度
        window.setAttributes(lp);
        // Back and outside touches are ignored, so only the two buttons close it.
        setCancelable(false);

        initView();
    }

    private void initView() {

        binding.tvClose.setOnClickListener(v -> dismiss());

        binding.tvCommit.setOnClickListener(v -> {
            // The listener runs first, while the dialog is still showing, and the dismiss follows.
            itemClickCallBack.ItemClickCallBackWx(1);
            dismiss();
        });
    }


    public interface ItemClickCallBackWx {
        void ItemClickCallBackWx(int type);
    }
}
