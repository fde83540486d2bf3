/*
 * Shows a full-width, non-cancellable dialog for entering one line of text. The constructor's type
 * decides whether hint is a placeholder (type 1) or prefilled editable text (any other value).
 * Commit hands non-empty text to the ItemClickCallBackAdd and dismisses; empty text only raises a
 * toast. A TextWatcher keeps the clear icon, and its parent, visible only while the field has
 * text.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.databinding.DialogAddTextBinding;
import com.valdefen.jiwu.utils.ToastUtils;

public class AddTextDialog extends Dialog {
    private Context mContext;
    private DialogAddTextBinding binding;
    private ItemClickCallBackAdd itemClickCallBack;
    private String title,hint;
    private int type;

    public interface ItemClickCallBackAdd {
        void ItemClickCallBackAdd(String content);
    }

    public ItemClickCallBackAdd getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBackAdd itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public AddTextDialog(Context mContext,String title,String hint,int type) {
        super(mContext, R.style.myDialog);
        this.mContext = mContext;
        this.title = title;
        this.hint = hint;
        this.type = type;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_text, null);
        setContentView(inflate);
        binding = DialogAddTextBinding.bind(inflate);
        binding.tvTitle.setText(title);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Window winDow = getWindow();
        Display display = winDow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = winDow.getAttributes();
        lp.width = (int) (display.getWidth() * 1);
        window.setAttributes(lp);
        setCancelable(false);
        initView();
    }


    private void initView() {
        // This runs before the TextWatcher is attached, so prefilled text does not update the
        // clear icon; its starting visibility comes from the layout.
        if (type == 1){
            binding.etContent.setHint(hint);
        }else {
            binding.etContent.setText(hint);
        }
        // Closing dismisses without calling the callback.
        binding.tvClose.setOnClickListener(v -> {
                    dismiss();
                }
        );
        binding.tvCommit.setOnClickListener(v -> {
                    // TextUtils here is android.text.TextUtils, which checks length only, so
                    // whitespace-only input counts as content.
                    if (!TextUtils.isEmpty(binding.etContent.getText().toString())){
                        // The callback must be set before commit is tapped; a null one throws here
                        // and the dialog stays open.
                        itemClickCallBack.ItemClickCallBackAdd(binding.etContent.getText().toString());
                        dismiss();
                    }else {
                        ToastUtils.showToast(mContext,"请输入内容");
                    }
                }
        );
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // s is the field's own Editable, so both checks see the same text.
                if (TextUtils.isEmpty(binding.etContent.getText().toString()) || TextUtils.isEmpty(s.toString())){
                    binding.ivClear.setVisibility(View.GONE);
                    ((View) binding.ivClear.getParent()).setVisibility(View.GONE);
                }else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    ((View) binding.ivClear.getParent()).setVisibility(View.VISIBLE);
                }
            }
        });

        binding.ivClear.setOnClickListener(v -> {
                    // Clearing fires afterTextChanged with empty text, which hides the icon and
                    // its parent.
                    binding.etContent.setText("");
                }
        );
    }
}
