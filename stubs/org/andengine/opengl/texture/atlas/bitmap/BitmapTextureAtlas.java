// Stand-in for the 2D game engine's bitmap texture atlas: loading takes each source's bitmap as an upload would, then recycles it.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;

public class BitmapTextureAtlas {
	private final List<IBitmapTextureAtlasSource> sources = new ArrayList<>();

	public BitmapTextureAtlas(TextureManager manager, int width, int height, TextureOptions options) {}

	public void add(IBitmapTextureAtlasSource source) { sources.add(source); }

	/**
	 * Decodes and recycles each source at once; the engine's atlas queues a GL upload instead.
	 */
	public void load() {
		for (IBitmapTextureAtlasSource source : sources) source.onLoadBitmap(BitmapTextureFormat.RGBA_8888.getBitmapConfig()).recycle();
	}

	public void unload() {}
}
