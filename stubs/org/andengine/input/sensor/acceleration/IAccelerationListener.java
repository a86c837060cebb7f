// Stand-in for the 2D game engine's acceleration listener.
package org.andengine.input.sensor.acceleration;

public interface IAccelerationListener {
	void onAccelerationAccuracyChanged(AccelerationData data);

	void onAccelerationChanged(AccelerationData data);
}
