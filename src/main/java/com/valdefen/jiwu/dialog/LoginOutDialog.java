/*
 * Centered, full-width, non-cancelable confirmation dialog that shows a given message. Confirming
 * reports type 1 together with the id passed at construction and then dismisses, while cancelling
 * only dismisses.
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
import com.valdefen.jiwu.databinding.DialogLoginOutBinding;
import com.valdefen.jiwu.utils.GlobalColorManager;

public class LoginOutDialog extends Dialog {
    private String content;
    /**
     * Caller-supplied id returned unchanged through the callback, so the caller knows which item
     * was confirmed.
     */
    private int id;
    private DialogLoginOutBinding binding;
    private Context mContext;

    private ItemClickCallBack itemClickCallBack;

    public ItemClickCallBack getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public LoginOutDialog(Context context, String content, int id) {
        super(context, R.style.myDialog);
        mContext = context;
        this.content = content;
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_login_out, null);
        setContentView(inflate);
        binding = DialogLoginOutBinding.bind(inflate);
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1);    //宽度设置为屏幕宽度
        win.setAttributes(p);
        this.setCancelable(false);
        // Listeners are attached first; the message and the themed cancel background, with a
        // corner value of 4, are applied afterwards.
        initView();
        binding.tvContent.setText(content);
        binding.tvCancel.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext, 4));

    }

    private void initView() {

        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Dismisses whether or not a callback is set; the callback runs first.
        binding.tvCancelCommit.setOnClickListener(v -> {
            if (itemClickCallBack != null) {
                itemClickCallBack.itemClickCallBack(1, id);
            }
            dismiss();
        });

    }

    public interface ItemClickCallBack {
        void itemClickCallBack(int type, int id);
    }

}
