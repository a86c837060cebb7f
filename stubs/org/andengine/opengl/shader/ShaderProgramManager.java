// Stand-in for the 2D game engine's shader program manager: keeps the programs handed to it.
package org.andengine.opengl.shader;

import java.util.ArrayList;
import java.util.List;

public class ShaderProgramManager {
	private final List<ShaderProgram> programs = new ArrayList<>();

	public void loadShaderProgram(ShaderProgram program) { programs.add(program); }

	public List<ShaderProgram> getShaderPrograms() { return programs; }
}
