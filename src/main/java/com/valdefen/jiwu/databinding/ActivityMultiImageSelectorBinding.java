/*
 * Gives typed access to the five looked-up views of the activity_multi_image_selector layout under
 * a LinearLayout root. The inflate overloads build the tree and pass its root to bind, which finds
 * each child by id, breaks out at the first one missing and otherwise calls the private
 * constructor. A missing view ends binding with a NullPointerException naming its resource.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class ActivityMultiImageSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chickIcon;

  @NonNull
  public final Button commit;

  @NonNull
  public final FrameLayout imageGrid;

  @NonNull
  public final LinearLayout layChick;

  @NonNull
  public final TextView tvOutlook;

  private ActivityMultiImageSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chickIcon, @NonNull Button commit, @NonNull FrameLayout imageGrid,
      @NonNull LinearLayout layChick, @NonNull TextView tvOutlook) {
    this.rootView = rootView;
    this.chickIcon = chickIcon;
    this.commit = commit;
    this.imageGrid = imageGrid;
    this.layChick = layChick;
    this.tvOutlook = tvOutlook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false so the result is the layout's
    // root, and a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_multi_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiImageSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a failed lookup id still holds that view's id; for example, a missing image_grid leaves
    // id at R.id.image_grid after the chick_icon and commit checks pass, so lay_chick and
    // tv_outlook are never searched and the message names image_grid.
    missingId: {
      id = R.id.chick_icon;
      CheckBox chickIcon = ViewBindings.findChildViewById(rootView, id);
      if (chickIcon == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.image_grid;
      FrameLayout imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.lay_chick;
      LinearLayout layChick = ViewBindings.findChildViewById(rootView, id);
      if (layChick == null) {
        break missingId;
      }

      id = R.id.tv_outlook;
      TextView tvOutlook = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlook == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views, so none of the binding's fields is
      // null.
      return new ActivityMultiImageSelectorBinding((LinearLayout) rootView, chickIcon, commit,
          imageGrid, layChick, tvOutlook);
    }
    // Resolves the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
