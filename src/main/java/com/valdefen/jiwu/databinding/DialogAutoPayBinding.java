/*
 * Binds the dialog_auto_pay layout: a LinearLayout root and three TextViews (tvClose, tvCommit and
 * tvContent). An inflate overload inflates the layout and forwards the root to bind. bind finds
 * the three children by id, in order, and throws with the name of the first one missing.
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

public final class DialogAutoPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  private DialogAutoPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvCommit, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value for bind, and the manual addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_auto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When tv_close and tv_commit exist but tv_content does not, id remains R.id.tv_content, and
    // that is the name in the exception.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAutoPayBinding((LinearLayout) rootView, tvClose, tvCommit, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
