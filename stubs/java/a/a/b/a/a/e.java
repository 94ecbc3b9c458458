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
	private static final int TYPE_WORK = 3;

	/**
	 * Composes the contact as vCard 2.1 text (the caller passes version 1). Writes FN and N (the
	 * whole name as family name), TEL (type 3 as work), EMAIL and ADR (the text as street).
	 */
	public String a(a_2 contact, int version) throws f {
		VCard vcard = new VCard();
		vcard.setFormattedName(contact.a);
		StructuredName name = new StructuredName();
		name.setFamily(contact.a);
		vcard.setStructuredName(name);

		if (contact.f != null) {
			for (c phone : contact.f) {
				if (phone.a == TYPE_WORK)
					vcard.addTelephoneNumber(phone.b, TelephoneType.WORK);
				else
					vcard.addTelephoneNumber(phone.b);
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

		return Ezvcard.write(vcard).version(VCardVersion.V2_1).prodId(false).go();
	}
}
