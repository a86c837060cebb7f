// Stand-in for the 2D game engine's scene-created callback of the build.
package org.andengine.ui.a_2;

public interface b {
	void a(org.andengine.c.c.e scene);
}
