/*
 * Collects typed references to the views of the activity_edit_item layout, so callers work with
 * fields instead of calling findViewById again and again. Instances come only from bind. inflate
 * first builds the view tree and passes its root to bind, or a caller can pass the root of a tree
 * it already has. bind looks up each required child by id in a fixed order, stops at the first one
 * that is absent and throws with that id's name, and otherwise hands all found views to the
 * private constructor. The fields never change afterwards, and getRoot returns the top
 * RelativeLayout, which is the same object as rlAll.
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
 * Implements ViewBinding so generic code can ask for the root view; because every view field is
 * final and set once, a binding describes exactly one inflated tree and has to be rebuilt with
 * bind if that tree is replaced.
 */
public final class ActivityEditItemBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind can only create an instance after casting the root
   * to RelativeLayout, so this is never another view class.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Typed as the RoundedImageView from the com.makeramen library, so the iv_photo element in the
   * layout has to be that class or a subclass, or the lookup in bind fails with a
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivSettingShow;

  @NonNull
  public final ImageView ivSzdqtx;

  @NonNull
  public final LinearLayout llAddPhoto;

  /**
   * Declared as RelativeLayout even though its prefix matches the LinearLayout fields around it;
   * the field type has to follow the element class in the layout, not the name, or bind fails on
   * the cast.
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
   * Not found by id like the others: bind stores the root view itself here, so rlAll and getRoot()
   * always refer to one object.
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
   * bind only finds this list and attaches no adapter to it; populating it is left entirely to
   * whoever holds the binding.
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
   * Private, so the only way to get an instance is through bind, which has already rejected any
   * null lookup; many neighbouring parameters share a type, so a reordering that swaps two of them
   * would still compile but wire fields to the wrong views.
   */
  private ActivityEditItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText editContent,
      @NonNull EditText editCount, @NonNull EditText editItemName, @NonNull EditText editPrice,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAddPhoto, @NonNull ImageView ivBjrzc,
      @NonNull ImageView ivBxrq, @NonNull ImageView ivJia, @NonNull ImageView ivJian,
      @NonNull ImageView ivJsesj, @NonNull RoundedImageView ivPhoto,
      @NonNull ImageView ivSettingShow, @NonNull ImageView ivSzdqtx,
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
      @NonNull TextView tvMessageTime, @NonNull TextView tvMethod, @NonNull TextView tvPurchasingDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalPrice, @NonNull TextView tvUnitPrice) {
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
   * Returns the RelativeLayout that bind received and cast, so it cannot be null once an instance
   * exists.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and the layout params
   * written on the XML root are not resolved against any container.
   */
  @NonNull
  public static ActivityEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a fresh tree from R.layout.activity_edit_item each call; each call yields a new binding
   * with its own views.
   */
  @NonNull
  public static ActivityEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the layout root itself rather
    // than the parent; a non-null parent still supplies the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.activity_edit_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; with false the parent is used only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown after the
    // tree has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose class is RelativeLayout and whose descendants carry all the required
   * ids, whether it came from inflate or from elsewhere.
   */
  @NonNull
  public static ActivityEditItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any failed lookup breaks out to the exception after it, and only passing all
    // checks reaches the return inside.
    missingId: {
      id = R.id.edit_content;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no descendant has the id; the result type is taken from the variable, so an
      // element of a different class fails with ClassCastException here rather than at the null
      // check.
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_count;
      // Lookups run strictly in this order: if edit_content is present but edit_count is not, the
      // break leaves id equal to R.id.edit_count and the error names that view, even when later
      // views are also missing.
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
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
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
      // The lookup is typed RelativeLayout to match the field, so the element with id ll_bottom
      // must be a RelativeLayout.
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

      // No lookup for the root: findChildViewById skips the view it is given, so the root is taken
      // by casting rootView, and a root of another class throws ClassCastException here without
      // reaching the error below.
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
      // Found like any other view; nothing is configured on it here, so it comes back exactly as
      // the layout defines it.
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

      // rootView is cast again for the private field, so the stored root and rlAll end up as one
      // object.
      return new ActivityEditItemBinding((RelativeLayout) rootView, editContent, editCount,
          editItemName, editPrice, ivAdd, ivAddPhoto, ivBjrzc, ivBxrq, ivJia, ivJian, ivJsesj,
          ivPhoto, ivSettingShow, ivSzdqtx, llAddPhoto, llBottom, llBxrqShow, llEndTime, llItemCount,
          llItemCountBg, llMessageTime, llSettingShow, llSzdqtxShow, rlAddPhoto, rlAddress, rlAll,
          rlBar, rlClass, rlClose, rlLabel, rlMethod, rlPurchasingDate, rlStatus, rvPhoto,
          tvAddress, tvBarTitle, tvClass, tvCommit, tvCount, tvEndTime, tvItemCountLogo, tvLabel,
          tvMessageTime, tvMethod, tvPurchasingDate, tvStatus, tvTotalPrice, tvUnitPrice);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/name, so for the example above the text ends in id/edit_count; it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches the caller of bind, and through it the
    // caller of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
