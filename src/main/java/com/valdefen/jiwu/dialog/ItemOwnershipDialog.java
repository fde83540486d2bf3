/*
 * Shows a non-cancelable bottom sheet that lists ownership strings vertically, one row per string
 * using the item_ownership layout, and it closes only through its close button. The list is kept
 * from construction and handed to the adapter in onCreate, and the callback interface carries a
 * chosen ownership string to the caller.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.databinding.DialogItemOwnershipBinding;

import java.util.List;

public class ItemOwnershipDialog extends Dialog {
    private Context mContext;
    private List<String> list;
    private int pos;
    private DialogItemOwnershipBinding binding;
    private ItemOwnershipDialog.Adapter adapter;
    private ItemOwnershipDialog.ItemClickCallBackOwnership itemClickCallBack;

    public ItemOwnershipDialog.ItemClickCallBackOwnership getItemClickCallBack() {
        return itemClickCallBack;
    }

    /**
     * The list is not read until onCreate, so changes made to it before the dialog is first shown
     * appear in the rows.
     */
    public ItemOwnershipDialog(Context context, List<String> list,int postion) {
        super(context, R.style.myDialog);
        mContext = context;
        this.list = list;
        this.pos = postion;
    }

    public void setItemClickCallBack(ItemOwnershipDialog.ItemClickCallBackOwnership itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_item_ownership, null);
        setContentView(view);
        binding = DialogItemOwnershipBinding.bind(view);
        Window window = getWindow();
        window.setWindowAnimations(R.style.DialogFadeAnimation);
        window.setGravity(Gravity.BOTTOM);
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕显示
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取窗口属性
        // Full display width with bottom gravity makes the dialog a sheet along the bottom edge.
        p.width = (int) (d.getWidth() * 1); // 宽度为屏幕宽度
        window.setAttributes(p);
        // Back and outside touches are ignored; only the close button dismisses it.
        setCancelable(false);
        initView();
    }

    private void initView() {
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.rvOwnership.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvOwnership.setAdapter(adapter = new ItemOwnershipDialog.Adapter());
        adapter.setNewData(list);
    }

    private class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_ownership);
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
        }
    }
    public interface ItemClickCallBackOwnership {
        void ItemClickCallBackOwnership(String ownership);
    }
}
