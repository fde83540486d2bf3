/*
 * Binds the dialog_setting_appicon layout to six typed child views under a RelativeLayout root:
 * two LinearLayouts, a RelativeLayout, a RecyclerView and two TextViews. Inflating and binding are
 * split, so a caller can either build the tree here or bind one it already has. Either way, bind
 * checks ll_bottom, ll_top, rl_title, rv_space, tv_close and tv_commit in that order and builds no
 * instance if any of them is missing.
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

public final class DialogSettingAppiconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvSpace;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommit;

  /**
   * llBottom and llTop, like tvClose and tvCommit, have matching types, so only the argument order
   * tells them apart.
   */
  private DialogSettingAppiconBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvSpace, @NonNull TextView tvClose, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rlTitle = rlTitle;
    this.rvSpace = rvSpace;
    this.tvClose = tvClose;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingAppiconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root keeps no LayoutParams from XML until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingAppiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so the returned view is the layout root. parent only lends
    // LayoutParams, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_setting_appicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingAppiconBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // ll_bottom, rl_title, tv_close and tv_commit are ids shared with other dialog layouts. Each
    // lookup stays under this rootView, so it finds this layout's view.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.rv_space;
      RecyclerView rvSpace = ViewBindings.findChildViewById(rootView, id);
      if (rvSpace == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      return new DialogSettingAppiconBinding((RelativeLayout) rootView, llBottom, llTop, rlTitle,
          rvSpace, tvClose, tvCommit);
    }
    // Reports the id by resource name, in package:id/entry form, e.g. ending in id/tv_close when
    // tv_close is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
