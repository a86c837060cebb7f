// Stand-in for the 2D game engine's camera: a view rectangle that can be moved by its centre.
package org.andengine.engine.camera;

public class Camera {
	private final float width, height;
	private float centerX, centerY;

	public Camera(float x, float y, float width, float height) {
		this.width = width;
		this.height = height;
		setCenter(x + width / 2, y + height / 2);
	}

	public float getWidth() { return width; }

	public float getCenterY() { return centerY; }

	public void setCenter(float centerX, float centerY) {
		this.centerX = centerX;
		this.centerY = centerY;
	}

	/**
	 * Ignored here, whereas AndEngine's camera changes its size with the surface when this is
	 * true.
	 */
	public void setResizeOnSurfaceSizeChanged(boolean resize) {}
}
