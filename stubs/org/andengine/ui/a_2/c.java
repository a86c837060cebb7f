// Stand-in for the 2D game engine's scene-populated callback, the last step of the build.
package org.andengine.ui.a_2;

public interface c {
	void a();
}
