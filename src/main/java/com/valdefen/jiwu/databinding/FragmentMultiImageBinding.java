/*
 * Gives typed access to the fragment_multi_image layout: a LinearLayout root holding a Button, a
 * RelativeLayout and a GridView. inflate passes the inflated root to bind. bind looks up the three
 * children by id in a fixed order and throws a NullPointerException naming the first one absent;
 * otherwise it returns an instance holding all of them.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class FragmentMultiImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button categoryBtn;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final GridView grid;

  private FragmentMultiImageBinding(@NonNull LinearLayout rootView, @NonNull Button categoryBtn,
      @NonNull RelativeLayout footer, @NonNull GridView grid) {
    this.rootView = rootView;
    this.categoryBtn = categoryBtn;
    this.footer = footer;
    this.grid = grid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and receives no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multi_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiImageBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its id.
    int id;
    // Lookups run category_btn, footer, then grid; if footer and grid are both absent, footer is
    // the one reported because id still holds it at the break.
    missingId: {
      id = R.id.category_btn;
      Button categoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtn == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three children are found; a root of
      // another type throws ClassCastException.
      return new FragmentMultiImageBinding((LinearLayout) rootView, categoryBtn, footer, grid);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
