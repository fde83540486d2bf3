package com.valdefen.jiwu.utils;

public class TextUtils {

    /**
     * True for null, "" and text made only of blanks.
     */
    public static boolean isEmpty(String str) {
        // trim() removes every char up to U+0020, so tabs and newlines also count as blank.
        return str == null || str.trim().length() == 0;
    }
}
