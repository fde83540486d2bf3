/*
 * Shows the current space's members and its invite code. On every resume the current space is read
 * from the local database on a worker thread. Back on the UI thread it is stored in `ledger`, and
 * the invite code and member list are requested. The code request sends the permission picked in
 * the popup, and picking again fetches a new code. Member rows open an edit dialog for the creator
 * only; its result posts an edit and then reloads the list. Copy and share read the code straight
 * from its text view, so they act on the last code shown.
 */
package com.valdefen.jiwu.activity.lug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.PermissionBean;
import com.valdefen.jiwu.databinding.ActivityLugNewBinding;
import com.valdefen.jiwu.dialog.LugEditDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.pop.LugWindowUtils;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.StatusBarUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * Members of the current space and its invite code. The code carries the permission a friend
 * gets by entering it (chosen in the popup under the space name); the space's creator can change
 * another member's permission or remove them. Joining another space by code is in LugActivity.
 */
public class LugNewActivity extends BaseActivity {
    private ActivityLugNewBinding binding;
    private MemberAdapter adapter;
    /**
     * Null until the database read in onResume finishes, and still null when there is no current
     * space. getInviteCode and share return early on null, while getMembers and
     * MemberAdapter.convert expect it to be set before they run.
     */
    private LedgerWithPermission ledger;
    /**
     * Permission given by the invite code: 1 仅可查看, 2 查看编辑.
     */
    private int permission = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLugNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // BaseActivity leaves the status bar to this screen, so the bar is pushed below it.
        binding.rlBar.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);

        binding.rvLug.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLug.setAdapter(adapter = new MemberAdapter());
        binding.llNull.tvNull.setText("暂无成员");
        // The empty state shows only its text, without its action button.
        binding.llNull.llNullBtn.setVisibility(View.GONE);

        List<PermissionBean> permissions = new ArrayList<>();
        LugWindowUtils.getDialogUtils().initStatusPopWindow(this, permissions, (type, arg, bean) -> {
            // Any name other than 查看编辑 maps to 1, so an unexpected entry falls back to view-only.
            // Before onResume has set `ledger`, getInviteCode returns without a request.
            permission = "查看编辑".equals(((PermissionBean) bean).getName()) ? 2 : 1;
            getInviteCode();
        });
        // Shows the default permission 1 label before any code has loaded.
        binding.tvLugStatusName.setText(permissionName(permission));
        binding.tvLugStatusName.setOnClickListener(v -> LugWindowUtils.getDialogUtils().showPopupWindow(v));

        binding.rlClose.setOnClickListener(v -> finish());
        // copyCode ignores an empty text or the placeholder "--", so nothing is copied before a
        // real code arrives.
        binding.ivCopy.setOnClickListener(v -> copyCode(this, binding.tvLugCode.getText().toString()));
        binding.llShare.setOnClickListener(v -> share());
        binding.llEditCode.setOnClickListener(v -> startActivity(new Intent(this, LugActivity.class)));

        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvLugName);
        TextSizeUtils.ContentTextSizeSP(this, binding.tvCount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Room read runs off the main thread and the result is applied in runOnUiThread, so
        // `ledger` is only written on the UI thread. Because this runs on each resume, coming back
        // from LugActivity reloads the space, its code and its members.
        ThreadPoolManager.execute(() -> {
            LedgerWithPermission current = AppDatabase.getInstance(this).jiwuLedgerDao()
                    .getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
            runOnUiThread(() -> {
                ledger = current;
                // With no current space the views keep their previous texts and no request is
                // made.
                if (ledger == null) return;
                binding.tvLugName.setText(ledger.getLedger().getLedgerName());
                getInviteCode();
                getMembers();
            });
        });
    }

    /**
     * Only 2 reads as 查看编辑; 1, 0 or any other value reads as 仅可查看. The member rows use this too.
     */
    static String permissionName(int permission) {
        return permission == 2 ? "查看编辑" : "仅可查看";
    }

    static void copyCode(Context context, String code) {
        if (TextUtils.isEmpty(code) || "--".equals(code)) return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("invite_code", code));
        ToastUtils.showToast(context, "已复制邀请码");
    }

    private void share() {
        String code = binding.tvLugCode.getText().toString();
        // Sharing needs the space name for the message and a real code, not empty or "--".
        if (ledger == null || TextUtils.isEmpty(code) || "--".equals(code)) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "邀请你加入记物账本「" + ledger.getLedger().getLedgerName()
                + "」，打开记物「成员管理」输入邀请码：" + code);
        startActivity(Intent.createChooser(intent, "邀请好友"));
    }

    private void getInviteCode() {
        if (ledger == null) return;
        // The label changes before the request, so it shows the new choice even if the request
        // fails; the code text then keeps the previous code.
        binding.tvLugStatusName.setText(permissionName(permission));
        // For example ledger 15 with permission 2 gives "ledger_id=15&permission=2".
        String params = "ledger_id=" + ledger.getLedger().getLedgerId() + "&permission=" + permission;
        OkHttpManager.getInstance().doGet(HttpApi.GET_INVITE_CODE, HttpApi.GET_INVITE_CODE_ID, params, this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                // The body is parsed as a JSON object and only its invite_code field is shown.
                binding.tvLugCode.setText(JSON.parseObject(object).getString("invite_code"));
            }

            @Override
            public void onError(int codeId, String strMsg) {
                ToastUtils.showToast(LugNewActivity.this, strMsg);
            }

            @Override
            public void onFail(int codeId, String message) {
                ToastUtils.showToast(LugNewActivity.this, message);
            }
        });
    }

    private void getMembers() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_LEDGER_MEMBER, HttpApi.GET_LEDGER_MEMBER_ID,
                "ledger_id=" + ledger.getLedger().getLedgerId(), this, new ResponseCallBack() {
                    @Override
                    public void onSucceed(String object, int id) {
                        // The body is parsed as an array of objects. A null result becomes an
                        // empty list, so the count reads 成员(0) and the empty state appears.
                        List<JSONObject> list = JSON.parseArray(object, JSONObject.class);
                        if (list == null) list = new ArrayList<>();
                        adapter.setNewData(list);
                        // Three members give "成员(3)".
                        binding.tvCount.setText("成员(" + list.size() + ")");
                        binding.rvLug.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                        binding.llNull.llNull.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(int codeId, String strMsg) {
                        ToastUtils.showToast(LugNewActivity.this, strMsg);
                    }

                    @Override
                    public void onFail(int codeId, String message) {
                        ToastUtils.showToast(LugNewActivity.this, message);
                    }
                });
    }

    /**
     * type 1 sets the member's permission, type 2 removes the member from the space.
     */
    private void editMember(JSONObject member, int type, int newPermission) {
        // The permission field is sent for both types, including removal.
        FormBody body = new FormBody.Builder()
                .add("ledger_member_id", member.getString("ledger_member_id"))
                .add("permission", String.valueOf(newPermission))
                .add("type", String.valueOf(type))
                .build();
        OkHttpManager.getInstance().doPost(HttpApi.EDIT_LEDGER_MEMBER, HttpApi.EDIT_LEDGER_MEMBER_ID, body, this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                ToastUtils.showToast(LugNewActivity.this, type == 2 ? "已移除成员" : "修改成功");
                // The list is refetched rather than patched, so the rows and the count match the
                // server.
                getMembers();
            }

            @Override
            public void onError(int codeId, String strMsg) {
                ToastUtils.showToast(LugNewActivity.this, strMsg);
            }

            @Override
            public void onFail(int codeId, String message) {
                ToastUtils.showToast(LugNewActivity.this, message);
            }
        });
    }

    /**
     * Member rows: avatar, nickname and permission. The creator's row says 创建者; only the
     * creator of the space can open another row's permission dialog.
     */
    private class MemberAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        MemberAdapter() {
            super(R.layout.item_lug_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            // The space's creator id is compared with both the row's member_id and the logged-in
            // member_id from preferences.
            int creatorId = ledger.getLedger().getMemberId();
            boolean isCreator = item.getIntValue("member_id") == creatorId;
            // For example, with creator 7 and logged-in member 7, a row for member 9 is manageable
            // and the row for 7 is not. A non-creator never gets a clickable row.
            boolean canManage = creatorId == PreferenceUtils.getPrefInt(mContext, "member_id", 0) && !isCreator;
            Glide.with(mContext).load(item.getString("headimg")).error(R.mipmap.icon_person_defult)
                    .into((ImageView) helper.getView(R.id.iv_img));
            ((TextView) helper.getView(R.id.tv_name)).setText(item.getString("nickname"));
            ((TextView) helper.getView(R.id.tv_status)).setText(isCreator ? "创建者" : permissionName(item.getIntValue("permission")));
            // Rows that can't be managed get a null listener. A recycled holder would otherwise
            // keep the click handler of an earlier row.
            helper.itemView.setOnClickListener(canManage ? v -> {
                LugEditDialog dialog = new LugEditDialog(LugNewActivity.this, item.getString("nickname"), item.getIntValue("permission"));
                // The dialog reports the action type and the chosen permission, which editMember
                // posts for this row.
                dialog.setItemClickCallBack((type, newPermission) -> editMember(item, type, newPermission));
                dialog.show();
            } : null);
        }
    }
}
