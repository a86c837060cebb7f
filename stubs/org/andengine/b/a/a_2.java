// Stand-in for the 2D game engine's camera: a view rectangle that can be moved by its centre.
package org.andengine.b.a;

public class a_2 {
	private final float width, height;
	private float centerX, centerY;

	public a_2(float x, float y, float width, float height) {
		this.width = width;
		this.height = height;
		a(x + width / 2, y + height / 2);
	}

	public float f() { return width; }

	public float j() { return centerY; }

	public void a(float centerX, float centerY) {
		this.centerX = centerX;
		this.centerY = centerY;
	}

	public void a(boolean flag) {}
}
