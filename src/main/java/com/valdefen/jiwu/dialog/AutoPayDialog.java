/*
 * Shows a full-width, non-cancellable consent dialog for auto-renewal. initView turns the
 * auto_pay_text string into styled text where two bracketed agreement titles are bold, orange and
 * tappable, each opening WebViewActivity with its own type and title extras. Close and commit both
 * dismiss first and then report 0 or 1 to the optional ItemClickCallBackAuto.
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

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.WebViewActivity;
import com.valdefen.jiwu.databinding.DialogAutoPayBinding;

public class AutoPayDialog extends Dialog {
    private Context mContext;
    private DialogAutoPayBinding binding;
    private ItemClickCallBackAuto itemClickCallBack;

    public interface ItemClickCallBackAuto {
        void ItemClickCallBackAuto(int choice);
    }

    public ItemClickCallBackAuto getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBackAuto itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    /**
     * Stores the context only; the layout is inflated and bound in onCreate, which initView
     * depends on.
     */
    public AutoPayDialog(Context mContext) {
        super(mContext, R.style.myDialog);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_auto_pay, null);
        setContentView(inflate);
        binding = DialogAutoPayBinding.bind(inflate);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Window winDow = getWindow();
        Display display = winDow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = winDow.getAttributes();
        lp.width = (int) (display.getWidth() * 1);
        window.setAttributes(lp);
        // Back press and outside touches do not dismiss, so only close or commit end the dialog
        // and fire the callback.
        setCancelable(false);
        initView();
    }


    private void initView() {
        String string = mContext.getResources().getString(R.string.auto_pay_text);
        SpannableString spannableString = new SpannableString(string);
        // indexOf returns -1 if the string resource lacks this exact title, and setSpan with a
        // negative start throws, so the resource text and this literal must match.
        int tv1Index = string.indexOf("《和映纪念日会员服务协议》");
        // 13 is the title's length in chars, both brackets included: the opening bracket, eleven
        // characters, the closing bracket. Editing the title means editing this count.
        int tv1Len = 13;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), tv1Index, tv1Index + tv1Len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FE8D22")), tv1Index, tv1Index + tv1Len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // WebViewActivity reads the type and title extras; type 3 is sent here and 6 for
                // the second title.
                Intent intent1 = new Intent(mContext, WebViewActivity.class);
                intent1.putExtra("type", 3);
                intent1.putExtra("title", "会员服务协议");
                mContext.startActivity(intent1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // After the default link styling, color, background, underline and shadow are
                // overridden so the link matches the bold orange span.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FE8D22")); // 设置文本颜色
                ds.bgColor = Color.TRANSPARENT; // 设置背景颜色为透明
                ds.setUnderlineText(false); // 设置是否带下划线
                ds.clearShadowLayer(); // 清除阴影
            }
        };
        spannableString.setSpan(clickableSpan1, tv1Index, tv1Index + tv1Len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        int tv2Index = string.indexOf("《自动续费服务协议》");
        // 10 counts the opening bracket, eight characters and the closing bracket, the full second
        // title.
        int tv2Len = 10;
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), tv2Index, tv2Index + tv2Len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FE8D22")), tv2Index, tv2Index + tv2Len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent1 = new Intent(mContext, WebViewActivity.class);
                intent1.putExtra("type", 6);
                intent1.putExtra("title", "自动续费服务协议");
                mContext.startActivity(intent1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FE8D22")); // 设置文本颜色
                ds.bgColor = Color.TRANSPARENT; // 设置背景颜色为透明
                ds.setUnderlineText(false); // 设置是否带下划线
                ds.clearShadowLayer(); // 清除阴影
            }
        };
        spannableString.setSpan(clickableSpan2, tv2Index, tv2Index + tv2Len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // LinkMovementMethod is what delivers taps to the ClickableSpans; the transparent
        // highlight removes the pressed-link background.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);
        binding.tvContent.setText(spannableString);
        binding.tvContent.setClickable(true);
        binding.tvContent.setFocusable(true);
        binding.tvContent.setFocusableInTouchMode(true);

        binding.tvClose.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   // Dismiss runs before the callback, so the callback
                                                   // sees the dialog already closed; the null check
                                                   // makes the callback optional.
                                                   dismiss();
                                                   if (itemClickCallBack != null) {
                                                       itemClickCallBack.ItemClickCallBackAuto(0);
                                                   }
                                               }
                                           }
        );
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dismiss();
                                                    if (itemClickCallBack != null) {
                                                        // Commit reports 1, with the same order and null
                                                        // check as close.
                                                        itemClickCallBack.ItemClickCallBackAuto(1);
                                                    }
                                                }
                                            }
        );
    }
}
