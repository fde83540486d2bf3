/*
 * Binds the views of the activity_add_wish layout to typed, final fields so callers can use them
 * without repeated lookups. Both inflate overloads create the view tree and hand its root to bind.
 * bind looks up every required child by id and fails on the first one that is absent. Otherwise it
 * passes all of them to the private constructor. The fields hold the same view instances that live
 * in the inflated tree, so changes made through them show on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

/**
 * Each public field is non-null once an instance exists, because bind is the only caller of the
 * private constructor and it stops before construction if any lookup returns null.
 */
public final class ActivityAddWishBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind passes this same view as rlAll, so both fields
   * refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editDays;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final LinearLayout llAddPhoto;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlPurchasingDate;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDayDw;

  @NonNull
  public final TextView tvDayLogo;

  @NonNull
  public final TextView tvGmmdLogo;

  @NonNull
  public final TextView tvItemNameLogo;

  @NonNull
  public final TextView tvPriceLogo;

  @NonNull
  public final TextView tvPriceTopLogo;

  @NonNull
  public final TextView tvTab1Text1;

  @NonNull
  public final TextView tvTab2Text1;

  @NonNull
  public final TextView tvTab3Text1;

  @NonNull
  public final TextView tvXdlyLogo;

  /**
   * Stores the references as given without checks; the non-null guarantee comes from bind.
   */
  private ActivityAddWishBinding(@NonNull RelativeLayout rootView, @NonNull EditText editContent,
      @NonNull EditText editDays, @NonNull EditText editName, @NonNull EditText editPrice,
      @NonNull ImageView ivAddPhoto, @NonNull RoundedImageView ivPhoto,
      @NonNull LinearLayout llAddPhoto, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3,
      @NonNull RelativeLayout rlAddPhoto, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlPurchasingDate, @NonNull TextView tvAddPhoto,
      @NonNull TextView tvBarTitle, @NonNull TextView tvCommit, @NonNull TextView tvDayDw,
      @NonNull TextView tvDayLogo, @NonNull TextView tvGmmdLogo, @NonNull TextView tvItemNameLogo,
      @NonNull TextView tvPriceLogo, @NonNull TextView tvPriceTopLogo, @NonNull TextView tvTab1Text1,
      @NonNull TextView tvTab2Text1, @NonNull TextView tvTab3Text1, @NonNull TextView tvXdlyLogo) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editDays = editDays;
    this.editName = editName;
    this.editPrice = editPrice;
    this.ivAddPhoto = ivAddPhoto;
    this.ivPhoto = ivPhoto;
    this.llAddPhoto = llAddPhoto;
    this.llBottom = llBottom;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.rlAddPhoto = rlAddPhoto;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rlPurchasingDate = rlPurchasingDate;
    this.tvAddPhoto = tvAddPhoto;
    this.tvBarTitle = tvBarTitle;
    this.tvCommit = tvCommit;
    this.tvDayDw = tvDayDw;
    this.tvDayLogo = tvDayLogo;
    this.tvGmmdLogo = tvGmmdLogo;
    this.tvItemNameLogo = tvItemNameLogo;
    this.tvPriceLogo = tvPriceLogo;
    this.tvPriceTopLogo = tvPriceTopLogo;
    this.tvTab1Text1 = tvTab1Text1;
    this.tvTab2Text1 = tvTab2Text1;
    this.tvTab3Text1 = tvTab3Text1;
    this.tvXdlyLogo = tvXdlyLogo;
  }

  /**
   * Returns the RelativeLayout type rather than plain View, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root gets no layout params from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityAddWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and then adds the root by hand when asked, so the parent
   * still supplies layout params during inflation while attachment stays under this method's
   * control. If attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityAddWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a RelativeLayout
   * containing every id below. Lookups run in a fixed order, and the first one that fails decides
   * the reported id. For example, if edit_content and edit_days are found but edit_name is not, id
   * is left as R.id.edit_name, control jumps past the return, and the exception names edit_name.
   */
  @NonNull
  public static ActivityAddWishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.edit_content;
      // Each lookup assigns id first, so that a break leaves id on the view that failed.
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_days;
      EditText editDays = ViewBindings.findChildViewById(rootView, id);
      if (editDays == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The generic lookup returns the view typed by this assignment, so a view of another class
      // under this id would fail here with a ClassCastException.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_add_photo;
      LinearLayout llAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llAddPhoto == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_tab_1;
      LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_2;
      LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab_3;
      LinearLayout llTab3 = ViewBindings.findChildViewById(rootView, id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.rl_add_photo;
      RelativeLayout rlAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPhoto == null) {
        break missingId;
      }

      // The root itself is the rl_all view; findChildViewById searches only descendants of
      // rootView, so the root is cast rather than looked up. A root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining lookups run.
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

      id = R.id.rl_purchasing_date;
      RelativeLayout rlPurchasingDate = ViewBindings.findChildViewById(rootView, id);
      if (rlPurchasingDate == null) {
        break missingId;
      }

      id = R.id.tv_add_photo;
      TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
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

      id = R.id.tv_day_dw;
      TextView tvDayDw = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDw == null) {
        break missingId;
      }

      id = R.id.tv_day_logo;
      TextView tvDayLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLogo == null) {
        break missingId;
      }

      id = R.id.tv_gmmd_logo;
      TextView tvGmmdLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvGmmdLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_name_logo;
      TextView tvItemNameLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameLogo == null) {
        break missingId;
      }

      id = R.id.tv_price_logo;
      TextView tvPriceLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLogo == null) {
        break missingId;
      }

      id = R.id.tv_price_top_logo;
      TextView tvPriceTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTopLogo == null) {
        break missingId;
      }

      id = R.id.tv_tab_1_text_1;
      TextView tvTab1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1Text1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2_text_1;
      TextView tvTab2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2Text1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3_text_1;
      TextView tvTab3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3Text1 == null) {
        break missingId;
      }

      id = R.id.tv_xdly_logo;
      TextView tvXdlyLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvXdlyLogo == null) {
        break missingId;
      }

      // Only reached when every lookup above succeeded, so each argument is non-null.
      return new ActivityAddWishBinding((RelativeLayout) rootView, editContent, editDays, editName,
          editPrice, ivAddPhoto, ivPhoto, llAddPhoto, llBottom, llTab1, llTab2, llTab3, rlAddPhoto,
          rlAll, rlBar, rlClose, rlPurchasingDate, tvAddPhoto, tvBarTitle, tvCommit, tvDayDw,
          tvDayLogo, tvGmmdLogo, tvItemNameLogo, tvPriceLogo, tvPriceTopLogo, tvTab1Text1,
          tvTab2Text1, tvTab3Text1, tvXdlyLogo);
    }
    // Reached only after a break, so id holds the first view that was not found. The message
    // reports its resource name, for example "com.valdefen.jiwu:id/edit_days".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these views fails here at bind time rather than leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
