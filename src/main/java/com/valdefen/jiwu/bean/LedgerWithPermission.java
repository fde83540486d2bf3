/*
 * Pairs a JiwuLedgerEntity with an integer permission and three more integer attributes, all
 * stored and returned as given.
 */
package com.valdefen.jiwu.bean;

import com.valdefen.jiwu.sqlite.entity.JiwuLedgerEntity;

public class LedgerWithPermission {
    private int ledgerMemberId;

    /**
     * isCurrent is a plain int with no range check; any value set is returned unchanged.
     */
    public int getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

    private int isCurrent;
    private JiwuLedgerEntity ledger;
    private int permission;

    public LedgerWithPermission() {
    }

    /**
     * Sets only ledger and permission; ledgerMemberId, isCurrent and leId stay 0 until their
     * setters are called.
     */
    public LedgerWithPermission(JiwuLedgerEntity ledger, int permission) {
        this.ledger = ledger;
        this.permission = permission;
    }

    public int getLedgerMemberId() {
        return ledgerMemberId;
    }

    public void setLedgerMemberId(int ledgerMemberId) {
        this.ledgerMemberId = ledgerMemberId;
    }

    public int getLeId() {
        return leId;
    }

    public void setLeId(int leId) {
        this.leId = leId;
    }

    private int leId;
    // Getter 和 Setter 方法
    public JiwuLedgerEntity getLedger() {
        return ledger;
    }

    public void setLedger(JiwuLedgerEntity ledger) {
        this.ledger = ledger;
    }

    /**
     * permission is returned as set; this class gives no meaning to its values.
     */
    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }
}
