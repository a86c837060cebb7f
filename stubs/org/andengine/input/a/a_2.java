// Stand-in for the 2D game engine's touch event: e() is the MotionEvent's action.
package org.andengine.input.a;

public class a_2 {
	private final int action;

	public a_2(int action) { this.action = action; }

	public int e() { return action; }
}
