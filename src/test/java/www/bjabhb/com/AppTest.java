package www.bjabhb.com;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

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
        submitLogin(tel, password);
    }

    /** On the login screen: types the phone number and password and taps 登录. */
    protected void submitLogin(String tel, String password) {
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

    /** A request another phone sends to the backend stand-in, framed as the app frames it; returns its "response". */
    protected JsonObject call(String req) throws Exception {
        byte[] data = ("{\"req\":" + req + "}").getBytes(StandardCharsets.UTF_8);
        ByteBuffer frame = ByteBuffer.allocate(24 + data.length).put("FLYINGAI".getBytes(StandardCharsets.US_ASCII))
                .putInt(12 + data.length).putInt(0).putInt(0).putInt(data.length).put(data);
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + "/abcwss.php").openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(frame.array());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        byte[] r = out.toByteArray();
        int n = ByteBuffer.wrap(r, 20, 4).getInt();
        return JsonParser.parseString(new String(r, 24, n, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("response");
    }
}
