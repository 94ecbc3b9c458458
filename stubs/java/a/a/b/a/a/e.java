// Stand-in for the vCard composer: hands the contact on to ez-vcard.
package a.a.b.a.a;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.VCardVersion;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.Address;
import ezvcard.property.StructuredName;

public class e {

	private static final int KIND_EMAIL = 1;
	private static final int KIND_POSTAL = 2;

	/**
	 * Composes the contact as vCard text: version 1 gives vCard 2.1, any other value vCard 3.0.
	 * Writes FN and N (the whole name as family name), TEL, EMAIL and ADR (the text as street).
	 */
	public String a(a_2 contact, int version) throws f {
		if (contact.a == null || contact.a.trim().isEmpty())
			throw new f("contact has no name");

		VCard vcard = new VCard();
		vcard.setFormattedName(contact.a);
		StructuredName name = new StructuredName();
		name.setFamily(contact.a);
		vcard.setStructuredName(name);

		if (contact.f != null) {
			for (c phone : contact.f) {
				TelephoneType type = telephoneType(phone.a);
				if (type == null)
					vcard.addTelephoneNumber(phone.b);
				else
					vcard.addTelephoneNumber(phone.b, type);
			}
		}
		if (contact.g != null) {
			for (b_2 method : contact.g) {
				if (method.a == KIND_EMAIL) {
					vcard.addEmail(method.c);
				} else if (method.a == KIND_POSTAL) {
					Address address = new Address();
					address.setStreetAddress(method.c);
					vcard.addAddress(address);
				}
			}
		}

		VCardVersion target = version == 1 ? VCardVersion.V2_1 : VCardVersion.V3_0;
		return Ezvcard.write(vcard).version(target).prodId(false).go();
	}

	private static TelephoneType telephoneType(int type) {
		switch (type) {
		case 1:
			return TelephoneType.HOME;
		case 2:
			return TelephoneType.CELL;
		case 3:
			return TelephoneType.WORK;
		default:
			return null;
		}
	}
}
