/*
 * Binds the item_time_line_3 layout, exposing its LinearLayout root and one required child view
 * with the id view_line. inflate produces the tree and bind checks it, throwing
 * NullPointerException with the id's resource name when view_line is not present.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

/**
 * Use the {@link ItemTimeLine3Binding#inflate} or
 * {@link ItemTimeLine3Binding#bind} methods to get an instance.
 */
public final class ItemTimeLine3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field is typed only as View, so any widget class carrying this id satisfies bind; only
     * its presence is checked.
     */
    @NonNull
    public final View viewLine;

    private ItemTimeLine3Binding(@NonNull LinearLayout rootView, @NonNull View viewLine) {
        this.rootView = rootView;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimeLine3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the returned root stays detached until a caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeLine3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_time_line_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeLine3Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout fails this cast with ClassCastException.
            return new ItemTimeLine3Binding((LinearLayout) rootView, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
