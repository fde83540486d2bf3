/*
 * Centered, non-cancelable dialog asking the user to read one or two agreements before opening a
 * membership. type 1 shows both the membership agreement and the auto-renewal agreement; any other
 * type shows only the membership agreement. Each agreement title inside the sentence becomes a
 * colored, clickable span that opens WebViewActivity with a type extra and a title extra. Close
 * dismisses without reporting. Commit dismisses and reports 1, but only when a callback is set.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.WebViewActivity;

public class VipAgreementDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvPwd;
    private TextView tvClose;
    private TextView tvCommit;
    private Context mContext;
    /**
     * 1 selects the two-agreement text; any other value gives the single-agreement text.
     */
    private int type;
    /**
     * 外部获取点击回调
     */
    private ItemClickCallBack1 itemClickCallBack;

    public ItemClickCallBack1 getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBack1 itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public interface ItemClickCallBack1 {
        void itemClickCallBack1(int type);
    }

    public VipAgreementDialog(Context context, int type) {
        super(context, R.style.myDialog);
        mContext = context;
        this.type = type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_login_agreement);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.DialogFadeAnimation);
        WindowManager windowManager = getWindow().getWindowManager();
        Display d = windowManager.getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1); //宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
        // Back presses and outside taps do not close the dialog; only the close button does, or
        // commit when a callback is set.
        setCancelable(false);
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);

        tvContent = findViewById(R.id.tv_content);
        String content;
        // Each sentence must contain the exact bracketed titles searched for below; otherwise
        // indexOf returns -1 and the span offsets fall out of range.
        if (type == 1) {
            content = "开通前请阅读《会员协议》和《自动续费服务协议》";
        } else {
            content = "开通前请阅读《会员协议》";
        }
        SpannableString spannableString1 = new SpannableString(content);
        // Example: in the single-agreement text, the title starts at index 6 and is 6 characters
        // long, so the span covers 6 to 12.
        int start1 = content.indexOf("《会员协议》");
        int end1 = start1 + "《会员协议》".length();
        // Colors the title; updateDrawState below sets the same color again because ClickableSpan
        // would otherwise apply the default link color.
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#FE8D22")), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Passes type 4 and the title to WebViewActivity; the second link passes type 6.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("title", "会员协议");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look: keeps the color and removes the underline,
                // background and shadow.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FE8D22"));       //设置字体颜色
                ds.bgColor = Color.TRANSPARENT;     //设置文字背景色
                ds.setUnderlineText(false);         //设置不显示下划线
                ds.clearShadowLayer();
            }
        }, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (type == 1) {
            // Example: in the two-agreement text, this title starts at 13 (after the first title
            // ends at 12 and one joining character follows) and is 10 characters long, so the span
            // covers 13 to 23, the end of the string.
            int start2 = content.indexOf("《自动续费服务协议》");
            int end2 = start2 + "《自动续费服务协议》".length();
            spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#FE8D22")), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("type", 6);
                    intent.putExtra("title", "自动续费服务协议");
                    mContext.startActivity(intent);

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#FE8D22"));       //设置字体颜色
                    ds.bgColor = Color.TRANSPARENT;     //设置文字背景色
                    ds.setUnderlineText(false);         //设置不显示下划线
                    ds.clearShadowLayer();
                }
            }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is needed for taps to reach the ClickableSpans; the transparent
        // highlight hides the highlight on a pressed span.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);
        tvContent.setText(spannableString1);
        tvContent.setClickable(true);
        tvContent.setFocusable(true);
        tvContent.setFocusableInTouchMode(true);


        tvClose = findViewById(R.id.tv_close);
        tvCommit = findViewById(R.id.tv_commit);
        tvClose.setOnClickListener(view -> dismiss());
        // Without a callback, commit does nothing and the dialog stays open; with one, the dialog
        // is dismissed before 1 is reported.
        tvCommit.setOnClickListener(view -> {
            if (null != itemClickCallBack) {
                dismiss();
                itemClickCallBack.itemClickCallBack1(1);
            }
        });

    }
}
