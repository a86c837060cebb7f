// Stand-in for the 2D game engine's sprite: an entity showing a texture region, through a shader program when one is set.
package org.andengine.c.e;

import org.andengine.opengl.b.g;
import org.andengine.opengl.c.c.b;

public class a_2 extends org.andengine.c.a_2 {
	private final b region;
	private g shader;

	public a_2(float x, float y, b region, org.andengine.opengl.d.e vertexBuffers) {
		setPosition(x, y);
		this.region = region;
	}

	public b getTextureRegion() { return region; }

	public g getShaderProgram() { return shader; }

	public void a(g shader) { this.shader = shader; }

	public void b(boolean flag) {}
}
