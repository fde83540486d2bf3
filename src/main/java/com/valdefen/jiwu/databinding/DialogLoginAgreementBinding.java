/*
 * Binds the dialog_login_agreement layout, whose root is a LinearLayout, to four TextView fields:
 * close, commit, content and title. Either inflate overload creates the view tree and forwards its
 * root to bind. bind resolves each id in turn and builds the instance only when all four exist;
 * otherwise it throws a NullPointerException naming the id that is absent. The views are then read
 * through the public final fields, and the whole dialog through getRoot.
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

public final class DialogLoginAgreementBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogLoginAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvCommit, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // container, so whoever later attaches the view supplies the params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the layout
    // root that bind expects. Attaching is done separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its id is reported.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name. If tv_commit and tv_title were both
      // missing, tv_commit would be reported because it is checked first.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root fails here even when
      // every child was found.
      return new DialogLoginAgreementBinding((LinearLayout) rootView, tvClose, tvCommit, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
