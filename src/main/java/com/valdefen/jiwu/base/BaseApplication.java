/*
 * Sets up the app's process-wide services when the process starts: onCreate stores weak references
 * to the application and its context, then runs buglySDK for logging, activity lifecycle
 * monitoring, an uncaught-exception handler and crash reporting, and pre-initializes analytics.
 * Full analytics and sharing setup (initUM) and push setup (initPush) are not run from onCreate
 * and must be called separately. The WeChat API object is created by regToWx, reached through
 * initUM or lazily through getWxApi. Static getters expose the stored references.
 */
package com.valdefen.jiwu.base;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.alibaba.sdk.android.push.noonesdk.PushInitConfig;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.valdefen.jiwu.sdk.BuglyCrashHandleCallback;
import com.valdefen.jiwu.utils.SystemTools;
import com.valdefen.log.ReleaseTree;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class BaseApplication extends Application {
    /**
     * regToWx reads this field both to create and to register the WeChat API, so it must be set
     * before that runs.
     */
    public String wxAppid = "YOUR_WECHAT_APP_ID"; // 硬编码 AppID
    /**
     * Stays null until regToWx runs; getWxApi fills it on first use.
     */
    public IWXAPI wxApi; // 微信实例
    /**
     * Weak references, so get() can return null once the referent is cleared.
     */
    private static WeakReference<BaseApplication> appInstanceRef;
    private static WeakReference<Context> appContextRef;
    private static final int NETWORK_MONITOR_JOB_ID = 1001;
    private AdvancedLifecycleMonitor lifecycleMonitor;

    @Override
    public void onCreate() {
        // Set first, so getInstance and getContext already resolve to this object while the setup
        // below runs.
        appInstanceRef = new WeakReference<>(this);
        appContextRef = new WeakReference<>(this.getApplicationContext());
        super.onCreate();

        buglySDK();
        // Only pre-initializes; initUM later passes the same key and channel to UMConfigure.init.
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","company");
    }

    public static BaseApplication getInstance() {
        // If nothing is stored or the reference was cleared, a newly constructed BaseApplication
        // is cached and returned instead of the one set up in onCreate.
        BaseApplication instance = appInstanceRef != null ? appInstanceRef.get() : null;
        if (instance == null) {
            instance = new BaseApplication();
            appInstanceRef = new WeakReference<>(instance);
        }
        return instance;
    }

    public void initUM() {
        UMConfigure.init(this.getApplicationContext(), "YOUR_UMENG_APP_KEY", "company", UMConfigure.DEVICE_TYPE_PHONE, "");
        // 显式禁用 UMENG_LOGS（避免 Logcat 输出）
        UMConfigure.setLogEnabled(false);
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.valdefen.jiwu.fileprovider");

        // 初始化微信 API
        regToWx();
    }

    public IWXAPI getWxApi() {
        // Lets callers use WeChat before initUM has run, by registering on demand.
        if (wxApi == null) {
            Timber.w("wxApi 未初始化，立即执行注册");
            regToWx();
        }
        return wxApi;
    }

    public void initPush() {
        // 初始化阿里云推送及 OPPO 厂商通道
        PushServiceFactory.init(new PushInitConfig.Builder().application(this).appKey("YOUR_PUSH_APP_KEY")
                .appSecret("YOUR_PUSH_APP_SECRET").build());
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        PushServiceFactory.getCloudPushService().setLogLevel(2);
        
        // 创建通知渠道（Android 8.0+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            // Notifications must post to this id. Once a channel exists, Android keeps its
            // importance, lights and vibration settings, so changing them here does not affect
            // devices where it was already created.
            String id = "vibration_sound";
            String name="内容与营销";
            String description="内容与营销";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // Durations alternate off and on in milliseconds, starting with a wait: 100 off, 200
            // on, 300 off and so on, 2800 ms in total.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    private void regToWx() {
        Timber.d("Registering WeChat API with appid: " + wxAppid);
        // The true argument asks the SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(this, wxAppid, true);
        // The result is only logged; wxApi is kept even when registration returns false.
        boolean isRegistered = wxApi.registerApp(wxAppid);
        Timber.d("WeChat API registered: " + isRegistered);
    }

    public static Context getContext() {
        return appContextRef != null ? appContextRef.get() : null;
    }


    private void buglySDK() {
        //初始化Timber日志库
        Timber.plant(new ReleaseTree());

        //注册Activity生命周期回调
        lifecycleMonitor = new AdvancedLifecycleMonitor();
        registerActivityLifecycleCallbacks(lifecycleMonitor);

        // 设置全局异常处理器
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
            // The exception is logged before the process is killed; anything thrown while doing so
            // is caught and printed so the handler itself does not throw.
            try {
                // 使用Timber记录异常日志，包含堆栈信息
                Timber.e(ex, ex.getMessage());
                // 强制终止进程，避免状态错乱
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //获取当前包名
        String packageName = getPackageName();
        // Setters apply in order, so the later setUploadProcess call decides the value passed to
        // initCrashReport.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel("company");  //设置渠道
        strategy.setAppVersion(SystemTools.getAppVersionName(this)); //appVersion
        strategy.setAppPackageName("com.valdefen.jiwu"); // 使用固定包名
        strategy.setUploadProcess(false);
        strategy.setEnableCatchAnrTrace(true);// 开启 ANR 采集
        strategy.setEnableRecordAnrMainStack(true); // 开启 ANR 主线程堆栈采集
        strategy.setCrashHandleCallback(new BuglyCrashHandleCallback()); // 设置自定义 CrashHandleCallback
        strategy.setUploadProcess(packageName.equals(packageName)); // 设置为上报进程
        strategy.setAppReportDelay(50000); // 延迟 50 秒上报
        BuglyLog.setCache(12288); // 设置日志缓存大小为 12KB
        strategy.setEnableRecordAnrMainStack(true);

        CrashReport.setIsDevelopmentDevice(this,false);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy); // false: 关闭调试模式
        // 记录初始化信息
        Timber.i("Bugly 初始化完成，App ID: " + "YOUR_BUGLY_APP_ID");
    }

}
