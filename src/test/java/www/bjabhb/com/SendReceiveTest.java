package www.bjabhb.com;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Predicate;

import www.bjabhb.com.activity.MainActivity;
import www.bjabhb.com.activity.mymessageactivity.XiaoNaDetailsActivity;
import www.bjabhb.com.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 发包 and 接包 tabs. Seed units: user 2 and 3 head the two transport companies
 * (13800000001/2), user 4 the disposal unit (13800000003).
 */
public class SendReceiveTest extends AppTest {

    private static final String ORDER = "{type:28,project_province:'北京市',project_city:'北京市',project_district:'朝阳区',"
            + "project_addr:'建国路88号',description:'土方外运',name:'张运',tel:'13800000001',price:12.5,price_unit:'车',"
            + "transport_capacity:25,max_transport_capacity_sametime:30,";

    @Test
    public void publishWorkOrderWithUnlicensedSite() throws Exception {
        login("13800000001", "123456");
        tab("发包");
        fillForm("13800000001");
        app.click("ck_zhatu");
        app.click("ck_shashi");
        app.click("radio_xiaonaNO");
        app.click("tv_show_addr");
        app.click("北京市北京市昌平区北郊路100号");
        app.click("bt_tijiao");

        assertTrue(ShadowToast.showedToast("添加成功"));
        JsonObject o = stored("outsource").get(0);
        assertEquals("朝阳区", o.get("project_district").getAsString());
        assertEquals("建国路88号", o.get("project_addr").getAsString());
        assertEquals("2020-05-01", o.get("begin_construction_datetime").getAsString());
        assertEquals("2020-08-31", o.get("end_construction_datetime").getAsString());
        assertEquals(5, o.get("constructionwaste_type").getAsInt());          // 渣土 1 + 砂石 4
        assertEquals(2, o.get("permitted_insource_type").getAsInt());         // transport only (type 8)
        assertEquals(25, o.get("transport_capacity").getAsInt());             // 低
        assertEquals(30, o.get("max_transport_capacity_sametime").getAsInt());
        assertEquals(0, o.get("has_certification").getAsInt());
        assertEquals(1, o.get("absorptiveplace_id").getAsInt());
        assertEquals("车", o.get("price_unit").getAsString());
        assertEquals(0.0, o.get("project_addr_coordinate_x").getAsDouble(), 0); // geocoder found nothing
        assertTrue(app.show().contains("edit #et_site:  ("));                  // form cleared

        fillDetails("13800000001");                                            // the region not picked again
        app.click("ck_zhatu");
        app.click("bt_tijiao");
        assertEquals("施工地址不能为空", app.lastToast());
        assertEquals(1, stored("outsource").size());
    }

    @Test
    public void publishWithoutVehicleCountTakesTheDefault() throws Exception {
        login("13800000001", "123456");
        tab("发包");
        fillForm("13800000001");
        app.type("et_cheliang_all", "");
        app.click("ck_zhatu");
        app.click("bt_tijiao");

        assertTrue(ShadowToast.showedToast("添加成功"));
        assertEquals(20, stored("outsource").get(0).get("max_transport_capacity_sametime").getAsInt());
    }

    @Test
    public void ordersOfOtherUnitsShowAndFollowTheRegionFilter() throws Exception {
        call(ORDER + "user_id:2,permitted_insource_type:2}");
        login("13800000002", "123456");
        tab("接包");
        assertTrue(app.show().contains("北京市北京市朝阳区建国路88号"));
        app.click("ll_tel");
        app.click("拨号");
        assertTrue(app.show().contains("android.intent.action.CALL tel:13800000001"));

        pickRegion("btn_quyu", "海淀区");
        assertFalse(app.show().contains("建国路88号"));
        assertTrue(app.show().contains("暂无数据"));
        pickRegion("btn_quyu", "朝阳区");
        assertTrue(app.show().contains("示例通达运输有限公司"));
    }

    @Test
    public void takeAnOrderAndFindItInMyOrders() throws Exception {
        call(ORDER + "user_id:2,permitted_insource_type:2}");
        login("13800000002", "123456");
        tab("接包");
        app.click("示例通达运输有限公司");
        assertTrue(app.top() instanceof XiaoNaDetailsActivity);
        assertTrue(app.show().contains("≥25") && app.show().contains("¥ 12.5元/车"));
        app.type("et_count_yunshu", "28");
        app.type("et_telname", "李顺");
        app.type("et_iphone", "13800000002");
        app.click("bt_queding");

        assertTrue(ShadowToast.showedToast("接包成功"));
        assertTrue(app.top() instanceof MainActivity);
        JsonObject taken = stored("insource").get(0);
        assertEquals(28, taken.get("transport_insource_mass").getAsInt());
        assertEquals(3, taken.get("unit_id").getAsInt());
        assertEquals(2, stored("outsource").get(0).get("remaining_transport_capacity").getAsInt());
        tab("订单");
        app.click("我的接包订单");
        assertTrue(app.show().contains("北京市北京市朝阳区建国路88号"));
    }

