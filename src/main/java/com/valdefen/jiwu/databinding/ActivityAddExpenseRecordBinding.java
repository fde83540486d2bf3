/*
 * Holds typed references to the views of one inflated layout, so callers can reach them without
 * repeating id lookups. Callers get an instance through inflate, which inflates
 * R.layout.activity_add_expense_record and may attach it to a parent, or through bind on a view
 * tree they already have. Both paths end in bind. bind resolves each child field by id and stops
 * at the first one that is absent. Only after every lookup succeeds does it call the private
 * constructor, so an instance never holds a null field.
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
 * Instances come only from bind, since the constructor is private. Every public field points into
 * the tree returned by getRoot.
 */
public final class ActivityAddExpenseRecordBinding implements ViewBinding {
  /**
   * Top of the bound tree. rlAll refers to this same object, because bind casts the root itself
   * rather than looking up a child for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoVip;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final ImageView ivSwich;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final LinearLayout llAddPhoto;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRight2;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final RelativeLayout rlAddPhoto;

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
  public final TextView tvLogo2;

  @NonNull
  public final TextView tvLogo3;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores references; all checking happens in bind. bind passes its arguments in the same
   * order as these parameters, so reordering one side alone would put same-typed views into the
   * wrong fields.
   */
  private ActivityAddExpenseRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editContent, @NonNull EditText editName, @NonNull EditText editPrice,
      @NonNull ImageView ivAddPhoto, @NonNull RoundedImageView ivPhoto,
      @NonNull ImageView ivPhotoVip, @NonNull ImageView ivRight3, @NonNull ImageView ivSwich,
      @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull LinearLayout llAddPhoto,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRight2, @NonNull LinearLayout llTab1,
      @NonNull LinearLayout llTab2, @NonNull RelativeLayout rlAddPhoto,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlTime, @NonNull RecyclerView rvPhoto, @NonNull TextView tvBarTitle,
      @NonNull TextView tvCommit, @NonNull TextView tvLogo1, @NonNull TextView tvLogo2,
      @NonNull TextView tvLogo3, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editName = editName;
    this.editPrice = editPrice;
    this.ivAddPhoto = ivAddPhoto;
    this.ivPhoto = ivPhoto;
    this.ivPhotoVip = ivPhotoVip;
    this.ivRight3 = ivRight3;
    this.ivSwich = ivSwich;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.llAddPhoto = llAddPhoto;
    this.llBottom = llBottom;
    this.llRight2 = llRight2;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.rlAddPhoto = rlAddPhoto;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rlTime = rlTime;
    this.rvPhoto = rvPhoto;
    this.tvBarTitle = tvBarTitle;
    this.tvCommit = tvCommit;
    this.tvLogo1 = tvLogo1;
    this.tvLogo2 = tvLogo2;
    this.tvLogo3 = tvLogo3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTime = tvTime;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout type, which bind guarantees by casting
   * the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static ActivityAddExpenseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExpenseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent. A
    // non-null parent is still used to build layout params. Attaching happens by hand below, which
    // keeps root pointing at the view that bind needs.
    View root = inflater.inflate(R.layout.activity_add_expense_record, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView is called on null
    // and throws before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when the tree under rootView has a view for each required id and rootView itself
   * is a RelativeLayout. Otherwise it throws rather than returning a partial binding.
   */
  @NonNull
  public static ActivityAddExpenseRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error report,
    // with id still holding the id that was not found. Lookups run in a fixed order and stop at
    // the first miss, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.edit_content;
      // A null result means no view with this id was found. The assignment also narrows the result
      // to the declared type, so a view with the right id but an incompatible class fails with a
      // ClassCastException rather than the missing-view message.
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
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

      id = R.id.iv_swich;
      ImageView ivSwich = ViewBindings.findChildViewById(rootView, id);
      if (ivSwich == null) {
        break missingId;
      }

      id = R.id.iv_tab_1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab_2;
      ImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab2 == null) {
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

      id = R.id.ll_right_2;
      LinearLayout llRight2 = ViewBindings.findChildViewById(rootView, id);
      if (llRight2 == null) {
        break missingId;
      }

      id = R.id.ll_tab_1;
      LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_2;
      LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.rl_add_photo;
      RelativeLayout rlAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPhoto == null) {
        break missingId;
      }

      // This view is not looked up by id; the root itself is used. The cast throws
      // ClassCastException when the root is not a RelativeLayout, and that happens only after all
      // earlier lookups have succeeded.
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

      id = R.id.tv_logo_2;
      TextView tvLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo2 == null) {
        break missingId;
      }

      id = R.id.tv_logo_3;
      TextView tvLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so every constructor argument is non-null.
      // The root cast here repeats the one made for rlAll.
      return new ActivityAddExpenseRecordBinding((RelativeLayout) rootView, editContent, editName,
          editPrice, ivAddPhoto, ivPhoto, ivPhotoVip, ivRight3, ivSwich, ivTab1, ivTab2,
          llAddPhoto, llBottom, llRight2, llTab1, llTab2, rlAddPhoto, rlAll, rlBar, rlClose, rlTime,
          rvPhoto, tvBarTitle, tvCommit, tvLogo1, tvLogo2, tvLogo3, tvTab1, tvTab2, tvTime);
    }
    // getResourceName returns the full package:type/entry form. For example, if edit_name was the
    // first id not found, the message ends in :id/edit_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
