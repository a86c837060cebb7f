// Stand-in for the 2D game engine's engine options: only the two option holders the service sets flags on.
package org.andengine.b.c;

public class b {
	private final OptionFlags e = new OptionFlags(), d = new OptionFlags();

	public b(boolean fullscreen, e orientation, org.andengine.b.c.a.b resolutionPolicy, org.andengine.b.a.a_2 camera) {}

	public OptionFlags e() { return e; }

	public OptionFlags d() { return d; }
}
