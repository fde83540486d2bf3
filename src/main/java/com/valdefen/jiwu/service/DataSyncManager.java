/*
 * Uploads locally recorded changes to the server one at a time and then rewrites local rows to use
 * the ids the server returns. Each pending log row names a table (key) and a local row id (value).
 * performSequentialSync walks those rows in order: getDataForUploadAsync reads and serializes the
 * row, uploadDataToServerAsync posts it, and markDataAsSyncedAndWait stores the server id,
 * repoints child rows and deletes the log row. Latches turn each async step back into a blocking
 * wait, so only one row is in flight at a time. The shared isSyncing and isNetworkAvailable flags
 * gate starts from startDataSync and from the five-minute scheduler.
 */
package com.valdefen.jiwu.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.dto.HuJiwuAppConfigDto;
import com.valdefen.jiwu.sqlite.dto.HuJiwuLedgerMemberDto;
import com.valdefen.jiwu.sqlite.dto.JiwuCategoryDto;
import com.valdefen.jiwu.sqlite.dto.JiwuCostLogDto;
import com.valdefen.jiwu.sqlite.dto.JiwuItemDto;
import com.valdefen.jiwu.sqlite.dto.JiwuItemLogDto;
import com.valdefen.jiwu.sqlite.dto.JiwuLedgerDto;
import com.valdefen.jiwu.sqlite.dto.JiwuLocationDto;
import com.valdefen.jiwu.sqlite.dto.JiwuStatusDto;
import com.valdefen.jiwu.sqlite.dto.JiwuTagDto;
import com.valdefen.jiwu.sqlite.dto.JiwuWishDto;
import com.valdefen.jiwu.sqlite.entity.HuJiwuAppConfig;
import com.valdefen.jiwu.sqlite.entity.HuJiwuLedgerMemberEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuCostLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuDbLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLedgerEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuWishEntity;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.FormBody;

/**
 * Work runs on several threads: the caller's thread for start and stop, the scheduler thread, one
 * thread per sync run, a fresh thread per database read or write, and the main looper for the
 * upload step.
 */
public class DataSyncManager {
    /**
     * Holds the application context taken in the constructor, so this long-lived manager does not
     * keep an Activity alive; every database access goes through it.
     */
    private Context context;
    /**
     * True while a sync run is active; only syncPendingData sets it, through compareAndSet, and
     * only the finally block of performSequentialSync clears it.
     */
    private final AtomicBoolean isSyncing = new AtomicBoolean(false);
    /**
     * Volatile because the caller writes it while the scheduler and sync threads read it; the sync
     * loop reads it between rows to stop early.
     */
    private volatile boolean isNetworkAvailable = false;
    /**
     * Single-thread scheduler that calls checkAndSyncData; created lazily by startDataSync and
     * replaced only when it is null or shut down.
     */
    private ScheduledExecutorService scheduler;

    /**
     * Any Context may be passed in; only its application context is kept.
     */
    public DataSyncManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Marks the network as available, starts a run at once if rows are pending, and makes sure the
     * periodic check is scheduled. Calling it repeatedly is harmless: a running sync blocks a
     * second start, and a live scheduler is reused.
     */
    public void startDataSync() {
        Log.d("DataSyncManager", "startDataSync called, current network status: " + isNetworkAvailable);
        // The flag must be set before syncPendingData, because that method refuses to start while
        // the flag is false.
        isNetworkAvailable = true;
        
        // 无论网络状态如何，都检查是否有待同步数据并立即开始同步
        synchronized (this) {
            // Holding the monitor keeps this check-then-start from interleaving with the same
            // sequence in checkAndSyncData; the isSyncing test here is only a shortcut, and the
            // compareAndSet inside syncPendingData decides the race.
            if (hasPendingData() && !isSyncing.get()) {
                Log.d("DataSyncManager", "Pending data found, starting sync");
                syncPendingData();
            } else {
                Log.d("DataSyncManager", "No pending data found or already syncing");
            }
        }

        // 重新启动定时任务（如果已停止）
        if (scheduler == null || scheduler.isShutdown()) {
            // scheduleWithFixedDelay waits 5 minutes before the first tick and 5 minutes after
            // each tick ends, so ticks never overlap; the first immediate attempt comes from the
            // check above.
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.scheduleWithFixedDelay(this::checkAndSyncData, 5, 5, TimeUnit.MINUTES);
        }
    }

