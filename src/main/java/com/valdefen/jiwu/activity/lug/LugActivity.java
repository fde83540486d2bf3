/*
 * Lets the user share the current space through a server-issued invite code and join another space
 * with a code. The current ledger is read from the local database on a worker thread; once it
 * arrives, the code is requested for the chosen permission. Every permission change or refresh
 * asks for a new code. Joining posts the code to BIND_LEDGER and, on success, downloads that
 * ledger's data and hands it to ServerDataSaver.
 */
package com.valdefen.jiwu.activity.lug;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.databinding.ActivityLugBinding;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.ServerDataSaver;
import com.valdefen.jiwu.sqlite.entity.HuJiwuLedgerMemberEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuCostLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLedgerEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuWishEntity;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.StatusBarUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;

import okhttp3.FormBody;

/**
 * Match codes: shows the current space's code for the chosen share permission (copy, refresh),
 * and joins another space by the code a friend gave. A joined space is downloaded into the local
 * database right away.
 */
public class LugActivity extends BaseActivity {
    private ActivityLugBinding binding;
    /**
     * Null until the database read returns, and stays null when there is no current ledger;
     * getInviteCode does nothing then.
     */
    private LedgerWithPermission ledger;
    /**
     * 1 is view only, 2 is view and edit; sent as the permission parameter.
     */
    private int permission = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLugBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rlBar.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // The members of the space are listed in LugNewActivity, which opens this screen.
        binding.tvYqjl.setVisibility(View.GONE);
        binding.llLug.setVisibility(View.GONE);

        binding.rlClose.setOnClickListener(v -> finish());
        binding.tvView.setOnClickListener(v -> setPermission(1));
        binding.tvViewAndedit.setOnClickListener(v -> setPermission(2));
        binding.tvRefresh.setOnClickListener(v -> getInviteCode());
        // Copies whatever code is shown, which is empty until the first answer arrives.
        binding.llCopy.setOnClickListener(v -> LugNewActivity.copyCode(this, binding.tvMatchCode.getText().toString()));
        binding.tvLjppcy.setOnClickListener(v -> bindLedger());
        binding.tvLjppcy.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(this, 30));
        // Marks permission 1 before any code has loaded.
        showPermission();
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvLugName);

        // The member_id from preferences is 0 when unset, so the read may find no ledger.
        ThreadPoolManager.execute(() -> {
            LedgerWithPermission current = AppDatabase.getInstance(this).jiwuLedgerDao()
                    .getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
            runOnUiThread(() -> {
                // Assigned on the UI thread, where the buttons that call getInviteCode also run.
                ledger = current;
                if (ledger != null) {
                    binding.tvLugName.setText(ledger.getLedger().getLedgerName());
                    getInviteCode();
                }
            });
        });
    }

    /**
     * Each switch immediately requests a fresh code for the new permission.
     */
    private void setPermission(int permission) {
        this.permission = permission;
        showPermission();
        getInviteCode();
    }

    private void showPermission() {
        mark(binding.tvView, permission == 1);
        mark(binding.tvViewAndedit, permission == 2);
    }

    private void mark(TextView view, boolean selected) {
        if (selected) {
            view.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(this, 30));
            view.setTextColor(getResources().getColor(R.color.white));
        } else {
            // Unselected buttons get the plain white background and dark text.
            view.setBackground(getDrawable(R.drawable.bg_white_34));
            view.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    private void getInviteCode() {
        if (ledger == null) return;
        // For ledger 12 with permission 2 this gives "ledger_id=12&permission=2".
        String params = "ledger_id=" + ledger.getLedger().getLedgerId() + "&permission=" + permission;
        OkHttpManager.getInstance().doGet(HttpApi.GET_INVITE_CODE, HttpApi.GET_INVITE_CODE_ID, params, this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                // The code is shown as the server returned it.
                binding.tvMatchCode.setText(JSON.parseObject(object).getString("invite_code"));
            }

            @Override
            public void onError(int codeId, String strMsg) {
                ToastUtils.showToast(LugActivity.this, strMsg);
            }

            @Override
            public void onFail(int codeId, String message) {
                ToastUtils.showToast(LugActivity.this, message);
            }
        });
    }

    private void bindLedger() {
        String code = binding.etMatchCode.getText().toString().trim();
        // Input that is empty after trimming stops before any request.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, "请输入匹配码");
            return;
        }
        FormBody body = new FormBody.Builder().add("invite_code", code).build();
        OkHttpManager.getInstance().doPost(HttpApi.BIND_LEDGER, HttpApi.BIND_LEDGER_ID, body, this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                ToastUtils.showToast(LugActivity.this, "加入成功");
                // The field is cleared only on success, so a rejected code stays for editing.
                binding.etMatchCode.setText("");
                // getIntValue yields 0 when the answer has no ledger_id.
                downloadLedger(JSON.parseObject(object).getIntValue("ledger_id"));
            }

            @Override
            public void onError(int codeId, String strMsg) {
                ToastUtils.showToast(LugActivity.this, strMsg);
            }

            @Override
            public void onFail(int codeId, String message) {
                ToastUtils.showToast(LugActivity.this, message);
            }
        });
    }

    /**
     * Pulls the joined space's data as the home screen pulls the current one's and saves it, so
     * the space shows in the space lists.
     */
    private void downloadLedger(int ledgerId) {
        // The joined ledger's id travels in the query string together with the platform code.
        String params = "platform_code=Android&ledger_id=" + ledgerId + "&version=0";
        OkHttpManager.getInstance().doGet(HttpApi.SERVER_DOWNLOAD, HttpApi.SERVER_DOWNLOAD_ID, params, this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                // An empty body or "[]" means there is nothing to save.
                if (TextUtils.isEmpty(object) || object.equals("[]")) return;
                JSONObject data = JSON.parseObject(object);
                // Each table arrives as a JSON array string under its own key and is parsed into
                // its entity list; the ten lists and the ledger id go to saveAllServerData
                // together.
                new ServerDataSaver(LugActivity.this).saveAllServerData(
                        JSON.parseArray(data.getString("ledger"), JiwuLedgerEntity.class),
                        JSON.parseArray(data.getString("ledger_member"), HuJiwuLedgerMemberEntity.class),
                        JSON.parseArray(data.getString("category"), JiwuCategoryEntity.class),
                        JSON.parseArray(data.getString("status"), JiwuStatusEntity.class),
                        JSON.parseArray(data.getString("wish"), JiwuWishEntity.class),
                        JSON.parseArray(data.getString("item"), JiwuItemEntity.class),
                        JSON.parseArray(data.getString("cost_log"), JiwuCostLogEntity.class),
                        JSON.parseArray(data.getString("location"), JiwuLocationEntity.class),
                        JSON.parseArray(data.getString("tag"), JiwuTagEntity.class),
                        JSON.parseArray(data.getString("item_log"), JiwuItemLogEntity.class),
                        ledgerId);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                // Download problems are only logged, since the join itself was already reported as
                // successful.
                Log.d("LugActivity", "download: " + strMsg);
            }

            @Override
            public void onFail(int codeId, String message) {
                Log.d("LugActivity", "download: " + message);
            }
        });
    }
}
