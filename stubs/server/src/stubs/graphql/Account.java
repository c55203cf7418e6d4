/*
 * Stand-in for the building gateway's account side: viewer and profile (ProfileQuery), profile edits,
 * e-mail change and one-time codes, avatar upload URL, payment cards (tokens only: no charge is made),
 * terms, push devices, destination terms/apartments/companies, the access-control opt-ins (Gallagher,
 * SwiftConnect, Openpath, Beltelor) and the analytics mutations (recorded only).
 */
package stubs.graphql;

import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import static stubs.graphql.Store.*;

@SuppressWarnings("unchecked")
final class Account {
    private Account() {}

    private static final Pattern LAST4 = Pattern.compile("(\\d{4})\\D*$");

    static void into(Map<String, Root> r, Map<String, Root> ops) {
        r.put("paymentGatewayPublicKey", (c, a) -> c.s.config().get("paymentGatewayPublicKey"));
        Root save = (c, a) -> {
            Map<String, Object> u = c.user(), p = editProfile(c, u, a);
            p.put("user", profile(c, u));
            p.put("profile", profile(c, u));
            p.put("success", true);
            return p;
        };
        for (String n : List.of("saveOwnProfileV2", "updateUser")) r.put(n, save);
        ops.put("ProfileMutation", save);
        r.put("setUserAttribute", (c, a) -> {
            Map<String, Object> u = c.user();
            setEmail(c.s, u, need(a, "email"));
            return obj("__typename", "SetUserAttributeResponse", "user", profile(c, u), "success", true);
        });
        r.put("resendVerificationEmail", (c, a) -> !yes(c.user().get("emailVerified")));
        r.put("emailChallenge", (c, a) -> {
            Map<String, Object> u = c.user();
            String oob = id(), code = String.format("%06d", new Random().nextInt(1_000_000));
            u.put("otp", obj("oobCode", oob, "code", code, "expiry", now() + 600_000));
            System.out.println("Stand-in mail to " + u.get("email") + ": one-time code " + code);
            return obj("__typename", "OtpChallengeSuccess", "oobCode", oob);
        });
        r.put("otpChallengeRespond", (c, a) -> {
            Map<String, Object> u = c.user(), otp = (Map<String, Object>) u.get("otp");
            if (otp == null || !otp.get("oobCode").equals(str(a, "oobCode")) || !otp.get("code").equals(str(a, "bindingCode")))
                return obj("__typename", "OtpChallengeRespondFailure", "reason", "INVALID_OTP", "message", "The code is wrong");
            if (num(otp.get("expiry")) < now())
                return obj("__typename", "OtpChallengeRespondFailure", "reason", "EXPIRED", "message", "The code has expired");
            u.remove("otp");
            u.put("emailVerified", true);
            return obj("__typename", "OtpChallengeRespondSuccess", "success", true);
        });
        r.put("createAvatarUploadUrl", (c, a) -> {
            c.user();
            String type = need(a, "contentType"), file = Objects.toString(arg(a, "filename"), "avatar");
            if (!type.startsWith("image/")) throw new Gql.Err("Only images can be uploaded");
            String key = "avatar-" + id() + (file.contains(".") ? file.substring(file.lastIndexOf('.')) : ""), sig = id();
            c.s.signed.put(key, sig);
            String url = c.s.base + "/avatars/" + key;
            return obj("__typename", "AvatarUploadUrl", "key", key, "signedUrl", url + "?signature=" + sig, "imgixUrl", url);
        });
        Root avatar = (c, a) -> {
            Map<String, Object> u = c.user();
            String url = need(a, "avatarUrl", "avatar"), prefix = c.s.base + "/avatars/";
            if (!url.startsWith(prefix) || !c.s.uploads.containsKey(url.substring(prefix.length())))
                throw new Gql.Err("Nothing was uploaded to " + url);
            u.put("avatar", url);
            return obj("__typename", "UserSettings", "success", true, "settings", obj("__typename", "Settings", "avatar", url, "success", true));
        };
        for (String n : List.of("saveOwnAvatar", "updateOwnUserSettings")) r.put(n, avatar);
        ops.put("SaveOwnAvatarMutation", avatar);
        r.put("addPaymentMethod", Account::addCard);
        Root dflt = (c, a) -> {
            Map<String, Object> card = card(c, a);
            c.user().put("defaultCard", card.get("uuid"));
            return card;
        };
        for (String n : List.of("setDefaultCard", "changePrimaryPaymentMethod")) r.put(n, dflt);
        ops.put("SetDefaultCardMutation", dflt);
        Root remove = (c, a) -> {
            Map<String, Object> u = c.user(), card = card(c, a);
            List<Map<String, Object>> cards = (List<Map<String, Object>>) (List<?>) ids(u, "cards");
            cards.remove(card);
            if (card.get("uuid").equals(u.get("defaultCard"))) u.put("defaultCard", cards.isEmpty() ? null : cards.get(0).get("uuid"));
            Map<String, Object> out = copy(card);
            out.put("success", true);
            return out;
        };
        for (String n : List.of("removePaymentMethod", "deleteOwnCard")) r.put(n, remove);
        ops.put("RemovePaymentMethodMutation", remove);
        r.put("registerDevice", (c, a) -> {
            List<Object> devices = ids(c.user(), "devices");
            String reg = need(a, "registrationId");
            devices.removeIf(d -> reg.equals(((Map<String, Object>) d).get("registrationId")));
            return devices.add(obj("registrationId", reg, "name", arg(a, "name"), "edition", arg(a, "edition")));
        });
        r.put("deregisterDevice", (c, a) -> {
            String reg = need(a, "registrationId");
            return ids(c.user(), "devices").removeIf(d -> reg.equals(((Map<String, Object>) d).get("registrationId")));
        });
        Root terms = (c, a) -> {
            Map<String, Object> u = c.user();
            Object site = c.s.find("sites", need(a, "destination", "destinationId", "destinationUuid"), "destination").get("uuid");
            if (!ids(u, "sites").contains(site)) throw new Gql.Err("No access to this destination");
            if (!ids(u, "termsAccepted").contains(site)) ids(u, "termsAccepted").add(site);
            return obj("__typename", "AcceptTermsResponse", "accepted", true, "success", true);
        };
        for (String n : List.of("acceptTermsAndConditions", "acceptTermsForDestination")) r.put(n, terms);
        ops.put("AcceptTermsAndConditionsMutation", terms);
        r.put("destination", (c, a) -> destination(c, c.s.find("sites", need(a, "destinationId", "siteId", "uuid"), "destination")));
        access(r);
        for (String n : ("TabView AffiliateClick ViewBuildingInfoPost SiteSwitch ViewDeal EnterCarPark ViewEventPost ExitCarPark "
                + "OpenPushNotification ViewNewsPost ViewProduct ViewVendor ViewVendorCategory").split(" "))
            ops.put("Analytics" + n + "Mutation", Account::track);
        ops.put("AccessPassMutation", Account::track);
    }