    @Test
    public void publishFormChecksEachFieldWithItsMessage() throws Exception {
        login("13800000001", "123456");
        tab("发包");
        app.click("bt_tijiao");
        assertEquals("施工地址不能为空", app.lastToast());
        fillForm("12345");
        app.click("bt_tijiao");
        assertEquals("请输入正确的联系人电话", app.lastToast());
        app.type("et_tell", "01088880000");
        app.click("et_startime");
        app.type("edit", "2020-09-01");
        app.click("确定");
        assertEquals("开始时间不能大于结束时间", app.lastToast());
        assertTrue(app.show().contains("et_startime: 2020-05-01"));
        app.click("bt_tijiao");
        assertEquals("渣土类型不能为空", app.lastToast());
        app.click("ck_other");                                  // "other" alone is a waste type
        app.click("radio_xiaonaNO");
        app.click("bt_tijiao");
        assertEquals("消纳场所地址不能为空", app.lastToast());
        assertTrue(stored("outsource").isEmpty());
    }

    @Test
    public void takeCountsAreCheckedAndAFullOrderIsRefused() throws Exception {
        // The disposal unit asks for transport and construction; company 1 already holds 28 of 30 vehicles.
        call(ORDER + "user_id:4,permitted_insource_type:3,constructability:1,max_constructability_sametime:3}");
        call("{type:33,user_id:2,outsource_sn:1,transport_insource_mass:28}");
        login("13800000002", "123456");
        tab("接包");
        app.click("示例绿源消纳有限公司");
        String screen = app.show();
        assertTrue(screen.contains("运输数量") && !screen.contains("施工数量"));   // a transport unit sees transport only
        app.type("et_telname", "李顺");
        app.type("et_iphone", "13800000002");
        app.click("bt_queding");
        assertEquals("请先填写接包信息", app.lastToast());
        app.type("et_count_yunshu", "24");
        app.click("bt_queding");
        assertEquals("输入运输数量不符", app.lastToast());
        app.type("et_count_yunshu", "31");
        app.click("bt_queding");
        assertEquals("输入运输数量不符", app.lastToast());
        app.type("et_count_yunshu", "25");
        app.click("bt_queding");
        assertEquals("接包失败", app.lastToast());
        assertTrue(app.top() instanceof XiaoNaDetailsActivity);
        assertEquals(1, stored("insource").size());
    }

    @Test
    public void aUnitDoingBothTakesBothPartsInOneRequest() throws Exception {
        call(ORDER + "user_id:4,permitted_insource_type:3,constructability:1,max_constructability_sametime:3}");
        login("13800000006", "123456");                         // the general contractor may do both
        tab("接包");
        app.click("示例绿源消纳有限公司");
        app.type("et_count_yunshu", "26");
        app.type("et_count_shigong", "2");
        app.type("et_telname", "陈建");
        app.type("et_iphone", "13800000006");
        int toasts = ShadowToast.shownToastCount();
        app.click("bt_queding");

        assertEquals(toasts + 1, ShadowToast.shownToastCount());   // one 接包成功
        assertEquals("接包成功", app.lastToast());
        List<JsonObject> taken = stored("insource");
        assertEquals(1, taken.size());
        assertEquals(26, taken.get(0).get("transport_insource_mass").getAsInt());
        assertEquals(2, taken.get(0).get("construction_insource_mass").getAsInt());
    }

    @Test
    public void disposalUnitPublishesWithoutConstructionPartButMayNotTake() {
        login("13800000003", "123456");
        tab("接包");
        String screen = app.show();
        assertTrue(screen.contains("toolbar_tv: 首页") && screen.contains("请先登录后再使用此功能"));
        app.back();
        tab("发包");
        screen = app.show();
        assertTrue(screen.contains("运输接包：") && !screen.contains("施工接包："));
    }

    // ---- helpers ----

    /** Taps a tab of the bottom bar (its texts repeat home-page icons). */
    private void tab(String name) {
        ViewGroup bar = app.top().findViewById(R.id.tab);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView label = bar.getChildAt(i).findViewById(R.id.textview);
            if (label != null && name.contentEquals(label.getText())) {
                bar.getChildAt(i).performClick();
                app.settle();
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    private void pickRegion(String opener, String district) {
        app.click(opener);
        app.click("北京市");
        app.click("北京市");
        app.click(district);
    }

    /** The 发包 form of a transport company but the waste types, with the given phone. */
    private void fillForm(String tel) {
        pickRegion("tv_city", "朝阳区");
        fillDetails(tel);
    }

    /** The same form but the region. */
    private void fillDetails(String tel) {
        app.type("et_name", "张运");
        app.type("et_tell", tel);
        app.type("et_site", "建国路88号");
        app.type("edt_des", "朝阳区住宅项目土方外运");
        app.click("et_startime");
        app.type("edit", "2020-05-01");
        app.click("确定");
        app.click("et_endtime");
        app.type("edit", "2020-08-31");
        app.click("确定");
        app.type("et_count", "3000");
        app.type("et_price", "120");
        app.click("bt_ys_d");
        app.type("et_cheliang_all", "30");
    }

    @SuppressWarnings("unchecked")
    private List<JsonObject> stored(String kind) throws Exception {
        Field f = StubServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(app.server);
        Method m = store.getClass().getDeclaredMethod("list", String.class, Predicate.class);
        m.setAccessible(true);
        return (List<JsonObject>) m.invoke(store, kind, null);
    }
}
