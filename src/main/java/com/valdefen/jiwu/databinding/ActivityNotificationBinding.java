/*
 * Gives typed access to the views of the activity_notification layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and pass the root to bind, which resolves
 * sixteen children by id in order and breaks out at the first one missing. Only when all are found
 * does it call the private constructor, so each public field of a returned binding refers to a
 * real view. The root is kept both as the private root for getRoot and as the public rlAll field.
 * A missing view ends binding with a NullPointerException naming its resource.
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

import com.valdefen.jiwu.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivOpenNotification;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout llSelectDays;

  @NonNull
  public final LinearLayout llShowOrHide;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSelectName;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivOpenNotification, @NonNull ImageView ivVipLogo,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llBottom, @NonNull LinearLayout llNull,
      @NonNull LinearLayout llSelectDays, @NonNull LinearLayout llShowOrHide,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose, @NonNull TextView tvAdd,
      @NonNull TextView tvBarTitle, @NonNull TextView tvHour, @NonNull TextView tvMessage,
      @NonNull TextView tvSelectName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivOpenNotification = ivOpenNotification;
    this.ivVipLogo = ivVipLogo;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llNull = llNull;
    this.llSelectDays = llSelectDays;
    this.llShowOrHide = llShowOrHide;
    this.recyclerView = recyclerView;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.tvAdd = tvAdd;
    this.tvBarTitle = tvBarTitle;
    this.tvHour = tvHour;
    this.tvMessage = tvMessage;
    this.tvSelectName = tvSelectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false keeps
    // the returned view as the layout's own root; attaching is done by hand below when asked.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the id that failed. For example, if tv_hour
    // is missing, the twelve lookups before it pass, id becomes R.id.tv_hour, the break skips
    // tv_message, tv_select_name and the constructor, and the message below reports tv_hour.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_open_notification;
      ImageView ivOpenNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenNotification == null) {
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
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_select_days;
      LinearLayout llSelectDays = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDays == null) {
        break missingId;
      }

      id = R.id.ll_show_or_hide;
      LinearLayout llShowOrHide = ViewBindings.findChildViewById(rootView, id);
      if (llShowOrHide == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs only after the nine lookups above have passed, so a missing one of those is
      // reported first; a root that is not a RelativeLayout fails here with ClassCastException
      // instead of the missing-view error.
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

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_select_name;
      TextView tvSelectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found their views; the root is cast once more for
      // the private root field.
      return new ActivityNotificationBinding((RelativeLayout) rootView, ivAdd, ivOpenNotification,
          ivVipLogo, llAdd, llBottom, llNull, llSelectDays, llShowOrHide, recyclerView, rlAll,
          rlBar, rlClose, tvAdd, tvBarTitle, tvHour, tvMessage, tvSelectName);
    }
    // Converts the id left by the failed lookup into its full resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
