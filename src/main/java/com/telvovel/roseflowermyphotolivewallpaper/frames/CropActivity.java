/*
 * Runs as a chain of two results. The pick result starts the crop, the crop result stores the
 * path, and every other outcome, such as a cancel, an unknown code or a pick without the crop
 * extra, just finishes the activity with nothing stored.
 */
package com.telvovel.roseflowermyphotolivewallpaper.frames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.android.camera.CropImageIntentBuilder;
import com.telvovel.roseflowermyphotolivewallpaper.fragments.WallpaperPrefs;

import java.io.File;

/**
 * Lets the user pick an image, crops it to 480x800 into files/test.jpg and stores that path as the
 * wallpaper image.
 */
public class CropActivity extends Activity {
	private static final int PICK_REQUEST_CODE = 1;
	private static final int CROP_REQUEST_CODE = 2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent picPick = new Intent(Intent.ACTION_GET_CONTENT);
		picPick.setType("image/*");
		startActivityForResult(picPick, PICK_REQUEST_CODE);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// One path serves both requests, so the crop's output file and the path stored afterwards
		// are the same file.
		File croppedFile = new File(getFilesDir(), "test.jpg");
		// All three must hold. A cancelled pick, or an intent whose crop extra is missing or not
		// 1, falls through both branches to finish.
		if (resultCode == RESULT_OK && requestCode == PICK_REQUEST_CODE && getIntent().getIntExtra("crop", 0) == 1) {
			CropImageIntentBuilder cropIntentBuilder = new CropImageIntentBuilder(480, 800, Uri.fromFile(croppedFile));
			cropIntentBuilder.setOutputQuality(100);
			cropIntentBuilder.setSourceImage(data.getData());
			startActivityForResult(cropIntentBuilder.getIntent(this), CROP_REQUEST_CODE);
			// Returning without finish keeps the activity alive to receive the crop result.
			return;
		}
		if (resultCode == RESULT_OK && requestCode == CROP_REQUEST_CODE) {
			// load runs before setImage, so the shared instance holds the stored values before
			// only the image is changed.
			WallpaperPrefs.getInstance().load(this);
			WallpaperPrefs.getInstance().setImage(croppedFile.getAbsolutePath());
			// The running wallpaper rebuilds its scene on its next resume.
			WallpaperPrefs.saved = true;
		}
		finish();
	}
}
