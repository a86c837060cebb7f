package com.telvovel.roseflowermyphotolivewallpaper.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseLinear;

public class LightBeamsEntity extends Entity{
	Sprite leftBeam;
	Sprite rightBeam;
	
	public LightBeamsEntity(TextureRegion left, TextureRegion right, VertexBufferObjectManager pVertexBufferObjectManager){
		// The beam is placed at x 100, with y set to minus a third of left.getHeight().
		leftBeam = new Sprite(100, -(left.getHeight() / 3f), left, pVertexBufferObjectManager);
		// The first MoveXModifier runs from getX() to getX()+200 and the second runs back, so each pair ends where
		// it began. The pair is given to LoopEntityModifier with -1.
		leftBeam.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(37f, leftBeam.getX(), leftBeam.getX() + 200f, EaseLinear.getInstance()), new MoveXModifier(37f, leftBeam.getX() + 200f, leftBeam.getX(), EaseLinear.getInstance())), -1));
		// All three sprays share one offset from the beam, 1.8 times getHeight() to the left and 5 past a
		// third of getHeight() in y. Only the values passed to setScale() differ.
		Sprite spray = new Sprite(-(left.getHeight() * 1.8f), -(left.getHeight() /3f) - 5f, left, pVertexBufferObjectManager);
		spray.setScale(2f, 0.9f);
		leftBeam.attachChild(spray);
		spray = new Sprite(-(left.getHeight() * 1.8f), -(left.getHeight() /3f) - 5f, left, pVertexBufferObjectManager);
		spray.setScale(0.7f, 1.5f);
		leftBeam.attachChild(spray);
		spray = new Sprite(-(left.getHeight() * 1.8f), -(left.getHeight() /3f) - 5f, left, pVertexBufferObjectManager);
		spray.setScale(1.7f, 1.5f);
		leftBeam.attachChild(spray);
		leftBeam.setRotation(15f);
		rightBeam = new Sprite(100, -(right.getHeight() / 3f), right, pVertexBufferObjectManager);
		// Timings of 63 and 61 differ from the left beam's 37, so the two beams do not stay in
		// step.
		rightBeam.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(63f, rightBeam.getX(), rightBeam.getX() + 200f, EaseLinear.getInstance()), new MoveXModifier(61f, rightBeam.getX() + 200f, rightBeam.getX(), EaseLinear.getInstance())), -1));
		spray = new Sprite(-(right.getHeight() * 1.8f), -(right.getHeight() /3f) - 5f, right, pVertexBufferObjectManager);
		spray.setScale(2f, 0.7f);
		rightBeam.attachChild(spray);
		spray = new Sprite(-(right.getHeight() * 1.8f), -(right.getHeight() /3f) - 5f, right, pVertexBufferObjectManager);
		spray.setScale(0.7f, 1.5f);
		rightBeam.attachChild(spray);
		spray = new Sprite(-(right.getHeight() * 1.8f), -(right.getHeight() /3f) - 5f, right, pVertexBufferObjectManager);
		spray.setScale(1.7f, 1.5f);
		rightBeam.attachChild(spray);
		rightBeam.setRotation(15f);
		
		attachChild(leftBeam);
		attachChild(rightBeam);
	}
}
