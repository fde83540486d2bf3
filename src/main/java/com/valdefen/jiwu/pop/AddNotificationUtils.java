/*
 * Shows a dropdown of two notification kinds below an anchor view and hands the tapped entry to a
 * listener. One shared instance keeps the popup, its RecyclerView adapter and the backing list.
 * initStatusPopWindow builds them and must run before showPopupWindow, whose adapter call would
 * otherwise fail on null. showPopupWindow sets the checked row, refreshes the rows and toggles the
 * popup, and a row tap forwards its bean and closes the popup.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.bean.NotificationDaysBean;

import java.util.ArrayList;
import java.util.List;

public class AddNotificationUtils {
    private static AddNotificationUtils mInstance;
    private List<NotificationDaysBean> list = new ArrayList<>();
    private PopupWindow popupWindow;
    private View popupView;
    private onClickListener clickListener;
    private Adapter adapter;
    /**
     * Row index drawn with the check icon; -1 matches no row.
     */
    private int pos = -1;

    private AddNotificationUtils() {
    }

    public static AddNotificationUtils getDialogUtils() {
        if (mInstance == null) {
            mInstance = new AddNotificationUtils();
        }
        return mInstance;
    }

    public void onRecycled() {
        // The next getDialogUtils call then builds a new instance, so initStatusPopWindow has to
        // run again before the popup can be shown.
        mInstance = null;
    }

    @SuppressLint("CutPasteId")
    public void initStatusPopWindow(Context mContext, onClickListener onClickListener) {
        // The list outlives each setup call, so clearing it stops repeated setups from stacking
        // duplicate rows.
        list.clear();
        this.clickListener = onClickListener;
        list.add(new NotificationDaysBean(0, "具体日期通知"));
        list.add(new NotificationDaysBean(1, "循环通知"));
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pup_lug, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        RecyclerView rv_lug = popupView.findViewById(R.id.rv_lug);
        rv_lug.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new Adapter();
        rv_lug.setAdapter(adapter);
        adapter.setNewData(list);
    }

    public void showPopupWindow(View view, int pos) {
        this.pos = pos;
        // Refreshes before the toggle check, so a call that only closes the popup still leaves the
        // rows matching the new pos for the next opening.
        adapter.notifyDataSetChanged();
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Puts the popup's top-left at the anchor's bottom-left on screen; an anchor at (40, 300)
        // that is 60 px tall gives (40, 360).
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] + view.getHeight());
    }

    private class Adapter extends BaseQuickAdapter<NotificationDaysBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_pup_notification);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final NotificationDaysBean item) {
            ImageView ivSelect = (ImageView) helper.getView(R.id.iv_select);
            if (pos == helper.getAdapterPosition()) {
                ivSelect.setImageResource(R.mipmap.icon_select_dui_logo);
            } else {
                // Resource 0 clears the image, so a reused row holder drops an earlier check mark.
                ivSelect.setImageResource(0);
            }
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            tvName.setText(item.getName());
            helper.itemView.setOnClickListener(v -> {
                // Type is always 0 and pos is left unchanged, so the check mark moves only through
                // showPopupWindow.
                AddNotificationUtils.this.clickListener.onClick(0, item);
                AddNotificationUtils.this.popupWindow.dismiss();
            });
        }
    }

    public interface onClickListener<T> {
        void onClick(int type, T t);
    }

}
