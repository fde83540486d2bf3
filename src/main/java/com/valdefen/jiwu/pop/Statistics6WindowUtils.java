/*
 * Builds and toggles a small popup list of four range choices shown under a tapped view. The
 * shared instance from getDialogUtils needs initStatusPopWindow first. That call appends the
 * labels to the caller's list, inflates the layout, sets up the window and binds the list to a row
 * adapter. showPopupWindow opens the window under the anchor, or closes it if already open.
 * Tapping a row sends its label to the stored listener, then closes the window.
 */
package com.valdefen.jiwu.pop;

import android.content.Context;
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

import java.util.List;

public class Statistics6WindowUtils {
    private static Statistics6WindowUtils mInstance;
    private PopupWindow popupWindow;//声明一个弹窗对象
    private View popupView;
    private List<String> list;//列表
    private Adapter adapter;//列表适配器
    private onClickListener clickListener;

    private Statistics6WindowUtils() {

    }

    public static Statistics6WindowUtils getDialogUtils() {
        if (mInstance == null)
            mInstance = new Statistics6WindowUtils();
        return mInstance;
    }

    //将实例化对象置空
    public void onRecycled() {
        mInstance = null;
    }

    public void initStatusPopWindow(Context mContext, List<String> list, onClickListener clickListener) {
        this.list = list;
        this.clickListener = clickListener;
        // Appending means the caller's list holds these four labels afterwards, and a list reused
        // for a second call would show them twice.
        list.add("全部");
        list.add("今年");
        list.add("本月");
        list.add("最近");

        //获取弹窗布局
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pup_lug, null);

        // The window wraps its content, so its size follows the list rows.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //使其聚集
        popupWindow.setFocusable(true);
        //设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        //设置弹窗动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        RecyclerView recyclerView = popupView.findViewById(R.id.rv_lug);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter field is assigned inline and then fed the list, so the rows show the list as
        // it stands here, with the four labels at its end.
        recyclerView.setAdapter(adapter = new Adapter());
        adapter.setNewData(list);
    }

    /**
     * 显示弹窗
     */
    public void showPopupWindow(View v) {
        // Depends on initStatusPopWindow having set popupWindow; when it is already showing, the
        // call only closes it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            //获得v的位置
            int[] location = new int[2];
            // The popup's top edge goes at the anchor's screen y plus its height, e.g. y=200 and
            // height 80 give 280.
            v.getLocationOnScreen(location);
            //让弹窗显示在v的下方
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] + v.getHeight());
        }
    }

    public interface onClickListener<T> {
        /**
         * 条目点击事件
         */
        void onClick(int type, int index, T t);
    }

    private class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_pup_lug);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ((TextView) helper.getView(R.id.tv_name)).setText(item);
            helper.itemView.setOnClickListener(view -> {
                // The index is the position of the tapped row in the list.
                clickListener.onClick(0, helper.getAdapterPosition(), item);
                // Dismissal follows the callback, so the listener runs while the window is still
                // open.
                popupWindow.dismiss();
            });
        }
    }
}
