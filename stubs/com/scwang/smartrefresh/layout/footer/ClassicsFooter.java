package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x's ClassicsFooter: the footer view given to
 * SmartRefreshLayout.setRefreshFooter. It shows nothing.
 */
public class ClassicsFooter extends View {
    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