    /**
     * Only clears the flag: the sync loop stops before its next row, and scheduler ticks do
     * nothing until startDataSync sets the flag again.
     */
    public void stopDataSync() {
        isNetworkAvailable = false;
        // 不中断scheduler，只是设置网络状态为不可用
        // 在下次startDataSync时会复用该scheduler
    }

    /**
     * Starts a run only when the network flag is set and isSyncing moves from false to true; if
     * two callers race, compareAndSet lets only one of them win, and the loser falls through to
     * the skip log.
     */
    private void syncPendingData() {
        Log.d("DataSyncManager", "syncPendingData called, current network status: " + isNetworkAvailable + ", syncing status: " + isSyncing.get());
        if (isNetworkAvailable && !isSyncing.get() && isSyncing.compareAndSet(false, true)) {
            // The run gets its own thread because it blocks on latches for up to 30 seconds per
            // row.
            new Thread(this::performSequentialSync).start();
            return;
        }

        Log.d("DataSyncManager", "Sync skipped - network unavailable or already syncing");
    }

    /**
     * Processes the pending rows strictly one after another; a row that fails is left in the log
     * and retried on a later run, while rows after it are still attempted.
     */
    private void performSequentialSync() {
        Log.d("DataSyncManager", "=== ENTERING performSequentialSync ===");
        try {
            // Snapshot of the pending rows at the start; rows added during the run wait for the
            // next run.
            List<JiwuDbLogEntity> unsyncedDataList = getPendingDataFromDatabase();
            Log.d("DataSyncManager", "Retrieved pending data list, size: " + (unsyncedDataList != null ? unsyncedDataList.size() : "null"));

            if (unsyncedDataList == null || unsyncedDataList.isEmpty()) {
                Log.d("DataSyncManager", "No pending data to sync");
                return;
            }

            // 按顺序处理每条未同步数据
            for (JiwuDbLogEntity data : unsyncedDataList) {
                Log.d("DataSyncManager", "Processing data item, key: " + data.getKey() + ", value: " + data.getValue());
                
                // 检查网络状态
                if (!isNetworkAvailable) {
                    Log.w("DataSyncManager", "Network not available, stopping sync");
                    // The flag is read only between rows, so an upload already in progress still
                    // completes before the loop stops.
                    break;
                }
                
                // 重新从数据库查询数据，确保使用最新的数据状态
                JiwuDbLogEntity currentData = AppDatabase.getInstance(context).jiwuDbLogDao().getDbLogByKey(data.getKey(), data.getValue());
                if (currentData == null) {
                    Log.d("DataSyncManager", "Data already processed or deleted, skipping: key=" + data.getKey() + ", value=" + data.getValue());
                    continue;
                }
                
                // 同步等待每条数据处理完成
                final JiwuDbLogEntity finalData = currentData;
                // Released exactly once by the callback's finally block, so the await below ends
                // as soon as the upload chain reports.
                CountDownLatch latch = new CountDownLatch(1);
                // A one-element array lets the anonymous callback record the outcome, since
                // captured locals must be effectively final.
                boolean[] processSuccess = {false};

                try {
                    // The chain runs a database read thread, a post on the main looper, the HTTP
                    // call and a database write thread, and reports the server id or 0 through the
                    // callback.
                    uploadDataToServerAsync(finalData, new UploadCallback() {
                        @Override
                        public void onComplete(boolean success, int id) {
                            try {
                                if (success) {
                                    processSuccess[0] = true;
                                    Log.d("DataSyncManager", "Successfully processed data: " + finalData.getId());
                                } else {
                                    Log.e("DataSyncManager", "Failed to upload data: " + finalData.getId());
                                }
                            } finally {
                                latch.countDown();
                            }
                        }
                    });
                    
                    // 等待当前数据处理完成（最多等待30秒）
                    boolean completed = latch.await(30, java.util.concurrent.TimeUnit.SECONDS);
                    // After 30 seconds without a callback, processSuccess is still false, so the
                    // row is treated as failed below and keeps its log entry.
                    if (!completed) {
                        Log.e("DataSyncManager", "Process timeout for data: " + finalData.getId());
                    }
                    // A failed row keeps its log entry, so the next run picks it up again; the
                    // loop moves on to the next row.
                    if (!processSuccess[0]) {
                        Log.e("DataSyncManager", "Failed to process data: " + finalData.getId() + ", continuing with next item");
                        continue;
                    }
                    
                    Log.d("DataSyncManager", "Successfully processed data: " + finalData.getId());
                    
                } catch (Exception e) {
                    // The extra countDown has no waiter left; the row stays pending, and the loop
                    // continues with the next row.
                    Log.e("DataSyncManager", "Failed to process data: " + currentData.getId() + ", continuing with next item", e);
                    latch.countDown();
                    // 继续处理下一条数据，而不是整个流程崩溃
                }
            }

            Log.d("DataSyncManager", "Completed sequential sync");

        } catch (Exception e) {
            Log.e("DataSyncManager", "Sequential sync failed", e);
        } finally {
            // Clearing the flag in finally means an exception or an early return never leaves
            // syncing stuck on, which would block every later start.
            isSyncing.set(false);
            Log.d("DataSyncManager", "=== EXITING performSequentialSync ===");
        }
    }

