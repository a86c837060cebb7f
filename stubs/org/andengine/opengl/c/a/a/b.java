// Stand-in for the 2D game engine's texture region factory: puts sources on an atlas and returns regions of their size.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import org.andengine.opengl.c.a.a.a.AssetSource;
import org.andengine.opengl.c.a.a.a.c;

public class b {
	private static String basePath = "";

	public static void a(String path) { basePath = path; }

	public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, String name, int x, int y) {
		return a(atlas, new AssetSource(context.getAssets(), basePath + name), x, y);
	}

	public static org.andengine.opengl.c.c.b a(a_2 atlas, c source, int x, int y) {
		atlas.add(source);
		return new org.andengine.opengl.c.c.b(source.c(), source.d());
	}
}
