/*
 * Provides one process-wide thread pool for background work and a main-looper Handler for UI work.
 * Callers hand background tasks to execute or submit, then pass results back with runOnUiThread or
 * the delayed variant. The pool is built when the class loads and is static final, so after
 * shutdown it cannot be recreated.
 */
package com.valdefen.jiwu.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    // 核心参数配置
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core size is clamped between 2 and 4: 8 CPUs gives min(7,4)=4, and 2 CPUs gives max(2,1)=2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    /**
     * For 8 CPUs this is 17, but threads beyond the core count are only started once the 128-slot
     * queue is full. When both are full, DiscardOldestPolicy silently drops the oldest queued
     * task.
     */
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    /**
     * Idle threads above the core count are reclaimed after 30 seconds.
     */
    private static final long KEEP_ALIVE_TIME = 30L;

    // 线程池实例
    private static final ExecutorService EXECUTOR_SERVICE = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            KEEP_ALIVE_TIME,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(128),
            Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.DiscardOldestPolicy()
    );

    // Handler 实例
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 提交任务
     */
    public static void execute(Runnable task) {
        if (task != null) {
            EXECUTOR_SERVICE.execute(task);
        }
    }

    public static <T> Future<T> submit(Callable<T> task) {
        if (task != null) {
            return EXECUTOR_SERVICE.submit(task);
        }
        // A null task yields a null Future, so callers must check before calling get.
        return null;
    }

    /**
     * 在主线程执行UI操作
     */
    public static void runOnUiThread(Runnable uiTask) {
        if (uiTask != null) {
            // 避免不必要的调度
            if (Looper.myLooper() == Looper.getMainLooper()) {
                uiTask.run();
            } else {
                MAIN_HANDLER.post(uiTask);
            }
        }
    }

    /**
     * 延迟UI操作
     */
    public static void runOnUiThreadDelayed(Runnable uiTask, long delayMillis) {
        if (uiTask != null) {
            // This always posts, even from the main thread, so the task never runs inline.
            MAIN_HANDLER.postDelayed(uiTask, delayMillis);
        }
    }

    /**
     * 移除UI回调
     */
    public static void removeUiCallbacks(Runnable uiTask) {
        if (uiTask != null) {
            // This removes only pending posts of this same Runnable instance; a task that
            // runOnUiThread ran inline was never queued.
            MAIN_HANDLER.removeCallbacks(uiTask);
        }
    }

    /**
     * 关闭线程池
     */
    public static void shutdown() {
        if (!EXECUTOR_SERVICE.isShutdown()) {
            // After this call the pool rejects new tasks, and the discard policy drops them
            // without running them.
            EXECUTOR_SERVICE.shutdown();
            try {
                // 等待任务完成
                if (!EXECUTOR_SERVICE.awaitTermination(5, TimeUnit.SECONDS)) {
                    EXECUTOR_SERVICE.shutdownNow();
                }
            } catch (InterruptedException e) {
                EXECUTOR_SERVICE.shutdownNow();
                // Restores the interrupt flag that awaitTermination cleared, so the caller can
                // still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * 获取状态
     */
    public static String getPoolStatus() {
        // The cast holds because EXECUTOR_SERVICE is built as a ThreadPoolExecutor; the counts are
        // approximate snapshots.
        ThreadPoolExecutor executor = (ThreadPoolExecutor) EXECUTOR_SERVICE;
        return String.format(
                "PoolSize: %d, Active: %d, Queue: %d, Completed: %d",
                executor.getPoolSize(),
                executor.getActiveCount(),
                executor.getQueue().size(),
                executor.getCompletedTaskCount()
        );
    }
}
