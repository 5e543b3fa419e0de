package www.bjabhb.com;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import www.bjabhb.com.activity.BigImgActivity;
import www.bjabhb.com.activity.FaBaoMsgActivity;
import www.bjabhb.com.activity.LoginActivity;
import www.bjabhb.com.activity.MainZhaTuDetailsActivity;
import www.bjabhb.com.activity.MessageMsgActivity;
import www.bjabhb.com.activity.WebViewActivity;
import www.bjabhb.com.activity.XiaNaMsgActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (首页): banner, news, notifications, listings, message board, reports, products. */
public class HomeTest extends AppTest {

    private String screen() {
        return app.show();
    }

    private String loadedUrl() {
        WebView web = app.top().findViewById(R.id.web);
        return shadowOf(web).getLastLoadedUrl();
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** 张运 (user 2) publishes an outsourcing package in a Beijing district. */
    private void publish(String district, String description) throws Exception {
        call("{\"type\":28,\"user_id\":2,\"project_province\":\"北京市\",\"project_city\":\"北京市\",\"project_district\":\""
                + district + "\",\"project_addr\":\"建设路1号\",\"description\":\"" + description + "\",\"name\":\"张运\","
                + "\"tel\":\"13800000001\",\"constructionwaste_type\":3,\"permitted_insource_type\":2,\"price\":60,"
                + "\"price_unit\":\"车\",\"project_amount\":1200,\"begin_construction_datetime\":\"2020-05-01\","
                + "\"end_construction_datetime\":\"2020-06-30\"}");
    }

    /** A camera picture as big as a real one (noise, so Luban really compresses it). */
    private File cameraPicture() throws Exception {
        int[] pixels = new int[640 * 480];
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 640, 480, Bitmap.Config.ARGB_8888);
        File file = File.createTempFile("camera", ".png");
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file;
    }

    private void dial(String tel) {
        app.click(tel);
        app.click("拨号");
        assertTrue(screen(), screen().contains("started outside the app: android.intent.action.CALL tel:" + tel));
    }

    // ---- banner, news, notifications (no login needed) ----

    @Test
    public void bannerTapOpensItsPage() {
        app.click("同意");
        assertTrue(screen().contains("绿色运输 文明施工"));
        app.click("绿色运输 文明施工");
        assertTrue(app.top() instanceof WebViewActivity);
        assertEquals(app.server.baseUrl() + "/news/1.html", loadedUrl());
    }

    @Test
    public void newsListOpensTheArticle() {
        app.click("同意");
        app.click("政策法规");
        assertTrue(screen().contains("消纳场所备案办理流程说明"));
        app.click("消纳场所备案办理流程说明");
        assertTrue(app.top() instanceof WebViewActivity);
        assertTrue(screen().contains("政策资讯详情"));
        assertEquals(app.server.baseUrl() + "/news/3.html", loadedUrl());
    }

    @Test
    public void notificationOpensItsText() {
        app.click("同意");
        app.click("toolbar_img");
        assertTrue(screen().contains("电子运单功能上线"));
        app.click("系统维护通知");
        assertTrue(app.top() instanceof MessageMsgActivity);
        assertTrue(screen().contains("平台将于本周六 22:00-24:00 进行系统维护，期间暂停服务。"));
    }

    // ---- outsourcing packages ----

    @Test
    public void packagesFilterByRegionAndOpenWithCall() throws Exception {
        publish("朝阳区", "朝阳工地土方外运");
        publish("海淀区", "海淀基坑开挖");
        login("13800000000", "123456");
        app.click("首页");
        app.click("发包");
        assertTrue(screen().contains("朝阳工地土方外运") && screen().contains("海淀基坑开挖"));
        app.click("btn_quyu");
        app.click("北京市");
        app.click("北京市");
        app.click("海淀区");
        assertFalse(screen().contains("朝阳工地土方外运"));
        app.click("海淀基坑开挖");
        assertTrue(app.top() instanceof FaBaoMsgActivity);
        String detail = screen();
        assertTrue(detail, detail.contains("北京市北京市海淀区建设路1号") && detail.contains("运输接包")
                && detail.contains("60元/车") && detail.contains("2020-06-30"));
        dial("13800000001");
    }

    // ---- transport companies ----

