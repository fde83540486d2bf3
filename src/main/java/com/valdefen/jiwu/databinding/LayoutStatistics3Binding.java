/*
 * Binds layout_statistics_3, a LinearLayout root holding one PieChart and three TextViews, to
 * typed final fields. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and either builds the binding with all four views or throws, so a returned instance
 * never holds a null field.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.valdefen.jiwu.R;

public final class LayoutStatistics3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart pieChart3;

  @NonNull
  public final TextView tvStatistics3Year;

  @NonNull
  public final TextView tvStatistics3Yue;

  @NonNull
  public final TextView tvStatistics3Zhou;

  private LayoutStatistics3Binding(@NonNull LinearLayout rootView, @NonNull PieChart pieChart3,
      @NonNull TextView tvStatistics3Year, @NonNull TextView tvStatistics3Yue,
      @NonNull TextView tvStatistics3Zhou) {
    this.rootView = rootView;
    this.pieChart3 = pieChart3;
    this.tvStatistics3Year = tvStatistics3Year;
    this.tvStatistics3Yue = tvStatistics3Yue;
    this.tvStatistics3Zhou = tvStatistics3Zhou;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatistics3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatistics3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params for the root. The manual
    // addView runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_statistics_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatistics3Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break out of this labeled block leaves it holding
    // the first id not found. For example, if pieChart_3 exists but tv_statistics_3_year does not,
    // the thrown message names tv_statistics_3_year and the later two ids are never searched.
    missingId: {
      id = R.id.pieChart_3;
      PieChart pieChart3 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart3 == null) {
        break missingId;
      }

      id = R.id.tv_statistics_3_year;
      TextView tvStatistics3Year = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics3Year == null) {
        break missingId;
      }

      id = R.id.tv_statistics_3_yue;
      TextView tvStatistics3Yue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics3Yue == null) {
        break missingId;
      }

      id = R.id.tv_statistics_3_zhou;
      TextView tvStatistics3Zhou = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics3Zhou == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutStatistics3Binding((LinearLayout) rootView, pieChart3, tvStatistics3Year,
          tvStatistics3Yue, tvStatistics3Zhou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
