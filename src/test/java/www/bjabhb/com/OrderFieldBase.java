package www.bjabhb.com;

import android.graphics.Bitmap;

import com.google.gson.JsonArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import www.bjabhb.com.zxing.util.ZXingUtils;

/**
 * The 订单 tab of drivers, on-site staff and the platform. What other people did on their own phones
 * (a builder publishes an order and assigns its site worker, a transport company adds a driver and a
 * vehicle, takes the order and assigns the driver, a disposal unit assigns its site worker) is sent
 * to the backend stand-in in the app's own frame before the user of the test starts.
 */
public abstract class OrderFieldBase extends AppTest {

    static final String DRIVER = "13900000012", STAFF = "13900000009", XSTAFF = "13900000019", PLATE = "京A12345";
    long builder, order, staff, driver, vehicle, xstaff;

    long id(String req, String key) throws Exception {
        return call(req).get(key).getAsLong();
    }

    /** An order of a builder (施工总承包) with its site worker, taken by transport company 2 with a driver and a vehicle. */
    void givenAssignedOrder() throws Exception {
        builder = id("{type:2,tel:'13900000006',passwd:'123456',enterprise_type:6}", "user_id");
        order = id("{type:28,user_id:" + builder + ",project_province:'北京市',project_city:'北京市',project_district:'海淀区',"
                + "project_addr:'示例路1号',description:'示例工程',project_amount:300,transport_capacity:5,absorptiveplace_id:1}", "outsource_id");
        staff = id("{type:9,user_id:" + builder + ",tel:'" + STAFF + "',name:'钱装',passwd:'123456'}", "user_id");
        call("{type:44,user_id:" + builder + ",outsource_id:" + order + ",user_ids:[" + staff + "]}");
        driver = id("{type:12,user_id:2,tel:'" + DRIVER + "',name:'赵司机',passwd:'123456',idcard_no:'110101199001011234'}", "user_id");
        vehicle = id("{type:22,user_id:2,plate_number:'" + PLATE + "',constructionwaste_transport_license_no:'ZY-001'}", "vehicle_id");
        long ins = id("{type:33,user_id:2,outsource_sn:" + order + ",transport_insource_mass:2}", "insource_id");
        call("{type:52,user_id:2,outsource_id:" + order + ",insource_id:" + ins + ",user_ids:[" + driver + "]}");
        xstaff = id("{type:9,user_id:4,tel:'" + XSTAFF + "',name:'孙卸',passwd:'123456'}", "user_id");
        call("{type:48,user_id:4,absorptiveplace_id:1,user_ids:[" + xstaff + "]}");
    }

    /** The trips the backend holds for the order (the e-waybill of transport company 2). */
    JsonArray trips() throws Exception {
        return call("{type:96,user_id:2,sub_type:2,outsource_id:" + order + ",page_no:1,number_per_page:20}").getAsJsonArray("records");
    }

    /** A picture file with the QR code of text, made with the app's own ZXingUtils. */
    File qr(String text) throws Exception {
        Bitmap b = ZXingUtils.createQRImage(text, 400, 400);
        File f = File.createTempFile("qrcode", ".png");
        try (OutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return f;
    }

    /** The text of the QR code in a picture (zxing core). */
    static String read(Bitmap b) throws Exception {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }

    /** The hand-over QR text of a site worker (what CreateQRImageActivity encodes). */
    static String handOver(long worker, int debrisType) {
        return "{\"latitude\":39.91,\"longitude\":116.31,\"date\":1,\"construction_fieldstaff_id\":" + worker
                + ",\"constructionwaste_type\":" + debrisType + "}";
    }

    /** Logs in (the device is at the given position) and opens the 订单 tab. */
    void openOrders(String tel) {
        app.location(39.9, 116.3);
        login(tel, "123456");
        app.click("订单");
    }
}
