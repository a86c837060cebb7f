// Stand-in for the 2D game engine's shader program: nothing is drawn, so link, bind, unbind and uniform look-up do no GL work.
package org.andengine.opengl.shader;

import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributes;

public class ShaderProgram {
	protected int mProgramID;

	public ShaderProgram(String vertexShader, String fragmentShader) {}

	/**
	 * Compiles and links nothing here, unlike the engine's, so mProgramID stays 0.
	 */
	protected void link(GLState glState) {}

	protected int getUniformLocation(String uniform) { return -1; }

	public void bind(GLState glState, VertexBufferObjectAttributes attributes) {}

	public void unbind(GLState glState) {}
}
