package www.bjabhb.com;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import www.bjabhb.com.host.Host;
import www.bjabhb.com.server.Store;
import www.bjabhb.com.server.StubServer;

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

    /** The backend stand-in's record of the user with this phone number. */
    protected JsonObject backendUser(String tel) throws Exception {
        Field store = StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Method byTel = Store.class.getDeclaredMethod("userByTel", String.class);
        byTel.setAccessible(true);
        return (JsonObject) byTel.invoke(store.get(app.server), tel);
    }
}
