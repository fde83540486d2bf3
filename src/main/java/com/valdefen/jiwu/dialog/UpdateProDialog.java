/*
 * Non-cancelable dialog on the same update layout that only displays progress. The constructor
 * looks up the views but wires no button listeners and leaves visibility as the layout defines it.
 * Callers set the texts with setTitle and setContent and push values through setProgressView;
 * closing the dialog is left to the caller.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valdefen.jiwu.R;

public class UpdateProDialog extends Dialog {
    private ProgressBar progressBar;
    private TextView progressText;

    private TextView tv_verson;
    private TextView desTxt;

    private String content;
    private String version;


    private LinearLayout ll_pro;
    private LinearLayout ll_btn;
    private TextView versionchecklib_failed_dialog_cancel;


    public DelAddressDialog.ItemClickCallBack getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(DelAddressDialog.ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    private Context mContext;

    /**
     * 外部获取点击回调
     */
    private DelAddressDialog.ItemClickCallBack itemClickCallBack;

    public interface ItemClickCallBack {
        void itemClickCallBack(int type);
    }

    public UpdateProDialog(Context context) {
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
        versionchecklib_failed_dialog_cancel = findViewById(R.id.versionchecklib_version_dialog_cancel);

    }


    /**
     * A String overload, so it fills the version text view rather than the window title.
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
     * Unlike UpdateDialog, this leaves ll_pro and ll_btn as they are and only reveals the bar and
     * its label; e.g. 75 is shown as 75%.
     */
    public void setProgressView(int progress) {
        if (progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
        }

        progressText.setText(progress + "%");

        progressBar.setProgress(progress);
    }

}
