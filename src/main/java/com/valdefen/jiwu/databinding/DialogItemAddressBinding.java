/*
 * Binds the dialog_item_address layout, a RelativeLayout root with two lists and several text and
 * container views. The inflate overloads create the tree and pass it to bind, which checks seven
 * ids in a fixed order and builds the object only when all are found, so each public field refers
 * to a live child view. The first id that resolves to no view is reported in a
 * NullPointerException, and nothing is constructed.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class DialogItemAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommit;

  private DialogItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvOne, @NonNull RecyclerView rvTwo,
      @NonNull TextView tvAdd, @NonNull TextView tvClose, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.rvOne = rvOne;
    this.rvTwo = rvTwo;
    this.tvAdd = tvAdd;
    this.tvClose = tvClose;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below attaches the root when asked.
    // This means bind always gets the inflated RelativeLayout rather than the parent.
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The order of these seven lookups sets which id the error names. With rv_two and tv_close
      // both absent, the block exits at rv_two and tv_close is never searched.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_one;
      RecyclerView rvOne = ViewBindings.findChildViewById(rootView, id);
      if (rvOne == null) {
        break missingId;
      }

      id = R.id.rv_two;
      RecyclerView rvTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvTwo == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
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

      // Runs only after every lookup succeeded. A root that is not a RelativeLayout makes the cast
      // throw ClassCastException.
      return new DialogItemAddressBinding((RelativeLayout) rootView, llBottom, rlTitle, rvOne,
          rvTwo, tvAdd, tvClose, tvCommit);
    }
    // Converts the id left from the failed lookup into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
