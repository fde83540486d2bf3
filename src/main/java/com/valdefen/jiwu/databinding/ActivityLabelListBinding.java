/*
 * Wraps the view tree inflated from the activity_label_list layout and exposes each required child
 * as a typed final field, so callers need no findViewById calls. Instances come only from bind.
 * Both inflate overloads reach bind after inflating the tree and, if asked, attaching it. bind
 * looks up every view, stops at the first one missing, and passes the results to the private
 * constructor. The root is a RelativeLayout that is also exposed as rlAll, and llNull holds a
 * nested LayoutNullBinding rather than a raw view.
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

import com.valdefen.jiwu.R;

public final class ActivityLabelListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as rlAll.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds a binding built from the ll_null view, not the view itself, so that layout's children
   * are reached through this object.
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
  public final RecyclerView rvLabel;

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
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * argument has been checked for null.
   */
  private ActivityLabelListBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView ivSort, @NonNull ImageView ivVipLogo, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBottom, @NonNull LayoutNullBinding llNull,
      @NonNull RelativeLayout llTab1, @NonNull RelativeLayout llTab2,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RecyclerView rvLabel, @NonNull TextView tvAdd, @NonNull TextView tvBarTitle,
      @NonNull TextView tvSort, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTabLogo1, @NonNull TextView tvTabLogo2) {
    this.rootView = rootView;
    this.editSearch = editSearch;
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
    this.rvLabel = rvLabel;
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
   * Inflates without a container: the tree gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent,
    // while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_label_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // tree already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLabelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out to the error code below with id still set to the
    // failing id, and only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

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
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups;
      // if a later lookup fails, it is dropped with everything else.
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

      // No lookup for rlAll: it is the root itself, and the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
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

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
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

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field, so the root field and rlAll refer to the same view.
      return new ActivityLabelListBinding((RelativeLayout) rootView, editSearch, ivSort, ivVipLogo,
          llAdd, llBottom, binding_llNull, llTab1, llTab2, rlAll, rlBar, rlClose, rvLabel, tvAdd,
          tvBarTitle, tvSort, tvTab1, tvTab2, tvTabLogo1, tvTabLogo2);
    }
    // Turns the numeric id into its full resource name, for example a name of the form
    // package:id/rv_label when rv_label was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so when several views are missing only the earliest in this
    // order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
