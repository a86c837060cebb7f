// Stand-in for the 2D game engine's acceleration particle initializer (x, y).
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer implements ParticleInitializer {
	public AccelerationParticleInitializer(float x, float y) {}
}
