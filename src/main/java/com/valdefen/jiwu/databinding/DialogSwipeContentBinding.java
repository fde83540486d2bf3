/*
 * Binds the dialog_swipe_content layout, a LinearLayout root holding ll_indicator and a
 * ViewPager2, to typed fields. inflate creates the tree, and bind resolves the two children. bind
 * throws a NullPointerException with the resource name of the first absent child, so callers get
 * both views or no binding at all.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valdefen.jiwu.R;

public final class DialogSwipeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  private DialogSwipeContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIndicator, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwipeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwipeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after a detached inflate, so root is the layout's own view.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_swipe_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwipeContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      // This id is spelled viewPager2 in camel case, unlike the snake_case ids around it, and the
      // layout must use that exact spelling for the lookup to succeed.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new DialogSwipeContentBinding((LinearLayout) rootView, llIndicator, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
