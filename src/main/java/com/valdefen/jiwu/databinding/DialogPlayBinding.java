/*
 * Wraps the dialog_play layout so callers reach its eighteen child views through typed final
 * fields instead of repeated findViewById calls. Control runs from either inflate overload, which
 * builds the view tree, into bind, which looks up every required child under the root, checks each
 * for null and passes them all to the private constructor. A missing child makes bind throw a
 * NullPointerException naming the absent id, so an instance exists only once every field holds a
 * view. The root must be a RelativeLayout, which getRoot returns for display.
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

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class DialogPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which hands it out already typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivShowImg;

  @NonNull
  public final ImageView ivWxSelected;

  @NonNull
  public final ImageView ivZfbSelected;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llZdxfxy;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView rvVipCount;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLxby;

  @NonNull
  public final TextView tvWxNoSupport;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvZdxf;

  @NonNull
  public final TextView tvZfbNoSupport;

  /**
   * Takes views that bind has already checked for null. Several parameters share a type, such as
   * the five ImageViews, so the argument order in bind must match this list exactly; a swap would
   * still compile but wire a field to the wrong view.
   */
  private DialogPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAgreement,
      @NonNull ImageView ivFinish, @NonNull ImageView ivShowImg, @NonNull ImageView ivWxSelected,
      @NonNull ImageView ivZfbSelected, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llZdxfxy, @NonNull RelativeLayout rlWx, @NonNull RelativeLayout rlZfb,
      @NonNull RecyclerView rvTab, @NonNull RecyclerView rvVipCount, @NonNull TextView tvCommit,
      @NonNull TextView tvContent, @NonNull TextView tvLxby, @NonNull TextView tvWxNoSupport,
      @NonNull TextView tvYhxy, @NonNull TextView tvZdxf, @NonNull TextView tvZfbNoSupport) {
    this.rootView = rootView;
    this.ivAgreement = ivAgreement;
    this.ivFinish = ivFinish;
    this.ivShowImg = ivShowImg;
    this.ivWxSelected = ivWxSelected;
    this.ivZfbSelected = ivZfbSelected;
    this.llBottom = llBottom;
    this.llZdxfxy = llZdxfxy;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
    this.rvTab = rvTab;
    this.rvVipCount = rvVipCount;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvLxby = tvLxby;
    this.tvWxNoSupport = tvWxNoSupport;
    this.tvYhxy = tvYhxy;
    this.tvZdxf = tvZdxf;
    this.tvZfbNoSupport = tvZfbNoSupport;
  }

  /**
   * Returns the inflated root itself, narrowed from View to RelativeLayout, so callers can use
   * RelativeLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root's layout_* attributes from XML get no LayoutParams until a
   * container adds the view.
   */
  @NonNull
  public static DialogPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // new view when it attaches. Inflating detached and adding afterwards keeps root pointing at
    // the layout's own top view, while a non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_play, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere from dialog_play. rootView must be a RelativeLayout,
   * or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static DialogPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so when a null check breaks out of this labeled block,
    // id still holds the id that failed. For example, if iv_show_img is absent, iv_agreement and
    // iv_finish are found, id is R.id.iv_show_img at the break, and the later ids are never
    // searched.
    missingId: {
      id = R.id.iv_agreement;
      // Assigning to a typed local adds a cast, so a view with this id but another class throws
      // ClassCastException here instead of taking the missing-view path.
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_show_img;
      ImageView ivShowImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShowImg == null) {
        break missingId;
      }

      id = R.id.iv_wx_selected;
      ImageView ivWxSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWxSelected == null) {
        break missingId;
      }

      id = R.id.iv_zfb_selected;
      ImageView ivZfbSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivZfbSelected == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_zdxfxy;
      LinearLayout llZdxfxy = ViewBindings.findChildViewById(rootView, id);
      if (llZdxfxy == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rl_zfb;
      RelativeLayout rlZfb = ViewBindings.findChildViewById(rootView, id);
      if (rlZfb == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.rv_vip_count;
      RecyclerView rvVipCount = ViewBindings.findChildViewById(rootView, id);
      if (rvVipCount == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lxby;
      TextView tvLxby = ViewBindings.findChildViewById(rootView, id);
      if (tvLxby == null) {
        break missingId;
      }

      id = R.id.tv_wx_no_support;
      TextView tvWxNoSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvWxNoSupport == null) {
        break missingId;
      }

      id = R.id.tv_yhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tv_zdxf;
      TextView tvZdxf = ViewBindings.findChildViewById(rootView, id);
      if (tvZdxf == null) {
        break missingId;
      }

      id = R.id.tv_zfb_no_support;
      TextView tvZfbNoSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbNoSupport == null) {
        break missingId;
      }

      return new DialogPlayBinding((RelativeLayout) rootView, ivAgreement, ivFinish, ivShowImg,
          ivWxSelected, ivZfbSelected, llBottom, llZdxfxy, rlWx, rlZfb, rvTab, rvVipCount, tvCommit,
          tvContent, tvLxby, tvWxNoSupport, tvYhxy, tvZdxf, tvZfbNoSupport);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate overloads declare it, and it
    // surfaces wherever the binding is first created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
