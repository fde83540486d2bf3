/*
 * Binds the activity_wx_login layout, whose root is a RelativeLayout, and exposes eleven of its
 * views as typed final fields, one of them a RoundedImageView. The inflate overloads create the
 * view tree and pass it to bind, and bind can also be called on a tree inflated elsewhere. All
 * lookups happen once, in bind, and any failed lookup stops the binding with an exception, so no
 * partly filled instance exists. Unlike some other bindings, the root is not stored in a public
 * field and is reached only through getRoot.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

public final class ActivityWxLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAgreement;

  /**
   * The view with ID iv_logo must be a RoundedImageView or a subclass of it. The generic lookup
   * casts to this type when it assigns the value, and throws ClassCastException otherwise.
   */
  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView ivPhoneLogin;

  @NonNull
  public final ImageView ivPhoneYzmLogin;

  @NonNull
  public final LinearLayout llAllLogin;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llYhxy;

  @NonNull
  public final TextView tvOtherWays;

  @NonNull
  public final TextView tvTopBg;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  private ActivityWxLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAgreement,
      @NonNull RoundedImageView ivLogo, @NonNull ImageView ivPhoneLogin,
      @NonNull ImageView ivPhoneYzmLogin, @NonNull LinearLayout llAllLogin,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llYhxy, @NonNull TextView tvOtherWays,
      @NonNull TextView tvTopBg, @NonNull TextView tvYhxy, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.ivAgreement = ivAgreement;
    this.ivLogo = ivLogo;
    this.ivPhoneLogin = ivPhoneLogin;
    this.ivPhoneYzmLogin = ivPhoneYzmLogin;
    this.llAllLogin = llAllLogin;
    this.llLogin = llLogin;
    this.llYhxy = llYhxy;
    this.tvOtherWays = tvOtherWays;
    this.tvTopBg = tvTopBg;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflater cannot build layout params for the root, and
    // the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only supplies layout params, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still holds the ID that failed. Lookups
    // run in field order, so if several views are missing, iv_agreement is reported first.
    missingId: {
      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_phone_login;
      ImageView ivPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneLogin == null) {
        break missingId;
      }

      id = R.id.iv_phone_yzm_login;
      ImageView ivPhoneYzmLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneYzmLogin == null) {
        break missingId;
      }

      id = R.id.ll_all_login;
      LinearLayout llAllLogin = ViewBindings.findChildViewById(rootView, id);
      if (llAllLogin == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_yhxy;
      LinearLayout llYhxy = ViewBindings.findChildViewById(rootView, id);
      if (llYhxy == null) {
        break missingId;
      }

      id = R.id.tv_other_ways;
      TextView tvOtherWays = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherWays == null) {
        break missingId;
      }

      id = R.id.tv_top_bg;
      TextView tvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBg == null) {
        break missingId;
      }

      id = R.id.tv_yhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityWxLoginBinding((RelativeLayout) rootView, ivAgreement, ivLogo,
          ivPhoneLogin, ivPhoneYzmLogin, llAllLogin, llLogin, llYhxy, tvOtherWays, tvTopBg, tvYhxy,
          tvYszc);
    }
    // The integer ID is turned into its resource name so the exception message names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
