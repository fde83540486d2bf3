/*
 * Holds typed references to the views of the fragment_item_manifest layout, including a
 * NoScrollViewPager from this app's view package. inflate builds the layout and passes its root to
 * bind. bind finds five required children by ID in a fixed order and, if any lookup returns null,
 * throws with the name of the first missing ID.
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

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.view.NoScrollViewPager;

public final class FragmentItemManifestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llTabBg;

  /**
   * Declared with the app's own NoScrollViewPager class, so the view under this ID in the layout
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final NoScrollViewPager svPagerNei;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvList;

  private FragmentItemManifestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llTabBg,
      @NonNull NoScrollViewPager svPagerNei, @NonNull TextView tvCalendar,
      @NonNull TextView tvList) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.llTabBg = llTabBg;
    this.svPagerNei = svPagerNei;
    this.tvCalendar = tvCalendar;
    this.tvList = tvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemManifestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching, if requested, is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_item_manifest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemManifestBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after the block, and id still holds the failed ID at
    // that point.
    missingId: {
      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_tab_bg;
      LinearLayout llTabBg = ViewBindings.findChildViewById(rootView, id);
      if (llTabBg == null) {
        break missingId;
      }

      id = R.id.sv_pager_nei;
      NoScrollViewPager svPagerNei = ViewBindings.findChildViewById(rootView, id);
      if (svPagerNei == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and also kept as the value getRoot returns.
      return new FragmentItemManifestBinding((LinearLayout) rootView, llFilter, llTabBg, svPagerNei,
          tvCalendar, tvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
