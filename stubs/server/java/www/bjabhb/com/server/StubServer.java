// Stand-in for the app's backend (not available here): the HTTP side — POST /abcwss.php (the
// FLYINGAI frame of NetWorkRequestUtils, dispatched on req.type), POST /pabcwss (multipart photo
// upload), GET of the files it hands out (uploads, generated images, update package, Excel
// exports), the policy/news pages and the vehicle pages read by utils/PullHelper. Listens on
// 127.0.0.1 only; state lives in memory (Store), seeded from stubs/server/seed.json.
package www.bjabhb.com.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

import static www.bjabhb.com.server.Store.*;

public class StubServer {
    private static final byte[] MARK = "FLYINGAI".getBytes(StandardCharsets.US_ASCII);
    final Store store = new Store();
    private final File seed;
    private final File dir;
    private final List<Api> apis = new ArrayList<>();
    private HttpServer server;
    private ExecutorService pool;
    private int port;
    private int uploads;
    private final java.util.concurrent.atomic.AtomicInteger active = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastRequest;

    public StubServer(File seed) {
        this.seed = seed != null ? seed : new File("stubs/server/seed.json");
        try {
            dir = Files.createTempDirectory("stub-server-files").toFile();
            store.loadSeed(this.seed);
        } catch (Exception e) {
            throw new IllegalStateException("cannot load seed " + this.seed + ": " + e, e);
        }
        apis.add(new AccountApi(this));
        apis.add(new MyApi(this));
        apis.add(new OrderApi(this));
    }

