/*
 * Final step of account cancellation: the user must type an exact fixed phrase into edit_content,
 * and only a match dismisses the dialog and reports type 1 to ItemClickCallBackCommit. Empty input
 * and a wrong phrase each show their own toast and leave the dialog open. initView looks the views
 * up by id, which only works because onCreate sets the layout first.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.utils.ToastUtils;

public class CancelAccountCommitDialog extends Dialog {

    private Context mContext;
    private TextView tvCancelCommit;
    private TextView tvCancel;
    private EditText editContent;

    private ItemClickCallBackCommit itemClickCallBack;

    public ItemClickCallBackCommit getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBackCommit itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }


    public CancelAccountCommitDialog(Context context) {
        super(context, R.style.myDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before initView, because findViewById there needs this layout in place.
        setContentView(R.layout.dialog_cancel_account_commit);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);

        Window dialogWindow = this.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Full display width, e.g. 1080 pixels on a 1080-pixel-wide screen.
        lp.width = (int) (d.getWidth() * 1); // 宽度为屏幕宽度
        window.setAttributes(lp);

        setCancelable(false);

        initView();
    }

    private void initView() {
        tvCancelCommit = findViewById(R.id.tv_cancel_commit);
        tvCancel = findViewById(R.id.tv_cancel);
        editContent = findViewById(R.id.edit_content);

        tvCancel.setOnClickListener(v -> dismiss());

        tvCancelCommit.setOnClickListener(v -> {
            // The empty check comes first, so blank input gets its own prompt instead of the
            // mismatch message.
            if (TextUtils.isEmpty(editContent.getText().toString())) {
                ToastUtils.showToast(mContext, "请输入确认文字");
            } else {
                // The comparison is exact with no trimming, so a leading or trailing space counts
                // as a mismatch.
                if (editContent.getText().toString().equals("我已知晓风险并确认注销")) {
                    if (itemClickCallBack != null) {
                        // The dialog is dismissed before the listener runs; with no callback set,
                        // even a correct phrase leaves it open.
                        dismiss();
                        itemClickCallBack.itemClickCallBackCommit(1);
                    }
                } else {
                    ToastUtils.showToast(mContext, "确认文字错误，请检查后重新输入");
                }
            }
        });
    }

    public interface ItemClickCallBackCommit {
        void itemClickCallBackCommit(int type);
    }
}
