/*
 * Binds the main screen's layout to typed view fields. inflate builds the view tree from
 * activity_main and hands its root to bind. bind looks up every required child by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find. The root
 * is cast to LinearLayout, so the layout's top element must be one. Callers keep the binding and
 * reach the bottom bar's four tabs, the middle entry and the NoScrollViewPager vpHome through its
 * public final fields.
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
import com.valdefen.jiwu.view.NoScrollViewPager;

/**
 * Holds the views of the activity_main layout: the page container and the bottom bar with four
 * tabs and the middle add button.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out only through getRoot, which returns it
   * already typed as LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields lettered A to D come in threes, one set per bottom tab: an ImageView icon
   * (ivTable), a LinearLayout container (llTable) and a TextView label (tvTable) sharing the same
   * letter.
   */
  @NonNull
  public final ImageView ivTableA;

  @NonNull
  public final ImageView ivTableB;

  @NonNull
  public final ImageView ivTableC;

  @NonNull
  public final ImageView ivTableD;

  /**
   * The middle entry has an icon, the label tvTablemiddle (lower-case m, as in its resource id)
   * and the rlMiddleBg background, but no LinearLayout container like the lettered tabs.
   */
  @NonNull
  public final ImageView ivTableMiddle;

  @NonNull
  public final LinearLayout llTableA;

  @NonNull
  public final LinearLayout llTableB;

  @NonNull
  public final LinearLayout llTableC;

  @NonNull
  public final LinearLayout llTableD;

  /**
   * Field names are the layout ids turned into camel case, so the id rl_middle_bg becomes
   * rlMiddleBg.
   */
  @NonNull
  public final RelativeLayout rlMiddleBg;

  @NonNull
  public final TextView tvTableA;

  @NonNull
  public final TextView tvTableB;

  @NonNull
  public final TextView tvTableC;

  @NonNull
  public final TextView tvTableD;

  @NonNull
  public final TextView tvTablemiddle;

  @NonNull
  public final NoScrollViewPager vpHome;

  /**
   * Private, so bind is the only way to get an instance, and an instance exists only once every
   * one of the sixteen views was found.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTableA,
      @NonNull ImageView ivTableB, @NonNull ImageView ivTableC, @NonNull ImageView ivTableD,
      @NonNull ImageView ivTableMiddle, @NonNull LinearLayout llTableA,
      @NonNull LinearLayout llTableB, @NonNull LinearLayout llTableC,
      @NonNull LinearLayout llTableD, @NonNull RelativeLayout rlMiddleBg,
      @NonNull TextView tvTableA, @NonNull TextView tvTableB, @NonNull TextView tvTableC,
      @NonNull TextView tvTableD, @NonNull TextView tvTablemiddle,
      @NonNull NoScrollViewPager vpHome) {
    this.rootView = rootView;
    this.ivTableA = ivTableA;
    this.ivTableB = ivTableB;
    this.ivTableC = ivTableC;
    this.ivTableD = ivTableD;
    this.ivTableMiddle = ivTableMiddle;
    this.llTableA = llTableA;
    this.llTableB = llTableB;
    this.llTableC = llTableC;
    this.llTableD = llTableD;
    this.rlMiddleBg = rlMiddleBg;
    this.tvTableA = tvTableA;
    this.tvTableB = tvTableB;
    this.tvTableC = tvTableC;
    this.tvTableD = tvTableD;
    this.tvTablemiddle = tvTablemiddle;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; inflation itself
    // never attaches, and the addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids, but rootView itself must be a LinearLayout, or
   * the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call straight to the
    // error code after the block, with id still holding the resource id being searched.
    missingId: {
      // Lookups run in field order. For example, if ivTableA is found but ivTableB is absent, id
      // equals R.id.ivTableB when the block is left, and the exception names that id.
      id = R.id.ivTableA;
      ImageView ivTableA = ViewBindings.findChildViewById(rootView, id);
      if (ivTableA == null) {
        break missingId;
      }

      id = R.id.ivTableB;
      ImageView ivTableB = ViewBindings.findChildViewById(rootView, id);
      if (ivTableB == null) {
        break missingId;
      }

      id = R.id.ivTableC;
      ImageView ivTableC = ViewBindings.findChildViewById(rootView, id);
      if (ivTableC == null) {
        break missingId;
      }

      id = R.id.ivTableD;
      ImageView ivTableD = ViewBindings.findChildViewById(rootView, id);
      if (ivTableD == null) {
        break missingId;
      }

      id = R.id.ivTableMiddle;
      ImageView ivTableMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivTableMiddle == null) {
        break missingId;
      }

      id = R.id.llTableA;
      LinearLayout llTableA = ViewBindings.findChildViewById(rootView, id);
      if (llTableA == null) {
        break missingId;
      }

      id = R.id.llTableB;
      LinearLayout llTableB = ViewBindings.findChildViewById(rootView, id);
      if (llTableB == null) {
        break missingId;
      }

      id = R.id.llTableC;
      LinearLayout llTableC = ViewBindings.findChildViewById(rootView, id);
      if (llTableC == null) {
        break missingId;
      }

      id = R.id.llTableD;
      LinearLayout llTableD = ViewBindings.findChildViewById(rootView, id);
      if (llTableD == null) {
        break missingId;
      }

      id = R.id.rl_middle_bg;
      RelativeLayout rlMiddleBg = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddleBg == null) {
        break missingId;
      }

      id = R.id.tvTableA;
      TextView tvTableA = ViewBindings.findChildViewById(rootView, id);
      if (tvTableA == null) {
        break missingId;
      }

      id = R.id.tvTableB;
      TextView tvTableB = ViewBindings.findChildViewById(rootView, id);
      if (tvTableB == null) {
        break missingId;
      }

      id = R.id.tvTableC;
      TextView tvTableC = ViewBindings.findChildViewById(rootView, id);
      if (tvTableC == null) {
        break missingId;
      }

      id = R.id.tvTableD;
      TextView tvTableD = ViewBindings.findChildViewById(rootView, id);
      if (tvTableD == null) {
        break missingId;
      }

      id = R.id.tvTablemiddle;
      TextView tvTablemiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvTablemiddle == null) {
        break missingId;
      }

      id = R.id.vpHome;
      NoScrollViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ActivityMainBinding((LinearLayout) rootView, ivTableA, ivTableB, ivTableC,
          ivTableD, ivTableMiddle, llTableA, llTableB, llTableC, llTableD, rlMiddleBg, tvTableA,
          tvTableB, tvTableC, tvTableD, tvTablemiddle, vpHome);
    }
    // getResourceName turns the numeric id into text such as com.valdefen.jiwu:id/vpHome for the
    // message; it throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here at bind time, not later at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
