/*
 * Shows a full-width bottom dialog for buying a membership plan. The `type` string picks one level
 * from the given MemberCenterBean; that level's rights fill a horizontal tab list with a preview
 * image, and its prices fill a second list of plans. The selected right index `position` and plan
 * index `position1` are shared by both adapters and the purchase code. The commit button runs
 * buyVip, which opens the agreement and auto-renew confirmations before posting an order and
 * passing the server reply to the WeChat or Alipay SDK. Both payment paths end in getBuyStatus,
 * which queries the order, stores fresh user info, posts an event, notifies the callback and
 * dismisses.
 */
package com.valdefen.jiwu.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.WebViewActivity;
import com.valdefen.jiwu.base.BaseApplication;
import com.valdefen.jiwu.bean.EventBean;
import com.valdefen.jiwu.bean.EventPlayBean;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.DialogPlayBinding;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.CenterSnapHelper;
import com.valdefen.jiwu.utils.PayResult;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TextUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;
import com.valdefen.jiwu.view.CenterLayoutManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * mContext must be an Activity for the Alipay path, since aliPay and the handler cast it to
 * Activity.
 */
public class PlayVipDialog extends Dialog {
    private Context mContext;

    private DialogPlayBinding binding;
    private MemberCenterBean memberCenterBean;
    /**
     * Rights and prices of the chosen level. They are filled once in onCreate and bound to Adapter
     * and AdapterVip respectively.
     */
    private List<MemberCenterBean.LevelsDTOX.RightsDTOX> list = new ArrayList<>();
    private List<MemberCenterBean.LevelsDTOX.PricesDTO> listVip = new ArrayList<>();
    private CenterLayoutManager linearLayoutManager;
    private Adapter adapter;
    private AdapterVip adapterVip;
    private ImageView ivClose;
    private boolean isSelectPrivacy = false;
    /**
     * Index into memberCenterBean.getLevels() of the chosen level, used later by buyVip and
     * getVIPOrder. It stays -1 when no level has the wanted id.
     */
    private int selectPos = -1;
    /**
     * Reset to 0 by showPlay whenever a plan is shown, so picking another plan forces the user to
     * choose a payment method again.
     */
    private int payType = 0;//1微信 2支付宝
    /**
     * Set from the order reply's out_trade_no and sent back by getBuyStatus to query that order.
     */
    private String orderId = "";
    private AutoPayDialog autoPayDialog;
    public ItemClickCallBackVip getItemClickCallBack() {
        return itemClickCallBack;
    }

    public interface ItemClickCallBackVip {
        void ItemClickCallBackVip(int status);
    }

    /**
     * Receives 1 after a purchase has been confirmed and the user info refreshed; it may be null
     * and is checked before use.
     */
    private ItemClickCallBackVip itemClickCallBack;
    /**
     * Decides both which level is shown and which right tab starts selected, by matching the
     * rights' keywords.
     */
    private String type;

    /**
     * Only stores the arguments; all view setup waits until onCreate.
     */
    public PlayVipDialog(@NonNull Context context, MemberCenterBean memberCenterBean, String type) {
        super(context, R.style.myDialog);
        this.mContext = context;
        this.memberCenterBean = memberCenterBean;
        this.type = type;
    }

    public void setItemClickCallBack(ItemClickCallBackVip itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //这里引入布局文件，获取布局id
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_play, null);

        setContentView(view);
        binding = DialogPlayBinding.bind(view);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在屏幕底部
        dialogWindow.setWindowAnimations(R.style.DialogFadeAnimation);
        Window window = this.getWindow();
        Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
        // 设置Dialog的宽度
        WindowManager.LayoutParams layoutParams1 = window.getAttributes(); // 获取对话框当前的参数值
        // Sets the window width to the display width so the bottom-gravity dialog spans the
        // screen.
        layoutParams1.width = (int) (defaultDisplay.getWidth() * 1); // 宽度为屏幕宽度
        dialogWindow.setAttributes(layoutParams1);
        setCancelable(true);
        linearLayoutManager = new CenterLayoutManager(mContext);
        binding.rvTab.setLayoutManager(linearLayoutManager);
        binding.rvTab.setAdapter(adapter = new Adapter());

