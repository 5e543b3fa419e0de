// Stand-in for the app's backend (not available here): what every request handler shares —
// the reply builders and the lookup of the calling user.
package www.bjabhb.com.server;

import com.google.gson.JsonObject;

abstract class Api {
    final Store db;
    final StubServer srv;

    Api(StubServer srv) {
        this.srv = srv;
        this.db = srv.store;
    }

    /** Returns the "response" object for this request type, or null when the type is not ours. */
    abstract JsonObject handle(int type, JsonObject req, JsonObject top);

    static JsonObject ok(String desc) {
        JsonObject r = new JsonObject();
        r.addProperty("ret", 0);
        r.addProperty("desc", desc);
        return r;
    }

    static JsonObject fail(int ret, String desc) {
        JsonObject r = new JsonObject();
        r.addProperty("ret", ret);
        r.addProperty("desc", desc);
        return r;
    }

    /** The calling user (req.user_id), or null. */
    JsonObject me(JsonObject req) { return db.user(Store.num(req, "user_id")); }

    /** The caller's unit id: from the user record, else req.unit_id. */
    long myUnit(JsonObject req) {
        JsonObject u = me(req);
        return u != null ? Store.num(u, "unit_id") : Store.num(req, "unit_id");
    }
}
