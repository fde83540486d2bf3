package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity: an item that tells
 * BaseMultiItemQuickAdapter which of its registered layouts it is shown with.
 */
public interface MultiItemEntity {
    int getItemType();
}
