/*
 * Gives typed access to the fragment_mine layout, whose LinearLayout root holds many TextViews,
 * three RecyclerViews, an ImageView, a RoundedImageView and several LinearLayouts. Either inflate
 * overload inflates the layout and passes the root to bind. bind performs twenty-seven id lookups
 * in a fixed order and takes llAll from the root itself rather than by lookup. If every lookup
 * succeeds, bind passes all the views by position to the private constructor, which stores them in
 * final fields. The first failing lookup ends the sequence, and its id's resource name is put into
 * a NullPointerException.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in llAll.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The views named as buttons are looked up and stored as TextView, so a layout using Button for
   * them still binds, because Button extends TextView.
   */
  @NonNull
  public final TextView blueButton;

  @NonNull
  public final TextView greenButton;

  /**
   * Typed with the RoundedImageView library class; the view with id iv_person_img must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPersonImg;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Not a child lookup: bind fills it with rootView, so it and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llUserImg;

  @NonNull
  public final TextView orangeButton;

  @NonNull
  public final TextView purpleButton;

  @NonNull
  public final TextView redButton;

  /**
   * The three RecyclerViews are of one type and are passed by position, with rvTabThree before
   * rvTabTwo in both the fields and the constructor; swapping the two arguments in bind would
   * compile and silently exchange the lists.
   */
  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView rvTabThree;

  @NonNull
  public final RecyclerView rvTabTwo;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysCount;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvPlayVip;

  @NonNull
  public final TextView tvTopBg;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVip1;

  @NonNull
  public final TextView tvVipContent;

  @NonNull
  public final TextView tvVipIcon;

  @NonNull
  public final TextView tvYpb;

  @NonNull
  public final TextView tvYpbCount;

  /**
   * Twenty-nine parameters, most sharing a type, are matched only by position, so an argument
   * moved in bind still compiles but binds the wrong view to a field.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView blueButton,
      @NonNull TextView greenButton, @NonNull RoundedImageView ivPersonImg,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llAll, @NonNull LinearLayout llTopbar,
      @NonNull LinearLayout llUser, @NonNull LinearLayout llUserImg,
      @NonNull TextView orangeButton, @NonNull TextView purpleButton,
      @NonNull TextView redButton, @NonNull RecyclerView rvTab,
      @NonNull RecyclerView rvTabThree, @NonNull RecyclerView rvTabTwo,
      @NonNull TextView tvDays, @NonNull TextView tvDaysCount, @NonNull TextView tvItem,
      @NonNull TextView tvItemCount, @NonNull TextView tvPlayVip, @NonNull TextView tvTopBg,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName, @NonNull TextView tvVip,
      @NonNull TextView tvVip1, @NonNull TextView tvVipContent, @NonNull TextView tvVipIcon,
      @NonNull TextView tvYpb, @NonNull TextView tvYpbCount) {
    this.rootView = rootView;
    this.blueButton = blueButton;
    this.greenButton = greenButton;
    this.ivPersonImg = ivPersonImg;
    this.ivSetting = ivSetting;
    this.llAll = llAll;
    this.llTopbar = llTopbar;
    this.llUser = llUser;
    this.llUserImg = llUserImg;
    this.orangeButton = orangeButton;
    this.purpleButton = purpleButton;
    this.redButton = redButton;
    this.rvTab = rvTab;
    this.rvTabThree = rvTabThree;
    this.rvTabTwo = rvTabTwo;
    this.tvDays = tvDays;
    this.tvDaysCount = tvDaysCount;
    this.tvItem = tvItem;
    this.tvItemCount = tvItemCount;
    this.tvPlayVip = tvPlayVip;
    this.tvTopBg = tvTopBg;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.tvVip1 = tvVip1;
    this.tvVipContent = tvVipContent;
    this.tvVipIcon = tvVipIcon;
    this.tvYpb = tvYpb;
    this.tvYpbCount = tvYpbCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its id.
    int id;
    // id is updated before each lookup so the error after the block names the one that failed; if
    // both blue_button and tv_ypb_count were absent, blue_button is checked first and reported.
    missingId: {
      id = R.id.blue_button;
      TextView blueButton = ViewBindings.findChildViewById(rootView, id);
      if (blueButton == null) {
        break missingId;
      }

      id = R.id.green_button;
      TextView greenButton = ViewBindings.findChildViewById(rootView, id);
      if (greenButton == null) {
        break missingId;
      }

      id = R.id.iv_person_img;
      RoundedImageView ivPersonImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonImg == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // findChildViewById never matches rootView itself, so the root is cast directly; this runs
      // after four lookups, and a non-LinearLayout root then throws ClassCastException before any
      // later view is checked.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.ll_topbar;
      LinearLayout llTopbar = ViewBindings.findChildViewById(rootView, id);
      if (llTopbar == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_user_img;
      LinearLayout llUserImg = ViewBindings.findChildViewById(rootView, id);
      if (llUserImg == null) {
        break missingId;
      }

      id = R.id.orange_button;
      TextView orangeButton = ViewBindings.findChildViewById(rootView, id);
      if (orangeButton == null) {
        break missingId;
      }

      id = R.id.purple_button;
      TextView purpleButton = ViewBindings.findChildViewById(rootView, id);
      if (purpleButton == null) {
        break missingId;
      }

      id = R.id.red_button;
      TextView redButton = ViewBindings.findChildViewById(rootView, id);
      if (redButton == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      // rv_tab, rv_tab_three and rv_tab_two are looked up in that order, so the first of them that
      // is absent is the one named in the error.
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.rv_tab_three;
      RecyclerView rvTabThree = ViewBindings.findChildViewById(rootView, id);
      if (rvTabThree == null) {
        break missingId;
      }

      id = R.id.rv_tab_two;
      RecyclerView rvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvTabTwo == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_count;
      TextView tvDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysCount == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_play_vip;
      TextView tvPlayVip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayVip == null) {
        break missingId;
      }

      id = R.id.tv_top_bg;
      TextView tvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBg == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_1;
      TextView tvVip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_content;
      TextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_icon;
      TextView tvVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvVipIcon == null) {
        break missingId;
      }

      id = R.id.tv_ypb;
      TextView tvYpb = ViewBindings.findChildViewById(rootView, id);
      if (tvYpb == null) {
        break missingId;
      }

      id = R.id.tv_ypb_count;
      TextView tvYpbCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYpbCount == null) {
        break missingId;
      }

      // rootView appears twice in effect, once cast as the root and once already cast as llAll;
      // both refer to the same object.
      return new FragmentMineBinding((LinearLayout) rootView, blueButton, greenButton, ivPersonImg,
          ivSetting, llAll, llTopbar, llUser, llUserImg, orangeButton, purpleButton, redButton,
          rvTab, rvTabThree, rvTabTwo, tvDays, tvDaysCount, tvItem, tvItemCount, tvPlayVip,
          tvTopBg, tvUserId, tvUserName, tvVip, tvVip1, tvVipContent, tvVipIcon, tvYpb, tvYpbCount);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
