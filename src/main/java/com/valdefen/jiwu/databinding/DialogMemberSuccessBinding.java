/*
 * Binds the dialog_member_success layout, a LinearLayout root with a single required LinearLayout
 * child ll_commit. inflate builds the tree and passes its root to bind, which either returns a
 * binding holding both views or throws a NullPointerException naming ll_commit.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdefen.jiwu.R;

public final class DialogMemberSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child the binding requires. It is non-null in any instance, since bind throws before
   * construction if it is absent.
   */
  @NonNull
  public final LinearLayout llCommit;

  private DialogMemberSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommit) {
    this.rootView = rootView;
    this.llCommit = llCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root is returned. A true flag with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_member_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberSuccessBinding bind(@NonNull View rootView) {
    // A missing child view ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.ll_commit;
      LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      return new DialogMemberSuccessBinding((LinearLayout) rootView, llCommit);
    }
    // Only ll_commit can reach this line, so its resource name, such as
    // com.valdefen.jiwu:id/ll_commit, ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
