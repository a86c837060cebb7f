// Stand-in for the 2D game engine's rectangle particle emitter (centre x, centre y, width, height).
package org.andengine.entity.particle.emitter;

public class RectangleParticleEmitter {
	public RectangleParticleEmitter(float centerX, float centerY, float width, float height) {}
}
