// Stand-in for the 2D game engine's entity: a scene-tree node with position, z-index, update handlers and modifiers.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;
import org.andengine.b.b.d;

public class a_2 implements b_2 {
	private final List<a_2> children = new ArrayList<>();
	private final List<d> handlers = new ArrayList<>();
	private final List<org.andengine.d.h.d> modifiers = new ArrayList<>();
	private a_2 parent;
	private float x, y;
	private int zIndex;

	public List<a_2> getChildren() { return children; }

	public a_2 getParent() { return parent; }

	public float k() { return x; }

	public float l() { return y; }

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void a(int zIndex) { this.zIndex = zIndex; }

	public void c(float rotation) {}

	public void c(float scaleX, float scaleY) {}

	public boolean g() { return true; }

	public void b(a_2 child) {
		child.parent = this;
		children.add(child);
	}

	public void t() {
		if (parent != null) {
			parent.children.remove(this);
			parent = null;
		}
	}

	public void u() {
		for (a_2 child : children) child.parent = null;
		children.clear();
	}

	public void v() { children.sort((p, q) -> p.zIndex - q.zIndex); }

	public void F() {}

	public void a(d handler) { handlers.add(handler); }

	public void b(d handler) { handlers.remove(handler); }

	public void w() { handlers.clear(); }

	public void a(org.andengine.d.h.d modifier) { modifiers.add(modifier); }

	public void x() { modifiers.clear(); }

	public void onUpdate(float seconds) {
		for (d h : new ArrayList<>(handlers)) h.a(seconds);
		for (org.andengine.d.h.d m : new ArrayList<>(modifiers)) {
			m.update(seconds, this);
			if (m.isFinished()) modifiers.remove(m);
		}
		for (a_2 child : new ArrayList<>(children)) child.onUpdate(seconds);
	}
}
