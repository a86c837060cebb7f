/*
 * Writes settings into the shared WallpaperPrefs, then starts the live wallpaper service and
 * engine as Android does and inspects the scene. The scene's parts are the children of its first
 * child, in a fixed order. The tests cover the parts list, a missing image file, the shake-boosted
 * sparkle emitter and its timer, the double tap to the start screen, and rebuilding after saved
 * settings.
 */
package com.telvovel.roseflowermyphotolivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.telvovel.roseflowermyphotolivewallpaper.core.WaveEffect;
import com.telvovel.roseflowermyphotolivewallpaper.core.WaveFlipEffect;
import com.telvovel.roseflowermyphotolivewallpaper.fragments.WallpaperPrefs;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	Application app = RuntimeEnvironment.getApplication();
	LiveWallpaperService service;
	WallpaperService.Engine engine;

	// Stores the settings, starts the wallpaper as Android does and returns the scene's parts.
	List<Entity> start(String image, boolean birds, boolean grass) {
		WallpaperPrefs p = WallpaperPrefs.getInstance();
		p.load(app);
		p.setImage(image);
		p.setBirds(birds);
		p.setGrass(grass);
		// Both static flags are cleared so that a value left over from an earlier test does not
		// change this start.
		WallpaperPrefs.saved = LiveWallpaperService.touchActive = false;
		service = Robolectric.setupService(LiveWallpaperService.class);
		engine = service.onCreateEngine();
		engine.onCreate(null);
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, 0, 480, 800);
		engine.onVisibilityChanged(true);
		return parts();
	}

	List<Entity> parts() {
		// The parts hang under the scene's first child, not under the scene itself.
		return service.scene.getChildren().get(0).getChildren();
	}

	String photo() throws Exception {
		File f = new File(app.getFilesDir(), "photo.png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			// The photo is 48x80, a tenth of the 480x800 surface each way. The image sprite is
			// recognised by its width of 48.
			Bitmap.createBitmap(48, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f.getPath();
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static boolean on(Entity emitter) {
		return ((SpriteParticleSystem) emitter).isParticlesSpawnEnabled();
	}

	static Sprite sprite(Entity e) {
		return (Sprite) e;
	}

	@Test
	public void sceneHoldsItsPartsAndRuns() throws Exception {
		List<Entity> s = start(photo(), true, false);
		// With an image, birds on and grass off there are six parts. Index 0 is a sprite 800 high,
		// 1 is a group of two with three children each, 2 is the image, 3 and 4 are emitters of
		// which only 3 spawns, and 5 holds 150 sparks.
		assertEquals(6, s.size());
		assertEquals(800, sprite(s.get(0)).getTextureRegion().getHeight(), 0);
		Entity beam = s.get(1).getChildren().get(0);
		assertEquals(2, s.get(1).getChildren().size());
		assertEquals(3, beam.getChildren().size());
		assertEquals(3, s.get(1).getChildren().get(1).getChildren().size());
		assertEquals(48, sprite(s.get(2)).getTextureRegion().getWidth(), 0);
		assertTrue(on(s.get(3)));
		assertFalse(on(s.get(4)));
		assertEquals(150, s.get(5).getChildren().size());
		assertTrue(service.getShaderProgramManager().getShaderPrograms().contains(WaveEffect.getInstance()));
		assertTrue(service.getShaderProgramManager().getShaderPrograms().contains(WaveFlipEffect.getInstance()));
		Entity spark = s.get(5).getChildren().get(0);
		float beamX = beam.getX(), sparkXY = spark.getX() + spark.getY();
		// elapsedTime is static and reset here. After 2 s of frames it must be 20 give or take 1,
		// so it grows by about 10 per second.
		WaveEffect.elapsedTime = 0;
		idle(2000);
		assertEquals(20, WaveEffect.elapsedTime, 1);
		// The beam and the first spark must both have moved during those frames.
		assertNotEquals(beamX, beam.getX(), 1);
		assertNotEquals(sparkXY, spark.getX() + spark.getY(), 0.01);
	}

	@Test
	public void missingBackgroundFileLeavesNoBackground() {
		List<Entity> s = start(new File(app.getFilesDir(), "none.png").getPath(), true, false);
		// Without the file the image sprite is left out, so the first emitter moves up from index
		// 3 to index 2.
		assertEquals(5, s.size());
		assertTrue(s.get(2) instanceof SpriteParticleSystem);
	}

	@Test
	public void shakeBoostsSparklesUntilRefreshTimer() throws Exception {
		List<Entity> s = start(photo(), true, false);
		idle(1000);
		// The reading (20, 0, 2) has a length of about 20.1. It swaps the emitters: 3 stops and 4
		// spawns.
		shake(20);
		idle(100);
		assertFalse(on(s.get(3)));
		assertTrue(on(s.get(4)));
		// The boost ends on a timer counted from the scene's build, not from the shake: still on
		// at 14.5 s, off by 15.2 s.
		idle(13400); // 14.5 s after the scene was built
		assertTrue(on(s.get(4)));
		idle(700);
		assertTrue(on(s.get(3)));
		assertFalse(on(s.get(4)));
		// at rest, then a second shake: boosted again, for 15 s
		shake(9.8f);
		shake(20);
		idle(14500);
		assertTrue(on(s.get(4)));
		idle(700);
		// A second shake at 15.2 s is still boosted at 29.7 s and off by 30.4 s.
		assertFalse(on(s.get(4)));
		// the service's end lets go of the sensor
		service.onDestroy();
		// After onDestroy no sensor listener is left registered.
		assertTrue(shadowOf(sensors()).getListeners().isEmpty());
	}

	SensorManager sensors() {
		return (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
	}

	void shake(float x) {
		shadowOf(sensors()).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), new float[] {x, 0, 2}).build());
	}

	@Test
	public void twoDownsWithin800msOpenStartScreen() throws Exception {
		start(photo(), true, false);
		// The app reads System.currentTimeMillis, which Robolectric leaves on the real clock.
		tap();
		// The taps are 900 ms apart, beyond the 800 ms window, so the second tap opens nothing.
		// The third follows at once and opens the start screen.
		Thread.sleep(900);
		tap();
		assertNull(shadowOf(app).getNextStartedActivity());
		tap();
		assertEquals(StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	void tap() {
		// A single down at (10, 10); only the down events are timed.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
	}

	@Test
	public void savedSettingsRebuildSceneOnResume() throws Exception {
		start(photo(), true, false);
		LiveWallpaperSettings a = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
		// Tab 1 is Environment, whose page holds the checkboxes.
		a.getActionBar().setSelectedNavigationItem(1);
		CheckBox birds = a.findViewById(R.id.birds);
		View page = (View) birds.getParent();
		birds.setChecked(false);
		((CheckBox) page.findViewById(R.id.flower)).setChecked(true);
		// button1 on that page saves the settings and shows the confirmation.
		page.findViewById(R.id.button1).performClick();
		// the Crouton shows through a Handler, in the activity's views
		shadowOf(Looper.getMainLooper()).idle();
		ArrayList<View> shown = new ArrayList<>();
		a.getWindow().getDecorView().findViewsWithText(shown, "Settings saved", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, shown.size());
		assertFalse(WallpaperPrefs.getInstance().isBirds());
		assertTrue(WallpaperPrefs.getInstance().isGrass());
		// Hiding and then showing the engine is the resume that rebuilds the scene from the saved
		// settings.
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		List<Entity> s = parts();
		// With birds off neither emitter spawns, and with grass on the image sprite uses
		// WaveFlipEffect.
		assertFalse(on(s.get(3)) || on(s.get(4)));
		assertSame(WaveFlipEffect.getInstance(), sprite(s.get(2)).getShaderProgram());
	}
}
