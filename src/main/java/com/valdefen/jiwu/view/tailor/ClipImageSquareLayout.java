/*
 * Square-crop counterpart of the same arrangement, with a zoomable image view under a border
 * overlay and both filling the layout. The constructor turns a 20 dp horizontal padding into
 * pixels and gives it to both children. setImagePath loads the bitmap, and clip returns the
 * cropped result with no rotation tracked.
 */
package com.valdefen.jiwu.view.tailor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.valdefen.jiwu.utils.CommonUtils;

public class ClipImageSquareLayout extends RelativeLayout
{

	private ClipZoomImageSquareView mZoomImageView;
	private ClipImageBorderSquareView mClipImageView;

	private int mHorizontalPadding = 20;


	public ClipImageSquareLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		mZoomImageView = new ClipZoomImageSquareView(context);
		mClipImageView = new ClipImageBorderSquareView(context);

		android.view.ViewGroup.LayoutParams lp = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		// The border view is added second so it draws above the image.
		addView(mZoomImageView, lp);
		addView(mClipImageView, lp);
		// 计算padding的px
		mHorizontalPadding = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, mHorizontalPadding,
				getResources().getDisplayMetrics());
		// The padding was converted from 20 dp to pixels, so at density 2.0 it becomes 40 px, and
		// the int cast drops any fraction.
		mZoomImageView.setHorizontalPadding(mHorizontalPadding);
		mClipImageView.setHorizontalPadding(mHorizontalPadding);

	}

	/**
	 * 设置图片边界距离左右padding的距离
	 * 
	 * @param mHorizontalPadding
	 */
	public void setHorizontalPadding(int mHorizontalPadding)
	{
		this.mHorizontalPadding = mHorizontalPadding;
	}

	/**
	 * 裁剪图片
	 *
	 * @return
	 */
	public Bitmap clip()
	{
		// No angle is kept in this layout, so the crop call takes no argument.
		return mZoomImageView.clip();
	}

	/**
	 * 设置要裁剪的。。。
	 * 
	 * @param imagePath
	 */
	public void setImagePath(final String imagePath)
	{
		Bitmap bitmap = CommonUtils.getNativeImage(imagePath);
		mZoomImageView.setMaxWidth(16);
		mZoomImageView.setMaxHeight(9);
		mZoomImageView.setImageBitmap(bitmap);


	}



}
