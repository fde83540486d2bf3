/*
 * Binds the layout resource activity_item_details to typed references. The inflate overloads
 * create the view tree and hand its root to bind. bind looks up each required child by id and
 * stops at the first one absent, throwing with that id's resource name, so a binding with a null
 * field is never returned. Only when every lookup succeeds does it call the private constructor,
 * which stores each view in a public final field. The root must be a RelativeLayout because bind
 * casts it for getRoot and for rlAll.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.view.WrapContentViewPager;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding always points at the one view tree it was built from; inflating again gives a new
 * binding and new views.
 */
public final class ActivityItemDetailsBinding implements ViewBinding {
  /**
   * Same object as rlAll, because bind passes the cast root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * MPAndroidChart LineChart found under id chart_10; its data and styling are not set here.
   */
  @NonNull
  public final LineChart chart10;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFold1;

  @NonNull
  public final ImageView ivFold2;

  @NonNull
  public final ImageView ivFold3;

  @NonNull
  public final ImageView ivFold4;

  /**
   * Uses the RoundedImageView library type, so the layout element under iv_logo must be that class
   * or a subclass; otherwise the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDefectsDate;

  @NonNull
  public final LinearLayout llFold1;

  @NonNull
  public final LinearLayout llFold2;

  @NonNull
  public final LinearLayout llFold3;

  @NonNull
  public final LinearLayout llFold4;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llPhoto;

  /**
   * The field name follows its id, llmessagge_date, which lacks the underscore after ll that the
   * other ll_ ids have; renaming either side means regenerating both.
   */
  @NonNull
  public final LinearLayout llmessaggeDate;

  /**
   * Not found by id: bind takes the root view itself, so rlAll == getRoot() and has no id entry in
   * the lookup chain.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvAcquisitionMethod;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvChat1;

  @NonNull
  public final TextView tvChat2;

  @NonNull
  public final TextView tvChat3;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDayPrice;

  @NonNull
  public final TextView tvDefectsDate;

  @NonNull
  public final TextView tvExpense;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemlog;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvOneOrderPrice;

  @NonNull
  public final TextView tvOnePriceLogo;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPriceLogo;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvRemainingDays;

  @NonNull
  public final TextView tvStatusName;

  /**
   * Project view type from com.valdefen.jiwu.view; the element with id view_pager must be declared
   * as this class for the cast in bind to pass.
   */
  @NonNull
  public final WrapContentViewPager viewPager;