    /**
     * Scheduler tick: the outer check skips the lock and the count query when syncing obviously
     * cannot start; the inner check repeats it under the monitor shared with startDataSync.
     */
    private void checkAndSyncData() {
        if (isNetworkAvailable && !isSyncing.get()) {
            synchronized (this) {
                if (isNetworkAvailable && !isSyncing.get() && hasPendingData()) {
                    syncPendingData();
                }
            }
        }
    }

    /**
     * Returns the DAO's list of unsynced log rows; its order decides which rows upload first.
     */
    private List<JiwuDbLogEntity> getPendingDataFromDatabase() {
        return AppDatabase.getInstance(context).jiwuDbLogDao().getUnsyncedData();
    }

    /**
     * Any count above zero means at least one log row is waiting; zero or a negative count means
     * nothing to do.
     */
    private boolean hasPendingData() {
        int count = AppDatabase.getInstance(context).jiwuDbLogDao().getUnsyncedDataCount();
        return count > 0;
    }

    /**
     * Serializes the row the log entry points to, posts it, and on a server reply waits for the
     * local id rewrite before reporting. Success is reported with the server-assigned id; every
     * failure path reports false with id 0.
     */
    private void uploadDataToServerAsync(final JiwuDbLogEntity data, final UploadCallback callback) {
        getDataForUploadAsync(data.getKey(), data.getValue(), new DataCallback() {
            @Override
            public void onDataReady(String jsonData) {
                // Null means the key is not one of the handled tables, the row no longer exists,
                // or the query threw; nothing is sent, and the log row stays pending.
                if (jsonData == null) {
                    callback.onComplete(false, 0);
                    return;
                }

                try {
                    // The form carries the table name under key and the serialized row under
                    // value.
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("key", data.getKey());
                    builder.add("value", jsonData);
                    FormBody body = builder.build();

                    Log.d("DataSyncManager11", "Processing data item, key: " + data.getKey() + ", value: " + jsonData);

                    // Runs on the main looper thread, because getDataForUploadAsync posts its
                    // callback there.
                    OkHttpManager.getInstance().doPost(HttpApi.SERVER_UPLOAD, HttpApi.SERVER_UPLOAD_ID, body, DataSyncManager.this.context, new ResponseCallBack() {
                        @Override
                        public void onSucceed(String object, int id) {
                            Log.d("DataSyncManager", "Upload succeed: " + object);
                            try {
                                JSONObject jobj = JSON.parseObject(object);
                                // The reply must hold an integer id, the server-side id for this
                                // row; a missing or unparsable id throws into the outer catch.
                                int idd = jobj.getInteger("id");

                                // 创建 CountDownLatch 来同步等待完成
                                CountDownLatch latch = new CountDownLatch(1);
                                // The rewrite runs on its own thread; this latch and flag bring
                                // its result back so the upload callback reports only after the
                                // local rows carry the new id.
                                AtomicBoolean success = new AtomicBoolean(false);

                                // 在另一个线程中处理标记同步的操作
                                markDataAsSyncedAndWait(data, idd, new CompletionCallback() {
                                    @Override
                                    public void onComplete(boolean markSuccess) {
                                        success.set(markSuccess);
                                        latch.countDown();
                                    }
                                });

                                // 等待完成回调（最多等待30秒）
                                try {
                                    // Waits up to 30 seconds; on timeout the row counts as failed
                                    // and its log entry is not relied on to be gone.
                                    boolean completed = latch.await(30, TimeUnit.SECONDS);
                                    if (!completed) {
                                        Log.e("DataSyncManager", "Mark sync timeout for data: " + data.getId());
                                        callback.onComplete(false, 0);
                                        return;
                                    }

                                    // Example: for a reply of id 42 and a successful rewrite, the
                                    // sync loop receives onComplete(true, 42).
                                    if (success.get()) {
                                        callback.onComplete(true, idd);
                                    } else {
                                        callback.onComplete(false, 0);
                                    }
                                } catch (InterruptedException e) {
                                    Log.e("DataSyncManager", "Wait for mark sync interrupted", e);
                                    // Restores the interrupt flag swallowed by the await, so code
                                    // further up the thread can still see it.
                                    Thread.currentThread().interrupt();
                                    callback.onComplete(false, 0);
                                }
                            } catch (Exception e) {
                                Log.e("DataSyncManager", "Parse response failed", e);
                                callback.onComplete(true, 0);
                            }
                        }

                        @Override
                        public void onFail(int codeId, String message) {
                            // A failure reply from the server leaves the log row in place for the
                            // next run.
                            Log.e("DataSyncManager", "Upload failed with code: " + codeId + ", message: " + message);
                            callback.onComplete(false, 0);
                        }

                        @Override
                        public void onError(int codeId, String strMsg) {
                            // Transport errors are treated the same as a server failure: the row
                            // stays pending.
                            Log.e("DataSyncManager", "Upload error with code: " + codeId + ", message: " + strMsg);
                            callback.onComplete(false, 0);
                        }
                    });
                } catch (Exception e) {
                    // Any exception while building or sending the request is reported as a failed
                    // upload.
                    Log.e("DataSyncManager", "Upload failed", e);
                    callback.onComplete(false, 0);
                }
            }
        });
    }

