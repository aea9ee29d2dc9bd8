/*
 * An Observer for SimpleResult whose callbacks all do nothing. Subclasses override only the
 * callbacks they need; used as-is, it ignores every event.
 */
package com.yf.xw.views.activitys.account;

import com.yf.xw.bean.resp.SimpleResult;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

class EmptySimpleResultObserver implements Observer<SimpleResult> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(SimpleResult result) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
