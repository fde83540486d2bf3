/*
 * Binds the layout_statistics_10 resource to typed fields. These are a LineChart from the
 * MPAndroidChart library, three numbered groups (_1 to _3) of ImageView, LinearLayout and
 * TextView, a LinearLayout and TextView with the _select suffix, and TextViews with the _time and
 * _totalprice suffixes. Both inflate overloads create the tree and delegate to bind, which looks
 * up all fourteen child views below the LinearLayout root and builds the binding in one step. No
 * field is set until every lookup has succeeded, so a caller gets either a complete binding or a
 * NullPointerException naming the first missing ID.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.valdefen.jiwu.R;

public final class LayoutStatistics10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's LineChart. The view found under chart_10 must be that class or a
   * subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final LineChart chart10;

  /**
   * The _1, _2 and _3 groups are each split across three fields of different types. Bind fetches
   * them by type rather than group by group: all ImageViews, then all LinearLayouts, then all
   * TextViews.
   */
  @NonNull
  public final ImageView ivStatistics101;

  @NonNull
  public final ImageView ivStatistics102;

  @NonNull
  public final ImageView ivStatistics103;

  @NonNull
  public final LinearLayout llStatistics101;

  @NonNull
  public final LinearLayout llStatistics102;

  @NonNull
  public final LinearLayout llStatistics103;

  @NonNull
  public final LinearLayout llStatistics10Select;

  @NonNull
  public final TextView tvStatistics101;

  @NonNull
  public final TextView tvStatistics102;

  @NonNull
  public final TextView tvStatistics103;

  @NonNull
  public final TextView tvStatistics10Select;

  @NonNull
  public final TextView tvStatistics10Time;

  @NonNull
  public final TextView tvStatistics10Totalprice;

  private LayoutStatistics10Binding(@NonNull LinearLayout rootView, @NonNull LineChart chart10,
      @NonNull ImageView ivStatistics101, @NonNull ImageView ivStatistics102,
      @NonNull ImageView ivStatistics103, @NonNull LinearLayout llStatistics101,
      @NonNull LinearLayout llStatistics102, @NonNull LinearLayout llStatistics103,
      @NonNull LinearLayout llStatistics10Select, @NonNull TextView tvStatistics101,
      @NonNull TextView tvStatistics102, @NonNull TextView tvStatistics103,
      @NonNull TextView tvStatistics10Select, @NonNull TextView tvStatistics10Time,
      @NonNull TextView tvStatistics10Totalprice) {
    this.rootView = rootView;
    this.chart10 = chart10;
    this.ivStatistics101 = ivStatistics101;
    this.ivStatistics102 = ivStatistics102;
    this.ivStatistics103 = ivStatistics103;
    this.llStatistics101 = llStatistics101;
    this.llStatistics102 = llStatistics102;
    this.llStatistics103 = llStatistics103;
    this.llStatistics10Select = llStatistics10Select;
    this.tvStatistics101 = tvStatistics101;
    this.tvStatistics102 = tvStatistics102;
    this.tvStatistics103 = tvStatistics103;
    this.tvStatistics10Select = tvStatistics10Select;
    this.tvStatistics10Time = tvStatistics10Time;
    this.tvStatistics10Totalprice = tvStatistics10Totalprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatistics10Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its layout_
    // attributes are dropped. The root gets params only when the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatistics10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params are built, and attaching is done by hand below.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_statistics_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatistics10Binding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a check breaks out of the block it still holds
    // the ID that failed.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first null. If both iv_statistics_10_2 and
      // tv_statistics_10_time are missing, only iv_statistics_10_2 is reported.
      id = R.id.chart_10;
      LineChart chart10 = ViewBindings.findChildViewById(rootView, id);
      if (chart10 == null) {
        break missingId;
      }

      id = R.id.iv_statistics_10_1;
      ImageView ivStatistics101 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics101 == null) {
        break missingId;
      }

      id = R.id.iv_statistics_10_2;
      ImageView ivStatistics102 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics102 == null) {
        break missingId;
      }

      id = R.id.iv_statistics_10_3;
      ImageView ivStatistics103 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics103 == null) {
        break missingId;
      }

      id = R.id.ll_statistics_10_1;
      LinearLayout llStatistics101 = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics101 == null) {
        break missingId;
      }

      id = R.id.ll_statistics_10_2;
      LinearLayout llStatistics102 = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics102 == null) {
        break missingId;
      }

      id = R.id.ll_statistics_10_3;
      LinearLayout llStatistics103 = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics103 == null) {
        break missingId;
      }

      id = R.id.ll_statistics_10_select;
      LinearLayout llStatistics10Select = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics10Select == null) {
        break missingId;
      }

      id = R.id.tv_statistics_10_1;
      TextView tvStatistics101 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics101 == null) {
        break missingId;
      }

      id = R.id.tv_statistics_10_2;
      TextView tvStatistics102 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics102 == null) {
        break missingId;
      }

      id = R.id.tv_statistics_10_3;
      TextView tvStatistics103 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics103 == null) {
        break missingId;
      }

      id = R.id.tv_statistics_10_select;
      TextView tvStatistics10Select = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics10Select == null) {
        break missingId;
      }

      id = R.id.tv_statistics_10_time;
      TextView tvStatistics10Time = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics10Time == null) {
        break missingId;
      }

      id = R.id.tv_statistics_10_totalprice;
      TextView tvStatistics10Totalprice = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics10Totalprice == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which is what the @NonNull fields promise. The
      // root cast expects a LinearLayout and throws ClassCastException otherwise.
      return new LayoutStatistics10Binding((LinearLayout) rootView, chart10, ivStatistics101,
          ivStatistics102, ivStatistics103, llStatistics101, llStatistics102, llStatistics103,
          llStatistics10Select, tvStatistics101, tvStatistics102, tvStatistics103,
          tvStatistics10Select, tvStatistics10Time, tvStatistics10Totalprice);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry. The message then
    // reads, for example, Missing required view with ID: <package>:id/chart_10.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
