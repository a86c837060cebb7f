// Stand-in for the 2D game engine's sine in-out ease.
package org.andengine.d.h.a;

public class e implements Ease {
	private static final e INSTANCE = new e();

	public static e a() { return INSTANCE; }

	@Override
	public float get(float progress) { return (float) (0.5 - 0.5 * Math.cos(Math.PI * progress)); }
}
