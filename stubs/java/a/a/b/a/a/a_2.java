// Stand-in for the vCard composer's contact entry (composed by e through ez-vcard).
package a.a.b.a.a;

import java.util.List;

public class a_2 {

	/** Name. */
	public String a;
	/** Phones. */
	public List<c> f;
	/** Contact methods: email and postal address. */
	public List<b_2> g;
}
