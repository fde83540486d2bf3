/*
 * Shows a centered, full-width confirmation dialog with a caller-supplied message and reports a
 * confirm tap together with the stored id. The constructor keeps the text and id. onCreate
 * inflates the layout, sizes the window, wires both buttons through initView and then fills the
 * message.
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

import androidx.annotation.NonNull;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.databinding.DialogDelAddressBinding;
import com.valdefen.jiwu.utils.GlobalColorManager;

public class EditWxBingdingAddressDialog extends Dialog {
    private Context mContext;
    private String content;
    private DialogDelAddressBinding binding;
    private ItemClickCallBack itemClickCallBack;
    /**
     * Passed back unchanged to the callback on confirm; the dialog does not use it for anything
     * else.
     */
    private int id;

    public ItemClickCallBack getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public interface ItemClickCallBack {
        /**
         * From this dialog pos is always 1, sent by the confirm button.
         */
        void itemClickCallBack(int pos, int id);//点击事件
    }

    public EditWxBingdingAddressDialog(@NonNull Context context, String content, int id) {
        super(context, R.style.myDialog);
        this.mContext = context;
        this.content = content;
        this.id = id;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_edit_wxbingding, null);
        setContentView(layout);
        binding = DialogDelAddressBinding.bind(layout);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);// 显示在中间
        WindowManager m = this.getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();// 获取屏幕宽、高用
        WindowManager.LayoutParams p = this.getWindow().getAttributes();// 获取对话框当前的参数值
        // Multiplying by 1 keeps the full display width in pixels, so the dialog spans the screen
        // edge to edge.
        p.width = (int) (d.getWidth() * 1);// 宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
        // Back presses and outside taps are ignored, so only the two buttons close the dialog.
        this.setCancelable(false);

        initView();
        binding.tvContent.setText(content);
        // The cancel button's background is built from the globally selected theme color, so it
        // follows the user's color choice.
        binding.tvCancel.setBackground(GlobalColorManager.getSelectedColorToDrawable(mContext,4));

    }

    private void initView() {
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvCancelCommit.setOnClickListener(v -> {
            // With no callback set, confirm just closes the dialog; when one is set, it runs
            // before dismiss.
            if (itemClickCallBack != null) {
                itemClickCallBack.itemClickCallBack(1, id);
            }
            dismiss();
        });
    }
}
