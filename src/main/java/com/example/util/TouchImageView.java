/*
 * Zooms the image with a pinch. Every touch event goes to a ScaleGestureDetector, and each of its
 * scale steps is multiplied into one matrix that is kept between gestures.
 */
package com.example.util;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose image zooms with a pinch; it starts fitted to the view.
 */
public class TouchImageView extends ImageView {
	private Matrix matrix = new Matrix();
	private ScaleGestureDetector detector;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector d) {
				// On the first pinch, the matrix starts from the one the current scale type
				// produced. Zooming then continues from the fitted picture instead of jumping to
				// the raw image size.
				if (getScaleType() != ScaleType.MATRIX) {
					matrix.set(getImageMatrix());
					setScaleType(ScaleType.MATRIX);
				}
				matrix.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		detector.onTouchEvent(event);
		// Returning true claims the whole gesture, so later move and up events keep arriving.
		return true;
	}
}
