/*
 * Runs the camera scanning screen. onResume builds a new CameraManager. It opens the camera at
 * once if the surface survived a pause, and otherwise waits for surfaceCreated; initCamera then
 * creates the CaptureActivityHandler. A scan result reaches onDecodeSuccess, which shows a
 * cancelable progress dialog and starts a DecodeThread; CaptureResultHandler later reads
 * decodeResult and lastDecodeText. onPause quits the handler and closes the camera, so each resume
 * starts with a fresh handler.
 */
package com.syviza.threedcode.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.renbenia.cc.Decoder;
import com.renbenia.cc.ScanResult;
import com.syviza.threedcode.R;
import com.syviza.threedcode.db.HistoryDao;
import com.syviza.threedcode.code.CameraErrorListener;
import com.syviza.threedcode.code.CaptureActivityHandler;
import com.syviza.qrcode.zxing.decoding.InactivityTimer;
import com.syviza.threedcode.code.ViewfinderView;
import com.syviza.threedcode.code.camera.CameraManager;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/** This activity opens the camera and does the actual scanning on a background
 * thread. It draws a viewfinder to help the user place the barcode correctly,
 * shows feedback as the image processing is happening, and then overlays the
 * results when a scan is successful.
 * 
 */
public final class CaptureActivity3d extends BaseActivity implements SurfaceHolder.Callback {
	
	ProgressDialog progressDialog; // 在解析过程中显示等待提示
	View.OnClickListener clickListener = new CaptureClickListener(this); // 响应程序运行过程中点击的按钮
	private boolean hasSurface;
	private InactivityTimer inactivityTimer;
	private CameraManager cameraManager;
	/**
	 * These are static so ExitTimerTask can reset them from the timer thread; two back presses
	 * within 2000 ms exit the app.
	 */
	static Boolean backPressedOnce = false, exitTimerExpired = false; // 实现按键退出的逻辑，参看：onKeyDown,ExitTimerTask
	private CaptureActivityHandler captureHandler;
	/**
	 * Read by CaptureResultHandler for the saved record and for the failure toast.
	 */
	String lastDecodeText = ""; // 解析过程得到的文本
	HistoryDao historyDao = new HistoryDao(this);
	private ViewfinderView viewfinderView;
	Handler resultHandler = new CaptureResultHandler(this);
	/**
	 * Checked by CaptureResultHandler; a success message while it is null opens nothing.
	 */
	ScanResult decodeResult;
	/**
	 * Holds a result that arrived while captureHandler was null, until initCamera flushes it.
	 */
	private ScanResult pendingResult;
	private Thread decodeThread; // 后台解析线程
	static Timer exitTimer = new Timer(); // 实现按键退出的辅助定时器
	TimerTask exitTask = new ExitTimerTask(this); // 实现按键退出的辅助任务
	
	/**
	 * Sends a result to captureHandler as a decode_succeeded message, or parks it in pendingResult
	 * while no handler exists. A call with null flushes any parked result: e.g. a result stored
	 * before the camera opened is sent when initCamera calls this with (null, null). A newer
	 * non-null result overwrites a parked one.
	 */
	private void sendDecodeResult(Bitmap barcode, ScanResult scanResult) {
		if (captureHandler == null) {
			pendingResult = scanResult;
		} else {
			if (scanResult != null) {
				pendingResult = scanResult;
			}
			if (pendingResult != null) {
				Message message = Message.obtain(captureHandler, R.id.decode_succeeded, pendingResult);
				captureHandler.sendMessage(message);
			}
			// Cleared after sending so the same result is not sent twice.
			pendingResult = null;
		}
	}
	
	private void initCamera(SurfaceHolder surfaceHolder) {
		Decoder.getInstance(); // 初始化解码器
		try {
			cameraManager.openCamera(surfaceHolder);
			// Created at most once per resume, since onResume resets the handler to null.
			if (captureHandler == null) {
				captureHandler = new CaptureActivityHandler(this, cameraManager);
			}
			sendDecodeResult(null, null);
		} catch (IOException ioe) {
			// Checked and runtime failures while opening the camera both end in the same error
			// dialog.
			showCameraError();
		} catch (RuntimeException e) {
			showCameraError();
		}
		
	}
	
	/** 真正执行解码的地方 */
	private void decodeInBackground(ScanResult result, Bitmap analyzePic) {
		
		// The last two arguments make the dialog indeterminate and cancelable;
		// CaptureResultHandler dismisses it when the outcome arrives.
		progressDialog = ProgressDialog.show(this, "", "正在进行解析...", true, true);
		progressDialog.setOnCancelListener(new CancelDialogListener(this)); // 当等待窗口被取消时，重新开始预览
		
		decodeThread = new DecodeThread(this, result); // 真正执行解析动作
		decodeThread.start();
	}
	
