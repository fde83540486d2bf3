/*
 * Drives the signed-in app through Robolectric to check the home tab, adding, viewing, editing and
 * deleting items, their expense records and logs, search and the timeline. Before each test,
 * signIn signs in a new member through AppHost, waits until that member's current ledger and its
 * tags exist in the local database, and keeps the ids that later lookups need. Tests write rows
 * straight through the DAOs off the main thread, tap views as a person would, build each started
 * activity from the application's queue of started intents, and assert on screen texts, toasts,
 * dialogs and the stored entities. drainStarted empties that queue during setup, so started() sees
 * only what the test's own steps launched.
 */
package com.valdefen.jiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.valdefen.jiwu.activity.SearchActivity;
import com.valdefen.jiwu.activity.TimeLineActivity;
import com.valdefen.jiwu.activity.item.AddExpenseRecordActivity;
import com.valdefen.jiwu.activity.item.AddItemActivity;
import com.valdefen.jiwu.activity.item.AddItemLogActivity;
import com.valdefen.jiwu.activity.item.EditItemActivity;
import com.valdefen.jiwu.activity.item.ItemDetailsActivity;
import com.valdefen.jiwu.activity.message.MessageActivity;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.fragment.HomeFragment;
import com.valdefen.jiwu.fragment.item.ExpenseRecordFragment;
import com.valdefen.jiwu.fragment.item.ItemLogFragment;
import com.valdefen.jiwu.pop.HomePopWindowUtils;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.HuJiwuLedgerMemberEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuCostLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLedgerEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/** Jobs 4-8, 17, 18: home tab, add / view / edit / delete an item, its records, search, timeline. */
@RunWith(RobolectricTestRunner.class)
public class ItemJobsTest {
    /**
     * The MainActivity that sign-in opened. It serves as the Context for preferences and Intents,
     * and several tests tap its bottom-bar middle button.
     */
    private Activity signedIn;
    /**
     * Fetched after sign-in. AppHost's fresh-install step clears AppDatabase's INSTANCE, so this
     * instance belongs to this test's data folder.
     */
    private AppDatabase db;
    /**
     * Read from the "member_id" preference. It is 0 if sign-in did not store one.
     */
    private int memberId;
    /**
     * Captured once during setup. seedItem and the name-to-id lookups use it even after a test
     * switches spaces; ledger() reads the current ledger afresh.
     */
    private int ledgerId;
    /**
     * Added to each seeded item's createTime, so items seeded within the same second still get
     * rising times: two seeds at second t get t+0 and t+1, which makes the newest-first order
     * deterministic.
     */
    private int seeded;

    @Before
    public void signIn() throws ReflectiveOperationException {
        // Clears the click guard before sign-in taps anything. The @After run of the same method
        // clears it again once the test ends.
        resetTapGuard();
        // newMobile gives a number no earlier sign-in of this run used, so each test signs in as
        // its own member.
        signedIn = AppHost.signIn(AppHost.newMobile());
        memberId = PreferenceUtils.getPrefInt(signedIn, "member_id", 0);
        db = AppDatabase.getInstance(signedIn);
        // Waits until the current ledger is stored and its tag list is non-empty, because the id
        // lookups below need those rows. The && short-circuits, so ledger() is called only once
        // the first query returns non-null; otherwise it would throw on a missing ledger.
        AppHost.waitUntil(() -> AppHost.db(() -> db.jiwuLedgerDao().getCurrentLedgerWithPermission(memberId)) != null
                && !AppHost.db(() -> db.jiwuTagDao().getJiwuTag(ledger(), 1, "")).isEmpty());
        ledgerId = ledger();
        // Sign-in and MainActivity may already have queued started activities. Dropping them keeps
        // started() from returning one of those instead of what a step opens.
        drainStarted();
    }

