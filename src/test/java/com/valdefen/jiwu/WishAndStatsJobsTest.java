/*
 * Drives the app end to end under Robolectric through three user journeys. The first covers the
 * wish tab: its settings, then adding, editing, buying, giving up and deleting wishes. The second
 * covers the manifest tab's day-grouped list, its category filter and its calendar. The third
 * covers the statistics page before and after a membership right is granted. Each test signs in a
 * fresh account, waits for its server data to reach the local database, then acts only through
 * views, dialogs and started activities. Results that load late are always awaited with
 * AppHost.waitUntil. The tall screen qualifier lets lists lay out every row the tests count, since
 * getChildCount sees only laid-out children.
 */
package com.valdefen.jiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.valdefen.jiwu.activity.item.AddItemActivity;
import com.valdefen.jiwu.activity.wish.WishSettingActivity;
import com.valdefen.jiwu.bean.WeshSettingBean;
import com.valdefen.jiwu.dialog.WishLongClickDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.fragment.ManifestFragment;
import com.valdefen.jiwu.fragment.MineFragment;
import com.valdefen.jiwu.fragment.WishFragment;
import com.valdefen.jiwu.fragment.manifest.ItemManifestFragment;
import com.valdefen.jiwu.fragment.manifest.ItemStatisticsFragment;
import com.valdefen.jiwu.fragment.manifest.view.CalendarViewFragment;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuWishEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;

