// Stand-in for the 2D game engine's touch event: getAction() is the MotionEvent's action.
package org.andengine.input.touch;

public class TouchEvent {
	private final int action;

	public TouchEvent(int action) { this.action = action; }

	public int getAction() { return action; }
}
