/*
 * Connects the dialog_item_status layout to typed view fields. The inflate overloads build the
 * view tree and pass its root to bind. bind finds the title bar, the RecyclerView and the close
 * text by id, and calls the private constructor only after all three are found, so a built binding
 * never holds a null field.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class DialogItemStatusBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final TextView tvClose;

  private DialogItemStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvClass, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvClass = rvClass;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the call returns the layout's own root and not
    // the parent, and bind searches the dialog's tree. When a parent is given, it only supplies
    // the layout params.
    View root = inflater.inflate(R.layout.dialog_item_status, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemStatusBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogItemStatusBinding((RelativeLayout) rootView, rlTitle, rvClass, tvClose);
    }
    // Turns the numeric id into its full resource name, for example com.valdefen.jiwu:id/rv_class,
    // so the exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
