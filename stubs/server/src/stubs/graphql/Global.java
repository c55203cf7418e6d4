/*
 * Stand-in for the app's global GraphQL endpoint: log in, token refresh, sign up, password reset e-mail,
 * destination search, current destination (viewer), change password and account deactivation.
 */
package stubs.graphql;

import java.util.*;
import static stubs.graphql.Store.*;

final class Global {
    private Global() {}

    static void into(Map<String, Root> r, Map<String, Root> ops) {
        r.put("login", (c, a) -> {
            var u = byEmail(c.s, need(a, "email"));
            if (u == null || !need(a, "password").equals(u.get("password")) || !yes(u.get("active"))) throw new Gql.Err("Invalid email or password");
            scope(c.s, u, a);
            return c.s.login(u, null);
        });
        r.put("refreshLogin", (c, a) -> {
            String refresh = need(a, "refreshToken");
            var x = c.s.sessions.values().stream().filter(s -> s.refresh().equals(refresh)).findFirst().orElseThrow(() -> new Gql.Err("Invalid refresh token"));
            var u = c.s.find("users", x.userId(), "user");
            scope(c.s, u, a);
            return c.s.login(u, refresh);
        });
        r.put("registerUserV2", Global::register);
        r.put("sendResetPasswordEmail", (c, a) -> {
            var u = byEmail(c.s, need(a, "email"));
            if (u != null) System.out.println("Stand-in mail to " + u.get("email") + ": password reset link");
            return obj("success", u != null);
        });
        reg(r, ops, "searchDestinations", "SearchDestinationsQuery", (c, a) -> {
            String term = Objects.toString(arg(a, "term", "name", "query"), "").toLowerCase();
            List<Object> out = new ArrayList<>();
            for (var s : c.s.list("sites"))
                if (yes(s.get("active")) && (s.get("name") + " " + s.get("address")).toLowerCase().contains(term)) out.add(Account.site(s));
            return out;
        });
        r.put("viewer", (c, a) -> Account.viewer(c));
        r.put("changePassword", (c, a) -> {
            var u = c.user();
            if (!need(a, "currentPassword", "oldPassword").equals(u.get("password"))) throw new Gql.Err("The current password is wrong");
            u.put("password", password(need(a, "newPassword")));
            return obj("success", true);
        });
        reg(r, ops, "deactivateOwnUser", "DeleteAccountMutation", (c, a) -> {
            var u = c.user();
            u.put("active", false);
            c.s.sessions.values().removeIf(x -> x.userId().equals(u.get("uuid")));
            return obj("__typename", "SuccessfulDeactivateUserResponse", "success", true);
        });
    }

    private static Object register(Ctx c, Map<String, Object> a) {
        String email = need(a, "email");
        var site = c.s.find("sites", need(a, "site", "siteUuid"), "destination");
        String why = byEmail(c.s, email) != null ? "An account with this e-mail already exists"
                : !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "The e-mail address is not valid"
                : !yes(arg(a, "agree_to_terms", "agreeToTerms")) ? "The terms and conditions must be accepted" : null;
        if (why != null) return obj("__typename", "FailedRegistrationV2Response", "reason", why);
        boolean active = !yes(site.get("approvalRequired"));
        Object company = null, siteId = site.get("uuid");
        for (Object x : ids(site, "companies")) if (m(x).get("uuid").equals(arg(a, "site_company_id", "companyUuid"))) company = obj("name", m(x).get("name"));
        var u = obj("uuid", id(), "referenceId", "U" + (1000 + c.s.list("users").size()), "email", email, "password", password(need(a, "password")),
                "firstName", need(a, "firstname", "firstName"), "lastName", need(a, "surname", "lastName"), "active", active, "emailVerified", false,
                "registrationType", Objects.toString(arg(a, "registration_type", "registrationType"), "COMMERCIAL"), "company", company,
                "apartment", arg(a, "site_apartment_id"), "subscribedToEmails", yes(arg(a, "profile_listing")), "subscribedToNotifications", true,
                "site", siteId, "sites", new ArrayList<>(List.of(siteId)), "termsAccepted", new ArrayList<>(List.of(siteId)));
        c.s.list("users").add(u);
        return obj("__typename", "SuccessfulRegistrationV2Response", "user", obj("uuid", u.get("uuid"), "email", email, "active", active),
                "login", active ? c.s.login(u, null) : null,
                "registeredDestination", obj("destination", Account.site(site), "status", obj("__typename", "DestinationStatus",
                        "active", active, "message", active ? null : "Your account at " + site.get("name") + " awaits approval")));
    }

    static Map<String, Object> byEmail(Store s, String email) {
        for (var u : s.list("users")) if (email.equalsIgnoreCase((String) u.get("email"))) return u;
        return null;
    }

    static String password(String p) {
        if (p.length() < 8) throw new Gql.Err("The password needs at least 8 characters");
        return p;
    }

    /** A scope naming one of the user's sites makes it the user's current site. */
    private static void scope(Store s, Map<String, Object> u, Map<String, Object> a) {
        String scopes = String.valueOf(a.get("scopes"));
        for (var site : s.list("sites")) {
            if (!scopes.contains((String) site.get("uuid"))) continue;
            if (!ids(u, "sites").contains(site.get("uuid"))) throw new Gql.Err("No access to " + site.get("name"));
            u.put("site", site.get("uuid"));
        }
    }
}
