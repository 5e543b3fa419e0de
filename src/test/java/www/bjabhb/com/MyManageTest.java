package www.bjabhb.com;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.json.JSONObject;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Random;

import www.bjabhb.com.activity.SiJiQRImageActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的 tab: members and on-site staff, drivers and their QR, devices, vehicles. */
public class MyManageTest extends AppTest {

    static final String TRANSPORT = "13800000001", DISPOSAL = "13800000003", BUILDER = "13800000006";

    /** A camera-sized picture (over Luban's 100 KB limit) made at run time. */
    static File picture(int seed) throws Exception {
        return picture(seed, 320);
    }

    static File picture(int seed, int width) throws Exception {
        Random random = new Random(seed);
        int[] px = new int[width * 240];
        for (int i = 0; i < px.length; i++) {
            px[i] = 0xff000000 | random.nextInt(0xffffff);
        }
        Bitmap bitmap = Bitmap.createBitmap(px, width, 240, Bitmap.Config.ARGB_8888);
        File file = File.createTempFile("photo" + seed, ".png");
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file;
    }

    void open(String tel, String row) {
        login(tel, "123456");
        app.click("我的");
        app.click(row);
    }

    /** From the 我的 tab. */
    void logoutAndLogin(String tel, String password) {
        app.click("toolbar_img");
        app.click("退出登录");
        app.click("确认");
        app.click("我的");
        submitLogin(tel, password);
        app.click("我的");
    }

    void addPerson(String name, String tel, String idcard) {
        app.type("et_name", name);
        app.type("et_phone", tel);
        app.type("et_card", idcard);
        app.click("bt_zengjia");
    }

    @Test
    public void memberIsAddedListedAndDeleted() {
        open(TRANSPORT, "ll_chengyuan");
        assertTrue(app.show().contains("text #toolbar_tv: 成员管理"));
        addPerson("赵六", "13900000011", "");
        assertEquals("添加成功", app.lastToast());
        assertTrue(app.show().contains("tv_name: 赵六"));
        app.click("删除");
        assertTrue(app.show().contains("确认删除成员赵六"));
        app.click("确认");
        assertEquals("删除成功", app.lastToast());
        assertFalse(app.show().contains("赵六"));
        app.back();
        app.click("ll_chengyuan");
        assertFalse(app.show().contains("赵六"));
    }

    @Test
    public void onSiteWorkerLogsInWithTheLastSixDigits() {
        open(DISPOSAL, "ll_xianchang");
        assertTrue(app.show().contains("text #bt_zengjia: 添加现场工作人员"));
        addPerson("孙七", "13900000012", "110101199001011235");
        assertTrue(app.show().contains("tv_phoneNum: 13900000012"));
        app.back();
        logoutAndLogin("13900000012", "000012");
        assertTrue(app.show().contains("tv_login_tel: 13900000012"));
        assertFalse(app.show().contains("现场工作人员管理"));
    }

    @Test
    public void personFormChecksAndDuplicatePhone() {
        open(TRANSPORT, "ll_chengyuan");
        addPerson("", "13900000011", "");
        assertEquals("姓名不能为空", app.lastToast());
        addPerson("赵六", "", "");
        assertEquals("电话不能为空", app.lastToast());
        addPerson("赵六", "2390000001", "");
        assertEquals("请输入正确的电话号码", app.lastToast());
        addPerson("赵六", "13900000011", "11010119900101123");
        assertEquals("请输入正确的身份证号", app.lastToast());
        addPerson("赵\"六", "13900000011", "");
        assertEquals("姓名包含非法字符", app.lastToast());
        addPerson("王纳", DISPOSAL, "");
        assertEquals("添加失败：该手机号已注册", app.lastToast());
    }

    void addDriver(String name, String tel) {
        app.type("edt_name", name);
        app.type("edt_phone", tel);
        app.type("driving_license_no", "JZ123456");
    }

