// Stand-in for the 2D game engine's linear ease.
package org.andengine.d.h.a;

public class b implements Ease {
	private static final b INSTANCE = new b();

	public static b a() { return INSTANCE; }

	@Override
	public float get(float progress) { return progress; }
}
