/*
 * Drives the QR code maker, display, result and history screens under Robolectric and checks each
 * outcome against the QR database. Records are either seeded with store or created through the
 * screens, and later screens are reached through the intents the previous screen started. Results
 * are read back from views, toasts, started intents, the clipboard, saved files and database
 * queries. The assertions use type 0 for text, 1 for URL and 2 for contact card, and query(-1)
 * counts every record.
 */
package com.syviza.qrcode.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.syviza.qrcode.ResourceIds;
import com.syviza.qrcode.db.QrcodeDatabase;
import com.syviza.qrcode.model.QrcodeResult;
import com.syviza.qrcode.util.StorageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QrcodeRecordsTest {

	/**
	 * A card record in vCard 2.1 form with name, phone, email and address fields and a blank line
	 * before END; the card tests check which fields the result page picks out of it.
	 */
	private static final String MECARD_VCARD = "BEGIN:VCARD\nVERSION:2.1\nN:Li Si;\nTEL:13900000000;\n"
			+ "EMAIL:ls@example.com;\nADR:Beijing;\n\nEND:VCARD";

	private QrcodeDatabase database;

	@Before
	public void setUp() {
		database = new QrcodeDatabase(RuntimeEnvironment.getApplication());
	}

	/**
	 * Seeds a record directly, failing the test if the insert is refused, and returns it so it can
	 * be handed to a result page.
	 */
	private QrcodeResult store(int type, String content, long time) {
		QrcodeResult record = new QrcodeResult();
		record.setType(type);
		record.setContent(content);
		record.setTime(time);
		assertTrue(database.insert(record));
		return record;
	}

	private static MakeQrcodeActivity maker(Intent intent) {
		return Robolectric.buildActivity(MakeQrcodeActivity.class, intent).setup().get();
	}

	/** Presses a button of the standalone capture screen and returns the screen it opens. */
	private static Intent fromCapture(int button, Class<?> screen) {
		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
		capture.findViewById(button).performClick();
		// getNextStartedActivity consumes the intent, so each later call sees only activities
		// started after it.
		Intent intent = shadowOf(capture).getNextStartedActivity();
		assertStarted(screen, intent);
		return intent;
	}

	private static String text(Activity screen, int view) {
		return ((TextView) screen.findViewById(view)).getText().toString();
	}

	/**
	 * Decodes the image as a QR code: ARGB pixels become luminance, are binarized and read; a
	 * missing or unreadable code makes decode throw, failing the test.
	 */
	private static String readCode(Bitmap image) throws Exception {
		int[] pixels = new int[image.getWidth() * image.getHeight()];
		image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
	}

	private static ScanResultActivity resultPage(QrcodeResult record) {
		return Robolectric.buildActivity(ScanResultActivity.class, new Intent().putExtra("qrcode", record))
				.setup().get();
	}

	private static void assertStarted(Class<?> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void makesAUrlCodeAndShowsIt() {
		MakeQrcodeActivity make = maker(fromCapture(ResourceIds.btn_tomake_qrcode, MakeQrcodeActivity.class));
		// Spinner position 1 selects the URL form, and the saved record is found under type 1.
		make.typeSpinner.setSelection(1);
		make.urlInput.setText("http://example.com/made");
		make.findViewById(ResourceIds.btn_make_qrcode).performClick();

		Intent show = shadowOf(make).getNextStartedActivity();
		assertStarted(ShowQrcodeActivity.class, show);
		assertEquals("http://example.com/made", show.getStringExtra("makeText"));
		// After starting the display screen, the maker hands back RESULT_OK and finishes itself.
		assertEquals(Activity.RESULT_OK, shadowOf(make).getResultCode());
		assertTrue(make.isFinishing());
		ArrayList<QrcodeResult> urls = database.query(1);
		assertEquals(1, urls.size());
		assertEquals("http://example.com/made", urls.get(0).getContent());
	}

	@Test
	public void contactCodeNeedsNameAndPhoneAndAValidEmail() {
		MakeQrcodeActivity make = maker(fromCapture(ResourceIds.btn_tomake_qrcode, MakeQrcodeActivity.class));
		make.typeSpinner.setSelection(2);
		View button = make.findViewById(ResourceIds.btn_make_qrcode);
		make.telEdit.setText("13700000000");
		// Phone alone is not enough. The missing name is reported first, then the malformed email,
		// and nothing is stored while either check fails.
		button.performClick();
		assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
		make.nameEdit.setText("王五");
		make.emailEdit.setText("not-an-email");
		button.performClick();
		assertEquals("邮箱地址不合法", ShadowToast.getTextOfLatestToast());
		assertEquals(0, database.query(-1).size());

		make.emailEdit.setText("ww@example.com");
		make.addressEdit.setText("上海");
		button.performClick();
		ArrayList<QrcodeResult> cards = database.query(2);
		assertEquals(1, cards.size());
		// Opening the stored card on the result page shows that each field comes back as typed.
		ScanResultActivity card = resultPage(cards.get(0));
		assertEquals("王五", text(card, ResourceIds.contacts_item_name));
		assertEquals("13700000000", text(card, ResourceIds.contacts_item_tel));
		assertEquals("ww@example.com", text(card, ResourceIds.contacts_item_email));
		assertEquals("上海", text(card, ResourceIds.contacts_item_address));
	}

	@Test
	public void editingATextRecordReplacesItAndTheResultPageShowsTheEdit() {
		QrcodeResult old = store(0, "old text", 1000L);
		ActivityController<ScanResultActivity> page = Robolectric.buildActivity(ScanResultActivity.class,
				new Intent().putExtra("qrcode", old)).setup();
		ScanResultActivity result = page.get();
		result.findViewById(ResourceIds.ib_edit).performClick();
		ShadowActivity.IntentForResult edit = shadowOf(result).getNextStartedActivityForResult();
		assertStarted(MakeQrcodeActivity.class, edit.intent);

		MakeQrcodeActivity make = maker(edit.intent);
		// The edit intent carries the old content into the maker's text field.
		assertEquals("old text", make.textInput.getText().toString());
		make.textInput.setText("new text");
		make.findViewById(ResourceIds.btn_make_qrcode).performClick();
		ArrayList<QrcodeResult> texts = database.query(0);
		// There is still one text record after saving, so an edit replaces the record instead of
		// adding one.
		assertEquals(1, texts.size());
		assertEquals("new text", texts.get(0).getContent());

		// The page is paused before the result is delivered and resumed after, as when it sits
		// behind the maker; the maker's result intent is what updates the shown text.
		page.pause();
		shadowOf(result).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(make).getResultIntent());
		page.resume();
		assertEquals("new text", text(result, ResourceIds.text_content));

		result.findViewById(ResourceIds.ib_edit).performClick();
		// A second edit starts from the new text and again leaves one record, so the page's own
		// copy of the record was updated too.
		make = maker(shadowOf(result).getNextStartedActivityForResult().intent);
		assertEquals("new text", make.textInput.getText().toString());
		make.textInput.setText("newer text");
		make.findViewById(ResourceIds.btn_make_qrcode).performClick();
		texts = database.query(0);
		assertEquals(1, texts.size());
		assertEquals("newer text", texts.get(0).getContent());
	}

	@Test
	public void cardResultCopiesSharesCallsSavesAndDeletes() {
		QrcodeResult record = store(2, MECARD_VCARD, 2000L);
		ScanResultActivity result = resultPage(record);
		assertEquals("Li Si", text(result, ResourceIds.contacts_item_name));
		assertEquals("Beijing", text(result, ResourceIds.contacts_item_address));
		// Copy and share both use this labelled, one-field-per-line form rather than the raw vCard
		// held in the record.
		String cardText = "姓名：Li Si\n电话：13900000000\n邮箱：ls@example.com\n地址：Beijing";

		result.findViewById(ResourceIds.ib_copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(cardText, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		result.findViewById(ResourceIds.ib_share).performClick();
		// Sharing starts a wrapper intent whose EXTRA_INTENT holds the send intent with the text.
		Intent send = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(cardText, send.getStringExtra(Intent.EXTRA_TEXT));

		result.findViewById(ResourceIds.contacts_item_tel).performClick();
		Intent call = shadowOf(result).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13900000000", call.getDataString());

		// On a card, the edit button starts a contacts insert carrying the phone; on the text
		// record above, it opened the maker instead.
		result.findViewById(ResourceIds.ib_edit).performClick();
		Intent save = shadowOf(result).getNextStartedActivity();
		assertEquals(ContactsContract.Intents.Insert.ACTION, save.getAction());
		assertEquals("13900000000", save.getStringExtra(ContactsContract.Intents.Insert.PHONE));

		result.findViewById(ResourceIds.btn_look_qrcode).performClick();
		// Viewing the code passes the raw stored content, not the labelled form, to the display
		// screen.
		assertEquals(MECARD_VCARD, shadowOf(result).getNextStartedActivity().getStringExtra("makeText"));

		result.findViewById(ResourceIds.ib_del).performClick();
		assertTrue(result.isFinishing());
		assertEquals(0, database.query(-1).size());
	}

	@Test
	public void shownCodeIsSavedAsAReadablePng() throws Exception {
		ShowQrcodeActivity show = Robolectric.buildActivity(ShowQrcodeActivity.class,
				new Intent().putExtra("makeText", "二维码 UTF-8 text")).setup().get();
		show.findViewById(ResourceIds.imgb_save).performClick();
		// Without mounted external storage, the save button only shows the no-storage toast.
		assertEquals(show.getString(com.syviza.qrcode.StringResources.no_sdcard), ShadowToast.getTextOfLatestToast());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		show.findViewById(ResourceIds.imgb_save).performClick();
		File[] saved = new File(StorageUtils.getDirectory("syvizaQrcode")).listFiles();
		assertEquals(1, saved.length);
		// Exactly one file named QR_ plus digits is written. Decoding it back to the same text,
		// non-ASCII part included, shows the text survived encoding into the image.
		assertTrue(saved[0].getName().matches("QR_\\d+\\.png"));
		assertEquals("二维码 UTF-8 text", readCode(BitmapFactory.decodeFile(saved[0].getPath())));

		show.findViewById(ResourceIds.imgb_share).performClick();
		Intent chooser = shadowOf(show).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share chooser wraps an intent whose EXTRA_STREAM URI must open through the content
		// resolver and decode to the same code.
		Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
		Bitmap shared = BitmapFactory.decodeStream(show.getContentResolver().openInputStream(stream));
		assertEquals("二维码 UTF-8 text", readCode(shared));
	}

	@Test
	public void recordsFilterByTypeOpenDeleteAndClear() {
		store(1, "http://example.com/1", 2000L);
		store(1, "http://example.com/2", 3000L);
		store(2, MECARD_VCARD, 4000L);
		ScanRecordActivity records = Robolectric.buildActivity(ScanRecordActivity.class,
				fromCapture(ResourceIds.btn_tomanage_scan, ScanRecordActivity.class)).setup().get();
		ListView list = (ListView) records.findViewById(ResourceIds.lv_scan_record);
		assertEquals(3, list.getAdapter().getCount());

		Spinner types = (Spinner) records.findViewById(ResourceIds.sp_qr_type);
		types.setSelection(2);
		// The selection is handled through the main looper, so the looper is drained before the
		// list is checked.
		ShadowLooper.idleMainLooper();
		// Position 2 keeps the two type-1 records, newest first, so the 3000 record leads.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("http://example.com/2", ((QrcodeResult) list.getAdapter().getItem(0)).getContent());

		// Clicking position 1 opens the older URL record, 2000, passed whole under the qrcode
		// extra.
		list.performItemClick(null, 1, 1);
		Intent opened = shadowOf(records).getNextStartedActivity();
		assertStarted(ScanResultActivity.class, opened);
		assertEquals(2000L, ((QrcodeResult) opened.getSerializableExtra("qrcode")).getTime());

		RoboMenuItem delete = new RoboMenuItem();
		delete.setOrder(0);
		// The context item with order 0 removes one record from both the list and the database.
		records.onContextItemSelected(delete);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(2, database.query(-1).size());

		types.setSelection(1);
		ShadowLooper.idleMainLooper();
		// Position 1 matches neither of the two records left, so the list is hidden rather than
		// shown empty.
		assertEquals(View.GONE, list.getVisibility());

		// Clear empties the database even of records outside the current filter, and back finishes
		// the screen.
		records.findViewById(ResourceIds.btn_clear).performClick();
		assertEquals(0, database.query(-1).size());
		records.findViewById(ResourceIds.btn_back).performClick();
		assertTrue(records.isFinishing());
	}

	@Test
	public void cardRecordHoldingPlainTextToastsThatItCannotBeRead() {
		// A type-2 record whose content is not a card still opens the result page, which toasts
		// the parse failure.
		resultPage(store(2, "just some text", 5000L));
		assertEquals("名片解析失败", ShadowToast.getTextOfLatestToast());
	}
}
