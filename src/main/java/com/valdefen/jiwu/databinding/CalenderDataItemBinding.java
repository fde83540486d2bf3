/*
 * Binds the calender_data_item layout, whose root is a LinearLayout, and exposes two TextViews and
 * one LinearLayout found inside it. The inflate overloads create the tree and call bind, and bind
 * also accepts a tree inflated elsewhere. All three views are found once in bind, and if any is
 * missing, bind throws an exception.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class CalenderDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView heartState;

  /**
   * This view is searched for inside the root, so it is a different view from the root.
   */
  @NonNull
  public final LinearLayout llBack;

  private CalenderDataItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView heartState, @NonNull LinearLayout llBack) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.heartState = heartState;
    this.llBack = llBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.calender_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderDataItemBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before each search, so on a break the exception below names the view that
    // failed. With several missing, date_tv wins, then heart_state.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.heart_state;
      TextView heartState = ViewBindings.findChildViewById(rootView, id);
      if (heartState == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CalenderDataItemBinding((LinearLayout) rootView, dateTv, heartState, llBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
