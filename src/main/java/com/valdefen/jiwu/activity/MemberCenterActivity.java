/*
 * Shows the signed-in user's membership from the local database, loads the membership levels with
 * their rights and prices from the server, and sells a chosen price. Selection state is kept in
 * levelPos, pricePos, payType and the two consent flags. showLevel always restarts at the level's
 * first price, and showPrice clears the pay method and renewal consent. A purchase passes buyVip's
 * gates, posts MEMBER_ORDER, hands pay_params to Alipay or WeChat, then getBuyStatus queries the
 * order by the saved orderId. After that, getUserInfo stores the refreshed user and redraws
 * through showUser; activation codes go from EXCHANGE_MEMBER straight to getUserInfo.
 */
package com.valdefen.jiwu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.base.BaseApplication;
import com.valdefen.jiwu.bean.EventBean;
import com.valdefen.jiwu.bean.EventPlayBean;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.LayoutMemberCenter1Binding;
import com.valdefen.jiwu.dialog.AutoPayDialog;
import com.valdefen.jiwu.dialog.MemberSuccessDialog;
import com.valdefen.jiwu.dialog.SwipeDialogContentDialog;
import com.valdefen.jiwu.dialog.UserActivationCodeDialog;
import com.valdefen.jiwu.dialog.VipAgreementDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.PayResult;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.StatusBarUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.TimeUtils;
import com.valdefen.jiwu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

import okhttp3.FormBody;

/**
 * Member center: the user's membership as the server last reported it, the levels from
 * MEMBER_CENTER with their rights and prices, and buying a price through WeChat or Alipay the way
 * PlayVipDialog does. A payment only counts once MEMBER_ORDER_QUERY confirms the order and the
 * refreshed user info says so; an activation code goes through EXCHANGE_MEMBER the same way.
 */
public class MemberCenterActivity extends BaseActivity {
    /**
     * Level names by level_id, as the mine tab shows them.
     */
    private static final String[] LEVEL_NAMES = {"默认用户", "个人会员", "普通会员", "家庭会员"};

    /**
     * Last parsed MEMBER_CENTER answer, assigned even when it has no levels; it stays null until
     * the first answer, which is why buyVip checks it before calling level().
     */
    private MemberCenterBean memberCenterBean;
    /**
     * Indexes into the level list and into that level's price list. The adapters read them while
     * binding to mark the selected row, so every change is followed by notifyDataSetChanged.
     */
    private int levelPos = 0, pricePos = 0;
    /**
     * 0 means no method chosen, which stops buyVip with a toast. selectPay sets 1 or 2, and every
     * showPrice clears it back to 0.
     */
    private int payType = 0; // 1 微信 2 支付宝
    /**
     * isSelectPrivacy mirrors the agreement check box and survives price changes. isAutoPay is the
     * confirmation from AutoPayDialog and is reset by showPrice, so each subscription price must
     * be confirmed again.
     */
    private boolean isSelectPrivacy = false, isAutoPay = false;
    /**
     * out_trade_no of the latest order, overwritten by each MEMBER_ORDER answer and read by
     * getBuyStatus once the payment SDK reports back.
     */
    private String orderId = "";

