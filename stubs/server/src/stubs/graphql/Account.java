/*
 * Stand-in for the building gateway's account side: viewer and profile, profile edits, e-mail change and
 * one-time codes, the avatar upload URL, payment cards (the Stripe token the app sends is stored; no
 * charge is ever made), terms, push devices, destination terms/apartments/companies, the access-control
 * opt-ins (Gallagher, SwiftConnect, Openpath, Beltelor) and the analytics mutations (recorded only).
 */
package stubs.graphql;

import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import static stubs.graphql.Store.*;

final class Account {
    private Account() {}

    private static final Pattern LAST4 = Pattern.compile("(\\d{4})\\D*$");
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    static void into(Map<String, Root> r, Map<String, Root> ops) {
        r.put("paymentGatewayPublicKey", (c, a) -> c.s.config().get("paymentGatewayPublicKey"));
        reg(r, ops, "saveOwnProfileV2 updateUser", "ProfileMutation", (c, a) -> {
            var p = profile(c.s, edit(c, a));
            p.putAll(obj("user", copy(p), "profile", copy(p), "success", true));
            return p;
        });
        r.put("setUserAttribute", (c, a) -> obj("user", profile(c.s, email(c, need(a, "email"))), "success", true));
        r.put("resendVerificationEmail", (c, a) -> !yes(c.user().get("emailVerified")));
        r.put("emailChallenge", (c, a) -> {
            var u = c.user();
            String oob = id(), code = String.format("%06d", new Random().nextInt(1_000_000));
            u.put("otp", obj("oobCode", oob, "code", code, "expiry", now() + 600_000));
            // Unlike the real gateway, which must deliver this code by e-mail for the user to
            // receive it, this stub only prints the code to the server's standard output. A tester
            // reads it there and enters it in the app.
            System.out.println("Stand-in mail to " + u.get("email") + ": one-time code " + code);
            return obj("__typename", "OtpChallengeSuccess", "oobCode", oob);
        });
        r.put("otpChallengeRespond", (c, a) -> {
            var u = c.user();
            Object otp = u.get("otp");
            String why = otp == null || !at(otp, "oobCode").equals(str(a, "oobCode")) || !at(otp, "code").equals(str(a, "bindingCode")) ? "INVALID_OTP"
                    : num(at(otp, "expiry")) < now() ? "EXPIRED" : null;
            if (why != null) return obj("__typename", "OtpChallengeRespondFailure", "reason", why, "message", why.equals("EXPIRED") ? "The code has expired" : "The code is wrong");
            u.remove("otp");
            u.remove("unverifiedEmail");
            u.put("emailVerified", true);
            return obj("__typename", "OtpChallengeRespondSuccess", "success", true);
        });
        r.put("createAvatarUploadUrl", (c, a) -> {
            c.user();
            String file = Objects.toString(arg(a, "filename"), ""), key = "avatar-" + id() + file.substring(Math.max(0, file.lastIndexOf('.'))), sig = id();
            String type = need(a, "contentType");
            if (!type.startsWith("image/") && !List.of("PNG", "JPEG", "GIF", "ICO").contains(type)) throw new Gql.Err("Only images can be uploaded");
            c.s.signed.put(key, sig);
            return obj("key", key, "signedUrl", c.s.base + "/avatars/" + key + "?signature=" + sig, "imgixUrl", c.s.base + "/avatars/" + key);
        });
        reg(r, ops, "saveOwnAvatar updateOwnUserSettings", "SaveOwnAvatarMutation", (c, a) -> {
            var u = c.user();
            String url = need(a, "avatarUrl", "avatar"), prefix = c.s.base + "/avatars/";
            if (!url.startsWith(prefix) || !c.s.uploads.containsKey(url.substring(prefix.length()))) throw new Gql.Err("Nothing was uploaded to " + url);
            u.put("avatar", url);
            return obj("success", true, "settings", obj("avatar", url, "success", true));
        });
        r.put("addPaymentMethod", Account::addCard);
        reg(r, ops, "setDefaultCard changePrimaryPaymentMethod", "SetDefaultCardMutation", (c, a) -> {
            var card = card(c, a);
            c.user().put("defaultCard", card.get("uuid"));
            return card;
        });
        reg(r, ops, "removePaymentMethod deleteOwnCard", "RemovePaymentMethodMutation", (c, a) -> {
            var u = c.user();
            var card = card(c, a);
            var cards = ids(u, "cards");
            cards.remove(card);
            if (card.get("uuid").equals(u.get("defaultCard"))) u.put("defaultCard", cards.isEmpty() ? null : m(cards.get(0)).get("uuid"));
            var out = copy(card);
            out.put("success", true);
            return out;
        });
        r.put("registerDevice", (c, a) -> {
            String reg = need(a, "registrationId");
            ids(c.user(), "devices").removeIf(d -> reg.equals(m(d).get("registrationId")));
            return ids(c.user(), "devices").add(obj("registrationId", reg, "name", arg(a, "name"), "edition", arg(a, "edition")));
        });
        // The token names the device: the app deregisters it after log-out, with no session left.
        r.put("deregisterDevice", (c, a) -> c.s.list("users").stream()
                .map(u -> ids(u, "devices").removeIf(d -> need(a, "registrationId").equals(m(d).get("registrationId"))))
                .reduce(false, Boolean::logicalOr));
        reg(r, ops, "acceptTermsAndConditions acceptTermsForDestination", "AcceptTermsAndConditionsMutation", (c, a) -> {
            var u = c.user();
            Object site = c.s.find("sites", need(a, "destination", "destinationId", "destinationUuid"), "destination").get("uuid");
            if (!ids(u, "sites").contains(site)) throw new Gql.Err("No access to this destination");
            if (!ids(u, "termsAccepted").contains(site)) ids(u, "termsAccepted").add(site);
            return obj("accepted", true, "success", true);
        });
        r.put("destination", (c, a) -> {
            var site = c.s.find("sites", need(a, "destinationId", "siteId", "uuid"), "destination");
            var v = site(site);
            for (String k : List.of("paginatedApartments:apartments", "companiesV2:companies")) {
                String[] kv = k.split(":");
                v.put(kv[0], (Gql.Fn) x -> conn(ids(site, kv[1]).stream()
                        .filter(y -> m(y).get("name").toString().toLowerCase().contains(Objects.toString(x.get("term"), "").toLowerCase())).toList(), x));
            }
            return v;
        });
        access(r);
        for (String n : ("TabView AffiliateClick ViewBuildingInfoPost SiteSwitch ViewDeal EnterCarPark ViewEventPost ExitCarPark OpenPushNotification "
                + "ViewNewsPost ViewProduct ViewVendor ViewVendorCategory AccessPass").split(" "))
            ops.put(n.equals("AccessPass") ? "AccessPassMutation" : "Analytics" + n + "Mutation",
                    (c, a) -> c.s.list("analytics").add(obj("operation", c.op, "user", c.user().get("uuid"), "variables", a)));
    }

