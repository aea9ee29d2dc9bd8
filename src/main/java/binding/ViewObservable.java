package binding;

import android.view.View;

import io.reactivex.Observable;

/**
 * Clicks on a view as an Observable: each click emits the view; disposing removes the listener.
 */
public class ViewObservable {

    public static Observable<Object> clicks(View view) {
        return Observable.create(emitter -> {
            view.setOnClickListener(v -> emitter.onNext(v));
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
