// Stand-in for the 2D game engine's particle modifier type: what changes a particle during its life.
package org.andengine.entity.particle.modifier;

public interface ParticleModifier {
}
