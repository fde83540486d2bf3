/*
 * Shows an update prompt that back presses and outside taps cannot close, and whose close control
 * can be hidden for mandatory updates. The commit button reports 1 through ItemClickCallBack and
 * then dismisses the dialog. The layout is inflated and bound in the constructor, so
 * isForceUpdates can be called before show. Window sizing and listeners are set up in onCreate.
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
import com.valdefen.jiwu.databinding.DialogShowUpdateBinding;
import com.valdefen.jiwu.utils.GlobalColorManager;

public class ShowUpdateDialog extends Dialog {
    private Context mContext;
    private ItemClickCallBack itemClickCallBack;

    private DialogShowUpdateBinding binding;

    public ItemClickCallBack getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public ShowUpdateDialog (Context context){
        super(context, R.style.myDialog);
        mContext = context;
        // Inflating here rather than in onCreate gives binding a value right after construction.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_show_update, null);
        setContentView(view);
        binding = DialogShowUpdateBinding.bind(view);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = null;
        dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Multiplying by 1.0 keeps the full display width.
        p.width = (int) (d.getWidth() * 1.0);
        dialogWindow.setAttributes(p);
        setCancelable(false);
        initView();
        binding.tvCommit.setBackground(GlobalColorManager.getSelectedColorToDrawable(mContext,30.0F));
    }
    /**
     * Passing true hides the close icon and its parent container. Commit then becomes the only way
     * out, because the dialog is not cancelable. Passing false shows both again.
     */
    public void isForceUpdates(boolean isForceUpdates){

        if (isForceUpdates){
            binding.ivClose.setVisibility(View.GONE);
            ((View) binding.ivClose.getParent()).setVisibility(View.GONE);
        }else {
            binding.ivClose.setVisibility(View.VISIBLE);
            ((View) binding.ivClose.getParent()).setVisibility(View.VISIBLE);
        }
    }
    private void initView() {

        // Closing dismisses the dialog without calling the callback.
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.tvCommit.setOnClickListener(view -> {
            if (itemClickCallBack != null){
                // The callback runs before dismiss here, the reverse of the order used in the
                // consent dialog.
                itemClickCallBack.itemClickCallBack(1);
            }
            dismiss();
        });

    }

    public interface ItemClickCallBack {
        void itemClickCallBack(int type);
    }
}
