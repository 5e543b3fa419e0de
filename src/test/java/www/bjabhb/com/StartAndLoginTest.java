package www.bjabhb.com;

import android.content.Context;

import org.junit.Test;

import www.bjabhb.com.activity.LoginActivity;
import www.bjabhb.com.activity.MainActivity;
import www.bjabhb.com.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartAndLoginTest extends AppTest {

    @Test
    public void firstStartShowsConsentAndDeclineCloses() {
        assertTrue(app.show().contains("《隐私政策》"));
        app.click("不同意");
        assertTrue(app.top() == null || app.top().isFinishing());
    }

    @Test
    public void loginStoresTheUserAndReturnsHome() {
        login("13800000000", "123456");
        assertTrue(app.top() instanceof MainActivity);
        assertEquals(14L, prefs().getLong("enterprise_type", 0));
    }

    @Test
    public void aNumberFrom16LogsIn() throws Exception {
        call("{\"type\":2,\"tel\":\"16612345678\",\"passwd\":\"abc123\",\"enterprise_type\":8}");
        login("16612345678", "abc123");
        assertTrue(app.show(), app.top() instanceof MainActivity);
        assertEquals("16612345678", prefs().getString("tel", ""));
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        login("13800000000", "654321");
        assertTrue(app.top() instanceof LoginActivity);
        assertTrue(app.lastToast(), app.lastToast().contains("错误") || app.lastToast().contains("有误"));
    }

    @Test
    public void nextStartLogsInSilentlyUntilThePasswordChanges() throws Exception {
        login("13800000000", "123456");
        app = new Host(app.server);
        assertEquals(14L, prefs().getLong("enterprise_type", 0));
        backendUser("13800000000").addProperty("passwd", "654321");
        app = new Host(app.server);
        assertEquals("账号密码有误", app.lastToast());
        assertEquals(0L, prefs().getLong("enterprise_type", 0));
    }

    private android.content.SharedPreferences prefs() {
        return app.top().getSharedPreferences("enter_type", Context.MODE_PRIVATE);
    }
}
