// Stand-in for the 2D game engine's modifier: advances over time on an entity, telling its listener when it starts and finishes.
package org.andengine.d.h;

import org.andengine.c.a_2;

public abstract class d {
	protected org.andengine.c.a.c.a_2 listener;
	protected boolean finished;
	private boolean started;

	public float update(float seconds, a_2 entity) {
		if (!started) {
			started = true;
			if (listener != null) listener.b(this, entity);
		}
		float used = step(seconds, entity);
		if (finished && listener != null) listener.a(this, entity);
		return used;
	}

	protected abstract float step(float seconds, a_2 entity);

	public boolean isFinished() { return finished; }

	public void reset() { started = finished = false; }
}
