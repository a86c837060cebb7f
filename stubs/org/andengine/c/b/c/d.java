// Stand-in for the 2D game engine's particle modifier that expires particles leaving the camera.
package org.andengine.c.b.c;

public class d implements ParticleModifier {
	public d(org.andengine.b.a.a_2 camera) {}
}
