/*
 * Binds the picture viewer layout: two images, a title bar and label, and a HackyViewPager under a
 * RelativeLayout root. Both inflate overloads feed bind, which looks up the five children in
 * declaration order. It either builds the binding or throws a NullPointerException naming the
 * first absent ID.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.view.HackyViewPager;

public final class ActivityPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDownlod;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivityPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgDownlod, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgDownlod = imgDownlod;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that a break leaves the failing ID available.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_downlod;
      ImageView imgDownlod = ViewBindings.findChildViewById(rootView, id);
      if (imgDownlod == null) {
        break missingId;
      }

      // This ID and tvTitle are camelCase unlike the others here, so renaming them in the layout
      // means changing these references too.
      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only when the result is built; no child lookup is made for it, and a root
      // of another type throws ClassCastException.
      return new ActivityPicBinding((RelativeLayout) rootView, imgClose, imgDownlod, rlTitle,
          tvTitle, viewPager);
    }
    // Example: if img_close is present but img_downlod is absent, id holds R.id.img_downlod and
    // the message names it; the later three views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
