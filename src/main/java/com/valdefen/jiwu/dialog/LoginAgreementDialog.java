/*
 * Centered, full-width, non-cancelable consent dialog whose body sentence links to the user
 * agreement and the privacy policy. Each link opens WebViewActivity with a type code and a title.
 * Confirming dismisses the dialog and then reports 1 through ItemClickCallBack1, while closing
 * only dismisses.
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

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.WebViewActivity;

public class LoginAgreementDialog extends Dialog {
    private TextView tvClose;
    private TextView tvCommit;
    private Context mContext;
    /**
     * Receives the confirm event; without one, the confirm button does nothing.
     */
    private ItemClickCallBack1 itemClickCallBack;
    private TextView tvPwd;
    private TextView tvTitle;
    private TextView tvContent;

    public ItemClickCallBack1 getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBack1 itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public LoginAgreementDialog(Context context) {
        super(context, R.style.myDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_agreement);
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        win.setWindowAnimations(R.style.DialogFadeAnimation);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1);    //宽度设置为屏幕宽度
        win.setAttributes(p);
        // Back and outside taps are ignored, so the user must close or confirm.
        this.setCancelable(false);
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        // The span offsets below are character indices into this exact sentence, so any edit to
        // the wording needs new offsets.
        SpannableString sp = new SpannableString("为了保证您的个人信息安全，使用登录功能需要先阅读并同意《用户协议》和《隐私政策》");

        ForegroundColorSpan ownColor = new ForegroundColorSpan(Color.parseColor("#FE8D22"));
        // Offsets 27 to 33, end exclusive, cover 《用户协议》 with both brackets and stop before 和.
        sp.setSpan(ownColor, 27, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Type 1 and this title select the user agreement page; the privacy link uses type
                // 2.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("title", "用户协议");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link look: the link keeps the accent color and has no
                // underline, background or shadow.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FE8D22"));    //设置文字颜色
                ds.bgColor = Color.TRANSPARENT;
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 27, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan ownColor1 = new ForegroundColorSpan(Color.parseColor("#FE8D22"));
        // Offsets 34 to 40 cover 《隐私政策》, which runs to the end of the 40-character sentence.
        sp.setSpan(ownColor1, 34, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("title", "隐私政策");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FE8D22"));    //设置文字颜色
                ds.bgColor = Color.TRANSPARENT;
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 34, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans receive no taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight the TextView would otherwise draw over a pressed link.
        tvContent.setHighlightColor(Color.TRANSPARENT);
        tvContent.setText(sp);
        tvContent.setClickable(true);
        tvContent.setFocusable(true);
        tvContent.setFocusableInTouchMode(true);
        tvClose = findViewById(R.id.tv_close);
        tvCommit = findViewById(R.id.tv_commit);
        tvClose.setOnClickListener(v -> {
            dismiss();
        });
        tvCommit.setOnClickListener(v -> {
            if (itemClickCallBack != null) {
                // The dialog dismisses before the callback runs, so the caller can open other UI
                // without this dialog on top.
                this.dismiss();
                itemClickCallBack.itemClickCallBack1(1);
            }
        });
    }

    public interface ItemClickCallBack1 {
        void itemClickCallBack1(int type);
    }

}
