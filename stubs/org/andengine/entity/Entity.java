// Stand-in for the 2D game engine's entity: a scene-tree node with position, z-index, update handlers and modifiers.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.util.modifier.BaseModifier;

public class Entity implements IEntity {
	private final List<Entity> children = new ArrayList<>();
	private final List<IUpdateHandler> handlers = new ArrayList<>();
	private final List<BaseModifier> modifiers = new ArrayList<>();
	private Entity parent;
	private float x, y;
	private int zIndex;

	public List<Entity> getChildren() { return children; }

	public Entity getParent() { return parent; }

	public float getX() { return x; }

	public float getY() { return y; }

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setZIndex(int zIndex) { this.zIndex = zIndex; }

	/**
	 * Ignored here, as is setScale, whereas AndEngine's entity stores rotation and scale and draws
	 * with them.
	 */
	public void setRotation(float rotation) {}

	public void setScale(float scaleX, float scaleY) {}

	public boolean g() { return true; }

	/**
	 * There is no check that the child has no parent yet, whereas AndEngine throws
	 * IllegalStateException in that case.
	 */
	public void attachChild(Entity child) {
		child.parent = this;
		children.add(child);
	}

	public void detachSelf() {
		if (parent != null) {
			parent.children.remove(this);
			parent = null;
		}
	}

	public void detachChildren() {
		for (Entity child : children) child.parent = null;
		children.clear();
	}

	public void sortChildren() { children.sort((p, q) -> p.zIndex - q.zIndex); }

	public void dispose() {}

	public void registerUpdateHandler(IUpdateHandler handler) { handlers.add(handler); }

	public void unregisterUpdateHandler(IUpdateHandler handler) { handlers.remove(handler); }

	public void clearUpdateHandlers() { handlers.clear(); }

	public void registerEntityModifier(BaseModifier modifier) { modifiers.add(modifier); }

	public void clearEntityModifiers() { modifiers.clear(); }

	public void onUpdate(float seconds) {
		for (IUpdateHandler h : new ArrayList<>(handlers)) h.onUpdate(seconds);
		for (BaseModifier m : new ArrayList<>(modifiers)) {
			m.update(seconds, this);
			if (m.isFinished()) modifiers.remove(m);
		}
		for (Entity child : new ArrayList<>(children)) child.onUpdate(seconds);
	}
}
