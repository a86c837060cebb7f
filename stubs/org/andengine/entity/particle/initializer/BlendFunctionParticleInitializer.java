// Stand-in for the 2D game engine's blend function particle initializer (source and destination GL factors).
package org.andengine.entity.particle.initializer;

public class BlendFunctionParticleInitializer implements ParticleInitializer {
	public BlendFunctionParticleInitializer(int source, int destination) {}
}
