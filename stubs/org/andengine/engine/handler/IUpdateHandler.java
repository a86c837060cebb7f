// Stand-in for the 2D game engine's update handler: onUpdate(seconds) each frame, reset().
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float seconds);

	void reset();
}
