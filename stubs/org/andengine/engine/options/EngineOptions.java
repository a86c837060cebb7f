// Stand-in for the 2D game engine's engine options: only the two option holders the service sets flags on.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final OptionFlags e = new OptionFlags(), d = new OptionFlags();

	public EngineOptions(boolean fullscreen, ScreenOrientation orientation, FillResolutionPolicy resolutionPolicy, Camera camera) {}

	public OptionFlags e() { return e; }

	public OptionFlags d() { return d; }
}
