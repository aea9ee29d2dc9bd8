/*
 * Shows three switches for linked Weibo, WeChat and QQ accounts and lets the user unlink one. The
 * switch tags 1, 2 and 3 act as the account type. Switching one off opens a confirm dialog whose
 * button calls bindAccount, which sends an unbind request. BindResultObserver then updates stored
 * user info and the switches, and shows a result dialog. If no phone number is bound, the user is
 * sent to AccountSwitchActivity first. When that returns OK, the unbind for the saved selectedType
 * is retried after 360 ms. Cancelling any dialog redraws the switches from AppContext's user info,
 * undoing the toggle.
 */
package com.yf.xw.views.activitys.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.ApiFactory;
import api.CollectionApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import theme.ThemeHelper;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.UserInfo;
import com.yf.xw.bean.resp.LoginResult;
import com.yf.xw.common.AppContext;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.views.pops.BasePopupWindow;
import com.yf.xw.views.pops.RequestWindow;
import com.yf.xw.views.pops.WarningWindow;
import com.yf.xw.views.pops.WarningWindow.ButtonConfig;
import com.yf.xw.widgets.CustomSwitchButton;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.reactivex.Observable;

/**
 * 功能：账号绑定
 */
public class AccountBindActivity extends BaseActivity {
    @BindView(R.id.account_bind_title_layout) UniversalTitleLayout mTitleLayout;
    @BindView(R.id.account_bind_switch_01) CustomSwitchButton mSwitchButton01;
    @BindView(R.id.account_bind_switch_02) CustomSwitchButton mSwitchButton02;
    @BindView(R.id.account_bind_switch_03) CustomSwitchButton mSwitchButton03;

    /**
     * The request code for AccountSwitchActivity, and the Message.what for the delayed retry.
     */
    private final int requestCodeBind = 291;
    private final int rebindWhat = 292;

    private WarningWindow warningWindow;

    /**
     * Holds the tag of the last toggled switch, with 0 meaning none. It is package-visible so
     * BindResultObserver can reset it after each reply, and onActivityResult retries only while it
     * is nonzero.
     */
    int selectedType = 0;

    private class BindTagClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Reads the account type from the clicked view's tag, which showUnbindDialog sets
            // through setLeftTag. Without an Integer tag the click does nothing.
            if(v == null) return;
            Object tagObject = v.getTag();
            if(tagObject == null) return;
            if(!(tagObject instanceof Integer)) return;
            Integer type = (Integer)tagObject;

