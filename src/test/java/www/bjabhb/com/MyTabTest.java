package www.bjabhb.com;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import www.bjabhb.com.activity.GrRegisterActivity;
import www.bjabhb.com.activity.MainActivity;
import www.bjabhb.com.activity.ReportActivity;
import www.bjabhb.com.activity.ZfRegisterActivity;
import www.bjabhb.com.activity.mymessageactivity.ToolbarSetingActivity;
import www.bjabhb.com.host.Host;
import www.bjabhb.com.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The 我的 tab: header, settings gear, login row, profile completion, avatar, view switch. */
public class MyTabTest extends AppTest {

    // ---- jobs ----

    /** The header shows the stored login and the gear opens settings. */
    @Test
    public void headerAndGear() {
        login("13800000001", "123456");
        app.click("我的");
        String my = app.show();
        assertTrue(my, my.contains("#tv_login_id: ID：2") && my.contains("#tv_login_tel: 13800000001"));
        app.click("toolbar_img");
        assertTrue(app.top() instanceof ToolbarSetingActivity);
    }

    /**
     * A volunteer not yet approved completes the personal profile (gallery and camera photos);
     * the stand-in keeps it, and once the platform has approved the unit the next submit's answer
     * stores status 1, which opens the home icons.
     */
    @Test
    public void completeProfileThenApprovalOpensHomeIcons() throws Exception {
        startWith(unit(12, "13900000012", 0));
        login("13900000012", "123456");
        app.click("我的");
        app.click("ll_wanshan");
        assertTrue(app.top() instanceof GrRegisterActivity);
        app.type("et_name", "李四");
        app.type("et_id", "11010519491231002X");
        app.type("et_id_size", "2030-01-01");
        app.type("et_jzdz", "示例市南区二号");
        app.click("z_id");
        app.click("z_id");
        app.click("从相册选择");
        app.photo(image(Color.RED));
        app.click("f_id");
        app.click("拍照");
        app.photo(image(Color.BLUE));
        // picking the front again replaces the first front photo
        app.click("z_id");
        app.click("从相册选择");
        app.photo(image(Color.GREEN));
        assertColour(Color.GREEN, "z_id");
        app.click("bt_tijiao");
        assertEquals("修改成功", app.lastToast());
        assertTrue(app.top() instanceof MainActivity);
        assertEquals(0, prefs().getLong("status", -1));

        app.click("ll_wanshan");
        String form = app.show();
        assertTrue(form, form.contains("#et_name: 李四") && form.contains("#et_id: 11010519491231002X")
                && form.contains("#et_jzdz: 示例市南区二号"));
        assertColour(Color.GREEN, "z_id");
        assertColour(Color.BLUE, "f_id");

        approve(prefs().getLong("unit_id", 0));
        app.click("bt_tijiao");
        assertEquals("成功", app.lastToast());
        assertEquals(1, prefs().getLong("status", -1));
        app.click("首页");
        app.click("举报");
        assertTrue(app.top() instanceof ReportActivity);
    }

    /** The avatar picked from the gallery goes up as type 17; the stored portrait_url is shown. */
    @Test
    public void changeAvatar() throws Exception {
        login("13800000001", "123456");
        app.click("我的");
        app.click("img_user");
        app.photo(image(Color.RED));
        assertEquals("头像上传成功", app.lastToast());
        String url = prefs().getString("portrait_url", "");
        assertTrue(url, url.startsWith(app.server.baseUrl() + "/files/") && url.contains("portrait_url"));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals("image/jpeg", c.getContentType());
        app.click("首页");
        app.click("我的");
        assertColour(Color.RED, "img_user");
    }

    /** A machine owner switches the 订单 tab between the manager and the driver view. */
    @Test
    public void switchManagerAndDriverViews() throws Exception {
        startWith(unit(16, "13900000016", 1));
        login("13900000016", "123456");
        app.click("订单");
        assertTrue(app.show().contains("我的发包订单"));
        app.click("我的");
        assertTrue(app.show().contains("#user_present: 负责人"));
        app.click("切换身份");
        assertTrue(app.show().contains("#user_present: 司机"));
        app.click("订单");
        String order = app.show();
        assertTrue(order, order.contains("上班上车") && !order.contains("我的发包订单"));
        app.click("我的");
        app.click("切换身份");
        app.click("订单");
        assertTrue(app.show().contains("我的发包订单"));
    }

    // ---- rules ----

