/*
 * Shows the app's About screen: a horizontal row of social accounts, app details read from the
 * AppModel config singleton, seven rows that open agreement pages in WebViewActivity, and an
 * update check. The row is built in onCreate from parallel arrays of accounts, QR codes and
 * labels, and only platforms that have an account are kept. Adapter routes each tap by its label
 * to a helper that copies text, starts another app by package or URI scheme, and falls back to a
 * web page, a dialog or openUrl. The update button sends a base-config GET whose reply arrives in
 * onSucceed, which stores the server version in versionBean and either hands it to
 * UpdateVersionUtils or reports that the app is current. onActivityResult reuses versionBean once
 * install permission is granted.
 */
package com.valdefen.jiwu.activity.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.WebViewActivity;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.AboutBottomIconBean;
import com.valdefen.jiwu.bean.AppModel;
import com.valdefen.jiwu.bean.VersionDTO;
import com.valdefen.jiwu.databinding.ActivityAboutBinding;
import com.valdefen.jiwu.dialog.AboutDouYinDialog;
import com.valdefen.jiwu.dialog.AboutQQDialog;
import com.valdefen.jiwu.dialog.AboutWeiXinDialog;
import com.valdefen.jiwu.dialog.UpdateDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.utils.HorizontalItemDecoration;
import com.valdefen.jiwu.utils.SystemTools;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.TextUtils;
import com.valdefen.jiwu.utils.ToastUtils;
import com.valdefen.jiwu.utils.UpdateVersionUtils;
import com.valdefen.jiwu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ResponseCallBack so the update request reports back to this same activity through
 * onSucceed, onFail or onError, with codeId telling which request answered.
 */
public class AboutActivity extends BaseActivity implements ResponseCallBack {
    private ActivityAboutBinding binding;
    private AboutDouYinDialog aboutDouYinDialog;
    private Adapter adapter;
    /**
     * Rebuilt in onCreate from the config strings, keeping only entries with a non-empty account,
     * so it holds zero to five beans; the adapter is given this same list.
     */
    List<AboutBottomIconBean> aboutBottomIconBeanList = new ArrayList<>();
    private AboutQQDialog aboutQQDialog;
    private AboutWeiXinDialog aboutWeiXinDialog;
    private UpdateDialog updateDialog;
    private boolean isBindService;
    /**
     * Request code matched in onActivityResult, whose branch shows the update dialog once install
     * permission is granted on Android 8.0 (O) and later.
     */
    private static final int REQUEST_CODE_INSTALL_PERMISSION = 1001;
    /**
     * Holds the last version received in onSucceed; onActivityResult reads it, so a result
     * arriving before any successful check finds it null.
     */
    private VersionDTO versionBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rlClose.setOnClickListener(view -> finish());

