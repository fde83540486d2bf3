/*
 * Stacks a zoomable image view under a border overlay that fills the same area, sets both up from
 * XML attributes, and tracks a quarter-turn rotation angle. The constructor hands padding and clip
 * size to the children once. After that, setImagePath loads a bitmap into the image view and
 * rotate turns that view on screen. clip then asks the image view for the cropped bitmap, using
 * the angle built up by rotate.
 */
package com.valdefen.jiwu.view.tailor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.utils.CommonUtils;

public class ClipImageLayout extends RelativeLayout {

    private ClipZoomImageView mZoomImageView;
    private ClipImageBorderView mClipImageView;

    private int mHorizontalPadding = 20;
    private int mVerticalPadding = 0;
    private int clipW = 0;
    private int clipH = 0;
    private int angle = 0;
    private int otherColor = Color.WHITE;


    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        mZoomImageView = new ClipZoomImageView(context);
        mClipImageView = new ClipImageBorderView(context);

        android.view.ViewGroup.LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        // Both children fill the layout, and the border view is added second so it is drawn above
        // the image.
        addView(mZoomImageView, lp);
        addView(mClipImageView, lp);
        // Attributes are read by raw index into the ClipImageLayout styleable array, so indices 0
        // to 4 must stay in step with that array's order. Missing attributes fall back to the
        // defaults given here, such as 0 for clip width and height.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ClipImageLayout);

        // 获取自定义属性和默认值
        mHorizontalPadding = a.getDimensionPixelSize(2, 20);
        mVerticalPadding = a.getDimensionPixelSize(3, 0);
        clipW = a.getDimensionPixelSize(1, 0);
        Log.e("ClipImage-clipW-111->>", clipW + "");
        clipH = a.getDimensionPixelSize(0, 0);
        Log.e("ClipImage-clipH-111->>", clipH + "");
        otherColor = a.getColor(4, Color.parseColor("#aa000000"));
        Log.e("ClipImage-clipW-222->>", clipW + "");
        Log.e("ClipImage-clipH-222->>", clipH + "");

        // The children get padding and clip size only here in the constructor. The border view
        // receives horizontal padding and clip size but no vertical padding.
        mZoomImageView.setHorizontalPadding(mHorizontalPadding);
        mZoomImageView.setVerticalPadding(mVerticalPadding);
        mZoomImageView.setClipH(clipH);
        mZoomImageView.setClipW(clipW);
        mClipImageView.setHorizontalPadding(mHorizontalPadding);
        mClipImageView.setClipH(clipH);
        mClipImageView.setClipW(clipW);

    }

    /**
     * 设置图片边界距离左右padding的距离
     *
     * @param mHorizontalPadding
     */
    public void setHorizontalPadding(int mHorizontalPadding) {
        this.mHorizontalPadding = mHorizontalPadding;
    }

    /**
     * 按当前旋转角度裁剪图片
     *
     * @return
     */
    public Bitmap clip() {
        // Passes the current angle (0, 90, 180 or 270) so the image view crops with the
        // orientation set by rotate.
        return mZoomImageView.clip(angle);
    }

    /**
     * 设置要裁剪的。。。
     *
     * @param imagePath
     */
    public void setImagePath(final String imagePath)

    {
        // The bitmap is loaded from the path by the shared utility and handed straight to the
        // image view after its 16 and 9 limits are set.
        Bitmap bitmap = CommonUtils.getNativeImage(imagePath);
        mZoomImageView.setMaxWidth(16);
        mZoomImageView.setMaxHeight(9);
        mZoomImageView.setImageBitmap(bitmap);
    }


    /**
     * 旋转
     */
    public void rotate() {
        // Steps through quarter turns, 0, 90, 180, 270 and back to 0, so the angle never leaves
        // that set.
        if (angle == 270) {
            angle = 0;
        } else {
            angle = angle + 90;
        }
        // The pivot is the view's centre at call time, so a 1080x1920 view turns about (540, 960).
        // Before layout both sizes are 0 and the pivot sits at the top-left corner.
        mZoomImageView.setPivotX(mZoomImageView.getWidth() / 2);
        mZoomImageView.setPivotY(mZoomImageView.getHeight() / 2);
        mZoomImageView.setRotation(angle);
    }


}
