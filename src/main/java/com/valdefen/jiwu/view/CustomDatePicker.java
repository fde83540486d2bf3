/*
 * The constructors parse the range into startCalendar and endCalendar, wire the dialog buttons and
 * route each wheel's events to select, which changes one field of the shared selected Calendar.
 * Both select and show end in clampAndRefresh, which pulls selected back into the range and
 * rebuilds every wheel's list from it. This is how the wheels keep to the range. The select button
 * formats selected as it stands. CustomDateAllPicker reuses the protected constructor with views
 * from its own layout.
 */
package com.valdefen.jiwu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.databinding.CustomDatePickerBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date (and time) picker shown as a bottom dialog of DatePickerView wheels for year, month, day,
 * hour and minute. The range is given as "yyyy-MM-dd HH:mm" strings; the wheels only offer times
 * inside it. On "select" the ResultHandler gets the picked time as "yyyy-MM-dd HH:mm", or as
 * "yyyy-MM-dd" after showSpecificTime(false), which also hides the hour and minute wheels.
 */
public class CustomDatePicker {
    /**
     * Used to parse both range bounds and the argument of show, and to format the result while
     * showTime is true.
     */
    private static final String FORMAT_TIME = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    /**
     * 回调接口，获得选中的时间
     */
    public interface ResultHandler {
        void handle(String time);
    }

