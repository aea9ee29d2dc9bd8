package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.yf.xw.bean.resp.LoginResult;
import com.yf.xw.bean.resp.SimpleResult;
import com.yf.xw.common.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.yf.xw.StandInServer;
import stubs.server.XwServer;

/** The account calls go from the app's api.* services through Retrofit to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AccountServicesTest {

    private static final String MOBILE = "13800000001";
    private XwServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Registers with a code sent to the mobile, then logs in with the password as LoginBaseActivity keeps it. */
    private LoginResult registerAndLogIn(AccountService accounts) {
        SimpleResult sent = accounts.sendSmsCode(MOBILE, "reg").blockingFirst();
        LoginResult registered = accounts.register(MOBILE, "secret1", sent.getV_code()).blockingFirst();
        assertEquals(1, registered.getCode());
        LoginResult login = accounts.loginByPassword(MOBILE, "secret1").blockingFirst();
        assertEquals(1, login.getCode());
        BaseApplication.putString("pref.token", login.getToken());
        return login;
    }

    @Test
    public void registerLogInAndReadTheUserBack() {
        LoginResult login = registerAndLogIn(ApiFactory.create(AccountService.class));
        assertNotNull(login.getToken());

        LoginResult me = ApiFactory.create(CollectionApi.class).getUserInfo().blockingFirst();
        assertEquals(1, me.getCode());
        assertEquals(MOBILE, me.getUserInfo().getMobile());
    }

    @Test
    public void wrongPasswordIsRefusedAndALoggedOutTokenAnswersMinus1008() {
        AccountService accounts = ApiFactory.create(AccountService.class);
        registerAndLogIn(accounts);

        LoginResult wrong = accounts.loginByPassword(MOBILE, "not-it").blockingFirst();
        assertNotEquals(1, wrong.getCode());
        assertNotNull(wrong.getMsg());

        CollectionApi user = ApiFactory.create(CollectionApi.class);
        assertEquals(1, user.logout().blockingFirst().getCode());
        assertEquals(XwServer.TOKEN_INVALID, user.getUserInfo().blockingFirst().getCode());
    }
}
