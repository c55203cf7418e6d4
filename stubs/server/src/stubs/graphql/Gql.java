/*
 * Stand-in for the app's GraphQL servers: a small reader of the documents the app's Apollo 2 operations
 * send (fields, aliases, arguments, variables, @include/@skip, named and inline fragments) and the
 * projector that keeps, from a computed answer, just the fields the document selects.
 */
package stubs.graphql;

import java.util.*;
import java.util.regex.Pattern;

@SuppressWarnings({"unchecked", "rawtypes"})
final class Gql {
    /** A field computed from its arguments (laid over the operation variables). */
    interface Fn { Object get(Map<String, Object> args); }

    record Var(String name) {}
    record Frag(String on, List<Sel> sel) {}
    record Op(String kind, String name, Map<String, Object> defaults, List<Sel> sel) {}

    static final class Sel {
        String alias, name, on, spread;
        Map<String, Object> args = new LinkedHashMap<>();
        Map<String, Map<String, Object>> dirs = new HashMap<>();
        List<Sel> sel = new ArrayList<>();
        String key() { return alias != null ? alias : name; }
    }

    static final class Err extends RuntimeException { Err(String m) { super(m); } }

    /** Types the app tells apart by __typename (union members); a condition on any other type matches any object. */
    private static final Pattern CONCRETE = Pattern.compile("(News|EventOccurrence|BuildingInfo|\\w+Content)Edge|\\w+(Success|SuccessV2|Failure|FailureV2|"
            + "Response|Activated|Deactivated|HistoryV2|Sdk|Product|Session)|(Deal)?Vendor|Deal|NewsPost|BuildingInfoPost|Occurrence|(Booking)?Cart");

    final Map<String, Frag> frags = new HashMap<>();
    final List<Op> ops = new ArrayList<>();
    private final String s;
    private int p;
    private Map<String, Object> vars = Map.of();

    Gql(String doc) {
        s = doc;
        skip();
        while (p < s.length()) {
            if (at('{')) { ops.add(new Op("query", null, Map.of(), selSet())); continue; }
            String kw = name();
            if (kw.equals("fragment")) {
                String n = name();
                name();
                String t = name();
                dirs(new Sel());
                frags.put(n, new Frag(t, selSet()));
                continue;
            }
            String n = at('(') || at('{') || at('@') ? null : name();
            Map<String, Object> defaults = new HashMap<>();
            if (eat('(')) while (!eat(')')) {
                eat('$');
                String v = name();
                expect(':');
                // Variable types are read and thrown away in this stub, so a request whose
                // variables do not fit their declared types, or that leaves out a non-null
                // variable, still runs; GraphQL rejects such a request.
                type();
                if (eat('=')) defaults.put(v, value());
            }
            dirs(new Sel());
            ops.add(new Op(kw, n, defaults, selSet()));
        }
    }

    // ---- reader ----
    private void skip() {
        while (p < s.length()) {
            char c = s.charAt(p);
            if (c == '#') while (p < s.length() && s.charAt(p) != '\n') p++;
            else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') p++;
            else break;
        }
    }

    private boolean at(char c) { return p < s.length() && s.charAt(p) == c; }

    private boolean eat(char c) {
        if (!at(c)) return false;
        p++;
        skip();
        return true;
    }

    private void expect(char c) { if (!eat(c)) throw new Err("Syntax error at " + p + ": expected '" + c + "'"); }

    private String name() {
        int b = p;
        while (p < s.length() && (Character.isLetterOrDigit(s.charAt(p)) || s.charAt(p) == '_')) p++;
        if (b == p) throw new Err("Syntax error at " + p + ": expected a name");
        String n = s.substring(b, p);
        skip();
        return n;
    }

    private void type() {
        if (eat('[')) { type(); expect(']'); } else name();
        eat('!');
    }

    private List<Sel> selSet() {
        List<Sel> out = new ArrayList<>();
        expect('{');
        while (!eat('}')) out.add(selection());
        return out;
    }

    private Sel selection() {
        Sel x = new Sel();
        if (s.startsWith("...", p)) {
            p += 3;
            skip();
            String n = at('{') || at('@') ? "on" : name();
            if (!n.equals("on")) x.spread = n;
            else if (!at('{') && !at('@')) x.on = name();
            dirs(x);
            if (x.spread == null) x.sel = selSet();
            return x;
        }
        x.name = name();
        if (eat(':')) { x.alias = x.name; x.name = name(); }
        if (at('(')) x.args = objectOf(')');
        dirs(x);
        if (at('{')) x.sel = selSet();
        return x;
    }

    private void dirs(Sel x) {
        while (eat('@')) {
            String d = name();
            x.dirs.put(d, at('(') ? objectOf(')') : Map.of());
        }
    }

    private Map<String, Object> objectOf(char close) {
        Map<String, Object> m = new LinkedHashMap<>();
        p++;
        skip();
        while (!eat(close)) {
            String k = name();
            expect(':');
            m.put(k, value());
        }
        return m;
    }