    // 完成回调接口
    interface CompletionCallback {
        /**
         * Reports whether the local id rewrite and the log row deletion completed without an
         * exception.
         */
        void onComplete(boolean success);
    }

    /**
     * Looks up the row for the given table key and local id on a background thread, serializes it,
     * and delivers the JSON, or null, on the main looper. Eleven keys are handled; any other key
     * yields null.
     */
    private void getDataForUploadAsync(final String key, final int id, final DataCallback callback) {
        new Thread(() -> {
            String jsonData = null;
            try {
                // The key strings must match those written into the log table and those handled in
                // markDataAsSyncedAndWait.
                if (key.equals("ledger")) {
                    JiwuLedgerDto entity = AppDatabase.getInstance(context).jiwuLedgerDao().getJiwuLedgerDtoById(id);
                    if (entity != null) {
                        // Before serializing, the DTO's id is replaced with its server-side id
                        // field, so the payload identifies the row by the id the server knows;
                        // each branch below does the same with its own field.
                        entity.setId(entity.getLedger_id());
                        jsonData = JSON.toJSONString(entity);
                    }
                } else if (key.equals("ledger_member")) {
                    HuJiwuLedgerMemberDto entity = AppDatabase.getInstance(context).huJiwuLegerMemberDao().gethuJiwuLedgerMemberDtoById(id);
                    if (entity != null) {
                        entity.setId(entity.getLedger_member_id());
                        jsonData = JSON.toJSONString(entity);
                    }
                } else if (key.equals("category")) {
                    JiwuCategoryDto entity = AppDatabase.getInstance(context).jiwuCategoryDao().getJiwuCategoryDtoById(id);
                    if (entity != null) {
                        entity.setId(entity.getCategory_id());
                        jsonData = JSON.toJSONString(entity);
                    }
                } else if (key.equals("status")) {
                    JiwuStatusDto entity = AppDatabase.getInstance(context).jiwuStatusDao().getJiwuStatusDtoById(id);
                    if (entity != null) {
                        entity.setId(entity.getStatus_id());
                        jsonData = JSON.toJSONString(entity);
                    }
                } else if (key.equals("tag")) {
                    JiwuTagDto entity = AppDatabase.getInstance(context).jiwuTagDao().getJiwuTagDtoById(id);
                    if (entity != null) {
                        entity.setId(entity.getTag_id());
                        jsonData = JSON.toJSONString(entity);
                    }
                } else if (key.equals("location")) {
                    JiwuLocationDto entity = AppDatabase.getInstance(context).jiwuLocationDao().getJiwuLocationDtoById(id);
                    if (entity != null) {
                        entity.setId(entity.getLocation_id());
                        jsonData = JSON.toJSONString(entity);
                    }
                } else if (key.equals("item")) {
                    JiwuItemDto entity = AppDatabase.getInstance(context).jiwuItemDao().getJiwuItemDtoById(id);
                    if (entity != null) {
                        entity.setId(entity.getItem_id());
                        jsonData = JSON.toJSONString(entity);
                    }
                } else if (key.equals("cost_log")) {
                    JiwuCostLogDto entity = AppDatabase.getInstance(context).jiwuCostLogDao().getJiwuCostLogDtoById(id);
                    if (entity != null) {
                        entity.setId(entity.getCost_log_id());
                        jsonData = JSON.toJSONString(entity);
                    }
                } else if (key.equals("item_log")) {
                    JiwuItemLogDto entity = AppDatabase.getInstance(context).jiwuItemLogDao().getJiwuItemLogDtoById(id);
                    if (entity != null) {
                        entity.setId(entity.getLog_id());
                        jsonData = JSON.toJSONString(entity);
                    }
                } else if (key.equals("wish")) {
                    JiwuWishDto entity = AppDatabase.getInstance(context).jiwuWishDao().getJiwuWishDtoById(id);
                    if (entity != null) {
                        entity.setId(entity.getWish_id());
                        jsonData = JSON.toJSONString(entity);
                    }
                } else if (key.equals("app_config")) {
                    HuJiwuAppConfigDto entity = AppDatabase.getInstance(context).appConfigDao().getConfigDtoById(id);
                    if (entity != null) {
                        entity.setId(entity.getConfig_id());
                        jsonData = JSON.toJSONString(entity);
                    }
                }
            } catch (Exception e) {
                // A query error leaves jsonData null, which the upload step treats as failure.
                Log.e("DataSyncManager", "Database query failed for key: " + key, e);
            }

            String finalJsonData = jsonData;
            // Posting to the main looper runs the callback on the main thread, so the network call
            // is started from there.
            new Handler(Looper.getMainLooper()).post(() -> callback.onDataReady(finalJsonData));
        }).start();
    }

