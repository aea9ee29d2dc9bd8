package app.observer;

/**
 * A receiver of the changes of one HLS task, held weakly by a WeakUrlListener. url is the task key
 * it is meant for.
 */
public abstract class UrlListener {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The task changed (status or progress); called on the download's thread. */
    public abstract void onReady();
}
