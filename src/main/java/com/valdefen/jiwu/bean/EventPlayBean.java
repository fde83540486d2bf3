package com.valdefen.jiwu.bean;

/**
 * EventBus message carrying a payment result: acton names the payment ("wxBuy"), type is the
 * result code, 0 for success.
 */
public class EventPlayBean {
    /**
     * Both fields are final, so a posted message reads the same for every subscriber that receives
     * it.
     */
    private final String acton;
    private final int type;

    public EventPlayBean(String acton, int type) {
        this.acton = acton;
        this.type = type;
    }

    public String getActon() {
        return acton;
    }

    public int getType() {
        return type;
    }
}
