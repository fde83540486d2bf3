package com.valdefen.jiwu.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.valdefen.jiwu.databinding.CustomDateAllPickerBinding;

/**
 * The date picker on the custom_date_all_picker layout, used for reminder times. It behaves like
 * CustomDatePicker and hands its result to a CustomDatePicker.ResultHandler, which callers also
 * reach as CustomDateAllPicker.ResultHandler.
 */
public class CustomDateAllPicker extends CustomDatePicker {

    public CustomDateAllPicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this(context, handler, startDate, endDate,
                CustomDateAllPickerBinding.inflate(LayoutInflater.from(context)));
    }

    /**
     * The binding is inflated once by the public constructor, so the root and all the wheels come
     * from the same layout.
     */
    private CustomDateAllPicker(Context context, ResultHandler handler, String startDate, String endDate,
                                CustomDateAllPickerBinding b) {
        // These views must be passed in the order the protected CustomDatePicker constructor
        // expects.
        super(context, handler, startDate, endDate, b.getRoot(), b.tvCancle, b.tvSelect, b.hourText,
                b.minuteText, b.yearPv, b.monthPv, b.dayPv, b.hourPv, b.minutePv);
    }
}
