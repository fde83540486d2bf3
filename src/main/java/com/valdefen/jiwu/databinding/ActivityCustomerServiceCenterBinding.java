/*
 * Binds the views of the activity_customer_service_center layout to typed fields so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root to bind directly.
 * bind looks up each required child by id in a fixed order and throws at the first one that is
 * absent. Only when every lookup succeeds does it build the binding, whose fields are then fixed.
 * The root RelativeLayout is exposed both through getRoot and as rlAll.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

/**
 * Holds one final reference per required view of the layout; each field is set once in the private
 * constructor and never reassigned.
 */
public final class ActivityCustomerServiceCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEwm;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOnlineCustomer;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineCustomer;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTishi;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ActivityCustomerServiceCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEwm, @NonNull RoundedImageView ivLogo, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llOnlineCustomer, @NonNull LinearLayout llPhone,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvBarTitle, @NonNull TextView tvName, @NonNull TextView tvOnlineCustomer,
      @NonNull TextView tvPhone, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTime,
      @NonNull TextView tvTishi) {
    this.rootView = rootView;
    this.ivEwm = ivEwm;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.llOnlineCustomer = llOnlineCustomer;
    this.llPhone = llPhone;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.tvBarTitle = tvBarTitle;
    this.tvName = tvName;
    this.tvOnlineCustomer = tvOnlineCustomer;
    this.tvPhone = tvPhone;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTime = tvTime;
    this.tvTishi = tvTishi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because an inflater told to attach returns the parent
    // instead of the layout root; attaching by hand with addView keeps root the view that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_customer_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceCenterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message names
    // exactly the view that was not found.
    int id;
    // Labeled block used as a structured jump: each failed lookup breaks out to the throw below
    // and skips the return.
    missingId: {
      id = R.id.iv_ewm;
      // findChildViewById searches the descendants of rootView for this id; null means the
      // inflated layout has no such view.
      ImageView ivEwm = ViewBindings.findChildViewById(rootView, id);
      if (ivEwm == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_online_customer;
      LinearLayout llOnlineCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineCustomer == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // rl_all is the root itself, so no lookup is needed; the cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_customer;
      TextView tvOnlineCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCustomer == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups returned non-null views.
      return new ActivityCustomerServiceCenterBinding((RelativeLayout) rootView, ivEwm, ivLogo,
          llBottom, llOnlineCustomer, llPhone, rlAll, rlBar, rlClose, tvBarTitle, tvName,
          tvOnlineCustomer, tvPhone, tvTab1, tvTab2, tvTab3, tvTab4, tvTime, tvTishi);
    }
    // Turns the int id into its full resource name, in the form package:id/entry, so a missing
    // tv_time is reported by name instead of as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; a mismatch between layout and binding
    // fails fast at bind time rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
