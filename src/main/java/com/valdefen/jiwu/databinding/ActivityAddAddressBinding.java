/*
 * Wraps the views of R.layout.activity_add_address in public final fields, so callers reach them
 * without lookups. inflate builds the hierarchy and delegates to bind. bind finds each required ID
 * under the root, throws naming the first one it cannot find, and otherwise builds the binding in
 * a single constructor call. Nothing changes after construction, and getRoot and rlAll return the
 * same RelativeLayout.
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

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final LinearLayout llAddPhoto;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  /**
   * Not looked up by ID: bind stores the root view here, so it is always the same object getRoot
   * returns.
   */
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
  public final TextView tvNameLogo;

  @NonNull
  public final RoundedImageView ivPhoto;

  /**
   * Parameter order differs from field order: ivPhoto is fifth here but assigned last. Values land
   * by position, so reordering the call in bind without reordering these parameters would silently
   * mix up same-typed views.
   */
  private ActivityAddAddressBinding(@NonNull RelativeLayout rootView, @NonNull EditText editContent,
      @NonNull EditText editName, @NonNull ImageView ivAddPhoto,
      @NonNull RoundedImageView ivPhoto, @NonNull LinearLayout llAddPhoto,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlAddPhoto,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvBarTitle, @NonNull TextView tvCommit, @NonNull TextView tvContentLogo,
      @NonNull TextView tvCount, @NonNull TextView tvNameLogo) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editName = editName;
    this.ivAddPhoto = ivAddPhoto;
    this.llAddPhoto = llAddPhoto;
    this.llBottom = llBottom;
    this.rlAddPhoto = rlAddPhoto;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.tvBarTitle = tvBarTitle;
    this.tvCommit = tvCommit;
    this.tvContentLogo = tvContentLogo;
    this.tvCount = tvCount;
    this.tvNameLogo = tvNameLogo;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout's own root, which bind must receive.
    // parent is passed only so the root gets layout params from it, and attaching happens on the
    // next line when requested.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup sets id first, so a break out of this block leaves the missing view's ID behind
    // for the error after it. Only a complete pass reaches the return.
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

      // The lookup's generic type comes from the RoundedImageView local, so a view of another
      // class under iv_photo throws ClassCastException here instead of yielding null.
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
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_add_photo;
      RelativeLayout rlAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPhoto == null) {
        break missingId;
      }

      // rlAll is the root cast unchecked, not a searched child, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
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

      // The checks stop at the first failure, so their order decides what is reported. With
      // edit_name and tv_commit both missing, only edit_name appears in the message.
      id = R.id.tv_name_logo;
      TextView tvNameLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLogo == null) {
        break missingId;
      }

      return new ActivityAddAddressBinding((RelativeLayout) rootView, editContent, editName,
          ivAddPhoto, ivPhoto, llAddPhoto, llBottom, rlAddPhoto, rlAll, rlBar, rlClose, tvBarTitle,
          tvCommit, tvContentLogo, tvCount, tvNameLogo);
    }
    // getResourceName converts the numeric ID to its package:type/entry form. Throwing
    // NullPointerException means no partly bound instance is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
