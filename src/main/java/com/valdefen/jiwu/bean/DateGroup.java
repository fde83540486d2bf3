package com.valdefen.jiwu.bean;

import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import com.valdefen.jiwu.utils.DateUtils;

import java.util.List;

/**
 * The items created on one day; date is yyyy-MM-dd.
 */
public class DateGroup {
    private final String date;
    private final List<JiwuItemEntity> items;

    public DateGroup(String date, List<JiwuItemEntity> items) {
        this.date = date;
        this.items = items;
    }

    public List<JiwuItemEntity> getItems() {
        return items;
    }

    /**
     * Month of the date, 1 to 12.
     */
    public int getMonth() {
        // Relies on the fixed yyyy-MM-dd layout, with characters 5-6 as the month and 8-9 as the
        // day; "07" parses as 7. Any other layout misreads or throws.
        return Integer.parseInt(date.substring(5, 7));
    }

    public int getDay() {
        return Integer.parseInt(date.substring(8, 10));
    }

    /**
     * "今天" for today, otherwise the weekday, e.g. "星期一".
     */
    public String getDisplayText() {
        return DateUtils.getDisplayText(date);
    }
}