    @Test
    public void addItemFromTheMiddleButtonSavesEveryFieldAndRefusesAnEmptyName() {
        // The middle button of the main screen's bottom bar opens the add screen.
        AppHost.tap(signedIn.findViewById(R.id.ivTableMiddle));
        Activity add = started(AddItemActivity.class);
        // The icon picked from this dialog is expected to be stored as "icon_select_logo_1_2"
        // (checked below).
        AppHost.tap(add.findViewById(R.id.rl_add_photo));
        choose("游戏");
        // Committing with no name must only show the toast; the screen does not finish.
        AppHost.tap(add.findViewById(R.id.tv_commit));
        assertEquals("物品名称不能为空", AppHost.toast());

        type(add, R.id.edit_item_name, "相机");
        type(add, R.id.edit_price, "1500");
        // Tapping the total-price switch moves the form to unit-price mode. The stored priceType
        // 0, price "1500" and total "3000" confirm this: 1500 × 2 = 3000.
        AppHost.tap(add.findViewById(R.id.tv_total_price));
        // iv_jia raises the count by one, from 1 to 2.
        AppHost.tap(add.findViewById(R.id.iv_jia));
        assertEquals("2", text(add, R.id.edit_count));
        AppHost.tap(add.findViewById(R.id.rl_purchasing_date));
        // Confirms the date dialog's default. The shown date is read at the end and compared with
        // the stored timestamp.
        choose("确定");
        AppHost.tap(add.findViewById(R.id.rl_method));
        // The "分期" method is expected to be stored as purchaseType 2; seeded items use 1.
        choose("分期");
        AppHost.tap(add.findViewById(R.id.rl_class));
        choose("数码产品");
        AppHost.tap(add.findViewById(R.id.rl_status));
        choose("闲置");
        AppHost.tap(add.findViewById(R.id.rl_address));
        // The location dialog needs two steps: pick the room, then confirm.
        choose("客厅");
        choose("确定");
        AppHost.tap(add.findViewById(R.id.rl_label));
        choose("贵重");
        type(add, R.id.edit_content, "生日礼物");
        // After this tap isCountAsset is expected to be 0.
        AppHost.tap(add.findViewById(R.id.iv_bjrzc));
        // Read just before committing, so the comparison uses the same text the screen shows,
        // formatted as timestampToDatethree formats it.
        String date = text(add, R.id.tv_purchasing_date);
        AppHost.tap(add.findViewById(R.id.tv_commit));
        // The add screen finishing marks the end of the save.
        AppHost.waitUntil(add::isFinishing);
        assertEquals("物品添加成功", AppHost.toast());

        // The ledger is new for this member, so get(0) is the item just added.
        JiwuItemEntity item = AppHost.db(() -> db.jiwuItemDao().getJiwuItemEntitiesByLedgerId(ledgerId)).get(0);
        assertEquals("相机", item.getItemName());
        assertEquals("3000", item.getItemTotalJPrice());
        assertEquals("1500", item.getItemPrice());
        assertEquals(2, item.getItemNum());
        assertEquals(0, item.getPriceType());
        assertEquals(2, item.getPurchaseType());
        assertEquals("icon_select_logo_1_2", item.getItemIcon());
        assertEquals(categoryId("数码产品"), item.getCategoryId());
        assertEquals(statusId("闲置"), item.getStatusId());
        assertEquals(locationId("客厅"), item.getLocationId());
        assertEquals(tagId("贵重"), item.getTagId());
        assertEquals("生日礼物", item.getRemark());
        assertEquals(0, item.getIsCountAsset());
        assertEquals(memberId, item.getMemberId());
        // itemId must equal the row id, the same copy that seedItem makes.
        assertEquals(item.getId(), item.getItemId());
        assertEquals(date, TimeUtils.timestampToDatethree(item.getPurchaseDate()));
        // The change must also appear in the database log under the "item" key and the row id.
        AppHost.waitUntil(() -> logged("item", item.getId()));
    }

    @Test
    public void itemLimitOfNonMembersShowsPlayVipDialogAtTheLimit() {
        // free rights: item_limit type 1 rule "50", against the space's undeleted items
        for (int i = 0; i < 49; i++) {
            // 49 undeleted items stay below the free limit of 50, so the add screen still opens.
            seedItem("物品" + i, "10", "数码产品", "使用中", "常用", "客厅");
        }
        AppHost.tap(signedIn.findViewById(R.id.ivTableMiddle));
        assertNotNull(started(AddItemActivity.class));

        // The 50th undeleted item reaches the limit.
        int last = seedItem("物品49", "10", "数码产品", "使用中", "常用", "客厅");
        AppHost.tap(signedIn.findViewById(R.id.ivTableMiddle));
        AppHost.waitUntil(() -> AppHost.dialog() instanceof PlayVipDialog);
        // At the limit no activity is started from the main screen; only the membership dialog
        // shows.
        assertNull(Shadows.shadowOf(signedIn).getNextStartedActivity());

        // a deleted item frees its place
        AppHost.dialog().dismiss();
        // A soft-deleted item no longer counts, which brings the count back to 49.
        softDelete(last);
        AppHost.tap(signedIn.findViewById(R.id.ivTableMiddle));
        assertNotNull(started(AddItemActivity.class));
    }

