// Stand-in for the 2D game engine's bitmap texture atlas: loading takes each source's bitmap as an upload would, then recycles it.
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;
import org.andengine.opengl.c.TextureManager;
import org.andengine.opengl.c.a.a.a.c;
import org.andengine.opengl.c.f;

public class a_2 {
	private final List<c> sources = new ArrayList<>();

	public a_2(TextureManager manager, int width, int height, f options) {}

	public void add(c source) { sources.add(source); }

	public void i() {
		for (c source : sources) source.a(org.andengine.opengl.c.b.a_2.RGBA_8888.a()).recycle();
	}

	public void j() {}
}
