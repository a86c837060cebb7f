// Stand-in for the 2D game engine's particle system: an entity keeping its initializers, modifiers and on/off flag; no particles are simulated.
package org.andengine.c.b;

import java.util.ArrayList;
import java.util.List;
import org.andengine.c.b.b.ParticleInitializer;
import org.andengine.c.b.c.ParticleModifier;

public class a_2 extends org.andengine.c.a_2 {
	private final List<ParticleInitializer> initializers = new ArrayList<>();
	private final List<ParticleModifier> particleModifiers = new ArrayList<>();
	private boolean on = true;

	public a_2(org.andengine.c.b.a.d emitter, float minRate, float maxRate, int maxParticles, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBuffers) {}

	public void a(ParticleInitializer initializer) { initializers.add(initializer); }

	public void a(ParticleModifier modifier) { particleModifiers.add(modifier); }

	public void a(boolean on) { this.on = on; }

	public boolean b() { return on; }
}
