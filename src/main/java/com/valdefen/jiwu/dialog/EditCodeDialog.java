/*
 * Bottom-anchored, full-width dialog that collects a code from editCode and hands the trimmed text
 * to ItemClickCallBackCode on commit; close only dismisses. The window asks for the soft keyboard
 * to stay visible, and initView also focuses the field and requests the keyboard after layout, so
 * typing can start at once. Unlike the neighbouring dialogs it does not call setCancelable(false),
 * so back and outside touches can still close it.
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
import android.view.inputmethod.InputMethodManager;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.databinding.DialogEditCodeBinding;

public class EditCodeDialog extends Dialog {

    private Context mContext;
    private DialogEditCodeBinding binding;
    private ItemClickCallBackCode itemClickCallBack;

    public ItemClickCallBackCode getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBackCode itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }


    public EditCodeDialog(Context context) {
        super(context, R.style.myDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_code, null);
        setContentView(view);
        binding = DialogEditCodeBinding.bind(view);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.DialogFadeAnimation);
        window.setGravity(Gravity.BOTTOM);
        // 设置软键盘始终显示
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        Window dialogWindow = this.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Full display width, e.g. 1080 pixels on a 1080-pixel-wide screen.
        lp.width = (int) (d.getWidth() * 1); // 宽度为屏幕宽度
        window.setAttributes(lp);

        initView();
    }

    private void initView() {
        // Focus comes first, so the field is the input target when the keyboard appears.
        binding.editCode.requestFocus();
        // Posted to run after the view is attached and laid out; an unattached view cannot receive
        // the keyboard.
        binding.editCode.post(() -> {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null, in which case the keyboard request is skipped.
            if (imm != null) {
                imm.showSoftInput(binding.editCode, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        binding.tvClose.setOnClickListener(v -> dismiss());

        binding.tvCommit.setOnClickListener(v -> {
            if (itemClickCallBack != null) {
                // The text is trimmed, so "  1234 " arrives as "1234" and an empty field arrives
                // as an empty string; no other check is made.
                itemClickCallBack.ItemClickCallBackCode(binding.editCode.getText().toString().trim());
                // Dismissal happens only when a callback exists.
                dismiss();
            }
        });

        // This replaces the earlier tvClose listener, since a view keeps only the last one set;
        // both just dismiss.
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
        });
    }



    public interface ItemClickCallBackCode {
        void ItemClickCallBackCode(String msg);
    }
}
