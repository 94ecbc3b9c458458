package com.syviza.threedcode.code.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Holds the camera of the 3D scanner: opens it, runs the preview, hands single preview frames to a
 * handler and knows the framing rectangle, on the screen and in the preview frame.
 */
public final class CameraManager {

	/** The Decoder converts frames of at most this many pixels. */
	private static final int MAX_FRAME_PIXELS = 1920 * 1080;

	private final Context context;
	private Camera camera;
	private boolean previewing;
	private Point previewSize;
	private Rect framingRect;
	private Rect framingRectInPreview;
	private Handler previewHandler;
	private int previewMessage;

	/** Sends the frame once to the handler that asked for it. */
	private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			if (previewHandler != null) {
				previewHandler.obtainMessage(previewMessage, previewSize.x, previewSize.y, data)
						.sendToTarget();
				previewHandler = null;
			}
		}
	};

	public CameraManager(Context context) {
		this.context = context;
	}

	/** Opens the camera onto the surface; IOException when the device has none or it fails. */
	public void openCamera(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			if (Camera.getNumberOfCameras() == 0)
				throw new IOException("No camera");
			camera = Camera.open();
			if (camera == null)
				throw new IOException("Camera.open() failed");
			camera.setPreviewDisplay(holder);
			Camera.Parameters parameters = camera.getParameters();
			Camera.Size size = parameters.getPreviewSize();
			if (size.width * size.height > MAX_FRAME_PIXELS) {
				// take the largest supported preview size the Decoder can hold
				Camera.Size fitting = null;
				for (Camera.Size supported : parameters.getSupportedPreviewSizes()) {
					int pixels = supported.width * supported.height;
					if (pixels <= MAX_FRAME_PIXELS
							&& (fitting == null || pixels > fitting.width * fitting.height))
						fitting = supported;
				}
				if (fitting == null)
					throw new IOException("No preview size within " + MAX_FRAME_PIXELS + " pixels");
				parameters.setPreviewSize(fitting.width, fitting.height);
				camera.setParameters(parameters);
				size = fitting;
			}
			previewSize = new Point(size.width, size.height);

			// A centred square, 5/8 of the smaller screen side, and the same area in the frame.
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			int screenWidth = metrics.widthPixels;
			int screenHeight = metrics.heightPixels;
			int side = Math.min(screenWidth, screenHeight) * 5 / 8;
			int left = (screenWidth - side) / 2;
			int top = (screenHeight - side) / 2;
			framingRect = new Rect(left, top, left + side, top + side);
			framingRectInPreview = new Rect(
					framingRect.left * previewSize.x / screenWidth,
					framingRect.top * previewSize.y / screenHeight,
					framingRect.right * previewSize.x / screenWidth,
					framingRect.bottom * previewSize.y / screenHeight);
		}
	}

	public void closeCamera() {
		if (camera != null) {
			camera.release();
			camera = null;
			previewing = false;
			framingRect = null;
			framingRectInPreview = null;
		}
	}

	public void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public void stopPreview() {
		if (camera != null && previewing) {
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
			previewHandler = null;
			previewing = false;
		}
	}

	/** The next frame goes to handler as message what: obj the bytes, arg1/arg2 the frame size. */
	public void requestPreviewFrame(Handler handler, int what) {
		if (camera != null && previewing) {
			previewHandler = handler;
			previewMessage = what;
			camera.setOneShotPreviewCallback(previewCallback);
		}
	}

	/** The framing rectangle in screen coordinates; null while the camera is closed. */
	public Rect getFramingRect() {
		return framingRect;
	}

	/** The framing rectangle in preview frame coordinates; null while the camera is closed. */
	public Rect getFramingRectInPreview() {
		return framingRectInPreview;
	}
}
