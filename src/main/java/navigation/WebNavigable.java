package navigation;

/**
 * A page with back and forward history.
 */
public interface WebNavigable {

    boolean canGoForward();

    boolean canGoBack();

    void goForward();

    void goBack();
}
