/*
 * Stand-in for the building gateway's shop side: vendor categories, vendors, products (with mods), deals,
 * promoted discounts, popular and re-orderable products, bookable sessions, cart and booking validation
 * (priced from the store), checkout (an order whose status steps follow its age; a subscription product
 * in it starts a subscription), bookings and their cancelling, subscriptions (cancel, retry), app-based
 * parking checkout and the activity feed. Paying only checks that the card is one the user saved: no
 * charge is made and no payment intent is returned.
 */
package stubs.graphql;

import java.time.*;
import java.util.*;
import static stubs.graphql.Store.*;

final class Shop {
    private Shop() {}

    static void into(Map<String, Root> r, Map<String, Root> ops) {
        r.put("vendorCategories", (c, a) -> c.s.list("vendorCategories"));
        reg(r, ops, "vendorUnion", null, (c, a) -> vendor(c, c.s.find("vendors", need(a, "vendorId", "uuid"), "vendor")));
        r.put("vendors", (c, a) -> c.s.list("vendors").stream()
                .filter(v -> arg(a, "categoryId", "categoryUuid") == null || ids(v, "categories").contains(arg(a, "categoryId", "categoryUuid"))).map(v -> vendor(c, v)).toList());
        r.put("popularProducts", (c, a) -> c.s.list("products").stream().filter(p -> "PlainProduct".equals(p.get("__typename"))).map(p -> product(c, p))
                .filter(p -> !yes(p.get("outOfStock"))).sorted(Comparator.comparingLong(p -> -sold(c.s, p.get("uuid")))).toList());
        r.put("reOrderableProducts", Shop::reorderable);
        r.put("product", (c, a) -> product(c, c.s.find("products", need(a, "productID", "productId", "bookableProductId", "uuid"), "product")));
        r.put("deal", (c, a) -> product(c, c.s.find("products", need(a, "dealId", "uuid"), "deal")));
        reg(r, ops, "promotedHomeDiscounts", "PromotedHomeDiscountQuery",
                (c, a) -> c.s.list("discounts").stream().filter(d -> yes(d.get("promoted"))).map(d -> promo(c, d)).toList());
        r.put("cart", Shop::cart);
        r.put("checkoutV2", (c, a) -> checkout(c, a, false));
        r.put("bookingMutations", (c, a) -> obj("book", (Gql.Fn) x -> checkout(c, x, true), "cancelMyBooking", (Gql.Fn) x -> cancelBooking(c, x)));
        r.put("order", (c, a) -> order(myOrder(c, need(a, "orderUuid", "orderId", "uuid"))));
        r.put("activityFeedV2", Shop::activity);
        reg(r, ops, "cancelSubscription", "CancelSubscriptionMutation", (c, a) -> {
            var s = mySubscription(c, a);
            if ("CANCELLED".equals(s.get("statusV2"))) throw new Gql.Err("The subscription is already cancelled");
            s.put("statusV2", "CANCELLED");
            var v = subscription(c, s);
            v.put("success", true);
            return v;
        });
        reg(r, ops, "retrySubscriptionCharge", "RetrySubscriptionChargeMutation", (c, a) -> {
            var s = mySubscription(c, a);
            if (Account.findCard(c.user(), str(a, "paymentGatewayPaymentMethodId", "paymentGatewayCardId")) == null)
                return obj("__typename", "RetrySubscriptionChargeFailure", "success", false, "message", "Choose a saved card to pay", "reason", "Choose a saved card to pay");
            if (!List.of("FAILED", "REQUIRES_ACTION").contains(s.get("paymentStatus"))) throw new Gql.Err("The subscription has no failed payment");
            s.put("paymentStatus", "PAYMENT_PENDING");
            return obj("__typename", "RetrySubscriptionChargeSuccess", "success", true, "subscription", subscription(c, s), "paymentStatus", "PAYMENT_PENDING", "paymentIntent", null);
        });
        r.put("beltelorCheckout", Shop::parking);
    }

