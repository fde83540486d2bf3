/*
 * Gives typed access to the views of the item_system_space_list layout. Both inflate overloads
 * build the tree and pass its root to bind. bind finds four child views by id and only then calls
 * the private constructor, so a returned instance never holds a null view. Calling bind directly
 * on an already inflated view skips inflation, and a tree lacking any required id makes bind
 * throw.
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
 * Use the {@link ItemSystemSpaceListBinding#inflate} or
 * {@link ItemSystemSpaceListBinding#bind} methods to get an instance.
 */
public final class ItemSystemSpaceListBinding implements ViewBinding {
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

    private ItemSystemSpaceListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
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
    public static ItemSystemSpaceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemSpaceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so LayoutInflater can make matching layout parameters.
        // Attaching stays false here because inflating with attach set would return the parent,
        // not the item root that bind needs.
        View root = inflater.inflate(R.layout.item_system_space_list, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemSpaceListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                // Lookups stop at the first absent view: if iv_more is found but ll_right is not,
                // id still holds R.id.ll_right here and the two text views are never searched.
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

            return new ItemSystemSpaceListBinding((RelativeLayout) rootView, ivMore, llRight,
                    tvContent, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
