// Stand-in for the 2D game engine's texture source type: the bitmap in a config, and its width and height.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.Bitmap;

public interface IBitmapTextureAtlasSource {
	Bitmap onLoadBitmap(Bitmap.Config config);

	int getTextureWidth();

	int getTextureHeight();
}
