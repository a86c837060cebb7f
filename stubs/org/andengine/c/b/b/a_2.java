// Stand-in for the 2D game engine's acceleration particle initializer (x, y).
package org.andengine.c.b.b;

public class a_2 implements ParticleInitializer {
	public a_2(float x, float y) {}
}
