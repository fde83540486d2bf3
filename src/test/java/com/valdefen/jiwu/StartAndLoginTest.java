/*
 * Robolectric tests that drive the welcome, phone sign-in and WeChat sign-in screens through their
 * views and then check what those screens leave behind: stored preferences, the next activity
 * started, toasts, dialogs and local database rows. Each test builds its own activity, and the
 * AppHost helpers click labelled buttons, advance time and poll until a condition holds.
 */
package com.valdefen.jiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valdefen.jiwu.activity.WelcomeActivity;
import com.valdefen.jiwu.activity.login.PhoneNumberLoginActivity;
import com.valdefen.jiwu.activity.login.WxLoginActivity;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Jobs 1-3: the start, sign-in by phone and SMS code, sign-in by WeChat. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Test
    public void firstRunShowsPrivacyThenGuideAndLaterRunsGoOn() {
        // The preferences start empty, so the welcome screen takes the first-run path and opens
        // the privacy dialog before anything else.
        AppHost.server();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNotNull(AppHost.dialog());
        AppHost.click(AppHost.dialog().getWindow().getDecorView(), "同意");
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.view_pager).getVisibility());
        androidx.viewpager.widget.ViewPager pager = welcome.findViewById(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        // The guide has five pages, and ll_right is clicked from the last one, index 4.
        pager.setCurrentItem(4);
        welcome.findViewById(R.id.ll_right).performClick();
        // The default passed is true, so the check only passes if finishing the guide actually
        // wrote false, not if the key is missing.
        assertFalse(PreferenceUtils.getPrefBoolean(welcome, "is_first_login", true));
        assertEquals(WxLoginActivity.class.getName(),
                Shadows.shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // a later run: logo, then on after a second; with a token to MainActivity
        PreferenceUtils.setPrefString(welcome, "token", "t");
        // The same application keeps the preferences written above (is_first_login false and token
        // "t"), so this run shows the logo with no dialog and starts nothing yet.
        Activity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_logo).getVisibility());
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
        // Advancing 1200 ms, past the one-second delay, lets the delayed start fire; because a
        // token is set, it goes to MainActivity.
        AppHost.settle(1200);
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingPrivacyClosesTheApp() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        AppHost.click(AppHost.dialog().getWindow().getDecorView(), "不同意");
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void phoneLoginStoresTokenAndLocalDataAndOpensMain() {
        String mobile = AppHost.newMobile();
        Activity main = AppHost.signIn(mobile);
        assertTrue(main instanceof MainActivity);
        assertFalse(PreferenceUtils.getPrefString(main, "token", "").isEmpty());
        int memberId = PreferenceUtils.getPrefInt(main, "member_id", 0);
        assertTrue(memberId > 0);
        // The user row and the current ledger may not exist right after sign-in, so both are
        // polled with waitUntil, keyed by the member_id stored in preferences.
        AppHost.waitUntil(() -> AppHost.db(() -> AppDatabase.getInstance(main).userDao().getUserById(memberId)) != null);
        assertEquals(mobile, AppHost.db(() -> AppDatabase.getInstance(main).userDao().getUserById(memberId)).getMobile());
        AppHost.waitUntil(() -> AppHost.db(() -> AppDatabase.getInstance(main).jiwuLedgerDao()
                .getCurrentLedgerWithPermission(memberId)) != null);
    }

    @Test
    public void wrongCodeAndEmptyNumberAreRefused() {
        AppHost.server();
        Activity login = Robolectric.buildActivity(PhoneNumberLoginActivity.class).setup().get();
        // The phone field is still empty here, which gives the wrong-number toast.
        login.findViewById(R.id.tv_code).performClick();
        assertEquals("手机号错误", AppHost.toast());

        String mobile = AppHost.newMobile();
        ((TextView) login.findViewById(R.id.edit_phone)).setText(mobile);
        login.findViewById(R.id.tv_code).performClick();
        AppHost.waitUntil(() -> AppHost.server().lastSmsCode(mobile) != null);
        // Picks a code that surely differs from the one sent: 4321 if the sent code is 1234,
        // otherwise 1234.
        String wrong = AppHost.server().lastSmsCode(mobile).equals("1234") ? "4321" : "1234";
        ((TextView) login.findViewById(R.id.edit_yzm)).setText(wrong);
        // The agreement is ticked so that the wrong code is the only reason left for the refusal.
        login.findViewById(R.id.iv_agreement).performClick();
        login.findViewById(R.id.ll_login).performClick();
        AppHost.waitUntil(() -> "验证码错误或已过期".equals(AppHost.toast()));
        assertEquals("", PreferenceUtils.getPrefString(login, "token", ""));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void weChatLoginNeedsAgreementAndSaysWeChatIsMissing() {
        Activity wx = Robolectric.buildActivity(WxLoginActivity.class).setup().get();
        // Without the agreement ticked, login raises a dialog; it is dismissed, the box ticked and
        // login tried again.
        wx.findViewById(R.id.ll_login).performClick();
        assertNotNull(AppHost.dialog());
        AppHost.dialog().dismiss();
        wx.findViewById(R.id.iv_agreement).performClick();
        wx.findViewById(R.id.ll_login).performClick();
        AppHost.settle(500);
        // The toast must mention 微信, and no token may be stored.
        assertNotNull(AppHost.toast());
        assertTrue(AppHost.toast(), AppHost.toast().contains("微信"));
        assertEquals("", PreferenceUtils.getPrefString(RuntimeEnvironment.getApplication(), "token", ""));
    }
}
