/*
 * Binds layout_statistics_2, whose root must be a LinearLayout and which exposes no child views,
 * so getRoot is the only way to reach the hierarchy.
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

public final class LayoutStatistics2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutStatistics2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatistics2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatistics2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. addView follows only on
    // request, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_statistics_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatistics2Binding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView, so this check makes a null view fail
    // here instead of passing through the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutStatistics2Binding((LinearLayout) rootView);
  }
}
