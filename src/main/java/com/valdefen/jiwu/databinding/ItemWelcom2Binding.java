/*
 * Binds the item_welcom_2 layout, with a LinearLayout root and four required children: an
 * ImageView, a nested RelativeLayout and two TextViews. Each inflate overload inflates the layout
 * and hands the root to bind, which searches for iv_logo, rl_2, tv_bottom and tv_top in that
 * order. The constructor runs only after every lookup succeeds, so none of the public fields is
 * ever null.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

/**
 * Use the {@link ItemWelcom2Binding#inflate} or
 * {@link ItemWelcom2Binding#bind} methods to get an instance.
 */
public final class ItemWelcom2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    /**
     * This field is exposed as a RelativeLayout, so the view with id rl_2 must be one; a different
     * type fails the typed lookup with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvTop;

    private ItemWelcom2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
            @NonNull RelativeLayout rl2, @NonNull TextView tvBottom, @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.rl2 = rl2;
        this.tvBottom = tvBottom;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWelcom2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelcom2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout parameters for that parent while
        // keeping the returned view the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_welcom_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWelcom2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.rl_2;
            RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
            if (rl2 == null) {
                // For example, if iv_logo exists and rl_2 does not, id still holds R.id.rl_2 here,
                // so the exception names rl_2 and the two text views are not searched.
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            return new ItemWelcom2Binding((LinearLayout) rootView, ivLogo, rl2, tvBottom, tvTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
