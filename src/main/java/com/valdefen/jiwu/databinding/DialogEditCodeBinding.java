/*
 * Binds the code-entry dialog's layout to an EditText and two TextView buttons. inflate builds the
 * tree from dialog_edit_code and hands it to bind. bind looks up edit_code, then tv_close, then
 * tv_commit, and throws naming the first one missing. The root is cast to LinearLayout, which the
 * layout's top element must be. Callers read the entered code from editCode.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

/**
 * Holds the views of the dialog_edit_code layout: the code input and its two buttons.
 */
public final class DialogEditCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private, so a binding exists only after bind found all three views.
   */
  private DialogEditCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull TextView tvClose, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.tvClose = tvClose;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; addView below attaches the root
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCodeBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its id is reported.
    int id;
    missingId: {
      // The EditText is searched first, so a layout missing both it and a button reports
      // edit_code.
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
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

      // All three views were found, so every field of the new binding is non-null.
      return new DialogEditCodeBinding((LinearLayout) rootView, editCode, tvClose, tvCommit);
    }
    // The leftover id becomes a name such as com.valdefen.jiwu:id/edit_code in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
