/*
 * Wraps the dialog_update_sex layout, whose root is a RelativeLayout, and exposes two logo images,
 * their RelativeLayout containers, a title block, a bottom row, and close and commit texts. The
 * inflate overloads inflate the layout and then delegate to bind. bind searches the root for each
 * required id in turn and returns a populated instance only when every lookup succeeds. getRoot
 * hands back the same root, which is the view a dialog or container should display.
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

public final class DialogUpdateSexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNanLogo;

  @NonNull
  public final ImageView ivNvLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlNan;

  @NonNull
  public final RelativeLayout rlNv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommit;

  private DialogUpdateSexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNanLogo,
      @NonNull ImageView ivNvLogo, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlNan,
      @NonNull RelativeLayout rlNv, @NonNull RelativeLayout rlTitle, @NonNull TextView tvClose,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.ivNanLogo = ivNanLogo;
    this.ivNvLogo = ivNvLogo;
    this.llBottom = llBottom;
    this.rlNan = rlNan;
    this.rlNv = rlNv;
    this.rlTitle = rlTitle;
    this.tvClose = tvClose;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so that the
    // inflater returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_update_sex, parent, false);
    // Calling this with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateSexBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies exactly the view that was
    // missing. The check order decides which one is reported when several are absent.
    missingId: {
      id = R.id.iv_nan_logo;
      ImageView ivNanLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNanLogo == null) {
        break missingId;
      }

      id = R.id.iv_nv_logo;
      ImageView ivNvLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNvLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_nan;
      RelativeLayout rlNan = ViewBindings.findChildViewById(rootView, id);
      if (rlNan == null) {
        break missingId;
      }

      id = R.id.rl_nv;
      RelativeLayout rlNv = ViewBindings.findChildViewById(rootView, id);
      if (rlNv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null. The cast assumes the top-level
      // view is a RelativeLayout.
      return new DialogUpdateSexBinding((RelativeLayout) rootView, ivNanLogo, ivNvLogo, llBottom,
          rlNan, rlNv, rlTitle, tvClose, tvCommit);
    }
    // An id unknown to the resources would make getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
