/*
 * Exercises the organizing screens opened from the Mine tab's grid: categories, locations with
 * their sub-locations, spaces (ledgers), statuses and tags. Each test calls signIn first, which
 * sets the main and member fields that every instance helper reads. Screens are started by hand:
 * started pops the intent an activity fired and builds an ActivityController from it, and
 * waitStarted waits for such an intent and checks its class. After each change the test reads the
 * local database through db and d and the sync log through logged, and pauses and resumes the list
 * screen so it reloads. Lists are laid out 1080 by 20000 pixels so every row is a child view.
 */
package com.valdefen.jiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdefen.jiwu.activity.address.AddAddressActivity;
import com.valdefen.jiwu.activity.address.AddSubAddressActivity;
import com.valdefen.jiwu.activity.address.SubAddressActivity;
import com.valdefen.jiwu.activity.address.SubAddressDetailsActivity;
import com.valdefen.jiwu.activity.address.UpdateAddressActivity;
import com.valdefen.jiwu.activity.address.UpdateSubAddressActivity;
import com.valdefen.jiwu.activity.classification.AddClassActivity;
import com.valdefen.jiwu.activity.classification.ClassDetailsActivity;
import com.valdefen.jiwu.activity.classification.UpdateClassActivity;
import com.valdefen.jiwu.activity.label.AddOrUpdateLabelActivity;
import com.valdefen.jiwu.activity.space.AddSpaceActivity;
import com.valdefen.jiwu.activity.space.UpdateSpaceActivity;
import com.valdefen.jiwu.activity.status.AddOrUpdateStatusActivity;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.interfaceclass.ItemTouchHelperAdapter;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuDbLogEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLedgerEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.stream.Collectors;

import jiwuserver.JiwuServer;

/** Jobs 9-13: categories, locations, spaces, statuses and tags, opened from the Mine tab's icon grid. */
@RunWith(RobolectricTestRunner.class)
public class OrganizeJobsTest {
    /**
     * Set by signIn; d(), fromMine and refusedUntilMember read it, so signIn must come first.
     */
    private Activity main;
    /**
     * The signed-in member id; ledger lookups and the activation code are keyed by it.
     */
    private int member;

    @Test
    public void categoriesAddEditDeleteAndShowTheirItems() {
        // A fresh account, so the default categories are the only ones at the start.
        signIn();
        ActivityController<?> list = fromMine("分类管理");
        RecyclerView rv = list.get().findViewById(R.id.rv_class);
        AppHost.waitUntil(() -> rows(rv).contains("数码产品"));
        // Default categories have no more button, so they can be neither edited nor deleted here.
        assertEquals(View.GONE, row(rv, "数码产品").findViewById(R.id.iv_more).getVisibility()); // defaults stay
        // Makes the account a member, so the adds below are not refused again.
        refusedUntilMember(list); // the 11 default categories reach the free limit of 10
        // An empty name must be refused with a toast; fill does not wait for the form to close in
        // this case.
        add(list, R.id.rv_class, AddClassActivity.class, "", null);
        assertEquals("分类名称不能为空", AppHost.toast());
        add(list, R.id.rv_class, AddClassActivity.class, "工具", null);
        add(list, R.id.rv_class, AddClassActivity.class, "乐器", null);
        // named returns null when the name is missing, so a category that was not saved fails as a
        // NullPointerException on the next line.
        JiwuCategoryEntity tools = named(db(() -> d().jiwuCategoryDao().getJiwuCategoryEntitiesByLedgerId(ledgerId())),
                JiwuCategoryEntity::getCategoryName, "工具");
        int music = named(db(() -> d().jiwuCategoryDao().getJiwuCategoryEntitiesByLedgerId(ledgerId())),
                JiwuCategoryEntity::getCategoryName, "乐器").getId();
        assertEquals(0, tools.getIsDefault());
        // For a category added on the device, its local id and its category id are the same
        // number.
        assertEquals(tools.getId(), tools.getCategoryId());
        // A new row only needs a log entry; edited rows are checked for an update time as well.
        logged("category", music, false);
        AppHost.waitUntil(() -> rows(rv).containsAll(List.of("工具", "乐器")));

        // The edit form must refuse an empty name just as the add form does.
        Activity update = edit(list, rv, "工具", UpdateClassActivity.class);
        ((TextView) update.findViewById(R.id.edit_name)).setText("");
        AppHost.tap(update.findViewById(R.id.tv_commit));
        assertEquals("分类名称不能为空", AppHost.toast());
        save(list, rv, update, "五金工具");
        assertEquals("五金工具", db(() -> d().jiwuCategoryDao().getJiwuCategoryById(tools.getId())).getCategoryName());
        logged("category", tools.getId(), true);

        // Deleting from the row menu is confirmed, then the row is kept in the database with a
        // delete time.
        menu(rv, "乐器", R.id.ll_del);
        confirm();
        AppHost.waitUntil(() -> !rows(rv).contains("乐器") && rows(rv).contains("五金工具"));
        assertTrue(db(() -> d().jiwuCategoryDao().getJiwuCategoryById(music)).getDeleteTime() > 0);
        logged("category", music, true);

        // the details list the category's items
        JiwuItemEntity item = newItem("扳手");
        // The item is linked through categoryId, not through the local id.
        item.setCategoryId(tools.getCategoryId());
        db(() -> d().jiwuItemDao().insertJiwuItem(item));
        AppHost.tap(row(rv, "五金工具"));
        // Tapping the row opens the details screen titled with the category name, which lists the
        // category's items.
        Activity details = waitStarted(list.get(), ClassDetailsActivity.class).get();
        assertEquals("五金工具", ((TextView) details.findViewById(R.id.tv_bar_title)).getText().toString());
        AppHost.waitUntil(() -> rows(details.findViewById(R.id.rv_item)).contains("扳手"));
    }

