/*
 * Holds a GLSL program for a horizontal sway. Each fragment samples the texture with its x shifted
 * by an amount that swings with time and grows with the texture y coordinate, and fract wraps the
 * result. registerUpdater adds an engine handler that advances the static elapsedTime. bind turns
 * that time into the shader's time uniform on every draw, together with the matrix and sampler.
 * link binds attribute indices 0 and 3 and stores uniform locations in static fields, which bind
 * then reads.
 */
package com.telvovel.roseflowermyphotolivewallpaper.core;

import android.opengl.GLES20;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.opengl.shader.ShaderProgram;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributes;

public class WaveEffect extends ShaderProgram{

public static final String VERTEXSHADER = "precision highp float;\n" +
										"uniform mat4 u_modelViewProjectionMatrix;\n" +
										"attribute vec4 a_position;\n" +
										"attribute vec2 a_textureCoordinates;\n" +
										"varying vec2 v_textureCoordinates;\n" +
										"void main() {\n" +
										"\tv_textureCoordinates = a_textureCoordinates;\n" +
										"\tgl_Position = u_modelViewProjectionMatrix * a_position;\n" +
										"}";
	/**
	 * The offset is cy × sin(time × 2) × 0.1. Rows at y 0 never move, and rows at y 1 shift by up
	 * to 0.1 of the texture width. fract wraps shifted coordinates back into 0..1, so pixels
	 * pushed off one side reappear on the other.
	 */
	public static final String FRAGMENTSHADER = "precision highp float;\n" +
										" varying vec2 v_textureCoordinates;\n" +
										"\tuniform sampler2D u_texture_0;\n" +
										" uniform vec2 resolution;\n" +
										"\tuniform float time;\n" +
										"uniform vec2 coorddivres;\n" +
										"const float speed = 2.0;\n" +
										"const float bendFactor = 0.1;\n" +
										"void main() { \n" +
										" float cx= v_textureCoordinates.x;\n" +
										"float cy=v_textureCoordinates.y;\n" +
										"float offset = pow(cy, 1.0);\n" +
										"offset *= (sin(time * speed) * bendFactor);\n" +
										"vec4 normalColor = texture2D(u_texture_0, fract(vec2(v_textureCoordinates.x + offset, v_textureCoordinates.y)));\n" +
										"gl_FragColor = normalColor;\n" +
										"}";
	private static final String UNIFORM_RESOLUTION = "resolution";
	private static final String UNIFORM_COORD_DIV_RES = "coorddivres";
	private static final String UNIFORM_TIME = "time";
		
	private static WaveEffect instance ;
	
	int stepCount=10;
	public static float [] coords = new float[8];
	public  static int resolutionLocation = -1;
	public  static int mvpLocation = -1;
	public  static int coordDivResLocation = -1;
	public  static int textureLocation = -1;

	public  static int timeLocation = -1;
	public  static float screenWidth=480;
	public  static float screenHeight=800;
	 public static float elapsedTime = 0.0f;
	
	/**
	 * The instance is created on first call. The public constructor still allows separate
	 * instances, and all of them share the static uniform locations and elapsedTime.
	 */
	public static WaveEffect getInstance() {
		if(instance==null)
			instance = new WaveEffect();
		return instance;
	}
	
	public WaveEffect() {
  		super(VERTEXSHADER,FRAGMENTSHADER);																									
	}
	
	public void registerUpdater(Engine pEngine,float screenHeight,float screenWidth){
		WaveEffect.screenHeight=screenHeight;
		WaveEffect.screenWidth=screenWidth;
		pEngine.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void reset() {}
            @Override
            public void onUpdate(final float pSecondsElapsed) {
               // elapsedTime grows by 10 per second of engine time and returns to zero at 360000,
               // which is after 36000 seconds.
               elapsedTime+=10*pSecondsElapsed;
               if(elapsedTime>=360000f) elapsedTime=0;
            }
		});
	} 
	
	
	@Override
	protected void link(final GLState pGLState) {
		// glBindAttribLocation only takes effect at the program's next link, so these calls must
		// stay ahead of super.link.
		GLES20.glBindAttribLocation(this.mProgramID, 0, "a_position");
		GLES20.glBindAttribLocation(this.mProgramID, 3, "a_textureCoordinates");
		super.link(pGLState);
		// Uniform locations are only valid once the program is linked, so they are looked up after
		// super.link.
		WaveEffect.mvpLocation = getUniformLocation("u_modelViewProjectionMatrix");
		WaveEffect.textureLocation = getUniformLocation("u_texture_0");
		WaveEffect.timeLocation = getUniformLocation(UNIFORM_TIME);
		
	}
	
	@Override
	public void bind(final GLState pGLState, final VertexBufferObjectAttributes mVertexAttributes) {
	
		// This shader has no attribute at index 1, so that array is disabled while it is bound. unbind
		// re-enables it.
		GLES20.glDisableVertexAttribArray(1);
		super.bind(pGLState,mVertexAttributes);
		
		GLES20.glUniformMatrix4fv(WaveEffect.mvpLocation, 1, false, pGLState.getModelViewProjectionGLMatrix(), 0);
		
		/* Load the texture-unit(s). */
		GLES20.glUniform1i(WaveEffect.textureLocation, 0);
		
		// Shader time is elapsedTime / 40, which is 0.25 per engine second. With speed 2.0 the
		// sine advances 0.5 radians per second, so one full sway takes 4π ≈ 12.6 seconds.
		float shaderTime=4.5f*elapsedTime/180.0f;
		GLES20.glUniform1f(WaveEffect.timeLocation, shaderTime);
	}

	@Override
	public void unbind(final GLState pGLState) {
		GLES20.glEnableVertexAttribArray(1);
		super.unbind(pGLState);
	}
	
}
