// Stand-in for the 2D game engine's vertex attributes, as passed to a shader program's bind.
package org.andengine.opengl.vbo.attribute;

public class VertexBufferObjectAttributes {
}
