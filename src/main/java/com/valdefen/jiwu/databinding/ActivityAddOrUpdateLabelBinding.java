/*
 * Binds the activity_add_or_update_label layout to typed fields: a name field, a color list,
 * prompts, delete and commit texts, and the bar controls. inflate turns the resource into views,
 * and bind resolves each required id in order. bind builds the object only when every lookup
 * succeeds, and otherwise throws with the resource name of the first missing view. The root must
 * be a RelativeLayout and is exposed both through getRoot and through rlAll.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class ActivityAddOrUpdateLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds the root view itself, not a descendant, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvColorPrompt;

  @NonNull
  public final TextView tvColorPromptTop;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvNamePrompt;

  /**
   * Private, so instances come only from bind, after all lookups have returned non-null.
   */
  private ActivityAddOrUpdateLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editName, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose, @NonNull RecyclerView rvColor,
      @NonNull TextView tvBarTitle, @NonNull TextView tvColorPrompt,
      @NonNull TextView tvColorPromptTop, @NonNull TextView tvCommit, @NonNull TextView tvDel,
      @NonNull TextView tvNamePrompt) {
    this.rootView = rootView;
    this.editName = editName;
    this.llBottom = llBottom;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rvColor = rvColor;
    this.tvBarTitle = tvBarTitle;
    this.tvColorPrompt = tvColorPrompt;
    this.tvColorPromptTop = tvColorPromptTop;
    this.tvCommit = tvCommit;
    this.tvDel = tvDel;
    this.tvNamePrompt = tvNamePrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root with no parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityAddOrUpdateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrUpdateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so layout params can be made for it, while attachToRoot is false so the add
    // happens in the branch below.
    View root = inflater.inflate(R.layout.activity_add_or_update_label, parent, false);
    // A true flag with a null parent throws at addView, because parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrUpdateLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block to the throw, with id holding the failed lookup.
    // Checking stops at the first missing view.
    missingId: {
      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Cast instead of looked up, because the lookup helper searches only the root's descendants.
      // A root of another type throws ClassCastException here, before rl_bar is checked.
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

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_color_prompt;
      TextView tvColorPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvColorPrompt == null) {
        break missingId;
      }

      id = R.id.tv_color_prompt_top;
      TextView tvColorPromptTop = ViewBindings.findChildViewById(rootView, id);
      if (tvColorPromptTop == null) {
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

      id = R.id.tv_name_prompt;
      TextView tvNamePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePrompt == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same instance stored in rlAll.
      return new ActivityAddOrUpdateLabelBinding((RelativeLayout) rootView, editName, llBottom,
          rlAll, rlBar, rlClose, rvColor, tvBarTitle, tvColorPrompt, tvColorPromptTop, tvCommit,
          tvDel, tvNamePrompt);
    }
    // Example: if tv_del is missing, id is R.id.tv_del, and the message names that resource's full
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
