package app.observer;

import com.dallalor.code.DownloadTask;

import app.observer2.DownloadCallback;

import java.lang.ref.WeakReference;

/**
 * The observer handed to the HLS engine. It passes each change on to its UrlListener while that is
 * still alive (and meant for this task's URL), so a screen's listener is not kept by the engine.
 */
public class WeakUrlListener extends DownloadCallback {

    private volatile WeakReference<UrlListener> listener;

    public void setListener(WeakReference<UrlListener> listener) {
        this.listener = listener;
    }

    @Override
    public void onSourceChanged(DownloadTask task) {
        WeakReference<UrlListener> reference = listener;
        UrlListener target = reference == null ? null : reference.get();
        if (target != null && (target.getUrl() == null || target.getUrl().equals(task.url))) {
            target.onReady();
        }
    }
}
