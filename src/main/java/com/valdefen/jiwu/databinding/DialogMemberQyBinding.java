/*
 * Binds the dialog_member_qy layout to a RoundedImageView from the makeramen library and two
 * TextViews, content and name, under a LinearLayout root. The inflate overloads create the tree
 * and pass its root to bind. bind locates the three children by id and builds the binding only
 * once all are found. Otherwise it throws a NullPointerException naming the first absent id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

public final class DialogMemberQyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundedImageView, so the layout must use that class or a subclass for iv_img.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private DialogMemberQyBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImg,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberQyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root. Attaching happens below and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_member_qy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberQyBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its id is reported.
    int id;
    missingId: {
      // iv_img is checked first, then tv_content and tv_name. That order decides which id the
      // exception names when several are missing.
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached with all three views in hand, and the root must be a LinearLayout for the
      // cast to succeed.
      return new DialogMemberQyBinding((LinearLayout) rootView, ivImg, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