        // Starts from an empty list so the loop below is the only source of entries.
        aboutBottomIconBeanList.clear();
        // The apps, qrcodes and strings arrays are parallel: index i in each describes the same
        // platform, so their orders must match; e.g. index 3 pairs the Douyin account, its QR code
        // and the label 抖音.
        String[] apps = new String[]{
                AppModel.getInstance().getWechat_official_account(),
                AppModel.getInstance().getQq_official_account(),
                AppModel.getInstance().getWeibo_official_account(),
                AppModel.getInstance().getDouyin_official_account(),
                AppModel.getInstance().getXiaohongshu_official_account(),
        };
        String[] qrcodes = new String[]{
                AppModel.getInstance().getWechat_official_qrcode(),
                AppModel.getInstance().getQq_official_qrcode(),
                AppModel.getInstance().getWeibo_official_qrcode(),
                AppModel.getInstance().getDouyin_official_qrcode(),
                AppModel.getInstance().getXiaohongshu_official_qrcode()
        };
        String[] strings = new String[]{"公众号", "QQ", "微博","抖音", "小红书"};
        // Skips platforms whose account is empty but keeps the original index for the icon name;
        // e.g. if only the QQ and Weibo accounts are set, two beans are built with icons
        // icon_about_bottom_2 and icon_about_bottom_3, not _1 and _2.
        for (int i = 0; i < apps.length; i++) {
            if (!TextUtils.isEmpty(apps[i])) {
                AboutBottomIconBean bean = new AboutBottomIconBean();
                // The icon is stored as a mipmap resource name and resolved at bind time in
                // Adapter.convert through getIdentifier; i + 1 makes the suffix run from 1 to 5.
                bean.setApp_icon("icon_about_bottom_" + (i + 1));
                bean.setAccount(apps[i]);
                bean.setQrcode(qrcodes[i]);
                // The type label is also the key the click handler in Adapter.convert compares
                // with equals, so changing these strings changes which branch a tap takes.
                bean.setType(strings[i]);
                aboutBottomIconBeanList.add(bean);
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvAbout.setLayoutManager(linearLayoutManager);
        adapter = new Adapter();
        binding.rvAbout.setAdapter(adapter);
        // setNewData is called after the loop has filled the list, so the adapter starts with
        // every kept entry.
        adapter.setNewData(aboutBottomIconBeanList);
        // Converts 30 dp to pixels for the current screen density, e.g. 90 px at density 3.0, and
        // uses it as the spacing passed to HorizontalItemDecoration.
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        binding.rvAbout.addItemDecoration(new HorizontalItemDecoration(space));

        // The update check runs only on demand: each tap sends a fresh request whose answer comes
        // back through onSucceed.
        binding.tvCheckForUpdates.setOnClickListener(view -> queryList());
        registerBackgroundColorViewButton(binding.tvCheckForUpdates, 30);
        // Loads the icon URL from the config; if the load fails, the bundled launcher mipmap is
        // shown instead.
        Glide.with(this).load(AppModel.getInstance().getApp_icon()).error(R.mipmap.icon_app_lancher_1).into(binding.ivLogo);
        binding.tvName.setText(AppModel.getInstance().getApp_name());
        // Shows the installed version name with a V prefix, e.g. 2.3.1 becomes V2.3.1.
        binding.tvBbh.setText("V" + Utils.getVersionName(this));
        binding.tvContent.setText(AppModel.getInstance().getMain_slogan());
        binding.tvBah.setText(AppModel.getInstance().getApp_record_number());
        binding.tvCompanyName.setText(AppModel.getInstance().getCompany_name());
        // Three parallel arrays: row i opens WebViewActivity with types[i] and title[i]; e.g.
        // tapping rl3 sends type 3 with the title 会员服务协议. The loop is bounded by views, so types
        // and title need at least as many entries.
        int[] types = new int[]{1, 2, 3, 4, 5, 6, 7};
        String[] title = new String[]{"用户协议", "隐私政策", "会员服务协议", "未成年保护政策", "第三方信息共享清单", "自动续费服务协议", "用户注销协议"};
        View[] views = new View[]{binding.rl1, binding.rl2, binding.rl3, binding.rl4, binding.rl5, binding.rl6, binding.rl7};
        for (int i = 0; i < views.length; i++) {
            // The lambda needs an effectively final copy of the loop index, so finalI keeps the
            // value for this row.
            int finalI = i;
            views[i].setOnClickListener(view -> {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("type", types[finalI]);
                intent.putExtra("title", title[finalI]);
                startActivity(intent);
            });
        }
        updateTextSize();
        registerBackgroundColorViewBg(binding.rlAll,0);
    }

    /**
     * Applies three size tiers: title-bar size for the header and update button, title size for
     * the version, slogan and four labels, and content size for the record number and company
     * name.
     */
    private void updateTextSize() {
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvCheckForUpdates);
        for (TextView textView : new TextView[]{binding.tvBbh, binding.tvContent, binding.tvLabel1, binding.tvLabel2, binding.tvLabel3, binding.tvLabel4}) {
            TextSizeUtils.TitleTextSizeSP(this, textView);
        }
        TextSizeUtils.ContentTextSizeSP(this, binding.tvBah);
        TextSizeUtils.ContentTextSizeSP(this, binding.tvCompanyName);
    }

