/*
 * Shows a non-cancelable bottom sheet of purchase methods in a three-column grid, with each cell
 * labelled by its method name. Tapping a cell passes that method to the callback and then closes
 * the sheet; without a callback set, taps do nothing. The list given at construction is handed to
 * the adapter in onCreate, and the close button is the only other way out.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.bean.ItemMethodBean;
import com.valdefen.jiwu.databinding.DialogPurchaseMethodBinding;

import java.util.List;

public class ItemPurchaseMethodDialog extends Dialog {
    private Context mContext;
    private List<ItemMethodBean> list;
    private int pos;
    private DialogPurchaseMethodBinding binding;
    private Adapter adapter;
    private ItemClickCallBackSoft itemClickCallBack;

    public ItemClickCallBackSoft getItemClickCallBack() {
        return itemClickCallBack;
    }

    /**
     * The list is read only when the dialog is first created, so it can still be changed before
     * show is called.
     */
    public ItemPurchaseMethodDialog(Context context, List<ItemMethodBean> list,int postion) {
        super(context, R.style.myDialog);
        mContext = context;
        this.list = list;
        this.pos = postion;
    }

    public void setItemClickCallBack(ItemClickCallBackSoft itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_purchase_method, null);
        setContentView(view);
        binding = DialogPurchaseMethodBinding.bind(view);
        Window window = getWindow();
        window.setWindowAnimations(R.style.DialogFadeAnimation);
        window.setGravity(Gravity.BOTTOM);
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕显示
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取窗口属性
        p.width = (int) (d.getWidth() * 1); // 宽度为屏幕宽度
        window.setAttributes(p);
        // Back and outside touches are ignored, so the sheet ends only by picking a method or
        // tapping close.
        setCancelable(false);
        initView();
    }

    private void initView() {
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
        });
        // Three cells per row, so seven methods fill rows of 3, 3 and 1.
        binding.rvMethod.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvMethod.setAdapter(adapter = new Adapter());
        adapter.setNewData(list);
    }
    /**
     * Receives the picked method while the dialog is still showing, just before it is dismissed.
     */
    public interface ItemClickCallBackSoft {
        void ItemClickCallBackSoft(ItemMethodBean method);
    }
    private class Adapter extends BaseQuickAdapter<ItemMethodBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_purchase_method);
        }
        @Override
        protected void convert(BaseViewHolder helper, ItemMethodBean item)
        {
            TextView tvTitle=helper.getView(R.id.tv_title);
            tvTitle.setText(item.getName());
            // With no callback set, a tap neither reports nor dismisses, so the sheet stays open
            // until close is tapped.
            helper.itemView.setOnClickListener(v -> {
                if(itemClickCallBack!=null){
                    itemClickCallBack.ItemClickCallBackSoft(item);
                    dismiss();
                }
            });
        }
    }
}