import jiwuserver.JiwuServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Jobs 14-16: wishes, the manifest tab's list and calendar views, statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class WishAndStatsJobsTest {

    /**
     * tap idles 600 ms before each click to pass the app's click guard, so the guard's state must
     * not carry over from an earlier test.
     */
    @Before
    public void clickGuardStartsAfresh() {
        AppHost.resetClickGuard();
    }

    @Test
    public void wishTabSettingsAddEditBuyGiveUpAndDelete() {
        Activity main = signIn();
        // The member id saved at sign-in keys both the wish settings row and the user row read
        // later, so it is read once here and reused.
        int member = PreferenceUtils.getPrefInt(main, "member_id", 0);
        AppDatabase db = AppDatabase.getInstance(main);
        // Opening the wish tab on a fresh account is what triggers the settings screen below,
        // because no WishSetting config row exists yet.
        tap(main.findViewById(R.id.llTableC));

        // first visit without wish settings: the settings screen opens by itself
        Activity setting = started(main);
        assertTrue(setting instanceof WishSettingActivity);
        ((SeekBar) setting.findViewById(R.id.seek_bar)).setProgress(7);
        assertEquals("7天", text(setting, R.id.tv_count_day));
        type(setting, R.id.edit_one, "1000");
        type(setting, R.id.edit_two, "8000");
        tap(setting.findViewById(R.id.tv_commit));
        AppHost.waitUntil(setting::isFinishing);
        assertEquals("保存成功", AppHost.toast());
        // The settings are stored as JSON in the app config row keyed by member and "WishSetting".
        // Parsing it back checks that both the slider and the first field reached the database: 7
        // calm days and a threshold of 1000.0.
        WeshSettingBean saved = JSON.parseObject(AppHost.db(() -> db.appConfigDao()
                .getconfigById(member, "WishSetting")).getValue(), WeshSettingBean.class);
        assertEquals(7, saved.getWishCalmDays());
        assertEquals(1000.0, saved.getWishSensitiveThreshold(), 0);

        // an empty form is refused; calm days grow by whole multiples of the threshold
        View tab = view(main, WishFragment.class);
        Activity add = openAdd(main, tab);
        // Committing an empty form must fail on the picture first, and the activity must stay open
        // so the user can fix it.
        tap(add.findViewById(R.id.tv_commit));
        assertEquals("心愿图片不能为空", AppHost.toast());
        assertFalse(add.isFinishing());
        // With a 1000 threshold and 7 calm days, the test expects 2500 to default to 14 days and
        // 300 to 7. saveWish asserts the days field before saving, so a change in that rule fails
        // there.
        saveWish(add, "相机", "2500", R.id.ll_tab_2, "14");
        back(main);
        saveWish(openAdd(main, tab), "耳机", "300", R.id.ll_tab_1, "7");
        back(main);
        RecyclerView list = tab.findViewById(R.id.rv_wish);
        // Both adds must appear as rows. The header then counts 2/2 and totals 2500 + 300 = ￥2800.
        AppHost.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("2/2", text(tab, R.id.tv_top_count));
        assertEquals("￥2800", text(tab, R.id.tv_total_price));
        assertTrue(AppHost.texts(row(list, "相机")).containsAll(List.of("￥2500", "还需冷静14天", "体验优化")));

        // a tap on a row edits it; a calm period of 0 days is over at once
        tap(row(list, "耳机"));
        Activity edit = started(main);
        assertEquals("编辑心愿", text(edit, R.id.tv_bar_title));
        assertEquals("7", text(edit, R.id.edit_days));
        type(edit, R.id.edit_name, "降噪耳机");
        // A lone "." is not a valid price; the save must be refused with the amount prompt and
        // nothing written.
        type(edit, R.id.edit_price, ".");
        tap(edit.findViewById(R.id.tv_commit));
        assertEquals("请输入心愿金额", AppHost.toast());
        type(edit, R.id.edit_price, "300");
        // Zero calm days means the wish is past its calm period as soon as it is saved, which the
        // buy step below relies on.
        type(edit, R.id.edit_days, "0");
        tap(edit.findViewById(R.id.tv_commit));
        AppHost.waitUntil(edit::isFinishing);
        assertEquals("修改成功", AppHost.toast());
        back(main);
        AppHost.waitUntil(() -> AppHost.byText(list, "降噪耳机") != null);
        assertTrue(AppHost.texts(row(list, "降噪耳机")).contains("冷静期已过"));
        // Still two wishes: editing updated the existing row rather than inserting a new one.
        assertEquals(2, wishes(main).size());

        // buying within the calm period needs the fingerprint held until the ring is full
        tap(row(list, "相机").findViewById(R.id.ll_purchase));
        Dialog hold = AppHost.dialog();
        assertTrue(hold instanceof WishLongClickDialog);
        assertEquals("冷静期未结束 0/14天", text(hold.getWindow().getDecorView(), R.id.tv_title));
        View commit = hold.findViewById(R.id.tv_commit);
        // A 500 ms hold is too short, so the confirm button stays hidden; a further 1600 ms hold
        // brings it up.
        holdFingerprint(hold, 500);
        assertEquals(View.GONE, commit.getVisibility());
        holdFingerprint(hold, 1600);
        assertEquals(View.VISIBLE, commit.getVisibility());
        tap(commit);
        // Confirming starts AddItemActivity with type 2 and the wish passed as a serializable
        // extra, so the item form can fill itself from the wish.
        Intent buy = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(AddItemActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(2, buy.getIntExtra("type", 0));
        assertEquals("相机", ((JiwuWishEntity) buy.getSerializableExtra("wishBean")).getWishName());

        // past the calm period it opens the item form at once; saving the item achieves the wish
        tap(row(list, "降噪耳机").findViewById(R.id.ll_purchase));
        // For a wish past its calm period no hold dialog appears; the item form opens directly,
        // prefilled with the wish's name and price.
        assertFalse(AppHost.dialog() instanceof WishLongClickDialog);
        Activity item = started(main);
        assertEquals("降噪耳机", text(item, R.id.edit_item_name));
        assertEquals("300", text(item, R.id.edit_price));
        // A null name keeps the prefilled name and price. Saving the item marks this wish
        // achieved, checked below as isAchieved 1.
        saveItem(item, null, null, "数码产品");
        back(main);

        // give up the other one; both then show under 已实现, and one is deleted there
        tap(row(list, "相机").findViewById(R.id.ll_giveup));
        AppHost.waitUntil(() -> "放弃成功".equals(AppHost.toast()) && AppHost.byText(list, "相机") == null);
        tap(tab.findViewById(R.id.tv_tab_2));
        // The second tab lists both finished wishes: one given up, one obtained. The total stays
        // ￥2800 because it still counts both.
        AppHost.waitUntil(() -> AppHost.byText(list, "已放弃") != null && AppHost.byText(list, "已获得") != null);
        assertTrue(AppHost.texts(row(list, "降噪耳机")).contains("已获得"));
        assertEquals("￥2800", text(tab, R.id.tv_total_price));
        // Deleting asks for confirmation in a dialog, so the confirm button must be chosen before
        // the toast appears.
        tap(row(list, "相机").findViewById(R.id.ll_del));
        choose("确定");
        AppHost.waitUntil(() -> "删除成功".equals(AppHost.toast()));
        AppHost.waitUntil(() -> AppHost.byText(list, "相机") == null);
        List<JiwuWishEntity> left = wishes(main);
        // The ledger query also returns deleted wishes. Exactly one row has deleteTime 0, the
        // achieved one, and the given-up one remains as a row with isAchieved 2 and a delete time
        // set.
        assertEquals(1, left.stream().filter(w -> w.getDeleteTime() == 0).count());
        JiwuWishEntity bought = left.stream().filter(w -> w.getDeleteTime() == 0).findFirst().get();
        assertEquals(1, bought.getIsAchieved());
        assertTrue(left.stream().anyMatch(w -> w.getIsAchieved() == 2 && w.getDeleteTime() > 0));

        // the settings screen shows what was saved and updates the same row
        tap(tab.findViewById(R.id.tv_wish_setting));
        Activity again = started(main);
        // The saved threshold comes back as a double's text, "1000.0". It loads after the screen
        // opens, hence the wait.
        AppHost.waitUntil(() -> "1000.0".equals(text(again, R.id.edit_one)));
        assertEquals("7天", text(again, R.id.tv_count_day));
        // "." must be refused with the invalid-number toast and keep the screen open.
        type(again, R.id.edit_one, ".");
        tap(again.findViewById(R.id.tv_commit));
        assertEquals("请输入有效的数字", AppHost.toast());
        assertFalse(again.isFinishing());
        type(again, R.id.edit_one, "500");
        tap(again.findViewById(R.id.tv_commit));
        AppHost.waitUntil(again::isFinishing);
        assertEquals("修改成功", AppHost.toast());
        // Saving 500 must overwrite the same config row that the first save created; getconfigById
        // now yields 500.0.
        assertEquals(500.0, JSON.parseObject(AppHost.db(() -> db.appConfigDao().getconfigById(member, "WishSetting"))
                .getValue(), WeshSettingBean.class).getWishSensitiveThreshold(), 0);
    }

    @Test
    public void manifestListGroupsByDayAndTheCalendarShowsADayUnderTheFilter() {
        Activity main = signIn();
        // one item added as a user adds it (created today) and two created on days of last month:
        // AddItemActivity stamps the present, so those two are written through the DAO as it
        // writes items (insert, item id = row id, change log, update)
        tap(main.findViewById(R.id.ivTableMiddle));
        // The returned purchase date is the text the form showed. It is asserted later as the "购："
        // line in today's row.
        String bought = saveItem(started(main), "台灯", "120", "数码产品");
        Calendar day = Calendar.getInstance();
        // Calendar months are zero-based, so the label built below adds 1. The 10th and 20th of
        // last month exist in every month, so setting the day after moving back never overflows.
        day.add(Calendar.MONTH, -1);
        day.set(Calendar.DAY_OF_MONTH, 10);
        day.set(Calendar.HOUR_OF_DAY, 12);
        backdated(main, "书架", "家居家具", day);
        day.set(Calendar.DAY_OF_MONTH, 20);
        backdated(main, "跑鞋", "运动户外", day);
        back(main);

        tap(main.findViewById(R.id.llTableB));
        View manifest = view(main, ItemManifestFragment.class);
        RecyclerView days = manifest.findViewById(R.id.rv_list);
        // Three day groups are expected. The wait also checks for 书架 because the backdated rows
        // can appear after the list first fills.
        AppHost.waitUntil(() -> days.getChildCount() == 3 && AppHost.byText(days, "书架") != null);
        String month = (day.get(Calendar.MONTH) + 1) + "月";
        // Groups are ordered newest first: today, then the 20th, then the 10th. Each group's first
        // text starts with the unpadded month and day.
        assertTrue(AppHost.texts(days.getChildAt(0)).containsAll(List.of("记1笔", "台灯", "购：" + bought)));
        assertTrue(AppHost.texts(days.getChildAt(1)).get(0).startsWith(month + "20日"));
        assertTrue(AppHost.texts(days.getChildAt(1)).contains("跑鞋"));
        assertTrue(AppHost.texts(days.getChildAt(2)).get(0).startsWith(month + "10日"));

        // the filter narrows the list to one category
        tap(manifest.findViewById(R.id.ll_filter));
        choose("家居家具");
        choose("确定");
        AppHost.waitUntil(() -> days.getChildCount() == 1);
        assertTrue(AppHost.texts(days).containsAll(List.of("书架", "记1笔")));
        assertNull(AppHost.byText(days, "跑鞋"));

        // the calendar, last month, under the same filter: a day's items show on a tap
        tap(manifest.findViewById(R.id.tv_calendar));
        View calendar = view(main, CalendarViewFragment.class);
        // rl_left steps the calendar back one month. The header uses zero-padded yyyy年MM月, unlike
        // the list's day labels.
        tap(calendar.findViewById(R.id.rl_left));
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(day.getTime()), text(calendar, R.id.tv_time));
        GridView grid = calendar.findViewById(R.id.wgvCalendar);
        // the month's days load late: the 10th gets its mark, the 20th's item is filtered out
        AppHost.waitUntil(() -> cell(grid, "10") != null
                && cell(grid, "10").findViewById(R.id.heart_state).getVisibility() == View.VISIBLE);
        // The 20th holds only 跑鞋, which the category filter excludes, so it gets no mark, while
        // the 10th's 书架 does.
        assertEquals(View.GONE, cell(grid, "20").findViewById(R.id.heart_state).getVisibility());
        tap(cell(grid, "10"));
        RecyclerView dayItems = calendar.findViewById(R.id.rv_content);
        AppHost.waitUntil(() -> "记1笔".equals(text(calendar, R.id.tv_count)));
        assertTrue(text(calendar, R.id.tv_date_left).startsWith(month + "10日"));
        assertTrue(AppHost.texts(dayItems).contains("书架"));
        tap(cell(grid, "20"));
        // Tapping a day with no filtered items must reset the count to zero rather than keep the
        // previous day's list.
        AppHost.waitUntil(() -> "记0笔".equals(text(calendar, R.id.tv_count)));
        // a non-member sees the calendar blurred, with the offer to join
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.ll_vip).getVisibility());
    }

    @Test
    public void statisticsCountLocalItemsButStayBlurredUntilTheDataStatisticsRightIsGranted() {
        Activity main = signIn();
        tap(main.findViewById(R.id.ivTableMiddle));
        // One item worth 120 is the only data behind the totals, the category and status counts
        // asserted below.
        saveItem(started(main), "台灯", "120", "数码产品");
        back(main);
        // a new account gets the free rights only, which leave out data_statistics
        assertFalse(rights(main).contains("data_statistics"));
        assertTrue(rights(main).contains("item_limit"));

        tap(main.findViewById(R.id.llTableB));
        View manifest = view(main, ManifestFragment.class);
        tap(manifest.findViewById(R.id.ll_tab_2));
        View stats = view(main, ItemStatisticsFragment.class);
        // Statistics are computed locally even without the right: 1/1 items and ￥120 must show
        // before any blur is judged.
        AppHost.waitUntil(() -> "1/1".equals(text(stats, R.id.tv_statistics_3)));
        assertEquals("￥120", text(stats, R.id.tv_statistics_1));
        RecyclerView categories = stats.findViewById(R.id.rv_5);
        AppHost.waitUntil(() -> AppHost.byText(categories, "数码产品") != null);
        assertTrue(AppHost.texts(row(categories, "数码产品")).contains("1"));
        assertTrue(AppHost.texts(row(stats.findViewById(R.id.rv_8), "使用中")).contains("1"));

        // without the right: the offer shows over a blurred copy, nothing scrolls or swipes
        View offer = stats.findViewById(R.id.ll_vip);
        assertEquals(View.VISIBLE, offer.getVisibility());
        // The blurred copy is drawn into the overlay after layout, so its drawable is awaited
        // rather than checked at once.
        AppHost.waitUntil(() -> ((ImageView) stats.findViewById(R.id.blur_overlay)).getDrawable() != null);
        assertFalse(stats.findViewById(R.id.scroll_view).isNestedScrollingEnabled());
        View pager = manifest.findViewById(R.id.sv_pager);
        // Without the right the pager must refuse touches, so onTouchEvent on a down event returns
        // false and the tabs cannot be swiped.
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        tap(stats.findViewById(R.id.tv_vip));
        AppHost.waitUntil(() -> AppHost.dialog() instanceof PlayVipDialog);
        Dialog vip = AppHost.dialog();
        assertEquals("资产、分类、状态统计一目了然", text(vip.getWindow().getDecorView(), R.id.tv_content));
        assertTrue(AppHost.texts(vip.getWindow().getDecorView()).contains("年度会员"));
        // Closing the offer dialog must leave the page still locked, with the offer showing.
        tap(vip.findViewById(R.id.iv_finish));
        assertFalse(vip.isShowing());
        assertEquals(View.VISIBLE, offer.getVisibility());

        // a membership redeemed in the member center grants the right: the page opens up
        String code = "STATS" + PreferenceUtils.getPrefInt(main, "member_id", 0);
        JiwuServer.addRedeemCodeForTest(code, 1, 30);
        tap(main.findViewById(R.id.llTableD));
        tap(view(main, MineFragment.class).findViewById(R.id.tv_play_vip));
        Activity center = started(main);
        // The code dialog's field is set directly and submitted with its confirm button. The right
        // then reaches the local user row, and the statistics page unlocks without being reopened.
        tap(center.findViewById(R.id.tv_code));
        ((TextView) AppHost.dialog().findViewById(R.id.edit_code)).setText(code);
        choose("确定");
        AppHost.waitUntil(() -> rights(main).contains("data_statistics"));
        AppHost.waitUntil(() -> offer.getVisibility() == View.GONE);
        assertEquals(View.GONE, stats.findViewById(R.id.blur_overlay).getVisibility());
        assertTrue(stats.findViewById(R.id.scroll_view).isNestedScrollingEnabled());
    }

    private static String rights(Activity main) {
        int member = PreferenceUtils.getPrefInt(main, "member_id", 0);
        // Reads the rights string from the local user row via AppHost.db; it is null-unsafe if
        // that row is absent, which signIn rules out first.
        return AppHost.db(() -> AppDatabase.getInstance(main).userDao().getUserById(member)).getRights();
    }

    /** Signs in a new account and waits until the server's data for it is in the local database. */
    private static Activity signIn() {
        Activity main = AppHost.signIn(AppHost.newMobile());
        AppDatabase db = AppDatabase.getInstance(main);
        int member = PreferenceUtils.getPrefInt(main, "member_id", 0);
        // Sign-in is done only when the user row, the current ledger and that ledger's categories,
        // statuses, locations and tags are all local. The item forms' pickers need every one of
        // those lists.
        AppHost.waitUntil(() -> AppHost.db(() -> {
            if (db.userDao().getUserById(member) == null || db.jiwuLedgerDao().getCurrentLedgerWithPermission(member) == null) {
                return false;
            }
            // The ledger is looked up again inside the same call, after the null check above has
            // passed.
            int ledger = db.jiwuLedgerDao().getCurrentLedgerWithPermission(member).getLedger().getLedgerId();
            return !db.jiwuCategoryDao().getJiwuCategory(ledger, 1).isEmpty()
                    && !db.jiwuStatusDao().getJiwuStatus(ledger, 1, "").isEmpty()
                    && !db.jiwuLocationDao().getJiwuOneLocation(ledger, 1).isEmpty()
                    && !db.jiwuTagDao().getJiwuTag(ledger, 1, "").isEmpty();
        }));
        return main;
    }

    /**
     * Needs at least one item in the ledger already, since it copies the first one. The tests call
     * it only after saving an item through the form.
     */
    private static void backdated(Activity main, String name, String category, Calendar created) {
        AppDatabase db = AppDatabase.getInstance(main);
        int ledger = AppHost.db(() -> db.jiwuLedgerDao().getCurrentLedgerWithPermission(
                PreferenceUtils.getPrefInt(main, "member_id", 0)).getLedger().getLedgerId());
        AppHost.db(() -> {
            JiwuItemEntity item = db.jiwuItemDao().getJiwuItemEntitiesByLedgerId(ledger).get(0);
            // Id 0 makes the insert create a new row instead of replacing the copied item. The
            // returned row id then becomes both id and itemId.
            item.setId(0);
            item.setItemName(name);
            item.setCategoryId(db.jiwuCategoryDao().getJiwuCategory(ledger, 1).stream()
                    .filter(c -> c.getCategoryName().equals(category)).findFirst().get().getCategoryId());
            // Create and purchase times are stored as whole seconds in an int, so the milliseconds
            // are divided by 1000.
            item.setCreateTime((int) (created.getTimeInMillis() / 1000));
            item.setPurchaseDate(item.getCreateTime());
            int id = (int) db.jiwuItemDao().insertJiwuItem(item);
            item.setId(id);
            item.setItemId(id);
            // Logging the change and then updating follows the order the item DAO is written in;
            // the update stores the itemId set after the insert.
            AppDatabase.insertOrUpdateDbLog(main, "item", id);
            return db.jiwuItemDao().updateJiwuItem(item);
        });
    }

    /** The calendar cell showing the day number. */
    private static View cell(GridView grid, String day) {
        // Returns null when no cell shows the day, so callers can poll it inside waitUntil while
        // the month's cells are still loading.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AppHost.byText(grid.getChildAt(i), day) != null) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    private static Activity openAdd(Activity main, View tab) {
        tap(tab.findViewById(R.id.iv_add));
        Activity add = started(main);
        // The add screen's title confirms this is a new wish rather than the edit form, which
        // shares the same activity fields.
        assertEquals("新增心愿", text(add, R.id.tv_bar_title));
        return add;
    }

    private static void saveWish(Activity add, String name, String price, int purpose, String days) {
        pickPicture(add);
        type(add, R.id.edit_name, name);
        type(add, R.id.edit_price, price);
        // Checks the derived calm days before saving, so a wrong default fails here rather than
        // later in the list.
        assertEquals(days, text(add, R.id.edit_days));
        tap(add.findViewById(purpose));
        type(add, R.id.edit_content, "想要");
        tap(add.findViewById(R.id.tv_commit));
        AppHost.waitUntil(add::isFinishing);
        assertEquals("添加成功", AppHost.toast());
    }

    private static List<JiwuWishEntity> wishes(Activity main) {
        AppDatabase db = AppDatabase.getInstance(main);
        int member = PreferenceUtils.getPrefInt(main, "member_id", 0);
        // Returns every wish row of the current ledger, deleted ones included, which the delete
        // checks depend on.
        return AppHost.db(() -> db.jiwuWishDao().getJiwuWishEntitiesByLedgerId(
                db.jiwuLedgerDao().getCurrentLedgerWithPermission(member).getLedger().getLedgerId()));
    }

    /**
     * Touches the fingerprint, keeps it held for the time given, then lifts it. The choreographer
     * is paused meanwhile so that the ring fills with the clock rather than at once.
     */
    private static void holdFingerprint(Dialog hold, long millis) {
        View zw = hold.findViewById(R.id.iv_zw);
        // While the choreographer is paused, frame callbacks run only as the looper clock
        // advances, so the fill animation tracks the simulated hold time.
        ShadowChoreographer.setPaused(true);
        long t = SystemClock.uptimeMillis();
        zw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The looper advances in 100 ms steps, so 500 runs 5 steps and 1600 runs 16. A value that
        // is not a multiple of 100 rounds up to the next step.
        for (long held = 0; held < millis; held += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        t = SystemClock.uptimeMillis();
        zw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        // Unpausing and idling lets the dialog react to the lift before the caller checks the
        // commit button.
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fills what AddItemActivity asks for through its own pickers and saves: a picture (unless
     * the form has one), name and price (when given), today's purchase date, paid in full, the
     * category given, the first status, location and tag. Returns the purchase date it shows.
     */
    private static String saveItem(Activity add, String name, String price, String category) {
        // A form opened from a wish already shows its picture, so picking another would be skipped
        // rather than added.
        if (add.findViewById(R.id.iv_photo).getVisibility() != View.VISIBLE) {
            pickPicture(add);
        }
        if (name != null) {
            type(add, R.id.edit_item_name, name);
            type(add, R.id.edit_price, price);
        }
        // Confirming the date picker unchanged keeps its preset date, which is read back below as
        // the returned value.
        tap(add.findViewById(R.id.rl_purchasing_date));
        choose("确定");
        String date = text(add, R.id.tv_purchasing_date);
        tap(add.findViewById(R.id.rl_method));
        choose("全款");
        tap(add.findViewById(R.id.rl_class));
        choose(category);
        tap(add.findViewById(R.id.rl_status));
        choose("使用中");
        // The location picker needs a choice and then its own confirm, unlike the other single-tap
        // pickers.
        tap(add.findViewById(R.id.rl_address));
        choose("客厅");
        choose("确定");
        tap(add.findViewById(R.id.rl_label));
        choose("常用");
        tap(add.findViewById(R.id.tv_commit));
        AppHost.waitUntil(add::isFinishing);
        assertEquals("物品添加成功", AppHost.toast());
        return date;
    }

    private static void pickPicture(Activity a) {
        tap(a.findViewById(R.id.rl_add_photo));
        // Takes the first picture in the picker dialog's right-hand list. That list must already
        // have a laid-out child.
        tap(((RecyclerView) AppHost.dialog().findViewById(R.id.rv_right)).getChildAt(0));
    }

    /** Taps the text in the dialog on screen, once the dialog shows it (lists load late). */
    private static void choose(String text) {
        // Waits until the dialog both exists and shows the text, since picker lists fill after the
        // dialog opens.
        AppHost.waitUntil(() -> AppHost.dialog() != null && AppHost.byText(AppHost.dialog().getWindow().getDecorView(), text) != null);
        AppHost.click(AppHost.dialog().getWindow().getDecorView(), text);
    }

    /** What coming back to MainActivity from a screen it started does to it: pause, then resume. */
    private static void back(Activity main) {
        // The activity's own pause and resume steps are called directly, resume with false and
        // "back", so MainActivity reloads its fragments. Idling afterwards runs the work that
        // resume posted.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        ShadowLooper.idleMainLooper();
    }

    /** The activity the given one starts next, once it has started one. */
    private static Activity started(Activity from) {
        // Waits until an intent is queued, then AppHost.next turns it into the started activity.
        AppHost.waitUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return AppHost.next(from);
    }

    /** The list row that shows the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.byText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        // Unlike cell, a missing row fails the test at once and lists every text the list shows.
        throw new AssertionError("no row shows " + text + " in " + AppHost.texts(list));
    }

    /** The view of the fragment of the given type, at any depth under MainActivity. */
    private static View view(Activity main, Class<? extends Fragment> type) {
        Fragment f = find(((MainActivity) main).getSupportFragmentManager(), type);
        if (f == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return f.getView();
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            // Searches depth first, descending into each fragment's child manager, and returns the
            // first match in getFragments order.
            Fragment found = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // The id must name a TextView in that tree, or the cast or lookup throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Clicks as a user does, past the app's double-click guard. */
    private static void tap(View v) {
        // The 600 ms idle moves the clock past the app's double-click guard. performClick must
        // return true, meaning the view has a click listener.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper();
    }
}
