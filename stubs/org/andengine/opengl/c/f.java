// Stand-in for the 2D game engine's texture options: the presets a texture is made with.
package org.andengine.opengl.c;

public class f {
	public static final f a = new f(), f = new f();
}
