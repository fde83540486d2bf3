/*
 * Holds typed references to the views of the space list screen: tabs, a RecyclerView, an
 * empty-state area, an add control and a title bar. A caller gets an instance from inflate, which
 * builds the tree from activity_space_list and passes its root to bind, or calls bind on a tree it
 * already has. bind looks up each required ID in a fixed order, and the first absent one ends the
 * lookups with a NullPointerException that names it. Every public field is final, non-null and set
 * once.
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

import com.valdefen.jiwu.R;

public final class ActivitySpaceListBinding implements ViewBinding {
  /**
   * Same object as rlAll; both come from casting the root in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNull;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNull;

  /**
   * Typed as RelativeLayout. The generic lookup in bind casts without a check when it assigns, so
   * a view of another class at ll_tab_1 throws ClassCastException there rather than the missing-ID
   * error.
   */
  @NonNull
  public final RelativeLayout llTab1;

  @NonNull
  public final RelativeLayout llTab2;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Only the reference is stored; nothing here sets a layout manager or an adapter, so the caller
   * must do that before items can appear.
   */
  @NonNull
  public final RecyclerView rvSpace;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTabLogo1;

  @NonNull
  public final TextView tvTabLogo2;

  private ActivitySpaceListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNull,
      @NonNull ImageView ivAdd, @NonNull ImageView ivVipLogo, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llNull,
      @NonNull RelativeLayout llTab1, @NonNull RelativeLayout llTab2, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RecyclerView rvSpace, @NonNull TextView tvAdd, @NonNull TextView tvBarTitle,
      @NonNull TextView tvNull, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTabLogo1, @NonNull TextView tvTabLogo2) {
    this.rootView = rootView;
    this.imgNull = imgNull;
    this.ivAdd = ivAdd;
    this.ivVipLogo = ivVipLogo;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llNull = llNull;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rvSpace = rvSpace;
    this.tvAdd = tvAdd;
    this.tvBarTitle = tvBarTitle;
    this.tvNull = tvNull;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTabLogo1 = tvTabLogo1;
    this.tvTabLogo2 = tvTabLogo2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root. Any attaching happens
    // on the next lines, so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_space_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before it searches. A break therefore leaves id at the ID that came
    // back null, and the code after the block turns it into the error.
    missingId: {
      id = R.id.img_null;
      ImageView imgNull = ViewBindings.findChildViewById(rootView, id);
      if (imgNull == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_tab_1;
      RelativeLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_2;
      RelativeLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      // Cast, not looked up, because the lookups search only below the root; a root of another
      // class throws ClassCastException here.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rv_space;
      RecyclerView rvSpace = ViewBindings.findChildViewById(rootView, id);
      if (rvSpace == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_logo_1;
      TextView tvTabLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLogo1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_logo_2;
      TextView tvTabLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLogo2 == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded. The argument order must match the
      // constructor's parameter order, since several adjacent parameters share a type and a swap
      // would still compile.
      return new ActivitySpaceListBinding((RelativeLayout) rootView, imgNull, ivAdd, ivVipLogo,
          llAdd, llBottom, llNull, llTab1, llTab2, rlAll, rlBar, rlClose, rvSpace, tvAdd,
          tvBarTitle, tvNull, tvTab1, tvTab2, tvTabLogo1, tvTabLogo2);
    }
    // Resolves the failing ID to its resource name. Earlier checks win: with img_null and
    // tv_tab_logo_2 both missing, only img_null is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
