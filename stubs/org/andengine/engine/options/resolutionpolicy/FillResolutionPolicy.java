// Stand-in for the 2D game engine's resolution policy: nothing is drawn, so it has no settings.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
