package www.bjabhb.com;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import www.bjabhb.com.host.Host;

/** Each job's test starts the app from its launcher against a fresh backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Host app;

    @Before
    public void startApp() throws Exception {
        app = Host.start();
    }

    @After
    public void stopApp() {
        app.server.stop();
    }

    /** Accepts the privacy popup and logs in from the 我的 tab. */
    protected void login(String tel, String password) {
        app.click("同意");
        app.click("我的");
        app.type("et_name", tel);
        app.type("et_paw", password);
        app.click("bt_login");
    }
}
