/*
 * Drives the app's activities, dialogs and background job end to end under Robolectric, talking to
 * the JiwuServer test server. Each test signs in through AppHost, clicks views by id or shown
 * text, and waits on toasts, dialogs and DAO reads, because the server calls and database writes
 * finish later. The helpers share the AppDatabase singleton and the app preferences: freshDevice
 * clears every table, while syncedLedgerId runs NetworkMonitorJobService until the log is empty.
 * The click guard is reset before each test, and tick advances the main looper past it between
 * clicks on the same view. Layout passes are forced by hand so that list rows exist before their
 * texts are searched.
 */
package com.valdefen.jiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdefen.jiwu.activity.InvoicingActivity;
import com.valdefen.jiwu.activity.MemberCenterActivity;
import com.valdefen.jiwu.activity.OrderRecordsActivity;
import com.valdefen.jiwu.activity.login.WxLoginActivity;
import com.valdefen.jiwu.activity.lug.LugActivity;
import com.valdefen.jiwu.activity.lug.LugNewActivity;
import com.valdefen.jiwu.bean.EventPlayBean;
import com.valdefen.jiwu.dialog.LugEditDialog;
import com.valdefen.jiwu.dialog.MemberSuccessDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.dialog.VipAgreementDialog;
import com.valdefen.jiwu.service.NetworkMonitorJobService;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jiwuserver.JiwuServer;

/** Jobs 23-25: membership and orders, space members and invite codes, sync. */
@RunWith(RobolectricTestRunner.class)
public class MemberAndSyncJobsTest {

    /** A new process: the app's double-click guard remembers no earlier test's clicks. */
    @Before
    public void newProcess() {
        AppHost.resetClickGuard();
    }

