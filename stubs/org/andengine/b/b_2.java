// Stand-in for the 2D game engine's engine with a frame limit: its frames come maxFramesPerSecond times a second.
package org.andengine.b;

public class b_2 extends a_2 {
	public b_2(org.andengine.b.c.b options, int maxFramesPerSecond) {
		super(options);
		fps = maxFramesPerSecond;
	}
}
