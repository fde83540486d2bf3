/*
 * Bottom dialog for choosing one of two sex options, starting from the value passed in. onCreate
 * sets the layout and window, then initViews marks the current choice and wires the controls.
 * Tapping a row updates sexType and swaps which logo image is visible. Commit reports sexType to
 * the optional callback and closes the dialog. The close text, back press and outside taps close
 * it without reporting.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.utils.GlobalColorManager;

public class UpdateSexDialog extends Dialog {

    /**
     * 外部获取点击回调
     */
    private ItemClickCallBackSoft itemClickCallBack;
    private TextView tvClose;
    private TextView tvCommit;
    private RelativeLayout rlNan;
    private RelativeLayout rlNv;
    private ImageView ivNvLogo;
    private ImageView ivNanLogo;
    private Context mContext;
    //1男   2女
    private int sexType;

    public ItemClickCallBackSoft getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBackSoft itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public interface ItemClickCallBackSoft {
        void ItemClickCallBackSoft(int type);
    }

    /**
     * sex is expected to be 1 or 2. Any other value leaves both logo images as the layout defines
     * them until a row is tapped, and that value is reported unchanged if commit is tapped first.
     */
    public UpdateSexDialog(Context context, int sex) {
        super(context, R.style.myDialog);
        mContext = context;
        sexType = sex;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_update_sex);
        Window dialogWindow = this.getWindow();
        // Anchored to the bottom edge, with the width set to the full screen width below.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogFadeAnimation);
        WindowManager windowManager = getWindow().getWindowManager();
        Display d = windowManager.getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1); //宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
        // Unlike the update dialogs, back presses and outside taps close this one, with nothing
        // reported.
        setCancelable(true);
        initViews();
    }

    private void initViews() {

        rlNan = findViewById(R.id.rl_nan);
        rlNv = findViewById(R.id.rl_nv);
        ivNanLogo = findViewById(R.id.iv_nan_logo);
        ivNvLogo = findViewById(R.id.iv_nv_logo);
        tvCommit = findViewById(R.id.tv_commit);
        tvClose = findViewById(R.id.tv_close);
        // The commit button's background is built at runtime by GlobalColorManager rather than
        // taken from the layout.
        tvCommit.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext, 40.0F));
        tvClose.setOnClickListener(view -> dismiss());
        if (sexType == 1) {
            ivNanLogo.setVisibility(View.VISIBLE);
            ivNvLogo.setVisibility(View.GONE);
        } else if (sexType == 2) {
            ivNvLogo.setVisibility(View.VISIBLE);
            ivNanLogo.setVisibility(View.GONE);
        }
        // Choosing a row only changes local state; nothing is reported until commit.
        rlNan.setOnClickListener(view -> {
            sexType = 1;
            ivNanLogo.setVisibility(View.VISIBLE);
            ivNvLogo.setVisibility(View.GONE);
        });
        rlNv.setOnClickListener(view -> {
            sexType = 2;
            ivNvLogo.setVisibility(View.VISIBLE);
            ivNanLogo.setVisibility(View.GONE);
        });
        // Reports the current sexType, then dismisses whether or not a callback is set.
        tvCommit.setOnClickListener(view -> {
            if (itemClickCallBack != null) {
                itemClickCallBack.ItemClickCallBackSoft(sexType);
            }
            dismiss();
        });

    }


}
