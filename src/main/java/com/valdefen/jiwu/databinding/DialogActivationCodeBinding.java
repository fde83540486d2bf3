/*
 * Binds the dialog_activation_code layout, whose root is a RelativeLayout rather than a
 * LinearLayout. The binding holds an EditText editCode, the nested containers llBottom and
 * rlTitle, and the TextViews tvClose and tvCommit. The inflate overloads build the tree and pass
 * it to bind. bind resolves the five children by id in a fixed order and throws, naming the first
 * one not found. Only bind creates instances, so all fields are non-null.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class DialogActivationCodeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and callers need no cast to use
   * RelativeLayout methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommit;

  private DialogActivationCodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText editCode,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTitle, @NonNull TextView tvClose,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.tvClose = tvClose;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root carries no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the RelativeLayout root instead of the parent, which bind
    // relies on. Attaching afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_activation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The containers ll_bottom and rl_title are looked up like any other view; if edit_code is
    // present but ll_bottom is not, id stays at R.id.ll_bottom and that name goes into the
    // exception.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      // Runs only when all five lookups succeed. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new DialogActivationCodeBinding((RelativeLayout) rootView, editCode, llBottom, rlTitle,
          tvClose, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
