// Stand-in for the 2D game engine's rotation particle initializer (min and max angle).
package org.andengine.entity.particle.initializer;

public class RotationParticleInitializer implements ParticleInitializer {
	public RotationParticleInitializer(float min, float max) {}
}
