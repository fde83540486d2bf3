/*
 * Adds device, app, user and crash details to each crash report by returning a key-value map when
 * the crash reporting library starts handling a crash, and logs the crash through Timber in both
 * callbacks. The map is filled from Build constants, helper lookups on the application context, a
 * stored preference and a label picked from the crash type code. The static helpers read memory,
 * storage and network state and return 0 or false instead of throwing, so a failed probe appears
 * as a zero value in the report.
 */
package com.valdefen.jiwu.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.StatFs;

import com.valdefen.jiwu.base.BaseApplication;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.SystemTools;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

//崩溃处理回调
public class BuglyCrashHandleCallback extends CrashReport.CrashHandleCallback {
    /**
     * synchronized makes concurrent crash callbacks on this handler run one at a time.
     */
    @Override
    public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                               String errorMessage, String errorStack) {


        Timber.e("应用崩溃 onCrashHandleStart : 类型=%s, 错误=%s, 信息=%s",
                crashType, errorType, errorMessage);

        Map<String, String> extras = new HashMap<>();

        // One try covers every put, so an exception stops filling at that point and the returned
        // map keeps only the keys added before it.
        try {
            // 基础应用信息
            extras.put("设备型号", android.os.Build.MODEL);
            extras.put("系统版本", android.os.Build.VERSION.RELEASE);
            extras.put("系统API", String.valueOf(android.os.Build.VERSION.SDK_INT));
            // SUPPORTED_ABIS is ordered by preference, so index 0 is the device's primary ABI.
            extras.put("CPU架构", android.os.Build.SUPPORTED_ABIS[0]);

            // 应用信息
            extras.put("应用版本", SystemTools.getAppVersionName(BaseApplication.getContext()));
            extras.put("应用版本号", String.valueOf(SystemTools.getAppVersionCode(BaseApplication.getContext())));
            extras.put("渠道", "company");

            // 设备信息
            extras.put("可用内存", String.valueOf(getAvailableMemory(BaseApplication.getContext())));
            extras.put("总内存", String.valueOf(getTotalMemory(BaseApplication.getContext())));
            extras.put("存储空间", String.valueOf(getAvailableStorage()));
            extras.put("网络状态", isNetworkConnected(BaseApplication.getContext()) ? "已连接" : "未连接");

            // 业务信息
            extras.put("用户memberId", PreferenceUtils.getPrefString(BaseApplication.getContext(), "memberId", "")+"");

            // 崩溃类型
            String crashTypeStr = "未知";
            // Codes 0 and 1 share the Java label; any code outside 0 to 4 keeps the default label
            // set above.
            switch (crashType) {
                case 0:
                case 1:
                    crashTypeStr = "Java崩溃";
                    break;
                case 2:
                    crashTypeStr = "Native崩溃";
                    break;
                case 3:
                    crashTypeStr = "Unity崩溃";
                    break;
                case 4:
                    crashTypeStr = "ANR";
                    break;
            }
            extras.put("崩溃类型", crashTypeStr);
            extras.put("错误类型", errorType);
            extras.put("错误信息", errorMessage);
            extras.put("错误堆栈", errorStack);

        } catch (Exception e) {
            Timber.e(e, "获取崩溃信息失败: " + e.getMessage());
        }

        return extras;
    }

    @Override
    public synchronized byte[] onCrashHandleStart2GetExtraDatas(
            int crashType,
            String errorType,
            String errorMessage,
            String errorStack
    ) {

        Timber.e("应用崩溃 onCrashHandleStart2GetExtraDatas: 类型=%s, 错误=%s, 信息=%s", crashType, errorType, errorMessage);
        // Only logs here; the extra byte data comes from the superclass unchanged.
        return super.onCrashHandleStart2GetExtraDatas(crashType, errorType, errorMessage,
                errorStack);
    }

    /**
     * 获取可用内存 (MB)
     */
    public static long getAvailableMemory(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            // Integer division by 1024*1024 truncates to whole megabytes, e.g. 1,610,612,736 bytes
            // gives 1536 and anything under 1 MB gives 0.
            return info.availMem / (1024 * 1024);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取总内存 (MB)
     */
    public static long getTotalMemory(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            // Same conversion as above applied to total memory; a failed lookup reports 0, which
            // the report cannot tell apart from a real zero.
            return info.totalMem / (1024 * 1024);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取可用存储空间 (MB)
     */
    public static long getAvailableStorage() {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();
            // Free space is available blocks times block size, e.g. 262,144 blocks of 4096 bytes
            // give 1,073,741,824 bytes, returned as 1024; only blocks available to the app are
            // counted.
            return (availableBlocks * blockSize) / (1024 * 1024);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 检查网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return false;

            Network network = cm.getActiveNetwork();
            if (network == null) return false;

            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            // Only Wi-Fi, cellular and Ethernet transports count as connected; an active network
            // on any other transport reports false, as does any exception.
            return capabilities != null && (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            );
        } catch (Exception e) {
            return false;
        }
    }
}
