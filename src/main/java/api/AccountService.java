/*
 * Wraps the sign-up, login and password-reset endpoints of AccountApi, each as a Retrofit
 * Observable. Every method reads the clock once and sends that second count both as text and
 * through BaseApi.sign, so the time and the sign on a call always match. No method here sends the
 * user's token. Arguments are passed by position, so their order follows each AccountApi method's
 * parameter list rather than a common pattern.
 */
package api;

import com.yf.xw.bean.resp.LoginResult;
import com.yf.xw.bean.resp.SimpleResult;

import app.api.BaseApi;
import app.api2.AccountApi;
import io.reactivex.Observable;

/**
 * Codes, register, log in and reset the password, through app.api2.AccountApi. The code types are
 * "reg" (register, bind a mobile), "quick" (log in with a code) and "" (reset the password).
 */
public class AccountService {

    /**
     * Built on the domain_uri client; BaseApi.domain builds all three clients on first use.
     */
    private final AccountApi api = BaseApi.domain(AccountApi.class);

    public Observable<SimpleResult> sendSmsCode(String mobile, String type) {
        long time = BaseApi.timestamp();
        return api.sendVerifyCode(BaseApi.OS, mobile, type, String.valueOf(time), BaseApi.sign(time), BaseApi.appVersion());
    }

    public Observable<LoginResult> register(String mobile, String password, String code) {
        long time = BaseApi.timestamp();
        return api.registerByMobile(BaseApi.OS, mobile, password, code, String.valueOf(time), BaseApi.sign(time));
    }

    public Observable<LoginResult> loginByPassword(String username, String password) {
        long time = BaseApi.timestamp();
        return api.login(BaseApi.OS, username, password, BaseApi.appVersion(), String.valueOf(time), BaseApi.sign(time));
    }

    public Observable<LoginResult> loginByCode(String username, String code) {
        long time = BaseApi.timestamp();
        // Here the code comes after the time, unlike in register and resetPassword.
        return api.quickLogin(BaseApi.OS, username, BaseApi.appVersion(), String.valueOf(time), code, BaseApi.sign(time));
    }

    public Observable<LoginResult> resetPassword(String username, String code, String password) {
        long time = BaseApi.timestamp();
        return api.resetPassword(BaseApi.OS, username, password, code, String.valueOf(time), BaseApi.sign(time));
    }
}
