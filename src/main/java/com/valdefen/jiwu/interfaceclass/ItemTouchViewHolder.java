package com.valdefen.jiwu.interfaceclass;

/**
 * Implemented by a view holder so it can change its look while a drag is in progress.
 */
public interface ItemTouchViewHolder {

    //Called when an item starts being dragged
    void onItemSelected();

    // Called when an item stops being dragged
    void onItemClear();
}
