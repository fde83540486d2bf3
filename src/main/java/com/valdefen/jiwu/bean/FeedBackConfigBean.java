package com.valdefen.jiwu.bean;

import java.util.List;

/**
 * Feedback settings from the server: the selectable feedback types and the notice shown on top.
 */
public class FeedBackConfigBean {
    /**
     * Both fields stay null until they are set. An empty type list leaves nothing to choose from.
     */
    private List<String> type; // 反馈类型
    private String mark;       // 顶部提示文字

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
