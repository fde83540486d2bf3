/*
 * Binds the dialog_lug_edit layout, with a RelativeLayout root, to two LinearLayouts, a
 * RelativeLayout title and six TextViews. The inflate overloads create the tree and hand its root
 * to bind. bind resolves nine ids in a fixed alphabetical order and reaches the private
 * constructor only when every one is found. A single absent view makes the whole bind fail with a
 * NullPointerException naming that view's id. Callers then use the public final fields for the
 * individual views and getRoot for the dialog content.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class DialogLugEditBinding implements ViewBinding {
  /**
   * Layout root, given back by getRoot. bind casts the incoming view to RelativeLayout, so the
   * layout must keep a RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the descendant with the matching id. Because the constructor runs only
   * after all nine lookups succeed, the fields are never null.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTopBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLugName;

  private DialogLugEditBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTopBg, @NonNull RelativeLayout rlTitle, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvClose, @NonNull TextView tvCommit,
      @NonNull TextView tvDel, @NonNull TextView tvLugName) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTopBg = llTopBg;
    this.rlTitle = rlTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvClose = tvClose;
    this.tvCommit = tvCommit;
    this.tvDel = tvDel;
    this.tvLugName = tvLugName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLugEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved until the view is
    // placed in a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLugEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root and not the
    // parent. That keeps bind searching the dialog's views.
    View root = inflater.inflate(R.layout.dialog_lug_edit, parent, false);
    // Adding the view here needs a non-null parent. A null parent with a true flag throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLugEditBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its id is reported.
    int id;
    missingId: {
      // Lookups go ll_bottom, ll_top_bg, rl_title, tv_1, tv_2, tv_close, tv_commit, tv_del,
      // tv_lug_name. With both ll_top_bg and tv_del absent, ll_top_bg is reported and tv_del is
      // never searched for.
      id = R.id.ll_bottom;
      // The result is cast to the variable's declared type. A view with this id but a different
      // class fails with a ClassCastException rather than being reported as missing.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top_bg;
      LinearLayout llTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopBg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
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

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_lug_name;
      TextView tvLugName = ViewBindings.findChildViewById(rootView, id);
      if (tvLugName == null) {
        break missingId;
      }

      // Every one of the nine views is present here, so the instance is complete.
      return new DialogLugEditBinding((RelativeLayout) rootView, llBottom, llTopBg, rlTitle, tv1,
          tv2, tvClose, tvCommit, tvDel, tvLugName);
    }
    // The numeric id of the failed lookup becomes its resource name, for example
    // com.valdefen.jiwu:id/tv_del, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