    /** Rows follow TypeConfig.user_authority: platform, disposal unit, transport company. */
    @Test
    public void rowsFollowTheRoles() {
        login("13800000000", "123456");
        app.click("我的");
        String my = app.show();
        assertTrue(my, my.contains("用户审核") && my.contains("成员管理") && my.contains("完善信息"));
        assertFalse(my, my.contains("司机管理") || my.contains("消纳场所管理") || my.contains("切换身份") || my.contains("#user_present"));
        app.click("ll_wanshan");
        assertTrue("the platform's profile is the government form", app.top() instanceof ZfRegisterActivity);
        app.back();
        relogin("13800000003");
        my = app.show();
        assertTrue(my, my.contains("消纳场所管理") && my.contains("现场工作人员管理"));
        assertFalse(my, my.contains("用户审核") || my.contains("车辆管理") || my.contains("切换身份"));
        relogin("13800000001");
        my = app.show();
        assertTrue(my, my.contains("司机管理") && my.contains("车辆管理"));
        assertFalse(my, my.contains("消纳场所管理") || my.contains("现场工作人员管理"));
    }

    /** The profile form's own checks keep their messages and nothing is sent until they pass. */
    @Test
    public void profileFieldChecks() {
        login("13800000000", "123456");
        app.click("我的");
        app.click("ll_wanshan");
        assertTrue(app.show().contains("#et_addr: 示例市示例区示例路1号"));
        app.type("et_idcard", "1101051949123100");
        app.click("bt_tijiao");
        assertEquals("请输入正确的负责人身份证号", app.lastToast());
        app.type("et_idcard", "11010519491231002x");
        app.type("et_addr", "示例路 '1号'");
        app.click("bt_tijiao");
        assertEquals("单位地址包含非法字符", app.lastToast());
        assertTrue(app.top() instanceof ZfRegisterActivity);
        app.type("et_addr", "示例路2号");
        app.click("bt_tijiao");
        assertEquals("成功", app.lastToast());
        app.click("ll_wanshan");
        String form = app.show();
        assertTrue(form, form.contains("#et_addr: 示例路2号") && form.contains("#et_idcard: 11010519491231002x"));
    }

    // ---- helpers ----

    private SharedPreferences prefs() {
        return app.top().getSharedPreferences("enter_type", Context.MODE_PRIVATE);
    }

    /** Logs out through the settings gear and logs in as another seeded head (password 123456). */
    private void relogin(String tel) {
        app.click("toolbar_img");
        app.click("linear_login_out");
        app.click("确认");
        app.click("我的");
        submitLogin(tel, "123456");
        app.click("我的");
    }

    private static String unit(int kind, String tel, int status) {
        return "{\"enterprise_type\":" + kind + ",\"tel\":\"" + tel + "\",\"passwd\":\"123456\",\"status\":" + status + "}";
    }

    /** Restarts against a stand-in whose seed also holds the given unit (after the seeded ones). */
    private void startWith(String unit) throws Exception {
        app.server.stop();
        File base = new File(System.getProperty("basedir", "."), "stubs/server/seed.json");
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(base.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonArray("units").add(JsonParser.parseString(unit));
        File f = File.createTempFile("seed", ".json");
        f.deleteOnExit();
        Files.write(f.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        StubServer server = new StubServer(f);
        server.start();
        app = new Host(server);
    }

    /** The platform approves the unit from its own phone (T=66 as CheckUserActivity sends it). */
    private void approve(long unitId) throws Exception {
        assertEquals(0, call("{\"type\":66,\"user_id\":1,\"approver_id\":1,\"unit_id\":" + unitId + "}").get("ret").getAsInt());
    }

    /** A one-colour picture made now, as a camera or gallery would hand it over. */
    private static File image(int colour) throws Exception {
        Bitmap b = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        File f = File.createTempFile("photo", ".png");
        f.deleteOnExit();
        try (OutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return f;
    }

    /** The centre of the on-screen view with that id shows about the given colour. */
    private void assertColour(int colour, String id) {
        View v = app.top().findViewById(app.top().getResources().getIdentifier(id, "id", app.top().getPackageName()));
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        int p = b.getPixel(v.getWidth() / 2, v.getHeight() / 2);
        int d = Math.abs(Color.red(p) - Color.red(colour)) + Math.abs(Color.green(p) - Color.green(colour))
                + Math.abs(Color.blue(p) - Color.blue(colour));
        assertTrue(id + " shows #" + Integer.toHexString(p), d < 60);
    }
}
