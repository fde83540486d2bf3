/*
 * First account-cancellation dialog: a 10-second countdown keeps the commit button grey and inert,
 * after which it switches to active colours. The user must also tick the risk checkbox before
 * commit dismisses and reports type 1 to ItemClickCallBack. The countdown starts from initView
 * during onCreate, so it begins when the dialog is first shown. The timer callbacks, the checkbox
 * row and the commit handler share the isConuntDown and isAgreement flags. A text link opens
 * WebViewActivity with type 7 and a title.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.WebViewActivity;
import com.valdefen.jiwu.utils.ToastWhiteUtils;

public class CancelAccountDialog extends Dialog {

    private Context mContext;
    private TextView tvCancelCommit;
    private TextView tvCancel;
    private ItemClickCallBack itemClickCallBack;
    private String showPwd;
    private LinearLayout llSelect;
    private ImageView ivAgreement;
    /**
     * Flipped by the select row and mirrored into the checkbox image's selected state.
     */
    private boolean isAgreement = false;
    private CountDownTimer countDownTimer;
    /**
     * Stays false while ticking and becomes true only in onFinish; until then commit taps are
     * dropped with no feedback.
     */
    private boolean isConuntDown = false;
    private TextView tv_yhzxxy;
    // 初始化倒计时的总时长（以毫秒为单位）
    private long timeLeftInMillis = 10000; // 10秒

    public ItemClickCallBack getItemClickCallBack() {
        return itemClickCallBack;
    }

    public CancelAccountDialog(Context context) {
        super(context, R.style.myDialog);
        mContext = context;
    }


    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_account);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);

        Window dialogWindow = this.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (d.getWidth() * 1); // 宽度为屏幕宽度
        window.setAttributes(lp);


        setCancelable(false);

        initView();
    }

    private void initView() {

        tvCancelCommit = findViewById(R.id.tv_cancel_commit);
        tvCancel = findViewById(R.id.tv_cancel);
        llSelect = findViewById(R.id.ll_select);
        ivAgreement = findViewById(R.id.iv_agreement);
        tv_yhzxxy = findViewById(R.id.tv_yhzxxy);
        //倒计时
        startTimer();

        tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        tvCancelCommit.setOnClickListener(v -> {
            // The outer check silently drops taps during the countdown, and the inner one shows a
            // toast when the box is unticked.
            if (isConuntDown) {
                if (!isAgreement) {
                    ToastWhiteUtils.showToast(mContext, "请勾选风险提示");
                } else {
                    if (itemClickCallBack != null) {
                        // The dialog is dismissed before the listener runs; with no callback the
                        // dialog stays open.
                        dismiss();
                        itemClickCallBack.itemClickCallBack(1);
                    }
                }
            }
        });

        llSelect.setOnClickListener(v -> {
            // The flag and the image selection change together in each tap, so they stay in step.
            isAgreement = !isAgreement;
            ivAgreement.setSelected(isAgreement);
        });

        tv_yhzxxy.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            // Extras for WebViewActivity: the integer type 7 and a title string.
            intent.putExtra("type", 7);
            intent.putExtra("title", "用户注销协议");
            // Starting the activity does not dismiss this dialog.
            mContext.startActivity(intent);
        })
        ;
    }

    private void startTimer() {
        // Runs for timeLeftInMillis (10000) with a 1000 ms interval, about one tick per second.
        // The label uses integer division, so 4500 ms remaining shows "(4)".
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每秒更新剩余时间
                timeLeftInMillis = millisUntilFinished;
                // Re-set on every tick, so commit stays locked until onFinish.
                isConuntDown = false;
                // 更新UI
                tvCancelCommit.setText("注销账号(" + timeLeftInMillis / 1000 + ")");
                // Grey styling is applied on every tick.
                tvCancelCommit.setTextColor(mContext.getResources().getColor(R.color.white));
                tvCancelCommit.setBackgroundResource(R.drawable.bg_999999_8);
            }

            @Override
            public void onFinish() {
                // 倒计时结束
                isConuntDown = true;
                // The counter is dropped and the active text colour and background replace the
                // grey ones.
                tvCancelCommit.setText("注销账号");
                tvCancelCommit.setTextColor(mContext.getResources().getColor(R.color.color_fa5151));
                tvCancelCommit.setBackgroundResource(R.drawable.bg_ffdbc2_8);
            }
        }.start();
    }


    public interface ItemClickCallBack {
        void itemClickCallBack(int type);
    }
}
