/*
 * Binds the item_welcome_1 layout, a LinearLayout root with one required RelativeLayout child,
 * rl_1. inflate builds the tree, and bind confirms rl_1 exists before constructing the binding.
 * When rl_1 is missing, bind throws NullPointerException with the id's resource name.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

/**
 * Use the {@link ItemWelcome1Binding#inflate} or
 * {@link ItemWelcome1Binding#bind} methods to get an instance.
 */
public final class ItemWelcome1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind finds this view under the root by the id rl_1, and the typed lookup needs it to be a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rl1;

    private ItemWelcome1Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rl1) {
        this.rootView = rootView;
        this.rl1 = rl1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWelcome1Binding inflate(@NonNull LayoutInflater inflater) {
        // This leaves the root detached and without parent-derived layout parameters, since no
        // parent is supplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelcome1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_welcome_1, parent, false);
        if (attachToParent) {
            // When the flag is true, the parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWelcome1Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rl_1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            // Only reached when rl_1 was found; the cast requires the layout's root element to be
            // a LinearLayout.
            return new ItemWelcome1Binding((LinearLayout) rootView, rl1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
