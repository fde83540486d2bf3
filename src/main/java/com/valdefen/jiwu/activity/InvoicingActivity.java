/*
 * Lets the user request an invoice for the order passed in through the intent extra "recordsBean",
 * with either a company title (selectType 1) or a personal title (selectType 2). Tapping an option
 * row updates selectType, swaps the selected icon and shows the matching input section. Each text
 * field has a watcher that shows or hides its clear button. On submit, the form is checked, built
 * into an OkHttp FormBody and posted to HttpApi.INVOICING while a loading dialog is shown. Success
 * closes the screen, and failure or error shows the returned message. selectType is the only state
 * shared between the option listeners and the submit handler.
 */
package com.valdefen.jiwu.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.OrderRecordsListBean;
import com.valdefen.jiwu.databinding.ActivityInvoicingBinding;
import com.valdefen.jiwu.dialog.CustomloadingDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.utils.ClickHelper;
import com.valdefen.jiwu.utils.ToastUtils;

import okhttp3.FormBody;

public class InvoicingActivity extends BaseActivity {
    private ActivityInvoicingBinding binding;
    /**
     * Order being invoiced, read from the intent in onCreate. initView reads its amount and order
     * number, so it must be set before initView runs.
     */
    private OrderRecordsListBean.ListDTO recordsBean;
    /**
     * 1 means company title and 2 means personal title. It starts at 1 to match the first option
     * being pre-selected in initView.
     */
    private int selectType = 1;
    /**
     * Created once in onCreate and shown only while the submit request is in flight.
     */
    private CustomloadingDialog customloadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoicingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        customloadingDialog = new CustomloadingDialog(this);
        // Cast to the serializable DTO the caller put under "recordsBean".
        recordsBean = (OrderRecordsListBean.ListDTO) getIntent().getSerializableExtra("recordsBean");
        initView();
        //注册背景颜色
        registerBackgroundColorViewBg(binding.rlAll, 0f);
    }


    private void initView() {
        binding.rlClose.setOnClickListener(v -> finish());
        // Marks the company option selected at start so the screen agrees with the initial
        // selectType of 1.
        binding.ivSelect1.setSelected(true);
        // Choosing company shows the company name and tax number section and hides the personal
        // name row. The second option does the reverse.
        binding.llSelect1.setOnClickListener(v -> {
            selectType = 1;
            binding.ivSelect1.setSelected(true);
            binding.ivSelect2.setSelected(false);
            binding.llCommpany.setVisibility(View.VISIBLE);
            binding.rlPerson.setVisibility(View.GONE);
        });
        binding.llSelect2.setOnClickListener(v -> {
            selectType = 2;
            binding.ivSelect1.setSelected(false);
            binding.ivSelect2.setSelected(true);
            binding.llCommpany.setVisibility(View.GONE);
            binding.rlPerson.setVisibility(View.VISIBLE);
        });
        binding.tvPrice.setText(recordsBean.getAmount());
        binding.tvOrderNo.setText(recordsBean.getOrder_no());
        binding.editCommpanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides both the clear icon and its parent container, and any text
                // shows them again. The clear icon's setText("") triggers this watcher, so tapping
                // it also hides the icon.
                if (s.toString().equals("")) {
                    binding.ivCommpanyClear.setVisibility(View.GONE);
                    ((View) binding.ivCommpanyClear.getParent()).setVisibility(View.GONE);
                } else {
                    binding.ivCommpanyClear.setVisibility(View.VISIBLE);
                    ((View) binding.ivCommpanyClear.getParent()).setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivCommpanyClear.setOnClickListener(v -> {
            binding.editCommpanyName.setText("");
        });
        // Same show and hide pattern for the tax number field.
        binding.editCommpanyNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) {
                    binding.ivCommpanyNoClear.setVisibility(View.GONE);
                    ((View) binding.ivCommpanyNoClear.getParent()).setVisibility(View.GONE);
                } else {
                    binding.ivCommpanyNoClear.setVisibility(View.VISIBLE);
                    ((View) binding.ivCommpanyNoClear.getParent()).setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivCommpanyNoClear.setOnClickListener(v -> {
            binding.editCommpanyNo.setText("");
        });
        // Same pattern for the personal name field, and the email watcher follows it as well.
        binding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) {
                    binding.ivNameClear.setVisibility(View.GONE);
                    ((View) binding.ivNameClear.getParent()).setVisibility(View.GONE);
                } else {
                    binding.ivNameClear.setVisibility(View.VISIBLE);
                    ((View) binding.ivNameClear.getParent()).setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivNameClear.setOnClickListener(v -> {
            binding.editName.setText("");
        });
        binding.editEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) {
                    binding.ivEmailClear.setVisibility(View.GONE);
                    ((View) binding.ivEmailClear.getParent()).setVisibility(View.GONE);
                } else {
                    binding.ivEmailClear.setVisibility(View.VISIBLE);
                    ((View) binding.ivEmailClear.getParent()).setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivEmailClear.setOnClickListener(v -> {
            binding.editEmail.setText("");
        });
        binding.llAdd.setOnClickListener(v -> {
            // Returns early on a fast repeated tap, so one press cannot send the request twice.
            if (ClickHelper.isFastDoubleClick()) return;
            // Fields common to both title types go in first. title_type is sent as the text "1" or
            // "2".
            FormBody.Builder builder = new FormBody.Builder()
                    .add("out_trade_no", recordsBean.getOrder_no())
                    .add("title_type", "" + selectType)
                    .add("amount", recordsBean.getAmount());
            // Checks run in order and stop at the first missing value, each with its own toast.
            // Values are trimmed, so whitespace-only input counts as empty. Example: company
            // selected, name filled and tax number blank shows "请填写公司税号", and no request is sent.
            if (selectType == 1) {
                if (TextUtils.isEmpty(binding.editCommpanyName.getText().toString().trim())) {
                    ToastUtils.showToast(this, "请填写公司名称");
                    return;
                }
                if (TextUtils.isEmpty(binding.editCommpanyNo.getText().toString().trim())) {
                    ToastUtils.showToast(this, "请填写公司税号");
                    return;
                }
                builder.add("company_name", binding.editCommpanyName.getText().toString().trim());
                builder.add("tax_no", binding.editCommpanyNo.getText().toString().trim());
            } else if (selectType == 2) {
                if (TextUtils.isEmpty(binding.editName.getText().toString().trim())) {
                    ToastUtils.showToast(this, "请填写姓名");
                    return;
                }
                builder.add("personal_name", binding.editName.getText().toString().trim());
            }
            // Email is required for both title types and is checked after the type-specific
            // fields.
            if (TextUtils.isEmpty(binding.editEmail.getText().toString().trim())) {
                ToastUtils.showToast(this, "请填写邮箱");
                return;
            }
            // The extra notes field is optional and is sent trimmed, possibly as an empty string.
            builder.add("extra_info", binding.editContent.getText().toString().trim());
            builder.add("email", binding.editEmail.getText().toString().trim());
            // The dialog is shown only after all checks pass, and every callback path dismisses
            // it.
            customloadingDialog.show();
            OkHttpManager.getInstance().doPost(HttpApi.INVOICING, HttpApi.INVOICING_ID, builder.build(), this, new ResponseCallBack() {
                @Override
                public void onSucceed(String object, int tag) {
                    customloadingDialog.dismiss();
                    ToastUtils.showToast(InvoicingActivity.this, "提交成功");
                    // Closing the screen on success returns the user to the previous screen.
                    finish();
                }

                @Override
                public void onFail(int codeId, String strMsg) {
                    // onFail and onError both show the message passed in and leave the form as
                    // entered, so the user can submit again.
                    ToastUtils.showToast(InvoicingActivity.this, strMsg);
                    customloadingDialog.dismiss();
                }

                @Override
                public void onError(int requestType, String strMsg) {
                    ToastUtils.showToast(InvoicingActivity.this, strMsg);
                    customloadingDialog.dismiss();
                }
            });
        });
    }
}
