// Stand-in for the 2D game engine's pixel format: getBitmapConfig() is the Bitmap config a texture's pixels are taken in.
package org.andengine.opengl.texture.bitmap;

import android.graphics.Bitmap;

public enum BitmapTextureFormat {
	RGBA_8888;

	public Bitmap.Config getBitmapConfig() { return Bitmap.Config.ARGB_8888; }
}
