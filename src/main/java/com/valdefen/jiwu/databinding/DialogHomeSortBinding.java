/*
 * Turns an inflated dialog_home_sort layout into typed, non-null references to the views it
 * requires. inflate inflates without attaching, optionally adds the root to the given parent, and
 * passes the root to bind. bind looks up each id in turn and either builds the binding through the
 * private constructor or throws, naming the first missing view.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

/**
 * A view binding class for the layout file dialog_home_sort.xml.
 */
public final class DialogHomeSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Only the list view reference is held. The caller has to attach an adapter and a layout manager
   * before any entries show.
   */
  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommit;

  /**
   * Called only from bind, after every view has been found, so no argument is null.
   */
  private DialogHomeSortBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvClass, @NonNull TextView tvClear,
      @NonNull TextView tvClose, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.rvClass = rvClass;
    this.tvClear = tvClear;
    this.tvClose = tvClose;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. Any attaching happens below, so the
    // inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_home_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeSortBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each null result exits with the failing id in place, and the order of checks decides which
    // one is named. For example, ll_bottom is reported before tv_commit when both are absent.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Every lookup has passed at this point. The cast then requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new DialogHomeSortBinding((RelativeLayout) rootView, llBottom, rlTitle, rvClass,
          tvClear, tvClose, tvCommit);
    }
    // getResourceName gives the readable package:type/entry name, so the thrown message identifies
    // which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
