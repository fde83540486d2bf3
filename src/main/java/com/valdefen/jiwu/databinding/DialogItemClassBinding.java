/*
 * Binds the dialog_item_class layout: a RelativeLayout root with a title container, one
 * RecyclerView and a close TextView. Both inflate overloads end in bind, which looks up the three
 * ids in order and constructs the object only if all exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class DialogItemClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final TextView tvClose;

  private DialogItemClassBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvClass, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvClass = rvClass;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below, not the inflater, attaches the root, so bind receives the layout's own root.
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemClassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // If rv_class is absent, the block exits here with id still set to rv_class. tv_close is
      // then never looked up, and the error names rv_class.
      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogItemClassBinding((RelativeLayout) rootView, rlTitle, rvClass, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
