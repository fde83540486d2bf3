/*
 * Turns an inflated dialog_home_add layout into typed, non-null references to its views. The flow
 * matches the other bindings: inflate inflates without attaching, optionally adds the root to the
 * parent, then calls bind. bind checks each id in order and either builds the object through the
 * private constructor or throws, naming the first id it could not find.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.view.GradientTextView;

/**
 * A view binding class for the layout file dialog_home_add.xml.
 */
public final class DialogHomeAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGq;

  @NonNull
  public final ImageView ivSb;

  @NonNull
  public final ImageView ivSj;

  @NonNull
  public final ImageView ivXl;

  @NonNull
  public final ImageView ivXz;

  @NonNull
  public final GradientTextView tvTop;

  /**
   * bind is the only caller. It has already checked every argument for null, so the fields are set
   * as given.
   */
  private DialogHomeAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGq, @NonNull ImageView ivSb, @NonNull ImageView ivSj,
      @NonNull ImageView ivXl, @NonNull ImageView ivXz, @NonNull GradientTextView tvTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGq = ivGq;
    this.ivSb = ivSb;
    this.ivSj = ivSj;
    this.ivXl = ivXl;
    this.ivXz = ivXz;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. Passing parent only supplies layout params, and the
    // manual addView below keeps the inflated root as the value handed to bind.
    View root = inflater.inflate(R.layout.dialog_home_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups break out in the order written, so when several views are missing, the earliest
    // check decides the reported id. For example, iv_close is reported even if iv_xz is also
    // missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gq;
      ImageView ivGq = ViewBindings.findChildViewById(rootView, id);
      if (ivGq == null) {
        break missingId;
      }

      id = R.id.iv_sb;
      ImageView ivSb = ViewBindings.findChildViewById(rootView, id);
      if (ivSb == null) {
        break missingId;
      }

      id = R.id.iv_sj;
      ImageView ivSj = ViewBindings.findChildViewById(rootView, id);
      if (ivSj == null) {
        break missingId;
      }

      id = R.id.iv_xl;
      ImageView ivXl = ViewBindings.findChildViewById(rootView, id);
      if (ivXl == null) {
        break missingId;
      }

      id = R.id.iv_xz;
      ImageView ivXz = ViewBindings.findChildViewById(rootView, id);
      if (ivXz == null) {
        break missingId;
      }

      id = R.id.tv_top;
      // The lookup is generic, so the assignment checks the type. If tv_top is declared as
      // anything other than GradientTextView, or a subclass of it, this line throws
      // ClassCastException instead of returning null.
      GradientTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. It runs only after all seven
      // child lookups succeed.
      return new DialogHomeAddBinding((RelativeLayout) rootView, ivClose, ivGq, ivSb, ivSj, ivXl,
          ivXz, tvTop);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