    @Test
    public void memberCenterOrderStaysUnpaidUntilPaidThenMemberAndInvoice() {
        Activity main = AppHost.signIn(AppHost.newMobile());
        int memberId = PreferenceUtils.getPrefInt(main, "member_id", 0);
        // Gives the sign-in's follow-up work time to run before the first click.
        AppHost.settle(500);
        main.findViewById(R.id.tv_play_vip).performClick();
        Activity center = AppHost.next(main);
        assertTrue(center instanceof MemberCenterActivity);
        View root = center.getWindow().getDecorView();
        // Rows appear only after a layout pass, so each poll lays the window out before looking
        // for the plan's text.
        AppHost.waitUntil(() -> { layout(center); return AppHost.byText(root, "月度会员") != null; });
        assertTrue(AppHost.texts(root).contains("6.00"));
        assertEquals("默认用户", text(center, R.id.tv_vip));
        // Switching to the family tab replaces the monthly plan with the yearly family plan priced
        // 68.00.
        AppHost.click(root, "家庭会员");
        layout(center);
        assertTrue(AppHost.texts(root).toString(), AppHost.texts(root).contains("年度家庭会员"));
        assertTrue(AppHost.texts(root).contains("68.00"));

        // an empty activation code is not sent; an unknown one is refused
        center.findViewById(R.id.tv_code).performClick();
        Dialog code = AppHost.dialog();
        // With the code field empty, the dialog stays open and marks the field with an error;
        // nothing is sent.
        code.findViewById(R.id.tv_commit).performClick();
        assertTrue(code.isShowing());
        assertNotNull(((TextView) code.findViewById(R.id.edit_code)).getError());
        ((TextView) code.findViewById(R.id.edit_code)).setText("NOSUCHCODE");
        code.findViewById(R.id.tv_commit).performClick();
        // An unknown code needs a server round trip, so the refusal toast is waited for.
        AppHost.waitUntil(() -> "兑换码无效或已被使用".equals(AppHost.toast()));

        // not agreed yet: the agreement dialog; agreeing goes on, and no method chosen is refused
        center.findViewById(R.id.tv_commit).performClick();
        Dialog agreement = AppHost.dialog();
        assertTrue(agreement instanceof VipAgreementDialog);
        AppHost.click(agreement.getWindow().getDecorView(), "同意");
        // Agreeing continues the purchase, which stops at once because no payment method is
        // selected.
        assertEquals("请选择支付方式", AppHost.toast());

        // Alipay stand-in: user cancelled, the order stays unpaid and nothing changes
        center.findViewById(R.id.rl_zfb).performClick();
        center.findViewById(R.id.tv_commit).performClick();
        AppHost.waitUntil(() -> "VIP购买失败".equals(AppHost.toast()));
        // The order the failed payment created is read from the activity's field; its number is
        // used below to mark it paid and to find it in the records.
        String orderNo = ReflectionHelpers.getField(center, "orderId");
        assertTrue(orderNo.startsWith("JW"));
        // a success report that the server does not confirm changes nothing
        EventBus.getDefault().post(new EventPlayBean("wxBuy", 0));
        AppHost.waitUntil(() -> "订单未支付".equals(AppHost.toast()));
        assertEquals(0, user(center, memberId).getIsMember());
        assertEquals("默认用户", text(center, R.id.tv_vip));

        // Once the server marks the order paid, the same event gives the success dialog,
        // membership flag 1 and level 3.
        assertTrue(JiwuServer.markPaidForTest(orderNo));
        EventBus.getDefault().post(new EventPlayBean("wxBuy", 0));
        AppHost.waitUntil(() -> AppHost.dialog() instanceof MemberSuccessDialog);
        assertEquals("家庭会员", text(center, R.id.tv_vip));
        assertEquals(1, user(center, memberId).getIsMember());
        assertEquals(3, user(center, memberId).getMemberLevel());
        AppHost.dialog().dismiss();

        // the paid order in the records; an invoice for it
        center.findViewById(R.id.tv_order_records).performClick();
        Activity records = AppHost.next(center);
        assertTrue(records instanceof OrderRecordsActivity);
        View recordsRoot = records.getWindow().getDecorView();
        AppHost.waitUntil(() -> { layout(records); return AppHost.byText(recordsRoot, "订单编号:" + orderNo) != null; });
        assertTrue(AppHost.texts(recordsRoot).contains("￥68.00"));
        AppHost.click(recordsRoot, "开具发票");
        Activity invoicing = AppHost.next(records);
        assertTrue(invoicing instanceof InvoicingActivity);
        assertEquals(orderNo, text(invoicing, R.id.tv_order_no));
        setText(invoicing, R.id.edit_commpany_no, "91310000MA1K000000");
        setText(invoicing, R.id.edit_email, "a@b.cn");
        // Each tick lets a further click on the same button pass the double-click guard.
        tick();
        invoicing.findViewById(R.id.ll_add).performClick();
        // The company number and email are filled in but the name is empty, so the form is refused
        // and stays open.
        assertEquals("请填写公司名称", AppHost.toast());
        setText(invoicing, R.id.edit_commpany_name, "某某有限公司");
        tick();
        invoicing.findViewById(R.id.ll_add).performClick();
        // A successful submission finishes the screen.
        AppHost.waitUntil(invoicing::isFinishing);
        assertEquals("提交成功", AppHost.toast());
    }

