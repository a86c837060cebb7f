// Stand-in for the 2D game engine's timer: an update handler calling back when its seconds have passed, again when auto-reset.
package org.andengine.b.b.c;

import org.andengine.b.b.d;

public class b implements d {
	private final float seconds;
	private final boolean autoReset;
	private final a_2 callback;
	private float passed;
	private boolean done;

	public b(float seconds, boolean autoReset, a_2 callback) {
		this.seconds = seconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	@Override
	public void a(float elapsed) {
		if (!done && (passed += elapsed) >= seconds) {
			if (autoReset) passed -= seconds;
			else done = true;
			callback.a(this);
		}
	}

	@Override
	public void a() {
		passed = 0;
		done = false;
	}
}
