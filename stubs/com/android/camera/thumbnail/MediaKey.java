// Replacement for the crop library's media key.
package com.android.camera.thumbnail;

public class MediaKey {
}