  /**
   * Each parameter arrives already checked for null by bind. The call in bind passes them by
   * position, so adjacent parameters of one type, such as the many TextViews, could be swapped
   * without a compile error and wire the wrong view into a field; keep both lists in the same
   * order.
   */
  private ActivityItemDetailsBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart10,
      @NonNull ImageView ivDel, @NonNull ImageView ivEdit, @NonNull ImageView ivFold1,
      @NonNull ImageView ivFold2, @NonNull ImageView ivFold3, @NonNull ImageView ivFold4,
      @NonNull RoundedImageView ivLogo, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDefectsDate,
      @NonNull LinearLayout llFold1, @NonNull LinearLayout llFold2, @NonNull LinearLayout llFold3,
      @NonNull LinearLayout llFold4, @NonNull LinearLayout llOne, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llmessaggeDate, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvAcquisitionMethod,
      @NonNull TextView tvAddressName, @NonNull TextView tvBarTitle, @NonNull TextView tvChat1,
      @NonNull TextView tvChat2, @NonNull TextView tvChat3, @NonNull TextView tvClassName,
      @NonNull TextView tvCommit, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvDayPrice, @NonNull TextView tvDefectsDate, @NonNull TextView tvExpense,
      @NonNull TextView tvItemName, @NonNull TextView tvItemlog, @NonNull TextView tvLabelName,
      @NonNull TextView tvMessageDate, @NonNull TextView tvOneOrderPrice,
      @NonNull TextView tvOnePriceLogo, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvPriceLogo, @NonNull TextView tvPurchaseDate,
      @NonNull TextView tvRemainingDays, @NonNull TextView tvStatusName,
      @NonNull WrapContentViewPager viewPager) {
    // Plain assignment with no checks; the @NonNull promise on each field rests wholly on bind
    // having rejected nulls first.
    this.rootView = rootView;
    this.chart10 = chart10;
    this.ivDel = ivDel;
    this.ivEdit = ivEdit;
    this.ivFold1 = ivFold1;
    this.ivFold2 = ivFold2;
    this.ivFold3 = ivFold3;
    this.ivFold4 = ivFold4;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llDefectsDate = llDefectsDate;
    this.llFold1 = llFold1;
    this.llFold2 = llFold2;
    this.llFold3 = llFold3;
    this.llFold4 = llFold4;
    this.llOne = llOne;
    this.llPhoto = llPhoto;
    this.llmessaggeDate = llmessaggeDate;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rvPhoto = rvPhoto;
    this.tvAcquisitionMethod = tvAcquisitionMethod;
    this.tvAddressName = tvAddressName;
    this.tvBarTitle = tvBarTitle;
    this.tvChat1 = tvChat1;
    this.tvChat2 = tvChat2;
    this.tvChat3 = tvChat3;
    this.tvClassName = tvClassName;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvDayPrice = tvDayPrice;
    this.tvDefectsDate = tvDefectsDate;
    this.tvExpense = tvExpense;
    this.tvItemName = tvItemName;
    this.tvItemlog = tvItemlog;
    this.tvLabelName = tvLabelName;
    this.tvMessageDate = tvMessageDate;
    this.tvOneOrderPrice = tvOneOrderPrice;
    this.tvOnePriceLogo = tvOnePriceLogo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPriceLogo = tvPriceLogo;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvRemainingDays = tvRemainingDays;
    this.tvStatusName = tvStatusName;
    this.viewPager = viewPager;
  }

  /**
   * Meets the ViewBinding contract; callers such as an activity typically pass this root to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout handed to the constructor, not a lookup, so it costs nothing and
    // never fails.
    return rootView;
  }

  /**
   * Convenience form for a screen that has no parent yet.
   */
  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout_*
    // attributes on the XML root are not applied until the view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, then attaches by hand. Giving the parent
    // still lets the inflater build the root's LayoutParams from the XML while keeping the
    // returned view the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_item_details, parent, false);
    // If attachToParent is true and parent is null, the addView call below throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only once the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any view, not just one made by inflate here, so a caller that inflated the layout
   * itself can bind it. The view must contain every required id below, and must itself be a
   * RelativeLayout or the cast for rlAll throws a ClassCastException.
   */
  @NonNull
  public static ActivityItemDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The lookups run in declaration order and the first missing one wins. If both iv_edit and
    // tv_count are absent, id still holds iv_edit when the block exits, so only that name is
    // reported.
    missingId: {
      id = R.id.chart_10;
      // findChildViewById is generic and the type comes from the local variable, so a view with
      // the right id but another class gives a ClassCastException here, not null, and never
      // reaches the error path below.
      LineChart chart10 = ViewBindings.findChildViewById(rootView, id);
      if (chart10 == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_fold_1;
      ImageView ivFold1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFold1 == null) {
        break missingId;
      }

      id = R.id.iv_fold_2;
      ImageView ivFold2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFold2 == null) {
        break missingId;
      }

      id = R.id.iv_fold_3;
      ImageView ivFold3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFold3 == null) {
        break missingId;
      }

      id = R.id.iv_fold_4;
      ImageView ivFold4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFold4 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_defects_date;
      LinearLayout llDefectsDate = ViewBindings.findChildViewById(rootView, id);
      if (llDefectsDate == null) {
        break missingId;
      }

      id = R.id.ll_fold_1;
      LinearLayout llFold1 = ViewBindings.findChildViewById(rootView, id);
      if (llFold1 == null) {
        break missingId;
      }

      id = R.id.ll_fold_2;
      LinearLayout llFold2 = ViewBindings.findChildViewById(rootView, id);
      if (llFold2 == null) {
        break missingId;
      }

      id = R.id.ll_fold_3;
      LinearLayout llFold3 = ViewBindings.findChildViewById(rootView, id);
      if (llFold3 == null) {
        break missingId;
      }

      id = R.id.ll_fold_4;
      LinearLayout llFold4 = ViewBindings.findChildViewById(rootView, id);
      if (llFold4 == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.llmessagge_date;
      LinearLayout llmessaggeDate = ViewBindings.findChildViewById(rootView, id);
      if (llmessaggeDate == null) {
        break missingId;
      }

      // Needs no null check, since rootView is @NonNull. id is left at llmessagge_date here, but
      // the next step sets it again before any further break can happen.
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

      // Only finds the RecyclerView; its layout manager and adapter are not set here.
      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_acquisition_method;
      TextView tvAcquisitionMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvAcquisitionMethod == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat_1;
      TextView tvChat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChat1 == null) {
        break missingId;
      }

      id = R.id.tv_chat_2;
      TextView tvChat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChat2 == null) {
        break missingId;
      }

      id = R.id.tv_chat_3;
      TextView tvChat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChat3 == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_day_price;
      TextView tvDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPrice == null) {
        break missingId;
      }

      id = R.id.tv_defects_date;
      TextView tvDefectsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDefectsDate == null) {
        break missingId;
      }

      id = R.id.tv_expense;
      TextView tvExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvExpense == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_itemlog;
      TextView tvItemlog = ViewBindings.findChildViewById(rootView, id);
      if (tvItemlog == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_message_date;
      TextView tvMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_one_order_price;
      TextView tvOneOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOneOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_one_price_logo;
      TextView tvOnePriceLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePriceLogo == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_logo;
      TextView tvPriceLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLogo == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date;
      TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tv_remaining_days;
      TextView tvRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      // Last lookup; after it, every local passed to the constructor has been checked.
      id = R.id.view_pager;
      WrapContentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so all views are non-null. rootView is
      // cast again for the constructor's first argument, and that cast cannot fail because the one
      // for rlAll already passed.
      return new ActivityItemDetailsBinding((RelativeLayout) rootView, chart10, ivDel, ivEdit,
          ivFold1, ivFold2, ivFold3, ivFold4, ivLogo, llBottom, llContent, llDefectsDate, llFold1,
          llFold2, llFold3, llFold4, llOne, llPhoto, llmessaggeDate, rlAll, rlBar, rlClose, rvPhoto,
          tvAcquisitionMethod, tvAddressName, tvBarTitle, tvChat1, tvChat2, tvChat3, tvClassName,
          tvCommit, tvContent, tvCount, tvDayPrice, tvDefectsDate, tvExpense, tvItemName,
          tvItemlog, tvLabelName, tvMessageDate, tvOneOrderPrice, tvOnePriceLogo, tvOrderPrice,
          tvPriceLogo, tvPurchaseDate, tvRemainingDays, tvStatusName, viewPager);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. A
    // missing tv_count, for example, is reported with id/tv_count at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every field's @NonNull promise. A layout variant
    // that drops a required view fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
