package com.valdefen.jiwu.bean;

/**
 * One membership right of the user, parsed from UserInfoEntity's rights JSON. keywords names the
 * right (e.g. "custom_icon"); type 1 means it is limited by rule, a number as text where "0" means
 * no limit.
 */
public class RightsBean {
    private String keywords;
    private int type;
    /**
     * rule is text, so it must be parsed before any comparison. "0" means no limit, and the rule
     * matters only when type is 1.
     */
    private String rule;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
