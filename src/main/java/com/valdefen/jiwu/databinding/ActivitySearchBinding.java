/*
 * Binds the search screen: an EditText, an ImageView, a TextView and a result RecyclerView, plus
 * the included empty-state layout wrapped as a LayoutNullBinding. Callers inflate or bind, and
 * bind checks each required child in order. It builds the holder only when every child exists, and
 * otherwise throws a NullPointerException naming the missing ID. The root must be a LinearLayout
 * and doubles as rlAll.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivClose;

  /**
   * Nested binding over the included empty-state layout; its views are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final LayoutNullBinding llNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final TextView tvClose;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView ivClose, @NonNull LayoutNullBinding llNull,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlAll, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivClose = ivClose;
    this.llNull = llNull;
    this.recyclerView = recyclerView;
    this.rlAll = rlAll;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name whichever ID was not found.
    int id;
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
      // Wraps the found view in its own binding; that bind can throw for the included layout's
      // missing children before the lookups below run.
      LayoutNullBinding binding_llNull = LayoutNullBinding.bind(llNull);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast after the earlier lookups, so a root that is not a LinearLayout is detected only once
      // edit_search, iv_close, ll_null and recycler_view were all found.
      LinearLayout rlAll = (LinearLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, editSearch, ivClose, binding_llNull,
          recyclerView, rlAll, tvClose);
    }
    // Example: if tv_close alone is absent, id holds R.id.tv_close and the message ends with a
    // name such as package:id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
