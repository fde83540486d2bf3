/*
 * Builds a typed holder of view references for the fragment_home layout, so callers can reach its
 * widgets without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root to bind directly. bind
 * looks up each required child by resource ID in a fixed order. It either returns a fully
 * populated instance whose fields are all final, or throws as soon as one ID cannot be found. The
 * root must be a RelativeLayout, and getRoot returns that same view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdefen.jiwu.R;
import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * Every public field is final and set once by the private constructor, so an instance only exists
 * with all views present; the only way to create one is through bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; getRoot returns it, and bind also stores it in rlAll, so both
   * name the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout clAll;

  @NonNull
  public final ImageView imgNull;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout llEye;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout llNullBtn;

  @NonNull
  public final LinearLayout llSpace;

  /**
   * Declared as a RelativeLayout, so code that treats it as a LinearLayout will not compile
   * without a cast.
   */
  @NonNull
  public final RelativeLayout llTopSvg;

  @NonNull
  public final LinearLayout llZzc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not searched for like the other fields: bind casts the root view itself into this field.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlTopBg;

  @NonNull
  public final RelativeLayout rlTopSvg1;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final RecyclerView rvTopStatus;

  /**
   * Both money fields use RollingTextView from the rollingtextview library rather than a plain
   * TextView.
   */
  @NonNull
  public final RollingTextView tvAllDayMoney;

  @NonNull
  public final RollingTextView tvAllMoney;

  @NonNull
  public final TextView tvAllMoneyLogo;

  /**
   * A RelativeLayout, not a TextView, unlike the tv-prefixed text fields around it.
   */
  @NonNull
  public final RelativeLayout tvDayCoust;

  @NonNull
  public final TextView tvDayMoneyLogo;

  @NonNull
  public final TextView tvItemAdd;

  @NonNull
  public final TextView tvLedger;

  @NonNull
  public final TextView tvMessageRead;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvTopBg;

  @NonNull
  public final TextView tvWdzzc;

  @NonNull
  public final TextView tvZcCount;

  /**
   * Private and does no checks of its own. bind must pass every argument non-null and in the
   * declared order. The order matters because many parameters share a type, and a swap would still
   * compile.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull CoordinatorLayout clAll, @NonNull ImageView imgNull, @NonNull ImageView ivEye,
      @NonNull ImageView ivFilter, @NonNull ImageView ivMessage, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSort, @NonNull ImageView ivStatus, @NonNull ImageView ivView,
      @NonNull LinearLayout llEye, @NonNull LinearLayout llFilter, @NonNull LinearLayout llNull,
      @NonNull LinearLayout llNullBtn, @NonNull LinearLayout llSpace,
      @NonNull RelativeLayout llTopSvg, @NonNull LinearLayout llZzc,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlTopBg,
      @NonNull RelativeLayout rlTopSvg1, @NonNull RecyclerView rvLabel,
      @NonNull RecyclerView rvStatus, @NonNull RecyclerView rvTopStatus,
      @NonNull RollingTextView tvAllDayMoney, @NonNull RollingTextView tvAllMoney,
      @NonNull TextView tvAllMoneyLogo, @NonNull RelativeLayout tvDayCoust,
      @NonNull TextView tvDayMoneyLogo, @NonNull TextView tvItemAdd, @NonNull TextView tvLedger,
      @NonNull TextView tvMessageRead, @NonNull TextView tvNull, @NonNull TextView tvTopBg,
      @NonNull TextView tvWdzzc, @NonNull TextView tvZcCount) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clAll = clAll;
    this.imgNull = imgNull;
    this.ivEye = ivEye;
    this.ivFilter = ivFilter;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.ivStatus = ivStatus;
    this.ivView = ivView;
    this.llEye = llEye;
    this.llFilter = llFilter;
    this.llNull = llNull;
    this.llNullBtn = llNullBtn;
    this.llSpace = llSpace;
    this.llTopSvg = llTopSvg;
    this.llZzc = llZzc;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlAll = rlAll;
    this.rlTopBg = rlTopBg;
    this.rlTopSvg1 = rlTopSvg1;
    this.rvLabel = rvLabel;
    this.rvStatus = rvStatus;
    this.rvTopStatus = rvTopStatus;
    this.tvAllDayMoney = tvAllDayMoney;
    this.tvAllMoney = tvAllMoney;
    this.tvAllMoneyLogo = tvAllMoneyLogo;
    this.tvDayCoust = tvDayCoust;
    this.tvDayMoneyLogo = tvDayMoneyLogo;
    this.tvItemAdd = tvItemAdd;
    this.tvLedger = tvLedger;
    this.tvMessageRead = tvMessageRead;
    this.tvNull = tvNull;
    this.tvTopBg = tvTopBg;
    this.tvWdzzc = tvWdzzc;
    this.tvZcCount = tvZcCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from XML are not resolved against any
    // container; the caller adds the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent is used only to build layout params;
    // attaching is done separately below. Passing true to LayoutInflater would make it return the
    // parent instead of the new root, and bind could not use that.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the attach step, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for. Each step sets it before the lookup, so after a
    // break it still names the view that was missing.
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out to the error
    // code after the block, while success returns from inside it, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches only beneath rootView, not rootView itself. Its generic result
      // is assigned to the declared type, so a view with this ID but a different class fails with
      // ClassCastException rather than returning null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view, so the error reports only that one even if later
      // IDs are also absent. For example, with appbar_layout present and cl_all missing, id is
      // R.id.cl_all when the block is left.
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_all;
      CoordinatorLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.img_null;
      ImageView imgNull = ViewBindings.findChildViewById(rootView, id);
      if (imgNull == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_view;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.ll_eye;
      LinearLayout llEye = ViewBindings.findChildViewById(rootView, id);
      if (llEye == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_null_btn;
      LinearLayout llNullBtn = ViewBindings.findChildViewById(rootView, id);
      if (llNullBtn == null) {
        break missingId;
      }

      id = R.id.ll_space;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.ll_top_svg;
      RelativeLayout llTopSvg = ViewBindings.findChildViewById(rootView, id);
      if (llTopSvg == null) {
        break missingId;
      }

      id = R.id.ll_zzc;
      LinearLayout llZzc = ViewBindings.findChildViewById(rootView, id);
      if (llZzc == null) {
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

      // The root itself is taken as rlAll with a cast and no lookup, so id is not changed here. If
      // the root is not a RelativeLayout, this throws ClassCastException before the remaining IDs
      // are checked.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rl_top_bg;
      RelativeLayout rlTopBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBg == null) {
        break missingId;
      }

      id = R.id.rl_top_svg_1;
      RelativeLayout rlTopSvg1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTopSvg1 == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.rv_top_status;
      RecyclerView rvTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvTopStatus == null) {
        break missingId;
      }

      id = R.id.tv_all_day_money;
      RollingTextView tvAllDayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDayMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      RollingTextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_money_logo;
      TextView tvAllMoneyLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoneyLogo == null) {
        break missingId;
      }

      id = R.id.tv_day_coust;
      RelativeLayout tvDayCoust = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCoust == null) {
        break missingId;
      }

      id = R.id.tv_day_money_logo;
      TextView tvDayMoneyLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoneyLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_add;
      TextView tvItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdd == null) {
        break missingId;
      }

      id = R.id.tv_ledger;
      TextView tvLedger = ViewBindings.findChildViewById(rootView, id);
      if (tvLedger == null) {
        break missingId;
      }

      id = R.id.tv_message_read;
      TextView tvMessageRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRead == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_top_bg;
      TextView tvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBg == null) {
        break missingId;
      }

      id = R.id.tv_wdzzc;
      TextView tvWdzzc = ViewBindings.findChildViewById(rootView, id);
      if (tvWdzzc == null) {
        break missingId;
      }

      id = R.id.tv_zc_count;
      TextView tvZcCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZcCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter list exactly.
      return new FragmentHomeBinding((RelativeLayout) rootView, appbarLayout, clAll, imgNull,
          ivEye, ivFilter, ivMessage, ivSearch, ivSort, ivStatus, ivView, llEye, llFilter, llNull,
          llNullBtn, llSpace, llTopSvg, llZzc, recyclerView, refreshLayout, rlAll, rlTopBg,
          rlTopSvg1, rvLabel, rvStatus, rvTopStatus, tvAllDayMoney, tvAllMoney, tvAllMoneyLogo,
          tvDayCoust, tvDayMoneyLogo, tvItemAdd, tvLedger, tvMessageRead, tvNull, tvTopBg, tvWdzzc,
          tvZcCount);
    }
    // getResourceName turns the failed id back into its full package:type/entry name for the
    // message, and it throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning null, so callers of bind or inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
