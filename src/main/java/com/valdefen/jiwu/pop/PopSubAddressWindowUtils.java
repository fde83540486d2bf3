/*
 * Shows a three-action menu for one list item, with edit, show/hide and delete, using a shared
 * instance. initStatusPopWindow inflates the menu, passes its three labels to
 * TextSizeUtils.TitleTextSizeSP and wires each action to report the current item id with action
 * code 1, 2 or 3. showPopupWindow stores that id, sets the middle entry to offer hide or show
 * according to selectType, and toggles the popup below the tapped view. The handlers read the id
 * field at tap time, so they use the id from the latest showPopupWindow call.
 */
package com.valdefen.jiwu.pop;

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

public class PopSubAddressWindowUtils {
    private PopupWindow popupWindow;
    private View popupView;
    private static PopSubAddressWindowUtils mInstance;
    /**
     * Kept as fields because showPopupWindow relabels them on every opening.
     */
    private ImageView iv_show_or_hide;
    private TextView tv_show_or_hide;
    /**
     * Item id of the current target, written by showPopupWindow and read by the three click
     * handlers.
     */
    private int id;

    private PopSubAddressWindowUtils() {
    }

    public static PopSubAddressWindowUtils getDialogUtils() {
        if (mInstance == null) {
            mInstance = new PopSubAddressWindowUtils();
        }
        return mInstance;
    }

    public void onRecycled() {
        mInstance = null;
    }

    public interface onClickListener<T> {
        /**
         * The payload is always null for this menu; the action code comes in type.
         */
        public void onClick(int id, int type, T t);
        //type 1.编辑 2.显示/隐藏 3.删除
    }

    public void initStatusPopWindow(Context mContext, onClickListener clickListener) {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pup_status, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setOutsideTouchable(true); // 设置外部可触摸
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);  //设置显示隐藏动画

        LinearLayout ll_edit = popupView.findViewById(R.id.ll_eidt);
        LinearLayout ll_show_or_hide = popupView.findViewById(R.id.ll_show_or_hide);
        LinearLayout ll_del = popupView.findViewById(R.id.ll_del);

        TextView tv_edit = popupView.findViewById(R.id.tv_edit);
        TextView tv_del = popupView.findViewById(R.id.tv_del);

        iv_show_or_hide = popupView.findViewById(R.id.iv_show_or_hide);
        tv_show_or_hide = popupView.findViewById(R.id.tv_show_or_hide);

        TextSizeUtils.TitleTextSizeSP(mContext, tv_edit);
        TextSizeUtils.TitleTextSizeSP(mContext, tv_del);
        TextSizeUtils.TitleTextSizeSP(mContext, tv_show_or_hide);

        // id is read when the entry is tapped, not when the handler is wired, so it follows the
        // latest showPopupWindow call.
        ll_edit.setOnClickListener(v -> {
            clickListener.onClick(id, 1, null);
            popupWindow.dismiss();
        });

        ll_show_or_hide.setOnClickListener(v -> {
            clickListener.onClick(id, 2, null);
            popupWindow.dismiss();
        });

        ll_del.setOnClickListener(v -> {
            clickListener.onClick(id, 3, null);
            popupWindow.dismiss();
        });

    }


    /**
     * The id is replaced before the toggle check, so a call that only closes the popup still
     * changes it.
     */
    public void showPopupWindow(RecyclerView view, View clickView, int selectType, int id) {
        this.id = id;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // selectType 1 gives the entry the hide icon and "隐藏" (hide); any other value gives
            // the eye icon and "显示" (show).
            if (selectType == 1) {
                iv_show_or_hide.setImageResource(R.mipmap.icon_pup_hide);
                tv_show_or_hide.setText("隐藏");
            } else {
                iv_show_or_hide.setImageResource(R.mipmap.icon_home_eye_show);
                tv_show_or_hide.setText("显示");
            }
            // The position comes from clickView, while the RecyclerView is only the window anchor;
            // the popup's top-left lands at clickView's bottom-left on screen.
            int[] position = new int[2];
            clickView.getLocationOnScreen(position);
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, position[0], position[1] + clickView.getHeight()); // 向下
        }
    }

}
