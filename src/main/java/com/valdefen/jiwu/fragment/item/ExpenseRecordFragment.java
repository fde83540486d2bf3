/*
 * Shows the cost records of one item as a list with income and expense totals, read from the local
 * database on a background thread and applied to the views on the UI thread. onResume runs
 * initView on every resume, which builds a new adapter, reloads the rows and the summary, and
 * wires both add buttons. addData decides whether a new record may be added by reading the current
 * ledger, the user and the ledger's record count, then checking the user's "item_cost" right. When
 * that right limits or blocks the action, showVip shows a member dialog whose confirm path goes
 * through getUserInfo back to initView. Rows can be soft-deleted, edited, or opened in a detail
 * dialog that calls back into this fragment.
 */
package com.valdefen.jiwu.fragment.item;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.item.AddExpenseRecordActivity;
import com.valdefen.jiwu.activity.item.ItemDetailsActivity;
import com.valdefen.jiwu.base.LazyLoadBaseFragment;
import com.valdefen.jiwu.bean.CostSummary;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.FragmentExpenseRecordBinding;
import com.valdefen.jiwu.dialog.DelAddressDialog;
import com.valdefen.jiwu.dialog.ExpenseRecordDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuCostLogEntity;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务记录
 */
public class ExpenseRecordFragment extends LazyLoadBaseFragment implements ExpenseRecordDialog.ItemClickCallBackExpense {
    /**
     * Set only in onCreateView, when the root view is first inflated; initView, refreshData and
     * the adapter all dereference it, so onCreateView must run before them.
     */
    private FragmentExpenseRecordBinding binding;
    private int itemId;
    private Adapter adapter;
    /**
     * Backing list handed to the adapter by setNewData, so clearing and refilling it changes what
     * the adapter shows; convert also reads its size to find the last row.
     */
    List<JiwuCostLogEntity> list = new ArrayList<>();
    private CostSummary costSummary; // 查询到的总收支数据
    private LedgerWithPermission jiwuLedgerEntity;//查询到的当前账本信息
    private UserInfoEntity userInfoEntity;
    /**
     * Number of cost records in the current ledger, not just this item, compared in addData
     * against the numeric limit in the right's rule.
     */
    private int itemCostCount = 0;
    List<RightsBean> rightsBeans = new ArrayList<>();
    /**
     * Holds the "item_cost" right found by addData; nothing here clears it, so the null check in
     * addData only fires while no earlier call has found a matching right.
     */
    private RightsBean rightsBean;
    private PlayVipDialog playVipDialog;

    /**
     * The item id is set on the instance and in the arguments Bundle, so it survives when the
     * system recreates the fragment. It keys every query in this fragment.
     */
    public static ExpenseRecordFragment getInstance(int itemId) {
        ExpenseRecordFragment expenseRecordFragment = new ExpenseRecordFragment();
        expenseRecordFragment.itemId = itemId;
        Bundle args = new Bundle();
        args.putInt("itemId", itemId);
        expenseRecordFragment.setArguments(args);
        return expenseRecordFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores itemId from the arguments after the system recreates the fragment; when the key
        // is absent, the default keeps the value already in the field.
        if (getArguments() != null) {
            itemId = getArguments().getInt("itemId", itemId);
        }
        int layoutRes = getLayoutRes();
        if (layoutRes > 0 ) {
            // The layout is inflated and bound only on the first call; later calls return the same
            // root view with the same binding.
            if (rootView == null) {
                rootView = inflater.inflate(layoutRes, container, false);
                binding = FragmentExpenseRecordBinding.bind(rootView);
            }
        }
        return binding.getRoot();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_expense_record;
    }

    @Override
    public void onResume() {
        // Returning from AddExpenseRecordActivity passes through here, so new or edited records
        // appear through initView's reload, which also replaces the adapter.
        super.onResume();
        initView();        // 无论是否可见，都要刷新数据
    }

