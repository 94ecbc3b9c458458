package com.syviza.qrcode.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * Holds the one camera of the QR scanner: opens it, runs the preview, hands single preview frames
 * to a handler and knows the framing rectangle, on the screen and in the preview frame.
 */
public class CameraManager {

	private static CameraManager cameraManager;

	private final Context context;
	private Camera camera;
	private boolean previewing;
	private Point previewSize;
	private Rect framingRect;
	private Rect framingRectInPreview;
	private Handler previewHandler;
	private int previewMessage;
	private Handler autoFocusHandler;
	private int autoFocusMessage;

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

	/** Asks the handler to focus again 1.5 s after a focus ends. */
	private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			if (autoFocusHandler != null) {
				autoFocusHandler.sendMessageDelayed(
						autoFocusHandler.obtainMessage(autoFocusMessage, success), 1500L);
				autoFocusHandler = null;
			}
		}
	};

	/** Each call makes a fresh manager for the given context. */
	public static void init(Context context) {
		cameraManager = new CameraManager(context);
	}

	public static CameraManager get() {
		return cameraManager;
	}

	protected CameraManager(Context context) {
		this.context = context;
	}

	/** Opens the camera onto the surface; IOException when the device has none or it fails. */
	public void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			if (Camera.getNumberOfCameras() == 0)
				throw new IOException("No camera");
			camera = Camera.open();
			if (camera == null)
				throw new IOException("Camera.open() failed");
			camera.setPreviewDisplay(holder);
			Camera.Size size = camera.getParameters().getPreviewSize();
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

	public void closeDriver() {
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
			autoFocusHandler = null;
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

	/** When the focus ends, message what goes to handler (delayed). */
	public void requestAutoFocus(Handler handler, int what) {
		if (camera != null && previewing) {
			autoFocusHandler = handler;
			autoFocusMessage = what;
			camera.autoFocus(autoFocusCallback);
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

	/** The part of a preview frame inside the framing rectangle. */
	public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
		Rect rect = getFramingRectInPreview();
		return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
				rect.width(), rect.height(), false);
	}
}