    @Test
    public void locationsAndSubLocationsAddEditDeleteAndShowTheirItems() {
        signIn();
        ActivityController<?> list = fromMine("位置管理");
        RecyclerView rv = list.get().findViewById(R.id.rv_address);
        AppHost.waitUntil(() -> rows(rv).contains("客厅"));
        // Same checks as for categories, without a free limit at this point.
        add(list, R.id.rv_address, AddAddressActivity.class, "", null);
        assertEquals("位置名称不能为空", AppHost.toast());
        add(list, R.id.rv_address, AddAddressActivity.class, "书房", null);
        add(list, R.id.rv_address, AddAddressActivity.class, "车库", null);
        JiwuLocationEntity study = location("书房");
        // A top-level location has parent id 0.
        assertEquals(0, study.getParentId());
        assertEquals(study.getId(), study.getLocationId());
        logged("location", study.getId(), false);
        AppHost.waitUntil(() -> rows(rv).containsAll(List.of("书房", "车库")));

        int garage = location("车库").getId();
        // Renaming keeps the same local id, so the row is updated in place.
        save(list, rv, edit(list, rv, "车库", UpdateAddressActivity.class), "地下车库");
        assertEquals(garage, location("地下车库").getId());
        menu(rv, "地下车库", R.id.ll_del);
        confirm();
        AppHost.waitUntil(() -> !rows(rv).contains("地下车库") && rows(rv).contains("书房"));
        assertTrue(db(() -> d().jiwuLocationDao().getJiwuLocationById(garage)).getDeleteTime() > 0);
        logged("location", garage, true);

        // the sub-locations of 书房
        AppHost.tap(row(rv, "书房").findViewById(R.id.ll_1));
        // ll_1 opens the sub-location list of the tapped location.
        ActivityController<?> subs = waitStarted(list.get(), SubAddressActivity.class);
        RecyclerView subRv = subs.get().findViewById(R.id.rv_address);
        AppHost.waitUntil(() -> subs.get().findViewById(R.id.ll_null).getVisibility() == View.VISIBLE); // none yet
        AppHost.tap(subs.get().findViewById(R.id.ll_add));
        // subs is passed as the screen to resume once the form closes.
        fill(waitStarted(subs.get(), AddSubAddressActivity.class).get(), "抽屉", null, subs);
        JiwuLocationEntity drawer = location("抽屉");
        // A sub-location's parent id is the location id of its parent.
        assertEquals(study.getLocationId(), drawer.getParentId());
        logged("location", drawer.getId(), false);
        AppHost.waitUntil(() -> rows(subRv).contains("抽屉"));
        save(subs, subRv, edit(subs, subRv, "抽屉", UpdateSubAddressActivity.class), "左抽屉");
        assertEquals(drawer.getId(), location("左抽屉").getId());

        // an item kept in the drawer shows in its details and in those of 书房
        JiwuItemEntity item = newItem("台灯");
        // The item is kept in the sub-location, not in the parent.
        item.setLocationId(drawer.getLocationId());
        db(() -> d().jiwuItemDao().insertJiwuItem(item));
        AppHost.tap(row(subRv, "左抽屉"));
        Activity subDetails = waitStarted(subs.get(), SubAddressDetailsActivity.class).get();
        AppHost.waitUntil(() -> rows(subDetails.findViewById(R.id.rv_item)).contains("台灯"));
        // Pausing and resuming the list makes it reload, so the parent's sub-location count is
        // read again.
        list.pause().resume();
        AppHost.waitUntil(() -> rows(rv).contains("书房"));
        assertEquals("1", ((TextView) row(rv, "书房").findViewById(R.id.tv_1)).getText().toString()); // sub-locations
        // ll_2 opens the details of 书房, which must list the item kept in its sub-location.
        AppHost.tap(row(rv, "书房").findViewById(R.id.ll_2));
        Activity details = waitStarted(list.get(), SubAddressDetailsActivity.class).get();
        AppHost.waitUntil(() -> rows(details.findViewById(R.id.rv_item)).contains("台灯"));
    }

