// Stand-in for the 2D game engine's velocity particle initializer (min and max x, min and max y).
package org.andengine.entity.particle.initializer;

public class VelocityParticleInitializer implements ParticleInitializer {
	public VelocityParticleInitializer(float minX, float maxX, float minY, float maxY) {}
}
