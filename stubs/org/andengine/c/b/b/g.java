// Stand-in for the 2D game engine's rotation particle initializer (min and max angle).
package org.andengine.c.b.b;

public class g implements ParticleInitializer {
	public g(float min, float max) {}
}