    // ---- views ----
    static Map<String, Object> product(Ctx c, Map<String, Object> p) {
        var v = copy(p);
        var ven = c.s.findOrNull("vendors", p.get("vendor"));
        v.putAll(obj("vendor", ven == null ? null : obj("__typename", ven.get("__typename"), "uuid", ven.get("uuid"), "name", ven.get("name"), "open", ven.get("open")),
                "outOfStock", p.get("stock") != null && num(p.get("stock")) <= 0, "showTermsAndConditions", p.get("termsAndConditions") != null,
                "groupedSessions", (Gql.Fn) a -> sessions(c, p, num(arg(a, "startDate")), num(arg(a, "endDate")))));
        if (p.get("profileFieldRequests") != null) v.put("profileFieldRequests", fieldRequests(c, p));
        for (var d : obj("available", true, "excerpt", p.get("description"), "mods", List.of(), "outputFields", List.of(), "profileFieldRequests", List.of(),
                "availability", obj("limitedAvailability", false, "nextAvailable", null, "dateRange", null, "groupedTimes", List.of())).entrySet())
            v.putIfAbsent(d.getKey(), d.getValue());
        return v;
    }

    static Map<String, Object> vendor(Ctx c, Map<String, Object> v) {
        var out = copy(v);
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (var p : c.s.list("products")) if (v.get("uuid").equals(p.get("vendor"))) groups.computeIfAbsent((String) p.get("category"), k -> new ArrayList<>()).add(product(c, p));
        List<Object> pc = new ArrayList<>();
        groups.forEach((name, l) -> pc.add(obj("uuid", UUID.nameUUIDFromBytes((v.get("uuid") + name).getBytes()).toString(), "name", name, "productList", l)));
        out.putAll(obj("vendorCategories", c.s.list("vendorCategories").stream().filter(k -> ids(v, "categories").contains(k.get("uuid"))).toList(),
                "productCategories", pc, "productCount", groups.values().stream().mapToLong(List::size).sum(), "excerpt", v.get("description"),
                "promotedDiscounts", c.s.list("discounts").stream().filter(d -> v.get("uuid").equals(d.get("vendor"))).map(d -> promo(c, d)).toList()));
        for (String k : List.of("deliveryMethods", "tradingHoursV2")) out.putIfAbsent(k, List.of());
        return out;
    }

    private static Map<String, Object> promo(Ctx c, Map<String, Object> d) {
        var v = copy(d);
        var ven = c.s.findOrNull("vendors", d.get("vendor"));
        v.putAll(m(d.get("promotion")));
        v.putAll(obj("__typename", "PromotedDiscount", "termsAndConditions", d.get("userTermsAndConditions"),
                "vendor", ven == null ? null : obj("__typename", ven.get("__typename"), "uuid", ven.get("uuid"), "name", ven.get("name"))));
        return v;
    }

    /** An order as now: NEW for its first minute, IN_PROGRESS until its eta, then COMPLETED. */
    static Map<String, Object> order(Map<String, Object> o) {
        var v = copy(o);
        String st = (String) o.get("status");
        if (st.equals("NEW") || st.equals("IN_PROGRESS")) st = now() < num(o.get("created")) + 60_000 ? "NEW" : now() < num(o.get("eta")) ? "IN_PROGRESS" : "COMPLETED";
        List<Object> steps = new ArrayList<>();
        for (String n : List.of("Received", "In progress", "Ready"))
            steps.add(obj("name", n, "description", n + " (" + o.get("referenceId") + ")", "status",
                    n.equals("Received") || st.equals("COMPLETED") ? "COMPLETED" : n.equals("In progress") && st.equals("IN_PROGRESS") ? "IN_PROGRESS" : "PENDING"));
        v.putAll(obj("__typename", "Order", "status", st, "steps", steps));
        return v;
    }

    /** A subscription as now, its charges newest first. */
    private static Map<String, Object> subscription(Ctx c, Map<String, Object> s) {
        var v = copy(s);
        var o = c.s.findOrNull("orders", s.get("order"));
        v.putAll(obj("__typename", "Subscription", "product", product(c, c.s.find("products", s.get("product"), "product")), "order", o == null ? null : order(o),
                "charges", conn(ids(s, "charges").stream().sorted(Comparator.comparingLong(x -> -num(m(x).get("updated")))).toList(), Map.of())));
        return v;
    }

