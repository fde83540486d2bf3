/*
 * Shows a full-width, non-cancellable dialog whose commit button tries to open the bean's account
 * in QQ through a mqqopensdkapi URI. joinQQGroup reports whether an activity accepted that URI; on
 * false the click handler shows a toast saying QQ is missing or too old. The close icon is the
 * only way to dismiss.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.bean.AboutBottomIconBean;
import com.valdefen.jiwu.databinding.DialogAboutQqBinding;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.ToastUtils;

public class AboutQQDialog extends Dialog {
    private Context mContext;
    private DialogAboutQqBinding binding;
    private ItemClickCallBack itemClickCallBack;
    private AboutBottomIconBean aboutBottomIconBean ;
    public interface ItemClickCallBack {
        void itemClickCallBack(int num);
    }

    public ItemClickCallBack getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public AboutQQDialog(Context mContext, AboutBottomIconBean aboutBottomIconBean) {
        super(mContext, R.style.myDialog);
        this.mContext = mContext;
        // Read on every commit tap, so it must be non-null by then.
        this.aboutBottomIconBean = aboutBottomIconBean;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_about_qq, null);
        setContentView(inflate);
        binding = DialogAboutQqBinding.bind(inflate);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Window winDow = getWindow();
        Display display = winDow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = winDow.getAttributes();
        lp.width = (int) (display.getWidth() * 1);
        window.setAttributes(lp);
        // Back press and outside touches are ignored; only ivClose dismisses.
        setCancelable(false);
        initView();
        binding.tvCommit.setBackground(GlobalColorManager.getSelectedColorToDrawable(mContext,(float)30));
        binding.tvCommit.setOnClickListener(v -> {
                    // A false return means no app handled the URI; the dialog stays open either
                    // way.
                    if (!joinQQGroup(aboutBottomIconBean.getAccount())) {
                        ToastUtils.showToast(mContext, "未安装QQ或安装的QQ版本不支持");
                    }
                }
        );
    }


    private void initView() {
        binding.ivClose.setOnClickListener(v -> dismiss()
        );
    }

    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // key is appended unencoded after the percent-encoded k= parameter, so it becomes the tail
        // of the embedded URL.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
