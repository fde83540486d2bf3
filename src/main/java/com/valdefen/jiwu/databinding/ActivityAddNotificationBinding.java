/*
 * Binds the activity_add_notification layout, which has a RelativeLayout root, to typed fields
 * that hold its edit boxes, photo controls, type and time rows, counter and bar views. Callers use
 * inflate to build the tree, or bind when they already have the view. Either way, bind does one
 * ordered pass of id lookups and then calls the private constructor, which stores each reference
 * once. If any required view is absent, no binding is returned and a NullPointerException naming
 * that view's resource is thrown instead.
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

public final class ActivityAddNotificationBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it, and it is the same object as rlAll.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final LinearLayout llAddPhoto;

  /**
   * Despite its prefix, this field is a RelativeLayout, so the ll_bottom element in the layout
   * must be a RelativeLayout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llNotificationType;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  /**
   * The layout root itself, not a child; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tv1Logo;

  @NonNull
  public final TextView tv2Logo;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNotificationType;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only through bind, so every field can keep its NonNull promise without checks here.
   */
  private ActivityAddNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editContent, @NonNull EditText editName, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAddPhoto, @NonNull RoundedImageView ivPhoto,
      @NonNull LinearLayout llAddPhoto, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llNotificationType, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlAddPhoto, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose, @NonNull TextView tv1Logo,
      @NonNull TextView tv2Logo, @NonNull TextView tvBarTitle, @NonNull TextView tvCommit,
      @NonNull TextView tvCount, @NonNull TextView tvNotificationType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editName = editName;
    this.ivAdd = ivAdd;
    this.ivAddPhoto = ivAddPhoto;
    this.ivPhoto = ivPhoto;
    this.llAddPhoto = llAddPhoto;
    this.llBottom = llBottom;
    this.llNotificationType = llNotificationType;
    this.llTime = llTime;
    this.rlAddPhoto = rlAddPhoto;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.tv1Logo = tv1Logo;
    this.tv2Logo = tv2Logo;
    this.tvBarTitle = tvBarTitle;
    this.tvCommit = tvCommit;
    this.tvCount = tvCount;
    this.tvNotificationType = tvNotificationType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root comes back detached, and its layout params are left for
   * whatever container it is later added to.
   */
  @NonNull
  public static ActivityAddNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. Adding it is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.activity_add_notification, parent, false);
    // parent is used without a null check, so attachToParent may be true only when a parent is
    // supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // On any null result, control jumps past the return to the throw, and id still holds the id of
    // the view that failed. Only the first missing view in this order is reported.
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

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.ll_add_photo;
      LinearLayout llAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llAddPhoto == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // Looked up with the RelativeLayout type to match the field; a different element type at
      // ll_bottom raises ClassCastException here instead of a missing-view error.
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_notification_type;
      LinearLayout llNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationType == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_add_photo;
      RelativeLayout rlAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPhoto == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is taken by a direct cast; a
      // non-RelativeLayout root throws ClassCastException at this point.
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

      id = R.id.tv_1_logo;
      TextView tv1Logo = ViewBindings.findChildViewById(rootView, id);
      if (tv1Logo == null) {
        break missingId;
      }

      id = R.id.tv_2_logo;
      TextView tv2Logo = ViewBindings.findChildViewById(rootView, id);
      if (tv2Logo == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_notification_type;
      TextView tvNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; it is the same object already
      // held in rlAll.
      return new ActivityAddNotificationBinding((RelativeLayout) rootView, editContent, editName,
          ivAdd, ivAddPhoto, ivPhoto, llAddPhoto, llBottom, llNotificationType, llTime, rlAddPhoto,
          rlAll, rlBar, rlClose, tv1Logo, tv2Logo, tvBarTitle, tvCommit, tvCount,
          tvNotificationType, tvTime);
    }
    // Example: with tv_count missing, id equals R.id.tv_count, so the message ends with the
    // package-qualified name of the tv_count resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
