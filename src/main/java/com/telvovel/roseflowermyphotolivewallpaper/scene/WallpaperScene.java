package com.telvovel.roseflowermyphotolivewallpaper.scene;

import android.util.Log;

import com.telvovel.roseflowermyphotolivewallpaper.LiveWallpaperService;
import com.telvovel.roseflowermyphotolivewallpaper.core.PreloadedTexture;
import com.telvovel.roseflowermyphotolivewallpaper.core.WaveFlipEffect;
import com.telvovel.roseflowermyphotolivewallpaper.fragments.WallpaperPrefs;

import java.io.File;

import org.andengine.opengl.c.f;
import org.andengine.opengl.d.e;

public class WallpaperScene extends org.andengine.c.a_2{
	org.andengine.c.e.a_2 skySprite;
	org.andengine.c.e.a_2 backgroundSprite;
	org.andengine.opengl.c.c.b skyTexture;
	org.andengine.opengl.c.c.b backgroundTexture;
	org.andengine.opengl.c.c.b petalTexture;
	org.andengine.opengl.c.a.a.a_2 skyAtlas;
	org.andengine.opengl.c.a.a.a_2 petalAtlas;
	org.andengine.opengl.c.a.a.a_2 backgroundAtlas;
	org.andengine.opengl.c.a.a.a_2 overlayAtlas;
	String backgroundPath;
	ParticleSpawner petalSpawner;
	/**
	 * Static fields, so every new scene overwrites them along with sparklesA and sparklesB. Only
	 * the latest instance's emitters are reached afterwards.
	 */
	static LightBeamsEntity lightBeams = null;

	private static org.andengine.c.b.a_2 sparklesA;
	private static org.andengine.c.b.a_2 sparklesB;
    
    org.andengine.c.a_2 scene = new org.andengine.c.a_2();
    String backgroundKey = "";
    ParticleEmitterFactory emitterFactory = new ParticleEmitterFactory();
    org.andengine.opengl.c.a.a.a.c backgroundSource = null;
    
    org.andengine.opengl.c.c.b sparkTexture;
    org.andengine.opengl.c.a.a.a_2 sparkAtlas;
    org.andengine.opengl.c.c.b lightTexture;
    org.andengine.opengl.c.a.a.a_2 lightAtlas;
    org.andengine.opengl.c.c.b light2Texture;
    org.andengine.opengl.c.a.a.a_2 light2Atlas;
    
    float scaleX;
    float scaleY;

    public WallpaperScene(LiveWallpaperService wallpaper, e pVertexBufferObjectManager){
    	org.andengine.opengl.c.a.a.b.a("gfx/");
    	
    	skyAtlas = new org.andengine.opengl.c.a.a.a_2(wallpaper.r(), 480, 800, f.f);
    	skyTexture = org.andengine.opengl.c.a.a.b.a(skyAtlas, wallpaper, "sky.png", 0, 0);
    	skyAtlas.i();
    	
    	petalAtlas = new org.andengine.opengl.c.a.a.a_2(wallpaper.r(), 79, 55, f.a);
    	petalTexture = org.andengine.opengl.c.a.a.b.a(petalAtlas, wallpaper, "rosepetal.png", 0, 0);
    	petalAtlas.i();
    	sparkAtlas = new org.andengine.opengl.c.a.a.a_2(wallpaper.r(), 24, 24, f.f);
    	sparkTexture = org.andengine.opengl.c.a.a.b.a(sparkAtlas, wallpaper, "spark1.png", 0, 0);
    	sparkAtlas.i();
    	
    	lightAtlas = new org.andengine.opengl.c.a.a.a_2(wallpaper.r(), 89, 839, f.a);
    	lightTexture = org.andengine.opengl.c.a.a.b.a(lightAtlas, wallpaper, "light.png", 0, 0);
    	lightAtlas.i();
    	
    	light2Atlas = new org.andengine.opengl.c.a.a.a_2(wallpaper.r(), 326, 831, f.a);
    	light2Texture = org.andengine.opengl.c.a.a.b.a(light2Atlas, wallpaper, "light2.png", 0, 0);
    	light2Atlas.i();

    	// Set before the emitters are built, because createEmitter reads screenWidth for its spawn
    	// area.
    	LiveWallpaperService.screenWidth = wallpaper.getResources().getDisplayMetrics().widthPixels;
    	LiveWallpaperService.screenHeight = wallpaper.getResources().getDisplayMetrics().heightPixels;
    	
    	// Ratio of a 1080x1920 layout to the device. Example: a 720x1280 screen gives 1.5 for
    	// both.
    	scaleX = 1080.0F / LiveWallpaperService.screenWidth;
    	scaleY = 1920.0F / LiveWallpaperService.screenHeight;
    	
    	skySprite = new org.andengine.c.e.a_2(0, 0, skyTexture, pVertexBufferObjectManager);
    	scene.b(skySprite);
    	
    	lightBeams = new LightBeamsEntity(lightTexture, light2Texture, pVertexBufferObjectManager);
    	scene.b(lightBeams);
    	// Called after the sky and beams are passed to scene.b, so the background is passed after
    	// them.
    	setBackground(wallpaper, pVertexBufferObjectManager);
    	
    	// Both emitters use the petal region. B has larger counts (8 to 12 vs 2 to 4) and 16 vs 6,
    	// and is passed a(false) before being added.
    	sparklesA = emitterFactory.createEmitter(2, 4, 6, petalTexture, pVertexBufferObjectManager);
    	sparklesB = emitterFactory.createEmitter(8, 12, 16, petalTexture, pVertexBufferObjectManager);
    	scene.b(sparklesA);
    	sparklesB.a(false);
    	scene.b(sparklesB);

    	// The area is fixed at 500 by 800 rather than the screen size, and the spark region is
    	// used.
    	petalSpawner = new ParticleSpawner(sparkTexture, pVertexBufferObjectManager, 500, 800);
    	scene.b(petalSpawner);
    }



