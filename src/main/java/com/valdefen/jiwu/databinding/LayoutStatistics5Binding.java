/*
 * Binds layout_statistics_5, a LinearLayout root with two ImageViews, a tab LinearLayout, a
 * PieChart, a RelativeLayout, a RecyclerView and a TextView, into seven typed final fields.
 * inflate creates the hierarchy and hands it to bind, which fetches each child by id in a fixed
 * sequence. Either all seven are found and one binding is built, or a NullPointerException naming
 * the first missing id is thrown. The fields are final, so callers keep the same view references
 * for the life of the binding.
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

import com.github.mikephil.charting.charts.PieChart;
import com.valdefen.jiwu.R;

public final class LayoutStatistics5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatistics51;

  @NonNull
  public final ImageView ivStatistics52;

  @NonNull
  public final LinearLayout llStatistics5TabBg;

  @NonNull
  public final PieChart pieChart5;

  @NonNull
  public final RelativeLayout rlStatistics5Bg;

  @NonNull
  public final RecyclerView rv5;

  @NonNull
  public final TextView tvStatistics5CategoryCount;

  /**
   * Private, so the only way to obtain an instance is through bind, which checks that every
   * argument is non-null.
   */
  private LayoutStatistics5Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatistics51, @NonNull ImageView ivStatistics52,
      @NonNull LinearLayout llStatistics5TabBg, @NonNull PieChart pieChart5,
      @NonNull RelativeLayout rlStatistics5Bg, @NonNull RecyclerView rv5,
      @NonNull TextView tvStatistics5CategoryCount) {
    this.rootView = rootView;
    this.ivStatistics51 = ivStatistics51;
    this.ivStatistics52 = ivStatistics52;
    this.llStatistics5TabBg = llStatistics5TabBg;
    this.pieChart5 = pieChart5;
    this.rlStatistics5Bg = rlStatistics5Bg;
    this.rv5 = rv5;
    this.tvStatistics5CategoryCount = tvStatistics5CategoryCount;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatistics5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatistics5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root take layout params from parent. The
    // explicit addView then attaches only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_statistics_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatistics5Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id always holds the id of the lookup just attempted.
    // If, say, the two ImageViews and ll_statistics_5_tab_bg are present but pieChart_5 is
    // missing, the break leaves id at pieChart_5 and the remaining three lookups are skipped.
    missingId: {
      id = R.id.iv_statistics_5_1;
      ImageView ivStatistics51 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics51 == null) {
        break missingId;
      }

      id = R.id.iv_statistics_5_2;
      ImageView ivStatistics52 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics52 == null) {
        break missingId;
      }

      id = R.id.ll_statistics_5_tab_bg;
      LinearLayout llStatistics5TabBg = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics5TabBg == null) {
        break missingId;
      }

      id = R.id.pieChart_5;
      PieChart pieChart5 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart5 == null) {
        break missingId;
      }

      id = R.id.rl_statistics_5_bg;
      RelativeLayout rlStatistics5Bg = ViewBindings.findChildViewById(rootView, id);
      if (rlStatistics5Bg == null) {
        break missingId;
      }

      id = R.id.rv_5;
      RecyclerView rv5 = ViewBindings.findChildViewById(rootView, id);
      if (rv5 == null) {
        break missingId;
      }

      id = R.id.tv_statistics_5_category_count;
      TextView tvStatistics5CategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics5CategoryCount == null) {
        break missingId;
      }

      return new LayoutStatistics5Binding((LinearLayout) rootView, ivStatistics51, ivStatistics52,
          llStatistics5TabBg, pieChart5, rlStatistics5Bg, rv5, tvStatistics5CategoryCount);
    }
    // getResourceName turns the failing numeric id back into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