    @Test
    public void sortOnAnEmptySubLocationListSavesNothingAndDoesNotCrash() {
        signIn();
        ActivityController<?> list = fromMine("位置管理");
        RecyclerView rv = list.get().findViewById(R.id.rv_address);
        AppHost.waitUntil(() -> rows(rv).contains("客厅"));
        // 客厅 is a default location with no sub-locations in a fresh account.
        AppHost.tap(row(rv, "客厅").findViewById(R.id.ll_1));
        Activity subs = waitStarted(list.get(), SubAddressActivity.class).get();
        AppHost.waitUntil(() -> subs.findViewById(R.id.ll_null).getVisibility() == View.VISIBLE);
        // The first tap turns sort mode on and shows tv_sort; the second ends it and saves.
        AppHost.tap(subs.findViewById(R.id.iv_sort));
        assertEquals(View.VISIBLE, subs.findViewById(R.id.tv_sort).getVisibility());
        AppHost.tap(subs.findViewById(R.id.iv_sort));
        // Saving an empty order must still report success and leave sort mode; the test fails if
        // the screen crashes.
        AppHost.waitUntil(() -> "修改成功".equals(AppHost.toast()));
        assertEquals(View.GONE, subs.findViewById(R.id.tv_sort).getVisibility());
    }

    @Test
    public void spacesAddFromTemplateEditBinDeleteAndSwitch() {
        signIn();
        ActivityController<?> list = fromMine("账本管理");
        RecyclerView rv = list.get().findViewById(R.id.rv_space);
        AppHost.waitUntil(() -> rows(rv).contains("我的家"));
        refusedUntilMember(list); // one space is the free limit
        // A template is chosen even for the empty name, so only the name is wrong.
        add(list, R.id.rv_space, AddSpaceActivity.class, "", "我的学校");
        assertEquals("账本名称不能为空", AppHost.toast());
        add(list, R.id.rv_space, AddSpaceActivity.class, "学校", "我的学校");
        add(list, R.id.rv_space, AddSpaceActivity.class, "公司", "我的公司");
        int school = ledger("学校").getLedgerId();
        int company = ledger("公司").getLedgerId();
        logged("ledger", school, false);
        // each new space gets the defaults, with the locations of its template
        assertEquals(List.of("宿舍", "教室", "图书馆"), locationNames(school));
        assertEquals(List.of("办公室", "仓库"), locationNames(company));
        // A new space is given 11 default categories.
        assertEquals(11, db(() -> d().jiwuCategoryDao().getJiwuCategory(school, 1)).size());
        AppHost.waitUntil(() -> rows(rv).containsAll(List.of("我的家", "学校", "公司")));

        save(list, rv, edit(list, rv, "公司", UpdateSpaceActivity.class), "工作室");
        // Renaming keeps the ledger id, so the old name is no longer found.
        assertNull(ledger("公司"));
        assertEquals(company, ledger("工作室").getLedgerId());
        logged("ledger", company, true);

        // 学校 goes to the recycle bin, and is deleted from there
        menu(rv, "学校", R.id.ll_show_or_hide);
        AppHost.waitUntil(() -> !rows(rv).contains("学校") && rows(rv).contains("工作室"));
        AppHost.tap(list.get().findViewById(R.id.ll_tab_2));
        // rows returns every text in the list, so the description set by fill and the more button
        // show beside the name.
        AppHost.waitUntil(() -> rows(rv).equals(List.of("学校", "学校说明", "更多")));
        menu(rv, "学校", R.id.ll_del);
        confirm();
        AppHost.waitUntil(() -> !rows(rv).contains("学校"));
        // Deleting from the second tab also only sets a delete time.
        assertTrue(db(() -> d().jiwuLedgerDao().getJiwuLedgerById(school)).getDeleteTime() > 0);

        // switch to 工作室 from the home tab
        main.findViewById(R.id.llTableA).performClick();
        // ll_space opens a dialog listing the spaces; a row is picked and then committed.
        AppHost.tap(main.findViewById(R.id.ll_space));
        AppHost.waitUntil(() -> AppHost.dialog() != null);
        Dialog choose = AppHost.dialog();
        AppHost.tap(row(choose.findViewById(R.id.rv_space), "工作室"));
        AppHost.tap(choose.findViewById(R.id.tv_commit));
        // The switch is asynchronous; the current ledger is read repeatedly until its name
        // matches.
        AppHost.waitUntil(() -> "工作室".equals(db(() -> {
            LedgerWithPermission current = d().jiwuLedgerDao().getCurrentLedgerWithPermission(member);
            return current == null ? null : current.getLedger().getLedgerName(); // none while it switches
        })));
    }

