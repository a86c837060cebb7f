/*
 * printTexts recurses through ViewGroups and stops at TextViews, skipping empty ones. print walks
 * the scene graph depth first, one line per entity: sprites by texture region size and shader,
 * emitters by whether they spawn, anything else by class name.
 */
package com.telvovel.roseflowermyphotolivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The app's start under Robolectric, as Android starts it: the launcher activity, then the live
 * wallpaper with a few seconds of frames. It prints what each shows and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
// the app's requests take the JVM's proxies, as in the tests: to a port on this machine where nothing answers
@Config(shadows = ScreensTest.SystemProxies.class)
public class AppStart {
	@Test
	public void start() {
		Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		System.out.println("Start screen:");
		printTexts(start.getWindow().getDecorView());

		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		// The engine gets Android's order of calls: create, surface created, surface changed to
		// the service's screen size, then visible.
		engine.onCreate(null);
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, 0, LiveWallpaperService.screenWidth, LiveWallpaperService.screenHeight);
		engine.onVisibilityChanged(true);
		// idleFor moves the main looper's clock on by five seconds and runs every frame callback
		// posted in that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		System.out.println("Live wallpaper after 5 s of frames:");
		print(service.scene, "  ");
	}

	private static void printTexts(View view) {
		if (view instanceof TextView) {
			if (((TextView) view).length() > 0)
				System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static void print(Entity entity, String indent) {
		String line = entity.getClass().getName();
		if (entity instanceof Sprite) {
			Sprite sprite = (Sprite) entity;
			// The size is the texture region's, not the sprite's size on screen.
			line = "sprite " + sprite.getTextureRegion().getWidth() + "x" + sprite.getTextureRegion().getHeight()
					+ (sprite.getShaderProgram() != null ? " with " + sprite.getShaderProgram().getClass().getSimpleName() : "");
		} else if (entity instanceof SpriteParticleSystem) {
			line = "petal emitter, " + (((SpriteParticleSystem) entity).isParticlesSpawnEnabled() ? "on" : "off");
		}
		System.out.println(indent + line + String.format(" at (%.1f, %.1f)", entity.getX(), entity.getY()));
		// An entity with more than 20 children is shown as one count line instead of its children.
		// With exactly 20, each child is still printed.
		if (entity.getChildren().size() > 20) {
			System.out.println(indent + "  " + entity.getChildren().size() + " children");
			return;
		}
		for (Entity child : entity.getChildren()) {
			print(child, indent + "  ");
		}
	}
}
