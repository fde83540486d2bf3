/*
 * Binds list_item_camera, a layout whose root must be a SquareFrameLayout and which exposes no
 * children; getRoot returns that root typed as SquareFrameLayout.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.utils.phone.SquareFrameLayout;

public final class ListItemCameraBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  private ListItemCameraBinding(@NonNull SquareFrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but the root is not attached here. addView follows only
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.list_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCameraBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, so this check is what makes a null view fail before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemCameraBinding((SquareFrameLayout) rootView);
  }
}
