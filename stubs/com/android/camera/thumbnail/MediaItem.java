// Replacement for the crop library's media item: a media file with its id and Uri.
package com.android.camera.thumbnail;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

public class MediaItem {
	protected long id;
	protected String dataPath;
	private final Uri uri;

	protected MediaItem(MediaKey key, ContentResolver cr, long id, int orientation, Uri uri,
			String filePath, String image, long sizeInBytes, String mimeType) {
		this.id = id;
		this.uri = uri;
		dataPath = filePath;
	}

	public Uri getUri() {
		return uri;
	}

	public Bitmap decodeBitmap(int minSideLength, int maxNumOfPixels) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(dataPath, o);
		int s = 1;
		while ((long) o.outWidth * o.outHeight > (long) maxNumOfPixels * s * s)
			s *= 2;
		o.inJustDecodeBounds = false;
		o.inSampleSize = s;
		return BitmapFactory.decodeFile(dataPath, o);
	}
}