    /** Binds 127.0.0.1 on a free port and returns it. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool();
        server.setExecutor(pool);
        server.start();
        port = server.getAddress().getPort();
        return port;
    }

    public String baseUrl() { return "http://127.0.0.1:" + port; }

    /** Stops serving and removes its file folder (uploads, exports). */
    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(dir.toPath())) {
            files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    /** True while a request is being answered (the host waits for the app's calls). */
    public boolean busy() { return active.get() > 0; }

    public long lastRequestMillis() { return lastRequest; }

    // ---- HTTP ----
    private void serve(HttpExchange ex) throws IOException {
        active.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if (method.equals("POST") && path.endsWith("/abcwss.php")) {
                send(ex, 200, "application/octet-stream", api(body));
            } else if (method.equals("POST") && path.endsWith("/pabcwss")) {
                String json = upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") || method.equals("HEAD")) {
                get(ex, path);
            } else {
                send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", ("server error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            lastRequest = System.currentTimeMillis();
            active.decrementAndGet();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : data.length);
        if (!head) try (OutputStream os = ex.getResponseBody()) { os.write(data); }
    }

    // ---- POST abcwss.php: the frame as NetWorkRequestUtils writes it ----
    private byte[] api(byte[] b) {
        JsonObject resp;
        if (b.length < 24 || !startsWith(b, MARK)) {
            resp = Api.fail(-1001, "数据帧格式错误");
        } else {
            // integers are big-endian, as the app's FormatTransfer writes them
            ByteBuffer bb = ByteBuffer.wrap(b);
            int type1 = bb.getInt(12);
            int len2 = bb.getInt(20);
            if (type1 == 1) resp = Api.fail(-1002, "不支持加密数据帧");
            else if (len2 < 0 || 24 + len2 > b.length) resp = Api.fail(-1001, "数据帧长度错误");
            else resp = dispatch(new String(b, 24, len2, StandardCharsets.UTF_8));
        }
        JsonObject top = new JsonObject();
        top.add("response", absolute(resp));
        return frame(new Gson().toJson(top));
    }

    private static byte[] frame(String json) {
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        ByteBuffer bb = ByteBuffer.allocate(24 + data.length);
        bb.put(MARK).putInt(12 + data.length).putInt(0).putInt(0).putInt(data.length).put(data);
        return bb.array();
    }

    private static boolean startsWith(byte[] b, byte[] p) {
        for (int i = 0; i < p.length; i++) if (b[i] != p[i]) return false;
        return true;
    }

    private JsonObject dispatch(String json) {
        JsonObject top;
        try {
            top = JsonParser.parseString(json).getAsJsonObject();
        } catch (Exception e) {
            return Api.fail(-1003, "JSON格式错误");
        }
        JsonObject req = top.has("req") && top.get("req").isJsonObject() ? top.getAsJsonObject("req") : new JsonObject();
        int type = (int) num(req, "type");
        try {
            synchronized (store) {
                for (Api a : apis) {
                    JsonObject r = a.handle(type, req, top);
                    if (r != null) return r;
                }
            }
            return Api.fail(-1004, "不支持的请求类型 " + type);
        } catch (Exception e) {
            return Api.fail(-1005, "服务器处理出错：" + e);
        }
    }

    /** Paths this server hands out are stored relative and made absolute on the way out. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(absolute(en.getValue()));
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, absolute(e.getAsJsonArray().get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/files/") || s.startsWith("/policy/") || s.startsWith("/news/") || s.startsWith("/h5/"))
                return new JsonPrimitive(baseUrl() + s);
        }
        return e;
    }

    // ---- POST pabcwss: multipart upload, as INetService sends it ----
    private static class Part {
        String name, filename;
        byte[] data;
    }

    private static List<Part> multipart(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        if (contentType == null || !contentType.contains("boundary=")) return parts;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].trim().replace("\"", "");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = s.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (s.startsWith("--", start)) break;
            int headEnd = s.indexOf("\r\n\r\n", start);
            int next = s.indexOf("\r\n" + delim, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) break;
            String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition")) continue;
                p.name = param(line, "name");
                p.filename = param(line, "filename");
            }
            p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            if (p.name != null) parts.add(p);
            pos = next + 2;
        }
        return parts;
    }

    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) return piece.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private String upload(String contentType, byte[] body) throws IOException {
        List<Part> parts = multipart(contentType, body);
        Map<String, String> fields = new HashMap<>();
        for (Part p : parts) if (p.filename == null && !fields.containsKey(p.name)) fields.put(p.name, new String(p.data, StandardCharsets.UTF_8));
        String type = fields.getOrDefault("type", "");
        int stored = 0;
        String last = null;
        for (Part p : parts) {
            if (!p.name.startsWith("picfile_") || p.data.length == 0) continue;
            String i = p.name.substring("picfile_".length());
            String business = fields.getOrDefault("business_" + i, "");
            String value = fields.getOrDefault("business_value_" + i, "");
            String func = fields.getOrDefault("func_" + i, "image" + i);
            String ext = p.filename != null && p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')).toLowerCase() : ".jpg";
            if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".jpg";
            String rel;
            synchronized (this) { rel = "up/" + (++uploads) + "_" + func.replaceAll("[^A-Za-z0-9_]", "") + ext; }
            Files.write(newFile(rel).toPath(), p.data);
            synchronized (store) { attach(type, business, value, func, "/files/" + rel); }
            stored++;
            last = baseUrl() + "/files/" + rel;
        }
        JsonObject r = new JsonObject();
        r.addProperty("ret", stored);
        // The avatar upload (type 17) answers with the new portrait_url, which MyFragment stores.
        if (type.equals("17") && last != null) r.addProperty("portrait_url", last);
        r.addProperty("desc", stored > 0 ? "上传成功" + stored + "张" : "没有收到图片");
        return new Gson().toJson(r);
    }

    /** Puts the URL of an uploaded picture on the record it belongs to (type, business key, value, func). */
    private void attach(String type, String business, String value, String func, String url) {
        JsonObject rec = null;
        switch (type) {
            case "3": {
                rec = store.find("unit", u -> str(u, "personincharge_tel").equals(value));
                JsonObject user = store.userByTel(value);
                if (user != null) rec = store.unitOf(user);
                break;
            }
            case "12":
                rec = business.equals("plate_number") ? store.find("vehicle", v -> str(v, "plate_number").equals(value)) : store.userByTel(value);
                break;
            case "19": {
                List<JsonObject> l = store.listNewest("device", d -> str(d, "certificate_no").equals(value));
                rec = l.isEmpty() ? null : l.get(0);
                break;
            }
            case "58": case "59": case "115": rec = store.get("trip", toLong(value)); break;
            case "71": rec = store.get("report", toLong(value)); break;
            case "79": rec = store.get("message", toLong(value)); break;
            case "89": rec = store.get("product", toLong(value)); break;
            case "17": {
                rec = store.user(toLong(value));
                if (rec == null) rec = store.userByTel(value);
                if (rec != null) rec.addProperty("portrait_url", url);
                return;
            }
            default: break;
        }
        if (rec != null) rec.addProperty(func, url);
    }

    private static long toLong(String s) {
        try { return (long) Double.parseDouble(s.trim()); } catch (Exception e) { return -1; }
    }

    // ---- files and pages ----
    File newFile(String rel) {
        File f = new File(dir, rel);
        f.getParentFile().mkdirs();
        return f;
    }

    private void get(HttpExchange ex, String path) throws IOException {
        path = URLDecoder.decode(path, "UTF-8");
        if (path.startsWith("/files/") && !path.contains("..")) {
            String rel = path.substring("/files/".length());
            File f = new File(dir, rel);
            if (f.isFile()) {
                send(ex, 200, mime(rel), Files.readAllBytes(f.toPath()));
            } else if (rel.startsWith("seed/") && (rel.endsWith(".png") || rel.endsWith(".jpg"))) {
                send(ex, 200, "image/png", png(320, 160, rel.hashCode()));
            } else if (rel.startsWith("update/")) {
                send(ex, 200, "application/vnd.android.package-archive",
                        ("stand-in update package " + rel).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } else if (path.startsWith("/policy/")) {
            String name = path.substring("/policy/".length()).replace(".html", "");
            String title = name.equals("privacy") ? "隐私政策" : name.equals("service") ? "服务协议" : null;
            if (title == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else html(ex, title, str(store.seed.getAsJsonObject("pages"), name));
        } else if (path.startsWith("/news/")) {
            int i = (int) toLong(path.substring("/news/".length()).replace(".html", "")) - 1;
            if (i < 0 || i >= store.seedList("news").size()) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else {
                JsonObject n = store.seedList("news").get(i).getAsJsonObject();
                html(ex, str(n, "title"), str(n, "src_name") + " " + str(n, "publish_date") + "\n" + str(n, "content"));
            }
        } else if (path.startsWith("/h5/vehicle/")) {
            JsonObject v;
            synchronized (store) { v = store.get("vehicle", toLong(path.substring("/h5/vehicle/".length()))); }
            if (v == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/xhtml+xml; charset=utf-8", vehiclePage(v).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String mime(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".xls")) return "application/vnd.ms-excel";
        if (name.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void html(HttpExchange ex, String title, String text) throws IOException {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(title)).append("</title></head><body><h1>").append(esc(title)).append("</h1>");
        for (String p : text.split("\n")) sb.append("<p>").append(esc(p)).append("</p>");
        send(ex, 200, "text/html; charset=utf-8", sb.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The vehicle page as utils/PullHelper reads it (one row per vehicle, a cell per field by class). */
    private String vehiclePage(JsonObject v) {
        String plate = str(v, "plate_number");
        String company, proName = "", proAddr = "", absName = "", absAddr = "";
        synchronized (store) {
            company = store.unitName(num(v, "unit_id"));
            List<JsonObject> trips = store.listNewest("trip", t -> str(t, "plate_number").equals(plate));
            if (!trips.isEmpty()) {
                JsonObject o = store.get("outsource", num(trips.get(0), "outsource_id"));
                if (o != null) {
                    proName = str(o, "description");
                    proAddr = str(o, "project_province") + str(o, "project_city") + str(o, "project_district") + str(o, "project_addr");
                }
                JsonObject s = store.get("site", num(trips.get(0), "absorptiveplace_id"));
                if (s != null) {
                    absName = str(s, "absorptive_name");
                    absAddr = str(s, "province") + str(s, "city") + str(s, "district") + str(s, "addr");
                }
            }
        }
        String until = (Integer.parseInt(str(v, "create_time").substring(0, 4)) + 1) + str(v, "create_time").substring(4, 10);
        String[][] cells = {{"passNum", str(v, "constructionwaste_transport_license_no")}, {"passDat", until},
                {"carNum", plate}, {"carCom", company}, {"carProName", proName}, {"carProAddress", proAddr},
                {"carAbsName", absName}, {"carAdr", absAddr}, {"carDat", until}};
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<html xmlns=\"http://www.w3.org/1999/xhtml\">"
                + "<head><title>车辆信息</title></head><body><table><tr><th>准运证</th><th>准运证期限</th><th>车牌号</th>"
                + "<th>运输公司</th><th>工程名称</th><th>工程地址</th><th>消纳场</th><th>消纳场地址</th><th>消纳卡期限</th></tr><tr>");
        for (String[] c : cells) sb.append("<td class=\"").append(c[0]).append("\">").append(esc(c[1])).append("</td>");
        return sb.append("</tr></table></body></html>").toString();
    }

    /** The QR sticker on a vehicle, holding the address of its page: target/stickers/vehicle-<id>.png. */
    void sticker(JsonObject v) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(baseUrl() + str(v, "h5_url"), com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++)
                for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            File f = new File(System.getProperty("basedir", "."), "target/stickers/vehicle-" + num(v, "vehicle_id") + ".png");
            f.getParentFile().mkdirs();
            ImageIO.write(image, "png", f);
        } catch (Exception e) {
            throw new IllegalStateException("cannot write the sticker of vehicle " + num(v, "vehicle_id"), e);
        }
    }

    /** A solid-colour PNG (the seed's banner and news pictures). */
    static byte[] png(int w, int h, int seedColour) throws IOException {
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, 0x406080 ^ (seedColour & 0x3f3f3f));
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
