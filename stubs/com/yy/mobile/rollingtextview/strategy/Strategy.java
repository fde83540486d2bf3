package com.yy.mobile.rollingtextview.strategy;

/**
 * Stand-in for RollingText's Strategy: the rolling strategy given to
 * RollingTextView.setCharStrategy. It only records its direction.
 */
public class Strategy {
    private final Direction direction;

    private Strategy(Direction direction) {
        this.direction = direction;
    }

    /** Every character rolls the same way. */
    public static Strategy SameDirectionAnimation(Direction direction) {
        return new Strategy(direction);
    }
}