    @Test
    public void statusesAddEditDeleteAndReorder() {
        signIn();
        ActivityController<?> list = fromMine("状态管理");
        RecyclerView rv = list.get().findViewById(R.id.rv_status);
        // A default status; the list has loaded once it shows.
        AppHost.waitUntil(() -> rows(rv).contains("已损坏"));
        add(list, R.id.rv_status, AddOrUpdateStatusActivity.class, "", null);
        assertEquals("请输入状态名称", AppHost.toast());
        add(list, R.id.rv_status, AddOrUpdateStatusActivity.class, "维修中", null);
        add(list, R.id.rv_status, AddOrUpdateStatusActivity.class, "借出", null);
        JiwuStatusEntity lent = named(statuses(), JiwuStatusEntity::getStatusName, "借出");
        assertEquals(lent.getId(), lent.getStatusId());
        assertEquals(0, lent.getIsDefault());
        logged("status", lent.getId(), false);
        AppHost.waitUntil(() -> rows(rv).containsAll(List.of("维修中", "借出")));

        Activity edit = edit(list, rv, "借出", AddOrUpdateStatusActivity.class);
        // The same activity adds and edits; in edit mode its title changes.
        assertEquals("编辑状态", ((TextView) edit.findViewById(R.id.tv_bar_title)).getText().toString());
        // The fourth colour is picked; its stored value must be entry 3 of add_status_color.
        AppHost.tap(colors(edit).getChildAt(3).findViewById(R.id.tv_color));
        save(list, rv, edit, "已借出");
        JiwuStatusEntity edited = db(() -> d().jiwuStatusDao().getJiwuStatusById(lent.getId()));
        assertEquals("已借出", edited.getStatusName());
        assertEquals(edit.getResources().getStringArray(R.array.add_status_color)[3], edited.getStatusColor());
        logged("status", lent.getId(), true);

        // 维修中 deleted from its edit screen
        int repair = named(statuses(), JiwuStatusEntity::getStatusName, "维修中").getId();
        Activity del = edit(list, rv, "维修中", AddOrUpdateStatusActivity.class);
        AppHost.tap(del.findViewById(R.id.tv_del));
        confirm();
        AppHost.waitUntil(del::isFinishing);
        assertTrue(db(() -> d().jiwuStatusDao().getJiwuStatusById(repair)).getDeleteTime() > 0);
        logged("status", repair, true);
        // Deleting from the edit screen leaves the list stale until it reloads.
        list.pause().resume();
        AppHost.waitUntil(() -> !rows(rv).contains("维修中") && rows(rv).contains("已借出"));

        // the last status dragged to the top; ending sort mode saves the order
        reorder(list.get(), rv, rv.getAdapter().getItemCount() - 1, 0);
        AppHost.waitUntil(() -> statuses().get(0).getStatusName().equals("已借出"));
        // The moved status comes first and the two after it keep their order.
        assertEquals(List.of("已借出", "使用中", "闲置"), statuses().stream().limit(3)
                .map(JiwuStatusEntity::getStatusName).collect(Collectors.toList()));
    }

