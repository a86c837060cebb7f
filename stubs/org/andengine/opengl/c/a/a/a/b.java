// Stand-in for the 2D game engine's file texture source: an image file, sized by decoding its bounds.
package org.andengine.opengl.c.a.a.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;

public class b extends org.andengine.opengl.c.a.b.a_2 implements c {
	private final File file;

	private b(File file, BitmapFactory.Options bounds) {
		super(0, 0, bounds.outWidth, bounds.outHeight);
		this.file = file;
	}

	public static b a(File file) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), bounds);
		return new b(file, bounds);
	}

	@Override
	public Bitmap a(Bitmap.Config config) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = config;
		return BitmapFactory.decodeFile(file.getPath(), options);
	}
}
