// Stand-in for the 2D game engine's expire particle modifier (lifetime in seconds).
package org.andengine.c.b.c;

public class b implements ParticleModifier {
	public b(float lifetime) {}
}
