package www.bjabhb.com;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;

import jxl.Workbook;
import www.bjabhb.com.utils.FileUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 订单 tab of unit managers: order lists, order detail and its acts, assignments, e-waybills, export. */
public class OrderManagerTest extends AppTest {
    private static final String PUB = "13800000001", TAKER = "13800000002", SITE = "13800000003";

    /** Sends one request on behalf of tel (logged in first) as the app would: a plain FLYINGAI frame. */
    private JsonObject as(String tel, String fields) throws Exception {
        String pw = tel.startsWith("1380") ? "123456" : tel.substring(5);
        long id = call("{\"type\":5,\"tel\":\"" + tel + "\",\"passwd\":\"" + pw + "\"}").get("user_id").getAsLong();
        return call("{\"user_id\":" + id + "," + fields + "}");
    }

    private void publish(String addr) throws Exception {
        as(PUB, "\"type\":28,\"project_province\":\"北京市\",\"project_city\":\"北京市\",\"project_district\":\"海淀区\","
                + "\"project_addr\":\"" + addr + "\",\"description\":\"地铁站基坑\",\"price\":50,\"price_unit\":\"车\","
                + "\"permitted_insource_type\":3,\"constructability\":3,\"transport_capacity\":5,\"absorptiveplace_id\":1");
    }

    /** Preconditions: PUB published order 1 to site 1 (北郊消纳场); TAKER took 2 of its 5 vehicles. */
    private void publishAndTake() throws Exception {
        publish("中关村大街1号");
        as(TAKER, "\"type\":33,\"outsource_sn\":1,\"transport_insource_mass\":2,\"name\":\"李顺\",\"tel\":\"13800000002\"");
    }

    /** Plus PUB's drivers 赵司机 and 钱司机. */
    private void drivers() throws Exception {
        publishAndTake();
        as(PUB, "\"type\":12,\"name\":\"赵司机\",\"tel\":\"13900000001\"");
        as(PUB, "\"type\":12,\"name\":\"钱司机\",\"tel\":\"13900000002\"");
    }

    /** Plus truck 京A12345: 赵司机 is assigned to order 1, boards it and reports 18 t. */
    private void trip() throws Exception {
        drivers();
        as(PUB, "\"type\":22,\"plate_number\":\"京A12345\"");
        as(PUB, "\"type\":52,\"outsource_id\":1,\"user_ids\":[" + backendUser("13900000001").get("user_id") + "]");
        long transport = as("13900000001", "\"type\":57,\"plate_number\":\"京A12345\"").get("transport_id").getAsLong();
        as("13900000001", "\"type\":16,\"transport_id\":" + transport + ",\"weight\":18");
    }

    private JsonObject order() throws Exception {
        return as(PUB, "\"type\":36,\"outsource_id\":1");
    }

    /** Logs in as tel, opens the 订单 tab and taps the given rows and buttons. */
    private void open(String tel, String... taps) {
        login(tel, "123456");
        app.click("订单");
        for (String t : taps) app.click(t);
    }

    private void confirm(String button) {
        app.click(button);
        app.click("确认");
    }

    private boolean shown(String id) {
        View v = app.top().findViewById(app.top().getResources().getIdentifier(id, "id", app.top().getPackageName()));
        return v != null && v.isShown();
    }

    @Test
    public void myOutsourcedOrdersLoadTwentyAtATime() throws Exception {
        for (int i = 1; i <= 21; i++) publish("中关村大街" + i + "号");
        open(PUB, "我的发包订单");
        assertTrue(app.show().contains("北京市北京市海淀区中关村大街21号"));
        assertTrue(app.show().contains("已发包"));
        RecyclerView list = app.top().findViewById(R.id.recycle);
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        app.settle();
        assertEquals(app.show(), 21, list.getAdapter().getItemCount());
        list.scrollToPosition(20);
        app.settle();
        assertTrue(app.show().contains("中关村大街1号"));
    }

    @Test
    public void takenOrderShowsItsPriceAndCounts() throws Exception {
        publishAndTake();
        open(TAKER, "我的接包订单");
        assertTrue(app.show().contains("示例通达运输有限公司"));
        assertTrue(app.show().contains("已接包"));
        app.click("中关村");
        assertTrue(app.show().contains("50元/车"));
        confirm("tv_chelaing_add");
        assertTrue(app.show().contains("edt_cheliang: 4"));
        assertEquals(4, order().get("remaining_transport_capacity").getAsInt());
        app.click("relative_fabu");
        app.click("tv_gonggao");
        assertEquals("错误码：-6    该操作不适用于接包订单", app.lastToast());
    }

    @Test
    public void mySitesOrdersOpenTheSiteAndPauseIt() throws Exception {
        publishAndTake();
        open(SITE, "我的利用与消纳场所订单");
        assertTrue(app.show().contains("东坝临时分类堆场"));
        app.click("北郊消纳场");
        String s = app.show();
        assertTrue(s.contains("示例绿源消纳有限公司") && s.contains("2020-01-01") && s.contains("2021-12-31") && s.contains("元/车"));
        confirm("tv_pause");
        assertTrue(app.show().contains("tv_pause: 恢复订单"));
        assertEquals(1, as(SITE, "\"type\":42,\"absorptiveplace_id\":1").get("status").getAsInt());
    }

