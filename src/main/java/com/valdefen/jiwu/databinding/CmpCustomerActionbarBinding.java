/*
 * Binds the cmp_customer_actionbar layout, whose root is a RelativeLayout, and exposes five views
 * found inside it as typed final fields. The inflate overloads create the tree and then call bind,
 * which does every lookup once and builds the object only when all five are found. A missing view
 * stops binding with a NullPointerException that names it by resource name. The root is reached
 * only through getRoot.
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

public final class CmpCustomerActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lvSelectPicture;

  /**
   * This field is searched for by ID under the root, so it is a different RelativeLayout from the
   * root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout reBar;

  @NonNull
  public final TextView tvSelectPicture;

  private CmpCustomerActionbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageView ivIcon, @NonNull LinearLayout lvSelectPicture,
      @NonNull RelativeLayout reBar, @NonNull TextView tvSelectPicture) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivIcon = ivIcon;
    this.lvSelectPicture = lvSelectPicture;
    this.reBar = reBar;
    this.tvSelectPicture = tvSelectPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmpCustomerActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from the inflater and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmpCustomerActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cmp_customer_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmpCustomerActionbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first, so a break leaves id holding the missing view. Views are
    // searched in this order: btn_back, iv_icon, lv_select_picture, re_bar, tv_select_picture.
    // Only the first missing one is reported.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lv_select_picture;
      LinearLayout lvSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (lvSelectPicture == null) {
        break missingId;
      }

      id = R.id.re_bar;
      RelativeLayout reBar = ViewBindings.findChildViewById(rootView, id);
      if (reBar == null) {
        break missingId;
      }

      id = R.id.tv_select_picture;
      TextView tvSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPicture == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CmpCustomerActionbarBinding((RelativeLayout) rootView, btnBack, ivIcon,
          lvSelectPicture, reBar, tvSelectPicture);
    }
    // getResourceName turns the integer ID into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
