// Stand-in for the 2D game engine's particle initializer type: what sets up a particle at its birth.
package org.andengine.entity.particle.initializer;

public interface ParticleInitializer {
}
