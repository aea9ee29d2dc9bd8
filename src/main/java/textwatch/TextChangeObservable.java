/*
 * Wraps a TextView's text-change callbacks in an RxJava Observable: each subscription adds its own
 * watcher, which emits the text on every onTextChanged, and disposing removes that same watcher.
 */
package textwatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observable;

/**
 * Text changes of a view as an Observable: each change emits the new text; disposing removes the
 * watcher.
 */
public class TextChangeObservable {

    public static Observable<CharSequence> observe(TextView view) {
        return Observable.create(emitter -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Emits s as the view hands it in during the change; the before and after
                    // callbacks emit nothing.
                    emitter.onNext(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            view.addTextChangedListener(watcher);
            // Cancelling removes the exact watcher added above, so each subscription detaches only
            // its own listener.
            emitter.setCancellable(() -> view.removeTextChangedListener(watcher));
        });
    }
}
