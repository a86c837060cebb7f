/*
 * Builds a sprite particle system whose particles spawn along a horizontal line, drift with random
 * velocity plus gravity and a small extra acceleration, and turn through a timed rotation cycle.
 * They expire after 25 seconds, or sooner if they leave the camera. Each emitter also registers an
 * update handler that swaps the static screen width and height in the wallpaper service whenever
 * its ready flag is set. The landscape flag picks which way the swap goes.
 */
package com.telvovel.roseflowermyphotolivewallpaper.scene;

import android.opengl.GLES20;

import com.telvovel.roseflowermyphotolivewallpaper.LiveWallpaperService;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.GravityParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.OffCameraExpireParticleModifier;
import org.andengine.entity.particle.modifier.RotationParticleModifier;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ParticleEmitterFactory {
	
	public SpriteParticleSystem createEmitter(int minParticles, int maxParticles, int maxLifeTime, TextureRegion particleRegion, VertexBufferObjectManager pVertexBufferObjectManager){
		// The rectangle is centred at x screenWidth and y -40, with a width of twice the screen
		// width and a height of 0. So spawn points fall on a line running from x 0 to 2 ×
		// screenWidth. screenWidth is read once here, so a later swap does not move this line.
		SpriteParticleSystem emitter = new SpriteParticleSystem(new RectangleParticleEmitter(LiveWallpaperService.screenWidth, -40.0F, LiveWallpaperService.screenWidth * 2, 0.0F), minParticles, maxParticles, maxLifeTime, particleRegion, pVertexBufferObjectManager);

		emitter.addParticleInitializer(new BlendFunctionParticleInitializer(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
		// Each particle starts with random x and y speeds between -20 and 20.
		emitter.addParticleInitializer(new VelocityParticleInitializer(-20.0F, 20.0F, -20.0F, 20.0F));
		emitter.addParticleInitializer(new GravityParticleInitializer());
		emitter.addParticleInitializer(new AccelerationParticleInitializer(0.0F, -2.0F));
		emitter.addParticleInitializer(new RotationParticleInitializer(0.0F, 90.0F));
		// Particles live 25 seconds, just past the 24-second end of the rotation steps below. The
		// off-camera modifier can remove them sooner.
		emitter.addParticleInitializer(new ExpireParticleInitializer(25.0F));
		emitter.addParticleModifier(new OffCameraExpireParticleModifier(LiveWallpaperService.camera));
		// The three RotationParticleModifier steps cover 0 to 7, 7 to 14 and 14 to 24, with end values chaining 0, -180,
		// 90 and back to 0, so each step starts where the last ended.
		RotationParticleModifier rotationModifier = new RotationParticleModifier(0.0F, 7.0F, 0.0F, -180.0F);

		emitter.addParticleModifier(rotationModifier);
		rotationModifier = new RotationParticleModifier(7.0F, 14.0F, -180.0F, +90.0F);

		emitter.addParticleModifier(rotationModifier);
		rotationModifier = new RotationParticleModifier(14.0F, 24.0F, +90.0F, 0.0F);
		emitter.addParticleModifier(rotationModifier);
		
		
		// WallpaperScene registers this handler on both of its emitters. Whichever handler runs
		// first clears wallpaperReady, so the second sees the flag off and does not swap the
		// values back.
		emitter.registerUpdateHandler(new IUpdateHandler(){
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Swap the stored screen width and height once while the flag is set.
				if((LiveWallpaperService.isLandscape) && (LiveWallpaperService.wallpaperReady)){
					// Example: a stored 1080 × 1920 with isLandscape set becomes 1920 × 1080. With
					// isLandscape clear, the branch below swaps the values again.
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
			public void reset() {				
			}
		});
		return emitter;
	}
}
