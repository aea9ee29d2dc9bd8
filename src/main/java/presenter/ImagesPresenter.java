package presenter;

import com.yf.xw.bean.ImagesInfo;

/**
 * Presenter of the image pager: the images given to the screen ("item_images_info") go to
 * onImagesInfoLoaded.
 */
public abstract class ImagesPresenter extends Presenter {

    @Override
    public void setImagesInfo(ImagesInfo imagesInfo) {
        super.setImagesInfo(imagesInfo);
        onImagesInfoLoaded(imagesInfo);
    }

    public void onImagesInfoLoaded(ImagesInfo info) {
    }
}
