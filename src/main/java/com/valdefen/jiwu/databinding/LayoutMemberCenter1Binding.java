/*
 * Binds the layout_member_center_1 resource, whose root is a LinearLayout, to a binding holding
 * that root and one RecyclerView child. Inflate creates the tree and delegates to bind, which
 * fails with a NullPointerException naming rv_4 if that child is absent.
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

public final class LayoutMemberCenter1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv4;

  private LayoutMemberCenter1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv4) {
    this.rootView = rootView;
    this.rv4 = rv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.layout_member_center_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberCenter1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_4;
      RecyclerView rv4 = ViewBindings.findChildViewById(rootView, id);
      if (rv4 == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a root of another type throws
      // ClassCastException instead of the missing-ID error.
      return new LayoutMemberCenter1Binding((LinearLayout) rootView, rv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