    private static Object track(Ctx c, Map<String, Object> a) {
        c.s.list("analytics").add(obj("operation", c.op, "user", c.user().get("uuid"), "variables", a));
        return true;
    }

    // ---- views ----
    static Map<String, Object> viewer(Ctx c) {
        Map<String, Object> u = c.user(), site = c.site();
        Map<String, Object> beltelor = (Map<String, Object>) u.getOrDefault("beltelor", obj("enabled", false, "credentials", null));
        return obj("__typename", "Viewer", "currentDestination", membership(c, u, site),
                "destinationsV2", (Gql.Fn) a -> conn(memberships(c, u), a), "destinations", memberships(c, u),
                "integrations", obj("__typename", "UserIntegrations", "beltelor", beltelor),
                "integrationsV2", obj("__typename", "UserIntegrationsV2", "openpath", u.get("openpath")),
                "profile", profile(c, u), "email", u.get("email"));
    }

    private static List<Object> memberships(Ctx c, Map<String, Object> u) {
        List<Object> out = new ArrayList<>();
        for (Object id : ids(u, "sites")) out.add(membership(c, u, c.s.find("sites", id, "destination")));
        return out;
    }

    private static Map<String, Object> membership(Ctx c, Map<String, Object> u, Map<String, Object> site) {
        return obj("__typename", "UserDestination", "termsAccepted", ids(u, "termsAccepted").contains(site.get("uuid")),
                "destination", site(c, site), "permissions", site.get("permissions"),
                "status", obj("__typename", "DestinationStatus", "active", yes(u.get("active"))),
                "registrationType", u.get("registrationType"));
    }

