// Stand-in for the 2D game engine's file texture source: an image file, sized by decoding its bounds.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;

import org.andengine.opengl.texture.atlas.source.BaseTextureAtlasSource;

public class FileBitmapTextureAtlasSource extends BaseTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final File file;

	private FileBitmapTextureAtlasSource(File file, BitmapFactory.Options bounds) {
		super(0, 0, bounds.outWidth, bounds.outHeight);
		this.file = file;
	}

	public static FileBitmapTextureAtlasSource create(File file) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), bounds);
		return new FileBitmapTextureAtlasSource(file, bounds);
	}

	@Override
	public Bitmap onLoadBitmap(Bitmap.Config config) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = config;
		return BitmapFactory.decodeFile(file.getPath(), options);
	}
}
