/*
 * Binds the item_address_list layout to public final fields: a LinearLayout root holding two
 * images, two inner LinearLayouts and eight text views. Callers either use an inflate overload or
 * pass an existing view to bind. bind resolves every child by id in declaration order and aborts
 * at the first absent one, so a built instance never holds a null field. The tv_1 to tv_3 ids and
 * their _content partners are the same R.id constants that ItemClassListBinding looks up.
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

import com.valdefen.jiwu.R;

public final class ItemAddressListBinding implements ViewBinding {
    /**
     * The row's top-level view, returned by getRoot; unlike FragmentWishBinding, no public field
     * here refers to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv1Content;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv2Content;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv3Content;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrompt;

    /**
     * Only bind calls this, after every lookup has succeeded, so each field is set exactly once
     * from the same tree.
     */
    private ItemAddressListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
            @NonNull ImageView ivMore, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
            @NonNull TextView tv1, @NonNull TextView tv1Content, @NonNull TextView tv2,
            @NonNull TextView tv2Content, @NonNull TextView tv3, @NonNull TextView tv3Content,
            @NonNull TextView tvName, @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.ivMore = ivMore;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.tv1 = tv1;
        this.tv1Content = tv1Content;
        this.tv2 = tv2;
        this.tv2Content = tv2Content;
        this.tv3 = tv3;
        this.tv3Content = tv3Content;
        this.tvName = tvName;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached row: no parent and no attach, so the caller must add the returned
     * root to a container itself.
     */
    @NonNull
    public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater and adds the view by hand, so the binding wraps the
     * row's own root and never parent. When attachToParent is true with a null parent, addView
     * throws.
     */
    @NonNull
    public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs twelve lookups, overwriting id before each, so after a break id still names the view
     * that was missing. Example: a layout lacking tv_2_content passes the first seven checks and
     * breaks on the eighth, and the exception reads "Missing required view with ID: " followed by
     * that id's resource name.
     */
    @NonNull
    public static ItemAddressListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_1_content;
            TextView tv1Content = ViewBindings.findChildViewById(rootView, id);
            if (tv1Content == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_2_content;
            TextView tv2Content = ViewBindings.findChildViewById(rootView, id);
            if (tv2Content == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_3_content;
            TextView tv3Content = ViewBindings.findChildViewById(rootView, id);
            if (tv3Content == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // all lookups have already passed.
            return new ItemAddressListBinding((LinearLayout) rootView, ivLogo, ivMore, ll1, ll2,
                    tv1, tv1Content, tv2, tv2Content, tv3, tv3Content, tvName, tvPrompt);
        }
        // Only reached through a break, so id is the id of the missing view; a missing required
        // view is reported as a NullPointerException with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