    static Map<String, Object> site(Ctx c, Map<String, Object> site) {
        Map<String, Object> v = copy(site);
        v.put("__typename", "Destination");
        v.put("homeUIWidgetsV2", (Gql.Fn) a -> {
            List<Object> types = (List<Object>) a.get("widgetTypes"), out = new ArrayList<>();
            for (Object w : (List<Object>) site.getOrDefault("homeUIWidgetsV2", List.of()))
                if (types == null || types.contains(((Map<String, Object>) w).get("type"))) out.add(w);
            return out;
        });
        return v;
    }

    private static Map<String, Object> destination(Ctx c, Map<String, Object> site) {
        Map<String, Object> v = site(c, site);
        for (String k : List.of("paginatedApartments:apartments", "companiesV2:companies", "apartments:apartments", "companies:companies")) {
            String[] kv = k.split(":");
            v.put(kv[0], (Gql.Fn) a -> {
                String term = Objects.toString(a.get("term"), "").toLowerCase();
                List<Object> out = new ArrayList<>();
                for (Object x : (List<Object>) site.getOrDefault(kv[1], List.of()))
                    if (((Map<String, Object>) x).get("name").toString().toLowerCase().contains(term)) out.add(x);
                return conn(out, a);
            });
        }
        return v;
    }

    static Map<String, Object> person(Map<String, Object> u) {
        return u == null ? null : obj("__typename", "Profile", "uuid", u.get("uuid"),
                "displayName", u.get("firstName") + " " + u.get("lastName"), "avatar", u.get("avatar"));
    }

    static Map<String, Object> profile(Ctx c, Map<String, Object> u) {
        Map<String, Object> p = copy(u), site = c.s.findOrNull("sites", u.get("site"));
        p.remove("password");
        p.remove("otp");
        p.putAll(person(u));
        List<Object> attrs = new ArrayList<>();
        for (Object x : site == null ? List.of() : (List<Object>) site.getOrDefault("attributes", List.of()))
            if (ids(u, "attributes").contains(((Map<String, Object>) x).get("uuid"))) attrs.add(x);
        p.put("attributes", attrs);
        p.put("fields", ids(u, "fields"));
        p.put("cards", ids(u, "cards"));
        p.put("defaultCard", findCard(u, u.get("defaultCard")));
        p.put("siteProfiles", (Gql.Fn) a -> conn(List.of(obj("__typename", "SiteProfile", "subscribedToEmails", u.get("subscribedToEmails"),
                "subscribedToNotifications", u.get("subscribedToNotifications"), "fields", ids(u, "fields"), "attributes", attrs)), Map.of()));
        List<Object> passes = new ArrayList<>();
        for (Map<String, Object> x : c.s.list("passes")) if (x.get("userId").equals(u.get("uuid"))) passes.add(x);
        p.put("vicinitee", obj("__typename", "Vicinitee", "passes", passes));
        return p;
    }

