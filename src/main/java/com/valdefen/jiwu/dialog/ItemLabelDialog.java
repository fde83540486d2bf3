/*
 * Shows a bottom sheet of tags in a three-column grid, where tapping a tag cell hands that tag to
 * the callback and tapping the add cell either opens the tag editor or offers a membership
 * upgrade. onCreate reads the current ledger, the stored user and that ledger's tag count on a
 * background thread, and builds the grid on the UI thread only afterwards, so the adapter does not
 * exist until that round trip finishes. The add cell's badge and click both follow the
 * "custom_tag" entry in the user's rights JSON, and its rule is compared with the stored tag
 * count. When the upgrade dialog reports type 1, the profile is fetched again, saved locally and
 * the grid is rebuilt.
 */
package com.valdefen.jiwu.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.label.AddOrUpdateLabelActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.databinding.DialogItemStatusBinding;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ItemLabelDialog extends Dialog {
    public static final String TAG = "ItemLabelDialog";
    private Context mContext;
    private List<JiwuTagEntity> list;
    private int pos;
    private DialogItemStatusBinding binding;
    private Adapter adapter;
    private ItemClickCallBackLabel itemClickCallBack;

    private UserInfoEntity userInfoEntity;
    /**
     * Replaced with a freshly parsed list each time the add cell is bound, and then read by that
     * cell's click listener, so a click acts on the rights as they stood at the last bind.
     */
    List<RightsBean> rightsBeans = new ArrayList<>();
    /**
     * Holds the last "custom_tag" right found while binding. It is never reset to null, so once
     * one has been seen, the no-right branches stay off even if later rights lack it.
     */
    private RightsBean rightsBeanwai;
    /**
     * Tag count of the current ledger, loaded in onCreate. It is the value a nonzero "custom_tag"
     * rule is compared against, and it is not reloaded after a profile refresh.
     */
    private int labelCount = 0;
    private PlayVipDialog playVipDialog;

    public ItemClickCallBackLabel getItemClickCallBack() {
        return itemClickCallBack;
    }

    /**
     * The list goes straight to the multi-type adapter, so each entry must report item type 1 for
     * a tag cell or 2 for the add cell.
     */
    public ItemLabelDialog(Context context, List<JiwuTagEntity> list,int postion) {
        super(context, R.style.myDialog);
        mContext = context;
        this.list = list;
        this.pos = postion;
    }

    public void setItemClickCallBack(ItemClickCallBackLabel itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_item_label, null);
        setContentView(view);
        binding = DialogItemStatusBinding.bind(view);
        Window window = getWindow();
        window.setWindowAnimations(R.style.DialogFadeAnimation);
        window.setGravity(Gravity.BOTTOM);
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕显示
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取窗口属性
        // Stretches the window to the full display width, and together with bottom gravity this
        // makes the dialog a sheet along the bottom edge.
        p.width = (int) (d.getWidth() * 1); // 宽度为屏幕宽度
        window.setAttributes(p);
        // Back and outside touches do not close it; only the close button or picking a tag
        // dismisses it.
        setCancelable(false);
        // Database reads run on a worker thread, so the UI thread is never blocked by them.
        new Thread(() -> {
            // A current ledger must exist for the stored member id, which defaults to 0, because
            // its ledger id is read without a check two lines down.
            LedgerWithPermission currentLedgerWithPermission = AppDatabase.getInstance(mContext).jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(mContext, "member_id", 0));
            userInfoEntity = AppDatabase.getInstance(mContext).userDao().getUserById(PreferenceUtils.getPrefInt(mContext, "member_id", 0));
            labelCount = AppDatabase.getInstance(mContext).jiwuTagDao().getJiwuTagCountByLedgerId(currentLedgerWithPermission.getLedger().getLedgerId());
            ((Activity) mContext).runOnUiThread(() -> {
                initView();
            });
        }).start();
    }

    /**
     * Builds a new adapter over the current list each time it runs, which is how a profile refresh
     * re-binds the add cell with the new rights.
     */
    private void initView() {
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.rvClass.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvClass.setAdapter(adapter = new Adapter(list));
    }
    public List<JiwuTagEntity> getList() {
        return list;
    }

    /**
     * Uses the adapter that initView creates, so this must not be called until the background load
     * in onCreate has finished.
     */
    public void setList(List<JiwuTagEntity> list) {
        this.list = list;
        adapter.setNewData(list);
    }

    public interface ItemClickCallBackLabel {
        void ItemClickCallBackLabel(JiwuTagEntity tag);
    }

    private class Adapter extends BaseMultiItemQuickAdapter<JiwuTagEntity, BaseViewHolder> {
        public static final int TYPE_IMAGE = 1;
        public static final int TYPE_ADD = 2;

        public Adapter(List<JiwuTagEntity> photoBeans) {
            super(photoBeans);
            addItemType(TYPE_IMAGE, R.layout.item_item_status);
            addItemType(TYPE_ADD, R.layout.layout_add_dialog);
        }

        @Override
        protected void convert(BaseViewHolder helper, JiwuTagEntity item) {
            int itemViewType = helper.getItemViewType();
            switch (itemViewType) {
                case TYPE_IMAGE:
                    TextView tvTitle = helper.getView(R.id.tv_title);
                    // Eight radii give the x and y radius for each of the four corners, so every
                    // corner is rounded by 8dp.
                    ShapeDrawable gradientDrawable = new ShapeDrawable(new RoundRectShape(new float[]{Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8),
                            Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8), Utils.dpToPx(mContext, 8)}, null, null));
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException for anything else, so every tag colour must be in a
                    // parseable form.
                    gradientDrawable.getPaint().setColor(Color.parseColor(item.getTagColor()));
                    tvTitle.setBackground(gradientDrawable);
                    tvTitle.setText(item.getTagName());
                    // Without a callback, the tap does nothing and the dialog stays open; with
                    // one, the dialog is dismissed before the tag is handed over.
                    helper.itemView.setOnClickListener(v -> {
                        if (itemClickCallBack != null) {
                            dismiss();
                            itemClickCallBack.ItemClickCallBackLabel(item);
                        }
                    });
                    break;
                case TYPE_ADD:
                    RelativeLayout rlBg = (RelativeLayout) helper.getView(R.id.rl_bg);
                    LinearLayout llVip = (LinearLayout) helper.getView(R.id.ll_vip);
                    TextView tvContent = (TextView) helper.getView(R.id.tv_content);
                    tvContent.setText("添加标签");
                    rightsBeans.clear();
                    rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
                    // Badge rule: type 1 with rule "0" means no limit, so the badge is hidden. A
                    // nonzero rule shows it once the count reaches the limit: rule "5" with 5 tags
                    // shows it, and with 4 tags hides it. Any other type hides it, and
                    // Integer.parseInt throws on a non-numeric rule.
                    if (rightsBeans.size() > 0) {
                        rightsBeans.stream().forEach(rightsBean -> {
                            if (rightsBean.getKeywords().equals("custom_tag")) {
                                rightsBeanwai = rightsBean;
                                if (rightsBean.getType() == 1) {
                                    if (Integer.parseInt(rightsBean.getRule()) == 0) {
                                        llVip.setVisibility(View.GONE);
                                    } else {
                                        if (Integer.parseInt(rightsBean.getRule()) <= labelCount) {
                                            llVip.setVisibility(View.VISIBLE);
                                        } else {
                                            llVip.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    llVip.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                    // With no "custom_tag" right, the badge is shown, and the click below goes to
                    // the upgrade prompt.
                    if (rightsBeanwai == null) {
                        llVip.setVisibility(View.VISIBLE);
                    }
                    // The click repeats the badge decision: under the limit or with no limit it
                    // opens the editor in add mode (type 1), and at the limit it prompts for
                    // upgrade. listCount is one less than the list size, so 5 entries pass 4.
                    rlBg.setOnClickListener(v -> {
                        if (rightsBeans.size() > 0) {
                            rightsBeans.stream().forEach(rightsBean -> {
                                if (rightsBean.getKeywords().equals("custom_tag")) {
                                    if (rightsBean.getType() == 1) {
                                        if (Integer.parseInt(rightsBean.getRule()) == 0) {
                                            mContext.startActivity(new Intent(mContext, AddOrUpdateLabelActivity.class).putExtra("type",1).putExtra("listCount",list.size()-1));
                                        } else {
                                            if (Integer.parseInt(rightsBean.getRule()) <= labelCount) {
                                                showVip();
                                            } else {
                                                mContext.startActivity(new Intent(mContext, AddOrUpdateLabelActivity.class).putExtra("type",1).putExtra("listCount",list.size()-1));
                                            }
                                        }
                                    } else {
                                        mContext.startActivity(new Intent(mContext, AddOrUpdateLabelActivity.class).putExtra("type",1).putExtra("listCount",list.size()-1));
                                    }
                                }
                            });
                        }
                        if (rightsBeanwai == null) {
                            showVip();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Fetches the member-centre data and opens the upgrade dialog for the "custom_tag" right. On
     * error or failure it only logs, so the user sees no response to the tap.
     */
    private void showVip() {
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android",
                mContext, new ResponseCallBack() {
                    @Override
                    public void onSucceed(String object, int id) {
                        MemberCenterBean bean = JSON.parseObject(object, MemberCenterBean.class);
                        playVipDialog = new PlayVipDialog(mContext, bean,"custom_tag");
                        playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                            @Override
                            public void ItemClickCallBackVip(int type) {
                                // Only type 1 from the upgrade dialog triggers a profile refresh,
                                // so that new rights can lift the tag limit.
                                if (type == 1) {
                                    getUserInfo();
                                }
                            }
                        });
                        playVipDialog.show();
                    }

                    @Override
                    public void onError(int codeId, String strMsg) {
                        Log.d(TAG, "onError: " + strMsg);
                    }

                    @Override
                    public void onFail(int codeId, String message) {
                        Log.d(TAG, "onFail: " + message);
                    }
                });
    }
    /**
     * Fetches the profile, stores its member id in preferences, then updates or inserts it locally
     * on a worker thread before swapping in the new user and rebuilding the grid on the UI thread.
     */
    private void getUserInfo() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android",
                mContext, new ResponseCallBack() {
                    @Override
                    public void onSucceed(String object, int id) {
                        UserInfoEntity USERINFOENTITY = JSON.parseObject(object, UserInfoEntity.class);
                        PreferenceUtils.setPrefInt(mContext, "member_id", USERINFOENTITY.getMemberId());
                        new Thread(() -> {
                            UserInfoEntity userById = AppDatabase.getInstance(mContext).userDao().getUserById(USERINFOENTITY.getMemberId());
                            if (userById != null) {
                                // Copies the local row id onto the fetched profile, so the update
                                // hits the existing row instead of missing it.
                                USERINFOENTITY.setId(userById.getId());
                                AppDatabase.getInstance(mContext).userDao().updateUserInfo(USERINFOENTITY);
                            } else {
                                long insert = AppDatabase.getInstance(mContext).userDao().insertUserInfo(USERINFOENTITY);
                                Log.d("MainActivity: ", "插入" + insert);
                            }
                            // Assigned before initView is posted, so the rebuilt add cell reads
                            // the refreshed rights.
                            userInfoEntity = USERINFOENTITY;
                            ((Activity) mContext).runOnUiThread(() -> {
                                initView();
                            });
                        }).start();
                    }

                    // Errors and failures are ignored here, which leaves the old rights and grid
                    // in place.
                    @Override
                    public void onError(int codeId, String strMsg) {

                    }

                    @Override
                    public void onFail(int codeId, String message) {

                    }
                });
    }
}
