// Stand-in for the 2D game engine's velocity particle initializer (min and max x, min and max y).
package org.andengine.c.b.b;

public class h implements ParticleInitializer {
	public h(float minX, float maxX, float minY, float maxY) {}
}
