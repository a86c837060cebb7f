// Stand-in for the 2D game engine's vertex buffer object manager: nothing is drawn, so it holds no buffers.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
