package com.syviza;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syviza.qrcode.zxing.camera.CameraManager;

import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the device and its user do in the tests: camera, surface, frames, waiting and exit. */
public final class TestDevice {

	private TestDevice() {
	}

	/** The device gets one back-facing camera. */
	public static void addCamera() {
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
	}

	/** The host creates the preview surface: each registered callback hears surfaceCreated. */
	public static void createSurface(Activity activity, int previewViewId) {
		SurfaceView view = (SurfaceView) activity.findViewById(previewViewId);
		for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(
				shadowOf(view).getFakeSurfaceHolder().getCallbacks())) {
			callback.surfaceCreated(view.getHolder());
		}
	}

	/** The camera shows a QR code of text inside the framing rectangle for one NV21 preview frame. */
	public static void showCode(CameraManager manager, String text) throws Exception {
		Field field = CameraManager.class.getDeclaredField("camera");
		field.setAccessible(true);
		Camera camera = (Camera) field.get(manager);
		Camera.Size size = camera.getParameters().getPreviewSize();
		Rect rect = manager.getFramingRectInPreview();
		int side = Math.min(rect.width(), rect.height()) - 10;
		BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side,
				Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
		byte[] nv21 = new byte[size.width * size.height * 3 / 2];
		Arrays.fill(nv21, (byte) 128);
		Arrays.fill(nv21, 0, size.width * size.height, (byte) 235);
		int left = rect.centerX() - side / 2;
		int top = rect.centerY() - side / 2;
		for (int y = 0; y < side; y++) {
			for (int x = 0; x < side; x++) {
				if (matrix.get(x, y)) {
					nv21[(top + y) * size.width + left + x] = 16;
				}
			}
		}
		shadowOf(camera).invokePreviewCallback(nv21);
	}

	/** Runs the main looper while background threads work, until done or ten seconds pass. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs action, which must end the process with System.exit(0); the test JVM is kept alive. */
	public static void expectExit(Runnable action) {
		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new ExitRequested(status);
			}
		});
		try {
			action.run();
			fail("the process did not exit");
		} catch (ExitRequested exit) {
			assertEquals(0, exit.status);
		} finally {
			System.setSecurityManager(previous);
		}
	}

	private static final class ExitRequested extends SecurityException {
		final int status;

		ExitRequested(int status) {
			this.status = status;
		}
	}
}