    @Test
    public void homeListsTheSpacesItemsWithStatusesAndCountsSortsFiltersAndOpensMessages() {
        // Seeded first, so it gets the lower createTime of the two.
        seedItem("相机", "3000", "数码产品", "使用中", "贵重", "客厅");
        seedItem("台灯", "200", "家用电器", "闲置", "常用", "卧室");
        ActivityController<MainActivity> main = openMain();
        View home = home(main.get()).getView();
        assertEquals("我的家", text(home, R.id.tv_ledger));
        // tv_zc_count reads as two figures. The category filter below lowers only the first, from
        // 2/2 to 1/2.
        assertEquals("2/2", text(home, R.id.tv_zc_count));
        // The lamp has createTime one higher than the camera, so newest-first order puts it first.
        assertEquals(Arrays.asList("台灯", "相机"), names(home)); // default: created, newest first
        assertEquals("闲置", text(row(home, 0), R.id.tv_label));
        assertEquals("使用中", text(row(home, 1), R.id.tv_label));
        // In the status strip each count's text comes right before its status name, so
        // indexOf(name) - 1 holds the count. For example, [..., "1", "使用中", "1", "闲置", "0", "已出售",
        // ...].
        List<String> top = AppHost.texts(home.findViewById(R.id.rv_top_status));
        assertEquals("1", top.get(top.indexOf("使用中") - 1));
        assertEquals("1", top.get(top.indexOf("闲置") - 1));
        assertEquals("0", top.get(top.indexOf("已出售") - 1));

        AppHost.tap(home.findViewById(R.id.iv_sort));
        // High-to-low value order puts the camera (3000) before the lamp (200).
        choose("物品价值:高—低");
        choose("确定");
        AppHost.waitUntil(() -> names(home).equals(Arrays.asList("相机", "台灯")));

        AppHost.tap(home.findViewById(R.id.iv_filter));
        // Filtering on the camera's category leaves only the camera.
        choose("数码产品");
        choose("确定");
        AppHost.waitUntil(() -> names(home).equals(Collections.singletonList("相机")));
        assertEquals("1/2", text(home, R.id.tv_zc_count));

        AppHost.tap(home.findViewById(R.id.iv_message));
        assertNotNull(started(MessageActivity.class));
    }

    @Test
    public void homeViewModeFollowsTheRightAndSpaceSwitchShowsTheOtherSpace() {
        seedItem("相机", "3000", "数码产品", "使用中", "贵重", "客厅");
        ActivityController<MainActivity> main = openMain();
        View home = home(main.get()).getView();
        RecyclerView list = home.findViewById(R.id.recycler_view);

        // free view_mode rule "2": the two-column grid is allowed and stored, the three-column one offers membership
        AppHost.tap(home.findViewById(R.id.iv_view));
        // The view-mode choices sit in a PopupWindow, not a Dialog, so AppHost.dialog() and
        // choose() cannot reach them.
        clickInPopup("双列网格");
        AppHost.waitUntil(() -> list.getLayoutManager() instanceof GridLayoutManager);
        // The two-column choice is stored as the member's "view" config with value "2".
        AppHost.waitUntil(() -> "2".equals(AppHost.db(() -> db.appConfigDao().getconfigById(memberId, "view")).getValue()));
        int config = AppHost.db(() -> db.appConfigDao().getconfigById(memberId, "view")).getId();
        // The config change is also written to the database log, under "app_config" and the config
        // row's id.
        AppHost.waitUntil(() -> logged("app_config", config));
        AppHost.tap(home.findViewById(R.id.iv_view));
        clickInPopup("三列网格");
        AppHost.waitUntil(() -> AppHost.dialog() instanceof PlayVipDialog);
        // Refusing the three-column mode keeps the two-column grid in place.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        AppHost.dialog().dismiss();

        // Creates a second space with its own template data. It starts with no items.
        int other = seedSpace("公司");
        AppHost.tap(home.findViewById(R.id.ll_space));
        choose("公司");
        choose("确定");
        // Waits for both the new space's name and its empty counts, since the two may update at
        // different moments.
        AppHost.waitUntil(() -> "公司".equals(text(home, R.id.tv_ledger)) && "0/0".equals(text(home, R.id.tv_zc_count)));
        // The switch changes the stored current ledger. The ledgerId field still holds the first
        // space.
        assertEquals(other, ledger());
        assertEquals("还没有物品，快去添加吧", text(home, R.id.tv_null));
        // The empty-state button opens the add screen as well.
        AppHost.tap(home.findViewById(R.id.ll_null_btn));
        assertNotNull(started(AddItemActivity.class));
    }

