/*
 * Binds the item_appicon layout to typed fields. Its RelativeLayout root holds a rounded logo, the
 * ll_vip LinearLayout, an inner rl_top RelativeLayout and the tv_xm text. inflate builds the tree
 * and bind resolves the four children by id, throwing on the first one missing.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

public final class ItemAppiconBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivLogo;

    @NonNull
    public final LinearLayout llVip;

    /**
     * Found by id as a child, so it is a separate view from the root even though both are
     * RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvXm;

    private ItemAppiconBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivLogo,
            @NonNull LinearLayout llVip, @NonNull RelativeLayout rlTop, @NonNull TextView tvXm) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.llVip = llVip;
        this.rlTop = rlTop;
        this.tvXm = tvXm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppiconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the item's own root is returned; parent then receives it
     * through addView only when attachToParent is true, and in that case parent must not be null.
     */
    @NonNull
    public static ItemAppiconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_appicon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks iv_logo, ll_vip, rl_top and tv_xm in that order and stops at the first failure.
     * Example: with ll_vip absent, id still equals R.id.ll_vip when the block is left, so that
     * name appears in the message and rl_top and tv_xm go unchecked.
     */
    @NonNull
    public static ItemAppiconBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_logo;
            RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_vip;
            LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
            if (llVip == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_xm;
            TextView tvXm = ViewBindings.findChildViewById(rootView, id);
            if (tvXm == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
            return new ItemAppiconBinding((RelativeLayout) rootView, ivLogo, llVip, rlTop, tvXm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
