/*
 * Binds the item_about layout, a LinearLayout with a rounded logo image and a title text, to typed
 * fields. inflate builds the tree and passes it to bind, which looks up both children by id and
 * throws an error naming the first one not found.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

public final class ItemAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivLogo;

    @NonNull
    public final TextView tvTitle;

    private ItemAboutBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivLogo,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the row's own root is returned, then adds it with addView;
     * parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the logo first, then the title; because id holds the last id tried, a layout
     * missing both reports only iv_logo. The final cast requires the root to be a LinearLayout.
     */
    @NonNull
    public static ItemAboutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_logo;
            RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemAboutBinding((LinearLayout) rootView, ivLogo, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
