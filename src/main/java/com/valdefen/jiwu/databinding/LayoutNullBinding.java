/*
 * Binds the layout_null resource. Inflate builds the tree, and bind collects one ImageView, one
 * nested LinearLayout and two TextViews from below the root, plus the root itself, into one
 * binding. Lookups run in field order and stop at the first absent ID, which is reported in a
 * NullPointerException.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class LayoutNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNull;

  /**
   * Refers to the same object as rootView, so getRoot() and llNull are interchangeable.
   */
  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout llNullBtn;

  @NonNull
  public final TextView tvItemAdd;

  @NonNull
  public final TextView tvNull;

  private LayoutNullBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNull,
      @NonNull LinearLayout llNull, @NonNull LinearLayout llNullBtn, @NonNull TextView tvItemAdd,
      @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.imgNull = imgNull;
    this.llNull = llNull;
    this.llNullBtn = llNullBtn;
    this.tvItemAdd = tvItemAdd;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_null;
      ImageView imgNull = ViewBindings.findChildViewById(rootView, id);
      if (imgNull == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById skips the view it is given; the root is taken by
      // casting rootView instead. This cast and the one in the constructor call both need a
      // LinearLayout root.
      LinearLayout llNull = (LinearLayout) rootView;

      id = R.id.ll_null_btn;
      LinearLayout llNullBtn = ViewBindings.findChildViewById(rootView, id);
      if (llNullBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_add;
      TextView tvItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdd == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new LayoutNullBinding((LinearLayout) rootView, imgNull, llNull, llNullBtn, tvItemAdd,
          tvNull);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if tv_item_add
    // is absent, img_null and ll_null_btn were found and the message names tv_item_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
