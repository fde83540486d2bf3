/*
 * Binds the dialog_item_ownership layout: a RelativeLayout root with a title container, one
 * RecyclerView and a close TextView. Both inflate overloads pass the new tree to bind, which finds
 * the three ids in order and builds the object only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class DialogItemOwnershipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvOwnership;

  @NonNull
  public final TextView tvClose;

  private DialogItemOwnershipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvOwnership,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvOwnership = rvOwnership;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemOwnershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemOwnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and addView below does the attaching, so bind
    // receives the inflated root. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_item_ownership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemOwnershipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Checked after rl_title and before tv_close, so a missing rv_ownership is reported even if
      // tv_close is missing too.
      id = R.id.rv_ownership;
      RecyclerView rvOwnership = ViewBindings.findChildViewById(rootView, id);
      if (rvOwnership == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a RelativeLayout.
      return new DialogItemOwnershipBinding((RelativeLayout) rootView, rlTitle, rvOwnership,
          tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
