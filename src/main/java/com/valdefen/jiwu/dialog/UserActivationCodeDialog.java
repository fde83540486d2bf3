/*
 * Bottom dialog with a single text field for entering a code, with the soft keyboard opened on
 * that field. onCreate inflates the layout through view binding, sizes the window to the screen
 * width and asks for the keyboard to be visible. initView focuses the field and wires the buttons.
 * Commit passes the trimmed text to the ItemClickCallBackCode callback and closes, or shows an
 * inline error when the field is blank.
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
import android.view.inputmethod.InputMethodManager;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.databinding.DialogActivationCodeBinding;
import com.valdefen.jiwu.utils.TextUtils;

public class UserActivationCodeDialog extends Dialog {
    private DialogActivationCodeBinding binding;
    /**
     * 外部获取点击回调
     */
    private ItemClickCallBackCode itemClickCallBack;
    private Context mContext;

    public ItemClickCallBackCode getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBackCode itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public interface ItemClickCallBackCode {
        void ItemClickCallBackCode(String type);
    }

    public UserActivationCodeDialog(Context context) {
        super(context, R.style.myDialog);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_activation_code, null);
        setContentView(view);
        // Bound to the same inflated view that was passed to setContentView, so binding refers to
        // the views on screen.
        binding = DialogActivationCodeBinding.bind(view);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogFadeAnimation);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Asks the window to show the keyboard; initView also requests it directly for the field.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager windowManager = getWindow().getWindowManager();
        Display d = windowManager.getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1); //宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
        initView();

    }

    private void initView() {
        binding.editCode.requestFocus();
        // Posted so that showSoftInput runs after the focused field has been attached and laid
        // out.
        binding.editCode.post(() -> {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(binding.editCode, InputMethodManager.SHOW_IMPLICIT);  // 主动弹出键盘
            }
        });
        binding.tvClose.setOnClickListener(view -> dismiss());
        binding.tvCommit.setOnClickListener(view -> {
            // Whitespace-only input counts as empty: it shows the error on the field and keeps the
            // dialog open.
            if (TextUtils.isEmpty(binding.editCode.getText().toString().trim())) {
                binding.editCode.setError("请输入正确的验证码");
                return;
            }
            // After a valid entry the dialog closes only when a callback is set; with none, commit
            // leaves it open.
            if (itemClickCallBack != null) {
                itemClickCallBack.ItemClickCallBackCode(binding.editCode.getText().toString().trim());
                dismiss();
            }

        });
        binding.tvClose.setOnClickListener(view -> dismiss());
    }
}
