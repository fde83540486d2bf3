/*
 * Holds a wish count and the sum of their prices, with a getter that never returns null for the
 * sum.
 */
package com.valdefen.jiwu.bean;

import java.math.BigDecimal;

public class WishStats {
    public int totalCount;
    public BigDecimal totalPriceSum;

    public int getTotalCount() {
        return this.totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public BigDecimal getTotalPriceSum() {
        // An unset sum reads as BigDecimal.ZERO, so callers can add or compare without a null
        // check.
        BigDecimal bigDecimal = this.totalPriceSum;
        return bigDecimal == null ? BigDecimal.ZERO : bigDecimal;
    }

    public void setTotalPriceSum(BigDecimal totalPriceSum) {
        this.totalPriceSum = totalPriceSum;
    }
}
