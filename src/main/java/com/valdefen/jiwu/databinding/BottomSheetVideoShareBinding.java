/*
 * Binds the bottom_sheet_video_share layout, whose root is a ConstraintLayout, and exposes three
 * of its child views as typed fields. The inflate overloads create the tree and call bind, and
 * bind can also wrap a tree that already exists. If any of the three views cannot be found, bind
 * throws an exception and no binding is returned.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class BottomSheetVideoShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iconClose;

  @NonNull
  public final LinearLayout layoutPyq;

  @NonNull
  public final LinearLayout layoutWx;

  private BottomSheetVideoShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iconClose, @NonNull LinearLayout layoutPyq,
      @NonNull LinearLayout layoutWx) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.layoutPyq = layoutPyq;
    this.layoutWx = layoutWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the inflater and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVideoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_video_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVideoShareBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so a break reports that view. The order
    // here is icon_close, then layout_pyq, then layout_wx.
    missingId: {
      id = R.id.icon_close;
      TextView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.layout_pyq;
      LinearLayout layoutPyq = ViewBindings.findChildViewById(rootView, id);
      if (layoutPyq == null) {
        break missingId;
      }

      id = R.id.layout_wx;
      LinearLayout layoutWx = ViewBindings.findChildViewById(rootView, id);
      if (layoutWx == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomSheetVideoShareBinding((ConstraintLayout) rootView, iconClose, layoutPyq,
          layoutWx);
    }
    // The ID is turned into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
