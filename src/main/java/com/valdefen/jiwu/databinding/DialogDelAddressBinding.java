/*
 * Binds the delete-address dialog's layout to its three TextViews. inflate builds the tree from
 * dialog_del_address and bind looks up tv_cancel, tv_cancel_commit and tv_content in that order.
 * The first id not found ends the lookup with an exception naming it. The root is cast to
 * LinearLayout, so the layout must have one as its top element. Callers set the message text on
 * tvContent and listen on the two buttons.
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

/**
 * Holds the views of the dialog_del_address layout: the message and the two buttons.
 */
public final class DialogDelAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelCommit;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind calls it only after all three lookups returned a view, so no field is ever null.
   */
  private DialogDelAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelCommit, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCancelCommit = tvCancelCommit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root only; attaching happens through the explicit
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_del_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelAddressBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The id tv_cancel_commit becomes the field tvCancelCommit; the layout must define it as
      // well as tv_cancel, or bind throws.
      id = R.id.tv_cancel_commit;
      TextView tvCancelCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only with all three views found.
      return new DialogDelAddressBinding((LinearLayout) rootView, tvCancel, tvCancelCommit,
          tvContent);
    }
    // For example, a layout that has both buttons but no tv_content ends here, and the message
    // names com.valdefen.jiwu:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
