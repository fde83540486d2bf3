/*
 * Binds the dialog_select_photo layout to eight typed child views under a RelativeLayout root: two
 * ImageViews, three RelativeLayouts, two RecyclerViews and a TextView. Both inflate overloads lead
 * into bind, which looks up each id under the root in declaration order, leaves the labeled block
 * on the first null and throws with that id's resource name. An instance therefore exists only
 * when all eight views are present, and its fields never change after the private constructor sets
 * them.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhotoVipLogo;

  @NonNull
  public final ImageView ivTkVipLogo;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTuku;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvClose;

  /**
   * rlCamera, rlTitle and rlTuku share a type, as do rvLeft and rvRight, so only the argument
   * order in bind keeps each field on its own view.
   */
  private DialogSelectPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhotoVipLogo, @NonNull ImageView ivTkVipLogo,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTuku, @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivPhotoVipLogo = ivPhotoVipLogo;
    this.ivTkVipLogo = ivTkVipLogo;
    this.rlCamera = rlCamera;
    this.rlTitle = rlTitle;
    this.rlTuku = rlTuku;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes stay unresolved until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate plus a manual addView returns the layout's root instead of parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // Example: if rl_tuku is absent, the four lookups before it succeed, id is R.id.rl_tuku at the
    // break, and rv_left, rv_right and tv_close are never searched.
    missingId: {
      id = R.id.iv_photo_vip_logo;
      ImageView ivPhotoVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoVipLogo == null) {
        break missingId;
      }

      id = R.id.iv_tk_vip_logo;
      ImageView ivTkVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTkVipLogo == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_tuku;
      RelativeLayout rlTuku = ViewBindings.findChildViewById(rootView, id);
      if (rlTuku == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogSelectPhotoBinding((RelativeLayout) rootView, ivPhotoVipLogo, ivTkVipLogo,
          rlCamera, rlTitle, rlTuku, rvLeft, rvRight, tvClose);
    }
    // Reached only through a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
