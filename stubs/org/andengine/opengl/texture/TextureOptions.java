// Stand-in for the 2D game engine's texture options: the presets a texture is made with.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions a = new TextureOptions(), f = new TextureOptions();
}
