package presenter;

import android.graphics.Bitmap;

/**
 * An image that can be saved to the album (BaseArticleActivity.saveBitmap): whether it loaded and
 * its picture.
 */
public interface ImageResult {

    boolean isSucceeded();

    Bitmap getBitmap();
}
