/*
 * Binds the activity_class_ification layout, whose root must be a RelativeLayout stored both as
 * rootView and as rlAll. The inflate overloads build the view tree and pass its root to bind,
 * which makes twenty-four child lookups in a fixed order. bind builds the holder only when none of
 * them returns null; otherwise it throws a NullPointerException naming the first absent id. The
 * ll_null child is passed to LayoutNullBinding.bind, and the resulting binding is stored in place
 * of the raw view. Every other child is stored with the widget type its lookup assigns it to.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class ActivityClassIficationBinding implements ViewBinding {
  /**
   * Same object as rlAll; typed RelativeLayout because bind casts the root to that type before the
   * constructor is reached.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The binding returned by LayoutNullBinding.bind for the ll_null view, not the view itself.
   */
  @NonNull
  public final LayoutNullBinding llNull;

  @NonNull
  public final RelativeLayout llTab1;

  @NonNull
  public final RelativeLayout llTab2;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount1Content;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount2Content;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvCount3Content;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelContent;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTabLogo1;

  @NonNull
  public final TextView tvTabLogo2;

  /**
   * Private, so every instance comes from bind, which has checked each argument against null.
   * Arguments are matched by position, so the order bind passes them in must stay aligned with
   * this parameter list.
   */
  private ActivityClassIficationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivVipLogo, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBottom, @NonNull LayoutNullBinding llNull,
      @NonNull RelativeLayout llTab1, @NonNull RelativeLayout llTab2, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RecyclerView rvClass, @NonNull TextView tvAdd, @NonNull TextView tvBarTitle,
      @NonNull TextView tvCount1, @NonNull TextView tvCount1Content, @NonNull TextView tvCount2,
      @NonNull TextView tvCount2Content, @NonNull TextView tvCount3,
      @NonNull TextView tvCount3Content, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelContent, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTabLogo1, @NonNull TextView tvTabLogo2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivVipLogo = ivVipLogo;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llNull = llNull;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rvClass = rvClass;
    this.tvAdd = tvAdd;
    this.tvBarTitle = tvBarTitle;
    this.tvCount1 = tvCount1;
    this.tvCount1Content = tvCount1Content;
    this.tvCount2 = tvCount2;
    this.tvCount2Content = tvCount2Content;
    this.tvCount3 = tvCount3;
    this.tvCount3Content = tvCount3Content;
    this.tvLabel = tvLabel;
    this.tvLabelContent = tvLabelContent;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTabLogo1 = tvTabLogo1;
    this.tvTabLogo2 = tvTabLogo2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassIficationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to place getRoot in a container or
    // set it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassIficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only provides layout params; addView attaches
    // the view afterwards and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_ification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassIficationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks here with id still set to the absent view's id, so the lookup order
    // decides what is reported. A layout lacking both tv_count_2 and tv_tab_1 is reported as
    // tv_count_2, because that lookup runs first and its break leaves id at R.id.tv_count_2.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_null;
      // Read as a plain View because only its presence matters at this step; the typed wrapper is
      // made just below.
      View llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so it executes even when a later view turns out to be
      // missing and bind then throws.
      LayoutNullBinding binding_llNull = LayoutNullBinding.bind(llNull);

      // The ll_tab_1 and ll_tab_2 views are stored as RelativeLayout. Because the generic result
      // of findChildViewById is cast on assignment, a different widget under these ids throws
      // ClassCastException rather than yielding null.
      id = R.id.ll_tab_1;
      RelativeLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_2;
      RelativeLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      // The root itself, cast instead of looked up; any other root type throws ClassCastException
      // here.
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

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count_1_content;
      TextView tvCount1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1Content == null) {
        break missingId;
      }

      id = R.id.tv_count_2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count_2_content;
      TextView tvCount2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2Content == null) {
        break missingId;
      }

      id = R.id.tv_count_3;
      TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_count_3_content;
      TextView tvCount3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3Content == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_content;
      TextView tvLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContent == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_logo_1;
      TextView tvTabLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLogo1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_logo_2;
      TextView tvTabLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLogo2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; rootView fills both the root slot and rlAll.
      return new ActivityClassIficationBinding((RelativeLayout) rootView, cardView, ivVipLogo,
          llAdd, llBottom, binding_llNull, llTab1, llTab2, rlAll, rlBar, rlClose, rvClass, tvAdd,
          tvBarTitle, tvCount1, tvCount1Content, tvCount2, tvCount2Content, tvCount3, tvCount3Content,
          tvLabel, tvLabelContent, tvTab1, tvTab2, tvTabLogo1, tvTabLogo2);
    }
    // getResourceName converts the numeric id to its package:type/entry name, so the exception
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
