// Stand-in for the 2D game engine's sequence modifier: runs its modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.BaseModifier;

public class SequenceEntityModifier extends BaseModifier {
	private final BaseModifier[] modifiers;
	private int current;

	/**
	 * An empty array is accepted here, unlike the engine, which throws IllegalArgumentException.
	 */
	public SequenceEntityModifier(BaseModifier... modifiers) { this.modifiers = modifiers; }

	@Override
	protected float step(float seconds, Entity entity) {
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
		for (BaseModifier m : modifiers) m.reset();
	}
}
