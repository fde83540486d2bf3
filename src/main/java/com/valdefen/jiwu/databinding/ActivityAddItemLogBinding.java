/*
 * Wraps the activity_add_item_log layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads turn the layout resource into a view tree
 * and pass its root to bind. bind resolves each id in a fixed order, then either builds the object
 * through the private constructor or throws on the first absent view. The root must be a
 * RelativeLayout. The object holds only the references captured once in bind, so re-inflating
 * means building a new binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

public final class ActivityAddItemLogBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it, and rlAll refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivAddPhoto;

  /**
   * The field's type is RoundedImageView, so the iv_photo element must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoVip;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final LinearLayout llAddPhoto;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  /**
   * Not looked up by id: bind stores the root view itself here, so rlAll and getRoot() are the
   * same instance.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLogo1;

  @NonNull
  public final TextView tvLogo3;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get a binding, and bind calls it only after every lookup
   * has returned non-null.
   */
  private ActivityAddItemLogBinding(@NonNull RelativeLayout rootView, @NonNull EditText editContent,
      @NonNull EditText editName, @NonNull ImageView ivAddPhoto,
      @NonNull RoundedImageView ivPhoto, @NonNull ImageView ivPhotoVip,
      @NonNull ImageView ivRight3, @NonNull LinearLayout llAddPhoto,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlAddPhoto,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlTime, @NonNull RecyclerView rvPhoto, @NonNull TextView tvBarTitle,
      @NonNull TextView tvCommit, @NonNull TextView tvLogo1, @NonNull TextView tvLogo3,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editName = editName;
    this.ivAddPhoto = ivAddPhoto;
    this.ivPhoto = ivPhoto;
    this.ivPhotoVip = ivPhotoVip;
    this.ivRight3 = ivRight3;
    this.llAddPhoto = llAddPhoto;
    this.llBottom = llBottom;
    this.rlAddPhoto = rlAddPhoto;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rlTime = rlTime;
    this.rvPhoto = rvPhoto;
    this.tvBarTitle = tvBarTitle;
    this.tvCommit = tvCommit;
    this.tvLogo1 = tvLogo1;
    this.tvLogo3 = tvLogo3;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root has no parent, so the caller must place getRoot() into a window or container
   * itself.
   */
  @NonNull
  public static ActivityAddItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params for the root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_add_item_log, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddItemLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the failing lookup. Lookups stop at the first missing view, so later
    // ids are never checked.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_vip;
      ImageView ivPhotoVip = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoVip == null) {
        break missingId;
      }

      id = R.id.iv_right_3;
      ImageView ivRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight3 == null) {
        break missingId;
      }

      id = R.id.ll_add_photo;
      LinearLayout llAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llAddPhoto == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_add_photo;
      RelativeLayout rlAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPhoto == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only through
      // the root's children and their subtrees. A root that is not a RelativeLayout fails here
      // with ClassCastException, before rl_bar and the later lookups run.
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

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_logo_1;
      TextView tvLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo1 == null) {
        break missingId;
      }

      id = R.id.tv_logo_3;
      TextView tvLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityAddItemLogBinding((RelativeLayout) rootView, editContent, editName,
          ivAddPhoto, ivPhoto, ivPhotoVip, ivRight3, llAddPhoto, llBottom, rlAddPhoto, rlAll, rlBar,
          rlClose, rlTime, rvPhoto, tvBarTitle, tvCommit, tvLogo1, tvLogo3, tvTime);
    }
    // Example: if iv_photo_vip is the first view missing, id still equals R.id.iv_photo_vip, and
    // getResourceName gives its package-qualified name ending in id/iv_photo_vip, which goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