        // Registration must precede any WeChat payment so the "wxBuy" result event reaches
        // EventMessage; it is undone in onDetachedFromWindow.
        EventBus.getDefault().register(this);

        // Cleared first so the lists hold only the rights and prices of the matched level.
        list.clear();
        listVip.clear();
        // "member_limit" picks the level whose id is 3, any other type picks the level whose id is
        // 1. If several levels share the id, selectPos ends on the last one, while the rights and
        // prices of all of them are appended.
        if (type.equals("member_limit")) {//使用量达到上限
            for (int i = 0; i < memberCenterBean.getLevels().size(); i++) {
                if (memberCenterBean.getLevels().get(i).getLevel_id() == 3) {
                    selectPos = i;
                    list.addAll(memberCenterBean.getLevels().get(i).getRights());
                    listVip.addAll(memberCenterBean.getLevels().get(i).getPrices());
                }
            }
        } else {
            for (int i = 0; i < memberCenterBean.getLevels().size(); i++) {
                if (memberCenterBean.getLevels().get(i).getLevel_id() == 1) {
                    selectPos = i;
                    list.addAll(memberCenterBean.getLevels().get(i).getRights());
                    listVip.addAll(memberCenterBean.getLevels().get(i).getPrices());
                }
            }

        }
        //记录点击的位置
        for (int i = 0; i < list.size(); i++) {
            // The last right whose keywords equal type becomes the initial tab; with no match
            // position keeps its initial value 0.
            if (list.get(i).getKeywords().equals(type)) {
                position = i;
            }
        }

        adapter.setNewData(list);
        showImg(position);
        // Scrolls the chosen tab to the leading edge with zero offset.
        if (position >= 0 && position < list.size()) {
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
        }
        CenterSnapHelper centerSnapHelper = new CenterSnapHelper();
        centerSnapHelper.findSnapView(linearLayoutManager);


        binding.rvVipCount.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvVipCount.setAdapter(adapterVip = new AdapterVip());
        // Makes the plan list settle on one card after a fling.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(binding.rvVipCount);
        adapterVip.setNewData(listVip);
        // position1 is still 0 here, so the first plan's payment methods and auto-renew row are
        // set up.
        showPlay(position1);

        binding.ivFinish.setOnClickListener(v -> {
            dismiss();
        });