    /**
     * Requests the app base config with platform_code=Android; this activity is passed both as
     * context and as callback, and GET_APP_BASE_CONFIG_ID tags the reply so onSucceed can
     * recognise it.
     */
    private void queryList() {
        OkHttpManager.getInstance().doGet(HttpApi.GET_APP_BASE_CONFIG, HttpApi.GET_APP_BASE_CONFIG_ID, "platform_code=Android", this, this);
    }

    /**
     * Binds each AboutBottomIconBean to the item_about layout and routes a tap on the item by the
     * bean's type label.
     */
    private class Adapter extends BaseQuickAdapter<AboutBottomIconBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_about);
        }

        @Override
        protected void convert(BaseViewHolder helper, AboutBottomIconBean item) {
            TextView tv_titile = helper.getView(R.id.tv_title);
            ImageView iv_logo = helper.getView(R.id.iv_logo);
            tv_titile.setText(item.getType());
            // getIdentifier turns the stored name into a resource id and returns 0 when no mipmap
            // has that name; Glide's error drawable icon_person_defult covers a failed load.
            int resId = mContext.getResources().getIdentifier(item.getApp_icon(), "mipmap", mContext.getPackageName());
            Glide.with(AboutActivity.this).load(resId).error(R.mipmap.icon_person_defult).into(iv_logo);
            TextSizeUtils.ContentTextSizeSP(AboutActivity.this, tv_titile);
            // Dispatch is by exact label text: 公众号 tries WeChat and shows a dialog only on
            // failure, QQ always shows a dialog, 小红书, 微博 and 抖音 try their apps and fall back to
            // openUrl with the account, and any other label goes straight to openUrl.
            helper.itemView.setOnClickListener(v -> {
                if (item.getType().equals("公众号")) {
                    // 公众号点击直接跳转微信，失败时显示弹框
                    boolean success = openWechatOfficialAccount(item.getAccount());
                    if (!success) {
                        // 跳转失败时显示弹框
                        aboutWeiXinDialog = new AboutWeiXinDialog(AboutActivity.this, item);
                        aboutWeiXinDialog.show();
                    }
                } else if (item.getType().equals("QQ")) {
                    aboutQQDialog = new AboutQQDialog(AboutActivity.this, item);
                    aboutQQDialog.show();
                } else if(item.getType().equals("小红书")){
                    // 小红书点击跳转关注界面
                    boolean success = openXiaohongshuFollowPage(item.getAccount());
                    if (!success) {
                        // 跳转失败时尝试打开URL
                        openUrl(item.getAccount());
                    }
                } else if(item.getType().equals("微博")){
                    // 微博使用UID跳转界面
                    String weiboUid = "1000000000";
                    // openWeiboProfile returns true whenever startActivity does not throw, so the
                    // fallback runs only when starting the sinaweibo URI fails.
                    boolean success = openWeiboProfile(weiboUid);
                    if (!success) {
                        // 跳转失败时尝试打开URL
                        openUrl(item.getAccount());
                    }
                } else if(item.getType().equals("抖音")){
                    // 抖音尝试跳转APP，失败则跳转网页
                    boolean success = openDouyinProfile(item.getAccount());
                    if (!success) {
                        // 跳转失败时尝试打开URL
                        openUrl(item.getAccount());
                    }
                } else {
                    // openUrl catches any launch failure, so an account string no app can open
                    // does nothing visible.
                    openUrl(item.getAccount());
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the install-permission request is handled here; any other request code goes only to
        // the base class.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_INSTALL_PERMISSION) {
            // canRequestPackageInstalls exists from API 26 (O), so on older versions this result
            // is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    // Shows the update dialog at once with the version kept from the last
                    // successful check, without asking for permission again.
                    new UpdateVersionUtils(this, versionBean).showUpdateDialogDirectly();
                } else {
                    ToastUtils.showToast(this, "未授予安装权限，无法更新应用");
                }
            }
        }
    }

    @Override
    public void onSucceed(String json, int codeId) {
        // Only the base-config reply is handled; replies carrying other ids are ignored.
        if (codeId == HttpApi.GET_APP_BASE_CONFIG_ID) {
            AppModel appModel = JSON.parseObject(json, AppModel.class);
            if (appModel != null) {
                // A config with no version object produces no toast and no dialog.
                if (appModel.getVersion() != null) {
                    versionBean = appModel.getVersion();
                    // Only a compareVersion result of exactly -1 takes the update path; every
                    // other result shows the latest-version toast.
                    int result = SystemTools.compareVersion(SystemTools.getAppVersion(this), versionBean.getApp_version());
                    if (result == -1) {
                        // versionBean was stored just above, so onActivityResult can reuse it if
                        // the permission step returns there.
                        new UpdateVersionUtils(this, versionBean).setInstallPermission();
                    } else {
                        ToastUtils.showToast(AboutActivity.this, "当前版本为最新版本");
                    }
                }
            }
        }
    }

    @Override
    public void onFail(int codeId, String msg) {
        // Failures and errors are both shown as a toast with the message from the network layer;
        // nothing is retried.
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onError(int codeId, String strMsg) {
        ToastUtils.showToast(this, strMsg);
    }

    // 打开URL的方法
    private void openUrl(String url) {
        // Uri.parse accepts any string, so an empty or schemeless account still builds an intent;
        // a launch failure such as no matching activity is caught and ignored.
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            // 无法打开时忽略
        }
    }

    
    // 打开微信公众号
    private boolean openWechatOfficialAccount(String account) {
        // Copies the account to the clipboard, then opens the WeChat website when the package is
        // absent, or launches WeChat with a toast asking the user to search. Returns true after
        // either launch and false when the launch intent is null or anything throws, which makes
        // the caller show AboutWeiXinDialog.
        android.util.Log.d("AboutActivity", "开始跳转微信公众号，account: " + account);
        try {
            // 首先尝试复制公众号名称到剪贴板
            copyToClipboard(account);
            
            // 检查微信是否已安装
            boolean weixinInstalled = isAppInstalled("com.tencent.mm");
            android.util.Log.d("AboutActivity", "微信是否已安装: " + weixinInstalled);
            
            // When WeChat is missing, the web page opens and true is returned, so the dialog is
            // not shown in that case.
            if (!weixinInstalled) {
                android.util.Log.d("AboutActivity", "微信未安装，跳转到网页");
                // 微信未安装，直接跳转到网页版
                android.content.Intent webIntent = new android.content.Intent(android.content.Intent.ACTION_VIEW, 
                    android.net.Uri.parse("https://weixin.qq.com/"));
                webIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(webIntent);
                return true;
            } else {
                try {
                    android.util.Log.d("AboutActivity", "直接启动微信应用并给出搜索指引");
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // activity; control then leaves the branch and false is returned.
                    android.content.Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    if (launchIntent != null) {
                        launchIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(launchIntent);
                        
                        // 显示详细的提示信息
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                android.widget.Toast.makeText(AboutActivity.this, 
                                    "已打开微信，请点击顶部搜索，输入公众号名称查找", 
                                    android.widget.Toast.LENGTH_LONG).show();
                            }
                        });
                        android.util.Log.d("AboutActivity", "微信应用启动成功，Toast提示已显示");
                        
                        return true;
                    }
                } catch (Exception launchException) {
                    // A launch failure is logged here and falls through to return false without
                    // reaching the outer catch.
                    android.util.Log.d("AboutActivity", "启动微信应用失败", launchException);
                }
            }
        } catch (Exception e) {
            android.util.Log.e("AboutActivity", "跳转微信公众号失败", e);
        }
        return false;
    }
    
    // 打开小红书关注界面
    private boolean openXiaohongshuFollowPage(String userId) {
        // Copies the account, then opens the explore page in a browser if the app is absent;
        // otherwise it walks the scheme list, starts the first scheme that resolves, and finally
        // launches the app itself. Returns false only when none of these starts, letting the
        // caller open the account with openUrl.
        android.util.Log.d("AboutActivity", "开始跳转小红书关注界面");
        try {
            // 首先尝试复制用户名到剪贴板
            copyToClipboard(userId);
            
            // 检查小红书是否已安装
            boolean xhsInstalled = isAppInstalled("com.xingin.xhs");
            android.util.Log.d("AboutActivity", "小红书是否已安装: " + xhsInstalled);
            
            if (!xhsInstalled) {
                android.util.Log.d("AboutActivity", "小红书未安装，跳转到网页");
                // 小红书未安装，直接跳转到网页版
                android.content.Intent webIntent = new android.content.Intent(android.content.Intent.ACTION_VIEW, 
                    android.net.Uri.parse("https://www.xiaohongshu.com/explore"));
                webIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(webIntent);
                return true;
            }
            
            // 尝试跳转到小红书的搜索界面
            String[] schemes = {
                "xhsdiscover://search",
                "xhs://search", 
                "snssdk1128://search",
                "xhsdiscover://home",
                "xhsdiscover://explore"
            };
            
            // Each scheme is checked with resolveActivity before starting, so an unhandled scheme
            // is skipped without an exception; array order is the order of preference.
            for (String scheme : schemes) {
                try {
                    android.util.Log.d("AboutActivity", "尝试scheme: " + scheme);
                    android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, 
                        android.net.Uri.parse(scheme));
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    
                    if (getPackageManager().resolveActivity(intent, 0) != null) {
                        startActivity(intent);
                        
                        // 显示提示信息
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                android.widget.Toast.makeText(AboutActivity.this, 
                                    "已打开小红书，请点击右上角搜索图标查找用户", 
                                    android.widget.Toast.LENGTH_LONG).show();
                            }
                        });
                        android.util.Log.d("AboutActivity", "小红书scheme跳转成功: " + scheme);
                        return true;
                    } else {
                        android.util.Log.d("AboutActivity", "scheme无应用处理: " + scheme);
                    }
                } catch (Exception schemeException) {
                    android.util.Log.d("AboutActivity", "scheme失败: " + scheme + ", " + schemeException.getMessage());
                    continue; // 如果这个scheme失败，尝试下一个
                }
            }
            
            android.util.Log.d("AboutActivity", "所有scheme尝试完毕");
            
            // 如果所有scheme都失败，尝试直接启动小红书应用
            try {
                android.util.Log.d("AboutActivity", "降级到直接启动小红书应用");
                // Reached only when no scheme resolved or every start threw.
                android.content.Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.xingin.xhs");
                if (launchIntent != null) {
                    launchIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(launchIntent);
                    
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            android.widget.Toast.makeText(AboutActivity.this, 
                                "已打开小红书，请点击底部导航栏的搜索图标查找用户", 
                                android.widget.Toast.LENGTH_LONG).show();
                        }
                    });
                    android.util.Log.d("AboutActivity", "小红书应用启动成功");
                    return true;
                }
            } catch (Exception launchException) {
                android.util.Log.d("AboutActivity", "启动小红书应用失败", launchException);
            }
        } catch (Exception e) {
            android.util.Log.e("AboutActivity", "跳转小红书关注界面失败", e);
        }
        return false;
    }
    
    // 复制到剪贴板的辅助方法
    private void copyToClipboard(String text) {
        // The clip label is the same for every caller; only the copied text varies.
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) 
            getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText("微信公众号", text);
        clipboard.setPrimaryClip(clip);
    }
    
    // 打开小红书用户主页
    private boolean openXiaohongshuProfile(String userId) {
        // Launches the app with a search hint when it is installed; otherwise, or if the launch
        // fails, builds a web profile URL from the id and opens it. Returns true once any start
        // succeeds, false only if the web start throws.
        android.util.Log.d("AboutActivity", "开始跳转小红书，userId: " + userId);
        try {
            // 首先尝试检查小红书是否已安装
            boolean xhsInstalled = isAppInstalled("com.xingin.xhs");
            android.util.Log.d("AboutActivity", "小红书是否已安装: " + xhsInstalled);
            
            // 直接尝试启动小红书APP，然后提示用户搜索
            if (xhsInstalled) {
                try {
                    android.util.Log.d("AboutActivity", "直接启动小红书应用");
                    android.content.Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.xingin.xhs");
                    if (launchIntent != null) {
                        launchIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(launchIntent);
                        
                        // 显示提示信息
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                android.util.Log.d("AboutActivity", "准备显示小红书Toast提示");
                                android.widget.Toast.makeText(AboutActivity.this, 
                                    "已打开小红书，请点击右上角搜索，输入用户名查找", 
                                    android.widget.Toast.LENGTH_LONG).show();
                                android.util.Log.d("AboutActivity", "小红书Toast提示已显示");
                            }
                        });
                        android.util.Log.d("AboutActivity", "小红书应用启动成功");
                        
                        return true;
                    }
                } catch (Exception launchException) {
                    android.util.Log.d("AboutActivity", "启动小红书应用失败", launchException);
                }
            }
            
            // 如果APP启动失败，尝试网页跳转
            String url = userId;
            if (!userId.contains("xiaohongshu.com") && !userId.contains("https://")) {
                url = "https://www.xiaohongshu.com/user/profile/" + userId;
            }
            
            android.util.Log.d("AboutActivity", "小红书降级到网页跳转: " + url);
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, 
                android.net.Uri.parse(url));
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        } catch (Exception e) {
            android.util.Log.e("AboutActivity", "跳转小红书失败", e);
        }
        return false;
    }
    
    // 打开微博用户主页
    private boolean openWeiboProfile(String uid) {
        // Builds a sinaweibo userinfo URI from the given uid and starts it; true means
        // startActivity did not throw, false means no handler or another error.
        android.util.Log.d("AboutActivity", "开始跳转微博，userId: " + uid);
        try {
            // 使用微博的URL Scheme跳转到APP内部界面
            String weiboUrl = "sinaweibo://userinfo?uid=" + uid;
            
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, 
                android.net.Uri.parse(weiboUrl));
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        } catch (Exception e) {
            android.util.Log.e("AboutActivity", "跳转微博失败", e);
        }
        return false;
    }
    
    // 检查应用是否已安装
    private boolean isAppInstalled(String packageName) {
        // getPackageInfo throws for a package that is not found, which is caught and turned into
        // false.
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    
    // 打开抖音用户主页
    private boolean openDouyinProfile(String userId) {
        // Tries, in order, the web link pinned to the main app package, six app schemes, the
        // launcher intent of each of the two packages, the pinned web link again, and finally the
        // web link for any handler. One Intent object is reused, so its data, package and flags
        // carry over between attempts.
        android.util.Log.d("AboutActivity", "开始跳转抖音，userId: " + userId);
        try {
            // 检查抖音是否已安装
            boolean douyinInstalled = isAppInstalled("com.ss.android.ugc.aweme") || isAppInstalled("com.ss.android.ugc.awemelite");
            android.util.Log.d("AboutActivity", "抖音是否已安装: " + douyinInstalled);
            
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
            
            if (douyinInstalled) {
                // 抖音已安装，使用网页链接，让抖音APP自己处理跳转
                String webUrl = userId;
                if (!userId.contains("douyin.com") && !userId.contains("https://")) {
                    webUrl = "https://www.douyin.com/user/" + userId;
                }
                
                try {
                    android.util.Log.d("AboutActivity", "尝试用抖音应用打开网页链接: " + webUrl);
                    intent.setData(android.net.Uri.parse(webUrl));
                    // Pinning the package makes startActivity throw when the main app cannot take
                    // the link, and that throw starts the scheme attempts.
                    intent.setPackage("com.ss.android.ugc.aweme"); // 指定抖音APP处理
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    android.util.Log.d("AboutActivity", "抖音网页链接跳转成功");
                    return true;
                } catch (Exception webUrlException) {
                    android.util.Log.d("AboutActivity", "抖音网页链接跳转失败，尝试其他方法", webUrlException);
                    
                    // 如果网页链接失败，尝试使用抖音的scheme
                    String[] schemes = {
                        "snssdk1128://user/profile/" + userId,
                        "snssdk1128://profile/" + userId,
                        "douyin://user/profile/" + userId,
                        "douyin://profile/" + userId,
                        "snssdk1128://homepage/" + userId,
                        "douyin://homepage/" + userId
                    };
                    
                    // Schemes are started without a resolve check, so the first one any app
                    // accepts wins; one that fails throws and the loop moves on.
                    for (String scheme : schemes) {
                        try {
                            android.util.Log.d("AboutActivity", "尝试抖音scheme: " + scheme);
                            intent.setData(android.net.Uri.parse(scheme));
                            // setPackage(null) lets any installed handler claim the scheme; the
                            // last pinned attempt sets the package again.
                            intent.setPackage(null); // 移除包名限制
                            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            android.util.Log.d("AboutActivity", "抖音scheme跳转成功: " + scheme);
                            return true;
                        } catch (Exception schemeException) {
                            android.util.Log.d("AboutActivity", "抖音scheme尝试失败: " + scheme + ", error: " + schemeException.getMessage());
                            continue; // 如果这个scheme失败，尝试下一个
                        }
                    }
                }
                
                // 如果URL scheme都失败，尝试直接启动抖音应用
                String[] packageNames = {"com.ss.android.ugc.aweme", "com.ss.android.ugc.awemelite"};
                // Reached when the pinned link succeeded at nothing and every scheme failed;
                // launches whichever of the two packages has a launcher intent, passing the web
                // URL and a from_browser flag as extras.
                for (String packageName : packageNames) {
                    try {
                        android.util.Log.d("AboutActivity", "尝试启动抖音包名并传递URL: " + packageName);
                        android.content.Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
                        if (launchIntent != null) {
                            // 尝试传递URL给抖音应用
                            launchIntent.putExtra("url", webUrl);
                            launchIntent.putExtra("from_browser", true);
                            launchIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(launchIntent);
                            
                            // 显示提示信息
                            ToastUtils.showToast(this, "已打开抖音，请查看用户页面");
                            android.util.Log.d("AboutActivity", "抖音应用启动成功: " + packageName);
                            return true;
                        }
                    } catch (Exception packageException) {
                        android.util.Log.d("AboutActivity", "启动抖音包名失败: " + packageName, packageException);
                        continue; // 如果这个包名失败，尝试下一个
                    }
                }
                
                // 如果所有方法都失败，最后再让抖音处理网页链接
                try {
                    // Repeats the first pinned attempt; if it throws, control continues to the web
                    // fallback below.
                    android.util.Log.d("AboutActivity", "最后尝试浏览器Intent让抖音处理");
                    intent.setData(android.net.Uri.parse(webUrl));
                    intent.setPackage("com.ss.android.ugc.aweme"); // 仍然指定抖音
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    android.util.Log.d("AboutActivity", "抖音浏览器Intent跳转成功");
                    return true;
                } catch (Exception browserException) {
                    android.util.Log.d("AboutActivity", "抖音浏览器Intent失败", browserException);
                    // 继续到网页跳转
                }
            }
            
            // 如果抖音未安装或所有方法都失败，跳转到网页
            String url = userId;
            // When no app is installed the intent has no package yet, so any handler of the link
            // can open it.
            if (!userId.contains("douyin.com") && !userId.contains("https://")) {
                url = "https://www.douyin.com/user/" + userId;
            }
            
            android.util.Log.d("AboutActivity", "抖音降级到网页跳转: " + url);
            intent.setData(android.net.Uri.parse(url));
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            // A throw here is caught below and false is returned, and the caller then tries
            // openUrl with the raw account.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            android.util.Log.e("AboutActivity", "跳转抖音失败", e);
        }
        return false;
    }
}
