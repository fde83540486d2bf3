/*
 * Binds the activity_lug_new layout, holding its root RelativeLayout and fifteen descendants found
 * by id in final fields. The inflate overloads inflate the tree and hand it to bind, the only
 * caller of the private constructor. bind checks each id in a fixed order and throws
 * NullPointerException naming the first one absent; otherwise it builds the instance. The ll_null
 * view is wrapped in a nested LayoutNullBinding, and rlAll is the root itself.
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

public final class ActivityLugNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llEditCode;

  @NonNull
  public final LinearLayout llLug;

  /**
   * Nested binding created in bind from the ll_null view; callers reach that layout's children
   * through it.
   */
  @NonNull
  public final LayoutNullBinding llNull;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Same object as the private root and as the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvLug;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLugCode;

  @NonNull
  public final TextView tvLugName;

  @NonNull
  public final TextView tvLugStatusName;

  @NonNull
  public final TextView tvTopBg;

  /**
   * Private: bind is the only creator, and it passes only views it has checked for null.
   */
  private ActivityLugNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCopy,
      @NonNull LinearLayout llEditCode, @NonNull LinearLayout llLug,
      @NonNull LayoutNullBinding llNull, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlClose, @NonNull RecyclerView rvLug, @NonNull TextView tvBarTitle,
      @NonNull TextView tvCount, @NonNull TextView tvLugCode, @NonNull TextView tvLugName,
      @NonNull TextView tvLugStatusName, @NonNull TextView tvTopBg) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.llEditCode = llEditCode;
    this.llLug = llLug;
    this.llNull = llNull;
    this.llShare = llShare;
    this.llTop = llTop;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rvLug = rvLug;
    this.tvBarTitle = tvBarTitle;
    this.tvCount = tvCount;
    this.tvLugCode = tvLugCode;
    this.tvLugName = tvLugName;
    this.tvLugStatusName = tvLugStatusName;
    this.tvTopBg = tvTopBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLugNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result has no parent layout params and is not attached, so the caller adds
    // getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLugNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts to
    // RelativeLayout; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_lug_new, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLugNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still naming that view, and the return
    // inside runs only if nothing broke out.
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_edit_code;
      LinearLayout llEditCode = ViewBindings.findChildViewById(rootView, id);
      if (llEditCode == null) {
        break missingId;
      }

      id = R.id.ll_lug;
      LinearLayout llLug = ViewBindings.findChildViewById(rootView, id);
      if (llLug == null) {
        break missingId;
      }

      id = R.id.ll_null;
      // Typed as View because it is only handed to LayoutNullBinding.bind, which builds the nested
      // binding.
      View llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }
      LayoutNullBinding binding_llNull = LayoutNullBinding.bind(llNull);

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Not looked up: casting the root throws ClassCastException if the layout's root is not a
      // RelativeLayout, and this happens only after the first six lookups have succeeded.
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

      id = R.id.rv_lug;
      RecyclerView rvLug = ViewBindings.findChildViewById(rootView, id);
      if (rvLug == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_lug_code;
      TextView tvLugCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLugCode == null) {
        break missingId;
      }

      id = R.id.tv_lug_name;
      TextView tvLugName = ViewBindings.findChildViewById(rootView, id);
      if (tvLugName == null) {
        break missingId;
      }

      id = R.id.tv_lug_status_name;
      TextView tvLugStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvLugStatusName == null) {
        break missingId;
      }

      id = R.id.tv_top_bg;
      TextView tvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBg == null) {
        break missingId;
      }

      // All fifteen lookups succeeded, and the repeated cast stores the root, so rlAll and getRoot
      // return the same view.
      return new ActivityLugNewBinding((RelativeLayout) rootView, ivCopy, llEditCode, llLug,
          binding_llNull, llShare, llTop, rlAll, rlBar, rlClose, rvLug, tvBarTitle, tvCount,
          tvLugCode, tvLugName, tvLugStatusName, tvTopBg);
    }
    // For example, if tv_count is the first null, id holds R.id.tv_count and the message ends with
    // a name of the form package:id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
