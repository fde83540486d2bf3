/*
 * Binds the views of the activity_sub_address_details layout to typed fields, through the same
 * inflate-then-bind path. bind resolves each required id under the root in field order, wraps the
 * ll_null include in a LayoutNullBinding, and uses the root itself as rlAll. The first id it
 * cannot find ends the lookup with a NullPointerException naming that resource.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class ActivitySubAddressDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivClose;

  /**
   * Binding of the included layout found under ll_null, not the bare view.
   */
  @NonNull
  public final LayoutNullBinding llNull;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvBarTitle;

  private ActivitySubAddressDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView ivClose, @NonNull LayoutNullBinding llNull,
      @NonNull LinearLayout rlAll, @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RecyclerView rvItem, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivClose = ivClose;
    this.llNull = llNull;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rvItem = rvItem;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; when attachToParent is true, the root
    // is added on the next line, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_sub_address_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAddressDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // For example, if edit_search and iv_close are found but ll_null is missing, id still holds
    // R.id.ll_null when the block is left, and that name goes into the exception.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_null;
      View llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }
      // Binds the included layout straight away, so its own required views are checked before the
      // rest of this layout.
      LayoutNullBinding binding_llNull = LayoutNullBinding.bind(llNull);

      // Taken from the root rather than looked up, so a root that is not a LinearLayout fails with
      // a ClassCastException.
      LinearLayout rlAll = (LinearLayout) rootView;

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

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      return new ActivitySubAddressDetailsBinding((LinearLayout) rootView, editSearch, ivClose,
          binding_llNull, rlAll, rlBar, rlClose, rvItem, tvBarTitle);
    }
    // Converts the last id tried into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
