/*
 * Robolectric tests that drive the 3D code capture screen and the screens it starts: the result
 * page, the history list, the about page and the QR scanner. Each test builds an activity, acts on
 * it through clicks, keys or menu items, then reads the Intent its shadow recorded and often
 * builds the next activity from that Intent. The tests and the activities share one history store
 * through HistoryDao on the application context. Static back-press state on CaptureActivity3d
 * outlives a single test, so setUp resets it before each one.
 */
package com.syviza.threedcode.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.syviza.TestDevice;
import com.syviza.qrcode.activity.CaptureActivity;
import com.syviza.threedcode.R;
import com.syviza.threedcode.db.HistoryDao;
import com.syviza.threedcode.model.ScanRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThreeDCodeTest {

	private HistoryDao history;

	@Before
	public void setUp() {
		// Static fields keep their values between tests in one process, so both are cleared here;
		// otherwise a back press in one test could change how another test's first back press is
		// handled.
		CaptureActivity3d.backPressedOnce = false;
		CaptureActivity3d.exitTimerExpired = false;
		// Built on the same application context the activities run in, so rows written by a scan
		// are visible to queryAll here.
		history = new HistoryDao(RuntimeEnvironment.getApplication());
	}

	/**
	 * A camera is added before setup and the preview surface is created after it;
	 * cameraThatFailsToOpenShowsTheErrorDialog skips adding the camera to reach the error path.
	 */
	private CaptureActivity3d startCapture() {
		TestDevice.addCamera();
		CaptureActivity3d capture = Robolectric.buildActivity(CaptureActivity3d.class).setup().get();
		TestDevice.createSurface(capture, R.id.preview_view);
		return capture;
	}

	private static ScanRecord record(String text, long timestamp) {
		ScanRecord record = new ScanRecord();
		record.setText(text);
		record.setTimestamp(timestamp);
		return record;
	}

	private static void assertStarted(Class<?> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void scannedFrameShowsItsTextOnTheResultPageAndInTheHistory() throws Exception {
		final CaptureActivity3d capture = startCapture();
		TestDevice.showCode(capture.getCameraManager(), "3D code <b>hello</b>");
		// The frame is decoded off the test thread, so the test polls until the result activity
		// has been started.
		TestDevice.await(() -> shadowOf(capture).peekNextStartedActivity() != null);

		Intent intent = shadowOf(capture).getNextStartedActivity();
		assertStarted(ScanResultActivity.class, intent);
		assertTrue(capture.isFinishing());
		ScanRecord shown = (ScanRecord) intent.getSerializableExtra("dcode");
		ArrayList<ScanRecord> kept = history.queryAll();
		assertEquals(1, kept.size());
		assertEquals("3D code <b>hello</b>", kept.get(0).getText());
		// The record handed to the result page carries the same timestamp as the stored row.
		assertEquals(kept.get(0).getTimestamp(), shown.getTimestamp());

		ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
		String title = ((TextView) result.findViewById(R.id.title_text)).getText().toString();
		assertTrue(title, title.startsWith("扫描结果\t\t"));
		WebView web = (WebView) result.findViewById(R.id.webView1);
		// The text is loaded as page data unchanged, markup included.
		assertEquals("3D code <b>hello</b>", shadowOf(web).getLastLoadDataWithBaseURL().data);
	}

	@Test
	public void historyListsOpensDeletesAndClears() {
		history.insert(record("older", 1000L));
		history.insert(record("newer", 2000L));
		history.insert(record("newest", 3000L));
		CaptureActivity3d capture = startCapture();
		capture.findViewById(R.id.recordButton).performClick();
		Intent listed = shadowOf(capture).getNextStartedActivity();
		assertStarted(ScanRecordActivity.class, listed);
		ScanRecordActivity records = Robolectric.buildActivity(ScanRecordActivity.class, listed).setup().get();
		ListView list = (ListView) records.findViewById(R.id.record_list);
		assertEquals(3, list.getAdapter().getCount());
		// The list shows the newest timestamp first, so position 0 is "newest" (3000) and position
		// 1 is "newer" (2000).
		assertEquals("newest", ((ScanRecord) list.getAdapter().getItem(0)).getText());

		list.performItemClick(null, 1, 1);
		Intent opened = shadowOf(records).getNextStartedActivity();
		assertStarted(ScanResultActivity.class, opened);
		assertEquals("newer", ((ScanRecord) opened.getSerializableExtra("dcode")).getText());

		// The delete acts on the row clicked at position 1; delete(2000L) then returns false
		// because that row is already gone, leaving 2 rows.
		RoboMenuItem delete = new RoboMenuItem();
		delete.setOrder(1);
		records.onContextItemSelected(delete);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(2, history.queryAll().size());
		assertFalse(history.delete(2000L));

		// Clearing empties the store, hides the list completely and makes the clear button
		// invisible.
		records.findViewById(R.id.clear_button).performClick();
		assertEquals(0, history.queryAll().size());
		assertEquals(View.GONE, list.getVisibility());
		assertEquals(View.INVISIBLE, records.findViewById(R.id.clear_button).getVisibility());

		records.findViewById(R.id.back_button).performClick();
		assertStarted(CaptureActivity3d.class, shadowOf(records).getNextStartedActivity());
		assertTrue(records.isFinishing());
	}

	@Test
	public void resultPageFromHistoryTitlesTheTextAndBackReturnsToCapture() {
		Intent intent = new Intent().putExtra("dcode", record("from history", 5000L));
		ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
		String title = ((TextView) result.findViewById(R.id.title_text)).getText().toString();
		assertTrue(title, title.startsWith("from history\t\t"));

		result.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertStarted(CaptureActivity3d.class, shadowOf(result).getNextStartedActivity());
		assertTrue(result.isFinishing());

		// A record with null text gets a toast and the page finishes.
		ScanResultActivity empty = Robolectric.buildActivity(ScanResultActivity.class,
				new Intent().putExtra("dcode", record(null, 6000L))).setup().get();
		assertEquals("没有内容可供显示", ShadowToast.getTextOfLatestToast());
		assertTrue(empty.isFinishing());
	}

	@Test
	public void menuChecksUpdateSharesAndOpensAbout() {
		CaptureActivity3d capture = startCapture();
		// Runs anything the activity posted during setup before the menu is used.
		ShadowLooper.idleMainLooper();
		capture.onOptionsItemSelected(new RoboMenuItem(android.view.Menu.FIRST));
		// The update agent posts its "no update" status 1 to the main looper, so the looper must
		// idle before the toast appears.
		ShadowLooper.idleMainLooper();
		assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

		// The share item starts a chooser; the ACTION_SEND intent it wraps sits in EXTRA_INTENT
		// and carries the predefined share text.
		capture.onOptionsItemSelected(new RoboMenuItem(android.view.Menu.FIRST + 2));
		Intent chooser = shadowOf(capture).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(capture.getString(R.string.share_predefined_content), send.getStringExtra(Intent.EXTRA_TEXT));

		capture.onOptionsItemSelected(new RoboMenuItem(android.view.Menu.FIRST + 3));
		Intent about = shadowOf(capture).getNextStartedActivity();
		assertStarted(AboutActivity.class, about);
		AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
		// The hint joins the app name, a tab and "V1.0".
		assertEquals(page.getString(R.string.app_name) + "\tV1.0",
				((TextView) page.findViewById(R.id.about_name)).getHint().toString());
		page.findViewById(R.id.back_button).performClick();
		assertStarted(CaptureActivity3d.class, shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void secondBackExitsTheApp() {
		final CaptureActivity3d capture = startCapture();
		final KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back press is consumed, shows a toast and leaves the activity running.
		assertTrue(capture.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(capture.isFinishing());
		// The second press exits the app, so the call goes through expectExit.
		TestDevice.expectExit(() -> capture.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertTrue(capture.isFinishing());
	}

	@Test
	public void qrButtonHandsOverToTheQrScanner() {
		CaptureActivity3d capture = startCapture();
		capture.findViewById(R.id.qrCodeButton).performClick();
		Intent intent = shadowOf(capture).getNextStartedActivity();
		assertStarted(CaptureActivity.class, intent);
		// Both extras are set to true for the QR scanner, and the capture screen finishes.
		assertTrue(intent.getBooleanExtra("isFromOther", false));
		assertTrue(intent.getBooleanExtra("isFrom3d", false));
		assertTrue(capture.isFinishing());
	}

	@Test
	public void cameraThatFailsToOpenShowsTheErrorDialog() {
		// With no camera info registered, no camera can be opened.
		ShadowCamera.clearCameraInfo();
		CaptureActivity3d capture = Robolectric.buildActivity(CaptureActivity3d.class).setup().get();
		TestDevice.createSurface(capture, R.id.preview_view);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertEquals("相机出现问题，您可能需要重启设备", shadowOf(dialog).getMessage().toString());
		// Pressing the positive button posts the finish, so the looper is idled before the check.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(capture.isFinishing());
	}
}
