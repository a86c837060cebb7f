package com.telvovel.roseflowermyphotolivewallpaper.core;

import android.graphics.Bitmap;
import android.util.Log;

import org.andengine.opengl.c.a.a.a.b;
import org.andengine.opengl.c.a.a.a.c;

import java.io.File;

public class PreloadedTexture extends org.andengine.opengl.c.a.b.a_2 implements c {
	private static final String TAG = "";
	private b source;
	private Bitmap preloadedBitmap;
	
	/**
	 * The bitmap is fetched once here in RGBA_8888, so later requests can reuse it without going
	 * back to source.
	 */
	private PreloadedTexture(b source) {
		super(0, 0, source.c(), source.d());
		this.source = source;
		this.preloadedBitmap = source.a(org.andengine.opengl.c.b.a_2.RGBA_8888.a());
	}
	
	public static PreloadedTexture fromFile(File file) {
		b source = b.a(file);
		return new PreloadedTexture(source);
	}
	
	/**
	 * pBitmapConfig is ignored while the preloaded bitmap is unrecycled. Only the fallback path
	 * uses it, and that result is not cached.
	 */
	@Override
	public Bitmap a(Bitmap.Config pBitmapConfig) {
		Bitmap texturedBitmap = null;
		if(preloadedBitmap!=null && !preloadedBitmap.isRecycled()) {
			Log.i(TAG, "return preloaded bitmap");
			texturedBitmap = preloadedBitmap;
		} else {
			Log.i(TAG, "preloaded bitmap was recycled");
			texturedBitmap = this.source.a(pBitmapConfig);
		}
		return texturedBitmap;
	}
}
