/*
 * Holds the shared AppDatabase and, on a new background thread, calls initializeDatabaseIfNeeded
 * when the jiwu_ledger table is missing, logging any failure instead of throwing.
 */
package com.valdefen.jiwu.sqlite;

import android.content.Context;
import android.util.Log;

public class DatabaseManager {
    private Context context;
    private AppDatabase database;

    public DatabaseManager(Context context) {
        this.context = context;
        database = AppDatabase.getInstance(context);
    }

    public void initializeDatabase() {
        // 在后台线程中初始化
        new Thread(() -> {
            try {
                // This runs on its own thread because the check opens the database file.
                boolean isDatabaseInitialized = database.isDatabaseInitialized();
                Log.d("DatabaseManager", "数据库初始化状态: " + isDatabaseInitialized);

                if (!isDatabaseInitialized) {
                    database.initializeDatabaseIfNeeded();
                    Log.d("DatabaseManager", "已创建新数据库并初始化数据");
                }
            } catch (Exception e) {
                Log.e("DatabaseManager", "数据库初始化失败", e);
            }
        }).start();
    }

    public AppDatabase getDatabase() {
        return database;
    }
}
