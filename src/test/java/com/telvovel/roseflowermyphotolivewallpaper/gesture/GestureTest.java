/*
 * Feeds hand-built multi-pointer MotionEvents to PanGestureDetector and RotationGestureDetector.
 * The pan listener counts its calls and accepts updates only while accept is set, and that decides
 * whether the pan's reference point moves. The rotation test checks the angle, and that a start
 * with a pointer near a screen edge is held back until both pointers are clear.
 */
package com.telvovel.roseflowermyphotolivewallpaper.gesture;

import static android.view.MotionEvent.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureTest {
	Context ctx = RuntimeEnvironment.getApplication();
	int starts, updates;
	boolean accept;
	/**
	 * Each test gets a new detector, counters at zero and accept false.
	 */
	PanGestureDetector pan = new PanGestureDetector(ctx, new PanGestureDetector.ListenerAdapter() {
		public boolean onPanStart(PanGestureDetector d) { starts++; return true; }
		public boolean onPanUpdate(PanGestureDetector d) { updates++; return accept; }
	});

	// An event with pointers at the xy pairs, all with this pressure.
	static MotionEvent ev(int action, float pressure, float... xy) {
		// The floats pair up into pointers with ids 0 to n-1; an odd last value is dropped.
		int n = xy.length / 2;
		PointerProperties[] p = new PointerProperties[n];
		PointerCoords[] c = new PointerCoords[n];
		for (int i = 0; i < n; i++) {
			p[i] = new PointerProperties();
			p[i].id = i;
			c[i] = new PointerCoords();
			c[i].x = xy[2 * i];
			c[i].y = xy[2 * i + 1];
			c[i].pressure = pressure;
		}
		return obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	PointF move(float pressure, float... xy) {
		pan.onTouchEvent(ev(ACTION_MOVE, pressure, xy));
		return pan.getTranslation();
	}

	@Test
	public void panTranslatesCentroidFromReference() {
		pan.onTouchEvent(ev(ACTION_DOWN, 1, 0, 0, 100, 50));
		// The first move, with pointers still at their down positions, starts the pan.
		move(1, 0, 0, 100, 50);
		assertEquals(1, starts);
		// The centroid goes from (50, 25) to (60, 25), which is (10, 0) from the down reference.
		assertEquals(new PointF(10, 0), move(1, 10, 0, 110, 50));
		accept = true;
		// the refused update kept the down as reference; this accepted one becomes it
		assertEquals(new PointF(20, 10), move(1, 20, 10, 120, 60));
		// The reference is now (70, 35), so a centroid of (75, 35) gives (5, 0).
		assertEquals(new PointF(5, 0), move(1, 25, 10, 125, 60));
	}

	@Test
	public void panPressureFilterAndPointerCountChange() {
		pan.onTouchEvent(ev(ACTION_DOWN, 1, 0, 0));
		move(1, 0, 0);
		move(0.67f, 10, 0);
		// A pressure of 0.67 is filtered out and 0.68 passes, so the cutoff lies between them.
		assertEquals(0, updates);
		move(0.68f, 10, 0);
		assertEquals(1, updates);
		// Going from one pointer to two resets the reference to the new centroid, (30, 25), so the
		// translation is (0, 0).
		assertEquals(new PointF(0, 0), move(1, 10, 0, 50, 50));
	}

	@Test
	public void rotationAngleAndEdgeHoldBack() {
		RotationGestureDetector.Listener l = new RotationGestureDetector.ListenerAdapter() {
			public boolean onRotationStart(RotationGestureDetector d) { starts++; return true; }
		};
		DisplayMetrics m = ctx.getResources().getDisplayMetrics();
		// e is half the edge slop, so a pointer at e lies inside the edge zone.
		float x = m.widthPixels / 2f, y = m.heightPixels / 2f, e = ViewConfiguration.get(ctx).getScaledEdgeSlop() / 2f;
		// Pointer-down for the second pointer: index 1 shifted into the action's pointer-index
		// bits.
		int down = ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT;
		RotationGestureDetector d = new RotationGestureDetector(ctx, l);
		d.onTouchEvent(ev(down, 1, x - 50, y, x + 50, y));
		assertEquals(1, starts);
		d.onTouchEvent(ev(ACTION_MOVE, 1, x, y - 50, x, y + 50));
		// The pointers turn from a horizontal line to a vertical one, which reads as -90 degrees.
		assertEquals(-90, d.getRotation(), 1e-3);

		d = new RotationGestureDetector(ctx, l);
		d.onTouchEvent(ev(down, 1, e, y, x, y));
		// The second pointer now sits e from the bottom edge, still inside the zone, so the start
		// stays held back.
		d.onTouchEvent(ev(ACTION_MOVE, 1, x, y, x, m.heightPixels - e));
		assertEquals(1, starts);
		// as a view 200 px below the screen's top receives it
		MotionEvent clear = ev(ACTION_MOVE, 1, x, y, x + 50, y);
		clear.offsetLocation(0, -200);
		d.onTouchEvent(clear);
		// Both pointers are clear of the edges, so the held-back start now fires.
		assertEquals(2, starts);
	}
}