    @Test
    public void tagsAddEditToggleDeleteAndReorder() {
        signIn();
        ActivityController<?> list = fromMine("标签管理");
        RecyclerView rv = list.get().findViewById(R.id.rv_label);
        // A default tag; the list has loaded once it shows.
        AppHost.waitUntil(() -> rows(rv).contains("待处理"));
        add(list, R.id.rv_label, AddOrUpdateLabelActivity.class, "", null);
        assertEquals("请输入标签名称", AppHost.toast());
        add(list, R.id.rv_label, AddOrUpdateLabelActivity.class, "电子", null);
        add(list, R.id.rv_label, AddOrUpdateLabelActivity.class, "衣物", null);
        JiwuTagEntity clothes = tag("衣物");
        assertEquals(clothes.getId(), clothes.getTagId());
        logged("tag", clothes.getId(), false);
        AppHost.waitUntil(() -> rows(rv).containsAll(List.of("电子", "衣物")));

        Activity edit = edit(list, rv, "衣物", AddOrUpdateLabelActivity.class);
        // The edit form is prefilled with the current name.
        assertEquals("衣物", ((TextView) edit.findViewById(R.id.edit_name)).getText().toString());
        save(list, rv, edit, "冬衣");
        assertEquals(clothes.getId(), tag("冬衣").getId());
        logged("tag", clothes.getId(), true);

        // 冬衣 turned off moves to the second tab
        menu(rv, "冬衣", R.id.ll_show_or_hide);
        AppHost.waitUntil(() -> !rows(rv).contains("冬衣") && rows(rv).contains("电子"));
        // A tag turned off keeps its row with status 0.
        assertEquals(0, tag("冬衣").getStatus());
        AppHost.tap(list.get().findViewById(R.id.ll_tab_2));
        // The second tab holds only the turned-off tag and the more button.
        AppHost.waitUntil(() -> rows(rv).equals(List.of("冬衣", "更多")));
        AppHost.tap(list.get().findViewById(R.id.ll_tab_1));
        AppHost.waitUntil(() -> rows(rv).contains("电子"));

        // 电子 deleted from its edit screen
        Activity del = edit(list, rv, "电子", AddOrUpdateLabelActivity.class);
        AppHost.tap(del.findViewById(R.id.tv_del));
        confirm();
        AppHost.waitUntil(del::isFinishing);
        // The tag row stays in the database with a delete time.
        assertTrue(tag("电子").getDeleteTime() > 0);
        list.pause().resume();
        AppHost.waitUntil(() -> !rows(rv).contains("电子") && rows(rv).contains("待处理"));

        // Moves the first tag to index 2; the expected order then has 常用 at index 2.
        reorder(list.get(), rv, 0, 2);
        AppHost.waitUntil(() -> tags().get(2).equals("常用"));
        assertEquals(List.of("贵重", "易碎", "常用", "收藏", "待处理"), tags());
    }

