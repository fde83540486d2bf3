/*
 * Binds the dialog_purchase_method layout, a RelativeLayout root, to the typed fields rlTitle,
 * rvMethod and tvClose. inflate builds the tree and defers to bind. bind looks up rl_title,
 * rv_method and tv_close in that order and throws a NullPointerException naming the first absent
 * id, so each field of a built instance refers to a view in this tree.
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

public final class DialogPurchaseMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvMethod;

  @NonNull
  public final TextView tvClose;

  private DialogPurchaseMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvMethod, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvMethod = rvMethod;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps root as the inflated view, because
    // LayoutInflater would otherwise return parent.
    View root = inflater.inflate(R.layout.dialog_purchase_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseMethodBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // rl_title and tv_close are also ids in other dialog layouts here. Searching under rootView
    // keeps each lookup to this tree's copy.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_method;
      RecyclerView rvMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvMethod == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; bind on any other root throws
      // ClassCastException after all three lookups succeed.
      return new DialogPurchaseMethodBinding((RelativeLayout) rootView, rlTitle, rvMethod, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
