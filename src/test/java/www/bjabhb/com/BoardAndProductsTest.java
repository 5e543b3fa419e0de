package www.bjabhb.com;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

import www.bjabhb.com.activity.MainActivity;
import www.bjabhb.com.activity.evpiactivity.MainLiuYanActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的 tab: message board, products, unit approval, joint transport. */
public class BoardAndProductsTest extends AppTest {

    private static final String PLATFORM = "13800000000";
    /** The seed's unit of kind 其他 that waits for approval. */
    private static final String PENDING = "13800000005";

    /** A camera picture of the given size: noisy, so it weighs what a photo weighs (over 100 KB). */
    private static File picture(String name, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[w * h];
        Random random = new Random(name.hashCode());
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void openBoardForm() {
        app.click("我的");
        app.click("ll_liuyanban");
        app.click("rlayout_liuyan");
    }

    private void fillPost(String title, String type) {
        app.type("edt_title", title);
        app.click(type);
        app.type("edt_name", "王五");
        app.type("edt_tel", "13900001111");
        app.type("edt_msg", "九成新，价格面议");
    }

    /** Posts without photos and returns to the 我的 tab. */
    private void post(String title) {
        openBoardForm();
        fillPost(title, "出售");
        app.click("btn_commit");
        assertEquals("上传成功", app.lastToast());
        app.back();
        app.back();
    }

    private void openProducts() {
        app.click("我的");
        app.click("ll_zhatuguanli");
    }

    @Test
    public void postWithPhotosShowsOnHomeBoard() throws Exception {
        login(PLATFORM, "123456");
        openBoardForm();
        fillPost("出售渣土车", "出售");
        for (int i = 0; i < 3; i++) {
            app.click("tv_add_img");
            app.photo(picture("board" + i, 400, 300));
        }
        app.click("tv_add_img");
        assertEquals("最多可添加3张图片", app.lastToast());
        app.click("btn_commit");
        assertEquals("上传成功", app.lastToast());
        assertFalse(app.show().contains("出售渣土车"));

        app.back();
        app.back();
        app.click("首页");
        app.click("icon_liuyan");
        assertTrue(app.top() instanceof MainLiuYanActivity);
        app.click("出售渣土车");
        String detail = app.show();
        assertTrue(detail, detail.contains("#tv_contacts: 王五") && detail.contains("#tv_type: 出售"));
        assertTrue(detail, detail.contains("#img0") && detail.contains("#img1") && detail.contains("#img2"));
    }

    @Test
    public void deleteMyPost() {
        login(PLATFORM, "123456");
        post("旧挖机转让");
        app.click("ll_liuyanban");
        app.click("rlayout_select");
        app.click("旧挖机转让");
        assertTrue(app.show().contains("#tv_content: 九成新，价格面议"));
        app.click("bt_delete");
        assertEquals("删除成功", app.lastToast());
        String list = app.show();
        assertTrue(list, list.contains("screen: LiuYanSelectActivity") && list.contains("暂无数据"));
        assertFalse(list.contains("旧挖机转让"));
    }

    @Test
    public void unfollowPost() {
        login(PLATFORM, "123456");
        post("求购渣土车");
        app.click("首页");
        app.click("icon_liuyan");
        app.click("求购渣土车");
        app.click("关注");
        app.back();
        app.back();
        app.click("我的");
        app.click("ll_liuyanban");
        app.click("rlayout_guanzhu");
        app.click("求购渣土车");
        app.click("取消关注");
        assertEquals("已取消", app.lastToast());
        String list = app.show();
        assertTrue(list, list.contains("screen: LiuYanGuanZhuActivity") && list.contains("暂无数据"));
    }

    @Test
    public void publishProductWithPhotosShowsInResources() throws Exception {
        login(PLATFORM, "123456");
        openProducts();
        app.click("rlayout_content");
        app.type("edt_title", "再生骨料");
        app.type("edt_name", "李四");
        app.type("edt_tel", "13900003333");
        app.type("edt_msg", "粒径5-25mm");
        for (int i = 0; i < 2; i++) {
            app.click("tv_add_img");
            app.photo(picture("product" + i, 300, 400));
        }
        app.click("btn_commit");
        assertEquals("上传成功", app.lastToast());

        app.back();
        app.back();
        app.click("首页");
        app.click("ziyuan");
        app.click("再生骨料");
        String detail = app.show();
        assertTrue(detail, detail.contains("粒径5-25mm") && detail.contains("#img1") && !detail.contains("#img2"));
    }

    @Test
    public void deleteMyProduct() {
        login(PLATFORM, "123456");
        openProducts();
        app.click("rlayout_content");
        app.type("edt_title", "再生砖");
        app.type("edt_name", "李四");
        app.type("edt_tel", "13900003333");
        app.type("edt_msg", "透水砖");
        app.click("btn_commit");
        app.back();
        app.click("rlayout_select");
        app.click("再生砖");
        assertTrue(app.show().contains("#tv_content: 透水砖"));
        app.click("bt_delete");
        assertEquals("删除成功", app.lastToast());
        String list = app.show();
        assertTrue(list, list.contains("screen: ZhaTuSelectActivity") && !list.contains("再生砖"));
    }

    @Test
    public void approvedUnitGetsApprovedStatus() {
        login(PLATFORM, "123456");
        app.click("我的");
        app.click("ll_CheckUserName");
        String pending = app.show();
        assertTrue(pending, pending.contains("#tv_name: 孙其") && pending.contains("#tv_phoneNum: " + PENDING));
        app.click("审核通过");
        app.click("确认");
        assertEquals("审核成功", app.lastToast());
        assertFalse(app.show().contains(PENDING));

        app.back();
        app.click("toolbar_img");
        app.click("退出登录");
        app.click("确认");
        app.click("我的");
        submitLogin(PENDING, "123456");
        assertEquals(1L, app.top().getSharedPreferences("enter_type", Context.MODE_PRIVATE).getLong("status", 0));
    }

    @Test
    public void joinJointTransportCompany() {
        login(PENDING, "123456");
        app.click("我的");
        app.click("加入运输单位");
        app.type("text", "河北");
        app.click("河北联合运输公司3");
        assertTrue(app.show().contains("确认加入河北联合运输公司3"));
        app.click("确认");
        assertEquals("加入成功", app.lastToast());
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void boardFormChecksItsFieldsInOrder() {
        login(PLATFORM, "123456");
        openBoardForm();
        app.click("btn_commit");
        assertEquals("标题不能为空", app.lastToast());
        app.type("edt_title", "招司机");
        app.click("btn_commit");
        assertEquals("名字不能为空", app.lastToast());
        app.type("edt_name", "王 五");
        app.click("btn_commit");
        assertEquals("名字包含非法字符", app.lastToast());
        app.type("edt_name", "王五");
        app.type("edt_tel", "13900001111");
        app.type("edt_msg", "A2驾照");
        app.click("btn_commit");
        assertEquals("请选择类型", app.lastToast());
    }
}
