/*
 * Draws the scanner overlay over the camera preview. onDraw takes the framing rectangle from the
 * camera manager, shades and borders it through the QR scanner's drawing routine, then paints a
 * dot for each stored result point. addResultPoints swaps in the points and requests a redraw.
 */
package com.syviza.threedcode.code;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.syviza.threedcode.R;
import com.syviza.threedcode.code.camera.CameraManager;

/**
 * Lies over the camera preview: darkens everything outside the framing rectangle, borders it and
 * marks the points of the last read code.
 */
public final class ViewfinderView extends View {

	private static final float POINT_RADIUS = 6.0f;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int maskColor;
	private final int frameColor;
	private final int resultPointColor;
	private CameraManager cameraManager;
	private int[] resultPoints;

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		maskColor = getResources().getColor(R.color.viewfinder_mask);
		frameColor = getResources().getColor(R.color.viewfinder_frame);
		resultPointColor = getResources().getColor(R.color.result_points);
	}

	public void setCameraManager(CameraManager cameraManager) {
		this.cameraManager = cameraManager;
	}

	/** Keeps the x,y pairs (screen coordinates) and redraws. */
	public void addResultPoints(int[] points) {
		resultPoints = points;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// With no camera manager yet, or no framing rectangle, nothing is drawn at all, result
		// points included.
		Rect frame = cameraManager == null ? null : cameraManager.getFramingRect();
		if (frame == null)
			return;
		com.syviza.qrcode.zxing.view.ViewfinderView.drawMaskAndFrame(canvas, paint, frame, maskColor,
				frameColor);

		if (resultPoints != null) {
			paint.setColor(resultPointColor);
			// Reads the array as x,y pairs and stops before an unpaired last value, so a length of
			// 5 draws two dots, at (p[0], p[1]) and (p[2], p[3]).
			for (int i = 0; i + 1 < resultPoints.length; i += 2)
				canvas.drawCircle(resultPoints[i], resultPoints[i + 1], POINT_RADIUS, paint);
		}
	}
}
