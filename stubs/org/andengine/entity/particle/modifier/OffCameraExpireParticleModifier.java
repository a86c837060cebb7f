// Stand-in for the 2D game engine's particle modifier that expires particles leaving the camera.
package org.andengine.entity.particle.modifier;

import org.andengine.engine.camera.Camera;

public class OffCameraExpireParticleModifier implements ParticleModifier {
	public OffCameraExpireParticleModifier(Camera camera) {}
}
