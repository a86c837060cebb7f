// Stand-in for the 2D game engine's scene: the root entity, handing touch events to its touch listener.
package org.andengine.c.c;

public class e extends org.andengine.c.a_2 {
	private c listener;

	public void a(c listener) { this.listener = listener; }

	public boolean onTouch(org.andengine.input.a.a_2 event) {
		return listener != null && listener.a(this, event);
	}
}
