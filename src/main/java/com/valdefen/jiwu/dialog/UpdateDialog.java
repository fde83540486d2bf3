/*
 * Non-cancelable update prompt that starts with a button row and switches to a progress row once
 * progress is reported. The constructor inflates the layout, wires the confirm and cancel buttons
 * to an optional ItemClickCallBack, and hides the progress row. Callers fill in the texts with
 * setTitle and setContent, and can remove the cancel button with isForceUpdates. They then call
 * setProgressView to report progress, which hides the buttons; nothing here shows them again.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valdefen.jiwu.R;

public class UpdateDialog extends Dialog {
    private ProgressBar progressBar;
    private TextView progressText;

    private TextView tv_verson;
    private TextView desTxt;

    private String content;
    private String version;


    private LinearLayout ll_pro;
    private LinearLayout ll_btn;
    private TextView versionchecklib_failed_dialog_cancel;
    private TextView versionchecklib_version_dialog_commit;


    public ItemClickCallBack getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    private Context mContext;

    /**
     * 外部获取点击回调
     */
    private ItemClickCallBack itemClickCallBack;

    /**
     * Receives 1 for the confirm button and 2 for the cancel button.
     */
    public interface ItemClickCallBack {
        void itemClickCallBack(int type);
    }

    public UpdateDialog(Context context) {
        super(context, R.style.myDialog);
        setContentView(R.layout.dialog_update);
        mContext = context;
        // Back presses and outside taps do not close the dialog.
        setCancelable(false);
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.progressText);
        ll_pro = findViewById(R.id.ll_pro);
        ll_btn = findViewById(R.id.ll_btn);
        tv_verson = findViewById(R.id.tv_verson);
        desTxt = findViewById(R.id.desTxt);
        // Initial state: the buttons are shown and the progress row is hidden.
        ll_pro.setVisibility(View.GONE);
        ll_btn.setVisibility(View.VISIBLE);
        versionchecklib_failed_dialog_cancel = findViewById(R.id.versionchecklib_version_dialog_cancel);
        versionchecklib_version_dialog_commit = findViewById(R.id.versionchecklib_version_dialog_commit);
        versionchecklib_version_dialog_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no callback is set, confirm does nothing.
                if (null != itemClickCallBack)
                    itemClickCallBack.itemClickCallBack(1);
            }
        });

        versionchecklib_failed_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a callback is set, it decides whether to dismiss; without one, cancel
                // closes the dialog itself.
                if (null != itemClickCallBack)
                    itemClickCallBack.itemClickCallBack(2);
                else
                    dismiss();


            }
        }); // 设置点击回调
    }


    /**
     * Takes a String, so it overloads Dialog.setTitle(CharSequence) rather than overriding it, and
     * writes into the layout's version text view instead of the window title.
     */
    public void setTitle(String msg) {
        if (tv_verson != null)
            tv_verson.setText(msg);

    }

    public void setContent(String msg) {
        if (desTxt != null)
            desTxt.setText(msg);
    }


    /**
     * When true, the cancel button is removed; together with setCancelable(false), the dialog can
     * then only be closed by the caller.
     */
    public void isForceUpdates(boolean isForceUpdate) {
        if (isForceUpdate) {
            versionchecklib_failed_dialog_cancel.setVisibility(View.GONE);

        } else {
            versionchecklib_failed_dialog_cancel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Every call swaps the button row for the progress row, so after the first call the buttons
     * can no longer be tapped.
     */
    public void setProgressView(int progress) {
        ll_btn.setVisibility(View.GONE);
        ll_pro.setVisibility(View.VISIBLE);
        if (progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
        }

        // e.g. 42 is shown as 42%.
        progressText.setText(progress + "%");

        progressBar.setProgress(progress);
    }

}
