/*
 * Checks the settings activity: its three action-bar tabs against the pager page on screen, the
 * select-picture flow through CropActivity and the real crop activity, and the More tab's store
 * and share intents. page() first asserts that the selected tab and the pager's current item
 * agree.
 */
package com.telvovel.roseflowermyphotolivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.android.camera.CropImageActivity;
import com.telvovel.roseflowermyphotolivewallpaper.fragments.WallpaperPrefs;
import com.telvovel.roseflowermyphotolivewallpaper.frames.CropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
	/**
	 * JUnit makes a new test instance for each test, so every test starts from a freshly built
	 * activity.
	 */
	private final LiveWallpaperSettings settings = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
	private final ActionBar bar = settings.getActionBar();

	private View page() {
		ViewPager pager = settings.findViewById(R.id.pager);
		assertEquals(bar.getSelectedNavigationIndex(), pager.getCurrentItem());
		// Returns the first child that is VISIBLE. The loop has no bound: with none visible,
		// getChildAt returns null past the end and the call throws.
		for (int i = 0;; i++)
			if (pager.getChildAt(i).getVisibility() == View.VISIBLE)
				return pager.getChildAt(i);
	}

	private static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void tabsShowTheirPages() {
		assertEquals(3, bar.getTabCount());
		assertEquals("Image", bar.getTabAt(0).getText());
		assertEquals("Environment", bar.getTabAt(1).getText());
		assertEquals("More", bar.getTabAt(2).getText());
		assertEquals("Select picture", text(page(), R.id.button2));
		bar.selectTab(bar.getTabAt(1));
		assertNotNull(page().findViewById(R.id.birds));
		assertNotNull(page().findViewById(R.id.flower));
		bar.selectTab(bar.getTabAt(2));
		assertEquals("More apps", text(page(), R.id.button1));
		assertEquals("Share", text(page(), R.id.button2));
		// a swipe back to the first page selects its tab
		((ViewPager) settings.findViewById(R.id.pager)).setCurrentItem(0);
		// The first page is back, and page() has checked that the tab followed.
		assertEquals("Select picture", text(page(), R.id.button2));
	}

	@Test
	public void selectPictureCropsTheImage() throws Exception {
		page().findViewById(R.id.button2).performClick();
		// The started intent is read from the application's shadow.
		Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CropActivity.class.getName(), start.getComponent().getClassName());
		// A crop extra of 1 is what makes CropActivity go on to crop after the pick.
		assertEquals(1, start.getIntExtra("crop", 0));
		WallpaperPrefs prefs = WallpaperPrefs.getInstance();
		prefs.load(settings);
		String before = prefs.getImage();
		// Cleared so that the checks below show whether the crop flow set it.
		WallpaperPrefs.saved = false;
		File out = new File(settings.getFilesDir(), "test.jpg");

		// a cancelled pick changes nothing
		CropActivity crop = Robolectric.buildActivity(CropActivity.class, start).setup().get();
		ShadowActivity sc = shadowOf(crop);
		Intent pick = sc.getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// receiveResult calls CropActivity's onActivityResult with the pick's request code.
		sc.receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertTrue(crop.isFinishing());
		assertNull(sc.getNextStartedActivity());
		// A cancel leaves no output file, the stored image and the saved flag unchanged, and no
		// further activity.
		assertFalse(out.exists());
		assertEquals(before, prefs.getImage());
		assertFalse(WallpaperPrefs.saved);

		// A new CropActivity from the same intent, since the first one has finished.
		crop = Robolectric.buildActivity(CropActivity.class, start).setup().get();
		sc = shadowOf(crop);
		pick = sc.getNextStartedActivity();
		File photo = new File(settings.getCacheDir(), "photo.png");
		try (FileOutputStream os = new FileOutputStream(photo)) {
			// A 1000x600 landscape source, so an output of 480x800 shows the crop produced the
			// requested size, not the source's.
			Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
		}
		sc.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		Intent cropIntent = sc.getNextStartedActivity();
		assertEquals(CropImageActivity.class.getName(), cropIntent.getComponent().getClassName());
		// The real CropImageActivity runs on the crop intent, and its recorded result is handed
		// back as the crop result.
		ShadowActivity ci = shadowOf(Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get());
		sc.receiveResult(cropIntent, ci.getResultCode(), ci.getResultIntent());
		Bitmap saved = BitmapFactory.decodeFile(out.getPath());
		assertEquals(480, saved.getWidth());
		assertEquals(800, saved.getHeight());
		assertEquals(out.getAbsolutePath(), prefs.getImage());
		assertTrue(WallpaperPrefs.saved);
		assertTrue(crop.isFinishing());
	}

	@Test
	public void moreTabOpensStoreSearchAndShare() {
		bar.selectTab(bar.getTabAt(2));
		page().findViewById(R.id.button1).performClick();
		// More apps opens a store search by publisher.
		Intent market = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://search?q=pub:SamplePublisher", market.getDataString());
		page().findViewById(R.id.button2).performClick();
		// Share wraps an ACTION_SEND of HTML text in a chooser, with the app name as subject.
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/html", send.getType());
		assertEquals(settings.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
