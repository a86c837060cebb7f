// Stand-in for the 2D game engine's option holder: takes its on/off options; nothing reads them, as nothing renders or plays.
package org.andengine.engine.options;

public class OptionFlags {
	public void a(boolean on) {}

	public void b(boolean on) {}
}