    private static long sold(Store s, Object product) {
        return s.list("orders").stream().flatMap(o -> ids(o, "lineItems").stream()).filter(li -> product.equals(m(li).get("productUuid"))).mapToLong(li -> num(m(li).get("quantity"))).sum();
    }

    private static Object reorderable(Ctx c, Map<String, Object> a) {
        Object me = c.user().get("uuid");
        List<Map<String, Object>> edges = new ArrayList<>();
        Set<Object> seen = new HashSet<>();
        for (var o : c.s.list("orders").stream().filter(o -> me.equals(o.get("userId")) && "store".equals(o.get("kind"))).sorted(Comparator.comparingLong(o -> -num(o.get("created")))).toList())
            for (Object li : ids(o, "lineItems")) {
                var p = c.s.findOrNull("products", m(li).get("productUuid"));
                if (p == null || !seen.add(p.get("uuid"))) continue;
                var pv = product(c, p);
                edges.add(obj("node", obj("uuid", m(li).get("uuid"), "quantity", m(li).get("quantity"),
                        "subTotal", m(li).get("subTotal"), "createdAt", o.get("created"), "product", pv, "mods", m(li).get("mods")),
                        "inStock", !yes(pv.get("outOfStock")), "vendorOpen", yes(at(pv, "vendor", "open")), "isProductCurrent", yes(pv.get("available"))));
            }
        return page(edges, a);
    }

    // ---- sessions: each template repeats on its week days at its time; booked slots are Sessions, free ones PossibleSessions ----
    private static List<Object> sessions(Ctx c, Map<String, Object> p, long from, long to) {
        ZoneId z = ZoneId.systemDefault();
        List<Object> out = new ArrayList<>();
        LocalDate d = Instant.ofEpochMilli(from).atZone(z).toLocalDate();
        for (int n = 0; n < 62 && d.atStartOfDay(z).toInstant().toEpochMilli() <= to; n++, d = d.plusDays(1)) {
            List<Object> day = new ArrayList<>();
            for (Object t : ids(p, "sessions")) {
                long start = d.atTime(LocalTime.parse((String) m(t).get("time"))).atZone(z).toInstant().toEpochMilli(), taken = booked(c.s, p.get("uuid"), m(t).get("uuid"), start);
                if (ids(m(t), "days").contains(d.getDayOfWeek().name()) && start >= Math.max(from, now()) && start <= to)
                    day.add(obj("__typename", taken > 0 ? "Session" : "PossibleSession", "uuid", m(t).get("uuid") + "@" + start, "sessionTemplateUuid", m(t).get("uuid"),
                            "displayName", m(t).get("displayName"), "duration", m(t).get("duration"), "startDate", start,
                            "endDate", start + num(m(t).get("duration")) * 60_000, "hasCapacity", taken < num(p.get("capacity"))));
            }
            if (!day.isEmpty()) out.add(obj("timestamp", d.atStartOfDay(z).toInstant().toEpochMilli(), "sessions", day));
        }
        return out;
    }

    private static long booked(Store s, Object product, Object template, long start) {
        return s.list("bookings").stream().filter(b -> !yes(b.get("cancelled")) && b.get("product").equals(product) && b.get("template").equals(template)
                && num(b.get("start")) == start).mapToLong(b -> num(b.get("attendees"))).sum();
    }

