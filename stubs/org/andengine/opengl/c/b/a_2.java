// Stand-in for the 2D game engine's pixel format: a() is the Bitmap config a texture's pixels are taken in.
package org.andengine.opengl.c.b;

import android.graphics.Bitmap;

public enum a_2 {
	RGBA_8888;

	public Bitmap.Config a() { return Bitmap.Config.ARGB_8888; }
}
