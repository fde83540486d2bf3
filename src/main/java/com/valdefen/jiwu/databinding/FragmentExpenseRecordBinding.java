/*
 * Holds typed references to the views of the fragment_expense_record layout, whose root is a
 * LinearLayout. The inflate overloads create that tree and delegate to bind. bind looks up nine
 * required children by ID in a fixed order, from ll_add to tv_two, and fails on the first one that
 * is absent. Only when all nine are found does it build the instance through the private
 * constructor.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class FragmentExpenseRecordBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to LinearLayout, so a view of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddBottom;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvNullMessage;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private FragmentExpenseRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llAddBottom, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvView, @NonNull TextView tvNullMessage,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llAddBottom = llAddBottom;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvView = rvView;
    this.tvNullMessage = tvNullMessage;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpenseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here because inflating with true would return parent rather than the layout
    // root, while passing parent still supplies layout params. When attachToParent is true the
    // view is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expense_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned before its lookup, so break missingId leaves id at the first view not
    // found.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_bottom;
      LinearLayout llAddBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAddBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tv_null_message;
      TextView tvNullMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNullMessage == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // All nine lookups succeeded, so the constructor receives only non-null views.
      return new FragmentExpenseRecordBinding((LinearLayout) rootView, llAdd, llAddBottom,
          llBottom, llTop, rvView, tvNullMessage, tvOne, tvThree, tvTwo);
    }
    // Example: if rv_view is missing, ll_add through ll_top are found first, then id is left at
    // R.id.rv_view. The message then ends with that resource's name, in the form
    // package:id/rv_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
