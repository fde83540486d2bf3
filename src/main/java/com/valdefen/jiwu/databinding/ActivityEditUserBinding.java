/*
 * Binds the edit-user screen's layout to typed, non-null fields so callers reach its views without
 * looking them up by id. Either inflate method builds the tree from R.layout.activity_edit_user
 * and hands the root to bind. bind finds each required child by id and throws at the first one
 * absent; otherwise it passes all views to the private constructor. The root must be a
 * RelativeLayout, since it is cast both for getRoot and for the rlAll field. An instance holds
 * only final references and keeps no other state.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

public final class ActivityEditUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as rlAll.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from the matching lookup in
   * bind, so none of them is ever null.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundedImageView ivPersonImg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNikeName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoneBinding;

  /**
   * Although its id begins with ll, this view is a RelativeLayout, and bind assigns the lookup
   * result to that type, so the layout must declare it as one or binding fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSex;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxBinding;

  /**
   * Not searched by id: bind sets it to the root view itself, so rlAll and getRoot return one
   * object.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlUpdateImg;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNotBinding;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxNotBinding;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter. Arguments are matched by position, and many share a type, so a swapped pair would
   * still compile; the call in bind and this list must change together.
   */
  private ActivityEditUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RoundedImageView ivPersonImg, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llNikeName, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPhoneBinding, @NonNull RelativeLayout llSex,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llWxBinding, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlUpdateImg,
      @NonNull TextView tvBarTitle, @NonNull TextView tvBirthday, @NonNull TextView tvCancelAccount,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull TextView tvLabel4, @NonNull TextView tvLabel5, @NonNull TextView tvLabel6,
      @NonNull TextView tvLabel7, @NonNull TextView tvLoginOut, @NonNull TextView tvNikeName,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneNotBinding, @NonNull TextView tvSex,
      @NonNull TextView tvTime, @NonNull TextView tvUid, @NonNull TextView tvWx,
      @NonNull TextView tvWxNotBinding) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivPersonImg = ivPersonImg;
    this.llBottom = llBottom;
    this.llNikeName = llNikeName;
    this.llPhone = llPhone;
    this.llPhoneBinding = llPhoneBinding;
    this.llSex = llSex;
    this.llWx = llWx;
    this.llWxBinding = llWxBinding;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rlPhone = rlPhone;
    this.rlTime = rlTime;
    this.rlUpdateImg = rlUpdateImg;
    this.tvBarTitle = tvBarTitle;
    this.tvBirthday = tvBirthday;
    this.tvCancelAccount = tvCancelAccount;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLoginOut = tvLoginOut;
    this.tvNikeName = tvNikeName;
    this.tvPhone = tvPhone;
    this.tvPhoneNotBinding = tvPhoneNotBinding;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvUid = tvUid;
    this.tvWx = tvWx;
    this.tvWxNotBinding = tvWxNotBinding;
  }

  /**
   * Returns the top RelativeLayout so a caller can show or attach the whole screen at once.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation. Attaching is
   * done afterwards with addView, so attachToParent true needs a non-null parent; binding happens
   * after the attach.
   */
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout. Ids are checked in a fixed order and
   * the first missing one ends the search: if tv_label_3 is absent, id still holds R.id.tv_label_3
   * at the break. The views found before it are dropped, and the exception names that id.
   */
  @NonNull
  public static ActivityEditUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Code after this block runs only when a break was taken, because the block's last statement
    // returns.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_person_img;
      RoundedImageView ivPersonImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_nike_name;
      LinearLayout llNikeName = ViewBindings.findChildViewById(rootView, id);
      if (llNikeName == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone_binding;
      LinearLayout llPhoneBinding = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneBinding == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      RelativeLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_wx_binding;
      LinearLayout llWxBinding = ViewBindings.findChildViewById(rootView, id);
      if (llWxBinding == null) {
        break missingId;
      }

      // The root stands in for rl_all, so no lookup is made here. A root of any other type fails
      // at this cast with ClassCastException before the remaining ids are checked.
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

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_update_img;
      RelativeLayout rlUpdateImg = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateImg == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label_4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_label_5;
      TextView tvLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel5 == null) {
        break missingId;
      }

      id = R.id.tv_label_6;
      TextView tvLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel6 == null) {
        break missingId;
      }

      id = R.id.tv_label_7;
      TextView tvLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel7 == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      TextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_not_binding;
      TextView tvPhoneNotBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNotBinding == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_not_binding;
      TextView tvWxNotBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvWxNotBinding == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no constructor argument is null.
      return new ActivityEditUserBinding((RelativeLayout) rootView, ivAdd, ivPersonImg, llBottom,
          llNikeName, llPhone, llPhoneBinding, llSex, llWx, llWxBinding, rlAll, rlBar, rlClose,
          rlPhone, rlTime, rlUpdateImg, tvBarTitle, tvBirthday, tvCancelAccount, tvLabel1, tvLabel2,
          tvLabel3, tvLabel4, tvLabel5, tvLabel6, tvLabel7, tvLoginOut, tvNikeName, tvPhone,
          tvPhoneNotBinding, tvSex, tvTime, tvUid, tvWx, tvWxNotBinding);
    }
    // Turns the failing integer id into its full resource name, for example one ending in
    // id/tv_label_3, which is easier to read in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
