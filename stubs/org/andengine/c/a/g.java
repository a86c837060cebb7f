// Stand-in for the 2D game engine's sequence modifier: runs its modifiers one after another.
package org.andengine.c.a;

import org.andengine.c.a_2;
import org.andengine.d.h.d;

public class g extends d {
	private final d[] modifiers;
	private int current;

	public g(d... modifiers) { this.modifiers = modifiers; }

	@Override
	protected float step(float seconds, a_2 entity) {
		float used = 0;
		while (used < seconds && !finished) {
			used += modifiers[current].update(seconds - used, entity);
			if (modifiers[current].isFinished() && ++current == modifiers.length) finished = true;
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		current = 0;
		for (d m : modifiers) m.reset();
	}
}
