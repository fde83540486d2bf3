/*
 * Binds the layout_statistics_11 resource to eighteen typed child views below a LinearLayout root.
 * These are three RelativeLayouts and three ProgressBars numbered 1 to 3, six TextViews numbered
 * in pairs for those same three indices, and six further TextViews. Inflate builds the tree and
 * hands the root to bind, which looks up each ID in turn and builds the binding only if all are
 * found. The first absent ID, in lookup order, is reported through a NullPointerException, and IDs
 * after it are not checked.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class LayoutStatistics11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These three fields are RelativeLayouts. Whatever view carries ll_pb_11_1, _2 or _3 must be a
   * RelativeLayout, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPb111;

  @NonNull
  public final RelativeLayout llPb112;

  @NonNull
  public final RelativeLayout llPb113;

  /**
   * Bind only fetches these ProgressBars, so their range and progress come from the layout or from
   * callers.
   */
  @NonNull
  public final ProgressBar pb111;

  @NonNull
  public final ProgressBar pb112;

  @NonNull
  public final ProgressBar pb113;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11Center;

  @NonNull
  public final TextView tv11Down;

  @NonNull
  public final TextView tv11Up;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Six TextViews in three pairs; the middle digit of each name matches a ProgressBar index. For
   * example, tvPb1121 and tvPb1122 share index 2 with pb112.
   */
  @NonNull
  public final TextView tvPb1111;

  @NonNull
  public final TextView tvPb1112;

  @NonNull
  public final TextView tvPb1121;

  @NonNull
  public final TextView tvPb1122;

  @NonNull
  public final TextView tvPb1131;

  @NonNull
  public final TextView tvPb1132;

  private LayoutStatistics11Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llPb111, @NonNull RelativeLayout llPb112,
      @NonNull RelativeLayout llPb113, @NonNull ProgressBar pb111, @NonNull ProgressBar pb112,
      @NonNull ProgressBar pb113, @NonNull TextView tv1, @NonNull TextView tv11Center,
      @NonNull TextView tv11Down, @NonNull TextView tv11Up, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvPb1111, @NonNull TextView tvPb1112,
      @NonNull TextView tvPb1121, @NonNull TextView tvPb1122, @NonNull TextView tvPb1131,
      @NonNull TextView tvPb1132) {
    this.rootView = rootView;
    this.llPb111 = llPb111;
    this.llPb112 = llPb112;
    this.llPb113 = llPb113;
    this.pb111 = pb111;
    this.pb112 = pb112;
    this.pb113 = pb113;
    this.tv1 = tv1;
    this.tv11Center = tv11Center;
    this.tv11Down = tv11Down;
    this.tv11Up = tv11Up;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPb1111 = tvPb1111;
    this.tvPb1112 = tvPb1112;
    this.tvPb1121 = tvPb1121;
    this.tvPb1122 = tvPb1122;
    this.tvPb1131 = tvPb1131;
    this.tvPb1132 = tvPb1132;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatistics11Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params until a
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatistics11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attaching happens only through addView below. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_statistics_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatistics11Binding bind(@NonNull View rootView) {
    // id is set before each of the eighteen lookups, so a break leaves the failing ID in it for
    // the message.
    int id;
    missingId: {
      // The order here is fixed: RelativeLayouts, then ProgressBars, then TextViews. If pb_11_3
      // and tv_2 are both missing, pb_11_3 is found missing first and tv_2 is never checked.
      id = R.id.ll_pb_11_1;
      RelativeLayout llPb111 = ViewBindings.findChildViewById(rootView, id);
      if (llPb111 == null) {
        break missingId;
      }

      id = R.id.ll_pb_11_2;
      RelativeLayout llPb112 = ViewBindings.findChildViewById(rootView, id);
      if (llPb112 == null) {
        break missingId;
      }

      id = R.id.ll_pb_11_3;
      RelativeLayout llPb113 = ViewBindings.findChildViewById(rootView, id);
      if (llPb113 == null) {
        break missingId;
      }

      id = R.id.pb_11_1;
      ProgressBar pb111 = ViewBindings.findChildViewById(rootView, id);
      if (pb111 == null) {
        break missingId;
      }

      id = R.id.pb_11_2;
      ProgressBar pb112 = ViewBindings.findChildViewById(rootView, id);
      if (pb112 == null) {
        break missingId;
      }

      id = R.id.pb_11_3;
      ProgressBar pb113 = ViewBindings.findChildViewById(rootView, id);
      if (pb113 == null) {
        break missingId;
      }

      // tv_1, tv_2 and tv_3 are interleaved with the tv_11_ IDs in this sequence. A missing tv_2
      // is therefore reported only after tv_11_center, tv_11_down and tv_11_up were all found.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_11_center;
      TextView tv11Center = ViewBindings.findChildViewById(rootView, id);
      if (tv11Center == null) {
        break missingId;
      }

      id = R.id.tv_11_down;
      TextView tv11Down = ViewBindings.findChildViewById(rootView, id);
      if (tv11Down == null) {
        break missingId;
      }

      id = R.id.tv_11_up;
      TextView tv11Up = ViewBindings.findChildViewById(rootView, id);
      if (tv11Up == null) {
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

      id = R.id.tv_pb_11_1_1;
      TextView tvPb1111 = ViewBindings.findChildViewById(rootView, id);
      if (tvPb1111 == null) {
        break missingId;
      }

      id = R.id.tv_pb_11_1_2;
      TextView tvPb1112 = ViewBindings.findChildViewById(rootView, id);
      if (tvPb1112 == null) {
        break missingId;
      }

      id = R.id.tv_pb_11_2_1;
      TextView tvPb1121 = ViewBindings.findChildViewById(rootView, id);
      if (tvPb1121 == null) {
        break missingId;
      }

      id = R.id.tv_pb_11_2_2;
      TextView tvPb1122 = ViewBindings.findChildViewById(rootView, id);
      if (tvPb1122 == null) {
        break missingId;
      }

      id = R.id.tv_pb_11_3_1;
      TextView tvPb1131 = ViewBindings.findChildViewById(rootView, id);
      if (tvPb1131 == null) {
        break missingId;
      }

      id = R.id.tv_pb_11_3_2;
      TextView tvPb1132 = ViewBindings.findChildViewById(rootView, id);
      if (tvPb1132 == null) {
        break missingId;
      }

      // This nineteen-argument constructor call follows the field order exactly. Adding a view
      // means adding it to the fields, the constructor and this call together.
      return new LayoutStatistics11Binding((LinearLayout) rootView, llPb111, llPb112, llPb113,
          pb111, pb112, pb113, tv1, tv11Center, tv11Down, tv11Up, tv2, tv3, tvPb1111, tvPb1112,
          tvPb1121, tvPb1122, tvPb1131, tvPb1132);
    }
    // Only runs after a break. getResourceName returns package:id/entry, and the
    // NullPointerException carries it after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
