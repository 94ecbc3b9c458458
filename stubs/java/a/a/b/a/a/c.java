// Stand-in for the vCard composer's phone entry.
package a.a.b.a.a;

public class c {

	/** Phone type: 3 work (what the caller passes); others are plain. */
	public int a;
	/** Number. */
	public String b;
}
