/*
 * Centered confirmation dialog built with a content string and an int id. Confirming reports type
 * 1 together with that id to ItemClickCallBack and closes; cancel only closes. Both values are
 * fixed at construction, and onCreate shows the content and sets the cancel button's background
 * from GlobalColorManager after initView wires the clicks.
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
import com.valdefen.jiwu.databinding.DialogDelAddressBinding;
import com.valdefen.jiwu.utils.GlobalColorManager;

public class DelAddressDialog extends Dialog {

    private Context mContext;
    private DialogDelAddressBinding binding;

    private ItemClickCallBack itemClickCallBack;

    public ItemClickCallBack getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }


    private String content;
    /**
     * Passed back unchanged in the callback so the caller can tell which item was confirmed.
     */
    private int id;
    public DelAddressDialog(Context context,String content,int id) {
        super(context, R.style.myDialog);
        mContext = context;
        this.content = content;
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_del_address, null);
        setContentView(view);
        binding = DialogDelAddressBinding.bind(view);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);

        Window dialogWindow = this.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (d.getWidth() * 1); // 宽度为屏幕宽度
        window.setAttributes(lp);


        setCancelable(false);

        initView();


        // Applied in onCreate because the binding does not exist before then.
        binding.tvContent.setText(content);
        binding.tvCancel.setBackground(GlobalColorManager.getSelectedColorToDrawable(mContext,4f));
    }

    private void initView() {

        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.tvCancelCommit.setOnClickListener(v -> {
            if (itemClickCallBack != null) {
                // The id passes straight through, e.g. a dialog built with id 42 calls back with
                // (1, 42).
                itemClickCallBack.itemClickCallBack(1,id);
            }
            // Dismisses whether or not a callback is set.
            dismiss();
        });
    }



    public interface ItemClickCallBack {
        void itemClickCallBack(int type,int id);
    }
}
