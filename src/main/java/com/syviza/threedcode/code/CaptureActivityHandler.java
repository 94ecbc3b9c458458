package com.syviza.threedcode.code;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.renbenia.cc.Decoder;
import com.renbenia.cc.ScanResult;
import com.syviza.threedcode.R;
import com.syviza.threedcode.activity.CaptureActivity3d;
import com.syviza.threedcode.code.camera.CameraManager;

import java.util.Hashtable;

/**
 * Runs the scan of CaptureActivity3d on the main thread: asks the camera for frames, which a
 * decode thread reads with the Decoder, and hands a read code to the activity.
 */
public final class CaptureActivityHandler extends Handler {

	/** Keys of the decode_succeeded data: the framing-rectangle bitmap and the points. */
	private static final String BITMAP = "bitmap";
	private static final String POINTS = "points";

	private final CaptureActivity3d activity;
	private final CameraManager cameraManager;
	private final HandlerThread decodeThread;
	private final Handler decodeHandler;
	/** True while a frame is asked for or being read; false after a code was read. */
	private boolean decoding;

	public CaptureActivityHandler(CaptureActivity3d activity, CameraManager cameraManager) {
		super(Looper.getMainLooper());
		this.activity = activity;
		this.cameraManager = cameraManager;
		decodeThread = new HandlerThread("decode");
		decodeThread.start();
		decodeHandler = new DecodeHandler(decodeThread.getLooper(), this, cameraManager);
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case R.id.restart_preview:
			restartPreviewAndDecode();
			break;
		case R.id.decode_succeeded:
			decoding = false;
			Bundle data = message.getData();
			int[] points = data.getIntArray(POINTS);
			if (points != null)
				activity.drawResultPoints(points);
			Bitmap bitmap = data.getParcelable(BITMAP);
			activity.onDecodeSuccess((ScanResult) message.obj, bitmap);
			break;
		case R.id.decode_failed:
			if (decoding)
				cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
			break;
		}
	}

	/** Stops the preview and the decode thread and drops the messages still waiting. */
	public void quit() {
		decoding = false;
		cameraManager.stopPreview();
		Message.obtain(decodeHandler, R.id.quit).sendToTarget();
		try {
			decodeThread.join();
		} catch (InterruptedException e) {
			// leave the thread to end by itself
		}
		removeMessages(R.id.restart_preview);
		removeMessages(R.id.decode_succeeded);
		removeMessages(R.id.decode_failed);
	}

	/** Starts the preview and asks for a frame, unless one is already on its way. */
	private void restartPreviewAndDecode() {
		if (!decoding) {
			decoding = true;
			cameraManager.startPreview();
			cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
		}
	}

	/** Reads frames on the decode thread and answers decode_succeeded or decode_failed. */
	private static final class DecodeHandler extends Handler {

		private final Handler resultHandler;
		private final CameraManager cameraManager;

		DecodeHandler(Looper looper, Handler resultHandler, CameraManager cameraManager) {
			super(looper);
			this.resultHandler = resultHandler;
			this.cameraManager = cameraManager;
		}

		@Override
		public void handleMessage(Message message) {
			switch (message.what) {
			case R.id.decode:
				decode((byte[]) message.obj, message.arg1, message.arg2);
				break;
			case R.id.quit:
				Looper.myLooper().quit();
				break;
			}
		}

		private void decode(byte[] data, int width, int height) {
			Rect rect = cameraManager.getFramingRectInPreview();
			Decoder decoder = Decoder.getInstance();
			Bitmap bitmap = decoder.yuvToBitmap(data, width, height, rect.left, rect.top,
					rect.width(), rect.height());
			Hashtable result = decoder.decodeImage(bitmap, "QR_CODE", null);
			if (result != null && "0".equals(result.get("code"))) {
				Message message = Message.obtain(resultHandler, R.id.decode_succeeded,
						new ScanResult((String) result.get("text"), data, null));
				Bundle bundle = new Bundle();
				bundle.putParcelable(BITMAP, bitmap);
				int[] points = (int[]) result.get("points");
				if (points != null)
					bundle.putIntArray(POINTS, toScreen(points, bitmap));
				message.setData(bundle);
				message.sendToTarget();
			} else {
				Message.obtain(resultHandler, R.id.decode_failed).sendToTarget();
			}
		}

		/** Maps x,y pairs from the bitmap onto the framing rectangle on the screen. */
		private int[] toScreen(int[] points, Bitmap bitmap) {
			Rect frame = cameraManager.getFramingRect();
			int[] mapped = new int[points.length];
			for (int i = 0; i + 1 < points.length; i += 2) {
				mapped[i] = frame.left + points[i] * frame.width() / bitmap.getWidth();
				mapped[i + 1] = frame.top + points[i + 1] * frame.height() / bitmap.getHeight();
			}
			return mapped;
		}
	}
}
