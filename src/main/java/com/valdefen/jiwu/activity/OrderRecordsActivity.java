/*
 * Shows the member's order records as a paged list fetched over HTTP, with pull-to-refresh and
 * load-more. Paging state lives in page, total and recordsBeanList, which onResume, the refresh
 * listener and the response callbacks all share. getData requests one page; on success, page 1
 * replaces the list and decides between the list and the empty view, while later pages are
 * appended. The total count from the last response decides whether load-more fetches again or
 * shows the no-more-data footer. Each row shows one order, and its invoice button opens
 * InvoicingActivity for orders not yet invoiced and shows a toast for the rest.
 */
package com.valdefen.jiwu.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.OrderRecordsListBean;
import com.valdefen.jiwu.databinding.ActivityOrderRecordsBinding;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.utils.TimeUtils;
import com.valdefen.jiwu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderRecordsActivity extends BaseActivity {
    private static final String TAG = "OrderRecordsActivity";
    private ActivityOrderRecordsBinding binding;
    private Adapter adapter;
    private List<OrderRecordsListBean.ListDTO> recordsBeanList = new ArrayList<>();
    /**
     * The 1-based page to request next. onResume and onRefresh reset it to 1, onLoadMore
     * increments it, and the failure callbacks step it back.
     */
    private int page = 1;
    /**
     * Total record count reported by the server; onLoadMore compares it with the loaded list size.
     */
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityOrderRecordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        Refresh();
        registerBackgroundColorViewBg(binding.rlAll, 0f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from the first page and drops any appended pages, so
        // rows changed elsewhere are shown fresh.
        page=1;
        getData();
    }

    private void getData() {
        // The page goes out as a query string; page 3, for example, sends "page=3".
        String key = "page=" + page;
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_ORDER_LIST, HttpApi.MEMBER_ORDER_LIST_ID, key, this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                Log.d(TAG, "onSucceed: " + object);
                OrderRecordsListBean orderRecordsListBean = JSON.parseObject(object, OrderRecordsListBean.class);
                // Taken from every response, so the load-more check always uses the latest count.
                total = orderRecordsListBean.getTotal();
                // Only a first-page response toggles between the list and the empty view; appended
                // pages leave visibility as it is.
                if (page == 1) {
                    recordsBeanList.clear();
                    recordsBeanList.addAll(orderRecordsListBean.getList());
                    if (recordsBeanList.size() > 0) {
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        binding.llNull.llNull.setVisibility(View.GONE);
                    } else {
                        binding.refreshLayout.setVisibility(View.GONE);
                        binding.llNull.llNull.setVisibility(View.VISIBLE);
                    }
                } else {
                    recordsBeanList.addAll(orderRecordsListBean.getList());
                }
                // The adapter gets the same list instance each time, now holding the replaced or
                // appended rows.
                adapter.setNewData(recordsBeanList);
            }

            // On failure or error the list stays as it was and a log line is written.
            // A failed load-more steps page back, so the same page is requested again.
            @Override
            public void onFail(int codeId, String message) {
                Log.d(TAG, "onFail: " + message);
                if (page > 1) page--;
            }

            @Override
            public void onError(int codeId, String strMsg) {
                Log.d(TAG, "onError: " + strMsg);
                if (page > 1) page--;
            }
        });
    }

    private void initView() {
        binding.rlClose.setOnClickListener(v -> finish());

        // 列表
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOrder.setAdapter(adapter = new Adapter());

        binding.llAdd.setOnClickListener(v -> {
            startActivity(new Intent(OrderRecordsActivity.this, CustomerServiceCenterActivity.class));
        });
    }

    public void Refresh() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // With auto load-more on, reaching the end of the list calls onLoadMore without a pull
        // gesture.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: total 25 with 20 loaded fetches the next page. The footer is closed
                // before the request returns, not after it.
                if (recordsBeanList.size() < total) {
                    refreshLayout.finishLoadMore();
                    page++;
                    getData();
                } else if (recordsBeanList.size() == total) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (recordsBeanList.size() > total) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header closes at once and does not wait for the response; the list updates
                // when the callback arrives.
                refreshLayout.finishRefresh();
                page = 1;
                getData();
            }
        });
    }

    private class Adapter extends BaseQuickAdapter<OrderRecordsListBean.ListDTO, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_ordr_records);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(final BaseViewHolder helper, OrderRecordsListBean.ListDTO item) {
            TextView tvInvoicing = helper.getView(R.id.tv_invoicing);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvNo = helper.getView(R.id.tv_no);
            TextView tvCreateTime = helper.getView(R.id.tv_create_time);
            TextView tvPrice = helper.getView(R.id.tv_price);

            // is_invoice 0 shows the issue-invoice label; any other value shows the invoiced
            // label.
            if (item.getIs_invoice() == 0) {
                tvInvoicing.setText("开具发票");
            } else {
                tvInvoicing.setText("已开票");
            }
            tvName.setText(item.getTitle());

            tvNo.setText("订单编号:" + item.getOrder_no());
            // create_time is narrowed to int before it is formatted.
            tvCreateTime.setText("创建订单时间:" + TimeUtils.timestampToDateTwo(item.getCreate_time().intValue()));
            tvPrice.setText("￥"+item.getAmount());
            tvInvoicing.setOnClickListener(v -> {
                if (item.getIs_invoice() == 0) {
                    // The whole item travels as the "recordsBean" extra, so ListDTO has to be
                    // Serializable or Parcelable for this putExtra call.
                    startActivity(new Intent(OrderRecordsActivity.this, InvoicingActivity.class).putExtra("recordsBean", item));
                } else {
                    ToastUtils.showToast(OrderRecordsActivity.this, "已开票");
                }
            });
        }
    }
}