        binding.ivAgreement.setOnClickListener(v -> {
            // The same flag is flipped by the agreement dialog's callback in buyVip.
            isSelectPrivacy = !isSelectPrivacy; //取反
            binding.ivAgreement.setSelected(isSelectPrivacy);
        });
        // The two payment rows are mutually exclusive: each sets payType and swaps which check
        // icon is selected.
        binding.rlWx.setOnClickListener(v -> {
            //微信支付
            payType = 1;
            binding.ivWxSelected.setSelected(true);
            binding.ivZfbSelected.setSelected(false);
        });
        binding.rlZfb.setOnClickListener(v -> {
            //支付宝支付
            payType = 2;
            binding.ivWxSelected.setSelected(false);
            binding.ivZfbSelected.setSelected(true);
        });
        binding.tvCommit.setOnClickListener(v -> {
            //确认订单
            buyVip();
        });
        // Both agreement links open WebViewActivity with a "type" extra and a page title.
        binding.tvZdxf.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("type", 6);
            intent.putExtra("title", "自动续费服务协议");
            mContext.startActivity(intent);
        });
        binding.tvYhxy.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("type", 4);
            intent.putExtra("title", "会员协议");
            mContext.startActivity(intent);
        });
    }

    /**
     * The image URL is the configured image base from Config followed by the right's image path;
     * the text shows its description.
     */
    private void showImg(int position) {
        Glide.with(mContext).load(Config.getOpenNewImgApi() + list.get(position).getImage()).into(binding.ivShowImg);
        binding.tvContent.setText(list.get(position).getDescription());
    }

    /**
     * Starts with both methods marked unsupported, then enables those named in the plan's
     * comma-separated pay_type. With "alipay,weixin" both check icons show; with "alipay" only the
     * Alipay icon shows and the WeChat unsupported label stays visible. Other tokens are ignored.
     */
    private void showPlay(int position1) {
        payType  = 0;
        binding.tvZfbNoSupport.setVisibility(View.VISIBLE);
        binding.tvWxNoSupport.setVisibility(View.VISIBLE);
        binding.ivZfbSelected.setVisibility(View.GONE);
        binding.ivWxSelected.setVisibility(View.GONE);
        binding.ivWxSelected.setSelected(false);
        binding.ivZfbSelected.setSelected(false);
        Arrays.asList(listVip.get(position1).getPay_type().split(",")).stream().forEach(s -> {
                    if (s.equals("alipay")) {
                        binding.ivZfbSelected.setVisibility(View.VISIBLE);
                        binding.tvZfbNoSupport.setVisibility(View.GONE);
                    } else if (s.equals("weixin")) {
                        binding.ivWxSelected.setVisibility(View.VISIBLE);
                        binding.tvWxNoSupport.setVisibility(View.GONE);
                    }
                }
        );
        // Plans with auto_pay 1 also show the auto-renew agreement row.
        if (listVip.get(position1).getAuto_pay() == 1) {
            binding.llZdxfxy.setVisibility(View.VISIBLE);
        } else {
            binding.llZdxfxy.setVisibility(View.GONE);
        }

    }
    /**
     * Selected right tab and selected plan. Both adapters read them while binding and write them
     * on tap.
     */
    private int position = 0, position1 = 0;
    /**
     * Re-entered from its own confirmation callbacks, so a purchase passes three gates in order:
     * the agreement is checked, auto-renew is confirmed for auto_pay plans, and a payment method
     * is chosen. Only then is the order requested.
     */
    private void buyVip() {
        //先判断是否勾选了协议
        if (!isSelectPrivacy) {
            // Reads the plan through memberCenterBean via selectPos and position1; these are the
            // same items listVip holds for a single matching level.
            VipAgreementDialog agreementDialog = new VipAgreementDialog(mContext,memberCenterBean.getLevels().get(selectPos).getPrices().get(position1).getAuto_pay());
            agreementDialog.setItemClickCallBack(new VipAgreementDialog.ItemClickCallBack1() {
                @Override
                public void itemClickCallBack1(int type1) {
                    // Ticking the agreement from the dialog updates the same checkbox state, then
                    // buyVip runs again and moves on to the next gate.
                    isSelectPrivacy = !isSelectPrivacy; //取反
                    binding.ivAgreement.setSelected(isSelectPrivacy);
                    buyVip();
                }
            });
            agreementDialog.show();
        } else if(memberCenterBean.getLevels().get(selectPos).getPrices().get(position1).getAuto_pay() == 1 && !isAutoPay) {
            autoPayDialog = new AutoPayDialog(mContext);

            autoPayDialog.setItemClickCallBack(new AutoPayDialog.ItemClickCallBackAuto() {
                @Override
                public void ItemClickCallBackAuto(int type) {
                    // Only a callback value of 1 confirms and continues; any other value leaves
                    // the purchase where it is.
                    if (type == 1) {
                        isAutoPay = true;
                        //开始支付
                        buyVip();
                    }
                }
            });
            autoPayDialog.show();

            return;
        } else {
            if (payType == 0) {
                ToastUtils.showToast(mContext, "请选择支付方式");
            } else {
                // payType is translated into the pay_type string the order endpoint expects.
                if (payType == 2) {
                    getVIPOrder("alipay");
                }
                if (payType == 1) {
                    getVIPOrder("wechatpay");
                }
            }
        }
    }

    /**
     * True once the user has confirmed auto-renew for the currently selected plan.
     */
    private boolean isAutoPay = false; //是否自动支付


    /**
     * Posts the selected plan's id and the pay type as a form. The reply is routed by payType as
     * it is when the reply arrives, not when the request was sent.
     */
    private void getVIPOrder(String type) {
        FormBody formBody = new FormBody.Builder().add("member_setting_id",memberCenterBean.getLevels().get(selectPos).getPrices().get(position1).getId() + "").add("pay_type",type).build();
        OkHttpManager.getInstance().doPost(HttpApi.MEMBER_ORDER, HttpApi.MEMBER_ORDER_ID, formBody, mContext, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                if (payType == 2) {
                    aliPay(object);
                }
                if (payType == 1) {
                    weiXinPay(object);
                }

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
     * Runs on the UI thread because it shows toasts and calls the WeChat API. The reply nests JSON
     * inside strings: pay_params is a JSON string whose orderInfo field is another JSON string
     * with the signed fields, so it is parsed twice.
     */
    private void weiXinPay(String object) {
        ThreadPoolManager.runOnUiThread(() -> {
            try {
                JSONObject jsonObject = JSONObject.parseObject(object);
                JSONObject params = JSONObject.parseObject(JSONObject.parseObject(jsonObject.getString("pay_params")).getString("orderInfo"));
                // Stored before the SDK checks, so orderId is set even when WeChat turns out to be
                // unavailable.
                orderId = jsonObject.getString("out_trade_no");

                // 1. 检查微信 API 是否可用
                IWXAPI wxApi = BaseApplication.getInstance().getWxApi();
                if (wxApi == null) {
                    ToastUtils.showToast(mContext, "微信 SDK 初始化失败");
                    Timber.e("微信 SDK 为 null");
                    return;
                }

                // 2. 检查微信是否已安装
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtils.showToast(mContext, "未检测到微信应用");
                    Timber.e("未安装微信");
                    return;
                }

                // 3. 创建支付请求
                PayReq req = new PayReq();
                req.appId = params.getString("appid");
                req.partnerId = params.getString("partnerid");
                req.prepayId = params.getString("prepayid");
                // The package field is built from the prepay id rather than read from the reply.
                req.packageValue = "prepayid=" + req.prepayId;
                req.nonceStr = params.getString("noncestr");
                req.timeStamp = params.getString("timestamp");
                req.sign = params.getString("sign");

                Timber.d("发起微信支付：appId=" + req.appId + ", partnerId=" + req.partnerId + ", prepayId=" + req.prepayId);

                // 4. 发送请求
                boolean result = wxApi.sendReq(req);
                Timber.d("微信支付发送结果：" + result);

                if (!result) {
                    ToastUtils.showToast(mContext, "支付请求失败，请检查微信配置");
                    Timber.e("sendReq 返回 false，可能原因:\n1. AppID 与包名不匹配\n2. 签名错误\n3. 微信版本过低");
                }
            } catch (Exception e) {
                Timber.e(e, "微信支付异常");
                ToastUtils.showToast(mContext, "支付异常：" + e.getMessage());
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void aliPay(String object) {
        // The reply is parsed on the calling thread; pay_params is passed to the SDK unchanged as
        // the order string.
        JSONObject jsonObject = JSONObject.parseObject(object);
        orderId = jsonObject.getString("out_trade_no");
        String orderInfo = jsonObject.getString("pay_params");   // 订单信息

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the user leaves the Alipay flow, which is why it runs on its
                // own thread; true asks the SDK to show its loading view.
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The blocking thread cannot touch views, so the result map is posted to mHandler.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Message codes for mHandler; an auth message is only logged.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    ((Activity) mContext).runOnUiThread (()->{
                        Log.d("PlayVipDialog", "run: sdk_pay_flag:" + resultStatus);
                        if (resultStatus.equals("9000")) {
                            getBuyStatus(true);
                        } else {
                            // 判断resultStatus 为非"9000"则代表可能支付失败
                            getBuyStatus(false);
                        }
                    });
                    break;
                }
                case SDK_AUTH_FLAG: {
                    Timber.d("SDK_AUTH_FLAG");
                    break;
                }
                default:
                    Timber.d("default");
                    break;
            }
        }
    };


    /**
     * Receives the WeChat payment result posted elsewhere in the app: type 0 counts as success and
     * any other value as failure. Other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void EventMessage(EventPlayBean eventBean) {
        switch (eventBean.getActon()) {
            case "wxBuy":
                ToastUtils.showToast(mContext, "回调通知");
                if (eventBean.getType() == 0) {
                    getBuyStatus(true);
                } else {
                    getBuyStatus(false);
                }
                break;

        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops a dismissed dialog from receiving later payment events;
        // the isRegistered check covers a detach without a matching registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Success queries the order by out_trade_no; any successful query response triggers the user
     * refresh, since the body is not read. A failed payment only shows a toast.
     */
    private void getBuyStatus(Boolean status) {
        if (status) {
            //支付成功，查询订单状态
            String params = "out_trade_no=" + orderId;
            OkHttpManager.getInstance().doGet(HttpApi.MEMBER_ORDER_QUERY, HttpApi.MEMBER_ORDER_QUERY_ID, params, mContext, new ResponseCallBack() {
                @Override
                public void onSucceed(String object, int id) {
                    getUserInfo();

                }

                @Override
                public void onError(int codeId, String strMsg) {

                }

                @Override
                public void onFail(int codeId, String message) {

                }
            });

        } else {
            ToastUtils.showToast(mContext, "VIP购买失败");
        }
    }

    //获取用户信息
    private void getUserInfo() {
        // Fetches the current user so membership changes made by the purchase take effect locally.
        String params = "platform_code=Android";
        OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, params, mContext, new ResponseCallBack() {
            @Override
            public void onSucceed(String object, int id) {
                UserInfoEntity userInfoEntity = JSON.parseObject(object, UserInfoEntity.class);
                // The preference is written at once on the callback thread, before the database
                // write below.
                PreferenceUtils.setPrefInt(mContext, "member_id", userInfoEntity.getMemberId());

                // 推入线程池
                ThreadPoolManager.execute(() -> {
                    // 去重问题
                    UserInfoEntity selectBook = AppDatabase.getInstance(mContext).userDao().getUserById(userInfoEntity.getMemberId());
                    // Upsert by member id: an existing row lends its primary key so the update
                    // replaces that row; otherwise a new row is inserted.
                    if (selectBook != null) {
                        userInfoEntity.setId(selectBook.getId());
                        AppDatabase.getInstance(mContext).userDao().updateUserInfo(userInfoEntity);
                    } else {//插入新数据
                        long x = AppDatabase.getInstance(mContext).userDao().insertUserInfo(userInfoEntity);
                        Log.d("MainActivity: ", "插入" + x);
                    }
                });
                // Runs independently of the pool-thread database write, so the event, the callback
                // and the dismissal are not ordered after it.
                ThreadPoolManager.runOnUiThread(()-> {
                    EventBus.getDefault().post(new EventBean("USER_PERMISSION_UPDATED"));
                    if (itemClickCallBack != null) {
                        itemClickCallBack.ItemClickCallBackVip(1);
                    }
                    dismiss();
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
     * Binds the rights tabs; the tab at `position` shows its logo label.
     */
    private class Adapter extends BaseQuickAdapter<MemberCenterBean.LevelsDTOX.RightsDTOX, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_play_tab);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberCenterBean.LevelsDTOX.RightsDTOX item) {
            TextView tvLogo = helper.getView(R.id.tv_logo);
            ImageView ivLogo = helper.getView(R.id.iv_logo);
            TextView tvName = helper.getView(R.id.tv_name);
            RelativeLayout rlBg = helper.getView(R.id.rl_bg);
            // Math.random() * 4 lies in [0, 4); the cast gives 0–3 and the +1 gives 1–4, e.g. 2.7
            // becomes 3. A background is drawn on every bind, so colors can change whenever the
            // list rebinds.
            int random = (int) (Math.random() * 4) + 1;
            if (random == 1) {
                rlBg.setBackgroundResource(R.drawable.bg_d0e1ff_ffffff_top_16dp);
            } else if (random == 2) {
                rlBg.setBackgroundResource(R.drawable.bg_f5ecc1_ffffff_top_16dp);
            } else if (random == 3) {
                rlBg.setBackgroundResource(R.drawable.bg_f9dddc_ffffff_top_16dp);
            } else {
                rlBg.setBackgroundResource(R.drawable.bg_f5e8d6_ffffff_top_16dp);
            }
            if (position == helper.getAdapterPosition()) {
                tvLogo.setVisibility(View.VISIBLE);
            } else {
                tvLogo.setVisibility(View.GONE);
            }

            tvName.setText(item.getTitle());
            Glide.with(mContext).load(Config.getOpenNewImgApi() + item.getIcon())
                    .error(R.mipmap.icon_person_defult)
                    .into(ivLogo);
            // A tap records the new tab, scrolls it into view, updates the preview image and text,
            // then rebinds every row so only the new tab shows its label.
            helper.itemView.setOnClickListener(v -> {
                position = helper.getAdapterPosition();
                    linearLayoutManager.smoothScrollToPosition(binding.rvTab, null, helper.getAdapterPosition());
                    showImg(position);
                    notifyDataSetChanged();
            });

        }
    }

    /**
     * Binds the plan cards; the card at `position1` is highlighted.
     */
    private class AdapterVip extends BaseQuickAdapter<MemberCenterBean.LevelsDTOX.PricesDTO, BaseViewHolder> {
        public AdapterVip() {
            super(R.layout.item_play_count);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberCenterBean.LevelsDTOX.PricesDTO item) {
            RelativeLayout rlAll = helper.getView(R.id.rl_all);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvPrice = helper.getView(R.id.tv_price);
            TextView tvJb = helper.getView(R.id.tv_jb);
            TextView tvYj = helper.getView(R.id.tv_yj);
            View line = helper.getView(R.id.line);
            TextView tvDayMoney = helper.getView(R.id.tv_day_money);
            ImageView ivSelectLogo = helper.getView(R.id.iv_select_logo);
            ImageView ivSelected = helper.getView(R.id.iv_selected);
            tvName.setText(item.getTitle());
            tvPrice.setText(item.getPrice_yuan() + "");
             tvYj.setText("￥" + item.getOriginal_price_yuan());
             BigDecimal price = new BigDecimal(item.getPrice_yuan());
            BigDecimal time = new BigDecimal(item.getVip_time());
            // Price divided by vip_time rounded half-up to two decimals, e.g. 68 over 31 gives
            // 2.19.
            BigDecimal dayMoney = price.divide(time, 2, RoundingMode.HALF_UP);
            tvDayMoney.setText(item.getMarket_text());
            if (TextUtils.isEmpty(item.getLabel())) {
                tvJb.setVisibility(View.GONE);
            } else {
                tvJb.setVisibility(View.VISIBLE);
                tvJb.setText(item.getLabel());
            }
            // Besides highlighting, binding the selected card sets the dialog-level renewal text
            // from the plan's first-month price and its regular price, or hides it for plans
            // without auto-renew.
            if (position1 == helper.getAdapterPosition()) {
                rlAll.setBackgroundResource(R.drawable.bg_feeab4_fac38f_8);
                ivSelected.setVisibility(View.VISIBLE);
                if (item.getAuto_pay() == 1) {
                    binding.tvLxby.setVisibility(View.VISIBLE);
                    binding.tvLxby.setText("首月" + item.getFirst_price_yuan() + "，之后" + item.getPrice_yuan() + "/月，可随时取消订阅。");
                } else {
                    binding.tvLxby.setVisibility(View.GONE);
                }
            } else {
                rlAll.setBackgroundResource(R.drawable.bg_ffffff_e2e2e2_8_4);
                ivSelected.setVisibility(View.GONE);
            }


            // Changing plans clears the auto-renew confirmation, redraws the highlight, and
            // through showPlay resets payType and the payment rows for the new plan.
            helper.itemView.setOnClickListener(v -> {
                position1 = helper.getAdapterPosition();
                isAutoPay = false;
                //刷新
                notifyDataSetChanged();
                showPlay(position1);
            });
        }
    }
}
