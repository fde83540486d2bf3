/*
 * Lets the member pick a colour theme from a two-column grid. The theme list is fetched with
 * key=default_color, then updateData loads the member from the local database, finds the
 * "custom_theme" right in its rights JSON and sets each theme's vip lock flag before handing the
 * list to the adapter. Tapping an unlocked theme switches the global colours, refreshes the views,
 * saves the choice on a worker thread and shows EditPeelingDialog, whose callback closes the
 * screen. Tapping a locked theme fetches member centre data and shows PlayVipDialog; a type 1
 * result refetches the user, stores it and reruns updateData.
 */
package com.valdefen.jiwu.activity.setting;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.PeelingListBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.databinding.ActivityPeelingBinding;
import com.valdefen.jiwu.dialog.EditPeelingDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.HuJiwuAppConfig;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;
import com.valdefen.jiwu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PeelingActivity extends BaseActivity {
    private static final String TAG = "PeelingActivity";
    private ActivityPeelingBinding binding;
    private Adapter adapter;
    List<PeelingListBean> peelingListBeanList = new ArrayList<>();
    /**
     * Selected top colour as uppercase "#RRGGBB" with alpha masked off, e.g. 0xFF1A2B3C gives
     * "#1A2B3C". It is compared by exact string match with each theme's top_color to place the
     * check logo, so a lowercase or eight-digit top_color never matches.
     */
    private String color;
    List<RightsBean> rightsBeans = new ArrayList<>();
    private UserInfoEntity userInfoEntity;
    /**
     * The member's "custom_theme" right, stored once updateData finds it; it is never set back to
     * null here.
     */
    private RightsBean rightsBean;
    private int pos = 0;
    private PlayVipDialog playVipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPeelingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        color = String.format("#%06X", (0xFFFFFF & GlobalColorManager.getSelectedColor(this)));
        binding.rlClose.setOnClickListener(v -> finish());
        initView();

        // updateData runs from every branch of this request's callback, so lock flags are applied
        // after the theme list is filled.
        getConfigColot();
        registerBackgroundColorViewBg(binding.rlAll, 0.0f);

    }
    private void initView() {
        binding.rvPeeling.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvPeeling.setAdapter(adapter = new Adapter());

    }

    /**
     * Reads the member row for the saved member_id (default 0) on the pool thread, then applies
     * lock flags on the UI thread. For a "custom_theme" right of type 1, rule 0 unlocks every
     * theme and rule N unlocks indices 0 to N; any other type unlocks every theme. This pass only
     * clears flags, so themes above N keep whatever flag they had.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateData() {
        ThreadPoolManager.execute(() -> {
            userInfoEntity = AppDatabase.getInstance(this).userDao().getUserById(PreferenceUtils.getPrefInt(this, "member_id", 0));
            runOnUiThread(() -> {
                rightsBeans.clear();
                rightsBeans = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
                if (rightsBeans.size() > 0) {
                    rightsBeans.stream().forEach(rightsBean -> {
                        if (rightsBean.getKeywords().equals("custom_theme")) {
                            this.rightsBean = rightsBean;
                            if (rightsBean.getType() == 1) {
                                // The rule string is parsed as an int, so a non-numeric rule
                                // throws NumberFormatException.
                                if (Integer.parseInt(rightsBean.getRule()) == 0) {
                                    for (int i = 0; i < peelingListBeanList.size(); i++) {
                                        peelingListBeanList.get(i).setVip(false);
                                    }
                                } else {
                                    for (int i = 0; i < peelingListBeanList.size(); i++) {
                                        // The bound is inclusive: with rule "2" and five themes,
                                        // indices 0, 1 and 2 unlock and 3 and 4 keep their current
                                        // flag.
                                        if (i <= Integer.parseInt(rightsBean.getRule())) {
                                            peelingListBeanList.get(i).setVip(false);
                                        }
                                    }
                                }
                            } else {
                                for (int i = 0; i < peelingListBeanList.size(); i++) {
                                    peelingListBeanList.get(i).setVip(false);
                                }
                            }
                        }
                    });
                }
                // While no custom_theme right has been found in this or any earlier call, the
                // first theme keeps its flag and every later one is locked.
                if (this.rightsBean == null) {
                    for (int i = 0; i < peelingListBeanList.size(); i++) {
                        if (i > 0) {
                            peelingListBeanList.get(i).setVip(true);
                        }
                    }
                }
                // The same list instance is handed over again, with its flags changed in place.
                adapter.setNewData(peelingListBeanList);
            });
        });
    }

    /**
     * Grid adapter: marks the current theme with the logo, locked ones with the vip badge, and
     * paints each tile in its top colour.
     */
    private class Adapter extends BaseQuickAdapter<PeelingListBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_peeling);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void convert(@NonNull final BaseViewHolder helper, PeelingListBean item) {
            RelativeLayout rlBg = (RelativeLayout) helper.getView(R.id.rl_bg);
            ImageView ivLogo = (ImageView) helper.getView(R.id.iv_logo);
            ImageView ivVip = (ImageView) helper.getView(R.id.iv_vip);
            if (color.equals(item.getTop_color())) {
                ivLogo.setVisibility(View.VISIBLE);
            } else {
                ivLogo.setVisibility(View.GONE);
            }
            if (item.isVip()) {
                ivVip.setVisibility(View.VISIBLE);
            } else {
                ivVip.setVisibility(View.GONE);
            }

            // All eight radii are 14dp, so each corner has equal x and y radius; null inner arrays
            // give a solid shape.
            float[] outerRadii = {Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14), Utils.dpToPx(mContext, 14)};
            ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));
            // Color.parseColor throws IllegalArgumentException if top_color cannot be parsed.
            drawable.getPaint().setColor(Color.parseColor(item.getTop_color()));
            rlBg.setBackground(drawable);
            TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
            tvTitle.setText(item.getName());
            helper.itemView.setOnClickListener(v -> {
                if (item.isVip()) {
                    showVip();
                } else {
                    // Each colour is saved as the decimal string of its ARGB int, e.g. "#FF0000"
                    // parses to 0xFFFF0000 and is stored as "-65536".
                    JSONObject object = new JSONObject();
                    object.put("top_color", String.valueOf(Color.parseColor(item.getTop_color())));
                    object.put("bg_color", String.valueOf(Color.parseColor(item.getBg_color())));
                    object.put("button_color", String.valueOf(Color.parseColor(item.getButton_color())));
                    object.put("text_color", String.valueOf(Color.parseColor(item.getText_color())));
                    GlobalColorManager.switchGlobalColor(PeelingActivity.this, Color.parseColor(item.getTop_color()), Color.parseColor(item.getBg_color()), Color.parseColor(item.getButton_color()), Color.parseColor(item.getText_color()));
                    refreshAllViewsColor();
                    // Recomputed after the switch so that the following rebind moves the check
                    // logo to the tapped theme.
                    color = String.format("#%06X", (0xFFFFFF & GlobalColorManager.getSelectedColor(PeelingActivity.this)));
                    notifyDataSetChanged();
                    // Persists the choice to the member's "color" config row and logs the change
                    // under "app_config". The update time is in epoch seconds. A missing config
                    // row leaves the choice unsaved.
                    ThreadPoolManager.execute(() -> {
                        HuJiwuAppConfig appConfig = AppDatabase.getInstance(PeelingActivity.this).appConfigDao()
                                .getconfigById(PreferenceUtils.getPrefInt(PeelingActivity.this, "member_id", 0), "color");
                        if (appConfig != null) {
                            appConfig.setValue(object.toJSONString());
                            appConfig.setUpdateTime((int) (System.currentTimeMillis() / 1000));
                            AppDatabase.getInstance(PeelingActivity.this).appConfigDao().updateconfig(appConfig);
                            AppDatabase.insertOrUpdateDbLog(PeelingActivity.this, "app_config", appConfig.getId());
                        }

                        // Runs after the save attempt, whether or not a config row was found.
                        runOnUiThread(() -> registerBackgroundColorViewBg(binding.rlAll, 0.0f));
                    });
                    // Shown right away, while the save may still be running; any callback type
                    // closes the screen.
                    EditPeelingDialog editPeelingDialog = new EditPeelingDialog(PeelingActivity.this);
                    editPeelingDialog.setItemClickCallBack(new EditPeelingDialog.ItemClickCallBack1() {
                        @Override
                        public void itemClickCallBack1(int type) {
                            finish();
                        }
                    });
                    editPeelingDialog.show();
                }
            });
        }
    }

    /**
     * Fetches member centre data on every tap of a locked theme and opens the purchase dialog for
     * "custom_theme"; failures and errors are only logged.
     */
    private void showVip() {
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                MemberCenterBean memberCenterBean = JSON.parseObject(object, MemberCenterBean.class);
                playVipDialog = new PlayVipDialog(PeelingActivity.this,memberCenterBean,"custom_theme");
                playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
                    @Override
                    public void ItemClickCallBackVip(int type) {
                        // Only type 1 reloads the user, so other results leave the lock flags as
                        // they are.
                        if(type == 1){
                            getUserInfo();
                        }
                    }
                });
                playVipDialog.show();
            }

            @Override
            public void onFail(int codeId, String message) {
                Log.d(TAG, "onFail: "+message);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                Log.d(TAG, "onError: "+strMsg);
            }
        });
    }
    /**
     * Fetches the current user, saves its member id to preferences, then on the pool thread
     * updates the stored row for that member or inserts a new one, and finally reapplies lock
     * flags. Failures and errors are ignored.
     */
    private void getUserInfo() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", PeelingActivity.this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                UserInfoEntity userInfo = JSON.parseObject(object, UserInfoEntity.class);
                PreferenceUtils.setPrefInt(PeelingActivity.this, "member_id", userInfo.getMemberId());
                ThreadPoolManager.execute(() -> {
                    UserInfoEntity userById = AppDatabase.getInstance(PeelingActivity.this).userDao().getUserById(userInfo.getMemberId());
                    if (userById != null) {
                        // The fetched object takes the stored row's id, so the row found by member
                        // id is the one passed to the update.
                        userInfo.setId(userById.getId());
                        AppDatabase.getInstance(PeelingActivity.this).userDao().updateUserInfo(userInfo);
                    } else {
                        Log.d("MainActivity: ", "插入" + AppDatabase.getInstance(PeelingActivity.this).userDao().insertUserInfo(userInfo));
                    }
                    // updateData reads the row from the database again and overwrites this field
                    // with that result.
                    userInfoEntity = userInfo;
                    // The lock flags are recalculated for the current theme list.
                    runOnUiThread(() -> updateData());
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
    /**
     * Fetches the theme list. A non-empty array replaces the current themes; an empty array, a
     * failure or an error calls initColor instead and still runs updateData, with failures and
     * errors also shown as a toast.
     */
    private void getConfigColot() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_SERVER_COLOR, HttpApi.GET_SERVER_COLOR_ID, "key=default_color", this, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                List<PeelingListBean> peelingListBeans = JSON.parseArray(object, PeelingListBean.class);
                if (peelingListBeans.size() > 0) {
                    peelingListBeanList.clear();
                    peelingListBeanList.addAll(peelingListBeans);
                } else {
                    initColor();
                }
                updateData();
            }

            @Override
            public void onFail(int codeId, String message) {
                initColor();
                updateData();
                ToastUtils.showToast(PeelingActivity.this, message);
            }

            @Override
            public void onError(int codeId, String strMsg) {
                initColor();
                updateData();
                ToastUtils.showToast(PeelingActivity.this, strMsg);
            }
        });
    }

    private void initColor() {
    }
}
