/*
 * Lazily creates one shared DialogUtils and uses it to show a share bottom sheet with two targets.
 * Each target passes its view id and a string tag to the caller's listener and then dismisses the
 * sheet. onRecycled clears the shared instance, so the next getDialogUtils call builds a new one.
 */
package com.valdefen.jiwu.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valdefen.jiwu.R;

public class DialogUtils {
    private static final String TAG = "DialogUtils";
    private static DialogUtils mInstance;

    private DialogUtils() {}

    public static DialogUtils getDialogUtils() {
        if (mInstance == null) {
            // The instance is created on the first call, or on the first call after onRecycled has
            // set it back to null.
            mInstance = new DialogUtils();
        }
        return mInstance;
    }

    // 回收单例
    public void onRecycled() {
        mInstance = null;
    }

    /**
     * 展开底部分享弹窗（wx / pyq）
     */
    public void initBottomDialogShare(Context mContext, onClickListener clickListener) {
        // The layout is inflated without a parent, and the dialog becomes its owner through
        // setContentView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_video_share, null);
        // 底部弹窗
        BottomSheetDialog bottomDialog = new BottomSheetDialog(mContext, R.style.myDialog);
        bottomDialog.setContentView(view);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();

        TextView iconClose = view.findViewById(R.id.icon_close);
        iconClose.setOnClickListener(v -> bottomDialog.dismiss());

        LinearLayout layoutWx = view.findViewById(R.id.layout_wx);
        LinearLayout layoutPyq = view.findViewById(R.id.layout_pyq);

        layoutWx.setOnClickListener(v -> {
            // The listener runs before dismiss, and it receives the tapped view, its id and the
            // tag "wx".
            clickListener.onClick(v, R.id.layout_wx, "wx");
            bottomDialog.dismiss();
        });


        layoutPyq.setOnClickListener(v -> {
            // Same order as the wx entry, but with the pyq id and the tag "pyq".
            clickListener.onClick(v, R.id.layout_pyq, "pyq");
            bottomDialog.dismiss();
        });


    }

    // 定义回调接口（适配不同参数类型）
    public interface onClickListener<T> {
        /**
         * Only String data is passed from initBottomDialogShare, so a listener used there gets
         * data of that type.
         */
        void onClick(View v, int id, T data);
    }

}
