/*
 * Lists the logs of one item, read from the local database, and shows an empty-state panel when
 * there are none. On each resume, initView builds a new adapter over the shared list, loads the
 * logs on a pool thread and swaps them into that list on the UI thread. refreshData does the same
 * load, skips the update if the fragment is gone, and then asks the hosting ItemDetailsActivity to
 * lay out its pager again. Adding a log first checks the user's "item_cost" right against the
 * ledger's log count and may show a membership dialog; buying through that dialog fetches and
 * stores user info, then reloads the view.
 */
package com.valdefen.jiwu.fragment.item;

import android.content.Context;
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
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.item.AddItemLogActivity;
import com.valdefen.jiwu.activity.item.ItemDetailsActivity;
import com.valdefen.jiwu.base.LazyLoadBaseFragment;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.FragmentItemLogBinding;
import com.valdefen.jiwu.dialog.DelAddressDialog;
import com.valdefen.jiwu.dialog.ItemLogDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuItemLogEntity;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.ClickHelper;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemLogFragment extends LazyLoadBaseFragment {

    private FragmentItemLogBinding binding;
    private Adapter adapter;
    /**
     * Shared by both load paths and the adapter; it is only cleared and refilled on the UI thread.
     */
    List<JiwuItemLogEntity> list = new ArrayList<>();
    private int itemId;
    private LedgerWithPermission jiwuLedgerEntity;
    private UserInfoEntity userInfoEntity;
    /**
     * Written by addData's background thread, then compared on the UI thread against the numeric
     * rule of the "item_cost" right.
     */
    private int itemLogCount = 0;
    private PlayVipDialog playVipDialog;
    /**
     * The parsed list replaces this object in addData, so the clear() there empties only the
     * previous list.
     */
    List<RightsBean> rightsBeans = new ArrayList<>();
    /**
     * Holds the last "item_cost" right that matched; no shown code resets it to null, so it keeps
     * its value across later addData calls.
     */
    private RightsBean rightsBean;


    /**
     * Holds itemId in a field and in the arguments Bundle, so it survives when the system
     * recreates the fragment.
     */
    public static ItemLogFragment getInstance(int jiwuItemEntity) {
        ItemLogFragment itemLogFragment = new ItemLogFragment();
        itemLogFragment.itemId = jiwuItemEntity;
        Bundle args = new Bundle();
        args.putInt("itemId", jiwuItemEntity);
        itemLogFragment.setArguments(args);
        return itemLogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Prefers the argument over the field, so a fragment recreated by the system, whose
            // field starts at 0, still gets its item id.
            itemId = getArguments().getInt("itemId", itemId);
        }

        int layoutResID = getLayoutRes();
        // Inflates and binds only while rootView, inherited from the base class, is null; later
        // calls reuse the earlier view and binding.
        if (layoutResID > 0 && rootView == null) {
            rootView = inflater.inflate(layoutResID, container, false);
            binding = FragmentItemLogBinding.bind(rootView);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so logs added or edited in AddItemLogActivity show up on return;
        // each call also sets the click listeners again and installs a new adapter.
        initView();
    }

    /**
     * 公开方法：强制刷新数据（供外部调用）
     */
    public void refreshData() {
        Log.d("ItemLogFragment", "强制刷新数据");
        ThreadPoolManager.execute(() -> {
            // Copies the DAO result, so the clear() on the UI thread works on the fragment's own
            // list and never on the list the DAO returned.
            List<JiwuItemLogEntity> logs = new ArrayList<>(AppDatabase.getInstance(getActivity()).jiwuItemLogDao().getjiwuItemLogs(itemId));
            ThreadPoolManager.runOnUiThread(() -> {
                // 检查Fragment状态和binding是否有效
                if (!isAdded() || binding == null) {
                    Log.w("ItemLogFragment", "Fragment已销毁或binding为null，跳过UI更新");
                    return;
                }
                list.clear();
                list.addAll(logs);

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
     */
    private void notifyViewPagerRelayout() {
        try {
            // Acts only when hosted by ItemDetailsActivity; the relayout is posted 100 ms later on
            // this fragment's view, and the activity is checked again then because it may have
            // begun finishing meanwhile.
            if (getActivity() != null && getActivity() instanceof ItemDetailsActivity) {
                // 延迟100ms再通知
                getView().postDelayed(() -> {
                    // 再次检查 Activity 是否有效
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        ((ItemDetailsActivity) getActivity()).requestViewPagerRelayout();
                    }
                }, 100);
            }
        } catch (Exception e) {
            // 忽略异常，避免影响主流程
            Log.w("ItemLogFragment", "通知ViewPager重新布局失败", e);
        }
    }

    private void initView() {
        // 注册动态背景色
        registerBackgroundColorView(binding.llAdd, 30f);
        registerBackgroundColorView(binding.llAddBottom, 30f);

        binding.rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each call makes a fresh adapter bound to the shared list, so the previous rows stay
        // visible until the background load replaces them.
        binding.rvView.setAdapter(adapter = new Adapter());
        adapter.setNewData(list);


        // The pool thread only reads into a local list; the shared list is cleared and refilled
        // on the UI thread, so each load replaces the previous contents.
        ThreadPoolManager.execute(() -> {
            List<JiwuItemLogEntity> logs = new ArrayList<>(AppDatabase.getInstance(getActivity()).jiwuItemLogDao().getjiwuItemLogs(itemId));
            ThreadPoolManager.runOnUiThread(() -> {
                list.clear();
                list.addAll(logs);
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


        // Both add buttons share the double-click guard and go to addData.
        binding.llAdd.setOnClickListener(view -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            addData();
        });

        binding.llAddBottom.setOnClickListener(view -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            addData();
        });


    }

    /**
     * Binds one log per row; the delete, edit and tap listeners capture that row's entity.
     */
    private class Adapter extends BaseQuickAdapter<JiwuItemLogEntity, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_item_log);
        }

        @Override
        protected void convert(final BaseViewHolder helper, JiwuItemLogEntity item) {

            ImageView iv_logo = helper.getView(R.id.iv_logo);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_content = helper.getView(R.id.tv_content);
            ImageView iv_del = helper.getView(R.id.iv_del);
            ImageView iv_edit = helper.getView(R.id.iv_edit);


            tv_name.setText(item.getName());
            // Adding "" turns the formatted log time into a String for setText.
            tv_time.setText(TimeUtils.timestampToDate(item.getLogTime()) + "");

            tv_content.setText(item.getRemark());

            // An icon with no dot is treated as a mipmap resource name, and one with a dot as a
            // file name under the image API base, e.g. "icon_box" loads R.mipmap.icon_box and
            // "a.png" loads Config.getOpenNewImgApi() + "a.png". An empty icon takes the URL
            // branch and is then hidden below.
            if (!TextUtils.isEmpty(item.getIcon()) && !item.getIcon().contains(".")) {
                int resId = mContext.getResources().getIdentifier(item.getIcon(), "mipmap", mContext.getPackageName());
                Glide.with(mContext).load(resId).error(R.mipmap.icon_address_list_logo).into(iv_logo);
            } else {
                Glide.with(mContext).load(Config.getOpenNewImgApi() + item.getIcon()).error(R.mipmap.icon_address_list_logo).into(iv_logo);
            }

            // Visibility depends only on whether the icon string is empty, not on whether the
            // image load worked.
            if (TextUtils.isEmpty(item.getIcon())) {
                iv_logo.setVisibility(View.GONE);
            } else {
                iv_logo.setVisibility(View.VISIBLE);
            }


            //删除日志
            iv_del.setOnClickListener(v -> {
                DelAddressDialog delAddressDialog = new DelAddressDialog(mContext, "删除操作不可逆，一旦删除数据无法找回，是否确认删除吗？", item.getId());
                delAddressDialog.setItemClickCallBack(new DelAddressDialog.ItemClickCallBack() {
                    @Override
                    public void itemClickCallBack(int type, int id) {
                        delAddressDialog.dismiss();

                        ThreadPoolManager.execute(() -> {
                            // Soft delete: the row is kept and updated with the current time in
                            // seconds, cast to int. The change is then recorded under the
                            // "item_log" name with the log's id, and initView reloads the list on
                            // the UI thread.
                            item.setDeleteTime((int) (System.currentTimeMillis() / 1000));
                            AppDatabase.getInstance(mContext).jiwuItemLogDao().updatejiwuItemLog(item);
                            AppDatabase.insertOrUpdateDbLog(getActivity(), "item_log", item.getId());
                            ThreadPoolManager.runOnUiThread(() -> {
                                initView();
                            });
                        });


                    }
                });
                delAddressDialog.show();
            });


            iv_edit.setOnClickListener(v -> {

                // Opens the editor with type 2 and the whole entity, unlike addData, which sends
                // type 1 with only the item id.
                startActivity(new Intent(getActivity(), AddItemLogActivity.class).putExtra("type", 2).putExtra("itemLogEntity", item));

            });

            // A row tap opens ItemLogDialog; only callback type 1 leads anywhere, to the same
            // editor as the edit icon.
            helper.itemView.setOnClickListener(v -> {

                ItemLogDialog itemLogDialog = new ItemLogDialog(getActivity(), item);
                itemLogDialog.setItemClickCallBack(new ItemLogDialog.ItemClickCallBackLog() {
                    @Override
                    public void ItemClickCallBackLog(int type) {
                        if (type == 1) {
                            startActivity(new Intent(getActivity(), AddItemLogActivity.class).putExtra("type", 2).putExtra("itemLogEntity", item));
                        }
                    }
                });
                itemLogDialog.show();


            });
        }
    }

    private void showVip() {
        // Fetches membership data and shows a PlayVipDialog for the "item_cost" right; on failure
        // or error the response is only logged and no dialog appears.
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", getActivity(), new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                MemberCenterBean memberCenterBean = JSON.parseObject(object, MemberCenterBean.class);

                playVipDialog = new PlayVipDialog(getActivity(), memberCenterBean, "item_cost");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int type) {
                        // Type 1 from the dialog reloads the user from the server, so the new
                        // rights apply to the next addData.
                        if (type == 1) {
                            getUserInfo();
                        }
                    }
                });

                playVipDialog.show();
            }

            @Override
            public void onFail(int codeId, String message) {
                Log.d("BaseLifeCircleFragment", "onFail: " + message);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                Log.d("BaseLifeCircleFragment", "onError: " + strMsg);
            }
        });
    }


    private void getUserInfo() {

        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", getActivity(), new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                UserInfoEntity userInfoEntity = JSON.parseObject(object, UserInfoEntity.class);
                // The server's member id is saved first, so later lookups in addData use this
                // user.
                PreferenceUtils.setPrefInt(getActivity(), "member_id", userInfoEntity.getMemberId());
                ThreadPoolManager.execute(() -> {

                    UserInfoEntity userInfoEntity1 = AppDatabase.getInstance(getActivity()).userDao().getUserById(userInfoEntity.getMemberId());

                    if (userInfoEntity1 != null) {

                        // Copying the existing local primary key onto the fetched entity makes the
                        // update hit the stored row rather than a new one; with no stored row the
                        // user is inserted.
                        userInfoEntity.setId(userInfoEntity1.getId());

                        AppDatabase.getInstance(getActivity()).userDao().updateUserInfo(userInfoEntity);
                    } else {

                        long insertResult = AppDatabase.getInstance(getActivity()).userDao().insertUserInfo(userInfoEntity);

                        Log.d("MainActivity: ", "插入" + insertResult);
                    }

                    // Assigned from the pool thread; the UI reload runs only after the database
                    // write.
                    ItemLogFragment.this.userInfoEntity = userInfoEntity;

                    ThreadPoolManager.runOnUiThread(() -> {
                        initView();
                    });

                });
            }

            // Errors and failures of this request are ignored, so the view is not reloaded.
            @Override
            public void onError(int codeId, String strMsg) {

            }

            @Override
            public void onFail(int codeId, String message) {
            }
        });

    }

    private void addData() {
        // Database reads run on a plain thread; member id 0 is the fallback when none is saved.
        new Thread(() -> {


            jiwuLedgerEntity = AppDatabase.getInstance(getActivity()).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));

            userInfoEntity = AppDatabase.getInstance(getActivity()).userDao().getUserById(PreferenceUtils.getPrefInt(getActivity(), "member_id", 0));

            // The count covers every log in the current ledger, not only this item, so the right's
            // limit applies ledger-wide.
            itemLogCount = AppDatabase.getInstance(getActivity()).jiwuItemLogDao().getJiwuItemLogCountByLedgerId(jiwuLedgerEntity.getLedger().getLedgerId());

            ThreadPoolManager.runOnUiThread(() -> {
                rightsBeans.clear();
                rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);

                // For the "item_cost" right: type 1 with rule "0" opens the editor; rule "5" with
                // 5 logs shows the membership dialog, while 4 logs opens the editor; any other
                // type opens the editor. Rights with other keywords are ignored.
                if (rightsBeans.size() > 0) {
                    rightsBeans.stream().forEach(rightsBean -> {
                        if (rightsBean.getKeywords().equals("item_cost")) {
                            this.rightsBean = rightsBean;

                            if (rightsBean.getType() == 1) {
                                if (Integer.parseInt(rightsBean.getRule()) == 0) {
                                    startActivity(new Intent(getActivity(), AddItemLogActivity.class).putExtra("type", 1).putExtra("itemId", itemId));
                                } else {
                                    if (Integer.parseInt(rightsBean.getRule()) <= itemLogCount) {
                                        showVip();
                                    } else {
                                        startActivity(new Intent(getActivity(), AddItemLogActivity.class).putExtra("type", 1).putExtra("itemId", itemId));
                                    }
                                }
                            } else {
                                startActivity(new Intent(getActivity(), AddItemLogActivity.class).putExtra("type", 1).putExtra("itemId", itemId));
                            }

                        }

                    });
                }

                // The membership dialog appears when no "item_cost" right has matched in this or
                // any earlier call, including when the rights list is empty.
                if (this.rightsBean == null) {
                    showVip();
                }

            });

        }).start();
    }

    @Override
    protected int getLayoutRes() {
        // Read by onCreateView; a value above 0 is needed for the view to be inflated.
        return R.layout.fragment_item_log;
    }
}
