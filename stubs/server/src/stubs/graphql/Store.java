/*
 * Stand-in for the app's GraphQL servers: the in-memory store the stand-in answers from, loaded from
 * seed.json (a picture path "/images/..." becomes this server's address), with the sessions (tokens) it
 * issued and the uploaded avatars, and the helpers the resolvers share (objects, connections paged by
 * cursor, argument lookup).
 */
package stubs.graphql;

import com.google.gson.Gson;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings({"unchecked", "rawtypes"})
final class Store {
    /** A root field: its arguments laid over the operation variables. */
    interface Root { Object get(Ctx c, Map<String, Object> a); }

    static final class Unauth extends RuntimeException { Unauth() { super("Not authenticated"); } }

    record Session(String userId, long expiry, String refresh) {}

    /** One request: the store, its token and its operation name. */
    static final class Ctx {
        final Store s;
        final String token, op;

        Ctx(Store s, String token, String op) { this.s = s; this.token = token; this.op = op == null ? "" : op; }

        Map<String, Object> user() {
            Session x = token == null ? null : s.sessions.get(token);
            if (x == null || x.expiry < now()) throw new Unauth();
            return s.find("users", x.userId, "user");
        }

        Map<String, Object> site() { return s.find("sites", user().get("site"), "destination"); }
    }

    static final long HOUR = 3_600_000L;
    private static final Pattern REL = Pattern.compile("([+-]\\d+)([dhm])");

    final Map<String, Object> db;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> signed = new HashMap<>();
    final String base;

    Store(Path seed, String base) throws IOException {
        this.base = base;
        db = m(norm(new Gson().fromJson(Files.readString(seed).replace("\"/images/", "\"" + base + "/images/"), Map.class), true));
        for (var site : list("sites")) site.put("gatewayEndpoint", base + "/gateway/graphql");
    }

    static long now() { return System.currentTimeMillis(); }

    /** Whole numbers become longs; in the seed, "@-3d+2h" (days/hours/minutes from this hour) becomes epoch ms. */
    static Object norm(Object v, boolean seed) {
        if (v instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) return d.longValue();
        if (seed && v instanceof String t && t.matches("@([+-]\\d+[dhm])*")) {
            long ms = now() / HOUR * HOUR;
            for (Matcher x = REL.matcher(t); x.find(); ) ms += Long.parseLong(x.group(1)) * switch (x.group(2)) { case "d" -> 24 * HOUR; case "h" -> HOUR; default -> 60_000L; };
            return ms;
        }
        if (v instanceof Map<?, ?> mm) {
            Map<String, Object> out = new LinkedHashMap<>();
            mm.forEach((k, x) -> out.put((String) k, norm(x, seed)));
            return out;
        }
        if (v instanceof List<?> ll) return new ArrayList<>(ll.stream().map(x -> norm(x, seed)).toList());
        return v;
    }

    List<Map<String, Object>> list(String table) { return (List<Map<String, Object>>) db.computeIfAbsent(table, k -> new ArrayList<>()); }

    Map<String, Object> findOrNull(String table, Object uuid) {
        for (var r : list(table)) if (r.get("uuid").equals(uuid)) return r;
        return null;
    }

    Map<String, Object> find(String table, Object uuid, String what) {
        var r = findOrNull(table, uuid);
        if (r == null) throw new Gql.Err("Unknown " + what + " id: " + uuid);
        return r;
    }

    Map<String, Object> config() { return m(db.get("config")); }

    /** Issues a token pair for the user; the pair holding the replaced refresh token (if any) stops working. */
    Map<String, Object> login(Map<String, Object> user, String replaced) {
        sessions.values().removeIf(x -> x.refresh.equals(replaced));
        String token = "tok_" + id(), refresh = "ref_" + id();
        long expiry = now() + HOUR;
        sessions.put(token, new Session((String) user.get("uuid"), expiry, refresh));
        return obj("__typename", "LoginResponse", "token", token, "expiry", expiry, "refreshToken", refresh, "idToken", "id_" + user.get("uuid"));
    }

    // ---- helpers ----
    static String id() { return UUID.randomUUID().toString(); }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> copy(Map<String, Object> m) { return new LinkedHashMap<>(m); }

    static Map<String, Object> m(Object o) { return (Map<String, Object>) o; }

    /** The value at a path of keys (null where any step is missing). */
    static Object at(Object o, String... path) {
        for (String k : path) o = o == null ? null : m(o).get(k);
        return o;
    }

    /** The list under the key, created when missing. */
    static List<Object> ids(Map<String, Object> r, String key) { return (List<Object>) r.computeIfAbsent(key, k -> new ArrayList<>()); }

    static long num(Object v) { return v == null ? 0 : ((Number) v).longValue(); }

    static boolean yes(Object v) { return Boolean.TRUE.equals(v); }

    /** Registers one resolver under several root field names and, if given, an operation name. */
    static void reg(Map<String, Root> r, Map<String, Root> ops, String names, String op, Root x) {
        for (String n : names.split(" ")) r.put(n, x);
        if (op != null) ops.put(op, x);
    }

    private static final Map<String, String> EDGE = Map.of("NewsPost", "NewsEdge", "Occurrence", "EventOccurrenceEdge",
            "BuildingInfoPost", "BuildingInfoEdge", "Deal", "DealContentEdge", "Vendor", "VendorContentEdge", "DealVendor", "DealVendorContentEdge");

    /** A connection over the nodes, paged by the first/after arguments; edge types follow the node types. */
    static Map<String, Object> conn(List<?> nodes, Map<String, Object> a) {
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Object n : nodes) {
            String t = n instanceof Map ? (String) m(n).get("__typename") : null;
            edges.add(obj("__typename", t == null ? "Edge" : EDGE.getOrDefault(t, t + (t.endsWith("Product") ? "ContentEdge" : "Edge")), "node", n));
        }
        return page(edges, a);
    }

    /** Pages edges: cursors are positions, "after" excludes its own. */
    static Map<String, Object> page(List<Map<String, Object>> edges, Map<String, Object> a) {
        int n = edges.size(), from = a.get("after") == null ? 0 : Math.min(n, Integer.parseInt(a.get("after").toString()) + 1);
        int to = a.get("first") == null ? n : (int) Math.min(n, from + num(a.get("first")));
        for (int i = 0; i < n; i++) edges.get(i).put("cursor", String.valueOf(i));
        return obj("__typename", "Connection", "edges", new ArrayList<>(edges.subList(from, to)), "totalCount", (long) n,
                "pageInfo", obj("__typename", "PageInfo", "hasNextPage", to < n, "hasPreviousPage", from > 0,
                        "startCursor", from < to ? String.valueOf(from) : null, "endCursor", from < to ? String.valueOf(to - 1) : null));
    }

    /** The first of the keys found in the arguments, looking into input objects too. */
    static Object arg(Map<String, Object> a, String... keys) {
        for (String k : keys) if (a.get(k) != null) return a.get(k);
        for (Object v : a.values()) {
            Object x = v instanceof Map ? arg(m(v), keys) : null;
            if (x != null) return x;
        }
        return null;
    }

    static String str(Map<String, Object> a, String... keys) { return Objects.toString(arg(a, keys), null); }

    static String need(Map<String, Object> a, String... keys) {
        String v = str(a, keys);
        if (v == null) throw new Gql.Err("Missing argument " + keys[0]);
        return v;
    }
}
