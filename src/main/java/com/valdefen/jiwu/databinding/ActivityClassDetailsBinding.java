/*
 * Binds the activity_class_details layout. The inflate overloads build the tree, and bind resolves
 * each required child by id. bind returns a holder only when every lookup succeeds; otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id. The root must
 * be a LinearLayout and is stored as both rootView and rlAll. The ll_null child is not kept as a
 * view: bind passes it to LayoutNullBinding.bind and stores the returned binding.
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

public final class ActivityClassDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the result of LayoutNullBinding.bind on the ll_null view, which is why this field's type
   * is a binding rather than a View.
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

  private ActivityClassDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView ivClose, @NonNull LayoutNullBinding llNull, @NonNull LinearLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose, @NonNull RecyclerView rvItem,
      @NonNull TextView tvBarTitle) {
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
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added afterwards
    // by addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_class_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup jumps past the constructor with id naming that view; for example, a
    // missing rv_item leaves id as R.id.rv_item, and the message below names it.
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
      // Read as a plain View because only its presence is checked here; the typed wrapper comes
      // from LayoutNullBinding.bind, which runs before the later lookups.
      View llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }
      LayoutNullBinding binding_llNull = LayoutNullBinding.bind(llNull);

      // The root itself, cast instead of looked up; any root other than a LinearLayout throws
      // ClassCastException.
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

      return new ActivityClassDetailsBinding((LinearLayout) rootView, editSearch, ivClose,
          binding_llNull, rlAll, rlBar, rlClose, rvItem, tvBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
