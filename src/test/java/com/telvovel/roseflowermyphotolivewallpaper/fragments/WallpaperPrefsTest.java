/*
 * A new WallpaperPrefs loaded from the test application's empty preferences must report the
 * defaults: image "1", birds on and grass on.
 */
package com.telvovel.roseflowermyphotolivewallpaper.fragments;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPrefsTest {
	@Test
	public void loadWithNothingStoredGivesDefaults() {
		WallpaperPrefs p = new WallpaperPrefs();
		p.load(RuntimeEnvironment.getApplication());
		assertEquals("1", p.getImage());
		assertTrue(p.isBirds());
		assertTrue(p.isGrass());
	}
}
