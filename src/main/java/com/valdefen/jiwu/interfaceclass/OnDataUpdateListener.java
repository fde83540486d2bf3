/*
 * Reports a changed entry by its position, type, id and catId.
 */
package com.valdefen.jiwu.interfaceclass;

/**
 * 数据更新监听器
 */
public interface OnDataUpdateListener {

    void onDataUpdated(int position,int type,int id,int catId);

}
