/*
 * Lets the user pick one string from a two-column grid in a non-cancelable sheet at the bottom of
 * the screen, then returns the chosen index. The field pos holds the selection. The constructor
 * seeds it, tapping a cell sets it to that cell's position, and clear sets it to -1. Every change
 * rebinds all cells, so only the cell whose position equals pos is highlighted. Commit dismisses
 * the sheet and passes pos to the callback.
 */
package com.valdefen.jiwu.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.utils.GlobalColorManager;

import java.util.List;

public class HomeSortDialog extends Dialog {
    private Context mContext;
    private TextView tvClose;
    private TextView tv_clear;
    private TextView tv_commit;
    private RecyclerView rvClass;
    private List<String> list;
    private Adapter adapter;
    /**
     * Current selection index, with -1 meaning none. A value outside the list simply highlights no
     * cell.
     */
    private int pos;

    private ItemClickCallBackSoft itemClickCallBack;

    public ItemClickCallBackSoft getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBackSoft itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public interface ItemClickCallBackSoft {
        void ItemClickCallBackSoft(int pos);//返回选中的位置，-1 为未选中
    }

    public HomeSortDialog(@NonNull Context context, List<String> list, int pos) {
        super(context, R.style.myDialog);
        this.mContext = context;
        this.list = list;
        this.pos = pos;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_sort);

        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogFadeAnimation);
        dialogWindow.setGravity(Gravity.BOTTOM);// 显示在底部
        WindowManager m = this.getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();// 获取屏幕宽、高用
        WindowManager.LayoutParams p = this.getWindow().getAttributes();// 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1);// 宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
        // Back presses and outside taps are ignored; only close, or commit with a callback set,
        // dismisses the sheet.
        this.setCancelable(false);

        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        tvClose = findViewById(R.id.tv_close);
        rvClass = findViewById(R.id.rv_class);
        tv_clear = findViewById(R.id.tv_clear);
        tv_commit = findViewById(R.id.tv_commit);

        tvClose.setOnClickListener(v -> {
            dismiss();
        });
        tv_commit.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext, 30));
        // Two cells per row.
        rvClass.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvClass.setAdapter(adapter = new Adapter());
        adapter.setNewData(list);
        tv_clear.setOnClickListener(v -> {
            // -1 matches no adapter position, so the full rebind removes the highlight from every
            // cell.
            pos = -1;
            adapter.notifyDataSetChanged();
        });
        tv_commit.setOnClickListener(v -> {
            // Without a callback, commit does nothing and the sheet stays open. With one, the
            // sheet is dismissed before the callback receives pos.
            if (itemClickCallBack != null) {
                dismiss();
                itemClickCallBack.ItemClickCallBackSoft(pos);
            }
        });
    }


    public List<String> getList() {
        return list;
    }

    /**
     * adapter is created in initView, so this works only after onCreate has run. pos is not reset:
     * with pos 1, item 1 of the new list becomes highlighted.
     */
    public void setList(List<String> list) {
        this.list = list;
        adapter.setNewData(list);
    }

    private class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_home_sort);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tv_title = helper.getView(R.id.tv_title);
            tv_title.setText(item);
            // Compares against the position at bind time, so each rebind re-derives the highlight
            // from the shared pos.
            if (pos == helper.getAdapterPosition()) {
                tv_title.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext, 8));
                tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                tv_title.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f6f6f6_8));
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_454545));
            }
            helper.itemView.setOnClickListener(v -> {
                // Reads the position at tap time rather than capturing it at bind time, so it
                // stays correct after rebinding. notifyDataSetChanged then moves the highlight to
                // the tapped cell.
                pos = helper.getAdapterPosition();
                notifyDataSetChanged();
            });

        }
    }
}
