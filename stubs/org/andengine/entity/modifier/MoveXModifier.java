// Stand-in for the 2D game engine's horizontal move modifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.Ease;

public class MoveXModifier extends TimedMove {
	private final float fromX, toX;

	public MoveXModifier(float duration, float fromX, float toX, Ease ease) {
		super(duration, ease);
		this.fromX = fromX;
		this.toX = toX;
	}

	@Override
	void move(float p, Entity entity) { entity.setPosition(fromX + (toX - fromX) * p, entity.getY()); }
}
