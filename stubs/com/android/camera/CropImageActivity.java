// Replacement for the crop library's crop activity: centred crop scaled to the output size, saved as JPEG.
package com.android.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent in = getIntent();
		int w = in.getIntExtra("outputX", 0), h = in.getIntExtra("outputY", 0);
		Uri save = in.getParcelableExtra("output");
		setResult(RESULT_CANCELED);
		try (InputStream is = getContentResolver().openInputStream(in.getData())) {
			Bitmap src = BitmapFactory.decodeStream(is);
			if (src != null) {
				int sw = src.getWidth(), sh = src.getHeight();
				// The crop box is fixed at the centre, with no user interaction, unlike the crop
				// library's interactive cropper.
				int cw = Math.min(sw, sh * w / h), ch = Math.min(sh, sw * h / w);
				Bitmap part = Bitmap.createBitmap(src, (sw - cw) / 2, (sh - ch) / 2, cw, ch);
				Bitmap out = Bitmap.createScaledBitmap(part, w, h, true);
				try (OutputStream os = getContentResolver().openOutputStream(save)) {
					out.compress(Bitmap.CompressFormat.JPEG, in.getIntExtra("quality", 90), os);
				}
				setResult(RESULT_OK, new Intent().setData(save));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		finish();
	}
}
