// Stand-in for the app's backend (not available here): work orders (发包/接包), their actions,
// assignment of workers and drivers, the trips of drivers and site workers (e-waybills), the
// debris flow and the server-side Excel export.
package www.bjabhb.com.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.FutureTask;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import static www.bjabhb.com.server.Store.*;

class OrderApi extends Api {
    OrderApi(StubServer srv) { super(srv); }

    @Override
    JsonObject handle(int t, JsonObject req, JsonObject top) {
        switch (t) {
            case 1: return home(req);
            case 28: return publish(req);
            case 29: return listOut(req, db.listNewest("outsource", o -> num(o, "unit_id") == myUnit(req)));
            case 31: return takeable(req);
            case 33: return take(req);
            case 34: return myInsources(req);
            case 36: return outsourceDetail(req);
            case 37: return insourceDetail(req);
            case 38: return actOutsource(req);
            case 39: return actInsource(req);
            case 40: return takers(req);
            case 94: return listOut(req, db.listNewest("outsource", o -> num(o, "absorptiveplace_id") == num(req, "absorptiveplace_id")));
            case 69: return listOut(req, db.listNewest("outsource", o -> num(o, "transaction_status") == 4));
            case 70: return flow(req);
            case 43: case 44: case 45: case 46: case 47: case 48: case 49: case 50:
            case 51: case 52: case 53: case 54: return assign(t, req);
            case 57: return bindVehicle(req);
            case 16: case 58: case 59: case 60: case 61: case 62: return tripUpdate(t, req);
            case 97: return mayShowQr(req);
            case 113: return h5Loading(req);
            case 114: return h5Unloading(req);
            case 116: return driverScanned(req);
            case 95: return waybills(req);
            case 96: case 117: return page(req, tripViews(trips(t, req)));
            case 112: return export(req);
            default: return null;
        }
    }

    // ---- outsource orders (发包) ----
    /** An outsource order as every reader wants it (lists, detail, home). */
    private JsonObject outView(JsonObject o) {
        JsonObject v = o.deepCopy();
        String name = db.unitName(num(o, "unit_id"));
        v.addProperty("sn", num(o, "outsource_id"));
        v.addProperty("enterprise_name", name);
        v.addProperty("project_enterprise_name", name);
        v.addProperty("unit", str(o, "price_unit"));
        v.addProperty("desc", str(o, "description"));
        v.addProperty("datetime", str(o, "create_time"));
        v.addProperty("province", str(o, "project_province"));
        v.addProperty("city", str(o, "project_city"));
        v.addProperty("district", str(o, "project_district"));
        v.addProperty("addr", str(o, "project_addr"));
        v.addProperty("amount", str(o, "project_amount"));
        v.add("max_constructability", o.get("max_constructability_sametime").deepCopy());
        v.add("max_transport_capacity", o.get("max_transport_capacity_sametime").deepCopy());
        JsonObject site = db.get("site", num(o, "absorptiveplace_id"));
        v.addProperty("absorptive_name", site == null ? "" : str(site, "absorptive_name"));
        return v;
    }

