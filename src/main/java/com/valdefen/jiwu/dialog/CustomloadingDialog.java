/*
 * Loading indicator dialog that shows a text label and plays loading_animation on an image. Unlike
 * the other dialogs, it builds its content in the constructor, so the views exist right after
 * construction. Both public constructors use the loading_dialog1 style, and the one-argument form
 * supplies a fixed submitting label. show() restarts the animation on every call.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdefen.jiwu.R;

/**
 * 加载中动画
 */
public class CustomloadingDialog extends Dialog {

    Animation hyperspaceJumpAnimation;
    ImageView ivLoading;
    TextView tvLoadingTx;


    /**
     * 点击外部dialog会消失
     */
    public CustomloadingDialog(Context context) {
        this(context, R.style.loading_dialog1, "数据提交中...");
    }

    public CustomloadingDialog(Context context, String tx) {
        this(context, R.style.loading_dialog1, tx);
    }

    /**
     * The layout is set and the views found here, so tx is applied before the dialog is ever
     * shown.
     */
    protected CustomloadingDialog(Context context, int theme, String tx) {
        super(context, theme);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.loading_dialog);
        tvLoadingTx = findViewById(R.id.tv_loading_tx);
        tvLoadingTx.setText(tx);
        ivLoading = findViewById(R.id.iv_loading);


        hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        ivLoading.startAnimation(hyperspaceJumpAnimation);
        // Gravity and dim are written straight into the window's attribute object; a dimAmount of
        // 0.5 darkens the content behind by half.
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        this.getWindow().getAttributes().dimAmount = 0.5f;
    }

    @Override
    public void show() {
        super.show();
        // Restarted after super.show so the animation plays each time the dialog is shown again.
        ivLoading.startAnimation(hyperspaceJumpAnimation);
    }

    @Override
    public void dismiss() {
        // Only delegates to Dialog.dismiss.
        super.dismiss();
    }
}
