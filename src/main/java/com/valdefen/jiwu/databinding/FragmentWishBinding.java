/*
 * Binds the fragment_wish layout to typed fields, so callers get direct references to its image,
 * list, text and nested views without searching the tree again. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves each required child by id in a fixed order and
 * stops at the first one that is absent. The private constructor then stores every reference once,
 * and getRoot returns the RelativeLayout at the top of the tree. The ll_null child is wrapped in
 * its own LayoutNullBinding rather than kept as a plain view.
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
import com.valdefen.jiwu.view.SlideRecyclerView;

public final class FragmentWishBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and exposed through getRoot; it is the same object as
     * rlAll.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final LinearLayout llAll;

    /**
     * Nested binding for the ll_null child, built by LayoutNullBinding.bind inside bind; that
     * layout's own views are reached through it.
     */
    @NonNull
    public final LayoutNullBinding llNull;

    /**
     * Holds the root view itself, not a child: bind fills it by casting rootView, so changes made
     * through it apply to the whole fragment tree.
     */
    @NonNull
    public final RelativeLayout rlAll;

    @NonNull
    public final SlideRecyclerView rvWish;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTopBg;

    @NonNull
    public final TextView tvTopCount;

    @NonNull
    public final TextView tvTopTxt;

    @NonNull
    public final TextView tvTotalCountTxt;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalPriceTxt;

    @NonNull
    public final TextView tvWishSetting;

    /**
     * Private, so every instance comes from bind, where each argument is a non-null lookup from
     * one tree.
     */
    private FragmentWishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
            @NonNull LinearLayout llAll, @NonNull LayoutNullBinding llNull,
            @NonNull RelativeLayout rlAll, @NonNull SlideRecyclerView rvWish,
            @NonNull TextView tvCount, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
            @NonNull TextView tvTopBg, @NonNull TextView tvTopCount, @NonNull TextView tvTopTxt,
            @NonNull TextView tvTotalCountTxt, @NonNull TextView tvTotalPrice,
            @NonNull TextView tvTotalPriceTxt, @NonNull TextView tvWishSetting) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.llAll = llAll;
        this.llNull = llNull;
        this.rlAll = rlAll;
        this.rvWish = rvWish;
        this.tvCount = tvCount;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTopBg = tvTopBg;
        this.tvTopCount = tvTopCount;
        this.tvTopTxt = tvTopTxt;
        this.tvTotalCountTxt = tvTotalCountTxt;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceTxt = tvTotalPriceTxt;
        this.tvWishSetting = tvWishSetting;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
     */
    @NonNull
    public static FragmentWishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * parent, and that root is what bind wraps. Attaching is done afterwards with addView, so
     * parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static FragmentWishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id variable is overwritten before each lookup, so when a lookup returns null and the
     * block is left, id still names the view that was missing. Example: if tv_count is absent, the
     * first four lookups pass, the fifth breaks, the message names tv_count, and the later views
     * are never checked.
     */
    @NonNull
    public static FragmentWishBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ll_all;
            LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.ll_null;
            // Looked up as a plain View because LayoutNullBinding.bind does its own typing; if
            // that nested bind cannot find a view, it throws its own missing-id error, not this
            // method's.
            View llNull = ViewBindings.findChildViewById(rootView, id);
            if (llNull == null) {
                break missingId;
            }
            LayoutNullBinding binding_llNull = LayoutNullBinding.bind(llNull);

            // No lookup is made here because the root itself is used; a root that is not a
            // RelativeLayout fails at this cast with ClassCastException instead of a missing-id
            // error.
            RelativeLayout rlAll = (RelativeLayout) rootView;

            id = R.id.rv_wish;
            SlideRecyclerView rvWish = ViewBindings.findChildViewById(rootView, id);
            if (rvWish == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_tab_1;
            TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tv_tab_2;
            TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab2 == null) {
                break missingId;
            }

            id = R.id.tv_top_bg;
            TextView tvTopBg = ViewBindings.findChildViewById(rootView, id);
            if (tvTopBg == null) {
                break missingId;
            }

            id = R.id.tv_top_count;
            TextView tvTopCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTopCount == null) {
                break missingId;
            }

            id = R.id.tv_top_txt;
            TextView tvTopTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTxt == null) {
                break missingId;
            }

            id = R.id.tv_total_count_txt;
            TextView tvTotalCountTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCountTxt == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price_txt;
            TextView tvTotalPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPriceTxt == null) {
                break missingId;
            }

            id = R.id.tv_wish_setting;
            TextView tvWishSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvWishSetting == null) {
                break missingId;
            }

            return new FragmentWishBinding((RelativeLayout) rootView, ivAdd, llAll,
                    binding_llNull, rlAll, rvWish, tvCount, tvTab1, tvTab2, tvTopBg, tvTopCount,
                    tvTopTxt, tvTotalCountTxt, tvTotalPrice, tvTotalPriceTxt, tvWishSetting);
        }
        // Reached only through a break, so id is the missing view's id; getResourceName turns it
        // into its package:type/name form for the message. The local String reuses the label's
        // name, which Java allows because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
