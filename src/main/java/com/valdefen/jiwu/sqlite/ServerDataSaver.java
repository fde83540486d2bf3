/*
 * Writes lists of records fetched from the server into the local AppDatabase on a pool thread,
 * merging each record by its server id. The three public entry points share one volatile isSaving
 * flag. Each one returns at once if a save is running, otherwise sets the flag, submits work to
 * ThreadPoolManager and clears the flag in finally. The two full-sync methods call the same
 * per-table helpers and post DATA_SYNC_COMPLETED or DATA_SYNC_FAILED through EventBus; the first
 * wraps every helper in one outer transaction and the second does not. Saving members can then
 * reassign which member row is current, and saving config can switch the global colours.
 */
package com.valdefen.jiwu.sqlite;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valdefen.jiwu.bean.EventBean;
import com.valdefen.jiwu.sqlite.entity.HuJiwuAppConfig;
import com.valdefen.jiwu.sqlite.entity.HuJiwuLedgerMemberEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuCostLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLedgerEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuWishEntity;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务器数据保存工具类
 * 负责在异步线程中保存服务器同步下来的各种数据到本地数据库
 */
public class ServerDataSaver {
    private static final String TAG = "ServerDataSaver";

    // 防止重复保存的标志
    private volatile boolean isSaving = false;
    /**
     * Used from the pool thread to reach AppDatabase, the preferences and GlobalColorManager.
     */
    private Context context;

