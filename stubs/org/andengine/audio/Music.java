// Stand-in for the 2D game engine's music: only its playing flag, as no sound is ever loaded.
package org.andengine.audio;

public class Music {
	private boolean playing;

	public boolean b() { return playing; }

	public void c() { playing = true; }

	public void d() { playing = false; }
}
