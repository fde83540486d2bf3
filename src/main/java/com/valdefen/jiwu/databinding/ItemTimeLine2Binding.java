/*
 * Binds the item_time_line_2 layout: a LinearLayout root with a single required RecyclerView,
 * rv_time_line_3. Both inflate overloads inflate without attaching and hand the root to bind. bind
 * either returns a binding holding both views or throws NullPointerException with the missing id's
 * resource name.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

/**
 * Use the {@link ItemTimeLine2Binding#inflate} or
 * {@link ItemTimeLine2Binding#bind} methods to get an instance.
 */
public final class ItemTimeLine2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind finds this view among the root's descendants, so it is never null once the binding
     * exists.
     */
    @NonNull
    public final RecyclerView rvTimeLine3;

    private ItemTimeLine2Binding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvTimeLine3) {
        this.rootView = rootView;
        this.rvTimeLine3 = rvTimeLine3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimeLine2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeLine2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent lets LayoutInflater derive layout parameters for that parent type
        // while leaving the attach step to the explicit addView below.
        View root = inflater.inflate(R.layout.item_time_line_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeLine2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rv_time_line_3;
            RecyclerView rvTimeLine3 = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeLine3 == null) {
                // With only one lookup, this break always reports rv_time_line_3.
                break missingId;
            }

            return new ItemTimeLine2Binding((LinearLayout) rootView, rvTimeLine3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
