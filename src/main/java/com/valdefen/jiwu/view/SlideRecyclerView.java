/*
 * Takes over a row drag only once it passes the touch slop and is more horizontal than vertical.
 * From then on onTouchEvent scrolls that row's content instead of the list. On release a Scroller
 * animates the row to 0 or to the menu width, and computeScroll applies each frame. slideView,
 * menuWidth and the touch coordinates are set on ACTION_DOWN in onInterceptTouchEvent, which must
 * run before the other handlers use them.
 */
package com.valdefen.jiwu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows slide left to show a menu. A row's root must be a horizontal layout
 * whose last child is the menu, laid out past the right edge; dragging a row scrolls it by up to
 * the menu's width, and on release it snaps open or shut. Only one row is open at a time.
 */
public class SlideRecyclerView extends RecyclerView {
    private static final int SNAP_DURATION = 200;

    private final int touchSlop;
    private final int minFlingVelocity;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private ViewGroup slideView;   // 正在滑动或已打开的条目
    private int menuWidth;
    private float firstX, firstY, lastX;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        // The threshold is four times the system minimum, so only a fast flick overrides the
        // half-width rule on release.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
        scroller = new Scroller(context);
    }

    /**
     * Shuts the open row at once, e.g. after the list was reloaded.
     */
    public void closeMenu() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        if (slideView != null && slideView.getScrollX() != 0) {
            slideView.scrollTo(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                firstX = lastX = x;
                firstY = y;
                View child = findChildViewUnder(x, y);
                ViewGroup touched = child instanceof ViewGroup ? (ViewGroup) child : null;
                // 按在其它条目上时先关闭已打开的菜单
                if (touched != slideView) {
                    closeMenu();
                }
                // Stopping a running snap on the same row leaves it at its current offset, so a
                // new drag continues from there.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                slideView = touched;
                // The menu width is read from the last child. A row with fewer than two children
                // gets 0, which blocks sliding in the move check.
                menuWidth = slideView != null && slideView.getChildCount() > 1
                        ? slideView.getChildAt(slideView.getChildCount() - 1).getWidth() : 0;
                obtainVelocityTracker().clear();
                velocityTracker.addMovement(e);
                break;
            case MotionEvent.ACTION_MOVE:
                obtainVelocityTracker().addMovement(e);
                float dx = x - firstX;
                // With a slop of 8, a move of dx -20 and dy 5 starts sliding. dx -20 with dy 30
                // leaves the gesture to the list's vertical scroll.
                if (menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(y - firstY)) {
                    sliding = true;
                    // lastX restarts here, so the slop distance already travelled is not applied
                    // to the row.
                    lastX = x;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || slideView == null) {
            return super.onTouchEvent(e);
        }
        obtainVelocityTracker().addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving left makes lastX - x positive, which raises scrollX and reveals
                // the menu. The result is clamped to 0..menuWidth, so with menuWidth 200 a target
                // of 230 stays at 200.
                int target = slideView.getScrollX() + (int) (lastX - e.getX());
                slideView.scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                int scrollX = slideView.getScrollX();
                boolean open;
                if (velocityX < -minFlingVelocity) {
                    open = true;
                } else if (velocityX > minFlingVelocity) {
                    open = false;
                } else {
                    // Without a clear fling, the row opens when more than half the menu shows:
                    // with menuWidth 200, scrollX 120 opens and 90 closes.
                    open = scrollX > menuWidth / 2;
                }
                scroller.startScroll(scrollX, 0, (open ? menuWidth : 0) - scrollX, 0, SNAP_DURATION);
                invalidate();
                sliding = false;
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        // Every event of a slide is consumed, so the list itself does not scroll meanwhile.
        return true;
    }

    @Override
    public void computeScroll() {
        // This runs on each draw pass; while the snap has frames left, it moves the row and
        // requests another draw.
        if (scroller.computeScrollOffset() && slideView != null) {
            slideView.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    private VelocityTracker obtainVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        return velocityTracker;
    }
}
