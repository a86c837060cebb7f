// Stand-in for the 2D game engine's texture manager: atlases are made with it; no texture reaches a GPU.
package org.andengine.opengl.texture;

public class TextureManager {
}
