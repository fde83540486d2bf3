/*
 * Wraps the dialog_update layout, exposing its description and version texts, cancel and commit
 * texts, a button row, a progress row, a ProgressBar and a progress label as typed fields. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * root to bind. bind looks up all eight children in a fixed order, and construction only happens
 * once all of them are found. Otherwise it throws with the resource name of the first one it could
 * not find.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desTxt;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView tvVerson;

  @NonNull
  public final TextView versionchecklibVersionDialogCancel;

  @NonNull
  public final TextView versionchecklibVersionDialogCommit;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView desTxt,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llPro, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull TextView tvVerson,
      @NonNull TextView versionchecklibVersionDialogCancel,
      @NonNull TextView versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.desTxt = desTxt;
    this.llBtn = llBtn;
    this.llPro = llPro;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.tvVerson = tvVerson;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; with true it would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns any failed lookup into a jump past the return, so the one throw
    // below covers all eight views.
    missingId: {
      id = R.id.desTxt;
      TextView desTxt = ViewBindings.findChildViewById(rootView, id);
      if (desTxt == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_pro;
      LinearLayout llPro = ViewBindings.findChildViewById(rootView, id);
      if (llPro == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_verson;
      TextView tvVerson = ViewBindings.findChildViewById(rootView, id);
      if (tvVerson == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      TextView versionchecklibVersionDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      TextView versionchecklibVersionDialogCommit = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // raises ClassCastException here instead of the missing-view error.
      return new DialogUpdateBinding((LinearLayout) rootView, desTxt, llBtn, llPro, progressBar,
          progressText, tvVerson, versionchecklibVersionDialogCancel,
          versionchecklibVersionDialogCommit);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
