/*
 * Drives the Mine tab and the profile editor under Robolectric against a local test server,
 * checking the screens, the local database and the server's copy of the account. Each test signs
 * in a fresh mobile number through AppHost, then acts on views found by id or by shown text, and
 * uses AppHost.waitUntil wherever a result arrives asynchronously. The helpers at the bottom read
 * the server back: get, post and serverUser send HTTP requests with the token stored in
 * preferences, and serverAccount reaches the server's account record by reflection. Local queries
 * and network calls are all passed to AppHost.db as callables.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valdefen.jiwu.activity.MemberCenterActivity;
import com.valdefen.jiwu.activity.MoreSettingsActivity;
import com.valdefen.jiwu.activity.address.AddressListActivity;
import com.valdefen.jiwu.activity.classification.ClassIficationActivity;
import com.valdefen.jiwu.activity.label.LabelListActivity;
import com.valdefen.jiwu.activity.login.WxLoginActivity;
import com.valdefen.jiwu.activity.setting.AboutActivity;
import com.valdefen.jiwu.activity.setting.BindingPhoneActivity;
import com.valdefen.jiwu.activity.setting.EditUserActivity;
import com.valdefen.jiwu.activity.setting.FeedBackActivity;
import com.valdefen.jiwu.activity.setting.HelpCenterActivity;
import com.valdefen.jiwu.activity.setting.PeelingActivity;
import com.valdefen.jiwu.activity.space.SpaceListActivity;
import com.valdefen.jiwu.activity.status.StatusListActivity;
import com.valdefen.jiwu.dialog.BindingPhoneDialog;
import com.valdefen.jiwu.dialog.BindingWxDialog;
import com.valdefen.jiwu.dialog.CancelAccountCommitDialog;
import com.valdefen.jiwu.dialog.CancelAccountDialog;
import com.valdefen.jiwu.dialog.LoginOutDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.dialog.UpdateSexDialog;
import com.valdefen.jiwu.fragment.MineFragment;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Jobs 19-20: the Mine tab, and the profile with its bindings, log out and account cancelling. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Before
    public void clicksAreNotTooFast() throws Exception {
        // Runs before every test, so a test's first tap is not refused because of taps made just
        // before it by the previous test.
        AppHost.resetClickGuard();
    }

    @Test
    public void mineTabShowsProfileCountersAndItsGridsOpenTheirScreens() {
        String mobile = AppHost.newMobile();
        Activity first = AppHost.signIn(mobile);
        // The member id stored at sign-in, with 0 as default, keys every user and ledger lookup
        // below.
        int mid = PreferenceUtils.getPrefInt(first, "member_id", 0);
        AppDatabase db = AppDatabase.getInstance(first);
        // The current ledger is written after sign-in returns, so the test waits for it before
        // reading its id; reading at once could give null.
        AppHost.waitUntil(() -> AppHost.db(() -> db.jiwuLedgerDao().getCurrentLedgerWithPermission(mid)) != null);
        int ledgerId = AppHost.db(() -> db.jiwuLedgerDao().getCurrentLedgerWithPermission(mid)).getLedger().getLedgerId();
        // The first status of the ledger is used for every inserted item; get(0) needs the
        // ledger's default statuses to be present.
        int statusId = AppHost.db(() -> db.jiwuStatusDao().getJiwuStatusEntitiesByLedgerId(ledgerId)).get(0).getStatusId();
        // Seconds, not milliseconds: with a clock of 1,000,000 s this gives 1,000,000 - 259,200 -
        // 600 = 740,200, more than three full days back.
        int threeDaysAgo = (int) (System.currentTimeMillis() / 1000 - 3 * 86400 - 600);
        // Three items: two with delete time 0 and one with a delete time set, so the tab below is
        // expected to show 2 in tv_item_count and 1 in tv_ypb_count.
        for (int deleted : new int[]{0, 0, threeDaysAgo}) {
            JiwuItemEntity item = new JiwuItemEntity();
            item.setMemberId(mid);
            item.setLedgerId(ledgerId);
            item.setItemName("物品" + deleted);
            item.setStatusId(statusId);
            // All three items share the same create time, three days and ten minutes back;
            // tv_days_count is expected to read 3.
            item.setCreateTime(threeDaysAgo);
            item.setDeleteTime(deleted);
            AppHost.db(() -> db.jiwuItemDao().insertJiwuItem(item));
        }

        // the app comes back to the front: the Mine tab reads its figures again
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping llTableD switches MainActivity to the Mine tab.
        AppHost.tap(main.findViewById(R.id.llTableD));
        View mine = mine(main);
        // The figures load asynchronously, so the item count is awaited before the other fields
        // are asserted directly.
        AppHost.waitUntil(() -> "2".equals(text(mine, R.id.tv_item_count)));
        UserInfoEntity user = AppHost.db(() -> db.userDao().getUserById(mid));
        // The default nickname is the fixed prefix plus the mobile from index 7 on; for an
        // 11-digit number that is its last four digits.
        assertEquals("记物用户" + mobile.substring(7), text(mine, R.id.tv_user_name));
        assertEquals("ID:" + user.getMemberNo(), text(mine, R.id.tv_user_id));
        assertEquals("3", text(mine, R.id.tv_days_count));
        assertEquals("1", text(mine, R.id.tv_ypb_count));
        // A new account is not a member, so the tab shows the default level and the upgrade
        // prompt.
        assertEquals("默认用户", text(mine, R.id.tv_vip));
        assertEquals("立即升级", text(mine, R.id.tv_play_vip));
        // no WeChat bound: the tab offers to bind it
        assertTrue(AppHost.dialog() instanceof BindingWxDialog);
        // The bind offer is closed through its close text before any grid entry is tapped.
        AppHost.click(AppHost.dialog().getWindow().getDecorView(), "关闭");

        // Each row pairs a grid label with the activity it must start; the label is also the
        // assertion message.
        Object[][] grid = {{"账本管理", SpaceListActivity.class}, {"分类管理", ClassIficationActivity.class},
                {"位置管理", AddressListActivity.class}, {"状态管理", StatusListActivity.class},
                {"标签管理", LabelListActivity.class}, {"个性换肤", PeelingActivity.class},
                {"更多设置", MoreSettingsActivity.class}, {"关于我们", AboutActivity.class},
                {"使用帮助", HelpCenterActivity.class}, {"意见反馈", FeedBackActivity.class}};
        for (Object[] entry : grid) {
            AppHost.tap(AppHost.byText(mine, (String) entry[0]));
            // started pops the next started intent, so each check sees only the screen opened by
            // the tap just made.
            assertEquals((String) entry[0], ((Class<?>) entry[1]).getName(), started(main));
        }
        AppHost.tap(mine.findViewById(R.id.ll_user));
        assertEquals(EditUserActivity.class.getName(), started(main));
        AppHost.tap(mine.findViewById(R.id.tv_play_vip));
        assertEquals(MemberCenterActivity.class.getName(), started(main));

        AppHost.tap(AppHost.byText(mine, "分享好友"));
        // Sharing does not start a screen of the app but a chooser that wraps an ACTION_SEND
        // intent with a fixed text.
        Intent share = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("记物", send.getStringExtra(Intent.EXTRA_TEXT));

        // members of a space are a membership right a new account lacks
        AppHost.tap(AppHost.byText(mine, "成员管理"));
        // For a free account, member management shows PlayVipDialog and starts nothing.
        AppHost.waitUntil(() -> AppHost.dialog() instanceof PlayVipDialog);
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void membershipFromTheServerShowsItsLevelAndExpiry() {
        Activity first = AppHost.signIn(AppHost.newMobile());
        String code = "MINE" + System.nanoTime();
        // The code is made unique with nanoTime and registered straight on the server, then
        // redeemed through the real exchange endpoint.
        jiwuserver.JiwuServer.addRedeemCodeForTest(code, 1, 30);
        JSONObject redeemed = post(HttpApi.EXCHANGE_MEMBER, token(first), new FormBody.Builder().add("code", code).build());
        // Passing the whole reply as the message shows the server's answer when the code is not 1.
        assertEquals(redeemed.toJSONString(), 1, redeemed.getIntValue("code"));
        long expiry = redeemed.getJSONObject("data").getLongValue("member_expire_time");

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.tap(main.findViewById(R.id.llTableD));
        View mine = mine(main);
        // The level comes from the server, so it is awaited; the remaining fields are asserted
        // once it shows.
        AppHost.waitUntil(() -> "个人会员".equals(text(mine, R.id.tv_vip)));
        assertEquals("尊享个人版", text(mine, R.id.tv_vip_1));
        assertEquals("会员有效期：" + TimeUtils.timestampToDateTwo(expiry), text(mine, R.id.tv_vip_content));
        // For a member the badge icon is hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_vip_icon).getVisibility());

        // an expiry more than ten years ahead reads as a lifelong membership
        MineFragment fragment = new MineFragment();
        // Both the check and this value are in seconds since the epoch.
        long now = System.currentTimeMillis() / 1000;
        // 3651 days ahead (315,446,400 s) counts as more than ten years, 3649 days does not; a
        // past time and zero count as neither.
        assertTrue(fragment.isFutureTimeMoreThan10Years(now + 3651L * 86400));
        assertFalse(fragment.isFutureTimeMoreThan10Years(now + 3649L * 86400));
        assertFalse(fragment.isFutureTimeMoreThan10Years(now - 86400));
        assertFalse(fragment.isFutureTimeMoreThan10Years(0));
    }

    @Test
    public void profileEditsReachTheServerAndWeChatBindingIsRefused() throws Exception {
        Activity main = AppHost.signIn(AppHost.newMobile());
        String token = token(main);
        EditUserActivity edit = editUser(main);

        // nickname: an empty one is refused, a new one is saved
        edit.findViewById(R.id.ll_nike_name).performClick();
        Dialog nickname = AppHost.dialog();
        TextView field = nickname.findViewById(R.id.et_content);
        field.setText("");
        nickname.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入内容", AppHost.toast());
        field.setText("小明的物品");
        nickname.findViewById(R.id.tv_commit).performClick();
        // The nickname is awaited on the server, through GET_USER_INFO, before the screen's label
        // is checked.
        AppHost.waitUntil(() -> "小明的物品".equals(serverUser(token).getNickname()));
        assertEquals("小明的物品", text(edit.getWindow().getDecorView(), R.id.tv_nike_name));

        // sex
        edit.findViewById(R.id.ll_sex).performClick();
        assertTrue(AppHost.dialog() instanceof UpdateSexDialog);
        // rl_nan is picked; the server must then hold sex 1 and the screen show the matching
        // label.
        AppHost.dialog().findViewById(R.id.rl_nan).performClick();
        AppHost.dialog().findViewById(R.id.tv_commit).performClick();
        AppHost.waitUntil(() -> serverUser(token).getSex() == 1);
        AppHost.waitUntil(() -> "男".equals(text(edit.getWindow().getDecorView(), R.id.tv_sex)));

        // avatar: the picked photo comes back to the screen's result handler and is uploaded
        edit.findViewById(R.id.rl_update_img).performClick();
        // The avatar picker is started for a result; its request intent is taken so the result can
        // be delivered to it.
        Intent pick = Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("avatar", ".png");
        photo.deleteOnExit();
        // REPLACE_EXISTING is needed because createTempFile has already created the empty target
        // file; the source path is relative to the working directory.
        Files.copy(new File("stubs/server/static/logo.png").toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The picker's result carries the chosen paths as a string list under "select_result".
        Shadows.shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // The upload is done once the server's headimg points into /uploads/; a 200 from that URL
        // proves the file is served.
        AppHost.waitUntil(() -> serverUser(token).getHeadimg().contains("/uploads/"));
        String headimg = serverUser(token).getHeadimg();
        assertEquals(200, status(headimg));
        int mid = PreferenceUtils.getPrefInt(main, "member_id", 0);
        // The local user row must end up with the same headimg as the server.
        AppHost.waitUntil(() -> headimg.equals(AppHost.db(() -> AppDatabase.getInstance(main).userDao().getUserById(mid)).getHeadimg()));

        // WeChat: the bind offer is refused on a device without WeChat; nothing gets bound
        edit.findViewById(R.id.ll_wx_binding).performClick();
        assertTrue(AppHost.dialog() instanceof BindingWxDialog);
        // Committing the bind offer closes it; after 300 ms of settling no dialog shows, the bind
        // row is still visible and the server still has an empty unionid.
        AppHost.dialog().findViewById(R.id.tv_commit).performClick();
        AppHost.settle(300);
        assertNull(AppHost.dialog());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_wx_binding).getVisibility());
        assertEquals("", serverUser(token).getWxUnionid());
    }

    @Test
    public void phoneBindingAsksForTheRightCodeAndMovesTheNumber() {
        Activity main = AppHost.signIn(AppHost.newMobile());
        String token = token(main);
        int mid = PreferenceUtils.getPrefInt(main, "member_id", 0);
        AppDatabase db = AppDatabase.getInstance(main);
        AppHost.waitUntil(() -> AppHost.db(() -> db.userDao().getUserById(mid)) != null);
        // an account without a number (as one made through WeChat) is asked to bind one on the Mine tab
        serverAccount(mid).put("mobile", "");
        UserInfoEntity user = AppHost.db(() -> db.userDao().getUserById(mid));
        user.setMobile("");
        // AppHost.db takes a callable, so the update returns null to fit it.
        AppHost.db(() -> {
            db.userDao().updateUserInfo(user);
            return null;
        });
        // A new MainActivity loads the changed user; the name is awaited so the tab is tapped only
        // once the user is read.
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.waitUntil(() -> text(mine(again), R.id.tv_user_name).length() > 0);
        AppHost.tap(again.findViewById(R.id.llTableD));
        BindingPhoneDialog offer = null;
        // Every shown dialog is scanned, and the last BindingPhoneDialog still showing is kept;
        // null fails the next assertion.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof BindingPhoneDialog && d.isShowing()) offer = (BindingPhoneDialog) d;
        }
        assertNotNull(offer);
        offer.findViewById(R.id.tv_commit).performClick();
        assertEquals(BindingPhoneActivity.class.getName(), started(again));

        // The bind screen is built directly; the intent checked just above is not used to build
        // it.
        BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        String newMobile = AppHost.newMobile();
        ((TextView) bind.findViewById(R.id.edit_phone)).setText(newMobile);
        bind.findViewById(R.id.tv_code).performClick();
        // Waits for the server to have issued a code for the new number and for the code button to
        // be disabled after sending.
        AppHost.waitUntil(() -> AppHost.server().lastSmsCode(newMobile) != null && !bind.findViewById(R.id.tv_code).isEnabled());
        String sms = AppHost.server().lastSmsCode(newMobile);
        ((TextView) bind.findViewById(R.id.edit_yzm)).setText(sms.equals("1234") ? "4321" : "1234");
        bind.findViewById(R.id.ll_login).performClick();
        AppHost.waitUntil(() -> "验证码错误或已过期".equals(AppHost.toast()));
        // A wrong code must leave the bind screen open, so the same screen takes the right code
        // next.
        assertFalse(bind.isFinishing());

        ((TextView) bind.findViewById(R.id.edit_yzm)).setText(sms);
        bind.findViewById(R.id.ll_login).performClick();
        AppHost.waitUntil(bind::isFinishing);
        // The server changes the number at once; the local row is awaited because it is updated
        // afterwards.
        assertEquals(newMobile, serverUser(token).getMobile());
        AppHost.waitUntil(() -> newMobile.equals(AppHost.db(() -> db.userDao().getUserById(mid)).getMobile()));
    }

    @Test
    public void logOutClearsTheTokenAndOpensLogin() {
        Activity main = AppHost.signIn(AppHost.newMobile());
        String token = token(main);
        EditUserActivity edit = editUser(main);
        edit.findViewById(R.id.tv_login_out).performClick();
        assertTrue(AppHost.dialog() instanceof LoginOutDialog);
        // tv_cancel_commit is the confirming button of LoginOutDialog.
        AppHost.dialog().findViewById(R.id.tv_cancel_commit).performClick();
        AppHost.waitUntil(edit::isFinishing);
        assertEquals("", PreferenceUtils.getPrefString(edit, "token", ""));
        assertEquals(WxLoginActivity.class.getName(), started(edit));
        // The old token must be refused by the server with 401 after log out.
        assertEquals(401, get(HttpApi.GET_USER_INFO, token).getIntValue("code"));
    }

    @Test
    public void cancellingTheAccountWaitsAsksTwiceAndRemovesItOnTheServer() {
        Activity main = AppHost.signIn(AppHost.newMobile());
        String token = token(main);
        // Kept as a string and parsed back when the server record is read.
        String mid = String.valueOf(PreferenceUtils.getPrefInt(main, "member_id", 0));
        EditUserActivity edit = editUser(main);
        edit.findViewById(R.id.tv_cancel_account).performClick();
        Dialog risk = AppHost.dialog();
        assertTrue(risk instanceof CancelAccountDialog);
        // during the ten-second countdown the button does nothing
        risk.findViewById(R.id.tv_cancel_commit).performClick();
        // A tap during the countdown leaves the dialog open.
        assertTrue(risk.isShowing());
        // Moves the main looper 11 seconds forward, past the ten-second countdown.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        risk.findViewById(R.id.tv_cancel_commit).performClick();
        // The toast uses its own layout, so its text is read from toast_message; null stands for
        // no toast at all.
        assertEquals("请勾选风险提示", ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
        // ll_select ticks the risk box; only then does the button close the first dialog.
        risk.findViewById(R.id.ll_select).performClick();
        risk.findViewById(R.id.tv_cancel_commit).performClick();
        assertFalse(risk.isShowing());

        Dialog confirm = AppHost.dialog();
        assertTrue(confirm instanceof CancelAccountCommitDialog);
        ((TextView) confirm.findViewById(R.id.edit_content)).setText("我已知晓风险");
        confirm.findViewById(R.id.tv_cancel_commit).performClick();
        // The confirmation text must match exactly; a shorter phrase is refused with a toast.
        assertEquals("确认文字错误，请检查后重新输入", AppHost.toast());
        ((TextView) confirm.findViewById(R.id.edit_content)).setText("我已知晓风险并确认注销");
        confirm.findViewById(R.id.tv_cancel_commit).performClick();
        AppHost.waitUntil(edit::isFinishing);
        assertEquals("", PreferenceUtils.getPrefString(edit, "token", ""));
        assertEquals(WxLoginActivity.class.getName(), started(edit));
        // On the server the account is kept, marked with is_del 1, and its token no longer works.
        assertEquals(1, serverAccount(Integer.parseInt(mid)).getIntValue("is_del"));
        assertEquals(401, get(HttpApi.GET_USER_INFO, token).getIntValue("code"));
    }

    // ---- helpers ----

    /** Opens the Mine tab and the profile editor from it, once the user is shown. */
    private static EditUserActivity editUser(Activity main) {
        // The Mine tab is opened first so ll_user exists; the editor is taken from the intent the
        // tap started.
        AppHost.tap(main.findViewById(R.id.llTableD));
        AppHost.tap(mine(main).findViewById(R.id.ll_user));
        EditUserActivity edit = AppHost.next(main);
        // The editor loads the user asynchronously; a non-empty nickname means it has loaded.
        AppHost.waitUntil(() -> text(edit.getWindow().getDecorView(), R.id.tv_nike_name).length() > 0);
        return edit;
    }

    private static View mine(Activity main) {
        // Looks through the activity's support fragments for the MineFragment and returns its
        // view; the activity must be a FragmentActivity.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        // The Mine tab has not been attached.
        throw new AssertionError("no Mine tab");
    }


    private static String text(View root, int id) {
        // The id must name a TextView in root, or this throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String started(Activity a) {
        // Consumes the intent, so two calls never return the same started screen; null when
        // nothing was started.
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    private static String token(Activity a) {
        // Empty string when no token is stored, as after log out.
        return PreferenceUtils.getPrefString(a, "token", "");
    }

    /** The user as GET_USER_INFO answers it to the app. */
    private static UserInfoEntity serverUser(String token) {
        // Only the "data" part of the reply is mapped onto UserInfoEntity.
        return JSON.parseObject(get(HttpApi.GET_USER_INFO, token).getString("data"), UserInfoEntity.class);
    }

    private static JSONObject get(String url, String token) {
        // platform_code is appended as a query, so url must not carry one already.
        return call(new Request.Builder().url(url + "?platform_code=Android").header("Token", token).build());
    }

    private static JSONObject post(String url, String token, FormBody body) {
        return call(new Request.Builder().url(url).header("Token", token).post(body).build());
    }

    private static int status(String url) {
        return AppHost.db(() -> {
            // Only the HTTP code is used; try-with-resources closes the response.
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                return r.code();
            }
        });
    }

    private static JSONObject call(Request request) {
        return AppHost.db(() -> {
            try (Response r = new OkHttpClient().newCall(request).execute()) {
                // The body must be JSON, otherwise parsing fails the test.
                return JSON.parseObject(r.body().string());
            }
        });
    }

    /** The account as the server keeps it. */
    private static JSONObject serverAccount(int memberId) {
        // Follows the server's private field api, then its field db, then accounts[memberId];
        // calling put on the result is how the tests change the server's copy.
        try {
            Object server = AppHost.server();
            java.lang.reflect.Field api = server.getClass().getDeclaredField("api");
            api.setAccessible(true);
            Object a = api.get(server);
            java.lang.reflect.Field db = a.getClass().getDeclaredField("db");
            db.setAccessible(true);
            return ((JSONObject) db.get(a)).getJSONObject("accounts").getJSONObject(String.valueOf(memberId));
        } catch (ReflectiveOperationException e) {
            // A renamed field surfaces as a test failure, not as a checked exception.
            throw new AssertionError(e);
        }
    }
}