    // ---- acting on the screens ----

    private void signIn() {
        // ToastUtils keeps its last toast across tests
        ToastUtils.toast = null;
        // Each test uses a new mobile number, so its server account and local rows start from
        // defaults.
        main = AppHost.signIn(AppHost.newMobile());
        member = PreferenceUtils.getPrefInt(main, "member_id", 0);
        // The current ledger and at least one of its locations must be written locally before any
        // screen is opened.
        AppHost.waitUntil(() -> db(() -> {
            LedgerWithPermission ledger = d().jiwuLedgerDao().getCurrentLedgerWithPermission(member);
            return ledger != null && !d().jiwuLocationDao().getJiwuLocation(ledger.getLedger().getLedgerId(), 1).isEmpty();
        }));
    }

    /** Opens a screen from the Mine tab's icon grid as the user does. */
    private ActivityController<?> fromMine(String label) {
        main.findViewById(R.id.llTableD).performClick();
        // Runs pending main-thread work so the Mine tab is shown before its labels are looked up.
        ShadowLooper.idleMainLooper();
        View v = AppHost.byText(main.getWindow().getDecorView(), label);
        // The label's text view may not be clickable itself, so the walk goes up to the first
        // clickable parent, the grid entry.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        AppHost.tap(v);
        return started(main);
    }

    /** At the free limit the badge shows and adding offers membership; a member may add. */
    private void refusedUntilMember(ActivityController<?> list) {
        // The badge shows when the list is at the free limit; tapping add then offers membership
        // and starts nothing.
        AppHost.waitUntil(() -> list.get().findViewById(R.id.iv_vip_logo).getVisibility() == View.VISIBLE);
        AppHost.tap(list.get().findViewById(R.id.ll_add));
        AppHost.waitUntil(() -> AppHost.dialog() instanceof PlayVipDialog);
        assertNull(Shadows.shadowOf(list.get()).getNextStartedActivity());
        // Closed so the dialog does not cover the next taps.
        AppHost.dialog().dismiss();

        // an activation code in the member center, then back to the list
        String code = "CODE" + member;
        JiwuServer.addRedeemCodeForTest(code, 1, 30);
        // tv_play_vip lives on the Mine tab, which is still attached to main.
        AppHost.tap(main.findViewById(R.id.tv_play_vip));
        Activity center = started(main).get();
        AppHost.tap(center.findViewById(R.id.tv_code));
        Dialog d = AppHost.dialog();
        ((TextView) d.findViewById(R.id.edit_code)).setText(code);
        AppHost.tap(d.findViewById(R.id.tv_commit));
        // The local user's rights text is matched as a raw string; once it holds this entry the
        // membership has reached the local row.
        AppHost.waitUntil(() -> db(() -> d().userDao().getUserById(member)).getRights().contains("\"rule\":\"0\""));
        center.finish();
        // The list screen reloads the rights on resume, so the badge is awaited to disappear.
        list.pause().resume();
        AppHost.waitUntil(() -> list.get().findViewById(R.id.iv_vip_logo).getVisibility() == View.GONE);
    }

    /** Taps add once the list (and with it the user's rights) has shown, and fills the form. */
    private static void add(ActivityController<?> list, int listId, Class<?> screen, String name, String template) {
        // Add is tapped only after the list has rows, so the screen has read the user's rights.
        AppHost.waitUntil(() -> !rows(list.get().findViewById(listId)).isEmpty());
        AppHost.tap(list.get().findViewById(R.id.ll_add));
        // The same list controller is resumed once the form closes.
        fill(waitStarted(list.get(), screen).get(), name, template, list);
    }

