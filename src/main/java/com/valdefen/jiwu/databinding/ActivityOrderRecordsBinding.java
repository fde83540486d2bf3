/*
 * Holds typed references to the views of the order records screen, so callers do not look each
 * view up again. A caller either inflates the layout through one of the inflate overloads or
 * passes an existing root to bind, and both paths end in bind. bind finds each required child by
 * ID and builds an immutable holder. The root must be a RelativeLayout, and the ll_null child is
 * wrapped in its own LayoutNullBinding instead of being exposed as a plain view. If any child is
 * absent, bind throws a NullPointerException naming that ID and never returns a partly filled
 * binding.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdefen.jiwu.R;

public final class ActivityOrderRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Nested binding over the included empty-state layout; that layout's own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutNullBinding llNull;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as the root, not a separate child: bind takes it from a cast of the root, not from
   * an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityOrderRecordsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBottom, @NonNull LayoutNullBinding llNull,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RecyclerView rvOrder, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAdd, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llNull = llNull;
    this.refreshLayout = refreshLayout;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rvOrder = rvOrder;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params, and the
    // call returns the layout root itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_order_records, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRecordsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Each failed lookup breaks out to the error path after this block; a successful pass returns
    // from inside it.
    missingId: {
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
      View llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if that layout lacks its own required views,
      // and the lookups below then never run.
      LayoutNullBinding binding_llNull = LayoutNullBinding.bind(llNull);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Taken by cast, not lookup; a root that is not a RelativeLayout throws ClassCastException
      // instead of the missing-ID error.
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

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      return new ActivityOrderRecordsBinding((RelativeLayout) rootView, llAdd, llBottom,
          binding_llNull, refreshLayout, rlAll, rlBar, rlClose, rvOrder, scrollView, tvAdd,
          tvBarTitle);
    }
    // Turns the numeric ID into its full resource name, for example package:id/rv_order when
    // rv_order is the first view not found. Lookups stop at the first miss, so only one ID is
    // reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