    private final Dialog dialog;
    private final DatePickerView yearPv, monthPv, dayPv, hourPv, minutePv;
    private final View hourText, minuteText;
    private final Calendar startCalendar;
    private final Calendar endCalendar;
    /**
     * The time being picked, shared by the wheel listeners, select, show and the select button. It
     * holds the present time until show resets it.
     */
    private final Calendar selected = Calendar.getInstance();
    /**
     * Read when select is tapped to choose the output pattern, so showSpecificTime may be called
     * before or after show.
     */
    private boolean showTime = true;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this(context, handler, startDate, endDate,
                CustomDatePickerBinding.inflate(LayoutInflater.from(context)));
    }

    private CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate,
                             CustomDatePickerBinding b) {
        this(context, handler, startDate, endDate, b.getRoot(), b.tvCancle, b.tvSelect, b.hourText,
                b.minuteText, b.yearPv, b.monthPv, b.dayPv, b.hourPv, b.minutePv);
    }

    /**
     * Protected so a subclass can pass views from another layout. Each view is used directly, so
     * each must be supplied.
     */
    protected CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate,
                               View root, View tvCancle, View tvSelect, View hourText, View minuteText,
                               DatePickerView yearPv, DatePickerView monthPv, DatePickerView dayPv,
                               DatePickerView hourPv, DatePickerView minutePv) {
        // parse also accepts a bare date, which means midnight of that day, so a bare endDate ends
        // the range at 00:00.
        startCalendar = toCalendar(parse(startDate));
        endCalendar = toCalendar(parse(endDate));
        if (startCalendar == null || endCalendar == null) {
            // Only an unreadable or null bound is rejected here.
            throw new IllegalArgumentException("日期格式请用 yyyy-MM-dd HH:mm: " + startDate + ", " + endDate);
        }
        this.yearPv = yearPv;
        this.monthPv = monthPv;
        this.dayPv = dayPv;
        this.hourPv = hourPv;
        this.minutePv = minutePv;
        this.hourText = hourText;
        this.minuteText = minuteText;

        dialog = new Dialog(context, R.style.myDialog);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Bottom gravity with full width and wrapped height shows the dialog as a bottom sheet.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvCancle.setOnClickListener(v -> dialog.dismiss());
        tvSelect.setOnClickListener(v -> {
            String pattern = showTime ? FORMAT_TIME : FORMAT_DATE;
            // Because show zeroes the seconds, the full pattern loses nothing but the date pattern
            // drops the hour and minute.
            handler.handle(new SimpleDateFormat(pattern, Locale.CHINA).format(selected.getTime()));
            dialog.dismiss();
        });
        // The wheel texts come from fill's "%d" or "%02d" formats, so e.g. "05" parses to 5.
        yearPv.setOnSelectListener(text -> select(Calendar.YEAR, Integer.parseInt(text)));
        // The wheel shows months 1 to 12 while Calendar.MONTH counts from 0, hence the -1;
        // clampAndRefresh adds the 1 back when filling.
        monthPv.setOnSelectListener(text -> select(Calendar.MONTH, Integer.parseInt(text) - 1));
        dayPv.setOnSelectListener(text -> select(Calendar.DAY_OF_MONTH, Integer.parseInt(text)));
        hourPv.setOnSelectListener(text -> select(Calendar.HOUR_OF_DAY, Integer.parseInt(text)));
        minutePv.setOnSelectListener(text -> select(Calendar.MINUTE, Integer.parseInt(text)));
    }

    /**
     * Opens the picker on time, given as "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; a time outside the
     * range opens on the nearest end of it, an unreadable one on the present time.
     */
    public void show(String time) {
        Date date = parse(time);
        // A null or unreadable time falls back to now. Seconds and milliseconds are zeroed next,
        // so selected works at minute precision like the parsed bounds.
        selected.setTime(date != null ? date : new Date());
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        // The wheels are filled from the clamped selection before the dialog appears.
        clampAndRefresh();
        dialog.show();
    }

    /**
     * true shows the hour and minute wheels and returns "yyyy-MM-dd HH:mm"; false hides them and
     * returns "yyyy-MM-dd".
     */
    public void showSpecificTime(boolean show) {
        // Only visibility and the output pattern change. The hidden hour and minute stay in
        // selected and still count when clamping to the range.
        showTime = show;
        int visibility = show ? View.VISIBLE : View.GONE;
        hourPv.setVisibility(visibility);
        minutePv.setVisibility(visibility);
        hourText.setVisibility(visibility);
        minuteText.setVisibility(visibility);
    }

    /**
     * Whether the wheels wrap around from their last item to the first.
     */
    public void setIsLoop(boolean isLoop) {
        // Passed straight through to each of the five wheels.
        yearPv.setIsLoop(isLoop);
        monthPv.setIsLoop(isLoop);
        dayPv.setIsLoop(isLoop);
        hourPv.setIsLoop(isLoop);
        minutePv.setIsLoop(isLoop);
    }

    private void select(int field, int value) {
        // 先把日设为1，换年月时不会溢出到下个月（如1月31日改为2月）
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, value);
        // After a year, month, hour or minute change, the old day is restored, capped at the new
        // month's length, e.g. 31 becomes 30 in a 30-day month. When the day wheel itself changed,
        // its value is kept.
        if (field != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // Clamping may move selected again, e.g. a year before the start year jumps to the exact
        // start time.
        clampAndRefresh();
    }

    /**
     * Keeps the selection inside the range and refills each wheel with the values allowed for the
     * wheels above it, e.g. only the months up to the end month in the end year.
     */
    private void clampAndRefresh() {
        // Copying the bound's millis puts an out-of-range selection exactly on the bound,
        // including its hour and minute.
        if (selected.before(startCalendar)) {
            selected.setTimeInMillis(startCalendar.getTimeInMillis());
        } else if (selected.after(endCalendar)) {
            selected.setTimeInMillis(endCalendar.getTimeInMillis());
        }
        // Each flag holds only when selected matches the bound in that field and in every larger
        // one. The bound then limits a wheel only inside the bound's own year, month, day and
        // hour. For example, with a start at 10:15, the minute wheel begins at 15 only while the
        // start day and hour 10 are selected, and otherwise at 0.
        boolean startYear = same(Calendar.YEAR, startCalendar);
        boolean endYear = same(Calendar.YEAR, endCalendar);
        boolean startMonth = startYear && same(Calendar.MONTH, startCalendar);
        boolean endMonth = endYear && same(Calendar.MONTH, endCalendar);
        boolean startDay = startMonth && same(Calendar.DAY_OF_MONTH, startCalendar);
        boolean endDay = endMonth && same(Calendar.DAY_OF_MONTH, endCalendar);
        boolean startHour = startDay && same(Calendar.HOUR_OF_DAY, startCalendar);
        boolean endHour = endDay && same(Calendar.HOUR_OF_DAY, endCalendar);

        // The year wheel always spans every year of the range.
        fill(yearPv, "%d", startCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.YEAR),
                selected.get(Calendar.YEAR));
        fill(monthPv, "%02d", startYear ? startCalendar.get(Calendar.MONTH) + 1 : 1,
                endYear ? endCalendar.get(Calendar.MONTH) + 1 : 12, selected.get(Calendar.MONTH) + 1);
        // Outside the end month the last day is the selected month's length, e.g. 28 or 29 for
        // February, depending on the selected year.
        fill(dayPv, "%02d", startMonth ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? endCalendar.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH),
                selected.get(Calendar.DAY_OF_MONTH));
        // Hours run 0 to 23 and minutes 0 to 59 unless a bound flag narrows them.
        fill(hourPv, "%02d", startDay ? startCalendar.get(Calendar.HOUR_OF_DAY) : 0,
                endDay ? endCalendar.get(Calendar.HOUR_OF_DAY) : 23, selected.get(Calendar.HOUR_OF_DAY));
        fill(minutePv, "%02d", startHour ? startCalendar.get(Calendar.MINUTE) : 0,
                endHour ? endCalendar.get(Calendar.MINUTE) : 59, selected.get(Calendar.MINUTE));
    }

    /**
     * Compares one field of selected with the same field of a bound.
     */
    private boolean same(int field, Calendar other) {
        return selected.get(field) == other.get(field);
    }

    /**
     * Rebuilds the list from `from` to `to` inclusive and selects the formatted value. After
     * clamping, the value lies inside that span.
     */
    private static void fill(DatePickerView pv, String format, int from, int to, int value) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // List items and the selected value share one format, so setSelected finds the value
            // by string equality, e.g. 5 as "05".
            list.add(String.format(Locale.CHINA, format, i));
        }
        pv.setData(list);
        pv.setSelected(String.format(Locale.CHINA, format, value));
    }

    /**
     * Tries the full pattern first, then the date-only one. Returns null for null input or when
     * neither pattern matches. Text after a matched prefix is ignored by SimpleDateFormat.parse.
     */
    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        for (String pattern : new String[]{FORMAT_TIME, FORMAT_DATE}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            } catch (ParseException ignored) {
                // 尝试下一种格式
            }
        }
        return null;
    }

    /**
     * Null passes through so the constructor can check both bounds in one test.
     */
    private static Calendar toCalendar(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
