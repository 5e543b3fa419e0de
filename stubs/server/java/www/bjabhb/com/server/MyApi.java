// Stand-in for the app's backend (not available here): the 我的 management screens — members,
// on-site staff, drivers, devices, vehicles and disposal sites (with the site directory, site
// detail and site announcement/actions).
package www.bjabhb.com.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static www.bjabhb.com.server.Store.*;

class MyApi extends Api {
    MyApi(StubServer srv) { super(srv); }

    @Override
    JsonObject handle(int t, JsonObject req, JsonObject top) {
        switch (t) {
            case 6: return addUser(req, "member");
            case 9: return addUser(req, "staff");
            case 12: return addUser(req, "driver");
            case 7: return people(req, "member");
            case 10: return people(req, "staff");
            case 13: return people(req, "driver");
            case 8: return deleteUser(req, "member");
            case 11: return deleteUser(req, "staff");
            case 14: return deleteUser(req, "driver");
            case 19: case 20: case 21: return device(t, req);
            case 22: case 23: case 24: return vehicle(t, req);
            case 25: return addSite(req);
            case 26: return mySites(req);
            case 27: return deleteSite(req);
            case 32: return siteDirectory(req);
            case 42: return siteDetail(req);
            case 15: return siteAct(req);
            default: return null;
        }
    }

    // ---- members (T=6..8), on-site staff (T=9..11), drivers (T=12..14) ----
    private JsonObject addUser(JsonObject req, String role) {
        long unitId = myUnit(req);
        JsonObject unit = db.unit(unitId);
        if (unit == null) return fail(-1, "请先登录");
        String tel = str(req, "tel").trim();
        if (tel.isEmpty() || str(req, "name").trim().isEmpty()) return fail(-2, "姓名和手机号不能为空");
        int kind = (int) num(unit, "enterprise_type");
        int bit = role.equals("driver") ? DRIVER_BIT : role.equals("staff") ? STAFF_BIT[kind] : MEMBER_BIT[kind];
        if (bit < 0) return fail(-4, role.equals("staff") ? "该单位类别不能添加现场工作人员" : "该单位类别不能添加成员");
        synchronized (db) {
            if (db.userByTel(tel) != null) return fail(-3, "该手机号已注册");
            String passwd = str(req, "passwd").isEmpty() ? tel.substring(Math.max(0, tel.length() - 6)) : str(req, "passwd");
            JsonObject u = db.newUser(unitId, role, 1L << bit, tel, passwd, str(req, "name"), str(req, "idcard_no"));
            copy(req, u, "driving_license_no");
            JsonObject r = ok("添加成功");
            r.addProperty("user_id", num(u, "user_id"));
            return r;
        }
    }

