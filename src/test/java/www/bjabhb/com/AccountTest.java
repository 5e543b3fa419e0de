package www.bjabhb.com;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import cn.smssdk.SMSSDK;
import www.bjabhb.com.activity.AboutActivity;
import www.bjabhb.com.activity.ForgetPawActivity;
import www.bjabhb.com.activity.LoginActivity;
import www.bjabhb.com.activity.MainActivity;
import www.bjabhb.com.activity.RegisterActivity;
import www.bjabhb.com.activity.WebViewActivity;
import www.bjabhb.com.activity.mymessageactivity.RegisterFuWuActivity;
import www.bjabhb.com.activity.mymessageactivity.RegisterYinSiActivity;
import www.bjabhb.com.utils.FileUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account: register, reset and change the password, log out, version, policy/help/about pages. */
public class AccountTest extends AppTest {

    /** The SMS stand-in keeps its handlers statically; screens of earlier tests must not hear this test's codes. */
    @Before
    public void forgetEarlierSmsHandlers() throws Exception {
        ((List<?>) stat(SMSSDK.class, "HANDLERS")).clear();
    }

    // ---- register ----

    @Test
    public void registerATransportUnitThenLogIn() throws Exception {
        app.click("同意");
        app.click("我的");
        app.click("tv_zhuce");
        assertTrue(app.show().contains("消纳单位"));
        app.click("运输单位");
        fillRegistration("13912345678", "abc123", true);
        app.click("bt_register");
        assertTrue(app.show(), app.show().contains("注册成功"));
        app.click("确定");
        assertTrue(app.top() instanceof LoginActivity);
        assertEquals(8, backendUser("13912345678").get("enterprise_type").getAsInt());

        submitLogin("13912345678", "abc123");
        assertTrue(app.top() instanceof MainActivity);
        assertEquals(8L, prefs().getLong("enterprise_type", 0));
        // Not yet verified (status 0): a home icon leads to login, and registration opens again
        // for the logged-in user (its stored userId is a long).
        app.click("icon_fabao");
        app.click("tv_zhuce");
        app.click("群众");
        assertTrue(app.top() instanceof RegisterActivity);
    }

    @Test
    public void registrationChecksCodeAgreementAndTakenNumber() throws Exception {
        app.click("同意");
        app.click("我的");
        app.click("tv_zhuce");
        app.click("平台");
        app.type("et_phone", "13800000001");
        app.click("bt_sendcode");
        app.click("bt_register"); // 注册 stays enabled until the code or password field is typed in
        assertEquals("验证码不能为空", app.lastToast());
        app.type("et_yanzhengma", smsCode("13800000001"));
        app.type("et_paw", "abc123");
        app.click("bt_register");
        assertEquals("请阅读并勾选协议", app.lastToast());
        app.click("ck_ido");
        app.click("bt_register");
        assertEquals("该手机号已注册", app.lastToast());
        assertTrue(app.top() instanceof RegisterActivity);
        assertEquals(8, backendUser("13800000001").get("enterprise_type").getAsInt());
    }

    // ---- reset a forgotten password ----

