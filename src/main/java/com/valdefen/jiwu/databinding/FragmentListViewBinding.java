/*
 * Gives typed access to the fragment_list_view layout: an included layout wrapped in
 * LayoutNullBinding and a RecyclerView, under a LinearLayout root. inflate passes the root to
 * bind. bind looks up both children by id and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class FragmentListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNullBinding llNull;

  @NonNull
  public final RecyclerView rvList;

  private FragmentListViewBinding(@NonNull LinearLayout rootView, @NonNull LayoutNullBinding llNull,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListViewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its id.
    int id;
    missingId: {
      // ll_null is checked before rv_list, so if both are absent the error names ll_null.
      id = R.id.ll_null;
      View llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }
      // The included view is wrapped before rv_list is looked up.
      LayoutNullBinding binding_llNull = LayoutNullBinding.bind(llNull);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after both children are found; a root of another
      // type throws ClassCastException.
      return new FragmentListViewBinding((LinearLayout) rootView, binding_llNull, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
