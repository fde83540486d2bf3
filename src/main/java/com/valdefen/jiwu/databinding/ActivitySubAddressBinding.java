/*
 * Binds the views of the activity_sub_address layout to typed final fields, so callers reach each
 * widget without looking it up themselves. An instance can only come from bind, and both inflate
 * methods call bind once the layout is inflated. bind looks up every required id under the root,
 * wraps the ll_null include in its own LayoutNullBinding, and passes everything to the private
 * constructor. If a view is missing, the lookup stops and a NullPointerException names that view's
 * resource. The object holds nothing but these references, and none of them can change after
 * construction.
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

public final class ActivitySubAddressBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind stores the same object here and in rlAll, so getRoot() and
   * rlAll are one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds the binding of the included layout found under ll_null rather than the raw view, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final LayoutNullBinding llNull;

  @NonNull
  public final RelativeLayout llTab1;

  @NonNull
  public final RelativeLayout llTab2;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTabLogo1;

  @NonNull
  public final TextView tvTabLogo2;

  /**
   * Private, so an instance can only be built by bind, which has already checked every view; each
   * argument is stored unchanged.
   */
  private ActivitySubAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSort,
      @NonNull ImageView ivVipLogo, @NonNull LinearLayout llAdd, @NonNull LinearLayout llBottom,
      @NonNull LayoutNullBinding llNull, @NonNull RelativeLayout llTab1,
      @NonNull RelativeLayout llTab2, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlClose, @NonNull RecyclerView rvAddress, @NonNull TextView tvAdd,
      @NonNull TextView tvBarTitle, @NonNull TextView tvSort, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTabLogo1, @NonNull TextView tvTabLogo2) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.ivVipLogo = ivVipLogo;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llNull = llNull;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rvAddress = rvAddress;
    this.tvAdd = tvAdd;
    this.tvBarTitle = tvBarTitle;
    this.tvSort = tvSort;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTabLogo1 = tvTabLogo1;
    this.tvTabLogo2 = tvTabLogo2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not sized against any container, and
   * the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivitySubAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. Here parent only supplies
    // layout params, attaching happens below, and bind then runs on the same root in both cases.
    View root = inflater.inflate(R.layout.activity_sub_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order. If iv_sort is found but iv_vip_logo is not, id is left at
    // R.id.iv_vip_logo and only that view is reported, even if later views are missing as well.
    missingId: {
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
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

      id = R.id.ll_null;
      // Found as a plain View because it is the root of an included layout; LayoutNullBinding.bind
      // then resolves that layout's own children.
      View llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }
      LayoutNullBinding binding_llNull = LayoutNullBinding.bind(llNull);

      id = R.id.ll_tab_1;
      RelativeLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_2;
      RelativeLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      // rlAll is not looked up but taken as the root itself. A root that is not a RelativeLayout
      // therefore fails here with a ClassCastException rather than the missing-view error.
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

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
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

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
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

      id = R.id.tv_tab_logo_1;
      TextView tvTabLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLogo1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_logo_2;
      TextView tvTabLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLogo2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new binding is null.
      return new ActivitySubAddressBinding((RelativeLayout) rootView, ivSort, ivVipLogo, llAdd,
          llBottom, binding_llNull, llTab1, llTab2, rlAll, rlBar, rlClose, rvAddress, tvAdd,
          tvBarTitle, tvSort, tvTab1, tvTab2, tvTabLogo1, tvTabLogo2);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example one
    // ending in id/tv_sort, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