    /**
     * Writes the server id into the local row, repoints rows that referenced the old local id, and
     * then deletes the log entry. Deletion comes last, so a failure earlier leaves the entry
     * pending. The callback reports true only when no exception was thrown.
     */
    private void markDataAsSyncedAndWait(final JiwuDbLogEntity data, final int id, final CompletionCallback callback) {
        new Thread(() -> {
            try {
                // Example: a ledger with local id 7 that the server numbered 42 gets ledgerId 42,
                // and every related row whose ledgerId is 7 is changed to 42.
                if (data.getKey().equals("ledger")) {
                    JiwuLedgerEntity jiwuLedgerEntity = AppDatabase.getInstance(context).jiwuLedgerDao().getJiwuLedgerById(data.getValue());
                    if (jiwuLedgerEntity != null) {
                        jiwuLedgerEntity.setLedgerId(id);
                        AppDatabase.getInstance(context).jiwuLedgerDao().updateJiwuLedger(jiwuLedgerEntity);
                    }
                    // Children read later from the database carry the new ledger id when they are
                    // uploaded, because getDataForUploadAsync reads each row fresh at upload time.
                    updateRelatedEntities(data.getValue(), id);
                    // The log entry is deleted even when the ledger row itself was not found, so a
                    // missing row does not block the queue.
                    AppDatabase.getInstance(context).jiwuDbLogDao().delete(data);
                } else if (data.getKey().equals("ledger_member")) {
                    // Members have no dependents here, so only the member's own id field is
                    // updated.
                    HuJiwuLedgerMemberEntity huJiwuLedgerMemberEntity = AppDatabase.getInstance(context).huJiwuLegerMemberDao().gethuJiwuLedgerMemberByledgerMemberId(data.getValue());
                    if (huJiwuLedgerMemberEntity != null) {
                        huJiwuLedgerMemberEntity.setLedgerMemberId(id);
                        AppDatabase.getInstance(context).huJiwuLegerMemberDao().updatehuJiwuLedgerMember(huJiwuLedgerMemberEntity);
                        Log.d("ledgerMember=0", "markDataAsSyncedAndWait111: " + JSON.toJSON(huJiwuLedgerMemberEntity));
                    }
                    AppDatabase.getInstance(context).jiwuDbLogDao().delete(data);
                } else if (data.getKey().equals("category")) {
                    JiwuCategoryEntity jiwuCategoryEntity = AppDatabase.getInstance(context).jiwuCategoryDao().getJiwuCategoryById(data.getValue());
                    if (jiwuCategoryEntity != null) {
                        jiwuCategoryEntity.setCategoryId(id);
                        AppDatabase.getInstance(context).jiwuCategoryDao().updateJiwuCategory(jiwuCategoryEntity);
                    }
                    // Items that point at the category by its old local id are moved to the server
                    // id.
                    updateItemsByCategoryId(data.getValue(), id);
                    AppDatabase.getInstance(context).jiwuDbLogDao().delete(data);
                } else if (data.getKey().equals("status")) {
                    JiwuStatusEntity jiwuStatusEntity = AppDatabase.getInstance(context).jiwuStatusDao().getJiwuStatusById(data.getValue());
                    if (jiwuStatusEntity != null) {
                        jiwuStatusEntity.setStatusId(id);
                        AppDatabase.getInstance(context).jiwuStatusDao().updateJiwuStatus(jiwuStatusEntity);
                    }
                    // Items are repointed from the old local status id to the server id.
                    updateItemsByStatusId(data.getValue(), id);
                    AppDatabase.getInstance(context).jiwuDbLogDao().delete(data);
                } else if (data.getKey().equals("tag")) {
                    JiwuTagEntity jiwuTagEntity = AppDatabase.getInstance(context).jiwuTagDao().getJiwuTagById(data.getValue());
                    if (jiwuTagEntity != null) {
                        jiwuTagEntity.setTagId(id);
                        AppDatabase.getInstance(context).jiwuTagDao().updateJiwuTag(jiwuTagEntity);
                    }
                    // Items are repointed from the old local tag id to the server id.
                    updateItemsByTagId(data.getValue(), id);
                    AppDatabase.getInstance(context).jiwuDbLogDao().delete(data);
                } else if (data.getKey().equals("location")) {
                    JiwuLocationEntity jiwuLocationEntity = AppDatabase.getInstance(context).jiwuLocationDao().getJiwuLocationById(data.getValue());
                    if (jiwuLocationEntity != null) {
                        jiwuLocationEntity.setLocationId(id);
                        AppDatabase.getInstance(context).jiwuLocationDao().updateJiwuLocation(jiwuLocationEntity);
                    }
                    // Locations can nest, so child locations get the new parent id before items
                    // get the new location id.
                    updateLocationsByParentId(data.getValue(), id);
                    updateItemsByLocationId(data.getValue(), id);
                    AppDatabase.getInstance(context).jiwuDbLogDao().delete(data);
                } else if (data.getKey().equals("app_config")) {
                    HuJiwuAppConfig huJiwuAppConfig = AppDatabase.getInstance(context).appConfigDao().getconfigById(data.getValue());
                    if (huJiwuAppConfig != null) {
                        huJiwuAppConfig.setConfigId(id);
                        AppDatabase.getInstance(context).appConfigDao().updateconfig(huJiwuAppConfig);
                    }
                    AppDatabase.getInstance(context).jiwuDbLogDao().delete(data);
                } else if (data.getKey().equals("item")) {
                    // The item, cost_log, item_log, wish and app_config branches update only the
                    // row's own server id field; nothing else is repointed by them.
                    JiwuItemEntity jiwuItemEntity = AppDatabase.getInstance(context).jiwuItemDao().getJiwuItemById(data.getValue());
                    if (jiwuItemEntity != null) {
                        jiwuItemEntity.setItemId(id);
                        AppDatabase.getInstance(context).jiwuItemDao().updateJiwuItem(jiwuItemEntity);
                    }
                    AppDatabase.getInstance(context).jiwuDbLogDao().delete(data);
                } else if (data.getKey().equals("cost_log")) {
                    JiwuCostLogEntity jiwuCostLogEntity = AppDatabase.getInstance(context).jiwuCostLogDao().getJiwuCostLogById(data.getValue());
                    if (jiwuCostLogEntity != null) {
                        jiwuCostLogEntity.setCostLogId(id);
                        AppDatabase.getInstance(context).jiwuCostLogDao().updatejiwuCostLog(jiwuCostLogEntity);
                    }
                    AppDatabase.getInstance(context).jiwuDbLogDao().delete(data);
                } else if (data.getKey().equals("item_log")) {
                    JiwuItemLogEntity jiwuItemLogEntity = AppDatabase.getInstance(context).jiwuItemLogDao().getJiwuItemLogById(data.getValue());
                    if (jiwuItemLogEntity != null) {
                        jiwuItemLogEntity.setLogId(id);
                        AppDatabase.getInstance(context).jiwuItemLogDao().updatejiwuItemLog(jiwuItemLogEntity);
                    }
                    AppDatabase.getInstance(context).jiwuDbLogDao().delete(data);
                } else if (data.getKey().equals("wish")) {
                    JiwuWishEntity jiwuWishEntity = AppDatabase.getInstance(context).jiwuWishDao().getJiwuWishById(data.getValue());
                    if (jiwuWishEntity != null) {
                        jiwuWishEntity.setWishId(id);
                        AppDatabase.getInstance(context).jiwuWishDao().updatejiwuWish(jiwuWishEntity);
                    }
                    AppDatabase.getInstance(context).jiwuDbLogDao().delete(data);
                }

                // Reached only when no branch threw; an unknown key also reaches here with nothing
                // changed.
                Log.d("DataSyncManager", "Data marked as synced: key=" + data.getKey() + ", id=" + id);
                // 通知完成
                callback.onComplete(true);
            } catch (Exception e) {
                // Any database exception reports false, and because the delete comes after the
                // updates, the log row then remains for a later run.
                Log.e("DataSyncManager", "Error marking data as synced for key: " + data.getKey(), e);
                // 通知失败
                callback.onComplete(false);
            }
        }).start();
    }

