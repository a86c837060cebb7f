// Stand-in for the 2D game engine's rotation particle modifier (from and to time, from and to angle).
package org.andengine.c.b.c;

public class e implements ParticleModifier {
	public e(float fromTime, float toTime, float fromAngle, float toAngle) {}
}