    // ---- pricing ----
    /** Line items priced from the store, from cart items {productUuid, quantity, modChoices} or sessions {bookableProductUuid, ...}. */
    private static List<Map<String, Object>> lines(Ctx c, Map<String, Object> a) {
        var in = (List<?>) arg(a, "sessions", "orderLineItems", "items");
        List<Map<String, Object>> out = new ArrayList<>();
        if (in == null || in.isEmpty()) throw new Gql.Err("The cart is empty");
        for (Object x : in) {
            if (m(x).get("bookableProductUuid") == null) {
                out.add(line(c, c.s.find("products", m(x).get("productUuid"), "product"), num(m(x).get("quantity")), (List<?>) m(x).get("modChoices")));
                continue;
            }
            var p = c.s.find("products", m(x).get("bookableProductUuid"), "product");
            var t = m(ids(p, "sessions").stream().filter(y -> m(y).get("uuid").equals(m(x).get("sessionTemplateUuid"))).findFirst()
                    .orElseThrow(() -> new Gql.Err("Unknown session id: " + m(x).get("sessionTemplateUuid"))));
            long start = num(m(x).get("start")), people = Math.max(1, num(m(x).get("attendees")));
            if (start < now()) throw new Gql.Err("The session has started");
            if (sessions(c, p, start, start).stream().flatMap(g -> ids(m(g), "sessions").stream()).noneMatch(y -> t.get("uuid").equals(m(y).get("sessionTemplateUuid"))))
                throw new Gql.Err("There is no such session then");
            if (booked(c.s, p.get("uuid"), t.get("uuid"), start) + people > num(p.get("capacity"))) throw new Gql.Err("The session is full");
            var li = line(c, p, people, (List<?>) arg(a, "modChoices"));
            li.putAll(obj("description", t.get("displayName") + ", " + p.get("name"), "session", obj("template", t.get("uuid"), "start", start,
                    "end", start + num(t.get("duration")) * 60_000, "attendees", people, "displayName", t.get("displayName"))));
            out.add(li);
        }
        if (out.stream().anyMatch(li -> !li.get("vendor").equals(out.get(0).get("vendor")))) throw new Gql.Err("A cart holds the products of one vendor");
        return out;
    }

    private static Map<String, Object> line(Ctx c, Map<String, Object> p, long q, List<?> chosen) {
        var pv = product(c, p);
        if (!yes(pv.get("available")) || yes(pv.get("outOfStock"))) throw new Gql.Err(p.get("name") + " is not available");
        if (q < 1 || p.get("stock") != null && num(p.get("stock")) < q) throw new Gql.Err("Not enough " + p.get("name") + " for " + q);
        long unit = num(p.get("unitPrice")), extra = 0;
        List<Object> mods = new ArrayList<>();
        for (Object mod : (List<?>) pv.get("mods")) {
            List<Object> picked = new ArrayList<>(), choices = new ArrayList<>();
            for (Object y : chosen == null ? List.of() : chosen) if (m(mod).get("uuid").equals(m(y).get("modUuid"))) picked.addAll(ids(m(y), "choiceUuids"));
            if (picked.isEmpty() && yes(m(mod).get("mandatory"))) throw new Gql.Err("Choose " + m(mod).get("name") + " for " + p.get("name"));
            for (Object id : picked) {
                var mc = m(ids(m(mod), "modChoices").stream().filter(k -> m(k).get("uuid").equals(id) || at(k, "choice", "uuid").equals(id)).findFirst()
                        .orElseThrow(() -> new Gql.Err("Unknown choice id: " + id)));
                extra += num(mc.get("unitPrice"));
                choices.add(obj("uuid", mc.get("uuid"), "unitPrice", mc.get("unitPrice"), "description", at(mc, "choice", "name")));
            }
            if (!choices.isEmpty()) mods.add(obj("uuid", m(mod).get("uuid"), "name", m(mod).get("name"), "type", m(mod).get("type"), "choices", choices));
        }
        return obj("__typename", "LineItem", "uuid", id(), "productUuid", p.get("uuid"), "vendor", p.get("vendor"),
                "product", obj("__typename", p.get("__typename"), "uuid", p.get("uuid"), "name", p.get("name"), "available", true, "outOfStock", false),
                "description", p.get("name"), "quantity", q, "subTotal", unit * q, "subTotalIncludingMods", (unit + extra) * q, "mods", mods, "userRsvp", null);
    }

