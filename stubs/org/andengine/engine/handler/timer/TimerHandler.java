// Stand-in for the 2D game engine's timer: an update handler calling back when its seconds have passed, again when auto-reset.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float seconds;
	private final boolean autoReset;
	private final ITimerCallback callback;
	private float passed;
	private boolean done;

	public TimerHandler(float seconds, boolean autoReset, ITimerCallback callback) {
		this.seconds = seconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	@Override
	public void onUpdate(float elapsed) {
		// This calls back at most once per update, whereas AndEngine's auto-reset timer calls back
		// once for each whole period passed.
		if (!done && (passed += elapsed) >= seconds) {
			if (autoReset) passed -= seconds;
			else done = true;
			callback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		passed = 0;
		done = false;
	}
}
