/*
 * Binds the item_item_address_one layout, a LinearLayout root containing an ImageView, a
 * RelativeLayout and a TextView, all required. inflate builds the tree and hands it to bind. bind
 * resolves iv_logo, rl_bg and tv_title in that order and either returns a binding of final fields
 * or throws naming the first missing id.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class ItemItemAddressOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvTitle;

  private ItemItemAddressOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlBg = rlBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemAddressOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemAddressOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_item_address_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemAddressOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id set, skipping the constructor.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Must be a RelativeLayout, since the lookup result is cast to that type on assignment.
      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and raises ClassCastException otherwise.
      return new ItemItemAddressOneBinding((LinearLayout) rootView, ivLogo, rlBg, tvTitle);
    }
    // For example, with iv_logo present but rl_bg missing, id holds R.id.rl_bg and the message
    // names rl_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
