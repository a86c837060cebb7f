// Stand-in for the 2D game engine's gravity particle initializer: it takes no values.
package org.andengine.entity.particle.initializer;

public class GravityParticleInitializer implements ParticleInitializer {
}
