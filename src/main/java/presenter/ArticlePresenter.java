package presenter;

import com.yf.xw.bean.ImagesInfo;
import com.yf.xw.bean.ImgSetInfo;
import com.yf.xw.bean.ItemInfo;

/**
 * What an article screen (BaseArticleActivity) tells its view side: the item it opened, the
 * images handed to it, the image set loaded from the server, a comment sent, a favourite changed.
 * The screen makes its presenter in createPresenter and calls these on the main thread.
 */
public abstract class ArticlePresenter {
    private ItemInfo itemInfo;
    private ImagesInfo imagesInfo;
    private ImgSetInfo imgSetInfo;

    public ItemInfo getItemInfo() {
        return itemInfo;
    }

    public ImagesInfo getImagesInfo() {
        return imagesInfo;
    }

    public ImgSetInfo getImgSetInfo() {
        return imgSetInfo;
    }

    public void setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setImagesInfo(ImagesInfo imagesInfo) {
        this.imagesInfo = imagesInfo;
    }

    /** The image set of the item, or null when it could not be loaded. Called once per load. */
    public void bindImgSet(ImgSetInfo imgSetInfo) {
        this.imgSetInfo = imgSetInfo;
    }

    public void onCommentSent() {
    }

    public void onCollectChanged() {
    }
}
