/*
 * Binds layout_statistics_6, whose LinearLayout root must contain the LinearLayout
 * ll_statistics_6_select, the RecyclerView rv_6, the five TextViews tv_6_jgfb_percentage_1 to _5
 * and the TextView tv_statistics_6_select. Both inflate overloads delegate to bind, which resolves
 * the eight children in that order and builds the binding only when every one is found. Otherwise
 * it throws a NullPointerException naming the first id it could not find. Nothing here sets text
 * or data, so callers fill the views after binding.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class LayoutStatistics6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStatistics6Select;

  @NonNull
  public final RecyclerView rv6;

  /**
   * The five percentage TextViews are separate fields, each tied to its own numbered id. Adding a
   * sixth means a new id, field, constructor parameter and lookup.
   */
  @NonNull
  public final TextView tv6JgfbPercentage1;

  @NonNull
  public final TextView tv6JgfbPercentage2;

  @NonNull
  public final TextView tv6JgfbPercentage3;

  @NonNull
  public final TextView tv6JgfbPercentage4;

  @NonNull
  public final TextView tv6JgfbPercentage5;

  @NonNull
  public final TextView tvStatistics6Select;

  private LayoutStatistics6Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStatistics6Select, @NonNull RecyclerView rv6,
      @NonNull TextView tv6JgfbPercentage1, @NonNull TextView tv6JgfbPercentage2,
      @NonNull TextView tv6JgfbPercentage3, @NonNull TextView tv6JgfbPercentage4,
      @NonNull TextView tv6JgfbPercentage5, @NonNull TextView tvStatistics6Select) {
    this.rootView = rootView;
    this.llStatistics6Select = llStatistics6Select;
    this.rv6 = rv6;
    this.tv6JgfbPercentage1 = tv6JgfbPercentage1;
    this.tv6JgfbPercentage2 = tv6JgfbPercentage2;
    this.tv6JgfbPercentage3 = tv6JgfbPercentage3;
    this.tv6JgfbPercentage4 = tv6JgfbPercentage4;
    this.tv6JgfbPercentage5 = tv6JgfbPercentage5;
    this.tvStatistics6Select = tvStatistics6Select;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatistics6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatistics6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. addView then attaches only when
    // requested, so an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_statistics_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatistics6Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a break leaves this block, id names the failed
    // child. For example, with tv_6_jgfb_percentage_1 to _3 found and _4 missing, the message
    // names tv_6_jgfb_percentage_4, and neither _5 nor tv_statistics_6_select is searched.
    missingId: {
      id = R.id.ll_statistics_6_select;
      LinearLayout llStatistics6Select = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics6Select == null) {
        break missingId;
      }

      id = R.id.rv_6;
      RecyclerView rv6 = ViewBindings.findChildViewById(rootView, id);
      if (rv6 == null) {
        break missingId;
      }

      id = R.id.tv_6_jgfb_percentage_1;
      TextView tv6JgfbPercentage1 = ViewBindings.findChildViewById(rootView, id);
      if (tv6JgfbPercentage1 == null) {
        break missingId;
      }

      id = R.id.tv_6_jgfb_percentage_2;
      TextView tv6JgfbPercentage2 = ViewBindings.findChildViewById(rootView, id);
      if (tv6JgfbPercentage2 == null) {
        break missingId;
      }

      id = R.id.tv_6_jgfb_percentage_3;
      TextView tv6JgfbPercentage3 = ViewBindings.findChildViewById(rootView, id);
      if (tv6JgfbPercentage3 == null) {
        break missingId;
      }

      id = R.id.tv_6_jgfb_percentage_4;
      TextView tv6JgfbPercentage4 = ViewBindings.findChildViewById(rootView, id);
      if (tv6JgfbPercentage4 == null) {
        break missingId;
      }

      id = R.id.tv_6_jgfb_percentage_5;
      TextView tv6JgfbPercentage5 = ViewBindings.findChildViewById(rootView, id);
      if (tv6JgfbPercentage5 == null) {
        break missingId;
      }

      id = R.id.tv_statistics_6_select;
      TextView tvStatistics6Select = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics6Select == null) {
        break missingId;
      }

      // Reached only after all eight checks pass. The root cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new LayoutStatistics6Binding((LinearLayout) rootView, llStatistics6Select, rv6,
          tv6JgfbPercentage1, tv6JgfbPercentage2, tv6JgfbPercentage3, tv6JgfbPercentage4,
          tv6JgfbPercentage5, tvStatistics6Select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
