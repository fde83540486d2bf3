/*
 * Turns an inflated dialog_home_filter layout into a single object with a typed, non-null
 * reference to each required view, including several lists and their surrounding rows. Callers go
 * through an inflate overload, which inflates the layout and hands its root to bind, or they call
 * bind on an existing root. bind resolves each id in a fixed sequence and either returns a
 * complete binding from the private constructor or throws. As a result, no field is ever null on a
 * returned instance. No state is shared beyond these final references.
 */
package com.valdefen.jiwu.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * A view binding class for the layout file dialog_home_filter.xml.
 */
public final class DialogHomeFilterBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot. bind casts it to RelativeLayout, so the layout's
   * top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCharging;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCharging;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout lladdressBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * None of the RecyclerViews is configured here. Each needs an adapter and a layout manager from
   * the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvAddressTwo;

  @NonNull
  public final RecyclerView rvCharging;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommit;

  /**
   * bind is the only caller and checks every argument for null beforehand. The constructor just
   * copies the references into the fields.
   */
  private DialogHomeFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddress,
      @NonNull ImageView ivCharging, @NonNull ImageView ivStatus, @NonNull ImageView ivType,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCharging, @NonNull LinearLayout llStatus, @NonNull LinearLayout llType,
      @NonNull LinearLayout lladdressBottom, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvAddress, @NonNull RecyclerView rvAddressTwo,
      @NonNull RecyclerView rvCharging, @NonNull RecyclerView rvStatus, @NonNull RecyclerView rvType,
      @NonNull TextView tvClear, @NonNull TextView tvClose, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivCharging = ivCharging;
    this.ivStatus = ivStatus;
    this.ivType = ivType;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llCharging = llCharging;
    this.llStatus = llStatus;
    this.llType = llType;
    this.lladdressBottom = lladdressBottom;
    this.rlTitle = rlTitle;
    this.rvAddress = rvAddress;
    this.rvAddressTwo = rvAddressTwo;
    this.rvCharging = rvCharging;
    this.rvStatus = rvStatus;
    this.rvType = rvType;
    this.tvClear = tvClear;
    this.tvClose = tvClose;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. The root's own layout_width and layout_height
   * are then ignored by LayoutInflater until the caller adds the root to a container.
   */
  @NonNull
  public static DialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false. A non-null parent is used only to build layout params, and
    // attaching by hand below means the view passed to bind is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_home_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceId")
  @NonNull
  public static DialogHomeFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup leaves its id in id and jumps straight to the throw. The lookups run in the
    // order written, so if rv_type and tv_clear are both missing, rv_type is reported. A view
    // found at any depth under rootView satisfies its lookup. If an id appears more than once, the
    // first match that findViewById reaches is bound.
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_charging;
      ImageView ivCharging = ViewBindings.findChildViewById(rootView, id);
      if (ivCharging == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_charging;
      LinearLayout llCharging = ViewBindings.findChildViewById(rootView, id);
      if (llCharging == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // This id is spelled lladdress_bottom, so the layout has to declare exactly that name for
      // this lookup to succeed.
      id = R.id.lladdress_bottom;
      LinearLayout lladdressBottom = ViewBindings.findChildViewById(rootView, id);
      if (lladdressBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      // rv_address_two is a separate id from rv_address, and both must be present. Each lookup can
      // fail on its own.
      id = R.id.rv_address_two;
      RecyclerView rvAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressTwo == null) {
        break missingId;
      }

      id = R.id.rv_charging;
      RecyclerView rvCharging = ViewBindings.findChildViewById(rootView, id);
      if (rvCharging == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast runs only after all child lookups pass. A root of any type other than
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      return new DialogHomeFilterBinding((RelativeLayout) rootView, ivAddress, ivCharging, ivStatus,
          ivType, llAddress, llBottom, llCharging, llStatus, llType, lladdressBottom, rlTitle,
          rvAddress, rvAddressTwo, rvCharging, rvStatus, rvType, tvClear, tvClose, tvCommit);
    }
    // Converts the failing numeric id into its package:type/entry name so the message points at a
    // specific view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that does not match the binding fails the first time
    // it is bound, and callers need no handling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
