/*
 * Gives typed access to the views of the activity_message layout so callers need no repeated
 * lookups by id. Both inflate overloads build the view tree and pass its root to bind, which finds
 * each required child by id, checks it for null and only then calls the private constructor. A
 * binding therefore exists only when all thirteen looked-up views were present. The root
 * LinearLayout is held twice, as the private root and as the public rlAll field. A missing view
 * stops binding with a NullPointerException that names its resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdefen.jiwu.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNull;

  @NonNull
  public final ImageView ivReadAll;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the same object as the root, because bind takes it from the root view instead of looking
   * it up by id.
   */
  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvNull;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNull,
      @NonNull ImageView ivReadAll, @NonNull LinearLayout llNull, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rlAll, @NonNull RelativeLayout rlClose,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvBarTitle, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.imgNull = imgNull;
    this.ivReadAll = ivReadAll;
    this.llNull = llNull;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlAll = rlAll;
    this.rlClose = rlClose;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBarTitle = tvBarTitle;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot is false so the returned view is the layout's own root rather than the parent;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that failed.
    // For example, if tv_2 is absent, the tv_1 check passes, id becomes R.id.tv_2, the break skips
    // tv_3 through tv_null and the constructor, and the message below names tv_2.
    missingId: {
      id = R.id.img_null;
      ImageView imgNull = ViewBindings.findChildViewById(rootView, id);
      if (imgNull == null) {
        break missingId;
      }

      id = R.id.iv_read_all;
      ImageView ivReadAll = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAll == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed because rlAll is the root itself; a root that is not a
      // LinearLayout fails this cast with ClassCastException rather than the missing-view error.
      LinearLayout rlAll = (LinearLayout) rootView;

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // Reached only after every lookup above found its view, so no field of the new binding is
      // null.
      return new ActivityMessageBinding((LinearLayout) rootView, imgNull, ivReadAll, llNull, llTop,
          recyclerView, refreshLayout, rlAll, rlClose, scrollView, tv1, tv2, tv3, tvBarTitle,
          tvNull);
    }
    // Turns the numeric id kept from the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
