/*
 * Shows a bottom-sheet dialog for picking a location, and optionally one of its child locations,
 * in two three-column grids. The top grid shows the list passed in, with pos marking the chosen
 * entry. Tapping an entry selects it and calls initTwoParint, which reads that entry's children
 * from the database on a worker thread and posts them into listTwo for the lower grid, where
 * posType marks the optional child choice. The commit button hands both chosen entities to the
 * ItemClickCallBackAddress callback and closes the dialog, but only once a top entry is chosen.
 * loadToken lets only the newest child load reach the lower grid.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.address.AddressListActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.databinding.DialogItemAddressBinding;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.RoundedBorderDrawable;
import com.valdefen.jiwu.utils.ToastUtils;
import com.valdefen.jiwu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ItemAddressDialog extends Dialog {

    /**
     * Bound to the main looper so that child-load results from worker threads are applied on the
     * UI thread, where the adapter may be touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ItemClickCallBackAddress itemClickCallBack;

    public ItemClickCallBackAddress getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBackAddress itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    /**
     * Top-level entries that pos indexes into; a negative pos means nothing is chosen.
     */
    private List<JiwuLocationEntity> list;
    /**
     * Holds the children of the last applied load. The lower adapter is given this same list
     * object, so it is cleared and refilled in place rather than replaced.
     */
    private List<JiwuLocationEntity> listTwo = new ArrayList<>();
    private Context mContext;
    private int pos;
    private Adapter adapter;
    private AdapterTwo adapter1;
    /**
     * Index into listTwo of the chosen child, or -1 for none. It is reset whenever a child load is
     * applied or the top choice changes.
     */
    private int posType = -1;
    /**
     * Identifies the latest child load; results of older loads are dropped.
     */
    private int loadToken;

    /**
     * postiaon may be -1 for no initial choice; commit reads list.get(pos) for any non-negative
     * value, so it must be below list.size().
     */
    public ItemAddressDialog(Context context, List<JiwuLocationEntity> list,int postiaon) {
        super(context, R.style.myDialog);
        mContext = context;
        this.list=list;
        this.pos=postiaon;
    }

    private DialogItemAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_item_address,null);
        setContentView(view);
        binding = DialogItemAddressBinding.bind(view);
        Window window = getWindow();
        // 设置过度
        window.setWindowAnimations(R.style.DialogFadeAnimation);
        window.setGravity(Gravity.BOTTOM);
        // 获取当前选择屏幕高宽
        WindowManager m = window.getWindowManager();
        Display display = m.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // A multiplier of 1 makes the window span the full display width.
        params.width = (int)(display.getWidth()*1);
        window.setAttributes(params);
        //点击外围是否消失
        setCancelable(false);
        initView();
        binding.tvCommit.setBackground(GlobalColorManager.getSelectedColorToDrawableButton(mContext,30));
    }

    private void initView() {
        binding.tvClose.setOnClickListener(v->dismiss());
        binding.tvAdd.setOnClickListener(v->mContext.startActivity(new Intent(mContext, AddressListActivity.class)));
        // The outer pos check is what blocks commit without a top choice and shows a toast
        // instead. With a callback set, the child is null when posType is negative, so pos 2 with
        // posType -1 sends (list[2], null). Without a callback, the dialog still closes.
        binding.tvCommit.setOnClickListener(v->{
            if (pos>=0){
                if (itemClickCallBack!=null){
                    JiwuLocationEntity jiwuLocationEntity=null;
                    if (pos>=0){
                        jiwuLocationEntity=list.get(pos);
                    }
                    JiwuLocationEntity jiwuLocationEntityq=null;
                    if (posType>=0){
                        jiwuLocationEntityq=listTwo.get(posType);
                    }
                    itemClickCallBack.ItemClickCallBackAddress(jiwuLocationEntity,jiwuLocationEntityq);
                }
                dismiss();
            }else {
                ToastUtils.showToast(mContext,"请选择物品位置");
            }
        });

        binding.rvOne.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.rvOne.setAdapter(adapter=new Adapter());
        adapter.setNewData(list);
        binding.rvTwo.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.rvTwo.setAdapter(adapter1=new AdapterTwo());
        // The children of the entry at pos are loaded, or of the first entry when pos is negative.
        if (list.size()>0){
            if (list.size()>0){
                // The index is clamped for the first load. For example, pos 5 with a list of 3
                // loads the children of entry 0, while pos itself stays 5.
                initTwoParint(list.get(pos>=0&&pos<list.size()?pos:0));
            }
        }
    }

    public List<JiwuLocationEntity> getList() {
        return list;
    }

    /**
     * Replacing the list clears both choices and loads the children of the first entry. The
     * adapter must already exist, so this needs onCreate to have run. An empty list leaves listTwo
     * and the lower grid as they were.
     */
    public void setList(List<JiwuLocationEntity> list) {
        this.list = list;
        pos=-1;
        posType=-1;
        adapter.setNewData(list);
        if (list.size()>0){
            initTwoParint(list.get(0));
        }
    }

    /**
     * Queries the current ledger's children of the given location on a worker thread, then
     * refills listTwo on the main thread; only the latest load is applied. A null ledger or query
     * result throws on the worker thread.
     */
    private void initTwoParint(JiwuLocationEntity jiwuLocationEntity) {
        // Each call claims a new token, and a result whose token no longer matches on arrival is
        // dropped. For example, tapping A and then B quickly applies only B's children, even if
        // A's query finishes last.
        final int token = ++loadToken;
        new Thread(() -> {
            // The ledger is found by the stored member_id (default 0). Children are then queried
            // by that ledger's id and the given location's id.
            LedgerWithPermission currentLedgerWithPermission =AppDatabase.getInstance(mContext).jiwuLedgerDao()
                    .getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(mContext, "member_id",0));
            List<JiwuLocationEntity> jiwuLocationEntities= AppDatabase.getInstance(mContext).jiwuLocationDao().getJiwuLocationByparentId(currentLedgerWithPermission.getLedger().getLedgerId(),jiwuLocationEntity.getLocationId());
            Timber.d("listTwo:"+ JSON.toJSON(jiwuLocationEntities));
            mainHandler .post(() -> {
                if (token != loadToken) {
                    return;
                }
                // Clearing and refilling keeps the list object the adapter was given. posType is
                // reset because old child indexes no longer apply.
                listTwo.clear();
                listTwo.addAll(jiwuLocationEntities);
                posType=-1;
                adapter1.setNewData(listTwo);
            });
        }).start();

    }

    private class Adapter extends BaseQuickAdapter<JiwuLocationEntity, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_item_address_one);
        }

        @Override
        protected void convert(final BaseViewHolder helper, JiwuLocationEntity item) {
            RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
            ImageView iv_logo=helper.getView(R.id.iv_logo);
            TextView title = helper.getView(R.id.tv_title);
            title.setText(item.getLocationName());
            int color= GlobalColorManager.getSelectedColorButton(mContext);
            GradientDrawable backDrawable = new GradientDrawable();
            backDrawable.setShape(GradientDrawable.RECTANGLE);
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the top-left and bottom-right corners are rounded by 8dp.
            backDrawable.setCornerRadii(new float[]{Utils.dpToPx(mContext,8), Utils.dpToPx(mContext,8),
                    Utils.dpToPx(mContext,0), Utils.dpToPx(mContext,0),
                    Utils.dpToPx(mContext,8),Utils.dpToPx(mContext,8),
                    Utils.dpToPx(mContext,0),Utils.dpToPx(mContext,0)});
            backDrawable.setColor(color);
            iv_logo.setBackground(backDrawable);
            // The chosen cell gets a bordered background and a visible logo; every other cell gets
            // the plain drawable with the logo hidden.
            if (pos==helper.getAdapterPosition()){
                rl_bg.setBackground(RoundedBorderDrawable.createRoundedBorderBackground(Color.parseColor("#FFFFFF"), color,(int)Utils.dpToPx(mContext,1),Utils.dpToPx(mContext,8)));
                iv_logo.setVisibility(View.VISIBLE);
            }else {
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f7f7f7_8));
                iv_logo.setVisibility(View.GONE);
            }
            // posType is cleared at once, so a commit before the new children arrive cannot pair
            // the new top choice with an old child index. The full refresh rebinds every cell,
            // moving the highlight.
            helper.itemView.setOnClickListener(v -> {
                posType=-1;
                initTwoParint(item);
                pos = helper.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

    }

    private class AdapterTwo extends BaseQuickAdapter<JiwuLocationEntity, BaseViewHolder> {

        public AdapterTwo() {
            super(R.layout.item_item_address_two);
        }

        @Override
        protected void convert(final BaseViewHolder helper, JiwuLocationEntity item) {
            RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
            ImageView iv_logo=helper.getView(R.id.iv_logo);
            TextView title = helper.getView(R.id.tv_title);
            title.setText(item.getLocationName());
            int color= GlobalColorManager.getSelectedColorButton(mContext);
            GradientDrawable backDrawable = new GradientDrawable();
            backDrawable.setShape(GradientDrawable.RECTANGLE);
            backDrawable.setCornerRadii(new float[]{Utils.dpToPx(mContext,8), Utils.dpToPx(mContext,8),
                    Utils.dpToPx(mContext,0), Utils.dpToPx(mContext,0),
                    Utils.dpToPx(mContext,8),Utils.dpToPx(mContext,8),
                    Utils.dpToPx(mContext,0),Utils.dpToPx(mContext,0)});
            backDrawable.setColor(color);
            iv_logo.setBackground(backDrawable);
            if (posType==helper.getAdapterPosition()){
                rl_bg.setBackground(RoundedBorderDrawable.createRoundedBorderBackground(Color.parseColor("#FFFFFF"), color,(int)Utils.dpToPx(mContext,1),Utils.dpToPx(mContext,8)));
                iv_logo.setVisibility(View.VISIBLE);
            }else {
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f7f7f7_8));
                iv_logo.setVisibility(View.GONE);
            }
            helper.itemView.setOnClickListener(v -> {
                // Tapping the chosen child again clears the choice, and tapping another child
                // moves it; either way every cell is rebound.
                if (posType!=helper.getAdapterPosition()) {
                    posType = helper.getAdapterPosition();
                    notifyDataSetChanged();
                }else {
                    posType=-1;
                    notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Receives the chosen top entry and the chosen child; the child is null when none was picked.
     */
    public interface ItemClickCallBackAddress {
        void ItemClickCallBackAddress(JiwuLocationEntity location,JiwuLocationEntity sublocation);
    }
}
