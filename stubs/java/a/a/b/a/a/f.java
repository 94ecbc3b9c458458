// Stand-in for the vCard composer's exception, thrown when a card cannot be composed.
package a.a.b.a.a;

public class f extends Exception {

	public f(String message) {
		super(message);
	}
}