    private JsonObject people(JsonObject req, String role) {
        long unitId = myUnit(req);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : db.listNewest("user", x -> num(x, "unit_id") == unitId && str(x, "role").equals(role))) {
            JsonObject o = new JsonObject();
            copy(u, o, "user_id", "name", "tel", "idcard_no", "unit_id", "driving_license_no");
            blanks(o, "driving_license_no");
            l.add(o);
        }
        return page(req, l);
    }

    private JsonObject deleteUser(JsonObject req, String role) {
        long unitId = myUnit(req);
        long id = num(req, "delete_user_id");
        JsonObject u = db.user(id);
        if (u == null || num(u, "unit_id") != unitId || !str(u, "role").equals(role)) return fail(-1, "人员不存在");
        db.remove("user", id);
        for (JsonObject a : db.list("assign", x -> num(x, "user_id") == id)) db.remove("assign", num(a, "assign_id"));
        return ok("删除成功");
    }

    // ---- devices (T=19..21) ----
    private JsonObject device(int t, JsonObject req) {
        long unitId = myUnit(req);
        if (t == 19) {
            if (str(req, "certificate_no").trim().isEmpty()) return fail(-2, "合格证编号不能为空");
            JsonObject o = new JsonObject();
            copy(req, o, "device_type", "model", "certificate_no");
            blanks(o, "model", "certificate_pic");
            o.addProperty("unit_id", unitId);
            o.addProperty("create_time", now());
            JsonObject r = ok("添加成功");
            r.addProperty("device_id", db.add("device", "device_id", o));
            return r;
        }
        if (t == 20) return page(req, db.listNewest("device", x -> num(x, "unit_id") == unitId));
        JsonObject o = db.get("device", num(req, "device_id"));
        if (o == null || num(o, "unit_id") != unitId) return fail(-1, "设备不存在");
        db.remove("device", num(o, "device_id"));
        return ok("删除成功");
    }

    // ---- vehicles (T=22..24; T=23 is also the driver's 上班上车 list) ----
    private JsonObject vehicle(int t, JsonObject req) {
        long unitId = myUnit(req);
        if (t == 22) {
            String plate = str(req, "plate_number").trim();
            if (plate.isEmpty()) return fail(-2, "车牌号不能为空");
            if (db.find("vehicle", x -> str(x, "plate_number").equals(plate)) != null) return fail(-3, "该车牌号已存在");
            JsonObject o = new JsonObject();
            copy(req, o, "plate_number", "vehicle_type", "rated_loading_mass", "vehicle_license_no",
                    "constructionwaste_transport_license_no");
            blanks(o, "vehicle_license_no", "constructionwaste_transport_license_no", "vehicle_license_pic",
                    "constructionwaste_transport_license_pic");
            o.addProperty("certificate_no", str(o, "vehicle_license_no"));
            o.addProperty("unit_id", unitId);
            o.addProperty("create_time", now());
            long id = db.add("vehicle", "vehicle_id", o);
            o.addProperty("h5_url", "/h5/vehicle/" + id);
            srv.sticker(o);
            JsonObject r = ok("添加成功");
            r.addProperty("vehicle_id", id);
            return r;
        }
        if (t == 23) return page(req, db.list("vehicle", x -> num(x, "unit_id") == unitId));
        JsonObject o = db.get("vehicle", num(req, "vehicle_id"));
        if (o == null || num(o, "unit_id") != unitId) return fail(-1, "车辆不存在");
        db.remove("vehicle", num(o, "vehicle_id"));
        return ok("删除成功");
    }

    // ---- disposal sites (T=25..27, directory T=32, detail T=42, actions/announcement T=15) ----
    private JsonObject addSite(JsonObject req) {
        if (str(req, "absorptive_name").trim().isEmpty()) return fail(-2, "场所名称不能为空");
        JsonObject o = new JsonObject();
        for (String k : req.keySet()) if (!AccountApi.COMMON.contains(k)) o.add(k, req.get(k).deepCopy());
        blanks(o, "absorptive_name", "province", "city", "district", "addr", "name", "tel", "unit", "description",
                "begin_absorptive_datetime", "end_absorptive_datetime", "transaction_board", "transaction_board_time");
        zeros(o, "price", "capacity", "remaining_capacity", "absorptive_type", "absorptive_constructionwaste_type");
        o.addProperty("unit_id", myUnit(req));
        o.addProperty("user_id", num(req, "user_id"));
        o.addProperty("status", 0);
        o.addProperty("create_time", now());
        JsonObject r = ok("添加成功");
        r.addProperty("absorptiveplace_id", db.add("site", "absorptiveplace_id", o));
        return r;
    }

    /** A site as every site reader wants it (directory, management list, order lists). */
    JsonObject siteView(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.addProperty("datetime", str(s, "create_time"));
        o.addProperty("desc", str(s, "description"));
        o.addProperty("price_unit", str(s, "unit"));
        o.addProperty("project_province", str(s, "province"));
        o.addProperty("project_city", str(s, "city"));
        o.addProperty("project_district", str(s, "district"));
        o.addProperty("project_addr", str(s, "addr"));
        o.addProperty("enterprise_name", db.unitName(num(s, "unit_id")));
        return o;
    }

    private JsonObject mySites(JsonObject req) {
        long unitId = myUnit(req);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : db.listNewest("site", x -> num(x, "unit_id") == unitId)) {
            JsonObject o = siteView(s);
            // The same reply is the "orders of my disposal sites" list: the newest order sent to
            // the site gives outsource_id and progress (0 when none).
            List<JsonObject> orders = db.listNewest("outsource", x -> num(x, "absorptiveplace_id") == num(s, "absorptiveplace_id"));
            JsonObject ord = orders.isEmpty() ? null : orders.get(0);
            o.addProperty("outsource_id", ord == null ? 0 : num(ord, "outsource_id"));
            o.addProperty("transaction_progress", ord == null ? 0 : num(ord, "transaction_progress"));
            if (ord != null) copy(ord, o, "project_province", "project_city", "project_district", "project_addr");
            l.add(o);
        }
        return page(req, l);
    }

    private JsonObject deleteSite(JsonObject req) {
        JsonObject s = db.get("site", num(req, "absorptiveplace_id"));
        if (s == null || num(s, "unit_id") != myUnit(req)) return fail(-1, "场所不存在");
        db.remove("site", num(s, "absorptiveplace_id"));
        return ok("删除成功");
    }

    private JsonObject siteDirectory(JsonObject req) {
        boolean bySub = has(req, "sub_type");
        long sub = num(req, "sub_type");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : db.listNewest("site", null)) {
            long kind = num(s, "absorptive_type");
            if (bySub && sub == 2 && (kind & 128) == 0) continue;
            if (bySub && sub == 1 && (kind & 32) == 0) continue;
            if (bySub && sub == 0 && (kind & 128) != 0) continue;
            if (!inRegion(req, "project_", s, "")) continue;
            l.add(siteView(s));
        }
        return page(req, l);
    }

    private JsonObject siteDetail(JsonObject req) {
        JsonObject s = db.get("site", num(req, "absorptiveplace_id"));
        if (s == null) return fail(-1, "场所不存在");
        JsonObject r = siteView(s);
        r.addProperty("ret", 0);
        r.addProperty("desc", "成功");
        r.addProperty("outsource_id", num(req, "outsource_id"));
        JsonObject ord = db.get("outsource", num(req, "outsource_id"));
        r.addProperty("transaction_progress", ord == null ? 0 : num(ord, "transaction_progress"));
        r.addProperty("transaction_status", num(s, "status"));
        return r;
    }

    /** Acts on a site (OrderMsgActivity for order type 42, and the announcement act 12). */
    private JsonObject siteAct(JsonObject req) {
        JsonObject s = db.get("site", num(req, "absorptiveplace_id"));
        if (s == null) return fail(-1, "场所不存在");
        int act = (int) num(req, "act");
        switch (act) {
            case 1: s.addProperty("status", 1); break;
            case 2: s.addProperty("status", 2); break;
            case 3: s.addProperty("status", 3); break;
            case 4: s.addProperty("status", 4); break;
            case 7:
                if (has(req, "price")) s.add("price", req.get("price").deepCopy());
                break;
            case 12:
                s.addProperty("transaction_board", str(req, "transaction_board"));
                s.addProperty("transaction_board_time", str(req, "transaction_board_time"));
                break;
            default: return fail(-2, "该操作不适用于消纳场所");
        }
        return ok("操作成功");
    }
}
