// Stand-in for the 2D game engine's resources-created callback of the build.
package org.andengine.ui.a_2;

public interface a_3 {
	void a();
}
