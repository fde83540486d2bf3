/*
 * Shows the user's ledgers in a list inside a full-width dialog and lets the user highlight one
 * row and confirm it. The confirmed row's ledger member id goes back to the caller through
 * setItemClickSpace. The field posStatus is shared by the dialog and its inner Adapter: the
 * adapter draws the highlight from it and writes it on row taps, and the commit button reads it.
 * Data comes from the constructor and can later be swapped with updateLedgerData.
 * onWindowFocusChanged re-checks that data and asks the caller for a reload through
 * DataReloadCallback when the list is null or empty. updateLedgerData uses binding, which is set
 * only in onCreate, so it expects the dialog to have been created already.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.space.SpaceListActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.DialogHomeSpaceBinding;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.RoundedBorderDrawable;
import com.valdefen.jiwu.utils.Utils;

import java.util.List;

/**
 * 首页记账空间弹窗
 */

public class HomeSpaceDialog extends Dialog {
    
    public static final String TAG = "HomeSpaceDialog";

    private DialogHomeSpaceBinding binding;
    private Context mContext;
    /**
     * Index of the highlighted row in jiwuLedgerList, starting at 0. It is not an id, so it must
     * be recomputed whenever the list is replaced, or it can point past the end of a shorter list.
     */
    private int posStatus = 0;
    private Adapter adapter;
    /**
     * Held as the reference passed in; updateLedgerData replaces it, and the adapter is handed the
     * same reference.
     */
    private List<LedgerWithPermission> jiwuLedgerList;
    /**
     * Highlight colour for the selected row. It is read in onCreate before initView, so rows are
     * bound only after it is set.
     */
    private int color;
    private DataReloadCallback dataReloadCallback;

    public setItemClickSpace getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickSpace(setItemClickSpace itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    private setItemClickSpace itemClickCallBack;

    /**
     * Commit callback; the dialog calls it after dismissing itself, with the member id of the row
     * at posStatus.
     */
    public interface setItemClickSpace {
        void setItemClickSpace(int position, int ledgerMemberId);
    }
    
    /**
     * 数据重新加载回调接口
     */
    public interface DataReloadCallback {
        /**
         * Called from onWindowFocusChanged when focus returns and the list is null or empty; the
         * dialog does nothing more in that pass.
         */
        void onDataReloadNeeded();
    }

    /**
     * Only stores the arguments; views, binding and the adapter are created later in onCreate.
     */
    public HomeSpaceDialog(Context context, List<LedgerWithPermission> jiwuLedgerList) {
        super(context, R.style.myDialog);
        mContext = context;
        this.jiwuLedgerList = jiwuLedgerList;
    }

    public void setDataReloadCallback(DataReloadCallback callback) {
        this.dataReloadCallback = callback;
    }
    
    /**
     * 更新Dialog中的账本数据
     * @param newLedgerList 新的账本数据
     */
    public void updateLedgerData(List<LedgerWithPermission> newLedgerList) {
        Log.d(TAG, "更新Dialog账本数据，旧数据大小=" + (jiwuLedgerList != null ? jiwuLedgerList.size() : "null") + ", 新数据大小=" + (newLedgerList != null ? newLedgerList.size() : "null"));
        
        // Assigned before the empty check, so a null or empty list still replaces the old one, and
        // the next focus gain will then fire DataReloadCallback.
        this.jiwuLedgerList = newLedgerList;
        
        // 确保Adapter存在
        if (adapter == null) {
            adapter = new Adapter();
        }
        
        // On null or empty input, the adapter keeps showing its previous rows, even though
        // jiwuLedgerList now holds the new value.
        if (newLedgerList != null && !newLedgerList.isEmpty()) {
            // 直接使用传入的新数据
            adapter.setNewData(jiwuLedgerList);
            
            // 重新计算当前选中的位置
            boolean hasCurrent = false;
            // Takes the first row with isCurrent == 1 and stops, whereas initView keeps the last
            // match. With flags [0,1,1], this gives posStatus 1 and initView gives 2.
            for (int i = 0; i < jiwuLedgerList.size(); i++) {
                if (jiwuLedgerList.get(i).getIsCurrent() == 1) {
                    posStatus = i;
                    hasCurrent = true;
                    break;
                }
            }
            
            // 如果没有找到当前选中项，默认选择第一个
            if (!hasCurrent && jiwuLedgerList.size() > 0) {
                // Without this reset, an old index could outlive a shorter list; for example,
                // posStatus 4 with a new list of size 2.
                posStatus = 0;
            }
            
            // 确保RecyclerView重新设置Adapter
            if (binding.rvSpace.getAdapter() != adapter) {
                // Only needed when the RecyclerView holds a different adapter, such as when one
                // was just created above.
                binding.rvSpace.setAdapter(adapter);
            }
            
            // 确保LayoutManager存在
            if (binding.rvSpace.getLayoutManager() == null) {
                binding.rvSpace.setLayoutManager(new LinearLayoutManager(mContext));
            }
            
            // 强制刷新
            adapter.notifyDataSetChanged();
            
            Log.d(TAG, "数据更新完成，posStatus=" + posStatus + ", adapter.itemCount=" + adapter.getItemCount());
        } else {
            Log.w(TAG, "新数据为空，无法更新显示");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Log.d(TAG, "onCreate: 开始创建Dialog");
        
        // Inflated with a null parent, so the root's layout width is not applied; the window width
        // is set explicitly below instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_space, null);
        setContentView(view);
        // binding exists only from here on; every other method that touches views relies on
        // onCreate having run.
        binding = DialogHomeSpaceBinding.bind(view);

        Window window = getWindow();
        // 设置窗口出入屏特效，淡入淡出
        window.setWindowAnimations(R.style.DialogFadeAnimation);
        // 设置窗口显示居中
        window.setGravity(Gravity.CENTER);
        Window dialogWindow = this.getWindow();
        WindowManager manager = dialogWindow.getWindowManager();
        Display display = manager.getDefaultDisplay();
        // 设置窗口宽度为屏幕宽度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Uses the full display width, in pixels, for the dialog window.
        lp.width = (int) (display.getWidth() * 1.0);
        window.setAttributes(lp);

        // Back press and outside taps do not close the dialog; only tvClear, tvSpaceManager and
        // tvCommit call dismiss.
        this.setCancelable(false);

        color = GlobalColorManager.getSelectedColorButton(mContext);
        binding.llCommit.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext, 30));

        initView();
        
        Log.d(TAG, "onCreate: Dialog创建完成");
    }

