// Stand-in for the 2D game engine's ease function: maps a progress from 0 to 1 onto an eased progress.
package org.andengine.util.modifier.ease;

public interface Ease {
	float get(float progress);
}