    @Test
    public void transportCompaniesListAndCall() {
        login("13800000000", "123456");
        app.click("首页");
        app.click("物流运输");
        assertTrue(screen(), screen().contains("示例通达运输有限公司") && screen().contains("示例顺安物流有限公司"));
        dial("13800000002");
    }

    // ---- disposal sites and temporary yards ----

    @Test
    public void disposalSiteOpensWithCall() {
        login("13800000000", "123456");
        app.click("首页");
        app.click("消纳场所");
        assertTrue(screen().contains("南郊资源化处置中心") && !screen().contains("东坝临时分类堆场"));
        app.click("北郊消纳场");
        assertTrue(app.top() instanceof XiaNaMsgActivity);
        assertTrue(screen(), screen().contains("消纳填埋场") && screen().contains("32000") && screen().contains("80元/车"));
        dial("13800000003");
    }

    @Test
    public void temporaryYardsFilterByRegion() {
        login("13800000000", "123456");
        app.click("首页");
        app.click("临时堆场");
        assertTrue(screen().contains("东坝临时分类堆场") && !screen().contains("北郊消纳场"));
        app.click("btn_quyu");
        app.click("北京市");
        app.click("北京市");
        app.click("海淀区");
        assertFalse(screen().contains("东坝临时分类堆场"));
        assertTrue(screen().contains("暂无数据"));
    }

    // ---- reports ----

    @Test
    public void reportWithCameraPhotoIsStoredAndServed() throws Exception {
        login("13800000000", "123456");
        app.click("首页");
        app.click("举报");
        app.click("tv_add_img");
        app.photo(cameraPicture());
        app.click("img_item_addmyphoto");
        assertTrue(app.top() instanceof BigImgActivity);
        app.back();
        // a second photo, the first deleted, then a third: both kept photos go up
        app.click("tv_add_img");
        app.photo(cameraPicture());
        app.click("tv_del");
        app.click("tv_add_img");
        app.photo(cameraPicture());
        app.type("edt_title", "渣土车遗撒");
        app.type("edt_msg", "东坝路有渣土车遗撒");
        app.type("edt_people", "张三");
        app.type("edt_phone", "13912345678");
        app.click("btn_commit");
        assertEquals("上传成功", app.lastToast());
        assertFalse(screen().contains("渣土车遗撒"));
        JsonObject report = call("{\"type\":73,\"user_id\":1,\"informant_id\":1}");
        assertEquals("东坝路有渣土车遗撒", report.get("content").getAsString());
        String image0 = report.get("image0").getAsString(), image1 = report.get("image1").getAsString();
        assertTrue(report.toString(), !image0.isEmpty() && !image1.isEmpty() && !image0.equals(image1));
        HttpURLConnection c = (HttpURLConnection) new URL(report.get("image0").getAsString()).openConnection();
        byte[] jpeg = readAll(c.getInputStream());
        assertTrue(jpeg.length > 0 && (jpeg[0] & 0xff) == 0xff);
    }

    @Test
    public void reportFieldChecks() {
        login("13800000000", "123456");
        app.click("首页");
        app.click("举报");
        app.click("btn_commit");
        assertEquals("标题不能为空", app.lastToast());
        app.type("edt_title", "噪音扰民");
        app.click("btn_commit");
        assertEquals("联系人姓名不能为空", app.lastToast());
        app.type("edt_people", "张三");
        app.type("edt_phone", "12345");
        app.click("btn_commit");
        assertEquals("请输入正确的联系电话", app.lastToast());
        app.type("edt_phone", "01088886666");
        app.click("btn_commit");
        assertEquals("内容不能为空", app.lastToast());
    }

    // ---- products ----

    @Test
    public void productOpensItsDetails() throws Exception {
        call("{\"type\":89,\"user_id\":4,\"unit_id\":4,\"title\":\"再生骨料\",\"desc\":\"粒径5-25mm\",\"tel\":\"13800000003\","
                + "\"name\":\"王纳\"}");
        app.click("同意");
        app.click("资源再利用");
        app.click("再生骨料");
        assertTrue(app.top() instanceof MainZhaTuDetailsActivity);
        assertTrue(screen(), screen().contains("粒径5-25mm") && screen().contains("王纳"));
        dial("13800000003");
    }

    // ---- the status rule of the guarded icons ----

    @Test
    public void guardedIconsAskToLogInFirst() {
        app.click("同意");
        app.click("留言板");
        assertTrue(app.top() instanceof LoginActivity);
    }
}
