package com.syviza.threedcode.code.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The camera of the 3D scanner: the QR scanner's camera manager (preview, single frames, framing
 * rectangle), made per capture screen and opened and closed under the names the 3D code calls.
 */
public final class CameraManager extends com.syviza.qrcode.zxing.camera.CameraManager {

	public CameraManager(Context context) {
		super(context);
	}

	/** Opens the camera onto the surface; IOException when the device has none or it fails. */
	public void openCamera(SurfaceHolder holder) throws IOException {
		openDriver(holder);
	}

	public void closeCamera() {
		closeDriver();
	}
}
