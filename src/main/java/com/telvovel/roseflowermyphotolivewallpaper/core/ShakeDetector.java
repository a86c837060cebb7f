/*
 * Listens to the accelerometer from construction until stop and turns its readings into shake
 * start and shake end callbacks. Each sample's squared magnitude is compared with a squared
 * threshold expressed in units of g. shakeStartTime is shared by beginShake and endShake. It is
 * zero when no shake is under way and otherwise holds the time of the last strong sample.
 */
package com.telvovel.roseflowermyphotolivewallpaper.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

public class ShakeDetector {
	private SensorManager sensorManager = null;

	private long shakeStartTime = 0L;
	private double threshold = 1.0;
	private long timeoutMs = 0;

	private ShakeListener listener = null;

	public interface ShakeListener {
		public void onShakeStart();

		public void onShakeEnd();
	}

	public ShakeDetector(Context context, double gForce, long timeoutMs,
			ShakeListener listener) {
		this.threshold = gForce;
		// Squaring lets onSensorChanged compare squared magnitudes without a square root. For
		// gForce 1.5 the threshold becomes 2.25 × 9.80665² ≈ 216.4.
		this.threshold *= this.threshold;
		this.threshold = this.threshold * SensorManager.GRAVITY_EARTH
				* SensorManager.GRAVITY_EARTH;
		this.timeoutMs = timeoutMs;

		this.listener = listener;

		this.sensorManager = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);

		sensorManager.registerListener(sensorListener,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
	}

	public void stop() {
		sensorManager.unregisterListener(sensorListener);
	}

	private SensorEventListener sensorListener = new SensorEventListener() {
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
				return;
			}

			// The reading includes gravity, so a device at rest gives about g² ≈ 96.2. That alone
			// exceeds the threshold whenever gForce is below 1.0.
			double totalforce = (double) (event.values[0] * event.values[0])
					+ event.values[1] * event.values[1] + event.values[2]
					* event.values[2];

			if (threshold < totalforce) {
				beginShake();
			} else {
				endShake();
			}
		}
	};

	private void beginShake() {
		long now = SystemClock.uptimeMillis();

		// onShakeStart fires only on the first strong sample after an idle period. Later strong
		// samples just refresh the timestamp.
		if (shakeStartTime == 0L) {
			shakeStartTime = now;

			if (listener != null) {
				listener.onShakeStart();
			}
		} else {
			shakeStartTime = now;
		}
	}

	private void endShake() {
		long now = SystemClock.uptimeMillis();

		// A shake ends only when a weak sample arrives more than timeoutMs after the last strong
		// one. For example, with timeoutMs 500 and the last strong sample at 10000, a weak sample
		// at 10400 changes nothing, while one at 10600 resets the state and calls onShakeEnd.
		if (shakeStartTime > 0L && (now - shakeStartTime) > timeoutMs) {
			shakeStartTime = 0L;

			if (listener != null) {
				listener.onShakeEnd();
			}
		}
	}
}
