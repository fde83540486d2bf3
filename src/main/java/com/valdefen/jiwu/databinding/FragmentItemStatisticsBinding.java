/*
 * Gives typed access to the views of the fragment_item_statistics layout, so callers need no
 * lookups of their own. Either inflate overload inflates the layout and passes its root to bind.
 * bind finds each required child by id and wraps five included sub-layouts in their own binding
 * objects. It builds an instance only when every lookup succeeds; the first absent view stops the
 * sequence and is named in a NullPointerException. The private constructor sets every field once,
 * and bind is its only caller, so all fields come from the one tree passed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class FragmentItemStatisticsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blurOverlay;

  /**
   * Each include field holds the binding object built from the included layout's root view, not
   * that view itself.
   */
  @NonNull
  public final LayoutStatistics1Binding include1;

  @NonNull
  public final LayoutStatistics10Binding include10;

  @NonNull
  public final LayoutStatistics11Binding include11;

  @NonNull
  public final LayoutStatistics5Binding include5;

  @NonNull
  public final LayoutStatistics8Binding include8;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvVip;

  private FragmentItemStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blurOverlay, @NonNull LayoutStatistics1Binding include1,
      @NonNull LayoutStatistics10Binding include10, @NonNull LayoutStatistics11Binding include11,
      @NonNull LayoutStatistics5Binding include5, @NonNull LayoutStatistics8Binding include8,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llVip, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.blurOverlay = blurOverlay;
    this.include1 = include1;
    this.include10 = include10;
    this.include11 = include11;
    this.include5 = include5;
    this.include8 = include8;
    this.llBg = llBg;
    this.llVip = llVip;
    this.scrollView = scrollView;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters by a
   * container; the caller has to add it to a hierarchy.
   */
  @NonNull
  public static FragmentItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters for the
    // root, while attaching is done separately below; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_item_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemStatisticsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its id.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed; with
    // ll_bg and tv_vip both absent, ll_bg is checked first and is the one named.
    missingId: {
      id = R.id.blur_overlay;
      ImageView blurOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blurOverlay == null) {
        break missingId;
      }

      id = R.id.include1;
      // Included layouts are found as plain View and then handed to the nested binding's bind,
      // which runs before the remaining lookups here.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      LayoutStatistics1Binding binding_include1 = LayoutStatistics1Binding.bind(include1);

      id = R.id.include10;
      View include10 = ViewBindings.findChildViewById(rootView, id);
      if (include10 == null) {
        break missingId;
      }
      LayoutStatistics10Binding binding_include10 = LayoutStatistics10Binding.bind(include10);

      id = R.id.include11;
      View include11 = ViewBindings.findChildViewById(rootView, id);
      if (include11 == null) {
        break missingId;
      }
      LayoutStatistics11Binding binding_include11 = LayoutStatistics11Binding.bind(include11);

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      LayoutStatistics5Binding binding_include5 = LayoutStatistics5Binding.bind(include5);

      id = R.id.include8;
      View include8 = ViewBindings.findChildViewById(rootView, id);
      if (include8 == null) {
        break missingId;
      }
      LayoutStatistics8Binding binding_include8 = LayoutStatistics8Binding.bind(include8);

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast comes only after every lookup has succeeded, so a root that is not a
      // RelativeLayout fails with ClassCastException, not with the missing-view error.
      return new FragmentItemStatisticsBinding((RelativeLayout) rootView, blurOverlay,
          binding_include1, binding_include10, binding_include11, binding_include5,
          binding_include8, llBg, llVip, scrollView, tvVip);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
