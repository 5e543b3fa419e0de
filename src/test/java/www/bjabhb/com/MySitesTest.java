package www.bjabhb.com;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import www.bjabhb.com.activity.BigImgActivity;
import www.bjabhb.com.activity.ReportMsgActivity;
import www.bjabhb.com.activity.mymessageactivity.JuBaoManageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的 tab: own disposal sites and their announcement, my reports. */
public class MySitesTest extends AppTest {

    void openSites(String tel) {
        login(tel, "123456");
        app.click("我的");
        app.click("ll_xiaona");
    }

    /** Fills every field of the add form but the waste and site types. */
    void fillSite(String name) {
        app.type("edt_xiaona_name", name);
        app.click("tv_address");
        app.click("北京市");
        app.click("北京市");
        app.click("海淀区");
        app.type("edt_addr", "西郊路5号");
        app.click("et_startime");
        app.type("edit", "2030-01-01");
        app.click("确定");
        app.click("et_endtime");
        app.type("edit", "2030-12-31 18:00");
        app.click("确定");
        app.type("edt_capacity", "1000");
        app.type("edt_remaining_capacity", "800");
        app.type("edt_name", "钱八");
        app.type("edt_tel", "13900000031");
        app.type("edt_price", "50");
        app.click("元/吨");
        app.type("edt_msg", "绿化用土");
    }

    @Test
    public void siteIsAddedListedAndDeleted() {
        openSites(MyManageTest.DISPOSAL);
        app.click("ck_zhatu");
        app.click("ck_shashi");
        app.click("tv_xiaona_type");
        app.click("园林绿化");
        fillSite("西郊绿化场");
        assertTrue(app.show().contains("tv_address: 北京市  北京市  海淀区"));
        app.click("bt_zengjia");
        assertEquals("添加成功", app.lastToast());
        assertTrue(app.show().contains("edit #edt_xiaona_name:  ("));
        app.click("tv_del");
        String screen = app.show();
        assertTrue(screen, screen.contains("tv_xiaona_name: 西郊绿化场") && screen.contains("确认是否删除消纳场所"));
        app.click("确认");
        assertEquals("删除成功", app.lastToast());
        assertFalse(app.show().contains("西郊绿化场"));
        // a second site in the same visit
        app.click("ck_zhatu");
        app.click("tv_xiaona_type");
        app.click("其他");
        fillSite("东郊消纳场");
        app.click("bt_zengjia");
        assertEquals("添加成功", app.lastToast());
        assertTrue(app.show().contains("tv_xiaona_name: 东郊消纳场"));
    }

    @Test
    public void wasteTypePickedFromTheListIsStored() throws Exception {
        openSites(MyManageTest.DISPOSAL);
        app.click("tv_xiaona_zhatu_type");
        app.click("开槽土");
        app.click("tv_xiaona_type");
        app.click("其他");
        fillSite("南郊消纳场");
        app.click("bt_zengjia");
        assertEquals("添加成功", app.lastToast());
        JsonObject site = call("{type:26,user_id:4,page_no:1,number_per_page:20}").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(2, site.get("absorptive_constructionwaste_type").getAsInt());
    }

    @Test
    public void siteFormChecks() {
        openSites(MyManageTest.DISPOSAL);
        app.click("bt_zengjia");
        assertEquals("渣土类型不能为空", app.lastToast());
        app.click("ck_other");
        app.click("bt_zengjia");
        assertEquals("消纳场所类型不能为空", app.lastToast());
        app.click("tv_xiaona_type");
        app.click("其他");
        app.click("bt_zengjia");
        assertEquals("消纳场所名称不能为空", app.lastToast());
        fillSite("西郊绿化场");
        app.type("edt_tel", "0123");
        app.click("bt_zengjia");
        assertEquals("请输入正确的电话号码", app.lastToast());
    }

    @Test
    public void siteAnnouncementIsPosted() {
        openSites(MyManageTest.DISPOSAL);
        app.click("北郊消纳场");
        app.type("tv_orderMsg_gonggao", "今日起暂停消纳开槽土和混凝土块，恢复时间另行通知");
        app.click("tv_gonggao");
        assertEquals("公告内容不能超过20个字符", app.lastToast());
        app.type("tv_orderMsg_gonggao", "今日暂停消纳");
        app.click("tv_orderMsg_gonggao_date");
        app.type("edit", "2030-01-01 08:00");
        app.click("确定");
        app.click("tv_gonggao");
        assertEquals("操作成功", app.lastToast());
        app.back();
        app.click("首页");
        app.click("消纳场所");
        assertTrue(app.show().contains("今日暂停消纳"));
    }

    @Test
    public void myReportIsShownWithItsPictureAndDeleted() throws Exception {
        login(MyManageTest.TRANSPORT, "123456");
        app.click("举报");
        app.click("tv_add_img");
        app.photo(MyManageTest.picture(3));
        // a small photo, which Luban hands back as it is
        app.click("tv_add_img");
        app.photo(MyManageTest.picture(4, 40));
        app.type("edt_title", "渣土车遗撒");
        app.type("edt_people", "张运");
        app.type("edt_phone", MyManageTest.TRANSPORT);
        app.type("edt_msg", "东区运输路有遗撒");
        app.click("btn_commit");
        app.back();
        app.click("我的");
        app.click("ll_jubao");
        app.click("渣土车遗撒");
        assertTrue(app.top() instanceof ReportMsgActivity);
        String screen = app.show();
        assertTrue(screen, screen.contains("tv_msg: 东区运输路有遗撒") && screen.contains("tv_progross: 处理进度：待处理")
                && screen.split("处理进度：").length == 2);
        // both photos reached the backend and both stand in the row
        assertEquals(2, ((RecyclerView) app.top().findViewById(R.id.recycle)).getChildCount());
        app.click("img");
        assertTrue(app.top() instanceof BigImgActivity);
        app.back();
        app.click("btn_del");
        app.click("确认");
        assertTrue(app.top() instanceof JuBaoManageActivity);
        assertFalse(app.show().contains("渣土车遗撒"));
        app.back();
        app.click("ll_jubao");
        assertTrue(app.show().contains("暂无数据"));
    }
}
