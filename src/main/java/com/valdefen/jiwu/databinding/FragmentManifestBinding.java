/*
 * Gives typed access to the fragment_manifest layout: a RelativeLayout root holding LinearLayouts,
 * RelativeLayouts, four TextViews and a NoScrollViewPager. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves each child by id in a fixed order and builds the
 * instance only when all are present; the first absent id is named in a NullPointerException.
 * rlAll is not looked up but is the root view itself, so it and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.view.NoScrollViewPager;

public final class FragmentManifestBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rlAll.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  /**
   * Holds rootView itself rather than a child, because bind takes it from the root instead of from
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlTopBg;

  @NonNull
  public final NoScrollViewPager svPager;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab1Logo;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab2Logo;

  private FragmentManifestBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlTopBg,
      @NonNull NoScrollViewPager svPager, @NonNull TextView tvTab1,
      @NonNull TextView tvTab1Logo, @NonNull TextView tvTab2,
      @NonNull TextView tvTab2Logo) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlTopBg = rlTopBg;
    this.svPager = svPager;
    this.tvTab1 = tvTab1;
    this.tvTab1Logo = tvTab1Logo;
    this.tvTab2 = tvTab2;
    this.tvTab2Logo = tvTab2Logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManifestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manifest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManifestBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its id.
    int id;
    // Each id is stored before its lookup so the shared error path below can name it; with
    // ll_tab_2 and sv_pager both absent, ll_tab_2 is named because it is checked first.
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab_1;
      LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_2;
      LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, never rootView itself, so the
      // root is cast directly; this cast runs before the later lookups, so a root of another type
      // throws ClassCastException even if a later view is also missing.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_top_bg;
      RelativeLayout rlTopBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBg == null) {
        break missingId;
      }

      id = R.id.sv_pager;
      // The lookup result is assigned as NoScrollViewPager, so a view with this id of another
      // class fails with ClassCastException rather than the missing-view error.
      NoScrollViewPager svPager = ViewBindings.findChildViewById(rootView, id);
      if (svPager == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_1_logo;
      TextView tvTab1Logo = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1Logo == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2_logo;
      TextView tvTab2Logo = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2Logo == null) {
        break missingId;
      }

      return new FragmentManifestBinding((RelativeLayout) rootView, llSearch, llTab1, llTab2,
          rlAll, rlBar, rlTopBg, svPager, tvTab1, tvTab1Logo, tvTab2, tvTab2Logo);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