    @Test
    public void resetForgottenPasswordWithSmsCode() throws Exception {
        openForgotPassword("13800000001");
        app.type("et_yanzhengma", smsCode("13800000001"));
        app.type("et_paw", "newpw1");
        app.click("bt_queding");
        assertEquals("修改成功", app.lastToast());
        assertTrue(app.top() instanceof LoginActivity);

        submitLogin("13800000001", "123456");
        assertTrue(app.top() instanceof LoginActivity);
        app.type("et_paw", "newpw1");
        app.click("bt_login");
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void resetRefusesWrongCodeAndUnknownNumber() throws Exception {
        app.click("同意");
        app.click("我的");
        app.click("tv_paw");
        app.click("bt_queding");
        assertEquals("请输入正确的验证码", app.lastToast());

        app.type("et_phone", "13800000001");
        app.click("bt_sendcode");
        String code = smsCode("13800000001");
        app.type("et_yanzhengma", code.equals("0000") ? "1111" : "0000");
        app.type("et_paw", "newpw1");
        app.click("bt_queding");
        assertEquals("验证码错误", app.lastToast());
        assertEquals("123456", backendUser("13800000001").get("passwd").getAsString());

        // A number nobody registered passes the SMS check but the backend refuses it.
        app.back();
        openForgotPassword("13911112222");
        app.type("et_yanzhengma", smsCode("13911112222"));
        app.type("et_paw", "newpw1");
        app.click("bt_queding");
        assertEquals("该手机号未注册", app.lastToast());
        assertTrue(app.top() instanceof ForgetPawActivity);
    }

    // ---- change password, log out ----

    @Test
    public void changePasswordFromMyTab() throws Exception {
        login("13800000001", "123456");
        app.click("我的");
        app.click("修改密码");
        assertTrue(app.show().contains("13800000001"));
        assertFalse(app.show().contains("验证码"));
        app.type("et_old_paw", "000000");
        app.type("et_paw", "777777");
        app.click("bt_queding");
        assertEquals("原密码错误", app.lastToast());
        assertEquals("123456", backendUser("13800000001").get("passwd").getAsString());

        app.type("et_old_paw", "123456");
        app.type("et_paw", "654321");
        app.click("bt_queding");
        assertEquals("修改成功", app.lastToast());
        assertTrue(app.top() instanceof LoginActivity);
        submitLogin("13800000001", "654321");
        assertTrue(app.top() instanceof MainActivity);
        assertEquals("654321", prefs().getString("possword", ""));
    }

    @Test
    public void logOutClearsTheUserAndShowsLoggedOutHome() {
        login("13800000001", "123456");
        app.click("我的");
        app.click("toolbar_img");
        app.click("退出登录");
        app.click("取消");
        assertEquals(8L, prefs().getLong("enterprise_type", 0));
        app.click("退出登录");
        app.click("确认");
        assertTrue(app.top() instanceof MainActivity);
        assertFalse(prefs().contains("userId"));
        assertTrue(app.show().contains("首页"));
        app.click("我的");
        assertTrue(app.top() instanceof LoginActivity);
    }

    // ---- version check and update ----

    @Test
    public void sameVersionIsReportedAsLatest() {
        openSettings();
        assertTrue(app.show().contains("v 1.0.0"));
        app.click("检查更新");
        assertEquals("当前已是最新版本", app.lastToast());
        assertEquals("010-88880000", prefs().getString("service_tel", ""));
    }

    @Test
    public void newerVersionDownloadsThePackageAndAsksToInstall() throws Exception {
        openSettings();
        JsonObject version = ((JsonObject) field(field(app.server, "store"), "seed")).getAsJsonObject("version");
        version.addProperty("version_name", "1.0.1");
        app.click("检查更新");
        String screen = app.show();
        assertTrue(screen, screen.contains("发现新版本") && screen.contains("修复已知问题") && screen.contains("下次再说"));
        app.click("立刻更新");
        File apk = new File(FileUtils.getDownloadDir(app.top()), "cwss.apk");
        assertEquals("stand-in update package update/cwss.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        screen = app.show();
        assertTrue(screen, screen.contains("started outside the app: android.intent.action.VIEW content://www.bjabhb.com.fileProvider/"));
        assertFalse(screen, screen.contains("立刻更新"));

        // A forced update (type 1) offers no "下次再说".
        version.addProperty("type", 1);
        app.click("检查更新");
        assertTrue(app.show().contains("立刻更新"));
        assertFalse(app.show().contains("下次再说"));
    }

    // ---- policy pages, help pages and about ----

    @Test
    public void privacyAndServicePagesShowTheBackendsUrls() {
        app.click("同意");
        app.click("我的");
        app.click("tv_yinsi");
        assertTrue(app.top() instanceof RegisterYinSiActivity);
        assertEquals(app.server.baseUrl() + "/policy/privacy.html", loadedUrl());
        app.back();
        app.click("tv_fuwu");
        assertTrue(app.top() instanceof RegisterFuWuActivity);
        assertEquals(app.server.baseUrl() + "/policy/service.html", loadedUrl());
    }

    @Test
    public void helpPermissionAndAboutPages() {
        openSettings();
        app.click("快捷指南");
        assertTrue(app.top() instanceof WebViewActivity);
        assertTrue(app.show().contains("快捷指南"));
        assertEquals("https://www.company.example/policy/help.html", loadedUrl());
        app.back();
        app.click("用户权限");
        assertEquals("https://www.company.example/policy/authority.html", loadedUrl());
        app.back();
        app.click("关于我们");
        assertTrue(app.top() instanceof AboutActivity);
        assertTrue(app.show().contains("版本 1.0.0"));
    }

    // ---- helpers ----

    private void fillRegistration(String tel, String password, boolean agree) throws Exception {
        app.type("et_phone", tel);
        app.click("bt_sendcode");
        app.type("et_yanzhengma", smsCode(tel));
        app.type("et_paw", password);
        if (agree) {
            app.click("ck_ido");
        }
    }

    private void openForgotPassword(String tel) {
        if (!(app.top() instanceof LoginActivity)) {
            app.click("同意");
            app.click("我的");
        }
        app.click("tv_paw");
        app.type("et_phone", tel);
        app.click("bt_sendcode");
    }

    /** Settings: the toolbar icon of the 我的 tab, which needs a logged-in user. */
    private void openSettings() {
        login("13800000001", "123456");
        app.click("我的");
        app.click("toolbar_img");
    }

    private SharedPreferences prefs() {
        return app.top().getSharedPreferences("enter_type", Context.MODE_PRIVATE);
    }

    private String loadedUrl() {
        return shadowOf((WebView) app.top().findViewById(R.id.web)).getLastLoadedUrl();
    }

    /** The code the SMS stand-in made for the phone (what the user would read in the SMS). */
    @SuppressWarnings("unchecked")
    private static String smsCode(String tel) throws Exception {
        return ((Map<String, String>) stat(SMSSDK.class, "CODES")).get(tel);
    }

    private static Object stat(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
