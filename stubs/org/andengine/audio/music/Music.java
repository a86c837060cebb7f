// Stand-in for the 2D game engine's music: only its playing flag, as no sound is ever loaded.
package org.andengine.audio.music;

public class Music {
	private boolean playing;

	public boolean isPlaying() { return playing; }

	public void play() { playing = true; }

	public void pause() { playing = false; }
}
