/*
 * Binds layout_statistics_4, whose LinearLayout root must contain a RecyclerView with id rv_4.
 * inflate feeds the new hierarchy into bind, which either returns a binding holding both views or
 * throws naming the missing id.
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

public final class LayoutStatistics4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv4;

  private LayoutStatistics4Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv4) {
    this.rootView = rootView;
    this.rv4 = rv4;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatistics4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatistics4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. An attachToParent of true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_statistics_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatistics4Binding bind(@NonNull View rootView) {
    int id;
    // With a single required child, a break here always means rv_4 was absent, so the message
    // built below names rv_4.
    missingId: {
      id = R.id.rv_4;
      RecyclerView rv4 = ViewBindings.findChildViewById(rootView, id);
      if (rv4 == null) {
        break missingId;
      }

      return new LayoutStatistics4Binding((LinearLayout) rootView, rv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