    @Test
    public void driverWithPhotosIsAddedListedAndDeleted() throws Exception {
        open(TRANSPORT, "ll_siji");
        addDriver("周司机", "13900000021");
        String[] slots = {"faceofidcard_pic", "rearofidcard_pic", "driving_license_pic"};
        for (int i = 0; i < slots.length; i++) {
            app.click(slots[i]);
            app.click(i == 1 ? "从相册选择" : "拍照");
            app.photo(picture(i));
        }
        app.click("btn_commit");
        assertEquals("添加成功", app.lastToast());
        assertTrue(app.show().contains("edit #edt_name:  ("));
        for (int i = 0; i < slots.length; i++) {
            assertTrue(fetch("/files/up/" + (i + 1) + "_" + slots[i] + ".jpg").length > 0);
        }
        app.click("编辑");
        assertTrue(app.show().contains("tv_phoneNum: 13900000021"));
        app.click("tv_add");
        app.click("确认");
        assertEquals("删除成功", app.lastToast());
        assertFalse(app.show().contains("周司机"));
        // the next driver carries none of these photos
        app.click("新增");
        addDriver("郑司机", "13900000023");
        app.click("btn_commit");
        assertEquals("添加成功", app.lastToast());
        assertFalse(backendUser("13900000023").has("faceofidcard_pic"));
    }

