/*
 * Shows a bottom login sheet that the back key cannot dismiss. The main login button depends on
 * the agreement toggle: when it is on, the caller gets type 1 and the sheet closes. When it is
 * off, a LoginAgreementDialog opens with this sheet as its callback, and a type-1 answer from it
 * produces the same notification and dismissal. A text link shows or hides the extra login
 * options, and the phone-code icon replaces this sheet with a PhoneNumberLoginDialog.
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
import com.valdefen.jiwu.databinding.DialogWxLoginBinding;
import com.valdefen.jiwu.utils.ToastUtils;

public class WxLoginDialog extends Dialog implements LoginAgreementDialog.ItemClickCallBack1 {
    private DialogWxLoginBinding binding;
    private Context mContext;
    private ItemClickCallBackSoft itemClickCallBack;
    /**
     * Starts false, so the first tap on tvOtherWays shows llAllLogin and the next one hides it
     * again.
     */
    private boolean isShowAllLogin = false;

    /**
     * Flipped together with the selected state of ivAgreement, so the checkbox image and this flag
     * always match.
     */
    private boolean isAgreement = false;
    private LoginAgreementDialog loginAgreementDialog;
    private PhoneNumberLoginDialog phoneNumberLoginDialog;
    public ItemClickCallBackSoft getItemClickCallBack() {
        return itemClickCallBack;
    }

    public WxLoginDialog(Context context) {
        super(context, R.style.myDialog);
        mContext = context;
    }

    public void setItemClickCallBack(ItemClickCallBackSoft itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view  = LayoutInflater.from(mContext).inflate(R.layout.dialog_wx_login, null);
        setContentView(view);
        binding = DialogWxLoginBinding.bind(view);
        Window window =getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogFadeAnimation);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (display.getWidth() * 1.0);
        window.setAttributes(lp);
        setCancelable(false);
        initView();
    }

    private void initView() {

        binding.ivClose.setOnClickListener(v->dismiss());

        binding.llLogin.setOnClickListener(v->{
            // With the agreement already accepted, the caller is notified with type 1 and the
            // dialog closes.
            if(isAgreement){
                if(itemClickCallBack!=null){
                    itemClickCallBack.ItemClickCallBackSoft(1);
                }
                dismiss();
            }else {
                // Each tap without agreement builds a new agreement dialog, whose answer comes
                // back through itemClickCallBack1.
                loginAgreementDialog = new LoginAgreementDialog(mContext);
                loginAgreementDialog.setItemClickCallBack(this);
                loginAgreementDialog.show();
            }
        });

        // These two links only show a toast with their label text.
        binding.tvYhxy.setOnClickListener(v-> ToastUtils.showToast(mContext,"用户协议"));
        binding.tvYszc.setOnClickListener(v-> ToastUtils.showToast(mContext,"隐私政策"));
        binding.tvOtherWays.setOnClickListener(v-> {
            isShowAllLogin = !isShowAllLogin;
            if(isShowAllLogin){
                binding.llAllLogin.setVisibility(View.VISIBLE);
            }else {
                binding.llAllLogin.setVisibility(View.GONE);
            }
        });

        binding.ivPhoneLogin.setOnClickListener(v->{

        });
        binding.ivPhoneYzmLogin.setOnClickListener(v->{
            // The phone dialog is shown from the same context before this sheet is dismissed, and
            // no login callback is passed on to it.
            phoneNumberLoginDialog = new PhoneNumberLoginDialog(mContext);
            phoneNumberLoginDialog.show();
            dismiss();
        });
        binding.ivAgreement.setOnClickListener(v->{
            isAgreement = !isAgreement;
            binding.ivAgreement.setSelected(isAgreement);
        });
    }

    @Override
    public void itemClickCallBack1(int type) {
        // Only type 1 counts as acceptance, so any other type leaves this sheet open with
        // isAgreement unchanged.
        if(type==1){
            if(itemClickCallBack!=null){
                itemClickCallBack.ItemClickCallBackSoft(1);
            }
            dismiss();
        }
    }

    /**
     * This sheet only ever sends type 1, either from the direct login or after the agreement is
     * accepted.
     */
    public interface ItemClickCallBackSoft {
        void ItemClickCallBackSoft(int type);
    }
}
