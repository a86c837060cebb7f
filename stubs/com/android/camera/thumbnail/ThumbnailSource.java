// Replacement for the crop library's thumbnail source interface.
package com.android.camera.thumbnail;

import android.graphics.Bitmap;

public interface ThumbnailSource {
	Bitmap createThumbnail(int width, int height, boolean centerCrop, boolean system);

	Bitmap getThumbnail(boolean centerCrop);
}