    private static Map<String, Object> totals(Ctx c, List<Map<String, Object>> lines, String code) {
        long pre = lines.stream().mapToLong(l -> num(l.get("subTotalIncludingMods"))).sum(), pct = num(c.s.config().get("taxPercent"));
        var disc = code == null || code.isBlank() ? null : c.s.list("discounts").stream().filter(d -> code.trim().equalsIgnoreCase((String) d.get("code"))
                && (d.get("vendor") == null || d.get("vendor").equals(lines.get(0).get("vendor")))).findFirst()
                .orElseThrow(() -> new Gql.Err("The discount code " + code + " is not valid here"));
        long off = disc == null ? 0 : pre * num(disc.get("percent")) / 100, total = pre - off, tax = Math.round(total * pct / (100.0 + pct));
        return obj("preDiscountTotal", pre, "discountTotal", off, "subTotal", pre, "total", total, "incTaxTotal", total, "tax", tax, "exTaxTotal", total - tax,
                "discount", disc == null ? null : obj("code", disc.get("code")));
    }

    private static List<Object> methods(Map<String, Object> ven) {
        return ids(ven, "deliveryMethods").stream().filter(dm -> yes(m(dm).get("active"))).map(dm -> (Object) obj("__typename", "DeliveryMethod",
                "uuid", at(dm, "deliveryMethod", "uuid"), "name", at(dm, "deliveryMethod", "name"), "type", at(dm, "deliveryMethod", "type"),
                "portalCustomerInstructions", null, "vendorCustomerInstructions", m(dm).get("customerInstructions"))).toList();
    }

    private static Object method(List<Object> methods, Object uuid) {
        if (uuid == null || "".equals(uuid)) return methods.isEmpty() ? null : methods.get(0);
        return methods.stream().filter(x -> m(x).get("uuid").equals(uuid)).findFirst().orElseThrow(() -> new Gql.Err("Unknown delivery method id: " + uuid));
    }

    private static Object cart(Ctx c, Map<String, Object> a) {
        c.user();
        var lines = lines(c, a);
        var ven = c.s.find("vendors", lines.get(0).get("vendor"), "vendor");
        var out = totals(c, lines, str(a, "discountCode", "coupon"));
        if (out.get("discount") == null) out.put("discountTotal", null); // no code, no discount line
        List<Object> fields = new ArrayList<>();
        for (var li : lines) for (Object f : fieldRequests(c, c.s.find("products", li.get("productUuid"), "product"))) if (!fields.contains(f)) fields.add(f);
        out.putAll(obj("__typename", arg(a, "sessions") != null ? "BookingCart" : "Cart", "lineItems", lines, "turnAroundTime", ven.get("turnAroundTime"),
                "availableDeliveryMethods", methods(ven), "selectedDeliveryMethod", method(methods(ven), arg(a, "deliveryMethodUuid", "deliveryMethodId")),
                "profileFieldRequests", fields));
        return out;
    }

    /** The product's profile field requests, each with the value the user's profile holds for its key. */
    private static List<Object> fieldRequests(Ctx c, Map<String, Object> p) {
        List<Object> mine;
        try { mine = ids(c.user(), "fields"); } catch (Unauth e) { mine = List.of(); }
        List<Object> out = new ArrayList<>();
        for (Object r : ids(p, "profileFieldRequests")) {
            Object key = at(r, "field", "field", "key");
            Object value = mine.stream().filter(f -> key.equals(at(f, "field", "key"))).map(f -> m(f).get("value")).findFirst().orElse(null);
            var field = copy(m(m(r).get("field")));
            field.put("value", value);
            var v = copy(m(r));
            v.put("field", field);
            out.add(v);
        }
        return out;
    }

    // ---- orders ----
    private static Map<String, Object> newOrder(Ctx c, Map<String, Object> ven, List<Map<String, Object>> lines, String kind, long eta, Object dm, Object where) {
        var o = obj("uuid", id(), "referenceId", "R" + (1000 + c.s.list("orders").size()), "userId", c.user().get("uuid"), "kind", kind,
                "vendor", obj("__typename", "Vendor", "uuid", ven.get("uuid"), "name", ven.get("name"), "open", ven.get("open"), "address", ven.get("address")),
                "status", kind.equals("parking") ? "COMPLETED" : "NEW", "currencyCode", c.s.config().get("currency"), "created", now(), "updated", now(), "eta", eta,
                "turnAroundTime", ven.get("turnAroundTime"), "delay", 0L, "deliveryMethod", dm, "fulfilmentLocation", where != null ? where : ven.get("address"), "image", ven.get("image"),
                "lineItems", lines, "profileFields", List.of(), "outputFields", List.of());
        c.s.list("orders").add(o);
        return o;
    }

