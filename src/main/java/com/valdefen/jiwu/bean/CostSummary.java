/*
 * Carries an expense total and an income total as BigDecimal, with the two-argument constructor
 * and both getters replacing null with zero.
 */
package com.valdefen.jiwu.bean;

import java.math.BigDecimal;

public class CostSummary {
    public BigDecimal expenseTotal;
    public BigDecimal incomeTotal;

    public CostSummary(BigDecimal expenseTotal, BigDecimal incomeTotal) {
        // Null arguments become BigDecimal.ZERO, so new CostSummary(null, x) reports an expense
        // total of zero.
        this.expenseTotal = expenseTotal != null ? expenseTotal : BigDecimal.ZERO;
        this.incomeTotal = incomeTotal != null ? incomeTotal : BigDecimal.ZERO;
    }

    /**
     * Leaves both fields null. The getters still return zero, but direct reads of the public
     * fields can give null, as can values stored through the setters.
     */
    public CostSummary() {

    }

    public BigDecimal getExpenseTotal() { return expenseTotal != null ? expenseTotal : BigDecimal.ZERO; }
    public void setExpenseTotal(BigDecimal expenseTotal) { this.expenseTotal = expenseTotal; }
    public BigDecimal getIncomeTotal() { return incomeTotal != null ? incomeTotal : BigDecimal.ZERO; }
    public void setIncomeTotal(BigDecimal incomeTotal) { this.incomeTotal = incomeTotal; }
}
