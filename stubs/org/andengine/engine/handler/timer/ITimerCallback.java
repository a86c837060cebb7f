// Stand-in for the 2D game engine's timer callback: told each time its timer's seconds have passed.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler timer);
}
