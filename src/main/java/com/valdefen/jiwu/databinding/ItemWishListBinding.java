/*
 * Gives typed access to the views of the item_wish_list layout: a LinearLayout root and eleven
 * required children. The children are one RoundedImageView, one plain ImageView, five
 * LinearLayouts and four TextViews. Both inflate overloads inflate the layout without attaching
 * and pass the root to bind. bind looks the children up one at a time in a fixed order and calls
 * the private constructor only after all eleven are found, so each public field is non-null in any
 * instance. A missing child stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

/**
 * Use the {@link ItemWishListBinding#inflate} or
 * {@link ItemWishListBinding#bind} methods to get an instance.
 */
public final class ItemWishListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is declared as RoundedImageView, so the iv_logo view in the layout must be that
     * class; a plain ImageView there would fail the typed lookup with ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivLogo;

    @NonNull
    public final ImageView ivRightLogo;

    @NonNull
    public final LinearLayout llDel;

    @NonNull
    public final LinearLayout llGiveup;

    @NonNull
    public final LinearLayout llLogo;

    @NonNull
    public final LinearLayout llPurchase;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRightName;

    /**
     * Parameters arrive in the same order bind looks the views up, which is alphabetical by field
     * name, so a new view needs matching positions in both places.
     */
    private ItemWishListBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivLogo,
            @NonNull ImageView ivRightLogo, @NonNull LinearLayout llDel,
            @NonNull LinearLayout llGiveup, @NonNull LinearLayout llLogo,
            @NonNull LinearLayout llPurchase, @NonNull LinearLayout llRight,
            @NonNull TextView tvDay, @NonNull TextView tvName, @NonNull TextView tvPrice,
            @NonNull TextView tvRightName) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.ivRightLogo = ivRightLogo;
        this.llDel = llDel;
        this.llGiveup = llGiveup;
        this.llLogo = llLogo;
        this.llPurchase = llPurchase;
        this.llRight = llRight;
        this.tvDay = tvDay;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRightName = tvRightName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The optional parent only supplies layout parameters; with attach false the call returns
        // the item root, which bind requires.
        View root = inflater.inflate(R.layout.item_wish_list, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWishListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_logo;
            RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_right_logo;
            ImageView ivRightLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivRightLogo == null) {
                break missingId;
            }

            id = R.id.ll_del;
            LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
            if (llDel == null) {
                break missingId;
            }

            id = R.id.ll_giveup;
            LinearLayout llGiveup = ViewBindings.findChildViewById(rootView, id);
            if (llGiveup == null) {
                break missingId;
            }

            id = R.id.ll_logo;
            LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
            if (llLogo == null) {
                break missingId;
            }

            id = R.id.ll_purchase;
            LinearLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
            if (llPurchase == null) {
                // For example, if the first five lookups succeed and ll_purchase is absent, id
                // holds R.id.ll_purchase when control leaves the block, and ll_right through
                // tv_right_name are never searched.
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_right_name;
            TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
            if (tvRightName == null) {
                break missingId;
            }

            // Runs only after all eleven lookups succeed; the cast needs the inflated root to be a
            // LinearLayout.
            return new ItemWishListBinding((LinearLayout) rootView, ivLogo, ivRightLogo, llDel,
                    llGiveup, llLogo, llPurchase, llRight, tvDay, tvName, tvPrice, tvRightName);
        }
        // getResourceName turns the int id into its package:type/entry name, giving a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
