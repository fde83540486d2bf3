/*
 * Bottom-anchored, full-width dialog that the user cannot cancel with back or an outside touch:
 * the close button only dismisses, and commit reports type 1 to the registered
 * ItemClickCallBackPhone and then dismisses. Inflation, view binding and window setup all happen
 * in onCreate, so the binding field is filled only once the dialog is first shown. The callback
 * must be set before the user presses commit, or commit does nothing.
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
import com.valdefen.jiwu.databinding.DialogBindingPhoneBinding;

public class BindingPhoneDialog extends Dialog {


    private Context mContext;
    private DialogBindingPhoneBinding binding;
    /**
     * Listener for commit; while it is null, commit presses are ignored and the dialog stays open.
     */
    private ItemClickCallBackPhone itemClickCallBack;

    public ItemClickCallBackPhone getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBackPhone itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }


    public BindingPhoneDialog(Context context) {
        super(context, R.style.myDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_binding_phone, null);
        setContentView(view);
        // Bound to the same view just passed to setContentView, so the binding's views are the
        // ones on screen.
        binding = DialogBindingPhoneBinding.bind(view);

        Window window = this.getWindow();
        window.setWindowAnimations(R.style.DialogFadeAnimation);
        window.setGravity(Gravity.BOTTOM);

        Window dialogWindow = this.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The raw display width overrides the style's width, e.g. a 1080-pixel-wide display gives
        // a 1080-pixel-wide dialog.
        lp.width = (int) (d.getWidth() * 1); // 宽度为屏幕宽度
        window.setAttributes(lp);
        // Only the two buttons can close the dialog.
        setCancelable(false);

        initView();
    }

    private void initView() {

        binding.tvClose.setOnClickListener(v -> dismiss());

        binding.tvCommit.setOnClickListener(v -> {
            // The dismiss call sits inside the null check, so with no callback the dialog remains
            // visible.
            if (itemClickCallBack != null) {
                itemClickCallBack.ItemClickCallBackPhone(1);
                dismiss();
            }
        });


    }


    public interface ItemClickCallBackPhone {
        void ItemClickCallBackPhone(int type);
    }
}
