// Stand-in for the 2D game engine's quadratic Bezier move modifier, with a listener.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.Ease;

public class QuadraticBezierCurveMoveModifier extends TimedMove {
	private final float x1, y1, x2, y2, x3, y3;

	public QuadraticBezierCurveMoveModifier(float duration, float x1, float y1, float x2, float y2, float x3, float y3, Ease ease, IEntityModifierListener listener) {
		super(duration, ease);
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
		this.x3 = x3;
		this.y3 = y3;
		this.listener = listener;
	}

	@Override
	void move(float p, Entity entity) {
		float q = 1 - p, a = q * q, b = 2 * q * p, c = p * p;
		entity.setPosition(a * x1 + b * x2 + c * x3, a * y1 + b * y2 + c * y3);
	}
}