    @Test
    public void itemDetailsShowFieldsChartAndTabsAndDeleteHidesTheItem() {
        int id = seedItem("相机", "3000", "数码产品", "闲置", "贵重", "客厅");
        ActivityController<MainActivity> main = openMain();
        // The only item is row 0.
        AppHost.tap(row(home(main.get()).getView(), 0));
        Activity details = started(ItemDetailsActivity.class);
        // The location name is one of the last fields to fill, so it is used as the sign that the
        // details have loaded.
        AppHost.waitUntil(() -> "客厅".equals(text(details, R.id.tv_address_name)));
        assertEquals("相机", text(details, R.id.tv_item_name));
        assertEquals("￥3000", text(details, R.id.tv_order_price));
        assertEquals("数码产品", text(details, R.id.tv_class_name));
        assertEquals("贵重", text(details, R.id.tv_label_name));
        // The "贵重" tag is drawn on a ShapeDrawable whose paint colour is expected to be #FA5151.
        assertEquals(Color.parseColor("#FA5151"),
                ((ShapeDrawable) details.findViewById(R.id.tv_label_name).getBackground()).getPaint().getColor());
        assertEquals("闲置", text(details, R.id.tv_status_name));
        // The seeded purchaseType 1 is expected to show as "全款".
        assertEquals("全款", text(details, R.id.tv_acquisition_method));
        // The seed's purchase date is ten days back, so 3000 / 10 = ￥300 per day.
        assertEquals("￥300", text(details, R.id.tv_day_price));
        LineChart chart = details.findViewById(R.id.chart_10);
        // The price chart is expected to hold 7 points.
        assertEquals(7, chart.getData().getDataSet().getEntries().size());

        ViewPager pager = details.findViewById(R.id.view_pager);
        // There are two tabs: expense records at page 0 and the item log at page 1.
        assertEquals(2, pager.getAdapter().getCount());
        AppHost.tap(details.findViewById(R.id.tv_itemlog));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(details.findViewById(R.id.tv_itemlog).isSelected());
        AppHost.tap(details.findViewById(R.id.tv_expense));
        assertEquals(0, pager.getCurrentItem());

        AppHost.tap(details.findViewById(R.id.iv_del));
        choose("确定");
        AppHost.waitUntil(details::isFinishing);
        assertEquals("物品删除成功", AppHost.toast());
        // Deleting is a soft delete: the row stays and gets a deleteTime.
        assertTrue(AppHost.db(() -> db.jiwuItemDao().getJiwuItemById(id)).getDeleteTime() > 0);
        AppHost.waitUntil(() -> logged("item", id));
        // Pausing and resuming reloads the home tab, which should then show no items.
        main.pause().resume();
        AppHost.waitUntil(() -> "0/0".equals(text(home(main.get()).getView(), R.id.tv_zc_count)));
    }

    @Test
    public void editItemSavesTheChangesAndRefusesAnEmptyName() {
        int id = seedItem("相机", "3000", "数码产品", "使用中", "贵重", "客厅");
        // A main image makes the details screen show its photo row, so its later hiding can be
        // checked.
        AppHost.db(() -> {
            JiwuItemEntity seeded = db.jiwuItemDao().getJiwuItemById(id);
            seeded.setMainImage("uploads/a.jpg");
            db.jiwuItemDao().updateJiwuItem(seeded);
            return null;
        });
        ActivityController<ItemDetailsActivity> shown = Robolectric.buildActivity(ItemDetailsActivity.class,
                new Intent(signedIn, ItemDetailsActivity.class).putExtra("itemId", id)).setup();
        Activity details = shown.get();
        AppHost.waitUntil(() -> details.findViewById(R.id.ll_photo).getVisibility() == View.VISIBLE);
        AppHost.tap(details.findViewById(R.id.iv_edit));
        // The controller is kept so that leaving and returning can be replayed further down.
        ActivityController<EditItemActivity> editing = starting(EditItemActivity.class);
        Activity edit = editing.get();
        assertEquals("相机", text(edit, R.id.edit_item_name));
        // the only photo is taken off; the details hide their photo row on return
        RecyclerView photos = edit.findViewById(R.id.rv_photo);
        // With one photo set, the list is expected to show two children; the first carries the
        // delete button.
        AppHost.waitUntil(() -> photos.getChildCount() == 2);
        AppHost.tap(photos.getChildAt(0).findViewById(R.id.btn_delete));
        type(edit, R.id.edit_item_name, "");
        // The empty name is refused before anything is saved.
        AppHost.tap(edit.findViewById(R.id.tv_commit));
        assertEquals("物品名称不能为空", AppHost.toast());

        type(edit, R.id.edit_item_name, "单反相机");
        // The seed uses total-price mode (priceType 1), so the new price becomes the total price
        // "3500".
        type(edit, R.id.edit_price, "3500");
        AppHost.tap(edit.findViewById(R.id.rl_status));
        choose("已出售");
        AppHost.tap(edit.findViewById(R.id.rl_label));
        choose("收藏");
        // back from another screen, the picks stay
        editing.pause().resume();
        AppHost.settle(300);
        assertEquals("已出售", text(edit, R.id.tv_status));
        type(edit, R.id.edit_content, "换了镜头");
        AppHost.tap(edit.findViewById(R.id.tv_commit));
        AppHost.waitUntil(edit::isFinishing);
        assertEquals("物品编辑成功", AppHost.toast());
        JiwuItemEntity item = AppHost.db(() -> db.jiwuItemDao().getJiwuItemById(id));
        assertEquals("单反相机", item.getItemName());
        assertEquals("3500", item.getItemTotalJPrice());
        assertEquals(statusId("已出售"), item.getStatusId());
        assertEquals(tagId("收藏"), item.getTagId());
        assertEquals(categoryId("数码产品"), item.getCategoryId());
        assertEquals("换了镜头", item.getRemark());
        // Removing the only photo leaves an empty main image.
        assertEquals("", item.getMainImage());
        assertTrue(item.getUpdateTime() > 0);
        AppHost.waitUntil(() -> logged("item", id));
        // Resuming the details screen reloads it, and the photo row should now be gone.
        shown.pause().resume();
        AppHost.waitUntil(() -> details.findViewById(R.id.ll_photo).getVisibility() == View.GONE);
    }

