/*
 * Gives typed access to the views of the activity_more_settings layout, a LinearLayout root
 * holding eighteen looked-up children. The inflate overloads create the tree and pass the root to
 * bind; bind resolves each child by id in a fixed order and stops at the first one missing. Only
 * when all are found does it call the private constructor, so every public field of a returned
 * binding refers to a view. The root is stored both privately for getRoot and publicly as rlAll.
 * Failure surfaces as a NullPointerException carrying the resource name of the first absent view.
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

import com.valdefen.jiwu.R;

public final class ActivityMoreSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final RelativeLayout rlAppIcon;

  @NonNull
  public final RelativeLayout rlAppMessage;

  @NonNull
  public final RelativeLayout rlAppSybz;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlPeeling;

  @NonNull
  public final RelativeLayout rlTextSize;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  private ActivityMoreSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull LinearLayout rlAll, @NonNull RelativeLayout rlAppIcon,
      @NonNull RelativeLayout rlAppMessage, @NonNull RelativeLayout rlAppSybz,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlPeeling, @NonNull RelativeLayout rlTextSize,
      @NonNull TextView tvBarTitle, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvContent4, @NonNull TextView tvContent5,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvName4, @NonNull TextView tvName5) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rlAll = rlAll;
    this.rlAppIcon = rlAppIcon;
    this.rlAppMessage = rlAppMessage;
    this.rlAppSybz = rlAppSybz;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rlPeeling = rlPeeling;
    this.rlTextSize = rlTextSize;
    this.tvBarTitle = tvBarTitle;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root, while false keeps
    // the return value as the layout's root instead of the parent; any attaching is done by the
    // lines that follow.
    View root = inflater.inflate(R.layout.activity_more_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here with id holding the id that was just tried. For example,
    // if rl_peeling is missing, the checks for iv_add through rl_close pass, id becomes
    // R.id.rl_peeling, the break skips rl_text_size onward and the constructor, and the message
    // below reports rl_peeling.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The root is cast only after the iv_add check, so a missing iv_add is reported before a
      // root of the wrong type would fail this cast with ClassCastException.
      LinearLayout rlAll = (LinearLayout) rootView;

      id = R.id.rl_app_icon;
      RelativeLayout rlAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlAppIcon == null) {
        break missingId;
      }

      id = R.id.rl_app_message;
      RelativeLayout rlAppMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlAppMessage == null) {
        break missingId;
      }

      id = R.id.rl_app_sybz;
      RelativeLayout rlAppSybz = ViewBindings.findChildViewById(rootView, id);
      if (rlAppSybz == null) {
        break missingId;
      }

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

      id = R.id.rl_peeling;
      RelativeLayout rlPeeling = ViewBindings.findChildViewById(rootView, id);
      if (rlPeeling == null) {
        break missingId;
      }

      id = R.id.rl_text_size;
      RelativeLayout rlTextSize = ViewBindings.findChildViewById(rootView, id);
      if (rlTextSize == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // The five tv_content and five tv_name lookups below follow the same check-then-break rule,
      // so the lowest-listed missing one among them is the one reported.
      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content_5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name_4;
      TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name_5;
      TextView tvName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvName5 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the root is cast once more here for the
      // private root field.
      return new ActivityMoreSettingsBinding((LinearLayout) rootView, ivAdd, rlAll, rlAppIcon,
          rlAppMessage, rlAppSybz, rlBar, rlClose, rlPeeling, rlTextSize, tvBarTitle, tvContent1,
          tvContent2, tvContent3, tvContent4, tvContent5, tvName1, tvName2, tvName3, tvName4,
          tvName5);
    }
    // Converts the id left by the failed lookup into its full resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
