package com.telvovel.roseflowermyphotolivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The app's start under Robolectric, as Android starts it: the launcher activity, then the live
 * wallpaper with a few seconds of frames. It prints what each shows and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() {
		Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		System.out.println("Start screen:");
		printTexts(start.getWindow().getDecorView());

		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onCreate(null);
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, 0, LiveWallpaperService.screenWidth, LiveWallpaperService.screenHeight);
		engine.onVisibilityChanged(true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		System.out.println("Live wallpaper after 5 s of frames:");
		print(service.engine, "  ");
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

	private static void print(org.andengine.c.a_2 entity, String indent) {
		String line = entity.getClass().getName();
		if (entity instanceof org.andengine.c.e.a_2) {
			org.andengine.c.e.a_2 sprite = (org.andengine.c.e.a_2) entity;
			line = "sprite " + sprite.getTextureRegion().getWidth() + "x" + sprite.getTextureRegion().b()
					+ (sprite.getShaderProgram() != null ? " with " + sprite.getShaderProgram().getClass().getSimpleName() : "");
		} else if (entity instanceof org.andengine.c.b.a_2) {
			line = "petal emitter, " + (((org.andengine.c.b.a_2) entity).b() ? "on" : "off");
		}
		System.out.println(indent + line + String.format(" at (%.1f, %.1f)", entity.k(), entity.l()));
		if (entity.getChildren().size() > 20) {
			System.out.println(indent + "  " + entity.getChildren().size() + " children");
			return;
		}
		for (org.andengine.c.a_2 child : entity.getChildren()) {
			print(child, indent + "  ");
		}
	}
}
