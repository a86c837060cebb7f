// Stand-in for the 2D game engine's acceleration data: nothing registers for it, so it holds no readings.
package org.andengine.input.sensor.acceleration;

public class AccelerationData {
}
