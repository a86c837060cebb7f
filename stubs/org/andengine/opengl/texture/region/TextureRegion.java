// Stand-in for the 2D game engine's texture region: the size of an image placed on an atlas.
package org.andengine.opengl.texture.region;

public class TextureRegion {
	private final float width, height;

	public TextureRegion(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() { return width; }

	public float getHeight() { return height; }
}
