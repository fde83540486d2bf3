/*
 * Binds the photo viewer layout: a close image, a number label, a bar and a HackyViewPager, with
 * the RelativeLayout root exposed both by getRoot and as main. Creation goes through inflate,
 * which hands off to bind. bind throws a NullPointerException naming the first required child it
 * cannot find.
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

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivityPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout main, @NonNull RelativeLayout rlBar, @NonNull TextView tvNumber,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.main = main;
    this.rlBar = rlBar;
    this.tvNumber = tvNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the failure path knows which one was missing.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // main is the root itself, taken by cast, not lookup; a root of another type throws
      // ClassCastException. Because this comes after img_close, a missing img_close is reported
      // first.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The result is cast to HackyViewPager on assignment, so a different pager class at this ID
      // throws ClassCastException.
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPhotoBinding((RelativeLayout) rootView, imgClose, main, rlBar, tvNumber,
          viewPager);
    }
    // Resolves the stored ID to its full resource name for the message, for example
    // package:id/tv_number when tv_number is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
