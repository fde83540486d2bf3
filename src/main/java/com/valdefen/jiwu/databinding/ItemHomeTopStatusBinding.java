/*
 * Binds the item_home_top_status layout: a LinearLayout root holding a ProgressBar and two
 * TextViews, all required. inflate hands the new tree to bind. bind looks up pro_bar_1, tv_count
 * and tv_prompt in that order, then either constructs the binding or throws naming the first id it
 * did not find.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class ItemHomeTopStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar proBar1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrompt;

  private ItemHomeTopStatusBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar proBar1,
      @NonNull TextView tvCount, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.proBar1 = proBar1;
    this.tvCount = tvCount;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding for a view that is not attached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent at this point; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_top_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw with id naming the
    // missing view.
    missingId: {
      id = R.id.pro_bar_1;
      ProgressBar proBar1 = ViewBindings.findChildViewById(rootView, id);
      if (proBar1 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast fails with ClassCastException.
      return new ItemHomeTopStatusBinding((LinearLayout) rootView, proBar1, tvCount, tvPrompt);
    }
    // For example, a layout without tv_count passes the pro_bar_1 check, stops at tv_count, and
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
