/*
 * Holds typed references to the views of the fragment_calendar_view layout. Either inflate
 * overload builds the view tree from that layout and hands its root to bind. bind looks up each
 * required child by ID in a fixed order and passes the results to the private constructor. The
 * ll_null child is an included layout, so it is wrapped in its own LayoutNullBinding instead of
 * being stored as a plain View. Every field is final and set once in the constructor, so an
 * instance describes exactly the one tree it was bound from.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

public final class FragmentCalendarViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts its argument to FrameLayout, so
   * binding a view of any other type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blurOverlay;

  @NonNull
  public final RoundedImageView ivVip;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Binding for the included ll_null layout. bind builds it from the view found under that ID, and
   * the included layout's child views are reached through this object.
   */
  @NonNull
  public final LayoutNullBinding llNull;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDateLeft;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final GridView wgvCalendar;

  /**
   * Private, so instances come only from bind, which passes the found views only after checking
   * each one against null.
   */
  private FragmentCalendarViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView blurOverlay,
      @NonNull RoundedImageView ivVip, @NonNull LinearLayout llBg, @NonNull LayoutNullBinding llNull,
      @NonNull LinearLayout llVip, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull RecyclerView rvContent,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCount,
      @NonNull TextView tvDateLeft, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTime, @NonNull TextView tvVip, @NonNull GridView wgvCalendar) {
    this.rootView = rootView;
    this.blurOverlay = blurOverlay;
    this.ivVip = ivVip;
    this.llBg = llBg;
    this.llNull = llNull;
    this.llVip = llVip;
    this.rlBg = rlBg;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rvContent = rvContent;
    this.scrollView = scrollView;
    this.tvCount = tvCount;
    this.tvDateLeft = tvDateLeft;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvVip = tvVip;
    this.wgvCalendar = wgvCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller wants attaching, because inflating with true would return
    // parent instead of the layout root. Supplying parent still lets the inflater build layout
    // params for the root. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id naming the
    // first required view that was not found, checked in the order below.
    missingId: {
      id = R.id.blur_overlay;
      ImageView blurOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blurOverlay == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      RoundedImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_null;
      // Kept as a plain View because only its presence is checked here. Its typed children are
      // reached through LayoutNullBinding.bind on the next step.
      View llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }
      LayoutNullBinding binding_llNull = LayoutNullBinding.bind(llNull);

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date_left;
      TextView tvDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLeft == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.wgvCalendar;
      GridView wgvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (wgvCalendar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentCalendarViewBinding((FrameLayout) rootView, blurOverlay, ivVip, llBg,
          binding_llNull, llVip, rlBg, rlLeft, rlRight, rvContent, scrollView, tvCount, tvDateLeft,
          tvLeft, tvRight, tvTime, tvVip, wgvCalendar);
    }
    // Example: if tv_count is absent, the eleven earlier lookups succeed and id holds
    // R.id.tv_count. getResourceName then yields a name of the form package:id/tv_count, which is
    // appended to the message. The views already found are discarded along with the failed bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
