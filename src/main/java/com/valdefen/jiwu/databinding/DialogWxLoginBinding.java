/*
 * Wraps the dialog_wx_login layout, a RelativeLayout root holding several images, two LinearLayout
 * groups, a title container and three texts, as typed fields. Callers inflate it through either
 * inflate overload, or bind an already inflated view. Both inflate paths end in bind. bind
 * searches for the ten required ids one after another and returns an instance only when none is
 * missing. If one is missing, it throws a NullPointerException naming the first absent view.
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

public final class DialogWxLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoneLogin;

  @NonNull
  public final ImageView ivPhoneYzmLogin;

  @NonNull
  public final LinearLayout llAllLogin;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvOtherWays;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  private DialogWxLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAgreement,
      @NonNull ImageView ivClose, @NonNull ImageView ivPhoneLogin,
      @NonNull ImageView ivPhoneYzmLogin, @NonNull LinearLayout llAllLogin,
      @NonNull LinearLayout llLogin, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvOtherWays, @NonNull TextView tvYhxy, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.ivAgreement = ivAgreement;
    this.ivClose = ivClose;
    this.ivPhoneLogin = ivPhoneLogin;
    this.ivPhoneYzmLogin = ivPhoneYzmLogin;
    this.llAllLogin = llAllLogin;
    this.llLogin = llLogin;
    this.rlTitle = rlTitle;
    this.tvOtherWays = tvOtherWays;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached and lacks container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the next step so the
    // inflater returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_wx_login, parent, false);
    // A true flag with a null parent fails at addView, since parent is used unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. After a break it therefore points at the first view not
    // found, and the order of these checks decides which id is reported when several are absent.
    missingId: {
      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_ways;
      TextView tvOtherWays = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherWays == null) {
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

      // Reached only after all ten lookups are non-null. The cast requires the top-level view to
      // be a RelativeLayout, or ClassCastException is thrown.
      return new DialogWxLoginBinding((RelativeLayout) rootView, ivAgreement, ivClose,
          ivPhoneLogin, ivPhoneYzmLogin, llAllLogin, llLogin, rlTitle, tvOtherWays, tvYhxy, tvYszc);
    }
    // getResourceName converts the numeric id into a readable package:type/entry name; an id
    // unknown to the resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