    // ---- views ----
    static Map<String, Object> viewer(Ctx c) {
        var u = c.user();
        List<Object> mine = new ArrayList<>();
        for (Object id : ids(u, "sites")) mine.add(membership(u, c.s.find("sites", id, "destination")));
        return obj("currentDestination", membership(u, c.site()), "destinationsV2", (Gql.Fn) a -> conn(mine, a), "destinations", mine,
                "integrations", obj("beltelor", u.getOrDefault("beltelor", obj("enabled", false, "credentials", null))),
                "integrationsV2", obj("openpath", u.get("openpath")), "profile", profile(c.s, u), "email", u.get("email"));
    }

    private static Map<String, Object> membership(Map<String, Object> u, Map<String, Object> site) {
        return obj("termsAccepted", ids(u, "termsAccepted").contains(site.get("uuid")), "destination", site(site),
                "permissions", site.get("permissions"), "status", obj("active", yes(u.get("active"))),
                "registrationType", u.get("registrationType"));
    }

    static Map<String, Object> site(Map<String, Object> site) {
        var v = copy(site);
        v.put("homeUIWidgetsV2", (Gql.Fn) a -> ids(site, "homeUIWidgetsV2").stream()
                .filter(w -> a.get("widgetTypes") == null || ((List<?>) a.get("widgetTypes")).contains(m(w).get("type"))).toList());
        return v;
    }

