/*
 * Binds the feedback screen's layout to typed, non-null fields, including three EditText inputs
 * and two RecyclerView lists. inflate builds R.layout.activity_feed_back and calls bind. bind
 * looks up each required child by id in a fixed order, throws on the first one missing, and
 * otherwise hands every view to the private constructor. The root must be a RelativeLayout; it is
 * cast for getRoot and reused as rlAll.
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

import com.valdefen.jiwu.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rlAll.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editQt;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llText;

  /**
   * Set to the root view itself in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlKf;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPhoneLogo;

  @NonNull
  public final TextView tvPhotoContent;

  @NonNull
  public final TextView tvQtlogo;

  @NonNull
  public final TextView tvTopBg;

  @NonNull
  public final TextView tvTopcontent;

  @NonNull
  public final TextView tvTyxdy;

  @NonNull
  public final TextView tvUploadPhotoLogo;

  @NonNull
  public final TextView tvWtmsLogo;

  /**
   * Private and reached only from bind. Arguments are matched by position, and with many TextView
   * parameters in a row a reordering would still compile, so the call in bind and this list must
   * change together.
   */
  private ActivityFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull EditText editPhone,
      @NonNull EditText editQt, @NonNull EditText etContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llText, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlKf, @NonNull RecyclerView rvLabel, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvCommit, @NonNull TextView tvCount, @NonNull TextView tvPhoneLogo,
      @NonNull TextView tvPhotoContent, @NonNull TextView tvQtlogo, @NonNull TextView tvTopBg,
      @NonNull TextView tvTopcontent, @NonNull TextView tvTyxdy,
      @NonNull TextView tvUploadPhotoLogo, @NonNull TextView tvWtmsLogo) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.editQt = editQt;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.llText = llText;
    this.rlAll = rlAll;
    this.rlBar = rlBar;
    this.rlKf = rlKf;
    this.rvLabel = rvLabel;
    this.rvPhoto = rvPhoto;
    this.tvCommit = tvCommit;
    this.tvCount = tvCount;
    this.tvPhoneLogo = tvPhoneLogo;
    this.tvPhotoContent = tvPhotoContent;
    this.tvQtlogo = tvQtlogo;
    this.tvTopBg = tvTopBg;
    this.tvTopcontent = tvTopcontent;
    this.tvTyxdy = tvTyxdy;
    this.tvUploadPhotoLogo = tvUploadPhotoLogo;
    this.tvWtmsLogo = tvWtmsLogo;
  }

  /**
   * Gives the whole screen as one RelativeLayout for display or attachment.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the root gets no container layout
   * params.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation. Attaching is
   * done separately with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree built from activity_feed_back whose root is a RelativeLayout. For example, if
   * rv_photo is missing, the checks from edit_phone through rv_label pass and the break leaves id
   * at R.id.rv_photo. The views from tv_commit on are then never looked up.
   */
  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_qt;
      EditText editQt = ViewBindings.findChildViewById(rootView, id);
      if (editQt == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      // No lookup happens here, so this line cannot break to the error path; a root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_kf;
      RelativeLayout rlKf = ViewBindings.findChildViewById(rootView, id);
      if (rlKf == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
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

      id = R.id.tv_phone_logo;
      TextView tvPhoneLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogo == null) {
        break missingId;
      }

      id = R.id.tv_photo_content;
      TextView tvPhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoContent == null) {
        break missingId;
      }

      id = R.id.tv_qtlogo;
      TextView tvQtlogo = ViewBindings.findChildViewById(rootView, id);
      if (tvQtlogo == null) {
        break missingId;
      }

      id = R.id.tv_top_bg;
      TextView tvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBg == null) {
        break missingId;
      }

      id = R.id.tv_topcontent;
      TextView tvTopcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopcontent == null) {
        break missingId;
      }

      id = R.id.tv_tyxdy;
      TextView tvTyxdy = ViewBindings.findChildViewById(rootView, id);
      if (tvTyxdy == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_logo;
      TextView tvUploadPhotoLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoLogo == null) {
        break missingId;
      }

      id = R.id.tv_wtms_logo;
      TextView tvWtmsLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvWtmsLogo == null) {
        break missingId;
      }

      // All nineteen looked-up views are non-null at this point, and the root is cast once more
      // for the rootView field.
      return new ActivityFeedBackBinding((RelativeLayout) rootView, editPhone, editQt, etContent,
          ivClose, llText, rlAll, rlBar, rlKf, rvLabel, rvPhoto, tvCommit, tvCount, tvPhoneLogo,
          tvPhotoContent, tvQtlogo, tvTopBg, tvTopcontent, tvTyxdy, tvUploadPhotoLogo, tvWtmsLogo);
    }
    // Turns the failing integer id into its resource name for the message, for example one ending
    // in id/tv_count when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a binding always holds every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
