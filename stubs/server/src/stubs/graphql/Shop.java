/*
 * Stand-in for the building gateway's shop side: vendor categories, vendors, products (with mods), deals,
 * discounts, popular and re-orderable products, bookable sessions, cart and booking validation (priced from
 * the store), checkout (an order whose status steps follow its age), bookings and their cancelling,
 * subscriptions (cancel, retry), app-based parking checkout and the activity feed. Card payments only
 * check that the card is one the user saved: no charge is made and no payment intent is returned.
 */
package stubs.graphql;

import java.time.*;
import java.util.*;
import static stubs.graphql.Store.*;

@SuppressWarnings("unchecked")
final class Shop {
    private Shop() {}

    static void into(Map<String, Root> r, Map<String, Root> ops) {
        r.put("vendorCategories", (c, a) -> c.s.list("vendorCategories"));
        Root vendor = (c, a) -> vendor(c, c.s.find("vendors", need(a, "vendorId", "uuid"), "vendor"));
        r.put("vendorUnion", vendor);
        r.put("vendor", vendor);
        r.put("vendors", (c, a) -> {
            Object cat = arg(a, "categoryId", "categoryUuid");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : c.s.list("vendors")) if (cat == null || ids(v, "categories").contains(cat)) out.add(vendor(c, v));
            return out;
        });
        r.put("popularProducts", (c, a) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : c.s.list("products")) if ("PlainProduct".equals(p.get("__typename"))) out.add(product(c, p));
            out.removeIf(p -> yes(p.get("outOfStock")));
            out.sort(Comparator.comparingLong(p -> -sold(c.s, p.get("uuid"))));
            return out;
        });
        r.put("reOrderableProducts", Shop::reorderable);
        r.put("product", (c, a) -> product(c, c.s.find("products", need(a, "productID", "productId", "bookableProductId", "uuid"), "product")));
        r.put("deal", (c, a) -> product(c, c.s.find("products", need(a, "dealId", "uuid"), "deal")));
        Root promos = (c, a) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : c.s.list("discounts")) if (yes(d.get("promoted"))) out.add(promo(c, d));
            return out;
        };
        for (String n : List.of("promotedHomeDiscounts", "homeDiscounts", "promotedDiscounts", "homeDiscountPromotions")) r.put(n, promos);
        ops.put("PromotedHomeDiscountQuery", promos);
        r.put("cart", Shop::cart);
        r.put("checkoutV2", Shop::checkout);
        r.put("bookingMutations", (c, a) -> obj("__typename", "BookingMutations",
                "book", (Gql.Fn) x -> book(c, x), "cancelMyBooking", (Gql.Fn) x -> cancelBooking(c, x)));
        r.put("order", (c, a) -> order(c, myOrder(c, need(a, "orderUuid", "orderId", "uuid"))));
        r.put("activityFeedV2", Shop::activity);
        Root cancel = (c, a) -> {
            Map<String, Object> s = mySubscription(c, a);
            if ("CANCELLED".equals(s.get("statusV2"))) throw new Gql.Err("The subscription is already cancelled");
            s.put("statusV2", "CANCELLED");
            Map<String, Object> v = subscription(c, s);
            v.put("success", true);
            return v;
        };
        for (String n : List.of("cancelSubscription", "cancelMySubscription", "cancelProductSubscription")) r.put(n, cancel);
        ops.put("CancelSubscriptionMutation", cancel);
        Root retry = (c, a) -> {
            Map<String, Object> s = mySubscription(c, a);
            if (Account.findCard(c.user(), str(a, "paymentGatewayPaymentMethodId", "paymentGatewayCardId")) == null)
                return obj("__typename", "RetrySubscriptionChargeFailure", "success", false, "message", "Choose a saved card to pay", "reason", "Choose a saved card to pay");
            if (!List.of("FAILED", "REQUIRES_ACTION").contains(s.get("paymentStatus"))) throw new Gql.Err("The subscription has no failed payment");
            s.put("paymentStatus", "PAYMENT_PENDING");
            return obj("__typename", "RetrySubscriptionChargeSuccess", "success", true, "subscription", subscription(c, s),
                    "paymentStatus", "PAYMENT_PENDING", "paymentIntent", null);
        };
        for (String n : List.of("retrySubscriptionCharge", "retrySubscriptionPayment", "retryCharge")) r.put(n, retry);
        ops.put("RetrySubscriptionChargeMutation", retry);
        r.put("beltelorCheckout", Shop::parking);
    }

    // ---- views ----
    static Map<String, Object> product(Ctx c, Map<String, Object> p) {
        Map<String, Object> v = copy(p), ven = c.s.findOrNull("vendors", p.get("vendor"));
        v.put("vendor", ven == null ? null : obj("__typename", ven.get("__typename"), "uuid", ven.get("uuid"), "name", ven.get("name"), "open", ven.get("open")));
        v.put("outOfStock", p.get("stock") != null && num(p.get("stock")) <= 0);
        v.put("showTermsAndConditions", p.get("termsAndConditions") != null);
        v.putIfAbsent("available", true);
        v.putIfAbsent("excerpt", p.get("description"));
        for (String k : List.of("mods", "outputFields", "profileFieldRequests")) v.putIfAbsent(k, List.of());
        v.putIfAbsent("availability", obj("__typename", "ProductAvailability", "limitedAvailability", false, "nextAvailable", null,
                "dateRange", null, "groupedTimes", List.of()));
        v.put("groupedSessions", (Gql.Fn) a -> sessions(c, p, num(arg(a, "startDate")), num(arg(a, "endDate"))));
        return v;
    }

    static Map<String, Object> vendor(Ctx c, Map<String, Object> v) {
        Map<String, Object> out = copy(v);
        List<Object> cats = new ArrayList<>(), promos = new ArrayList<>();
        for (Map<String, Object> k : c.s.list("vendorCategories")) if (ids(v, "categories").contains(k.get("uuid"))) cats.add(k);
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> p : c.s.list("products"))
            if (v.get("uuid").equals(p.get("vendor"))) groups.computeIfAbsent((String) p.get("category"), k -> new ArrayList<>()).add(product(c, p));
        List<Object> pc = new ArrayList<>();
        groups.forEach((name, l) -> pc.add(obj("__typename", "ProductCategory", "uuid",
                UUID.nameUUIDFromBytes((v.get("uuid") + name).getBytes()).toString(), "name", name, "productList", l)));
        for (Map<String, Object> d : c.s.list("discounts")) if (v.get("uuid").equals(d.get("vendor"))) promos.add(promo(c, d));
        out.put("vendorCategories", cats);
        out.put("productCategories", pc);
        out.put("productCount", groups.values().stream().mapToLong(List::size).sum());
        out.put("promotedDiscounts", promos);
        out.putIfAbsent("excerpt", v.get("description"));
        for (String k : List.of("deliveryMethods", "tradingHoursV2")) out.putIfAbsent(k, List.of());
        return out;
    }

    private static Map<String, Object> promo(Ctx c, Map<String, Object> d) {
        Map<String, Object> v = copy(d), ven = c.s.findOrNull("vendors", d.get("vendor"));
        v.put("__typename", "PromotedDiscount");
        v.put("vendor", ven == null ? null : obj("__typename", ven.get("__typename"), "uuid", ven.get("uuid"), "name", ven.get("name")));
        v.putAll((Map<String, Object>) d.get("promotion"));
        v.put("termsAndConditions", d.get("userTermsAndConditions"));
        return v;
    }

    static Map<String, Object> order(Ctx c, Map<String, Object> o) {
        Map<String, Object> v = copy(o);
        String st = (String) o.get("status");
        if (st.equals("NEW") || st.equals("IN_PROGRESS"))
            st = now() < num(o.get("created")) + 60_000 ? "NEW" : now() < num(o.get("eta")) ? "IN_PROGRESS" : "COMPLETED";
        String[] names = {"Received", "In progress", "Ready"};
        List<Object> steps = new ArrayList<>();
        for (int i = 0; i < 3; i++)
            steps.add(obj("__typename", "OrderStep", "name", names[i], "description", names[i] + " (" + o.get("referenceId") + ")",
                    "status", i == 0 || st.equals("COMPLETED") ? "COMPLETED" : i == 1 && st.equals("IN_PROGRESS") ? "IN_PROGRESS" : "PENDING"));
        v.put("__typename", "Order");
        v.put("status", st);
        v.put("steps", steps);
        return v;
    }

    private static Map<String, Object> subscription(Ctx c, Map<String, Object> s) {
        Map<String, Object> v = copy(s), o = c.s.findOrNull("orders", s.get("order"));
        v.put("__typename", "Subscription");
        v.put("product", product(c, c.s.find("products", s.get("product"), "product")));
        v.put("order", o == null ? null : order(c, o));
        v.put("charges", conn(ids(s, "charges"), Map.of()));
        return v;
    }

    private static long sold(Store s, Object product) {
        long n = 0;
        for (Map<String, Object> o : s.list("orders"))
            for (Object li : ids(o, "lineItems")) if (product.equals(((Map<String, Object>) li).get("productUuid"))) n += num(((Map<String, Object>) li).get("quantity"));
        return n;
    }

    private static Object reorderable(Ctx c, Map<String, Object> a) {
        Object me = c.user().get("uuid");
        List<Map<String, Object>> orders = new ArrayList<>(c.s.list("orders")), edges = new ArrayList<>();
        orders.sort(Comparator.comparingLong(o -> -num(o.get("created"))));
        Set<Object> seen = new HashSet<>();
        for (Map<String, Object> o : orders) {
            if (!me.equals(o.get("userId")) || !"store".equals(o.get("kind"))) continue;
            for (Object x : ids(o, "lineItems")) {
                Map<String, Object> li = (Map<String, Object>) x, p = c.s.findOrNull("products", li.get("productUuid"));
                if (p == null || !seen.add(p.get("uuid"))) continue;
                Map<String, Object> pv = product(c, p);
                edges.add(obj("__typename", "ReOrderableProductEdge", "node", obj("__typename", "ReOrderableProduct", "uuid", li.get("uuid"),
                        "quantity", li.get("quantity"), "subTotal", li.get("subTotal"), "createdAt", o.get("created"), "product", pv, "mods", li.get("mods")),
                        "inStock", !yes(pv.get("outOfStock")), "vendorOpen", yes(((Map<String, Object>) pv.get("vendor")).get("open")),
                        "isProductCurrent", yes(pv.get("available"))));
            }
        }
        return page(edges, a);
    }

    // ---- sessions: each template repeats on its week days at its time; booked slots become Sessions ----
    private static List<Object> sessions(Ctx c, Map<String, Object> p, long from, long to) {
        ZoneId z = ZoneId.systemDefault();
        List<Object> out = new ArrayList<>();
        LocalDate d = Instant.ofEpochMilli(from).atZone(z).toLocalDate();
        for (int n = 0; n < 62 && d.atStartOfDay(z).toInstant().toEpochMilli() <= to; n++, d = d.plusDays(1)) {
            List<Object> day = new ArrayList<>();
            for (Object x : ids(p, "sessions")) {
                Map<String, Object> t = (Map<String, Object>) x;
                if (!ids(t, "days").contains(d.getDayOfWeek().name())) continue;
                long start = d.atTime(LocalTime.parse((String) t.get("time"))).atZone(z).toInstant().toEpochMilli();
                if (start < Math.max(from, now()) || start > to) continue;
                long booked = booked(c.s, p.get("uuid"), t.get("uuid"), start);
                day.add(obj("__typename", booked > 0 ? "Session" : "PossibleSession", "uuid", t.get("uuid") + "@" + start,
                        "sessionTemplateUuid", t.get("uuid"), "displayName", t.get("displayName"), "duration", t.get("duration"),
                        "startDate", start, "endDate", start + num(t.get("duration")) * 60_000, "hasCapacity", booked < num(p.get("capacity"))));
            }
            if (!day.isEmpty()) out.add(obj("__typename", "GroupedSessions", "timestamp", d.atStartOfDay(z).toInstant().toEpochMilli(), "sessions", day));
        }
        return out;
    }

    private static long booked(Store s, Object product, Object template, long start) {
        long n = 0;
        for (Map<String, Object> b : s.list("bookings"))
            if (!yes(b.get("cancelled")) && b.get("product").equals(product) && b.get("template").equals(template) && num(b.get("start")) == start)
                n += num(b.get("attendees"));
        return n;
    }

    // ---- pricing ----
    /** Line items priced from the store, from cart items {productUuid, quantity, modChoices} or sessions {bookableProductUuid, ...}. */
    private static List<Map<String, Object>> lines(Ctx c, Map<String, Object> a) {
        List<Object> in = (List<Object>) arg(a, "sessions", "orderLineItems", "items"), mods = (List<Object>) arg(a, "modChoices");
        List<Map<String, Object>> out = new ArrayList<>();
        if (in == null || in.isEmpty()) throw new Gql.Err("The cart is empty");
        for (Object x : in) {
            Map<String, Object> m = (Map<String, Object>) x;
            if (m.get("bookableProductUuid") == null) {
                out.add(line(c, c.s.find("products", m.get("productUuid"), "product"), num(m.get("quantity")), (List<Object>) m.get("modChoices")));
                continue;
            }
            Map<String, Object> p = c.s.find("products", m.get("bookableProductUuid"), "product"), t = null;
            for (Object s : ids(p, "sessions")) if (((Map<String, Object>) s).get("uuid").equals(m.get("sessionTemplateUuid"))) t = (Map<String, Object>) s;
            if (t == null) throw new Gql.Err("Unknown session id: " + m.get("sessionTemplateUuid"));
            long start = num(m.get("start")), people = Math.max(1, num(m.get("attendees")));
            if (start < now()) throw new Gql.Err("The session has started");
            if (booked(c.s, p.get("uuid"), t.get("uuid"), start) + people > num(p.get("capacity"))) throw new Gql.Err("The session is full");
            Map<String, Object> li = line(c, p, people, mods);
            li.put("description", t.get("displayName") + " – " + p.get("name"));
            li.put("session", obj("template", t.get("uuid"), "start", start, "end", start + num(t.get("duration")) * 60_000, "attendees", people,
                    "displayName", t.get("displayName")));
            out.add(li);
        }
        for (Map<String, Object> li : out)
            if (!li.get("vendor").equals(out.get(0).get("vendor"))) throw new Gql.Err("A cart holds the products of one vendor");
        return out;
    }

    private static Map<String, Object> line(Ctx c, Map<String, Object> p, long q, List<Object> chosen) {
        Map<String, Object> pv = product(c, p);
        if (!yes(pv.get("available")) || yes(pv.get("outOfStock"))) throw new Gql.Err(p.get("name") + " is not available");
        if (q < 1) throw new Gql.Err("The quantity must be at least 1");
        if (p.get("stock") != null && num(p.get("stock")) < q) throw new Gql.Err("Only " + p.get("stock") + " left of " + p.get("name"));
        long unit = num(p.get("unitPrice")), extra = 0;
        List<Object> mods = new ArrayList<>();
        for (Object x : (List<Object>) pv.get("mods")) {
            Map<String, Object> mod = (Map<String, Object>) x;
            List<Object> picked = new ArrayList<>(), choices = new ArrayList<>();
            for (Object y : chosen == null ? List.of() : chosen)
                if (mod.get("uuid").equals(((Map<String, Object>) y).get("modUuid"))) picked.addAll(ids((Map<String, Object>) y, "choiceUuids"));
            if (picked.isEmpty() && yes(mod.get("mandatory"))) throw new Gql.Err("Choose " + mod.get("name") + " for " + p.get("name"));
            for (Object id : picked) {
                Map<String, Object> mc = null;
                for (Object z : ids(mod, "modChoices")) {
                    Map<String, Object> k = (Map<String, Object>) z;
                    if (k.get("uuid").equals(id) || ((Map<String, Object>) k.get("choice")).get("uuid").equals(id)) mc = k;
                }
                if (mc == null) throw new Gql.Err("Unknown choice id: " + id);
                extra += num(mc.get("unitPrice"));
                choices.add(obj("__typename", "LineItemModChoice", "uuid", mc.get("uuid"), "unitPrice", mc.get("unitPrice"),
                        "description", ((Map<String, Object>) mc.get("choice")).get("name")));
            }
            if (!choices.isEmpty()) mods.add(obj("__typename", "LineItemMod", "uuid", mod.get("uuid"), "name", mod.get("name"), "type", mod.get("type"), "choices", choices));
        }
        return obj("__typename", "LineItem", "uuid", id(), "productUuid", p.get("uuid"), "vendor", p.get("vendor"),
                "product", obj("__typename", p.get("__typename"), "uuid", p.get("uuid"), "name", p.get("name"), "available", true, "outOfStock", false),
                "description", p.get("name"), "quantity", q, "subTotal", unit * q, "subTotalIncludingMods", (unit + extra) * q, "mods", mods, "userRsvp", null);
    }

    private static Map<String, Object> totals(Ctx c, List<Map<String, Object>> lines, String code) {
        long pre = lines.stream().mapToLong(l -> num(l.get("subTotalIncludingMods"))).sum(), off = 0;
        Map<String, Object> disc = null;
        if (code != null && !code.isBlank()) {
            for (Map<String, Object> d : c.s.list("discounts")) if (code.trim().equalsIgnoreCase((String) d.get("code"))) disc = d;
            if (disc == null || (disc.get("vendor") != null && !disc.get("vendor").equals(lines.get(0).get("vendor"))))
                throw new Gql.Err("The discount code " + code + " is not valid here");
            off = pre * num(disc.get("percent")) / 100;
        }
        long total = pre - off, pct = num(c.s.config().get("taxPercent")), tax = Math.round(total * pct / (100.0 + pct));
        return obj("preDiscountTotal", pre, "discountTotal", off, "subTotal", pre, "total", total, "incTaxTotal", total, "tax", tax,
                "exTaxTotal", total - tax, "discount", disc == null ? null : obj("__typename", "Discount", "code", disc.get("code")));
    }

    private static Object cart(Ctx c, Map<String, Object> a) {
        c.user();
        List<Map<String, Object>> lines = lines(c, a);
        Map<String, Object> ven = c.s.find("vendors", lines.get(0).get("vendor"), "vendor"), out = totals(c, lines, str(a, "discountCode", "coupon"));
        List<Object> methods = new ArrayList<>(), fields = new ArrayList<>();
        for (Object x : ids(ven, "deliveryMethods")) {
            Map<String, Object> dm = (Map<String, Object>) x, m = (Map<String, Object>) dm.get("deliveryMethod");
            if (yes(dm.get("active"))) methods.add(obj("__typename", "DeliveryMethod", "uuid", m.get("uuid"), "name", m.get("name"), "type", m.get("type"),
                    "portalCustomerInstructions", null, "vendorCustomerInstructions", dm.get("customerInstructions")));
        }
        for (Map<String, Object> li : lines)
            for (Object f : (List<Object>) product(c, c.s.find("products", li.get("productUuid"), "product")).get("profileFieldRequests"))
                if (!fields.contains(f)) fields.add(f);
        out.put("__typename", arg(a, "sessions") != null ? "BookingCart" : "Cart");
        out.put("lineItems", lines);
        out.put("turnAroundTime", ven.get("turnAroundTime"));
        out.put("availableDeliveryMethods", methods);
        out.put("selectedDeliveryMethod", delivery(methods, arg(a, "deliveryMethodUuid", "deliveryMethodId")));
        out.put("profileFieldRequests", fields);
        return out;
    }

    private static Object delivery(List<Object> methods, Object uuid) {
        for (Object m : methods) if (uuid == null || ((Map<String, Object>) m).get("uuid").equals(uuid)) return m;
        if (uuid != null) throw new Gql.Err("Unknown delivery method id: " + uuid);
        return null;
    }

    // ---- orders ----
    private static Map<String, Object> newOrder(Ctx c, Map<String, Object> ven, List<Map<String, Object>> lines, Map<String, Object> totals,
                                                String kind, long eta, Object dm, Object location) {
        Map<String, Object> o = obj("uuid", id(), "referenceId", "R" + (1000 + c.s.list("orders").size()), "userId", c.user().get("uuid"), "kind", kind,
                "vendor", obj("__typename", "Vendor", "uuid", ven.get("uuid"), "name", ven.get("name"), "open", ven.get("open"), "address", ven.get("address")),
                "status", kind.equals("parking") ? "COMPLETED" : "NEW", "currencyCode", c.s.config().get("currency"), "created", now(), "updated", now(),
                "eta", eta, "turnAroundTime", ven.get("turnAroundTime"), "delay", 0L, "deliveryMethod", dm, "fulfilmentLocation", location,
                "image", ven.get("image"), "lineItems", lines, "profileFields", List.of(), "outputFields", List.of());
        o.putAll(totals);
        c.s.list("orders").add(o);
        return o;
    }

    private static void pay(Ctx c, Map<String, Object> totals, Object card) {
        if (num(totals.get("total")) > 0 && Account.findCard(c.user(), card) == null) throw new Gql.Err("Choose a saved card to pay");
    }

    private static Object checkout(Ctx c, Map<String, Object> a) {
        c.user();
        try {
            List<Map<String, Object>> lines = lines(c, a);
            Map<String, Object> ven = c.s.find("vendors", lines.get(0).get("vendor"), "vendor"), t = totals(c, lines, str(a, "discountCode", "coupon"));
            pay(c, t, arg(a, "paymentGatewayPaymentMethodId", "paymentGatewayCardId"));
            Map<String, Object> dmIn = (Map<String, Object>) arg(a, "deliveryMethod"), dm = null;
            for (Object x : ids(ven, "deliveryMethods")) {
                Map<String, Object> m = (Map<String, Object>) ((Map<String, Object>) x).get("deliveryMethod");
                if (dm == null && (dmIn == null || m.get("uuid").equals(dmIn.get("uuid")))) dm = m;
            }
            if (dmIn != null && dm == null) throw new Gql.Err("Unknown delivery method id: " + dmIn.get("uuid"));
            for (Map<String, Object> li : lines) {
                Map<String, Object> p = c.s.find("products", li.get("productUuid"), "product");
                if (p.get("stock") != null) p.put("stock", num(p.get("stock")) - num(li.get("quantity")));
            }
            Map<String, Object> o = newOrder(c, ven, lines, t, "store", now() + num(ven.get("turnAroundTime")) * 60_000, dm,
                    dmIn == null ? null : dmIn.get("customerLocation"));
            return obj("__typename", "CheckoutSuccessV2", "order", order(c, o), "paymentIntent", null);
        } catch (Gql.Err e) {
            return obj("__typename", "CheckoutFailureV2", "message", e.getMessage());
        }
    }

    private static Object book(Ctx c, Map<String, Object> a) {
        c.user();
        try {
            List<Map<String, Object>> lines = lines(c, a);
            Map<String, Object> t = totals(c, lines, str(a, "discountCode", "coupon")), ven = c.s.find("vendors", lines.get(0).get("vendor"), "vendor");
            pay(c, t, arg(a, "paymentGatewayCardId", "paymentGatewayPaymentMethodId"));
            long end = 0;
            for (Map<String, Object> li : lines) end = Math.max(end, num(((Map<String, Object>) li.get("session")).get("end")));
            Map<String, Object> o = newOrder(c, ven, lines, t, "booking", end, null, null);
            for (Map<String, Object> li : lines) {
                Map<String, Object> b = copy((Map<String, Object>) li.get("session"));
                b.putAll(obj("uuid", id(), "orderUuid", o.get("uuid"), "userId", o.get("userId"), "product", li.get("productUuid")));
                c.s.list("bookings").add(b);
            }
            return obj("__typename", "CheckoutSuccessV2", "order", order(c, o), "paymentIntent", null);
        } catch (Gql.Err e) {
            return obj("__typename", "CheckoutFailureV2", "message", e.getMessage());
        }
    }

    private static Object cancelBooking(Ctx c, Map<String, Object> a) {
        Map<String, Object> o = myOrder(c, need(a, "orderId", "orderUuid", "uuid"));
        if (!"booking".equals(o.get("kind"))) throw new Gql.Err("The order is not a booking");
        List<Map<String, Object>> bs = new ArrayList<>();
        for (Map<String, Object> b : c.s.list("bookings")) if (o.get("uuid").equals(b.get("orderUuid"))) bs.add(b);
        String why = "CANCELLED".equals(o.get("status")) ? "The booking is already cancelled"
                : bs.stream().anyMatch(b -> num(b.get("start")) <= now()) ? "The session has started" : null;
        if (why != null) return obj("__typename", "CancelBookingResponse", "success", false, "message", why);
        o.put("status", "CANCELLED");
        o.put("updated", now());
        for (Map<String, Object> b : bs) b.put("cancelled", true);
        return obj("__typename", "CancelBookingResponse", "success", true, "message", null);
    }

    private static Map<String, Object> myOrder(Ctx c, Object id) {
        Map<String, Object> o = c.s.findOrNull("orders", id);
        if (o == null || !o.get("userId").equals(c.user().get("uuid"))) throw new Gql.Err("Unknown order id: " + id);
        return o;
    }

    private static Map<String, Object> mySubscription(Ctx c, Map<String, Object> a) {
        Object id = need(a, "subscriptionId", "subscriptionUuid", "uuid");
        Map<String, Object> s = c.s.findOrNull("subscriptions", id);
        if (s == null || !s.get("userId").equals(c.user().get("uuid"))) throw new Gql.Err("Unknown subscription id: " + id);
        return s;
    }

    private static Object parking(Ctx c, Map<String, Object> a) {
        Map<String, Object> u = c.user(), b = (Map<String, Object>) u.get("beltelor"), site = c.site();
        if (b == null || !yes(b.get("enabled"))) return obj("__typename", "CheckoutFailureV2", "message", "App-based parking is not activated");
        if (Account.findCard(u, str(a, "paymentGatewayCardId")) == null) return obj("__typename", "CheckoutFailureV2", "message", "Choose a saved card to pay");
        long fee = num(((Map<String, Object>) ((Map<String, Object>) site.get("settings")).get("parking")).get("exitFee"));
        Map<String, Object> li = obj("__typename", "LineItem", "uuid", id(), "productUuid", null,
                "product", obj("__typename", "ParkingProduct", "uuid", "parking-" + site.get("uuid"), "name", "Parking", "available", true, "outOfStock", false),
                "description", "Exit through lane " + num(arg(a, "laneId")), "quantity", 1L, "subTotal", fee, "subTotalIncludingMods", fee, "mods", List.of(), "userRsvp", null);
        Map<String, Object> ven = obj("uuid", "parking-" + site.get("uuid"), "name", site.get("name") + " parking", "open", true, "address", site.get("address"), "turnAroundTime", 0L);
        List<Map<String, Object>> lines = List.of(li);
        return obj("__typename", "CheckoutSuccessV2", "order", order(c, newOrder(c, ven, lines, totals(c, lines, null), "parking", now(), null, null)), "paymentIntent", null);
    }

    // ---- activity feed: the user's events, orders, booked sessions and subscriptions, newest first ----
    private static Object activity(Ctx c, Map<String, Object> a) {
        Map<String, Object> u = c.user();
        boolean current = yes(arg(a, "newOnly", "current"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : ids(u, "rsvps")) {
            Map<String, Object> e = c.s.findOrNull("events", id);
            boolean past = e != null && num(e.get("endDate")) < now();
            if (e != null && !(current && past)) out.add(obj("__typename", "EventHistoryV2", "pastOccurrence", past, "occurrence", Content.event(c, e), "at", e.get("startDate")));
        }
        for (Map<String, Object> o : c.s.list("orders")) {
            if (!o.get("userId").equals(u.get("uuid")) || "booking".equals(o.get("kind"))) continue;
            Map<String, Object> v = order(c, o);
            if (!(current && List.of("COMPLETED", "CANCELLED").contains(v.get("status")))) out.add(obj("__typename", "OrderHistoryV2", "order", v, "at", o.get("created")));
        }
        for (Map<String, Object> b : c.s.list("bookings")) {
            boolean past = num(b.get("end")) < now(), gone = yes(b.get("cancelled"));
            if (!b.get("userId").equals(u.get("uuid")) || current && (past || gone)) continue;
            out.add(obj("__typename", "SessionHistoryV2", "sessionUuid", b.get("uuid"), "pastSession", past, "at", b.get("start"),
                    "session", obj("__typename", "Session", "uuid", b.get("uuid"), "displayName", b.get("displayName"), "startDate", b.get("start"),
                            "endDate", b.get("end"), "isCancelable", !past && !gone, "orderUuid", b.get("orderUuid"),
                            "bookableProduct", product(c, c.s.find("products", b.get("product"), "product")))));
        }
        for (Map<String, Object> s : c.s.list("subscriptions"))
            if (s.get("userId").equals(u.get("uuid")) && !(current && "CANCELLED".equals(s.get("statusV2"))))
                out.add(obj("__typename", "SubscriptionHistoryV2", "subscription", subscription(c, s), "at", s.get("created")));
        out.sort(Comparator.comparingLong(x -> -num(x.get("at"))));
        Object limit = arg(a, "limit", "first");
        return limit == null ? out : out.subList(0, (int) Math.min(out.size(), num(limit)));
    }
}
