// Stand-in for the 2D game engine's asset texture source: an image in the app's assets, sized by decoding its bounds; a missing one throws.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class AssetSource implements IBitmapTextureAtlasSource {
	private final AssetManager assets;
	private final String path;
	private final int width, height;

	public AssetSource(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		decode(bounds);
		width = bounds.outWidth;
		height = bounds.outHeight;
	}

	@Override
	public Bitmap onLoadBitmap(Bitmap.Config config) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = config;
		return decode(options);
	}

	private Bitmap decode(BitmapFactory.Options options) {
		try (InputStream in = assets.open(path)) {
			return BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			// Open failures throw here; the engine's asset source logs them and yields a null
			// bitmap or a zero size.
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public int getTextureWidth() { return width; }

	@Override
	public int getTextureHeight() { return height; }
}