    /**
     * 公共方法：强制刷新数据
     */
    public void refreshData() {
        Log.d("ExpenseRecordFragment", "强制刷新数据");
        // Both queries run off the main thread; only the results are handed to the UI thread.
        ThreadPoolManager.execute(() -> {
            // 在后台线程中查询数据
            List<JiwuCostLogEntity> logs = AppDatabase.getInstance(getActivity()).jiwuCostLogDao().getJiwujiwuCostLogs(itemId);
            // costSummary is written on the background thread and read inside the UI runnable
            // below.
            costSummary = AppDatabase.getInstance(getActivity()).jiwuCostLogDao().getCostSummaryByItemId(itemId);

            ThreadPoolManager.runOnUiThread(() -> {
                // 检查Fragment状态
                if (!isAdded() || binding == null) {
                    Log.w("ExpenseRecordFragment", "Fragment已销毁或binding为null，跳过UI更新");
                    return;
                }
                list.clear();
                list.addAll(logs);
                adapter.notifyDataSetChanged();

                // 更新UI
                if (null != costSummary) {
                    binding.tvOne.setText("" + costSummary.getIncomeTotal());
                    binding.tvTwo.setText("" + costSummary.getExpenseTotal());
                    // The third figure is the sum of the two totals, so totals of 200 and -50
                    // display 150; whether it reads as a balance depends on the sign used to store
                    // expenses.
                    binding.tvThree.setText("" + (costSummary.getIncomeTotal().add(costSummary.getExpenseTotal())));
                }
                // With at least one record the list area is shown and the empty-state area hidden;
                // with none the reverse, so the page shows its bottom add button.
                if (list.size() > 0) {
                    binding.llTop.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.GONE);
                    adapter.setNewData(list);
                } else {
                    binding.llTop.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                }

                // 通知ViewPager重新布局
                notifyViewPagerRelayout();
            });
        });
    }

    /**
     * 通知ViewPager重新布局
     * 延迟执行，确保UI更新和布局计算完成
     */
    private void notifyViewPagerRelayout() {
        // getView() returns null before the view exists or after it is destroyed; the resulting
        // exception is caught and only logged.
        try {
            // Only ItemDetailsActivity offers requestViewPagerRelayout, so under any other host
            // activity this does nothing.
            if (getActivity() == null || !(getActivity() instanceof ItemDetailsActivity)) {
                return;
            }

            // 延迟执行，确保UI数据更新后再重新布局
            getView().postDelayed(() -> {
                // Runs 100 ms after posting, so the activity is checked again because it may have
                // started finishing in the meantime.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ((ItemDetailsActivity) getActivity()).requestViewPagerRelayout();
                }
            }, 100);
        } catch (Exception e) {
            Log.w("ExpenseRecordFragment", "通知ViewPager重新布局失败", e);
        }
    }

    private void initView() {
        registerBackgroundColorView(binding.llAdd, 30f);
        registerBackgroundColorView(binding.llAddBottom, 30f);
        binding.rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter is created on every call and replaces the previous one on the
        // RecyclerView.
        binding.rvView.setAdapter(adapter = new Adapter());
        adapter.setNewData(list);
        // The adapter already points at this list, so emptying it here hides the old rows until
        // the query below refills it.
        list.clear();
        ThreadPoolManager.execute(() -> {
            List<JiwuCostLogEntity> logs = AppDatabase.getInstance(getActivity()).jiwuCostLogDao().getJiwujiwuCostLogs(itemId);
            costSummary = AppDatabase.getInstance(getActivity()).jiwuCostLogDao().getCostSummaryByItemId(itemId);
            ThreadPoolManager.runOnUiThread(() -> {
                // Rows are appended to the list that was cleared above, then setNewData in the
                // non-empty branch makes the adapter redraw them.
                list.addAll(logs);
                binding.tvOne.setText("" + costSummary.getIncomeTotal());
                binding.tvTwo.setText("" + costSummary.getExpenseTotal());
                binding.tvThree.setText("" + (costSummary.getIncomeTotal().add(costSummary.getExpenseTotal())));
                //初始化数据
                if (list.size() > 0) {
                    binding.llTop.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.GONE);
                    adapter.setNewData(list);
                } else {
                    binding.llTop.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                }
            });
        });
        // The add button in the list header and the one in the empty-state area start the same
        // permission check.
        binding.llAdd.setOnClickListener(view -> {
            addData();
        });
        binding.llAddBottom.setOnClickListener(view -> {
            addData();
        });
    }

    // 新增记录
    private void addData() {
        ThreadPoolManager.execute(() -> {
            // The member id comes from preferences with 0 as the default; getUserInfo overwrites
            // it, so later calls query the refreshed user.
            jiwuLedgerEntity = AppDatabase.getInstance(getActivity()).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));
            // 获取当前用户登录的信息
            userInfoEntity = AppDatabase.getInstance(getActivity()).userDao().getUserById(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));
            // The count is taken per ledger, so records of other items in the same ledger count
            // toward the limit.
            itemCostCount = AppDatabase.getInstance(getActivity()).jiwuCostLogDao().getJiwuCostLogCountByLedgerId(jiwuLedgerEntity.getLedger().getLedgerId());
            ThreadPoolManager.runOnUiThread(() -> {
                // 判断是否有权限做此操作
                rightsBeans.clear();
                // The parsed array replaces the field; the clear above acts on the previous list
                // object.
                rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
                if(rightsBeans.size() > 0){
                    // Every right whose keyword is "item_cost" is handled, so several matching
                    // rights could each open the add screen.
                    rightsBeans.stream().forEach(rightsBean -> {
                        if(rightsBean.getKeywords().equals("item_cost")){
                            this.rightsBean = rightsBean;
                            // Type 1 marks a charged right whose rule is parsed as an integer: 0
                            // allows unlimited records, any other value is the maximum record
                            // count.
                            if(rightsBean.getType() == 1){ // 收费权限
                                if(Integer.parseInt(rightsBean.getRule()) == 0){ // rule是0表示可以无限次操作
                                    startActivity(new Intent(getActivity(), AddExpenseRecordActivity.class).putExtra("type",1).putExtra("itemId",itemId));
                                }else{ // 不是0表示有次数限制
                                    // With rule "5", a count of 5 or more shows the member dialog
                                    // and a count of 4 opens the add screen.
                                    if(Integer.parseInt(rightsBean.getRule()) <= itemCostCount){
                                        // 查询此时的会员等级、试用开关 、是否是体验会员
                                        showVip();
                                    }else{
                                        startActivity(new Intent(getActivity(), AddExpenseRecordActivity.class).putExtra("type",1).putExtra("itemId",itemId));
                                    }
                                }
                            }else{ // 免费权限
                                startActivity(new Intent(getActivity(), AddExpenseRecordActivity.class).putExtra("type",1).putExtra("itemId",itemId));
                            }
                        }
                    });
                }
                // Reached when the user has no "item_cost" right and none was stored by an earlier
                // call; the member dialog is shown instead of the add screen.
                if(null == rightsBean){
                    // 查询此时的会员等级、试用开关 、是否是体验会员
                    showVip();
                }
            });
        });
    }

    @Override
    public void ItemClickCallBackExpense(int id, JiwuCostLogEntity jiwuCostLog
    ) {
        // Same launch as the row's edit button, with type 2 and the record itself as an extra, so
        // the detail dialog's callback leads to the same screen.
        startActivity(new Intent(getActivity(), AddExpenseRecordActivity.class).putExtra("type",2).putExtra("jiwuCostLog",jiwuCostLog));
    }

    /**
     * 获取会员中心信息并弹出会员弹窗
     */
    private void showVip() {
        // Fetches member-center data with the Android platform code; failures are only logged, so
        // no dialog appears.
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", getActivity(),new ResponseCallBack(){
            @Override
            public void onSucceed(String object, int codeId) {
                // 成功
                MemberCenterBean memberCenterBean = JSON.parseObject(object , MemberCenterBean.class);
                // The "item_cost" keyword tells the dialog which right triggered it.
                playVipDialog = new PlayVipDialog(getActivity(),memberCenterBean,"item_cost");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int id) {
                        // Only id 1 leads anywhere: refreshing the user so a changed membership is
                        // seen by the next addData.
                        if(id == 1){
                            getUserInfo();
                        }
                    }
                });
                playVipDialog.show();
            }
            @Override
            public void onError(int codeId, String strMsg) {
                Log.d("BaseLifeCircleFragment", "onError: " + strMsg);
            }

            @Override
            public void onFail(int codeId, String message) {
                Log.d("BaseLifeCircleFragment", "onFail: " + message);
            }
        });
    }

    // 刷新用户信息
    private void getUserInfo() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", getActivity(),new ResponseCallBack(){
            @Override
            public void onSucceed(String object, int codeId) {
                // 成功
                UserInfoEntity userInfo = JSON.parseObject(object, UserInfoEntity.class);
                // Storing the returned member id first makes later preference reads in addData use
                // this user.
                PreferenceUtils.setPrefInt(getActivity(), "member_id", userInfo.getMemberId());
                ThreadPoolManager.execute(() -> {
                    // 先查询数据库中是否存在该用户的信息，如果存在则更新，如果不存在则插入
                    UserInfoEntity userInfoEntity = AppDatabase.getInstance(getActivity()).userDao().getUserById(userInfo.getMemberId());
                    if(null != userInfoEntity){
                        // Copying the local primary key makes the update target the existing row
                        // instead of a new one.
                        userInfo.setId(userInfoEntity.getId());
                        AppDatabase.getInstance(getActivity()).userDao().updateUserInfo(userInfo);
                    }else{
                        // 插入用户信息到数据库中
                        long userId = AppDatabase.getInstance(getActivity()).userDao().insertUserInfo(userInfo);
                        Log.d("MainActivity: ","插入"+userId);
                    }
                    // 完全在子线程准备好数据
                    ExpenseRecordFragment.this.userInfoEntity = userInfo;
                    ThreadPoolManager.runOnUiThread(() -> {
                        // Reloads the list and summary on the UI thread once the user row is
                        // saved.
                        initView();
                    });
                });
            }

            @Override
            public void onError(int codeId, String strMsg) {
            }

            @Override
            public void onFail(int codeId, String message) {
            }
        });
    }

    // 适配器
    private class Adapter extends BaseQuickAdapter<JiwuCostLogEntity, BaseViewHolder> {
        public Adapter() {
            // Each row is inflated from item_expense_record.
            super(R.layout.item_expense_record);
        }

        @Override
        protected void convert(final BaseViewHolder viewHolder, JiwuCostLogEntity address) {
            View viewLine = viewHolder.getView(R.id.view_line);
            // The divider is hidden only on the last row so the list ends without a trailing line.
            if(list.size() - 1 == viewHolder.getAdapterPosition()){
                viewLine.setVisibility(View.GONE);
            }else{
                viewLine.setVisibility(View.VISIBLE);
            }
            ImageView ivLogo = viewHolder.getView(R.id.iv_logo);
            ImageView ivLogType = viewHolder.getView(R.id.iv_log_type);
            TextView tvName = viewHolder.getView(R.id.tv_name);
            TextView tvTime = viewHolder.getView(R.id.tv_time);
            TextView tvContent = viewHolder.getView(R.id.tv_content);
            TextView tvPrice = viewHolder.getView(R.id.tv_price);
            ImageView ivDel = viewHolder.getView(R.id.iv_del);
            ImageView ivEdit = viewHolder.getView(R.id.iv_edit);
            // Cost type 0 gets the down icon in green and 1 the up icon in red; any other value
            // sets neither, so a recycled view keeps the icon and colour of its previous row.
            if(address.getCostType() == 0){ // 支出
                ivLogType.setImageResource(R.mipmap.icon_expense_record_down_logo);
                tvPrice.setTextColor(getResources().getColor(R.color.color_5ac021));
            }else if(address.getCostType() == 1){
                ivLogType.setImageResource(R.mipmap.icon_expense_record_up_logo);
                tvPrice.setTextColor(getResources().getColor(R.color.color_fa5151));
            }
            tvPrice.setText("￥"+address.getPrice());
            tvName.setText(address.getName());
            // The record's price time is formatted as a date by TimeUtils.
            tvTime.setText(TimeUtils.timestampToDate(address.getPriceTime())+"");
            tvContent.setText(address.getRemark());
            // 加载 LOGO 图
            if (!TextUtils.isEmpty(address.getIcon()) && !address.getIcon().contains(".")) {
                // 系统默认LOGO
                int resourceId = mContext.getResources().getIdentifier(address.getIcon(), "mipmap", mContext.getPackageName());
                // An icon without a dot is treated as a mipmap resource name; getIdentifier yields
                // 0 when no resource matches, and the error image is set as fallback.
                Glide.with(mContext).load(resourceId).error(R.mipmap.icon_address_list_logo).into(ivLogo);
            }else{
                // Icons containing a dot are loaded as a path appended to the image base URL from
                // Config.
                Glide.with(mContext).load(Config.getOpenNewImgApi() + address.getIcon()).error(R.mipmap.icon_address_list_logo).into(ivLogo);
            }
            // An empty icon hides the logo view, whichever load branch ran above.
            if(TextUtils.isEmpty(address.getIcon())){
                ivLogo.setVisibility(View.GONE);
            }else{
                ivLogo.setVisibility(View.VISIBLE);
            }
            // 删除
            ivDel.setOnClickListener(view -> {
                // 删除完后，刷新列表
                DelAddressDialog delAddressDialog = new DelAddressDialog(mContext, "删除操作不可逆，一旦删除数据无法找回，是否确认删除吗？", address.getId());
                // The dialog receives the record id; the callback deletes the record captured by
                // this row, not a record looked up by id.
                delAddressDialog.setItemClickCallBack(new DelAddressDialog.ItemClickCallBack() {
                    @Override
                    public void itemClickCallBack(int id, int position) {
                        delAddressDialog.dismiss();
                        // 删除操作
                        ThreadPoolManager.execute(() -> {
                            // 标记删除时间后刷新列表
                            address.setDeleteTime((int) (System.currentTimeMillis() / 1000));
                            AppDatabase.getInstance(mContext).jiwuCostLogDao().updatejiwuCostLog(address);
                            AppDatabase.insertOrUpdateDbLog(getActivity(), "cost_log", address.getId());
                            ThreadPoolManager.runOnUiThread(() -> {
                                // initView reloads the list so the updated record is shown again
                                // according to the query's result.
                                initView();
                            });
                        });
                    }
                });
                delAddressDialog.show();
            });
            ivEdit.setOnClickListener(view -> {
                // Opens the same screen as the fragment's dialog callback, with type 2 and this
                // row's record.
                startActivity(new Intent(getActivity(), AddExpenseRecordActivity.class).putExtra("type",2).putExtra("jiwuCostLog",address));
            });

            viewHolder.itemView.setOnClickListener(view -> {
                // Tapping the row shows the record in a dialog; its callback is the fragment,
                // which handles it in ItemClickCallBackExpense.
                ExpenseRecordDialog expenseRecordDialog = new ExpenseRecordDialog(getActivity(),address);
                expenseRecordDialog.setItemClickCallBack(ExpenseRecordFragment.this);
                expenseRecordDialog.show();
            });
        }
    }

}
