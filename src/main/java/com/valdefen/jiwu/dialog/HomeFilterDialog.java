/*
 * A bottom-sheet filter dialog that lets the user pick one category, one status, one tag and a
 * location, where the location is a parent entry plus an optional child entry. The four lists and
 * four preselected ids come in through the constructor; initView binds each list to a grid adapter
 * and turns the ids into selected positions. The pos fields shared by the adapters track the
 * current picks. Child locations load from the database on a worker thread and are applied on the
 * main thread. Commit reads the stored user's rights: if an advanced_filter right exists it
 * reports the picked ids and dismisses, otherwise it fetches member-center data and shows a VIP
 * dialog whose success path refreshes the user and rebuilds the view.
 */
package com.valdefen.jiwu.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.databinding.DialogHomeFilterBinding;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * @desc: 首页high筛选
 */
public class HomeFilterDialog extends Dialog {
    /**
     * Log tag used by the network failure callbacks in showVip.
     */
    public static final String TAG = "HomeFilterDialog";

    private DialogHomeFilterBinding binding;
    private Context mContext;
    /**
     * Main-looper handler used by initTwoParint to apply database results on the UI thread, where
     * the adapters may be touched.
     */
    private final Handler mainHandler =new Handler(Looper.getMainLooper());

    /**
     * Top-level option lists handed in by the constructor. The adapters display these same
     * instances, and the pos fields below index into them.
     */
    private List<JiwuCategoryEntity> jiwuCategoryEntityList = new ArrayList<>();
    private List<JiwuStatusEntity> jiwuStatusEntityList = new ArrayList<>();
    private List<JiwuTagEntity> jiwuTagEntityList = new ArrayList<>();
    private List<JiwuLocationEntity> jiwuLocationEntityList = new ArrayList<>();
    /**
     * Children of the selected parent location. It is owned by initTwoParint, which clears it and
     * refills it in place; AdapterAddressTwo holds this same instance after setNewData.
     */
    private List<JiwuLocationEntity> jiwuLocationParentIdEntityList = new ArrayList<>();
    private AdapterType adapterType;
    private AdapterStatus adapterStatus;
    private AdapterCharging adapterCharging;
    private AdapterAddress adapterAddress;
    private AdapterAddressTwo adapterAddressTwo;
    /**
     * Expand flags for the four sections. Type starts expanded; the others start collapsed until
     * their header is tapped.
     */
    private boolean isStatus = false;
    private boolean isType = true;
    private boolean isCharging = false;
    private boolean isAddress = false;

    /**
     * Receiver of the final selection. It may be null, in which case commit only dismisses.
     */
    private ItemClickCallBack1 itemClickCallBack;

    public ItemClickCallBack1 getItemClickCallBack() {
        return itemClickCallBack;
    }

    public interface ItemClickCallBack1 {
        /**
         * Receives the chosen category, status and tag ids, plus a location id. The location id is
         * the selected child's id when a child is picked, otherwise the parent's id.
         */
        void itemClickCallBack1(int categoryId, int statusId, int tagId, int locationId);
    }

