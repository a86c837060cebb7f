// Stand-in for the 2D game engine's particle initializer that takes no values.
package org.andengine.c.b.b;

public class e implements ParticleInitializer {
}
