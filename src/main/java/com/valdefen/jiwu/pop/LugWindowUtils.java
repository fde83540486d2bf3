/*
 * Shows a dropdown list of two permission choices in a shared popup and reports the chosen
 * PermissionBean to a listener. initStatusPopWindow adds the two entries to the caller's list,
 * inflates the layout and binds that list to a RecyclerView adapter. showPopupWindow opens the
 * popup beneath a view, or closes it if it is already open. Row clicks use the listener and popup
 * stored by initStatusPopWindow, so that method must run before any row can be tapped.
 */
package com.valdefen.jiwu.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.bean.PermissionBean;

import java.util.List;

public class LugWindowUtils {
    private PopupWindow popupWindow;
    private View popupView;
    private static LugWindowUtils mInstance;
    private Adapter adapter;
    private List<PermissionBean> list;
    /**
     * Stored so the adapter's row click handlers can reach it after initStatusPopWindow returns.
     */
    private onClickListener clickListener;

    private LugWindowUtils() {
    }

    public static LugWindowUtils getDialogUtils() {
        if (mInstance == null) {
            mInstance = new LugWindowUtils();
        }
        return mInstance;
    }

    public void onRecycled() {
        mInstance = null;
    }

    public interface onClickListener<T> {
        public void onClick(int type, int arg, T t);
    }

    public void initStatusPopWindow(Context mContext, List<PermissionBean> list, onClickListener clickListener) {
        this.list = list;
        this.clickListener = clickListener;
        // Adds code 1 ("仅可查看", view only) and code 2 ("查看编辑", view and edit) to the list object
        // the caller passed; that same object then feeds the adapter.
        list.add(new PermissionBean(1, "仅可查看"));
        list.add(new PermissionBean(2, "查看编辑"));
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
        // Binds the rows to the caller's list, which now ends with the two entries added above.
        adapter.setNewData(list);

    }

    /**
     * Toggle: an open popup is closed; otherwise the popup opens with its top-left at the
     * bottom-left corner of clickView, in screen coordinates.
     */
    public void showPopupWindow(View clickView) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            int[] position = new int[2];
            clickView.getLocationOnScreen(position);
            popupWindow.showAtLocation(clickView, Gravity.NO_GRAVITY, position[0], position[1] + clickView.getHeight()); // 向下
        }
    }

    private class Adapter extends BaseQuickAdapter<PermissionBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_pup_lug);
        }


        @Override
        protected void convert(BaseViewHolder helper, PermissionBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(item.getName());

            // Every row passes type 0 and arg 1, so the listener can only tell the choices apart
            // by the bean it receives.
            helper.itemView.setOnClickListener(v -> {
                clickListener.onClick(0, 1, item);
                popupWindow.dismiss();
            });
        }
    }
}
