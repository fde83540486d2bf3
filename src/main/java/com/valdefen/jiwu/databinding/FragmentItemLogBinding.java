/*
 * Holds typed references to the views of the fragment_item_log layout, whose root must be a
 * LinearLayout. Both inflate methods inflate that layout and finish in bind. bind looks up six
 * required children by ID in order and returns an instance only if each one is found; otherwise it
 * throws with the name of the first missing one.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class FragmentItemLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddBottom;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvNullMessage;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private FragmentItemLogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llAddBottom, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvView, @NonNull TextView tvNullMessage) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llAddBottom = llAddBottom;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvView = rvView;
    this.tvNullMessage = tvNullMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent, if given, only supplies layout params. The view is
    // added below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemLogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the view that failed. Only
    // descendants of the root are searched, not the root itself.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_bottom;
      LinearLayout llAddBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAddBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tv_null_message;
      TextView tvNullMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNullMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new FragmentItemLogBinding((LinearLayout) rootView, llAdd, llAddBottom, llBottom,
          llTop, rvView, tvNullMessage);
    }
    // This error path is reached only by a break; the resource ID is turned back into its name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
