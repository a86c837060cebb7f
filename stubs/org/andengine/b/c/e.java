// Stand-in for the 2D game engine's screen orientation option.
package org.andengine.b.c;

public enum e {
	PORTRAIT_FIXED, LANDSCAPE_FIXED
}
