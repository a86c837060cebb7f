// Stand-in for the 2D game engine's horizontal move modifier.
package org.andengine.c.a;

import org.andengine.c.a_2;
import org.andengine.d.h.a.Ease;

public class e extends TimedMove {
	private final float fromX, toX;

	public e(float duration, float fromX, float toX, Ease ease) {
		super(duration, ease);
		this.fromX = fromX;
		this.toX = toX;
	}

	@Override
	void move(float p, a_2 entity) { entity.setPosition(fromX + (toX - fromX) * p, entity.l()); }
}
