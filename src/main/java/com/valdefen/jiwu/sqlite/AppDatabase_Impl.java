/*
 * Implements the app's Room database. createOpenHelper wires a RoomOpenHelper whose delegate
 * creates, drops and checks fourteen tables, and Room's open path calls its hooks in turn. The
 * thirteen DAO getters each build their implementation once and then reuse it. The CREATE
 * statements and TABLE_COLUMNS describe the same schema and serve different steps: creation runs
 * the SQL, validation compares the column lists. Every table is also named in dropAllTables, in
 * clearAllTables and in the invalidation tracker, so a table change has to be made in all of these
 * places.
 */
package com.valdefen.jiwu.sqlite;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valdefen.jiwu.sqlite.dao.UserInfoDao;
import com.valdefen.jiwu.sqlite.dao.UserInfoDao_Impl;
import com.valdefen.jiwu.sqlite.dao.JiwuStatusDao;
import com.valdefen.jiwu.sqlite.dao.JiwuStatusDao_Impl;
import com.valdefen.jiwu.sqlite.dao.JiwuTagDao;
import com.valdefen.jiwu.sqlite.dao.JiwuTagDao_Impl;
import com.valdefen.jiwu.sqlite.dao.JiwuLocationDao;
import com.valdefen.jiwu.sqlite.dao.JiwuLocationDao_Impl;
import com.valdefen.jiwu.sqlite.dao.JiwuDbLogDao;
import com.valdefen.jiwu.sqlite.dao.JiwuDbLogDao_Impl;
import com.valdefen.jiwu.sqlite.dao.JiwuConfigDao;
import com.valdefen.jiwu.sqlite.dao.JiwuConfigDao_Impl;
import com.valdefen.jiwu.sqlite.dao.JiwuItemDao;
import com.valdefen.jiwu.sqlite.dao.JiwuItemDao_Impl;
import com.valdefen.jiwu.sqlite.dao.JiwuItemLogDao;
import com.valdefen.jiwu.sqlite.dao.JiwuItemLogDao_Impl;
import com.valdefen.jiwu.sqlite.dao.JiwuCategoryDao;
import com.valdefen.jiwu.sqlite.dao.JiwuCategoryDao_Impl;
import com.valdefen.jiwu.sqlite.dao.HuJiwuLegerMemberDao;
import com.valdefen.jiwu.sqlite.dao.HuJiwuLegerMemberDao_Impl;
import com.valdefen.jiwu.sqlite.dao.JiwuLedgerDao;
import com.valdefen.jiwu.sqlite.dao.JiwuLedgerDao_Impl;
import com.valdefen.jiwu.sqlite.dao.JiwuCostLogDao;
import com.valdefen.jiwu.sqlite.dao.JiwuCostLogDao_Impl;
import com.valdefen.jiwu.sqlite.dao.JiwuWishDao;
import com.valdefen.jiwu.sqlite.dao.JiwuWishDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, written in the form Room 2.6.1 generates (Room finds it by
 * the name AppDatabase_Impl). Schema version 2; the identity hash below is written to
 * room_master_table and must change together with any table change.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Given to RoomOpenHelper both as the identity hash and as the legacy hash. On open, Room
    // compares it with the value stored in room_master_table and throws IllegalStateException when
    // they differ while the version number is unchanged.
    private static final String IDENTITY_HASH = "ad20ed889b10e66cc8cfbf99e3549c8d";

    // Column names of every table, checked by onValidateSchema after a create or a migration.
    private static final String[][] TABLE_COLUMNS = {
            {"user_info", "id", "member_id", "member_no", "pid", "site_id", "username", "mobile",
                    "nickname", "headimg", "member_level", "wx_openid", "wxapp_openid", "wx_unionid",
                    "create_time", "last_visit_time", "last_consum_time", "sex", "status",
                    "birthday", "is_member", "member_time", "member_expire_time", "is_del", "remark",
                    "update_time", "delete_time", "wx_nickname", "rights"},
            {"hu_login", "id"},
            {"jiwu_db_log", "id", "key", "value", "create_time", "update_time"},
            {"jiwu_item_log", "id", "site_id", "log_id", "item_id", "member_id", "ledger_id", "icon",
                    "name", "image", "log_time", "remark", "create_time", "update_time",
                    "delete_time"},
            {"jiwu_category", "id", "ledger_id", "category_id", "site_id", "member_id",
                    "category_name", "category_icon", "category_desc", "is_default", "status",
                    "sort", "create_time", "update_time", "delete_time", "is_current",
                    "category_color", "itemType"},
            {"jiwu_item", "id", "site_id", "item_id", "member_id", "ledger_id", "item_name",
                    "item_price", "item_total_price", "item_num", "price_type", "purchase_date",
                    "purchase_type", "item_icon", "category_id", "status_id", "location_id",
                    "tag_id", "main_image", "remark", "is_count_asset", "create_time", "update_time",
                    "delete_time", "warranty_date", "daily_price", "total_value", "warranty_status",
                    "remind_status", "remind_time", "total_daily_price", "warranty_days", "progress",
                    "itemType"},
            {"jiwu_ledger", "id", "ledger_id", "site_id", "member_id", "ledger_name", "ledger_icon",
                    "ledger_desc", "is_default", "status", "sort", "create_time", "update_time",
                    "delete_time", "version"},
            {"hu_jiwu_ledger_member", "id", "site_id", "ledger_member_id", "ledger_id", "member_id",
                    "inviter_id", "permission", "status", "is_current", "create_time", "update_time",
                    "delete_time"},
            {"jiwu_location", "id", "ledger_id", "location_id", "site_id", "member_id", "parent_id",
                    "location_name", "location_icon", "location_desc", "is_default", "status",
                    "sort", "create_time", "update_time", "delete_time", "is_current"},
            {"jiwu_status", "id", "ledger_id", "status_id", "site_id", "member_id", "status_name",
                    "status_desc", "status_color", "is_default", "status", "sort", "create_time",
                    "update_time", "delete_time", "isCurrent", "itemType", "itemCount",
                    "progressPercent"},
            {"jiwu_tag", "id", "ledger_id", "tag_id", "site_id", "member_id", "tag_name",
                    "tag_color", "is_default", "status", "sort", "create_time", "update_time",
                    "delete_time", "isCurrent", "itemType"},
            {"hu_jiwu_app_config", "id", "site_id", "config_id", "member_id", "key", "value",
                    "remark", "status", "create_time", "update_time", "delete_time"},
            {"jiwu_cost_log", "id", "site_id", "cost_log_id", "item_id", "member_id", "ledger_id",
                    "icon", "name", "image", "price", "price_time", "cost_type", "is_count_price",
                    "remark", "create_time", "update_time", "delete_time"},
            {"jiwu_wish", "id", "site_id", "wish_id", "member_id", "ledger_id", "wish_name",
                    "wish_image", "expected_price", "purchase_purpose", "heart_reason",
                    "is_achieved", "day", "achieve_time", "create_time", "update_time",
                    "delete_time", "time_diff"}
    };

    // Each DAO is created on first request by its getter; volatile lets the double-checked locking
    // there publish a fully built instance to other threads.
    private volatile UserInfoDao _userInfoDao;
    private volatile JiwuStatusDao _jiwuStatusDao;
    private volatile JiwuTagDao _jiwuTagDao;
    private volatile JiwuLocationDao _jiwuLocationDao;
    private volatile JiwuDbLogDao _jiwuDbLogDao;
    private volatile JiwuConfigDao _jiwuConfigDao;
    private volatile JiwuItemDao _jiwuItemDao;
    private volatile JiwuItemLogDao _jiwuItemLogDao;
    private volatile JiwuCategoryDao _jiwuCategoryDao;
    private volatile HuJiwuLegerMemberDao _huJiwuLegerMemberDao;
    private volatile JiwuLedgerDao _jiwuLedgerDao;
    private volatile JiwuCostLogDao _jiwuCostLogDao;
    private volatile JiwuWishDao _jiwuWishDao;

    // Room calls this once while building the database; the returned helper opens the file named
    // in config and routes create, upgrade and open through the callback built here.
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate(2) declares schema version 2. Opening a file stored at version 1 makes
        // RoomOpenHelper run the migrations registered in config from 1 to 2, or drop and
        // re-create the tables when destructive fallback is allowed, and then validate the schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            // Runs when the file has no schema yet; the room_master_table row written at the end
            // records which schema was built.
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // TEXT columns carry no NOT NULL, while every INTEGER and REAL column does, so
                // only TEXT values may be NULL in a row. Each id is INTEGER PRIMARY KEY
                // AUTOINCREMENT, so ids of deleted rows are not handed out again.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `member_id` INTEGER NOT NULL, `member_no` TEXT, `pid` INTEGER NOT NULL, `site_id` INTEGER NOT NULL, `username` TEXT, `mobile` TEXT, `nickname` TEXT, `headimg` TEXT, `member_level` INTEGER NOT NULL, `wx_openid` TEXT, `wxapp_openid` TEXT, `wx_unionid` TEXT, `create_time` TEXT, `last_visit_time` INTEGER NOT NULL, `last_consum_time` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `status` INTEGER NOT NULL, `birthday` INTEGER NOT NULL, `is_member` INTEGER NOT NULL, `member_time` INTEGER NOT NULL, `member_expire_time` INTEGER NOT NULL, `is_del` INTEGER NOT NULL, `remark` TEXT, `update_time` TEXT, `delete_time` TEXT, `wx_nickname` TEXT, `rights` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `hu_login` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `jiwu_db_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `value` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `jiwu_item_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_id` INTEGER NOT NULL, `log_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `ledger_id` INTEGER NOT NULL, `icon` TEXT, `name` TEXT, `image` TEXT, `log_time` INTEGER NOT NULL, `remark` TEXT, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `delete_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `jiwu_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ledger_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `site_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `category_name` TEXT, `category_icon` TEXT, `category_desc` TEXT, `is_default` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `delete_time` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, `category_color` TEXT, `itemType` INTEGER NOT NULL)");
                // Prices and totals such as item_price, daily_price and total_value are TEXT
                // columns, so comparing, sorting or summing them in SQL needs a CAST to a number.
                db.execSQL("CREATE TABLE IF NOT EXISTS `jiwu_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `ledger_id` INTEGER NOT NULL, `item_name` TEXT, `item_price` TEXT, `item_total_price` TEXT, `item_num` INTEGER NOT NULL, `price_type` INTEGER NOT NULL, `purchase_date` INTEGER NOT NULL, `purchase_type` INTEGER NOT NULL, `item_icon` TEXT, `category_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `location_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, `main_image` TEXT, `remark` TEXT, `is_count_asset` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `delete_time` INTEGER NOT NULL, `warranty_date` INTEGER NOT NULL, `daily_price` TEXT, `total_value` TEXT, `warranty_status` INTEGER NOT NULL, `remind_status` INTEGER NOT NULL, `remind_time` INTEGER NOT NULL, `total_daily_price` TEXT, `warranty_days` INTEGER NOT NULL, `progress` REAL NOT NULL, `itemType` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `jiwu_ledger` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ledger_id` INTEGER NOT NULL, `site_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `ledger_name` TEXT, `ledger_icon` TEXT, `ledger_desc` TEXT, `is_default` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `delete_time` INTEGER NOT NULL, `version` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `hu_jiwu_ledger_member` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_id` INTEGER NOT NULL, `ledger_member_id` INTEGER NOT NULL, `ledger_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `inviter_id` INTEGER NOT NULL, `permission` INTEGER NOT NULL, `status` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `delete_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `jiwu_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ledger_id` INTEGER NOT NULL, `location_id` INTEGER NOT NULL, `site_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `location_name` TEXT, `location_icon` TEXT, `location_desc` TEXT, `is_default` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `delete_time` INTEGER NOT NULL, `is_current` INTEGER NOT NULL)");
                // Unlike most columns, isCurrent, itemType, itemCount and progressPercent are in
                // camel case, and queries must name them exactly that way.
                db.execSQL("CREATE TABLE IF NOT EXISTS `jiwu_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ledger_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `site_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `status_name` TEXT, `status_desc` TEXT, `status_color` TEXT, `is_default` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `delete_time` INTEGER NOT NULL, `isCurrent` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `itemCount` INTEGER NOT NULL, `progressPercent` REAL NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `jiwu_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ledger_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, `site_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `tag_name` TEXT, `tag_color` TEXT, `is_default` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `delete_time` INTEGER NOT NULL, `isCurrent` INTEGER NOT NULL, `itemType` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `hu_jiwu_app_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_id` INTEGER NOT NULL, `config_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `key` TEXT, `value` TEXT, `remark` TEXT, `status` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `delete_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `jiwu_cost_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_id` INTEGER NOT NULL, `cost_log_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `ledger_id` INTEGER NOT NULL, `icon` TEXT, `name` TEXT, `image` TEXT, `price` TEXT, `price_time` INTEGER NOT NULL, `cost_type` INTEGER NOT NULL, `is_count_price` INTEGER NOT NULL, `remark` TEXT, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `delete_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `jiwu_wish` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_id` INTEGER NOT NULL, `wish_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `ledger_id` INTEGER NOT NULL, `wish_name` TEXT, `wish_image` TEXT, `expected_price` TEXT, `purchase_purpose` INTEGER NOT NULL, `heart_reason` TEXT, `is_achieved` INTEGER NOT NULL, `day` INTEGER NOT NULL, `achieve_time` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `delete_time` INTEGER NOT NULL, `time_diff` INTEGER NOT NULL)");
                // Room reads the identity_hash from the row with id 42 on open; INSERT OR REPLACE
                // keeps that single row current.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            // Used by Room's destructive path, for example a version change with no migration when
            // destructive fallback is enabled. All local data is lost, and createAllTables then
            // rebuilds empty tables.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // No table declares a foreign key, so the drop order has no effect.
                db.execSQL("DROP TABLE IF EXISTS `user_info`");
                db.execSQL("DROP TABLE IF EXISTS `hu_login`");
                db.execSQL("DROP TABLE IF EXISTS `jiwu_db_log`");
                db.execSQL("DROP TABLE IF EXISTS `jiwu_item_log`");
                db.execSQL("DROP TABLE IF EXISTS `jiwu_category`");
                db.execSQL("DROP TABLE IF EXISTS `jiwu_item`");
                db.execSQL("DROP TABLE IF EXISTS `jiwu_ledger`");
                db.execSQL("DROP TABLE IF EXISTS `hu_jiwu_ledger_member`");
                db.execSQL("DROP TABLE IF EXISTS `jiwu_location`");
                db.execSQL("DROP TABLE IF EXISTS `jiwu_status`");
                db.execSQL("DROP TABLE IF EXISTS `jiwu_tag`");
                db.execSQL("DROP TABLE IF EXISTS `hu_jiwu_app_config`");
                db.execSQL("DROP TABLE IF EXISTS `jiwu_cost_log`");
                db.execSQL("DROP TABLE IF EXISTS `jiwu_wish`");
                // mCallbacks is read into a local once so the loop works on one list; builder
                // callbacks learn here that the data was wiped.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                // Runs only after the tables were first created, so builder callbacks can seed
                // rows into the empty tables.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Stores the open database for RoomDatabase's use, then lets the invalidation
                // tracker set up its tracking table and triggers on this connection; observers get
                // no change notices before this runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Removes any Room full-text-search sync triggers before migrations alter tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing is restored after migrating; the schema above has no FTS tables whose
            // triggers would need re-creating.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            // Checks that every table exists with all of its columns, e.g. that MIGRATION_1_2 has
            // added user_info.rights. Column types are not compared.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Checks table by table in TABLE_COLUMNS order; the first table lacking a column
                // ends the check with a failure.
                for (String[] _table : TABLE_COLUMNS) {
                    // Element 0 is the table name and the rest are its columns, so subList(1,
                    // length) skips the name; for example {"hu_login", "id"} gives [id].
                    final List<String> _expected = Arrays.asList(_table).subList(1, _table.length);
                    final TableInfo _existing = TableInfo.read(db, _table[0]);
                    // containsAll accepts extra columns in the file, so a table with an added
                    // column still passes, while one missing, say, jiwu_wish.time_diff fails.
                    if (!_existing.columns.keySet().containsAll(_expected)) {
                        // Room turns a false result into an IllegalStateException that carries
                        // this expected-versus-found text.
                        return new RoomOpenHelper.ValidationResult(false, _table[0] + ".\n"
                                + " Expected columns:\n" + _expected + "\n"
                                + " Found:\n" + _existing.columns.keySet());
                    }
                }
                // All fourteen tables have every listed column; no message is needed for a valid
                // result.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The configuration carries the file name from config (a null name gives an in-memory
        // database) and the callback above; the factory from config then creates the helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views, so each
        // change is tracked under its own table name only.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers can watch only the tables named here; the list has to stay equal to the set of
        // tables created above.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info", "hu_login",
                "jiwu_db_log", "jiwu_item_log", "jiwu_category", "jiwu_item", "jiwu_ledger",
                "hu_jiwu_ledger_member", "jiwu_location", "jiwu_status", "jiwu_tag",
                "hu_jiwu_app_config", "jiwu_cost_log", "jiwu_wish");
    }

    @Override
    public void clearAllTables() {
        // Unless the builder allowed main-thread queries, calling this on the main thread throws
        // IllegalStateException.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All DELETEs share one transaction: if one throws, setTransactionSuccessful is
            // skipped and endTransaction rolls every table back to its former rows.
            super.beginTransaction();
            // DELETE keeps each table and its AUTOINCREMENT counter in sqlite_sequence, so rows
            // inserted later continue numbering after the highest id used before the wipe.
            _db.execSQL("DELETE FROM `user_info`");
            _db.execSQL("DELETE FROM `hu_login`");
            _db.execSQL("DELETE FROM `jiwu_db_log`");
            _db.execSQL("DELETE FROM `jiwu_item_log`");
            _db.execSQL("DELETE FROM `jiwu_category`");
            _db.execSQL("DELETE FROM `jiwu_item`");
            _db.execSQL("DELETE FROM `jiwu_ledger`");
            _db.execSQL("DELETE FROM `hu_jiwu_ledger_member`");
            _db.execSQL("DELETE FROM `jiwu_location`");
            _db.execSQL("DELETE FROM `jiwu_status`");
            _db.execSQL("DELETE FROM `jiwu_tag`");
            _db.execSQL("DELETE FROM `hu_jiwu_app_config`");
            _db.execSQL("DELETE FROM `jiwu_cost_log`");
            _db.execSQL("DELETE FROM `jiwu_wish`");
            super.setTransactionSuccessful();
        } finally {
            // In finally, so the transaction is closed even when a DELETE throws; that exception
            // still propagates once the cleanup below has run.
            super.endTransaction();
            // A full WAL checkpoint copies the log back into the main file before VACUUM; the
            // cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converters its implementation needs; Room checks
        // these against the converters given to the builder and rejects any that are missing.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JiwuStatusDao.class, JiwuStatusDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JiwuTagDao.class, JiwuTagDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JiwuLocationDao.class, JiwuLocationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JiwuDbLogDao.class, JiwuDbLogDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JiwuConfigDao.class, JiwuConfigDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JiwuItemDao.class, JiwuItemDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JiwuItemLogDao.class, JiwuItemLogDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JiwuCategoryDao.class, JiwuCategoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HuJiwuLegerMemberDao.class, HuJiwuLegerMemberDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JiwuLedgerDao.class, JiwuLedgerDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JiwuCostLogDao.class, JiwuCostLogDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JiwuWishDao.class, JiwuWishDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because the database declares no auto-migrations.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so moving between versions relies only on the migrations
        // passed to the builder.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public UserInfoDao userDao() {
        // The fast path reads the volatile field without locking. Only callers that find it null
        // synchronize, and the second null check keeps two threads that both saw null from
        // building two instances.
        if (_userInfoDao != null) {
            return _userInfoDao;
        } else {
            // All DAO getters lock on this same object, so first-time creations are serialized
            // against each other.
            synchronized(this) {
                if(_userInfoDao == null) {
                    _userInfoDao = new UserInfoDao_Impl(this);
                }
                return _userInfoDao;
            }
        }
    }

    // Same double-checked creation as userDao; every caller shares one instance for the life of
    // this database object.
    @Override
    public JiwuStatusDao jiwuStatusDao() {
        if (_jiwuStatusDao != null) {
            return _jiwuStatusDao;
        } else {
            synchronized(this) {
                if(_jiwuStatusDao == null) {
                    _jiwuStatusDao = new JiwuStatusDao_Impl(this);
                }
                return _jiwuStatusDao;
            }
        }
    }

    @Override
    public JiwuTagDao jiwuTagDao() {
        if (_jiwuTagDao != null) {
            return _jiwuTagDao;
        } else {
            synchronized(this) {
                if(_jiwuTagDao == null) {
                    _jiwuTagDao = new JiwuTagDao_Impl(this);
                }
                return _jiwuTagDao;
            }
        }
    }

    @Override
    public JiwuLocationDao jiwuLocationDao() {
        if (_jiwuLocationDao != null) {
            return _jiwuLocationDao;
        } else {
            synchronized(this) {
                if(_jiwuLocationDao == null) {
                    _jiwuLocationDao = new JiwuLocationDao_Impl(this);
                }
                return _jiwuLocationDao;
            }
        }
    }

    @Override
    public JiwuDbLogDao jiwuDbLogDao() {
        if (_jiwuDbLogDao != null) {
            return _jiwuDbLogDao;
        } else {
            synchronized(this) {
                if(_jiwuDbLogDao == null) {
                    _jiwuDbLogDao = new JiwuDbLogDao_Impl(this);
                }
                return _jiwuDbLogDao;
            }
        }
    }

    @Override
    public JiwuConfigDao appConfigDao() {
        if (_jiwuConfigDao != null) {
            return _jiwuConfigDao;
        } else {
            synchronized(this) {
                if(_jiwuConfigDao == null) {
                    _jiwuConfigDao = new JiwuConfigDao_Impl(this);
                }
                return _jiwuConfigDao;
            }
        }
    }

    @Override
    public JiwuItemDao jiwuItemDao() {
        if (_jiwuItemDao != null) {
            return _jiwuItemDao;
        } else {
            synchronized(this) {
                if(_jiwuItemDao == null) {
                    _jiwuItemDao = new JiwuItemDao_Impl(this);
                }
                return _jiwuItemDao;
            }
        }
    }

    @Override
    public JiwuItemLogDao jiwuItemLogDao() {
        if (_jiwuItemLogDao != null) {
            return _jiwuItemLogDao;
        } else {
            synchronized(this) {
                if(_jiwuItemLogDao == null) {
                    _jiwuItemLogDao = new JiwuItemLogDao_Impl(this);
                }
                return _jiwuItemLogDao;
            }
        }
    }

    @Override
    public JiwuCategoryDao jiwuCategoryDao() {
        if (_jiwuCategoryDao != null) {
            return _jiwuCategoryDao;
        } else {
            synchronized(this) {
                if(_jiwuCategoryDao == null) {
                    _jiwuCategoryDao = new JiwuCategoryDao_Impl(this);
                }
                return _jiwuCategoryDao;
            }
        }
    }

    @Override
    public HuJiwuLegerMemberDao huJiwuLegerMemberDao() {
        if (_huJiwuLegerMemberDao != null) {
            return _huJiwuLegerMemberDao;
        } else {
            synchronized(this) {
                if(_huJiwuLegerMemberDao == null) {
                    _huJiwuLegerMemberDao = new HuJiwuLegerMemberDao_Impl(this);
                }
                return _huJiwuLegerMemberDao;
            }
        }
    }

    @Override
    public JiwuLedgerDao jiwuLedgerDao() {
        if (_jiwuLedgerDao != null) {
            return _jiwuLedgerDao;
        } else {
            synchronized(this) {
                if(_jiwuLedgerDao == null) {
                    _jiwuLedgerDao = new JiwuLedgerDao_Impl(this);
                }
                return _jiwuLedgerDao;
            }
        }
    }

    @Override
    public JiwuCostLogDao jiwuCostLogDao() {
        if (_jiwuCostLogDao != null) {
            return _jiwuCostLogDao;
        } else {
            synchronized(this) {
                if(_jiwuCostLogDao == null) {
                    _jiwuCostLogDao = new JiwuCostLogDao_Impl(this);
                }
                return _jiwuCostLogDao;
            }
        }
    }

    @Override
    public JiwuWishDao jiwuWishDao() {
        if (_jiwuWishDao != null) {
            return _jiwuWishDao;
        } else {
            synchronized(this) {
                if(_jiwuWishDao == null) {
                    _jiwuWishDao = new JiwuWishDao_Impl(this);
                }
                return _jiwuWishDao;
            }
        }
    }
}
