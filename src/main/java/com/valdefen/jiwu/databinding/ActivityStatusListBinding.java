/*
 * Holds typed references to the views of the status list screen: a search field, sort controls,
 * tabs, a RecyclerView and a title bar. The empty-state area is held as a nested LayoutNullBinding
 * instead of a plain view. inflate builds the tree from activity_status_list and passes its root
 * to bind, and bind can also be called on an existing tree. bind resolves each required ID in a
 * fixed order, binds the included empty-state layout as soon as it is found, and throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivityStatusListBinding implements ViewBinding {
  /**
   * Same object as rlAll, since both come from the root cast in bind.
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
   * A binding object, not a view. Its own fields reach the views inside the ll_null subtree, which
   * bind passes to LayoutNullBinding.bind.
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

  /**
   * Only the reference is kept; the layout manager and adapter are left to the caller.
   */
  @NonNull
  public final RecyclerView rvStatus;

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

  private ActivityStatusListBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView ivSort, @NonNull ImageView ivVipLogo, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBottom, @NonNull LayoutNullBinding llNull,
      @NonNull RelativeLayout llTab1, @NonNull RelativeLayout llTab2, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RecyclerView rvStatus, @NonNull TextView tvAdd, @NonNull TextView tvBarTitle,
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
    this.rvStatus = rvStatus;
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

  @NonNull
  public static ActivityStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the tree is built unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the layout root is returned even when a parent is
    // given. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_status_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException, so callers must pass
      // a parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup. A null result breaks out with id still naming the view that
    // was not found.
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
      // Fetched as a plain View, because the field stores a binding wrapped around it rather than
      // the view itself.
      View llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }
      // Runs right away, before the remaining lookups. Any exception thrown inside
      // LayoutNullBinding.bind leaves this method directly and does not pass through the labeled
      // block, so its message does not come from the code below.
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

      // The root is cast, not searched for, since the lookups look below it. A root of another
      // class throws ClassCastException here.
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

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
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

      // The nested binding, not the raw ll_null view, is passed in the llNull position. The
      // argument order must follow the constructor, where neighbouring parameters of the same type
      // would accept a swap.
      return new ActivityStatusListBinding((RelativeLayout) rootView, editSearch, ivSort, ivVipLogo,
          llAdd, llBottom, binding_llNull, llTab1, llTab2, rlAll, rlBar, rlClose, rvStatus, tvAdd,
          tvBarTitle, tvSort, tvTab1, tvTab2, tvTabLogo1, tvTabLogo2);
    }
    // Builds the message from the resource name of the first ID whose lookup failed. With
    // edit_search and tv_sort both absent, only edit_search is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