    @Test
    public void driverQrCarriesTheDriverAndIsSaved() throws Exception {
        open(TRANSPORT, "ll_siji");
        addDriver("吴司机", "13900000022");
        app.click("btn_commit");
        app.click("编辑");
        app.click("吴司机");
        app.location(39.9, 116.4);
        assertTrue(app.top() instanceof SiJiQRImageActivity);
        Bitmap qr = ((BitmapDrawable) ((ImageView) app.top().findViewById(R.id.img)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        JSONObject json = new JSONObject(text);
        assertEquals("吴司机", json.getString("name"));
        assertEquals("13900000022", json.getString("tel"));
        assertEquals("2", json.getString("unitid"));
        assertTrue(json.getLong("userid") > 0);
        app.click("保存到相册");
        assertEquals("保存成功", app.lastToast());
        assertTrue(app.show().contains("图片已保存至："));
        app.back();
        app.back();
        logoutAndLogin("13900000022", "000022");
        assertTrue(app.show().contains("tv_login_tel: 13900000022"));
    }

    @Test
    public void driverFormChecks() {
        open(TRANSPORT, "ll_siji");
        app.click("btn_commit");
        assertEquals("用户姓名不能为空", app.lastToast());
        app.type("edt_name", "周司机");
        app.click("btn_commit");
        assertEquals("用户手机号不能为空", app.lastToast());
        app.type("edt_phone", "139000000");
        app.click("btn_commit");
        assertEquals("请输入正确的手机号码", app.lastToast());
    }

    @Test
    public void deviceWithItsPhotoIsAddedListedAndDeleted() throws Exception {
        open(BUILDER, "ll_shebei");
        app.click("tv_type");
        app.click("挖土机");
        app.type("et_shebei_model", "PC200");
        app.type("et_shebei_num", "HG0001");
        app.click("img_take");
        app.click("相机");
        app.photo(picture(1));
        app.click("img");
        assertEquals("BigImgActivity", app.top().getClass().getSimpleName());
        app.back();
        app.click("bt_zengjia");
        assertEquals("添加成功", app.lastToast());
        String screen = app.show();
        assertTrue(screen, screen.contains("tv_shebei_type: 挖土机") && screen.contains("tv_shebei_model: PC200"));
        app.click("HG0001");
        app.click("确认");
        assertEquals("删除成功", app.lastToast());
        assertFalse(app.show().contains("HG0001"));
        // the next device needs its own photo
        app.click("tv_type");
        app.click("挖土机");
        app.type("et_shebei_model", "PC200");
        app.type("et_shebei_num", "HG0002");
        app.click("bt_zengjia");
        assertEquals("图片不能为空", app.lastToast());
    }

    @Test
    public void deviceNeedsTypeModelNumberAndPhoto() {
        open(BUILDER, "ll_shebei");
        app.click("bt_zengjia");
        assertEquals("设备类型不能为空", app.lastToast());
        app.click("tv_type");
        app.click("其他");
        app.click("bt_zengjia");
        assertEquals("设备型号不能为空", app.lastToast());
        app.type("et_shebei_model", "PC200");
        app.click("bt_zengjia");
        assertEquals("合格证编号不能为空", app.lastToast());
        app.type("et_shebei_num", "HG0001");
        app.click("bt_zengjia");
        assertEquals("图片不能为空", app.lastToast());
    }

    void fillVehicle(String plate, String model) {
        app.type("edt_carlicense", plate);
        app.click("edt_carmodel");
        app.click(model);
        app.type("edt_carweight", "30");
    }

    @Test
    public void vehicleWithBothLicencePhotosIsAddedAndDeleted() throws Exception {
        open(TRANSPORT, "ll_cheliang");
        fillVehicle("京A12345", "大十轮5.6x2.3x1.2");
        // Small pictures, which Luban sends as they are.
        File vehicleLicence = picture(1, 40), transportLicence = picture(2, 40);
        app.click("vehicle_license_pic");
        app.click("vehicle_license_pic");
        app.click("拍照");
        app.photo(vehicleLicence);
        app.click("constructionwaste_transport_license_pic");
        app.click("从相册选择");
        app.photo(transportLicence);
        app.click("bt_zengjia");
        assertEquals("添加成功", app.lastToast());
        assertTrue(app.show().contains("tv_name: 京A12345"));
        // Each licence photo is stored under its own slot.
        assertArrayEquals(Files.readAllBytes(vehicleLicence.toPath()), fetch("/files/up/1_vehicle_license_pic.jpg"));
        assertArrayEquals(Files.readAllBytes(transportLicence.toPath()), fetch("/files/up/2_constructionwaste_transport_license_pic.png"));
        // the next vehicle carries none of these photos
        fillVehicle("京A54321", "大十轮5.6x2.3x1.2");
        app.click("bt_zengjia");
        assertEquals("添加成功", app.lastToast());
        JsonArray vehicles = call("{\"type\":23,\"unit_id\":2}").getAsJsonArray("records");
        JsonObject next = vehicles.get(vehicles.size() - 1).getAsJsonObject();
        assertEquals("京A54321", next.get("plate_number").getAsString());
        assertEquals("", next.get("vehicle_license_pic").getAsString());
        app.click("京A12345");
        app.click("确认");
        assertEquals("删除成功", app.lastToast());
        assertFalse(app.show().contains("京A12345"));
    }

    byte[] fetch(String path) throws Exception {
        try (InputStream in = new URL(app.server.baseUrl() + path).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void plateChecks() {
        open(TRANSPORT, "ll_cheliang");
        app.click("bt_zengjia");
        assertEquals("车牌号码", app.lastToast());
        app.type("edt_carlicense", "京A1234");
        app.click("bt_zengjia");
        assertEquals("请输入正确的车牌号", app.lastToast());
        app.type("edt_carlicense", "京AD12345");
        app.click("bt_zengjia");
        assertEquals("车辆型号不能为空", app.lastToast());
        app.click("edt_carmodel");
        app.click("大十轮5.6x2.3x0.9");
        app.click("bt_zengjia");
        assertEquals("核定载重不能为空", app.lastToast());
        app.type("edt_carweight", "30");
        app.click("bt_zengjia");
        assertEquals("添加成功", app.lastToast());
        fillVehicle("京AD12345", "大十轮5.6x2.3x0.9");
        app.click("bt_zengjia");
        assertEquals("添加失败：该车牌号已存在", app.lastToast());
    }
}