    public void setBackground(LiveWallpaperService wallpaper, e pVertexBufferObjectManager){
		backgroundPath = WallpaperPrefs.getInstance().getImage();
		File backgroundFile = new File(backgroundPath);
		Log.e("night", "inside set background");
		// If the chosen file is missing, nothing changes and any previous background stays.
		if(backgroundFile.exists()){

			// On a repeat call the old atlas and sprite go through j(), t() and F() before the
			// fields are replaced. On the first call backgroundSprite is null.
			if(backgroundSprite != null){
				backgroundAtlas.j();
				backgroundSprite.t();
				backgroundSprite.F();
			}
			
			backgroundSource = PreloadedTexture.fromFile(new File(backgroundPath));
			backgroundAtlas = new org.andengine.opengl.c.a.a.a_2(wallpaper.r(), 480, 800, f.f);
			backgroundTexture = org.andengine.opengl.c.a.a.b.a(backgroundAtlas, backgroundSource, 0, 0);
			backgroundAtlas.i();
			backgroundSprite = new org.andengine.c.e.a_2(0, 0, backgroundTexture, pVertexBufferObjectManager);
			backgroundSprite.a(1);
    		// The grass preference is read each time the background is rebuilt.
    		if(WallpaperPrefs.getInstance().isGrass()){
    			backgroundSprite.a(WaveFlipEffect.getInstance());
    		}
    		scene.b(backgroundSprite);
    		scene.v();
		}
   		
   	}

	public void setSparklesActive(boolean boosted){
		// Does nothing unless the birds preference is on.
		if(WallpaperPrefs.getInstance().isBirds()){
			if (boosted)
			{
				// Swaps only while A reports b() true, so repeated boosted calls change nothing.
				if (sparklesA.b())
				{
					sparklesA.a(false);
					sparklesB.a(true);
				}
			}
			else
			{
				if (sparklesB.b())
				{
					sparklesA.a(true);
					sparklesB.a(false);
				}
			}
		}
	}

	public final org.andengine.c.a_2 getScene(){
		return scene;
	}
	
	public void updateSparkles(){
		if(WallpaperPrefs.getInstance().isBirds()){
			// Only A is set here; B keeps whatever state it had.
			sparklesA.a(true);
		}
		else{
			sparklesA.a(false);
			sparklesB.a(false);
		}
	}
    
    public void releaseResources(){
    	// backgroundAtlas stays null when no background file was ever found.
    	if(backgroundAtlas != null)
    		backgroundAtlas.j();
    	if(overlayAtlas != null)
    		overlayAtlas.j();
    	skyAtlas.j();
    	petalAtlas.j();
    	sparkAtlas.j();
    	lightAtlas.j();
    	light2Atlas.j();
    	scene.u();
    	scene.F();
    }
}
