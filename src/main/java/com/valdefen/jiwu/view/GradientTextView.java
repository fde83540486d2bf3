package com.valdefen.jiwu.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valdefen.jiwu.utils.GlobalColorManager;

/**
 * TextView whose text is painted with a left-to-right gradient, from the app's theme colour to the
 * view's own text colour.
 */
public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the view's width, so it is rebuilt on each size change. A width of 0
        // is skipped.
        if (w > 0) {
            int startColor = GlobalColorManager.getSelectedColor(getContext());
            // The text colour is read here, so a later setTextColor does not change the gradient's
            // end until the next size change.
            getPaint().setShader(new LinearGradient(0, 0, w, 0, startColor, getCurrentTextColor(),
                    Shader.TileMode.CLAMP));
        }
    }
}
