/*
 * Robolectric tests that drive the app's settings, reminder, message, feedback, help, about and
 * version-compare code through its screens, then check the stored results. Each UI test signs in a
 * new mobile through AppHost, moves between screens by tapping views and taking the activities
 * they start, and reads the outcome back from PreferenceUtils, AppDatabase config rows, or the
 * stub server. The server is reached either over HTTP with the sign-in token or by reflection into
 * its in-memory JSON. The @Before hook resets AppHost's click guard before every test. The private
 * helpers at the end read TextView text, find fragment views and fetch URLs with OkHttp.
 */
package com.valdefen.jiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valdefen.jiwu.activity.CustomerServiceCenterActivity;
import com.valdefen.jiwu.activity.MoreSettingsActivity;
import com.valdefen.jiwu.activity.WebViewActivity;
import com.valdefen.jiwu.activity.message.MessageActivity;
import com.valdefen.jiwu.activity.message.NotificationActivity;
import com.valdefen.jiwu.activity.setting.AboutActivity;
import com.valdefen.jiwu.activity.setting.FeedBackActivity;
import com.valdefen.jiwu.activity.setting.FeedBackScoringActivity;
import com.valdefen.jiwu.activity.setting.HelpCenterActivity;
import com.valdefen.jiwu.activity.setting.HelpCenterDetailsActivity;
import com.valdefen.jiwu.activity.setting.PeelingActivity;
import com.valdefen.jiwu.activity.setting.SettingTextSizeActivity;
import com.valdefen.jiwu.bean.AppModel;
import com.valdefen.jiwu.dialog.EditPeelingDialog;
import com.valdefen.jiwu.dialog.EditTextSizeDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.dialog.SettingAppIconDialog;
import com.valdefen.jiwu.fragment.HomeFragment;
import com.valdefen.jiwu.fragment.MineFragment;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.HuJiwuAppConfig;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.SystemTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Jobs 21-22: settings, reminders and messages; feedback, help, about and customer service. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Before
    public void clicksAreNotTooFast() throws Exception {
        AppHost.resetClickGuard();
    }

    @Test
    public void textSizeIsSavedAndAppliedToTheScreens() {
        // moreSettings goes from the signed-in main activity to the Mine tab, then to its "更多设置"
        // entry.
        MoreSettingsActivity more = moreSettings(AppHost.signIn(AppHost.newMobile()));
        AppHost.tap(more.findViewById(R.id.rl_text_size));
        SettingTextSizeActivity size = AppHost.next(more);
        // This label is shown before any change. The preference read below falls back to 1 when
        // the key is absent, so finding 3 there later proves a save happened.
        assertEquals("标准", text(size, R.id.tv_seek));
        ((SeekBar) size.findViewById(R.id.seek_bar)).setProgress(3);
        assertEquals("超大", text(size, R.id.tv_seek));
        // Committing only opens a confirmation dialog; the save and the restart come from that
        // dialog's own commit button.
        size.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppHost.dialog() instanceof EditTextSizeDialog);
        AppHost.dialog().findViewById(R.id.tv_commit).performClick();
        // The preference and database checks wait for a started activity, because both are
        // asserted only after the confirmation has run. peek leaves the intent queued for the
        // restart check below.
        AppHost.waitUntil(() -> Shadows.shadowOf(size).peekNextStartedActivity() != null);
        assertEquals(3, PreferenceUtils.getPrefInt(size, "text_size_font", 1));
        int mid = PreferenceUtils.getPrefInt(size, "member_id", 0);
        AppDatabase db = AppDatabase.getInstance(size);
        // The text size is also stored per member, keyed by the signed-in member_id and the name
        // "textSize", with the value kept as the string "3".
        HuJiwuAppConfig row = AppHost.db(() -> db.appConfigDao().getconfigById(mid, "textSize"));
        assertEquals("3", row.getValue());
        // the app starts again from its launcher screen, and its screens use the bigger size
        Intent restart = Shadows.shadowOf(size).getNextStartedActivity();
        assertEquals("com.valdefen.jiwu.activity.WelcomeActivity", restart.getComponent().getClassName());
        // A new MoreSettingsActivity stands in for the restarted screens. Its tv_name_1 must reach
        // the pixel size of text_18_sp, which shows that the larger setting was applied.
        MoreSettingsActivity after = Robolectric.buildActivity(MoreSettingsActivity.class).setup().get();
        float big = after.getResources().getDimensionPixelSize(R.dimen.text_18_sp);
        AppHost.waitUntil(() -> ((TextView) after.findViewById(R.id.tv_name_1)).getTextSize() == big);
    }

    @Test
    public void appIconSwitchesTheLauncherEntryAndLockedIconsOfferMembership() throws Exception {
        MoreSettingsActivity more = moreSettings(AppHost.signIn(AppHost.newMobile()));
        AppHost.tap(more.findViewById(R.id.rl_app_icon));
        Dialog icons = AppHost.dialog();
        assertTrue(icons instanceof SettingAppIconDialog);
        RecyclerView grid = icons.findViewById(R.id.rv_space);
        // The icon grid fills with six entries. Children 0 and 1 carry no ll_vip badge and child 2
        // does.
        AppHost.waitUntil(() -> grid.getChildCount() == 6);
        // a non-member has the first two icons (custom_icon rule 1)
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.ll_vip).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.ll_vip).getVisibility());
        grid.getChildAt(1).performClick();
        // Idling the main looper runs the UI updates posted by the click, so the selection marker
        // rl_top has moved from child 0 to child 1 before it is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.rl_top).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.rl_top).getVisibility());
        // ll_bottom confirms the choice. It closes the dialog and stores the clicked index, 1,
        // under app_icon_type.
        icons.findViewById(R.id.ll_bottom).performClick();
        assertFalse(icons.isShowing());
        assertEquals(1, PreferenceUtils.getPrefInt(more, "app_icon_type", 0));
        PackageManager pm = more.getPackageManager();
        ComponentName spring = new ComponentName(more, "com.valdefen.jiwu.SpringFestivalAlias");
        ComponentName welcome = new ComponentName(more, "com.valdefen.jiwu.activity.WelcomeActivity");
        // the alias is a launcher entry of the app
        pm.getActivityInfo(spring, PackageManager.MATCH_DISABLED_COMPONENTS);
        // Switching the icon enables the alias and disables WelcomeActivity. The launcher entry is
        // swapped, not added.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(spring));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(welcome));

        AppHost.tap(more.findViewById(R.id.rl_app_icon));
        RecyclerView again = AppHost.dialog().findViewById(R.id.rv_space);
        AppHost.waitUntil(() -> again.getChildCount() == 6);
        // Reopening the dialog shows the saved index, 1, as the selected icon.
        assertEquals(View.VISIBLE, again.getChildAt(1).findViewById(R.id.rl_top).getVisibility());
        // Child 4 is one of the locked icons. Tapping it offers membership through PlayVipDialog
        // and leaves app_icon_type unchanged at 1.
        again.getChildAt(4).performClick();
        AppHost.waitUntil(() -> AppHost.dialog() instanceof PlayVipDialog);
        assertEquals(1, PreferenceUtils.getPrefInt(more, "app_icon_type", 0));
    }

    @Test
    public void themeColourIsAppliedAndSavedAndLockedThemesOfferMembership() {
        MoreSettingsActivity more = moreSettings(AppHost.signIn(AppHost.newMobile()));
        AppHost.tap(more.findViewById(R.id.rl_peeling));
        PeelingActivity peeling = AppHost.next(more);
        RecyclerView grid = peeling.findViewById(R.id.rv_peeling);
        // The theme grid has seven entries. Child 2 has no iv_vip badge and child 3 has one.
        AppHost.waitUntil(() -> grid.getChildCount() == 7);
        // custom_theme rule 2: the first three themes are free
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.iv_vip).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(3).findViewById(R.id.iv_vip).getVisibility());
        grid.getChildAt(3).performClick();
        AppHost.waitUntil(() -> AppHost.dialog() instanceof PlayVipDialog);
        // The membership offer is dismissed so that the free theme can be picked next.
        AppHost.dialog().dismiss();

        AppHost.click(grid, "天空蓝");
        // GlobalColorManager holds both the main colour and a background colour for the chosen
        // theme.
        assertEquals(Color.parseColor("#5B9BFF"), GlobalColorManager.getSelectedColor(peeling));
        assertEquals(Color.parseColor("#F3F7FF"), GlobalColorManager.getSelectedColorBg(peeling));
        // The selection marker iv_logo is looked up in the parent of the label that has the
        // theme's name.
        assertEquals(View.VISIBLE, ((View) AppHost.byText(grid, "天空蓝").getParent()).findViewById(R.id.iv_logo).getVisibility());
        int mid = PreferenceUtils.getPrefInt(peeling, "member_id", 0);
        // The colour is stored as the decimal string of Color.parseColor's int. An opaque colour
        // has its top byte 0xFF, so that int is negative: 0xFF5B9BFF gives -10773505. The check is
        // contains rather than equals.
        AppHost.waitUntil(() -> AppHost.db(() -> AppDatabase.getInstance(peeling).appConfigDao().getconfigById(mid, "color"))
                .getValue().contains(String.valueOf(Color.parseColor("#5B9BFF"))));
        // Choosing a theme opens EditPeelingDialog, and its commit button finishes
        // PeelingActivity.
        assertTrue(AppHost.dialog() instanceof EditPeelingDialog);
        AppHost.dialog().findViewById(R.id.tv_commit).performClick();
        assertTrue(peeling.isFinishing());
    }

    @Test
    public void remindersAreSavedOnTheServerAndRungClocksBecomeMessages() throws Exception {
        Activity main = AppHost.signIn(AppHost.newMobile());
        // The token is kept so that the test can read the reminder config straight from the server
        // with the same identity.
        String token = PreferenceUtils.getPrefString(main, "token", "");
        MoreSettingsActivity more = moreSettings(main);
        AppHost.tap(more.findViewById(R.id.rl_app_message));
        NotificationActivity notes = AppHost.next(more);
        // the server's defaults: notice on, a day ahead, at nine
        AppHost.waitUntil(() -> "提前1天".equals(text(notes, R.id.tv_select_name)));
        assertEquals("09:00", text(notes, R.id.tv_hour));
        notes.findViewById(R.id.ll_select_days).performClick();
        // The day choices appear in a PopupWindow, so they are found through the application
        // shadow's latest popup and not through a dialog.
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppHost.waitUntil(() -> AppHost.byText(popup, "提前3天") != null);
        AppHost.click(popup, "提前3天");
        notes.findViewById(R.id.tv_hour).performClick();
        TimePickerDialog hour = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime followed by the positive button works like a user setting 20:30 and
        // confirming it.
        hour.updateTime(20, 30);
        hour.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server is polled until the new time appears. The other two fields are then read from
        // one later fetch.
        AppHost.waitUntil(() -> "20:30".equals(get(HttpApi.GET_USER_CONFIG_EXPIRE_TIME, token).getJSONObject("data").getString("expire_time")));
        JSONObject config = get(HttpApi.GET_USER_CONFIG_EXPIRE_TIME, token).getJSONObject("data");
        assertEquals(3, config.getIntValue("expire_days"));
        assertEquals(1, config.getIntValue("expire_notice"));
        // Turning the notice off is sent to the server as expire_notice 0, and the settings block
        // ll_show_or_hide is hidden.
        notes.findViewById(R.id.iv_open_notification).performClick();
        AppHost.waitUntil(() -> get(HttpApi.GET_USER_CONFIG_EXPIRE_TIME, token).getJSONObject("data").getIntValue("expire_notice") == 0);
        assertEquals(View.GONE, notes.findViewById(R.id.ll_show_or_hide).getVisibility());

        // alarm clocks: a nameless one is refused; a dated one and a daily one ringing now are listed
        assertEquals(View.VISIBLE, notes.findViewById(R.id.ll_null).getVisibility());
        notes.findViewById(R.id.ll_add).performClick();
        Dialog form = AppHost.dialog();
        // Committing with no name gives a toast and leaves the form open, so the same form is
        // filled and used next.
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入提醒名称", AppHost.toast());
        ((TextView) form.findViewById(R.id.edit_name)).setText("换滤芯");
        form.findViewById(R.id.ll_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 0 is the first month of the year.
        date.updateDate(2030, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the date opens the time picker right away. pickTime sets 8 and 5, which
        // tv_time shows zero-padded as "08:05" after the date.
        pickTime(8, 5);
        assertEquals("2030-01-15 08:05", text(form, R.id.tv_time));
        form.findViewById(R.id.tv_commit).performClick();
        AppHost.waitUntil(() -> !form.isShowing());

        while (LocalTime.now().getSecond() >= 50) Thread.sleep(200); // the daily clock must ring within this minute
        Calendar now = Calendar.getInstance();
        notes.findViewById(R.id.ll_add).performClick();
        Dialog daily = AppHost.dialog();
        ((TextView) daily.findViewById(R.id.edit_name)).setText("吃药");
        ((TextView) daily.findViewById(R.id.edit_content)).setText("饭后半小时");
        // The notification type also comes from a popup. Choosing "循环通知" makes the clock repeat,
        // and the list then shows it as "每天" plus the time.
        daily.findViewById(R.id.ll_notification_type).performClick();
        View types = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppHost.waitUntil(() -> AppHost.byText(types, "循环通知") != null);
        AppHost.click(types, "循环通知");
        daily.findViewById(R.id.ll_time).performClick();
        pickTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        daily.findViewById(R.id.tv_commit).performClick();
        RecyclerView clocks = notes.findViewById(R.id.recycler_view);
        // Both clocks are listed, with the dated clock at position 0 and the daily one at position
        // 1.
        AppHost.waitUntil(() -> clocks.getChildCount() == 2);
        assertEquals("2030-01-15 08:05", text(clocks.getChildAt(0), R.id.tv_time));
        assertEquals("吃药", text(clocks.getChildAt(1), R.id.tv_name));
        // %02d pads both parts. If the clock is added at 9:03, the expected text is "每天 09:03".
        assertEquals(String.format("每天 %02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)),
                text(clocks.getChildAt(1), R.id.tv_time));

        // messages, from the home tab: the daily clock has rung
        View home = fragment(main, HomeFragment.class);
        AppHost.tap(home.findViewById(R.id.iv_message));
        MessageActivity messages = AppHost.next(main);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        // Exactly one message is listed: the daily clock that has rung. Its name and content
        // become the message's title and body, and the unread marker tv_read is visible.
        AppHost.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("吃药", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("饭后半小时", text(list.getChildAt(0), R.id.tv_content));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_read).getVisibility());
        // Tab tv_3 shows the empty state. Tab tv_2 brings the one-item list back.
        messages.findViewById(R.id.tv_3).performClick();
        AppHost.waitUntil(() -> messages.findViewById(R.id.ll_null).getVisibility() == View.VISIBLE);
        messages.findViewById(R.id.tv_2).performClick();
        AppHost.waitUntil(() -> list.getChildCount() == 1 && list.getVisibility() == View.VISIBLE);
        // Opening the message hides its unread marker, and the server's unread_count for this
        // token drops to 0.
        list.getChildAt(0).performClick();
        AppHost.waitUntil(() -> list.getChildAt(0).findViewById(R.id.tv_read).getVisibility() == View.GONE);
        assertEquals(0, get(HttpApi.GET_EXPIRE_NOTICE_LIST, token).getJSONObject("data").getIntValue("unread_count"));
    }

    @Test
    public void feedbackWithPhotosIsPostedAndScored() throws Exception {
        Activity main = AppHost.signIn(AppHost.newMobile());
        AppHost.tap(main.findViewById(R.id.llTableD));
        AppHost.tap(AppHost.byText(fragment(main, MineFragment.class), "意见反馈"));
        FeedBackActivity feedback = AppHost.next(main);
        RecyclerView labels = feedback.findViewById(R.id.rv_label);
        // The label list waits for five feedback types from the server before "问题反馈" is chosen.
        AppHost.waitUntil(() -> labels.getChildCount() == 5);
        AppHost.click(labels, "问题反馈");

        RecyclerView photos = feedback.findViewById(R.id.rv_photo);
        // Child 0 of the photo grid opens the picker. Its request allows up to 10 selections.
        photos.getChildAt(0).performClick();
        Intent pick = Shadows.shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(10, pick.getIntExtra("max_select_count", 0));
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File photo = File.createTempFile("feedback", ".png");
            photo.deleteOnExit();
            // Each pick is a temporary copy of the stub server's logo. deleteOnExit removes the
            // copies when the JVM ends.
            Files.copy(new File("stubs/server/static/logo.png").toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
            picked.add(photo.getPath());
        }
        // The picker result goes back through the activity shadow as a select_result path list.
        Shadows.shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // Two photos give three adapter items, so the grid holds one item besides the photos.
        AppHost.waitUntil(() -> photos.getAdapter().getItemCount() == 3);

        feedback.findViewById(R.id.tv_commit).performClick();
        // Validation checks the content before the contact. Each empty field has its own toast,
        // and the form stays open after each one.
        assertEquals("请输入反馈内容", AppHost.toast());
        ((TextView) feedback.findViewById(R.id.et_content)).setText("同步后图片偶尔不显示");
        feedback.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入联系方式或其他联系方式", AppHost.toast());
        ((TextView) feedback.findViewById(R.id.edit_phone)).setText("13900000000");
        feedback.findViewById(R.id.tv_commit).performClick();
        AppHost.waitUntil(feedback::isFinishing);
        // After a successful post, the feedback screen finishes and starts the scoring screen. Its
        // "id" extra is the key of this entry in the server's feedback section.
        Intent scoring = Shadows.shadowOf(feedback).peekNextStartedActivity();
        JSONObject saved = serverState("feedback").getJSONObject(scoring.getStringExtra("id"));
        assertEquals("问题反馈", saved.getString("type"));
        assertEquals("同步后图片偶尔不显示", saved.getString("content"));
        assertEquals("13900000000", saved.getString("mobile"));
        // The images are saved as one comma-separated string of server-relative paths. Each path
        // must load with HTTP 200 when added to the server's base URL.
        String[] images = saved.getString("image").split(",");
        assertEquals(2, images.length);
        for (String image : images) {
            assertEquals(200, status(AppHost.server().url() + image));
        }

        FeedBackScoringActivity score = AppHost.next(feedback);
        assertEquals("感谢您的反馈！我们会认真阅读每一条意见，并尽快改进。", text(score, R.id.tv_tishi_content));
        // iv_4 gives a score of 4 and finishes the scoring screen. The score is read from the
        // object obtained before scoring, with no new fetch.
        score.findViewById(R.id.iv_4).performClick();
        AppHost.waitUntil(score::isFinishing);
        assertEquals(4, saved.getIntValue("score"));
    }

    @Test
    public void feedbackGoesWithoutATypeWhenTheServerOffersNone() throws Exception {
        Object server = AppHost.server();
        // The server's private "data" field holds the config it serves. Here the feedback types
        // are replaced by an empty array.
        java.lang.reflect.Field data = server.getClass().getDeclaredField("data");
        data.setAccessible(true);
        JSONObject config = ((JSONObject) data.get(server)).getJSONObject("feedback");
        // put returns the previous type list. The finally block puts it back so later tests get
        // the normal types even if an assertion fails.
        Object types = config.put("type", new JSONArray());
        try {
            Activity main = AppHost.signIn(AppHost.newMobile());
            AppHost.tap(main.findViewById(R.id.llTableD));
            AppHost.tap(AppHost.byText(fragment(main, MineFragment.class), "意见反馈"));
            FeedBackActivity feedback = AppHost.next(main);
            // A non-empty tv_topcontent shows that the feedback config has loaded before the form
            // is filled.
            AppHost.waitUntil(() -> text(feedback, R.id.tv_topcontent).length() > 0);
            ((TextView) feedback.findViewById(R.id.et_content)).setText("没有反馈类型");
            ((TextView) feedback.findViewById(R.id.edit_qt)).setText("QQ 10001");
            feedback.findViewById(R.id.tv_commit).performClick();
            AppHost.waitUntil(feedback::isFinishing);
            JSONObject saved = serverState("feedback").getJSONObject(
                    Shadows.shadowOf(feedback).peekNextStartedActivity().getStringExtra("id"));
            // With no types offered, the feedback is saved with an empty type, and the
            // other-contact text goes to "other".
            assertEquals("", saved.getString("type"));
            assertEquals("QQ 10001", saved.getString("other"));
        } finally {
            config.put("type", types);
        }
    }

    @Test
    public void helpCenterShowsEntriesByCategoryAndLeadsToCustomerService() {
        Activity main = AppHost.signIn(AppHost.newMobile());
        // Waiting for AppModel's service name ensures that the customer service screen opened at
        // the end has data to show.
        AppHost.waitUntil(() -> AppModel.getInstance().getService_name() != null);
        AppHost.tap(main.findViewById(R.id.llTableD));
        AppHost.tap(AppHost.byText(fragment(main, MineFragment.class), "使用帮助"));
        HelpCenterActivity help = AppHost.next(main);
        RecyclerView categories = help.findViewById(R.id.rv_one);
        RecyclerView entries = help.findViewById(R.id.rv_two);
        AppHost.waitUntil(() -> categories.getChildCount() == 3);
        // Before any category is chosen, the entry list holds three items, the same as the
        // category count.
        assertEquals(3, entries.getAdapter().getItemCount());
        AppHost.click(categories, "数据与同步");
        ShadowLooper.idleMainLooper();
        // Choosing "数据与同步" filters the entries to two. Idling the looper applies the new list
        // before the count is read.
        assertEquals(2, entries.getAdapter().getItemCount());
        assertEquals("为什么数据没有同步？", text(entries.getChildAt(1), R.id.tv_content));
        AppHost.click(entries, "数据会丢失吗？");
        HelpCenterDetailsActivity details = AppHost.next(help);
        assertTrue(text(details, R.id.tv_content).startsWith("登录后，你在本机的修改会在联网时自动同步到云端"));

        // The help screen's tv_commit leads to the customer service screen. That screen shows the
        // service name and hours and keeps ll_bottom hidden.
        help.findViewById(R.id.tv_commit).performClick();
        CustomerServiceCenterActivity service = AppHost.next(help);
        assertEquals("客服经理：小记", text(service, R.id.tv_name));
        assertEquals("工作时间：周一至周五 9:00-18:00", text(service, R.id.tv_time));
        assertEquals(View.GONE, service.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void aboutOpensAgreementsAndTheOfficialAccountAndFindsNoUpdate() {
        Activity main = AppHost.signIn(AppHost.newMobile());
        AppHost.waitUntil(() -> AppModel.getInstance().getApp_name() != null);
        // After sign-in, no update prompt may appear. The same check repeats after the manual
        // update check below.
        assertNoUpdatePrompt();
        AppHost.tap(main.findViewById(R.id.llTableD));
        AppHost.tap(AppHost.byText(fragment(main, MineFragment.class), "关于我们"));
        AboutActivity about = AppHost.next(main);
        assertEquals("记物", text(about, R.id.tv_name));
        assertEquals("V1.0.6", text(about, R.id.tv_bbh));

        String[] titles = {"用户协议", "隐私政策", "会员服务协议", "未成年保护政策", "第三方信息共享清单", "自动续费服务协议", "用户注销协议"};
        int[] rows = {R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_5, R.id.rl_6, R.id.rl_7};
        // Rows rl_1 to rl_7 each open a WebViewActivity. Each passes type i + 1 and the title at
        // the same index.
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            Intent open = Shadows.shadowOf(about).peekNextStartedActivity();
            assertEquals(i + 1, open.getIntExtra("type", 0));
            assertEquals(titles[i], open.getStringExtra("title"));
            WebViewActivity page = AppHost.next(about);
            assertEquals(titles[i], text(page, R.id.tv_bar_title));
            String url = Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            // The agreement URL is built from the server base plus the type. For i = 0 it ends in
            // "agreement/1".
            assertEquals(AppHost.server().url() + "agreement/" + (i + 1), url);
            // The page is fetched again over HTTP to check that the server returns the agreement
            // with the matching title tag.
            assertTrue(body(url).contains("<title>" + titles[i] + "</title>"));
        }

        // the official account: copied, and WeChat's page opened on a device without WeChat
        RecyclerView accounts = about.findViewById(R.id.rv_about);
        assertEquals(1, accounts.getChildCount());
        AppHost.click(accounts, "公众号");
        ClipboardManager clip = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clicking the account copies the name "记物" to the clipboard. It then starts a view intent
        // for the web page, because the app is absent on the test device.
        assertEquals("记物", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("https://weixin.qq.com/", Shadows.shadowOf(about).getNextStartedActivity().getDataString());

        about.findViewById(R.id.tv_check_for_updates).performClick();
        // The manual check reports through a toast that the version is current, and it shows no
        // dialog.
        AppHost.waitUntil(() -> "当前版本为最新版本".equals(AppHost.toast()));
        assertNoUpdatePrompt();
    }

    @Test
    public void versionsCompareByNumberPartByPart() {
        assertEquals(0, SystemTools.compareVersion("1.0.6", "1.0.6"));
        assertEquals(0, SystemTools.compareVersion("1.0", "1.0.0"));
        assertEquals(-1, SystemTools.compareVersion("1.0.9", "1.0.10"));
        assertEquals(1, SystemTools.compareVersion("1.2", "1.1.9"));
        assertEquals(-1, SystemTools.compareVersion("", "1.0.1"));
        assertEquals(1, SystemTools.compareVersion("2.0.0", null));
    }

    // ---- helpers ----

    /** Mine tab, then its "更多设置" entry. */
    private static MoreSettingsActivity moreSettings(Activity main) {
        // llTableD is the bottom-bar entry of the Mine tab. Its fragment view must exist before
        // the entry can be found by its text.
        AppHost.tap(main.findViewById(R.id.llTableD));
        AppHost.tap(AppHost.byText(fragment(main, MineFragment.class), "更多设置"));
        return AppHost.next(main);
    }

    /**
     * This returns the view of the first attached fragment of the given type. It casts the
     * activity to FragmentActivity and throws an AssertionError when no fragment matches.
     */
    private static View fragment(Activity main, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** No update dialog, nor the install-permission question that comes before it. */
    private static void assertNoUpdatePrompt() {
        // Every dialog shown so far is checked. Any android.app.AlertDialog counts as a prompt,
        // and so does any subclass.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("update prompt " + d, d instanceof com.valdefen.jiwu.dialog.ShowUpdateDialog
                    || d instanceof com.valdefen.jiwu.dialog.UpdateDialog || d instanceof android.app.AlertDialog);
        }
    }

    /** Sets the time picker shown last and confirms it. */
    private static void pickTime(int hour, int minute) {
        // The time picker must be the latest dialog. Idling the looper afterwards lets the form
        // update its time text.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }


    /**
     * The Activity and Dialog overloads search from their window's decor view. All three overloads
     * throw ClassCastException if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(Dialog d, int id) {
        return text(d.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static JSONObject get(String url, String token) {
        // The response body is parsed as a JSON object and sent with the Token header, so the
        // server returns that user's data.
        return JSON.parseObject(fetch(new Request.Builder().url(url).header("Token", token).build()).body);
    }

    private static int status(String url) {
        return fetch(new Request.Builder().url(url).build()).code;
    }

    private static String body(String url) {
        return fetch(new Request.Builder().url(url).build()).body;
    }

    /**
     * This holder lets fetch return both the status code and the body read inside the wrapper.
     */
    private static final class Fetched {
        int code;
        String body;
    }

    private static Fetched fetch(Request request) {
        // The blocking OkHttp call runs through AppHost.db, the same wrapper used for database
        // reads. try-with-resources closes the response once the body has been read as a string.
        return AppHost.db(() -> {
            try (Response r = new OkHttpClient().newCall(request).execute()) {
                Fetched f = new Fetched();
                f.code = r.code();
                f.body = r.body().string();
                return f;
            }
        });
    }

    /** A section of the server's state as it keeps it. */
    private static JSONObject serverState(String section) throws Exception {
        // Reflection goes two private levels deep: the server's "api" field, then that object's
        // "db" JSON. The section returned is the data the server has saved.
        Object server = AppHost.server();
        java.lang.reflect.Field api = server.getClass().getDeclaredField("api");
        api.setAccessible(true);
        Object a = api.get(server);
        java.lang.reflect.Field db = a.getClass().getDeclaredField("db");
        db.setAccessible(true);
        return ((JSONObject) db.get(a)).getJSONObject(section);
    }
}
