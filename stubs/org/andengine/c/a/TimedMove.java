// Stand-in for the 2D game engine's timed move: eases its progress from 0 to 1 over its duration and places the entity.
package org.andengine.c.a;

import org.andengine.c.a_2;
import org.andengine.d.h.a.Ease;

public abstract class TimedMove extends org.andengine.d.h.d {
	private final float duration;
	private final Ease ease;
	private float elapsed;

	TimedMove(float duration, Ease ease) {
		this.duration = duration;
		this.ease = ease;
	}

	@Override
	protected float step(float seconds, a_2 entity) {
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

	abstract void move(float progress, a_2 entity);
}
