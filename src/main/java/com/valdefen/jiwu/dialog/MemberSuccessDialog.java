/*
 * Shows a centred, full-screen-width confirmation dialog whose layout comes from view binding; its
 * only interaction closes it when the commit area is tapped. All setup runs in onCreate, so the
 * binding and window sizing exist only once the dialog is first shown.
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

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.databinding.DialogMemberSuccessBinding;

public class MemberSuccessDialog extends Dialog {
    private Context mContext;
    private DialogMemberSuccessBinding binding;

    public ItemClickCallBack getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    private ItemClickCallBack itemClickCallBack;

    public MemberSuccessDialog(Context context) {
        super(context, R.style.myDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and then passed to setContentView, so the binding
        // is made from that same root view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_member_success, null);
        setContentView(view);
        binding = DialogMemberSuccessBinding.bind(view);
        //获取对话框所在的窗体
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        //获取屏幕宽、高用
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        //宽度设置为全屏
        p.width = (int) (d.getWidth() * 1.0);
        //设置生效
        dialogWindow.setAttributes(p);
        // Because the dialog is cancelable, the back key also closes it, besides the commit area.
        setCancelable(true);
        initView();
        // A tap on the commit area only dismisses the dialog.
        binding.llCommit.setOnClickListener(view1 -> {
            dismiss();
        });

    }

    private void initView() {

    }



    public interface ItemClickCallBack {
        void itemClickCallBack(int id);
    }
}
