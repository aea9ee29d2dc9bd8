/*
 * Walks the account screens end to end against XwServer, started before each test with the device
 * reported as on Wi-Fi. An AccountService from ApiFactory reads SMS codes and registers users
 * directly. Network replies come back on other threads while the main looper is paused, so
 * waitFor() alternates 16 ms frame steps with real 25 ms sleeps until a condition holds. Screens
 * are built with window focus and then typed into and clicked through small helpers.
 * loggedInUser() registers a user and stores the token and user as a completed login would, so a
 * test can begin logged in.
 */
package com.yf.xw.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yf.xw.R;
import com.yf.xw.bean.resp.LoginResult;
import com.yf.xw.common.AppContext;
import com.yf.xw.views.activitys.account.AccountChangePasswordActivity;
import com.yf.xw.views.activitys.account.AccountManagerActivity;
import com.yf.xw.views.pops.TimePickerWindow;
import com.yf.xw.widgets.UniversalTitleLayout;
import com.yf.xw.widgets.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.AccountService;
import api.ApiFactory;
import api.CollectionApi;
import api.CommentService;
import com.yf.xw.StandInServer;
import stubs.server.XwServer;

/** The account screens against the server stand-in, as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static final String MOBILE = "13900000002";
    private XwServer server;
    private AccountService accounts;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        StandInServer.onWifi();
        accounts = ApiFactory.create(AccountService.class);
        // A static field, so the value set here holds for every screen built later in the test.
        LoginBaseActivity.countdownSeconds = -1;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Lets 16 ms pass and runs what is due then. Frame by frame, as the pull-to-refresh header
     * posts its scroll checker again until the clock has moved (idle() would run it forever).
     */
    private static void step() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Caps each step at 100 tasks so a task that reposts itself with no delay cannot loop
        // forever.
        for (int n = 0; n < 100 && !looper.isIdle(); n++) {
            looper.runOneTask();
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of four frames (64 ms of fake time) plus 25 ms of real sleep, roughly
        // 10 s of wall time, before failing with "timed out".
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            for (int n = 0; n < 4; n++) {
                step();
            }
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static PopupWindow latestPopup() {
        // Robolectric records the most recently shown popup on the application shadow; null until
        // one is shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static <T extends Activity> T open(Class<T> type) {
        // as on a phone, the shown screen has the window focus
        T activity = Robolectric.buildActivity(type).setup().windowFocusChanged(true).get();
        // One frame so work posted during first layout runs.
        step();
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // One frame after the click runs the handler's immediate posts; server results need
        // waitFor.
        step();
    }

    /** A user of the stand-in, logged in as the login screens leave one. */
    private void loggedInUser(String password) {
        // Asks XwServer for a registration code and uses it at once; blockingFirst waits on the
        // calling thread for each reply.
        String code = accounts.sendSmsCode(MOBILE, "reg").blockingFirst().getV_code();
        LoginResult result = accounts.register(MOBILE, password, code).blockingFirst();
        // Stores the token under pref.token and then hands the user to AppContext, the two steps
        // the test treats as a finished login.
        AppContext.putString("pref.token", result.getToken());
        AppContext.getInstance().login(result.getUserInfo());
    }

    private void logInByPassword(String password) throws InterruptedException {
        LoginCommonActivity login = open(LoginCommonActivity.class);
        type(login, R.id.et_phone, MOBILE);
        type(login, R.id.et_pwd, password);
        click(login, R.id.tv_confirm);
        waitFor(() -> AppContext.getInstance().isLoggedIn());
        // A successful password login finishes the login screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerLogOutThenLogInByPasswordAndByCode() throws Exception {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.et_phone, MOBILE);
        click(register, R.id.btn_get_code);
        waitFor(() -> toasted("验证码发送成功,请查收短信"));
        // While the countdown runs, the button shows digits followed by "s".
        assertTrue(((TextView) register.findViewById(R.id.btn_get_code)).getText().toString().matches("\\d+s"));
        // The code is read from XwServer through the API rather than from an SMS.
        type(register, R.id.et_code, accounts.sendSmsCode(MOBILE, "reg").blockingFirst().getV_code());
        type(register, R.id.et_pwd, "secret1");
        click(register, R.id.tv_confirm);
        waitFor(() -> AppContext.getInstance().isLoggedIn());
        assertEquals(MOBILE, AppContext.getInstance().getUserInfo().getMobile());
        // the code button comes back after the countdown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(register.findViewById(R.id.btn_get_code).isEnabled());

        AccountManagerActivity manager = open(AccountManagerActivity.class);
        ArrayList<View> logout = new ArrayList<>();
        // The logout row is found by its visible text and the first match is clicked.
        manager.getWindow().getDecorView().findViewsWithText(logout, "退出登录", View.FIND_VIEWS_WITH_TEXT);
        logout.get(0).performClick();
        PopupWindow confirm = latestPopup();
        // btn_right in the confirmation popup confirms the logout.
        confirm.getContentView().findViewById(R.id.btn_right).performClick();
        waitFor(() -> !AppContext.getInstance().isLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(manager).getNextStartedActivity().getComponent().getClassName());

        logInByPassword("secret1");
        // Logged out directly, not through a screen, before trying the SMS-code login.
        AppContext.getInstance().logout();

        LoginQuickActivity quick = open(LoginQuickActivity.class);
        type(quick, R.id.et_phone, MOBILE);
        click(quick, R.id.tv_send_sms);
        waitFor(() -> toasted("验证码发送成功,请查收短信"));
        // This code is requested with type "quick" for the code login, where registration used
        // "reg".
        type(quick, R.id.et_code, accounts.sendSmsCode(MOBILE, "quick").blockingFirst().getV_code());
        click(quick, R.id.tv_confirm);
        waitFor(() -> AppContext.getInstance().isLoggedIn());
        assertEquals(MOBILE, AppContext.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void codeButtonWorksOnTheNextScreenAfterTheCountdown() throws Exception {
        org.robolectric.android.controller.ActivityController<LoginQuickActivity> quick = Robolectric.buildActivity(LoginQuickActivity.class).setup();
        type(quick.get(), R.id.et_phone, MOBILE);
        click(quick.get(), R.id.tv_send_sms);
        waitFor(() -> toasted("验证码发送成功,请查收短信"));
        // The code is requested on one screen, which is then destroyed while its countdown is
        // still running.
        quick.pause().stop().destroy();

        PwdSettingActivity reset = open(PwdSettingActivity.class);
        type(reset, R.id.et_phone, "139");
        // Typing a short number and then the full one checks the button follows the latest text.
        type(reset, R.id.et_phone, MOBILE);
        TextView button = reset.findViewById(R.id.btn_get_code);
        // The button is enabled on the new screen although the previous screen's countdown never
        // finished.
        assertTrue(button.isEnabled());
        click(reset, R.id.btn_get_code);
        // After 61 s of fake time the button must show the get_code string again and be enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(reset.getString(R.string.get_code), button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void nicknameAndBirthdayAreShown() throws Exception {
        loggedInUser("secret1");
        ModifyNicknameActivity nickname = open(ModifyNicknameActivity.class);
        type(nickname, R.id.input_nickname, "小明");
        UniversalTitleLayout title = nickname.findViewById(R.id.title_layout);
        // The title bar's right button saves the nickname, and the screen finishes once the save
        // is accepted.
        title.findViewById(R.id.right_btn).performClick();
        waitFor(nickname::isFinishing);

        ModifyActivity modify = open(ModifyActivity.class);
        ((View) modify.findViewById(R.id.user_birthday).getParent()).performClick();   // the birthday row
        TimePickerWindow picker = (TimePickerWindow) latestPopup();
        // onChanged sets the date as the wheels would; month 5 appears as "05", giving the
        // birthday "1990-05-17".
        picker.onChanged(1990, 5, 17);
        picker.btnRight.performClick();
        waitFor(() -> "1990-05-17".equals(AppContext.getInstance().getUserInfo().getBirthday()));

        // A fresh screen reads the saved values, showing both reached the stored user info.
        ModifyActivity shown = open(ModifyActivity.class);
        assertEquals("小明", ((TextView) shown.findViewById(R.id.user_nickname)).getText().toString());
        assertEquals("1990-05-17", ((TextView) shown.findViewById(R.id.user_birthday)).getText().toString());
    }

    private static void touch(View view, int action, float y, long time) {
        // Builds an event at the view's horizontal centre with the given action, y and event time
        // (down time 0); it is recycled after dispatch because obtain takes it from a pool.
        MotionEvent event = MotionEvent.obtain(0, time, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void birthdayMonthWheelSettlesAfterACancelledDragAndATapDoesNotFling() throws Exception {
        loggedInUser("secret1");
        ModifyActivity modify = open(ModifyActivity.class);
        ((View) modify.findViewById(R.id.user_birthday).getParent()).performClick();
        TimePickerWindow picker = (TimePickerWindow) latestPopup();
        WheelView months = picker.timePickerView.findViewById(R.id.month);
        List<String> selected = new ArrayList<>();
        months.setOnItemSelectedListener((view, item) -> {
            selected.add(item);
            picker.timePickerView.onSelected(view, item);
        });
        step();   // the popup is laid out
        float middle = months.getHeight() / 2f;

        // a scrolling parent takes over the drag
        touch(months, MotionEvent.ACTION_DOWN, middle, 0);
        touch(months, MotionEvent.ACTION_MOVE, middle - 10, 400);
        touch(months, MotionEvent.ACTION_CANCEL, middle - 10, 450);
        // CANCEL must clear the pressed state as UP would.
        assertFalse(months.isPressed());

        // a fast pull past January springs back; a tap after it stays put
        months.setSelectedPosition(0, false);
        touch(months, MotionEvent.ACTION_DOWN, 0, 1000);
        touch(months, MotionEvent.ACTION_MOVE, middle / 2, 1020);
        touch(months, MotionEvent.ACTION_MOVE, middle, 1040);
        touch(months, MotionEvent.ACTION_UP, middle, 1050);
        // Two seconds of fake time let the spring-back settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A press and release at one spot 50 ms apart must not start a fling.
        touch(months, MotionEvent.ACTION_DOWN, middle, 5000);
        touch(months, MotionEvent.ACTION_UP, middle, 5050);
        assertFalse(months.isScrolling());

        // a second choice while the first still scrolls: only where it ends is reported
        selected.clear();
        months.setSelectedPosition(5, true);
        // Two animated selections back to back: the listener must fire once, for index 2, whose
        // label is "03".
        months.setSelectedPosition(2, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("03"), selected);
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        loggedInUser("secret1");
        AccountChangePasswordActivity change = open(AccountChangePasswordActivity.class);
        type(change, R.id.account_change_password_old, "secret1");
        type(change, R.id.account_change_password_input, "secret2");
        type(change, R.id.account_change_password_input_confirm, "secret2");
        click(change, R.id.account_change_password_commit);
        // The screen finishing shows the change was accepted, and the toast confirms it.
        waitFor(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        AppContext.getInstance().logout();
        // The new password must then work through the login screen.
        logInByPassword("secret2");
    }

    @Test
    public void favouriteArticleIsInMyCollections() throws Exception {
        loggedInUser("secret1");
        // Collects item 104 through the API directly; the assertion expects code 1.
        assertEquals(1, ApiFactory.create(CommentService.class).addCollect(104).blockingFirst().getCode());

        UserCollectionsActivity collections = open(UserCollectionsActivity.class);
        // The list lives in a fragment that is added later, so the test waits for it before
        // reading its view.
        waitFor(() -> collections.getSupportFragmentManager().getFragments().size() > 0);
        RecyclerView list = collections.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.center_refresh_header_contentView);
        // Rows appear only after the server answers and layout runs, so the wait checks the first
        // row's title text.
        waitFor(() -> {
            View first = list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(0);
            TextView title = first == null ? null : first.findViewById(R.id.item_collection_title_text);
            return title != null && "地铁三号线周末延长运营".equals(title.getText().toString());
        });
        list.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals("com.yf.xw.views.activitys.ArticleActivity",
                shadowOf(collections).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tokenMadeInvalidOnTheServerBringsTheReloginWarning() throws Exception {
        loggedInUser("secret1");
        // Logging out through CollectionApi ends the token on the server while the app still holds
        // it, so the next authenticated request is refused.
        assertEquals(1, new CollectionApi().logout().blockingFirst().getCode());

        ModifyNicknameActivity nickname = open(ModifyNicknameActivity.class);
        type(nickname, R.id.input_nickname, "小红");
        UniversalTitleLayout title = nickname.findViewById(R.id.title_layout);
        title.findViewById(R.id.right_btn).performClick();
        // Waits until the latest popup is showing and carries the alert text view, so an unrelated
        // popup does not count.
        waitFor(() -> latestPopup() != null && latestPopup().isShowing()
                && latestPopup().getContentView().findViewById(R.id.fire_alert_state_txt) != null);
        PopupWindow warning = latestPopup();
        TextView message = warning.getContentView().findViewById(R.id.fire_alert_state_txt);
        assertEquals("检测到您的账号在其他设备登录", message.getText().toString());

        ((android.view.ViewGroup) warning.getContentView().findViewById(R.id.fire_alert_btn_layout)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult relogin = shadowOf(nickname).getNextStartedActivityForResult();
        assertEquals(129, relogin.requestCode);
        assertEquals(LoginCommonActivity.class.getName(), relogin.intent.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordAndEmptyMobileAreRefused() throws Exception {
        loggedInUser("secret1");
        AppContext.getInstance().logout();

        LoginCommonActivity login = open(LoginCommonActivity.class);
        // An empty mobile is refused on the screen with a toast straight away, so no waitFor is
        // needed.
        type(login, R.id.et_phone, "");
        type(login, R.id.et_pwd, "secret1");
        click(login, R.id.tv_confirm);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phone, MOBILE);
        type(login, R.id.et_pwd, "wrong-one");
        click(login, R.id.tv_confirm);
        // A wrong password comes back from the server as a toast, and the user stays logged out.
        waitFor(() -> toasted("用户名或密码错误"));
        assertFalse(AppContext.getInstance().isLoggedIn());
    }
}