    private Object value() {
        if (eat('$')) return new Var(name());
        if (at('{')) return objectOf('}');
        if (eat('[')) {
            List<Object> l = new ArrayList<>();
            while (!eat(']')) l.add(value());
            return l;
        }
        // Only single-quoted strings are read in this stub; GraphQL also has triple-quoted block
        // strings, which this reader does not take as one string.
        if (at('"')) {
            StringBuilder b = new StringBuilder();
            for (p++; s.charAt(p) != '"'; ) {
                char c = s.charAt(p++);
                if (c == '\\') {
                    c = s.charAt(p++);
                    if (c == 'u') { c = (char) Integer.parseInt(s.substring(p, p + 4), 16); p += 4; }
                    else if (c == 'n') c = '\n';
                    else if (c == 't') c = '\t';
                }
                b.append(c);
            }
            p++;
            skip();
            return b.toString();
        }
        char c = s.charAt(p);
        if (c == '-' || Character.isDigit(c)) {
            int b = p++;
            while (p < s.length() && "0123456789.eE+-".indexOf(s.charAt(p)) >= 0) p++;
            String n = s.substring(b, p);
            skip();
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }
        String n = name();
        return switch (n) { case "true" -> true; case "false" -> false; case "null" -> null; default -> n; };
    }

    // ---- execution and projection ----
    Op op(String operationName) {
        for (Op o : ops) if (o.name != null && o.name.equals(operationName)) return o;
        if (ops.isEmpty()) throw new Err("Document holds no operation");
        return ops.get(0);
    }

    void useVariables(Op o, Map<String, Object> v) {
        vars = new HashMap<>(o.defaults);
        vars.putAll(v);
    }

    private Object eval(Object raw) {
        if (raw instanceof Var v) return vars.get(v.name);
        if (raw instanceof Map m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, x) -> out.put((String) k, eval(x)));
            return out;
        }
        if (raw instanceof List l) return l.stream().map(this::eval).toList();
        return raw;
    }

    /** The field's arguments, laid over the operation variables. */
    Map<String, Object> args(Sel x) {
        Map<String, Object> a = new HashMap<>(vars);
        a.putAll((Map<String, Object>) eval(x.args));
        return a;
    }

    boolean included(Sel x) {
        Map<String, Object> inc = x.dirs.get("include"), skp = x.dirs.get("skip");
        return (inc == null || Boolean.TRUE.equals(eval(inc.get("if")))) && (skp == null || !Boolean.TRUE.equals(eval(skp.get("if"))));
    }

    private static boolean concrete(String t) { return CONCRETE.matcher(t).matches(); }

    private static boolean fail(String t) { return t.contains("Fail") || t.contains("Error"); }

    /** A condition on a told-apart type must name the object's type; another matches when both agree on being a failure. */
    static boolean matches(String on, String type) {
        // A condition on a type that the pattern does not list matches any object whose failure
        // status agrees; GraphQL applies a fragment only when the object's runtime type is the
        // named type or belongs to it.
        return on == null || on.equals(type) || !concrete(on) && fail(on) == fail(type);
    }

    Object project(Object v, List<Sel> sel, String dflt) {
        if (v == null) return null;
        if (sel.isEmpty()) return leaf(v);
        if (v instanceof List l) {
            if (sel.stream().anyMatch(x -> "edges".equals(x.name)) && !(!l.isEmpty() && l.get(0) instanceof Map m && m.containsKey("node")))
                return project(Store.conn(l, Map.of()), sel, dflt);
            return l.stream().map(o -> project(o, sel, dflt)).toList();
        }
        if (!(v instanceof Map)) v = Store.obj("__typename", dflt, "success", v);
        Map<String, Object> m = (Map<String, Object>) v, out = new LinkedHashMap<>();
        collect(m, Objects.toString(m.get("__typename"), dflt), sel, out);
        return out;
    }

    private void collect(Map<String, Object> m, String type, List<Sel> sel, Map<String, Object> out) {
        out.putIfAbsent("__typename", type);
        for (Sel x : sel) {
            if (!included(x)) continue;
            if (x.name == null) {
                Frag f = x.spread == null ? new Frag(x.on, x.sel) : frags.get(x.spread);
                if (f == null) throw new Err("Unknown fragment " + x.spread);
                if (!matches(f.on, type)) continue;
                // Apollo reads a fragment only when __typename names its type: a plain object takes the fragment's type.
                if (f.on != null && !concrete(type)) out.put("__typename", f.on);
                collect(m, type, f.sel, out);
            } else if (!x.name.equals("__typename")) {
                Object val = m.get(x.name);
                if (val instanceof Fn f) val = f.get(args(x));
                String d = Character.toUpperCase(x.name.charAt(0)) + x.name.substring(1);
                out.put(x.key(), merge(out.get(x.key()), project(val, x.sel, d)));
            } else if (x.alias != null) out.put(x.alias, type);
        }
    }

    /** A scalar asked of an object (an answer one caller reads as Boolean, another as an object): its success or uuid. */
    private static Object leaf(Object v) {
        if (v instanceof Map m) return m.containsKey("success") ? m.get("success") : m.get("uuid");
        if (v instanceof List l) return l.stream().map(Gql::leaf).toList();
        return v;
    }

    private static Object merge(Object a, Object b) {
        if (a instanceof Map ma && b instanceof Map mb) {
            mb.forEach((k, v) -> ma.put(k, merge(ma.get(k), v)));
            return ma;
        }
        if (a instanceof List la && b instanceof List lb && la.size() == lb.size()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < la.size(); i++) out.add(merge(la.get(i), lb.get(i)));
            return out;
        }
        return b;
    }
}
