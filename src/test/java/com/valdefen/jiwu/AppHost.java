package com.valdefen.jiwu;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valdefen.jiwu.utils.ToastUtils;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import jiwuserver.JiwuServer;

/**
 * The host's part of the tests and of the start: the server replacement (started once, the app
 * pointed at it) and ways to drive the app's screens under Robolectric as a user would.
 */
public final class AppHost {
    private static JiwuServer server;

    private AppHost() {
    }

    public static synchronized JiwuServer server() {
        if (server == null) {
            try {
                server = JiwuServer.start(0, null);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.useForApp();
        }
        return server;
    }

    private static int nextMobile = 0;

    /** A mobile number no earlier sign-in of this run used. */
    public static synchronized String newMobile() {
        return String.format("139%08d", ++nextMobile + (int) (System.nanoTime() % 1000) * 10000);
    }

    /**
     * Robolectric's clock starts again with each test, while the app's double-click guard
     * (ClickHelper) keeps the time of an earlier test's last click: clear it.
     */
    public static void resetClickGuard() {
        org.robolectric.util.ReflectionHelpers.setStaticField(com.valdefen.jiwu.utils.ClickHelper.class, "lastClickTime", Long.MIN_VALUE / 2);
    }

    private static Object lastApplication;

    /**
     * A test starts on a fresh install in a new process: work that an earlier test left running
     * is let finish and its late callbacks to the main thread are dropped, the app's database is
     * opened anew in this test's own data folder, and no earlier screen gets events.
     */
    private static void freshInstall() {
        Object app = org.robolectric.RuntimeEnvironment.getApplication();
        if (app == lastApplication) {
            return;
        }
        lastApplication = app;
        java.util.concurrent.ThreadPoolExecutor pool = org.robolectric.util.ReflectionHelpers.getStaticField(
                com.valdefen.jiwu.utils.ThreadPoolManager.class, "EXECUTOR_SERVICE");
        long end = System.currentTimeMillis() + 10_000;
        while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        android.os.Handler ui = org.robolectric.util.ReflectionHelpers.getStaticField(
                com.valdefen.jiwu.utils.ThreadPoolManager.class, "MAIN_HANDLER");
        ui.removeCallbacksAndMessages(null);
        android.os.Handler http = org.robolectric.util.ReflectionHelpers.getField(
                com.valdefen.jiwu.network.OkHttpManager.getInstance(), "mainHandler");
        http.removeCallbacksAndMessages(null);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.valdefen.jiwu.sqlite.AppDatabase.class, "INSTANCE", null);
        // the earlier tests' screens stay registered for events and broadcasts: a new process has none
        org.robolectric.util.ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(
                androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance", null);
    }

    /**
     * Signs in as a user does: PhoneNumberLoginActivity, a code requested, the code that the
     * server logged typed in, the agreement ticked, login. Returns the MainActivity it opens.
     */
    public static Activity signIn(String mobile) {
        server();
        freshInstall();
        resetClickGuard();
        Activity login = Robolectric.buildActivity(com.valdefen.jiwu.activity.login.PhoneNumberLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edit_phone)).setText(mobile);
        login.findViewById(R.id.tv_code).performClick();
        waitUntil(() -> server.lastSmsCode(mobile) != null && !login.findViewById(R.id.tv_code).isEnabled());
        ((TextView) login.findViewById(R.id.edit_yzm)).setText(server.lastSmsCode(mobile));
        login.findViewById(R.id.iv_agreement).performClick();
        login.findViewById(R.id.ll_login).performClick();
        waitUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    /** Runs the main looper and waits (up to 10 s) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the call off the main thread, as the app reaches its database, and returns its result. */
    public static <T> T db(Callable<T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets background work and posted callbacks run for the given time, on the clock and the looper. */
    public static void settle(long millis) {
        for (long idled = 0; idled < millis; idled += 20) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The activity that the given one started last, created and resumed, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        android.content.Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a person sees in a view tree, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The first visible view under root whose text is the given one. */
    public static View byText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view (or the nearest clickable parent) showing the text; fails when there is none. */
    public static void click(View root, String text) {
        View v = byText(root, text);
        if (v == null) {
            throw new AssertionError("no view shows \"" + text + "\" in " + texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps a view (or its nearest clickable parent) as a person does: after the app's
     * double-click guard has let time pass, and lets what the tap starts run a moment.
     */
    public static void tap(View v) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle(100);
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The text of the last toast that ToastUtils showed. */
    public static String toast() {
        Toast t = ToastUtils.toast;
        if (t == null || t.getView() == null) {
            return null;
        }
        return ((TextView) t.getView().findViewById(R.id.toast_message)).getText().toString();
    }

    /** What a screen shows: its texts, and those of the dialog open on it. */
    public static String describe(Activity a) {
        StringBuilder sb = new StringBuilder(a.getClass().getSimpleName()).append(": ")
                .append(texts(a.getWindow().getDecorView()));
        Dialog d = dialog();
        if (d != null) {
            sb.append("\n  dialog ").append(d.getClass().getSimpleName()).append(": ")
                    .append(texts(d.getWindow().getDecorView()));
        }
        return sb.toString();
    }
}
