package www.bjabhb.com;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.time.Duration;

import www.bjabhb.com.activity.LicenseActivity;
import www.bjabhb.com.activity.OrderNumActivity;
import www.bjabhb.com.activity.mymessageactivity.MyDzDetailsActivity;
import www.bjabhb.com.servies.LocationService;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The driver's menu of the 订单 tab. */
public class OrderFieldDriverTest extends OrderFieldBase {

    /** The driver logs in and chooses the vehicle (上班上车). */
    void onDuty() throws Exception {
        givenAssignedOrder();
        openOrders(DRIVER);
        app.click("上班上车");
        app.click(PLATE);
    }

    JsonObject trip() throws Exception {
        return trips().get(0).getAsJsonObject();
    }

    long num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsLong() : -1;
    }

    void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
        app.settle();
    }

    @Test
    public void choosingTheVehicleShowsItsPlate() throws Exception {
        givenAssignedOrder();
        openOrders(DRIVER);
        app.click("上班上车");
        assertTrue(app.top() instanceof LicenseActivity);
        app.click(PLATE);
        assertTrue(app.show(), app.show().contains("上班上车（京A12345）"));
        assertEquals(0, trips().size());
    }

    @Test
    public void tripWeightBindsTheVehicleThenSendsTheWeight() throws Exception {
        onDuty();
        app.click("本日运输车次");
        assertTrue(app.top() instanceof OrderNumActivity);
        assertEquals(driver, num(trip(), "driver_id"));
        app.type("num", "18");
        app.click("tv_ok");
        assertEquals("发送成功", app.lastToast());
        assertFalse(app.top() instanceof OrderNumActivity);
        assertEquals(18, num(trip(), "loading_mass"));
    }

    @Test
    public void theDriverScansTheQrTheSiteWorkerSaved() throws Exception {
        givenAssignedOrder();
        openOrders(STAFF);
        app.click("装车交接");
        app.click("开槽土");
        app.click("生成装车交接二维码文件");
        File saved = new File(app.top().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "生成装车交接二维码文件.jpg");
        app.back();
        app.click("我的");
        app.click("toolbar_img");
        app.click("退出登录");
        app.click("确认");
        app.click("我的");
        submitLogin(DRIVER, "123456");
        app.click("订单");
        app.click("上班上车");
        app.click(PLATE);
        app.click("装车交接"); // binds the vehicle; the permissions are asked for
        app.click("装车交接");
        app.scan(saved);
        assertEquals("装车交接成功", app.lastToast());
        JsonObject t = trip();
        assertEquals(driver, num(t, "driver_id"));
        assertEquals(staff, num(t, "construction_id"));
        assertEquals(2, num(t, "constructionwaste_type"));
        assertEquals(116.3, t.get("loading_coordinate_x").getAsDouble(), 1e-9);
    }

    @Test
    public void photosStartAndStopTheFiveMinutePositionReports() throws Exception {
        onDuty();
        app.click("装车拍照");
        app.click("装车拍照");
        app.click("纯渣土");
        app.photo(qr("loading"));
        assertEquals("装车拍照图片成功", app.lastToast());
        assertTrue(trip().get("loading_picture").getAsString().endsWith("loading_picture.jpg"));
        assertEquals(1, num(trip(), "constructionwaste_type"));
        assertTrue(app.serviceRunning(LocationService.class));
        idle(Duration.ofSeconds(2));
        assertEquals(1, num(trip(), "positions"));
        idle(Duration.ofMinutes(4));
        assertEquals(1, num(trip(), "positions"));
        app.location(39.95, 116.35);
        idle(Duration.ofMinutes(1));
        assertEquals(2, num(trip(), "positions"));
        assertEquals(116.35, trip().get("coordinate_x").getAsDouble(), 1e-9);

        app.click("卸车拍照");
        app.photo(qr("unloading"));
        assertEquals("卸车拍照成功", app.lastToast());
        assertTrue(trip().get("unloading_picture").getAsString().endsWith("unloading_picture.jpg"));
        assertFalse(app.serviceRunning(LocationService.class));
    }

    @Test
    public void unloadingHandOverScansTheDisposalWorkersQr() throws Exception {
        onDuty();
        app.click("装车交接");
        app.click("卸车交接");
        app.scan(qr(handOver(xstaff, 0)));
        assertEquals("卸车交接成功", app.lastToast());
        assertEquals(xstaff, num(trip(), "absorptive_id"));
        assertEquals("", app.top().getSharedPreferences("enter_type", Context.MODE_PRIVATE).getString("TRANSPORT_LICENSE", "?"));
    }

    @Test
    public void offDutyForgetsTheVehicle() throws Exception {
        onDuty();
        app.click("下班下车");
        assertEquals("下班下车成功", app.lastToast());
        assertFalse(app.show().contains(PLATE));
        app.click("装车拍照");
        assertEquals("请先选择上班上车", app.lastToast());
        app.click("卸车交接"); // no vehicle bound: only the phone's state is reset
        assertEquals("卸车交接成功", app.lastToast());
        assertEquals(0, trips().size());
    }

    @Test
    public void todaysTransportDataShowsTheTrip() throws Exception {
        onDuty();
        app.click("装车交接");
        app.click("当天运输数据");
        assertTrue(app.top() instanceof MyDzDetailsActivity);
        assertTrue(app.show().contains("#tv_plate_number: " + PLATE));
        assertTrue(app.show().contains("#tv_driver_name: 赵司机"));
    }

    @Test
    public void anUnassignedDriverIsToldSo() throws Exception {
        givenAssignedOrder();
        call("{type:54,user_id:2,outsource_id:" + order + ",user_ids:[" + driver + "]}");
        openOrders(DRIVER);
        app.click("上班上车");
        app.click(PLATE);
        app.click("本日运输车次");
        assertEquals("未被分配：请联系单位负责人为您分配运输订单", app.lastToast());
        assertFalse(app.top() instanceof OrderNumActivity);
    }

    @Test
    public void aHandOverScanNeedsAHandOverQr() throws Exception {
        onDuty();
        app.click("装车交接");
        app.click("装车交接");
        app.scan(qr(app.server.baseUrl() + "/h5/vehicle/" + vehicle));
        assertEquals("扫描二维码不正确", app.lastToast());
        assertEquals(0, num(trip(), "construction_id"));
    }
}
