// Stand-in for the 2D game engine's loop modifier: repeats its modifier count times, for ever when count is -1.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class d extends org.andengine.d.h.d {
	private final org.andengine.d.h.d modifier;
	private final int count;
	private int done;

	public d(org.andengine.d.h.d modifier, int count) {
		this.modifier = modifier;
		this.count = count;
	}

	@Override
	protected float step(float seconds, a_2 entity) {
		float used = 0;
		while (used < seconds && !finished) {
			used += modifier.update(seconds - used, entity);
			if (modifier.isFinished()) {
				if (++done == count) finished = true;
				else modifier.reset();
			}
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		done = 0;
		modifier.reset();
	}
}
