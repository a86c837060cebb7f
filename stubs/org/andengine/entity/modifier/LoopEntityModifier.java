// Stand-in for the 2D game engine's loop modifier: repeats its modifier count times, for ever when count is -1.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.BaseModifier;

public class LoopEntityModifier extends BaseModifier {
	private final BaseModifier modifier;
	private final int count;
	private int done;

	public LoopEntityModifier(BaseModifier modifier, int count) {
		this.modifier = modifier;
		this.count = count;
	}

	@Override
	protected float step(float seconds, Entity entity) {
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
