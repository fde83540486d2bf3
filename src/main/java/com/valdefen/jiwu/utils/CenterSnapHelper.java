package com.valdefen.jiwu.utils;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snaps the item nearest the centre of a horizontal list to the centre; findSnapView gives that
 * item.
 */
public class CenterSnapHelper extends LinearSnapHelper {
}
