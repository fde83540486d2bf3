/*
 * Binds the item_welcome_yd layout, a LinearLayout root holding one required TextView with the id
 * tv_bg. The inflate overloads inflate that layout unattached and pass its root to bind. bind
 * returns a binding only if tv_bg is found and otherwise throws NullPointerException naming it.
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

import com.valdefen.jiwu.R;

/**
 * Use the {@link ItemWelcomeYdBinding#inflate} or
 * {@link ItemWelcomeYdBinding#bind} methods to get an instance.
 */
public final class ItemWelcomeYdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the only child view held; it is the same object found in the tree, so changes made
     * through it show in the inflated layout.
     */
    @NonNull
    public final TextView tvBg;

    private ItemWelcomeYdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBg) {
        this.rootView = rootView;
        this.tvBg = tvBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWelcomeYdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelcomeYdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the result is the item root; the parent, if any, only shapes its
        // layout parameters.
        View root = inflater.inflate(R.layout.item_welcome_yd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWelcomeYdBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_bg;
            TextView tvBg = ViewBindings.findChildViewById(rootView, id);
            if (tvBg == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, matching the declared type of getRoot.
            return new ItemWelcomeYdBinding((LinearLayout) rootView, tvBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
