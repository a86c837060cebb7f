/*
 * Checks VideoObject under Robolectric using ShadowMediaMetadataRetriever data. Its thumbnail must
 * be the frame stored at half the duration, and equality and hash code follow the content URI, not
 * the file path.
 */
package com.android.camera.thumbnail;

import static android.media.MediaMetadataRetriever.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowMediaMetadataRetriever.*;

import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoObjectTest {
	static VideoObject video(String uri, String path) {
		// Only the URI and the file path vary between objects; every other constructor argument is
		// fixed.
		return new VideoObject(new MediaKey(), null, 1, 0, Uri.parse(uri), path, null, 0, "video/mp4");
	}

	@Test
	public void thumbnailIsTheVideosMiddleFrame() {
		String path = "/sdcard/a.mp4";
		Bitmap frame = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
		frame.setPixel(7, 5, 0xff00ff00);
		addMetadata(path, METADATA_KEY_VIDEO_WIDTH, "160");
		addMetadata(path, METADATA_KEY_VIDEO_HEIGHT, "120");
		addMetadata(path, METADATA_KEY_DURATION, "2000");
		// 1000000 microseconds is 1000 ms, half of the 2000 ms duration set above.
		addFrame(path, 1000000, frame);
		// sameAs compares size and pixels, so the 160x120 frame with its one green pixel must come
		// back as is, even though 96x96 is asked for.
		assertTrue(frame.sameAs(video("content://media/1", path).createThumbnail(96, 96, true, false)));
	}

	@Test
	public void equalByUri() {
		VideoObject a = video("content://media/1", "/a"), b = video("content://media/1", "/b");
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		// Same path, different URI: not equal.
		assertNotEquals(a, video("content://media/2", "/a"));
	}
}
