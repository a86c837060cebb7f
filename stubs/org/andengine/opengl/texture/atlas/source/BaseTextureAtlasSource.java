// Stand-in for the 2D game engine's base texture source: a source's place (x, y) and size.
package org.andengine.opengl.texture.atlas.source;

public abstract class BaseTextureAtlasSource {
	private final int width, height;

	/**
	 * Drops x and y, which the engine's keeps.
	 */
	protected BaseTextureAtlasSource(int x, int y, int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getTextureWidth() { return width; }

	public int getTextureHeight() { return height; }
}