    public void setItemClickCallBack(ItemClickCallBack1 itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    /**
     * The advanced_filter right found on commit. Nothing resets it, so after one commit finds it,
     * later commits never fall through to showVip.
     */
    private RightsBean rightsBean;
    private PlayVipDialog playVipDialog;

    /**
     * Ids to preselect, in order category, status, tag and location. A fourId that matches no
     * parent or child leaves the default picks in place.
     */
    private int oneId;
    private int twoId;
    private int threeId;
    private int fourId;


    /**
     * The lists are kept by reference. initView later reads index 0 of the location list, so that
     * list must hold at least one entry before the dialog is shown.
     */
    public HomeFilterDialog(Context context, List<JiwuCategoryEntity> categoryList, List<JiwuStatusEntity> statusList, List<JiwuTagEntity> tagList, List<JiwuLocationEntity> locationList, int oneId, int twoId, int threeId, int fourId) {
        super(context, R.style.myDialog);
        this.mContext = context;
        this.jiwuCategoryEntityList = categoryList;
        this.jiwuStatusEntityList = statusList;
        this.jiwuTagEntityList = tagList;
        this.jiwuLocationEntityList = locationList;

        this.oneId = oneId;
        this.twoId = twoId;
        this.threeId = threeId;
        this.fourId = fourId;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated and then bound, so binding refers to the same views that
        // setContentView installed.
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_filter, null);
        setContentView(mContentView);
        binding = DialogHomeFilterBinding.bind(mContentView);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogFadeAnimation); // 添加动画
        // Gravity BOTTOM and the width set below make the dialog a full-width panel anchored to
        // the bottom of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        Window window = getWindow();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // A factor of 1 gives the full display width. The height is left as the layout defines it.
        p.width = (int) (d.getWidth() * 1); // 宽度设置为屏幕的1
        window.setAttributes(p); // 设置生效
        // Back and outside touches do not close the dialog. It closes only through tvClear or a
        // successful commit.
        setCancelable(false);
        // The layout must be set up before initView runs, because every binding field used there
        // is resolved from the content view.
        initView();
    }

    /**
     * Builds the adapters and listeners and restores the preselection. getUserInfo calls it again
     * after a VIP purchase. That call creates fresh adapters and listeners and starts a new child
     * load with restore enabled.
     */
    private void initView() {
        // The commit button background uses the global selected color with a 30f corner value. The
        // grid items below use 8f.
        binding.tvCommit.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext, 30.0f));
        // Every section is a four-column grid. The child grid gets its data later from
        // initTwoParint instead of here.
        binding.rvType.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvType.setAdapter(adapterType = new AdapterType());
        adapterType.setNewData(jiwuCategoryEntityList);
        binding.rvStatus.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvStatus.setAdapter(adapterStatus = new AdapterStatus());
        adapterStatus.setNewData(jiwuStatusEntityList);
        binding.rvCharging.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvCharging.setAdapter(adapterCharging = new AdapterCharging());
        adapterCharging.setNewData(jiwuTagEntityList);
        binding.rvAddress.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvAddress.setAdapter(adapterAddress = new AdapterAddress());
        adapterAddress.setNewData(jiwuLocationEntityList);
        binding.rvAddressTwo.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvAddressTwo.setAdapter(adapterAddressTwo = new AdapterAddressTwo());
        // Visibility and arrow state follow the section flag at build time. On a rebuild the
        // sections keep whatever expand state the user left.
        binding.rvType.setVisibility(isType ? View.VISIBLE : View.GONE);
        binding.ivType.setSelected(isType);
        binding.llType.setOnClickListener(v -> {
            isType = !isType;
            binding.rvType.setVisibility(isType ? View.VISIBLE : View.GONE);
            binding.ivType.setSelected(isType);
        });
        binding.llStatus.setOnClickListener(v -> {
            isStatus = !isStatus;
            binding.rvStatus.setVisibility(isStatus ? View.VISIBLE : View.GONE);
            binding.ivStatus.setSelected(isStatus);
        });
        binding.llCharging.setOnClickListener(v -> {
            isCharging = !isCharging;
            binding.rvCharging.setVisibility(isCharging ? View.VISIBLE : View.GONE);
            binding.ivCharging.setSelected(isCharging);
        });
        // The address header also toggles lladdressBottom, which wraps the child grid, so the
        // parents and children open and close together.
        binding.llAddress.setOnClickListener(v -> {
            isAddress = !isAddress;
            binding.rvAddress.setVisibility(isAddress ? View.VISIBLE : View.GONE);
            binding.lladdressBottom.setVisibility(isAddress ? View.VISIBLE : View.GONE);
            binding.ivAddress.setSelected(isAddress);
        });
        // Resets every section to its first entry, clears the child pick and redraws all grids.
        // Children that are already loaded stay in the list. The dialog stays open.
        binding.tvClose.setOnClickListener(v -> {
            posType = 0;
            posStatus = 0;
            posCharging = 0;
            posAddress = 0;
            // -1 means no child is selected, so commit falls back to the parent location id.
            posAddressTwo = -1;
            adapterType.notifyDataSetChanged();
            adapterStatus.notifyDataSetChanged();
            adapterCharging.notifyDataSetChanged();
            adapterAddress.notifyDataSetChanged();
            adapterAddressTwo.notifyDataSetChanged();
        });
        // Closes the dialog without invoking the callback.
        binding.tvClear.setOnClickListener(v -> {
            dismiss();
        });
        // Tells the first child load to restore fourId. initTwoParint clears this flag once it has
        // acted on it.
        isLocationOne = true;
        // Loads the children of the first parent, matching the default posAddress of 0.
        initTwoParint(jiwuLocationEntityList.get(0));
        // Each scan keeps the last index whose id matches. With no match the position keeps its
        // earlier value, which is 0 on a first build. For example, with oneId 7 at index 2,
        // posType becomes 2.
        for (int i = 0; i < jiwuCategoryEntityList.size(); i++) {
            if (jiwuCategoryEntityList.get(i).getCategoryId() == oneId) {
                posType = i;
            }
        }
        for (int i = 0; i < jiwuStatusEntityList.size(); i++) {
            if (jiwuStatusEntityList.get(i).getStatusId() == twoId) {
                posStatus = i;
            }
        }
        for (int i = 0; i < jiwuTagEntityList.size(); i++) {
            if (jiwuTagEntityList.get(i).getTagId() == threeId) {
                posCharging = i;
            }
        }
        // Commit checks the user's rights before reporting. The database read happens off the UI
        // thread and the result is handled on it.
        binding.tvCommit.setOnClickListener(v -> {
            new Thread(() -> {
                // The member id is read from preferences, with 0 as the fallback.
                userInfoEntity = AppDatabase.getInstance(mContext).userDao().getUserById(PreferenceUtils.getPrefInt(mContext, "member_id", 0));
                ((Activity) mContext).runOnUiThread(() -> {
                    rightsBeans.clear();
                    // The rights are stored as a JSON array string on the user row and parsed into
                    // a new list each time commit runs.
                    rightsBeans = JSON.parseArray(userInfoEntity.getRights(),
                            RightsBean.class);
                    if (rightsBeans.size() > 0) {
                        rightsBeans.stream().forEach(rightsBean -> {
                            // Only the entry whose keyword is advanced_filter matters. Every
                            // branch under it, whatever the type and rule, reports the current
                            // picks and dismisses.
                            if (rightsBean.getKeywords().equals("advanced_filter")) {
                                this.rightsBean = rightsBean;
                                if (rightsBean.getType() == 1) {
                                    if (Integer.parseInt(rightsBean.getRule()) == 0) {
                                        if (itemClickCallBack != null) {
                                            // With no child picked, the parent at posAddress
                                            // supplies the location. With a child at index 1
                                            // picked, jiwuLocationParentIdEntityList.get(1)
                                            // supplies it instead.
                                            if (posAddressTwo==-1){
                                                itemClickCallBack.itemClickCallBack1(jiwuCategoryEntityList.get(posType).getCategoryId()
                                                        , jiwuStatusEntityList.get(posStatus).getStatusId()
                                                        , jiwuTagEntityList.get(posCharging).getTagId()
                                                        , jiwuLocationEntityList.get(posAddress).getLocationId());
                                            }else {
                                                itemClickCallBack.itemClickCallBack1(jiwuCategoryEntityList.get(posType).getCategoryId()
                                                        , jiwuStatusEntityList.get(posStatus).getStatusId()
                                                        , jiwuTagEntityList.get(posCharging).getTagId()
                                                        , jiwuLocationParentIdEntityList.get(posAddressTwo).getLocationId());
                                            }
                                        }
                                        dismiss();
                                    } else {
                                        if (itemClickCallBack != null) {
                                            if (posAddressTwo==-1){
                                                itemClickCallBack.itemClickCallBack1(jiwuCategoryEntityList.get(posType).getCategoryId()
                                                        , jiwuStatusEntityList.get(posStatus).getStatusId()
                                                        , jiwuTagEntityList.get(posCharging).getTagId()
                                                        , jiwuLocationEntityList.get(posAddress).getLocationId());
                                            }else {
                                                itemClickCallBack.itemClickCallBack1(jiwuCategoryEntityList.get(posType).getCategoryId()
                                                        , jiwuStatusEntityList.get(posStatus).getStatusId()
                                                        , jiwuTagEntityList.get(posCharging).getTagId()
                                                        , jiwuLocationParentIdEntityList.get(posAddressTwo).getLocationId());
                                            }
                                        }
                                        dismiss();
                                    }
                                } else {
                                    if (itemClickCallBack != null) {
                                        if (posAddressTwo==-1){
                                            itemClickCallBack.itemClickCallBack1(jiwuCategoryEntityList.get(posType).getCategoryId()
                                                    , jiwuStatusEntityList.get(posStatus).getStatusId()
                                                    , jiwuTagEntityList.get(posCharging).getTagId()
                                                    , jiwuLocationEntityList.get(posAddress).getLocationId());
                                        }else {
                                            itemClickCallBack.itemClickCallBack1(jiwuCategoryEntityList.get(posType).getCategoryId()
                                                    , jiwuStatusEntityList.get(posStatus).getStatusId()
                                                    , jiwuTagEntityList.get(posCharging).getTagId()
                                                    , jiwuLocationParentIdEntityList.get(posAddressTwo).getLocationId());
                                        }
                                    }
                                    dismiss();
                                }

                            }
                        });
                    }
                    // No advanced_filter entry was found on this or any earlier commit, so the
                    // member-center offer is shown and the filter dialog stays open.
                    if (rightsBean == null) {
                        showVip();
                    }
                });
            }).start();

        });

    }

    /**
     * Package-private and replaced by a fresh parse on each commit. It is cleared on the old
     * instance first.
     */
    List<RightsBean> rightsBeans = new ArrayList<>();
    /**
     * The last user row seen. Commit loads it from the database, and getUserInfo replaces it after
     * a refresh.
     */
    private UserInfoEntity userInfoEntity;


    /**
     * Selected positions for each grid. They are read by convert to draw highlights and by commit
     * to look up ids, so each one must stay within its list's size.
     */
    private int posType = 0;
    private int posStatus = 0;
    private int posCharging = 0;
    private int posAddress = 0;
    /**
     * Starts at -1, meaning no child is selected. Picking a new parent resets it to -1.
     */
    private int posAddressTwo = -1;
    /**
     * Set only just before an initTwoParint call that should also apply fourId.
     */
    private boolean isLocationOne = false;
    /**
     * Incremented by each child load. Only the latest load fills the child list.
     */
    private int twoLoadSeq = 0;

    /**
     * Category grid with single selection. The highlight comes from comparing each row's adapter
     * position with posType.
     */
    private class AdapterType extends BaseQuickAdapter<JiwuCategoryEntity, BaseViewHolder> {
        public AdapterType() {
            super(R.layout.item_home_filter);
        }

        @Override
        protected void convert(BaseViewHolder helper, JiwuCategoryEntity item) {
            LinearLayout linearLayout = helper.getView(R.id.ll_bg);
            TextView tvTitle = helper.getView(R.id.tv_title);
            // Only the category items get the user-configured content text size. The other
            // adapters keep the layout's size.
            TextSizeUtils.ContentTextSizeSP(mContext, tvTitle);
            // The selected cell gets the global selected-color background with white bold text.
            // Other cells get the plain background. Both branches set all three properties,
            // because holders are recycled.
            if (helper.getAdapterPosition() == posType) {
                linearLayout.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext, 8.0f));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvTitle.setTypeface(Typeface.DEFAULT);
                linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f7f7f7_8));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
            tvTitle.setText(item.getCategoryName());
            helper.itemView.setOnClickListener(v -> {
                // The position is read at click time, not captured at bind time, so it stays
                // correct after the list changes.
                int pos = helper.getAdapterPosition();
                if (pos != posType) {
                    int oldPos = posType;
                    posType = pos;
                    // Only the old and new cells are redrawn. For example, moving from 0 to 3
                    // rebinds exactly those two rows.
                    notifyItemChanged(oldPos);
                    notifyItemChanged(posType);
                }
            });
        }
    }

    /**
     * Status grid. It has the same single-selection pattern as the categories, driven by
     * posStatus.
     */
    private class AdapterStatus extends BaseQuickAdapter<JiwuStatusEntity, BaseViewHolder> {

        public AdapterStatus() {
            super(R.layout.item_home_filter);
        }

        @Override
        protected void convert(BaseViewHolder helper, JiwuStatusEntity item) {
            LinearLayout linearLayout = helper.getView(R.id.ll_bg);
            TextView tvTitle = helper.getView(R.id.tv_title);
            if (helper.getAdapterPosition() == posStatus) {
                linearLayout.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext, 8.0f));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvTitle.setTypeface(Typeface.DEFAULT);
                linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f7f7f7_8));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
            tvTitle.setText(item.getStatusName());
            helper.itemView.setOnClickListener(v -> {
                int pos = helper.getAdapterPosition();
                if (pos != posStatus) {
                    int oldPos = posStatus;
                    posStatus = pos;
                    notifyItemChanged(oldPos);
                    notifyItemChanged(posStatus);
                }
            });
        }
    }

    /**
     * Tag grid with single selection driven by posCharging.
     */
    private class AdapterCharging extends BaseQuickAdapter<JiwuTagEntity, BaseViewHolder> {

        public AdapterCharging() {
            super(R.layout.item_home_filter);
        }

        @Override
        protected void convert(BaseViewHolder helper, JiwuTagEntity item) {
            LinearLayout linearLayout = helper.getView(R.id.ll_bg);
            TextView tvTitle = helper.getView(R.id.tv_title);
            if (helper.getAdapterPosition() == posCharging) {
                linearLayout.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext, 8.0f));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvTitle.setTypeface(Typeface.DEFAULT);
                linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f7f7f7_8));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
            tvTitle.setText(item.getTagName());
            helper.itemView.setOnClickListener(v -> {
                int pos = helper.getAdapterPosition();
                if (pos != posCharging) {
                    int oldPos = posCharging;
                    posCharging = pos;
                    notifyItemChanged(oldPos);
                    notifyItemChanged(posCharging);
                }
            });
        }
    }

    /**
     * Parent location grid. Choosing a different parent also replaces the child grid's contents.
     */
    private  class AdapterAddress extends BaseQuickAdapter<JiwuLocationEntity, BaseViewHolder> {

        public AdapterAddress() {
            super(R.layout.item_home_filter);
        }

        @Override
        protected void convert(BaseViewHolder helper, JiwuLocationEntity item) {
            LinearLayout linearLayout = helper.getView(R.id.ll_bg);
            TextView tvTitle = helper.getView(R.id.tv_title);
            if (helper.getAdapterPosition() == posAddress) {
                linearLayout.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext, 8.0f));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvTitle.setTypeface(Typeface.DEFAULT);
                linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f7f7f7_8));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
            tvTitle.setText(item.getLocationName());
            helper.itemView.setOnClickListener(v -> {
                int pos = helper.getAdapterPosition();
                if (pos != posAddress) {
                    int oldPos = posAddress;
                    posAddress = pos;
                    // Turns off fourId restore, so a manual pick is not overridden when its
                    // children load.
                    isLocationOne = false;
                    posAddressTwo = -1;
                    // Starts a new child load. Its sequence number makes any load still running
                    // for the previous parent be ignored.
                    initTwoParint(item);
                    notifyItemChanged(oldPos);
                    notifyItemChanged(posAddress);
                }
            });
        }
    }
    /**
     * Child location grid. Unlike the other grids it allows no selection at all, with
     * posAddressTwo set to -1.
     */
    private class AdapterAddressTwo extends BaseQuickAdapter<JiwuLocationEntity, BaseViewHolder> {

        public AdapterAddressTwo() {
            super(R.layout.item_home_filter);
        }

        @Override
        protected void convert(BaseViewHolder helper, JiwuLocationEntity item) {
            LinearLayout linearLayout = helper.getView(R.id.ll_bg);
            TextView tvTitle = helper.getView(R.id.tv_title);
            // With posAddressTwo at -1, no adapter position matches, so every cell draws
            // unselected.
            if (helper.getAdapterPosition() == posAddressTwo) {
                linearLayout.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext, 8.0f));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvTitle.setTypeface(Typeface.DEFAULT);
                linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f7f7f7_8));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
            tvTitle.setText(item.getLocationName());
            helper.itemView.setOnClickListener(v -> {
                int pos = helper.getAdapterPosition();
                if (pos != posAddressTwo) {
                    int oldPos = posAddressTwo;
                    posAddressTwo = pos;
                    // The old position is -1 when nothing was selected, and that value is not a
                    // valid row to notify.
                    if (oldPos>=0){
                        notifyItemChanged(oldPos);
                    }
                    notifyItemChanged(posAddressTwo);
                } else {
                    // tapping the selected child location again deselects it
                    int oldPos = posAddressTwo;
                    posAddressTwo = -1;
                    notifyItemChanged(oldPos);
                }
            });
        }
    }


    /**
     * Replaces the child list with the children of item under the current ledger. The list is
     * emptied at once so stale children never show. The query runs on a new thread, and only the
     * newest call's result is applied on the main thread.
     */
    private void initTwoParint(JiwuLocationEntity item) {
        // Incremented on the calling thread, which in every call shown here is the main thread,
        // the same thread that compares it in the post.
        final int seq = ++twoLoadSeq;
        jiwuLocationParentIdEntityList.clear();
        // Redraws the child grid empty while the query runs. On the very first call the adapter
        // was already created by initView.
        adapterAddressTwo.notifyDataSetChanged();
        new Thread(() -> {
            // Reads the ledger for the member id stored in preferences. Its ledger id scopes the
            // child query.
            LedgerWithPermission currentLedgerWithPermission = AppDatabase.getInstance(mContext).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(mContext, "member_id", 0));
            // Children are selected by the ledger id and the parent's location id.
            List<JiwuLocationEntity> listTwo = AppDatabase.getInstance(mContext).jiwuLocationDao().getJiwuLocationByparentId(currentLedgerWithPermission.getLedger().getLedgerId(), item.getLocationId());
            Timber.d("listTwo:" + JSON.toJSON(listTwo));
            // This list is the same instance the child adapter holds. It is filled on the main
            // thread in the post, only by the latest load, and the adapter is refreshed there.
            mainHandler.post(() -> {
                // A newer call has started since this one, so its result is dropped. For example,
                // tapping parent A and then parent B quickly applies only B's children.
                if (seq != twoLoadSeq) {
                    return;
                }
                // The list was cleared on the main thread when this load began and is filled only
                // here, so it holds exactly this load's children.
                jiwuLocationParentIdEntityList.addAll(listTwo);
                adapterAddressTwo.setNewData(jiwuLocationParentIdEntityList);
                // Restore pass for fourId, run only when isLocationOne was set before this load.
                if (isLocationOne) {
                    for (int i = 0; i < jiwuLocationEntityList.size(); i++) {
                        // If fourId is a parent id, that parent is selected and its children are
                        // loaded with restore off. That nested call clears the child list
                        // immediately, so the child scan below then finds nothing to match.
                        if (jiwuLocationEntityList.get(i).getLocationId() == fourId) {
                            posAddress = i;
                            adapterAddress.notifyDataSetChanged();
                            posAddressTwo = -1;
                            isLocationOne = false;
                            initTwoParint(jiwuLocationEntityList.get(i));
                        }
                    }
                    // When a child has the id fourId, the parent goes back to index 0 and that
                    // child is selected.
                    if (jiwuLocationParentIdEntityList.size() > 0) {
                        // If fourId instead matches a child of the first parent, for example index
                        // 3, then posAddress becomes 0 and posAddressTwo becomes 3.
                        for (int j = 0; j < jiwuLocationParentIdEntityList.size(); j++) {
                            if (jiwuLocationParentIdEntityList.get(j).getLocationId() == fourId) {
                                posAddress = 0;
                                adapterAddress.notifyDataSetChanged();
                                posAddressTwo = j;
                            }
                        }
                    }
                }
            });
        }).start();


    }

    /**
     * Fetches member-center data and opens the VIP dialog for the advanced_filter right. Failures
     * are only logged, and the filter dialog stays as it is.
     */
    private void showVip() {
        // The callbacks run on the thread that OkHttpManager chooses. onSucceed builds and shows a
        // dialog directly, so it relies on being called on the UI thread.
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", mContext, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int codeId) {
                MemberCenterBean centerBean = JSON.parseObject(object, MemberCenterBean.class);
                playVipDialog = new PlayVipDialog(mContext, centerBean, "advanced_filter");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int type) {
                        // Type 1 from the VIP dialog triggers a refresh of the user info, which
                        // can bring the new right into the database.
                        if (type == 1) {
                            getUserInfo();
                        }
                    }
                });
                playVipDialog.show();
            }

            @Override
            public void onFail(int codeId, String message) {
                Log.d(TAG, "onFail: " + message);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                Log.d(TAG, "onError: " + strMsg);
            }
        });

    }

    /**
     * Refreshes the user from the server, writes it into the local database and then rebuilds the
     * dialog. A later commit reads the updated rights from that database.
     */
    private void getUserInfo() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", mContext, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int codeId) {
                UserInfoEntity userInfoEntity = JSON.parseObject(object, UserInfoEntity.class);
                // The member id preference is updated first, so the database lookups in commit and
                // initTwoParint use the returned member.
                PreferenceUtils.setPrefInt(mContext, "member_id", userInfoEntity.getMemberId());
                new Thread(() -> {
                    UserInfoEntity userById = AppDatabase.getInstance(mContext).userDao().getUserById(userInfoEntity.getMemberId());
                    // Updates the existing row or inserts a new one. Copying the row id onto the
                    // fresh entity makes the update target the existing row rather than create a
                    // duplicate.
                    if (userById != null) {
                        userInfoEntity.setId(userById.getId());
                        AppDatabase.getInstance(mContext).userDao().updateUserInfo(userInfoEntity);
                    } else {
                        Log.d("MainActivity: ", "插入" + AppDatabase.getInstance(mContext).userDao().insertUserInfo(userInfoEntity));
                    }
                    // Written on the worker thread. Commit reloads this field from the database
                    // anyway before using it.
                    HomeFilterDialog.this.userInfoEntity = userInfoEntity;
                    ((Activity) mContext).runOnUiThread(() -> {
                        // The rebuild runs on the UI thread because it recreates adapters and
                        // listeners on the bound views.
                        initView();
                    });
                }).start();
            }

            // Failures and errors are ignored here, so the dialog stays unchanged and no rebuild
            // happens.
            @Override
            public void onFail(int codeId, String message) {

            }

            @Override
            public void onError(int codeId, String strMsg) {

            }
        });


    }


}
