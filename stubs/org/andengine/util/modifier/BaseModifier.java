// Stand-in for the 2D game engine's modifier: advances over time on an entity, telling its listener when it starts and finishes.
package org.andengine.util.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.IEntityModifierListener;

public abstract class BaseModifier {
	protected IEntityModifierListener listener;
	protected boolean finished;
	private boolean started;

	/**
	 * Once finished, each call here notifies the listener again; the engine's modifiers just
	 * return 0.
	 */
	public float update(float seconds, Entity entity) {
		if (!started) {
			started = true;
			if (listener != null) listener.onModifierStarted(this, entity);
		}
		float used = step(seconds, entity);
		if (finished && listener != null) listener.onModifierFinished(this, entity);
		return used;
	}

	protected abstract float step(float seconds, Entity entity);

	public boolean isFinished() { return finished; }

	public void reset() { started = finished = false; }
}