    private JsonObject listOut(JsonObject req, List<JsonObject> orders) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orders) l.add(outView(o));
        return page(req, l);
    }

    private static boolean open(JsonObject o) {
        long s = num(o, "transaction_status");
        return s == 0 || s == 2;
    }

    private JsonObject home(JsonObject req) {
        JsonObject r = ok("成功");
        JsonArray banner = new JsonArray();
        for (JsonElement e : db.seedList("banner")) banner.add(e.deepCopy());
        r.add("banner", banner);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : db.listNewest("outsource", x -> open(x) && inRegion(req, "", x, "project_"))) l.add(outView(o));
        JsonObject p = page(req, l);
        JsonObject out = new JsonObject();
        out.add("outsource_page_no", p.get("page_no"));
        out.add("outsource_page_total", p.get("page_total"));
        out.add("outsource_list", p.get("records"));
        r.add("outsource", out);
        return r;
    }

    private JsonObject publish(JsonObject req) {
        JsonObject me = me(req);
        if (me == null) return fail(-1, "请先登录");
        if (str(req, "project_addr").trim().isEmpty()) return fail(-2, "项目地址不能为空");
        JsonObject o = new JsonObject();
        for (String k : req.keySet()) if (!AccountApi.COMMON.contains(k)) o.add(k, req.get(k).deepCopy());
        blanks(o, "project_province", "project_city", "project_district", "project_addr", "description", "name", "tel",
                "begin_construction_datetime", "end_construction_datetime", "price_unit", "transaction_board",
                "transaction_board_time");
        zeros(o, "project_amount", "price", "constructionwaste_type", "permitted_insource_type", "constructability",
                "transport_capacity", "max_constructability_sametime", "max_transport_capacity_sametime",
                "has_certification", "absorptiveplace_id", "project_addr_coordinate_x", "project_addr_coordinate_y");
        o.addProperty("unit_id", num(me, "unit_id"));
        o.addProperty("user_id", num(me, "user_id"));
        o.addProperty("create_time", now());
        o.addProperty("transaction_status", 0);
        o.addProperty("transaction_progress", 1);
        // What takers may still claim: the maximum at the same time, else the minimum asked for.
        long maxC = num(o, "max_constructability_sametime") > 0 ? num(o, "max_constructability_sametime") : num(o, "constructability");
        long maxT = num(o, "max_transport_capacity_sametime") > 0 ? num(o, "max_transport_capacity_sametime") : num(o, "transport_capacity");
        o.addProperty("remaining_constructablity", maxC);
        o.addProperty("remaining_transport_capacity", maxT);
        JsonObject r = ok("添加成功");
        r.addProperty("outsource_id", db.add("outsource", "outsource_id", o));
        return r;
    }

    private JsonObject takeable(JsonObject req) {
        long unit = myUnit(req);
        return listOut(req, db.listNewest("outsource", o -> open(o) && num(o, "unit_id") != unit
                && inRegion(req, "project_", o, "project_")));
    }

    private JsonObject take(JsonObject req) {
        JsonObject me = me(req);
        JsonObject o = db.get("outsource", num(req, "outsource_sn"));
        if (me == null) return fail(-1, "请先登录");
        if (o == null) return fail(-2, "订单不存在");
        if (!open(o)) return fail(-3, "订单已暂停或已结束");
        long unit = num(me, "unit_id");
        if (num(o, "unit_id") == unit) return fail(-4, "不能承接本单位发布的订单");
        synchronized (db) {
            JsonObject ins = db.find("insource", x -> num(x, "outsource_id") == num(o, "outsource_id") && num(x, "unit_id") == unit);
            long oldC = ins == null ? 0 : num(ins, "construction_insource_mass");
            long oldT = ins == null ? 0 : num(ins, "transport_insource_mass");
            long newC = has(req, "construction_insource_mass") ? num(req, "construction_insource_mass") : oldC;
            long newT = has(req, "transport_insource_mass") ? num(req, "transport_insource_mass") : oldT;
            long remC = num(o, "remaining_constructablity") - (newC - oldC);
            long remT = num(o, "remaining_transport_capacity") - (newT - oldT);
            if (remC < 0 || remT < 0) return fail(-5, "剩余可接包数量不足");
            o.addProperty("remaining_constructablity", remC);
            o.addProperty("remaining_transport_capacity", remT);
            o.addProperty("transaction_progress", Math.max(num(o, "transaction_progress"), 4));
            if (ins == null) {
                ins = new JsonObject();
                ins.addProperty("outsource_id", num(o, "outsource_id"));
                ins.addProperty("unit_id", unit);
                ins.addProperty("user_id", num(me, "user_id"));
                ins.addProperty("create_time", now());
                ins.addProperty("transaction_status", 0);
                ins.add("price", o.get("price").deepCopy());
                ins.addProperty("price_unit", str(o, "price_unit"));
                db.add("insource", "insource_id", ins);
            }
            ins.addProperty("name", str(req, "name"));
            ins.addProperty("tel", str(req, "tel"));
            ins.addProperty("construction_insource_mass", newC);
            ins.addProperty("transport_insource_mass", newT);
            JsonObject r = ok("接包成功");
            r.addProperty("insource_id", num(ins, "insource_id"));
            return r;
        }
    }

    /** An insource order (接包): the outsource's fields overlaid with the taker's. */
    private JsonObject inView(JsonObject ins) {
        JsonObject o = db.get("outsource", num(ins, "outsource_id"));
        JsonObject v = o == null ? new JsonObject() : outView(o);
        if (o != null) {
            v.add("outsource_price", o.get("price").deepCopy());
            v.addProperty("outsource_price_unit", str(o, "price_unit"));
        }
        for (String k : ins.keySet()) if (!k.equals("unit_id") && !k.equals("user_id")) v.add(k, ins.get(k).deepCopy());
        v.addProperty("taker_unit_id", num(ins, "unit_id"));
        blanks(v, "project_province", "project_city", "project_district", "project_addr", "transaction_board");
        return v;
    }

    private JsonObject myInsources(JsonObject req) {
        long unit = myUnit(req);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject ins : db.listNewest("insource", x -> num(x, "unit_id") == unit)) l.add(inView(ins));
        return page(req, l);
    }

    private JsonObject takers(JsonObject req) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject ins : db.listNewest("insource", x -> num(x, "outsource_id") == num(req, "outsource_id"))) {
            JsonObject v = inView(ins);
            v.addProperty("enterprise_name", db.unitName(num(ins, "unit_id")));
            l.add(v);
        }
        return page(req, l);
    }

    private JsonObject outsourceDetail(JsonObject req) {
        JsonObject o = db.get("outsource", num(req, "outsource_id"));
        if (o == null) return fail(-1, "订单不存在");
        JsonObject r = outView(o);
        long unit = myUnit(req);
        JsonObject ins = db.find("insource", x -> num(x, "outsource_id") == num(o, "outsource_id") && num(x, "unit_id") == unit);
        r.addProperty("insource_id", ins == null ? 0 : num(ins, "insource_id"));
        r.addProperty("ret", 0);
        r.addProperty("desc", "成功");
        return r;
    }

    private JsonObject insourceDetail(JsonObject req) {
        JsonObject ins = db.get("insource", num(req, "insource_id"));
        if (ins == null) return fail(-1, "订单不存在");
        JsonObject r = inView(ins);
        r.addProperty("ret", 0);
        r.addProperty("desc", "成功");
        return r;
    }

    /** T=38: the publisher acts on its order (act 1-12, see OrderMsgActivity). */
    private JsonObject actOutsource(JsonObject req) {
        JsonObject o = db.get("outsource", num(req, "outsource_id"));
        if (o == null) return fail(-1, "订单不存在");
        if (num(o, "unit_id") != myUnit(req)) return fail(-2, "无权操作该订单");
        int act = (int) num(req, "act");
        long status = num(o, "transaction_status");
        if ((status == 3 || status == 4) && act != 12) return fail(-3, "订单已结束");
        switch (act) {
            case 1: o.addProperty("transaction_status", 1); break;
            case 2: o.addProperty("transaction_status", 2); break;
            case 3: o.addProperty("transaction_status", 3); break;
            case 4:
                o.addProperty("transaction_status", 4);
                o.addProperty("transaction_progress", 128);
                break;
            case 5: o.addProperty("transaction_progress", Math.max(num(o, "transaction_progress"), 2)); break;
            case 6: o.addProperty("transaction_progress", Math.max(num(o, "transaction_progress"), 8)); break;
            case 7:
                if (!has(req, "price")) return fail(-4, "请输入价格");
                o.add("price", req.get("price").deepCopy());
                break;
            case 8: case 9: case 10: case 11:
                if (!adjustRemaining(o, act)) return fail(-5, "数量不能小于0");
                break;
            case 12:
                o.addProperty("transaction_board", str(req, "transaction_board"));
                o.addProperty("transaction_board_time", str(req, "transaction_board_time"));
                break;
            default: return fail(-6, "未知操作");
        }
        return ok("操作成功");
    }

    /** T=39: the taker acts on its part of the order. */
    private JsonObject actInsource(JsonObject req) {
        JsonObject ins = db.get("insource", num(req, "insource_id"));
        if (ins == null) return fail(-1, "订单不存在");
        if (num(ins, "unit_id") != myUnit(req)) return fail(-2, "无权操作该订单");
        int act = (int) num(req, "act");
        if (act >= 1 && act <= 4) ins.addProperty("transaction_status", act);
        else if (act == 7 && has(req, "price")) ins.add("price", req.get("price").deepCopy());
        else if (act >= 8 && act <= 11) {
            // The ± buttons of the taker's detail change the order's remaining counts it shows.
            if (!adjustRemaining(db.get("outsource", num(ins, "outsource_id")), act)) return fail(-5, "数量不能小于0");
        }
        else return fail(-6, "该操作不适用于接包订单");
        return ok("操作成功");
    }

    /** Acts 8/9 add/take one remaining device, 10/11 one remaining vehicle; false below 0. */
    private static boolean adjustRemaining(JsonObject o, int act) {
        String k = act < 10 ? "remaining_constructablity" : "remaining_transport_capacity";
        long v = num(o, k) + (act % 2 == 0 ? 1 : -1);
        if (o == null || v < 0) return false;
        o.addProperty(k, v);
        return true;
    }

    // ---- assigning on-site staff and drivers to an order or a disposal site (T=43..54) ----
    private JsonObject assign(int t, JsonObject req) {
        String role = t >= 51 ? "driver" : "staff";
        String key = has(req, "absorptiveplace_id") && num(req, "absorptiveplace_id") != 0 ? "absorptiveplace_id" : "outsource_id";
        long orderId = num(req, key);
        long unit = myUnit(req);
        Set<Long> assigned = new HashSet<>();
        for (JsonObject a : db.list("assign", x -> str(x, "role").equals(role) && str(x, "key").equals(key)
                && num(x, "order_id") == orderId && num(x, "unit_id") == unit)) assigned.add(num(a, "user_id"));
        boolean commit = t % 2 == 0;
        boolean cancel = t == 45 || t == 46 || t == 49 || t == 50 || t == 53 || t == 54;
        if (!commit) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : db.list("user", x -> num(x, "unit_id") == unit && str(x, "role").equals(role))) {
                if (assigned.contains(num(u, "user_id")) != cancel) continue;
                JsonObject o = new JsonObject();
                copy(u, o, "user_id", "name", "tel", "idcard_no", "unit_id");
                l.add(o);
            }
            return page(req, l);
        }
        if (orderId == 0) return fail(-1, "订单不存在");
        if (!req.has("user_ids") || !req.get("user_ids").isJsonArray()) return fail(-2, "请选择人员");
        int n = 0;
        for (JsonElement e : req.getAsJsonArray("user_ids")) {
            long uid = e.getAsLong();
            JsonObject u = db.user(uid);
            if (u == null || num(u, "unit_id") != unit || !str(u, "role").equals(role)) continue;
            if (cancel) {
                for (JsonObject a : db.list("assign", x -> num(x, "user_id") == uid && str(x, "key").equals(key) && num(x, "order_id") == orderId))
                    db.remove("assign", num(a, "assign_id"));
                n++;
            } else if (!assigned.contains(uid)) {
                JsonObject a = new JsonObject();
                a.addProperty("role", role);
                a.addProperty("key", key);
                a.addProperty("order_id", orderId);
                a.addProperty("insource_id", num(req, "insource_id"));
                a.addProperty("user_id", uid);
                a.addProperty("unit_id", unit);
                db.add("assign", "assign_id", a);
                n++;
            }
        }
        return ok((cancel ? "已取消分配" : "已分配") + n + "人");
    }

    /** The user's newest assignment of the given role and key, or null. */
    private JsonObject assignmentOf(long userId, String role, String key) {
        List<JsonObject> l = db.listNewest("assign", x -> num(x, "user_id") == userId && str(x, "role").equals(role)
                && (key == null || str(x, "key").equals(key)));
        return l.isEmpty() ? null : l.get(0);
    }

    // ---- trips (运输记录, transport_id) ----
    private JsonObject newTrip(long outsourceId, String plate) {
        JsonObject t = new JsonObject();
        JsonObject o = db.get("outsource", outsourceId);
        t.addProperty("outsource_id", outsourceId);
        t.addProperty("absorptiveplace_id", o == null ? 0 : Math.max(0, num(o, "absorptiveplace_id")));
        t.addProperty("plate_number", plate);
        JsonObject v = db.find("vehicle", x -> str(x, "plate_number").equals(plate));
        t.addProperty("transport_unit_id", v == null ? 0 : num(v, "unit_id"));
        t.addProperty("nameoftransport", v == null ? "" : db.unitName(num(v, "unit_id")));
        zeros(t, "driver_id", "construction_id", "absorptive_id", "constructionwaste_type", "loading_mass",
                "loading_coordinate_x", "loading_coordinate_y", "unloading_coordinate_x", "unloading_coordinate_y");
        blanks(t, "loading_picture", "unloading_picture", "washed_picture");
        t.addProperty("unloaded", false);
        t.addProperty("create_time", now());
        t.addProperty("alter_time", now());
        db.add("trip", "transport_id", t);
        return t;
    }

    private JsonObject openTrip(String plate, long outsourceId) {
        List<JsonObject> l = db.listNewest("trip", x -> str(x, "plate_number").equals(plate) && !x.get("unloaded").getAsBoolean()
                && (outsourceId < 0 || num(x, "outsource_id") == outsourceId));
        return l.isEmpty() ? null : l.get(0);
    }

    private void progress(long outsourceId, long stage) {
        JsonObject o = db.get("outsource", outsourceId);
        if (o != null && num(o, "transaction_progress") < 128) o.addProperty("transaction_progress", Math.max(num(o, "transaction_progress"), stage));
    }

    /** T=57: the driver binds the vehicle chosen at 上班上车; needs a driver assignment. */
    private JsonObject bindVehicle(JsonObject req) {
        JsonObject me = me(req);
        if (me == null) return fail(-1, "请先登录");
        String plate = str(req, "plate_number").trim();
        JsonObject a = assignmentOf(num(me, "user_id"), "driver", "outsource_id");
        if (a == null) return fail(-10572, "：请联系单位负责人为您分配运输订单");
        if (plate.isEmpty() || db.find("vehicle", x -> str(x, "plate_number").equals(plate)) == null) return fail(-2, "车辆不存在，请重新选择车辆");
        synchronized (db) {
            JsonObject t = openTrip(plate, num(a, "order_id"));
            if (t == null || (num(t, "driver_id") != 0 && num(t, "driver_id") != num(me, "user_id"))) t = newTrip(num(a, "order_id"), plate);
            t.addProperty("driver_id", num(me, "user_id"));
            JsonObject r = ok("上车成功");
            r.addProperty("transport_id", num(t, "transport_id"));
            r.addProperty("plate_number", plate);
            return r;
        }
    }

    /** T=16 weight, 58 loading photo, 59 unloading photo, 60 loading / 61 unloading hand-over, 62 position. */
    private JsonObject tripUpdate(int type, JsonObject req) {
        JsonObject t = db.get("trip", num(req, "transport_id"));
        if (t == null) return fail(-1, "运输记录不存在，请先上班上车");
        t.addProperty("alter_time", now());
        switch (type) {
            case 16:
                t.addProperty("loading_mass", num(req, "weight"));
                return ok("发送成功");
            case 58:
                copy(req, t, "constructionwaste_type", "loading_picture_coordinate_x", "loading_picture_coordinate_y", "loading_picture_time");
                return ok("装车拍照记录成功");
            case 59:
                copy(req, t, "unloading_picture_coordinate_x", "unloading_picture_coordinate_y", "unloading_picture_time");
                return ok("卸车拍照记录成功");
            case 60:
                copy(req, t, "loading_coordinate_x", "loading_coordinate_y", "loading_2barcode_time", "constructionwaste_type");
                t.addProperty("construction_id", num(req, "construction_fieldstaff_id"));
                progress(num(t, "outsource_id"), 32);
                return ok("装车交接成功");
            case 61: {
                long staff = num(req, "absorptive_fieldstaff_id");
                copy(req, t, "unloading_coordinate_x", "unloading_coordinate_y", "unloading_2barcode_time");
                t.addProperty("absorptive_id", staff);
                JsonObject a = assignmentOf(staff, "staff", "absorptiveplace_id");
                if (a != null) t.addProperty("absorptiveplace_id", num(a, "order_id"));
                t.addProperty("unloaded", true);
                progress(num(t, "outsource_id"), 64);
                return ok("卸车交接成功");
            }
            default:
                copy(req, t, "coordinate_x", "coordinate_y", "coordinate_time");
                t.addProperty("positions", num(t, "positions") + 1);
                return ok("位置已上报");
        }
    }

    /** T=97: site staff may show the hand-over QR only when assigned to an order or a site. */
    private JsonObject mayShowQr(JsonObject req) {
        if (assignmentOf(num(req, "user_id"), "staff", null) == null)
            return fail(-10971, "您还未被分配到订单或消纳场所，不能生成交接二维码");
        return ok("成功");
    }

    /** T=113: construction-site staff scanned a vehicle page (sub_type 1 loading, 2 leaving the site). */
    private JsonObject h5Loading(JsonObject req) {
        JsonObject me = me(req);
        if (me == null) return fail(-1, "请先登录");
        JsonObject a = assignmentOf(num(me, "user_id"), "staff", "outsource_id");
        if (a == null) return fail(-2, "您还未被分配到施工订单");
        String plate = str(req, "plate_number").trim();
        if (plate.isEmpty()) return fail(-3, "二维码中没有车牌号");
        synchronized (db) {
            JsonObject t = openTrip(plate, num(a, "order_id"));
            if (t == null) t = newTrip(num(a, "order_id"), plate);
            copy(req, t, "constructionwaste_transport_license_no", "nameoftransport", "indate",
                    "constructionwaste_transport_license_url", "loc_x", "loc_y");
            t.addProperty("alter_time", now());
            String desc;
            if (num(req, "sub_type") == 2) {
                t.addProperty("exit_time", now());
                desc = "出场登记成功";
            } else {
                copy(req, t, "constructionwaste_type", "loading_coordinate_x", "loading_coordinate_y");
                t.addProperty("construction_id", num(me, "user_id"));
                t.addProperty("loading_2barcode_time", now());
                progress(num(t, "outsource_id"), 32);
                desc = "装车交接成功";
            }
            JsonObject r = ok(desc);
            r.addProperty("transport_id", num(t, "transport_id"));
            return r;
        }
    }

    /** T=114: disposal-site staff scanned an arriving vehicle. */
    private JsonObject h5Unloading(JsonObject req) {
        JsonObject me = me(req);
        if (me == null) return fail(-1, "请先登录");
        String plate = str(req, "plate_number").trim();
        if (plate.isEmpty()) return fail(-3, "二维码中没有车牌号");
        synchronized (db) {
            JsonObject t = openTrip(plate, -1);
            if (t == null) t = newTrip(0, plate);
            copy(req, t, "unloading_coordinate_x", "unloading_coordinate_y", "constructionwaste_transport_license_no",
                    "nameoftransport", "indate", "constructionwaste_transport_license_url");
            t.addProperty("absorptive_id", num(me, "user_id"));
            JsonObject a = assignmentOf(num(me, "user_id"), "staff", "absorptiveplace_id");
            if (a != null) t.addProperty("absorptiveplace_id", num(a, "order_id"));
            t.addProperty("unloading_2barcode_time", now());
            t.addProperty("unloaded", true);
            t.addProperty("alter_time", now());
            progress(num(t, "outsource_id"), 64);
            JsonObject r = ok("卸车交接成功");
            r.addProperty("transport_id", num(t, "transport_id"));
            return r;
        }
    }

    /** T=116: construction-site staff scanned the driver's QR for the vehicle of T=113. */
    private JsonObject driverScanned(JsonObject req) {
        JsonObject t = db.get("trip", num(req, "transport_id"));
        if (t == null) return fail(-1, "请先扫码运输车辆");
        JsonObject driver = db.userByTel(str(req, "tel"));
        if (driver != null) t.addProperty("driver_id", num(driver, "user_id"));
        t.addProperty("driver_name", str(req, "name"));
        t.addProperty("driver_tel", str(req, "tel"));
        t.addProperty("driver_idcard_no", str(req, "idcard_no"));
        copy(req, t, "driver_coordinate_x", "driver_coordinate_y");
        t.addProperty("alter_time", now());
        return ok("司机交接成功");
    }

    // ---- e-waybills (T=95 summaries, T=96 trips, T=117 today's data, T=112 export) ----
    private JsonObject waybills(JsonObject req) {
        long unit = myUnit(req);
        long sub = num(req, "sub_type");
        List<JsonObject> orders = new ArrayList<>();
        if (sub == 1) orders = db.listNewest("outsource", o -> num(o, "unit_id") == unit);
        else if (sub == 2 || sub == 4) {
            for (JsonObject ins : db.listNewest("insource", x -> num(x, "unit_id") == unit)) {
                JsonObject o = db.get("outsource", num(ins, "outsource_id"));
                if (o != null) orders.add(o);
            }
        } else if (sub == 3) {
            Set<Long> sites = new HashSet<>();
            for (JsonObject s : db.list("site", x -> num(x, "unit_id") == unit)) sites.add(num(s, "absorptiveplace_id"));
            orders = db.listNewest("outsource", o -> sites.contains(num(o, "absorptiveplace_id")));
            for (JsonObject t : db.listNewest("trip", x -> sites.contains(num(x, "absorptiveplace_id")))) {
                JsonObject o = db.get("outsource", num(t, "outsource_id"));
                if (o != null && !orders.contains(o)) orders.add(o);
            }
        }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orders) {
            JsonObject v = outView(o);
            v.addProperty("datetime", str(o, "create_time"));
            l.add(v);
        }
        return page(req, l);
    }

    /** Trips of a waybill (T=96/112 with sub_type 1-4) or of today (T=117, or sub_type 5). */
    private List<JsonObject> trips(int type, JsonObject req) {
        long me = num(req, "user_id");
        long unit = myUnit(req);
        long sub = num(req, "sub_type");
        if (type == 117 || sub == 5) {
            String today = today();
            return db.listNewest("trip", x -> str(x, "create_time").startsWith(today) && (num(x, "driver_id") == me
                    || num(x, "construction_id") == me || num(x, "absorptive_id") == me || num(x, "transport_unit_id") == unit));
        }
        long out = num(req, "outsource_id");
        long site = num(req, "absorptiveplace_id");
        return db.listNewest("trip", x -> (out <= 0 || num(x, "outsource_id") == out)
                && (sub != 3 || site <= 0 || num(x, "absorptiveplace_id") == site));
    }

    private JsonObject tripView(JsonObject t) {
        JsonObject v = t.deepCopy();
        JsonObject o = db.get("outsource", num(t, "outsource_id"));
        v.addProperty("project_city", str(o, "project_city"));
        v.addProperty("project_district", str(o, "project_district"));
        v.addProperty("project_addr", str(o, "project_addr"));
        v.addProperty("project_name", str(o, "description"));
        v.addProperty("unit_id", num(o, "unit_id"));
        v.addProperty("enterprise_name", o == null ? "" : db.unitName(num(o, "unit_id")));
        JsonObject cs = db.user(num(t, "construction_id"));
        v.addProperty("construction_name", str(cs, "name"));
        v.addProperty("construction_nameofenterprise", cs == null ? "" : db.unitName(num(cs, "unit_id")));
        JsonObject dr = db.user(num(t, "driver_id"));
        v.addProperty("transport_name", dr != null ? str(dr, "name") : str(t, "driver_name"));
        v.addProperty("transport_nameofenterprise", !str(t, "nameoftransport").isEmpty() ? str(t, "nameoftransport")
                : dr == null ? "" : db.unitName(num(dr, "unit_id")));
        // 消纳单位 and 消纳地联系人 (MyDzDetailsAdapter): the unloading staff, else the site's unit and contact.
        JsonObject ab = db.user(num(t, "absorptive_id"));
        JsonObject s = db.get("site", num(t, "absorptiveplace_id"));
        v.addProperty("absorptive_nameofenterprise", ab != null ? db.unitName(num(ab, "unit_id")) : s != null ? db.unitName(num(s, "unit_id")) : "");
        v.addProperty("absorptive_name", ab != null ? str(ab, "name") : str(s, "name"));
        v.remove("unloaded");
        return v;
    }

    private List<JsonObject> tripViews(List<JsonObject> trips) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : trips) l.add(tripView(t));
        return l;
    }

    /** T=70: where the debris of an order went (unloaded trips). */
    private JsonObject flow(JsonObject req) {
        JsonArray recs = new JsonArray();
        for (JsonObject t : db.list("trip", x -> num(x, "outsource_id") == num(req, "outsource_id") && x.get("unloaded").getAsBoolean())) {
            JsonObject o = new JsonObject();
            o.addProperty("constructionwaste_type", num(t, "constructionwaste_type"));
            o.add("unloading_coordinate_x", t.get("unloading_coordinate_x").deepCopy());
            o.add("unloading_coordinate_y", t.get("unloading_coordinate_y").deepCopy());
            o.addProperty("amount", num(t, "loading_mass"));
            o.addProperty("amount_unit", "吨");
            recs.add(o);
        }
        JsonObject r = ok("成功");
        r.add("records", recs);
        return r;
    }

    /** T=112 exports asked for, by caller, list and contents: the .xls being written (its URL). */
    private final Map<String, FutureTask<String>> exports = new HashMap<>();

    /**
     * T=112: the first request for a list (or after its trips changed) starts writing a real .xls
     * (jxl) in the background and answers "preparing" (status 1); asked again, it answers status 2
     * with the file's URL.
     */
    private JsonObject export(JsonObject req) {
        List<JsonObject> rows = tripViews(trips(112, req));
        String key = num(req, "user_id") + "/" + num(req, "sub_type") + "/" + num(req, "outsource_id") + "/"
                + num(req, "absorptiveplace_id") + "/" + rows.toString().hashCode();
        FutureTask<String> job = exports.get(key);
        if (job == null) {
            job = new FutureTask<>(() -> writeXls(rows));
            exports.put(key, job);
            Thread t = new Thread(job, "stub-export");
            t.setDaemon(true);
            t.start();
            JsonObject r = ok("正在生成电子运单表格");
            r.addProperty("status", 1);
            r.addProperty("url", "");
            return r;
        }
        try {
            JsonObject r = ok("生成成功");
            r.addProperty("status", 2);
            r.addProperty("url", job.get());
            return r;
        } catch (Exception e) {
            exports.remove(key);
            return fail(-1, "生成失败：" + e.getMessage());
        }
    }

    private String writeXls(List<JsonObject> rows) throws Exception {
        String[] head = {"运单编号", "车牌号", "渣土类型", "装车时间", "装车坐标", "卸车坐标", "施工单位", "运输单位", "消纳单位", "装载量(吨)"};
        String name = "waybill_" + System.nanoTime() + ".xls";
        File f = srv.newFile("export/" + name);
        WritableWorkbook wb = Workbook.createWorkbook(f);
        WritableSheet sh = wb.createSheet("电子运单", 0);
        for (int c = 0; c < head.length; c++) sh.addCell(new Label(c, 0, head[c]));
        for (int r = 0; r < rows.size(); r++) {
            JsonObject v = rows.get(r);
            String[] cells = {str(v, "transport_id"), str(v, "plate_number"), str(v, "constructionwaste_type"),
                    str(v, "create_time"), str(v, "loading_coordinate_x") + "," + str(v, "loading_coordinate_y"),
                    str(v, "unloading_coordinate_x") + "," + str(v, "unloading_coordinate_y"),
                    str(v, "construction_nameofenterprise"), str(v, "transport_nameofenterprise"),
                    str(v, "absorptive_nameofenterprise"), str(v, "loading_mass")};
            for (int c = 0; c < cells.length; c++) sh.addCell(new Label(c, r + 1, cells[c]));
        }
        wb.write();
        wb.close();
        return "/files/export/" + name;
    }
}
