// Stand-in for the 2D game engine's GL state: its model-view-projection matrix.
package org.andengine.opengl.util;

public class GLState {
	private final float[] modelViewProjection = new float[16];

	public float[] getModelViewProjectionGLMatrix() { return modelViewProjection; }
}
