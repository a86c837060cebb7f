// Stand-in for the 2D game engine's sprite: an entity showing a texture region, through a shader program when one is set.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.shader.ShaderProgram;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private final TextureRegion region;
	private ShaderProgram shader;

	public Sprite(float x, float y, TextureRegion region, VertexBufferObjectManager vertexBuffers) {
		setPosition(x, y);
		this.region = region;
	}

	public TextureRegion getTextureRegion() { return region; }

	public ShaderProgram getShaderProgram() { return shader; }

	public void setShaderProgram(ShaderProgram shader) { this.shader = shader; }

	public void b(boolean flag) {}
}
