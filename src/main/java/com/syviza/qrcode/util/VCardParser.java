package com.syviza.qrcode.util;

import com.syviza.qrcode.model.ContactCard;

import java.util.List;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.property.Address;
import ezvcard.property.Email;
import ezvcard.property.FormattedName;
import ezvcard.property.StructuredName;
import ezvcard.property.Telephone;

/**
 * Reads a contact card from vCard text: the vCard 2.1 the maker writes, and the vCard that the
 * scanner makes of a MECARD (whose values keep MECARD's trailing ';').
 */
public class VCardParser {

	/**
	 * Returns the card, or null when the text holds no vCard.
	 */
	public static ContactCard parse(String text) {
		if (text == null)
			return null;
		VCard vcard = Ezvcard.parse(text).first();
		if (vcard == null)
			return null;
		ContactCard card = new ContactCard();

		FormattedName formattedName = vcard.getFormattedName();
		if (formattedName != null && !isEmpty(formattedName.getValue())) {
			card.setName(formattedName.getValue());
		} else {
			StructuredName structuredName = vcard.getStructuredName();
			if (structuredName != null)
				card.setName(join(structuredName.getFamily(), structuredName.getGiven()));
		}

		List<Telephone> tels = vcard.getTelephoneNumbers();
		if (!tels.isEmpty())
			card.setTel(clean(tels.get(0).getText()));

		List<Email> emails = vcard.getEmails();
		if (!emails.isEmpty())
			card.setEmail(clean(emails.get(0).getValue()));

		List<Address> addresses = vcard.getAddresses();
		if (!addresses.isEmpty()) {
			Address adr = addresses.get(0);
			card.setAddress(join(adr.getPoBox(), adr.getExtendedAddress(),
					adr.getStreetAddress(), adr.getLocality(), adr.getRegion(),
					adr.getPostalCode(), adr.getCountry()));
		}
		return card;
	}

	/**
	 * The non-empty parts joined by spaces, or null when there are none.
	 */
	private static String join(String... parts) {
		StringBuilder builder = new StringBuilder();
		for (String part : parts) {
			if (isEmpty(part))
				continue;
			if (builder.length() > 0)
				builder.append(' ');
			builder.append(part.trim());
		}
		return builder.length() > 0 ? builder.toString() : null;
	}

	/**
	 * Strips trailing ';' and whitespace left by a MECARD.
	 */
	private static String clean(String value) {
		if (value == null)
			return null;
		int end = value.length();
		while (end > 0 && (value.charAt(end - 1) == ';'
				|| Character.isWhitespace(value.charAt(end - 1))))
			end--;
		return value.substring(0, end);
	}

	private static boolean isEmpty(String value) {
		return value == null || value.trim().isEmpty();
	}
}
