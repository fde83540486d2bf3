/*
 * Holds typed references to the views of the dialog_home_space layout so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands it to bind,
 * which resolves nine child views by id and only then calls the private constructor, so every
 * public field is set to a real view. bind also works on a tree inflated elsewhere, as long as its
 * root is a RelativeLayout and all nine ids exist under it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class DialogHomeSpaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTopBg;

  @NonNull
  public final RecyclerView rvSpace;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSpaceManager;

  private DialogHomeSpaceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCommit, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTopBg,
      @NonNull RecyclerView rvSpace, @NonNull TextView tvClear, @NonNull TextView tvCommit,
      @NonNull TextView tvSpaceManager) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCommit = llCommit;
    this.llTop = llTop;
    this.rlTitle = rlTitle;
    this.rlTopBg = rlTopBg;
    this.rvSpace = rvSpace;
    this.tvClear = tvClear;
    this.tvCommit = tvCommit;
    this.tvSpaceManager = tvSpaceManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attachment is
    // left false here and done below by addView, so bind always receives the layout's own root and
    // not the parent. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_home_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeSpaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // These lookups run in a fixed order, and that order decides which id the error names. If
      // both ll_commit and tv_clear are absent, the error names ll_commit, because the block is
      // left at the first null before tv_clear is tried.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_commit;
      LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top_bg;
      RelativeLayout rlTopBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBg == null) {
        break missingId;
      }

      id = R.id.rv_space;
      RecyclerView rvSpace = ViewBindings.findChildViewById(rootView, id);
      if (rvSpace == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_space_manager;
      TextView tvSpaceManager = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceManager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new DialogHomeSpaceBinding((RelativeLayout) rootView, llBottom, llCommit, llTop,
          rlTitle, rlTopBg, rvSpace, tvClear, tvCommit, tvSpaceManager);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
