/*
 * Shows a list of reminder lead times in a shared popup and ticks the current choice.
 * initStatusPopWindow refills the shared list with four entries, for the same day and one to three
 * days ahead, and binds it to the adapter. showPopupWindow records which row to tick, rebinds the
 * rows and toggles the popup below a view. The tick is matched by adapter position, so the id
 * given to showPopupWindow acts as a row index; the entries are added in order, so index and day
 * code agree for 0 to 3.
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

public class NotificationDaysUtils {
    private PopupWindow popupWindow;
    private View popupView;
    private static NotificationDaysUtils mInstance;
    private Adapter adapter;
    private List<NotificationDaysBean> list = new ArrayList<>();
    private onClickListener clickListener;
    /**
     * Index of the row to tick; -1, the starting value, ticks no row.
     */
    private int pos = -1;

    private NotificationDaysUtils() {
    }

    public static NotificationDaysUtils getDialogUtils() {
        if (mInstance == null) {
            mInstance = new NotificationDaysUtils();
        }
        return mInstance;
    }

    public void onRecycled() {
        mInstance = null;
    }

    public interface onClickListener<T> {
        public void onClick(int type, T t);
    }

    public void initStatusPopWindow(Context mContext, onClickListener clickListener) {
        // Clearing first means a repeated init call rebuilds the same four entries instead of
        // adding four more.
        list.clear();
        this.clickListener = clickListener;
        // Codes run from 0 ("当天提醒", remind on the day) to 3 ("提前3天", three days ahead).
        list.add(new NotificationDaysBean(0, "当天提醒"));
        list.add(new NotificationDaysBean(1, "提前1天"));
        list.add(new NotificationDaysBean(2, "提前2天"));
        list.add(new NotificationDaysBean(3, "提前3天"));
        // Reuses the permission list layout, including its rv_lug RecyclerView.
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pup_lug, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setOutsideTouchable(true); // 设置外部可触摸
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);  //设置显示隐藏动画


        RecyclerView rv_lug = popupView.findViewById(R.id.rv_lug);

        rv_lug.setLayoutManager(new LinearLayoutManager(mContext));
        rv_lug.setAdapter(adapter = new Adapter());
        adapter.setNewData(list);

    }

    public void showPopupWindow(View clickView, int id) {
        // Set before notifyDataSetChanged so that convert sees the new value on rebind; this runs
        // even when the call ends up closing the popup.
        pos = id;
        adapter.notifyDataSetChanged();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            int[] position = new int[2];
            clickView.getLocationOnScreen(position);
            popupWindow.showAtLocation(clickView, Gravity.NO_GRAVITY, position[0], position[1] + clickView.getHeight()); // 向下
        }
    }

    private class Adapter extends BaseQuickAdapter<NotificationDaysBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_pup_notification);
        }


        @Override
        protected void convert(BaseViewHolder helper, NotificationDaysBean item) {
            ImageView iv_select = helper.getView(R.id.iv_select);
            // For example, pos 2 ticks the third row ("提前2天"); setImageResource(0) clears the icon
            // on every other row.
            if (pos == helper.getAdapterPosition()) {
                iv_select.setImageResource(R.mipmap.icon_select_dui_logo);
            } else {
                iv_select.setImageResource(0);
            }
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(item.getName());


            helper.itemView.setOnClickListener(v -> {
                // Reports type 0 with the tapped row's bean; the listener reads the day code from
                // the bean.
                clickListener.onClick(0, item);
                popupWindow.dismiss();
            });
        }
    }
}
