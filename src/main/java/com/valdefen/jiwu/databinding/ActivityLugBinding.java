/*
 * Binds the activity_lug layout by inflating it, finding twenty-one required descendants by id,
 * and keeping them with the root in public final fields. Both inflate overloads end in bind, the
 * single path to the private constructor, so an instance always has every field non-null. bind
 * walks the ids in a fixed order inside a labeled block. It throws NullPointerException naming the
 * first id it cannot find. The root must be a RelativeLayout; it is stored both as the private
 * root and as the field main.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class ActivityLugBinding implements ViewBinding {
  /**
   * Same object as main, kept under its own name to back getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMatchCode;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llLug;

  /**
   * The root RelativeLayout under another name; it is not a child found by id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvLug;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGxqx;

  @NonNull
  public final TextView tvHyty;

  @NonNull
  public final TextView tvLjppcy;

  @NonNull
  public final TextView tvLugName;

  @NonNull
  public final TextView tvMatchCode;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSrqpm;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvViewAndedit;

  @NonNull
  public final TextView tvXzkj;

  @NonNull
  public final TextView tvYqhy;

  @NonNull
  public final TextView tvYqjl;

  @NonNull
  public final TextView tvYqlc;

  /**
   * Only bind calls this, after every lookup has returned a view, which is what keeps the NonNull
   * annotations true.
   */
  private ActivityLugBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMatchCode,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llLug, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlClose, @NonNull RecyclerView rvLug,
      @NonNull TextView tvBarTitle, @NonNull TextView tvCopy, @NonNull TextView tvGxqx,
      @NonNull TextView tvHyty, @NonNull TextView tvLjppcy, @NonNull TextView tvLugName,
      @NonNull TextView tvMatchCode, @NonNull TextView tvRefresh, @NonNull TextView tvSrqpm,
      @NonNull TextView tvView, @NonNull TextView tvViewAndedit, @NonNull TextView tvXzkj,
      @NonNull TextView tvYqhy, @NonNull TextView tvYqjl, @NonNull TextView tvYqlc) {
    this.rootView = rootView;
    this.etMatchCode = etMatchCode;
    this.llCopy = llCopy;
    this.llLug = llLug;
    this.main = main;
    this.rlBar = rlBar;
    this.rlClose = rlClose;
    this.rvLug = rvLug;
    this.tvBarTitle = tvBarTitle;
    this.tvCopy = tvCopy;
    this.tvGxqx = tvGxqx;
    this.tvHyty = tvHyty;
    this.tvLjppcy = tvLjppcy;
    this.tvLugName = tvLugName;
    this.tvMatchCode = tvMatchCode;
    this.tvRefresh = tvRefresh;
    this.tvSrqpm = tvSrqpm;
    this.tvView = tvView;
    this.tvViewAndedit = tvViewAndedit;
    this.tvXzkj = tvXzkj;
    this.tvYqhy = tvYqhy;
    this.tvYqjl = tvYqjl;
    this.tvYqlc = tvYqlc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent means no parent layout params, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityLugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the returned view is this layout's
    // own top view rather than the parent, and that view is what bind expects.
    View root = inflater.inflate(R.layout.activity_lug, parent, false);
    // A true attachToParent with a null parent fails at addView, so a container must be passed
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the inflated tree stays inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLugBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block replaces per-view error handling: a break leaves id at the failing lookup
    // and jumps straight to the throw below.
    missingId: {
      id = R.id.et_match_code;
      // findChildViewById searches the views below rootView, so the root's own id is not matched
      // here; that is why main is taken by a cast instead.
      EditText etMatchCode = ViewBindings.findChildViewById(rootView, id);
      if (etMatchCode == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_lug;
      LinearLayout llLug = ViewBindings.findChildViewById(rootView, id);
      if (llLug == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is another view type; because it
      // sits between lookups, a missing et_match_code, ll_copy or ll_lug is reported before this
      // check runs.
      RelativeLayout main = (RelativeLayout) rootView;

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

      id = R.id.rv_lug;
      RecyclerView rvLug = ViewBindings.findChildViewById(rootView, id);
      if (rvLug == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_gxqx;
      TextView tvGxqx = ViewBindings.findChildViewById(rootView, id);
      if (tvGxqx == null) {
        break missingId;
      }

      id = R.id.tv_hyty;
      TextView tvHyty = ViewBindings.findChildViewById(rootView, id);
      if (tvHyty == null) {
        break missingId;
      }

      id = R.id.tv_ljppcy;
      TextView tvLjppcy = ViewBindings.findChildViewById(rootView, id);
      if (tvLjppcy == null) {
        break missingId;
      }

      id = R.id.tv_lug_name;
      TextView tvLugName = ViewBindings.findChildViewById(rootView, id);
      if (tvLugName == null) {
        break missingId;
      }

      id = R.id.tv_match_code;
      TextView tvMatchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCode == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_srqpm;
      TextView tvSrqpm = ViewBindings.findChildViewById(rootView, id);
      if (tvSrqpm == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The id is spelled tv_viewAndedit, with mixed case, and must match the layout exactly for
      // the lookup to succeed.
      id = R.id.tv_viewAndedit;
      TextView tvViewAndedit = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAndedit == null) {
        break missingId;
      }

      id = R.id.tv_xzkj;
      TextView tvXzkj = ViewBindings.findChildViewById(rootView, id);
      if (tvXzkj == null) {
        break missingId;
      }

      id = R.id.tv_yqhy;
      TextView tvYqhy = ViewBindings.findChildViewById(rootView, id);
      if (tvYqhy == null) {
        break missingId;
      }

      id = R.id.tv_yqjl;
      TextView tvYqjl = ViewBindings.findChildViewById(rootView, id);
      if (tvYqjl == null) {
        break missingId;
      }

      id = R.id.tv_yqlc;
      TextView tvYqlc = ViewBindings.findChildViewById(rootView, id);
      if (tvYqlc == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; rootView is cast a second time
      // for the root field.
      return new ActivityLugBinding((RelativeLayout) rootView, etMatchCode, llCopy, llLug, main,
          rlBar, rlClose, rvLug, tvBarTitle, tvCopy, tvGxqx, tvHyty, tvLjppcy, tvLugName,
          tvMatchCode, tvRefresh, tvSrqpm, tvView, tvViewAndedit, tvXzkj, tvYqhy, tvYqjl, tvYqlc);
    }
    // getResourceName gives the full name, for example package:id/tv_refresh when tv_refresh was
    // the first null, which is why id is assigned before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named: with both tv_copy and tv_yqlc absent, the message
    // reports tv_copy because its lookup comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
