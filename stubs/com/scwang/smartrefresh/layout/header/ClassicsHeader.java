package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x's ClassicsHeader: the header view given to
 * SmartRefreshLayout.setRefreshHeader. It shows nothing.
 */
public class ClassicsHeader extends View {
    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
