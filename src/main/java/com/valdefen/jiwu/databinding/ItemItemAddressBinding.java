/*
 * Binds the item_item_address layout, a LinearLayout root with an ImageView, a LinearLayout and a
 * RecyclerView, all required. inflate creates the tree and passes it to bind, which finds the
 * three children by id and throws if one is missing. The RecyclerView is only located here;
 * nothing in this class gives it an adapter or a layout manager.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class ItemItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvAddressNei;

  private ItemItemAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llType, @NonNull RecyclerView rvAddressNei) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llType = llType;
    this.rvAddressNei = rvAddressNei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params; attaching is manual and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null exits this block with id set, leading to the throw below.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // Searched last, so when both ll_type and rv_address_nei are missing, only ll_type is
      // reported.
      id = R.id.rv_address_nei;
      RecyclerView rvAddressNei = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressNei == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here.
      return new ItemItemAddressBinding((LinearLayout) rootView, ivType, llType, rvAddressNei);
    }
    // Converts the id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
