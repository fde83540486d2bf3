/*
 * Binds the feedback-scoring layout to typed view fields so callers do not repeat ID lookups. Both
 * inflate overloads end in bind, and a caller holding an already inflated root can call bind
 * directly. bind resolves ten children by ID in a fixed order and passes them to the private
 * constructor, so each public field is set once and is non-null afterwards. The root must be a
 * LinearLayout, and rlAll is that same root object rather than a separate child.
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

public final class ActivityFeedBackScoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  /**
   * Refers to the root itself, so rlAll and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvMesage;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvTishiContent;

  private ActivityFeedBackScoringBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull LinearLayout rlAll, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvBarTitle, @NonNull TextView tvMesage, @NonNull TextView tvTishi,
      @NonNull TextView tvTishiContent) {
    // Only bind calls this constructor, so each reference has already passed its null check.
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.rlAll = rlAll;
    this.rlClose = rlClose;
    this.tvBarTitle = tvBarTitle;
    this.tvMesage = tvMesage;
    this.tvTishi = tvTishi;
    this.tvTishiContent = tvTishiContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackScoringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element of the XML are not resolved
    // against any container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply, but attachToRoot is always false so the
    // inflater returns the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_feed_back_scoring, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackScoringBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The checks run in this order, so if iv_2 and tv_tishi are both absent only iv_2 is
      // reported.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      // No lookup happens here because the root is cast, so this step cannot fail on a missing ID,
      // though a root of another type throws ClassCastException.
      LinearLayout rlAll = (LinearLayout) rootView;

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_mesage;
      TextView tvMesage = ViewBindings.findChildViewById(rootView, id);
      if (tvMesage == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      id = R.id.tv_tishi_content;
      TextView tvTishiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTishiContent == null) {
        break missingId;
      }

      // Arguments are matched to constructor parameters by position, and several share a type, so
      // swapping two TextViews still compiles but fills the wrong fields.
      return new ActivityFeedBackScoringBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4, iv5,
          rlAll, rlClose, tvBarTitle, tvMesage, tvTishi, tvTishiContent);
    }
    // id still holds the ID whose lookup failed, because each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as an exception naming the full resource, never as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
