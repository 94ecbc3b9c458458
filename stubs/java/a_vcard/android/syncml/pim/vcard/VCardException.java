// Stand-in for the vCard composer's exception, which its caller catches.
package a_vcard.android.syncml.pim.vcard;

public class VCardException extends Exception {
}
