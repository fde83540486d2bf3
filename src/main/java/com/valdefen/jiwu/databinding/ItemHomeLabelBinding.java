/*
 * Binds the item_home_label layout, a RelativeLayout with two required TextViews, to final fields
 * that callers use directly. inflate builds the tree and defers to bind. bind looks up tv_logo and
 * then tv_title, and throws an error naming the first one that is absent.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class ItemHomeLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeLabelBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLogo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLogo = tvLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Apart from supplying layout params, the parent is used only for the manual addView below, so
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_home_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the constructor and jumps to the throw with id set to the lookup that failed.
    // For example, if tv_logo exists but tv_title does not, the message names tv_title.
    missingId: {
      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemHomeLabelBinding((RelativeLayout) rootView, tvLogo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
