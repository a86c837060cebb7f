package com.telvovel.roseflowermyphotolivewallpaper;

import android.content.Intent;
import android.view.MotionEvent;

import com.telvovel.roseflowermyphotolivewallpaper.core.ShakeDetector;
import com.telvovel.roseflowermyphotolivewallpaper.core.WaveEffect;
import com.telvovel.roseflowermyphotolivewallpaper.core.WaveFlipEffect;
import com.telvovel.roseflowermyphotolivewallpaper.fragments.WallpaperPrefs;
import com.telvovel.roseflowermyphotolivewallpaper.scene.WallpaperScene;

import org.andengine.b.b_2;
import org.andengine.c.c.e;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

public class LiveWallpaperService extends BaseLiveWallpaperService implements ShakeDetector.ShakeListener,
org.andengine.b.b.c.a_2, org.andengine.c.c.c,
org.andengine.input.sensor.a.b {

	
	private static final int MAX_FRAMES_PER_SECOND = 60;
	
	public static org.andengine.b.a.a_2 camera; 
	static boolean initialized = false; 
	public static int screenWidth = 480; 
	public static int screenHeight = 800; 
	public static int orientation = 0; 
	
	
	private WallpaperScene wallpaperScene;
	private boolean sceneReloading = false;
	
	org.andengine.b.c.b scene;
	private boolean active = true;
	public final e engine = new e();
	
	public ShakeDetector parallaxController; 
	
	public org.andengine.b.b.c.b refreshTimer; 
	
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
	private boolean handleDoubleTap(org.andengine.input.a.a_2 touchEvent){
		try{
			if(touchEvent.e() == MotionEvent.ACTION_DOWN){
				if(tapPending && System.currentTimeMillis()- lastTapTime <= 800){
					tapPending = false;
					Intent lwpPreviewIntent = new Intent(this, StartActivity.class);
					lwpPreviewIntent.setAction("android.intent.action.VIEW");
					lwpPreviewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					lwpPreviewIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(lwpPreviewIntent);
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
	public void a(float xOffset, float yOffset,
			float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset) {
		pageOffset = xOffset;
		scrollOffset = xOffset;
		if(offsetEnabled){
			if(camera != null){
				updateCameraOffset();   
			}
		}
		
	}
	private void updateCameraOffset(){
		float WORLD_WIDTH = 1600-448; 
		float tx = (WORLD_WIDTH - camera.f())*pageOffset;
		cameraCenterX = tx + (camera.f() / 2);
 	 	camera.a(cameraCenterX, camera.j());
	}
	
	
	@Override
	public org.andengine.b.a_2 a(org.andengine.b.c.b pEngineOptions) {
		return new b_2(pEngineOptions, MAX_FRAMES_PER_SECOND);
	}
	
	@Override
	public org.andengine.b.c.b a() {
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		createCamera();
		camera.a(true);
		WallpaperPrefs.getInstance().load(this);
		if(screenHeight > screenWidth){
			orientation = 0;
			isLandscape = false;
			wallpaperReady = true;
			this.scene = new org.andengine.b.c.b(true, org.andengine.b.c.e.PORTRAIT_FIXED, new org.andengine.b.c.a.b(), camera);
			this.scene.e().a(true);
			this.scene.d().b(true);
			this.scene.d().a(true);
			return this.scene;
		}else{
			orientation = 1;
			isLandscape = true;
			wallpaperReady  = true;
			this.scene = new org.andengine.b.c.b(true, org.andengine.b.c.e.LANDSCAPE_FIXED, new org.andengine.b.c.a.b(), camera);
			this.scene.e().a(true);
			this.scene.d().b(true);
			this.scene.d().a(true);
			return this.scene;
		}
	}
	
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
		
		LiveWallpaperService.camera = new org.andengine.b.a.a_2(xp, yp, wp, hp); 
	}
	
	@Override
	public void a(org.andengine.ui.a_2.b pWallpaperEngine) {
    	createWallpaperScene();
		pWallpaperEngine.a(this.engine);
	}
	
	@Override
	public void a(e pEngine, org.andengine.ui.a_2.c pWallpaperEngine) {
		pWallpaperEngine.a();
	}
	
	
	
	public void createWallpaperScene(){
		if(sceneReloading){
			sceneReloading = false;
		}
		if (wallpaperScene != null) {
			engine.u(); 
			wallpaperScene.releaseResources();
		}
		
		wallpaperScene = new WallpaperScene(this, q());
		engine.b(wallpaperScene.getScene());
		engine.a(new org.andengine.b.b.d() {
			@Override
			public void a() {}
			
			
			@Override
			public void a(float pSecondsElapsed) {
				if(LiveWallpaperService.this.wallpaperScene != null){
					LiveWallpaperService.this.wallpaperScene.setSparklesActive(
							LiveWallpaperService.touchActive);
				}
			}
		});
		if(parallaxController == null){
			parallaxController = new ShakeDetector(this, 1.9, 500, this);
		}
     	if(refreshTimer == null){
   			refreshTimer = new org.andengine.b.b.c.b(15.0f, true, this);
   			engine.a(refreshTimer);	
   		}
     	
     	engine.a(this);
		wallpaperScene.updateSparkles();
	}
	
	@Override
	public void a(org.andengine.b.b.c.b pTimerHandler) {
		touchActive = false;
		engine.b(refreshTimer); 
		refreshTimer = null;
	}
	
	@Override
	public synchronized void g() {
		super.g(); 
		i();
	}
	
	@Override
	public synchronized void h() {
		super.h();
	}
	
	@Override
	public synchronized void i() {
		if (engine.g()) {
			if (r != null && !r.b()) {
				r.c();
			}
			if(WallpaperPrefs.saved){
				sceneReloading = true;
				createWallpaperScene();
				WallpaperPrefs.saved = false;
			}
			super.i();
		}
	}
	
	
	@Override
	public synchronized void j() {
		super.j();
		System.gc();
	    if (r != null && r.b()) {
		     r.d();
	    }
	    System.gc();
	}
	
	@Override
	public void a(org.andengine.opengl.util.c glState,int width, int height) {
	  super.a(glState, width, height);
	}
	
	@Override
	public void b(org.andengine.input.sensor.a.a_2 pAccelerationData) {
	}
	
	@Override
	public boolean a(e pScene, org.andengine.input.a.a_2 pSceneTouchEvent) {
		handleDoubleTap(pSceneTouchEvent);
		return true;
	}
	
	@Override
	public void onShakeStart(){
		touchActive = true;
		if(refreshTimer == null){
			refreshTimer = new org.andengine.b.b.c.b(15.0f, true, this);
			engine.a(refreshTimer);
		}
	}
	
	@Override
	public void onShakeEnd(){
		
	}
	
	@Override
	public void a(org.andengine.input.sensor.a.a_2 pAccelerationData) {
	}
	
	
	
	@Override
	public void a(org.andengine.ui.a_2.a_3 arg0) {
		loadResources();
		s().a(WaveEffect.getInstance());
		s().a(WaveFlipEffect.getInstance());
		WaveEffect.getInstance().registerUpdater(p(), 480, 800);
		WaveFlipEffect.getInstance().registerUpdater(p(), 480, 800);
		arg0.a();
	}
	
	@Override
	public synchronized void onDestroy(){
		if(wallpaperScene != null){
			wallpaperScene.releaseResources();
		}
		if(parallaxController != null){
			parallaxController.stop();
		}
		engine.x();
		engine.w();
		engine.u();
		stopSelf();
		System.gc();
	}
	
	
	public void loadResources(){
		
	}
	
}
