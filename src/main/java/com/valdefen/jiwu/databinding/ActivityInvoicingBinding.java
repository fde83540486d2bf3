/*
 * Binds the invoicing layout, with a RelativeLayout root, to 29 typed fields: five EditTexts, six
 * ImageViews, five LinearLayouts, four RelativeLayouts and nine TextViews. Both inflate overloads
 * funnel into bind, which performs 28 ID lookups in a fixed order and obtains the remaining field,
 * rlAll, by casting the root. The first lookup that returns null ends the search and throws with
 * that view's resource name. Only when every lookup succeeds does the private constructor store
 * the references, so each public field is non-null for the life of the binding.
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

public final class ActivityInvoicingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editCommpanyName;

  @NonNull
  public final EditText editCommpanyNo;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivCommpanyClear;

  @NonNull
  public final ImageView ivCommpanyNoClear;

  @NonNull
  public final ImageView ivEmailClear;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCommpany;

  @NonNull
  public final LinearLayout llSelect1;

  @NonNull
  public final LinearLayout llSelect2;

  /**
   * Same object as the root; it is cast in bind rather than searched for by ID.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final TextView tv1Logo;

  @NonNull
  public final TextView tv2Logo;

  @NonNull
  public final TextView tv3Logo;

  @NonNull
  public final TextView tv4Logo;

  @NonNull
  public final TextView tv6Logo;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  private ActivityInvoicingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editCommpanyName, @NonNull EditText editCommpanyNo,
      @NonNull EditText editContent, @NonNull EditText editEmail, @NonNull EditText editName,
      @NonNull ImageView ivCommpanyClear, @NonNull ImageView ivCommpanyNoClear,
      @NonNull ImageView ivEmailClear, @NonNull ImageView ivNameClear,
      @NonNull ImageView ivSelect1, @NonNull ImageView ivSelect2, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCommpany,
      @NonNull LinearLayout llSelect1, @NonNull LinearLayout llSelect2,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlPerson, @NonNull TextView tv1Logo, @NonNull TextView tv2Logo,
      @NonNull TextView tv3Logo, @NonNull TextView tv4Logo, @NonNull TextView tv6Logo,
      @NonNull TextView tvAdd, @NonNull TextView tvBarTitle, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPrice) {
    // Only bind calls this constructor, so every argument has already passed its null check and is
    // stored unchanged.
    this.rootView = rootView;
    this.editCommpanyName = editCommpanyName;
    this.editCommpanyNo = editCommpanyNo;
    this.editContent = editContent;
    this.editEmail = editEmail;
    this.editName = editName;
    this.ivCommpanyClear = ivCommpanyClear;
    this.ivCommpanyNoClear = ivCommpanyNoClear;
    this.ivEmailClear = ivEmailClear;
    this.ivNameClear = ivNameClear;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llCommpany = llCommpany;
    this.llSelect1 = llSelect1;
    this.llSelect2 = llSelect2;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rlPerson = rlPerson;
    this.tv1Logo = tv1Logo;
    this.tv2Logo = tv2Logo;
    this.tv3Logo = tv3Logo;
    this.tv4Logo = tv4Logo;
    this.tv6Logo = tv6Logo;
    this.tvAdd = tvAdd;
    this.tvBarTitle = tvBarTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout root, which callers hand to the activity or container that displays this
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not resolved against any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply, while attachToRoot is kept false so the
    // inflater returns the layout root itself; with true it would return parent, and bind would
    // cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_invoicing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws before bind runs.
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure still leaves the new view added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if edit_commpany_name and
      // tv_price are both absent, only edit_commpany_name is reported and the later IDs are never
      // checked.
      id = R.id.edit_commpany_name;
      EditText editCommpanyName = ViewBindings.findChildViewById(rootView, id);
      if (editCommpanyName == null) {
        break missingId;
      }

      id = R.id.edit_commpany_no;
      EditText editCommpanyNo = ViewBindings.findChildViewById(rootView, id);
      if (editCommpanyNo == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      // Each lookup repeats the same pattern: id is set first so that the failure path can report
      // it, then the view is searched under rootView and checked for null.
      id = R.id.iv_commpany_clear;
      ImageView ivCommpanyClear = ViewBindings.findChildViewById(rootView, id);
      if (ivCommpanyClear == null) {
        break missingId;
      }

      id = R.id.iv_commpany_no_clear;
      ImageView ivCommpanyNoClear = ViewBindings.findChildViewById(rootView, id);
      if (ivCommpanyNoClear == null) {
        break missingId;
      }

      id = R.id.iv_email_clear;
      ImageView ivEmailClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailClear == null) {
        break missingId;
      }

      id = R.id.iv_name_clear;
      ImageView ivNameClear = ViewBindings.findChildViewById(rootView, id);
      if (ivNameClear == null) {
        break missingId;
      }

      id = R.id.iv_select_1;
      ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.iv_select_2;
      ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_commpany;
      LinearLayout llCommpany = ViewBindings.findChildViewById(rootView, id);
      if (llCommpany == null) {
        break missingId;
      }

      id = R.id.ll_select_1;
      LinearLayout llSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (llSelect1 == null) {
        break missingId;
      }

      id = R.id.ll_select_2;
      LinearLayout llSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (llSelect2 == null) {
        break missingId;
      }

      // This step does no lookup and cannot reach the missing-ID path, but a root that is not a
      // RelativeLayout throws ClassCastException here instead.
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

      id = R.id.rl_person;
      RelativeLayout rlPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlPerson == null) {
        break missingId;
      }

      // The logo lookups cover tv_1 to tv_4 and then tv_6, so the reported name on failure is
      // whichever of these five is first missing in this sequence.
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

      id = R.id.tv_3_logo;
      TextView tv3Logo = ViewBindings.findChildViewById(rootView, id);
      if (tv3Logo == null) {
        break missingId;
      }

      id = R.id.tv_4_logo;
      TextView tv4Logo = ViewBindings.findChildViewById(rootView, id);
      if (tv4Logo == null) {
        break missingId;
      }

      id = R.id.tv_6_logo;
      TextView tv6Logo = ViewBindings.findChildViewById(rootView, id);
      if (tv6Logo == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All 30 arguments are positional, and many share a type, such as five EditTexts and nine
      // TextViews, so swapping two of the same type still compiles but silently binds each to the
      // other's field.
      return new ActivityInvoicingBinding((RelativeLayout) rootView, editCommpanyName,
          editCommpanyNo, editContent, editEmail, editName, ivCommpanyClear, ivCommpanyNoClear,
          ivEmailClear, ivNameClear, ivSelect1, ivSelect2, llAdd, llBottom, llCommpany, llSelect1,
          llSelect2, rlAll, rlBar, rlClose, rlPerson, tv1Logo, tv2Logo, tv3Logo, tv4Logo, tv6Logo,
          tvAdd, tvBarTitle, tvOrderNo, tvPrice);
    }
    // id holds the ID from the step that broke out of the block, because each step overwrites it
    // just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the full resource name, so a
    // layout change that drops or renames any of the 28 looked-up IDs fails at bind time rather
    // than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
