// Stand-in for the 2D game engine's texture region factory: puts sources on an atlas and returns regions of their size.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String basePath = "";

	public static void setAssetBasePath(String path) { basePath = path; }

	public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String name, int x, int y) {
		return createFromSource(atlas, new AssetSource(context.getAssets(), basePath + name), x, y);
	}

	/**
	 * x and y are ignored and nothing checks that the source fits; the engine's places it there.
	 */
	public static TextureRegion createFromSource(BitmapTextureAtlas atlas, IBitmapTextureAtlasSource source, int x, int y) {
		atlas.add(source);
		return new TextureRegion(source.getTextureWidth(), source.getTextureHeight());
	}
}
