// Stand-in for the vCard composer's contact entry (composed by VCardComposer through ez-vcard).
package a_vcard.android.syncml.pim.vcard;

import java.util.List;

public class ContactStruct {

	public String name;
	public List<PhoneData> phoneList;
	/** Email and postal address. */
	public List<ContactMethod> contactmethodList;

	public static class PhoneData {

		/** Phone type: Contacts.Phones.TYPE_WORK is written as work; others are plain. */
		public int type;
		/** Number. */
		public String data;
	}

	public static class ContactMethod {

		/** Contacts.KIND_EMAIL or Contacts.KIND_POSTAL. */
		public int kind;
		/** The address text. */
		public String data;
	}
}
