/*
 * Handles the unbind reply for AccountBindActivity. Every callback resets the activity's
 * selectedType to 0 and dismisses loading. On code 1 with user info, it stores the user through
 * AppContext.login, redraws the switches and shows the result dialog 360 ms later. Other replies
 * show the result at once and restore the switches from stored info.
 */
package com.yf.xw.views.activitys.account;

import android.os.Handler;
import android.os.Message;

import com.yf.xw.bean.UserInfo;
import com.yf.xw.bean.resp.LoginResult;
import com.yf.xw.common.AppContext;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

class BindResultObserver implements Observer<LoginResult> {
    final AccountBindActivity activity;

    BindResultObserver(AccountBindActivity activity) {
        this.activity = activity;
    }

    private RefreshHandler refreshHandler;
    /**
     * The latest onNext reply, read later by RefreshHandler. It stays null if onError comes first,
     * and showBindResult(null) then shows the failure dialog.
     */
    private LoginResult lastResult;

    private void scheduleRefresh() {
        if(refreshHandler == null) {
            refreshHandler = new RefreshHandler();
        }
        // Removes any pending message before queueing, so repeated calls within 360 ms produce a
        // single dialog.
        refreshHandler.removeMessages(0);
        refreshHandler.sendEmptyMessageDelayed(0, 360);
    }

    class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            activity.showBindResult(lastResult);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(LoginResult result) {
        lastResult = result;
        activity.selectedType = 0;
        activity.dismissLoading();
        // After a null result, only the reset and dismiss above happen: no dialog and no redraw.
        if(result == null) return;
        int code = result.getCode();

        // Expired-token codes and codes other than 1 both take the else branch.
        if(!activity.handleTokenExpired(code) && code == 1) {
            UserInfo userInfo = result.getUserInfo();
            // Success without user info returns without updating the switches or showing any
            // dialog.
            if(userInfo == null) return;

            AppContext.getInstance().login(userInfo);

            // 更新开关按钮状态
            activity.refreshSwitches(userInfo, true);
            scheduleRefresh();
        } else {
            activity.showBindResult(result);
            UserInfo userInfo = AppContext.getInstance().getUserInfo();
            activity.refreshSwitches(userInfo, true);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        activity.selectedType = 0;
        activity.dismissLoading();
        // The delayed dialog shows lastResult, so after an error it shows whatever reply was
        // stored before, or failure when none was.
        scheduleRefresh();

        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        activity.refreshSwitches(userInfo, true);
    }

    @Override
    public void onComplete() {
        activity.selectedType = 0;
        activity.dismissLoading();
    }
}
