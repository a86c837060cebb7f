// Stand-in for the 2D game engine's timer callback: told each time its timer's seconds have passed.
package org.andengine.b.b.c;

public interface a_2 {
	void a(b timer);
}