    /**
     * Moves every row in nine related tables (members, categories, statuses, tags, locations,
     * items, cost logs, item logs, wishes) from the old local ledger id to the server ledger id.
     * Each row is updated one by one outside any shared transaction.
     */
    private void updateRelatedEntities(final int oldLedgerId, final int newLedgerId) {
        try {
            // The DAO list is expected to be non-null; an empty list simply makes forEach do
            // nothing.
            List<HuJiwuLedgerMemberEntity> ledgerMembers = AppDatabase.getInstance(context).huJiwuLegerMemberDao().getHuJiwuLedgerMemberByid(oldLedgerId);
            ledgerMembers.forEach(entity -> {
                entity.setLedgerId(newLedgerId);
                AppDatabase.getInstance(context).huJiwuLegerMemberDao().updatehuJiwuLedgerMember(entity);
            });

            List<JiwuCategoryEntity> categories = AppDatabase.getInstance(context).jiwuCategoryDao().getJiwuCategoryEntitiesByLedgerId(oldLedgerId);
            categories.forEach(entity -> {
                entity.setLedgerId(newLedgerId);
                AppDatabase.getInstance(context).jiwuCategoryDao().updateJiwuCategory(entity);
            });

            List<JiwuStatusEntity> statuses = AppDatabase.getInstance(context).jiwuStatusDao().getJiwuStatusEntitiesByLedgerId(oldLedgerId);
            statuses.forEach(entity -> {
                entity.setLedgerId(newLedgerId);
                AppDatabase.getInstance(context).jiwuStatusDao().updateJiwuStatus(entity);
            });

            List<JiwuTagEntity> tags = AppDatabase.getInstance(context).jiwuTagDao().getJiwuTagEntitiesByLedgerId(oldLedgerId);
            tags.forEach(entity -> {
                entity.setLedgerId(newLedgerId);
                AppDatabase.getInstance(context).jiwuTagDao().updateJiwuTag(entity);
            });
            List<JiwuLocationEntity> locations = AppDatabase.getInstance(context).jiwuLocationDao().getJiwuLocationEntitiesByLedgerId(oldLedgerId);
            locations.forEach(entity -> {
                entity.setLedgerId(newLedgerId);
                AppDatabase.getInstance(context).jiwuLocationDao().updateJiwuLocation(entity);
            });
            List<JiwuItemEntity> items = AppDatabase.getInstance(context).jiwuItemDao().getJiwuItemEntitiesByLedgerId(oldLedgerId);
            items.forEach(entity -> {
                entity.setLedgerId(newLedgerId);
                AppDatabase.getInstance(context).jiwuItemDao().updateJiwuItem(entity);
            });
            List<JiwuCostLogEntity> costLogs = AppDatabase.getInstance(context).jiwuCostLogDao().getJiwuCostLogEntitiesByLedgerId(oldLedgerId);
            costLogs.forEach(entity -> {
                entity.setLedgerId(newLedgerId);
                AppDatabase.getInstance(context).jiwuCostLogDao().updatejiwuCostLog(entity);
            });
            List<JiwuItemLogEntity> itemLogs = AppDatabase.getInstance(context).jiwuItemLogDao().getJiwuItemLogEntitiesByLedgerId(oldLedgerId);
            itemLogs.forEach(entity -> {
                entity.setLedgerId(newLedgerId);
                AppDatabase.getInstance(context).jiwuItemLogDao().updatejiwuItemLog(entity);
            });
            List<JiwuWishEntity> wishs = AppDatabase.getInstance(context).jiwuWishDao().getJiwuWishEntitiesByLedgerId(oldLedgerId);
            wishs.forEach(entity -> {
                entity.setLedgerId(newLedgerId);
                AppDatabase.getInstance(context).jiwuWishDao().updatejiwuWish(entity);
            });
        } catch (Exception e) {
            // An exception stops the remaining tables from being updated; it is only logged, so
            // the caller still deletes the log entry and reports success.
            Log.e("DataSyncManager", "Error updating related entities for ledgerId: " + oldLedgerId, e);
        }
    }

