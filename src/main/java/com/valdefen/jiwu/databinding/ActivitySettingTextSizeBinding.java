/*
 * Holds typed references to the views of the text-size settings screen, so callers use fields
 * instead of repeated ID lookups. A caller either calls inflate, which builds the tree from
 * activity_setting_text_size and hands its root to bind, or calls bind directly on a tree inflated
 * elsewhere. bind resolves every required child ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. An instance therefore exists only when
 * every field refers to a view, and the private constructor sets each final field once.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class ActivitySettingTextSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeek;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ActivitySettingTextSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLabel, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlClose, @NonNull SeekBar seekBar, @NonNull TextView tvCommit,
      @NonNull TextView tvContent, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvSeek, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llLabel = llLabel;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.seekBar = seekBar;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvSeek = tvSeek;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the layout's own root comes back instead of the
    // parent. A given parent still lets the inflater take layout params from it, and bind then
    // runs on the right view.
    View root = inflater.inflate(R.layout.activity_setting_text_size, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it and a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingTextSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a lookup returns null, the break leaves
    // id holding the failing ID for the error message after the block.
    missingId: {
      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookups search below the root. A
      // root that is not a RelativeLayout throws ClassCastException here instead of reporting a
      // missing ID.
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

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_seek;
      TextView tvSeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSeek == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; rootView is passed as both the root and
      // rlAll.
      return new ActivitySettingTextSizeBinding((RelativeLayout) rootView, llLabel, rlAll, rlBar,
          rlClose, seekBar, tvCommit, tvContent, tvLabel, tvName, tvSeek, tvTitle, tvValue);
    }
    // Turns the numeric ID into its resource name for the message. If rl_bar and tv_value were
    // both absent, the lookup order stops at rl_bar, so only rl_bar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
