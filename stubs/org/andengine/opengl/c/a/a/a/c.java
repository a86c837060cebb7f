// Stand-in for the 2D game engine's texture source type: a(config) its bitmap, c() width, d() height.
package org.andengine.opengl.c.a.a.a;

import android.graphics.Bitmap;

public interface c {
	Bitmap a(Bitmap.Config config);

	int c();

	int d();
}
