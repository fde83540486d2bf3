/*
 * Holds typed references to the views of an inflated activity_add_space layout, among them a photo
 * area, two text inputs and a RecyclerView. inflate creates the tree and delegates to bind. bind
 * can also be called directly on an existing tree whose root is a RelativeLayout. bind searches
 * for each required child by id, and only a complete set reaches the private constructor. The
 * result is immutable, and getRoot() returns the tree that all fields belong to.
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

/**
 * There is no public constructor, so a successful bind is the only way to get an instance with all
 * references filled.
 */
public final class ActivityAddSpaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivAddPhoto;

  /**
   * RoundedImageView is a library view type. The generic lookup in bind returns whatever view
   * carries iv_photo, so a view of another class there fails at that assignment with
   * ClassCastException.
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
   * Same object as rootView. bind takes it straight from the root instead of searching by id.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvSystemSpace;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSpaceContentLogo;

  @NonNull
  public final TextView tvSpaceNameLogo;

  @NonNull
  public final TextView tvSpaceSystemTypeLogo;

  /**
   * Plain assignment of already verified references; nothing is looked up or checked here.
   */
  private ActivityAddSpaceBinding(@NonNull RelativeLayout rootView, @NonNull EditText editContent,
      @NonNull EditText editName, @NonNull ImageView ivAddPhoto, @NonNull RoundedImageView ivPhoto,
      @NonNull LinearLayout llAddPhoto, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlAddPhoto, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RecyclerView rvSystemSpace, @NonNull TextView tvBarTitle, @NonNull TextView tvCommit,
      @NonNull TextView tvCount, @NonNull TextView tvSpaceContentLogo,
      @NonNull TextView tvSpaceNameLogo, @NonNull TextView tvSpaceSystemTypeLogo) {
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
    this.rvSystemSpace = rvSystemSpace;
    this.tvBarTitle = tvBarTitle;
    this.tvCommit = tvCommit;
    this.tvCount = tvCount;
    this.tvSpaceContentLogo = tvSpaceContentLogo;
    this.tvSpaceNameLogo = tvSpaceNameLogo;
    this.tvSpaceSystemTypeLogo = tvSpaceSystemTypeLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so root layout params declared in the layout
    // file are not applied from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps attaching under this method's control. parent
    // may be null only while attachToParent is false; otherwise parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children one after another and builds the binding only if none is
   * missing. Any extra views in the layout are simply ignored.
   */
  @NonNull
  public static ActivityAddSpaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id. A null result breaks out of the labeled block past
    // the return, so the code after the block always sees the id of the first missing view, for
    // example R.id.rv_system_space if only that RecyclerView is absent.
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

      // Uses the passed view itself rather than a child lookup. This cast, and the one in the
      // constructor call, throw ClassCastException if the root is not a RelativeLayout.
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

      id = R.id.rv_system_space;
      RecyclerView rvSystemSpace = ViewBindings.findChildViewById(rootView, id);
      if (rvSystemSpace == null) {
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

      id = R.id.tv_space_system_type_logo;
      TextView tvSpaceSystemTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceSystemTypeLogo == null) {
        break missingId;
      }

      return new ActivityAddSpaceBinding((RelativeLayout) rootView, editContent, editName,
          ivAddPhoto, ivPhoto, llAddPhoto, llBottom, rlAddPhoto, rlAll, rlBar, rlClose,
          rvSystemSpace, tvBarTitle, tvCommit, tvCount, tvSpaceContentLogo, tvSpaceNameLogo,
          tvSpaceSystemTypeLogo);
    }
    // Builds the message from the resource name, not the raw integer, so a missing view is
    // reported by its layout id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
