/*
 * selected indexes dataList, and moveLen is the drag offset in pixels from the selected item's
 * resting place. onDraw draws each item at i*itemHeight+moveLen from the centre. Touch moves add
 * to moveLen, and shiftSelection turns whole items of it into selection changes. On release,
 * snapBack animates moveLen back to 0 and reports the item, after which CustomDatePicker refills
 * the list through setData and setSelected.
 */
package com.valdefen.jiwu.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items for the date pickers. The selected item is drawn large in the
 * middle, its neighbours smaller and paler above and below. Dragging turns the wheel; on release it
 * snaps to the nearest item and reports it to the OnSelectListener. With loop on, the wheel wraps
 * around from the last item to the first.
 */
public class DatePickerView extends View {
    /**
     * The number of items on each side of the selected one. The height is split into 2*3+1 item
     * rows.
     */
    private static final int VISIBLE_ABOVE = 3;
    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");

    public interface OnSelectListener {
        void onSelect(String text);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> dataList = new ArrayList<>();
    private int selected;
    private boolean loop = true;
    private float maxTextSize;
    private float minTextSize;
    private float itemHeight;
    private float moveLen;   // 当前偏移，正数表示向下拖动
    private float lastY;
    private ValueAnimator snapAnimator;
    private OnSelectListener onSelectListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setData(List<String> data) {
        dataList.clear();
        dataList.addAll(data);
        // Keeps the old index when it is still inside the new list, otherwise moves to the last
        // item. An empty list gives 0.
        selected = Math.min(selected, Math.max(0, dataList.size() - 1));
        invalidate();
    }

    /**
     * Selects the item equal to text; does nothing when there is none.
     */
    public void setSelected(String text) {
        int index = dataList.indexOf(text);
        // Selecting the same index leaves moveLen untouched, so a refill during the snap animation
        // does not cut it short.
        if (index >= 0 && index != selected) {
            // 选中项变了，停止回弹动画，直接停在新选中项上
            if (snapAnimator != null) {
                snapAnimator.cancel();
            }
            selected = index;
            moveLen = 0;
        }
        invalidate();
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 可见区域容纳上下各三项
        itemHeight = h / (VISIBLE_ABOVE * 2f + 1);
        maxTextSize = itemHeight * 0.6f;
        minTextSize = maxTextSize / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty() || itemHeight <= 0) {
            return;
        }
        int size = dataList.size();
        // One extra item on each side, so an item sliding in during a drag is already drawn.
        for (int i = -VISIBLE_ABOVE - 1; i <= VISIBLE_ABOVE + 1; i++) {
            int index = selected + i;
            if (loop) {
                // The double modulo wraps negative indices, e.g. -1 in a 12-item list becomes 11.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            // Example: with 3 items and loop on, |i|*2 >= 4 skips every offset beyond ±1, so only
            // three rows are drawn.
            if (loop && Math.abs(i) * 2 >= size + 1) {
                continue; // 条目太少时不重复绘制
            }
            float offset = i * itemHeight + moveLen;
            // Scale falls linearly from 1 at the centre to 0 at four item heights away. Text size
            // grows with scale squared, and alpha runs from 30% to 100%. One item away, scale is
            // 0.75 and the size is min + (max-min)*0.5625.
            float scale = Math.max(0f, 1f - Math.abs(offset) / (itemHeight * (VISIBLE_ABOVE + 1)));
            paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale * scale);
            paint.setColor(i == 0 ? SELECTED_COLOR : NORMAL_COLOR);
            paint.setAlpha((int) (255 * (0.3f + 0.7f * scale)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative, so subtracting (ascent+descent)/2 centres the glyphs vertically
            // on the item's offset line.
            float baseline = getHeight() / 2f + offset - (fm.ascent + fm.descent) / 2;
            canvas.drawText(dataList.get(index), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (snapAnimator != null) {
                    snapAnimator.cancel();
                }
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A downward drag makes moveLen positive, moving items down, and through
                // shiftSelection it selects earlier items.
                moveLen += event.getY() - lastY;
                lastY = event.getY();
                shiftSelection();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                snapBack();
                break;
            default:
                break;
        }
        // Returning true after DOWN keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Moves the selection while the drag passes half an item, keeping moveLen within half an item
     * of the selected one; without loop the wheel stops at its first and last items.
     */
    private void shiftSelection() {
        int size = dataList.size();
        while (moveLen > itemHeight / 2) {
            if (!loop && selected == 0) {
                // At the list's end the offset is held at half an item, so the wheel cannot turn
                // past the first item.
                moveLen = itemHeight / 2;
                break;
            }
            // Example: with itemHeight 100 and moveLen 130, the selection moves one item up and
            // moveLen becomes 30.
            selected = (selected - 1 + size) % size;
            moveLen -= itemHeight;
        }
        while (moveLen < -itemHeight / 2) {
            if (!loop && selected == size - 1) {
                moveLen = -itemHeight / 2;
                break;
            }
            selected = (selected + 1) % size;
            moveLen += itemHeight;
        }
    }

    /**
     * Each release builds a new 150 ms animator, and only the latest is kept for cancelling. The
     * item is reported at once, before the animation ends, so the listener's setData and
     * setSelected run while it plays.
     */
    private void snapBack() {
        snapAnimator = ValueAnimator.ofFloat(moveLen, 0);
        snapAnimator.setDuration(150);
        snapAnimator.addUpdateListener(animation -> {
            moveLen = (float) animation.getAnimatedValue();
            invalidate();
        });
        snapAnimator.start();
        // Also runs when the selection did not change, e.g. a tap without movement still reports
        // the current item.
        if (onSelectListener != null) {
            onSelectListener.onSelect(dataList.get(selected));
        }
    }
}
