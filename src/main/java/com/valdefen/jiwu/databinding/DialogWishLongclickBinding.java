/*
 * Wraps the dialog_wish_longclick layout, exposing two images, two LinearLayouts, the app's
 * RadialFillProgressView, a title container and two texts as typed fields over a RelativeLayout
 * root. The inflate overloads inflate the layout and delegate to bind. bind resolves each required
 * child in a fixed order and builds the instance only if all are present. Otherwise it throws with
 * the resource name of the first absent view.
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
import com.valdefen.jiwu.view.RadialFillProgressView;

public final class DialogWishLongclickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivZw;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llZw;

  @NonNull
  public final RadialFillProgressView radialProgressView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  private DialogWishLongclickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClear,
      @NonNull ImageView ivZw, @NonNull LinearLayout llTop, @NonNull LinearLayout llZw,
      @NonNull RadialFillProgressView radialProgressView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCommit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivZw = ivZw;
    this.llTop = llTop;
    this.llZw = llZw;
    this.radialProgressView = radialProgressView;
    this.rlTitle = rlTitle;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishLongclickBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishLongclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; with attaching it
    // would return the parent, and the lookups in bind would target the wrong view.
    View root = inflater.inflate(R.layout.dialog_wish_longclick, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishLongclickBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block and skips the return, so one throw handles all
    // eight children.
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_zw;
      ImageView ivZw = ViewBindings.findChildViewById(rootView, id);
      if (ivZw == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_zw;
      LinearLayout llZw = ViewBindings.findChildViewById(rootView, id);
      if (llZw == null) {
        break missingId;
      }

      id = R.id.radialProgressView;
      // The result type is inferred from this declaration, so a view with this id that is not a
      // RadialFillProgressView throws ClassCastException here and never reaches the missing-id
      // path.
      RadialFillProgressView radialProgressView = ViewBindings.findChildViewById(rootView, id);
      if (radialProgressView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout.
      return new DialogWishLongclickBinding((RelativeLayout) rootView, ivClear, ivZw, llTop, llZw,
          radialProgressView, rlTitle, tvCommit, tvTitle);
    }
    // id still holds the failed lookup's value, so getResourceName yields that view's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
