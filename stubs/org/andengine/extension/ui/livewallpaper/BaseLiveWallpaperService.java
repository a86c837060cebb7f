// Stand-in for the 2D game engine's live-wallpaper service: builds the game on the first surface and drives resume and pause.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import org.andengine.audio.Music;
import org.andengine.b.a_2;
import org.andengine.opengl.b.ShaderProgramManager;
import org.andengine.opengl.c.TextureManager;
import org.andengine.opengl.util.c;

public abstract class BaseLiveWallpaperService extends WallpaperService {
	protected Music r;
	private a_2 engine;
	private final org.andengine.opengl.d.e vertexBuffers = new org.andengine.opengl.d.e();
	private final TextureManager textures = new TextureManager();
	private final ShaderProgramManager shaders = new ShaderProgramManager();
	private final c glState = new c();

	public abstract org.andengine.b.c.b a();

	public abstract a_2 a(org.andengine.b.c.b options);

	public abstract void a(org.andengine.ui.a_2.a_3 callback);

	public abstract void a(org.andengine.ui.a_2.b callback);

	public abstract void a(org.andengine.c.c.e scene, org.andengine.ui.a_2.c callback);

	public a_2 p() { return engine; }

	public org.andengine.opengl.d.e q() { return vertexBuffers; }

	public TextureManager r() { return textures; }

	public ShaderProgramManager s() { return shaders; }

	public void g() {}

	public void h() { j(); }

	public void i() { engine.start(); }

	public void j() { engine.stop(); }

	public void a(c glState, int width, int height) {}

	public void a(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {}

	@Override
	public Engine onCreateEngine() {
		return new Engine() {
			@Override
			public void onCreate(SurfaceHolder holder) {
				setTouchEventsEnabled(true);
			}

			@Override
			public void onSurfaceCreated(SurfaceHolder holder) {
				if (engine == null) {
					engine = a(a());
					a(() -> a(scene -> {
						engine.setScene(scene);
						a(scene, () -> {});
					}));
				}
				g();
			}

			@Override
			public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				a(glState, width, height);
			}

			@Override
			public void onVisibilityChanged(boolean visible) {
				if (visible) g();
				else h();
			}

			@Override
			public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
				a(xOffset, yOffset, xStep, yStep, xPixels, yPixels);
			}

			@Override
			public void onTouchEvent(MotionEvent event) {
				engine.getScene().onTouch(new org.andengine.input.a.a_2(event.getActionMasked()));
			}
		};
	}
}
