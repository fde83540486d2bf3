/*
 * Binds the dialog_phone_number_login layout, with a RelativeLayout root, to sixteen typed views:
 * two EditText inputs, four ImageViews, four LinearLayouts, two RelativeLayouts and four
 * TextViews. The inflate overloads create the view tree and hand its root to bind. bind resolves
 * all sixteen ids in alphabetical order of their names and calls the private constructor only
 * after every lookup succeeds. The first absent view aborts the bind with a NullPointerException
 * carrying its resource name. Callers read or edit the views through the public final fields and
 * show the dialog through getRoot.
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

import com.valdefen.jiwu.R;

public final class DialogPhoneNumberLoginBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the incoming view to RelativeLayout, so changing
   * the layout's root type breaks binding with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * editPhone and editYzm are the only EditText fields, so they are the only views here that take
   * typed text input.
   */
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editYzm;

  /**
   * The four ImageView fields are bound by id only. Their images and click handling come from the
   * layout and the callers, not from this class.
   */
  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final ImageView ivYzm;

  /**
   * The LinearLayout and RelativeLayout fields are containers found by id. A layout that nests
   * them differently still binds, because the lookup searches the whole tree below the root.
   */
  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoneYzm;

  @NonNull
  public final LinearLayout llYzm;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlYzm;

  /**
   * The four TextView fields are set once in the constructor and never reassigned, as are all
   * other fields.
   */
  @NonNull
  public final TextView tvAllLogin;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees that all
   * sixteen arguments are non-null.
   */
  private DialogPhoneNumberLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editPhone, @NonNull EditText editYzm, @NonNull ImageView ivAgreement,
      @NonNull ImageView ivClose, @NonNull ImageView ivWxLogin, @NonNull ImageView ivYzm,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPhoneYzm, @NonNull LinearLayout llYzm, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlYzm, @NonNull TextView tvAllLogin, @NonNull TextView tvCode,
      @NonNull TextView tvYhxy, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.editYzm = editYzm;
    this.ivAgreement = ivAgreement;
    this.ivClose = ivClose;
    this.ivWxLogin = ivWxLogin;
    this.ivYzm = ivYzm;
    this.llLogin = llLogin;
    this.llPhone = llPhone;
    this.llPhoneYzm = llPhoneYzm;
    this.llYzm = llYzm;
    this.rlTitle = rlTitle;
    this.rlYzm = rlYzm;
    this.tvAllLogin = tvAllLogin;
    this.tvCode = tvCode;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against a container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. It therefore returns the layout root, and bind
    // searches the dialog's own tree rather than the parent's.
    View root = inflater.inflate(R.layout.dialog_phone_number_login, parent, false);
    // Attaching requires a non-null parent. A null parent with a true flag throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneNumberLoginBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and its id is reported.
    int id;
    missingId: {
      // Each step stores the id in the shared variable before searching, so a break leaves the id
      // of exactly the lookup that failed.
      id = R.id.edit_phone;
      // The found view is cast to the declared type. A view with this id but another class fails
      // with a ClassCastException instead of being reported as missing.
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_yzm;
      EditText editYzm = ViewBindings.findChildViewById(rootView, id);
      if (editYzm == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The search stops at the first failure. If iv_wx_login and tv_code were both missing, only
      // iv_wx_login would be reported.
      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.iv_yzm;
      ImageView ivYzm = ViewBindings.findChildViewById(rootView, id);
      if (ivYzm == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone_yzm;
      LinearLayout llPhoneYzm = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneYzm == null) {
        break missingId;
      }

      id = R.id.ll_yzm;
      LinearLayout llYzm = ViewBindings.findChildViewById(rootView, id);
      if (llYzm == null) {
        break missingId;
      }

      // rl_title and rl_yzm follow the four ll_ ids because the lookup order is strictly
      // alphabetical by id name.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_yzm;
      RelativeLayout rlYzm = ViewBindings.findChildViewById(rootView, id);
      if (rlYzm == null) {
        break missingId;
      }

      id = R.id.tv_all_login;
      TextView tvAllLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLogin == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_yhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      // tv_yszc is the last id checked, so it is reported only when all fifteen earlier views were
      // found.
      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the new binding holds sixteen non-null views
      // under the cast RelativeLayout root.
      return new DialogPhoneNumberLoginBinding((RelativeLayout) rootView, editPhone, editYzm,
          ivAgreement, ivClose, ivWxLogin, ivYzm, llLogin, llPhone, llPhoneYzm, llYzm, rlTitle,
          rlYzm, tvAllLogin, tvCode, tvYhxy, tvYszc);
    }
    // Turns the numeric id of the failed lookup into its full name, for example
    // com.valdefen.jiwu:id/tv_code, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