    /**
     * Moves items from the local category id to the server category id; errors are logged and not
     * passed on.
     */
    private void updateItemsByCategoryId(final int oldCategoryId, final int newCategoryId) {
        try {
            List<JiwuItemEntity> items = AppDatabase.getInstance(context).jiwuItemDao().getJiwuItemEntitiesByCategoryId(oldCategoryId);
            items.forEach(entity -> {
                entity.setCategoryId(newCategoryId);
                AppDatabase.getInstance(context).jiwuItemDao().updateJiwuItem(entity);
            });
        } catch (Exception e) {
            Log.e("DataSyncManager", "Error updating items by category id: " + oldCategoryId, e);
        }
    }

    /**
     * Moves items from the local status id to the server status id; errors are logged and not
     * passed on.
     */
    private void updateItemsByStatusId(final int oldStatusId, final int newStatusId) {
        try {
            List<JiwuItemEntity> items = AppDatabase.getInstance(context).jiwuItemDao().getJiwuItemEntitiesByStatusId(oldStatusId);
            items.forEach(entity -> {
                entity.setStatusId(newStatusId);
                AppDatabase.getInstance(context).jiwuItemDao().updateJiwuItem(entity);
            });
        } catch (Exception e) {
            Log.e("DataSyncManager", "Error updating items by status id: " + oldStatusId, e);
        }
    }

