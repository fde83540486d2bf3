/*
 * Binds the views of the layout_add_dialog resource to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind, which fetches four required child views by ID and keeps
 * them with the root in one object whose fields never change. Callers that already hold an
 * inflated root can call bind directly. On either path a missing child ends in a
 * NullPointerException naming its ID, so a returned object has every field set.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class LayoutAddDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvContent;

  private LayoutAddDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llVip, @NonNull RelativeLayout rlBg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llVip = llVip;
    this.rlBg = rlBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // happens below. A true attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddDialogBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so the code after the labelled block can name it. If
    // only tv_content is absent, the first three lookups pass and the message names tv_content.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutAddDialogBinding((LinearLayout) rootView, ivAdd, llVip, rlBg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