    @Test
    public void publisherAnnouncesRepricesAndReportsThePermit() throws Exception {
        publishAndTake();
        open(PUB, "我的发包订单", "中关村");
        app.click("relative_fabu");
        app.type("tv_orderMsg_gonggao", "明日上午八点起暂停渣土外运请各单位注意安排");
        app.click("tv_gonggao");
        assertEquals("公告内容不能超过20个字符", app.lastToast());
        app.type("tv_orderMsg_gonggao", "明日停工");
        app.click("tv_orderMsg_gonggao_date");
        app.type("edit", "2026-12-20 08:00");
        app.click("button1");
        app.click("tv_gonggao");
        assertTrue(app.show().contains("tv_orderMsg_gonggao_date: 2026-12-20 08:00"));
        app.type("tv_orderMsg_price", "66");
        confirm("tv_xiugai");
        confirm("tv_zatu_status");
        confirm("tv_cheliang_sub");
        assertFalse(shown("tv_zatu_status"));
        JsonObject o = order();
        assertEquals("明日停工", o.get("transaction_board").getAsString());
        assertEquals("2026-12-20 08:00", o.get("transaction_board_time").getAsString());
        assertEquals(66, o.get("price").getAsInt());
        assertEquals(8, o.get("transaction_progress").getAsInt());
        assertEquals(2, o.get("remaining_transport_capacity").getAsInt());
    }

    @Test
    public void pauseResumeCompleteThenChangesAreRefused() throws Exception {
        publishAndTake();
        open(PUB, "我的发包订单", "中关村");
        confirm("tv_pause");
        assertTrue(app.show().contains("tv_pause: 恢复订单"));
        assertEquals(1, order().get("transaction_status").getAsInt());
        confirm("tv_pause");
        assertTrue(app.show().contains("tv_pause: 暂停订单"));
        confirm("tv_finish");
        assertFalse(shown("relative_bottom"));
        assertEquals(128, order().get("transaction_progress").getAsInt());
        confirm("tv_shebei_add");
        assertEquals("错误码：-3    订单已结束", app.lastToast());
    }

    @Test
    public void assignAllDriversThenUnassignOne() throws Exception {
        drivers();
        open(PUB, "我的发包订单", "中关村", "分配运输司机");
        app.click("tv_commit");
        assertEquals("请先选择要分配的司机人员", app.lastToast());
        app.click("全选");
        assertTrue(app.show().contains("全部取消"));
        confirm("tv_commit");
        assertEquals("操作成功已分配2人", app.lastToast());
        assertTrue(app.show().contains("暂无数据"));
        app.back();
        app.click("取消分配运输司机");
        app.click("钱司机");
        confirm("tv_commit");
        String left = as(PUB, "\"type\":53,\"outsource_id\":1").get("records").toString();
        assertTrue(left.contains("赵司机") && !left.contains("钱司机"));
    }

    @Test
    public void siteHeadAssignsAWorkerToTheSite() throws Exception {
        as(SITE, "\"type\":9,\"name\":\"孙工\",\"tel\":\"13900000003\"");
        open(SITE, "我的利用与消纳场所订单", "北郊消纳场", "分配现场工作人员", "孙工");
        confirm("tv_commit");
        assertEquals("操作成功已分配1人", app.lastToast());
        assertTrue(as(SITE, "\"type\":49,\"absorptiveplace_id\":1").get("records").toString().contains("孙工"));
    }

    @Test
    public void whoTookMyOrder() throws Exception {
        publishAndTake();
        open(PUB, "我的发包订单", "中关村", "查看接包信息");
        String s = app.show();
        assertTrue(s.contains("示例顺安物流有限公司") && s.contains("李顺") && s.contains("13800000002") && s.contains("tv_trans_num: 2"));
        assertFalse(s.contains("施工接包数量"));
    }

    @Test
    public void ordersOfMySiteOpenReadOnly() throws Exception {
        publishAndTake();
        open(SITE, "我的利用与消纳场所订单", "北郊消纳场", "查看发包信息");
        assertTrue(app.show().contains("示例通达运输有限公司"));
        app.click("中关村");
        assertTrue(app.show().contains("北京市北京市海淀区中关村大街1号"));
        assertFalse(shown("tv_pause") || shown("tv_finish") || app.show().contains("查看接包信息"));
    }

    @Test
    public void theTakersWaybillsByKind() throws Exception {
        trip();
        open(TAKER, "我的发包电子运单");
        assertTrue(shown("tv_empty"));
        app.back();
        app.click("我的运输电子运单");
        assertTrue(app.show().contains("北京市海淀区中关村大街1号"));
        app.back();
        app.click("我的施工电子运单");
        assertTrue(app.show().contains("北京市海淀区中关村大街1号"));
    }

    @Test
    public void tripsOfMyWaybill() throws Exception {
        trip();
        open(PUB, "我的发包电子运单", "中关村");
        String s = app.show();
        assertTrue(s.contains("发包电子运单详情") && s.contains("京A12345") && s.contains("赵司机"));
        assertTrue(s.contains("tv_zt_num: 18") && s.contains("示例绿源消纳有限公司") && s.contains("tv_absorptive_name: 王纳"));
    }

    @Test
    public void exportIsPreparedThenDownloadedAndCanBeFetchedAgain() throws Exception {
        trip();
        open(PUB, "我的发包电子运单", "中关村");
        app.click("save");
        app.click("save");
        assertEquals("正在准备数据，稍后再试", app.lastToast());
        app.click("save");
        File dir = new File(FileUtils.getDownloadDir(app.top()));
        File[] files = dir.listFiles((d, n) -> n.startsWith("发包电子运单_1_") && n.endsWith(".xlsx"));
        assertEquals(1, files.length);
        assertEquals("京A12345", Workbook.getWorkbook(files[0]).getSheet(0).getCell(1, 1).getContents());
        assertTrue(app.show().contains("started outside the app: android.intent.action.VIEW content://"));
        app.click("save");
        assertTrue(app.show().contains("文件已存在"));
        app.click("button1");
        assertTrue(files[0].length() > 0);
        assertEquals(2, app.show().split("android.intent.action.VIEW").length - 1);
    }
}
