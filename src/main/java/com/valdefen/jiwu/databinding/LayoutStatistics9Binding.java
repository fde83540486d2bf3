/*
 * Binds layout_statistics_9, whose LinearLayout root must contain the LinearLayout
 * ll_statistics_9_all and the RecyclerView rv_9. inflate passes the new tree to bind, which checks
 * both children in that order and returns a binding only when both exist.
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

public final class LayoutStatistics9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStatistics9All;

  @NonNull
  public final RecyclerView rv9;

  private LayoutStatistics9Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStatistics9All, @NonNull RecyclerView rv9) {
    this.rootView = rootView;
    this.llStatistics9All = llStatistics9All;
    this.rv9 = rv9;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatistics9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatistics9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The root is attached by addView when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_statistics_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatistics9Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break names the first missing child. With
    // ll_statistics_9_all present and rv_9 absent, the message reports rv_9. With both absent it
    // reports ll_statistics_9_all, since the second lookup never runs.
    missingId: {
      id = R.id.ll_statistics_9_all;
      LinearLayout llStatistics9All = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics9All == null) {
        break missingId;
      }

      id = R.id.rv_9;
      RecyclerView rv9 = ViewBindings.findChildViewById(rootView, id);
      if (rv9 == null) {
        break missingId;
      }

      return new LayoutStatistics9Binding((LinearLayout) rootView, llStatistics9All, rv9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
