package presenter;

/**
 * A presenter of an article screen that shows images handed to it rather than an item of the
 * server (ArticleImageActivity).
 */
public abstract class Presenter extends ArticlePresenter {
}
