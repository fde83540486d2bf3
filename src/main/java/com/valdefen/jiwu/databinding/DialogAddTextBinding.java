/*
 * Binds the dialog_add_text layout: a LinearLayout root, an EditText etContent, an ImageView
 * ivClear, a LinearLayout llBottom and four TextViews (tvClose, tvCommit, tvLogo and tvTitle).
 * Callers reach bind through an inflate overload, or call it directly on an existing tree. bind
 * searches for the seven required children in declaration order and throws on the first one
 * missing. The private constructor is only reached with every view in hand, so the public final
 * fields are never null.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class DialogAddTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only by bind, once all seven views are found, so no field can be left
   * unset.
   */
  private DialogAddTextBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivClear, @NonNull LinearLayout llBottom, @NonNull TextView tvClose,
      @NonNull TextView tvCommit, @NonNull TextView tvLogo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.llBottom = llBottom;
    this.tvClose = tvClose;
    this.tvCommit = tvCommit;
    this.tvLogo = tvLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent; the root has no container layout params until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; returning the parent would
    // break the cast in bind. Attaching is done by hand below and requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so the break carries the failing id out of the
    // block. If et_content, iv_clear and ll_bottom are found but tv_close is not, the message
    // names tv_close, and tv_commit, tv_logo and tv_title are never searched.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new DialogAddTextBinding((LinearLayout) rootView, etContent, ivClear, llBottom, tvClose,
          tvCommit, tvLogo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
