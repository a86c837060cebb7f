/*
 * Wraps a media-store video entry so callers can get a thumbnail bitmap from it. createThumbnail
 * ignores its size, crop and system arguments and always asks ThumbnailUtils for a MINI_KIND frame
 * read from dataPath. getThumbnail goes through the inherited decodeBitmap with fixed arguments.
 * Equality and hashing are both keyed on the content URI.
 */
package com.android.camera.thumbnail;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * A VideoObject may give a thumbnail bitmap when video file is given.
 */
public class VideoObject extends MediaItem implements ThumbnailSource {
    private static final String TAG = "VideoObject";

    protected VideoObject(MediaKey key, ContentResolver cr, long id, int orientation,
            Uri uri, String filePath, String image, long sizeInBytes, String mimeType) {
        super(key, cr, id, orientation, uri, filePath, image, sizeInBytes, mimeType);
    }

    @Override
    public Bitmap createThumbnail(int width, int height, boolean centerCrop, boolean system) {
        return ThumbnailUtils.createVideoThumbnail(dataPath, MediaStore.Video.Thumbnails.MINI_KIND);
    }

    @Override
    public Bitmap getThumbnail(boolean centerCrop) {
        return decodeBitmap(320, 196608);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof VideoObject)) {
            return false;
        }
        VideoObject ot = (VideoObject) o;
        return getUri().equals(ot.getUri());
    }

    @Override
    public int hashCode() {
        return getUri().toString().hashCode();
    }

    @Override
    public String toString() {
        // Joins the tag and the numeric id, so id 42 gives VideoObject42.
        return TAG + id;
    }
}
