// Stand-in for the 2D game engine's scene: the root entity, handing touch events to its touch listener.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private IOnSceneTouchListener listener;

	public void setOnSceneTouchListener(IOnSceneTouchListener listener) { this.listener = listener; }

	public boolean onTouch(TouchEvent event) {
		return listener != null && listener.onSceneTouchEvent(this, event);
	}
}
