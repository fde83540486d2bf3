/*
 * Binds the widgets of an activity_add_sub_address layout to typed fields, including text inputs,
 * a photo picker area and header controls. Control goes from inflate to bind to the private
 * constructor. inflate produces the tree, bind confirms every required child exists, and the
 * constructor records the references. A finished binding is immutable and always refers to views
 * inside the tree returned by getRoot().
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

/**
 * Because bind is the sole path to the constructor, a caller never sees a partially filled
 * binding.
 */
public final class ActivityAddSubAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivAddPhoto;

  /**
   * The lookup's generic return is checked against RoundedImageView on assignment, so a different
   * view class under iv_photo fails in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final LinearLayout llAddPhoto;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  /**
   * Refers to the root itself, the same object as rootView, because bind reuses the cast root
   * here.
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

  /**
   * Stores the references unchanged; bind has already guaranteed none is null.
   */
  private ActivityAddSubAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editContent, @NonNull EditText editName, @NonNull ImageView ivAddPhoto,
      @NonNull RoundedImageView ivPhoto, @NonNull LinearLayout llAddPhoto,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlAddPhoto,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvBarTitle, @NonNull TextView tvCommit,
      @NonNull TextView tvContentLogo, @NonNull TextView tvCount, @NonNull TextView tvNameLogo) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editName = editName;
    this.ivAddPhoto = ivAddPhoto;
    this.ivPhoto = ivPhoto;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSubAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSubAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and attaching happens only in the branch below. When
    // attachToParent is true, a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_sub_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given tree for each required child in declaration order and fails on the first
   * one it cannot find, so only one missing id is ever reported.
   */
  @NonNull
  public static ActivityAddSubAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call while id still holds the failed
    // lookup's id. For example, if tv_name_logo is absent, every earlier lookup succeeds and the
    // throw reports R.id.tv_name_logo.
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

      // No search is made for rlAll: the root view is cast and reused, and a non-RelativeLayout
      // root throws ClassCastException here.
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

      id = R.id.tv_name_logo;
      TextView tvNameLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLogo == null) {
        break missingId;
      }

      return new ActivityAddSubAddressBinding((RelativeLayout) rootView, editContent, editName,
          ivAddPhoto, ivPhoto, llAddPhoto, llBottom, rlAddPhoto, rlAll, rlBar, rlClose, tvBarTitle,
          tvCommit, tvContentLogo, tvCount, tvNameLogo);
    }
    // Looks up the readable resource name for the failed id so the exception message points at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
