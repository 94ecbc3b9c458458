// Stand-in for the vCard composer's phone entry.
package a.a.b.a.a;

public class c {

	/** Phone type, Android's legacy codes: 1 home, 2 mobile, 3 work; others are plain. */
	public int a;
	/** Number. */
	public String b;
}
