/*
 * Binds the views of the activity_update_address layout: two text inputs, a rounded image, a photo
 * area, counters, and commit and delete labels. inflate creates the layout and calls bind, which
 * resolves each required id under the root in field order, uses the root itself as rlAll, and
 * builds the binding through the private constructor. The first id not found stops the lookup and
 * raises a NullPointerException naming that resource. Fields are final and never reassigned.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

public final class ActivityUpdateAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editName;

  /**
   * Typed as RoundedImageView from the makeramen library, so the layout must use that view class
   * for iv_logo.
   */
  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContentLogo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvNameLogo;

  /**
   * Private, so instances come only from bind after all views have been found.
   */
  private ActivityUpdateAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editContent, @NonNull EditText editName, @NonNull RoundedImageView ivLogo,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlAddPhoto,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvBarTitle, @NonNull TextView tvCommit, @NonNull TextView tvContentLogo,
      @NonNull TextView tvCount, @NonNull TextView tvDel, @NonNull TextView tvNameLogo) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editName = editName;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.rlAddPhoto = rlAddPhoto;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.tvBarTitle = tvBarTitle;
    this.tvCommit = tvCommit;
    this.tvContentLogo = tvContentLogo;
    this.tvCount = tvCount;
    this.tvDel = tvDel;
    this.tvNameLogo = tvNameLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is done below only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_update_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // Each id is assigned before its lookup. If, for example, tv_commit is the first missing view,
    // the block is left with id equal to R.id.tv_commit, and later views such as tv_del are never
    // checked.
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

      id = R.id.iv_logo;
      // The lookup returns whatever view carries iv_logo, so a view of another class under that id
      // fails with a ClassCastException here rather than the missing-view error.
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      // Not looked up: the root itself serves as rlAll, so a root of another type fails with a
      // ClassCastException.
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

      id = R.id.tv_content_logo;
      TextView tvContentLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLogo == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_name_logo;
      TextView tvNameLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLogo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityUpdateAddressBinding((RelativeLayout) rootView, editContent, editName,
          ivLogo, llBottom, rlAddPhoto, rlAll, rlBar, rlClose, tvBarTitle, tvCommit, tvContentLogo,
          tvCount, tvDel, tvNameLogo);
    }
    // getResourceName maps the int id to its package:id/entry name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
