// Stand-in for the 2D game engine's GL state: p() is the model-view-projection matrix.
package org.andengine.opengl.util;

public class c {
	private final float[] modelViewProjection = new float[16];

	public float[] p() { return modelViewProjection; }
}
