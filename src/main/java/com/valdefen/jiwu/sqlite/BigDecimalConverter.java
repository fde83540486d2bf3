/*
 * Room type converter that stores a BigDecimal as its plain decimal string, with no exponent, and
 * parses it back, passing null through both ways.
 */
package com.valdefen.jiwu.sqlite;

import androidx.room.TypeConverter;

import java.math.BigDecimal;

public class BigDecimalConverter {

    @TypeConverter
    public static BigDecimal fromString(String value) {
        return value == null ? null : new BigDecimal(value);
    }

    @TypeConverter
    public static String toString(BigDecimal value) {
        return value == null ? null : value.toPlainString();
    }
}
