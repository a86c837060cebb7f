// Stand-in for the 2D game engine's particle system: an entity keeping its initializers, modifiers and on/off flag; no particles are simulated.
package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.List;
import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.ParticleInitializer;
import org.andengine.entity.particle.modifier.ParticleModifier;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteParticleSystem extends Entity {
	private final List<ParticleInitializer> initializers = new ArrayList<>();
	private final List<ParticleModifier> particleModifiers = new ArrayList<>();
	private boolean on = true;

	/**
	 * Every argument is ignored, whereas the engine spawns particles from the emitter at between
	 * minRate and maxRate, up to maxParticles.
	 */
	public SpriteParticleSystem(RectangleParticleEmitter emitter, float minRate, float maxRate, int maxParticles, TextureRegion region, VertexBufferObjectManager vertexBuffers) {}

	public void addParticleInitializer(ParticleInitializer initializer) { initializers.add(initializer); }

	public void addParticleModifier(ParticleModifier modifier) { particleModifiers.add(modifier); }

	public void setParticlesSpawnEnabled(boolean on) { this.on = on; }

	public boolean isParticlesSpawnEnabled() { return on; }
}
