package com.valdefen.jiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valdefen.jiwu.utils.TimeUtils;
import com.valdefen.jiwu.view.CustomDateAllPicker;
import com.valdefen.jiwu.view.CustomDatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The date pickers of the item screens (what they hand back, kept inside their range) and the
 * TimeUtils conversions those screens store and show dates with.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerAndTimeTest {
    private final List<String> picked = new ArrayList<>();
    /**
     * JUnit makes a new instance for each test, so picked starts empty and the activity is fresh.
     */
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void datePickerHandsBackTheDayOpenedOnKeptInsideItsRange() {
        // as the purchase date picker: from 1990 up to "now", days only
        CustomDatePicker picker = new CustomDatePicker(screen, picked::add, "1990-01-01 00:00", "2024-06-15 18:30");
        picker.showSpecificTime(false);
        picker.setIsLoop(false);
        assertEquals("2020-03-08", pick(picker, "2020-03-08"));
        // With the time hidden, the time part of the input is dropped.
        assertEquals("2020-03-08", pick(picker, "2020-03-08 23:59"));
        // A date after the end opens at the end, and one before the start opens at the start.
        assertEquals("2024-06-15", pick(picker, "2030-01-01"));
        assertEquals("1990-01-01", pick(picker, "1985-05-05 10:00"));
        // Input that cannot be read opens at the range end.
        assertEquals("2024-06-15", pick(picker, "not a date"));
        assertEquals(View.GONE, shown().findViewById(R.id.hour_pv).getVisibility());

        // cancel hands back nothing
        picker.show("2020-03-08");
        ShadowLooper.idleMainLooper();
        AppHost.click(shown().getWindow().getDecorView(), "取消");
        assertFalse(shown().isShowing());
        // Five picks were made above, and cancelling adds none.
        assertEquals(5, picked.size());
    }

    @Test
    public void turningTheWheelsKeepsTheDayInTheMonthAndStopsAtTheRangeEnd() {
        CustomDatePicker picker = new CustomDatePicker(screen, picked::add, "2000-01-01 00:00", "2024-06-15 18:30");
        picker.setIsLoop(false);
        // the 31st turned to February becomes the last day of February
        picker.show("2024-01-31 09:05");
        // January 31st plus one month gives 2024-02-29 because 2024 is a leap year; the next case
        // in 2023 gives the 28th.
        turn(R.id.month_pv, 1);
        assertEquals("2024-02-29 09:05", select());
        picker.show("2023-03-31 09:05");
        turn(R.id.month_pv, -1);
        assertEquals("2023-02-28 09:05", select());

        // at the end of the range the wheels offer nothing later: the minute stops at :30
        picker.show("2024-06-15 18:30");
        turn(R.id.minute_pv, 5);
        assertEquals("2024-06-15 18:30", select());
        // an hour earlier, the minute wheel runs the whole hour again
        picker.show("2024-06-15 18:30");
        turn(R.id.hour_pv, -1);
        turn(R.id.minute_pv, 5);
        // Moving back one hour frees the minute wheel, so 17:30 plus five rows gives 17:35.
        assertEquals("2024-06-15 17:35", select());
        // a later year on the wheel is not offered either
        picker.show("2024-06-15 18:30");
        turn(R.id.year_pv, 3);
        assertEquals("2024-06-15 18:30", select());
    }

    @Test
    public void reminderPickerOpensNoEarlierThanItsStart() {
        // as the reminder time picker: from "now" on
        CustomDateAllPicker picker = new CustomDateAllPicker(screen, picked::add, "2024-06-15 18:30", "2050-01-01 00:00");
        picker.setIsLoop(false);
        // A time before the start opens at the start.
        assertEquals("2024-06-15 18:30", pick(picker, "2020-01-01 08:00"));
        assertEquals("2030-02-03 04:05", pick(picker, "2030-02-03 04:05"));
        picker.showSpecificTime(false);
        assertEquals("2024-06-15", pick(picker, "2024-06-01"));
    }

    @Test
    public void pickedDatesRoundTripThroughStoredSeconds() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // The zone is fixed so the seconds are stable. 1714492800 is 2024-05-01 00:00 at
            // +08:00, which is 2024-04-30 16:00 UTC.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
            // what AddItemActivity stores from the picker and EditItemActivity shows again
            long day = TimeUtils.dateStringToTimestamp("2024-05-01");
            assertEquals(1714492800L, day);
            assertEquals("2024-05-01", TimeUtils.timestampToDatethree(day));
            assertEquals("2024-05-01", TimeUtils.timestampToDate(day));
            assertEquals("2024年05月01日", TimeUtils.timestampToDateTwo(day));
            assertEquals(day + 18 * 3600 + 30 * 60, TimeUtils.dateStringToTimestamp("2024-05-01 18:30"));
            // Surrounding spaces are trimmed and seconds are accepted.
            assertEquals(day + 18 * 3600 + 30 * 60 + 15, TimeUtils.dateStringToTimestamp(" 2024-05-01 18:30:15 "));
            assertEquals("2024-05-01", TimeUtils.timestampToDatethree(TimeUtils.dateStringToTimestamp("2024-05-01 23:59")));

            // a picker's answer, stored and shown again, is the day that was picked
            CustomDatePicker picker = new CustomDatePicker(screen, picked::add, "1990-01-01 00:00", "2050-01-01 00:00");
            picker.showSpecificTime(false);
            String answer = pick(picker, "2023-12-31");
            assertEquals(answer, TimeUtils.timestampToDatethree(TimeUtils.dateStringToTimestamp(answer)));
            picker.showSpecificTime(true);
            answer = pick(picker, "2023-12-31 23:45");
            assertEquals("2023-12-31", TimeUtils.timestampToDatethree(TimeUtils.dateStringToTimestamp(answer)));

            // what cannot be read is 0, not a date
            for (String bad : new String[]{null, "", "abc", "2024/05/01"}) {
                // The bad input is the assertion message, so a failure names the input that
                // failed.
                assertEquals(bad, 0, TimeUtils.dateStringToTimestamp(bad));
            }
            // the list rows show seconds in the device's zone, as the database's 'localtime'
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            // The same seconds in UTC fall at 16:00 on the day before.
            assertEquals("2024-04-30", TimeUtils.timestampToDate(day));
        } finally {
            // The default zone is JVM-wide and is always restored, so other tests are not shifted.
            TimeZone.setDefault(zone);
        }
    }

    /** Opens the picker on the time given and confirms at once; returns what it handed back. */
    private String pick(CustomDatePicker picker, String time) {
        picker.show(time);
        ShadowLooper.idleMainLooper();
        return select();
    }

    private String select() {
        int before = picked.size();
        // Confirms by the button's text, and expects exactly one new answer.
        AppHost.click(shown().getWindow().getDecorView(), "确定");
        assertFalse(shown().isShowing());
        assertEquals(before + 1, picked.size());
        return picked.get(before);
    }

    private static Dialog shown() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** Drags a wheel by the given number of rows: positive brings later values to the middle. */
    private static void turn(int wheel, int rows) {
        ShadowLooper.idleMainLooper();
        View pv = shown().findViewById(wheel);
        // Layout must have given the wheel a height. Without it, row is 0 and the drag moves
        // nothing.
        assertTrue(pv.getHeight() > 0);
        // One row is taken as a seventh of the wheel's height. Moving up (y decreasing) by
        // rows*row brings later values to the middle.
        float row = pv.getHeight() / 7f;
        float y = pv.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        pv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        pv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y - rows * row, 0));
        pv.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, y - rows * row, 0));
        ShadowLooper.idleMainLooper();
    }
}
