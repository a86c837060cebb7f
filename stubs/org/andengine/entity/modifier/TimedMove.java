// Stand-in for the 2D game engine's timed move: eases its progress from 0 to 1 over its duration and places the entity.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.BaseModifier;
import org.andengine.util.modifier.ease.Ease;

public abstract class TimedMove extends BaseModifier {
	private final float duration;
	private final Ease ease;
	private float elapsed;

	TimedMove(float duration, Ease ease) {
		this.duration = duration;
		this.ease = ease;
	}

	@Override
	protected float step(float seconds, Entity entity) {
		if (seconds >= duration - elapsed) {
			seconds = duration - elapsed;
			elapsed = duration;
			finished = true;
		} else elapsed += seconds;
		move(ease.get(elapsed / duration), entity);
		return seconds;
	}

	@Override
	public void reset() {
		super.reset();
		elapsed = 0;
	}

	abstract void move(float progress, Entity entity);
}
