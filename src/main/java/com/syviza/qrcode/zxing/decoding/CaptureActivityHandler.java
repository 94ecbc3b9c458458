/*
 * Drives one QR scan as two loops on the main thread. In the frame loop, CameraManager hands one
 * preview frame to DecodeHandler on the decode thread, which tries ZXing on it. DecodeHandler
 * answers decode_failed, and another frame is asked for, or decode_succeeded, which ends the loop
 * and passes the Result to the activity. In the focus loop, each finished autofocus comes back as
 * auto_focus and starts the next one while decoding is true. Clearing the decoding flag stops both
 * loops.
 */
package com.syviza.qrcode.zxing.decoding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.syviza.qrcode.ResourceIds;
import com.syviza.qrcode.activity.CaptureActivity;
import com.syviza.qrcode.zxing.camera.CameraManager;

import java.util.EnumSet;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Runs the scan of CaptureActivity on the main thread: asks the camera for frames, which a decode
 * thread reads with ZXing, and hands a read code to the activity.
 */
public final class CaptureActivityHandler extends Handler {

	private final CaptureActivity activity;
	private final HandlerThread decodeThread;
	private final Handler decodeHandler;
	/** True while frames are asked for; false after a code was read. */
	private boolean decoding;

	public CaptureActivityHandler(CaptureActivity activity, Vector decodeFormats,
			String characterSet) {
		// The main looper, so results and focus messages run on the thread that owns the
		// activity's views.
		super(Looper.getMainLooper());
		this.activity = activity;
		decodeThread = new HandlerThread("decode");
		decodeThread.start();
		decodeHandler = new DecodeHandler(decodeThread.getLooper(), this, decodeFormats,
				characterSet);
		// The preview must run before restartPreviewAndDecode, because CameraManager ignores frame
		// and focus requests while it is not previewing.
		CameraManager.get().startPreview();
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case ResourceIds.auto_focus:
			if (decoding)
				CameraManager.get().requestAutoFocus(this, ResourceIds.auto_focus);
			break;
		case ResourceIds.decode_succeeded:
			// Cleared first, so a later auto_focus or decode_failed asks the camera for nothing
			// more.
			decoding = false;
			activity.handleDecode((Result) message.obj, null);
			break;
		case ResourceIds.decode_failed:
			if (decoding)
				CameraManager.get().requestPreviewFrame(decodeHandler, ResourceIds.decode);
			break;
		}
	}

	/** Stops the preview and the decode thread; no result is handed on afterwards. */
	public void quitSynchronously() {
		decoding = false;
		CameraManager.get().stopPreview();
		// quit ends the decode looper once any decode message ahead of it has run; join waits for
		// that, so no frame is read after this returns.
		Message.obtain(decodeHandler, ResourceIds.quit).sendToTarget();
		try {
			decodeThread.join();
		} catch (InterruptedException e) {
			// leave the thread to end by itself
		}
		// A result the decode thread posted before quitting may still wait in this queue; removing
		// it keeps handleDecode from running after the quit.
		removeMessages(ResourceIds.decode_succeeded);
		removeMessages(ResourceIds.decode_failed);
	}

	private void restartPreviewAndDecode() {
		if (!decoding) {
			decoding = true;
			CameraManager.get().requestPreviewFrame(decodeHandler, ResourceIds.decode);
			CameraManager.get().requestAutoFocus(this, ResourceIds.auto_focus);
			activity.drawViewfinder();
		}
	}

	/** Reads frames on the decode thread and answers decode_succeeded or decode_failed. */
	private static final class DecodeHandler extends Handler {

		private final Handler resultHandler;
		private final MultiFormatReader reader = new MultiFormatReader();

		DecodeHandler(Looper looper, Handler resultHandler, Vector decodeFormats,
				String characterSet) {
			super(looper);
			this.resultHandler = resultHandler;
			Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
			// When no formats are given, only QR codes are searched; a given Vector is passed to
			// ZXing as it stands.
			if (decodeFormats == null || decodeFormats.isEmpty())
				hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
			else
				hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
			if (characterSet != null)
				hints.put(DecodeHintType.CHARACTER_SET, characterSet);
			reader.setHints(hints);
		}

		@Override
		public void handleMessage(Message message) {
			switch (message.what) {
			case ResourceIds.decode:
				decode((byte[]) message.obj, message.arg1, message.arg2);
				break;
			case ResourceIds.quit:
				Looper.myLooper().quit();
				break;
			}
		}

		private void decode(byte[] data, int width, int height) {
			Result rawResult = null;
			// buildLuminanceSource crops the YUV frame to the framing rectangle in preview
			// coordinates, so only that square is searched.
			BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
					CameraManager.get().buildLuminanceSource(data, width, height)));
			try {
				rawResult = reader.decodeWithState(bitmap);
			} catch (ReaderException re) {
				// no code in this frame
			} finally {
				// Clears the reader's state from this frame, whether a code was found or not.
				reader.reset();
			}
			if (rawResult != null) {
				Message.obtain(resultHandler, ResourceIds.decode_succeeded, rawResult)
						.sendToTarget();
			} else {
				Message.obtain(resultHandler, ResourceIds.decode_failed).sendToTarget();
			}
		}
	}
}
