// Replacement for the on-screen message library's style type.
package a.a.a.a.a;

public final class e {
	public static final e a_5 = new e();

	private e() {}
}
