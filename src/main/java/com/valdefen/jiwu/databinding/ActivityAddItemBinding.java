/*
 * Holds typed references to the views of the add-item screen layout that this class names, so
 * callers reach them as fields instead of looking each one up. The inflate overloads build the
 * layout from R.layout.activity_add_item and hand its root to bind. bind looks up each view by id
 * under that root and, only when all are found, passes them with the root to the private
 * constructor. If any lookup yields null, bind throws a NullPointerException naming that id, so a
 * returned binding never holds a null view field. All fields are final and set once, and the
 * binding keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

/**
 * Implements ViewBinding, with getRoot narrowed to RelativeLayout. Instances come only through
 * bind, because the constructor is private.
 */
public final class ActivityAddItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. rlAll refers to this same object, since bind fills
   * both from the one root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field holds the view that bind found under the root with the matching id. For
   * example, editContent comes from R.id.edit_content. No field is null once the constructor has
   * run.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editCount;

  @NonNull
  public final EditText editItemName;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivBjrzc;

  @NonNull
  public final ImageView ivBxrq;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final ImageView ivJsesj;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so bind casts its lookup result
   * to that class. If the layout held a plain ImageView at this id, bind would throw a
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoVip;

  @NonNull
  public final ImageView ivSettingShow;

  @NonNull
  public final ImageView ivSzdqtx;

  @NonNull
  public final LinearLayout llAddPhoto;

  /**
   * Declared as a RelativeLayout, not a LinearLayout, matching the local type used for its lookup
   * in bind. Changing this view's type in the layout means changing both declarations.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llBxrqShow;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llItemCount;

  @NonNull
  public final LinearLayout llItemCountBg;

  @NonNull
  public final LinearLayout llMessageTime;

  @NonNull
  public final LinearLayout llSettingShow;

  @NonNull
  public final LinearLayout llSzdqtxShow;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * Not looked up by id. bind fills it by casting the root, so it is the same object as rootView
   * and the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlClass;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final RelativeLayout rlMethod;

  @NonNull
  public final RelativeLayout rlPurchasingDate;

  @NonNull
  public final RelativeLayout rlStatus;

  /**
   * Only exposed here. This class sets no adapter or layout manager on it, so the owner must do
   * that before items can show.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvItemCountLogo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvPurchasingDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private, so bind is the only source of instances, and bind supplies only views it has already
   * null-checked. Each argument is stored unchanged in the field of the same name, and the
   * argument order must match the call in bind exactly.
   */
  private ActivityAddItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText editContent,
      @NonNull EditText editCount, @NonNull EditText editItemName, @NonNull EditText editPrice,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAddPhoto, @NonNull ImageView ivBjrzc,
      @NonNull ImageView ivBxrq, @NonNull ImageView ivJia, @NonNull ImageView ivJian,
      @NonNull ImageView ivJsesj, @NonNull RoundedImageView ivPhoto,
      @NonNull ImageView ivPhotoVip, @NonNull ImageView ivSettingShow, @NonNull ImageView ivSzdqtx,
      @NonNull LinearLayout llAddPhoto, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llBxrqShow, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llItemCount, @NonNull LinearLayout llItemCountBg,
      @NonNull LinearLayout llMessageTime, @NonNull LinearLayout llSettingShow,
      @NonNull LinearLayout llSzdqtxShow, @NonNull RelativeLayout rlAddPhoto,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlClass, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlLabel, @NonNull RelativeLayout rlMethod,
      @NonNull RelativeLayout rlPurchasingDate, @NonNull RelativeLayout rlStatus,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvAddress, @NonNull TextView tvBarTitle,
      @NonNull TextView tvClass, @NonNull TextView tvCommit, @NonNull TextView tvCount,
      @NonNull TextView tvEndTime, @NonNull TextView tvItemCountLogo, @NonNull TextView tvLabel,
      @NonNull TextView tvMessageTime, @NonNull TextView tvMethod,
      @NonNull TextView tvPurchasingDate, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editCount = editCount;
    this.editItemName = editItemName;
    this.editPrice = editPrice;
    this.ivAdd = ivAdd;
    this.ivAddPhoto = ivAddPhoto;
    this.ivBjrzc = ivBjrzc;
    this.ivBxrq = ivBxrq;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.ivJsesj = ivJsesj;
    this.ivPhoto = ivPhoto;
    this.ivPhotoVip = ivPhotoVip;
    this.ivSettingShow = ivSettingShow;
    this.ivSzdqtx = ivSzdqtx;
    this.llAddPhoto = llAddPhoto;
    this.llBottom = llBottom;
    this.llBxrqShow = llBxrqShow;
    this.llEndTime = llEndTime;
    this.llItemCount = llItemCount;
    this.llItemCountBg = llItemCountBg;
    this.llMessageTime = llMessageTime;
    this.llSettingShow = llSettingShow;
    this.llSzdqtxShow = llSzdqtxShow;
    this.rlAddPhoto = rlAddPhoto;
    this.rlAddress = rlAddress;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlClass = rlClass;
    this.rlClose = rlClose;
    this.rlLabel = rlLabel;
    this.rlMethod = rlMethod;
    this.rlPurchasingDate = rlPurchasingDate;
    this.rlStatus = rlStatus;
    this.rvPhoto = rvPhoto;
    this.tvAddress = tvAddress;
    this.tvBarTitle = tvBarTitle;
    this.tvClass = tvClass;
    this.tvCommit = tvCommit;
    this.tvCount = tvCount;
    this.tvEndTime = tvEndTime;
    this.tvItemCountLogo = tvItemCountLogo;
    this.tvLabel = tvLabel;
    this.tvMessageTime = tvMessageTime;
    this.tvMethod = tvMethod;
    this.tvPurchasingDate = tvPurchasingDate;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Returns the same RelativeLayout that bind received. The narrower return type is allowed
   * because Java permits covariant overrides of ViewBinding's View-returning method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. With a null parent, LayoutInflater does not resolve the
   * root's layout parameters against any container, and nothing is attached.
   */
  @NonNull
  public static ActivityAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent only informs inflation and is left unchanged.
   */
  @NonNull
  public static ActivityAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, not parent, and that root is what
    // bind needs. When a parent is given, it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_add_item, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the last child of parent, using the layout
      // params produced during inflation.
      parent.addView(root);
    }
    // bind runs after any attach. So if a view is missing, the exception comes only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate, such as a view inflated elsewhere. The
   * root must be a RelativeLayout, or the casts below throw a ClassCastException. All the named
   * descendants must also be present with the declared types.
   */
  @NonNull
  public static ActivityAddItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is then reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break, with id
    // still holding the id being sought. For example, if edit_item_name is absent, the first two
    // lookups succeed and id becomes R.id.edit_item_name. The break then skips every later lookup,
    // and the message names edit_item_name.
    missingId: {
      // Each lookup assigns id before searching. Without that order, the error message would name
      // the previous view instead of the one that failed.
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_count;
      EditText editCount = ViewBindings.findChildViewById(rootView, id);
      if (editCount == null) {
        break missingId;
      }

      id = R.id.edit_item_name;
      EditText editItemName = ViewBindings.findChildViewById(rootView, id);
      if (editItemName == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_bjrzc;
      ImageView ivBjrzc = ViewBindings.findChildViewById(rootView, id);
      if (ivBjrzc == null) {
        break missingId;
      }

      id = R.id.iv_bxrq;
      ImageView ivBxrq = ViewBindings.findChildViewById(rootView, id);
      if (ivBxrq == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.iv_jsesj;
      ImageView ivJsesj = ViewBindings.findChildViewById(rootView, id);
      if (ivJsesj == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The generic lookup result is cast to the declared local type here, so a view of another
      // class at this id throws a ClassCastException, not the missing-view error.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_vip;
      ImageView ivPhotoVip = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoVip == null) {
        break missingId;
      }

      id = R.id.iv_setting_show;
      ImageView ivSettingShow = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingShow == null) {
        break missingId;
      }

      id = R.id.iv_szdqtx;
      ImageView ivSzdqtx = ViewBindings.findChildViewById(rootView, id);
      if (ivSzdqtx == null) {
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

      id = R.id.ll_bxrq_show;
      LinearLayout llBxrqShow = ViewBindings.findChildViewById(rootView, id);
      if (llBxrqShow == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_item_count;
      LinearLayout llItemCount = ViewBindings.findChildViewById(rootView, id);
      if (llItemCount == null) {
        break missingId;
      }

      id = R.id.ll_item_count_bg;
      LinearLayout llItemCountBg = ViewBindings.findChildViewById(rootView, id);
      if (llItemCountBg == null) {
        break missingId;
      }

      id = R.id.ll_message_time;
      LinearLayout llMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (llMessageTime == null) {
        break missingId;
      }

      id = R.id.ll_setting_show;
      LinearLayout llSettingShow = ViewBindings.findChildViewById(rootView, id);
      if (llSettingShow == null) {
        break missingId;
      }

      id = R.id.ll_szdqtx_show;
      LinearLayout llSzdqtxShow = ViewBindings.findChildViewById(rootView, id);
      if (llSzdqtxShow == null) {
        break missingId;
      }

      id = R.id.rl_add_photo;
      RelativeLayout rlAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPhoto == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      // The root itself is used, with no lookup or null check, because findChildViewById searches
      // only the views below the root. A root that is not a RelativeLayout fails here with a
      // ClassCastException, before rl_bar is sought.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_class;
      RelativeLayout rlClass = ViewBindings.findChildViewById(rootView, id);
      if (rlClass == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_label;
      RelativeLayout rlLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.rl_method;
      RelativeLayout rlMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlMethod == null) {
        break missingId;
      }

      id = R.id.rl_purchasing_date;
      RelativeLayout rlPurchasingDate = ViewBindings.findChildViewById(rootView, id);
      if (rlPurchasingDate == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      // A RecyclerView from androidx. The cast requires the layout to use that class, or a
      // subclass of it, at this id.
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_item_count_logo;
      TextView tvItemCountLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountLogo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_purchasing_date;
      TextView tvPurchasingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasingDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. rootView is cast again for the rootView
      // field, which is the same object that rlAll holds.
      return new ActivityAddItemBinding((RelativeLayout) rootView, editContent, editCount,
          editItemName, editPrice, ivAdd, ivAddPhoto, ivBjrzc, ivBxrq, ivJia, ivJian, ivJsesj,
          ivPhoto, ivPhotoVip, ivSettingShow, ivSzdqtx, llAddPhoto, llBottom, llBxrqShow, llEndTime,
          llItemCount, llItemCountBg, llMessageTime, llSettingShow, llSzdqtxShow, rlAddPhoto,
          rlAddress, rlAll, rlBar, rlClass, rlClose, rlLabel, rlMethod, rlPurchasingDate, rlStatus,
          rvPhoto, tvAddress, tvBarTitle, tvClass, tvCommit, tvCount, tvEndTime, tvItemCountLogo,
          tvLabel, tvMessageTime, tvMethod, tvPurchasingDate, tvStatus, tvTotalPrice, tvUnitPrice);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view in a readable way rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned when a view is missing. The caller gets this exception
    // instead of a binding whose fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
