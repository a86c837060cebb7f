// Stand-in for the 2D game engine's live-wallpaper service: builds the game on the first surface and drives resume and pause.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import org.andengine.audio.music.Music;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.shader.ShaderProgramManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;

public abstract class BaseLiveWallpaperService extends WallpaperService {
	protected Music music;
	private org.andengine.engine.Engine engine;
	private final VertexBufferObjectManager vertexBuffers = new VertexBufferObjectManager();
	private final TextureManager textures = new TextureManager();
	private final ShaderProgramManager shaders = new ShaderProgramManager();
	private final GLState glState = new GLState();

	public abstract EngineOptions onCreateEngineOptions();

	public abstract org.andengine.engine.Engine onCreateEngine(EngineOptions options);

	public abstract void onCreateResources(OnCreateResourcesCallback callback);

	public abstract void onCreateScene(OnCreateSceneCallback callback);

	public abstract void onPopulateScene(Scene scene, OnPopulateSceneCallback callback);

	public org.andengine.engine.Engine getEngine() { return engine; }

	public VertexBufferObjectManager getVertexBufferObjectManager() { return vertexBuffers; }

	public TextureManager getTextureManager() { return textures; }

	public ShaderProgramManager getShaderProgramManager() { return shaders; }

	public void onResume() {}

	public void onPause() { onPauseGame(); }

	public void onResumeGame() { engine.start(); }

	public void onPauseGame() { engine.stop(); }

	public void onSurfaceChanged(GLState glState, int width, int height) {}

	public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {}

	@Override
	public Engine onCreateEngine() {
		// This engine draws nothing, whereas the game engine renders its scene with OpenGL ES on
		// the wallpaper surface.
		return new Engine() {
			@Override
			public void onCreate(SurfaceHolder holder) {
				setTouchEventsEnabled(true);
			}

			@Override
			public void onSurfaceCreated(SurfaceHolder holder) {
				if (engine == null) {
					engine = onCreateEngine(onCreateEngineOptions());
					onCreateResources(() -> onCreateScene(scene -> {
						engine.setScene(scene);
						onPopulateScene(scene, () -> {});
					}));
				}
				BaseLiveWallpaperService.this.onResume();
			}

			@Override
			public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				BaseLiveWallpaperService.this.onSurfaceChanged(glState, width, height);
			}

			@Override
			public void onVisibilityChanged(boolean visible) {
				if (visible) BaseLiveWallpaperService.this.onResume();
				else BaseLiveWallpaperService.this.onPause();
			}

			@Override
			public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
				BaseLiveWallpaperService.this.onOffsetsChanged(xOffset, yOffset, xStep, yStep, xPixels, yPixels);
			}

			@Override
			public void onTouchEvent(MotionEvent event) {
				// Only the masked action reaches the scene; the engine's touch events also carry x
				// and y, which are lost here.
				engine.getScene().onTouch(new TouchEvent(event.getActionMasked()));
			}
		};
	}
}