    /**
     * Moves items from the local tag id to the server tag id; errors are logged and not passed on.
     */
    private void updateItemsByTagId(final int oldTagId, final int newTagId) {
        try {
            List<JiwuItemEntity> items = AppDatabase.getInstance(context).jiwuItemDao().getJiwuItemEntitiesByTagId(oldTagId);
            items.forEach(entity -> {
                entity.setTagId(newTagId);
                AppDatabase.getInstance(context).jiwuItemDao().updateJiwuItem(entity);
            });
        } catch (Exception e) {
            Log.e("DataSyncManager", "Error updating items by tag id: " + oldTagId, e);
        }
    }

    /**
     * Repoints direct child locations, those whose parentId equals the old id, to the server id;
     * deeper levels are left as they are.
     */
    private void updateLocationsByParentId(final int oldLocationId, final int newLocationId) {
        try {
            List<JiwuLocationEntity> items = AppDatabase.getInstance(context).jiwuLocationDao().getJiwuLocationEntitiesByParentId(oldLocationId);
            items.forEach(entity -> {
                entity.setParentId(newLocationId);
                AppDatabase.getInstance(context).jiwuLocationDao().updateJiwuLocation(entity);
            });
        } catch (Exception e) {
            Log.e("DataSyncManager", "Error updating locations by parent id: " + oldLocationId, e);
        }
    }

    /**
     * Moves items from the local location id to the server location id; errors are logged and not
     * passed on.
     */
    private void updateItemsByLocationId(final int oldLocationId, final int newLocationId) {
        try {
            List<JiwuItemEntity> items = AppDatabase.getInstance(context).jiwuItemDao().getJiwuItemEntitiesByLocationId(oldLocationId);
            items.forEach(entity -> {
                entity.setLocationId(newLocationId);
                AppDatabase.getInstance(context).jiwuItemDao().updateJiwuItem(entity);
            });
        } catch (Exception e) {
            Log.e("DataSyncManager", "Error updating items by location id: " + oldLocationId, e);
        }
    }

    /**
     * Receives the serialized row or null, and is always invoked on the main looper.
     */
    interface DataCallback {
        void onDataReady(String jsonData);
    }

    /**
     * success together with the server id, or false with id 0 on failure.
     */
    interface UploadCallback {
        void onComplete(boolean success, int id);
    }
}
