/*
 * Lists the current space's notices a page at a time, filtered by the selected tab. The space id
 * is read from the local database on a worker thread, and the first request is made only after it
 * is set. Choosing a tab or pulling to refresh resets to page 1; loading more advances the page
 * while fewer items than `total` are held. All responses go into the shared `messages` list that
 * the adapter displays. Marking a notice read edits the objects in that list in place and redraws.
 */
package com.valdefen.jiwu.activity.message;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.databinding.ActivityMessageBinding;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.TimeUtils;
import com.valdefen.jiwu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * Message center of the current space: all notices, system notices (type 1) or item expiry
 * notices (type 2), a page at a time. Opening an unread notice marks it read; the top icon marks
 * them all read.
 */
public class MessageActivity extends BaseActivity {
    private ActivityMessageBinding binding;
    private Adapter adapter;
    /**
     * The adapter is given this same list instance each time. Page 1 responses clear it first and
     * later pages append to it.
     */
    private final List<JSONObject> messages = new ArrayList<>();
    private int ledgerId;
    /**
     * The tab index is sent as the type: 0 for all, 1 for system notices, 2 for expiry notices.
     */
    private int type = 0;
    private int page = 1;
    /**
     * The server's item count for the current tab, used by onLoadMore to decide whether another
     * page exists.
     */
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rlClose.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter = new Adapter());
        TextView[] tabs = {binding.tv1, binding.tv2, binding.tv3};
        for (int i = 0; i < tabs.length; i++) {
            // A per-iteration copy of i for the lambda, so the first tab sets type 0, the second 1
            // and the third 2.
            int tabType = i;
            tabs[i].setOnClickListener(v -> {
                type = tabType;
                for (TextView tab : tabs) {
                    // Views are compared by identity: the clicked tab turns dark and bold, and the
                    // others turn grey and regular.
                    tab.setTextColor(getResources().getColor(tab == v ? R.color.color_333333 : R.color.color_999999));
                    tab.setTypeface(tab == v ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                }
                // Starting again at page 1 makes the response replace the list, instead of
                // appending the new tab's items to the old tab's.
                page = 1;
                getData();
            });
        }
        binding.ivReadAll.setOnClickListener(v -> read(null));

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with total 25 and 20 held, page 2 is requested; once 25 are held,
                // the footer shows no more data. The spinner is closed before the request and does
                // not wait for its response.
                if (messages.size() < total) {
                    refreshLayout.finishLoadMore();
                    page++;
                    getData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh also closes at once and reloads from page 1.
                refreshLayout.finishRefresh();
                page = 1;
                getData();
            }
        });
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        registerBackgroundColorViewBg(binding.rlAll, 0);

        ThreadPoolManager.execute(() -> {
            LedgerWithPermission ledger = AppDatabase.getInstance(this).jiwuLedgerDao()
                    .getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(this, "member_id", 0));
            runOnUiThread(() -> {
                // With no current space the id is 0, and the request is still sent.
                ledgerId = ledger == null ? 0 : ledger.getLedger().getLedgerId();
                getData();
            });
        });
    }

    /**
     * Same request as the home screen's unread badge; page 1 replaces the list, later pages append.
     */
    private void getData() {
        // For example "ledger_id=3&page=2&type=1".
        String params = "ledger_id=" + ledgerId + "&page=" + page + "&type=" + type;
        OkHttpManager.getInstance().doGet(HttpApi.GET_EXPIRE_NOTICE_LIST, HttpApi.GET_EXPIRE_NOTICE_LIST_ID, params, this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                JSONObject data = JSON.parseObject(object);
                total = data.getIntValue("total");
                List<JSONObject> list = JSON.parseArray(data.getString("list"), JSONObject.class);
                // `page` is read when the response arrives, so a page change made while a request
                // is in flight decides whether the list is cleared.
                if (page == 1) {
                    messages.clear();
                }
                if (list != null) {
                    messages.addAll(list);
                }
                adapter.setNewData(messages);
                binding.recyclerView.setVisibility(messages.isEmpty() ? View.GONE : View.VISIBLE);
                binding.llNull.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                ToastUtils.showToast(MessageActivity.this, strMsg);
            }

            @Override
            public void onFail(int codeId, String message) {
                ToastUtils.showToast(MessageActivity.this, message);
            }
        });
    }

    /**
     * Marks one notice read, or every notice of the space when message is null (id 0).
     */
    private void read(JSONObject message) {
        FormBody body = new FormBody.Builder()
                .add("ledger_id", String.valueOf(ledgerId))
                .add("id", message == null ? "0" : message.getString("id"))
                .build();
        OkHttpManager.getInstance().doPost(HttpApi.READ_MESSAGE, HttpApi.READ_MESSAGE_ID, body, this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                for (JSONObject item : messages) {
                    // Single notices are matched by object identity, so only that exact object
                    // from `messages` is updated.
                    if (message == null || item == message) {
                        item.put("is_read", 1);
                    }
                }
                // A full redraw hides the unread marks on every updated row.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int codeId, String strMsg) {
                ToastUtils.showToast(MessageActivity.this, strMsg);
            }

            @Override
            public void onFail(int codeId, String message) {
                ToastUtils.showToast(MessageActivity.this, message);
            }
        });
    }

    private class Adapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        Adapter() {
            super(R.layout.item_message);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.getString("title"));
            ((TextView) helper.getView(R.id.tv_content)).setText(item.getString("content"));
            ((TextView) helper.getView(R.id.tv_message_time)).setText(TimeUtils.timestampToDateTwo(item.getLongValue("create_time")));
            boolean unread = item.getIntValue("is_read") == 0;
            helper.getView(R.id.tv_read).setVisibility(unread ? View.VISIBLE : View.GONE);
            helper.itemView.setOnClickListener(v -> {
                // `is_read` is checked at click time rather than bind time, so a notice already
                // marked read sends no second request.
                if (item.getIntValue("is_read") == 0) {
                    read(item);
                }
            });
        }
    }
}
