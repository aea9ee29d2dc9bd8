/*
 * An RxJava observer of SimpleResult values that adds no behavior of its own, so subclasses supply
 * every callback.
 */
package com.yf.xw.views.activitys;

import com.yf.xw.bean.resp.SimpleResult;

import io.reactivex.Observer;

abstract class SimpleResultListener implements Observer<SimpleResult> {
}
