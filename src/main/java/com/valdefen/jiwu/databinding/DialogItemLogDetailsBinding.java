/*
 * Binds the dialog_item_log_details layout: a RelativeLayout root with seventeen child views, made
 * up of four ImageViews, six LinearLayouts, a title RelativeLayout, one RecyclerView and five
 * TextViews. Either inflate overload inflates the tree and passes it to bind, which resolves all
 * seventeen ids one after another. It calls the private constructor only once none is missing.
 * Because construction is all-or-nothing, every public field is a non-null view for the life of
 * the object, and the first missing id stops binding with a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class DialogItemLogDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * ivFold3 and ivFold4 are ImageViews while llFold2, llFold3 and llFold4 are LinearLayouts. There
   * is no ivFold2 field, so code must not assume each fold number has both an icon and a
   * container.
   */
  @NonNull
  public final ImageView ivFold3;

  @NonNull
  public final ImageView ivFold4;

  /**
   * ivLogo here is a plain ImageView, looked up by the same iv_logo id name that the image dialog
   * binds as a RoundedImageView.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFold2;

  @NonNull
  public final LinearLayout llFold3;

  @NonNull
  public final LinearLayout llFold4;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every argument was checked non-null. The
   * argument order must match the call in bind, because several neighbouring parameters share a
   * type and a swap would still compile.
   */
  private DialogItemLogDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFold3, @NonNull ImageView ivFold4, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFold2, @NonNull LinearLayout llFold3, @NonNull LinearLayout llFold4,
      @NonNull LinearLayout llPhoto, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvClose, @NonNull TextView tvCommit,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivFold3 = ivFold3;
    this.ivFold4 = ivFold4;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llFold2 = llFold2;
    this.llFold3 = llFold3;
    this.llFold4 = llFold4;
    this.llPhoto = llPhoto;
    this.rlTitle = rlTitle;
    this.rvPhoto = rvPhoto;
    this.tvClose = tvClose;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemLogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemLogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only addView below attaches the root, so bind always gets the inflated RelativeLayout and
    // not the parent. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_item_log_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemLogDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The seventeen lookups run in this order, so when several are missing the error names the
      // earliest. With ll_content and tv_time both absent, the block exits at ll_content with id
      // still holding its value, and tv_time is never searched.
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_fold_3;
      ImageView ivFold3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFold3 == null) {
        break missingId;
      }

      id = R.id.iv_fold_4;
      ImageView ivFold4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFold4 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_fold_2;
      LinearLayout llFold2 = ViewBindings.findChildViewById(rootView, id);
      if (llFold2 == null) {
        break missingId;
      }

      id = R.id.ll_fold_3;
      LinearLayout llFold3 = ViewBindings.findChildViewById(rootView, id);
      if (llFold3 == null) {
        break missingId;
      }

      id = R.id.ll_fold_4;
      LinearLayout llFold4 = ViewBindings.findChildViewById(rootView, id);
      if (llFold4 == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seventeen views were found. The cast throws ClassCastException if
      // the root handed to bind is not a RelativeLayout.
      return new DialogItemLogDetailsBinding((RelativeLayout) rootView, ivEdit, ivFold3, ivFold4,
          ivLogo, llBottom, llContent, llFold2, llFold3, llFold4, llPhoto, rlTitle, rvPhoto,
          tvClose, tvCommit, tvContent, tvName, tvTime);
    }
    // Turns the id of the failed lookup into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