    /** An icon or a colour, a description, the template if any and the name; then commit. */
    private static void fill(Activity add, String name, String template, ActivityController<?> back) {
        // Screens with an icon picker get the first icon; the others get the second colour of
        // their colour list.
        if (add.findViewById(R.id.rl_add_photo) != null) {
            AppHost.tap(add.findViewById(R.id.rl_add_photo));
            Dialog icons = AppHost.dialog();
            RecyclerView grid = icons.findViewById(R.id.rv_right);
            // Laid out by hand so the grid has child views to tap.
            layOut(grid);
            AppHost.tap(grid.getChildAt(0));
            // Choosing an icon must close the picker.
            assertFalse(icons.isShowing());
        } else {
            AppHost.tap(colors(add).getChildAt(1).findViewById(R.id.tv_color));
        }
        // For example "学校" gives the description "学校说明", which later shows in the space's row.
        if (add.findViewById(R.id.edit_content) != null) {
            ((TextView) add.findViewById(R.id.edit_content)).setText(name + "说明");
        }
        if (template != null) {
            AppHost.tap(row(add.findViewById(R.id.rv_system_space), template));
        }
        ((TextView) add.findViewById(R.id.edit_name)).setText(name);
        AppHost.tap(add.findViewById(R.id.tv_commit));
        // An empty name leaves the form open with a toast, so only a valid name waits for it to
        // close and reloads the list.
        if (!name.isEmpty()) {
            AppHost.waitUntil(add::isFinishing);
            back.pause().resume();
        }
    }

    private static Activity edit(ActivityController<?> list, RecyclerView rv, String row, Class<?> screen) {
        // ll_eidt is the edit entry of the row's menu.
        menu(rv, row, R.id.ll_eidt);
        return waitStarted(list.get(), screen).get();
    }

    /** Saves the edit screen under the new name and returns to the list. */
    private static void save(ActivityController<?> list, RecyclerView rv, Activity edit, String name) {
        ((TextView) edit.findViewById(R.id.edit_name)).setText(name);
        AppHost.tap(edit.findViewById(R.id.tv_commit));
        // The list is resumed after the form closes so it shows the new name.
        AppHost.waitUntil(edit::isFinishing);
        list.pause().resume();
        AppHost.waitUntil(() -> rows(rv).contains(name));
    }

    /** The row's more menu, one of its entries. */
    private static void menu(RecyclerView rv, String row, int entry) {
        AppHost.tap(row(rv, row).findViewById(R.id.iv_more));
        // The menu is the latest popup window of the application; it must be showing before an
        // entry is tapped.
        PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        AppHost.tap(p.getContentView().findViewById(entry));
    }

    /** Confirms DelAddressDialog. */
    private static void confirm() {
        // tv_cancel_commit is the confirming button of the delete dialog.
        AppHost.tap(AppHost.dialog().findViewById(R.id.tv_cancel_commit));
    }

