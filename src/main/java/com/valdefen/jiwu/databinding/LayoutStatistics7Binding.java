/*
 * Binds layout_statistics_7, whose LinearLayout root must contain a RecyclerView with id rv_7.
 * inflate hands the new hierarchy to bind, which returns a binding of both views or throws naming
 * rv_7.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class LayoutStatistics7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv7;

  private LayoutStatistics7Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv7) {
    this.rootView = rootView;
    this.rv7 = rv7;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatistics7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatistics7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. When attachToParent is true the root is added by
    // hand, so a null parent then throws.
    View root = inflater.inflate(R.layout.layout_statistics_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatistics7Binding bind(@NonNull View rootView) {
    int id;
    // A break can only come from the single rv_7 lookup, so id is always rv_7 when the message
    // below is built.
    missingId: {
      id = R.id.rv_7;
      RecyclerView rv7 = ViewBindings.findChildViewById(rootView, id);
      if (rv7 == null) {
        break missingId;
      }

      return new LayoutStatistics7Binding((LinearLayout) rootView, rv7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
