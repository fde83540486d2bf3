/*
 * Shows a two-action popup, edit and delete, below a chosen view and reports the tapped action to
 * a listener. initStatusPopWindow inflates the layout, scales the labels and wires both rows, and
 * it must run before showPopupWindow. The lazily created shared instance keeps the popup between
 * calls.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.utils.TextSizeUtils;

public class AttributePopWindowUtils {
    private static AttributePopWindowUtils mInstance;
    private PopupWindow popupWindow;
    private View popupView;

    private AttributePopWindowUtils() {
    }

    public static AttributePopWindowUtils getDialogUtils() {
        if (mInstance == null) {
            mInstance = new AttributePopWindowUtils();
        }
        return mInstance;
    }

    public void onRecycled() {
        // The next getDialogUtils then returns a new instance whose popup stays null until
        // initStatusPopWindow runs again.
        mInstance = null;
    }

    @SuppressLint("CutPasteId")
    public void initStatusPopWindow(Context mContext, onClickListener onClickListener) {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pup_attribute, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside touchable lets taps outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        LinearLayout llEidt = popupView.findViewById(R.id.ll_eidt);
        LinearLayout llDel = popupView.findViewById(R.id.ll_del);

        TextView tvEdit = popupView.findViewById(R.id.tv_edit);
        TextView tvDel = popupView.findViewById(R.id.tv_del);
        TextSizeUtils.TitleTextSizeSP(mContext, tvEdit);
        TextSizeUtils.TitleTextSizeSP(mContext, tvDel);

        llEidt.setOnClickListener(v -> {
            // Edit reports type 1 and delete reports type 3, the same codes ClassPopWindowUtils
            // uses; the first argument is always 0 and the payload is null.
            onClickListener.onClick(0, 1, null);
            popupWindow.dismiss();
        });
        llDel.setOnClickListener(v -> {
            onClickListener.onClick(0, 3, null);
            popupWindow.dismiss();
        });
    }

    public void showPopupWindow(RecyclerView view, View viewShow, int selectType) {
        // A call while the popup is open closes it instead of reopening it, so repeated taps on
        // the anchor toggle it.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        int[] location = new int[2];
        viewShow.getLocationOnScreen(location);
        // The RecyclerView only supplies the window to attach to; the position comes from
        // viewShow, placing the popup's top-left at that view's bottom-left on screen.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] + viewShow.getHeight());
    }

    public interface onClickListener<T> {
        void onClick(int position, int type, T t);
    }
}