	private void showCameraError() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示");
		builder.setMessage("相机出现问题，您可能需要重启设备");
		// OK and cancel both go to CameraErrorListener, so the dialog has one exit path.
		builder.setPositiveButton(android.R.string.ok, new CameraErrorListener(this));
		builder.setOnCancelListener(new CameraErrorListener(this));
		builder.show();
	}
	
	public Handler getCaptureHandler() {
		return captureHandler;
	}
	
	/** 在指定的时间后重新开始预览 */
	public void restartPreviewDelayed(long delayMS) {
		// Does nothing while no handler exists, e.g. right after onResume while it waits for
		// surfaceCreated.
		if (captureHandler != null) {
			captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
		}
	}
	
	public void onDecodeSuccess(ScanResult result, Bitmap barcode) {
		
		// Resets the inactivity timer before the decoding starts.
		inactivityTimer.onActivity();
		decodeInBackground(result, barcode);
	}
	
	/** 解析过程中背景的圆点轨迹效果绘制 */
	public void drawResultPoints(int[] points) {
		viewfinderView.addResultPoints(points);
	}

	public CameraManager getCameraManager() {
		return cameraManager;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		
		super.onCreate(icicle);
		
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		setContentView(R.layout.threed_capture_screen);
		
		Button recordButton = (Button) findViewById(R.id.recordButton);
		Button qrCodeButton = (Button) findViewById(R.id.qrCodeButton);
		Button menuButton = (Button) findViewById(R.id.menuButton);
		
		qrCodeButton.setOnClickListener(clickListener);
		recordButton.setOnClickListener(clickListener);
		menuButton.setOnClickListener(clickListener);
		
		// No surface yet; surfaceCreated sets this once the preview surface exists.
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
		
		// Runs without setting updateChecking, so of the outcomes only an available update is
		// shown.
		checkUpdate();
		
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
	}
	
	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Starts true so keys handled here, including the camera and focus keys that the empty
		// branch swallows, are not passed on.
		boolean handle = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The first press shows a hint and schedules exitTask for 2000 ms; a second press
			// before it runs exits. E.g. presses at 0 s and 1.5 s exit; presses at 0 s and 2.5 s
			// only restart the wait, because the task reset backPressedOnce at 2 s.
			if (backPressedOnce == false) {
				backPressedOnce = true;
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				if (exitTimerExpired == true) { // 同一个TimerTask只能调度一次，重复调度会抛出异常，故换用新任务
					exitTask = new ExitTimerTask(this);
					exitTimerExpired = false;
				}
				exitTimer.schedule(exitTask, 2000);
			} else {

				finish();
				// After finishing, the whole process is ended as well.
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
			}
		} else if (keyCode == KeyEvent.KEYCODE_CAMERA || keyCode == KeyEvent.KEYCODE_FOCUS) {
			// Do nothing.
		} else {
			handle = super.onKeyDown(keyCode, event);
		}
		
		return handle;
	}
	
	@Override
	protected void onPause() {
		// The handler is dropped so the next resume creates a fresh one in initCamera.
		if (captureHandler != null) {
			captureHandler.quit();
			captureHandler = null;
		}
		inactivityTimer.pause();
		cameraManager.closeCamera();
		// Without a surface the callback from onResume is still registered; removing it keeps
		// surfaceCreated from opening the camera while paused.
		if (!hasSurface) {
			SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
			SurfaceHolder surfaceHolder = surfaceView.getHolder();
			surfaceHolder.removeCallback(this);
		}
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// A new CameraManager on each resume, since onPause closed the previous camera.
		cameraManager = new CameraManager(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		viewfinderView.setCameraManager(cameraManager);
		captureHandler = null;
		
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			// The activity was paused but not stopped, so the surface still
			// exists. Therefore
			// surfaceCreated() won't be called, so init the camera here.
			initCamera(surfaceHolder);
		} else {
			// Install the callback and wait for surfaceCreated() to init the
			// camera.
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		
		inactivityTimer.resume();
		// Takes effect only when initCamera above already created the handler.
		restartPreviewDelayed(0L);
	}
	
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
	}
	
	public void surfaceCreated(SurfaceHolder holder) {
		// Keeps a second surfaceCreated from opening the camera again.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}
	
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Makes the next onResume wait for surfaceCreated instead of opening the camera directly.
		hasSurface = false;
	}
}
