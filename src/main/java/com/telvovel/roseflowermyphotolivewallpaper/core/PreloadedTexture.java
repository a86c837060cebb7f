/*
 * Decodes an image file into an RGBA_8888 bitmap once, at construction, and hands that same bitmap
 * to AndEngine each time the texture asks for its pixels. If the held bitmap is null or recycled,
 * onLoadBitmap decodes the file again with the requested config and does not keep that new bitmap.
 */
package com.telvovel.roseflowermyphotolivewallpaper.core;

import android.graphics.Bitmap;
import android.util.Log;

import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.source.BaseTextureAtlasSource;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;

import java.io.File;

public class PreloadedTexture extends BaseTextureAtlasSource implements IBitmapTextureAtlasSource {
	private static final String TAG = "";
	private FileBitmapTextureAtlasSource source;
	private Bitmap preloadedBitmap;
	
	/**
	 * The constructor is private so instances come only from fromFile. The atlas region starts at
	 * 0,0 and is sized to the whole image reported by the file source.
	 */
	private PreloadedTexture(FileBitmapTextureAtlasSource source) {
		super(0, 0, source.getTextureWidth(), source.getTextureHeight());
		this.source = source;
		this.preloadedBitmap = source.onLoadBitmap(BitmapTextureFormat.RGBA_8888.getBitmapConfig());
	}
	
	public static PreloadedTexture fromFile(File file) {
		return new PreloadedTexture(FileBitmapTextureAtlasSource.create(file));
	}
	
	@Override
	public Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig) {
		Bitmap texturedBitmap = null;
		// The preloaded bitmap is returned whatever pBitmapConfig asks for, so a caller requesting
		// another format still gets RGBA_8888.
		if(preloadedBitmap!=null && !preloadedBitmap.isRecycled()) {
			Log.i(TAG, "return preloaded bitmap");
			texturedBitmap = preloadedBitmap;
		} else {
			Log.i(TAG, "preloaded bitmap was recycled");
			texturedBitmap = this.source.onLoadBitmap(pBitmapConfig);
		}
		return texturedBitmap;
	}
}
