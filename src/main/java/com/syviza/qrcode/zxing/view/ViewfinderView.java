/*
 * Redraws itself about ten times a second while the camera is open. Each onDraw reads the framing
 * rectangle from CameraManager, paints the mask and border through drawMaskAndFrame, draws the
 * laser one step lower and posts the next redraw for the frame area only. While the camera is
 * closed the rectangle is null, so nothing is drawn and the redraw chain stops until
 * drawViewfinder invalidates again.
 */
package com.syviza.qrcode.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.syviza.qrcode.ColorViewIds;
import com.syviza.qrcode.zxing.camera.CameraManager;

/**
 * Lies over the camera preview: darkens everything outside the framing rectangle, borders it and
 * moves a laser line down through it.
 */
public final class ViewfinderView extends View {

	private static final long ANIMATION_DELAY = 100L;
	private static final int FRAME_WIDTH = 2;
	private static final int LASER_STEP = 5;

	private final Paint paint = new Paint();
	private final int maskColor;
	private final int frameColor;
	private final int laserColor;
	private int laserOffset;

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		maskColor = getResources().getColor(ColorViewIds.viewfinder_mask);
		frameColor = getResources().getColor(ColorViewIds.viewfinder_frame);
		laserColor = getResources().getColor(ColorViewIds.viewfinder_laser);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Rect frame = CameraManager.get().getFramingRect();
		if (frame == null)
			return;
		drawMaskAndFrame(canvas, paint, frame, maskColor, frameColor);

		paint.setColor(laserColor);
		// The laser wraps back to the top of the frame: with a frame 400 px high it sits at 5, 10,
		// ... 395, then 0, so one pass takes 80 redraws, about 8 s.
		laserOffset = (laserOffset + LASER_STEP) % frame.height();
		int laserTop = frame.top + laserOffset;
		// Drawn between the two-pixel side borders.
		canvas.drawRect(frame.left + FRAME_WIDTH, laserTop, frame.right - FRAME_WIDTH,
				laserTop + FRAME_WIDTH, paint);

		postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
	}

	/** Darkens the canvas outside the frame with maskColor and borders the frame with frameColor. */
	public static void drawMaskAndFrame(Canvas canvas, Paint paint, Rect frame, int maskColor,
			int frameColor) {
		int width = canvas.getWidth();
		int height = canvas.getHeight();

		paint.setColor(maskColor);
		// Four bands cover everything but the frame: full-width strips above and below it, and
		// side strips level with it.
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
		canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
		canvas.drawRect(0, frame.bottom, width, height, paint);

		paint.setColor(frameColor);
		// Each border line lies inside the frame and is FRAME_WIDTH thick.
		canvas.drawRect(frame.left, frame.top, frame.right, frame.top + FRAME_WIDTH, paint);
		canvas.drawRect(frame.left, frame.top, frame.left + FRAME_WIDTH, frame.bottom, paint);
		canvas.drawRect(frame.right - FRAME_WIDTH, frame.top, frame.right, frame.bottom, paint);
		canvas.drawRect(frame.left, frame.bottom - FRAME_WIDTH, frame.right, frame.bottom, paint);
	}

	public void drawViewfinder() {
		invalidate();
	}
}
