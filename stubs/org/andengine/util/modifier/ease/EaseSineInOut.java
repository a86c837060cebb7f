// Stand-in for the 2D game engine's sine in-out ease.
package org.andengine.util.modifier.ease;

public class EaseSineInOut implements Ease {
	private static final EaseSineInOut INSTANCE = new EaseSineInOut();

	public static EaseSineInOut getInstance() { return INSTANCE; }

	@Override
	public float get(float progress) { return (float) (0.5 - 0.5 * Math.cos(Math.PI * progress)); }
}