    static Map<String, Object> person(Map<String, Object> u) {
        return u == null ? null : obj("__typename", "Profile", "uuid", u.get("uuid"), "displayName", u.get("firstName") + " " + u.get("lastName"), "avatar", u.get("avatar"));
    }

    static Map<String, Object> profile(Store s, Map<String, Object> u) {
        var p = copy(u);
        p.remove("password");
        p.remove("otp");
        p.putAll(person(u));
        var attrs = ids(s.find("sites", u.get("site"), "destination"), "attributes").stream().filter(x -> ids(u, "attributes").contains(m(x).get("uuid"))).toList();
        p.putAll(obj("attributes", attrs, "fields", ids(u, "fields"), "cards", ids(u, "cards"), "defaultCard", findCard(u, u.get("defaultCard"))));
        p.put("siteProfiles", (Gql.Fn) a -> conn(List.of(obj("subscribedToEmails", u.get("subscribedToEmails"),
                "subscribedToNotifications", u.get("subscribedToNotifications"), "fields", ids(u, "fields"), "attributes", attrs)), Map.of()));
        p.put("vicinitee", obj("passes", s.list("passes").stream().filter(x -> x.get("userId").equals(u.get("uuid"))).toList()));
        return p;
    }

    // ---- profile edits ----
    private static Map<String, Object> edit(Ctx c, Map<String, Object> a) {
        var u = c.user();
        var site = c.site();
        for (String k : List.of("firstname:firstName", "lastname:lastName", "mobileNumber:mobileNumber", "subscribedToEmails:subscribedToEmails",
                "subscribedToNotifications:subscribedToNotifications")) {
            String[] kv = k.split(":");
            Object v = arg(a, kv);
            if (v != null) u.put(kv[1], v);
        }
        String mail = str(a, "email");
        if (mail != null && !mail.equalsIgnoreCase((String) u.get("email"))) email(c, mail);
        if (arg(a, "fields") instanceof List<?> l) for (Object f : l) {
            var def = ids(site, "profileFields").stream().filter(d -> m(d).get("key").equals(m(f).get("key"))).findFirst()
                    .orElseThrow(() -> new Gql.Err("Unknown profile field " + m(f).get("key")));
            ids(u, "fields").removeIf(x -> at(x, "field", "key").equals(m(def).get("key")));
            ids(u, "fields").add(obj("field", def, "value", m(f).get("value")));
        }
        if (arg(a, "attributes") instanceof List<?> l) {
            for (Object x : l) if (ids(site, "attributes").stream().noneMatch(y -> m(y).get("uuid").equals(x))) throw new Gql.Err("Unknown attribute " + x);
            u.put("attributes", new ArrayList<>(l));
        }
        return u;
    }

    private static Map<String, Object> email(Ctx c, String email) {
        var u = c.user();
        var other = Global.byEmail(c.s, email);
        if (!email.matches(EMAIL)) throw new Gql.Err("The e-mail address is not valid");
        if (other != null && other != u) throw new Gql.Err("The e-mail address is already in use");
        u.putAll(obj("email", email, "emailVerified", false, "unverifiedEmail", email));
        return u;
    }

    // ---- cards: the brand and last four digits are read from the token the app got from Stripe ----
    private static Object addCard(Ctx c, Map<String, Object> a) {
        var u = c.user();
        String token = need(a, "newCardToken", "token"), low = token.toLowerCase(), brand = "UNKNOWN", uuid = id();
        if (ids(u, "cards").stream().anyMatch(x -> token.equals(m(x).get("token")))) throw new Gql.Err("This card is already saved");
        for (String b : List.of("visa:VISA", "master:MASTERCARD", "amex:AMERICAN_EXPRESS", "american:AMERICAN_EXPRESS", "discover:DISCOVER", "jcb:JCB",
                "diners:DINERS_CLUB", "unionpay:UNIONPAY"))
            if (brand.equals("UNKNOWN") && low.contains(b.split(":")[0])) brand = b.split(":")[1];
        Matcher m4 = LAST4.matcher(token);
        String last4 = m4.find() ? m4.group(1) : "0000";
        var card = obj("__typename", "Card", "uuid", uuid, "brand", brand, "last4", last4, "description", Objects.toString(arg(a, "description"), brand + " " + last4),
                "paymentGatewayCardId", "card_" + uuid.substring(0, 8), "token", token);
        ids(u, "cards").add(card);
        if (yes(arg(a, "setDefault")) || u.get("defaultCard") == null) u.put("defaultCard", uuid);
        return card;
    }

