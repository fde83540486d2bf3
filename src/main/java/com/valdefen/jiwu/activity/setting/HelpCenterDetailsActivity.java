/*
 * Renders one help question's HTML content into a TextView, filling in its images as they
 * download. onCreate takes the ListDTO passed as "helpCenterBean" and parses its content; every
 * img tag calls loadDrawable, which starts a Glide load and returns a placeholder at once. Each
 * finished image is stored in loadedImages under its source URL and the whole content is parsed
 * and set again, so the text is rebuilt once per image that arrives.
 */
package com.valdefen.jiwu.activity.setting;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.HelpCenterBean;
import com.valdefen.jiwu.databinding.ActivityHelpCenterDetailsBinding;

import java.util.HashMap;
import java.util.Map;

public class HelpCenterDetailsActivity extends BaseActivity {

    private ActivityHelpCenterDetailsBinding binding;
    private HelpCenterBean.ListDTO helpCenterBean;
    /**
     * Finished images keyed by their img src; every re-parse reads from it, so images that arrived
     * earlier stay in place when a later one finishes.
     */
    private final Map<String, Drawable> loadedImages = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpCenterDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Needs the extra set by HelpCenterActivity; this object's content is parsed here and
        // again in each image callback.
        helpCenterBean = (HelpCenterBean.ListDTO) getIntent().getSerializableExtra("helpCenterBean");
        Spanned spanned = Html.fromHtml(helpCenterBean.getContent(), Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public Drawable getDrawable(String source) {
                return loadDrawable(source);
            }
        }, null);
        // First render: at this point every image shows as a placeholder.
        binding.tvContent.setText(spanned);

        registerBackgroundColorViewBg(binding.rlAll,0.0f);
    }
    /**
     * Returns the drawable that Html inserts for one img source: the bg_white_34 placeholder sized
     * to its intrinsic dimensions, while Glide fetches the real image in the background. If
     * anything on that path throws, a transparent drawable with fixed 100 by 100 pixel bounds is
     * returned instead.
     */
    final Drawable loadDrawable(String source) {
        try {
            Drawable placeholder = getResources().getDrawable(R.drawable.bg_white_34);
            Glide.with(this)
                    .load(source)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The whole content is parsed again and every img tag receives the
                            // drawable loaded for its own source, or the placeholder if not yet loaded.
                            // Html needs explicit bounds on the drawable, or the image
                            // takes up no space. Here it is sized to the image's own
                            // dimensions.
                            resource.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                            loadedImages.put(source, resource);
                            String content = helpCenterBean.getContent();
                            // This getter only reads the cache and never calls loadDrawable, so
                            // re-parsing starts no new downloads; images still loading keep the
                            // placeholder created by the outer call.
                            Spanned spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
                                @SuppressLint("UseCompatLoadingForDrawables")
                                @Override
                                public Drawable getDrawable(String source) {
                                    Drawable loaded = loadedImages.get(source);
                                    if (loaded != null) {
                                        return loaded;
                                    }
                                    placeholder.setBounds(0, 0, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight());
                                    return placeholder;
                                }
                            }, null);
                            binding.tvContent.setText(spanned);
                        }
                        // Left empty, so a cleared request removes nothing from loadedImages or
                        // from the text already set.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

            // 设置占位图的边界
            placeholder.setBounds(0, 0, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight());
            return placeholder;
        } catch (Exception e) {
        }
        Drawable d = getResources().getDrawable(android.R.color.transparent);
        // Without explicit bounds the drawable would take up no space in the text.
        d.setBounds(0, 0, 100, 100);
        return d;

    }
}
