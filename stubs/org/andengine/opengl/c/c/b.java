// Stand-in for the 2D game engine's texture region: the size of an image placed on an atlas; b() its height.
package org.andengine.opengl.c.c;

public class b {
	private final float width, height;

	public b(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() { return width; }

	public float b() { return height; }
}
