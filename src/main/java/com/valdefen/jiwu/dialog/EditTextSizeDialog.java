/*
 * Centered, full-width, non-cancelable dialog with close and commit buttons: close only dismisses,
 * and commit dismisses and then reports type 1 to ItemClickCallBack1. The views are looked up in
 * initView, after onCreate has set the layout. The commit background comes from GlobalColorManager
 * with the same 30f argument used elsewhere.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.utils.GlobalColorManager;

public class EditTextSizeDialog extends Dialog {

    private Context mContext;

    private TextView tvClose;
    private TextView tvCommit;
    private ItemClickCallBack1 itemClickCallBack;

    public ItemClickCallBack1 getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBack1 itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }


    public EditTextSizeDialog(Context context) {
        super(context, R.style.myDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_textsize);
        // 调整窗口大小
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER); // 窗口居中

        // 设置窗口宽度为屏幕宽度
        Window dialogWindow = this.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (d.getWidth() * 1); // 宽度为屏幕宽度
        window.setAttributes(lp);


        // Only the close and commit buttons can end the dialog.
        setCancelable(false);

        initView();
    }

    private void initView() {
        tvClose = findViewById(R.id.tv_close);
        tvCommit = findViewById(R.id.tv_commit);


        tvClose.setOnClickListener(v -> {
            dismiss();
        });

        tvCommit.setOnClickListener(v -> {
            // With no callback set, commit does nothing, while close still works.
            if (itemClickCallBack != null) {
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closed.
                dismiss();
                itemClickCallBack.itemClickCallBack1(1);
            }
        });

        // Applied after the lookups, since tvCommit is null until findViewById runs.
        tvCommit.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext,30f));

    }



    public interface ItemClickCallBack1 {
        void itemClickCallBack1(int type);
    }
}
