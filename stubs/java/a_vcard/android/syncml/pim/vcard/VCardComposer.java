// Stand-in for the vCard composer: hands the contact on to ez-vcard.
package a_vcard.android.syncml.pim.vcard;

import android.provider.Contacts;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.VCardVersion;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.Address;
import ezvcard.property.StructuredName;

public class VCardComposer {

	public static final int VERSION_VCARD21_INT = 1;

	/**
	 * Composes the contact as vCard 2.1 text (the caller passes VERSION_VCARD21_INT). Writes FN and
	 * N (the whole name as family name), TEL (TYPE_WORK as work), EMAIL and ADR (the text as
	 * street).
	 */
	public String createVCard(ContactStruct contact, int version) throws VCardException {
		VCard vcard = new VCard();
		vcard.setFormattedName(contact.name);
		StructuredName name = new StructuredName();
		name.setFamily(contact.name);
		vcard.setStructuredName(name);

		if (contact.phoneList != null) {
			for (ContactStruct.PhoneData phone : contact.phoneList) {
				if (phone.type == Contacts.Phones.TYPE_WORK)
					vcard.addTelephoneNumber(phone.data, TelephoneType.WORK);
				else
					vcard.addTelephoneNumber(phone.data);
			}
		}
		if (contact.contactmethodList != null) {
			for (ContactStruct.ContactMethod method : contact.contactmethodList) {
				if (method.kind == Contacts.KIND_EMAIL) {
					vcard.addEmail(method.data);
				} else if (method.kind == Contacts.KIND_POSTAL) {
					Address address = new Address();
					address.setStreetAddress(method.data);
					vcard.addAddress(address);
				}
			}
		}

		return Ezvcard.write(vcard).version(VCardVersion.V2_1).prodId(false).go();
	}
}
