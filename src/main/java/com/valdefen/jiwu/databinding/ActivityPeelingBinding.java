/*
 * Gives typed access to the peeling screen's bar, close area, title text and RecyclerView, built
 * either by inflating the layout or by binding an existing root. Both inflate overloads end in
 * bind, which checks the four required children in a fixed order. It throws a NullPointerException
 * naming the first one missing. The root must be a LinearLayout and also serves as rlAll.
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

public final class ActivityPeelingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvPeeling;

  @NonNull
  public final TextView tvBarTitle;

  private ActivityPeelingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RecyclerView rvPeeling, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rvPeeling = rvPeeling;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_peeling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeelingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException, not the missing-ID message; rlAll and the root are one object.
      LinearLayout rlAll = (LinearLayout) rootView;

      // Each ID is stored before its lookup, so a break leaves the failing ID in place for the
      // error message.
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

      id = R.id.rv_peeling;
      RecyclerView rvPeeling = ViewBindings.findChildViewById(rootView, id);
      if (rvPeeling == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      return new ActivityPeelingBinding((LinearLayout) rootView, rlAll, rlBar, rlClose, rvPeeling,
          tvBarTitle);
    }
    // Example: if rl_bar and rl_close are present but rv_peeling is absent, id still holds
    // R.id.rv_peeling and the message ends with its full resource name; tv_bar_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