    @Test
    public void editKeepsTheTotalPriceModeOfAnItem() {
        int id = seedItem("茶叶", "140", "数码产品", "使用中", "贵重", "客厅");
        AppHost.db(() -> {
            JiwuItemEntity e = db.jiwuItemDao().getJiwuItemById(id);
            // Switches the seed to unit-price mode with 35 × 4 = 140, matching the seeded total.
            e.setPriceType(0);
            e.setItemPrice("35");
            e.setItemNum(4);
            return db.jiwuItemDao().updateJiwuItem(e);
        });
        Activity details = details(id);
        AppHost.tap(details.findViewById(R.id.iv_edit));
        Activity edit = started(EditItemActivity.class);
        // Only the unit price changes. The total must follow as 42 × 4 = 168 while the mode and
        // count stay.
        type(edit, R.id.edit_price, "42");
        AppHost.tap(edit.findViewById(R.id.tv_commit));
        AppHost.waitUntil(edit::isFinishing);
        JiwuItemEntity item = AppHost.db(() -> db.jiwuItemDao().getJiwuItemById(id));
        assertEquals(0, item.getPriceType());
        assertEquals("42", item.getItemPrice());
        assertEquals("168", item.getItemTotalJPrice());
        assertEquals(4, item.getItemNum());
    }

    @Test
    public void expenseRecordAndItemLogAreAddedToTheItem() {
        int id = seedItem("相机", "3000", "数码产品", "使用中", "贵重", "客厅");
        Activity details = details(id);
        // Each tab is a fragment, and its own bottom button adds a record.
        AppHost.tap(fragment(details, ExpenseRecordFragment.class).getView().findViewById(R.id.ll_add_bottom));
        Activity cost = started(AddExpenseRecordActivity.class);
        AppHost.tap(cost.findViewById(R.id.rl_add_photo));
        choose("游戏");
        type(cost, R.id.edit_price, "120");
        AppHost.tap(cost.findViewById(R.id.tv_commit));
        // A price without a name is refused with this toast, and the screen stays open.
        assertEquals("请输入费用名称", AppHost.toast());
        type(cost, R.id.edit_name, "换电池");
        AppHost.tap(cost.findViewById(R.id.ll_tab_2));
        AppHost.tap(cost.findViewById(R.id.rl_time));
        choose("确定");
        type(cost, R.id.edit_content, "官方售后");
        AppHost.tap(cost.findViewById(R.id.tv_commit));
        AppHost.waitUntil(cost::isFinishing);
        assertEquals("费用记录添加成功", AppHost.toast());
        JiwuCostLogEntity record = AppHost.db(() -> db.jiwuCostLogDao().getJiwujiwuCostLogs(id)).get(0);
        assertEquals("换电池", record.getName());
        // compareTo ignores scale, so "120" matches however many decimals the stored value has.
        assertEquals(0, new BigDecimal("120").compareTo(record.getPrice()));
        // After tapping ll_tab_2 above, costType is expected to be 0.
        assertEquals(0, record.getCostType());
        assertEquals(ledgerId, record.getLedgerId());
        assertEquals("官方售后", record.getRemark());
        AppHost.waitUntil(() -> logged("cost_log", record.getId()));
        // editing keeps the record's creation time
        record.setCreateTime(1000);
        AppHost.db(() -> db.jiwuCostLogDao().updatejiwuCostLog(record));
        // The screen is opened with extra type 2 and the stored record. The row is then read back
        // by the same id.
        Activity costEdit = Robolectric.buildActivity(AddExpenseRecordActivity.class, new Intent(signedIn,
                AddExpenseRecordActivity.class).putExtra("type", 2).putExtra("jiwuCostLog", record)).setup().get();
        type(costEdit, R.id.edit_name, "换电池和屏幕");
        AppHost.tap(costEdit.findViewById(R.id.tv_commit));
        AppHost.waitUntil(costEdit::isFinishing);
        JiwuCostLogEntity edited = AppHost.db(() -> db.jiwuCostLogDao().getJiwuCostLogById(record.getId()));
        assertEquals("换电池和屏幕", edited.getName());
        // The edit kept the creation time written above.
        assertEquals(1000, edited.getCreateTime());

        // The log tab must be selected before its fragment's button is tapped.
        AppHost.tap(details.findViewById(R.id.tv_itemlog));
        AppHost.tap(fragment(details, ItemLogFragment.class).getView().findViewById(R.id.ll_add_bottom));
        Activity log = started(AddItemLogActivity.class);
        AppHost.tap(log.findViewById(R.id.rl_add_photo));
        choose("游戏");
        type(log, R.id.edit_name, "送修");
        AppHost.tap(log.findViewById(R.id.rl_time));
        choose("确定");
        type(log, R.id.edit_content, "屏幕更换");
        AppHost.tap(log.findViewById(R.id.tv_commit));
        AppHost.waitUntil(log::isFinishing);
        assertEquals("日志添加成功", AppHost.toast());
        // The item has a single log, so get(0) is the one just added.
        JiwuItemLogEntity entry = AppHost.db(() -> db.jiwuItemLogDao().getjiwuItemLogs(id)).get(0);
        assertEquals("送修", entry.getName());
        assertEquals("屏幕更换", entry.getRemark());
        AppHost.waitUntil(() -> logged("item_log", entry.getId()));
        entry.setCreateTime(1000);
        AppHost.db(() -> db.jiwuItemLogDao().updatejiwuItemLog(entry));
        // The log edit is opened the same way as the cost edit, with type 2 and the stored entry.
        Activity logEdit = Robolectric.buildActivity(AddItemLogActivity.class, new Intent(signedIn,
                AddItemLogActivity.class).putExtra("type", 2).putExtra("itemLogEntity", entry)).setup().get();
        type(logEdit, R.id.edit_name, "送修完成");
        AppHost.tap(logEdit.findViewById(R.id.tv_commit));
        AppHost.waitUntil(logEdit::isFinishing);
        JiwuItemLogEntity editedEntry = AppHost.db(() -> db.jiwuItemLogDao().getjiwuItemLogs(id)).get(0);
        assertEquals("送修完成", editedEntry.getName());
        assertEquals(1000, editedEntry.getCreateTime());
    }

