/*
 * Tests two core rules on their own. ShakeDetector starts once on the first reading over its
 * threshold in g and ends after no strong reading for its timeout. PreloadedTexture returns its
 * cached bitmap until that bitmap is recycled, then decodes the file again.
 */
package com.telvovel.roseflowermyphotolivewallpaper.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
	Application app = RuntimeEnvironment.getApplication();

	// An acceleration of g gs, spread over the three axes.
	void read(double g) {
		// Each axis gets g times 9.80665 over the square root of 3, so the vector's length is
		// exactly g times earth gravity; read(1) is rest.
		float v = (float) (g * SensorManager.GRAVITY_EARTH / Math.sqrt(3));
		SensorEvent e = SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), new float[] {v, v, v}).build();
		shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(e);
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void shakeStartsOnceOverThresholdAndEndsAfterTimeout() {
		int[] n = new int[2];
		// Threshold 1.9 g, timeout 500 ms. The test never registers the detector, so it must
		// register itself as an accelerometer listener when built.
		new ShakeDetector(app, 1.9, 500, new ShakeDetector.ShakeListener() {
			public void onShakeStart() { n[0]++; }
			public void onShakeEnd() { n[1]++; }
		});
		read(1.89);
		assertEquals(0, n[0]);
		// 1.89 g stays below the threshold; 1.91 g passes it.
		read(1.91);
		idle(300);
		read(1.91);
		// Two strong readings 300 ms apart give one start, not two.
		assertEquals(1, n[0]);
		idle(400); // 700 ms after the first strong reading, 400 after the last
		// 400 ms after the last strong reading is still inside 500 ms, so this rest reading ends
		// nothing.
		read(1);
		assertEquals(0, n[1]);
		idle(200);
		read(1);
		read(1);
		// At 600 ms the timeout has passed, so the shake ends, and the second rest reading adds no
		// second end.
		assertArrayEquals(new int[] {1, 1}, n);
	}

	@Test
	public void preloadedBitmapIsDecodedAgainOnceRecycled() throws Exception {
		File f = new File(app.getFilesDir(), "p.png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		PreloadedTexture t = PreloadedTexture.fromFile(f);
		Bitmap b = t.onLoadBitmap(Bitmap.Config.ARGB_8888);
		assertSame(b, t.onLoadBitmap(Bitmap.Config.ARGB_8888));
		b.recycle();
		Bitmap again = t.onLoadBitmap(Bitmap.Config.ARGB_8888);
		assertFalse(again.isRecycled());
		assertEquals(6, again.getWidth());
	}
}
