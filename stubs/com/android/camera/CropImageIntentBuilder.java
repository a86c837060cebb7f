// Replacement for the crop library's intent builder.
package com.android.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CropImageIntentBuilder {
	private final int outputX, outputY;
	private final Uri saveUri;
	private int quality;
	private Uri source;

	public CropImageIntentBuilder(int outputX, int outputY, Uri saveUri) {
		this.outputX = outputX;
		this.outputY = outputY;
		this.saveUri = saveUri;
	}

	public void setOutputQuality(int quality) {
		this.quality = quality;
	}

	public void setSourceImage(Uri source) {
		this.source = source;
	}

	public Intent getIntent(Context context) {
		return new Intent(context, CropImageActivity.class).setData(source)
				.putExtra("outputX", outputX).putExtra("outputY", outputY)
				.putExtra("output", saveUri).putExtra("quality", quality);
	}
}
