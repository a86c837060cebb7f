/*
 * Holds a GLSL program that sways the texture sideways. The shift grows toward texture y 0 along a
 * 1.4 power curve and oscillates with time, wrapping through fract. registerUpdater adds an engine
 * handler that advances this class's own static elapsedTime, separate from any other effect's
 * clock. bind converts that time into the shader's time uniform on each draw, alongside the matrix
 * and sampler. link binds attribute indices 0 and 3 before linking, then stores uniform locations
 * in static fields for bind to read.
 */
package com.telvovel.roseflowermyphotolivewallpaper.core;

import android.opengl.GLES20;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.opengl.shader.ShaderProgram;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributes;

public class WaveFlipEffect extends ShaderProgram{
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
			 * cy is 1 − y, so the sway is zero at texture y 1 and largest at y 0. pow(cy, 1.4)
			 * keeps the middle calmer: at y 0.5 the factor is 0.5^1.4 ≈ 0.38 instead of 0.5. That
			 * gives a peak shift of about 0.038 of the width there, against 0.1 at y 0.
			 */
			public static final String FRAGMENTSHADER ="precision highp float;\n"+ 
				    " varying vec2 v_textureCoordinates;\n"+

					"\tuniform sampler2D u_texture_0;\n"+
					" uniform vec2 resolution;\n"+
					  
					"\tuniform float time;\n"+
					"uniform vec2 coorddivres;\n"+
					   
					"const float speed = 2.0;\n"+
					"const float bendFactor = 0.1;\n"+
					  
					"void main() { \n"+
								
					" float cx= v_textureCoordinates.x;\n"+
						"float cy=1.0-v_textureCoordinates.y;\n"+
						"float offset = pow(cy, 1.4);\n"+
						
		    			"offset *= (sin(time * speed) * bendFactor);\n"+
		    		
		    			"vec4 normalColor = texture2D(u_texture_0, fract(vec2(v_textureCoordinates.x + offset, v_textureCoordinates.y)));\n"+
				
					"gl_FragColor = normalColor;\n"+ 
				
				"}";
			private static final String UNIFORM_RESOLUTION = "resolution";
			private static final String UNIFORM_COORD_DIV_RES = "coorddivres";
			private static final String UNIFORM_TIME = "time";
				
			private static WaveFlipEffect instance ;
			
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
			 * The instance is created on first call. The public constructor still allows other
			 * instances, and they share the static locations and clock.
			 */
			public static WaveFlipEffect getInstance() {
				if(instance==null)
					instance = new WaveFlipEffect();
				return instance;
			}
			
			public WaveFlipEffect() {
		  		super(VERTEXSHADER,FRAGMENTSHADER);																									
			}
			
			public void registerUpdater(Engine pEngine,float screenHeight,float screenWidth){
				WaveFlipEffect.screenHeight=screenHeight;
				WaveFlipEffect.screenWidth=screenWidth;
				pEngine.registerUpdateHandler(new IUpdateHandler() {
		            @Override
		            public void reset() {}
		            @Override
		            public void onUpdate(final float pSecondsElapsed) {
		               // The clock advances 10 per engine second and restarts at zero after 36000
		               // seconds.
		               elapsedTime+=10*pSecondsElapsed;
		               if(elapsedTime>=360000f) elapsedTime=0;
		            }
				});
			} 
			
			
			@Override
			protected void link(final GLState pGLState) {
				// These bindings must precede super.link, because glBindAttribLocation only applies
				// at the next link.
				GLES20.glBindAttribLocation(this.mProgramID, 0, "a_position");
				GLES20.glBindAttribLocation(this.mProgramID, 3, "a_textureCoordinates");
				super.link(pGLState);
			
				// These lookups must follow super.link, because uniform locations are only defined
				// on a linked program.
				WaveFlipEffect.mvpLocation = getUniformLocation("u_modelViewProjectionMatrix");
				WaveFlipEffect.textureLocation = getUniformLocation("u_texture_0");
			
				WaveFlipEffect.timeLocation = getUniformLocation(UNIFORM_TIME);
			
			}
			
			@Override
			public void bind(final GLState pGLState, final VertexBufferObjectAttributes mVertexAttributes) {
			
				// Index 1 is unused by this shader. It stays disabled while bound and is
				// re-enabled in unbind.
				GLES20.glDisableVertexAttribArray(1);
				super.bind(pGLState,mVertexAttributes);
				
				GLES20.glUniformMatrix4fv(WaveFlipEffect.mvpLocation, 1, false, pGLState.getModelViewProjectionGLMatrix(), 0);
				
				/* Load the texture-unit(s). */
				GLES20.glUniform1i(WaveFlipEffect.textureLocation, 0);
				
				// elapsedTime / 40 gives 0.25 time units per second. Times speed 2.0, the sine
				// advances 0.5 radians per second, so a full sway cycle lasts about 12.6 seconds.
				float shaderTime=4.5f*elapsedTime/180.0f;
				GLES20.glUniform1f(WaveFlipEffect.timeLocation, shaderTime);
			}

			@Override
			public void unbind(final GLState pGLState) {
				GLES20.glEnableVertexAttribArray(1);
				super.unbind(pGLState);
			}
				
}
