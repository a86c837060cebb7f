// Stand-in for the 2D game engine's acceleration listener: a() accuracy changed, b() acceleration changed.
package org.andengine.input.sensor.a;

public interface b {
	void a(a_2 data);

	void b(a_2 data);
}
