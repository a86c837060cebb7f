// Stand-in for the 2D game engine's update handler: a(seconds) each frame, a() to reset.
package org.andengine.b.b;

public interface d {
	void a(float seconds);

	void a();
}
