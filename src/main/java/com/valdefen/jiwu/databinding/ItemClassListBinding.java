/*
 * Binds the item_class_list layout to public final fields: a LinearLayout root holding two images,
 * the ll_right container and nine text views. It has the same shape as ItemAddressListBinding, but
 * uses ll_right in place of ll_1 and ll_2 and adds tv_content. inflate builds the tree and hands
 * it to bind, which resolves every child by id in order and throws at the first absent one. A
 * returned instance therefore has every field set.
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

public final class ItemClassListBinding implements ViewBinding {
    /**
     * The row's top-level view, returned by getRoot; the cast in bind fixes its type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout llRight;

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
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrompt;

    /**
     * Private, so that bind, after all twelve lookups succeed, is the only way to build an
     * instance.
     */
    private ItemClassListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
            @NonNull ImageView ivMore, @NonNull LinearLayout llRight, @NonNull TextView tv1,
            @NonNull TextView tv1Content, @NonNull TextView tv2, @NonNull TextView tv2Content,
            @NonNull TextView tv3, @NonNull TextView tv3Content, @NonNull TextView tvContent,
            @NonNull TextView tvName, @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.ivMore = ivMore;
        this.llRight = llRight;
        this.tv1 = tv1;
        this.tv1Content = tv1Content;
        this.tv2 = tv2;
        this.tv2Content = tv2Content;
        this.tv3 = tv3;
        this.tv3Content = tv3Content;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with no parent; the caller must add getRoot to a container itself.
     */
    @NonNull
    public static ItemClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the row's own root, which bind
     * needs, rather than parent. Attaching is done with addView, which requires a non-null parent
     * when attachToParent is true.
     */
    @NonNull
    public static ItemClassListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_class_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id in id, so a break leaves the missing view's id there for the
     * message. Example: a layout that has everything but tv_content passes nine checks and breaks
     * on the tenth; tv_name and tv_prompt are then never looked up.
     */
    @NonNull
    public static ItemClassListBinding bind(@NonNull View rootView) {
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

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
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

            // A separate id from the numbered _content ids above, so all four content views must
            // exist in the layout.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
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

            // The cast requires a LinearLayout root and throws ClassCastException otherwise, after
            // every lookup has already passed.
            return new ItemClassListBinding((LinearLayout) rootView, ivLogo, ivMore, llRight, tv1,
                    tv1Content, tv2, tv2Content, tv3, tv3Content, tvContent, tvName, tvPrompt);
        }
        // Only reached by a break; the numeric id is turned into its resource name so the message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
