/*
 * Small stateless helpers for the QR screens: they format record times, copy text to the clipboard
 * and hand a contact card to the system's contacts editor.
 */
package com.syviza.qrcode.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.syviza.qrcode.model.ContactCard;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class QrcodeUtils {

	/**
	 * The record time as yyyy-MM-dd HH:mm:ss; both the QR and the 3D part show times this way.
	 */
	public static String formatTime(long time) {
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
		// default time zone applies, so a time of 0 gives 1970-01-01 08:00:00 in UTC+8.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
				.format(new Date(time));
	}

	public static void copyToClipboard(String text, Context context) {
		ClipboardManager clipboard = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// "qrcode" is only the clip's label; text is the copied content and replaces the current
		// clip.
		clipboard.setPrimaryClip(ClipData.newPlainText("qrcode", text));
	}

	/**
	 * Opens the system's new-contact screen filled with the card's fields.
	 */
	public static void saveContact(Activity activity, ContactCard card) {
		Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
		intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
		intent.putExtra(ContactsContract.Intents.Insert.NAME, card.getName());
		intent.putExtra(ContactsContract.Intents.Insert.PHONE, card.getTel());
		intent.putExtra(ContactsContract.Intents.Insert.EMAIL, card.getEmail());
		intent.putExtra(ContactsContract.Intents.Insert.POSTAL, card.getAddress());
		// Nothing is stored until the user saves in that screen.
		activity.startActivity(intent);
	}
}
