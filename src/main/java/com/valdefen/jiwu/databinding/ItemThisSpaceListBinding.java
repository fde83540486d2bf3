/*
 * Wraps the item_this_space_list layout in typed, non-null view fields. inflate creates the tree
 * and defers to bind, which resolves iv_more, ll_right, tv_content and tv_name in that order. bind
 * constructs the binding only when all four are found; otherwise it throws NullPointerException
 * naming the first missing id.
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
 * Use the {@link ItemThisSpaceListBinding#inflate} or
 * {@link ItemThisSpaceListBinding#bind} methods to get an instance.
 */
public final class ItemThisSpaceListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    private ItemThisSpaceListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
            @NonNull LinearLayout llRight, @NonNull TextView tvContent, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.llRight = llRight;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThisSpaceListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent-specific layout parameters, so layout_
        // attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThisSpaceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here: the parent only shapes layout parameters, and the manual
        // addView below keeps the returned root equal to the item's own view.
        View root = inflater.inflate(R.layout.item_this_space_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThisSpaceListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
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

            // The cast assumes the layout's root is a RelativeLayout; a different root type throws
            // ClassCastException instead of the missing-view error.
            return new ItemThisSpaceListBinding((RelativeLayout) rootView, ivMore, llRight,
                    tvContent, tvName);
        }
        // getResourceName yields the full package:type/entry form, so the message identifies the
        // view by name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
