/*
 * Defines the Room database file app_jiwu.db at schema version 2 over fourteen entity tables, with
 * BigDecimal columns mapped through BigDecimalConverter and a migration from version 1 to 2 that
 * adds user_info.rights. getInstance builds one shared instance, and the static helpers read
 * site_id and member_id from preferences to seed data. After login, a member with no ledger-member
 * rows gets a new ledger, a membership row, and then default statuses, tags, categories and
 * locations. Each of those rows is inserted, given its generated row id in two id fields, updated,
 * and recorded through insertOrUpdateDbLog. insertColorAndTextSize separately writes three
 * app_config rows. The seeding helpers that are not wrapped in ThreadPoolManager run their DAO
 * calls directly, so they must be called off the main thread and after getInstance has set
 * INSTANCE.
 */
package com.valdefen.jiwu.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alibaba.fastjson.JSONObject;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.sqlite.dao.HuJiwuLegerMemberDao;
import com.valdefen.jiwu.sqlite.dao.JiwuCategoryDao;
import com.valdefen.jiwu.sqlite.dao.JiwuConfigDao;
import com.valdefen.jiwu.sqlite.dao.JiwuCostLogDao;
import com.valdefen.jiwu.sqlite.dao.JiwuDbLogDao;
import com.valdefen.jiwu.sqlite.dao.JiwuItemDao;
import com.valdefen.jiwu.sqlite.dao.JiwuItemLogDao;
import com.valdefen.jiwu.sqlite.dao.JiwuLedgerDao;
import com.valdefen.jiwu.sqlite.dao.JiwuLocationDao;
import com.valdefen.jiwu.sqlite.dao.JiwuStatusDao;
import com.valdefen.jiwu.sqlite.dao.JiwuTagDao;
import com.valdefen.jiwu.sqlite.dao.JiwuWishDao;
import com.valdefen.jiwu.sqlite.dao.UserInfoDao;
import com.valdefen.jiwu.sqlite.entity.HuJiwuAppConfig;
import com.valdefen.jiwu.sqlite.entity.HuJiwuLedgerMemberEntity;
import com.valdefen.jiwu.sqlite.entity.HuLoginEntity;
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
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * With exportSchema false, Room writes no schema JSON at build time. Raising version past 2 needs
 * another Migration registered in getInstance; otherwise Room refuses to open an older file.
 */
@Database(entities = {UserInfoEntity.class, HuLoginEntity.class, JiwuDbLogEntity.class,
        JiwuItemLogEntity.class,JiwuCategoryEntity.class, JiwuItemEntity.class,
        JiwuLedgerEntity.class, HuJiwuLedgerMemberEntity.class, JiwuLocationEntity.class, JiwuStatusEntity.class,
        JiwuTagEntity.class, HuJiwuAppConfig.class, JiwuCostLogEntity.class,JiwuWishEntity.class}, version = 2,
        exportSchema = false)
