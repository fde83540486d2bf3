/*
 * Checks, under Robolectric, three things about the data layer. The first sign-in creates one
 * default ledger filled with statuses, tags, categories and locations, and signing in again adds
 * nothing. AddDefaultAll fills a space after its template type. A version-1 database file opens at
 * version 2 with its user row kept. The first test calls AppDatabase.initializeAfterLogin and then
 * polls the DAOs through AppHost.waitUntil, because the rows arrive later. The migration test
 * builds the old file by hand in openVersionOne and swaps the static AppDatabase INSTANCE by
 * reflection, putting the saved one back in a finally block so later tests get the singleton they
 * had.
 */
package com.valdefen.jiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.stream.Collectors;

/** The data layer the organising jobs rest on: the seeding of a new ledger and the 1 to 2 migration. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * The Robolectric application; deleteDatabase and getDatabasePath both resolve against it, so
     * the hand-built file lands beside the one AppDatabase.getInstance opens.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aNewLedgerGetsItsDefaultsOnceAndItsTemplatesLocations() {
        // Adds a nanoTime remainder to 700000 so a run is unlikely to reuse a member id that
        // already owns a ledger in the database, which would make the current-ledger lookup
        // ambiguous.
        int member = 700000 + (int) (System.nanoTime() % 100000);
        // Set before initializeAfterLogin, since the ledger it makes is afterwards looked up by
        // exactly this member id.
        PreferenceUtils.setPrefInt(context, "member_id", member);
        PreferenceUtils.setPrefInt(context, "site_id", 100000);
        AppDatabase db = AppDatabase.getInstance(context);

        // the first login makes the default ledger, current for its creator, and fills it
        AppDatabase.initializeAfterLogin(context, db);
        // The seeding is not finished when initializeAfterLogin returns, so this polls until the
        // current ledger exists and its four default locations with status 1 are present; the
        // assertions below then read without waiting.
        AppHost.waitUntil(() -> AppHost.db(() -> {
            LedgerWithPermission l = db.jiwuLedgerDao().getCurrentLedgerWithPermission(member);
            return l != null && db.jiwuLocationDao().getJiwuLocation(l.getLedger().getLedgerId(), 1).size() == 4;
        }));
        LedgerWithPermission ledger = AppHost.db(() -> db.jiwuLedgerDao().getCurrentLedgerWithPermission(member));
        int home = ledger.getLedger().getLedgerId();
        assertEquals("我的家", ledger.getLedger().getLedgerName());
        // The creator's permission on its own default ledger is expected to be 2.
        assertEquals(2, ledger.getPermission());
        assertEquals(List.of("使用中", "闲置", "已出售", "已送人", "已损坏"), AppHost.db(() -> db.jiwuStatusDao()
                .getJiwuStatus(home, 1, "")).stream().map(JiwuStatusEntity::getStatusName).collect(Collectors.toList()));
        assertEquals(List.of("常用", "贵重", "易碎", "收藏", "待处理"), AppHost.db(() -> db.jiwuTagDao()
                .getJiwuTag(home, 1, "")).stream().map(JiwuTagEntity::getTagName).collect(Collectors.toList()));
        List<JiwuCategoryEntity> categories = AppHost.db(() -> db.jiwuCategoryDao().getJiwuCategory(home, 1));
        // Only the count of seeded categories is fixed here, not their names.
        assertEquals(11, categories.size());
        assertEquals(List.of("客厅", "卧室", "厨房", "卫生间"), locations(db, home));
        JiwuStatusEntity first = AppHost.db(() -> db.jiwuStatusDao().getJiwuStatus(home, 1, "")).get(0);
        // The first seeded status is the default one, and its status id equals its local row id.
        assertEquals(1, first.getIsDefault());
        assertEquals(first.getId(), first.getStatusId());
        // each new row is logged for sync
        logged(db, "ledger", home);
        logged(db, "status", first.getId());
        logged(db, "category", categories.get(0).getId());

        // a later login adds no second ledger and no second set
        AppDatabase.initializeAfterLogin(context, db);
        // A repeat call may still queue work, and an absence can't be polled for, so this waits
        // for the app's pool to drain before counting.
        waitForBackgroundWork();
        assertEquals(1, AppHost.db(() -> db.jiwuLedgerDao().getJiwuLedgers(1, member)).size());
        assertEquals(5, AppHost.db(() -> db.jiwuStatusDao().getJiwuStatus(home, 1, "")).size());

        // a new space (AddSpaceActivity) is filled after its template; seeding twice adds nothing
        int next = 900000 + (int) (System.nanoTime() % 10000) * 4;
        for (int type = 0; type < 4; type++) {
            int ledgerId = next + type;
            AppHost.db(() -> {
                // The second argument is the template type, 0 to 3. Calling twice checks that a
                // second seeding adds no rows, and the lambda returns null only because AppHost.db
                // wants a result.
                AppDatabase.AddDefaultAll(context, ledgerId, ledgerId - next);
                AppDatabase.AddDefaultAll(context, ledgerId, ledgerId - next);
                return null;
            });
            assertEquals(11, AppHost.db(() -> db.jiwuCategoryDao().getJiwuCategory(ledgerId, 1)).size());
            assertEquals(5, AppHost.db(() -> db.jiwuTagDao().getJiwuTag(ledgerId, 1, "")).size());
        }
        // Types 0, 1 and 2 get four, three and two locations; type 3 gets none, though it still
        // gets the 11 categories and 5 tags checked above.
        assertEquals(List.of("客厅", "卧室", "厨房", "卫生间"), locations(db, next));
        assertEquals(List.of("宿舍", "教室", "图书馆"), locations(db, next + 1));
        assertEquals(List.of("办公室", "仓库"), locations(db, next + 2));
        assertEquals(List.of(), locations(db, next + 3));
    }

    @Test
    public void migrationAddsRightsToAVersionOneDatabaseAndKeepsItsRows() throws Exception {
        // Kept so the singleton can be restored after this test replaces it twice.
        Object saved = ReflectionHelpers.getStaticField(AppDatabase.class, "INSTANCE");
        try {
            // a version-1 user_info, without rights
            AppDatabase db = openVersionOne(false);
            UserInfoEntity user = AppHost.db(() -> db.userDao().getUserById(77));
            assertEquals("老用户", user.getNickname());
            assertEquals("13900000077", user.getMobile());
            // The row was written without the column, so after the migration adds it the value
            // reads as null.
            assertNull(user.getRights());
            // Writing and reading back a value shows the added column is usable through the DAO,
            // not only present.
            user.setRights("[]");
            AppHost.db(() -> db.userDao().updateUserInfo(user));
            assertEquals("[]", AppHost.db(() -> db.userDao().getUserById(77)).getRights());
            // The file was stamped version 1 before opening, so version 2 here means Room ran the
            // upgrade.
            assertEquals(2, AppHost.db(() -> db.getOpenHelper().getReadableDatabase().getVersion()).intValue());
            // Closed before the next openVersionOne call deletes and rewrites the same file.
            db.close();

            // a version-1 file that already has the column opens too, its values kept
            AppDatabase again = openVersionOne(true);
            assertEquals("[{}]", AppHost.db(() -> again.userDao().getUserById(77)).getRights());
            again.close();
        } finally {
            ReflectionHelpers.setStaticField(AppDatabase.class, "INSTANCE", saved);
        }
    }

    /**
     * Writes app_jiwu.db as version 1 with the framework SQLiteDatabase (the tables of version 2,
     * user_info without rights unless asked, one user row), then opens AppDatabase on it.
     */
    private AppDatabase openVersionOne(boolean withRights) throws Exception {
        // Both files are removed first because Files.copy throws when the target already exists.
        context.deleteDatabase("app_jiwu.db");
        context.deleteDatabase("schema.db");
        // Room opens lazily, so asking for the writable database forces schema.db to be created
        // with the current tables.
        AppDatabase schema = Room.databaseBuilder(context, AppDatabase.class, "schema.db").build();
        AppHost.db(() -> schema.getOpenHelper().getWritableDatabase());
        schema.close();
        File file = context.getDatabasePath("app_jiwu.db");
        Files.copy(context.getDatabasePath("schema.db").toPath(), file.toPath());

        SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Removes Room's stored schema record, so the copied file looks like one the current build
        // never opened.
        old.execSQL("DROP TABLE room_master_table");
        String table = DatabaseUtils.stringForQuery(old, "SELECT sql FROM sqlite_master WHERE name = 'user_info'", null);
        // Checks that the exact column fragment is present, so the replace below really removes
        // the column; the message shows the SQL if it isn't.
        assertTrue(table, table.contains(", `rights` TEXT"));
        if (!withRights) {
            old.execSQL("DROP TABLE user_info");
            // Recreates user_info from its own CREATE statement minus the rights column; the table
            // is empty at this point, so no rows are lost.
            old.execSQL(table.replace(", `rights` TEXT", ""));
        }
        ContentValues row = new ContentValues();
        row.put("member_id", 77);
        row.put("nickname", "老用户");
        row.put("mobile", "13900000077");
        // The other columns get 0 so that the insert does not fail on any of them that are
        // declared NOT NULL without a default.
        for (String column : new String[]{"pid", "site_id", "member_level", "last_visit_time", "last_consum_time", "sex",
                "status", "birthday", "is_member", "member_time", "member_expire_time", "is_del"}) {
            row.put(column, 0);
        }
        if (withRights) {
            row.put("rights", "[{}]");
        }
        // SQLiteDatabase.insert returns -1 on failure, so a positive row id proves the row went
        // in.
        assertTrue(old.insert("user_info", null, row) > 0);
        // Stamping version 1 makes Room run its 1-to-2 migration when AppDatabase next opens this
        // file.
        old.setVersion(1);
        old.close();

        // With INSTANCE cleared, getInstance builds a new database on the rewritten file instead
        // of returning the cached one.
        ReflectionHelpers.setStaticField(AppDatabase.class, "INSTANCE", null);
        AppDatabase db = AppDatabase.getInstance(context);
        // The first DAO call opens the file and so triggers the migration; the user row must
        // survive it.
        assertNotNull(AppHost.db(() -> db.userDao().getUserById(77)));
        return db;
    }

    /**
     * The names of the ledger's locations with status 1, in query order, so callers can compare
     * against an ordered list.
     */
    private static List<String> locations(AppDatabase db, int ledgerId) {
        return AppHost.db(() -> db.jiwuLocationDao().getJiwuLocation(ledgerId, 1)).stream()
                .map(JiwuLocationEntity::getLocationName).collect(Collectors.toList());
    }

    private static void logged(AppDatabase db, String key, int id) {
        AppHost.waitUntil(() -> AppHost.db(() -> db.jiwuDbLogDao().getDbLogByKey(key, id)) != null);
    }

    /** Waits until the app's thread pool has run every task given to it. */
    private static void waitForBackgroundWork() {
        // The pool is read by reflection. Its completed count equals its task count only when
        // nothing is queued or running at that moment.
        ThreadPoolExecutor pool = ReflectionHelpers.getStaticField(ThreadPoolManager.class, "EXECUTOR_SERVICE");
        AppHost.waitUntil(() -> pool.getCompletedTaskCount() == pool.getTaskCount());
    }
}
