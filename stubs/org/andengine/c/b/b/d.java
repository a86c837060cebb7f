// Stand-in for the 2D game engine's blend function particle initializer (source and destination GL factors).
package org.andengine.c.b.b;

public class d implements ParticleInitializer {
	public d(int source, int destination) {}
}
