// Stand-in for the vCard composer's exception, which its caller catches.
package a.a.b.a.a;

public class f extends Exception {
}
