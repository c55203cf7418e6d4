/*
 * Stand-in for the app's GraphQL servers (global endpoint and per-building gateway): the in-memory store
 * the stand-in answers from, loaded from seed.json, with the sessions (tokens) it issued, the uploaded
 * avatars and the small helpers the resolvers share (objects, connections with cursors, argument lookup).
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
    /** A root field resolver: the field's arguments laid over the operation variables. */
    interface Root { Object get(Ctx c, Map<String, Object> a); }

    /** Thrown where a request needs a signed-in user and carries no valid token. */
    static final class Unauth extends RuntimeException { Unauth() { super("Not authenticated"); } }

    record Session(String userId, long expiry, String refresh) {}

    /** One request: who sent it (from its token) and which operation. */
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

    static final long HOUR = 3_600_000L, DAY = 24 * HOUR;
    private static final Pattern REL = Pattern.compile("([+-]\\d+)([dhm])");

    final Map<String, Object> db;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> signed = new HashMap<>();
    final String base;

    Store(Path seed, String base) throws IOException {
        this.base = base;
        db = (Map<String, Object>) norm(new Gson().fromJson(Files.readString(seed), Map.class));
        for (Map<String, Object> site : list("sites")) site.put("gatewayEndpoint", base + "/gateway/graphql");
    }

    static long now() { return System.currentTimeMillis(); }

    /** Whole numbers become longs; "@+2d-3h" (relative to now, at the start of today's hour) becomes epoch ms. */
    static Object norm(Object v) {
        if (v instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) return d.longValue();
        if (v instanceof String t && t.startsWith("@")) {
            long ms = now() / HOUR * HOUR;
            Matcher m = REL.matcher(t);
            while (m.find()) ms += Long.parseLong(m.group(1)) * (m.group(2).equals("d") ? DAY : m.group(2).equals("h") ? HOUR : 60_000L);
            return ms;
        }
        if (v instanceof Map m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, x) -> out.put((String) k, norm(x)));
            return out;
        }
        if (v instanceof List l) {
            List<Object> out = new ArrayList<>();
            for (Object x : l) out.add(norm(x));
            return out;
        }
        return v;
    }

    List<Map<String, Object>> list(String table) {
        return (List<Map<String, Object>>) db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    Map<String, Object> find(String table, Object uuid, String what) {
        for (Map<String, Object> r : list(table)) if (r.get("uuid").equals(uuid)) return r;
        throw new Gql.Err("Unknown " + what + " id: " + uuid);
    }

    Map<String, Object> findOrNull(String table, Object uuid) {
        for (Map<String, Object> r : list(table)) if (r.get("uuid").equals(uuid)) return r;
        return null;
    }

    Map<String, Object> config() { return (Map<String, Object>) db.get("config"); }

    /** Issues a fresh token pair for the user; the refresh token it replaces (if any) stops working. */
    Map<String, Object> login(Map<String, Object> user, String replaced) {
        sessions.values().removeIf(x -> x.refresh.equals(replaced));
        String token = "tok_" + id(), refresh = "ref_" + id();
        long expiry = now() + HOUR;
        sessions.put(token, new Session((String) user.get("uuid"), expiry, refresh));
        return obj("__typename", "LoginResponse", "token", token, "expiry", expiry, "refreshToken", refresh,
                "idToken", "id_" + user.get("uuid"));
    }

    static String id() { return UUID.randomUUID().toString(); }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> copy(Map<String, Object> m) { return new LinkedHashMap<>(m); }

    private static final Map<String, String> EDGE = Map.of("NewsPost", "NewsEdge", "Occurrence", "EventOccurrenceEdge",
            "BuildingInfoPost", "BuildingInfoEdge", "PlainProduct", "PlainProductContentEdge", "BookableProduct",
            "BookableProductContentEdge", "Deal", "DealContentEdge", "SubscriptionProduct", "SubscriptionProductContentEdge",
            "Vendor", "VendorContentEdge", "DealVendor", "DealVendorContentEdge", "Feedback", "FeedbackEdge");

    /** A connection over the nodes, paged by the first/after arguments. */
    static Map<String, Object> conn(List<?> nodes, Map<String, Object> a) {
        List<Map<String, Object>> edges = new ArrayList<>();
        for (Object n : nodes) {
            Object t = n instanceof Map m ? m.get("__typename") : null;
            edges.add(obj("__typename", t == null ? "Edge" : EDGE.getOrDefault(t, t + "Edge"), "node", n));
        }
        return page(edges, a);
    }

    /** Pages ready-made edges: cursors are positions, "after" is exclusive. */
    static Map<String, Object> page(List<Map<String, Object>> edges, Map<String, Object> a) {
        Object after = a.get("after"), first = a.get("first");
        int from = after == null ? 0 : Integer.parseInt(after.toString()) + 1;
        int to = first == null ? edges.size() : (int) Math.min(edges.size(), from + ((Number) first).longValue());
        from = Math.min(from, to);
        for (int i = 0; i < edges.size(); i++) edges.get(i).put("cursor", String.valueOf(i));
        List<Map<String, Object>> slice = new ArrayList<>(edges.subList(from, to));
        String end = slice.isEmpty() ? null : String.valueOf(to - 1);
        return obj("__typename", "Connection", "edges", slice, "totalCount", (long) edges.size(),
                "pageInfo", obj("__typename", "PageInfo", "hasNextPage", to < edges.size(), "hasPreviousPage", from > 0,
                        "endCursor", end, "startCursor", slice.isEmpty() ? null : String.valueOf(from)));
    }

    /** The first of the keys found in the arguments, looking into input objects too. */
    static Object arg(Map<String, Object> a, String... keys) {
        for (String k : keys) if (a.get(k) != null) return a.get(k);
        for (Object v : a.values()) {
            if (v instanceof Map m) {
                Object x = arg(m, keys);
                if (x != null) return x;
            }
        }
        return null;
    }

    static String str(Map<String, Object> a, String... keys) {
        Object v = arg(a, keys);
        return v == null ? null : v.toString();
    }

    static String need(Map<String, Object> a, String... keys) {
        String v = str(a, keys);
        if (v == null) throw new Gql.Err("Missing argument " + keys[0]);
        return v;
    }

    static long num(Object v) { return v == null ? 0 : ((Number) v).longValue(); }

    static boolean yes(Object v) { return Boolean.TRUE.equals(v); }

    static List<Object> ids(Map<String, Object> r, String key) {
        return (List<Object>) r.computeIfAbsent(key, k -> new ArrayList<>());
    }
}
