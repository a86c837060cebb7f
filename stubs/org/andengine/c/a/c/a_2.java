// Stand-in for the 2D game engine's entity modifier listener: b() when a modifier starts, a() when it finishes.
package org.andengine.c.a.c;

import org.andengine.c.b_2;
import org.andengine.d.h.d;

public interface a_2 {
	void a(d modifier, b_2 entity);

	void b(d modifier, b_2 entity);
}
