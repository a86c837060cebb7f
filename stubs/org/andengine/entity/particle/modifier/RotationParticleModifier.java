// Stand-in for the 2D game engine's rotation particle modifier (from and to time, from and to angle).
package org.andengine.entity.particle.modifier;

public class RotationParticleModifier implements ParticleModifier {
	public RotationParticleModifier(float fromTime, float toTime, float fromAngle, float toAngle) {}
}
