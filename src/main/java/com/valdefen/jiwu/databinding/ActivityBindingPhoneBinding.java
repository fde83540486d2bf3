/*
 * Gives typed access to the views of the activity_binding_phone layout, so callers need no
 * per-view findViewById calls. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child id in a fixed order and builds the holder only once
 * every one is found. The root must be a RelativeLayout, because it is cast and stored both as
 * rootView and as rlAll. A missing child stops construction with a NullPointerException naming the
 * first absent id, so a layout edit that drops or renames an id fails at bind time.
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

import com.valdefen.jiwu.R;

public final class ActivityBindingPhoneBinding implements ViewBinding {
  /**
   * Same object as rlAll and returned by getRoot; it is typed RelativeLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editYzm;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivYzm;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llYzm;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlYzm;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPhonePropmt;

  @NonNull
  public final TextView tvYzmPropmt;

  /**
   * Private, so instances come only from bind, which checks each lookup for null before passing it
   * here.
   */
  private ActivityBindingPhoneBinding(@NonNull RelativeLayout rootView, @NonNull EditText editPhone,
      @NonNull EditText editYzm, @NonNull ImageView ivAdd, @NonNull ImageView ivYzm,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llPhone, @NonNull LinearLayout llYzm,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlYzm, @NonNull TextView tvBarTitle, @NonNull TextView tvCode,
      @NonNull TextView tvCommit, @NonNull TextView tvPhonePropmt, @NonNull TextView tvYzmPropmt) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.editYzm = editYzm;
    this.ivAdd = ivAdd;
    this.ivYzm = ivYzm;
    this.llLogin = llLogin;
    this.llPhone = llPhone;
    this.llYzm = llYzm;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rlYzm = rlYzm;
    this.tvBarTitle = tvBarTitle;
    this.tvCode = tvCode;
    this.tvCommit = tvCommit;
    this.tvPhonePropmt = tvPhonePropmt;
    this.tvYzmPropmt = tvYzmPropmt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, which leaves it to the caller to place getRoot in a
    // container or set it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens separately through addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block with id still holding that view's id and
    // skips the constructor. The order of lookups therefore decides which id is reported: if both
    // edit_yzm and tv_code are absent, the exception names edit_yzm.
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

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.ll_yzm;
      LinearLayout llYzm = ViewBindings.findChildViewById(rootView, id);
      if (llYzm == null) {
        break missingId;
      }

      // rlAll is the root view itself, taken by a cast rather than a child lookup; a root of any
      // other type throws ClassCastException here.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_yzm;
      RelativeLayout rlYzm = ViewBindings.findChildViewById(rootView, id);
      if (rlYzm == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_phone_propmt;
      TextView tvPhonePropmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePropmt == null) {
        break missingId;
      }

      id = R.id.tv_yzm_propmt;
      TextView tvYzmPropmt = ViewBindings.findChildViewById(rootView, id);
      if (tvYzmPropmt == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; rootView is passed twice, once as the root
      // and once as rlAll.
      return new ActivityBindingPhoneBinding((RelativeLayout) rootView, editPhone, editYzm, ivAdd,
          ivYzm, llLogin, llPhone, llYzm, rlAll, rlBar, rlClose, rlYzm, tvBarTitle, tvCode,
          tvCommit, tvPhonePropmt, tvYzmPropmt);
    }
    // getResourceName turns the numeric id into its full name in Android's package:type/entry
    // form, so the message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
