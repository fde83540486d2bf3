/*
 * Binds the activity_wish_setting layout, whose root is a RelativeLayout, and exposes fifteen of
 * its views as typed final fields. Both inflate overloads build the view tree and then call bind,
 * and bind can also be called on a tree inflated elsewhere. Every view is looked up once, in bind,
 * so later code can use the fields without searching the tree again. The object holds only these
 * references, and they are fixed when it is constructed.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class ActivityWishSettingBinding implements ViewBinding {
  /**
   * This is the same object as rlAll, because bind fills both from the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editOne;

  @NonNull
  public final EditText editTwo;

  /**
   * This field is not found by ID: bind casts the root itself into it.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCountDay;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab1Txt;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab2Txt;

  @NonNull
  public final TextView tvTab3;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup has succeeded.
   */
  private ActivityWishSettingBinding(@NonNull RelativeLayout rootView, @NonNull EditText editOne,
      @NonNull EditText editTwo, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlClose, @NonNull SeekBar seekBar,
      @NonNull TextView tvBarTitle, @NonNull TextView tvCommit, @NonNull TextView tvCountDay,
      @NonNull TextView tvTab1, @NonNull TextView tvTab1Txt, @NonNull TextView tvTab2,
      @NonNull TextView tvTab2Txt, @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.editOne = editOne;
    this.editTwo = editTwo;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlBottom = rlBottom;
    this.rlClose = rlClose;
    this.seekBar = seekBar;
    this.tvBarTitle = tvBarTitle;
    this.tvCommit = tvCommit;
    this.tvCountDay = tvCountDay;
    this.tvTab1 = tvTab1;
    this.tvTab1Txt = tvTab1Txt;
    this.tvTab2 = tvTab2;
    this.tvTab2Txt = tvTab2Txt;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot build layout params for the root, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_wish_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out of this labeled block
    // leaves id holding the first view that was not found. If several views are missing, only the
    // first one in this order is reported.
    missingId: {
      id = R.id.edit_one;
      EditText editOne = ViewBindings.findChildViewById(rootView, id);
      if (editOne == null) {
        break missingId;
      }

      id = R.id.edit_two;
      EditText editTwo = ViewBindings.findChildViewById(rootView, id);
      if (editTwo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_count_day;
      TextView tvCountDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDay == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_1_txt;
      TextView tvTab1Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1Txt == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2_txt;
      TextView tvTab2Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2Txt == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      return new ActivityWishSettingBinding((RelativeLayout) rootView, editOne, editTwo, rlAll,
          rlBar, rlBottom, rlClose, seekBar, tvBarTitle, tvCommit, tvCountDay, tvTab1, tvTab1Txt,
          tvTab2, tvTab2Txt, tvTab3);
    }
    // getResourceName turns the integer ID into its resource name, so the message names the view,
    // for example seek_bar, and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