    // ---- profile edits ----
    private static Map<String, Object> editProfile(Ctx c, Map<String, Object> u, Map<String, Object> a) {
        Map<String, Object> site = c.site();
        for (String[] k : new String[][]{{"firstname", "firstName"}, {"lastname", "lastName"}, {"mobileNumber", "mobileNumber"},
                {"subscribedToEmails", "subscribedToEmails"}, {"subscribedToNotifications", "subscribedToNotifications"}}) {
            Object v = arg(a, k[0], k[1]);
            if (v != null) u.put(k[1], v);
        }
        String email = str(a, "email");
        if (email != null && !email.equalsIgnoreCase((String) u.get("email"))) setEmail(c.s, u, email);
        Object fields = arg(a, "fields");
        if (fields instanceof List<?> l) for (Object f : l) {
            Map<String, Object> in = (Map<String, Object>) f, def = null;
            for (Object d : (List<Object>) site.getOrDefault("profileFields", List.of()))
                if (((Map<String, Object>) d).get("key").equals(in.get("key"))) def = (Map<String, Object>) d;
            if (def == null) throw new Gql.Err("Unknown profile field " + in.get("key"));
            Map<String, Object> d = def;
            ids(u, "fields").removeIf(x -> ((Map<String, Object>) ((Map<String, Object>) x).get("field")).get("key").equals(d.get("key")));
            ids(u, "fields").add(obj("__typename", "ProfileFieldValue", "field", d, "value", in.get("value")));
        }
        Object attrs = arg(a, "attributes");
        if (attrs instanceof List<?> l) {
            for (Object x : l) if (!String.valueOf(site.get("attributes")).contains(String.valueOf(x))) throw new Gql.Err("Unknown attribute " + x);
            u.put("attributes", new ArrayList<>(l));
        }
        return profile(c, u);
    }

    private static void setEmail(Store s, Map<String, Object> u, String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Gql.Err("The e-mail address is not valid");
        Map<String, Object> other = Global.byEmail(s, email);
        if (other != null && other != u) throw new Gql.Err("The e-mail address is already in use");
        u.put("email", email);
        u.put("emailVerified", false);
    }

    // ---- cards: the app sends the card token it got from Stripe; the brand and last four digits are read from it ----
    private static Object addCard(Ctx c, Map<String, Object> a) {
        Map<String, Object> u = c.user();
        String token = need(a, "newCardToken", "token"), lower = token.toLowerCase();
        for (Object x : ids(u, "cards")) if (token.equals(((Map<String, Object>) x).get("token"))) throw new Gql.Err("This card is already saved");
        String brand = "UNKNOWN";
        for (String[] b : new String[][]{{"visa", "VISA"}, {"master", "MASTERCARD"}, {"amex", "AMERICAN_EXPRESS"},
                {"american", "AMERICAN_EXPRESS"}, {"discover", "DISCOVER"}, {"jcb", "JCB"}, {"diners", "DINERS_CLUB"}, {"unionpay", "UNIONPAY"}})
            if (lower.contains(b[0])) { brand = b[1]; break; }
        Matcher m = LAST4.matcher(token);
        String last4 = m.find() ? m.group(1) : "0000", uuid = id();
        Map<String, Object> card = obj("__typename", "Card", "uuid", uuid, "brand", brand, "last4", last4,
                "description", Objects.toString(arg(a, "description"), brand + " " + last4),
                "paymentGatewayCardId", "card_" + uuid.substring(0, 8), "token", token);
        ids(u, "cards").add(card);
        if (yes(arg(a, "setDefault")) || u.get("defaultCard") == null) u.put("defaultCard", uuid);
        return card;
    }

    private static Map<String, Object> card(Ctx c, Map<String, Object> a) {
        Object id = arg(a, "creditCardId", "id", "uuid", "cardId");
        Map<String, Object> card = findCard(c.user(), id);
        if (card == null) throw new Gql.Err("Unknown card id: " + id);
        return card;
    }

