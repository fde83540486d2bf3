/*
 * Binds the views of the activity_update_space layout to typed final fields. inflate builds the
 * view tree and hands its root to bind, which finds each required child by id. If any is missing,
 * bind stops at the first gap and throws with that id's resource name; otherwise it passes the
 * root plus the thirteen views it found to the private constructor. The root fills both rootView
 * and rlAll, and no field changes after construction.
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

public final class ActivityUpdateSpaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivLogo;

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
  public final TextView tvCount;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSpaceContentLogo;

  @NonNull
  public final TextView tvSpaceNameLogo;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityUpdateSpaceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editContent, @NonNull EditText editName, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlAddPhoto,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvBarTitle, @NonNull TextView tvCommit, @NonNull TextView tvCount,
      @NonNull TextView tvDel, @NonNull TextView tvSpaceContentLogo,
      @NonNull TextView tvSpaceNameLogo) {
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
    this.tvCount = tvCount;
    this.tvDel = tvDel;
    this.tvSpaceContentLogo = tvSpaceContentLogo;
    this.tvSpaceNameLogo = tvSpaceNameLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no container-derived layout
   * params.
   */
  @NonNull
  public static ActivityUpdateSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityUpdateSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. attachToRoot is false so
    // the root, not the parent, is returned, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_update_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already inside the parent.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; otherwise the casts below throw ClassCastException before
   * any missing-view report.
   */
  @NonNull
  public static ActivityUpdateSpaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and reaches the error report with id naming the failed lookup.
    // Order matters: only the first gap is reported, so if every view but tv_space_name_logo is
    // present, id ends as R.id.tv_space_name_logo.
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
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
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

      // findChildViewById searches only below the root, so the root itself is reused here by a
      // cast.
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

      id = R.id.tv_space_content_logo;
      TextView tvSpaceContentLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceContentLogo == null) {
        break missingId;
      }

      id = R.id.tv_space_name_logo;
      TextView tvSpaceNameLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceNameLogo == null) {
        break missingId;
      }

      return new ActivityUpdateSpaceBinding((RelativeLayout) rootView, editContent, editName,
          ivLogo, llBottom, rlAddPhoto, rlAll, rlBar, rlClose, tvBarTitle, tvCommit, tvCount, tvDel,
          tvSpaceContentLogo, tvSpaceNameLogo);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
