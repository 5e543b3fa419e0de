// Stand-in for the app's backend (not available here): the in-memory state, one table of JSON
// records per kind (users, units, orders, sites, ...), with ids, lookups, paging and the seed.
package www.bjabhb.com.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    /** kind -> id -> record; every record carries its id under the kind's id field. */
    private final Map<String, LinkedHashMap<Long, JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> nextIds = new HashMap<>();
    /** The seed's home-page content (news, notifications, banner, version record). */
    JsonObject seed = new JsonObject();

    /** Role bit of the head of each unit kind (enterprise_type 1..16), from TypeConfig.GET_YH_*. */
    static final int[] HEAD_BIT = {0, 3, 5, 7, 9, 11, 13, 16, 19, 22, 25, 26, 27, 28, 1, 29, 30};
    /** Role bit of a member (管理人) added by the head; -1 where the unit kind has none. */
    static final int[] MEMBER_BIT = {0, 4, 6, 8, 10, 12, 14, 17, 20, 23, -1, -1, -1, -1, 2, -1, -1};
    /** Role bit of on-site staff (现场工作人员); -1 where the unit kind has none. */
    static final int[] STAFF_BIT = {0, -1, -1, -1, -1, -1, 15, 18, -1, 24, -1, -1, -1, -1, -1, -1, -1};
    static final int DRIVER_BIT = 21;

    synchronized long add(String kind, String idField, JsonObject rec) {
        long id = nextIds.getOrDefault(kind, 1L);
        nextIds.put(kind, id + 1);
        rec.addProperty(idField, id);
        table(kind).put(id, rec);
        return id;
    }

    synchronized JsonObject get(String kind, long id) { return table(kind).get(id); }

    synchronized JsonObject remove(String kind, long id) { return table(kind).remove(id); }

    synchronized List<JsonObject> list(String kind, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(kind).values()) if (p == null || p.test(o)) out.add(o);
        return out;
    }

    /** Newest first, as list screens show them. */
    synchronized List<JsonObject> listNewest(String kind, Predicate<JsonObject> p) {
        List<JsonObject> out = list(kind, p);
        java.util.Collections.reverse(out);
        return out;
    }

    synchronized JsonObject find(String kind, Predicate<JsonObject> p) {
        for (JsonObject o : table(kind).values()) if (p.test(o)) return o;
        return null;
    }

    private LinkedHashMap<Long, JsonObject> table(String kind) {
        return tables.computeIfAbsent(kind, k -> new LinkedHashMap<>());
    }

    // ---- field helpers (request values come as numbers or strings; both are accepted) ----
    static long num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || !e.isJsonPrimitive()) return 0;
        try { return (long) Double.parseDouble(e.getAsString().trim()); } catch (Exception x) { return 0; }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static boolean has(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull(); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    /** Copies the given fields from src to dst (only those present in src). */
    static void copy(JsonObject src, JsonObject dst, String... keys) {
        for (String k : keys) if (has(src, k)) dst.add(k, src.get(k).deepCopy());
    }

    /** Puts "" for each missing string field, so readers that dereference them find a value. */
    static void blanks(JsonObject o, String... keys) {
        for (String k : keys) if (!has(o, k)) o.addProperty(k, "");
    }

    /** Puts 0 for each missing number field. */
    static void zeros(JsonObject o, String... keys) {
        for (String k : keys) if (!has(o, k)) o.add(k, new JsonPrimitive(0));
    }

    private static final java.util.Set<String> PLACEHOLDERS = new java.util.HashSet<>(java.util.Arrays.asList(
            "省", "市", "区", "县", "省份", "城市", "区县", "地区", "选择", "请选择", "全国"));

    /**
     * Region filter: each of province/city/district asked for (req key reqPrefix+name) must match
     * the record's (key recPrefix+name). Empty values, "全部"/"不限" and picker placeholders filter
     * nothing.
     */
    static boolean inRegion(JsonObject req, String reqPrefix, JsonObject rec, String recPrefix) {
        for (String k : new String[]{"province", "city", "district"}) {
            String want = str(req, reqPrefix + k).trim();
            if (want.isEmpty() || want.contains("全部") || want.contains("不限") || PLACEHOLDERS.contains(want)) continue;
            String have = str(rec, recPrefix + k).trim();
            if (have.isEmpty() || !(have.contains(want) || want.contains(have))) return false;
        }
        return true;
    }

    /**
     * One page of a list reply: page_no is the page asked for (1-based), page_total at least 1 and
     * never below page_no (so the client's "page_no == page_total" ends load-more), records never
     * null. Requests that use the T=1 names (outsource_page_no/...) are understood too.
     */
    static JsonObject page(JsonObject req, List<JsonObject> all) {
        long p = num(req, "page_no") > 0 ? num(req, "page_no") : num(req, "outsource_page_no");
        long n = num(req, "number_per_page") > 0 ? num(req, "number_per_page") : num(req, "outsource_number_per_page");
        if (p < 1) p = 1;
        if (n < 1) n = 20;
        long total = Math.max(1, (all.size() + n - 1) / n);
        JsonArray recs = new JsonArray();
        for (int i = (int) ((p - 1) * n); i < all.size() && i < p * n; i++) recs.add(all.get(i).deepCopy());
        JsonObject r = new JsonObject();
        r.addProperty("ret", 0);
        r.addProperty("desc", "成功");
        r.addProperty("page_no", p);
        r.addProperty("page_total", Math.max(total, p));
        r.addProperty("record_total", all.size());
        r.add("records", recs);
        return r;
    }

    // ---- users and units ----
    JsonObject userByTel(String tel) { return find("user", u -> str(u, "tel").equals(tel)); }

    JsonObject user(long id) { return get("user", id); }

    JsonObject unit(long id) { return get("unit", id); }

    JsonObject unitOf(JsonObject user) { return user == null ? null : unit(num(user, "unit_id")); }

    /** The unit's display name: its profile name, else the head's name, else the kind. */
    String unitName(long unitId) {
        JsonObject u = unit(unitId);
        if (u == null) return "";
        if (!str(u, "nameofenterprise").isEmpty()) return str(u, "nameofenterprise");
        if (!str(u, "name").isEmpty()) return str(u, "name");
        return str(u, "personincharge_tel");
    }

    /** Creates a unit of the given kind with its head user; returns the head. */
    synchronized JsonObject newUnitWithHead(int enterpriseType, String tel, String passwd, int status) {
        JsonObject unit = new JsonObject();
        unit.addProperty("enterprise_type", enterpriseType);
        unit.addProperty("status", status);
        unit.addProperty("submitted", 0);
        unit.addProperty("personincharge_tel", tel);
        unit.addProperty("create_time", now());
        long unitId = add("unit", "unit_id", unit);
        int bit = enterpriseType > 0 && enterpriseType < HEAD_BIT.length ? HEAD_BIT[enterpriseType] : 0;
        return newUser(unitId, "head", 1L << bit, tel, passwd, "", "");
    }

    synchronized JsonObject newUser(long unitId, String role, long authority, String tel, String passwd, String name, String idcard) {
        JsonObject unit = unit(unitId);
        JsonObject u = new JsonObject();
        u.addProperty("unit_id", unitId);
        u.addProperty("enterprise_type", num(unit, "enterprise_type"));
        u.addProperty("role", role);
        u.addProperty("authority", authority);
        u.addProperty("authority2", 0);
        u.addProperty("tel", tel);
        u.addProperty("passwd", passwd);
        u.addProperty("name", name);
        u.addProperty("idcard_no", idcard);
        u.addProperty("portrait_url", "");
        u.addProperty("create_time", now());
        add("user", "user_id", u);
        return u;
    }

    // ---- seed ----
    /**
     * Seed file: {"version":{...}, "news":[...], "notifications":[...], "banner":[...],
     * "units":[{"enterprise_type","tel","passwd", profile fields..., "sites":[...]}]}. The first
     * unit is the platform account.
     */
    void loadSeed(File f) throws Exception {
        seed = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        if (seed.has("units")) {
            for (JsonElement e : seed.getAsJsonArray("units")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject head = newUnitWithHead((int) num(s, "enterprise_type"), str(s, "tel"), str(s, "passwd"), (int) num(s, "status"));
                if (has(s, "name")) head.addProperty("name", str(s, "name"));
                JsonObject unit = unitOf(head);
                for (Map.Entry<String, JsonElement> f2 : s.entrySet()) {
                    String k = f2.getKey();
                    if (!k.equals("sites") && !k.equals("name") && !k.equals("passwd") && !k.equals("tel") && !k.equals("status")) unit.add(k, f2.getValue().deepCopy());
                }
                unit.addProperty("submitted", 1);
                if (s.has("sites")) {
                    for (JsonElement se : s.getAsJsonArray("sites")) {
                        JsonObject site = se.getAsJsonObject().deepCopy();
                        site.addProperty("unit_id", num(head, "unit_id"));
                        site.addProperty("user_id", num(head, "user_id"));
                        site.addProperty("status", 0);
                        site.addProperty("create_time", now());
                        blanks(site, "transaction_board", "transaction_board_time");
                        add("site", "absorptiveplace_id", site);
                    }
                }
            }
        }
    }

    JsonArray seedList(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }
}
