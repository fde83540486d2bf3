/*
 * Binds the help-center details layout, with a LinearLayout root, to typed fields for its title
 * bar, close area and content text. Both inflate overloads call bind, which checks five children
 * in a fixed order and throws on the first one missing. After all five are found, the private
 * constructor stores them, so no public field is null. rlAll is the root cast to LinearLayout and
 * is the same object getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class ActivityHelpCenterDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Refers to the root itself rather than to a separate child.
   */
  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvContent;

  private ActivityHelpCenterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd, @NonNull LinearLayout rlAll, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvBarTitle, @NonNull TextView tvContent) {
    // Only bind reaches this constructor, after each lookup succeeded.
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.tvBarTitle = tvBarTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.activity_help_center_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // With both iv_add and tv_content missing, only iv_add is reported, since checks stop at the
      // first failure.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // A cast, not a lookup: it cannot fail as a missing ID, but a root of another type throws
      // ClassCastException.
      LinearLayout rlAll = (LinearLayout) rootView;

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

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Arguments are positional, so keep their order in step with the constructor parameters.
      return new ActivityHelpCenterDetailsBinding((LinearLayout) rootView, ivAdd, rlAll, rlBar,
          rlClose, tvBarTitle, tvContent);
    }
    // id holds the ID from the step that broke out, which gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