    private ImageView ivPersonImg, ivWxSelected, ivZfbSelected, ivAgreement;
    private TextView tvUserName, tvVip, tvVipContent, tvLxby, tvWxNoSupport, tvZfbNoSupport;
    private View llZdxfxy;
    /**
     * Kept as fields so showLevel and showPrice can refill and redraw them after the server data
     * arrives.
     */
    private LevelAdapter levelAdapter;
    private RightsAdapter rightsAdapter;
    private PriceAdapter priceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_center);
        // BaseActivity leaves the status bar to this screen, so the bar is pushed below it.
        findViewById(R.id.rl_bar).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        ivPersonImg = findViewById(R.id.iv_person_img);
        tvUserName = findViewById(R.id.tv_user_name);
        tvVip = findViewById(R.id.tv_vip);
        tvVipContent = findViewById(R.id.tv_vip_content);
        tvLxby = findViewById(R.id.tv_lxby);
        ivWxSelected = findViewById(R.id.iv_wx_selected);
        ivZfbSelected = findViewById(R.id.iv_zfb_selected);
        tvWxNoSupport = findViewById(R.id.tv_wx_no_support);
        tvZfbNoSupport = findViewById(R.id.tv_zfb_no_support);
        ivAgreement = findViewById(R.id.iv_agreement);
        llZdxfxy = findViewById(R.id.ll_zdxfxy);

        RecyclerView rvTab = findViewById(R.id.rv_tab);
        rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTab.setAdapter(levelAdapter = new LevelAdapter());
        RecyclerView rvPrice = findViewById(R.id.rv_vip_count);
        rvPrice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPrice.setAdapter(priceAdapter = new PriceAdapter());
        // The rights grid lives in an included layout and is reached through that layout's
        // binding; four rights fit per row.
        LayoutMemberCenter1Binding rights = LayoutMemberCenter1Binding.bind(findViewById(R.id.include1));
        rights.rv4.setLayoutManager(new GridLayoutManager(this, 4));
        rights.rv4.setAdapter(rightsAdapter = new RightsAdapter());

        findViewById(R.id.rl_close).setOnClickListener(v -> finish());
        findViewById(R.id.tv_order_records).setOnClickListener(v -> startActivity(new Intent(this, OrderRecordsActivity.class)));
        // The dialog hands the entered code to exchange; no payment state is involved.
        findViewById(R.id.tv_code).setOnClickListener(v -> {
            UserActivationCodeDialog dialog = new UserActivationCodeDialog(this);
            dialog.setItemClickCallBack(this::exchange);
            dialog.show();
        });
        findViewById(R.id.rl_wx).setOnClickListener(v -> selectPay(1));
        findViewById(R.id.rl_zfb).setOnClickListener(v -> selectPay(2));
        // Toggling here is the same flag that buyVip checks first, so ticking the box skips the
        // agreement dialog.
        ivAgreement.setOnClickListener(v -> {
            isSelectPrivacy = !isSelectPrivacy;
            ivAgreement.setSelected(isSelectPrivacy);
        });
        // WebViewActivity picks the page by its "type" extra: 4 is the member agreement, 6 the
        // auto-renewal agreement.
        findViewById(R.id.tv_yhxy).setOnClickListener(v -> openAgreement(4, "会员协议"));
        findViewById(R.id.tv_zdxf).setOnClickListener(v -> openAgreement(6, "自动续费服务协议"));
        findViewById(R.id.tv_commit).setOnClickListener(v -> buyVip());

        // Registration comes before any payment can start, so the WeChat result event reaches
        // EventMessage; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The stored user is drawn at once with success false, so opening the screen never shows
        // the success dialog.
        showUser(false);
        getMemberCenter();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void openAgreement(int type, String title) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("type", type).putExtra("title", title));
    }

    /**
     * Shows the stored user's membership; after a confirmed purchase or exchange (success true) a
     * member also gets the success dialog.
     */
    private void showUser(boolean success) {
        // The user row is read on a worker thread by the member_id kept in preferences (0 when
        // unset), and the views are filled back on the UI thread.
        ThreadPoolManager.execute(() -> {
            UserInfoEntity user = AppDatabase.getInstance(this).userDao()
                    .getUserById(PreferenceUtils.getPrefInt(this, "member_id", 0));
            runOnUiThread(() -> {
                // Nothing is drawn when no user is stored or the screen is closing, since the read
                // can finish after finish().
                if (user == null || isFinishing()) return;
                tvUserName.setText(user.getNickname());
                Glide.with(this).load(user.getHeadimg()).error(R.mipmap.icon_person_defult).into(ivPersonImg);
                // A user counts as a member only with is_member 1 and a level from 1 to 3, the
                // non-default indexes of LEVEL_NAMES; any other level shows the default name.
                boolean member = user.getIsMember() == 1 && user.getMemberLevel() > 0 && user.getMemberLevel() < LEVEL_NAMES.length;
                tvVip.setText(member ? LEVEL_NAMES[user.getMemberLevel()] : LEVEL_NAMES[0]);
                if (!member) {
                    tvVipContent.setText("开通会员解锁全部功能");
                } else if (user.getMemberExpireTime() - System.currentTimeMillis() / 1000 > 10L * 365 * 24 * 3600) {
                    tvVipContent.setText("永久会员");
                } else {
                    tvVipContent.setText("会员有效期：" + TimeUtils.timestampToDateTwo(user.getMemberExpireTime()));
                }
                // success is true only when called from getUserInfo, so the dialog follows a
                // confirmed purchase or exchange, and only if the refreshed user is a member.
                if (success && member) {
                    new MemberSuccessDialog(this).show();
                }
            });
        });
    }

    private void getMemberCenter() {
        // The level list is fetched once per opening; error and failure answers reach the user
        // through Callback toasts.
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android", this, new Callback() {
            @Override
            public void onSucceed(String object, int id) {
                memberCenterBean = JSON.parseObject(object, MemberCenterBean.class);
                // An answer without levels leaves the tabs, rights and prices empty, and nothing
                // is selected.
                if (memberCenterBean == null || memberCenterBean.getLevels() == null || memberCenterBean.getLevels().isEmpty()) {
                    return;
                }
                levelAdapter.setNewData(memberCenterBean.getLevels());
                // Selecting the first level also selects its first price through showLevel.
                showLevel(0);
            }
        });
    }

    /**
     * Valid only after getMemberCenter has stored at least one level; it is reached from
     * showLevel, showPrice, selectPay via visibility, and buyVip after its null check.
     */
    private MemberCenterBean.LevelsDTOX level() {
        return memberCenterBean.getLevels().get(levelPos);
    }

    /**
     * Sets the index before the redraw so the tab underline moves, then swaps in the level's
     * rights and prices and restarts price selection at 0.
     */
    private void showLevel(int position) {
        levelPos = position;
        levelAdapter.notifyDataSetChanged();
        rightsAdapter.setNewData(level().getRights());
        priceAdapter.setNewData(level().getPrices());
        showPrice(0);
    }

    /**
     * Selecting a price offers only the methods in its pay_type and asks again for the method and
     * the auto-renewal confirmation.
     */
    private void showPrice(int position) {
        pricePos = position;
        priceAdapter.notifyDataSetChanged();
        payType = 0;
        isAutoPay = false;
        ivWxSelected.setSelected(false);
        ivZfbSelected.setSelected(false);
        // A level with a null or empty price list stops after the reset, so the method rows keep
        // the visibility of the previous price.
        if (level().getPrices() == null || level().getPrices().isEmpty()) return;
        MemberCenterBean.LevelsDTOX.PricesDTO price = level().getPrices().get(pricePos);
        // Commas around the list make each check match a whole entry. For example, "weixin,alipay"
        // becomes ",weixin,alipay," and contains both ",weixin," and ",alipay,", while an entry
        // such as "alipayx" would not match.
        String payTypes = "," + price.getPay_type() + ",";
        boolean wx = payTypes.contains(",weixin,"), zfb = payTypes.contains(",alipay,");
        // An unsupported method hides its check mark and shows the not-supported text; selectPay
        // reads that visibility to refuse it.
        ivWxSelected.setVisibility(wx ? View.VISIBLE : View.GONE);
        tvWxNoSupport.setVisibility(wx ? View.GONE : View.VISIBLE);
        ivZfbSelected.setVisibility(zfb ? View.VISIBLE : View.GONE);
        tvZfbNoSupport.setVisibility(zfb ? View.GONE : View.VISIBLE);
        // Both the renewal agreement row and the first-month price line appear only for auto_pay
        // 1.
        llZdxfxy.setVisibility(price.getAuto_pay() == 1 ? View.VISIBLE : View.GONE);
        tvLxby.setVisibility(price.getAuto_pay() == 1 ? View.VISIBLE : View.GONE);
        tvLxby.setText("首月" + price.getFirst_price_yuan() + "，之后" + price.getPrice_yuan() + "/月，可随时取消订阅。");
    }

    private void selectPay(int type) {
        // A method whose check mark is hidden for this price is ignored, so payType only ever
        // holds a method the price offers.
        if ((type == 1 ? ivWxSelected : ivZfbSelected).getVisibility() != View.VISIBLE) return;
        payType = type;
        ivWxSelected.setSelected(type == 1);
        ivZfbSelected.setSelected(type == 2);
    }

    /**
     * Same gates as PlayVipDialog: agreement, then the auto-renewal confirmation for a
     * subscription, then a payment method.
     */
    private void buyVip() {
        // Nothing happens before the levels load or when the chosen level has no prices.
        if (memberCenterBean == null || level().getPrices() == null || level().getPrices().isEmpty()) return;
        MemberCenterBean.LevelsDTOX.PricesDTO price = level().getPrices().get(pricePos);
        if (!isSelectPrivacy) {
            VipAgreementDialog agreementDialog = new VipAgreementDialog(this, price.getAuto_pay());
            // Each dialog's confirmation calls buyVip again, so the next gate runs with the
            // updated flag: agreement, then renewal consent, then method, then the order.
            agreementDialog.setItemClickCallBack(type -> {
                isSelectPrivacy = true;
                ivAgreement.setSelected(true);
                buyVip();
            });
            agreementDialog.show();
        } else if (price.getAuto_pay() == 1 && !isAutoPay) {
            AutoPayDialog autoPayDialog = new AutoPayDialog(this);
            autoPayDialog.setItemClickCallBack(type -> {
                // Only type 1 from the dialog counts as consent; any other answer leaves isAutoPay
                // false and the purchase stops there.
                if (type == 1) {
                    isAutoPay = true;
                    buyVip();
                }
            });
            autoPayDialog.show();
        } else if (payType == 0) {
            ToastUtils.showToast(this, "请选择支付方式");
        } else {
            // payType is copied so the callback pays with the method chosen when the order was
            // sent, even if the user switches methods before the answer.
            int pay = payType;
            FormBody body = new FormBody.Builder().add("member_setting_id", price.getId() + "")
                    .add("pay_type", pay == 2 ? "alipay" : "wechatpay").build();
            OkHttpManager.getInstance().doPost(HttpApi.MEMBER_ORDER, HttpApi.MEMBER_ORDER_ID, body, this, new Callback() {
                @Override
                public void onSucceed(String object, int id) {
                    JSONObject order = JSON.parseObject(object);
                    // Saved before paying so the later order query uses this order's number.
                    orderId = order.getString("out_trade_no");
                    if (pay == 2) {
                        aliPay(order.getString("pay_params"));
                    } else {
                        weiXinPay(order.getString("pay_params"));
                    }
                }
            });
        }
    }

    /**
     * payV2 blocks until Alipay finishes, so it runs off the main thread; "9000" is a paid result.
     */
    private void aliPay(String orderInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(this).payV2(orderInfo, true);
            // Any status other than "9000", a cancel included, reaches getBuyStatus as unpaid and
            // only shows the failure toast.
            String status = new PayResult(result).getResultStatus();
            runOnUiThread(() -> getBuyStatus("9000".equals(status)));
        }).start();
    }

    /**
     * pay_params holds orderInfo, itself a JSON string with the WeChat request; the result comes
     * back through EventBus ("wxBuy").
     */
    private void weiXinPay(String payParams) {
        try {
            // A missing or malformed field anywhere in the nested JSON ends in the catch toast
            // rather than a crash.
            JSONObject params = JSON.parseObject(JSON.parseObject(payParams).getString("orderInfo"));
            IWXAPI wxApi = BaseApplication.getInstance().getWxApi();
            if (wxApi == null || !wxApi.isWXAppInstalled()) {
                ToastUtils.showToast(this, "未检测到微信应用");
                return;
            }
            PayReq req = new PayReq();
            req.appId = params.getString("appid");
            req.partnerId = params.getString("partnerid");
            req.prepayId = params.getString("prepayid");
            // The package value is built from the prepay id rather than read from the parameters.
            req.packageValue = "prepayid=" + req.prepayId;
            req.nonceStr = params.getString("noncestr");
            req.timeStamp = params.getString("timestamp");
            req.sign = params.getString("sign");
            // When sendReq returns false the request never reached WeChat, so no "wxBuy" event
            // will follow.
            if (!wxApi.sendReq(req)) {
                ToastUtils.showToast(this, "支付请求失败，请检查微信配置");
            }
        } catch (Exception e) {
            ToastUtils.showToast(this, "支付异常：" + e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(EventPlayBean eventBean) {
        // Only "wxBuy" events matter here; type 0 is treated as paid, and any other type as
        // failed.
        if ("wxBuy".equals(eventBean.getActon())) {
            getBuyStatus(eventBean.getType() == 0);
        }
    }

    /**
     * A payment the SDK reports as done is still only trusted once the server confirms the order.
     */
    private void getBuyStatus(boolean paid) {
        if (!paid) {
            ToastUtils.showToast(this, "VIP购买失败");
            return;
        }
        // The query's body is not read: a success answer leads to refreshing the user, while an
        // error answer only shows its message and leaves the stored membership unchanged.
        OkHttpManager.getInstance().doGet(HttpApi.MEMBER_ORDER_QUERY, HttpApi.MEMBER_ORDER_QUERY_ID, "out_trade_no=" + orderId, this, new Callback() {
            @Override
            public void onSucceed(String object, int id) {
                getUserInfo();
            }
        });
    }

    private void exchange(String code) {
        // The code is sent exactly as the dialog passed it.
        FormBody body = new FormBody.Builder().add("code", code).build();
        OkHttpManager.getInstance().doPost(HttpApi.EXCHANGE_MEMBER, HttpApi.EXCHANGE_MEMBER_ID, body, this, new Callback() {
            @Override
            public void onSucceed(String object, int id) {
                ToastUtils.showToast(MemberCenterActivity.this, "兑换成功");
                getUserInfo();
            }
        });
    }

    /**
     * Stores the server's user info (its membership and rights) and tells the other screens.
     */
    private void getUserInfo() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", this, new Callback() {
            @Override
            public void onSucceed(String object, int id) {
                UserInfoEntity userInfoEntity = JSON.parseObject(object, UserInfoEntity.class);
                // The returned member_id is saved first so that showUser reads this same user back
                // from the database.
                PreferenceUtils.setPrefInt(MemberCenterActivity.this, "member_id", userInfoEntity.getMemberId());
                ThreadPoolManager.execute(() -> {
                    AppDatabase db = AppDatabase.getInstance(MemberCenterActivity.this);
                    // Upsert by member id: an existing row lends its local id so the update
                    // replaces it; otherwise a new row is inserted.
                    UserInfoEntity stored = db.userDao().getUserById(userInfoEntity.getMemberId());
                    if (stored != null) {
                        userInfoEntity.setId(stored.getId());
                        db.userDao().updateUserInfo(userInfoEntity);
                    } else {
                        db.userDao().insertUserInfo(userInfoEntity);
                    }
                    runOnUiThread(() -> {
                        // Posted on the UI thread after the write, so screens reacting to the
                        // event read the stored row.
                        EventBus.getDefault().post(new EventBean("USER_PERMISSION_UPDATED"));
                        showUser(true);
                    });
                });
            }
        });
    }

    /**
     * Server errors are shown; network failures too.
     */
    private abstract class Callback implements ResponseCallBack {
        @Override
        public void onError(int codeId, String strMsg) {
            ToastUtils.showToast(MemberCenterActivity.this, strMsg);
        }

        @Override
        public void onFail(int codeId, String message) {
            ToastUtils.showToast(MemberCenterActivity.this, message);
        }
    }

    /**
     * Level tabs: a level_id from 1 to 3 shows its LEVEL_NAMES entry, and any other id shows a
     * generic label.
     */
    private class LevelAdapter extends BaseQuickAdapter<MemberCenterBean.LevelsDTOX, BaseViewHolder> {
        LevelAdapter() {
            super(R.layout.item_member_center_1);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberCenterBean.LevelsDTOX item) {
            int id = item.getLevel_id();
            ((TextView) helper.getView(R.id.tv_name)).setText(id > 0 && id < LEVEL_NAMES.length ? LEVEL_NAMES[id] : "会员");
            // INVISIBLE rather than GONE keeps every tab the same height whether underlined or
            // not.
            helper.getView(R.id.line).setVisibility(helper.getAdapterPosition() == levelPos ? View.VISIBLE : View.INVISIBLE);
            // The position is read at click time because a recycled holder may have been rebound
            // to another level.
            helper.itemView.setOnClickListener(v -> showLevel(helper.getAdapterPosition()));
        }
    }

    /**
     * Rights of the chosen level; tapping one opens the swipeable details from that right.
     */
    private class RightsAdapter extends BaseQuickAdapter<MemberCenterBean.LevelsDTOX.RightsDTOX, BaseViewHolder> {
        RightsAdapter() {
            super(R.layout.item_member_center_2);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberCenterBean.LevelsDTOX.RightsDTOX item) {
            ((TextView) helper.getView(R.id.tv_name)).setText(item.getTitle());
            // Rights icons come as paths and are prefixed with Config.getOpenNewImgApi().
            Glide.with(mContext).load(Config.getOpenNewImgApi() + item.getIcon()).error(R.mipmap.icon_person_defult)
                    .into((ImageView) helper.getView(R.id.iv_icon));
            // The dialog gets the whole rights list and the tapped index, so it can swipe to the
            // neighbouring rights.
            helper.itemView.setOnClickListener(v ->
                    new SwipeDialogContentDialog(MemberCenterActivity.this, getData(), helper.getAdapterPosition()).show());
        }
    }

    private class PriceAdapter extends BaseQuickAdapter<MemberCenterBean.LevelsDTOX.PricesDTO, BaseViewHolder> {
        PriceAdapter() {
            super(R.layout.item_play_count);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberCenterBean.LevelsDTOX.PricesDTO item) {
            // Compared with pricePos on every bind, which is why showPrice redraws the whole list.
            boolean selected = helper.getAdapterPosition() == pricePos;
            RelativeLayout rlAll = helper.getView(R.id.rl_all);
            rlAll.setBackgroundResource(selected ? R.drawable.bg_feeab4_fac38f_8 : R.drawable.bg_ffffff_e2e2e2_8_4);
            helper.getView(R.id.iv_selected).setVisibility(selected ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_name)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.tv_price)).setText(item.getPrice_yuan());
            ((TextView) helper.getView(R.id.tv_yj)).setText("￥" + item.getOriginal_price_yuan());
            ((TextView) helper.getView(R.id.tv_day_money)).setText(item.getMarket_text());
            TextView tvJb = helper.getView(R.id.tv_jb);
            // TextUtils.isEmpty also covers a null label, hiding the badge in both cases.
            tvJb.setVisibility(TextUtils.isEmpty(item.getLabel()) ? View.GONE : View.VISIBLE);
            tvJb.setText(item.getLabel());
            // Tapping a price clears the chosen method and renewal consent through showPrice.
            helper.itemView.setOnClickListener(v -> showPrice(helper.getAdapterPosition()));
        }
    }
}
