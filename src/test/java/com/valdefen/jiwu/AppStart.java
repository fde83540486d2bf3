package com.valdefen.jiwu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app in its host, Robolectric, against the server replacement. It creates
 * the application from the manifest, launches the activity that the manifest marks as launcher
 * and prints what each screen shows, following the screens it opens.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        System.out.println("server replacement at " + AppHost.server().url());
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Makes the same query a launcher makes: MAIN plus LAUNCHER, limited to this package.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Takes the first match; this throws if the manifest marks no launcher.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity screen = Robolectric.buildActivity(type, main).setup().get();
        // Follows at most three screens and stops early when a screen opens nothing.
        for (int i = 0; screen != null && i < 3; i++) {
            // Allows 1.5 s for calls to the server and their callbacks before the screen is read.
            AppHost.settle(1500);
            System.out.println(AppHost.describe(screen));
            screen = AppHost.next(screen);
        }
    }
}