@TypeConverters({BigDecimalConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    // Upgrades a version-1 file by adding the rights column to user_info. It first checks whether
    // the column is already there, so the ALTER never runs twice on the same table.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Cursor cursor = null;
            try {
                cursor = database.query("PRAGMA table_info(user_info)");
                boolean columnExists = false;
                // The index is looked up once, then reused for every row of the cursor.
                int nameIndex = cursor.getColumnIndex("name");

                while (cursor.moveToNext()) {
                    String columnName = cursor.getString(nameIndex);
                    if ("rights".equals(columnName)) {
                        columnExists = true;
                        break;
                    }
                }

                // Adding a column that already exists would make SQLite throw a duplicate column
                // error and abort the migration, so the ALTER runs only when the scan found no
                // rights column.
                if (!columnExists) {
                    database.execSQL("ALTER TABLE user_info ADD COLUMN rights TEXT");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    };

    // Room generates the implementations of these abstract DAO getters; each one returns the DAO
    // for one group of tables in this database.
    public abstract UserInfoDao userDao();

    public abstract JiwuStatusDao jiwuStatusDao();

    public abstract JiwuTagDao jiwuTagDao();

    public abstract JiwuLocationDao jiwuLocationDao();

    public abstract JiwuDbLogDao jiwuDbLogDao();

    public abstract JiwuConfigDao appConfigDao();

    public abstract JiwuItemDao jiwuItemDao();

    public abstract JiwuItemLogDao jiwuItemLogDao();

    public abstract JiwuCategoryDao jiwuCategoryDao();

    public abstract HuJiwuLegerMemberDao huJiwuLegerMemberDao();

    public abstract JiwuLedgerDao jiwuLedgerDao();

    public abstract JiwuCostLogDao jiwuCostLogDao();

    public abstract JiwuWishDao jiwuWishDao();


    // volatile makes the double-checked locking in getInstance work, so another thread never sees
    // a reference to a half-built instance.
    private static volatile AppDatabase INSTANCE;

    private static UserInfoEntity userInfo;

    // Returns the process-wide database, building it at most once. The first null check skips
    // locking on the common path; the second check inside the lock stops two threads that both saw
    // null from each building a database.
    public static AppDatabase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is passed so that the singleton does not keep an
                    // Activity alive when a screen calls this.
                    INSTANCE = Room.databaseBuilder(
                                    context.getApplicationContext(),
                                    AppDatabase.class,
                                    "app_jiwu.db")
                            .addMigrations(MIGRATION_1_2)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    // Counts sqlite_master rows of type table with the given name. Any count above zero means the
    // table exists.
    public boolean isTableExists(String tableName) {
        try {
            // Asking for the writable database opens the file on first use, which creates it or
            // runs MIGRATION_1_2 before the query.
            SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
            SupportSQLiteStatement statement = db.compileStatement(
                    "SELECT count(name) FROM sqlite_master WHERE type='table' AND name=?"
            );
            // The table name is bound as parameter 1 rather than concatenated into the SQL, so
            // quotes in the name cannot change the statement.
            statement.bindString(1, tableName);
            long count = statement.simpleQueryForLong();
            return count > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Runs on ThreadPoolManager. It creates a default ledger and the member's link to it only when
    // the member lookup returns null or an empty list, and it seeds default data in that same
    // case. A member who already has rows is left untouched.
    public static void initializeAfterLogin(Context context, AppDatabase dbInstance) {
        ThreadPoolManager.execute(() -> {
            HuJiwuLegerMemberDao huJiwuLegerMemberDao = dbInstance.huJiwuLegerMemberDao();
            JiwuLedgerDao jiwuLedgerDao = dbInstance.jiwuLedgerDao();
            // Seconds since the epoch, cast to int. One value is shared as the creation time of
            // every row written in this pass.
            int currentTimestamp = (int) (System.currentTimeMillis() / 1000);
            // member_id falls back to 0 when it is absent from preferences, so the lookup then
            // runs for member 0.
            List<HuJiwuLedgerMemberEntity> ledgerEntities = huJiwuLegerMemberDao.gethuJiwuLedgerMembers(1, PreferenceUtils.getPrefInt(context, "member_id", 0));
            if (ledgerEntities == null || ledgerEntities.isEmpty()) {
                // Ids start at 0 here. The real ids are known only after the insert returns. Site
                // and member come from preferences, and the name and remark are fixed Chinese
                // strings.
                JiwuLedgerEntity newLedger = new JiwuLedgerEntity(
                        0,
                        PreferenceUtils.getPrefInt(context, "site_id", 0),
                        PreferenceUtils.getPrefInt(context, "member_id", 0),
                        "我的家",
                        "",
                        "默认账本",
                        1,
                        1,
                        0,
                        currentTimestamp,
                        0,
                        0
                );
                // The insert returns the new row id, which is copied into both id and ledgerId and
                // then written back. For example, an insert returning 7 leaves the row with id 7
                // and ledgerId 7.
                long insertedLedgerId = jiwuLedgerDao.insertJiwuLedger(newLedger);
                newLedger.setId((int) insertedLedgerId);
                newLedger.setLedgerId((int) insertedLedgerId);
                jiwuLedgerDao.updateJiwuLedger(newLedger);
                // The new ledger's id is recorded under the key "ledger".
                insertOrUpdateDbLog(context, "ledger", (int) insertedLedgerId);

                // Links the member to the new ledger, with the member as its own inviter,
                // permission 2, status 1 and isCurrent 1.
                HuJiwuLedgerMemberEntity newLedgerMember = new HuJiwuLedgerMemberEntity();
                newLedgerMember.setSiteId(PreferenceUtils.getPrefInt(context, "site_id", 0));
                newLedgerMember.setLedgerId(newLedger.getLedgerId());
                newLedgerMember.setMemberId(PreferenceUtils.getPrefInt(context, "member_id", 0));
                newLedgerMember.setInviterId(PreferenceUtils.getPrefInt(context, "member_id", 0));
                newLedgerMember.setPermission(2);
                newLedgerMember.setStatus(1);
                newLedgerMember.setIsCurrent(1);
                newLedgerMember.setCreateTime(currentTimestamp);
                // Uses the same insert, copy-id, update and log pattern as the ledger, with
                // ledgerMemberId taking the generated row id.
                long insertedMemberLedgerId = dbInstance.huJiwuLegerMemberDao().inserthuJiwuLedgerMember(newLedgerMember);
                newLedgerMember.setId((int) insertedMemberLedgerId);
                newLedgerMember.setLedgerMemberId((int) insertedMemberLedgerId);
                dbInstance.huJiwuLegerMemberDao().updatehuJiwuLedgerMember(newLedgerMember);
                insertOrUpdateDbLog(context, "ledger_member", (int) insertedMemberLedgerId);
            }
            // This repeats the check above. Seeding runs after the ledger and member rows are
            // written in this same task, because insertALl begins by looking up the member's
            // current ledger.
            if(ledgerEntities==null||ledgerEntities.isEmpty()){
                insertALl(context,dbInstance);
            }
        });
    }

    // Hands the work to ThreadPoolManager and returns at once. If a log row already matches the
    // key and id, only its updateTime is refreshed; otherwise a new row is inserted with
    // createTime set. Calling twice for the same pair therefore leaves one row with a newer
    // updateTime.
    public static void insertOrUpdateDbLog(Context context, String key, int value) {
        ThreadPoolManager.execute(() -> {
            // The database comes from getInstance rather than a parameter, so this works from any
            // caller that holds a Context.
            JiwuDbLogDao dbLogDao = AppDatabase.getInstance(context).jiwuDbLogDao();
            JiwuDbLogEntity entity = dbLogDao.getDbLogByKey(key, value);
            int currentTimestamp = (int) (System.currentTimeMillis() / 1000);
            if (entity != null) {
                entity.setUpdateTime(currentTimestamp);
                dbLogDao.update(entity);
            } else {
                JiwuDbLogEntity jiwuDbLog = new JiwuDbLogEntity();
                jiwuDbLog.setKey(key);
                jiwuDbLog.setValue(value);
                jiwuDbLog.setCreateTime(currentTimestamp);
                dbLogDao.insert(jiwuDbLog);
            }
        });
    }

    // Writes three config rows for the member, with keys color, textSize and view. textSize and
    // view are both set to "1". It then applies the same four colours through GlobalColorManager.
    // There is no existence check, so each call inserts three more rows.
    public static void insertColorAndTextSize(Context context) {
        // Preferences and the timestamp are read on the calling thread before the task is queued.
        // The task captures these values instead of reading them again later.
        int siteId = PreferenceUtils.getPrefInt(context, "site_id", 0);
        int memberId = PreferenceUtils.getPrefInt(context, "member_id", 0);
        int currentTimestamp = (int) (System.currentTimeMillis() / 1000);
        ThreadPoolManager.execute(() -> {
            JSONObject colorJsonObject = new JSONObject();
            // Each colour is stored as the decimal string of its ARGB int. For example, "#F6F6F6"
            // parses to 0xFFF6F6F6, which String.valueOf writes as "-592138".
            colorJsonObject.put("top_color", String.valueOf(Color.parseColor("#FFDD23")));
            colorJsonObject.put("bg_color", String.valueOf(Color.parseColor("#F6F6F6")));
            colorJsonObject.put("button_color", String.valueOf(Color.parseColor("#FFDD23")));
            colorJsonObject.put("text_color", String.valueOf(Color.parseColor("#FFDD23")));

            JiwuConfigDao appConfigDao = AppDatabase.getInstance(context).appConfigDao();
            HuJiwuAppConfig colorConfig = new HuJiwuAppConfig();
            colorConfig.setSiteId(siteId);
            colorConfig.setMemberId(memberId);
            colorConfig.setKey("color");
            colorConfig.setValue(colorJsonObject.toString());
            colorConfig.setStatus(1);
            colorConfig.setCreateTime(currentTimestamp);
            // The generated id goes onto the object and into the db log under "app_config". It is
            // not written back to the config row.
            long colorConfigId = appConfigDao.insertconfig(colorConfig);
            colorConfig.setId((int) colorConfigId);
            colorConfig.setConfigId((int) colorConfigId);
            AppDatabase.insertOrUpdateDbLog(context, "app_config", (int) colorConfigId);

            HuJiwuAppConfig textSizeConfig = new HuJiwuAppConfig();
            textSizeConfig.setSiteId(siteId);
            textSizeConfig.setMemberId(memberId);
            textSizeConfig.setKey("textSize");
            textSizeConfig.setValue("1");
            textSizeConfig.setStatus(1);
            textSizeConfig.setCreateTime(currentTimestamp);
            long textSizeConfigId = appConfigDao.insertconfig(textSizeConfig);
            textSizeConfig.setId((int) textSizeConfigId);
            textSizeConfig.setConfigId((int) textSizeConfigId);

            insertOrUpdateDbLog(context, "app_config", (int) textSizeConfigId);
            // Applies the same four parsed colours that were stored in the JSON, so the running
            // app matches the saved config without reading it back.
            GlobalColorManager.switchGlobalColor(context,
                    Color.parseColor("#FFDD23"),
                    Color.parseColor("#F6F6F6"),
                    Color.parseColor("#FFDD23"),
                    Color.parseColor("#FFDD23")
            );

            HuJiwuAppConfig viewConfig = new HuJiwuAppConfig();
            viewConfig.setSiteId(siteId);
            viewConfig.setMemberId(memberId);
            viewConfig.setKey("view");
            viewConfig.setValue("1");
            viewConfig.setStatus(1);
            viewConfig.setCreateTime(currentTimestamp);
            long viewConfigId = appConfigDao.insertconfig(viewConfig);
            viewConfig.setId((int) viewConfigId);
            viewConfig.setConfigId((int) viewConfigId);
            insertOrUpdateDbLog(context, "app_config", (int) viewConfigId);
        });
    }

    // Reports the database as initialized when a table named jiwu_ledger exists, as checked by
    // isTableExists.
    public boolean isDatabaseInitialized() {
        return isTableExists("jiwu_ledger");
    }

    // Runs insertALl synchronously on the caller's thread against INSTANCE. getInstance must have
    // been called first, and the caller must be off the main thread.
    public static void AddAll(Context context) {
        insertALl(context, INSTANCE);
    }

    // Seeds four kinds of default rows for the member's current ledger: statuses, tags, categories
    // and locations. Each kind is seeded only when its lookup for that ledger returns null or
    // empty, so running this again adds nothing to kinds that already have rows.
    private static void insertALl(Context context, AppDatabase dbInstance) {
        // The current ledger must exist for member_id, because its getLedger().getLedgerId() is
        // read for every lookup and insert below.
        LedgerWithPermission ledgerWithPermission = dbInstance.jiwuLedgerDao().getCurrentLedgerWithPermission(PreferenceUtils.getPrefInt(context, "member_id", 0));
        JiwuStatusDao jiwuStatusDao = dbInstance.jiwuStatusDao();
        int siteId = PreferenceUtils.getPrefInt(context, "site_id", 0);
        int memberId = PreferenceUtils.getPrefInt(context, "member_id", 0);
        int currentTimestamp = (int) (System.currentTimeMillis() / 1000);
        List<JiwuStatusEntity> jiwuStatusEntities = jiwuStatusDao.getJiwuStatus(ledgerWithPermission.getLedger().getLedgerId(), 1, "");
        if (jiwuStatusEntities == null || jiwuStatusEntities.isEmpty()) {
            // The name, colour and content arrays are read in parallel by index. The names array
            // sets the loop count, so the other two arrays must be at least as long or get(i)
            // throws.
            List<String> statusNames = Arrays.asList(context.getResources().getStringArray(R.array.status_default_name));
            List<String> statusColors = Arrays.asList(context.getResources().getStringArray(R.array.status_default_color));
            List<String> statusContens = Arrays.asList(context.getResources().getStringArray(R.array.status_default_content));
            for (int i = 0; i < statusNames.size(); i++) {
                // The second argument counts 1, 2, 3 and so on in array order. Every status shares
                // the same site, member and timestamp.
                JiwuStatusEntity jiwuStatusEntity = new JiwuStatusEntity(
                        ledgerWithPermission.getLedger().getLedgerId(),
                        i + 1,
                        siteId,
                        memberId,
                        statusNames.get(i),
                        statusContens.get(i),
                        statusColors.get(i),
                        1,
                        1,
                        1,
                        currentTimestamp,
                        0,
                        0,
                        0
                );
                // Uses the same pattern as the ledger. The generated row id goes into both id and
                // statusId, and the row is updated and logged under "status".
                long generatedId = jiwuStatusDao.insertJiwuStatus(jiwuStatusEntity);
                jiwuStatusEntity.setId((int) generatedId);
                jiwuStatusEntity.setStatusId((int) generatedId);
                jiwuStatusDao.updateJiwuStatus(jiwuStatusEntity);
                insertOrUpdateDbLog(context, "status", (int) generatedId);
            }
        }

        JiwuTagDao jiwuTagDao = dbInstance.jiwuTagDao();
        // Tags are looked up with the same (ledgerId, 1, "") arguments as statuses, and seeded
        // only when none come back.
        List<JiwuTagEntity> jiwuTagEntities = jiwuTagDao.getJiwuTag(ledgerWithPermission.getLedger().getLedgerId(), 1, "");

        if (jiwuTagEntities == null || jiwuTagEntities.isEmpty()) {
            List<String> tagNames = Arrays.asList(context.getResources().getStringArray(R.array.tag_default_name));
            List<String> tagColors = Arrays.asList(context.getResources().getStringArray(R.array.tag_default_color));

            for (int i = 0; i < tagNames.size(); i++) {
                JiwuTagEntity jiwuTagEntity = new JiwuTagEntity(
                        ledgerWithPermission.getLedger().getLedgerId(),
                        i + 1,
                        siteId,
                        memberId,
                        tagNames.get(i),
                        tagColors.get(i),
                        1,
                        1,
                        1,
                        currentTimestamp,
                        0,
                        0,
                        0
                );
                long generatedId = jiwuTagDao.insertJiwuTag(jiwuTagEntity);
                jiwuTagEntity.setId((int) generatedId);
                jiwuTagEntity.setTagId((int) generatedId);
                jiwuTagDao.updateJiwuTag(jiwuTagEntity);
                insertOrUpdateDbLog(context, "tag", (int) generatedId);
            }
        }

        // The colour pool is read once for all categories. An empty add_status_color array would
        // make nextInt(0) throw IllegalArgumentException.
        List<String> addstatusColors = Arrays.asList(context.getResources().getStringArray(R.array.add_status_color));
        Random random = new Random();
        JiwuCategoryDao jiwuCategoryDao = dbInstance.jiwuCategoryDao();
        List<JiwuCategoryEntity> jiwuCategories = jiwuCategoryDao.getJiwuCategory(ledgerWithPermission.getLedger().getLedgerId(), 1);
        if (jiwuCategories == null || jiwuCategories.isEmpty()) {
            List<String> classificationNames = Arrays.asList(context.getResources().getStringArray(R.array.classification_default_name));
            List<String> classificationIcons = Arrays.asList(context.getResources().getStringArray(R.array.classification_default_icon));
            List<String> classificationContents = Arrays.asList(context.getResources().getStringArray(R.array.classification_default_content));
            for (int i = 0; i < classificationNames.size(); i++) {
                // Each category gets a colour drawn at random from the pool, so two categories can
                // share a colour and repeated seedings differ.
                JiwuCategoryEntity category = new JiwuCategoryEntity(ledgerWithPermission.getLedger().getLedgerId(),
                        siteId,
                        memberId,
                        classificationNames.get(i),
                        classificationIcons.get(i),
                        classificationContents.get(i),
                        1,
                        1,
                        1,
                        currentTimestamp,
                        0,
                        0,
                        0,
                        addstatusColors.get(random.nextInt(addstatusColors.size()))
                );
                long categoryId = jiwuCategoryDao.insertJiwuCategory(category);
                category.setId((int) categoryId);
                category.setCategoryId((int) categoryId);
                jiwuCategoryDao.updateJiwuCategory(category);
                insertOrUpdateDbLog(context, "category", (int) categoryId);
            }
        }

        // Locations come from the default home arrays only. Each one gets 0 for its second and
        // fifth arguments and the same fixed Chinese string.
        JiwuLocationDao jiwuLocationDao = dbInstance.jiwuLocationDao();
        List<JiwuLocationEntity> jiwuLocations = jiwuLocationDao.getJiwuLocation(ledgerWithPermission.getLedger().getLedgerId(), 1);
        if (jiwuLocations == null || jiwuLocations.isEmpty()) {
            List<String> locationNames = Arrays.asList(context.getResources().getStringArray(R.array.location_defuault_name));
            List<String> locationIcons = Arrays.asList(context.getResources().getStringArray(R.array.location_defuault_icon));
            for (int i = 0; i < locationNames.size(); i++) {
                JiwuLocationEntity jiwuLocationEntity = new JiwuLocationEntity(ledgerWithPermission.getLedger().getLedgerId(),
                        0,
                        siteId,
                        memberId,
                        0,
                        locationNames.get(i),
                        locationIcons.get(i),
                        "主卧室",
                        1,
                        1,
                        1,
                        currentTimestamp,
                        0,
                        0,
                        0
                );
                long generatedId = jiwuLocationDao.insertJiwuLocation(jiwuLocationEntity);
                jiwuLocationEntity.setId((int) generatedId);
                jiwuLocationEntity.setLocationId((int) generatedId);
                jiwuLocationDao.updateJiwuLocation(jiwuLocationEntity);
                insertOrUpdateDbLog(context, "location", (int) generatedId);
            }
        }
    }

    // Seeds defaults for an explicit ledger rather than the current one, running synchronously on
    // INSTANCE. The same thread and getInstance preconditions as AddAll apply.
    public static void AddDefaultAll(Context context, int ledgerId, int type) {
        insertDefaultData(context, INSTANCE, ledgerId, type);
    }

    // Mirrors insertALl for the given ledgerId, but the location set depends on type. Statuses,
    // tags and categories use the same arrays and the same empty-only rule.
    private static void insertDefaultData(Context context, AppDatabase dbInstance, int ledgerId, int type) {
        JiwuStatusDao jiwuStatusDao = dbInstance.jiwuStatusDao();
        int siteId = PreferenceUtils.getPrefInt(context, "site_id", 0);
        int memberId = PreferenceUtils.getPrefInt(context, "member_id", 0);
        int currentTimestamp = (int) (System.currentTimeMillis() / 1000);
        List<JiwuStatusEntity> jiwuStatusEntities = jiwuStatusDao.getJiwuStatus(ledgerId, 1, "");
        if (jiwuStatusEntities == null || jiwuStatusEntities.isEmpty()) {
            List<String> statusNames = Arrays.asList(context.getResources().getStringArray(R.array.status_default_name));
            List<String> statusColors = Arrays.asList(context.getResources().getStringArray(R.array.status_default_color));
            List<String> statusContens = Arrays.asList(context.getResources().getStringArray(R.array.status_default_content));
            for (int i = 0; i < statusNames.size(); i++) {
                JiwuStatusEntity jiwuStatusEntity = new JiwuStatusEntity(
                        ledgerId,
                        i + 1,
                        siteId,
                        memberId,
                        statusNames.get(i),
                        statusContens.get(i),
                        statusColors.get(i),
                        1,
                        1,
                        1,
                        currentTimestamp,
                        0,
                        0,
                        0
                );
                long generatedId = jiwuStatusDao.insertJiwuStatus(jiwuStatusEntity);
                jiwuStatusEntity.setId((int) generatedId);
                jiwuStatusEntity.setStatusId((int) generatedId);
                jiwuStatusDao.updateJiwuStatus(jiwuStatusEntity);
                insertOrUpdateDbLog(context, "status", (int) generatedId);
            }
        }

        JiwuTagDao jiwuTagDao = dbInstance.jiwuTagDao();
        List<JiwuTagEntity> jiwuTagEntities = jiwuTagDao.getJiwuTag(ledgerId, 1, "");

        if (jiwuTagEntities == null || jiwuTagEntities.isEmpty()) {
            List<String> tagNames = Arrays.asList(context.getResources().getStringArray(R.array.tag_default_name));
            List<String> tagColors = Arrays.asList(context.getResources().getStringArray(R.array.tag_default_color));

            for (int i = 0; i < tagNames.size(); i++) {
                JiwuTagEntity jiwuTagEntity = new JiwuTagEntity(
                        ledgerId,
                        i + 1,
                        siteId,
                        memberId,
                        tagNames.get(i),
                        tagColors.get(i),
                        1,
                        1,
                        1,
                        currentTimestamp,
                        0,
                        0,
                        0
                );
                long generatedId = jiwuTagDao.insertJiwuTag(jiwuTagEntity);
                jiwuTagEntity.setId((int) generatedId);
                jiwuTagEntity.setTagId((int) generatedId);
                jiwuTagDao.updateJiwuTag(jiwuTagEntity);
                insertOrUpdateDbLog(context, "tag", (int) generatedId);
            }
        }

        // The category colours are picked at random from add_status_color here as well.
        List<String> addstatusColors = Arrays.asList(context.getResources().getStringArray(R.array.add_status_color));
        Random random = new Random();
        JiwuCategoryDao jiwuCategoryDao = dbInstance.jiwuCategoryDao();
        List<JiwuCategoryEntity> jiwuCategories = jiwuCategoryDao.getJiwuCategory(ledgerId, 1);
        //获取类型
        if (jiwuCategories == null || jiwuCategories.isEmpty()) {
            List<String> classificationNames = Arrays.asList(context.getResources().getStringArray(R.array.classification_default_name));
            List<String> classificationIcons = Arrays.asList(context.getResources().getStringArray(R.array.classification_default_icon));
            List<String> classificationContents = Arrays.asList(context.getResources().getStringArray(R.array.classification_default_content));
            for (int i = 0; i < classificationNames.size(); i++) {
                JiwuCategoryEntity category = new JiwuCategoryEntity(ledgerId,
                        siteId,
                        memberId,
                        classificationNames.get(i),
                        classificationIcons.get(i),
                        classificationContents.get(i),
                        1,
                        1,
                        1,
                        currentTimestamp,
                        0,
                        0,
                        0,
                        addstatusColors.get(random.nextInt(addstatusColors.size()))
                );
                long categoryId = jiwuCategoryDao.insertJiwuCategory(category);
                category.setId((int) categoryId);
                category.setCategoryId((int) categoryId);
                jiwuCategoryDao.updateJiwuCategory(category);
                insertOrUpdateDbLog(context, "category", (int) categoryId);
            }
        }

        JiwuLocationDao jiwuLocationDao = dbInstance.jiwuLocationDao();
        List<JiwuLocationEntity> jiwuLocations = jiwuLocationDao.getJiwuLocation(ledgerId, 1);
        if (jiwuLocations == null || jiwuLocations.isEmpty()) {
            List<String> locationNames = new ArrayList<>();
            List<String> locationIcons = new ArrayList<>();
            // type 0 picks the default home arrays, 1 the school arrays and 2 the company arrays.
            // Any other value leaves both lists empty, so the loop runs zero times and no
            // locations are written.
            if (type == 0) {
                locationNames = Arrays.asList(context.getResources().getStringArray(R.array.location_defuault_name));
                locationIcons = Arrays.asList(context.getResources().getStringArray(R.array.location_defuault_icon));
            } else if (type == 1) {
                locationNames = Arrays.asList(context.getResources().getStringArray(R.array.location_shool_default_name));
                locationIcons = Arrays.asList(context.getResources().getStringArray(R.array.location_shool_default_icon));
            } else if (type == 2) {
                locationNames = Arrays.asList(context.getResources().getStringArray(R.array.location_commpany_default_name));
                locationIcons = Arrays.asList(context.getResources().getStringArray(R.array.location_commpany_default_icon));
            }
            for (int i = 0; i < locationNames.size(); i++) {
                JiwuLocationEntity jiwuLocationEntity = new JiwuLocationEntity(ledgerId,
                        0,
                        siteId,
                        memberId,
                        0,
                        locationNames.get(i),
                        locationIcons.get(i),
                        "主卧室",
                        1,
                        1,
                        1,
                        currentTimestamp,
                        0,
                        0,
                        0
                );
                long generatedId = jiwuLocationDao.insertJiwuLocation(jiwuLocationEntity);
                jiwuLocationEntity.setId((int) generatedId);
                jiwuLocationEntity.setLocationId((int) generatedId);
                jiwuLocationDao.updateJiwuLocation(jiwuLocationEntity);
                insertOrUpdateDbLog(context, "location", (int) generatedId);
            }
        }
    }

    // Calls initializeDefaultData only when isDatabaseInitialized finds no jiwu_ledger table,
    // which includes the case where the check itself failed.
    public void initializeDatabaseIfNeeded() {
        if (!isDatabaseInitialized()) {
            initializeDefaultData(this);
        }
    }

    private static void initializeDefaultData(AppDatabase dbInstance) {
    }
}
