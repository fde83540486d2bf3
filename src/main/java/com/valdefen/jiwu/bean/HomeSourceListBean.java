package com.valdefen.jiwu.bean;

/**
 * Element type of the home screen's unused data list; it carries no fields.
 */
public class HomeSourceListBean {
}
