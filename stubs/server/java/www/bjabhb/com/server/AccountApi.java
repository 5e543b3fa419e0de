// Stand-in for the app's backend (not available here): accounts (register, log in, passwords,
// unit profile, approval) and the home tab (news, notifications, transport companies, version
// record, reports, message board, products).
package www.bjabhb.com.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static www.bjabhb.com.server.Store.*;

class AccountApi extends Api {
    /** Request keys that are not data (never stored into records). */
    static final Set<String> COMMON = new HashSet<>(Arrays.asList("session_id", "time", "type", "version", "user_id",
            "unit_id", "approver", "approver_id", "page_no", "number_per_page", "status", "submitted", "enterprise_type"));
    /** The string fields of the profile reply (PerfectMessageBean) and of T=64 records. */
    static final String[] PROFILE = {"verify_msg", "nameofenterprise", "characterofeconomy", "address",
            "legal_representative", "credit_code", "tel", "registered_capital", "founded_date", "business_term",
            "business_scope", "business_license_pic", "personincharge_name", "personincharge_tel",
            "personincharge_faceofidcard_pic", "personincharge_rearofidcard_pic", "foundation_qualification_no",
            "foundation_qualification_grade", "foundation_qualification_pic", "roadoperation_license_no",
            "roadoperation_license_pic", "constructionwaste_transport_license_no",
            "constructionwaste_transport_license_pic", "absorptive_license_no", "absorptive_license_pic", "name",
            "idcard_no", "personincharge_idcard_no", "faceofidcard_pic", "rearofidcard_pic", "validateofidcard",
            "driver_license", "driver_license_no", "driver_license_pic"};
    private final SecureRandom random = new SecureRandom();

    AccountApi(StubServer srv) { super(srv); }

