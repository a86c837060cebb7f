/*
 * Assembles the wallpaper's drawing tree under one plain Entity: a sky sprite, the moving light
 * beams, the chosen background photo, two petal emitters and a field of drifting sparks. The
 * constructor loads every texture atlas and stores the screen size in the wallpaper service before
 * the emitters read it. setBackground can be called again later to swap the photo.
 * setSparklesActive and updateSparkles choose which emitter spawns according to the preferences,
 * and releaseResources unloads the atlases and disposes the tree. The beams and emitters are held
 * in static fields, so building a new scene replaces them for every instance.
 */
package com.telvovel.roseflowermyphotolivewallpaper.scene;

import android.util.Log;

import com.telvovel.roseflowermyphotolivewallpaper.LiveWallpaperService;
import com.telvovel.roseflowermyphotolivewallpaper.core.PreloadedTexture;
import com.telvovel.roseflowermyphotolivewallpaper.core.WaveFlipEffect;
import com.telvovel.roseflowermyphotolivewallpaper.fragments.WallpaperPrefs;

import java.io.File;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class WallpaperScene extends Entity{
	Sprite skySprite;
	Sprite backgroundSprite;
	TextureRegion skyTexture;
	TextureRegion backgroundTexture;
	TextureRegion petalTexture;
	BitmapTextureAtlas skyAtlas;
	BitmapTextureAtlas petalAtlas;
	BitmapTextureAtlas backgroundAtlas;
	BitmapTextureAtlas overlayAtlas;
	String backgroundPath;
	ParticleSpawner sparkSpawner;
	static LightBeamsEntity lightBeams = null;

	private static SpriteParticleSystem sparklesA;
	private static SpriteParticleSystem sparklesB;
    
    Entity scene = new Entity();
    String backgroundKey = "";
    ParticleEmitterFactory emitterFactory = new ParticleEmitterFactory();
    IBitmapTextureAtlasSource backgroundSource = null;
    
    TextureRegion sparkTexture;
    BitmapTextureAtlas sparkAtlas;
    TextureRegion lightTexture;
    BitmapTextureAtlas lightAtlas;
    TextureRegion light2Texture;
    BitmapTextureAtlas light2Atlas;
    
    float scaleX;
    float scaleY;

    public WallpaperScene(LiveWallpaperService wallpaper, VertexBufferObjectManager pVertexBufferObjectManager){
    	// Must come before the createFromAsset calls below, whose file names are resolved under
    	// this folder.
    	BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
    	
    	skyAtlas = new BitmapTextureAtlas(wallpaper.getTextureManager(), 480, 800, TextureOptions.f);
    	skyTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(skyAtlas, wallpaper, "sky.png", 0, 0);
    	skyAtlas.load();
    	
    	petalAtlas = new BitmapTextureAtlas(wallpaper.getTextureManager(), 79, 55, TextureOptions.a);
    	petalTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(petalAtlas, wallpaper, "rosepetal.png", 0, 0);
    	petalAtlas.load();
    	sparkAtlas = new BitmapTextureAtlas(wallpaper.getTextureManager(), 24, 24, TextureOptions.f);
    	sparkTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(sparkAtlas, wallpaper, "spark1.png", 0, 0);
    	sparkAtlas.load();
    	
    	lightAtlas = new BitmapTextureAtlas(wallpaper.getTextureManager(), 89, 839, TextureOptions.a);
    	lightTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(lightAtlas, wallpaper, "light.png", 0, 0);
    	lightAtlas.load();
    	
    	light2Atlas = new BitmapTextureAtlas(wallpaper.getTextureManager(), 326, 831, TextureOptions.a);
    	light2Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(light2Atlas, wallpaper, "light2.png", 0, 0);
    	light2Atlas.load();

    	// Set before the emitters are created, because createEmitter reads screenWidth to place
    	// its spawn line.
    	LiveWallpaperService.screenWidth = wallpaper.getResources().getDisplayMetrics().widthPixels;
    	LiveWallpaperService.screenHeight = wallpaper.getResources().getDisplayMetrics().heightPixels;
    	
    	// Ratios of a 1080 × 1920 reference size to the actual screen. Example: a 540 × 960
    	// display gives 2.0 and 2.0.
    	scaleX = 1080.0F / LiveWallpaperService.screenWidth;
    	scaleY = 1920.0F / LiveWallpaperService.screenHeight;
    	
    	skySprite = new Sprite(0, 0, skyTexture, pVertexBufferObjectManager);
    	scene.attachChild(skySprite);
    	
    	lightBeams = new LightBeamsEntity(lightTexture, light2Texture, pVertexBufferObjectManager);
    	scene.attachChild(lightBeams);
    	// Called after the sky and beams are passed to scene.attachChild, so the background is passed after
    	// them.
    	setBackground(wallpaper, pVertexBufferObjectManager);
    	
    	// Both emitters use the petal region. B has larger counts (8 to 12 vs 2 to 4) and 16 vs 6,
    	// and is passed setParticlesSpawnEnabled(false) before being added.
    	sparklesA = emitterFactory.createEmitter(2, 4, 6, petalTexture, pVertexBufferObjectManager);
    	sparklesB = emitterFactory.createEmitter(8, 12, 16, petalTexture, pVertexBufferObjectManager);
    	scene.attachChild(sparklesA);
    	sparklesB.setParticlesSpawnEnabled(false);
    	scene.attachChild(sparklesB);

    	// Sparks roam a fixed 500 × 800 area, whatever screen size was measured above.
    	sparkSpawner = new ParticleSpawner(sparkTexture, pVertexBufferObjectManager, 500, 800);
    	scene.attachChild(sparkSpawner);
    }



    public void setBackground(LiveWallpaperService wallpaper, VertexBufferObjectManager pVertexBufferObjectManager){
		backgroundPath = WallpaperPrefs.getInstance().getImage();
		File backgroundFile = new File(backgroundPath);
		Log.e("night", "inside set background");
		// If the preferred file is missing, nothing changes and any earlier background stays in
		// place.
		if(backgroundFile.exists()){

			// On a repeat call the old atlas and sprite go through unload(), detachSelf() and dispose() before the
			// fields are replaced. On the first call backgroundSprite is null.
			if(backgroundSprite != null){
				backgroundAtlas.unload();
				backgroundSprite.detachSelf();
				backgroundSprite.dispose();
			}
			
			backgroundSource = PreloadedTexture.fromFile(new File(backgroundPath));
			// The new atlas is always 480 × 800, the same size as the sky atlas.
			backgroundAtlas = new BitmapTextureAtlas(wallpaper.getTextureManager(), 480, 800, TextureOptions.f);
			backgroundTexture = BitmapTextureAtlasTextureRegionFactory.createFromSource(backgroundAtlas, backgroundSource, 0, 0);
			backgroundAtlas.load();
			backgroundSprite = new Sprite(0, 0, backgroundTexture, pVertexBufferObjectManager);
			// A z-index of 1 makes sortChildren place the photo after the children left at index
			// 0, such as the sky and the beams.
			backgroundSprite.setZIndex(1);
    		// The shader is applied only when the grass preference is on. Each call builds a fresh
    		// sprite, so turning the preference off takes effect on the next reload.
    		if(WallpaperPrefs.getInstance().isGrass()){
    			backgroundSprite.setShaderProgram(WaveFlipEffect.getInstance());
    		}
    		scene.attachChild(backgroundSprite);
    		scene.sortChildren();
		}
   		
   	}

	/**
	 * Does nothing unless the birds preference is on. boosted true hands spawning from A (2 to 4
	 * particles) to B (8 to 12). false hands it back, but only while B is the one spawning.
	 */
	public void setSparklesActive(boolean boosted){
		if(WallpaperPrefs.getInstance().isBirds()){
			if (boosted)
			{
				// Swaps only while A reports isParticlesSpawnEnabled() true, so repeated boosted calls change nothing.
				if (sparklesA.isParticlesSpawnEnabled())
				{
					sparklesA.setParticlesSpawnEnabled(false);
					sparklesB.setParticlesSpawnEnabled(true);
				}
			}
			else
			{
				if (sparklesB.isParticlesSpawnEnabled())
				{
					sparklesA.setParticlesSpawnEnabled(true);
					sparklesB.setParticlesSpawnEnabled(false);
				}
			}
		}
	}

	public final Entity getScene(){
		// Callers attach this entity; the WallpaperScene object itself is never added to it.
		return scene;
	}
	
	/**
	 * With the birds preference on, only A is enabled and B is left in whatever state it had. With
	 * the preference off, both emitters stop spawning.
	 */
	public void updateSparkles(){
		if(WallpaperPrefs.getInstance().isBirds()){
			sparklesA.setParticlesSpawnEnabled(true);
		}
		else{
			sparklesA.setParticlesSpawnEnabled(false);
			sparklesB.setParticlesSpawnEnabled(false);
		}
	}
    
    public void releaseResources(){
    	// backgroundAtlas stays null if setBackground never found the file, hence the check. The
    	// sky, petal, spark and light atlases are always created by the constructor.
    	if(backgroundAtlas != null)
    		backgroundAtlas.unload();
    	if(overlayAtlas != null)
    		overlayAtlas.unload();
    	skyAtlas.unload();
    	petalAtlas.unload();
    	sparkAtlas.unload();
    	lightAtlas.unload();
    	light2Atlas.unload();
    	// The tree is disposed only after every atlas its sprites draw from has been unloaded.
    	scene.detachChildren();
    	scene.dispose();
    }
}
