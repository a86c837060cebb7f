// Stand-in for the 2D game engine's linear ease.
package org.andengine.util.modifier.ease;

public class EaseLinear implements Ease {
	private static final EaseLinear INSTANCE = new EaseLinear();

	public static EaseLinear getInstance() { return INSTANCE; }

	@Override
	public float get(float progress) { return progress; }
}
