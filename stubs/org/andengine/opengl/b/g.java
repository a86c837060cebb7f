// Stand-in for the 2D game engine's shader program: nothing is drawn, so link, bind, unbind and uniform look-up do no GL work.
package org.andengine.opengl.b;

import org.andengine.opengl.util.c;

public class g {
	protected int m;

	public g(String vertexShader, String fragmentShader) {}

	protected void a(c glState) {}

	protected int a(String uniform) { return -1; }

	public void a(c glState, org.andengine.opengl.d.a.c attributes) {}

	public void b(c glState) {}
}
