/*
 * Binds the dialog_about_wx layout: a LinearLayout root, two ImageViews (ivClose and ivEwm) and a
 * TextView tvCommit. An inflate overload creates the tree and hands it to bind. bind looks up the
 * three children by id and fails on the first one missing. The private constructor is reached only
 * with all three views present, so none of the fields is ever null.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class DialogAboutWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEwm;

  @NonNull
  public final TextView tvCommit;

  private DialogAboutWxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivEwm, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEwm = ivEwm;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; the manual addView below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_about_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutWxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every check breaks with id still set to the view just searched; a missing iv_ewm, for
    // instance, stops the search before tv_commit and is what the exception names.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ewm;
      ImageView ivEwm = ViewBindings.findChildViewById(rootView, id);
      if (ivEwm == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's top element changes
      // type.
      return new DialogAboutWxBinding((LinearLayout) rootView, ivClose, ivEwm, tvCommit);
    }
    // Looks up the resource name of the id left by the break so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
