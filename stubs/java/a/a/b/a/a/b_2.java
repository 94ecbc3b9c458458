// Stand-in for the vCard composer's contact method entry.
package a.a.b.a.a;

public class b_2 {

	/** Kind: 1 email, 2 postal address. */
	public int a;
	/** The address text. */
	public String c;
}
