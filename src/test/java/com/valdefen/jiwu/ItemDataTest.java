/*
 * Checks the item queries the screens rely on by writing items and sub-locations the way the
 * screens save them. It then reads them back through the home-list query, the search query, the
 * counts and the sync log. The @Before method signs in a new account, waits for its current ledger
 * and first location, and fixes one timestamp `now` in seconds. The addItem and subLocation
 * helpers both insert a row, copy its row id into the id field it is matched by, and update it.
 * The home and search helpers wrap the DAO queries with the arguments those screens pass.
 */
package com.valdefen.jiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuCostLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuDbLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** The data layer under jobs 4-8 and 17: items as the screens write them, the list queries, the sync log. */
@RunWith(RobolectricTestRunner.class)
public class ItemDataTest {
    /**
     * Seconds in a day; all stored times are epoch seconds.
     */
    private static final int DAY = 86400;
    private Activity app;
    private AppDatabase db;
    private int memberId;
    private int ledgerId;
    /**
     * One snapshot, so purchase dates, create times and the expected daily prices all derive from
     * the same instant.
     */
    private int now;

    @Before
    public void signIn() {
        // Each test signs in a new account. The item counts asserted below start from an empty
        // ledger only because of that.
        app = AppHost.signIn(AppHost.newMobile());
        memberId = PreferenceUtils.getPrefInt(app, "member_id", 0);
        db = AppDatabase.getInstance(app);
        // Seeding runs after sign-in returns, so this waits first for the ledger and then for at
        // least one of its locations.
        AppHost.waitUntil(() -> AppHost.db(() -> db.jiwuLedgerDao().getCurrentLedgerWithPermission(memberId)) != null);
        ledgerId = AppHost.db(() -> db.jiwuLedgerDao().getCurrentLedgerWithPermission(memberId)).getLedger().getLedgerId();
        AppHost.waitUntil(() -> !AppHost.db(() -> db.jiwuLocationDao().getJiwuOneLocation(ledgerId, 1)).isEmpty());
        now = (int) (System.currentTimeMillis() / 1000L);
    }

    @Test
    public void itemsAsTheAddScreenWritesThemAreReadByHomeAndSearchAndSoftDeleteHidesThem() {
        JiwuLocationEntity room = AppHost.db(() -> db.jiwuLocationDao().getJiwuOneLocation(ledgerId, 1)).get(0);
        int shelf = subLocation(room.getLocationId(), "书架");
        // Camera: 300 over 30 days, category, status and tag 1, stored under the shelf, counted as
        // an asset.
        int camera = addItem("索尼相机", "300", 30, 1, 1, 1, shelf, 1);
        // Lamp: 100 over 10 days, category, status and tag 2, stored directly in the room, not
        // counted as an asset.
        int lamp = addItem("台灯", "100", 10, 2, 2, 2, room.getLocationId(), 0);

        List<JiwuItemEntity> all = home(0, 0, 0, 0);
        assertEquals(2, all.size());
        JiwuItemEntity first = all.get(0);
        // createTime is now minus daysOwned seconds, so the lamp (now - 10) is newer than the
        // camera (now - 30) and comes first.
        assertEquals(lamp, first.getId()); // newest first
        JiwuItemEntity cam = all.get(1);
        assertEquals("10.00", cam.getFormattedDailyPrice()); // 300 over 30 days
        assertEquals(30, cam.getWarrantyDays());
        assertEquals("300.00", cam.getFormattedTotalValue()); // the lamp is kept out of the assets
        assertEquals(2, (int) AppHost.db(() -> db.jiwuItemDao().getJiwuItemCountByLedgerId(ledgerId)));

        // A zero argument means no filter. Category 1 and tag 1 match only the camera, and status
        // 2 matches only the lamp.
        assertEquals(ids(camera), ids(home(1, 0, 0, 0)));
        assertEquals(ids(lamp), ids(home(0, 2, 0, 0)));
        assertEquals(ids(camera), ids(home(0, 0, 1, 0)));
        // a location filter takes in its sub-locations
        assertEquals(ids(lamp, camera), ids(home(0, 0, 0, room.getLocationId())));
        // Filtering by the sub-location itself leaves out its parent's own items.
        assertEquals(ids(camera), ids(home(0, 0, 0, shelf)));

        assertEquals(ids(camera), ids(search("相机")));
        assertEquals(ids(lamp, camera), ids(search("")));

        // ItemDetailsActivity deletes by setting delete_time
        JiwuItemEntity gone = AppHost.db(() -> db.jiwuItemDao().getJiwuItemById(camera));
        // The row stays in the table with a delete time. The list, search and both counts below
        // must all skip it.
        gone.setDeleteTime(now);
        AppHost.db(() -> db.jiwuItemDao().updateJiwuItem(gone));
        assertEquals(ids(lamp), ids(home(0, 0, 0, 0)));
        assertEquals(ids(), ids(search("相机")));
        assertEquals(1, (int) AppHost.db(() -> db.jiwuItemDao().getJiwuItemCountByLedgerId(ledgerId)));
        assertEquals(1, (int) AppHost.db(() -> db.jiwuItemDao().getItemCountByLedgerIdAndMemberId(ledgerId, memberId)));
    }