            bindAccount(type);
        }
    }

    private class RefreshClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Redraws the switches from the stored user info, putting the toggled switch back to
            // its last known state.
            refreshSwitches(AppContext.getInstance().getUserInfo(), true);
        }
    }

    private class WarningCancelListener implements BasePopupWindow.CancelListener {
        @Override
        public void onCancel() {
            refreshSwitches(AppContext.getInstance().getUserInfo(), true);
        }
    }

    /**
     * Each tag must match the codes used by getTypeTag, bindAccount and refreshSwitches: 1 for
     * Weibo, 2 for WeChat, 3 for QQ.
     */
    private void initSwitches() {
        mSwitchButton01.setTag(1);
        mSwitchButton01.setOnCheckChangeListener(new SwitchCheckListener());
        mSwitchButton02.setTag(2);
        mSwitchButton02.setOnCheckChangeListener(new SwitchCheckListener());
        mSwitchButton03.setTag(3);
        mSwitchButton03.setOnCheckChangeListener(new SwitchCheckListener());
    }

    private void loadBindState() {
        refreshSwitches(AppContext.getInstance().getUserInfo(), false);
    }

    private void initViews() {
        ButterKnife.bind(this);
        initTitleBar();
        initSwitches();
    }

    private void initTitleBar() {
        mTitleLayout.setTitle("账号绑定");
        mTitleLayout.setLeftBtnDrawable(R.drawable.ic_share_back);
        mTitleLayout.setLeftBtnClickListener(new BackClickListener(null));
    }

    /**
     * 功能：检查手机号是否有绑定
     * @return true - 已绑定手机号；false - 尚未绑定手机号
     */
    private boolean isPhoneBound() {
        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        // A null user, a null mobile, or a mobile of only spaces such as "  " all count as
        // unbound.
        if(userInfo == null) return false;
        String mobile = userInfo.getMobile();
        if(mobile == null) return false;
        if(mobile.trim().length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 功能：第三方解除绑定
     * @param usertag 类型，1(微博)、2(微信)、3(QQ)
     */
    private void bindAccount(int usertag) {
        // Despite its name, this method only unlinks accounts. Any tag other than 1 or 2,
        // including 0, maps to "qq".
        CollectionApi collectionApi = ApiFactory.create(CollectionApi.class);
        if(collectionApi == null) return;

        String usertype;
        if(usertag == 1) {
            usertype = "weibo";
        } else if(usertag == 2) {
            usertype = "wechat";
        } else {
            usertype = "qq";
        }

        Observable<LoginResult> observable = collectionApi.unbindAccount(usertype);
        if(observable == null) return;

        showLoading("正在解绑账号...");

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BindResultObserver(this));
    }

    final void refreshSwitches(UserInfo userInfo, boolean animat) {
        // Final and package-visible so BindResultObserver can call it. A null user leaves the
        // switches unchanged.
        if(userInfo == null) return;

        int bindType01 = userInfo.getQQBind();
        int bindType02 = userInfo.getWeiboBind();
        int bindType03 = userInfo.getWechatBind();
        // The local names do not match the switches: switch 01 (tag 1) shows Weibo, 02 shows
        // WeChat, and 03 shows QQ. A switch is on only when its flag is exactly 1.
        mSwitchButton01.setChecked(bindType02 == 1, animat);
        mSwitchButton02.setChecked(bindType03 == 1, animat);
        mSwitchButton03.setChecked(bindType01 == 1, animat);
    }

    private class SwitchCheckListener implements CustomSwitchButton.OnCheckChangeListener {
        @Override
        public void onCheckChanged(View switchView, boolean checked) {
            if(switchView == null) return;
            Object tagObject = switchView.getTag();
            if(tagObject == null) return;
            if(!(tagObject instanceof Integer)) return;
            Integer type = (Integer)tagObject;

            // Saved before any branch, so a later retry from onActivityResult knows which account
            // to unlink.
            selectedType = type;

            // Without a phone number, unlinking is blocked and the bind-phone warning is shown
            // instead.
            if(!checked && !isPhoneBound()) {
                showBindPhoneDialog();
                return;
            }

            if(checked) {
                // Switching on only shows a loading message here and sends no request.
                showProcessing(type);
            } else {
                showUnbindDialog(type);
            }
        }
    }

    private String getTypeTag(int type) {
        String title;

        if(type == 1) {
            title = "微博";
        } else if(type == 2) {
            title = "微信";
        } else {
            title = "QQ";
        }
        return title;
    }

    private void showUnbindDialog(int type) {
        String title = "解绑账号";
        RequestWindow.Builder requestBuilder = new RequestWindow.Builder(getActivityContext());
        // Outside touches are disabled, so the user must press confirm (left, carrying the type
        // tag) or cancel (right, which reverts the switches).
        BasePopupWindow basePop = requestBuilder
                .setOutsideTouchable(false)
                .setTitle(title)
                .setLeftTag(type)
                .setLeftText("确定")
                .setRightText("取消")
                .setLeftClickListener(new BindTagClickListener())
                .setRightClickListener(new RefreshClickListener())
                .setMessage(String.format("是否确定解除对%s账号的绑定", getTypeTag(type)))
                .build();
        if(basePop != null) {
            basePop.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
        }
    }

    final void showBindResult(LoginResult result) {
        ThemeHelper themeHelper = ThemeHelper.getInstance(getActivityContext());
        int windowBackroundColor = themeHelper.getColor(R.attr.window_alert_background_color, Color.parseColor("#FFFFFFFF"));
        int textColor = themeHelper.getColor(R.attr.common_font_color, Color.parseColor("#FF727272"));

        ButtonConfig buttonConfig = new ButtonConfig();
        buttonConfig.setBackgroundColor(windowBackroundColor);
        buttonConfig.setTextColor(textColor);
        buttonConfig.setText("我知道了");

        int iconId = R.drawable.ic_bind_failed;
        // A null result or any code other than 1 keeps the failure icon.
        if(result != null && result.getCode() == 1) {
            iconId = R.drawable.ic_bind_success;
        }

        int code = (result == null) ? 0 : result.getCode();
        // An expired-token code gets no result dialog; the switches are only redrawn. A null
        // result becomes code 0, which shows "解绑失败".
        if(handleTokenExpired(code)) {
            refreshSwitches(AppContext.getInstance().getUserInfo(), true);
            return;
        }

        String title = "解绑失败";
        if(code == 1) {
            title = "解绑成功";
        }

        BasePopupWindow popupWindow = new WarningWindow.Builder(getActivityContext())
                .addButton(buttonConfig)
                .setIconResource(iconId)
                .setMessage(title)
                .create();
        if(popupWindow != null) {
            popupWindow.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
        }
    }

    private class DismissRefreshListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Dismisses the warning before redrawing the switches, so the cancelled toggle visibly
            // returns.
            if(warningWindow != null && warningWindow.isShowing()) {
                warningWindow.dismiss();
            }
            refreshSwitches(AppContext.getInstance().getUserInfo(), true);
        }
    }

    private class BindPhoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if(warningWindow != null && warningWindow.isShowing()) {
                warningWindow.dismiss();
            }

            // Opens phone binding with requestCodeBind, so onActivityResult can retry the unbind
            // when it returns RESULT_OK.
            Intent intent = new Intent(getActivityContext(), AccountSwitchActivity.class);
            startActivityForResult(intent, requestCodeBind);
        }
    }

    private void showBindPhoneDialog() {
        ThemeHelper themeHelper = ThemeHelper.getInstance(getActivityContext());
        int windowBackroundColor = themeHelper.getColor(R.attr.window_alert_background_color, Color.parseColor("#FFFFFFFF"));
        int textColor = themeHelper.getColor(R.attr.common_font_color, Color.parseColor("#FF727272"));
        int buttonBackroundColor = themeHelper.getColor(R.attr.common_button_background_color, Color.parseColor("#FF0093FF"));

        ButtonConfig buttonConfigCancel = new ButtonConfig();
        buttonConfigCancel.setBackgroundColor(windowBackroundColor);
        buttonConfigCancel.setListener(new DismissRefreshListener());
        buttonConfigCancel.setTextColor(textColor);
        buttonConfigCancel.setText("取消");

        ButtonConfig buttonConfigConfirm = new ButtonConfig();
        buttonConfigConfirm.setBackgroundColor(buttonBackroundColor);
        buttonConfigConfirm.setListener(new BindPhoneClickListener());
        buttonConfigConfirm.setTextColor(Color.parseColor("#FFFFFFFF"));
        buttonConfigConfirm.setText("绑定手机");

        WarningWindow.Builder builder = new WarningWindow.Builder(getActivityContext())
                .setIconResource(R.drawable.ic_general_warning)
                .setMessage("您尚未绑定手机号\n暂不支持第三方解绑")
                .addButton(buttonConfigCancel)
                .addButton(buttonConfigConfirm);
        // Kept in a field so the button listeners can dismiss it. The cancel listener reverts the
        // switches when the window is closed another way.
        warningWindow = builder.create();
        warningWindow.setCancelListener(new WarningCancelListener());

        if(warningWindow != null) {
            warningWindow.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
        }
    }

    private class RebindHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg != null && msg.what == rebindWhat) {
                bindAccount(selectedType);
            }
        }
    }

    private void showProcessing(int type) {
        showLoading(getString(R.string.share_login_ongoing));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears any loading dialog whatever the request. A null data intent also redraws the
        // switches; the try block stops errors there from ending the callback.
        dismissLoading();
        if(data == null) {
            try {
                refreshSwitches(AppContext.getInstance().getUserInfo(), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(requestCode == requestCodeBind && resultCode == Activity.RESULT_OK) {
            if(selectedType != 0) {
                RebindHandler rebindHandler = new RebindHandler();
                // Waits 360 ms before retrying the unbind for selectedType. The observer then
                // resets selectedType to 0, so the retry runs only once.
                rebindHandler.sendEmptyMessageDelayed(rebindWhat, 360);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_bind);
        // initViews runs ButterKnife.bind before loadBindState reads the switch fields; reversing
        // them would hit null views.
        initViews();
        loadBindState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
