// Stand-in for the 2D game engine's shader program manager: keeps the programs handed to it.
package org.andengine.opengl.b;

import java.util.ArrayList;
import java.util.List;

public class ShaderProgramManager {
	private final List<g> programs = new ArrayList<>();

	public void a(g program) { programs.add(program); }

	public List<g> getShaderPrograms() { return programs; }
}