    @Test
    public void eachChangedRowIsLoggedOnceForTheUpload() {
        // Baseline taken first, because the sign-in's seeding may have left unsynced log rows of
        // its own.
        int before = AppHost.db(() -> db.jiwuDbLogDao().getUnsyncedDataCount());
        int item = addItem("索尼相机", "300", 30, 1, 1, 1, 1, 1);
        // The log row appears later, so the test waits for it.
        AppHost.waitUntil(() -> log("item", item) != null);
        assertTrue(log("item", item).getCreateTime() > 0);
        // A first log entry has only a create time; the update time stays 0 until the same key and
        // id are logged again.
        assertEquals(0, log("item", item).getUpdateTime());

        // EditItemActivity logs the same row again: the entry is updated, not doubled
        JiwuItemEntity edited = AppHost.db(() -> db.jiwuItemDao().getJiwuItemById(item));
        edited.setItemName("单反相机");
        AppHost.db(() -> db.jiwuItemDao().updateJiwuItem(edited));
        AppDatabase.insertOrUpdateDbLog(app, "item", item);
        // Logging the same key and id a second time sets the update time on the existing entry.
        AppHost.waitUntil(() -> log("item", item).getUpdateTime() > 0);

        // AddExpenseRecordActivity logs its record under its own key
        JiwuCostLogEntity cost = new JiwuCostLogEntity();
        cost.setItemId(item);
        cost.setLedgerId(ledgerId);
        cost.setMemberId(memberId);
        cost.setName("换电池");
        cost.setPrice(new BigDecimal("120"));
        cost.setCostType(1);
        cost.setIsCountPrice(1);
        cost.setCreateTime(now);
        // The DAO returns the new row id as a long; it is the id the cost record is logged under.
        int costId = AppHost.db(() -> (int) db.jiwuCostLogDao().insertjiwuCostLog(cost));
        AppDatabase.insertOrUpdateDbLog(app, "cost_log", costId);
        AppHost.waitUntil(() -> log("cost_log", costId) != null);
        // Only two entries are new, one for the item and one for the cost record, because the
        // item's second log reused its entry.
        assertEquals(before + 2, (int) AppHost.db(() -> db.jiwuDbLogDao().getUnsyncedDataCount()));

        // a counted income record adds to the item's value on the home list
        assertEquals("420.00", home(0, 0, 0, 0).get(0).getFormattedTotalValue());
    }

    /** Saves an item as AddItemActivity does: insert, row id copied to item_id, logged, updated. */
    private int addItem(String name, String total, int daysOwned, int category, int status, int tag, int location,
            int countAsset) {
        JiwuItemEntity bean = new JiwuItemEntity();
        bean.setLedgerId(ledgerId);
        bean.setItemName(name);
        bean.setPriceType(1);
        // The price goes through BigDecimal and back to a string, so "300" is stored as it would
        // be parsed from input.
        bean.setItemTotalJPrice(String.valueOf(new BigDecimal(total)));
        bean.setSiteId(PreferenceUtils.getPrefInt(app, "site_id", 0));
        bean.setMemberId(memberId);
        // Sixty seconds beyond whole days keep the elapsed span just past daysOwned days. For the
        // camera that is now - 2592060, so 30 days and a daily price of 300 / 30 = 10.00.
        bean.setPurchaseDate(now - daysOwned * DAY - 60);
        bean.setPurchaseType(1);
        bean.setItemIcon("icon_select_logo_1_2");
        bean.setMainImage("");
        bean.setCategoryId(category);
        bean.setStatusId(status);
        bean.setLocationId(location);
        bean.setTagId(tag);
        bean.setRemark("");
        bean.setIsCountAsset(countAsset);
        // Subtracting daysOwned seconds, not days, only orders the items by age.
        bean.setCreateTime(now - daysOwned);
        return AppHost.db(() -> {
            // The sync log is written with the new id before the update that copies the id into
            // item_id, all inside one AppHost.db call.
            int id = (int) db.jiwuItemDao().insertJiwuItem(bean);
            bean.setId(id);
            bean.setItemId(id);
            AppDatabase.insertOrUpdateDbLog(app, "item", id);
            db.jiwuItemDao().updateJiwuItem(bean);
            return id;
        });
    }

    /** A sub-location as AddSubAddressActivity saves it (location_id = row id). */
    private int subLocation(int parent, String name) {
        JiwuLocationEntity e = new JiwuLocationEntity();
        e.setLedgerId(ledgerId);
        e.setMemberId(memberId);
        e.setParentId(parent);
        e.setLocationName(name);
        e.setStatus(1);
        e.setCreateTime(now);
        return AppHost.db(() -> {
            int id = (int) db.jiwuLocationDao().insertJiwuLocation(e);
            e.setId(id);
            // location_id is set to the row id and saved, because items and children refer to a
            // location by that field.
            e.setLocationId(id);
            db.jiwuLocationDao().updateJiwuLocation(e);
            return id;
        });
    }

    /** The home list query as HomeFragment runs it (sort 0, the default). */
    private List<JiwuItemEntity> home(int category, int status, int tag, int location) {
        // The last argument is sort order 0; the order asserted in the test depends on it.
        return AppHost.db(() -> db.jiwuItemDao().getJiwuItemsWithDailyPriceAndTotalValue(ledgerId, category, status, tag,
                location, 0));
    }

    /** The search query as SearchActivity runs it. */
    private List<JiwuItemEntity> search(String text) {
        // Both trailing zeros are passed as SearchActivity passes them, matching all items by text
        // alone.
        return AppHost.db(() -> db.jiwuItemDao().getAllActiveItemsOrderByName(ledgerId, text, 0, 0));
    }

    private JiwuDbLogEntity log(String key, int id) {
        return AppHost.db(() -> db.jiwuDbLogDao().getDbLogByKey(key, id));
    }

    /**
     * Wraps expected ids in a list that compares element by element, in order, with the ids taken
     * from query results.
     */
    private static List<Integer> ids(int... ids) {
        List<Integer> out = new ArrayList<>();
        for (int id : ids) {
            out.add(id);
        }
        return out;
    }

    private static List<Integer> ids(List<JiwuItemEntity> items) {
        List<Integer> out = new ArrayList<>();
        for (JiwuItemEntity e : items) {
            out.add(e.getId());
        }
        return out;
    }
}
