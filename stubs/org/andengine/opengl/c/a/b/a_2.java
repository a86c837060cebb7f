// Stand-in for the 2D game engine's base texture source: a source's place (x, y) and size; c() width, d() height.
package org.andengine.opengl.c.a.b;

public abstract class a_2 {
	private final int width, height;

	protected a_2(int x, int y, int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int c() { return width; }

	public int d() { return height; }
}
