/*
 * Shows a consent dialog whose body text has the user-agreement and privacy-policy phrases made
 * bold, colored and clickable. Tapping either phrase opens WebViewActivity with its own type and
 * title. onCreate inflates and binds the layout, stretches the window to the full display width
 * and then calls initView, which builds the styled text and wires the two buttons. Each button
 * dismisses the dialog and then reports the choice through the optional ItemClickCallBack: 0 for
 * the close button and 1 for the commit button.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.WebViewActivity;
import com.valdefen.jiwu.databinding.DialogPrivacyAndAgreementBinding;

public class PrivacyAndAgreementDialog extends Dialog {
    private Context mContext;
    /**
     * Optional listener. When it is null, the buttons still dismiss the dialog but report nothing.
     */
    private ItemClickCallBack itemClickCallBack;

    private DialogPrivacyAndAgreementBinding binding;

    public ItemClickCallBack getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    /**
     * Keeps the context for inflation, resource lookup and starting WebViewActivity. The layout
     * itself is built later, in onCreate.
     */
    public PrivacyAndAgreementDialog (Context context){
        super(context, R.style.myDialog);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy_and_agreement, null);
        setContentView(view);
        binding = DialogPrivacyAndAgreementBinding.bind(view);
        Window dialogWindow = null;
        dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Multiplying by 1.0 keeps the full display width, so the window spans the screen
        // horizontally.
        p.width = (int) (d.getWidth() * 1.0);
        dialogWindow.setAttributes(p);
        // Back presses and outside taps do not close the dialog, so the user has to answer with
        // one of the two buttons.
        setCancelable(false);
        initView();
    }

    private void initView() {
        // 高亮并可点击协议与政策链接
       String content = mContext.getResources().getString(R.string.privacy_and_agreement_content);
        SpannableString spannable = new SpannableString(content);
        // The string resource must contain this exact phrase, because indexOf returns -1 when it
        // is missing and setSpan rejects a negative start. The length 8 is the phrase's character
        // count, including both book-title marks.
        int start = content.indexOf("《用户服务协议》");
        int len = 8;
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start+len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FE8D22")), start, start+len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Opens WebViewActivity with type 1 and the user-agreement title. The privacy span below
        // does the same with type 2.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext,WebViewActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("title","用户协议");
                mContext.startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The base call applies the default link color and underline, so the overrides
                // below must come after it to take effect.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FE8D22")); // 设置文字颜色
                ds.bgColor = Color.TRANSPARENT;  // 去除按下高亮效果
                ds.setUnderlineText(false);      // 去除下划线
                ds.clearShadowLayer();
            }
        },start, start+len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same precondition as the first phrase. Here 6 is the phrase length including its marks.
        int start2 = content.indexOf("《隐私政策》");
        int len2 = 6;
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start2, start2+len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FE8D22")), start2, start2+len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext,WebViewActivity.class);
                intent.putExtra("type",2);
                intent.putExtra("title","隐私政策");
                mContext.startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FE8D22")); // 设置文字颜色
                ds.bgColor = Color.TRANSPARENT;  // 去除按下高亮效果
                ds.setUnderlineText(false);      // 去除下划线
                ds.clearShadowLayer();
            }
        },start2, start2+len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This phrase gets only bold and color, with no ClickableSpan, so tapping it does nothing.
        int start3 = content.indexOf("和映记物");
        int len3 = 4;
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start3, start3+len3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FE8D22")), start3, start3+len3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans.
        // The transparent highlight hides the tint that would otherwise appear while a span is
        // pressed.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);
        binding.tvContent.setText(spannable);
        binding.tvContent.setClickable(true);
        binding.tvContent.setFocusable(true);
        binding.tvContent.setFocusableInTouchMode(true);
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener is notified
                // after the dialog has started closing.
                dismiss();
                if (itemClickCallBack!=null){
                    itemClickCallBack.itemClickCallBack(0);
                }
            }
        });
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports 1, marking the commit button, after dismissing the same way as the close
                // button.
                dismiss();
                if (itemClickCallBack!=null){
                    itemClickCallBack.itemClickCallBack(1);
                }
            }
        });
    }

    /**
     * Receives 0 from the close button or 1 from the commit button.
     */
    public interface ItemClickCallBack {
        void itemClickCallBack(int type);
    }
}
