package com.valdefen.jiwu.utils;

public class Utility {

    /**
     * True for null, "" and text made only of blanks, so no empty toast is shown.
     */
    public static boolean isEmpty(String str) {
        // trim() removes every char up to U+0020, so tabs and newlines count as blank too.
        return str == null || str.trim().length() == 0;
    }
}