    public ServerDataSaver(Context context) {
        // Keeping the application context rather than the one passed in means a saver that
        // outlives an Activity does not keep that Activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * 检查是否正在保存数据
     * @return 是否正在保存
     */
    public boolean isSaving() {
        // Reads the volatile flag shared by all three save methods. It is true from the moment a
        // save is accepted until its pool task reaches finally, so a caller can check it first to
        // avoid a request that would be dropped without notice.
        return isSaving;
    }

    /**
     * 批量保存所有服务器数据（完整版本，包含账本列表）
     * 使用事务批量操作
     *
     * @param ledgers 账本列表
     * @param members 账本成员列表
     * @param categories 分类列表
     * @param statuses 状态列表
     * @param wishes 愿望列表
     * @param items 物品列表
     * @param costLogs 费用日志列表
     * @param locations 位置列表
     * @param tags 标签列表
     * @param itemLogs 物品日志列表
     * @param ledgerId 账本ID
     */
    public void saveAllDataEfficiently(
            List<JiwuLedgerEntity> ledgers,
            List<HuJiwuLedgerMemberEntity> members,
            List<JiwuCategoryEntity> categories,
            List<JiwuStatusEntity> statuses,
            List<JiwuWishEntity> wishes,
            List<JiwuItemEntity> items,
            List<JiwuCostLogEntity> costLogs,
            List<JiwuLocationEntity> locations,
            List<JiwuTagEntity> tags,
            List<JiwuItemLogEntity> itemLogs,
            Integer ledgerId
    ) {

        // 防止重复保存
        if (isSaving) {
            // A second request that arrives while a save is running is discarded, not queued. Its
            // lists are never written and no event is posted for it.
            Log.w(TAG, "批量数据保存正在进行中，跳过本次保存请求");
            return;
        }

        // The flag is set on the calling thread before the task is queued, so it already covers
        // the time the task waits in the pool.
        isSaving = true;

        // 使用线程池执行保存任务
        ThreadPoolManager.execute(() -> {
            long startTime = System.currentTimeMillis();
            AppDatabase database = AppDatabase.getInstance(context);

            // One outer transaction covers all ten lists. The helpers that open their own
            // transactions nest inside it, and every table helper rethrows as RuntimeException, so
            // a failure in any table rolls back the whole batch and lands in the catch below.
            try {
                // 使用事务进行批量操作
                database.runInTransaction(() -> {
                    // 保存账本数据
                    if (ledgers != null && !ledgers.isEmpty()) {
                        // Tables are written in this order: ledgers, members, categories,
                        // statuses, locations, tags, wishes, items, cost logs, item logs. A null
                        // or empty list simply skips its table.
                        saveLedgerData(database, ledgers);
                    }

                    // 保存账本成员数据
                    if (members != null && !members.isEmpty()) {
                        // ledgerId is passed through only to decide whether the current-member
                        // check runs after the member rows are merged.
                        saveLedgerMemberData(database, members, ledgerId);
                    }

                    // 保存分类数据
                    if (categories != null && !categories.isEmpty()) {
                        saveCategoryData(database, categories);
                    }

                    // 保存状态数据
                    if (statuses != null && !statuses.isEmpty()) {
                        saveStatusData(database, statuses);
                    }

                    // 保存位置数据
                    if (locations != null && !locations.isEmpty()) {
                        saveLocationData(database, locations);
                    }

                    // 保存标签数据
                    if (tags != null && !tags.isEmpty()) {
                        saveTagData(database, tags);
                    }

                    // 保存愿望数据
                    if (wishes != null && !wishes.isEmpty()) {
                        saveWishData(database, wishes);
                    }

                    // 保存物品数据
                    if (items != null && !items.isEmpty()) {
                        saveItemData(database, items);
                    }

                    // 保存费用日志数据
                    if (costLogs != null && !costLogs.isEmpty()) {
                        saveCostLogData(database, costLogs);
                    }

                    // 保存物品日志数据
                    if (itemLogs != null && !itemLogs.isEmpty()) {
                        saveItemLogData(database, itemLogs);
                    }
                });

                long endTime = System.currentTimeMillis();
                // The time counts from getting the database through the end of the transaction,
                // not the wait for a pool thread. Both result events are posted from the pool
                // thread, and EventBus delivers them on that thread unless a subscriber asks for
                // another thread mode.
                Log.d(TAG, "批量数据保存完成，耗时: " + (endTime - startTime) + "ms");

                // 发送数据同步完成事件
                EventBus.getDefault().post(new EventBean("DATA_SYNC_COMPLETED"));
            } catch (Exception e) {
                // Reached after the outer transaction has rolled back, so no table from this batch
                // keeps partial data.
                Log.e(TAG, "批量保存数据时发生错误", e);
                // 发送数据同步失败事件
                EventBus.getDefault().post(new EventBean("DATA_SYNC_FAILED"));
            }finally {
                // Cleared in finally so that a failed batch does not block later saves.
                isSaving = false;
            }
        });
    }

    /**
     * 批量保存所有服务器数据
     *
     * @param Myac 账本列表
     */
    public void saveAllServerData(
            List<JiwuLedgerEntity> Myac,
            List<HuJiwuLedgerMemberEntity> ledgers,
            List<JiwuCategoryEntity> categories,
            List<JiwuStatusEntity> statuses,
            List<JiwuWishEntity> wishes,
            List<JiwuItemEntity> items,
            List<JiwuCostLogEntity> costLogs,
            List<JiwuLocationEntity> locations,
            List<JiwuTagEntity> tags,
            List<JiwuItemLogEntity> itemLogs,
            Integer ledgerId
    ) {

        // 防止重复保存
        if (isSaving) {
            // This method shares the same flag as the other two, so a config save in progress also
            // blocks a full sync, and the reverse.
            Log.w(TAG, "数据保存正在进行中，跳过本次保存请求");
            return;
        }

        isSaving = true;

        // 使用线程池执行保存任务
        ThreadPoolManager.execute(() -> {
            // Unlike saveAllDataEfficiently there is no outer transaction here. Ledgers,
            // categories and items each commit in their own transaction, and the other tables are
            // written row by row. If one helper throws, the tables before it stay saved and the
            // tables after it are not written.
            try {
                AppDatabase database = AppDatabase.getInstance(context);

                // 保存数据
                if (Myac != null && !Myac.isEmpty()) {
                    // Myac carries the ledger rows and ledgers carries the member rows, as their
                    // element types show.
                    saveLedgerData(database, Myac);
                }

                if (ledgers != null && !ledgers.isEmpty()) {
                    saveLedgerMemberData(database, ledgers,ledgerId);
                }

                if (categories != null && !categories.isEmpty()) {
                    saveCategoryData(database, categories);
                }

                if (statuses != null && !statuses.isEmpty()) {
                    saveStatusData(database, statuses);
                }

                // Here wishes, items and cost logs are written before locations and tags, which is
                // not the order used in saveAllDataEfficiently.
                if (wishes != null && !wishes.isEmpty()) {
                    saveWishData(database, wishes);
                }

                if (items != null && !items.isEmpty()) {
                    saveItemData(database, items);
                }

                if (costLogs != null && !costLogs.isEmpty()) {
                    saveCostLogData(database, costLogs);
                }

                if (locations != null && !locations.isEmpty()) {
                    saveLocationData(database, locations);
                }

                if (tags != null && !tags.isEmpty()) {
                    saveTagData(database, tags);
                }

                if (itemLogs != null && !itemLogs.isEmpty()) {
                    saveItemLogData(database, itemLogs);
                }

                // Reached only if every helper returned normally.
                Log.d(TAG, "所有服务器数据保存完成");

                // 发送数据同步完成事件
                EventBus.getDefault().post(new EventBean("DATA_SYNC_COMPLETED"));

            } catch (Exception e) {
                // Reached when any helper rethrows. Subscribers get DATA_SYNC_FAILED even though
                // some tables may already hold the new data.
                Log.e(TAG, "保存服务器数据时发生错误", e);

                // 发送数据同步失败事件
                EventBus.getDefault().post(new EventBean("DATA_SYNC_FAILED"));
            } finally {
                // Released in finally whether the run succeeded or failed.
                isSaving = false;
            }
        });
    }

    /**
     * 批量保存应用配置数据（简化版本）
     *
     * @param appConfigs 需要保存的数据列表
     */
    public void saveAllServerData(
            List<HuJiwuAppConfig> appConfigs
    ) {

        // 防止重复保存
        if (isSaving) {
            // This save uses the same guard, so it is dropped while either full-sync method is
            // still running.
            Log.w(TAG, "配置数据保存正在进行中，跳过本次保存请求");
            return;
        }

        isSaving = true;

        // 使用线程池执行保存任务
        ThreadPoolManager.execute(() -> {
            try {
                AppDatabase database = AppDatabase.getInstance(context);

                // 保存数据
                if (appConfigs != null && !appConfigs.isEmpty()) {
                    // saveAppConfigData logs and swallows its own errors, so they do not reach the
                    // catch below. This overload posts no sync event in either case.
                    saveAppConfigData(database, appConfigs);
                }
                Log.d(TAG, "所有服务器数据保存完成");
            } catch (Exception e) {
                Log.e(TAG, "保存服务器数据时发生错误", e);
            } finally {
                isSaving = false;
            }
        });
    }

    /**
     * 保存账本成员数据
     * 处理冲突情况下的数据更新
     */
    private void saveLedgerMemberData(AppDatabase database, List<HuJiwuLedgerMemberEntity> ledgers,Integer ledgerId) {
        // Merges member rows by server id with the same newer-wins rule as the other helpers, then
        // may repair the current-member flag. Any failure is rethrown so the caller's transaction
        // or catch treats it as a failed sync.
        try {
            for (HuJiwuLedgerMemberEntity entity : ledgers) {
                // The incoming entity's id field holds the server id at this point. The lookup
                // finds the local row that stored that value in its ledgerMemberId column.
                HuJiwuLedgerMemberEntity build = database.huJiwuLegerMemberDao().gethuJiwuLedgerMemberByledgerMemberId(entity.getId());

                if (build != null) {
                    // The strictly newer row wins. With a local updateTime of 1500, an incoming
                    // 1600 updates the row, while an incoming 1500 or 1400 is ignored and local
                    // edits stay in place.
                    if (entity.getUpdateTime()>build.getUpdateTime()) {
                        //本地已经存在服务器id  更新本地
                        entity.setId(build.getId());
                        // Copying the local key and server id onto the incoming entity makes the
                        // update hit the existing row. For example, server id 42 found at local id
                        // 7 becomes entity id 7 with ledgerMemberId 42.
                        entity.setLedgerMemberId(build.getLedgerMemberId());
                        database.huJiwuLegerMemberDao().updatehuJiwuLedgerMember(entity);
                        Log.d("ledgerMember=0", "markDataAsSyncedAndWait222: "+JSON.toJSON(entity));
                    }
                } else {
                    //本地没有服务器id 插入本地
                    entity.setLedgerMemberId(entity.getId());
                    // Before insert the server id moves into ledgerMemberId and id is reset to 0.
                    // The server value is therefore not stored as the local key, and later syncs
                    // find the row through ledgerMemberId.
                    entity.setId(0);
                    database.huJiwuLegerMemberDao().inserthuJiwuLedgerMember(entity);
                    Log.d("ledgerMember=0", "markDataAsSyncedAndWait333: "+JSON.toJSON(entity));
                }
            }

            // Runs after every row is merged, so the check sees the delete times just received
            // from the server.
            if (ledgerId != null) {
                handleLedgerMemberCurrentStatus(database, ledgerId);
            }
            // The count is the size of the incoming list, including rows skipped because they were
            // not newer.
            Log.d(TAG, "账本用户关联表数据保存完成，共 " + ledgers.size() + " 条");
        } catch (Exception e) {
            Log.e(TAG, "保存账本用户关联表数据时发生错误", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 保存账本数据
     * 处理冲突情况下的数据更新
     */
    private void saveLedgerData(AppDatabase database, List<JiwuLedgerEntity> dataList) {
        try {
            // This helper has its own transaction, so all ledger rows commit or roll back together
            // when it is called from saveAllServerData. Inside saveAllDataEfficiently it nests in
            // the outer transaction.
            database.runInTransaction(() -> {
                for (JiwuLedgerEntity entity : dataList) {
                        // Looked up by server id, which is stored locally in ledgerId; the
                        // incoming id field carries the server value.
                        JiwuLedgerEntity build = database.jiwuLedgerDao().getJiwuLedgerByLedgerId(entity.getId());


                    if (build != null) {
                        // Same newer-wins rule as the member rows: an equal or older timestamp
                        // leaves the local row untouched.
                        if (entity.getUpdateTime()>build.getUpdateTime()) {
                            //本地已经存在服务器id  更新本地
                            entity.setId(build.getId());
                            entity.setLedgerId(build.getLedgerId());
                            database.jiwuLedgerDao().updateJiwuLedger(entity);
                        }
                    } else {
                        //本地没有服务器id 插入本地
                        entity.setLedgerId(entity.getId());
                        // A new row keeps the server id in ledgerId and gets id 0 before insert.
                        entity.setId(0);
                        database.jiwuLedgerDao().insertJiwuLedger(entity);
                    }
                }

            });
            Log.d(TAG, "账本数据保存完成，共 " + dataList.size() + " 条");
        } catch (Exception e) {
            Log.e(TAG, "保存账本数据时发生错误", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 保存分类数据
     * 处理冲突情况下的数据更新
     */
    private void saveCategoryData(AppDatabase database, List<JiwuCategoryEntity> dataList) {
        try {
            // Has its own transaction, as in saveLedgerData, so category rows are all-or-nothing
            // even when no outer transaction exists.
            database.runInTransaction(() -> {
                for (JiwuCategoryEntity entity : dataList) {
                    // The incoming id is the server id and is matched against the local categoryId
                    // column.
                    JiwuCategoryEntity build = database.jiwuCategoryDao().getJiwuCategoryByfuwuId(entity.getId());

                    if (build != null) {
                        if (entity.getUpdateTime()>build.getUpdateTime()) {
                            //本地已经存在服务器id  更新本地
                            entity.setId(build.getId());
                            entity.setCategoryId(build.getCategoryId());
                            database.jiwuCategoryDao().updateJiwuCategory(entity);
                        }
                    } else {
                        //本地没有服务器id 插入本地
                        entity.setCategoryId(entity.getId());
                        entity.setId(0);
                        database.jiwuCategoryDao().insertJiwuCategory(entity);
                    }
                }

            });
            Log.d(TAG, "分类数据保存完成，共 " + dataList.size() + " 条");
        } catch (Exception e) {
            Log.e(TAG, "保存分类数据时发生错误", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 保存状态数据
     * 处理冲突情况下的数据更新
     */
    private void saveStatusData(AppDatabase database, List<JiwuStatusEntity> dataList) {
        try {
            // Has no transaction of its own. Outside saveAllDataEfficiently, a failure partway
            // through leaves the earlier status rows written.
            for (JiwuStatusEntity entity : dataList) {
                JiwuStatusEntity build = database.jiwuStatusDao().getJiwuStatusByfuwuId(entity.getId());

                if (build != null) {
                    if (entity.getUpdateTime()>build.getUpdateTime()) {
                        //本地已经存在服务器id  更新本地
                        entity.setId(build.getId());
                        entity.setStatusId(build.getStatusId());
                        database.jiwuStatusDao().updateJiwuStatus(entity);
                    }
                } else {
                    //本地没有服务器id 插入本地
                    entity.setStatusId(entity.getId());
                    entity.setId(0);
                    database.jiwuStatusDao().insertJiwuStatus(entity);
                }
            }

            Log.d(TAG, "状态数据保存完成，共 " + dataList.size() + " 条");
        } catch (Exception e) {
            Log.e(TAG, "保存状态数据时发生错误", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 保存愿望数据
     * 处理冲突情况下的数据更新
     */
    private void saveWishData(AppDatabase database, List<JiwuWishEntity> dataList) {
        try {

            for (JiwuWishEntity entity : dataList) {
                // Matched on wishId. Update and insert use the same id swap as the other helpers.
                JiwuWishEntity build = database.jiwuWishDao().getJiwuWishByWishId(entity.getId());


                if (build != null) {
                    if (entity.getUpdateTime()>build.getUpdateTime()) {
                        //本地已经存在服务器id  更新本地
                        entity.setId(build.getId());
                        entity.setWishId(build.getWishId());
                        database.jiwuWishDao().updatejiwuWish(entity);
                    }
                } else {
                    //本地没有服务器id 插入本地
                    entity.setWishId(entity.getId());
                    entity.setId(0);
                    database.jiwuWishDao().insertjiwuWish(entity);
                }
            }

            Log.d(TAG, "心愿数据保存完成，共 " + dataList.size() + " 条");
        } catch (Exception e) {
            Log.e(TAG, "保存心愿数据时发生错误", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 保存物品数据
     * 处理冲突情况下的数据更新
     */
    private void saveItemData(AppDatabase database, List<JiwuItemEntity> dataList) {
        try {
            // Has its own transaction, so item rows commit together when no outer transaction
            // exists.
            database.runInTransaction(() -> {
                for (JiwuItemEntity entity : dataList) {

                    JiwuItemEntity build = database.jiwuItemDao().getJiwuItemByfuwuId(entity.getId());

                    if (build != null) {
                        if (entity.getUpdateTime()>build.getUpdateTime()) {
                            //本地已经存在服务器id  更新本地
                            entity.setId(build.getId());
                            entity.setItemId(build.getItemId());
                            database.jiwuItemDao().updateJiwuItem(entity);
                        }
                    } else {
                        //本地没有服务器id 插入本地
                        entity.setItemId(entity.getId());
                        entity.setId(0);
                        database.jiwuItemDao().insertJiwuItem(entity);
                    }
                }

            });
            Log.d(TAG, "物品数据保存完成，共 " + dataList.size() + " 条");
        } catch (Exception e) {
            Log.e(TAG, "保存物品数据时发生错误", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 保存费用日志数据
     * 处理冲突情况下的数据更新
     */
    private void saveCostLogData(AppDatabase database, List<JiwuCostLogEntity> dataList) {
        try {

            // Written row by row without a transaction of its own; costLogId holds the server id.
            for (JiwuCostLogEntity entity : dataList) {
                JiwuCostLogEntity build = database.jiwuCostLogDao().getJiwuCostLogByfuwuId(entity.getId());

                if (build != null) {
                    if (entity.getUpdateTime()>build.getUpdateTime()) {
                        //本地已经存在服务器id  更新本地
                        entity.setId(build.getId());
                        entity.setCostLogId(build.getCostLogId());
                        database.jiwuCostLogDao().updatejiwuCostLog(entity);
                    }
                } else {
                    //本地没有服务器id 插入本地
                    entity.setCostLogId(entity.getId());
                    entity.setId(0);
                    database.jiwuCostLogDao().insertjiwuCostLog(entity);
                }
            }


            Log.d(TAG, "费用日志数据保存完成，共 " + dataList.size() + " 条");
        } catch (Exception e) {
            Log.e(TAG, "保存费用日志数据时发生错误", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 保存位置数据
     * 处理冲突情况下的数据更新
     */
    private void saveLocationData(AppDatabase database, List<JiwuLocationEntity> dataList) {
        try {
            for (JiwuLocationEntity entity : dataList) {
                // Has no transaction of its own. locationId holds the server id, and a new row's
                // id is cleared to 0 before insert.
                JiwuLocationEntity build = database.jiwuLocationDao().getJiwuLocationByfuwuId(entity.getId());

                if (build != null) {
                    if (entity.getUpdateTime()>build.getUpdateTime()) {
                        //本地已经存在服务器id  更新本地
                        entity.setId(build.getId());
                        entity.setLocationId(build.getLocationId());
                        database.jiwuLocationDao().updateJiwuLocation(entity);
                    }
                } else {
                    //本地没有服务器id 插入本地
                    entity.setLocationId(entity.getId());
                    entity.setId(0);
                    database.jiwuLocationDao().insertJiwuLocation(entity);
                }
            }
            Log.d(TAG, "位置数据保存完成，共 " + dataList.size() + " 条");
        } catch (Exception e) {
            Log.e(TAG, "保存位置数据时发生错误", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 保存标签数据
     * 处理冲突情况下的数据更新
     */
    private void saveTagData(AppDatabase database, List<JiwuTagEntity> dataList) {
        try {
            for (JiwuTagEntity entity : dataList) {

                // Matched on tagId, with the same newer-wins update and the same id swap on
                // insert.
                JiwuTagEntity build = database.jiwuTagDao()
                        .getJiwuTagByfuwuId(entity.getId());

                if (build != null) {
                    if (entity.getUpdateTime()>build.getUpdateTime()) {
                        //本地已经存在服务器id  更新本地
                        entity.setId(build.getId());
                        entity.setTagId(build.getTagId());
                        database.jiwuTagDao().updateJiwuTag(entity);
                    }
                } else {
                    //本地没有服务器id 插入本地
                    entity.setTagId(entity.getId());
                    entity.setId(0);
                    database.jiwuTagDao().insertJiwuTag(entity);
                }
            }

            Log.d(TAG, "标签数据保存完成，共 " + dataList.size() + " 条");
        } catch (Exception e) {
            Log.e(TAG, "保存标签数据时发生错误", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 保存物品日志数据
     * 处理冲突情况下的数据更新
     */
    private void saveItemLogData(AppDatabase database, List<JiwuItemLogEntity> dataList) {
        try {
            for (JiwuItemLogEntity entity : dataList) {
                // Matched on logId with the same merge rule. A failure is rethrown like in the
                // other table helpers.
                JiwuItemLogEntity build = database.jiwuItemLogDao().getJiwuItemLogByfuwuId(entity.getId());

                if (build != null) {
                    if (entity.getUpdateTime()>build.getUpdateTime()) {
                        //本地已经存在服务器id  更新本地
                        entity.setId(build.getId());
                        entity.setLogId(build.getLogId());
                        database.jiwuItemLogDao().updatejiwuItemLog(entity);
                    }
                } else {
                    //本地没有服务器id 插入本地
                    entity.setLogId(entity.getId());
                    entity.setId(0);
                    database.jiwuItemLogDao().insertjiwuItemLog(entity);
                }
            }
            Log.d(TAG, "物品日志数据保存完成，共 " + dataList.size() + " 条");
        } catch (Exception e) {
            Log.e(TAG, "保存物品日志数据时发生错误", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 保存应用配置数据
     * 处理冲突情况下的数据更新
     */
    private void saveAppConfigData(AppDatabase database, List<HuJiwuAppConfig> dataList) {
        // Unlike the table helpers, this one catches and only logs errors. One bad row stops the
        // remaining configs, and the caller is never told.
        try {
            for (HuJiwuAppConfig entity : dataList) {
                // configId stores the server id, and the incoming id is the server value.
                HuJiwuAppConfig build = database.appConfigDao().getConfigByConfigId(entity.getId());

                if (build != null) {
                    if (entity.getUpdateTime()>build.getUpdateTime()) {
                        //本地已经存在服务器id  更新本地
                        entity.setId(build.getId());
                        entity.setConfigId(build.getConfigId());
                        database.appConfigDao().updateconfig(entity);
                    }
                } else {
                    //本地没有服务器id 插入本地
                    entity.setConfigId(entity.getId());
                    entity.setId(0);
                    database.appConfigDao().insertconfig(entity);
                }

                // The colour switch runs for every row whose key is color, whether or not the row
                // was newer and written, so an unchanged colour config is applied again on each
                // sync. A null key throws here and ends the loop.
                if (entity.getKey().equals("color")) {
                    // The value must be a JSON object whose top_color, bg_color, button_color and
                    // text_color fields are strings that parse as int. A missing or non-numeric
                    // field throws, and the catch below ends the loop.
                    JSONObject entries = JSONObject.parseObject(entity.getValue());
                    // Called on the pool thread with the application context.
                    GlobalColorManager.switchGlobalColor(context, Integer.parseInt(entries.getString("top_color")), Integer.parseInt(entries.getString("bg_color")), Integer.parseInt(entries.getString("button_color")), Integer.parseInt(entries.getString("text_color")));
                }

            }
            Log.d(TAG, "账本数据保存完成，共 " + dataList.size() + " 条");
        } catch (Exception e) {
            Log.e(TAG, "保存账本数据时发生错误", e);
        }
    }

    /**
     * 处理账本成员当前状态
     * 
     * @param database 数据库实例
     * @param ledgerId 账本ID
     */
    private void handleLedgerMemberCurrentStatus(AppDatabase database, Integer ledgerId) {
        // Errors here are logged and swallowed, so a failed current-member repair does not roll
        // back the member rows just saved.
        try {
            // 获取当前用户的账本成员信息
            int currentMemberId = getCurrentMemberId();
            // Finds this user's member row for the ledger, keyed by the member id stored in
            // preferences.
            HuJiwuLedgerMemberEntity currentMember = database.huJiwuLegerMemberDao()
                    .getCurrentMemberByLedgerAndMember(ledgerId, currentMemberId);

            // Acts only when the row is still flagged current (isCurrent 1) and has a positive
            // deleteTime. A live current row, or a row that is already not current, is left alone.
            if (currentMember != null) {
                // 如果当前成员被标记为已删除
                if (currentMember.getIsCurrent() == 1 && currentMember.getDeleteTime() > 0) {
                    // Clearing and saving the flag first means no deleted row stays marked
                    // current, even when no replacement is found.
                    currentMember.setIsCurrent(0);
                    database.huJiwuLegerMemberDao().updatehuJiwuLedgerMember(currentMember);

                    // 将下一个有效的用户关联状态改为当前状态
                    HuJiwuLedgerMemberEntity nextValidMember = database.huJiwuLegerMemberDao()
                            .getFirstValidMemberByLedgerAndMember(ledgerId, currentMemberId);

                    // With no valid replacement, the user is left with no current member row for
                    // this ledger and no event is posted.
                    if (nextValidMember != null) {
                        nextValidMember.setIsCurrent(1);
                        database.huJiwuLegerMemberDao().updatehuJiwuLedgerMember(nextValidMember);
                        
                        // 发送事件通知UI更新（需要在主线程中执行）
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // Posted through the main looper, so subscribers receive it on the
                            // main thread instead of the pool thread. The payload "1" is the value
                            // they must match.
                            EventBus.getDefault().post(new EventBean("1"));
                        });
                    }
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "处理账本成员当前状态时发生错误", e);
        }
    }

    /**
     * 获取当前用户的成员ID
     * 
     * @return 当前用户的成员ID
     */
    private int getCurrentMemberId() {
        // Reads member_id from preferences. If none is stored, 0 is returned and the member lookup
        // above runs with member id 0.
        return PreferenceUtils.getPrefInt(context, "member_id", 0);
    }
}
