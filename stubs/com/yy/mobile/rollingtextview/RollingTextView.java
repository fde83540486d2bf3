package com.yy.mobile.rollingtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RollingText's RollingTextView: a text view that shows the text it is given at once.
 * The rolling animation settings are kept but nothing is animated.
 */
public class RollingTextView extends AppCompatTextView {
    private final List<String> charOrders = new ArrayList<>();
    private Strategy charStrategy;
    private long animationDuration;
    private Interpolator animationInterpolator;

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the text; animate only chooses whether the change would roll. */
    public void setText(CharSequence text, boolean animate) {
        // Ignores animate and sets the text at once; the real view rolls it.
        setText(text);
    }

    public void setCharStrategy(Strategy strategy) {
        charStrategy = strategy;
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        animationInterpolator = interpolator;
    }

    /** Adds the characters, in order, that a rolling character passes through. */
    public void addCharOrder(CharSequence order) {
        charOrders.add(order.toString());
    }
}
