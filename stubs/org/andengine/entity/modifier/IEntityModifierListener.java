// Stand-in for the 2D game engine's entity modifier listener: onModifierStarted and onModifierFinished.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

public interface IEntityModifierListener {
	void onModifierFinished(BaseModifier modifier, IEntity entity);

	void onModifierStarted(BaseModifier modifier, IEntity entity);
}
