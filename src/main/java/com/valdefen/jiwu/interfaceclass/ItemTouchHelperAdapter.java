package com.valdefen.jiwu.interfaceclass;

/**
 * Contract for a list adapter that reacts to drag-to-reorder and swipe-to-dismiss gestures.
 */
public interface ItemTouchHelperAdapter {

    // Called when an item has been dragged far enough to trigger a move
    void onItemMove(int fromPosition, int toPosition);

    // Called when an item has been dismissed (swiped away)
    void onItemDismiss(int position);
}
