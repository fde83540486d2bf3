/*
 * Tracks every activity's lifecycle for the whole app, logging each callback and warning about
 * slow steps and odd state changes. Each callback stamps a start time under a key built from the
 * activity's simple class name and the callback name, then removes that stamp in a finally block
 * and warns if more than 500 ms passed. A per-activity state map records the last callback seen,
 * and a started-activity counter detects when the app moves between foreground and background. The
 * time from create to first resume is also measured as startup time.
 */
package com.valdefen.jiwu.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class AdvancedLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "LifecycleMonitor";
    /**
     * Limit in milliseconds for a single callback in checkLifecycleExecutionTime; the startup
     * check in onActivityResumed compares against its own literal of the same value.
     */
    private static final long MAX_LIFECYCLE_EXECUTION_TIME = 500L;//毫秒
    // 使用Map记录每个生命周期方法的执行时间
    private final Map<String, Long> lifecycleTimestamps = new HashMap<>();
    //记录Activity状态
    private final Map<Activity, String> activityStates = new HashMap<>();
    // 记录Activity启动时间
    private final Map<String, Long> activityCreationTime = new HashMap<>();

    /**
     * Number of activities between onStart and onStop; it moving off or back to zero is what flips
     * isAppInForeground.
     */
    private int activityReferences = 0;
    private boolean isAppInForeground = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The simple class name is the key for both timing maps, so two live instances of the same
        // class share and overwrite each other's entries.
        String activityName = activity.getClass().getSimpleName();
        Timber.d(activityName + " - onSaveInstanceState");

        //记录Activity创建时间
        activityCreationTime.put(activityName, System.currentTimeMillis());
        // 记录方法开始执行时间
        recordLifecycleStart(activityName, "onCreate");
        // The finally block makes the timing check run even if a step inside throws, so the stamp
        // for this key is always consumed.
        try {
            activityStates.put(activity, "Created");
            Timber.d(activityName + " - onCreate");
            Timber.d(activityName + " - onCreate");
            if (savedInstanceState != null) {
                Timber.e(activityName + " - 重建，可能是由于配置更改或内存不足");
            }
        } finally {
            // 检查执行时间
            checkLifecycleExecutionTime(activityName, "onCreate");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        switchFrontEndJudgment(activity);
        String activityName = activity.getClass().getSimpleName();
        Timber.d(activityName + " - onSaveInstanceState");
        recordLifecycleStart(activityName, "onStart");
        try {
            activityStates.put(activity, "Started");
            Timber.d(activityName + " - onStart");
        } finally {
            checkLifecycleExecutionTime(activityName, "onStart");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        recordLifecycleStart(activityName, "onResume");

        //计算启动耗时
        Long startTime = activityCreationTime.remove(activityName);
        // The entry was removed above, so only the first resume after each create is measured; a
        // resume after a pause finds null. Example: created at t=1000, resumed at t=1650 gives 650
        // ms, which is above 500, so the warning is logged.
        if (startTime != null) {
            long startupTime = System.currentTimeMillis() - startTime;
            Timber.d(activityName + " 启动耗时: " + startupTime + "ms");
            if (startupTime > 500) {
                Timber.e("性能警告: " + activityName + " 启动时间过长: " + startupTime + "ms");
            }
        }
        try {
            activityStates.put(activity, "Resumed");
            Timber.d(activityName + " - onResume");
        } finally {
            checkLifecycleExecutionTime(activityName, "onResume");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        recordLifecycleStart(activityName, "onPause");
        try {
            activityStates.put(activity, "Paused");
            Timber.d(activityName + " - onPause");
        } finally {
            checkLifecycleExecutionTime(activityName, "onPause");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        // Decrementing before anything else means the last started activity stopping brings the
        // count to zero and marks the app as backgrounded.
        switchBackEndJudgment(activity);
        recordLifecycleStart(activityName, "onStop");
        try {
            activityStates.put(activity, "Stopped");
            Timber.d(activityName + " - onStop");
            // 检查生命周期状态是否异常
            if ("Resumed".equals(activityStates.get(activity))) {
                Timber.e("生命周期异常: " + activityName + " 从Resumed直接到Stopped，跳过了onPause");
            }
        } finally {
            checkLifecycleExecutionTime(activityName, "onStop");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        String activityName = activity.getClass().getSimpleName();
        Timber.d(activityName + " - onSaveInstanceState");
        try {
            recordLifecycleStart(activityName, "onSaveInstanceState");
        } finally {
            checkLifecycleExecutionTime(activityName, "onSaveInstanceState");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        recordLifecycleStart(activityName, "onDestroy");
        try {
            Timber.d(activityName + " - onDestroy");

            // 检查Activity是否正常销毁
            String state = activityStates.get(activity);
            // A null state means no callback here ever stored an entry for this activity, so no
            // warning is possible for it.
            if (state != null && !"Stopped".equals(state)) {
                Timber.e("生命周期异常: " + activityName + " 从" + state + "直接到Destroyed，可能导致资源泄漏");
            }

            // The activity is a key in this map and stays strongly reachable until this removal.
            activityStates.remove(activity);
        } finally {
            checkLifecycleExecutionTime(activityName, "onDestroy");
        }
    }

    /**
     * Example: A starts (0 to 1, foreground), B starts (2), A stops (1), B stops (0, background).
     */
    private void switchFrontEndJudgment(Activity activity) {
        if (activityReferences == 0 && !isAppInForeground) {
            isAppInForeground = true;
            Timber.d("应用切换到前台");
        }
        activityReferences++;
    }

    private void switchBackEndJudgment(Activity activity) {
        activityReferences--;
        if (activityReferences == 0) {
            isAppInForeground = false;
            Timber.d("应用切换到后台");
        }
    }

    /**
     * 记录生命周期方法开始执行的时间
     */
    private void recordLifecycleStart(String activityName, String lifecycleMethod) {
        // The key takes the form "<simple name>_<callback>", for example "LoginActivity_onResume".
        String key = activityName + "_" + lifecycleMethod;
        lifecycleTimestamps.put(key, System.currentTimeMillis());
    }

    /**
     * 检查生命周期方法的执行时间
     */
    private void checkLifecycleExecutionTime(String activityName, String lifecycleMethod) {
        String key = activityName + "_" + lifecycleMethod;
        // The remove consumes the stamp, so each record is matched by at most one check; a check
        // with no stamp logs nothing.
        Long startTime = lifecycleTimestamps.remove(key);
        if (startTime != null) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > MAX_LIFECYCLE_EXECUTION_TIME) {
                Timber.e("性能警告: " + activityName + " 的 " + lifecycleMethod + " 执行时间过长: " + executionTime + "ms");
            }
        }
    }

    /**
     * 获取所有Activity的当前状态
     */
    public Map<String, String> getAllActivityStates() {
        // Keys are simple class names, so two instances of one class collapse into a single entry,
        // holding whichever state the iteration reaches last.
        Map<String, String> states = new HashMap<>();
        for (Map.Entry<Activity, String> entry : activityStates.entrySet()) {
            states.put(entry.getKey().getClass().getSimpleName(), entry.getValue());
        }
        return states;
    }
}
