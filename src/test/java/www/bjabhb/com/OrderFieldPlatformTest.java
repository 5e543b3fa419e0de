package www.bjabhb.com;

import androidx.fragment.app.Fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;

import org.junit.Test;

import java.io.File;

import jxl.Sheet;
import jxl.Workbook;
import www.bjabhb.com.activity.SuperviseActivity;
import www.bjabhb.com.fragment.SuperviselibFragment;

import static org.junit.Assert.*;

/** The platform's 订单 tab: finished orders and where their debris went. */
public class OrderFieldPlatformTest extends OrderFieldBase {

    /** One trip of 20 t of 纯渣土 unloaded at (39.95, 116.4); the builder then completes the order. */
    void givenFinishedOrder() throws Exception {
        givenAssignedOrder();
        long t = id("{type:57,user_id:" + driver + ",plate_number:'" + PLATE + "'}", "transport_id");
        call("{type:60,user_id:" + driver + ",transport_id:" + t + ",construction_fieldstaff_id:" + staff + ",constructionwaste_type:1}");
        call("{type:16,user_id:" + driver + ",transport_id:" + t + ",weight:20}");
        call("{type:61,user_id:" + driver + ",transport_id:" + t + ",unloading_coordinate_x:116.4,unloading_coordinate_y:39.95,absorptive_fieldstaff_id:" + xstaff + "}");
        call("{type:38,user_id:" + builder + ",outsource_id:" + order + ",act:4}");
    }

    @Test
    public void finishedOrdersAreListed() throws Exception {
        givenFinishedOrder();
        openOrders("13800000000");
        String s = app.show();
        assertTrue(s, s.contains("#tv_city_item_order: 北京市北京市海淀区示例路1号"));
        assertTrue(s, s.contains("#tv_name_item_order: 13900000006"));
    }

    @Test
    public void theDebrisFlowIsListedMappedAndExported() throws Exception {
        givenFinishedOrder();
        openOrders("13800000000");
        app.click("示例路1号");
        assertTrue(app.top() instanceof SuperviseActivity);
        String s = app.show();
        assertTrue(s, s.contains("#muck_num: 300.0"));
        assertTrue(s, s.contains("#tv_muck_num: 20.0 吨"));
        assertTrue(s, s.contains("#tv_zhatu: 纯渣土"));

        app.click("文字");
        app.click("地图");
        SuperviselibFragment map = null;
        for (Fragment f : ((SuperviseActivity) app.top()).getSupportFragmentManager().getFragments())
            if (f instanceof SuperviselibFragment) map = (SuperviselibFragment) f;
        BaiduMap m = ((MapView) map.getView().findViewById(R.id.bmapView)).getMap();
        assertEquals(1, m.getMarkers().size());
        assertEquals(39.95, m.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(116.4, m.getMapStatus().target.longitude, 1e-9);
        assertTrue(app.show().contains("20.0吨"));

        app.click("导出");
        assertEquals("保存成功", app.lastToast());
        File xls = new File(app.show().split("#message: ")[1].split("\n")[0]);
        Sheet sheet = Workbook.getWorkbook(xls).getSheet(0);
        assertEquals("消纳数量", sheet.getCell(2, 0).getContents());
        assertEquals("20.0", sheet.getCell(2, 1).getContents());
        assertEquals("纯渣土", sheet.getCell(3, 1).getContents());
        assertEquals("北京市北京市海淀区示例路1号", sheet.getCell(5, 1).getContents());
    }
}
