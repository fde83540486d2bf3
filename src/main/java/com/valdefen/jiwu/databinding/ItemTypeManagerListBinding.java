/*
 * Gives typed access to the item_type_manager_list layout: a RelativeLayout root plus five
 * required children. The inflate overloads inflate that layout without attaching and route the
 * root through bind. bind checks iv_more, ll_right, tv_content, tv_name and tv_prompt in that
 * order and builds the binding only when every one is found. The first id that cannot be found
 * ends the search and is reported in a NullPointerException.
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
 * Use the {@link ItemTypeManagerListBinding#inflate} or
 * {@link ItemTypeManagerListBinding#bind} methods to get an instance.
 */
public final class ItemTypeManagerListBinding implements ViewBinding {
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

    /**
     * This is the fifth required view; if it is absent, bind fails even when the other four exist.
     */
    @NonNull
    public final TextView tvPrompt;

    private ItemTypeManagerListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
            @NonNull LinearLayout llRight, @NonNull TextView tvContent, @NonNull TextView tvName,
            @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.llRight = llRight;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTypeManagerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTypeManagerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is held false so inflate returns the item root; the parent, when given, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.item_type_manager_list, parent, false);
        if (attachToParent) {
            // This is only valid with a non-null parent, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTypeManagerListBinding bind(@NonNull View rootView) {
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

            id = R.id.tv_prompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                // This is the last check: reaching this break means the first four views were all
                // found and only tv_prompt is missing, so the message names tv_prompt.
                break missingId;
            }

            return new ItemTypeManagerListBinding((RelativeLayout) rootView, ivMore, llRight,
                    tvContent, tvName, tvPrompt);
        }
        // getResourceName expands the int id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
