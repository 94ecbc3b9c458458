/*
 * Runs the standalone QR capture screen under Robolectric with a camera and a live preview
 * surface. scan shows a generated code to the camera, waits for the decode to open the result
 * page, and builds that page from the started intent. The tests check how scanned text is typed,
 * stored and shown, how back behaves when handed over from the 3D scanner or used standalone, and
 * what the options menu offers.
 */
package com.syviza.qrcode.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.syviza.TestDevice;
import com.syviza.qrcode.ResourceIds;
import com.syviza.qrcode.db.QrcodeDatabase;
import com.syviza.qrcode.model.QrcodeResult;
import com.syviza.qrcode.zxing.camera.CameraManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QrcodeScanTest {

	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	@Before
	public void setUp() {
		// Clears the static back-press state so each test starts from a screen that has not seen
		// back.
		CaptureActivity.backPressed = false;
		CaptureActivity.exitTimerDisabled = false;
		TestDevice.addCamera();
	}

	private static ActivityController<CaptureActivity> startCapture(Intent intent) {
		ActivityController<CaptureActivity> controller = Robolectric.buildActivity(CaptureActivity.class, intent)
				.setup();
		// Firing surfaceCreated makes the screen open the camera; without it showCode has no
		// camera to feed.
		TestDevice.createSurface(controller.get(), ResourceIds.preview_view);
		return controller;
	}

	/** Shows the code to the camera and returns the result page the scanner opens. */
	private static ScanResultActivity scan(ActivityController<CaptureActivity> controller, String text)
			throws Exception {
		final CaptureActivity capture = controller.get();
		// Feeds one preview frame to the QR scanner's shared camera manager. Decoding runs off the
		// main thread, so the main looper is idled until the result page is started, for at most
		// ten seconds.
		TestDevice.showCode(CameraManager.get(), text);
		TestDevice.await(() -> shadowOf(capture).peekNextStartedActivity() != null);
		Intent intent = shadowOf(capture).getNextStartedActivity();
		assertEquals(ScanResultActivity.class.getName(), intent.getComponent().getClassName());
		// the result page covers the scanner, which opens the camera again when it comes back
		controller.pause().resume();
		return Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
	}

	private static String title(ScanResultActivity result) {
		return ((TextView) result.findViewById(ResourceIds.title_text)).getText().toString();
	}

	@Test
	public void scannedCodesAreTypedStoredAndShown() throws Exception {
		ActivityController<CaptureActivity> controller = startCapture(new Intent());
		QrcodeDatabase database = new QrcodeDatabase(controller.get());

		ScanResultActivity url = scan(controller, "https://example.com/q?id=1");
		// Each title starts with the type label and two tabs; the text after them is not checked.
		assertTrue(title(url).startsWith("网址\t\t"));
		assertEquals("https://example.com/q?id=1",
				((TextView) url.findViewById(ResourceIds.text_content)).getText().toString());

		ScanResultActivity text = scan(controller, "扫描 plain text");
		assertTrue(title(text).startsWith("文本\t\t"));
		assertEquals("扫描 plain text", ((TextView) text.findViewById(ResourceIds.text_content)).getText().toString());

		ScanResultActivity card = scan(controller, "MECARD:N:Zhang San;TEL:13800000000;EMAIL:zs@example.com;;");
		assertTrue(title(card).startsWith("名片\t\t"));
		// A card hides the plain text view and shows fields instead; the address row is hidden
		// because the code carries no address.
		assertEquals(View.GONE, card.findViewById(ResourceIds.text_content).getVisibility());
		assertEquals("Zhang San", ((TextView) card.findViewById(ResourceIds.contacts_item_name)).getText().toString());
		assertEquals("13800000000", ((TextView) card.findViewById(ResourceIds.contacts_item_tel)).getText().toString());
		assertEquals(View.GONE, card.findViewById(ResourceIds.address_layout).getVisibility());

		// Three scans make three records, one per type, and the MECARD scan is stored converted to
		// vCard 2.1 text.
		assertEquals(3, database.query(-1).size());
		assertEquals("https://example.com/q?id=1", database.query(1).get(0).getContent());
		assertEquals("扫描 plain text", database.query(0).get(0).getContent());
		ArrayList<QrcodeResult> cards = database.query(2);
		assertTrue(cards.get(0).getContent().startsWith("BEGIN:VCARD\nVERSION:2.1\n"));
		assertTrue(cards.get(0).getContent().endsWith("\nEND:VCARD"));
	}

	@Test
	public void backAfterTheHandOverOpensThe3dScanner() {
		CaptureActivity capture = startCapture(new Intent().putExtra("isFromOther", true)
				.putExtra("isFrom3d", true)).get();
		// Handed over from the 3D scanner, a single back starts that scanner by its action and
		// finishes this screen, with no exit prompt.
		assertTrue(capture.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		assertEquals("com.syviza.threedcode.openThreeDcode", shadowOf(capture).getNextStartedActivity().getAction());
		assertTrue(capture.isFinishing());

		RoboMenu menu = new RoboMenu();
		capture.onCreateOptionsMenu(menu);
		// The handed-over menu has one item, against four when standalone. Item id 3 still leads
		// to About, whose company hint is set here but empty in the standalone flow below.
		assertEquals(1, menu.size());
		capture.onOptionsItemSelected(new RoboMenuItem(3));
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("Powered by   Example Soft",
				((TextView) about.findViewById(ResourceIds.company_info)).getHint().toString());
	}

	@Test
	public void standaloneBackTwiceExits() {
		final CaptureActivity capture = startCapture(new Intent()).get();
		assertTrue(capture.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		// The first back only shows the press-again toast and leaves the screen open; the second
		// must call System.exit(0).
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(capture.isFinishing());
		TestDevice.expectExit(() -> capture.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
	}

	@Test
	public void standaloneMenuChecksUpdateAndOpensAbout() {
		CaptureActivity capture = startCapture(new Intent()).get();
		RoboMenu menu = new RoboMenu();
		capture.onCreateOptionsMenu(menu);
		assertEquals(4, menu.size());

		ShadowLooper.idleMainLooper();
		// Draining the looper before any choice shows that no toast appears on its own; the update
		// check's toast appears only once the looper runs after item 0.
		assertEquals(0, ShadowToast.shownToastCount());
		capture.onOptionsItemSelected(new RoboMenuItem(0));
		ShadowLooper.idleMainLooper();
		assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

		capture.onOptionsItemSelected(new RoboMenuItem(3));
		Intent intent = shadowOf(capture).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		// About opened from the standalone menu shows the version hint and no company hint, and
		// its back image finishes it.
		assertEquals("二维码扫描\tV1.0", ((TextView) about.findViewById(ResourceIds.version_info)).getHint().toString());
		assertNull(((TextView) about.findViewById(ResourceIds.company_info)).getHint());
		about.findViewById(ResourceIds.img_back).performClick();
		assertTrue(about.isFinishing());
	}
}
