/*
 * Gives typed access to the views of R.layout.activity_add_class through public final fields
 * assigned once in a private constructor. Callers go through inflate, which builds the layout and
 * passes its root to bind, or call bind on an existing hierarchy. bind searches for each required
 * ID in a fixed order and reports the first that is absent by resource name. If all are present,
 * it returns a binding whose getRoot and rlAll both hold the root RelativeLayout.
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

public final class ActivityAddClassBinding implements ViewBinding {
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
   * Holds the root view itself, assigned in bind from a cast rather than an ID search, so no
   * missing-view check covers it.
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
   * Matched by position with the call in bind, not by name. ivPhoto is the fifth argument here yet
   * its field is assigned last, and since several parameters share a type, a misordered call still
   * compiles.
   */
  private ActivityAddClassBinding(@NonNull RelativeLayout rootView, @NonNull EditText editContent,
      @NonNull EditText editName, @NonNull ImageView ivAddPhoto, @NonNull RoundedImageView ivPhoto,
      @NonNull LinearLayout llAddPhoto, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlAddPhoto, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose, @NonNull TextView tvBarTitle,
      @NonNull TextView tvCommit, @NonNull TextView tvContentLogo, @NonNull TextView tvCount,
      @NonNull TextView tvNameLogo) {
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
  public static ActivityAddClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's root rather than parent.
    // parent still supplies layout params for that root, and the explicit addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.activity_add_class, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null, because the call is made on parent
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClassBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id left at the ID that was not found.
    // Execution then reaches the throw below, while a full pass returns from inside the block.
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

      // The RoundedImageView local fixes the generic type of the result, so a differently typed
      // view under iv_photo throws ClassCastException on this line, not a null.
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

      // Taken from the root by an unchecked cast, not found by ID. A non-RelativeLayout root
      // throws here once the seven preceding lookups succeed.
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

      // Lookup order decides the report. For example, if iv_add_photo and tv_name_logo are both
      // absent, the block breaks at iv_add_photo and that is the only ID named.
      id = R.id.tv_name_logo;
      TextView tvNameLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLogo == null) {
        break missingId;
      }

      // Only reached with every view found, so all arguments satisfy their @NonNull annotations.
      // rootView and rlAll receive the same cast root.
      return new ActivityAddClassBinding((RelativeLayout) rootView, editContent, editName,
          ivAddPhoto, ivPhoto, llAddPhoto, llBottom, rlAddPhoto, rlAll, rlBar, rlClose, tvBarTitle,
          tvCommit, tvContentLogo, tvCount, tvNameLogo);
    }
    // id holds the first absent ID. getResourceName gives its package:type/entry name for the
    // message, and throwing keeps a partly bound instance from ever reaching the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
