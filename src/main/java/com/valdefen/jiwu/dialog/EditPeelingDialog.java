/*
 * Centered, full-width, non-cancelable dialog with a single commit button. Commit reports type 1
 * to ItemClickCallBack1 and closes, but only when a callback is set, so without one the user has
 * no way to close it. The button's background comes from GlobalColorManager with a 30f argument.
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

public class EditPeelingDialog extends Dialog {

    private Context mContext;
    private TextView tvCommit;
    private ItemClickCallBack1 itemClickCallBack;

    public ItemClickCallBack1 getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBack1 itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }


    public EditPeelingDialog(Context context) {
        super(context, R.style.myDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_peeling);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);

        Window dialogWindow = this.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (d.getWidth() * 1); // 宽度为屏幕宽度
        // Full display width, e.g. 1080 pixels on a 1080-pixel-wide screen.
        window.setAttributes(lp);


        // Back and outside touches are ignored, so commit is the only exit.
        setCancelable(false);

        initView();
    }

    private void initView() {
        tvCommit = findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(v -> {
            // The listener runs first and the dismiss follows, both only when a callback is set.
            if (itemClickCallBack != null) {
                itemClickCallBack.itemClickCallBack1(1);
                dismiss();
            }
        });

        // The background is set after the click listener; the order does not matter here.
        tvCommit.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext,30f));

    }

    public interface ItemClickCallBack1 {
        void itemClickCallBack1(int type);
    }
}
