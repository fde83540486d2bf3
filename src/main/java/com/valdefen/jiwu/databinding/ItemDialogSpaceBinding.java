/*
 * Binds the item_dialog_space layout, a RelativeLayout holding a rounded logo and four text views,
 * to typed fields. inflate builds the tree and bind fills the fields. rlBg is not looked up; it is
 * the root itself, so rlBg and getRoot return one object.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

public final class ItemDialogSpaceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivLogo;

    /**
     * Same object as rootView; bind sets it by casting the root, so any change made through it
     * applies to the whole item.
     */
    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLogo1;

    @NonNull
    public final TextView tvLogo2;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so each instance comes from bind with every view taken from one tree.
     */
    private ItemDialogSpaceBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView ivLogo, @NonNull RelativeLayout rlBg,
            @NonNull TextView tvContent, @NonNull TextView tvLogo1, @NonNull TextView tvLogo2,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.rlBg = rlBg;
        this.tvContent = tvContent;
        this.tvLogo1 = tvLogo1;
        this.tvLogo2 = tvLogo2;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the item's own root comes back, then attaches with addView;
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemDialogSpaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is iv_logo, then the root cast for rlBg, then tv_content, tv_logo_1, tv_logo_2 and
     * tv_name. Example: with tv_logo_2 missing, the lookups stop there and tv_name is never
     * checked.
     */
    @NonNull
    public static ItemDialogSpaceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_logo;
            RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // Taken by casting the root, with no lookup and no null check; a root that is not a
            // RelativeLayout throws ClassCastException here before tv_content is checked.
            RelativeLayout rlBg = (RelativeLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_logo_1;
            TextView tvLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo1 == null) {
                break missingId;
            }

            id = R.id.tv_logo_2;
            TextView tvLogo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo2 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemDialogSpaceBinding((RelativeLayout) rootView, ivLogo, rlBg, tvContent,
                    tvLogo1, tvLogo2, tvName);
        }
        // Reached only through a break, so id holds the missing view's id, and its resource name
        // goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
