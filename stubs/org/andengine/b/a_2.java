// Stand-in for the 2D game engine's engine: while started, a main-looper Handler runs a frame every 1000/fps ms.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;
import org.andengine.b.b.d;
import org.andengine.c.c.e;

public class a_2 {
	int fps = 60;
	private final List<d> handlers = new ArrayList<>();
	private final Handler looper = new Handler(Looper.getMainLooper());
	private final Runnable frame = this::frame;
	private e scene;
	private boolean running;
	private long last;

	public a_2(org.andengine.b.c.b options) {}

	public void a(d handler) { handlers.add(handler); }

	public e getScene() { return scene; }

	public void setScene(e scene) { this.scene = scene; }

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
		for (d h : new ArrayList<>(handlers)) h.a(seconds);
		if (scene != null) scene.onUpdate(seconds);
	}
}
