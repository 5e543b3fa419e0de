package www.bjabhb.com;

import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;

import java.io.File;

import www.bjabhb.com.activity.CreateQRImageActivity;

import static org.junit.Assert.*;

/** The menus of on-site staff at the construction site and at the disposal site. */
public class OrderFieldSiteTest extends OrderFieldBase {

    /** The hand-over QR on the screen, as JSON. */
    JSONObject shownQr() throws Exception {
        assertTrue(app.top() instanceof CreateQRImageActivity);
        ImageView img = app.top().findViewById(R.id.img);
        return new JSONObject(read(((BitmapDrawable) img.getDrawable()).getBitmap()));
    }

    JsonObject trip() throws Exception {
        return trips().get(0).getAsJsonObject();
    }

    String vehicleQrText() {
        return app.server.baseUrl() + "/h5/vehicle/" + vehicle;
    }

    /** The construction-site worker scans the vehicle for loading (装车扫码运输车辆, 纯渣土). */
    void scanVehicleForLoading() throws Exception {
        app.click("装车扫码运输车辆");
        app.click("纯渣土"); // the permissions are asked for
        app.click("装车扫码运输车辆");
        app.click("纯渣土");
        app.scan(qr(vehicleQrText()));
    }

    @Test
    public void theLoadingQrCarriesTheWorkerAndIsSaved() throws Exception {
        givenAssignedOrder();
        openOrders(STAFF);
        app.click("装车交接");
        app.click("开槽土");
        JSONObject q = shownQr();
        assertEquals(staff, q.getLong("construction_fieldstaff_id"));
        assertEquals(2, q.getInt("constructionwaste_type"));
        assertEquals(39.9, q.getDouble("latitude"), 1e-9);
        app.click("生成装车交接二维码文件");
        assertEquals("保存成功", app.lastToast()); // the driver scans this picture in OrderFieldDriverTest
        assertTrue(new File(app.top().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "生成装车交接二维码文件.jpg").isFile());
    }

    @Test
    public void theVehiclePageIsScannedAtLoadingAndAtTheExit() throws Exception {
        givenAssignedOrder();
        openOrders(STAFF);
        scanVehicleForLoading();
        assertEquals("装车交接成功", app.lastToast());
        JsonObject t = trip();
        assertEquals(PLATE, t.get("plate_number").getAsString());
        assertEquals(staff, t.get("construction_id").getAsLong());
        assertEquals("ZY-001", t.get("constructionwaste_transport_license_no").getAsString());
        assertEquals("示例通达运输有限公司", t.get("nameoftransport").getAsString());
        assertEquals(vehicleQrText(), t.get("constructionwaste_transport_license_url").getAsString());
        app.click("卸车扫码运输车辆");
        app.scan(qr(vehicleQrText()));
        assertEquals("出场登记成功", app.lastToast());
        assertTrue(trip().has("exit_time"));
    }

    @Test
    public void theDriversQrAndTheWashingPhotoGoToTheScannedVehicle() throws Exception {
        givenAssignedOrder();
        openOrders(STAFF);
        scanVehicleForLoading();
        app.click("装车扫码运输司机");
        app.scan(qr("{\"idcard\":\"110101199001011234\",\"name\":\"赵司机\",\"tel\":\"" + DRIVER + "\"}"));
        assertEquals("司机交接成功", app.lastToast());
        assertEquals(driver, trip().get("driver_id").getAsLong());
        assertEquals("110101199001011234", trip().get("driver_idcard_no").getAsString());
        assertEquals(116.3, trip().get("driver_coordinate_x").getAsDouble(), 1e-9);
        assertEquals(39.9, trip().get("driver_coordinate_y").getAsDouble(), 1e-9);
        app.click("装车冲洗后拍照");
        app.photo(qr("washed"));
        assertEquals("装车冲洗后拍照成功", app.lastToast());
        assertTrue(trip().get("washed_picture").getAsString().endsWith("washed_picture.jpg"));
    }

    @Test
    public void theUnloadingQrCarriesTheDisposalWorker() throws Exception {
        givenAssignedOrder();
        openOrders(XSTAFF);
        app.click("卸车交接");
        assertTrue(app.show().contains("生成卸车交接二维码文件"));
        JSONObject q = shownQr();
        assertEquals(xstaff, q.getLong("construction_fieldstaff_id"));
        assertEquals(0, q.getInt("constructionwaste_type"));
    }

    @Test
    public void theDisposalWorkerScansTheArrivingVehicle() throws Exception {
        givenAssignedOrder();
        call("{type:57,user_id:" + driver + ",plate_number:'" + PLATE + "'}"); // the driver is on his way
        openOrders(XSTAFF);
        app.click("卸车扫码运输车辆");
        app.click("卸车扫码运输车辆");
        app.scan(qr(vehicleQrText()));
        assertEquals("卸车交接成功", app.lastToast());
        JsonObject t = trip();
        assertEquals(xstaff, t.get("absorptive_id").getAsLong());
        assertEquals(116.3, t.get("unloading_coordinate_x").getAsDouble(), 1e-9);
    }

    @Test
    public void anUnassignedWorkerGetsNoHandOverQr() throws Exception {
        givenAssignedOrder();
        call("{type:46,user_id:" + builder + ",outsource_id:" + order + ",user_ids:[" + staff + "]}");
        openOrders(STAFF);
        app.click("装车交接");
        app.click("纯渣土");
        assertTrue(app.show(), app.show().contains("#tv_center: 您还未被分配到订单或消纳场所，不能生成交接二维码"));
        assertNull(((ImageView) app.top().findViewById(R.id.img)).getDrawable());
    }

    @Test
    public void aVehicleScanNeedsAVehiclePage() throws Exception {
        givenAssignedOrder();
        openOrders(XSTAFF);
        app.click("卸车扫码运输车辆");
        app.click("卸车扫码运输车辆");
        app.scan(qr(handOver(xstaff, 0)));
        assertEquals("扫描二维码不正确", app.lastToast());
        app.click("卸车扫码运输车辆");
        app.scan(qr(app.server.baseUrl() + "/h5/vehicle/99"));
        assertEquals("二维码获取数据错误", app.lastToast());
        assertEquals(0, trips().size());
    }
}
