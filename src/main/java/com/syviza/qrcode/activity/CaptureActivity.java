/*
 * Runs the scanning screen: the preview surface's lifecycle decides when CameraManager opens the
 * camera and when a CaptureActivityHandler is created. Each decoded result comes back through
 * handleDecode, which classifies the text, stores it in QrcodeDatabase and opens
 * ScanResultActivity. onResume and surfaceCreated both lead to initCamera, guarded by hasSurface,
 * and onPause stops the handler and closes the driver. The back key uses a static two-press flag
 * with a shared static Timer. The isFromOther extra sets BaseActivity's static fromOther flag,
 * which skips the update check and changes back-key handling.
 */
package com.syviza.qrcode.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.zxing.Result;
import com.syviza.qrcode.LayoutResources;
import com.syviza.qrcode.ResourceIds;
import com.syviza.qrcode.db.QrcodeDatabase;
import com.syviza.qrcode.model.QrcodeResult;
import com.syviza.qrcode.util.SettingsStore;
import com.syviza.qrcode.zxing.camera.CameraManager;
import com.syviza.qrcode.zxing.decoding.CaptureActivityHandler;
import com.syviza.qrcode.zxing.decoding.InactivityTimer;
import com.syviza.qrcode.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class CaptureActivity extends BaseActivity implements
		SurfaceHolder.Callback {

	private CaptureActivityHandler previewHandler;

	private ViewfinderView viewfinderView;

	/**
	 * True while the preview surface exists: set in surfaceCreated, cleared in surfaceDestroyed,
	 * and read in onResume to choose between opening the camera now or waiting for the callback.
	 */
	private boolean hasSurface;

	private Vector decodeFormats;

	private String characterSet;

	private InactivityTimer inactivityTimer;

	View.OnClickListener clickListener = new CaptureMenuListener(this);

	/**
	 * Static, so the two-press state and timer are shared by all instances in the process;
	 * exitTimerDisabled marks that exitTimerTask can no longer be scheduled, and onKeyDown then
	 * builds a new task.
	 */
	static Boolean backPressed = false;
	static Boolean exitTimerDisabled = false;
	static Timer exitTimer = new Timer();
	TimerTask exitTimerTask = new ScanResetTask(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutResources.capture);
		
		// CameraManager must be initialised here, before onResume or surfaceCreated call
		// CameraManager.get() to open the driver.
		CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) this
				.findViewById(ResourceIds.viewfinder_view);
		Button toMakeQrcodeButton = (Button) this
				.findViewById(ResourceIds.btn_tomake_qrcode);
		Button toManageButton = (Button) this
				.findViewById(ResourceIds.btn_tomanage_scan);
		Button moreButton = (Button) this.findViewById(ResourceIds.btn_more);

		toMakeQrcodeButton.setOnClickListener(clickListener);
		toManageButton.setOnClickListener(clickListener);
		moreButton.setOnClickListener(clickListener);

		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
		
		fromOther = this.getIntent().getBooleanExtra("isFromOther", false);
		if (!fromOther)
			this.checkUpdate();
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public Handler getHandler() {
		return previewHandler;
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		super.onDestroy();
	}

	public void handleDecode(Result rawResult, Bitmap barcode) {
		inactivityTimer.onActivity();
		String content = rawResult.getText().trim();
		Intent intent = new Intent(this, ScanResultActivity.class);
		QrcodeResult qrcodeResult = new QrcodeResult();
		if (content.length() > "http://".length()
				&& ("http://".equalsIgnoreCase(content.substring(
						0, "http://".length()))
						|| "https://"
								.equalsIgnoreCase(content.substring(0,
										"https://".length())))) {
			qrcodeResult.setType(1);
		} else if (content.length() > "BEGIN:VCARD".length()
				&& "BEGIN:VCARD".equalsIgnoreCase(content.substring(0,
						"BEGIN:VCARD".length()))) {
			qrcodeResult.setType(2);
		} else if (content.length() > "MECARD".length()
				&& "MECARD".equalsIgnoreCase(content.substring(0,
						"MECARD".length()))) {
			// rewrite the MECARD as a vCard 2.1 text
			content = content
					.replaceAll(";;", ";")
					.replaceAll(";", ";\n")
					.replace("MECARD:", "BEGIN:VCARD\nVERSION:2.1\n");
			// Example: "MECARD:N:Li;TEL:123;;" becomes "MECARD:N:Li;TEL:123;", then
			// "MECARD:N:Li;\nTEL:123;\n", then "BEGIN:VCARD\nVERSION:2.1\nN:Li;\nTEL:123;\n", and
			// this line appends "\nEND:VCARD".
			content = content + "\n" + "END:VCARD";
			qrcodeResult.setType(2);
		} else {
			qrcodeResult.setType(0);
		}
		// The decode timestamp becomes the record's time, which ScanRecordActivity later uses to
		// delete the record.
		qrcodeResult.setTime(rawResult.getTimestamp());
		qrcodeResult.setContent(content);
		// The value returned by the database insert is recorded through SettingsStore under a
		// fixed key before the result screen opens.
		SettingsStore.put("\u4fdd\u5b58\u626b\u63cf\u7ed3\u679c",
				new QrcodeDatabase(this).insert(qrcodeResult));
		intent.putExtra("qrcode", qrcodeResult);
		this.startActivity(intent);
	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			Toast.makeText(this,
					"\u76f8\u673a\u51fa\u73b0\u95ee\u9898(IO)\uff0c\u60a8\u53ef\u80fd\u9700\u8981\u91cd\u542f\u8bbe\u5907",
					Toast.LENGTH_LONG).show();
			return;
		} catch (RuntimeException e) {
			Toast.makeText(this,
					"\u76f8\u673a\u51fa\u73b0\u95ee\u9898(Runtime)\uff0c\u60a8\u53ef\u80fd\u9700\u8981\u91cd\u542f\u8bbe\u5907",
					Toast.LENGTH_LONG).show();
			return;
		}
		// Reached only when the driver opened; after either failure a toast is shown and
		// previewHandler stays as it was. An existing handler is kept rather than replaced.
		if (previewHandler == null) {
			previewHandler = new CaptureActivityHandler(this, decodeFormats,
					characterSet);
		}
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK){
			if (!fromOther){
				// first press only warns, a second press exits the app
				if (!backPressed) {
					backPressed = true;
					Toast.makeText(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f", Toast.LENGTH_SHORT)
							.show();
					// a task that has run can't be scheduled again, so a new one takes its place
					if (exitTimerDisabled) {
						exitTimerTask = new ScanResetTask(this);
						exitTimerDisabled = false;
					}
					// Schedules exitTimerTask to run 2000 ms after the first press; a press while
					// backPressed is still true exits instead.
					exitTimer.schedule(exitTimerTask, 2000);
				} else {
					this.finish();
					// After finishing the activity, the whole process is ended as well.
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				}
			}else{
				// When opened from another app with isFrom3d, back first starts that intent
				// action; any exception, such as no activity matching it, is caught so finish
				// still runs.
				if (this.getIntent().getBooleanExtra("isFrom3d", false)){
					try{
						Intent intent = new Intent("com.syviza.threedcode.openThreeDcode");
						this.startActivity(intent);
					}catch(Exception e){
						e.printStackTrace();
					}
				}
				this.finish();
			}
		}else{
			result = super.onKeyDown(keyCode, event);
		}
		
		return result;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The handler is stopped before the camera closes, and nulled so initCamera builds a fresh
		// one on the next resume.
		if (previewHandler != null) {
			previewHandler.quitSynchronously();
			previewHandler = null;
		}
		CameraManager.get().closeDriver();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SurfaceView surfaceView = (SurfaceView) this
				.findViewById(ResourceIds.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			// With no surface yet, this activity registers as the callback and surfaceCreated
			// opens the camera; the push-buffers type is what camera preview needs on older
			// Android versions.
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Ignores repeat callbacks for a surface already recorded, so the camera is not opened
		// twice.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}
}
