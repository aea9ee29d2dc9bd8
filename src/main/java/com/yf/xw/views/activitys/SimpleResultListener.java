package com.yf.xw.views.activitys;

import com.yf.xw.bean.resp.SimpleResult;

import callback.ResultObserver;

class SimpleResultListener implements ResultObserver<SimpleResult> {
}
