/*
 * Binds the item_time_line_1 layout, whose LinearLayout root holds one required RecyclerView.
 * inflate builds the tree and passes it to bind, which looks up rv_time_line_2. If that view is
 * absent, bind throws NullPointerException naming it; otherwise it stores both views.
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
 * Use the {@link ItemTimeLine1Binding#inflate} or
 * {@link ItemTimeLine1Binding#bind} methods to get an instance.
 */
public final class ItemTimeLine1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the nested list inside the item; this binding only exposes it and sets nothing on
     * it.
     */
    @NonNull
    public final RecyclerView rvTimeLine2;

    private ItemTimeLine1Binding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvTimeLine2) {
        this.rootView = rootView;
        this.rvTimeLine2 = rvTimeLine2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimeLine1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeLine1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_time_line_1, parent, false);
        // Attaching needs a non-null parent; the single-argument inflate always passes false, so
        // it never reaches this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeLine1Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rv_time_line_2;
            RecyclerView rvTimeLine2 = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeLine2 == null) {
                break missingId;
            }

            // Reached only when the lookup succeeded; the cast requires the inflated root to be a
            // LinearLayout.
            return new ItemTimeLine1Binding((LinearLayout) rootView, rvTimeLine2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