    /** Cart checkout or session booking; a problem found here is answered as CheckoutFailureV2, as the app expects. */
    private static Object checkout(Ctx c, Map<String, Object> a, boolean booking) {
        var u = c.user();
        try {
            var lines = lines(c, a);
            var ven = c.s.find("vendors", lines.get(0).get("vendor"), "vendor");
            var t = totals(c, lines, str(a, "discountCode", "coupon"));
            if (booking && lines.stream().anyMatch(li -> li.get("session") == null)) throw new Gql.Err("Choose a session");
            if (num(t.get("total")) > 0 && Account.findCard(u, arg(a, "paymentGatewayPaymentMethodId", "paymentGatewayCardId")) == null) throw new Gql.Err("Choose a saved card to pay");
            var dm = booking ? null : method(methods(ven), at(arg(a, "deliveryMethod"), "uuid"));
            for (var li : lines) {
                var p = c.s.find("products", li.get("productUuid"), "product");
                if (p.get("stock") != null) p.put("stock", num(p.get("stock")) - num(li.get("quantity")));
            }
            long eta = booking ? lines.stream().mapToLong(li -> num(at(li, "session", "end"))).max().orElse(0) : now() + num(ven.get("turnAroundTime")) * 60_000;
            Object where = at(arg(a, "deliveryMethod"), "customerLocation"); // the app sends a blank location for a pick-up: the vendor's address
            boolean subscribing = lines.stream().anyMatch(li -> "SubscriptionProduct".equals(at(li, "product", "__typename")));
            var o = newOrder(c, ven, lines, booking ? "booking" : subscribing ? "subscription" : "store", eta, dm, "".equals(where) ? null : where);
            o.putAll(t);
            for (var li : lines) if ("SubscriptionProduct".equals(at(li, "product", "__typename"))) // active, its first charge the order's total
                c.s.list("subscriptions").add(obj("uuid", id(), "userId", u.get("uuid"), "product", li.get("productUuid"), "order", o.get("uuid"), "statusV2", "ACTIVE",
                        "paymentStatus", "SUCCESSFUL", "created", now(), "charges", new ArrayList<>(List.of(obj("__typename", "SubscriptionCharge", "uuid", id(), "updated", now(),
                        "incTaxTotal", o.get("incTaxTotal"), "currencyCode", o.get("currencyCode"), "successfulCharge", true)))));
            for (var li : lines) if (booking) {
                var b = copy(m(li.get("session")));
                b.putAll(obj("uuid", id(), "orderUuid", o.get("uuid"), "userId", u.get("uuid"), "product", li.get("productUuid")));
                c.s.list("bookings").add(b);
            }
            return obj("__typename", "CheckoutSuccessV2", "order", order(o), "paymentIntent", null);
        } catch (Gql.Err e) {
            return obj("__typename", "CheckoutFailureV2", "message", e.getMessage());
        }
    }

    /** Cancels the booking order, named by its id or by one of its booked sessions' (as the profile's feed gives it). */
    private static Object cancelBooking(Ctx c, Map<String, Object> a) {
        Object id = need(a, "orderId", "orderUuid", "uuid");
        var o = myOrder(c, c.s.list("bookings").stream().filter(b -> id.equals(b.get("uuid"))).map(b -> b.get("orderUuid")).findFirst().orElse(id));
        if (!"booking".equals(o.get("kind"))) throw new Gql.Err("The order is not a booking");
        var bs = c.s.list("bookings").stream().filter(b -> o.get("uuid").equals(b.get("orderUuid"))).toList();
        String why = "CANCELLED".equals(o.get("status")) ? "The booking is already cancelled" : bs.stream().anyMatch(b -> num(b.get("start")) <= now()) ? "The session has started" : null;
        if (why == null) {
            o.putAll(obj("status", "CANCELLED", "updated", now()));
            bs.forEach(b -> b.put("cancelled", true));
        }
        return obj("success", why == null, "message", why);
    }

