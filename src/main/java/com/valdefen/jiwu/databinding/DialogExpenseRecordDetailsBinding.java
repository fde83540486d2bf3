/*
 * Turns an inflated dialog_expense_record_details layout into one object with a typed, non-null
 * reference to each view the binding requires. Callers get an instance in one of two ways: through
 * an inflate overload, which inflates the layout and then passes its root to bind, or by calling
 * bind on a root they already hold. The private constructor is reached only from bind. bind checks
 * every required id in a fixed order and either returns a complete binding or throws. The instance
 * stores view references and keeps no other state.
 */
package com.valdefen.jiwu.databinding;

import android.annotation.SuppressLint;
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

/**
 * A view binding class for the layout file dialog_expense_record_details.xml.
 */
public final class DialogExpenseRecordDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is reached through getRoot, which the
   * ViewBinding interface requires, so callers can place or show the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFold3;

  @NonNull
  public final ImageView ivFold4;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivType;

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

  /**
   * Only the RecyclerView reference is captured. Nothing here sets an adapter or layout manager,
   * so the caller must supply both before any rows appear.
   */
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
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private DialogExpenseRecordDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEdit, @NonNull ImageView ivFold3, @NonNull ImageView ivFold4,
      @NonNull ImageView ivLogo, @NonNull ImageView ivType, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFold2, @NonNull LinearLayout llFold3,
      @NonNull LinearLayout llFold4, @NonNull LinearLayout llPhoto,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvPhoto, @NonNull TextView tvClose,
      @NonNull TextView tvCommit, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivFold3 = ivFold3;
    this.ivFold4 = ivFold4;
    this.ivLogo = ivLogo;
    this.ivType = ivType;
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
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. Without a parent, LayoutInflater ignores the
   * root's layout_width and layout_height, and the caller has to add getRoot to a container
   * itself.
   */
  @NonNull
  public static DialogExpenseRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpenseRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. Giving the parent still lets the
    // root resolve its layout params against it. Attaching by hand below keeps the inflated root
    // as the returned view, because inflating with attach set to true would return the parent.
    View root = inflater.inflate(R.layout.dialog_expense_record_details, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @SuppressLint("ResourceId")
  @NonNull
  public static DialogExpenseRecordDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each null lookup jumps past the return to the throw below, and id still holds the failing
    // lookup's id. The check order decides which name is reported. For example, if both tv_name
    // and tv_time are absent, tv_name is checked first and its name appears in the message.
    // Lookups search the whole tree under rootView, so a view nested at any depth counts.
    missingId: {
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

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, but only after all the child lookups have passed.
      return new DialogExpenseRecordDetailsBinding((RelativeLayout) rootView, ivEdit, ivFold3,
          ivFold4, ivLogo, ivType, llBottom, llContent, llFold2, llFold3, llFold4, llPhoto, rlTitle,
          rvPhoto, tvClose, tvCommit, tvContent, tvName, tvPrice, tvTime);
    }
    // getResourceName converts the numeric id into its package:type/entry form, such as the
    // package followed by id/tv_time, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws an unchecked exception, so a layout that does not match the binding
    // fails on the first bind and callers need no try/catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
