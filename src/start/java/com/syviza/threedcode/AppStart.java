/*
 * Launches a capture screen the way the device would and records how it looks. show registers a
 * back camera, drives the activity to visible, fires surfaceCreated on every callback of the
 * preview's fake holder so the screen opens its camera, and drains the main looper. It then prints
 * the shown leaf controls and renders the decor view into a PNG. Both tests share this path and
 * differ only in the screen class and the file name.
 */
package com.syviza.threedcode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syviza.qrcode.activity.CaptureActivity;
import com.syviza.threedcode.activity.CaptureActivity3d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host does (here Robolectric stands in for the device): the activity goes
 * through create, start and resume, its preview surface is created, then the visible controls of
 * the screen are printed and the window is saved as a PNG under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void threedCodeScanner() throws IOException {
		show(CaptureActivity3d.class, "start-threedcode.png");
	}

	@Test
	public void qrcodeScanner() throws IOException {
		show(CaptureActivity.class, "start-qrcode.png");
	}

	private void show(Class<? extends Activity> screen, String png) throws IOException {
		// the device has one back-facing camera
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		ShadowCamera.addCameraInfo(0, info);

		Activity activity = Robolectric.buildActivity(screen).create().start().resume().visible().get();
		SurfaceView preview = (SurfaceView) activity.findViewById(R.id.preview_view);
		SurfaceHolder holder = preview.getHolder();
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		// Runs the work the activity posted while its surface was created, so the printout and the
		// image reflect it.
		shadowOf(Looper.getMainLooper()).idle();

		View window = activity.getWindow().getDecorView();
		System.out.println("== " + screen.getName());
		printControls(window);

		// Uses the laid-out size of the window; createBitmap throws if either side is zero.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// The target directory must already exist, or the stream cannot be opened.
		File file = new File("target", png);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file.getAbsolutePath());
		activity.finish();
	}

	/**
	 * Walks the view tree depth first. A hidden view prunes its whole subtree, and groups are only
	 * descended into, so each printed line is a shown leaf with an id, plus its quoted text for
	 * TextView subclasses such as buttons.
	 */
	private void printControls(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view.getId() != View.NO_ID && !(view instanceof ViewGroup)) {
			String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
			System.out.println(view.getClass().getSimpleName() + " "
					+ view.getResources().getResourceEntryName(view.getId()) + text);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printControls(group.getChildAt(i));
			}
		}
	}
}
