package gallery;

import android.graphics.Bitmap;

import presenter.ImageResult;

/**
 * A page of an image gallery: whether its picture has loaded and the picture as shown. Such a page
 * is an image the screen can save.
 */
public interface ImageSource extends ImageResult {

    boolean isImageLoaded();

    Bitmap getCurrentBitmap();

    @Override
    default boolean isSucceeded() {
        return isImageLoaded();
    }

    @Override
    default Bitmap getBitmap() {
        return getCurrentBitmap();
    }
}
