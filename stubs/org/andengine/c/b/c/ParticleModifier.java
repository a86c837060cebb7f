// Stand-in for the 2D game engine's particle modifier type: what changes a particle during its life.
package org.andengine.c.b.c;

public interface ParticleModifier {
}
