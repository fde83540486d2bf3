/*
 * Holds typed references to the views of the R.layout.activity_about layout, so callers need no
 * repeated findViewById calls. A caller gets an instance from inflate, which builds the hierarchy
 * and hands its root to bind, or calls bind directly on a hierarchy built elsewhere. bind resolves
 * each required ID under the root and throws with the resource name of the first ID it cannot
 * find. Otherwise it passes all the views to the private constructor, whose public final fields
 * are set once and never change.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPeizhi;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rl7;

  /**
   * Refers to the root itself, not to a child. bind assigns the cast root to it instead of
   * searching by ID, so unlike the other fields it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvAbout;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvCheckForUpdates;

  @NonNull
  public final TextView tvContent;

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
  public final TextView tvBah;

  @NonNull
  public final TextView tvBbh;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundedImageView ivLogo;

  /**
   * Arguments are matched by position, and many neighbours share a type. Swapping two
   * RelativeLayouts or two TextViews in the call from bind would still compile but would wire
   * fields to the wrong views. ivLogo comes last here although bind looks it up first.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPeizhi,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
      @NonNull RelativeLayout rl7, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlClose, @NonNull RecyclerView rvAbout, @NonNull TextView tvBarTitle,
      @NonNull TextView tvCheckForUpdates, @NonNull TextView tvContent, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4,
      @NonNull TextView tvLabel5, @NonNull TextView tvLabel6, @NonNull TextView tvLabel7,
      @NonNull TextView tvBah, @NonNull TextView tvBbh, @NonNull TextView tvCompanyName,
      @NonNull TextView tvName, @NonNull RoundedImageView ivLogo) {
    this.rootView = rootView;
    this.llPeizhi = llPeizhi;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rvAbout = rvAbout;
    this.tvBarTitle = tvBarTitle;
    this.tvCheckForUpdates = tvCheckForUpdates;
    this.tvContent = tvContent;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvBah = tvBah;
    this.tvBbh = tvBbh;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
    this.ivLogo = ivLogo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without
   * casting. It is the same object held in rlAll.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is built standalone, with no parent to
   * supply layout params and nothing to attach to.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the inflater can build
    // layout params for the root. Attaching with the flag set would make inflate return the parent
    // instead of the layout's own root, which bind needs, so attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry every required ID, whether it came from inflate or
   * elsewhere. It throws NullPointerException for a missing child and ClassCastException if the
   * root is not a RelativeLayout.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The labeled block serves as a forward jump. Each failed lookup leaves id holding the ID just
    // searched and breaks to the throw after the block, so only a run that finds every view
    // reaches the return inside it.
    missingId: {
      id = R.id.iv_logo;
      // findChildViewById returns null when no descendant has the ID. Its generic result takes the
      // type of this local, so a view of some other class under that ID fails here with
      // ClassCastException rather than producing null.
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_peizhi;
      LinearLayout llPeizhi = ViewBindings.findChildViewById(rootView, id);
      if (llPeizhi == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl_5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl_6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl_7;
      RelativeLayout rl7 = ViewBindings.findChildViewById(rootView, id);
      if (rl7 == null) {
        break missingId;
      }

      // No lookup is made for rlAll. The root is cast unchecked, so a root of another type throws
      // here, after the seven rl checks above have passed.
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

      id = R.id.rv_about;
      RecyclerView rvAbout = ViewBindings.findChildViewById(rootView, id);
      if (rvAbout == null) {
        break missingId;
      }

      // Lookups run in the order written, not in field order, and that order decides which ID gets
      // reported. Example: if tv_bah and tv_label_1 are both missing, the block breaks at tv_bah,
      // so the message names tv_bah only.
      id = R.id.tv_bah;
      TextView tvBah = ViewBindings.findChildViewById(rootView, id);
      if (tvBah == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_bbh;
      TextView tvBbh = ViewBindings.findChildViewById(rootView, id);
      if (tvBbh == null) {
        break missingId;
      }

      id = R.id.tv_check_for_updates;
      TextView tvCheckForUpdates = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckForUpdates == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each constructor argument is non-null
      // as its annotation requires. The root is cast again here, which gives rootView and rlAll
      // the same object.
      return new ActivityAboutBinding((RelativeLayout) rootView, llPeizhi, rl1, rl2, rl3, rl4, rl5,
          rl6, rl7, rlAll, rlBar, rlClose, rvAbout, tvBarTitle, tvCheckForUpdates, tvContent,
          tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvLabel5, tvLabel6, tvLabel7, tvBah, tvBbh,
          tvCompanyName, tvName, ivLogo);
    }
    // id still holds the first missing ID. getResourceName turns it into its package:type/entry
    // name, so the message shows the layout entry rather than a raw integer. Throwing means
    // callers never receive a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
