/*
 * Binds the views of the activity_time_line layout: a bar with a title and a close area, plus a
 * RecyclerView. inflate builds the layout and hands its root to bind, which checks four ids in
 * order and uses the root itself as rlAll. If any id is missing, bind throws a
 * NullPointerException naming it.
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

public final class ActivityTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvTimeLine;

  @NonNull
  public final TextView tvBarTitle;

  private ActivityTimeLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RecyclerView rvTimeLine, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rvTimeLine = rvTimeLine;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that, when attachToParent is true, addView on the next line is
    // the only attachment; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeLineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Cast before any id is assigned. Every path that breaks out of the block sets id first, so
      // the error below always has an id to name.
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

      id = R.id.rv_time_line;
      RecyclerView rvTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      return new ActivityTimeLineBinding((LinearLayout) rootView, rlAll, rlBar, rlClose,
          rvTimeLine, tvBarTitle);
    }
    // If rv_time_line is the first one missing, id is R.id.rv_time_line here and the message ends
    // with its id/rv_time_line name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
