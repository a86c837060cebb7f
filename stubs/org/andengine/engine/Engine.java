// Stand-in for the 2D game engine's engine: while started, a main-looper Handler runs a frame every 1000/fps ms.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public class Engine {
	int fps = 60;
	private final List<IUpdateHandler> handlers = new ArrayList<>();
	private final Handler looper = new Handler(Looper.getMainLooper());
	private final Runnable frame = this::frame;
	private Scene scene;
	private boolean running;
	private long last;

	/**
	 * The options are ignored, camera included, whereas AndEngine's engine takes its camera from
	 * them.
	 */
	public Engine(EngineOptions options) {}

	public void registerUpdateHandler(IUpdateHandler handler) { handlers.add(handler); }

	public Scene getScene() { return scene; }

	public void setScene(Scene scene) { this.scene = scene; }

	public void start() {
		if (!running) {
			running = true;
			last = SystemClock.uptimeMillis();
			looper.postDelayed(frame, 1000 / fps);
		}
	}

	public void stop() {
		running = false;
		looper.removeCallbacks(frame);
	}

	private void frame() {
		long now = SystemClock.uptimeMillis();
		float seconds = (now - last) / 1000f;
		last = now;
		looper.postDelayed(frame, 1000 / fps);
		for (IUpdateHandler h : new ArrayList<>(handlers)) h.onUpdate(seconds);
		if (scene != null) scene.onUpdate(seconds);
	}
}
