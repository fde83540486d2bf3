/*
 * Holds typed references to the views of the phone-number login layout: two text inputs, four
 * images, several containers and text labels. The two inflate overloads create the view tree and
 * hand it to bind. bind alone builds instances: it looks up all seventeen children in a fixed
 * order before calling the private constructor. If a child is absent, the lookups stop there and a
 * NullPointerException names that child's resource ID, so a returned binding always has every
 * field set. The root must be a RelativeLayout.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityPhoneNumberLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editYzm;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final ImageView ivYzm;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoneYzm;

  @NonNull
  public final LinearLayout llYhxy;

  @NonNull
  public final LinearLayout llYzm;

  @NonNull
  public final RelativeLayout rlYzm;

  @NonNull
  public final TextView tvAllLogin;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTopBg;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  /**
   * Every field is final and set once here; the constructor is private so only bind can call it,
   * after it has checked each view.
   */
  private ActivityPhoneNumberLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editPhone, @NonNull EditText editYzm, @NonNull ImageView ivAgreement,
      @NonNull RoundedImageView ivLogo, @NonNull ImageView ivWxLogin, @NonNull ImageView ivYzm,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPhoneYzm, @NonNull LinearLayout llYhxy, @NonNull LinearLayout llYzm,
      @NonNull RelativeLayout rlYzm, @NonNull TextView tvAllLogin, @NonNull TextView tvCode,
      @NonNull TextView tvTopBg, @NonNull TextView tvYhxy, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.editYzm = editYzm;
    this.ivAgreement = ivAgreement;
    this.ivLogo = ivLogo;
    this.ivWxLogin = ivWxLogin;
    this.ivYzm = ivYzm;
    this.llLogin = llLogin;
    this.llPhone = llPhone;
    this.llPhoneYzm = llPhoneYzm;
    this.llYhxy = llYhxy;
    this.llYzm = llYzm;
    this.rlYzm = rlYzm;
    this.tvAllLogin = tvAllLogin;
    this.tvCode = tvCode;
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
  public static ActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape layout params while the
    // view stays detached until the check below.
    View root = inflater.inflate(R.layout.activity_phone_number_login, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path can report it.
    int id;
    // A failed lookup breaks to the code after this block; success returns from inside it.
    missingId: {
      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_yzm;
      EditText editYzm = ViewBindings.findChildViewById(rootView, id);
      if (editYzm == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // The lookup is generic, so the result is cast to RoundedImageView on assignment; a plain
      // ImageView at this ID would throw ClassCastException.
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.iv_yzm;
      ImageView ivYzm = ViewBindings.findChildViewById(rootView, id);
      if (ivYzm == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone_yzm;
      LinearLayout llPhoneYzm = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneYzm == null) {
        break missingId;
      }

      id = R.id.ll_yhxy;
      LinearLayout llYhxy = ViewBindings.findChildViewById(rootView, id);
      if (llYhxy == null) {
        break missingId;
      }

      id = R.id.ll_yzm;
      LinearLayout llYzm = ViewBindings.findChildViewById(rootView, id);
      if (llYzm == null) {
        break missingId;
      }

      id = R.id.rl_yzm;
      RelativeLayout rlYzm = ViewBindings.findChildViewById(rootView, id);
      if (rlYzm == null) {
        break missingId;
      }

      id = R.id.tv_all_login;
      TextView tvAllLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLogin == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      // The root is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // shows up as ClassCastException only when every child was found.
      return new ActivityPhoneNumberLoginBinding((RelativeLayout) rootView, editPhone, editYzm,
          ivAgreement, ivLogo, ivWxLogin, ivYzm, llLogin, llPhone, llPhoneYzm, llYhxy, llYzm,
          rlYzm, tvAllLogin, tvCode, tvTopBg, tvYhxy, tvYszc);
    }
    // Example: if the first thirteen views are present but tv_code is absent, id holds
    // R.id.tv_code and the message ends with a name such as package:id/tv_code; tv_top_bg, tv_yhxy
    // and tv_yszc are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
