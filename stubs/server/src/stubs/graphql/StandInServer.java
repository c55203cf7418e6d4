/*
 * Stand-in for the app's two GraphQL servers: the global endpoint (/graphql: log in, refresh, sign up,
 * password reset, destination search, current destination, change password, delete account) and the
 * per-building gateway (/gateway/graphql: all else), plus the signed avatar upload URL (/avatars/<key>) and
 * the seed's pictures (/images/<name>: a small PNG of one colour computed from the name).
 * It binds 127.0.0.1 only, takes Apollo 2 POST bodies {operationName, variables, query}, resolves each
 * root field (or, for an unknown root field, the operation name) from the store and projects the answer
 * onto the query's selections. The token comes as "Authorization: Bearer <token>"; a request marked
 * "X-Fenrotra-Auth-Required: true" that needs a user and carries no valid token gets HTTP 401.
 */
package stubs.graphql;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;
import javax.imageio.ImageIO;

public final class StandInServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Store.Root> globalRoots = new HashMap<>(), globalOps = new HashMap<>(), roots = new HashMap<>(), ops = new HashMap<>();
    private final HttpServer http;
    private final Store store;
    private final String base;

    private StandInServer(int port, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(seed, base);
        Global.into(globalRoots, globalOps);
        roots.put("viewer", globalRoots.get("viewer"));
        Account.into(roots, ops);
        Content.into(roots, ops);
        Shop.into(roots, ops);
        http.createContext("/graphql", ex -> graphql(ex, globalRoots, globalOps));
        http.createContext("/gateway/graphql", ex -> graphql(ex, roots, ops));
        http.createContext("/avatars/", this::avatar);
        http.createContext("/images/", this::image);
    }

    public static StandInServer start(int port, Path seed) throws IOException {
        StandInServer s = new StandInServer(port, seed);
        s.http.start();
        return s;
    }

    public String globalUrl() { return base + "/graphql"; }

    public String gatewayUrl() { return base + "/gateway/graphql"; }

    public void stop() { http.stop(0); }

    /** The push tokens the user's devices have registered and not deregistered, for tests to read. */
    public List<String> deviceTokens(String email) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Object d : Store.ids(Global.byEmail(store, email), "devices")) out.add((String) Store.m(d).get("registrationId"));
            return out;
        }
    }

    /** Arguments: port (0 = any free one) and seed file; serves until the process is killed. */
    public static void main(String[] args) throws Exception {
        StandInServer s = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Stand-in GraphQL server: global " + s.globalUrl() + ", gateway " + s.gatewayUrl());
        Thread.currentThread().join();
    }

    private void graphql(HttpExchange ex, Map<String, Store.Root> roots, Map<String, Store.Root> ops) throws IOException {
        if (!ex.getRequestMethod().equals("POST")) { send(ex, 405, error("POST only")); return; }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        try {
            Map<String, Object> body = Store.m(Store.norm(GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class), false));
            Store.Ctx c = new Store.Ctx(store, auth == null ? null : auth.replaceFirst("^Bearer\\s+", ""), (String) body.get("operationName"));
            Gql doc = new Gql((String) body.get("query"));
            Gql.Op op = doc.op(c.op);
            doc.useVariables(op, body.get("variables") == null ? Map.of() : Store.m(body.get("variables")));
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (store) {
                for (Gql.Sel x : op.sel()) {
                    if (x.name == null || !doc.included(x)) continue;
                    if (x.name.equals("__typename")) { data.put(x.key(), op.kind().equals("mutation") ? "Mutation" : "Query"); continue; }
                    Store.Root r = roots.getOrDefault(x.name, ops.get(c.op));
                    if (r == null) throw new Gql.Err("Cannot query field \"" + x.name + "\" here");
                    data.put(x.key(), doc.project(r.get(c, doc.args(x)), x.sel, Character.toUpperCase(x.name.charAt(0)) + x.name.substring(1)));
                }
            }
            send(ex, 200, Store.obj("data", data));
        } catch (Store.Unauth u) {
            send(ex, "true".equalsIgnoreCase(ex.getRequestHeaders().getFirst("X-Fenrotra-Auth-Required")) ? 401 : 200, error(u.getMessage()));
        } catch (RuntimeException e) {
            if (!(e instanceof Gql.Err)) e.printStackTrace();
            send(ex, 200, error(Objects.toString(e.getMessage(), e.toString())));
        }
    }

    /** PUT/POST to a signed URL stores the bytes (once); GET serves them back as the profile image. */
    private void avatar(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring("/avatars/".length()), q = ex.getRequestURI().getQuery();
        synchronized (store) {
            if (ex.getRequestMethod().equals("GET")) {
                byte[] b = store.uploads.get(key);
                if (b == null) { send(ex, 404, error("No such file")); return; }
                ex.sendResponseHeaders(200, b.length);
                ex.getResponseBody().write(b);
                ex.close();
            } else if (q != null && q.equals("signature=" + store.signed.get(key))) {
                store.uploads.put(key, ex.getRequestBody().readAllBytes());
                store.signed.remove(key);
                send(ex, 200, Map.of("key", key));
            } else send(ex, 403, error("Bad or used signature"));
        }
    }

    /** The seed's pictures: an 8x8 PNG filled with a colour taken from the name's hash. */
    private void image(HttpExchange ex) throws IOException {
        BufferedImage png = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        int rgb = ex.getRequestURI().getPath().hashCode() & 0x7f7f7f | 0x404040;
        for (int i = 0; i < 64; i++) png.setRGB(i % 8, i / 8, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(png, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        ex.getResponseBody().write(out.toByteArray());
        ex.close();
    }

    private static Map<String, Object> error(String message) {
        return Store.obj("errors", List.of(Store.obj("message", message)), "data", null);
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }
}
