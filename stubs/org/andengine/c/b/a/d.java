// Stand-in for the 2D game engine's rectangle particle emitter (centre x, centre y, width, height).
package org.andengine.c.b.a;

public class d {
	public d(float centerX, float centerY, float width, float height) {}
}
