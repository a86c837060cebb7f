// Stand-in for the 2D game engine's expire particle initializer (lifetime in seconds).
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.ParticleInitializer;

public class ExpireParticleInitializer implements ParticleInitializer {
	public ExpireParticleInitializer(float lifetime) {}
}
