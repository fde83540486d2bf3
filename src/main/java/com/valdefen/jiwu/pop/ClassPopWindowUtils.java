/*
 * Shows an edit, show-or-hide and delete popup for one item below a chosen view and reports the
 * tapped action together with that item's id. showPopupWindow stores the id and sets the middle
 * row's icon and label, then opens or closes the popup. The click handlers wired in
 * initStatusPopWindow read the stored id only at tap time. initStatusPopWindow must run before
 * showPopupWindow, since the popup and the row views are null until then.
 */
package com.valdefen.jiwu.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.utils.TextSizeUtils;

public class ClassPopWindowUtils {
    private static ClassPopWindowUtils mInstance;
    private PopupWindow popupWindow;
    private View popupView;
    private ImageView ivShowOrHide;
    private TextView tvShowOrHide;
    /**
     * Item the popup acts on; each showPopupWindow call overwrites it, and the row handlers read
     * it when tapped.
     */
    private int id;

    private ClassPopWindowUtils() {
    }

    public static ClassPopWindowUtils getDialogUtils() {
        if (mInstance == null) {
            mInstance = new ClassPopWindowUtils();
        }
        return mInstance;
    }

    public void onRecycled() {
        mInstance = null;
    }

    @SuppressLint("CutPasteId")
    public void initStatusPopWindow(Context mContext, onClickListener onClickListener) {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pup_class, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        LinearLayout llEidt = popupView.findViewById(R.id.ll_eidt);
        LinearLayout llShowOrHide = popupView.findViewById(R.id.ll_show_or_hide);
        LinearLayout llDel = popupView.findViewById(R.id.ll_del);

        TextView tvEdit = popupView.findViewById(R.id.tv_edit);
        TextView tvDel = popupView.findViewById(R.id.tv_del);
        ivShowOrHide = popupView.findViewById(R.id.iv_show_or_hide);
        // Kept as fields because each showPopupWindow call rewrites this row's icon and text.
        tvShowOrHide = popupView.findViewById(R.id.tv_show_or_hide);

        TextSizeUtils.TitleTextSizeSP(mContext, tvEdit);
        TextSizeUtils.TitleTextSizeSP(mContext, tvDel);
        TextSizeUtils.TitleTextSizeSP(mContext, tvShowOrHide);

        llEidt.setOnClickListener(v -> {
            // Codes sent to the listener are 1 for edit, 2 for the show-or-hide row and 3 for
            // delete; the payload is always null.
            onClickListener.onClick(id, 1, null);
            popupWindow.dismiss();
        });
        llShowOrHide.setOnClickListener(v -> {
            //显示或隐藏
            onClickListener.onClick(id, 2, null);
            popupWindow.dismiss();
        });
        llDel.setOnClickListener(v -> {
            onClickListener.onClick(id, 3, null);
            popupWindow.dismiss();
        });
    }

    public void showPopupWindow(RecyclerView view, View viewShow, int selectType, int id) {
        // Stored before the toggle check, so even a call that only closes the popup replaces the
        // id the handlers report.
        this.id = id;
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        // selectType 1 makes the row offer hiding; any other value makes it offer showing.
        if (selectType == 1) {
            ivShowOrHide.setImageResource(R.mipmap.icon_pup_hide);
            tvShowOrHide.setText("隐藏");
        } else {
            ivShowOrHide.setImageResource(R.mipmap.icon_home_eye_show);
            tvShowOrHide.setText("显示");
        }
        int[] location = new int[2];
        viewShow.getLocationOnScreen(location);
        // The popup's top-left lands at viewShow's bottom-left on screen; a view at (0, 500) that
        // is 80 px tall puts it at (0, 580).
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] + viewShow.getHeight());
    }

    public interface onClickListener<T> {
        void onClick(int id, int type, T t);
    }
}