    /**
     * Wires the three buttons, builds a fresh adapter, derives posStatus and loads the rows. It
     * runs from onCreate and again from onWindowFocusChanged when adapter is null. The loop below
     * reads jiwuLedgerList.size(), so the list must be non-null by then.
     */
    private void initView() {
        // 关闭
        binding.tvClear.setOnClickListener(v -> {
            dismiss();
        });

        // 初始化适配器
        binding.rvSpace.setLayoutManager(new LinearLayoutManager(mContext));
        // Replaces any adapter that updateLedgerData may have created earlier.
        adapter = new Adapter();
        binding.rvSpace.setAdapter(adapter);
        
        // 确保数据正确设置
        for (int i = 0; i < jiwuLedgerList.size(); i++) {
            if (jiwuLedgerList.get(i).getIsCurrent() == 1) {
                // There is no break, so the last flagged row wins; if no row is flagged, posStatus
                // keeps its previous value, which is 0 on first creation.
                posStatus = i;
            }
        }
        
        adapter.setNewData(jiwuLedgerList);

        binding.rlTopBg.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext, 8));

        // 记账空间管理
        binding.tvSpaceManager.setOnClickListener(v -> {
            dismiss();
            // The dialog closes before the space list opens, and nothing is passed in the intent.
            mContext.startActivity(new Intent(mContext, SpaceListActivity.class));
        });

        // 提交修改
        binding.tvCommit.setOnClickListener(v -> {
            // Dismissing first means the callback runs after the dialog is closed; posStatus and
            // the list stay readable because dismiss does not clear them.
            dismiss();

            if (itemClickCallBack != null && jiwuLedgerList != null && posStatus < jiwuLedgerList.size()) {
                // The first argument is always 1. Nothing is sent when posStatus is not a valid
                // index into jiwuLedgerList, for example with an empty or null list.
                itemClickCallBack.setItemClickSpace(1, jiwuLedgerList.get(posStatus).getLedgerMemberId());
            }
        });
    }
    
    /**
     * Re-validates the display each time the dialog gains focus. On an empty or null list, it asks
     * the caller to reload and stops. It rebuilds the adapter when the row counts differ,
     * recomputes posStatus by the first-match rule, and redraws. When it loses focus, it only
     * logs.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        
        Log.d(TAG, "onWindowFocusChanged: hasFocus=" + hasFocus + ", posStatus=" + posStatus);
        
        if (hasFocus) {
            // Dialog重新获得焦点时，确保数据正确显示
            Log.d(TAG, "重新获得焦点，确保数据正确显示");
            
            // 首先检查数据源是否有效
            boolean isDataValid = jiwuLedgerList != null && !jiwuLedgerList.isEmpty();
            Log.d(TAG, "数据源状态: jiwuLedgerList=" + (jiwuLedgerList != null ? "not null" : "null") + ", size=" + (jiwuLedgerList != null ? jiwuLedgerList.size() : "null"));
            
            // The early return also skips the RecyclerView state logging at the end.
            if (!isDataValid) {
                Log.d(TAG, "数据源无效，请求Activity重新加载数据");
                // 通知调用者重新加载数据
                if (dataReloadCallback != null) {
                    dataReloadCallback.onDataReloadNeeded();
                } else {
                    Log.w(TAG, "没有设置数据重新加载回调，无法恢复数据");
                }
                return;
            }
            
            // 检查Adapter是否还存在且数据正确
            if (adapter != null) {
                // Only emptiness and size are compared below, so a replacement list of the same
                // length is not reset here; it is only redrawn by notifyDataSetChanged.
                boolean dataIsCorrect = adapter.getData() != null && !adapter.getData().isEmpty();
                Log.d(TAG, "检查数据状态: dataLost=" + !dataIsCorrect + ", 数据大小=" + (adapter.getData() != null ? adapter.getData().size() : "null"));
                
                // 重新设置数据，确保与Activity传过来的数据一致
                if (!dataIsCorrect || adapter.getData().size() != jiwuLedgerList.size()) {
                    Log.d(TAG, "数据不正确，重新设置数据");
                    Log.d(TAG, "jiwuLedgerList状态: " + (jiwuLedgerList != null ? "not null" : "null") + ", size=" + (jiwuLedgerList != null ? jiwuLedgerList.size() : "null"));
                    if (jiwuLedgerList != null && !jiwuLedgerList.isEmpty()) {
                        Log.d(TAG, "第一个item: " + jiwuLedgerList.get(0).getLedger().getLedgerName());
                    }
                    
                    // 重新创建Adapter并设置数据
                    Log.d(TAG, "重新创建Adapter并设置数据");
                    // A new adapter is created instead of calling setNewData on the old one; the
                    // setAdapter call below attaches it.
                    adapter = new Adapter();
                    adapter.setNewData(jiwuLedgerList);
                    binding.rvSpace.setAdapter(adapter);
                    
                    // 验证数据设置是否成功
                    Log.d(TAG, "新Adapter设置后检查: adapter.getData().size=" + adapter.getData().size());
                    
                    // 确保LayoutManager存在
                    if (binding.rvSpace.getLayoutManager() == null) {
                        Log.d(TAG, "RecyclerView的LayoutManager丢失，重新设置");
                        binding.rvSpace.setLayoutManager(new LinearLayoutManager(mContext));
                    }
                }
                
                // 重新计算当前选中的位置（无论数据是否正确都要执行）
                boolean hasCurrent = false;
                // Same first-match rule as updateLedgerData; posStatus is overwritten only when it
                // differs, so an unchanged value is just confirmed.
                for (int i = 0; i < jiwuLedgerList.size(); i++) {
                    if (jiwuLedgerList.get(i).getIsCurrent() == 1) {
                        if (posStatus != i) {
                            Log.d(TAG, "posStatus不正确，从" + posStatus + "更新为" + i);
                            posStatus = i;
                        }
                        hasCurrent = true;
                        break;
                    }
                }
                
                // 如果没有找到当前选中项，默认选择第一个
                if (!hasCurrent && jiwuLedgerList.size() > 0) {
                    // Covers a list with no flagged row; for example, after a reload where every
                    // isCurrent is 0, the highlight moves to row 0.
                    posStatus = 0;
                    Log.d(TAG, "没有当前选中项，默认选择第一个");
                }
                
                // 强制刷新视图
                adapter.notifyDataSetChanged();
                
                Log.d(TAG, "数据刷新完成，posStatus=" + posStatus);
            } else {
                // 如果Adapter不存在，重新初始化
                Log.d(TAG, "Adapter为null，重新初始化");
                // initView also re-attaches the click listeners and re-derives posStatus with its
                // last-match rule.
                initView();
            }
            
            // 检查RecyclerView状态
            if (binding != null && binding.rvSpace != null) {
                Log.d(TAG, "RecyclerView状态: width=" + binding.rvSpace.getWidth() + 
                    ", height=" + binding.rvSpace.getHeight() + 
                    ", visibility=" + binding.rvSpace.getVisibility() +
                    ", childCount=" + binding.rvSpace.getChildCount());
                
                // 延迟检查View是否正确渲染
                binding.rvSpace.postDelayed(() -> {
                    // Runs 100 ms later and only logs. binding is checked again because the dialog
                    // may have been dismissed in between.
                    if (binding != null && binding.rvSpace != null) {
                        Log.d(TAG, "延迟检查RecyclerView: childCount=" + binding.rvSpace.getChildCount() + 
                            ", adapter.itemCount=" + (adapter != null ? adapter.getItemCount() : "null"));
                    }
                }, 100);
            }
        }
    }
    
    /**
     * Adds only logging; posStatus is not reset, so a later show of the same instance starts from
     * the last highlighted row.
     */
    @Override
    public void dismiss() {
        Log.d(TAG, "dismiss: Dialog被关闭, 最终posStatus=" + posStatus);
        super.dismiss();
    }

    /**
     * Inner class, so it reads and writes the dialog's posStatus, color and mContext directly.
     */
    private class Adapter extends BaseQuickAdapter<LedgerWithPermission, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_dialog_space);
        }

        @Override
        protected void convert(final BaseViewHolder helper, LedgerWithPermission item) {
            RelativeLayout rlBg = helper.getView(R.id.rl_bg);
            TextView tvLogo1 = helper.getView(R.id.tv_logo_1);
            TextView tvLogo2 = helper.getView(R.id.tv_logo_2);

            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvContent = helper.getView(R.id.tv_content);

            ImageView ivLogo = helper.getView(R.id.iv_logo);

            String logoIcon = item.getLedger().getLedgerIcon();
            // An empty icon or one containing a dot is treated as a remote path and appended to
            // Config.getOpenNewImgApi(); any other value is looked up as a mipmap resource name in
            // this package.
            if (TextUtils.isEmpty(logoIcon) || logoIcon.contains(".")) {
                // logo是网络图片
                Glide.with(mContext).load(Config.getOpenNewImgApi() + item.getLedger().getLedgerIcon())
                        .error(R.mipmap.icon_space_logo) // 加载失败的默认图片
                        .into(ivLogo);

            } else {
                // logo是本地资源图片
                int drawableId = mContext.getResources().getIdentifier(item.getLedger().getLedgerIcon(), "mipmap",
                        mContext.getPackageName());
                // getIdentifier returns 0 when no mipmap has that name; the error image is set as
                // the fallback for a failed load.
                Glide.with(mContext).load(drawableId)
                        .error(R.mipmap.icon_space_logo) // 加载失败的默认图片
                        .into(ivLogo);
            }
            tvName.setText(item.getLedger().getLedgerName());
            tvContent.setText(item.getLedger().getLedgerDesc());


            if (item.getIsCurrent() == 1) {
                tvLogo1.setVisibility(View.VISIBLE);
            } else {
                tvLogo1.setVisibility(View.GONE);
            }

            // Highlight follows posStatus, not isCurrent. The selected row gets a border drawn in
            // color with the badge tvLogo1 shown, and every other row gets bg_white_8 with the
            // badge hidden.
            if (posStatus == helper.getAdapterPosition()) {
                rlBg.setBackground(RoundedBorderDrawable.createRoundedBorderBackground(Color.parseColor("#FFFFFF"),
                        color, (int) Utils.dpToPx(mContext, 1), Utils.dpToPx(mContext, 8)));
                tvLogo1.setBackground(RoundedBorderDrawable.createCustomCornerBackground(color, color,
                        (int) Utils.dpToPx(mContext, 0), Utils.dpToPx(mContext, 0), Utils.dpToPx(mContext, 8),
                        Utils.dpToPx(mContext, 0), Utils.dpToPx(mContext, 8)));
                tvLogo1.setVisibility(View.VISIBLE);
            } else {
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_8));
                tvLogo1.setVisibility(View.GONE);
            }


            helper.itemView.setOnClickListener(v -> {
                // A tap only moves the highlight and redraws every row; it neither changes
                // isCurrent nor calls the callback. The commit button must be pressed to report
                // the choice.
                posStatus = helper.getAdapterPosition();
                notifyDataSetChanged();
            });
        }
    }

}