    @Test
    public void searchFindsItemsByNameAndOpensTheirDetails() {
        seedItem("相机", "3000", "数码产品", "使用中", "贵重", "客厅");
        int lamp = seedItem("台灯", "200", "家用电器", "闲置", "常用", "卧室");
        ActivityController<MainActivity> main = openMain();
        AppHost.tap(home(main.get()).getView().findViewById(R.id.iv_search));
        Activity search = started(SearchActivity.class);
        View root = search.getWindow().getDecorView();
        // Before any text is typed, the search lists both items.
        AppHost.waitUntil(() -> names(root).size() == 2);
        // Setting the text fires the field's TextWatchers, which filter by substring.
        type(search, R.id.edit_search, "灯");
        AppHost.waitUntil(() -> names(root).equals(Collections.singletonList("台灯")));
        type(search, R.id.edit_search, "冰箱");
        // No match shows the empty view and hides the list (asserted next).
        AppHost.waitUntil(() -> search.findViewById(R.id.ll_null).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.recycler_view).getVisibility());
        type(search, R.id.edit_search, "灯");
        AppHost.waitUntil(() -> names(root).equals(Collections.singletonList("台灯")));
        // The row starts its activity through the application's queue rather than the search
        // screen's, so that queue is the one checked.
        AppHost.tap(row(root, 0));
        AppHost.waitUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(lamp, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("itemId", 0));
    }

    @Test
    public void timelineShowsItsNestedRowsAndCloses() {
        // Built without an intent or any seeded data. Its rows come from the screen itself.
        Activity timeline = Robolectric.buildActivity(TimeLineActivity.class).setup().get();
        // Lets the nested lists lay out their first children before they are read.
        AppHost.settle(200);
        RecyclerView outer = timeline.findViewById(R.id.rv_time_line);
        // The list is three levels deep, each with 3 entries, read through the first child at each
        // level.
        assertEquals(3, outer.getAdapter().getItemCount());
        RecyclerView second = outer.getChildAt(0).findViewById(R.id.rv_time_line_2);
        assertEquals(3, second.getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) second.getChildAt(0).findViewById(R.id.rv_time_line_3)).getAdapter().getItemCount());
        AppHost.tap(timeline.findViewById(R.id.rl_close));
        assertTrue(timeline.isFinishing());
    }

    @Test
    public void expenseRecordsPastTheSpacesFreeQuotaOfferMembership() {
        // free item_cost rule "3" counts the records of the whole space
        int lamp = seedItem("台灯", "200", "家用电器", "闲置", "常用", "卧室");
        // Three records on one item use up the free quota of three. The quota counts the whole
        // space, so the other item is refused too.
        for (int i = 0; i < 3; i++) {
            JiwuCostLogEntity cost = new JiwuCostLogEntity();
            cost.setItemId(lamp);
            cost.setLedgerId(ledgerId);
            cost.setMemberId(memberId);
            cost.setName("电费" + i);
            cost.setPrice(BigDecimal.ONE);
            AppHost.db(() -> db.jiwuCostLogDao().insertjiwuCostLog(cost));
        }
        // A different item with no records of its own still hits the space-wide quota.
        Activity details = details(seedItem("相机", "3000", "数码产品", "使用中", "贵重", "客厅"));
        AppHost.tap(fragment(details, ExpenseRecordFragment.class).getView().findViewById(R.id.ll_add_bottom));
        AppHost.waitUntil(() -> AppHost.dialog() instanceof PlayVipDialog);
        // No add screen starts; only the membership dialog shows.
        assertNull(Shadows.shadowOf(details).getNextStartedActivity());
    }

    // ---- helpers ----

    /** The double-tap guard keeps its last tap time across tests, while the clock starts over. */
    @After
    public void resetTapGuard() {
        // Runs after every test and is also called from setup.
        AppHost.resetClickGuard();
    }

    private int ledger() {
        // Throws NullPointerException when no current ledger is stored. Setup's wait guards its
        // first call.
        return AppHost.db(() -> db.jiwuLedgerDao().getCurrentLedgerWithPermission(memberId)).getLedger().getLedgerId();
    }

    /** A MainActivity opened again, with its home tab loaded. */
    private ActivityController<MainActivity> openMain() {
        // Builds a new MainActivity rather than reusing signedIn, so the home tab loads the data
        // seeded by the test.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the home fragment has a view and a non-empty ledger name, then settles so
        // the list can fill.
        AppHost.waitUntil(() -> home(c.get()).getView() != null
                && ((TextView) home(c.get()).getView().findViewById(R.id.tv_ledger)).getText().length() > 0);
        AppHost.settle(300);
        return c;
    }

    private static HomeFragment home(Activity main) {
        return fragment(main, HomeFragment.class);
    }

    private static <F extends Fragment> F fragment(Activity a, Class<F> type) {
        // Searches only the activity's top-level fragments, not child fragments.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Writes an item the way AddItemActivity does (insert, id copied to item_id, logged). */
    private int seedItem(String name, String price, String category, String status, String tag, String location) {
        JiwuItemEntity bean = new JiwuItemEntity();
        bean.setLedgerId(ledgerId);
        bean.setItemName(name);
        // Total-price mode: only the total price is set; unit price and count keep their entity
        // defaults.
        bean.setPriceType(1);
        bean.setItemTotalJPrice(price);
        bean.setSiteId(PreferenceUtils.getPrefInt(signedIn, "site_id", 0));
        bean.setMemberId(memberId);
        // Epoch seconds ten days back. The details test derives its ￥300 per day from this.
        bean.setPurchaseDate((int) (System.currentTimeMillis() / 1000L) - 10 * 86400);
        bean.setPurchaseType(1);
        bean.setItemIcon("icon_select_logo_1_2");
        bean.setMainImage("");
        bean.setCategoryId(categoryId(category));
        bean.setStatusId(statusId(status));
        bean.setLocationId(locationId(location));
        bean.setTagId(tagId(tag));
        bean.setIsCountAsset(1);
        // The counter keeps creation times distinct and rising in seeding order.
        bean.setCreateTime((int) (System.currentTimeMillis() / 1000L) + seeded++);
        return AppHost.db(() -> {
            // The insert returns the new row id as a long. It is narrowed to int and copied into
            // both id and itemId before a second write.
            int id = (int) db.jiwuItemDao().insertJiwuItem(bean);
            bean.setId(id);
            bean.setItemId(id);
            db.jiwuItemDao().updateJiwuItem(bean);
            return id;
        });
    }

    private void softDelete(int id) {
        AppHost.db(() -> {
            JiwuItemEntity e = db.jiwuItemDao().getJiwuItemById(id);
            // deleteTime is in epoch seconds. Any value above 0 marks the item deleted.
            e.setDeleteTime((int) (System.currentTimeMillis() / 1000L));
            return db.jiwuItemDao().updateJiwuItem(e);
        });
    }

    private int categoryId(String name) {
        // Each lookup reads the type-1 list of the first ledger and matches the name exactly.
        return idOf(AppHost.db(() -> db.jiwuCategoryDao().getJiwuCategory(ledgerId, 1)), name,
                JiwuCategoryEntity::getCategoryName, JiwuCategoryEntity::getCategoryId);
    }

    private int statusId(String name) {
        return idOf(AppHost.db(() -> db.jiwuStatusDao().getJiwuStatus(ledgerId, 1, "")), name,
                JiwuStatusEntity::getStatusName, JiwuStatusEntity::getStatusId);
    }

    private int tagId(String name) {
        return idOf(AppHost.db(() -> db.jiwuTagDao().getJiwuTag(ledgerId, 1, "")), name,
                JiwuTagEntity::getTagName, JiwuTagEntity::getTagId);
    }

    private int locationId(String name) {
        return idOf(AppHost.db(() -> db.jiwuLocationDao().getJiwuOneLocation(ledgerId, 1)), name,
                JiwuLocationEntity::getLocationName, JiwuLocationEntity::getLocationId);
    }

    private static <E> int idOf(List<E> rows, String name, Function<E, String> nameOf, ToIntFunction<E> idOf) {
        // Returns the first row whose name is equal. Optional.get throws NoSuchElementException
        // when the name is absent, which fails the test.
        return idOf.applyAsInt(rows.stream().filter(e -> name.equals(nameOf.apply(e))).findFirst().get());
    }

    private boolean logged(String key, int id) {
        // True once the database log holds a row for that key and id.
        return AppHost.db(() -> db.jiwuDbLogDao().getDbLogByKey(key, id)) != null;
    }

    private static void drainStarted() {
        // getNextStartedActivity removes the intent it returns, so the empty loop runs until the
        // queue is empty.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop activities started before the step under test
        }
    }

    /** The activity of the given type that was started last, created and resumed. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T started(Class<T> type) {
        return starting(type).get();
    }

    /** As started, with the controller that pauses and resumes the screen. */
    private static <T extends Activity> ActivityController<T> starting(Class<T> type) {
        // Peeking waits without consuming. The following get takes exactly that intent off the
        // queue.
        AppHost.waitUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails if the launched screen is not the expected type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> a = Robolectric.buildActivity(type, intent).setup();
        // Gives the new screen's background loads time to post their results.
        AppHost.settle(300);
        return a;
    }


    /** Taps the entry showing the text in the dialog on top, once it shows. */
    private static void choose(String text) {
        // Waits for the dialog and for the wanted entry, which may appear only after the dialog's
        // data loads.
        AppHost.waitUntil(() -> AppHost.dialog() != null
                && AppHost.byText(AppHost.dialog().getWindow().getDecorView(), text) != null);
        // Lets 600 ms pass on the clock so the click guard accepts this click, the same delay tap
        // uses.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        AppHost.click(AppHost.dialog().getWindow().getDecorView(), text);
        AppHost.settle(100);
    }

    /** The details screen of an item, opened as the home list opens it. */
    private Activity details(int id) {
        Activity details = Robolectric.buildActivity(ItemDetailsActivity.class,
                new Intent(signedIn, ItemDetailsActivity.class).putExtra("itemId", id)).setup().get();
        // A non-empty location name marks the details as loaded.
        AppHost.waitUntil(() -> text(details, R.id.tv_address_name).length() > 0);
        return details;
    }

    /** Adds a space the way AddSpaceActivity does: ledger, membership, template data. */
    private int seedSpace(String name) {
        int site = PreferenceUtils.getPrefInt(signedIn, "site_id", 0);
        int now = (int) (System.currentTimeMillis() / 1000L);
        // All writes run in a single off-main-thread call, in order: ledger, then membership, then
        // template data.
        int id = AppHost.db(() -> {
            JiwuLedgerEntity ledger = new JiwuLedgerEntity();
            ledger.setSiteId(site);
            ledger.setMemberId(memberId);
            ledger.setLedgerName(name);
            ledger.setStatus(1);
            ledger.setCreateTime(now);
            // As with items, the new row id is copied to both id and ledgerId and written back.
            int ledgerId = (int) db.jiwuLedgerDao().insertJiwuLedger(ledger);
            ledger.setId(ledgerId);
            ledger.setLedgerId(ledgerId);
            db.jiwuLedgerDao().updateJiwuLedger(ledger);
            HuJiwuLedgerMemberEntity member = new HuJiwuLedgerMemberEntity();
            member.setSiteId(site);
            member.setLedgerId(ledgerId);
            member.setMemberId(memberId);
            member.setInviterId(memberId);
            // The member joins with permission 2 and status 1.
            member.setPermission(2);
            member.setStatus(1);
            member.setCreateTime(now);
            // The membership row id is copied to ledgerMemberId in the same way.
            int memberRow = (int) db.huJiwuLegerMemberDao().inserthuJiwuLedgerMember(member);
            member.setId(memberRow);
            member.setLedgerMemberId(memberRow);
            db.huJiwuLegerMemberDao().updatehuJiwuLedgerMember(member);
            // Fills the new ledger with template data, which includes the categories, statuses,
            // tags and locations that the screens list.
            AppDatabase.AddDefaultAll(signedIn, ledgerId, 0);
            return ledgerId;
        });
        return id;
    }

    /** Item names of the list rows under root, in order. */
    private static List<String> names(View root) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        // A hidden list, such as the search screen's empty state, counts as no rows.
        if (list.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Only the rows the RecyclerView has laid out as children are read, not every adapter
        // item.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), R.id.tv_name));
        }
        return out;
    }

    private static View row(View root, int i) {
        // Waits until at least i + 1 rows are laid out before reading row i.
        AppHost.waitUntil(() -> ((RecyclerView) root.findViewById(R.id.recycler_view)).getChildCount() > i);
        return ((RecyclerView) root.findViewById(R.id.recycler_view)).getChildAt(i);
    }

    /** Clicks an entry of the home view-mode popup. */
    private static void clickInPopup(String text) {
        try {
            // The popup is held in a private field of the object that getDialogUtils returns, so
            // it is read by reflection.
            Field f = HomePopWindowUtils.class.getDeclaredField("popupWindow");
            f.setAccessible(true);
            PopupWindow popup = (PopupWindow) f.get(HomePopWindowUtils.getDialogUtils());
            // Fails if the popup is not open before the click.
            assertTrue(popup.isShowing());
            AppHost.click(popup.getContentView(), text);
            AppHost.settle(100);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * setText replaces the content at once, with no key events; TextWatchers still fire.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Searches the whole window, so views inside fragments are found too.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }
}
