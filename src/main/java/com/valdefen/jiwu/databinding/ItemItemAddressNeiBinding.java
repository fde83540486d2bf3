/*
 * Binds the item_item_address_nei layout, whose LinearLayout root doubles as the llBg field, plus
 * one required TextView. inflate passes the new tree to bind, which needs just one lookup.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class ItemItemAddressNeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root instead of searching
   * for it. Changes made through llBg show up on getRoot's view.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvTitle;

  private ItemItemAddressNeiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemAddressNeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemAddressNeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_item_address_nei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemAddressNeiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // llBg is taken by casting the root, with no search. A root that is not a LinearLayout fails
      // here with ClassCastException before tv_title is looked up.
      LinearLayout llBg = (LinearLayout) rootView;

      // tv_title is the only lookup, so reaching the throw always reports tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llBg are passed as the same view.
      return new ItemItemAddressNeiBinding((LinearLayout) rootView, llBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
