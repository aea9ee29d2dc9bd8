/*
 * Adapts java.util.Observer so subclasses react to a DownloadTask changing: update casts and
 * forwards it, ignoring other observables and the argument.
 */
package app.observer2;

import java.util.Observable;
import java.util.Observer;

import com.dallalor.code.DownloadTask;

public abstract class DownloadCallback implements Observer {
    @Override
    public void update(Observable observable, Object o) {
        if (observable instanceof DownloadTask)
            onSourceChanged((DownloadTask) observable);
    }

    public abstract void onSourceChanged(DownloadTask task);
}