    @Override
    JsonObject handle(int t, JsonObject req, JsonObject top) {
        switch (t) {
            case 2: return register(req);
            case 3: return submitProfile(req);
            case 4: return profile(req);
            case 5: return login(req);
            case 64: return pendingUnits(req);
            case 66: return approve(req);
            case 67: return changePassword(req);
            case 68: return resetPassword(req);
            case 77: return page(req, seedRecords("news"));
            case 111: {
                long owner = num(req, "owner_type");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject n : seedRecords("notifications"))
                    if (num(n, "owner_type") == 0 || num(n, "owner_type") == owner) l.add(n);
                return page(req, l);
            }
            case 87: return transportCompanies(req);
            case 88: return version(req);
            case 71: case 72: case 73: case 74: return report(t, req);
            case 79: case 80: case 81: case 83: case 84: case 85: case 86: return board(t, req);
            case 89: case 90: case 91: case 93: return product(t, req);
            default: return null;
        }
    }

    // ---- account ----
    private JsonObject register(JsonObject req) {
        String tel = str(req, "tel").trim();
        int kind = (int) num(req, "enterprise_type");
        if (tel.isEmpty() || str(req, "passwd").isEmpty()) return fail(-2, "手机号和密码不能为空");
        if (kind < 1 || kind > 16) return fail(-3, "单位类别错误");
        synchronized (db) {
            if (db.userByTel(tel) != null) return fail(-1, "该手机号已注册");
            JsonObject head = db.newUnitWithHead(kind, tel, str(req, "passwd"), 0);
            JsonObject r = ok("注册成功");
            r.addProperty("user_id", num(head, "user_id"));
            r.addProperty("status", 0);
            return r;
        }
    }

    private JsonObject login(JsonObject req) {
        JsonObject u = db.userByTel(str(req, "tel").trim());
        if (u == null || !str(u, "passwd").equals(str(req, "passwd"))) return fail(-1, "账号或密码错误");
        long session = random.nextLong() & Long.MAX_VALUE;
        u.addProperty("session_id", session);
        JsonObject unit = db.unitOf(u);
        JsonObject r = ok("登录成功");
        r.addProperty("user_id", num(u, "user_id"));
        r.addProperty("session_id", session);
        r.addProperty("enterprise_type", num(u, "enterprise_type"));
        r.addProperty("status", num(unit, "status"));
        r.addProperty("authority", num(u, "authority"));
        r.addProperty("authority2", num(u, "authority2"));
        r.addProperty("unit_id", num(u, "unit_id"));
        r.addProperty("tel", str(u, "tel"));
        r.addProperty("name", str(u, "name"));
        r.addProperty("portrait_url", str(u, "portrait_url"));
        return r;
    }

    private JsonObject changePassword(JsonObject req) {
        JsonObject u = me(req);
        if (u == null) u = db.userByTel(str(req, "tel"));
        if (u == null) return fail(-1, "用户不存在");
        if (!str(u, "passwd").equals(str(req, "passwd"))) return fail(-2, "原密码错误");
        if (str(req, "passwd2").isEmpty()) return fail(-3, "新密码不能为空");
        u.addProperty("passwd", str(req, "passwd2"));
        return ok("修改成功");
    }

    private JsonObject resetPassword(JsonObject req) {
        JsonObject u = db.userByTel(str(req, "tel").trim());
        if (u == null) return fail(-1, "该手机号未注册");
        if (str(req, "passwd").isEmpty()) return fail(-3, "新密码不能为空");
        u.addProperty("passwd", str(req, "passwd"));
        return ok("修改成功");
    }

    // ---- unit profile (完善信息) and approval ----
    private JsonObject submitProfile(JsonObject req) {
        JsonObject u = me(req);
        JsonObject unit = db.unitOf(u);
        if (unit == null) return fail(-1, "请先登录");
        for (String k : req.keySet()) if (!COMMON.contains(k)) unit.add(k, req.get(k).deepCopy());
        unit.addProperty("submitted", 1);
        if (!str(req, "name").isEmpty()) u.addProperty("name", str(req, "name"));
        else if (!str(req, "personincharge_name").isEmpty()) u.addProperty("name", str(req, "personincharge_name"));
        if (!str(req, "idcard_no").isEmpty()) u.addProperty("idcard_no", str(req, "idcard_no"));
        JsonObject r = ok(num(unit, "status") == 1 ? "提交成功" : "提交成功，请等待平台审核");
        r.addProperty("status", num(unit, "status"));
        return r;
    }

    private JsonObject profile(JsonObject req) {
        JsonObject u = me(req);
        JsonObject unit = db.unitOf(u);
        if (unit == null) return fail(-1, "请先登录");
        JsonObject r = ok("成功");
        for (String k : PROFILE) r.addProperty(k, str(unit, k));
        if (str(r, "personincharge_tel").isEmpty()) r.addProperty("personincharge_tel", str(u, "tel"));
        r.addProperty("status", num(unit, "status"));
        r.addProperty("verify_msg", num(unit, "status") == 1 ? "已审核" : num(unit, "submitted") == 1 ? "审核中" : "未提交");
        return r;
    }

    private JsonObject unitRecord(JsonObject unit) {
        JsonObject o = new JsonObject();
        o.addProperty("unit_id", num(unit, "unit_id"));
        o.addProperty("enterprise_type", num(unit, "enterprise_type"));
        o.addProperty("status", num(unit, "status"));
        for (String k : PROFILE) o.addProperty(k, str(unit, k));
        o.addProperty("create_time", str(unit, "create_time"));
        return o;
    }

    private boolean isPlatform(JsonObject req) {
        JsonObject u = me(req);
        return u != null && (num(u, "authority") & 6) != 0;
    }

    private JsonObject pendingUnits(JsonObject req) {
        if (!isPlatform(req)) return fail(-1, "无审核权限");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject unit : db.list("unit", x -> num(x, "status") != 1 && num(x, "submitted") == 1)) l.add(unitRecord(unit));
        JsonObject r = page(req, l);
        r.addProperty("status", 0);
        return r;
    }

    private JsonObject approve(JsonObject req) {
        if (!isPlatform(req)) return fail(-1, "无审核权限");
        JsonObject unit = db.unit(num(req, "unit_id"));
        if (unit == null) return fail(-2, "单位不存在");
        unit.addProperty("status", 1);
        return ok("审核通过");
    }

    // ---- home lists ----
    private List<JsonObject> seedRecords(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.seedList(key)) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject transportCompanies(JsonObject req) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject unit : db.list("unit", x -> num(x, "enterprise_type") == 8)) {
            JsonObject o = new JsonObject();
            o.addProperty("unit_id", num(unit, "unit_id"));
            o.addProperty("name", str(unit, "name"));
            o.addProperty("nameofenterprise", str(unit, "nameofenterprise"));
            o.addProperty("personincharge_name", str(unit, "personincharge_name"));
            o.addProperty("personincharge_tel", str(unit, "personincharge_tel"));
            l.add(o);
        }
        return page(req, l);
    }

    private JsonObject version(JsonObject req) {
        JsonObject r = ok("成功");
        JsonArray recs = new JsonArray();
        JsonObject v = db.seed.has("version") ? db.seed.getAsJsonObject("version").deepCopy() : new JsonObject();
        blanks(v, "version_name", "title", "desc", "url", "privacy_policy", "service_policy", "service_tel",
                "service_weixin", "support", "rights", "service_supervise_tel");
        zeros(v, "type");
        recs.add(v);
        r.addProperty("page_no", 1);
        r.addProperty("page_total", 1);
        r.addProperty("record_total", 1);
        r.add("records", recs);
        return r;
    }

    // ---- reports (举报) ----
    private JsonObject report(int t, JsonObject req) {
        long me = num(req, "user_id");
        switch (t) {
            case 71: {
                if (str(req, "title").isEmpty() || str(req, "content").isEmpty()) return fail(-2, "标题和内容不能为空");
                JsonObject o = new JsonObject();
                copy(req, o, "title", "content", "name", "tel");
                o.addProperty("user_id", me);
                o.addProperty("create_time", now());
                o.addProperty("progress", "待处理");
                for (int i = 0; i < 16; i++) o.addProperty("image" + i, "");
                JsonObject r = ok("举报成功");
                r.addProperty("informant_id", db.add("report", "informant_id", o));
                return r;
            }
            case 72: return page(req, db.listNewest("report", x -> num(x, "user_id") == me));
            case 73: {
                JsonObject o = db.get("report", num(req, "informant_id"));
                if (o == null) return fail(-1, "举报信息不存在");
                JsonObject r = o.deepCopy();
                r.addProperty("ret", 0);
                r.addProperty("desc", "成功");
                return r;
            }
            default: {
                JsonObject o = db.get("report", num(req, "informant_id"));
                if (o == null || num(o, "user_id") != me) return fail(-1, "举报信息不存在");
                db.remove("report", num(o, "informant_id"));
                return ok("删除成功");
            }
        }
    }

    // ---- message board (留言板) ----
    private JsonObject withFocus(JsonObject msg, long me) {
        JsonObject o = msg.deepCopy();
        JsonObject f = db.find("focus", x -> num(x, "user_id") == me && num(x, "messageboard_id") == num(msg, "messageboard_id"));
        o.addProperty("messagefocus_id", f == null ? 0 : num(f, "messagefocus_id"));
        return o;
    }

    private JsonObject board(int t, JsonObject req) {
        long me = num(req, "user_id");
        List<JsonObject> l = new ArrayList<>();
        switch (t) {
            case 79: {
                if (str(req, "title").isEmpty() || str(req, "content").isEmpty()) return fail(-2, "标题和内容不能为空");
                JsonObject o = new JsonObject();
                copy(req, o, "tel", "title", "name", "content", "message_type");
                o.addProperty("user_id", me);
                o.addProperty("create_time", now());
                for (int i = 0; i < 3; i++) o.addProperty("image" + i, "");
                JsonObject r = ok("留言成功");
                r.addProperty("messageboard_id", db.add("message", "messageboard_id", o));
                return r;
            }
            case 80: {
                long id = num(req, "messageboard_id");
                JsonObject o = db.get("message", id);
                if (o == null || num(o, "user_id") != me) return fail(-1, "留言不存在");
                db.remove("message", id);
                for (JsonObject f : db.list("focus", x -> num(x, "messageboard_id") == id)) db.remove("focus", num(f, "messagefocus_id"));
                return ok("删除成功");
            }
            case 81:
                for (JsonObject m : db.listNewest("message", x -> num(x, "user_id") == me)) l.add(withFocus(m, me));
                return page(req, l);
            case 83:
                for (JsonObject m : db.listNewest("message", null)) l.add(withFocus(m, me));
                return page(req, l);
            case 84: {
                long id = num(req, "messageboard_id");
                if (db.get("message", id) == null) return fail(-1, "留言不存在");
                JsonObject f = db.find("focus", x -> num(x, "user_id") == me && num(x, "messageboard_id") == id);
                if (f == null) {
                    f = new JsonObject();
                    f.addProperty("user_id", me);
                    f.addProperty("messageboard_id", id);
                    db.add("focus", "messagefocus_id", f);
                }
                JsonObject r = ok("关注成功");
                r.addProperty("messagefocus_id", num(f, "messagefocus_id"));
                return r;
            }
            case 85:
                for (JsonObject f : db.listNewest("focus", x -> num(x, "user_id") == me)) {
                    JsonObject m = db.get("message", num(f, "messageboard_id"));
                    if (m != null) l.add(withFocus(m, me));
                }
                return page(req, l);
            default: {
                JsonObject f = db.get("focus", num(req, "messagefocus_id"));
                if (f == null || num(f, "user_id") != me) return fail(-1, "未关注该留言");
                db.remove("focus", num(f, "messagefocus_id"));
                return ok("已取消关注");
            }
        }
    }

    // ---- recycled-material products (渣土产品) ----
    private JsonObject product(int t, JsonObject req) {
        long me = num(req, "user_id");
        switch (t) {
            case 89: {
                if (str(req, "title").isEmpty()) return fail(-2, "标题不能为空");
                JsonObject o = new JsonObject();
                copy(req, o, "tel", "title", "name", "desc");
                blanks(o, "tel", "name", "desc");
                o.addProperty("user_id", me);
                o.addProperty("unit_id", num(req, "unit_id"));
                o.addProperty("create_time", now());
                for (int i = 0; i < 5; i++) o.addProperty("image" + i, "");
                JsonObject r = ok("发布成功");
                r.addProperty("product_id", db.add("product", "product_id", o));
                return r;
            }
            case 90: {
                JsonObject o = db.get("product", num(req, "product_id"));
                if (o == null || num(o, "user_id") != me) return fail(-1, "产品不存在");
                db.remove("product", num(o, "product_id"));
                return ok("删除成功");
            }
            case 91: return page(req, db.listNewest("product", x -> num(x, "user_id") == me));
            default: return page(req, db.listNewest("product", null));
        }
    }
}