    /** Sort mode on, one row dragged (what ItemTouchHelper's drag does), sort mode off. */
    private static void reorder(Activity list, RecyclerView rv, int from, int to) {
        AppHost.tap(list.findViewById(R.id.iv_sort));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_sort).getVisibility());
        // While sorting, the second tab is disabled.
        assertFalse(list.findViewById(R.id.ll_tab_2).isEnabled());
        ((ItemTouchHelperAdapter) rv.getAdapter()).onItemMove(from, to);
        AppHost.tap(list.findViewById(R.id.iv_sort));
        // Ending sort mode saves the order; the success toast marks the end of the save.
        AppHost.waitUntil(() -> "修改成功".equals(AppHost.toast()));
    }


    private static RecyclerView colors(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_color);
        // Laid out so the colour rows exist before one is tapped by index.
        layOut(rv);
        return rv;
    }

    private static ActivityController<? extends Activity> started(Activity from) {
        // Consumes the intent, so the same screen is never built twice from it.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + AppHost.describe(from), intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Builds the class the intent names and runs setup with that intent, so the screen
            // gets its extras.
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static ActivityController<? extends Activity> waitStarted(Activity from, Class<?> type) {
        // peek does not consume the intent; started takes it afterwards.
        AppHost.waitUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        ActivityController<? extends Activity> c = started(from);
        // The exact class must match; a subclass fails.
        assertEquals(type, c.get().getClass());
        return c;
    }

    /** Lays the list out tall enough for every row, and returns the texts it shows. */
    private static List<String> rows(RecyclerView rv) {
        layOut(rv);
        // Texts of every row after laying the list out again, so data changed since the last
        // layout shows.
        return AppHost.texts(rv);
    }

    private static void layOut(RecyclerView rv) {
        rv.requestLayout(); // lay out again even where the data changed unannounced
        // A fixed 1080 by 20000 size, so every row of these lists gets a child view.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView rv, String text) {
        // Laid out first so the row exists as a child.
        layOut(rv);
        // Returns the first child whose texts include the text.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (AppHost.texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        // The message lists every text shown, to tell which row is missing.
        throw new AssertionError("no row shows " + text + " in " + AppHost.texts(rv));
    }

    // ---- the local database ----

    private AppDatabase d() {
        // Needs main, so signIn must have run.
        return AppDatabase.getInstance(main);
    }

    private static <T> T db(Callable<T> call) {
        // Passes the query to AppHost.db, like the other file does.
        return AppHost.db(call);
    }

    private int ledgerId() {
        // Throws when no current ledger exists, as while a switch is in progress.
        return db(() -> d().jiwuLedgerDao().getCurrentLedgerWithPermission(member)).getLedger().getLedgerId();
    }

    private static <T> T named(List<T> all, Function<T, String> name, String wanted) {
        // The first match or null; duplicates past the first are ignored.
        return all.stream().filter(t -> wanted.equals(name.apply(t))).findFirst().orElse(null);
    }

    /** Waits until the row is in the sync log; an edited one with an update time. */
    private void logged(String key, int id, boolean edited) {
        // A new row needs only a log entry; an edited one must also carry an update time above 0.
        AppHost.waitUntil(() -> {
            JiwuDbLogEntity log = db(() -> d().jiwuDbLogDao().getDbLogByKey(key, id));
            return log != null && (!edited || log.getUpdateTime() > 0);
        });
    }

    private JiwuLocationEntity location(String name) {
        // Searches the current ledger's locations, sub-locations included.
        return named(db(() -> d().jiwuLocationDao().getJiwuLocationEntitiesByLedgerId(ledgerId())),
                JiwuLocationEntity::getLocationName, name);
    }

    private List<String> locationNames(int ledgerId) {
        // In the order the query returns them; tests compare with List.of, so order matters.
        return db(() -> d().jiwuLocationDao().getJiwuLocation(ledgerId, 1)).stream()
                .map(JiwuLocationEntity::getLocationName).collect(Collectors.toList());
    }

    private JiwuLedgerEntity ledger(String name) {
        // Null when no space of the member has that name.
        return named(db(() -> d().jiwuLedgerDao().getJiwuLedgers(1, member)).stream()
                .map(LedgerWithPermission::getLedger).collect(Collectors.toList()), JiwuLedgerEntity::getLedgerName, name);
    }

    private List<JiwuStatusEntity> statuses() {
        // In saved sort order; get(0) is the top status.
        return db(() -> d().jiwuStatusDao().getJiwuStatus(ledgerId(), 1, ""));
    }

    private JiwuTagEntity tag(String name) {
        // Rows with a delete time are found too.
        return named(db(() -> d().jiwuTagDao().getJiwuTagEntitiesByLedgerId(ledgerId())), JiwuTagEntity::getTagName, name);
    }

    private List<String> tags() {
        // In saved sort order.
        return db(() -> d().jiwuTagDao().getJiwuTag(ledgerId(), 1, "")).stream()
                .map(JiwuTagEntity::getTagName).collect(Collectors.toList());
    }

    /** An item of the current ledger with a default status, bought three days ago. */
    private JiwuItemEntity newItem(String name) {
        JiwuItemEntity item = new JiwuItemEntity();
        item.setLedgerId(ledgerId());
        item.setMemberId(member);
        item.setItemName(name);
        // The price is stored as text.
        item.setItemTotalJPrice("30");
        // Uses the first status, so the current ledger must already have one.
        item.setStatusId(statuses().get(0).getStatusId());
        // Seconds since the epoch: 86400 * 3 = 259,200 seconds, three days back.
        item.setPurchaseDate((int) (System.currentTimeMillis() / 1000) - 86400 * 3);
        return item;
    }
}
