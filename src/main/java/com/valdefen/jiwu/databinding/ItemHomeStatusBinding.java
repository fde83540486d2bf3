/*
 * Wraps the item_home_status layout, whose LinearLayout root is the only view it exposes. There
 * are no child views to look up, so bind just checks and casts the root.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdefen.jiwu.R;

public final class ItemHomeStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHomeStatusBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStatusBinding bind(@NonNull View rootView) {
    // Casting null would succeed and give a binding whose getRoot returns null, so a null root is
    // rejected here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root raises ClassCastException.
    return new ItemHomeStatusBinding((LinearLayout) rootView);
  }
}
