/*
 * Binds the help-center layout, whose root is a RelativeLayout, to typed fields including two
 * RecyclerViews. Both inflate overloads funnel into bind, which looks up nine children in a fixed
 * order and stops at the first one absent. Only when all nine are found does the private
 * constructor run, so every public field is non-null. rlAll needs no lookup because it is the root
 * cast to RelativeLayout, the same object getRoot returns.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Same object as the root, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvCommit;

  private ActivityHelpCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlClose, @NonNull RecyclerView rvOne, @NonNull RecyclerView rvTwo,
      @NonNull TextView tvBarTitle, @NonNull TextView tvBg, @NonNull TextView tvCommit) {
    // Reached only from bind after every lookup succeeded.
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlBg = rlBg;
    this.rlClose = rlClose;
    this.rvOne = rvOne;
    this.rvTwo = rvTwo;
    this.tvBarTitle = tvBarTitle;
    this.tvBg = tvBg;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root; attaching is done
    // below instead, and bind receives the right view either way.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both iv_add and rv_two are missing, the
      // message names iv_add.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The cast replaces a lookup, so this cannot trip the missing-ID path, but a root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rv_one;
      RecyclerView rvOne = ViewBindings.findChildViewById(rootView, id);
      if (rvOne == null) {
        break missingId;
      }

      id = R.id.rv_two;
      RecyclerView rvTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvTwo == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Arguments go by position and several RelativeLayouts and TextViews share a type, so
      // reordering them still compiles but binds the wrong fields.
      return new ActivityHelpCenterBinding((RelativeLayout) rootView, ivAdd, rlAll, rlBar, rlBg,
          rlClose, rvOne, rvTwo, tvBarTitle, tvBg, tvCommit);
    }
    // id keeps the value set by the failed step, giving the exact name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
