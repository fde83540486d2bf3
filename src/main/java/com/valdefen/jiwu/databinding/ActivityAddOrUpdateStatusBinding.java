/*
 * Wraps an inflated activity_add_or_update_status view tree and exposes its widgets as typed final
 * fields, so callers use them without repeated id lookups. Callers either use inflate, which
 * builds the tree and passes it to bind, or call bind on a tree they already have. bind resolves
 * every required view before the private constructor runs. Once built, a binding never changes,
 * and its fields point at the same view objects that hang under getRoot().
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

/**
 * Instances come only from bind, so every field is non-null whenever a caller holds one.
 */
public final class ActivityAddOrUpdateStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of looking
   * it up.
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
  public final TextView tvContentPrompt;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvNamePrompt;

  /**
   * Only stores references; every presence check has already passed in bind.
   */
  private ActivityAddOrUpdateStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editContent, @NonNull EditText editName, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RecyclerView rvColor, @NonNull TextView tvBarTitle, @NonNull TextView tvColorPrompt,
      @NonNull TextView tvColorPromptTop, @NonNull TextView tvCommit,
      @NonNull TextView tvContentPrompt, @NonNull TextView tvCount, @NonNull TextView tvDel,
      @NonNull TextView tvNamePrompt) {
    this.rootView = rootView;
    this.editContent = editContent;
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
    this.tvContentPrompt = tvContentPrompt;
    this.tvCount = tvCount;
    this.tvDel = tvDel;
    this.tvNamePrompt = tvNamePrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout params from a container, and the tree
   * stays detached.
   */
  @NonNull
  public static ActivityAddOrUpdateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrUpdateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A non-null
    // parent only supplies layout params for the root. If attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_add_or_update_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child in a fixed order and returns a binding only when all of them are present. The
   * first lookup that yields null ends the search.
   */
  @NonNull
  public static ActivityAddOrUpdateStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call with id still set to
    // the failing id. For example, a layout without tv_count reaches the throw with id equal to
    // R.id.tv_count.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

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

      // rlAll needs no lookup: the passed view itself is cast. A root of another type fails here
      // with ClassCastException.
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

      id = R.id.tv_content_prompt;
      TextView tvContentPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPrompt == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      return new ActivityAddOrUpdateStatusBinding((RelativeLayout) rootView, editContent, editName,
          llBottom, rlAll, rlBar, rlClose, rvColor, tvBarTitle, tvColorPrompt, tvColorPromptTop,
          tvCommit, tvContentPrompt, tvCount, tvDel, tvNamePrompt);
    }
    // Converts the numeric id to its resource name so the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
