package com.telvovel.roseflowermyphotolivewallpaper.scene;

import org.andengine.c.a.g;
import org.andengine.opengl.d.e;

public class LightBeamsEntity extends org.andengine.c.a_2{
	org.andengine.c.e.a_2 leftBeam;
	org.andengine.c.e.a_2 rightBeam;
	
	public LightBeamsEntity(org.andengine.opengl.c.c.b left, org.andengine.opengl.c.c.b right, e pVertexBufferObjectManager){
		// The beam is placed at x 100, with y set to minus a third of left.b().
		leftBeam = new org.andengine.c.e.a_2(100, -(left.b() / 3f), left, pVertexBufferObjectManager);
		// The first e runs from k() to k()+200 and the second runs back, so each pair ends where
		// it began. The pair is given to d with -1.
		leftBeam.a(new org.andengine.c.a.d(new g(new org.andengine.c.a.e(37f, leftBeam.k(), leftBeam.k() + 200f, org.andengine.d.h.a.b.a()), new org.andengine.c.a.e(37f, leftBeam.k() + 200f, leftBeam.k(), org.andengine.d.h.a.b.a())), -1));
		// All three sprays share one offset from the beam, 1.8 times b() to the left and 5 past a
		// third of b() in y. Only the values passed to c() differ.
		org.andengine.c.e.a_2 spray = new org.andengine.c.e.a_2(-(left.b() * 1.8f), -(left.b() /3f) - 5f, left, pVertexBufferObjectManager);
		spray.c(2f, 0.9f);
		leftBeam.b(spray);
		spray = new org.andengine.c.e.a_2(-(left.b() * 1.8f), -(left.b() /3f) - 5f, left, pVertexBufferObjectManager);
		spray.c(0.7f, 1.5f);
		leftBeam.b(spray);
		spray = new org.andengine.c.e.a_2(-(left.b() * 1.8f), -(left.b() /3f) - 5f, left, pVertexBufferObjectManager);
		spray.c(1.7f, 1.5f);
		leftBeam.b(spray);
		leftBeam.c(15f);
		rightBeam = new org.andengine.c.e.a_2(100, -(right.b() / 3f), right, pVertexBufferObjectManager);
		// Timings of 63 and 61 differ from the left beam's 37, so the two beams do not stay in
		// step.
		rightBeam.a(new org.andengine.c.a.d(new g(new org.andengine.c.a.e(63f, rightBeam.k(), rightBeam.k() + 200f, org.andengine.d.h.a.b.a()), new org.andengine.c.a.e(61f, rightBeam.k() + 200f, rightBeam.k(), org.andengine.d.h.a.b.a())), -1));
		spray = new org.andengine.c.e.a_2(-(right.b() * 1.8f), -(right.b() /3f) - 5f, right, pVertexBufferObjectManager);
		spray.c(2f, 0.7f);
		rightBeam.b(spray);
		spray = new org.andengine.c.e.a_2(-(right.b() * 1.8f), -(right.b() /3f) - 5f, right, pVertexBufferObjectManager);
		spray.c(0.7f, 1.5f);
		rightBeam.b(spray);
		spray = new org.andengine.c.e.a_2(-(right.b() * 1.8f), -(right.b() /3f) - 5f, right, pVertexBufferObjectManager);
		spray.c(1.7f, 1.5f);
		rightBeam.b(spray);
		rightBeam.c(15f);
		
		b(leftBeam);
		b(rightBeam);
	}
}
