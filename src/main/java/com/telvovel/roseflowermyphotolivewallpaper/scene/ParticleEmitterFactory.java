package com.telvovel.roseflowermyphotolivewallpaper.scene;

import com.telvovel.roseflowermyphotolivewallpaper.LiveWallpaperService;

import org.andengine.c.b.b.g;
import org.andengine.c.b.b.h;
import org.andengine.opengl.d.e;

public class ParticleEmitterFactory {
	
	public org.andengine.c.b.a_2 createEmitter(int minParticles, int maxParticles, int maxLifeTime, org.andengine.opengl.c.c.b particleRegion, e pVertexBufferObjectManager){
		// screenWidth is read once here. Later swaps below do not change the values already
		// passed.
		org.andengine.c.b.a_2 emitter = new org.andengine.c.b.a_2(new org.andengine.c.b.a.d(LiveWallpaperService.screenWidth, -40.0F, LiveWallpaperService.screenWidth * 2, 0.0F), minParticles, maxParticles, maxLifeTime, particleRegion, pVertexBufferObjectManager);

		emitter.a(new org.andengine.c.b.b.d(770, 771));
		emitter.a(new h(-20.0F, 20.0F, -20.0F, 20.0F));
		emitter.a(new org.andengine.c.b.b.e());
		emitter.a(new org.andengine.c.b.b.a_2(0.0F, -2.0F));
		emitter.a(new g(0.0F, 90.0F));
		emitter.a(new org.andengine.c.b.c.b(25.0F));
		emitter.a(new org.andengine.c.b.c.d(LiveWallpaperService.camera));
		// The three e steps cover 0 to 7, 7 to 14 and 14 to 24, with end values chaining 0, -180,
		// 90 and back to 0, so each step starts where the last ended.
		org.andengine.c.b.c.e expire = new org.andengine.c.b.c.e(0.0F, 7.0F, 0.0F, -180.0F);

		emitter.a(expire);
		expire = new org.andengine.c.b.c.e(7.0F, 14.0F, -180.0F, +90.0F);

		emitter.a(expire);
		expire = new org.andengine.c.b.c.e(14.0F, 24.0F, +90.0F, 0.0F);
		emitter.a(expire);
		
		
		emitter.a(new org.andengine.b.b.d(){
			@Override
			public void a(float pSecondsElapsed) {
				// Swap the stored screen width and height once while the flag is set.
				if((LiveWallpaperService.isLandscape) && (LiveWallpaperService.wallpaperReady)){
					int tempWidth = LiveWallpaperService.screenWidth;
					LiveWallpaperService.screenWidth = LiveWallpaperService.screenHeight;
					LiveWallpaperService.screenHeight = tempWidth;
					LiveWallpaperService.wallpaperReady = false;
				}

				if((!LiveWallpaperService.isLandscape) && (LiveWallpaperService.wallpaperReady)){					
					int tempWidth = LiveWallpaperService.screenHeight;
					LiveWallpaperService.screenHeight = LiveWallpaperService.screenWidth;
					LiveWallpaperService.screenWidth = tempWidth;
					LiveWallpaperService.wallpaperReady = false;
				}
			}

			@Override
			public void a() {				
			}
		});
		return emitter;
	}
}