    private static Map<String, Object> card(Ctx c, Map<String, Object> a) {
        Object id = arg(a, "creditCardId", "id", "uuid", "cardId");
        var card = findCard(c.user(), id);
        if (card == null) throw new Gql.Err("Unknown card id: " + id);
        return card;
    }

    static Map<String, Object> findCard(Map<String, Object> u, Object id) {
        for (Object x : ids(u, "cards")) if (m(x).get("uuid").equals(id) || m(x).get("paymentGatewayCardId").equals(id)) return m(x);
        return null;
    }

    // ---- access control: each opt-in issues its own token or invitation and keeps it on the user ----
    private static boolean off(Ctx c, String system) { return !yes(at(c.site(), "integrations", system, "enabled")); }

    /** The invitation names the site as its facility, and the second factor the site asks for, if any. */
    private static String invitationHref(Ctx c, String code) {
        String href = c.s.base + "/gallagher/invitations/" + code + "?facility="
                + java.net.URLEncoder.encode(String.valueOf(c.site().get("name")), java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20");
        Object factor = at(c.site(), "integrations", "gallagher", "secondFactor");
        return factor == null ? href : href + "&secondFactor=" + factor;
    }

    private static void access(Map<String, Root> r) {
        r.put("gallagher", (c, a) -> obj("requestMobileCredentialInvite", (Gql.Fn) x -> {
            if (off(c, "gallagher")) return obj("__typename", "GallagherMobileCredentialInviteFailure", "reason", "Gallagher is not enabled at this building");
            String code = id();
            c.user().put("gallagherInvitation", code);
            return obj("__typename", "GallagherMobileCredentialInviteSuccess", "info", obj("__typename", "GallagherInvitation",
                    "invitationHref", invitationHref(c, code), "invitationStatus", "PENDING"));
        }));
        r.put("swiftconnect", (c, a) -> {
            var sc = copy(m(at(c.site(), "integrations", "swiftconnect")));
            sc.put("userToken", (Gql.Fn) x -> {
                if (off(c, "swiftconnect")) return obj("__typename", "SwiftconnectUserTokenFailure", "reason", "SwiftConnect is not enabled at this building");
                c.user().put("swiftconnectToken", "sc_" + id());
                return obj("__typename", "SwiftconnectUserTokenSuccess", "accessToken", c.user().get("swiftconnectToken"));
            });
            return sc;
        });
        r.put("openpath", (c, a) -> obj("userOptIn", (Gql.Fn) x -> {
            String name = Objects.toString(str(x, "credentialName"), "").trim();
            if (off(c, "openpath") || name.isEmpty())
                return obj("__typename", "OpenpathUserOptInFailure", "reason", name.isEmpty() ? "A credential name is needed" : "Openpath is not enabled at this building");
            var u = c.user();
            u.put("openpath", obj("opal", "opal_" + id(), "userId", (long) (u.get("uuid").hashCode() & 0xffff), "credentialName", name));
            return obj("__typename", "OpenpathUserOptInSuccess", "setupMobileToken", "op_" + id());
        }));
        r.put("setUserBeltelorEnabled", (c, a) -> {
            var parking = m(at(c.site(), "settings", "parking"));
            if (!yes(parking.get("parkingEnabled")) || !"BELTELOR".equals(parking.get("parkingProvider")))
                return obj("__typename", "BeltelorStatusChangeFailure", "reason", "App-based parking is not offered at this building");
            var u = c.user();
            boolean on = yes(arg(a, "optIn", "enabled"));
            var cred = on ? obj("id", Long.parseLong(String.valueOf(u.get("referenceId")).replaceAll("\\D", "")), "authenticationToken", "bt_" + id()) : null;
            u.put("beltelor", obj("enabled", on, "credentials", cred));
            return on ? obj("__typename", "BeltelorUserActivated", "credentials", cred, "success", true) : obj("__typename", "BeltelorUserDeactivated", "success", true);
        });
    }
}
