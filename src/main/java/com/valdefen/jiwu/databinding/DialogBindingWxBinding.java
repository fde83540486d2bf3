/*
 * Binds the WeChat-binding dialog's layout to its two TextView buttons. inflate creates the views
 * from dialog_binding_wx and bind finds tv_close and then tv_commit inside them, throwing with the
 * missing id's name when one is absent. The ids are the same as in the phone dialog's layout, but
 * each binding reads only its own layout. The root is cast to LinearLayout, so that must be the
 * layout's top element.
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
 * Holds the views of the dialog_binding_wx layout: its close and commit buttons.
 */
public final class DialogBindingWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommit;

  /**
   * Reachable only through bind, which calls it after both lookups succeeded, so both button
   * fields are set and non-null.
   */
  private DialogBindingWxBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindingWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindingWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root by itself; the parent only resolves its layout params, and
    // attaching is done by addView when asked.
    View root = inflater.inflate(R.layout.dialog_binding_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindingWxBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its id is reported.
    int id;
    missingId: {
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

      return new DialogBindingWxBinding((LinearLayout) rootView, tvClose, tvCommit);
    }
    // The numeric id left over from the failed lookup is turned into its resource name, such as
    // com.valdefen.jiwu:id/tv_close, so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