    @Test
    public void membersScreenOffersFamilyPlanWhoseCancelledPaymentChangesNothing() {
        Activity main = AppHost.signIn(AppHost.newMobile());
        int memberId = PreferenceUtils.getPrefInt(main, "member_id", 0);
        AppHost.settle(500);
        clickMine(main, "成员管理");
        // A non-member opening member management gets the membership dialog instead of the member
        // screen.
        AppHost.waitUntil(() -> AppHost.dialog() instanceof PlayVipDialog);
        Intent opened = Shadows.shadowOf(main).peekNextStartedActivity();
        // Either nothing was started or what was started is not LugNewActivity.
        assertTrue(opened == null || !opened.getComponent().getClassName().equals(LugNewActivity.class.getName()));
        Dialog vip = AppHost.dialog();
        // The dialog's window is not laid out on its own, so it is measured before its texts are
        // read.
        measure(vip.getWindow().getDecorView());
        List<String> shown = AppHost.texts(vip.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("年度家庭会员", "68.00", "邀请家人共同管理空间")));
        vip.findViewById(R.id.rl_zfb).performClick();
        vip.findViewById(R.id.tv_commit).performClick();
        // The agreement dialog opens on top of the membership dialog and is the one AppHost.dialog
        // returns.
        AppHost.click(AppHost.dialog().getWindow().getDecorView(), "同意");
        AppHost.waitUntil(() -> "VIP购买失败".equals(AppHost.toast()));
        // After the failed payment the membership dialog stays open and the user is still not a
        // member.
        assertTrue(vip.isShowing());
        assertEquals(0, user(main, memberId).getIsMember());
    }

    @Test
    public void ownerInvitesSecondAccountByCodeAndEditsItsPermission() {
        String mobileA = AppHost.newMobile(), mobileB = AppHost.newMobile();
        // Cleared first, so the database holds only this test's rows when syncedLedgerId counts
        // the log.
        freshDevice();
        Activity main = AppHost.signIn(mobileA);
        int owner = PreferenceUtils.getPrefInt(main, "member_id", 0);
        // The space is uploaded first because the second account joins it on the server, and its
        // id is then looked for in that account's database.
        int ledgerId = syncedLedgerId(main, owner);

        // Member management opens only for a family member.
        becomeFamilyMember(main);

        clickMine(main, "成员管理");
        Activity lug = AppHost.next(main);
        assertTrue(lug instanceof LugNewActivity);
        // Waits for a 6-character code and a member count of one, the owner alone.
        AppHost.waitUntil(() -> text(lug, R.id.tv_lug_code).length() == 6 && text(lug, R.id.tv_count).equals("成员(1)"));
        // the code for view-and-edit, chosen in the popup under the space name
        String viewCode = text(lug, R.id.tv_lug_code);
        lug.findViewById(R.id.tv_lug_status_name).performClick();
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        measure(popup);
        AppHost.click(popup, "查看编辑");
        // Choosing the view-and-edit permission in the popup gives a different code; the text is
        // polled until it changes.
        AppHost.waitUntil(() -> !text(lug, R.id.tv_lug_code).equals(viewCode));
        String code = text(lug, R.id.tv_lug_code);
        assertEquals("查看编辑", text(lug, R.id.tv_lug_status_name));
        logOut(main);

        // the second account joins by the code (an empty one is refused)
        Activity mainB = AppHost.signIn(mobileB);
        becomeFamilyMember(mainB);
        clickMine(mainB, "成员管理");
        Activity lugB = AppHost.next(mainB);
        lugB.findViewById(R.id.ll_edit_code).performClick();
        Activity join = AppHost.next(lugB);
        assertTrue(join instanceof LugActivity);
        join.findViewById(R.id.tv_ljppcy).performClick();
        assertEquals("请输入匹配码", AppHost.toast());
        // The code is entered in lower case, and the join is still expected to succeed.
        setText(join, R.id.et_match_code, code.toLowerCase());
        join.findViewById(R.id.tv_ljppcy).performClick();
        AppHost.waitUntil(() -> "加入成功".equals(AppHost.toast()));
        // The joined space reaches the second account's local database under the same ledger id as
        // the owner's.
        AppHost.waitUntil(() -> AppHost.db(() -> AppDatabase.getInstance(join).jiwuLedgerDao().getJiwuLedgerByLedgerId(ledgerId)) != null);
        // The joined member's nickname is how its row is found on the owner's screen.
        String nameB = user(mainB, PreferenceUtils.getPrefInt(mainB, "member_id", 0)).getNickname();
        logOut(mainB);

        // the owner sees the new member and makes it view-only
        Activity main2 = AppHost.signIn(mobileA);
        clickMine(main2, "成员管理");
        Activity lug2 = AppHost.next(main2);
        View root = lug2.getWindow().getDecorView();
        AppHost.waitUntil(() -> { layout(lug2); return AppHost.byText(root, nameB) != null; });
        assertEquals("成员(2)", text(lug2, R.id.tv_count));
        assertTrue(AppHost.texts(root).containsAll(Arrays.asList("创建者", "查看编辑")));
        AppHost.click(root, nameB);
        Dialog edit = AppHost.dialog();
        assertTrue(edit instanceof LugEditDialog);
        AppHost.click(edit.getWindow().getDecorView(), "仅可查看");
        AppHost.click(edit.getWindow().getDecorView(), "确定");
        AppHost.waitUntil(() -> "修改成功".equals(AppHost.toast()));
        // Waits until the row shows the new permission and the old one has gone from the screen.
        AppHost.waitUntil(() -> { layout(lug2); return AppHost.texts(root).containsAll(Arrays.asList(nameB, "仅可查看")) && !AppHost.texts(root).contains("查看编辑"); });

        // and removes it from the space
        AppHost.click(root, nameB);
        AppHost.click(AppHost.dialog().getWindow().getDecorView(), "移除成员");
        // Removal must both toast and drop the count back to the owner alone.
        AppHost.waitUntil(() -> "已移除成员".equals(AppHost.toast()) && text(lug2, R.id.tv_count).equals("成员(1)"));
    }

    @Test
    public void localChangesAreUploadedAndComeBackOnANewDevice() throws Exception {
        String mobile = AppHost.newMobile();
        freshDevice();
        Activity main = AppHost.signIn(mobile);
        int memberId = PreferenceUtils.getPrefInt(main, "member_id", 0);
        int ledgerId = syncedLedgerId(main, memberId);

        // a tag added with the app is logged for upload (an empty name is refused)
        clickMine(main, "标签管理");
        Activity labels = AppHost.next(main);
        // Clicks are repeated with ticks until the add screen is actually started, since an early
        // click can be swallowed.
        AppHost.waitUntil(() -> { tick(); labels.findViewById(R.id.ll_add).performClick(); return Shadows.shadowOf(labels).peekNextStartedActivity() != null; });
        Activity add = AppHost.next(labels);
        add.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入标签名称", AppHost.toast());
        setText(add, R.id.edit_name, "露营装备");
        layout(add);
        RecyclerView colors = add.findViewById(R.id.rv_color);
        // Picks the third colour in the list, which exists only once the list has been laid out.
        colors.getChildAt(2).findViewById(R.id.tv_color).performClick();
        add.findViewById(R.id.tv_commit).performClick();
        AppHost.waitUntil(add::isFinishing);
        AppDatabase db = AppDatabase.getInstance(main);
        JiwuTagEntity tag = AppHost.db(() -> db.jiwuTagDao().getJiwuTagEntitiesByLedgerId(ledgerId)).stream()
                .filter(t -> "露营装备".equals(t.getTagName())).findFirst().orElse(null);
        assertNotNull(tag);
        // The new tag must be logged under its local row id before the sync job is run.
        AppHost.waitUntil(() -> AppHost.db(() -> db.jiwuDbLogDao().getDbLogByKey("tag", tag.getId())) != null);

        // the sync job uploads it: the row gets the server's id and the server holds it
        runSyncJob(main);
        // The sync removes the log entry once the upload is accepted.
        AppHost.waitUntil(() -> AppHost.db(() -> db.jiwuDbLogDao().getDbLogByKey("tag", tag.getId())) == null);
        int serverId = AppHost.db(() -> db.jiwuTagDao().getJiwuTagById(tag.getId())).getTagId();
        // The server's ids are expected above 1000, which sets them apart from the small local row
        // ids.
        assertTrue(serverId > 1000);
        assertTrue(serverDownload(main).contains("露营装备"));

        // a new device: no local data; signing in brings the tag back
        AppHost.db(() -> { db.clearAllTables(); return null; });
        AppHost.signIn(mobile);
        // The downloaded tag is looked up by its server id, because its local row id is new.
        AppHost.waitUntil(() -> AppHost.db(() -> db.jiwuTagDao().getJiwuTagByfuwuId(serverId)) != null);
        assertEquals("露营装备", AppHost.db(() -> db.jiwuTagDao().getJiwuTagByfuwuId(serverId)).getTagName());
        assertEquals(ledgerId, AppHost.db(() -> db.jiwuLedgerDao().getCurrentLedgerWithPermission(memberId)).getLedger().getLedgerId());
    }

    /** Runs the sync job that MainActivity schedules, as the system does when the network is up. */
    private static void runSyncJob(Activity main) {
        JobScheduler jobs = (JobScheduler) main.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        AppHost.waitUntil(() -> !jobs.getAllPendingJobs().isEmpty());
        // The first pending job must be the network monitor service; that service is then started
        // and its job run directly.
        assertEquals(NetworkMonitorJobService.class.getName(), jobs.getAllPendingJobs().get(0).getService().getClassName());
        // onStartJob receives null because the test calls it directly rather than through
        // JobScheduler.
        Robolectric.setupService(NetworkMonitorJobService.class).onStartJob(null);
    }

    /**
     * Lets the sign-in seed the new space's defaults (in the background), runs the sync job until
     * every logged change is up and answers the space's id on the server.
     */
    private static int syncedLedgerId(Activity main, int memberId) {
        AppDatabase db = AppDatabase.getInstance(main);
        // Starts at -1, so the first poll can never count as unchanged.
        int[] seen = {-1};
        // Waits until two polls about 300 ms apart see the same non-zero unsynced count, meaning
        // seeding has stopped adding log rows; counts of 12, 18 and 18 stop at the third poll.
        AppHost.waitUntil(() -> {
            AppHost.settle(300);
            int count = AppHost.db(() -> db.jiwuDbLogDao().getUnsyncedDataCount());
            boolean still = count == seen[0];
            seen[0] = count;
            return still && count > 0;
        });
        // The log rows are written concurrently, so a child can come before its space and be refused
        // until the space is up; the periodic job's next run sends it (a run during a round does nothing).
        for (int i = 1; ; i++) {
            runSyncJob(main);
            try {
                AppHost.waitUntil(() -> AppHost.db(() -> db.jiwuDbLogDao().getUnsyncedDataCount()) == 0);
                break;
            } catch (AssertionError e) {
                // Gives up after the sixth run and rethrows the last timeout.
                if (i == 6) throw e;
            }
        }
        // Read after the upload, so the id returned is the space's id on the server.
        return AppHost.db(() -> db.jiwuLedgerDao().getCurrentLedgerWithPermission(memberId)).getLedger().getLedgerId();
    }

    /** A new install: no local data left by earlier sign-ins. */
    private static void freshDevice() {
        AppHost.db(() -> { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables(); return null; });
    }

    /** What the server holds for the signed-in user, as the app downloads it. */
    private static String serverDownload(Activity a) throws Exception {
        // Downloads the whole server copy as text, so callers can only check that a value is
        // present.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().url()
                + "api/hujiwu/sync_download?platform_code=Android").openConnection();
        // The token stored at sign-in identifies the account to the server.
        c.setRequestProperty("Token", PreferenceUtils.getPrefString(a, "token", ""));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Redeems a family-membership code in the member center, as a user given one does. */
    private static void becomeFamilyMember(Activity main) {
        int memberId = PreferenceUtils.getPrefInt(main, "member_id", 0);
        // A code tied to the member id, so each account redeems its own.
        String code = "FAM" + memberId;
        // Registers the code on the server at level 3, the level the wait below checks for.
        JiwuServer.addRedeemCodeForTest(code, 3, 365);
        main.findViewById(R.id.tv_play_vip).performClick();
        // Takes the started intent off the queue and builds the member center by hand, so the
        // screen can be torn down afterwards.
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        ActivityController<MemberCenterActivity> c = Robolectric.buildActivity(MemberCenterActivity.class, intent).setup();
        Activity center = c.get();
        center.findViewById(R.id.tv_code).performClick();
        Dialog dialog = AppHost.dialog();
        ((TextView) dialog.findViewById(R.id.edit_code)).setText(code);
        dialog.findViewById(R.id.tv_commit).performClick();
        AppHost.waitUntil(() -> user(main, memberId).getMemberLevel() == 3);
        AppHost.settle(200);
        // Destroys the member center so the main activity is again the one on top for the next
        // clicks.
        c.pause().stop().destroy();
    }

    /** Logs out as the profile screen does, so that another account can sign in. */
    private static void logOut(Activity main) {
        main.findViewById(R.id.ll_user).performClick();
        Activity profile = AppHost.next(main);
        profile.findViewById(R.id.tv_login_out).performClick();
        AppHost.click(AppHost.dialog().getWindow().getDecorView(), "确定");
        // Logging out is done once the stored token is empty.
        AppHost.waitUntil(() -> PreferenceUtils.getPrefString(main, "token", "").isEmpty());
        // The logout ends on the login screen.
        assertTrue(AppHost.next(profile) instanceof WxLoginActivity);
    }

    private static void clickMine(Activity main, String name) {
        // Passes the click guard and lays the main screen out, so the entry found by its text can
        // be clicked.
        tick();
        layout(main);
        AppHost.click(main.getWindow().getDecorView(), name);
    }

    /** Moves the clock past the app's double-click guard. */
    private static void tick() {
        // 600 ms of main-looper time moves past the guard's window.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    private static void measure(View root) {
        // Exact 1080-pixel width, with height at most 4000 so a dialog or popup wraps its content;
        // the view is then laid out at its measured height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        ShadowLooper.idleMainLooper();
    }

    private static UserInfoEntity user(Activity a, int memberId) {
        return AppHost.db(() -> AppDatabase.getInstance(a).userDao().getUserById(memberId));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void setText(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // Lays the whole activity out at a fixed 1080 by 4000 pixels, so long lists bind enough
        // rows for their texts to be found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        ShadowLooper.idleMainLooper();
    }
}
