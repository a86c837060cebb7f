/*
 * Runs the live wallpaper on an AndEngine loop capped at 60 frames per second. Engine options are
 * built first: they read the display size, size a camera on a 480 by 800 base and load
 * preferences. Resource creation then loads the wave shaders, and scene creation attaches a
 * WallpaperScene to one long-lived root scene. A shake sets the static touchActive flag, a
 * per-frame handler copies it to the sparkles, and a 15-second timer clears it again. A double tap
 * opens StartActivity, page offsets can pan the camera, and saved preferences rebuild the scene on
 * resume.
 */
package com.telvovel.roseflowermyphotolivewallpaper;

import android.content.Intent;
import android.view.MotionEvent;

import com.telvovel.roseflowermyphotolivewallpaper.core.ShakeDetector;
import com.telvovel.roseflowermyphotolivewallpaper.core.WaveEffect;
import com.telvovel.roseflowermyphotolivewallpaper.core.WaveFlipEffect;
import com.telvovel.roseflowermyphotolivewallpaper.fragments.WallpaperPrefs;
import com.telvovel.roseflowermyphotolivewallpaper.scene.WallpaperScene;

import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;

public class LiveWallpaperService extends BaseLiveWallpaperService implements ShakeDetector.ShakeListener,
ITimerCallback, IOnSceneTouchListener,
IAccelerationListener {

	
	private static final int MAX_FRAMES_PER_SECOND = 60;
	
	/**
	 * These are static so other classes can read camera and screen state; onCreateEngineOptions
	 * overwrites the 480 by 800 defaults with real display pixels, and createCamera replaces the
	 * camera.
	 */
	public static Camera camera; 
	static boolean initialized = false; 
	public static int screenWidth = 480; 
	public static int screenHeight = 800; 
	public static int orientation = 0; 
	
	
	private WallpaperScene wallpaperScene;
	private boolean sceneReloading = false;
	
	EngineOptions engineOptions;
	private boolean active = true;
	/**
	 * The root scene lives as long as the service; each rebuild detaches and reattaches
	 * WallpaperScene content, so the engine never needs a new root.
	 */
	public final Scene scene = new Scene();
	
	public ShakeDetector shakeDetector; 
	
	public TimerHandler refreshTimer; 
	
	/**
	 * A shake sets this flag and the refresh timer clears it; the per-frame handler pushes it into
	 * the sparkle state.
	 */
	public static boolean touchActive = false;
	
	public static boolean isLandscape; 
	public static float cameraCenterX;
	
	
	
	public static boolean wallpaperEnabled = false;
	
	public static boolean wallpaperReady = false; 
	
	private boolean offsetEnabled = false; 
	private float pageOffset = 0.0f; 
	
	
	private long lastTapTime;
	private boolean tapPending = false;
	// Opens StartActivity when a second touch-down follows within 800 ms.
	private boolean handleDoubleTap(TouchEvent touchEvent){
		try{
			// Only touch-down events count. A first tap arms tapPending and stamps the time, and a
			// second tap within 800 ms launches and disarms. A later tap just re-arms with a new
			// time, which starts a fresh window.
			if(touchEvent.getAction() == MotionEvent.ACTION_DOWN){
				if(tapPending && System.currentTimeMillis()- lastTapTime <= 800){
					tapPending = false;
					// NEW_TASK is needed because the start comes from a service, not an activity;
					// REORDER_TO_FRONT brings an existing StartActivity forward instead of
					// stacking another one.
					Intent startIntent = new Intent(this, StartActivity.class);
					startIntent.setAction(Intent.ACTION_VIEW);
					startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(startIntent);
					return true;
				}else{
					tapPending = true;
					lastTapTime = System.currentTimeMillis();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}
	
	
	
	
	
	public static float scaleFactor = 1.0f;
	public static float scrollOffset = 0.0f;
	@Override
	public void onOffsetsChanged(float xOffset, float yOffset,
			float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset) {
		// Both offsets are stored even when panning is off, so the latest value is on hand for
		// updateCameraOffset.
		pageOffset = xOffset;
		scrollOffset = xOffset;
		if(offsetEnabled){
			if(camera != null){
				updateCameraOffset();   
			}
		}
		
	}
	/**
	 * Moves the camera across a world 1152 units wide in proportion to the page offset. With
	 * camera width 450 and offset 0.5, tx = (1152 - 450) * 0.5 = 351, so the center is 351 + 225 =
	 * 576. Offset 0 puts the left edge at 0, and offset 1 puts the right edge at 1152.
	 */
	private void updateCameraOffset(){
		float WORLD_WIDTH = 1600-448; 
		float tx = (WORLD_WIDTH - camera.getWidth())*pageOffset;
		cameraCenterX = tx + (camera.getWidth() / 2);
 	 	camera.setCenter(cameraCenterX, camera.getCenterY());
	}
	
	
	@Override
	public org.andengine.engine.Engine onCreateEngine(EngineOptions pEngineOptions) {
		// Caps rendering at MAX_FRAMES_PER_SECOND, which also limits how often update handlers
		// run.
		return new LimitedFPSEngine(pEngineOptions, MAX_FRAMES_PER_SECOND);
	}
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		// The camera must exist before EngineOptions is built, since both branches pass it in.
		createCamera();
		camera.setResizeOnSurfaceSizeChanged(true);
		WallpaperPrefs.getInstance().load(this);
		// A display taller than wide picks fixed portrait and orientation 0; otherwise fixed
		// landscape and orientation 1 are used. The two branches differ only in these values.
		if(screenHeight > screenWidth){
			orientation = 0;
			isLandscape = false;
			wallpaperReady = true;
			this.engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
			this.engineOptions.e().a(true);
			this.engineOptions.d().b(true);
			this.engineOptions.d().a(true);
			return this.engineOptions;
		}else{
			orientation = 1;
			isLandscape = true;
			wallpaperReady  = true;
			this.engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), camera);
			this.engineOptions.e().a(true);
			this.engineOptions.d().b(true);
			this.engineOptions.d().a(true);
			return this.engineOptions;
		}
	}
	
	/**
	 * Fits the display's aspect ratio inside a 480 by 800 base by shrinking one side and centering
	 * it. Portrait 1080x1920 gives wp = 1080*800/1920 = 450 and xp = (480-450)/2 = 15. Landscape
	 * 1920x1080 gives hp = 1080*480/1920 = 270 and yp = (800-270)/2 = 265. Integer division
	 * truncates the shrunken side.
	 */
	public void createCamera() {
		int wp = 480;
		int hp = 800;
		int xp = 0; 
		int yp = 0; 
		
		
		if (screenWidth < screenHeight) {
			wp = (screenWidth * 800) / screenHeight;
			xp = (480 - wp) / 2;
		} else {
			hp = (screenHeight * 480) / screenWidth;
			yp = (800 - hp) / 2;
		}
		
		LiveWallpaperService.camera = new Camera(xp, yp, wp, hp); 
	}
	
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
    	// The root scene is handed back only after the wallpaper content has been attached to it.
    	createWallpaperScene();
		pOnCreateSceneCallback.onCreateSceneFinished(this.scene);
	}
	
	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	
	
	public void createWallpaperScene(){
		if(sceneReloading){
			sceneReloading = false;
		}
		// On a rebuild, the old content is detached before its resources are released, so the
		// engine stops drawing it first.
		if (wallpaperScene != null) {
			scene.detachChildren(); 
			wallpaperScene.releaseResources();
		}
		
		wallpaperScene = new WallpaperScene(this, getVertexBufferObjectManager());
		scene.attachChild(wallpaperScene.getScene());
		// Runs every frame and copies the static touchActive flag into the sparkles.
		scene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() {}
			
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if(LiveWallpaperService.this.wallpaperScene != null){
					LiveWallpaperService.this.wallpaperScene.setSparklesActive(
							LiveWallpaperService.touchActive);
				}
			}
		});
		// The detector is created only once; later rebuilds keep the existing one.
		if(shakeDetector == null){
			shakeDetector = new ShakeDetector(this, 1.9, 500, this);
		}
     	// The timer is registered only when none is pending, so a rebuild during an active period
     	// does not add a second one.
     	if(refreshTimer == null){
   			refreshTimer = new TimerHandler(15.0f, true, this);
   			scene.registerUpdateHandler(refreshTimer);	
   		}
     	
     	scene.setOnSceneTouchListener(this);
		wallpaperScene.updateSparkles();
	}
	
	/**
	 * Ends an active period after 15 seconds. It clears touchActive, unregisters the timer and
	 * nulls it, so the next shake can start a fresh one.
	 */
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		touchActive = false;
		scene.unregisterUpdateHandler(refreshTimer); 
		refreshTimer = null;
	}
	
	@Override
	public synchronized void onResume() {
		super.onResume(); 
		onResumeGame();
	}
	
	@Override
	public synchronized void onPause() {
		super.onPause();
	}
	
	@Override
	public synchronized void onResumeGame() {
		if (scene.g()) {
			if (music != null && !music.isPlaying()) {
				music.play();
			}
			// WallpaperPrefs.saved marks changed settings. The scene is rebuilt once and the flag
			// is reset, so later resumes skip the rebuild.
			if(WallpaperPrefs.saved){
				sceneReloading = true;
				createWallpaperScene();
				WallpaperPrefs.saved = false;
			}
			super.onResumeGame();
		}
	}
	
	
	@Override
	public synchronized void onPauseGame() {
		super.onPauseGame();
		System.gc();
	    if (music != null && music.isPlaying()) {
		     music.pause();
	    }
	    System.gc();
	}
	
	@Override
	public void onSurfaceChanged(GLState glState,int width, int height) {
	  super.onSurfaceChanged(glState, width, height);
	}
	
	@Override
	public void onAccelerationChanged(AccelerationData pAccelerationData) {
	}
	
	/**
	 * Every touch is consumed, whether or not it completed a double tap.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		handleDoubleTap(pSceneTouchEvent);
		return true;
	}
	
	/**
	 * Turns the sparkles on and starts a 15-second timer if none is running. A shake while a timer
	 * is already running does not extend it.
	 */
	@Override
	public void onShakeStart(){
		touchActive = true;
		if(refreshTimer == null){
			refreshTimer = new TimerHandler(15.0f, true, this);
			scene.registerUpdateHandler(refreshTimer);
		}
	}
	
	@Override
	public void onShakeEnd(){
		
	}
	
	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {
	}
	
	
	
	/**
	 * Both wave shaders are compiled and their updaters registered with the same 480 by 800 base
	 * that createCamera uses; only then is the engine told resources are ready.
	 */
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		loadResources();
		getShaderProgramManager().loadShaderProgram(WaveEffect.getInstance());
		getShaderProgramManager().loadShaderProgram(WaveFlipEffect.getInstance());
		WaveEffect.getInstance().registerUpdater(getEngine(), 480, 800);
		WaveFlipEffect.getInstance().registerUpdater(getEngine(), 480, 800);
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
	
	/**
	 * Releases the scene content and stops the shake detector. It then strips the root scene of
	 * modifiers, handlers and children before stopping the service.
	 */
	@Override
	public synchronized void onDestroy(){
		if(wallpaperScene != null){
			wallpaperScene.releaseResources();
		}
		if(shakeDetector != null){
			shakeDetector.stop();
		}
		scene.clearEntityModifiers();
		scene.clearUpdateHandlers();
		scene.detachChildren();
		stopSelf();
		System.gc();
	}
	
	
	public void loadResources(){
		
	}
	
}