    private static Map<String, Object> myOrder(Ctx c, Object id) {
        var o = c.s.findOrNull("orders", id);
        if (o == null || !o.get("userId").equals(c.user().get("uuid"))) throw new Gql.Err("Unknown order id: " + id);
        return o;
    }

    private static Map<String, Object> mySubscription(Ctx c, Map<String, Object> a) {
        Object id = need(a, "subscriptionId", "subscriptionUuid", "uuid");
        var s = c.s.findOrNull("subscriptions", id);
        if (s == null || !s.get("userId").equals(c.user().get("uuid"))) throw new Gql.Err("Unknown subscription id: " + id);
        return s;
    }

    private static Object parking(Ctx c, Map<String, Object> a) {
        var u = c.user();
        var site = c.site();
        String why = !yes(at(u, "beltelor", "enabled")) ? "App-based parking is not activated"
                : Account.findCard(u, str(a, "paymentGatewayCardId")) == null ? "Choose a saved card to pay" : null;
        if (why != null) return obj("__typename", "CheckoutFailureV2", "message", why);
        long fee = num(at(site, "settings", "parking", "exitFee"));
        var li = obj("__typename", "LineItem", "uuid", id(), "product", obj("__typename", "ParkingProduct", "uuid", "parking", "name", "Parking", "available", true, "outOfStock", false),
                "description", "Exit through lane " + num(arg(a, "laneId")), "quantity", 1L, "subTotal", fee, "subTotalIncludingMods", fee, "mods", List.of(), "userRsvp", null);
        var o = newOrder(c, obj("uuid", "parking-" + site.get("uuid"), "name", site.get("name") + " parking", "open", true, "address", site.get("address"), "turnAroundTime", 0L),
                List.of(li), "parking", now(), null, null);
        o.putAll(totals(c, List.of(li), null));
        return obj("__typename", "CheckoutSuccessV2", "order", order(o), "paymentIntent", null);
    }

    // ---- activity feed: the user's events, orders, booked sessions and subscriptions, newest first; "newOnly" keeps what is still ahead ----
    private static Object activity(Ctx c, Map<String, Object> a) {
        var u = c.user();
        boolean current = yes(arg(a, "newOnly", "current"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : ids(u, "rsvps")) {
            var e = c.s.findOrNull("events", id);
            if (e != null && !(current && num(e.get("endDate")) < now()))
                out.add(obj("__typename", "EventHistoryV2", "pastOccurrence", num(e.get("endDate")) < now(), "occurrence", Content.view(c, id), "at", e.get("startDate")));
        }
        for (var o : c.s.list("orders")) {
            var v = order(o);
            if (o.get("userId").equals(u.get("uuid")) && !"booking".equals(o.get("kind")) && !(current && List.of("COMPLETED", "CANCELLED").contains(v.get("status"))))
                out.add(obj("__typename", "OrderHistoryV2", "order", v, "at", o.get("created")));
        }
        for (var b : c.s.list("bookings")) {
            boolean past = num(b.get("end")) < now(), gone = yes(b.get("cancelled"));
            if (b.get("userId").equals(u.get("uuid")) && !(current && (past || gone)))
                out.add(obj("__typename", "SessionHistoryV2", "sessionUuid", b.get("uuid"), "pastSession", past, "at", b.get("start"), "session", obj("__typename", "Session",
                        "uuid", b.get("uuid"), "displayName", b.get("displayName"), "startDate", b.get("start"), "endDate", b.get("end"), "isCancelable", !past && !gone,
                        "orderUuid", b.get("orderUuid"), "bookableProduct", product(c, c.s.find("products", b.get("product"), "product")))));
        }
        for (var s : c.s.list("subscriptions"))
            if (s.get("userId").equals(u.get("uuid")) && !(current && "CANCELLED".equals(s.get("statusV2"))))
                out.add(obj("__typename", "SubscriptionHistoryV2", "subscription", subscription(c, s), "at", s.get("created")));
        out.sort(Comparator.comparingLong(x -> -num(x.get("at"))));
        return out.stream().limit(arg(a, "limit", "first") == null ? 99 : num(arg(a, "limit", "first"))).toList();
    }
}