    static Map<String, Object> findCard(Map<String, Object> u, Object id) {
        for (Object x : ids(u, "cards")) {
            Map<String, Object> card = (Map<String, Object>) x;
            if (card.get("uuid").equals(id) || card.get("paymentGatewayCardId").equals(id)) return card;
        }
        return null;
    }

    // ---- access control: each opt-in issues its own token or invitation code and keeps it on the user ----
    static boolean enabled(Map<String, Object> site, String system) {
        Map<String, Object> i = (Map<String, Object>) ((Map<String, Object>) site.getOrDefault("integrations", Map.of())).get(system);
        return i != null && yes(i.get("enabled"));
    }

    private static void access(Map<String, Root> r) {
        r.put("gallagher", (c, a) -> obj("__typename", "GallagherMutations", "requestMobileCredentialInvite", (Gql.Fn) x -> {
            if (!enabled(c.site(), "gallagher"))
                return obj("__typename", "GallagherMobileCredentialInviteFailure", "reason", "Gallagher is not enabled at this building");
            String code = id();
            c.user().put("gallagherInvitation", code);
            return obj("__typename", "GallagherMobileCredentialInviteSuccess", "info", obj("__typename", "GallagherInvitation",
                    "invitationHref", c.s.base + "/gallagher/invitations/" + code, "invitationStatus", "PENDING"));
        }));
        r.put("swiftconnect", (c, a) -> {
            Map<String, Object> site = c.site(), sc = copy((Map<String, Object>) ((Map<String, Object>) site.get("integrations")).get("swiftconnect"));
            sc.put("__typename", "Swiftconnect");
            sc.put("userToken", (Gql.Fn) x -> {
                if (!enabled(site, "swiftconnect"))
                    return obj("__typename", "SwiftconnectUserTokenFailure", "reason", "SwiftConnect is not enabled at this building");
                String token = "sc_" + id();
                c.user().put("swiftconnectToken", token);
                return obj("__typename", "SwiftconnectUserTokenSuccess", "accessToken", token);
            });
            return sc;
        });
        r.put("openpath", (c, a) -> obj("__typename", "OpenpathMutations", "userOptIn", (Gql.Fn) x -> {
            String name = str(x, "credentialName");
            if (!enabled(c.site(), "openpath") || name == null || name.isBlank())
                return obj("__typename", "OpenpathUserOptInFailure", "reason", name == null || name.isBlank()
                        ? "A credential name is needed" : "Openpath is not enabled at this building");
            Map<String, Object> u = c.user();
            u.put("openpath", obj("__typename", "OpenpathUser", "opal", "opal_" + id(), "userId", (long) (u.get("uuid").hashCode() & 0xffff),
                    "credentialName", name));
            return obj("__typename", "OpenpathUserOptInSuccess", "setupMobileToken", "op_" + id());
        }));
        r.put("setUserBeltelorEnabled", (c, a) -> {
            Map<String, Object> parking = (Map<String, Object>) ((Map<String, Object>) c.site().get("settings")).get("parking");
            if (!yes(parking.get("parkingEnabled")) || !"BELTELOR".equals(parking.get("parkingProvider")))
                return obj("__typename", "BeltelorStatusChangeFailure", "reason", "App-based parking is not offered at this building");
            Map<String, Object> u = c.user();
            if (!yes(arg(a, "optIn", "enabled"))) {
                u.put("beltelor", obj("__typename", "BeltelorIntegration", "enabled", false, "credentials", null));
                return obj("__typename", "BeltelorUserDeactivated", "success", true);
            }
            Map<String, Object> cred = obj("__typename", "BeltelorCredentials", "id", u.get("referenceId"), "authenticationToken", "bt_" + id());
            u.put("beltelor", obj("__typename", "BeltelorIntegration", "enabled", true, "credentials", cred));
            return obj("__typename", "BeltelorUserActivated", "credentials", cred, "success", true);
        });
    }
}
