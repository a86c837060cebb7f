// Stand-in for the 2D game engine's engine with a frame limit: its frames come maxFramesPerSecond times a second.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
	public LimitedFPSEngine(EngineOptions options, int maxFramesPerSecond) {
		super(options);
		fps = maxFramesPerSecond;
	}
}
